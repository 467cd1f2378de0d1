/*
 * Starts ContactActivity from the stored context on any click.
 */
package app.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;

/**
 * Opens the contact screen from the payment dialog.
 */
public class ContactClickListener implements View.OnClickListener {
    /**
     * The context that starts the contact screen. It is the one given when the listener was built,
     * not the context of the clicked view.
     */
    public final Context context;

    public ContactClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(context, ContactActivity.class));
    }
}
