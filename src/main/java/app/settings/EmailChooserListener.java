/*
 * Handles a tap in a list dialog of contact addresses by composing an email to the chosen address
 * through a mail-app chooser.
 */
package app.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;

public class EmailChooserListener implements DialogInterface.OnClickListener {

    public final FeedbackActivity.ContactClickListener outer;
    public final String[] emails;

    public EmailChooserListener(FeedbackActivity.ContactClickListener outer, String[] emails) {
        this.outer = outer;
        this.emails = emails;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent is kept in the activity's emailIntent field. SENDTO with a mailto: URI limits
        // the handlers to mail apps.
        outer.activity.emailIntent = new Intent(Intent.ACTION_SENDTO);
        outer.activity.emailIntent.setData(Uri.parse("mailto:"));
        // which is the index of the tapped row, so with emails {a, b}, tapping the second row
        // addresses b.
        outer.activity.emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emails[which]});
        outer.activity.startActivity(Intent.createChooser(outer.activity.emailIntent, "Send mail"));
    }
}
