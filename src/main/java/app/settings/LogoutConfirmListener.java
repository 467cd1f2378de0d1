package app.settings;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.google.firebase.auth.FirebaseAuth;

import sdk.chat.core.session.ChatSDK;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

public class LogoutConfirmListener implements DialogInterface.OnClickListener {


    public final SettingsItemClickListener owner;

    public LogoutConfirmListener(SettingsItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button leaves the user signed in.
        if (which == DialogInterface.BUTTON_POSITIVE) {

            FirebaseAuth.getInstance().signOut();


            // With chat on, the chat logout runs first. Local logout then follows on success,
            // on error and on a thrown exception alike, so every outcome shown ends signed out.
            if (AppApplication.isChatEnabled) {
                // This dialog is dismissed by SettingsAdapter.logout.
                UiHelper.showWaitDialog(owner.adapter.context);
                try {
                    // Logout of chat sdk.
                    ChatSDK.auth().logout().subscribe(() -> SettingsAdapter.logout(owner.adapter), error -> {
                        AppLogger.log(error.getLocalizedMessage());
                        UiHelper.showErrorToast(owner.adapter.context, "Failed to log out");
                        SettingsAdapter.logout(owner.adapter);
                    });
                } catch (Exception e) {
                    AppLogger.log(e.getLocalizedMessage());
                    SettingsAdapter.logout(owner.adapter);
                }
            } else {
                SettingsAdapter.logout(owner.adapter);
            }

        }
    }
}
