/*
 * Sends the picked address to an email app. The which index is used to read emails, so the array
 * must list the addresses in the same order as the dialog's items.
 */
package app.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Mails the gym address the member picked from the contact list.
 */
public class ContactEmailChooserListener implements DialogInterface.OnClickListener {
    public final SettingsItemClickListener listener;
    public final String[] emails;

    public ContactEmailChooserListener(SettingsItemClickListener listener, String[] emails) {
        this.listener = listener;
        this.emails = emails;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // With ACTION_SENDTO, the mailto: data limits the chooser to apps that handle email.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emails[which]});
        listener.adapter.context.startActivity(Intent.createChooser(emailIntent, "Send mail"));
    }
}
