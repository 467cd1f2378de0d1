/*
 * Turns a list of feature names into tappable home-screen tiles, each with a label, an icon and a
 * loading spinner. Every bind first hides the spinner. A switch on the name then gives the row a
 * group number, and a second switch on that number picks the group's icon and shows the spinner
 * only when activeFeatures holds that group's key string. The horizontal flag, fixed at
 * construction, makes getItemViewType return one type for all rows, and onCreateViewHolder picks
 * the horizontal or vertical tile layout from that type. Taps go to a FeatureClickListener made on
 * each bind, and any exception during a bind is caught and logged so that one bad row does not
 * stop the list.
 */
package app.dashboard.home.feature;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.yourdeadlift.fitness5.R;

import java.util.List;

import app.ui.helper.AppLogger;
import app.ui.helper.Preferences;
import app.ui.helper.UiHelper;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.FeatureHolder> {


    /**
     * Used for inflating layouts, reading resources and loading images; it must be set before the
     * first holder is created.
     */
    public Context context;
    /**
     * Display names shown as labels; each name is also the key for the first switch in
     * onBindViewHolder, so a name must match a case label exactly or its row gets no icon.
     */
    public List<String> features;
    /**
     * Keys of features whose spinner should be visible. It may be null: every check below tests
     * for null before calling contains, so a null list means no spinners.
     */
    public List<String> activeFeatures;
    public Intent launchIntent;
    /**
     * Read by getItemViewType for every position, so one adapter never mixes horizontal and
     * vertical tiles.
     */
    public boolean horizontal;

    /**
     * The lists are stored by reference, so later changes to them show up after the next notify or
     * rebind; elements of the raw features list are used as Strings in onBindViewHolder.
     */
    public FeatureAdapter(Context context, List features, List activeFeatures, boolean horizontal) {
        this.context = context;
        this.features = features;
        this.activeFeatures = activeFeatures;
        this.horizontal = horizontal;
    }


    @Override
    public FeatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainView;
        if (viewType == 1) {
            mainView = LayoutInflater.from(context)
                    .inflate(R.layout.home_feature_horz_list, parent, false);
        } else {
            mainView = LayoutInflater.from(context)
                    .inflate(R.layout.home_feature_list, parent, false);
        }
        return new FeatureHolder(mainView);
    }

    /**
     * Steps run in a fixed order: hide the spinner, tint, map the name to a group, set the icon
     * and maybe show the spinner, then set the label and click listener.
     */
    @Override
    public void onBindViewHolder(FeatureHolder holder, int position) {
        try {
            // Holders are recycled, so without this reset a spinner shown for an earlier row would
            // stay visible on this one.
            UiHelper.hideViews(holder.loader);
            // When the string resource QUICK_ACTION_BG_PRIMARY_COLOR reads "1" in any case, the
            // icon is tinted with quick_action_bg; SRC_IN keeps the icon's shape and replaces its
            // colours. ImageView keeps its colour filter for drawables set later, so the icon
            // chosen below is tinted too.
            if (context.getResources().getString(R.string.QUICK_ACTION_BG_PRIMARY_COLOR).equalsIgnoreCase("1")) {
                holder.featureImage.setColorFilter(ContextCompat.getColor(context, R.color.quick_action_bg), PorterDuff.Mode.SRC_IN);
            }

            // Map the feature name to its icon group
            int featureId = -1;
            // A switch on a String compares with equals, so matching is exact and case-sensitive,
            // and a null name throws NullPointerException into the catch below. A name with no
            // case keeps featureId at -1; for example "Meal Planner" gives 27 but "meal planner"
            // gives -1.
            switch (features.get(position)) {
                case "Check-In Reports": {
                    featureId = 0;
                    break;
                }
                case "Weight Training Analysis": {
                    featureId = 1;
                    break;
                }
                case "Workout Analysis": {
                    featureId = 2;
                    break;
                }
                case "Exercise Analysis": {
                    featureId = 3;
                    break;
                }
                case "Running Analysis": {
                    featureId = 4;
                    break;
                }
                case "Cardio Analysis": {
                    featureId = 5;
                    break;
                }
                case "Personal Records": {
                    featureId = 6;
                    break;
                }
                case "Exercise Volume Graphs": {
                    featureId = 7;
                    break;
                }
                case "Exercise Volume Analysis": {
                    featureId = 8;
                    break;
                }
                case "Body Measurement": {
                    featureId = 9;
                    break;
                }
                case "Measurement": {
                    featureId = 10;
                    break;
                }
                case "Physique Logger": {
                    featureId = 11;
                    break;
                }
                case "Progress": {
                    featureId = 12;
                    break;
                }
                case "Workout Plan": {
                    featureId = 13;
                    break;
                }
                case "Structural Workout Plan": {
                    featureId = 14;
                    break;
                }
                case "My Exercise Plan": {
                    featureId = 15;
                    break;
                }
                case "My Running Program": {
                    featureId = 16;
                    break;
                }
                case "Exercise Library": {
                    featureId = 17;
                    break;
                }
                case "Fitness and Recipes": {
                    featureId = 18;
                    break;
                }
                case "Yoga Plan": {
                    featureId = 19;
                    break;
                }
                case "Exercise Plan": {
                    featureId = 20;
                    break;
                }
                case "Yoga Classes": {
                    featureId = 21;
                    break;
                }
                case "Classes": {
                    featureId = 22;
                    break;
                }
                case "Diet Plan": {
                    featureId = 23;
                    break;
                }
                case "Quantified Diet Plan": {
                    featureId = 24;
                    break;
                }
                case "Meal Plan": {
                    featureId = 25;
                    break;
                }
                case "Meal Planning": {
                    featureId = 26;
                    break;
                }
                case "Meal Planner": {
                    featureId = 27;
                    break;
                }
                case "Calorie Counter": {
                    featureId = 28;
                    break;
                }
                case "Diet Plan Analysis": {
                    featureId = 29;
                    break;
                }
                case "Weekly Diet Analysis": {
                    featureId = 30;
                    break;
                }
                case "Meal Analysis": {
                    featureId = 31;
                    break;
                }
                case "Subscription": {
                    featureId = 32;
                    break;
                }
                case "Diet Packages": {
                    featureId = 33;
                    break;
                }
                case "Subscriptions": {
                    featureId = 34;
                    break;
                }
                case "My Subscriptions": {
                    featureId = 35;
                    break;
                }
                case "My Plans": {
                    featureId = 36;
                    break;
                }
                case "Membership": {
                    featureId = 37;
                    break;
                }
                case "Offers": {
                    featureId = 38;
                    break;
                }
                case "Fitness Goals": {
                    featureId = 39;
                    break;
                }
                case "Log Weight": {
                    featureId = 40;
                    break;
                }
                case "Weight Logger": {
                    featureId = 41;
                    break;
                }
                case "Goals": {
                    featureId = 42;
                    break;
                }
                case "Fitness Tools": {
                    featureId = 43;
                    break;
                }
                case "Tools": {
                    featureId = 44;
                    break;
                }
                case "My Timeline": {
                    featureId = 45;
                    break;
                }
                case "Form": {
                    featureId = 46;
                    break;
                }
                case "Recipes": {
                    featureId = 47;
                    break;
                }
                case "Vegan Recipes": {
                    featureId = 48;
                    break;
                }
                case "Healthy Delicasies": {
                    featureId = 49;
                    break;
                }
                case "Courses": {
                    featureId = 50;
                    break;
                }
                case "Programs": {
                    featureId = 51;
                    break;
                }
                case "Workout Routines": {
                    featureId = 52;
                    break;
                }
                case "Timetable": {
                    featureId = 53;
                    break;
                }
                case "My Appointments": {
                    featureId = 54;
                    break;
                }
                case "Appointments": {
                    featureId = 55;
                    break;
                }
                case "Browse Classes": {
                    featureId = 56;
                    break;
                }
                case "Diary": {
                    featureId = 57;
                    break;
                }
                case "Hydration": {
                    featureId = 58;
                    break;
                }
                case "Our Transformations": {
                    featureId = 59;
                    break;
                }
                case "Success Story": {
                    featureId = 60;
                    break;
                }
                case "My Profile": {
                    featureId = 61;
                    break;
                }
                case "Facebook": {
                    featureId = 62;
                    break;
                }
                case "Instagram": {
                    featureId = 63;
                    break;
                }
                case "Website": {
                    featureId = 64;
                    break;
                }
                case "Linkedin": {
                    featureId = 65;
                    break;
                }
            }


            // Several ids share one branch so related names share an icon. For example 27 lands in
            // 23–28, gets the diet plan icon and shows the spinner if activeFeatures contains
            // "Diet Plan". With -1 no case runs, so no icon is set and a recycled holder keeps the
            // icon it last showed. Keys are matched with List.contains, so each must equal the
            // stored entry exactly.
            switch (featureId) {
                case 0:
                    //Check-In Reports
                    holder.featureImage.setImageResource(R.drawable.workout_report);
                    break;
                // The three analysis names share one icon, and any of their three keys shows the
                // spinner on all of them; an "Exercise Analysis" row spins when only "Workout
                // Analysis" is active.
                case 1:
                case 2:
                case 3:
                    //Weight Training Analysis Workout Analysis Exercise Analysis
                    if (activeFeatures != null && (activeFeatures.contains("Weight Training Analysis") || activeFeatures.contains("Workout Analysis") || activeFeatures.contains("Exercise Analysis"))) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_workout_analysis_icon);
                    break;
                case 4:
                    //Running Analysis
                    if (activeFeatures != null && activeFeatures.contains("Running Analysis")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_running_analysis_icon);
                    break;
                case 5:
                    //Cardio Analysis
                    if (activeFeatures != null && activeFeatures.contains("Cardio Analysis")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_cardio_analysis_icon);
                    break;
                case 6:
                    //Personal Records
                    if (activeFeatures != null && activeFeatures.contains("Personal Record")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_exercise_graph_icon);
                    break;
                // Both volume rows take their spinner state from the key "Exercise Graphs", which
                // is neither row's label.
                case 7:
                case 8:
                    //Exercise Volume Graphs Exercise Volume Analysis
                    if (activeFeatures != null && activeFeatures.contains("Exercise Graphs")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_exercise_graph_icon);
                    break;
                // Falls through into the next group, so a Body Measurement row shows the spinner
                // if either "Body Measurement" or "Measurements" is active, and takes the
                // measurement icon set there.
                case 9:
                    //Body Measurement
                    if (activeFeatures != null && activeFeatures.contains("Body Measurement")) {
                        UiHelper.showViews(holder.loader);
                    }
                    //No Break Intentionally
                case 10:
                case 11:
                case 12:
                    //Measurement, Physique Logger, Progress
                    if (activeFeatures != null && activeFeatures.contains("Measurements")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_measurement_icon);
                    break;
                // Six names, including "Exercise Library" and "Fitness and Recipes", share the
                // workout plan icon and the "Workout Plan" key.
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    //Workout Plan
                    if (activeFeatures != null && activeFeatures.contains("Workout Plan")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_workout_plan_icon);
                    break;
                // Yoga and class rows use the yoga icon but take their spinner state from the same
                // "Workout Plan" key as the group above.
                case 19:
                case 20:
                case 21:
                case 22:
                    if (activeFeatures != null && activeFeatures.contains("Workout Plan")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_yoga_icon);
                    break;
                // Six diet and meal names share the diet plan icon and the "Diet Plan" key.
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                    if (activeFeatures != null && activeFeatures.contains("Diet Plan")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_diet_plan_icon);
                    break;
                // All three diet analysis names use the "Weekly Diet Analysis" key.
                case 29:
                case 30:
                case 31:
                    if (activeFeatures != null && activeFeatures.contains("Weekly Diet Analysis")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_diet_plan_analysis_icon);
                    break;
                // Falls through like Body Measurement: a Subscription row spins if "Subscription"
                // or "Subscriptions" is active, and gets the subscriptions icon below.
                case 32:
                    //Subscription
                    if (activeFeatures != null && activeFeatures.contains("Subscription")) {
                        UiHelper.showViews(holder.loader);
                    }
                    //No Break Intentionally
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                    if (activeFeatures != null && activeFeatures.contains("Subscriptions")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_subscriptions_icon);
                    break;
                case 38:
                    //Offers
                    if (activeFeatures != null && activeFeatures.contains("Offers")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_offers_icon);
                    break;
                case 39:
                    //Fitness Goals
                    if (activeFeatures != null && activeFeatures.contains("Fitness Goals")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.fitness_goals);
                    break;
                // Both weight names share the "Log Weight" key and icon.
                case 40:
                case 41:
                    //Log Weight, Weight Logger
                    if (activeFeatures != null && activeFeatures.contains("Log Weight")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_log_weight_icon);
                    break;
                case 42:
                    //Goals
                    if (activeFeatures != null && activeFeatures.contains("Goals")) {
                        UiHelper.showViews(holder.loader);
                    }
                    UiHelper.loadImageResource(context, holder.featureImage, R.drawable.goals);
                    holder.featureImage.setImageResource(R.drawable.goals);
                    break;
                // "Tools" rows use the "Fitness Tools" key as well.
                case 43:
                case 44:
                    //Fitness Tools
                    if (activeFeatures != null && activeFeatures.contains("Fitness Tools")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_fitness_tools_icon);
                    break;
                case 45:
                    //My Timeline
                    if (activeFeatures != null && activeFeatures.contains("My Timeline")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_my_timeline_icon);

                    break;
                case 46:
                    //Form
                    if (activeFeatures != null && activeFeatures.contains("My Timeline")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.timeline_icon);
                    break;
                // The three recipe names share the "Recipes" key.
                case 47:
                case 48:
                case 49:
                    //Recipes
                    if (activeFeatures != null && activeFeatures.contains("Recipes")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_recipe_icon);
                    break;
                // Courses, Programs and Workout Routines share the "Courses" key.
                case 50:
                case 51:
                case 52:
                    //Courses
                    if (activeFeatures != null && activeFeatures.contains("Courses")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_courses_icon);
                    break;
                case 53:
                    //Time Table
                    if (activeFeatures != null && activeFeatures.contains("Timetable")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_timetable_icon);
                    break;
                // Appointment rows share the timetable icon with Timetable and Browse Classes but
                // have their own spinner key.
                case 54:
                case 55:
                    //My Appointments
                    if (activeFeatures != null && activeFeatures.contains("My Appointments")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_timetable_icon);
                    break;
                // Browse Classes checks the key "Classes", which is also the label of a row that
                // maps to the yoga group.
                case 56:
                    //Browse Classes
                    if (activeFeatures != null && activeFeatures.contains("Classes")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_timetable_icon);
                    break;
                case 57:
                    //Diary
                    if (activeFeatures != null && activeFeatures.contains("Diary")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_workout_analysis_icon);
                    break;
                case 58:
                    //Hydration
                    if (activeFeatures != null && activeFeatures.contains("Hydration")) {
                        UiHelper.showViews(holder.loader);
                    }
                    holder.featureImage.setImageResource(R.drawable.new_water_intake_icon);
                    break;
                // Transformation and success-story rows have no spinner check, so their spinner
                // stays hidden from the reset at the top; the check-in, profile and social rows
                // work the same way.
                case 59:
                    //OurTransformation
                    //No Break Intentionally
                case 60:
                    //SuccessStory
                    holder.featureImage.setImageResource(R.drawable.new_success_story_icon);
                    break;
                // The stored profile image value is trimmed only for the test, and the untrimmed
                // value is what gets loaded. A blank value, or one equal to a fixed base address
                // ignoring case, loads the bundled ic_user_color drawable instead; for example "
                // " trims to "" and gives the default.
                case 61:
                    //Profile
                    if (!Preferences.getInstance().getString(Preferences.profileImageKey, "").trim().equalsIgnoreCase("") &&
                            !Preferences.getInstance().getString(Preferences.profileImageKey, "").trim().equalsIgnoreCase("https://www.fitness-studio.example/static/")) {
                        UiHelper.loadImageWithOption(context, holder.featureImage, Preferences.getInstance().getString(Preferences.profileImageKey, ""), false);
                    } else {
                        UiHelper.loadImageResource(context, holder.featureImage, R.drawable.ic_user_color);
                    }
                    break;
                case 62:
                    //Facebook
                    holder.featureImage.setImageResource(R.drawable.new_facebook_icon);
                    break;
                case 63:
                    //Instagram
                    holder.featureImage.setImageResource(R.drawable.new_instagram_icon);
                    break;
                case 64:
                    //Website
                    holder.featureImage.setImageResource(R.drawable.new_website_icon);
                    break;
                case 65:
                    //Linkedin
                    holder.featureImage.setImageResource(R.drawable.new_linkedin_icon);
                    break;

            }
            // The label is the raw feature name, including names that matched no case.
            holder.featureName.setText(features.get(position));

            // A new listener is made on every bind and is given both this adapter and the current
            // holder.
            holder.container.setOnClickListener(new FeatureClickListener(this, holder));

        } catch (Exception err) {
            // Only the message is logged; steps after the failing one are skipped, so a row can be
            // left half bound, e.g. with an icon but no label or click listener.
            AppLogger.log(err.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from features, so that list must not be null once the
        // RecyclerView asks for items.
        return features.size();
    }

    /**
     * Every position gets the same type, 1 when horizontal and 2 otherwise; onCreateViewHolder
     * only checks for 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (horizontal)
            return 1;
        return 2;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The views are
     * looked up once per inflated tile and reused across binds; both tile layouts need all four
     * ids, or the matching field is null and binding fails into the catch.
     */
    public class FeatureHolder extends RecyclerView.ViewHolder {
        public ImageView featureImage;
        public TextView featureName;
        public SpinKitView loader;
        public LinearLayout container;

        public FeatureHolder(View view) {
            super(view);
            container = view.findViewById(R.id.mainContainer);
            featureImage = view.findViewById(R.id.featureImg);
            // The spinner sits under the id notificationFeatureImg; onBindViewHolder hides or
            // shows it through UiHelper.
            loader = view.findViewById(R.id.notificationFeatureImg);
            featureName = view.findViewById(R.id.featureLbl);
        }
    }
}
