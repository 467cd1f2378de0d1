/*
 * Turns a tap on a home-screen feature tile into a screen launch. onClick reads the tile's label
 * from the held FeatureHolder and maps the trimmed text to an integer screen index in one switch.
 * A second switch builds an Intent for that index, stores it in the adapter's shared launchIntent
 * field, and starts it with the adapter's context. Many labels collapse onto one index group, and
 * some groups choose their target at tap time from AppApplication flags, a string resource or
 * stored preferences. Unknown labels, and subscription taps made before child info is added,
 * return before any launch.
 */
package app.dashboard.home.feature;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.TimelinePostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.VfnProgramActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.FitnessToolsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ClientTestimonials;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.PersonalRecordsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.yourdeadlift.fitness5.R;
import app.ui.helper.Preferences;
import app.ui.helper.UiHelper;

/**
 * Holds one holder and one adapter and keeps no other state, so every decision is made afresh on
 * each tap from the holder's current label and the global flags.
 */
public class FeatureClickListener implements View.OnClickListener {


    /**
     * The row whose featureName text decides the destination. The text is read at tap time, so if
     * the row is rebound with a new label, taps go to the new label's screen without a new
     * listener.
     */
    public final FeatureAdapter.FeatureHolder holder;

    /**
     * Supplies the Context used to build and start intents, and the launchIntent field that
     * onClick overwrites before each launch.
     */
    public final FeatureAdapter adapter;

    /**
     * Both arguments are stored as given and are first dereferenced inside onClick, so a null here
     * only surfaces as a NullPointerException on the first tap.
     */
    public FeatureClickListener(FeatureAdapter adapter, FeatureAdapter.FeatureHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Works in two stages: label to index, then index to Intent, which lets related labels share
     * one case group below. For example, " Log Weight " trims to "Log Weight" and becomes index
     * 41, which opens WeightListsActivity with screenType "weight".
     */
    @Override
    public void onClick(View view) {

        // Matching below is exact and case-sensitive after trimming surrounding whitespace. A
        // label that differs only in case or inner spacing matches no case, leaves screenIndex at -1
        // and opens nothing.
        String name = holder.featureName.getText().toString().trim();

        // Map the feature label to the screen it opens
        int screenIndex = -1;
        // Each label string appears once, so the order of the cases does not matter. "Workout
        // Plan" and "Workout plan" are separate cases and get indexes 13 and 15, which fall in the
        // same group below. A new tile label needs both an index here and a case below; otherwise
        // the tap reaches the default and does nothing.
        switch (name) {
            case "Check-In Reports":
                screenIndex = 0;
                break;
            case "Weight Training Analysis":
                screenIndex = 1;
                break;
            case "Workout Analysis":
                screenIndex = 2;
                break;
            case "Exercise Analysis":
                screenIndex = 3;
                break;
            case "Running Analysis":
                screenIndex = 4;
                break;
            case "Cardio Analysis":
                screenIndex = 5;
                break;
            case "Personal Records":
                screenIndex = 6;
                break;
            case "Exercise Volume Graphs":
                screenIndex = 7;
                break;
            case "Exercise Volume Analysis":
                screenIndex = 8;
                break;
            case "Measurement":
                screenIndex = 9;
                break;
            case "Body Measurement":
                screenIndex = 10;
                break;
            case "Physique Logger":
                screenIndex = 11;
                break;
            case "Progress":
                screenIndex = 12;
                break;
            case "Workout Plan":
                screenIndex = 13;
                break;
            case "Structural Workout Plan":
                screenIndex = 14;
                break;
            case "Workout plan":
                screenIndex = 15;
                break;
            case "My Exercise Plan":
                screenIndex = 16;
                break;
            case "Yoga Plan":
                screenIndex = 17;
                break;
            case "Exercise Plan":
                screenIndex = 18;
                break;
            case "Classes":
                screenIndex = 19;
                break;
            case "Yoga Classes":
                screenIndex = 20;
                break;
            case "My Running Program":
                screenIndex = 21;
                break;
            case "Fitness and Recipes":
                screenIndex = 22;
                break;
            case "Exercise Library":
                screenIndex = 23;
                break;
            case "Diet Plan":
                screenIndex = 24;
                break;
            case "Quantified Diet Plan":
                screenIndex = 25;
                break;
            case "Meal Plan":
                screenIndex = 26;
                break;
            case "Meal Planning":
                screenIndex = 27;
                break;
            case "Meal Planner":
                screenIndex = 28;
                break;
            case "Calorie Counter":
                screenIndex = 29;
                break;
            case "Diet Plan Analysis":
                screenIndex = 30;
                break;
            case "Weekly Diet Analysis":
                screenIndex = 31;
                break;
            case "Meal Analysis":
                screenIndex = 32;
                break;
            case "Offers":
                screenIndex = 33;
                break;
            case "Subscription":
                screenIndex = 34;
                break;
            case "Subscriptions":
                screenIndex = 35;
                break;
            case "My Subscriptions":
                screenIndex = 36;
                break;
            case "My Plans":
                screenIndex = 37;
                break;
            case "Membership":
                screenIndex = 38;
                break;
            case "Diet Packages":
                screenIndex = 39;
                break;
            case "Fitness Goals":
                screenIndex = 40;
                break;
            case "Log Weight":
                screenIndex = 41;
                break;
            case "Weight Logger":
                screenIndex = 42;
                break;
            case "Goals":
                screenIndex = 43;
                break;
            case "Fitness Tools":
                screenIndex = 44;
                break;
            case "Tools":
                screenIndex = 45;
                break;
            case "My Timeline":
                screenIndex = 46;
                break;
            case "Form":
                screenIndex = 47;
                break;
            case "Recipes":
                screenIndex = 48;
                break;
            case "Vegan Recipes":
                screenIndex = 49;
                break;
            case "Healthy Delicasies":
                screenIndex = 50;
                break;
            case "Courses":
                screenIndex = 51;
                break;
            case "Programs":
                screenIndex = 52;
                break;
            case "Workout Routines":
                screenIndex = 53;
                break;
            case "Timetable":
                screenIndex = 54;
                break;
            case "My Appointments":
                screenIndex = 55;
                break;
            case "Appointments":
                screenIndex = 56;
                break;
            case "Browse Classes":
                screenIndex = 57;
                break;
            case "Diary":
                screenIndex = 58;
                break;
            case "Hydration":
                screenIndex = 59;
                break;
            case "Our Transformations":
                screenIndex = 60;
                break;
            case "Success Story":
                screenIndex = 61;
                break;
            case "My Profile":
                screenIndex = 62;
                break;
            case "Facebook":
                screenIndex = 63;
                break;
            case "Instagram":
                screenIndex = 64;
                break;
            case "Website":
                screenIndex = 65;
                break;
            case "Linkedin":
                screenIndex = 66;
                break;
        }

        // Only 0 to 66 are handled, and -1 from an unmatched label reaches default. Every handled
        // index either assigns a fresh Intent to adapter.launchIntent or returns, so the launch at
        // the end never reuses an intent from an earlier tap.
        switch (screenIndex) {
            case 0:
                // Unlike indexes 1 to 5, this screen gets BodyPartsOnly false and no
                // customerUserId extra.
                adapter.launchIntent = new Intent(adapter.context, ProfileStatisticsActivity.class);
                adapter.launchIntent.putExtra("BodyPartsOnly", false);
                break;
            case 1:
            case 2:
            case 3:
                // Weight training, workout and exercise analysis all pass screen "wtAnalysis", so
                // the three labels open the same view.
                adapter.launchIntent = new Intent(adapter.context, BodyPartAnalysisActivity.class);
                // The user id is read from Preferences on every tap, and if none is stored the
                // empty default is sent as it is.
                adapter.launchIntent.putExtra("customerUserId", Preferences.getInstance().getString(Preferences.userIdKey, ""));
                adapter.launchIntent.putExtra("BodyPartsOnly", true);
                adapter.launchIntent.putExtra("screen", "wtAnalysis");
                break;
            case 4:
                adapter.launchIntent = new Intent(adapter.context, BodyPartAnalysisActivity.class);
                adapter.launchIntent.putExtra("customerUserId", Preferences.getInstance().getString(Preferences.userIdKey, ""));
                adapter.launchIntent.putExtra("BodyPartsOnly", true);
                adapter.launchIntent.putExtra("screen", "runningAnalysis");
                break;
            case 5:
                adapter.launchIntent = new Intent(adapter.context, BodyPartAnalysisActivity.class);
                adapter.launchIntent.putExtra("customerUserId", Preferences.getInstance().getString(Preferences.userIdKey, ""));
                adapter.launchIntent.putExtra("BodyPartsOnly", true);
                adapter.launchIntent.putExtra("screen", "cardioAnalysis");
                break;
            case 6:
                adapter.launchIntent = new Intent(adapter.context, PersonalRecordsActivity.class);
                break;
            case 7:
            case 8:
                // Both volume labels open the graph screen with no extras.
                adapter.launchIntent = new Intent(adapter.context, ExerciseGraphActivity.class);
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                // The measurement, body measurement, physique and progress labels share the list
                // screen and tag it with screen "homeFeatureAdapter".
                adapter.launchIntent = new Intent(adapter.context, MeasurementsListActivity.class);
                adapter.launchIntent.putExtra("screen", "homeFeatureAdapter");
                break;

            // All plan and class labels in 13 to 22 share this screen. makeSilentCall is set to
            // true, and checkInID takes AppApplication.checkInId as it stands.
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                // This group sends the same "homeFeatureAdapter" value under the key screenType,
                // whereas the measurement group above uses the key screen.
                adapter.launchIntent = new Intent(adapter.context, WorkoutDaysActivity.class);
                adapter.launchIntent.putExtra("checkInID", AppApplication.checkInId);
                adapter.launchIntent.putExtra("makeSilentCall", true);
                adapter.launchIntent.putExtra("screenType", "homeFeatureAdapter");
                break;
            case 23:
                // Exercise Library always passes the fixed text "1" as categoryId, taken from no
                // setting.
                adapter.launchIntent = new Intent(adapter.context, WorkoutActivity.class);
                adapter.launchIntent.putExtra("categoryId", "1");
                break;
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                // All six diet labels, Calorie Counter included, open the same day list with
                // screen "home".
                adapter.launchIntent = new Intent(adapter.context, DietDaysActivity.class);
                adapter.launchIntent.putExtra("screen", "home");
                break;
            case 30:
            case 31:
            case 32:
                // The three analysis labels open one screen with no extras.
                adapter.launchIntent = new Intent(adapter.context, DietAnalysisActivity.class);
                break;
            case 33:
                adapter.launchIntent = new Intent(adapter.context, OffersActivity.class);
                break;
            // Every subscription-like label, including "Diet Packages", is gated by
            // AppApplication.isChildInfoAdded.
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
                // The flag is read at tap time, so once it becomes true the next tap opens the
                // subscriptions screen without rebinding the tile.
                if (AppApplication.isChildInfoAdded) {
                    adapter.launchIntent = new Intent(adapter.context, UserSubscriptionsActivity.class);
                } else {
                    // The dialog is given a ChildInfoAlertListener built on this listener, and
                    // this method does no more work after showing it.
                    UiHelper.showConfirmDialog(adapter.context, "Please add your child information before browsing plans", "Alert", "Ok", "", new ChildInfoAlertListener(this));

                    // Returning here skips the startActivity call at the end. Without it, that
                    // call would run with whatever launchIntent held from a previous tap, or with
                    // null.
                    return;
                }

                break;
            case 40:
            // Fitness Goals (40) and Goals (43) are not adjacent indexes but share this case.
            case 43:
                adapter.launchIntent = new Intent(adapter.context, GoalListsActivity.class);
                break;
            case 41:
            case 42:
                // Both weight labels pass screenType "weight".
                adapter.launchIntent = new Intent(adapter.context, WeightListsActivity.class);
                adapter.launchIntent.putExtra("screenType", "weight");
                break;
            case 44:
            case 45:
                // The global flag decides on each tap. When it is true, the tool tiles open the
                // calorie goal screen with screenType "homeCalculate" and saveApiCall false;
                // otherwise they open the general tools list with no extras.
                if (AppApplication.showCalorieGoalTool) {
                    adapter.launchIntent = new Intent(adapter.context, CalorieGoalActivity.class);
                    adapter.launchIntent.putExtra("screenType", "homeCalculate");
                    adapter.launchIntent.putExtra("saveApiCall", false);
                } else {
                    adapter.launchIntent = new Intent(adapter.context, FitnessToolsListActivity.class);
                }
                break;
            case 46:
                adapter.launchIntent = new Intent(adapter.context, TimelinePostActivity.class);
                break;
            case 47:
                // Form opens the physiotherapy assessment with no extras.
                adapter.launchIntent = new Intent(adapter.context, PhysiotherapyAssessmentActivity.class);
                break;
            case 48:
            case 49:
            case 50:
                // The three recipe labels open one screen with no extras.
                adapter.launchIntent = new Intent(adapter.context, MyRecipesActivity.class);
                break;
            case 51:
            case 52:
            case 53:
                // Compares the SHOW_OWN_PROGRAM string resource to "0", ignoring case. Any other
                // value opens VfnProgramActivity instead, with no extras.
                if (adapter.context.getResources().getString(R.string.SHOW_OWN_PROGRAM).equalsIgnoreCase("0")) {
                    adapter.launchIntent = new Intent(adapter.context, CourseListActivity.class);
                    // A null or empty courseCategoryId sends an empty categoryId. Otherwise its
                    // text is passed unchanged as the category.
                    if (AppApplication.courseCategoryId == null || AppApplication.courseCategoryId.equalsIgnoreCase("")) {
                        adapter.launchIntent.putExtra("categoryId", "");
                    } else {
                        adapter.launchIntent.putExtra("categoryId", AppApplication.courseCategoryId);
                    }
                } else {
                    adapter.launchIntent = new Intent(adapter.context, VfnProgramActivity.class);
                }
                break;
            case 54:
                adapter.launchIntent = new Intent(adapter.context, TotalCheckInsActivity.class);
                // Timetable reuses the check-ins screen with type "TOTAL_CHECKINS" and
                // goToLastRecordDate true.
                adapter.launchIntent.putExtra("type", "TOTAL_CHECKINS");
                adapter.launchIntent.putExtra("goToLastRecordDate", true);
                break;
            case 55:
            case 56:
                adapter.launchIntent = new Intent(adapter.context, AppointmentsActivity.class);
                break;
            case 57:
                adapter.launchIntent = new Intent(adapter.context, ClassesListActivity.class);
                break;
            case 58:
                adapter.launchIntent = new Intent(adapter.context, DiaryListActivity.class);
                break;
            case 59:
                adapter.launchIntent = new Intent(adapter.context, WaterIntakeActivity.class);
                break;
            case 60:
            case 61:
                // Both testimonial labels open the same screen.
                adapter.launchIntent = new Intent(adapter.context, ClientTestimonials.class);
                break;
            case 62:
                adapter.launchIntent = new Intent(adapter.context, CommunityProfileActivity.class);
                // Opens the signed-in user's own profile. The id comes from Preferences, empty if
                // unset, and the type is always "Customer".
                adapter.launchIntent.putExtra("profileUserId", Preferences.getInstance().getString(Preferences.userIdKey, ""));
                adapter.launchIntent.putExtra("profileUserType", "Customer");
                break;
            case 63:
                // The four social and website labels build implicit ACTION_VIEW intents from URL
                // string resources, so the system chooses the app. If no installed app handles the
                // URI, startActivity throws ActivityNotFoundException, which this method does not
                // catch.
                adapter.launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getResources().getString(R.string.facebook_url)));
                break;
            case 64:
                adapter.launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getResources().getString(R.string.instagram_url)));
                break;
            case 65:
                adapter.launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getResources().getString(R.string.website_url)));
                break;
            case 66:
                adapter.launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getResources().getString(R.string.linkedin_url)));
                break;
            // Reached only by -1 from an unmatched label, and returns without touching
            // launchIntent.
            default:
                return;
        }
        // Single launch point for every handled index. The intent stays in adapter.launchIntent
        // after the call, so that field always holds the most recently launched target.
        adapter.context.startActivity(adapter.launchIntent);
    }
}
