/*
 * Opens the signed-in user's own community profile when the settings profile view is tapped.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

import app.ui.helper.Preferences;

public class ProfileClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ProfileClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), CommunityProfileActivity.class);

        // The user id comes from stored preferences and is an empty string when none is saved. The
        // profile type is always Customer.
        intent.putExtra("profileUserId", Preferences.getInstance().getString(Preferences.KEY_USER_ID, ""));
        intent.putExtra("profileUserType", "Customer");
        fragment.startActivity(intent);
    }
}
