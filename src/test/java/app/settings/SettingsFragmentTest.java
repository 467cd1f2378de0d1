/*
 * Exercises the settings tab of the home screen and the feedback screen. It checks which screen or
 * mail each row opens, how the branded-app flag changes icons and the contact flow, and what
 * logout clears. The helpers select tab 2 and lay out the list so its rows are bound. They find a
 * row by its label in the adapter's items, click it, and read the intent that click started; a
 * null intent means a dialog appeared instead.
 */
package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCRulesNoticesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.helper.AppConfig;
import app.ui.helper.Preferences;
import sdk.chat.core.session.ChatSDK;
import testing.Gym;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Layout runs after the tab switch so the new fragment's list has views before rows are looked
     * up.
     */
    public static SettingsFragment settings(AppHomePageActitvity activity) {
        activity.tabBar.getTabAt(2).select();
        Gym.layout(activity);
        return (SettingsFragment) activity.currentFragment;
    }

    /**
     * Member 101 is selected before the home activity is built, so the screens show that member.
     */
    public static AppHomePageActitvity home() {
        Gym.member("101");
        return Robolectric.buildActivity(AppHomePageActitvity.class).setup().get();
    }

    public static View row(SettingsFragment fragment, String label) {
        // The label's index in the adapter's items is its adapter position. Laying out again makes
        // sure a holder exists at that position, since RecyclerView returns null for a position
        // with no bound holder.
        int position = ((SettingsAdapter) fragment.settingsList.getAdapter()).items.indexOf(label);
        Gym.layout(fragment.getActivity());
        return fragment.settingsList.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Intent open(SettingsFragment fragment, String label) {
        row(fragment, label).performClick();
        return Gym.started();
    }

    /**
     * Share and mail actions start a chooser, so the intent to check is the one wrapped in its
     * EXTRA_INTENT extra.
     */
    public static Intent chosen(Intent chooser) {
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void rowsHeaderAndTermsOpenTheirScreens() {
        AppHomePageActitvity activity = home();
        SettingsFragment fragment = settings(activity);
        // The list has all 17 rows, and in the non-branded app the Logout row shows the gray
        // chevron.
        assertEquals(17, fragment.settingsList.getAdapter().getItemCount());
        assertEquals(R.drawable.chevron_right_gray, shadowOf(((ImageView) row(fragment, "Logout").findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        AppApplication.isBrandedApp = true;
        // Moving to tab 0 and back rebuilds the fragment, so the branded flag takes effect and
        // Logout gets its own icon.
        activity.tabBar.getTabAt(0).select();
        fragment = settings(activity);
        assertEquals(R.drawable.new_logout_icon, shadowOf(((ImageView) row(fragment, "Logout").findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        AppApplication.isBrandedApp = false;
        // The profile header opens the community profile of member 101, and the terms link opens
        // the web view at AppConfig.TERMS_URL.
        activity.findViewById(R.id.profileHeader).performClick();
        Intent intent = Gym.started();
        assertEquals(CommunityProfileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("profileUserId"));
        activity.findViewById(R.id.txtTerms).performClick();
        intent = Gym.started();
        assertEquals(ArcWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AppConfig.TERMS_URL, intent.getStringExtra("url"));
        // The Notices row passes the NOTICES type, Rules and My Courses open their own screens,
        // and sharing sends a fixed text with the app's store link.
        assertEquals("NOTICES", open(fragment, "Notices").getStringExtra("type"));
        assertEquals(FCRulesNoticesActivity.class.getName(), open(fragment, "Rules").getComponent().getClassName());
        assertEquals(CourseListActivity.class.getName(), open(fragment, "My Courses").getComponent().getClassName());
        assertEquals("Train with Gym Member: https://play.google.com/store/apps/details?id=com.zaldeto.arccustomerapp",
                chosen(open(fragment, "Share this App")).getStringExtra(Intent.EXTRA_TEXT));
        // A browser is registered for the store page and activity checking is switched on, so
        // starting an intent that nothing can handle would fail the test. Checking is switched off
        // again afterwards.
        String web = "https://play.google.com/store/apps/details?id=com.zaldeto.arccustomerapp";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web, open(fragment, "Review this App").getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    }

    @Test
    public void contactMailsTheGymOrOpensTheContactScreen() {
        AppHomePageActitvity activity = home();
        SettingsFragment fragment = settings(activity);
        assertEquals(ContactActivity.class.getName(), open(fragment, "Contact Us").getComponent().getClassName());
        AppApplication.isBrandedApp = true;
        // In the branded app Contact Us starts nothing and shows a picker instead; picking the
        // second entry mails the trainers' address.
        assertNull(open(fragment, "Contact Us"));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker.getListView()).performItemClick(1);
        assertArrayEquals(new String[]{"trainers@fitness-studio.example"},
                chosen(Gym.started()).getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Builds an adapter given a single address; clicking its Contact row starts the mail
        // chooser for that address.
        SettingsAdapter one = new SettingsAdapter(List.of("Contact"), activity, activity, List.of("desk@fitness-studio.example"));
        SettingsAdapter.ItemViewHolder holder = one.onCreateViewHolder(fragment.settingsList, 0);
        one.onBindViewHolder(holder, 0);
        holder.row.performClick();
        assertArrayEquals(new String[]{"desk@fitness-studio.example"}, chosen(Gym.started()).getStringArrayExtra(Intent.EXTRA_EMAIL));
        AppApplication.isBrandedApp = false;
    }

    @Test
    public void logoutSignsOutClearsAndOpensSignIn() {
        AppHomePageActitvity activity = home();
        SettingsFragment fragment = settings(activity);
        FirebaseAuth.getInstance().signInWithEmailAndPassword("asha@mail.example", "secret");
        AppApplication.isChatEnabled = true;
        // The API key is blanked here so that the last assertion shows logout restoring it to
        // gym-app.
        AppConfig.API_KEY = "";
        assertNull(open(fragment, "Logout"));
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure?", shadowOf(confirm).getMessage());
        // Confirming signs out of Firebase and the chat SDK and clears the stored user id, so the
        // default 0 comes back. It also finishes the home screen and opens sign-in with isSignIn
        // set.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent intent = Gym.started();
        assertEquals(ArcSignIn.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isSignIn", false));
        assertTrue(activity.isFinishing());
        assertNull(FirebaseAuth.getInstance().currentEmail);
        assertEquals(false, ChatSDK.auth().signedIn);
        assertEquals("0", Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0"));
        assertEquals("gym-app", AppConfig.API_KEY);
        AppApplication.isChatEnabled = false;
    }

    @Test
    public void feedbackMailsTheChosenEmail() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.contactBtn).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The feedback contact picker offers two addresses, and the first leads to an
        // ACTION_SENDTO mail to the front desk.
        assertEquals(2, picker.getListView().getAdapter().getCount());
        shadowOf(picker.getListView()).performItemClick(0);
        Intent mail = chosen(Gym.started());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"frontdesk@fitness-studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
