/*
 * Holds static UI helpers that screens share: styled snackbars, custom top-of-screen toasts, alert
 * and confirm dialogs, a full-screen payment result dialog, and error and blocked-gym dialogs. It
 * also turns server-sent screen-type strings into launch Intents, loads images through Glide with
 * a spinning placeholder, formats and parses dates, and re-posts API data on the default EventBus
 * after Gson round-trips. Two static fields carry dialog state between calls, so
 * showProgressDialog pairs with dismissProgressDialog and showPaymentDialog or showErrorDialog
 * pairs with dismissDialog. Error reporting builds an ErrorResponse, either from hand-written JSON
 * text or from a response object, posts it, and can then open the error dialog. Many helpers catch
 * exceptions and log them through AppLogger instead of throwing.
 */
package app.ui.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.generic.CheckList;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.network.response.ArrayResponseDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.CampaignDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.CoinBalanceActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.DailyCoinStatusActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.LeaderboardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.ProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.AddCommunityPostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.FriendListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostImageDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.FitnessToolsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ClientTestimonials;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainersListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.MyActivitiesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PTSubscriptionDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionCategoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.yourdeadlift.fitness5.R;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every member is static, and abstract stops the helper from being instantiated directly; callers
 * use it only through static calls.
 */
public abstract class UiHelper {

    /**
     * The one shared progress dialog. showProgressDialog reuses it while it is showing and
     * replaces it otherwise, and dismissProgressDialog closes it; being static, it keeps a
     * reference to the Context it was built with until it is replaced.
     */
    public static ProgressDialog progressDialog;
    /**
     * The latest full-screen dialog from showPaymentDialog or showErrorDialog. Each of those calls
     * overwrites it, so dismissDialog closes only the most recent one; an earlier dialog still on
     * screen is no longer reachable through this field.
     */
    public static Dialog activeDialog;

    /**
     * Shows the snackbar first and then restyles its message; the view returned by getView is the
     * same one being shown, so the colour and centring still apply after show().
     */
    public static void showSnackbar(View view, String message, int duration) {

        Snackbar snackbar = Snackbar
                .make(view, message, duration);
        snackbar.show();
        View snackBarView = snackbar.getView();
        // Looks up the snackbar's message TextView by the snackbar_text id so the text colour and
        // gravity can be overridden; the action button, if any, keeps its own styling.
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Same styling as showSnackbar plus one action button; clickAction runs when the user taps the
     * button labelled actionText.
     */
    public static void showSnackbarWithAction(View view, String message, int duration,String actionText,View.OnClickListener clickAction) {

        Snackbar snackbar = Snackbar
                .make(view, message, duration);
        snackbar.setAction(actionText, clickAction);
        snackbar.show();
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }



    /**
     * Returns the signed count of calendar days from d1 to d2, counting midnights crossed and not
     * 24-hour periods: positive when d2 is later, negative when earlier, zero on the same day.
     * Example: d1 on day 40 and d2 on day 45 of one year gives 45 - 40 = 5; with the arguments
     * reversed it gives -5.
     */
    public static int daysBetween(Timestamp d1, Timestamp d2) {
        // Remembers whether the arguments were reordered, so the earlier timestamp is always in c1
        // (needed for the forward-counting loop to end) and the sign can be restored on return.
        boolean swapped = false;
        if (d2.before(d1)) {
            Timestamp temp = d1;
            d1 = d2;
            d2 = temp;
            swapped = true;
        }
        // Both calendars are cut to local midnight in the default time zone, so the time of day is
        // ignored: 23:00 on one day and 01:00 on the next count as 1 day, while 00:10 and 23:50 on
        // the same day count as 0.
        GregorianCalendar c1 = new GregorianCalendar();
        c1.setTime(d1);
        c1.set(Calendar.HOUR_OF_DAY,0);
        c1.set(Calendar.MINUTE,0);
        c1.set(Calendar.SECOND,0);
        c1.set(Calendar.MILLISECOND,0);
        GregorianCalendar c2 = new GregorianCalendar();
        c2.setTime(d2);
        c2.set(Calendar.HOUR_OF_DAY,0);
        c2.set(Calendar.MINUTE,0);
        c2.set(Calendar.SECOND,0);
        c2.set(Calendar.MILLISECOND,0);
        int diff = 0;
        // Within one year the day-of-year numbers can be subtracted directly; that subtraction
        // would fail across a year boundary, where day numbers restart at 1.
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) {
            diff = c2.get(Calendar.DAY_OF_YEAR) - c1.get(Calendar.DAY_OF_YEAR);
            return swapped ? diff * -1 : diff;
        }
        // Across years c1 is stepped forward one day at a time until it reaches c2, so the loop
        // runs once per day of the gap. Example: d1 on the second-to-last day of a year and d2 on
        // the second day of the next year steps through the last day, day 1 and day 2, returning
        // 3.
        while (c2.after(c1)) {
            c1.add(Calendar.DAY_OF_YEAR, 1);
            diff++;
        }
        return swapped ? diff * -1 : diff;
    }


    /**
     * Maps a screen-type key plus up to three string ids and an optional web-link object to an
     * Intent, in two steps: the first switch turns the key into an int code, the second builds the
     * Intent for that code. The result is null for an unknown key, for COMMUNITY_TAB (code 21,
     * which has no Intent case), and for some codes whose required id is empty; callers must check
     * for null before starting it. screenType must be non-null because a switch on a null String
     * throws.
     */
    public static Intent resolveScreenIntent(Context context, String screenType,String id,
                                             String secondaryId,String tertiaryId,WebLinkDO webLinkDO) {
        Intent intent = null;
        // -1 is the code for any key the first switch does not match; no Intent case handles it,
        // so such keys end at the final return with intent still null.
        int type = -1;
        // Keys are matched exactly and case-sensitively. Several keys get distinct codes here but
        // share one Intent case below, for example MEMBERSHIP and SERVICES (5 and 6) or VIDEO_CALL
        // and JOIN_LIVE_SESSION (48 and 49).
        switch (screenType) {
            case "ABOUT_US":
                type = 0;
                break;
            case "TRAINER_PROFILE":
                type = 1;
                break;
            case "TRAINERS_LIST":
                type = 2;
                break;
            case "OFFLINE_TRAINERS":
                type = 3;
                break;
            case "ONLINE_TRAINERS":
                type = 4;
                break;
            case "MEMBERSHIP":
                type = 5;
                break;
            case "SERVICES":
                type = 6;
                break;
            case "SUBSCRIPTIONS":
                type = 7;
                break;
            case "SERVICE_SUBSCRIPTIONS":
                type = 8;
                break;
            case "WORKOUT_PLAN":
                type = 9;
                break;
            case "FREE_WORKOUT":
                type = 10;
                break;
            case "DIET_PLAN":
                type = 11;
                break;
            case "FREE_DIET":
                type = 12;
                break;
            case "DIET_ANALYSIS":
                type = 13;
                break;
            case "LOG_WEIGHT":
                type = 14;
                break;
            case "LOG_GOAL":
                type = 15;
                break;
            case "WORKOUT_REPORTS":
                type = 16;
                break;
            case "BODYPART_REPORTS":
                type = 17;
                break;
            case "TRANSFORMATION":
                type = 18;
                break;
            case "TRANSFORMATIONS":
                type = 19;
                break;
            case "OFFERS":
                type = 20;
                break;
            case "COMMUNITY_TAB":
                type = 21;
                break;
            case "PTSUBSCRIPTION":
                type = 22;
                break;
            case "RESTARTAPP":
                type = 23;
                break;
            case "FEEDBACK":
                type = 24;
                break;
            case "CONTACT":
                type = 25;
                break;
            case "MEDICAL_HISTORY":
                type = 26;
                break;
            case "SUBSCRIPTION_DETAILS":
                type = 27;
                break;
            case "MY_SUBSCRIPTIONS":
                type = 28;
                break;
            case "COMPLETE_PROFILE":
                type = 29;
                break;
            case "TOTAL_CHECKINS":
                type = 30;
                break;
            case "VIDEO":
                type = 31;
                break;
            case "CHECKED_IN":
                type = 32;
                break;
            case "WEB":
                type = 33;
                break;
            case "VIEW_PARQ_FORM":
                type = 34;
                break;
            case "ADD_MEASUREMENT":
                type = 35;
                break;
            case "MEASUREMENT_LIST":
                type = 36;
                break;
            case "STEPS":
                type = 37;
                break;
            case "HYDRATION":
                type = 38;
                break;
            case "PHYSIO_FORM":
                type = 39;
                break;
            case "ADD_CHILD_YOGI_FORM":
                type = 40;
                break;
            case "BROWSE_CLASSES":
                type = 41;
                break;
            case "RECIPE_LIST":
                type = 42;
                break;
            case "RECIPE_DETAILS":
                type = 43;
                break;
            case "POST":
                type = 44;
                break;
            case "PROFILE":
                type = 45;
                break;
            case "FRIEND_REQUEST":
                type = 46;
                break;
            case "ADD_POST":
                type = 47;
                break;
            case "VIDEO_CALL":
                type = 48;
                break;
            case "JOIN_LIVE_SESSION":
                type = 49;
                break;
            case "WORKSHOP_LISTING":
                type = 50;
                break;
            case "MY_WORKSHOP":
                type = 51;
                break;
            case "COURSES_LISTING":
                type = 52;
                break;
            case "MY_COURSES":
                type = 53;
                break;
            case "COURSE_DETAILS":
                type = 54;
                break;
            case "LESSONS":
                type = 55;
                break;
            case "CAMPAIGN_DETAILS":
                type = 56;
                break;
            case "CUSTOMER_POINTS_EARNED":
                type = 57;
                break;
            case "CUSTOMER_POINT_DAILY_STATUS":
                type = 58;
                break;
            case "LEADERBOARD":
                type = 59;
                break;
            case "EXPIRED_PRODUCT_OFFER":
                type = 60;
                break;
            case "CLAM_PRODUCT":
                type = 61;
                break;
            case "PRODUCT_DETAILS":
                type = 62;
                break;
            case "CAMPAIGN_WINNER":
                type = 63;
                break;
            case "CAMPAIGN_FEEDBACK":
                type = 64;
                break;
            case "YDL_FORM":
                type = 65;
                break;
            case "DIARY_LISTING":
                type = 66;
                break;
            case "ADD_DIARY":
                type = 67;
                break;
            case "DIARY_DETAILS":
                type = 68;
                break;
            case "FITNESS_TOOLS":
                type = 69;
                break;
            case "SINGLE_CALCULATOR":
                type = 70;
                break;
        }
        // Each case returns its own Intent. Paths that return intent before assigning it return
        // null, which is how an empty required id is reported.
        switch (type) {
            case 0:
                return new Intent(context, FCInfoActivity.class);
            case 1:
                intent = new Intent(context, TrainerProfileActivity.class);
                // categoryId is added only when secondaryId is non-empty, while TrainerId is
                // always added, even when id is empty. secondaryId has to be non-null because
                // equalsIgnoreCase is called on it.
                if (!secondaryId.equalsIgnoreCase(""))
                    intent.putExtra("categoryId", secondaryId);
                intent.putExtra("TrainerId", id);
                return intent;
            case 2:
                intent = new Intent(context, TrainersListActivity.class);
                intent.putExtra("filterId", id);
                intent.putExtra("filterValue", secondaryId);
                return intent;
            // OFFLINE_TRAINERS and ONLINE_TRAINERS open the same subscription-category screen with
            // the same extras; they differ only in the "type" extra, "Offline" or "Online".
            case 3:
                intent = new Intent(context, SubscriptionCategoryActivity.class);
                intent.putExtra("trainerId", id);
                intent.putExtra("categoryId", secondaryId);
                intent.putExtra("type", "Offline");
                return intent;
            case 4:
                intent = new Intent(context, SubscriptionCategoryActivity.class);
                intent.putExtra("trainerId", id);
                intent.putExtra("categoryId", secondaryId);
                intent.putExtra("type", "Online");
                return intent;
            // MEMBERSHIP and SERVICES map the ids the other way round from the trainer cases: id
            // becomes categoryId and secondaryId becomes trainerId. Each extra is added only when
            // its source string is non-empty.
            case 5:
            case 6:
                intent = new Intent(context, SubscriptionCategoryActivity.class);
                if (!id.equalsIgnoreCase(""))
                    intent.putExtra("categoryId", id);
                if (!secondaryId.equalsIgnoreCase(""))
                    intent.putExtra("trainerId", secondaryId);
                return intent;
            // SUBSCRIPTIONS and SERVICE_SUBSCRIPTIONS follow the TRAINER_PROFILE pattern but open
            // the memberships screen: categoryId is added only when secondaryId is non-empty, and
            // TrainerId is always added.
            case 7:
            case 8:
                intent = new Intent(context, FCMembershipsActivity.class);
                if (!secondaryId.equalsIgnoreCase(""))
                    intent.putExtra("categoryId", secondaryId);
                intent.putExtra("TrainerId", id);
                return intent;
            // The check-in id is read from the application-wide AppApplication.checkInId at the
            // moment the Intent is built, not when the screen opens.
            case 9:
                intent = new Intent(context, WorkoutDaysActivity.class);
                intent.putExtra("checkInID", AppApplication.checkInId);
                intent.putExtra("makeSilentCall", true);
                intent.putExtra("screenType", "homeNotificationAdapter");
                return intent;
            // FREE_WORKOUT and FREE_DIET share the plans screen; the "Type" extra chooses workout
            // or diet plans and FreePlan marks the free listing.
            case 10:
                intent = new Intent(context, PlansActivity.class);
                intent.putExtra("Type", "WORKOUT_PLANS");
                intent.putExtra("FreePlan", true);
                return intent;
            case 11:
                intent = new Intent(context, DietDaysActivity.class);
                intent.putExtra("screen", "homeNotification");
                return intent;
            case 12:
                intent = new Intent(context, PlansActivity.class);
                intent.putExtra("Type", "DIET_PLANS");
                intent.putExtra("FreePlan", true);
                return intent;
            case 13:
                return new Intent(context, DietAnalysisActivity.class);
            case 14:
                intent = new Intent(context, WeightListsActivity.class);
                intent.putExtra("screenType", "weight");
                return intent;
            case 15:
                return new Intent(context, GoalListsActivity.class);
            // WORKOUT_REPORTS and BODYPART_REPORTS open the same statistics screen and differ only
            // in the BodyPartsOnly flag.
            case 16:
                intent = new Intent(context, ProfileStatisticsActivity.class);
                intent.putExtra("BodyPartsOnly", false);
                return intent;
            case 17:
                intent = new Intent(context, ProfileStatisticsActivity.class);
                intent.putExtra("BodyPartsOnly", true);
                return intent;
            // For TRANSFORMATION and TRANSFORMATIONS, trainerId is skipped only when id is null;
            // an empty id is still passed as an empty trainerId.
            case 18:
            case 19:
                intent = new Intent(context, ClientTestimonials.class);
                if (id == null)
                    return intent;
                intent.putExtra("trainerId", id);
                return intent;
            case 20:
                return new Intent(context, OffersActivity.class);
            // PTSUBSCRIPTION returns null when id is empty or only whitespace after trimming, so
            // no subscription screen opens without an id.
            case 22:
                if (id.trim().equalsIgnoreCase(""))
                    return intent;
                intent = new Intent(context, PTSubscriptionDetailsActivity.class);
                intent.putExtra("subscriptionId", id);
                return intent;
            // RESTARTAPP finishes the calling activity while the Intent is being built, even if
            // the caller never starts it, so context must be an Activity. The flags start the home
            // page in a new task and clear the old back stack.
            case 23:
                ((Activity) context).finish();
                intent = new Intent(context, AppHomePageActitvity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                return intent;
            case 24:
                return new Intent(context, FeedbackActivity.class);
            case 25:
                return new Intent(context, ContactActivity.class);
            case 26:
                return new Intent(context, MedicalHistoryActivity.class).putExtra("Type", "");
            // SUBSCRIPTION_DETAILS falls back to the subscriptions list when either id or
            // secondaryId is empty. Otherwise it opens the payment summary with coupons turned off
            // and passes tertiaryId as trainerId, whatever its value.
            case 27:
                if(id.equalsIgnoreCase("") || secondaryId.equalsIgnoreCase(""))
                    return new Intent(context, UserSubscriptionsActivity.class);
                intent = new Intent(context,SubscriptionSummaryActivity.class);
                intent.putExtra("membershipPlanId",id);
                intent.putExtra("isFromSignUp",false);
                intent.putExtra("enableCoupon",false);
                intent.putExtra("subscriptionId",secondaryId);
                intent.putExtra("trainerId",tertiaryId);
                intent.putExtra("navBarTitle","Payment Details");
                return intent;
            case 28:
                return new Intent(context, UserSubscriptionsActivity.class);
            case 29:
                return new Intent(context, CompleteProfileActivity.class);
            // TOTAL_CHECKINS reuses id as the list type and falls back to "TOTAL_CHECKINS" when id
            // is empty. goToLastRecordDate is always true.
            case 30:
                intent = new Intent(context, TotalCheckInsActivity.class);
                if(!id.equalsIgnoreCase(""))
                    intent.putExtra("type",id);
                else
                    intent.putExtra("type","TOTAL_CHECKINS");
                intent.putExtra("goToLastRecordDate",true);
                return intent;
            // VIDEO treats id as the video URL and returns null when it is null or blank.
            case 31:
                if (id == null || id.trim().equalsIgnoreCase(""))
                    return intent;
                intent = new Intent(context, FcGymVideoActivity.class);
                intent.putExtra("url", id);
                return intent;
            case 32:
                return new Intent(context, MyActivitiesActivity.class);
            // WEB has two sources. A non-empty id is used directly as the URL in the in-app web
            // view. Otherwise every detail comes from webLinkDO, which must then be non-null along
            // with its URL and append-data flag.
            case 33:
                if (id == null || id.equalsIgnoreCase("")){
                    String url = webLinkDO.getWebURL();
                    // The member's id and auth token go only to the app's own web view, never to
                    // an external browser.
                    if(webLinkDO.getAppendData().equals("1") && !"1".equals(webLinkDO.getIsExternalLink())){
                        // Appends the query with a leading "?", so the base URL is expected to
                        // have no query of its own. A base U becomes
                        // U?CustomerUserId=<id>&Id=<blogId>&Auth=<key>, and the user id defaults
                        // to "0" when none is stored in preferences.
                        url = url.concat("?CustomerUserId="+
                                Preferences.getPrefs().getString(Preferences.userIdKey, "0") + "&Id=" +
                                webLinkDO.getBlogId() + "&Auth="+AppConfig.API_AUTH_KEY);
                    }
                    // An external link gets an ACTION_VIEW Intent with no target class, so the
                    // system chooses the app that handles the URI. If building it throws, the
                    // error is logged and the branch ends with intent still null.
                    if(webLinkDO.getIsExternalLink() != null && webLinkDO.getIsExternalLink().equals("1")){
                        try {
                            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        } catch (Exception e) {
                            AppLogger.info(e.getLocalizedMessage());
                        }
                    }
                    else {
                        intent = new Intent(context, ArcWebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("body", webLinkDO.getBlogBody());
                        intent.putExtra("title", webLinkDO.getBlogTitle());
                    }
                    // Returns the web-view Intent, or null when the external-link branch failed.
                    return intent;
                }
                intent = new Intent(context, ArcWebViewActivity.class);
                intent.putExtra("url", id);
                return intent;
            // VIEW_PARQ_FORM picks its form screen from the global AppApplication.isDarkThemeOn
            // flag rather than from any argument.
            case 34:
                if (AppApplication.isDarkThemeOn)
                    return new Intent(context, YDLFormActivity.class);
                return new Intent(context, CustomerInformationFormActivity.class);
            // ADD_MEASUREMENT picks its screen from the global AppApplication.isBleedFitApp flag;
            // both screens get the same mode extra.
            case 35:
                if (AppApplication.isBleedFitApp)
                    intent = new Intent(context, OTMeasurementActivity.class);
                else
                    intent = new Intent(context, AddMeasurementActivity.class);
                intent.putExtra("mode", "addMeasurement");
                return intent;
            case 36:
                intent = new Intent(context, MeasurementsListActivity.class);
                intent.putExtra("screen", "homeFragment");
                return intent;
            case 37:
                return new Intent(context, StepCountActivity.class);
            case 38:
                return new Intent(context, WaterIntakeActivity.class);
            case 39:
                return new Intent(context, PhysiotherapyAssessmentActivity.class);
            case 40:
                return new Intent(context, AddChildFormActivity.class);
            // isWorkshop is passed as the string "0" and not as a boolean; the course cases below
            // use the same string convention.
            case 41:
                intent = new Intent(context, ClassesListActivity.class);
                intent.putExtra("isWorkshop", "0");
                return intent;
            case 42:
                return new Intent(context, MyRecipesActivity.class);
            case 43:
                intent = new Intent(context, RecipeDetailsActivity.class);
                intent.putExtra("recipeId", id);
                return intent;
            // POST returns null when id is empty, so an empty post id opens nothing.
            case 44:
                if (!id.equalsIgnoreCase("")) {
                    intent = new Intent(context, PostImageDetailsActivity.class);
                    intent.putExtra("PostId", id);
                }
                return intent;
            // PROFILE needs both id (the user) and tertiaryId (the user type) to be non-empty;
            // otherwise it returns null.
            case 45:
                if (!id.equalsIgnoreCase("") && !tertiaryId.equalsIgnoreCase("")) {
                    intent = new Intent(context, CommunityProfileActivity.class);
                    intent.putExtra("profileUserId", id);
                    intent.putExtra("profileUserType", tertiaryId);
                }
                return intent;
            case 46:
                return new Intent(context, FriendListActivity.class);
            case 47:
                intent = new Intent(context, AddCommunityPostActivity.class);
                intent.putExtra("screen", "communityFragment");
                intent.putExtra("mode", "add");
                intent.putExtra("type", "");
                intent.putExtra("action", "");
                return intent;
            // VIDEO_CALL and JOIN_LIVE_SESSION build the same Intent: id becomes the room name and
            // secondaryId the subject.
            case 48:
            case 49:
                intent = new Intent(context, VideoCallActivity.class);
                intent.putExtra("roomName", id);
                intent.putExtra("subject", secondaryId);
                return intent;
            // Codes 50 to 53 all open the course list and differ only in two string flags:
            // showBoughtCourses is "1" for the MY_ variants, and isWorkshop is "1" for the
            // workshop variants.
            case 50:
                intent = new Intent(context, CourseListActivity.class);
                intent.putExtra("courseId", id);
                intent.putExtra("showBoughtCourses", "0");
                intent.putExtra("isWorkshop", "1");
                return intent;
            case 51:
                intent = new Intent(context, CourseListActivity.class);
                intent.putExtra("courseId", id);
                intent.putExtra("showBoughtCourses", "1");
                intent.putExtra("isWorkshop", "1");
                return intent;
            case 52:
                intent = new Intent(context, CourseListActivity.class);
                intent.putExtra("courseId", id);
                intent.putExtra("showBoughtCourses", "0");
                intent.putExtra("isWorkshop", "0");
                return intent;
            case 53:
                intent = new Intent(context, CourseListActivity.class);
                intent.putExtra("courseId", id);
                intent.putExtra("showBoughtCourses", "1");
                intent.putExtra("isWorkshop", "0");
                return intent;
            case 54:
                intent = new Intent(context, CourseDetailsActivity.class);
                intent.putExtra("courseId", id);
                return intent;
            case 55:
                intent = new Intent(context, LessonsActivity.class);
                intent.putExtra("courseId", id);
                return intent;
            // CAMPAIGN_DETAILS passes id as campaignId and secondaryId as campaignSubId, whether
            // or not they are empty.
            case 56:
                intent = new Intent(context,CampaignDetailsActivity.class);
                intent.putExtra("campaignId",id);
                intent.putExtra("campaignSubId",secondaryId);
                return intent;
            case 57:
                intent = new Intent(context,CoinBalanceActivity.class);
                intent.putExtra("campaignId",id);
                intent.putExtra("campaignName",secondaryId);
                return intent;
            case 58:
                return new Intent(context,DailyCoinStatusActivity.class)
                        .putExtra("campaignId",id);
            // LEADERBOARD and CAMPAIGN_WINNER share the leaderboard screen and differ in
            // screenType; only the leaderboard variant passes campaignName.
            case 59:
                intent = new Intent(context,LeaderboardActivity.class);
                intent.putExtra("campaignId",id);
                intent.putExtra("campaignName",secondaryId);
                intent.putExtra("screenType","leaderboard");
                return intent;
            // EXPIRED_PRODUCT_OFFER, CLAM_PRODUCT and PRODUCT_DETAILS all open the product details
            // screen with id as productId.
            case 60:
            case 61:
            case 62:
                intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId",id);
                return intent;
            case 63:
                intent = new Intent(context,LeaderboardActivity.class);
                intent.putExtra("campaignId",id);
                intent.putExtra("screenType","winner");
                return intent;
            // CAMPAIGN_FEEDBACK opens the same feedback screen as FEEDBACK and passes no campaign
            // id.
            case 64:
                return new Intent(context,FeedbackActivity.class);
            case 65:
                intent = new Intent(context, YDLFormActivity.class);
                intent.putExtra("formId", id);
                return intent;
            case 66:
                return new Intent(context, DiaryListActivity.class);
            case 67:
                return new Intent(context, AddDiaryActivity.class);
            case 68:
                intent = new Intent(context, DiaryDetailsActivity.class);
                intent.putExtra("diaryId", id);
                return intent;
            case 69:
                return new Intent(context, FitnessToolsListActivity.class);
            // SINGLE_CALCULATOR opens the calorie-goal screen with saveApiCall set to false,
            // alongside a home-calculate screenType.
            case 70:
                intent = new Intent(context, CalorieGoalActivity.class);
                intent.putExtra("screenType", "homeCalculate");
                intent.putExtra("saveApiCall", false);
                return intent;
        }
        // Reached for code -1, for code 21 and for any code without a case, so those keys return
        // null.
        return intent;
    }

    /**
     * Uses the default openColor background. getColor resolves the resource to an ARGB int before
     * showColoredToast paints the container with it.
     */
    public static void showToast(Context mContext, String message, int duration) {
        showColoredToast(mContext, message, duration,
                mContext.getResources().getColor(R.color.openColor));
    }

    // Custom Toast
    public static void showColoredToast(Context mContext, String message, int duration, int color) {
        // A message that is blank after trimming shows nothing, and message must be non-null. The
        // toast is pinned to the top edge and stretched to full width.
        if (message.trim().length() > 0) {
            Toast toast = new Toast(mContext);
            toast.setDuration(duration);
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);

            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root's layout_ attributes from the XML are not
            // applied; the Toast takes the view as its own root.
            View customToastLayout = inflater.inflate(R.layout.app_toast_layout, null);

            LinearLayout toastContainer =
                    customToastLayout.findViewById(R.id.container);

            // color is an ARGB int and not a resource id; showToast, showErrorToast and
            // showShortToast resolve theirs with getColor first.
            toastContainer.setBackgroundColor(color);

            TextView toastText = customToastLayout.findViewById(R.id.toastMsg);
            UiHelper.applySemiBoldFont(mContext,toastText);
            toastText.setText(message);

            // Set the layout with custom background color
            toast.setView(customToastLayout);
            toast.show();
        }
    }


    /**
     * The lookbehind starts a match right after "youtu.be/", "watch?v=", "/videos/" or "embed/",
     * and the match runs up to the first '#', '&' or '?'. For "...watch?v=abc123&t=10" the result
     * is "abc123". The first match wins, and the string "error" rather than null signals that none
     * was found.
     */
    public static String extractYoutubeId(String url) {
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "error";
        }
    }

    /**
     * Shows the shared progress dialog with a fixed "Please wait..." text; it can be cancelled
     * with the back key.
     */
    public static void showWaitDialog(Context mContext) {
        showProgressDialog(mContext, "Please wait...", true);
    }

    /**
     * When the shared dialog is already showing, only its message and cancel setting change, so a
     * second dialog never stacks on the first; otherwise a new one is built on this context.
     * Failures from creating or showing it are logged, not thrown.
     */
    public static void showProgressDialog(Context context, String msg, Boolean cancelable) {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(context);
            }
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * A single OK button with a null listener, which only closes the alert; the caller gets no
     * callback.
     */
    public static void showAlert(Context mContext, String message, String title) {
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setTitle(title)
                .setMessage(message);
        alert.setPositiveButton("OK", null);
        alert.show();
    }


    /**
     * Builds a full-screen payment result dialog from payment_dialog and stores it in activeDialog
     * so dismissDialog can close it. statusIcon is a drawable resource id, and the three click
     * listeners and the dismiss listener are attached as given. showThankYouLayout only picks an
     * interim button label.
     */
    public static void showPaymentDialog(Context mContext, int statusIcon, String statusTitle,
                                         String descp,
                                         String mainBtnTxt, View.OnClickListener mainBtnClick,
                                         View.OnClickListener cancelBtnClick,
                                         DialogInterface.OnDismissListener dismissListener,
                                         int showThankYouLayout, View.OnClickListener viewAmountBtn) {
        activeDialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key does not close this dialog; a touch outside it still can.
        activeDialog.setCancelable(false);
        activeDialog.setCanceledOnTouchOutside(true);
        activeDialog.setContentView(R.layout.payment_dialog);
        ImageView statusImg = activeDialog.findViewById(R.id.statusImg);
        TextView statusTxt = activeDialog.findViewById(R.id.statusTxt);
        TextView statusDescrptnTxt = activeDialog.findViewById(R.id.statusDescrptnTxt);
        TextView txtAmtPaid = activeDialog.findViewById(R.id.txtAmtPaid);
        TextView dateTxt = activeDialog.findViewById(R.id.dateTxt);
        TextView timeTxt = activeDialog.findViewById(R.id.timeTxt);
        TextView transactionIDTxt = activeDialog.findViewById(R.id.transactionIDTxt);
        CardView successCardView = activeDialog.findViewById(R.id.successCardView);
        TextView errorTxnId = activeDialog.findViewById(R.id.errorTxnId);
        TextView errorDescription = activeDialog.findViewById(R.id.errorDescription);
        TextView contactBtn = activeDialog.findViewById(R.id.contactBtn);
        TextView contactLine1 = activeDialog.findViewById(R.id.contactLine1);
        TextView contactLine2 = activeDialog.findViewById(R.id.contactLine2);
        LinearLayout errorCardView = activeDialog.findViewById(R.id.errorCardView);
        NestedScrollView paymentStatusLayout = activeDialog.findViewById(R.id.paymentStatusLayout);
        Button cancelBtn = activeDialog.findViewById(R.id.cancelBtn);
        Button doneBtn = activeDialog.findViewById(R.id.doneBtn);
        LinearLayout paymentStatusButtonLayout = activeDialog.findViewById(R.id.paymentStatusButtonLayout);
        ImageView gobackBtn = activeDialog.findViewById(R.id.gobackBtn);
        TextView viewPaymentDetailsBtn = activeDialog.findViewById(R.id.viewPaymentDetailsBtn);
        // This label is replaced a few steps later by mainBtnTxt, so the visible text always comes
        // from mainBtnTxt.
        doneBtn.setText(showThankYouLayout == 1 ? "GO TO HOME" : "RE-TRY PAYMENT");
        gobackBtn.setVisibility(View.GONE);
        statusTxt.setText(statusTitle);
        statusDescrptnTxt.setText(descp);
        UiHelper.applyBoldFont(mContext,statusTxt,doneBtn,contactBtn);
        UiHelper.applyRegularFont(mContext,statusDescrptnTxt,contactLine1,contactLine2);
        // The contact button gets its own ContactClickListener built on this context, separate
        // from the caller's listeners.
        contactBtn.setOnClickListener(new ContactClickListener(mContext));
        doneBtn.setText(mainBtnTxt);
        statusImg.setImageResource(statusIcon);
        doneBtn.setOnClickListener(mainBtnClick);
        cancelBtn.setOnClickListener(cancelBtnClick);
        viewPaymentDetailsBtn.setOnClickListener(viewAmountBtn);

        // The retry layout is chosen by the exact text "RETRY" in mainBtnTxt: the payment-details
        // link is hidden and the back arrow appears, sharing the cancel listener. A label such as
        // "RE-TRY PAYMENT" does not match this check.
        if (doneBtn.getText().toString().equals("RETRY")) {
            viewPaymentDetailsBtn.setVisibility(View.GONE);
            gobackBtn.setVisibility(View.VISIBLE);
            gobackBtn.setOnClickListener(cancelBtnClick);
        }

        // The dismiss listener runs however the dialog closes, including through dismissDialog.
        activeDialog.setOnDismissListener(dismissListener);
        activeDialog.show();
    }



    /**
     * The negative button is added only for non-null, non-empty text, and its null listener only
     * closes the dialog. dlgListener gets just the positive click, and back or outside touch
     * cancels the dialog.
     */
    public static void showConfirmDialog(Context context, String msg, String title,
                                         String positiveBtnTxt,
                                         String negativeBtnTxt, DialogInterface.OnClickListener dlgListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(msg).setPositiveButton(positiveBtnTxt, dlgListener);
        if (negativeBtnTxt != null && !negativeBtnTxt.isEmpty()) {
            builder.setNegativeButton(negativeBtnTxt, null);
        }
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Like showConfirmDialog, but when isNegativeEnabled is true the same listener gets both
     * buttons and must tell them apart by its which argument (BUTTON_POSITIVE or BUTTON_NEGATIVE).
     * Here negativeBtnTxt must be non-null, since isEmpty is called on it directly.
     */
    public static void showConfirmDialogWithNegative(Context context, String msg, String title,
                                                     String positiveBtnTxt,
                                                     String negativeBtnTxt,
                                                     DialogInterface.OnClickListener dlgListener,
                                                     boolean isNegativeEnabled) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(msg).setPositiveButton(positiveBtnTxt, dlgListener);
        if (!negativeBtnTxt.isEmpty()) {
            builder.setNegativeButton(negativeBtnTxt, isNegativeEnabled ? dlgListener : null);
        }
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Same as showConfirmDialogWithNegative, with isCancelable choosing whether back or an outside
     * touch may close the dialog without either button.
     */
    public static void showConfirmDialogCancelable(Context context, String msg, String title,
                                                   String positiveBtnTxt,
                                                   String negativeBtnTxt,
                                                   DialogInterface.OnClickListener dlgListener,
                                                   boolean isNegativeEnabled, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(msg).setPositiveButton(positiveBtnTxt, dlgListener);
        if (!negativeBtnTxt.isEmpty()) {
            builder.setNegativeButton(negativeBtnTxt, isNegativeEnabled ? dlgListener : null);
        }
        builder.setCancelable(isCancelable);
        builder.show();
    }

    /**
     * Long-duration toast on the errorToast colour; like every colored toast here, a blank message
     * shows nothing.
     */
    public static void showErrorToast(Context context, String msg) {
        showColoredToast(context, msg, Toast.LENGTH_LONG,
                context.getResources().getColor(R.color.errorToast));
    }

    /**
     * Short-duration toast on the same openColor background as showToast.
     */
    public static void showShortToast(Context context, String msg) {
        showColoredToast(context, msg, Toast.LENGTH_SHORT,
                context.getResources().getColor(R.color.openColor));
    }

    /**
     * Builds the JSON text by hand with status_code fixed at "400". Double quotes in msg become
     * '.' and colons become '_', so `Timeout: "x"` is sent as `Timeout_ .x.`. Text that still
     * breaks the JSON makes fromJson throw; the catch logs it and nothing is posted.
     */
    public static void reportErrorMessage(String msg) {
        try {
            Gson gson = new Gson();
            String str = "{\n" +
                    "\"status\": \"error\",\n" +
                    "\"status_code\": \"400\",\n" +
                    "\"message\": \"" + msg.replace('"', '.').replace(':', '_') + "\",\n" +
                    "\"extra_param\": \"\"\n" +
                    "}";
            AppLogger.info("API error msg: " + str);
            ErrorResponse objResponse = gson.fromJson(str, ErrorResponse.class);
            // Every subscriber to ErrorResponse on the default EventBus gets this object; no
            // dialog is shown in this overload.
            EventBus.getDefault().post(objResponse);
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Adds className to the same hand-built JSON and can show the error dialog. className is
     * inserted without the quote and colon replacement that msg gets.
     */
    public static void reportErrorMessage(String msg, String className, Context mContext,
                                          boolean showDialog) {
        try {
            Gson gson = new Gson();
            String str = "{\n" +
                    "\"status\": \"error\",\n" +
                    "\"className\": \"" + className + "\",\n" +
                    "\"status_code\": \"400\",\n" +
                    "\"message\": \"" + msg.replace('"', '.').replace(':', '_') + "\",\n" +
                    "\"extra_param\": \"\"\n" +
                    "}";
            AppLogger.info("API error msg: " + str);
            ErrorResponse objResponse = gson.fromJson(str, ErrorResponse.class);
            EventBus.getDefault().post(objResponse);
            if (showDialog) {
                // status_code is always "400" in this overload, so the "500" test fails and the
                // page-not-found dialog is the one shown.
                showErrorDialog(mContext, objResponse.getStatus_code().equals("500") ?
                        ErrorType.SERVER_ERROR : ErrorType.PAGE_NOT_FOUND);
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Reports with the application context and never shows a dialog, so it can be called where no
     * Activity is at hand.
     */
    public static void reportApiError(String msg, String className) {
        try {
            reportErrorMessage(msg, className,
                    AppApplication.appContext, false);
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Same as reportApiError but for a response object: it uses the application context and never
     * shows a dialog.
     */
    public static void handleErrorResponse(BaseResponseDO responseDO, String className) {
        try {
            handleApiError(responseDO, className, AppApplication.appContext, false);
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Copies responseDO into an ErrorResponse by serialising it with Gson, adding className
     * through JSONObject and parsing it back. Fields are matched by JSON name, and those
     * ErrorResponse lacks are dropped. A status_code of "500" picks the server-error dialog, and
     * any other code picks page-not-found.
     */
    public static void handleApiError(BaseResponseDO responseDO, String className, Context mContext,
                                      boolean showDialog) {
        try {
            Gson gson = new Gson();
            String objString = gson.toJson(responseDO);
            JSONObject obj = new JSONObject(objString);
            obj.put("className", className);
            ErrorResponse objResponse = gson.fromJson(obj.toString(), ErrorResponse.class);
            EventBus.getDefault().post(objResponse);
            if (showDialog) {
                showErrorDialog(mContext, objResponse.getStatus_code().equals("500") ?
                        ErrorType.SERVER_ERROR : ErrorType.PAGE_NOT_FOUND);
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Full-screen error dialog from generic_error_layout, stored in activeDialog. Neither the back
     * key nor an outside touch closes it, so it goes away only through the back button's listener
     * or dismissDialog. Only SERVER_ERROR replaces the texts; other types keep the layout's own
     * text.
     */
    public static void showErrorDialog(Context mContext, ErrorType errorType) {
        try {
            activeDialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activeDialog.setCancelable(false);
            activeDialog.setCanceledOnTouchOutside(false);
            activeDialog.setContentView(R.layout.generic_error_layout);
            ImageView backBtn = activeDialog.findViewById(R.id.backBtn);
            TextView statusDescrptnTxt = activeDialog.findViewById(R.id.statusDescrptnTxt);
            TextView statusTxt = activeDialog.findViewById(R.id.statusTxt);
            ImageView errorImg = activeDialog.findViewById(R.id.statusImg);
            if (errorType == ErrorType.SERVER_ERROR) {
                statusTxt.setText("Unable to connect with server");
                statusDescrptnTxt.setText("Server seems to be down. Please try again after some " +
                        "time.");
            }
            UiHelper.applyBoldFont(mContext,statusTxt);
            UiHelper.applyRegularFont(mContext,statusDescrptnTxt);
            backBtn.setOnClickListener(new BackClickListener(mContext));
            activeDialog.show();
        } catch (Exception e) {
            AppLogger.error(e.getLocalizedMessage());
        }
    }

    /**
     * Closes only the dialog last stored in activeDialog. If none was ever shown the field is
     * null, and the resulting exception is caught and logged.
     */
    public static void dismissDialog() {
        try {
            activeDialog.dismiss();
        } catch (Exception e) {
            AppLogger.error(e.getLocalizedMessage());
        }
    }

    /**
     * When no progress dialog is showing, a new unshown one replaces the field and is dismissed,
     * which has no visible effect; a showing dialog is dismissed normally.
     */
    public static void dismissProgressDialog(Context mContext) {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(mContext);
            }
            progressDialog.dismiss();
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Delegates to loadRoundImage, so the result is the same circle-cropped bitmap load.
     */
    public static void loadImageWithOption(Context context, ImageView imgView, String imgURL,
                                           Boolean showGif) {
        loadRoundImage(context, imgView, imgURL);
    }

    /**
     * Loads imgURL as a circle-cropped bitmap with a spinning placeholder and high priority.
     * Skipping the memory cache means each call decodes again from disk or network, and
     * ImageTarget gets the loaded bitmap along with the spinner and the view.
     */
    public static void loadRoundImage(Context context, ImageView imgView, String imgURL) {
        // Animated drawable shown while the image loads
        CircularProgressDrawable loader = new CircularProgressDrawable(context);
        // CircularProgressDrawable sizes are in pixels, so the 1px stroke and 50px radius look
        // smaller on dense screens.
        loader.setStrokeWidth(1.0f);
        loader.setCenterRadius(50.0f);
        // The spinner animates only after start(); without it the placeholder would be a still
        // arc.
        loader.start();

        RequestOptions options = new RequestOptions()
                .circleCrop()
                .skipMemoryCache(true)
                .placeholder(loader)
                .priority(Priority.HIGH);

        RequestBuilder builder = Glide.with(context).asBitmap();
        // Sets the model to load
        builder.load(imgURL);
        builder.apply(options)
                .into(new ImageTarget(imgView, loader, context, imgView));

    }

    /**
     * Same circle-crop and placeholder setup as loadRoundImage, but for a drawable resource id,
     * with ImageListener getting the result.
     */
    public static void loadImageResource(Context context, ImageView imgView, int resId) {

        CircularProgressDrawable loader = new CircularProgressDrawable(context);
        loader.setStrokeWidth(1.0f);
        loader.setCenterRadius(50.0f);
        loader.start();

        RequestOptions options = new RequestOptions()
                .circleCrop()
                .skipMemoryCache(true)
                .placeholder(loader)
                .priority(Priority.HIGH);

        RequestBuilder builder = Glide.with(context).asBitmap();
        // Sets the resource id as model, keyed by a signature built from the request's context
        builder.load(resId);
        // ApplicationVersionSignature is built from the installed app's version, so disk-cached
        // results for this resource are reused only while that version stays installed.
        Key signature = ApplicationVersionSignature.obtain(context);
        builder.apply(new RequestOptions().signature(signature))
                .apply(options)
                .into(new ImageListener(loader,context,imgView));
    }

    /**
     * Formats with the default locale, building a new SimpleDateFormat per call so no formatter is
     * shared. A null date or a bad pattern returns "" instead of throwing.
     */
    public static String formatDate(Date d, String newFormat) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(newFormat);
            return f.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Parses and formats with the same pattern, which normalises the text: with pattern "HH:mm",
     * input "9:5" comes back as "09:05". Input that does not parse returns "".
     */
    public static String reformatDate(String d, String myFormat) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(myFormat);
            Date dt = f.parse(d);
            return formatDate(dt, myFormat);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns null on parse failure, so callers must check for it. Text after the parsed prefix is
     * ignored by DateFormat.parse.
     */
    public static Date parseDate(String d, String myFormat) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(myFormat);
            return f.parse(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Appends itemCount dots to indicatorLayout and highlights the one at currentItemPosition.
     * Existing children are kept, so each call adds more dots.
     */
    public static void showPageIndicators(Context context,LinearLayout indicatorLayout, int itemCount,
                                          int currentItemPosition) {
        try {
            ImageView[] dots = new ImageView[itemCount];
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new ImageView(context);
                dots[i].setImageDrawable(context.getResources().getDrawable(R.drawable.page_indictor_unhigligjted));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels: 4px on each side between dots.
                params.setMargins(4, 0, 4, 0);
                indicatorLayout.addView(dots[i], params);
            }
            // A position outside 0..itemCount-1 throws here after all dots are added; the catch
            // logs it and leaves every dot unhighlighted.
            dots[currentItemPosition].setImageDrawable(context.getResources().getDrawable(R.drawable.page_indicator_higlighted));
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Hides the soft keyboard for the window that view belongs to; any failure is logged and
     * ignored.
     */
    public static void hideKeyboard(Context mContext, View view) {
        try {
            InputMethodManager imm =
                    (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Loads imgURL as an animated GifDrawable with a spinner placeholder and a cross-fade, and
     * applies no crop. CircleImageListener gets the load callbacks.
     */
    public static void loadCircularImage(Context context, ImageView imgView, String imgURL) {


        CircularProgressDrawable loader = new CircularProgressDrawable(context);
        loader.setStrokeWidth(1.0f);
        loader.setCenterRadius(50.0f);
        loader.start();

        RequestOptions options = new RequestOptions()
                .placeholder(loader)
                .priority(Priority.HIGH);

        // Loads as a GIF
        RequestBuilder builder = Glide.with(context)
                .as(GifDrawable.class)
                .apply(RequestOptions.decodeTypeOf(GifDrawable.class).lock());
        builder.load(imgURL);
        DrawableTransitionOptions transition = new DrawableTransitionOptions();
        transition.crossFade();
        builder.transition(transition);
        RequestBuilder request = builder.apply(options);
        // Replaces any earlier request listeners with this one
        request.listener(null);
        request.addListener(new CircleImageListener(loader));
        request.into(imgView);
    }

    /**
     * Delegates to loadImage; the result is a plain drawable load with no crop.
     */
    public static void loadCircularImageWithOption(Context context, ImageView imgView,
                                                   String imgURL, Boolean showGIF) {
        loadImage(context, imgView, imgURL);
    }

    /**
     * Loads imgURL as a generic drawable with a spinner placeholder, high priority and a
     * cross-fade, and no crop or cache skipping. CircleImageTarget is attached as a request
     * listener and not as the target; the target is imgView itself.
     */
    public static void loadImage(Context context, ImageView imgView, String imgURL) {


        CircularProgressDrawable loader = new CircularProgressDrawable(context);
        loader.setStrokeWidth(1.0f);
        loader.setCenterRadius(50.0f);
        loader.start();

        RequestOptions options = new RequestOptions()
                .placeholder(loader)
                .priority(Priority.HIGH);

        RequestBuilder builder = Glide.with(context)
                .load(imgURL)
                .apply(options);
        DrawableTransitionOptions transition = new DrawableTransitionOptions();
        transition.crossFade();
        builder.transition(transition);
        // Replaces any earlier request listeners with this one
        builder.listener(null);
        builder.addListener(new CircleImageTarget(loader));
        builder.into(imgView);
    }

    /**
     * Converts object to cls through Gson JSON, so fields are matched by name and those cls lacks
     * are dropped; the converted object, not the original, is posted. Any failure is logged and
     * nothing is posted.
     */
    public static void postObjectEvent(Class<?> cls, Object object) {
        try {
            Gson gson = new Gson();
            String objString = gson.toJson(object);
            EventBus.getDefault().post(gson.fromJson(objString, cls));
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Reads object as an ArrayResponseDO, takes only its objects array and re-parses that as type
     * (for example a List of some model) before posting. A missing array throws at size(), which
     * is logged, and nothing is posted.
     */
    public static void postArrayEvent(Type type, Object object) {
        Gson gson = new Gson();
        String objString = gson.toJson(object);
        try {
            ArrayResponseDO obj = gson.fromJson(objString, ArrayResponseDO.class);
            AppLogger.info("cojunt is" + obj.getObjectsArray().size());
            String arrayString = gson.toJson(obj.getObjectsArray());
            AppLogger.info(arrayString);
            EventBus.getDefault().post(gson.fromJson(arrayString, type));
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }


    /**
     * Plays the device's default notification sound once. If the ringtone cannot be obtained or
     * played, the stack trace is printed and nothing else happens.
     */
    public static void playNotificationSound(Context mContext) {
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(mContext, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when there is an active network and it reports itself connected. This reflects the
     * link state, not whether a given server can be reached.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Each varargs helper below acts on every view given; a null element throws.
     */
    public static void disableViews(View... views) {
        for (View v : views) {
            v.setEnabled(false);
        }
    }

    public static void hideViews(View... views) {
        for (View v : views) {
            v.setVisibility(View.GONE);
        }
    }

    public static void showViews(View... views) {
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setElevation takes pixels, so 0.5f is half a pixel.
     */
    public static void applyElevation(View... views) {
        for (View v : views) {
            v.setElevation(0.5f);
        }
    }

    /**
     * Null or empty input returns true, so a required name needs its own emptiness check.
     * Otherwise only letters, spaces, other whitespace and apostrophes pass: a value with a hyphen
     * or a digit fails.
     */
    public static boolean isValidName(String name) {
        if (!TextUtils.isEmpty(name)) {
            Pattern pattern = Pattern.compile("^[ A-Za-z\\s']+$");
            Matcher matcher = pattern.matcher(name);
            return matcher.matches();
        }
        return true;
    }

    /**
     * Null and "" are false. isDigitsOnly checks every character with Character.isDigit, so "-5"
     * and "1.5" are false, while digits from other scripts count.
     */
    public static boolean isNumeric(String str) {
        return (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str));
    }

    /*******************
     * Method to apply application font
     **************/
    public static void applyRegularFont(Context mContext, View... views) {
        // The font is looked up on every call. A Button or EditText also matches the TextView
        // check, so it gets the same typeface again; views that are not TextViews are skipped.
        Typeface lightFont = ResourcesCompat.getFont(mContext, R.font.opensans_regular);
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(lightFont);
            }
            if (view instanceof Button) {
                ((Button) view).setTypeface(lightFont);
            }
            if (view instanceof EditText) {
                ((EditText) view).setTypeface(lightFont);
            }
        }
    }

    /**
     * Bold Open Sans; the payment and error dialogs use it for their titles and buttons.
     */
    public static void applyBoldFont(Context mContext, View... views) {
        Typeface boldFont = ResourcesCompat.getFont(mContext, R.font.opensans_bold);
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(boldFont);
            }
            if (view instanceof Button) {
                ((Button) view).setTypeface(boldFont);
            }
            if (view instanceof EditText) {
                ((EditText) view).setTypeface(boldFont);
            }
        }
    }

    /**
     * Semi-bold Open Sans; showColoredToast applies it to the toast text.
     */
    public static void applySemiBoldFont(Context mContext, View... views) {
        Typeface semiBoldFont = ResourcesCompat.getFont(mContext, R.font.opensans_semibold);
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(semiBoldFont);
            }
            if (view instanceof Button) {
                ((Button) view).setTypeface(semiBoldFont);
            }
            if (view instanceof EditText) {
                ((EditText) view).setTypeface(semiBoldFont);
            }
        }
    }
    /**
     * Light Open Sans, applied with the same TextView, Button and EditText checks as the other
     * font helpers.
     */
    public static void applyLightFont(Context mContext, View... views) {
        Typeface light = ResourcesCompat.getFont(mContext, R.font.opensans_light);
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(light);
            }
            if (view instanceof Button) {
                ((Button) view).setTypeface(light);
            }
            if (view instanceof EditText) {
                ((EditText) view).setTypeface(light);
            }
        }
    }

    /**
     * Returns false only for the two member-id login types and true for any other value, including
     * an empty string. A null login type throws, since a switch on a null String does.
     */
    public static boolean isNotMemberIdLogin() {
        switch (SdkInitializer.getInstance().getLoginType()) {
            case "MEMBER_ID_LOGIN":
            case "SLIDER_MEMBER_ID_LOGIN":
                return false;
            default:
                return true;
        }
    }


    /**
     * Shows a full-screen notice only when the center is inactive, the membership flag is "0" or
     * the customer is blocked; otherwise nothing happens. All three flags must be non-null, and an
     * empty or null blocked message falls back to the built-in text.
     */
    public static void showGymBlockedDialog(Context context,CheckList checkList){
        if(checkList.getIsCenterActive().equals("0") ||
                checkList.getIsYDmembership().equals("0") ||
                checkList.getIsCustomerBlocked().equals("1")){
            String message = (checkList.getBlockedMsg() == null ||
                    checkList.getBlockedMsg().equals("")) ?
                    "Seems like the Gym has deactivated the app. Contact the Gym manager to learn more."
                    :
                    checkList.getBlockedMsg();

            DialogInterface.OnDismissListener dismissListener = new DialogDismissListener();

            // This dialog is not stored in activeDialog, so dismissDialog cannot close it. With
            // both buttons hidden, the back key or an outside touch are the only ways out, and
            // either one runs DialogDismissListener.
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.custom_dailog_layout);
            ImageView dialogImage = dialog.findViewById(R.id.image);
            TextView txtTitle1 = dialog.findViewById(R.id.txtTitle1);
            TextView txtTitle2 = dialog.findViewById(R.id.txtTitle2);
            TextView txtDescription = dialog.findViewById(R.id.txtDescription);
            TextView btnPositive = dialog.findViewById(R.id.btnPositive);
            TextView btnNegative = dialog.findViewById(R.id.btnNegative);
            dialogImage.setImageResource(R.drawable.error_page_not_found);
            txtTitle1.setText("OOPS!");
            txtTitle2.setText("Something went wrong");
            txtDescription.setText(message);
            // Sets a white window background in place of the black fullscreen theme.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
            btnNegative.setVisibility(View.GONE);
            btnPositive.setVisibility(View.GONE);
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
        }
    }

    /* Builds a number from the current day and time (ddHHmmss)
     * plus a random offset below 10.
     */
    public static int generateUniqueId() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmss", Locale.US);
        // Locale.US keeps the formatted digits ASCII so parseInt can read them. The largest value,
        // 31235959, fits in an int, and leading zeros are dropped: day 07 at 14:05:09 gives
        // 7140509.
        int dateTime = Integer.parseInt(sdf.format(date));
        Random ran = new Random();
        // nextInt(10) yields 0 to 9; with an offset of 3, the example above returns 7140512.
        int offset = ran.nextInt(9 + 1);
        return dateTime + offset;
    }

}
