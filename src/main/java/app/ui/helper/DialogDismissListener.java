package app.ui.helper;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.application.AppApplication;

/**
 * Closes the app's screens once the member dismisses the gym-blocked dialog.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (AppApplication.currentActivity != null)
            AppApplication.currentActivity.finishAffinity();
    }
}
