/*
 * Checks the check-in scanner tab of the home screen: the camera rationale when permission is
 * missing, where each scanned code leads, and the error for a code the server does not know.
 * scan() decodes a text as if the camera had read it, waits out the progress dialog of the lookup,
 * and returns the screen that was started.
 */
package app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.helper.UiHelper;
import testing.Gym;

@RunWith(RobolectricTestRunner.class)
public class ScannerFragmentTest {
    /**
     * Tab 1 hosts the ScannerFragment that scan() casts currentFragment to.
     */
    public static AppHomePageActitvity checkInTab() {
        Gym.member("101");
        AppHomePageActitvity activity = Robolectric.buildActivity(AppHomePageActitvity.class).setup().get();
        activity.tabBar.getTabAt(1).select();
        return activity;
    }

    public static Intent scan(AppHomePageActitvity activity, String text) {
        ScannerFragment fragment = (ScannerFragment) activity.currentFragment;
        fragment.scannerView.performClick();
        // decode must accept the text and show the progress dialog at once. The intent is read
        // only after the dialog closes, when the reply has been handled.
        assertTrue(fragment.scannerController.decode(text));
        assertTrue(UiHelper.progressDialog.isShowing());
        Gym.await(() -> !UiHelper.progressDialog.isShowing());
        return Gym.started();
    }

    @Test
    public void withoutTheCameraTheRationaleShows() {
        AppHomePageActitvity activity = checkInTab();
        // No CAMERA permission is granted in this test, so only the rationale snackbar appears.
        Gym.await(() -> "The camera is needed to scan the check-in code".equals(Gym.snackbar(activity)));
    }

    @Test
    public void aScannedCodeGoesWhereTheReplySays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHomePageActitvity activity = checkInTab();
        // Surrounding spaces are expected not to matter: the padded code still resolves to the
        // chest exercises, with the current checkInId passed along.
        Intent intent = scan(activity, "  CHEST-DAY ");
        assertEquals(ExercisesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("bodyPartId"));
        assertEquals("Chest", intent.getStringExtra("title"));
        assertFalse(intent.getBooleanExtra("makeSilentCall", true));
        assertEquals(AppApplication.checkInId, intent.getStringExtra("checkInID"));
        intent = scan(activity, "BENCH-PRESS");
        assertEquals(WorkoutDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("42", intent.getStringExtra("excerciseId"));
        assertEquals(UserSubscriptionsActivity.class.getName(), scan(activity, "RENEW").getComponent().getClassName());
        intent = scan(activity, "BLOG-1");
        assertEquals(ArcWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.fitness-studio.example/blog/1", intent.getStringExtra("url"));
        scan(activity, "PLAN-ME");
        // This code leaves result code 45 set on the home activity.
        assertEquals(45, shadowOf(activity).getResultCode());
        AppApplication.isBackgroundSyncOn = false;
        // The check-in code turns background sync on and moves the user back to the home tab.
        scan(activity, "GYM-CHECKIN");
        assertTrue(AppApplication.isBackgroundSyncOn);
        assertEquals(0, activity.tabBar.getSelectedTabPosition());
        assertTrue(activity.currentFragment instanceof HomeFragment);
    }

    @Test
    public void anUnknownCodeShowsTheError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHomePageActitvity activity = checkInTab();
        scan(activity, "NOT-A-CODE");
        assertEquals("Something went wrong!. Try again.", Gym.snackbar(activity));
    }
}
