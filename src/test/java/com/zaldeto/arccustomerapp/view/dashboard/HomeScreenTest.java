/*
 * Drives the home screen with Gym fixtures for member 101 and checks the feature tiles, the
 * notification cards and the live-session list. home() builds the activity and awaits both the
 * live-session adapter and the first row's active features before laying it out, so each test
 * starts from filled lists. Tile navigation is tested apart from the screen's own rows: a
 * one-label FeatureAdapter is bound, its container clicked, and the intent Gym.started() reports
 * is read. Static AppApplication flags such as checkInId, isChildInfoAdded and showCalorieGoalTool
 * steer that choice; they are set just before each tap and outlive the test.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.ProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.FitnessToolsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import app.dashboard.home.feature.FeatureAdapter;
import testing.Gym;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    public AppHomePageActitvity home() {
        Gym.member("101");
        AppHomePageActitvity activity = Robolectric.buildActivity(AppHomePageActitvity.class).setup().get();
        RecyclerView sessions = activity.findViewById(R.id.rvLiveSessions);
        RecyclerView first = activity.findViewById(R.id.rvFirstRow);
        // Both conditions matter: the sessions list must have an adapter, and activeFeatures must
        // be filled, since the per-tile indicator checked below depends on it.
        Gym.await(() -> sessions.getAdapter() != null && ((FeatureAdapter) first.getAdapter()).activeFeatures != null);
        return Gym.layout(activity);
    }

    public static View row(AppHomePageActitvity activity, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // asking for an off-screen row throws NullPointerException here.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tilesShowTheirIconAndTheLoaderOfActiveFeatures() {
        AppHomePageActitvity activity = home();
        View workoutPlan = row(activity, R.id.rvFirstRow, 0);
        assertEquals("Workout Plan", ((TextView) workoutPlan.findViewById(R.id.featureLbl)).getText());
        assertEquals(View.VISIBLE, workoutPlan.findViewById(R.id.notificationFeatureImg).getVisibility());
        assertEquals(R.drawable.new_workout_plan_icon,
                shadowOf(((android.widget.ImageView) workoutPlan.findViewById(R.id.featureImg)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row(activity, R.id.rvFirstRow, 1).findViewById(R.id.notificationFeatureImg).getVisibility());
        assertEquals(View.VISIBLE, row(activity, R.id.rvFirstRow, 4).findViewById(R.id.notificationFeatureImg).getVisibility());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rvThirdRow)).getAdapter().getItemCount());
    }

    public static Intent tap(AppHomePageActitvity activity, String label) {
        // With a single label the bound position 0 is always that label; the null result of
        // Gym.started() means the click started nothing.
        FeatureAdapter adapter = new FeatureAdapter(activity, Arrays.asList(label), null, false);
        FeatureAdapter.FeatureHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 2);
        adapter.onBindViewHolder(holder, 0);
        holder.container.performClick();
        return Gym.started();
    }

    @Test
    public void aTileOpensTheScreenItsLabelPicks() {
        AppHomePageActitvity activity = home();
        // checkInId is static and is carried into the workout intent under the key checkInID,
        // together with makeSilentCall set to true.
        AppApplication.checkInId = "C9";
        Intent intent = tap(activity, "Workout Plan");
        assertEquals(WorkoutDaysActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("C9", intent.getStringExtra("checkInID"));
        assertTrue(intent.getBooleanExtra("makeSilentCall", false));
        // Running Analysis reuses BodyPartAnalysisActivity with screen set to runningAnalysis and
        // the member id given to Gym.member.
        intent = tap(activity, "Running Analysis");
        assertEquals(BodyPartAnalysisActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("runningAnalysis", intent.getStringExtra("screen"));
        assertEquals("101", intent.getStringExtra("customerUserId"));
        assertEquals(CourseListActivity.class.getName(), tap(activity, "Programs").getComponent().getClassName());
        // A social label starts a view intent whose data is the link string, not a screen
        // component.
        assertEquals("https://www.fitness-studio.example/instagram", tap(activity, "Instagram").getDataString());
        assertEquals(GoalListsActivity.class.getName(), tap(activity, "Goals").getComponent().getClassName());
        // An unmatched label starts nothing, so tap returns null.
        assertNull(tap(activity, "Unknown label"));
    }

    @Test
    public void subscriptionAndToolTilesFollowTheirFlags() {
        AppHomePageActitvity activity = home();
        // Without child info, Membership starts nothing and shows an alert instead; its positive
        // button opens AddChildFormActivity.
        AppApplication.isChildInfoAdded = false;
        assertNull(tap(activity, "Membership"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please add your child information before browsing plans", shadowOf(alert).getMessage());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(AddChildFormActivity.class.getName(), Gym.started().getComponent().getClassName());
        AppApplication.isChildInfoAdded = true;
        assertEquals(UserSubscriptionsActivity.class.getName(), tap(activity, "Membership").getComponent().getClassName());
        // With showCalorieGoalTool on, Tools opens CalorieGoalActivity with saveApiCall false;
        // with it off, Fitness Tools opens the tools list.
        AppApplication.showCalorieGoalTool = true;
        Intent intent = tap(activity, "Tools");
        assertEquals(CalorieGoalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(false, intent.getBooleanExtra("saveApiCall", true));
        AppApplication.showCalorieGoalTool = false;
        assertEquals(FitnessToolsListActivity.class.getName(), tap(activity, "Fitness Tools").getComponent().getClassName());
        // Put back to false because the flag is static and later tests would otherwise see true.
        AppApplication.isChildInfoAdded = false;
    }

    @Test
    public void notificationCardsShowAndOpenTheirLinks() {
        AppHomePageActitvity activity = home();
        assertEquals("Get A Free Workout Plan",
                ((TextView) row(activity, R.id.rvNotifications, 0).findViewById(R.id.txtNotification)).getText());
        // The second card's background must be opaque black, 0xFF000000.
        assertEquals(0xFF000000,
                ((ColorDrawable) row(activity, R.id.rvNotifications, 1).findViewById(R.id.linearMain).getBackground()).getColor());
        // The fourth card opens the product screen for product P1.
        row(activity, R.id.rvNotifications, 3).performClick();
        Intent intent = Gym.started();
        assertEquals(ProductDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("P1", intent.getStringExtra("productId"));
        // The fifth card starts no activity.
        row(activity, R.id.rvNotifications, 4).performClick();
        assertNull(Gym.started());
        // The third card starts nothing and instead selects the community tab of the four-tab bar
        // and shows a plain Fragment.
        row(activity, R.id.rvNotifications, 2).performClick();
        assertEquals(4, activity.tabBar.getTabCount());
        assertEquals("COMMUNITY_TAB", activity.tabBar.getTabAt(activity.tabBar.getSelectedTabPosition()).getText());
        assertEquals(androidx.fragment.app.Fragment.class, activity.currentFragment.getClass());
    }

    @Test
    public void liveSessionsJoinWhenActive() {
        AppHomePageActitvity activity = home();
        // Read before joining so the later wait can require the server count to rise by exactly
        // one.
        int joined = Gym.server.find("liveSessions", "LiveSessionId", "L1").get("Joined").getAsInt();
        row(activity, R.id.rvLiveSessions, 0).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent intent = Gym.started();
        assertEquals(VideoCallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("yoga-room", intent.getStringExtra("roomName"));
        assertEquals("Live Yoga", intent.getStringExtra("subject"));
        // The join is recorded on the server after the call screen opens, so the count is awaited,
        // not asserted.
        Gym.await(() -> Gym.server.find("liveSessions", "LiveSessionId", "L1").get("Joined").getAsInt() == joined + 1);
        // The second session opens its link as a view intent after the same confirmation.
        row(activity, R.id.rvLiveSessions, 1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://meet.fitness-studio.example/boxing", Gym.started().getDataString());
        // Kept so the next check can show that a click on the third session opens no new dialog.
        alert = ShadowAlertDialog.getLatestAlertDialog();
        row(activity, R.id.rvLiveSessions, 2).performClick();
        assertSame(alert, ShadowAlertDialog.getLatestAlertDialog());
        // The trainer name in that row opens the trainer profile for T1 even though the row click
        // did nothing.
        row(activity, R.id.rvLiveSessions, 2).findViewById(R.id.txtTrainerName).performClick();
        intent = Gym.started();
        assertEquals(TrainerProfileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("T1", intent.getStringExtra("TrainerId"));
    }
}
