/*
 * Starts the child information form from the context of the feature click listener's adapter, on
 * any button of the alert.
 */
package app.dashboard.home.feature;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;

/**
 * Opens the child information form from the alert asking for it.
 */
public class ChildInfoAlertListener implements DialogInterface.OnClickListener {
    public final FeatureClickListener listener;

    public ChildInfoAlertListener(FeatureClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so every button opens the form.
        listener.adapter.context.startActivity(new Intent(listener.adapter.context, AddChildFormActivity.class));
    }
}
