/*
 * Starts the whole app process and holds static settings and flags that screens read and write
 * directly. onCreate configures things in a fixed order: night mode, Firebase and the topic
 * subscription, package-derived values, and the request header and API key. It then fills the
 * three AppConfig quick-action rows from a build resource, configures the chat SDK with its
 * Firebase modules and the app's own chat screens, and registers activity callbacks that track the
 * current screen and foreground state. The quick-action helpers read the static appContext, so
 * they only work after onCreate has set it. onSuccess answers an API callback with a dialog
 * dismissal and a toast.
 */
package com.zaldeto.arccustomerapp.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldeto.arccustomerapp.model.authentication.IntroSlidersDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.OfferDO;
import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.view.dashboard.chat.YDLChatActivity;
import com.zaldeto.arccustomerapp.view.dashboard.chat.YDLChatListActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yourdeadlift.fitness5.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatDelegate;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.module.FirebaseModule;
import sdk.chat.firebase.push.FirebasePushModule;
import sdk.chat.firebase.ui.FirebaseUIModule;
import sdk.chat.firebase.upload.FirebaseUploadModule;
import sdk.chat.ui.module.UIModule;

import fitness.client.base.lifecycle.BackgroundCheckTask;
import app.ui.helper.AppConfig;
import app.ui.helper.UiHelper;
import app.ui.helper.SdkInitializer;
import app.ui.helper.AppLogger;
import app.ui.helper.Preferences;
import fitness.client.base.util.QuickActionsConfig;
import fitness.client.base.network.api.callback.ApiCallbacks;

/**
 * All the parameters required through out the application
 */
public class AppApplication extends Application implements ApiCallbacks.Callback {
    /* Globals */
    public static String trainerId = "";
    /**
     * Application context set in onCreate before the quick-action rows are built; addQuickAction
     * dereferences it, so it must be assigned first.
     */
    public static Context appContext;
    /**
     * Request header chosen in onCreate: the dev header for the dev package, the default header
     * otherwise, each followed by AppConfig.API_VERSION.
     */
    public static String userAgent = "";
    public static String packageName;
    public static String tempPath = "com.zaldeto.arccustomerapp//TEMP";

    public static boolean isLanguageSet = false, isVideoPlaying = false, isDarkThemeOn = false,
            isWeightTrackingEnabled = true, isCacheValid = false, isSyncRunning, isPopulateCompleted,
            mIsVisible = true;
    public static String appStatusCode = "0", dropboxAccessToken = "", courseCategoryId = "", lastResponseCode = "0", checkInId = "";
    public static Date lastSyncDate;

    public static boolean isDialogShown = false, isProgressShown = false, isHomeLoaded = false, isPostsLoaded = false, isDataLoaded = false;
    public static boolean isBackgroundSyncOn = false, isRefreshing = false, isFirstAppOpenToday = false, isTutorialShown = false;
    /**
     * Build-variant flags; onCreate overwrites the first two from exact package-name matches and
     * sets isUniversalApp from the IS_UNIVERSAL_APP resource.
     */
    public static boolean isBleedFitApp = false, isPhysioApp = false, isUniversalApp;
    public static boolean isYogaApp = false;
    public static boolean isRncApp = false;
    public static boolean isSplashDone = false;
    public static List<IntroSlidersDO> introSliders;
    public static FeaturesDO featuresInfo;
    public static CommunityPostListDO.AllPost allPostList;
    public static boolean isLoggedInFlag = false;
    public static boolean isOfferShown = false;
    public static OfferDO selectedOffer;
    public static FCInfoDO fitnessCenterInfo;

    public static boolean isNetworkAvailable = false;
    public static boolean isBleedFitMode = false, isTrainerModeEnabled = true, isOfflineModeEnabled = true,
            isNotificationSoundOn = true, isSubscriptionActive = false, isShareEnabled = false, isProfileComplete = false,
            isNotificationEnabled = true, isLocationEnabled = false, isGuestMode, isRetryEnabled = false, isVideoEnabled = false,
            isTimerEnabled = false, isDietTrackingEnabled = false, isAnalyticsEnabled = false, isPaymentEnabled = false,
            isLanguageEnabled = false, isWorkoutEnabled = true, isCommunityEnabled = true, isDiaryEnabled = false,
            isChartEnabled = false, isOnline = false, isChildInfoAdded = false, isReminderEnabled = false, isPushEnabled = false,
            isMapEnabled = false, isChatEnabled = false;
    public static boolean isBrandedApp = false, showCalorieGoalTool = false, isSecureScreen = false, isChoreographyApp = false;
    /**
     * The screen last resumed, for work that outlives the screen that started it.
     */
    public static Activity currentActivity;

    public static String lastRegionName, lastCityName, lastSessionToken, lastWeightUnit, lastTrainerName, lastPromoText, lastCouponCode;
    /**
     * Handler() with no arguments binds to the looper of the thread that constructs the
     * application; it runs the delayed background checks.
     */
    public Handler backgroundHandler = new Handler();
    /**
     * Pending check posted by onActivityPaused; onActivityResumed removes it from the handler and
     * clears it, so at most one is tracked at a time.
     */
    public Runnable backgroundCheckTask;
    /**
     * Starts at -1, becomes 1 on the first resume; onActivityPaused schedules nothing while it
     * equals 0.
     */
    public static int appForegroundState = -1;
    public static int sessionTimeoutSeconds = 60;
    public static String deviceToken = "", lastStatusMessage = "";

    @Override
    public void onCreate() {
        super.onCreate();
           // A missing or unreadable DISABLE_DARK_MODE resource only gets logged, so startup
           // continues with the default night mode.
           try {
               // Only the value "1", in any letter case, forces light mode; any other value leaves
               // the theme setting untouched.
               if (getApplicationContext().getResources().getString(R.string.DISABLE_DARK_MODE).equalsIgnoreCase("1"))
                    // dark mode is disabled for this build
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } catch (Exception e) {
                AppLogger.log(e.getLocalizedMessage());
            }
        AppLogger.loggingEnabled = true;
        // The default Firebase app must exist before FirebaseMessaging.getInstance is called on
        // the next line.
        FirebaseApp.initializeApp(AppApplication.this);
        FirebaseMessaging.getInstance().subscribeToTopic("general");
        // packageName and appContext are set here, before the header, flag and quick-action code
        // below reads them.
        packageName = getApplicationContext().getPackageName();
        appContext = getApplicationContext();
        // Example: for the dev package the result is DEV_REQUEST_HEADER plus API_VERSION; for
        // every other package it is DEF_REQUEST_HEADER plus API_VERSION.
        userAgent = (packageName.equals("com.yourdeadlift.devapp") ? AppConfig.DEV_REQUEST_HEADER : AppConfig.DEF_REQUEST_HEADER)
                + AppConfig.API_VERSION;

        // Loaded from resources on every launch; the check below may blank it again for the same
        // launch.
        AppConfig.API_KEY = getString(R.string.YDL_API_KEY);
        AppConfig.PRIVACY_URL = getString(R.string.PrivacyPolicy);
        // Each flag needs an exact, case-sensitive package match, so a given build sets at most
        // one of these four.
        isBleedFitApp = packageName.equals("com.yourdeadlift.bleedfit");
        isPhysioApp = packageName.equals("com.ydl.physiotrendz");
        isYogaApp = packageName.equals("com.ydl.clientstudioone");
        isRncApp = packageName.equals("com.ydl.rnc");
        // Unlike the package checks, this comparison ignores case.
        isUniversalApp = getApplicationContext().getResources().getString(R.string.IS_UNIVERSAL_APP).equalsIgnoreCase("1");

        // This has to run after API_KEY is loaded from resources above, or that assignment would
        // overwrite the cleared key. The key is cleared only when a saved auth token and a stored
        // APP_API_KEY are both non-empty, and the build is universal or the package is
        // com.zaldeto.arccustomerapp.
        if (!Preferences.getInstance().getString(Preferences.KEY_AUTH_TOKEN, "").equals("") &&
                !Preferences.getInstance().getString("APP_API_KEY", "").equals("") && (isUniversalApp || packageName.equals("com.zaldeto.arccustomerapp")))
            AppConfig.API_KEY = "";
        // By this point AppConfig.API_KEY holds the value it keeps for the rest of startup.
        SdkInitializer.getInstance().init();
        QuickActionsConfig.getInstance();
        // The quick_actions_type resource decides which labels go into the three static rows;
        // every branch builds fresh lists instead of appending to old ones.
        String quickActionsType = getApplicationContext().getResources().getString(R.string.quick_actions_type);
        switch (quickActionsType) {
            // Type "2": two diet labels in the first row, five workout and diary labels in the
            // second, then the shared four-label third row.
            case "2":
                AppConfig.QUICK_ACTIONS_FIRST_ROW = new ArrayList<>();
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_diet_plan);
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_weekly_diet_analysis);
                AppConfig.QUICK_ACTIONS_SECOND_ROW = new ArrayList<>();
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_workout_plan);
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_workout_analysis);
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_cardio_analysis);
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_exercise_graph);
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_diary);
                setDefaultThirdRowActions();
                break;
            case "3":
                // Case-insensitive package match; this branch replaces only the third row, with
                // five labels, so the first and second rows keep whatever AppConfig already held.
                if (packageName.equalsIgnoreCase("com.ydl.namasteyoga")) {
                    AppConfig.QUICK_ACTIONS_THIRD_ROW = new ArrayList<>();
                    addQuickAction(AppConfig.QUICK_ACTIONS_THIRD_ROW, R.string.lbl_quick_subscriptions);
                    addQuickAction(AppConfig.QUICK_ACTIONS_THIRD_ROW, R.string.lbl_quick_facebook);
                    addQuickAction(AppConfig.QUICK_ACTIONS_THIRD_ROW, R.string.lbl_quick_instagram);
                    addQuickAction(AppConfig.QUICK_ACTIONS_THIRD_ROW, R.string.lbl_quick_website);
                    addQuickAction(AppConfig.QUICK_ACTIONS_THIRD_ROW, R.string.lbl_quick_linkdin);
                } else {
                    // Any other package with type "3": workout plan and diary first, the two diet
                    // labels second, then the shared third row.
                    AppConfig.QUICK_ACTIONS_FIRST_ROW = new ArrayList<>();
                    addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_workout_plan);
                    addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_diary);
                    AppConfig.QUICK_ACTIONS_SECOND_ROW = new ArrayList<>();
                    addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_diet_plan);
                    addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_weekly_diet_analysis);
                    setDefaultThirdRowActions();
                }
                break;
            case "5":
                // Type "5": three labels in the first row, two in the second, four in the third.
                AppConfig.QUICK_ACTIONS_FIRST_ROW = new ArrayList<>();
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_workout_plan);
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_workout_analysis);
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_diary);
                AppConfig.QUICK_ACTIONS_SECOND_ROW = new ArrayList<>();
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_diet_plan);
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_weekly_diet_analysis);
                setDefaultThirdRowActions();
                break;
            // Type "6" skips setDefaultThirdRowActions, so its third row holds only the
            // subscriptions label.
            case "6":
                AppConfig.QUICK_ACTIONS_FIRST_ROW = new ArrayList<>();
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_workout_plan);
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_diary);
                AppConfig.QUICK_ACTIONS_SECOND_ROW = new ArrayList<>();
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_diet_plan);
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_weekly_diet_analysis);
                AppConfig.QUICK_ACTIONS_THIRD_ROW = new ArrayList<>();
                addQuickAction(AppConfig.QUICK_ACTIONS_THIRD_ROW, R.string.lbl_quick_subscriptions);
                break;
            // "4" and any unknown type share the same actions
            case "4":
            default:
                // First row five labels, second row two, third row the shared four.
                AppConfig.QUICK_ACTIONS_FIRST_ROW = new ArrayList<>();
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_workout_plan);
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_workout_analysis);
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_cardio_analysis);
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_exercise_graph);
                addQuickAction(AppConfig.QUICK_ACTIONS_FIRST_ROW, R.string.lbl_quick_diary);
                AppConfig.QUICK_ACTIONS_SECOND_ROW = new ArrayList<>();
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_diet_plan);
                addQuickAction(AppConfig.QUICK_ACTIONS_SECOND_ROW, R.string.lbl_quick_weekly_diet_analysis);
                setDefaultThirdRowActions();
                break;
        }

        // Any exception from building or activating the chat SDK is logged with a prefix, and
        // startup goes on without chat configured.
        try {
            // The core config comes first, then the Firebase adapter, UI, upload, push and
            // FirebaseUI modules, and activate ties them to this application. The public room
            // lifetime is 24 hours converted to 1440 minutes.
            ChatSDK.builder()
                    .setPushNotificationColor(R.color.colorPrimary)
                    .setPushNotificationImageDefaultResourceId(R.mipmap.ic_launcher)
                    .setLogoDrawableResourceID(R.mipmap.ic_launcher)
                    .setPublicChatRoomLifetimeMinutes(TimeUnit.HOURS.toMinutes(24))
                    .setReplyFromNotificationEnabled(false)
                    .setPushNotificationColor(R.color.colorPrimary)
                    .setInboundPushHandlingEnabled(false)
                    .setClientPushEnabled(true)
                    .setPushNotificationImageDefaultResourceId(R.mipmap.ic_launcher)
                    .build()
                    .addModule(FirebaseModule.builder()
                            .setFirebaseRootPath("ydl_com")
                            .build()
                    )
                    .addModule(UIModule.builder()
                            .setTheme(R.style.CustomChatSDKTheme)
                            .setPublicRoomCreationEnabled(false)
                            .setPublicRoomsEnabled(false)
                            .setSaveImagesToDirectoryEnabled(true)
                          . setAllowBackPressFromMainActivity(true)
                            .setShowAvatarInChatView(false)
                            .setImageCroppingEnabled(false)
                            .setAllowBackPressFromMainActivity(true)
                            .build()
                    )
                    .addModule(FirebaseUploadModule.shared())
                    .addModule(FirebasePushModule.shared())
                    .addModule(FirebaseUIModule.builder().setProviders("password", "phone")
                    .build()
            )
                    .build()
                    .activate(this, "chatadmin@mail.example");
            // The screen customisations are wrapped separately, so a failure here is logged
            // without being reported as an SDK activation error.
            try {
                ChatSDK.ui().removeTab(1);
                ChatSDK.ui().removeTab(2);
                // Points the chat SDK at the app's own list and conversation activities instead of
                // its built-in screens.
                ChatSDK.ui().setMainActivity(YDLChatListActivity.class);
                ChatSDK.ui().setChatActivity(YDLChatActivity.class);
                UIModule.config().setAllowBackPressFromMainActivity(true);
            } catch (Exception e) {
                AppLogger.log(e.getLocalizedMessage());
            }
        } catch (Exception e) {
            AppLogger.log("Chat sdk error : " + e.getLocalizedMessage());
        }
        AppLogger.log("In application  class");
        // Only the resumed and paused callbacks do any work; together they implement a short
        // debounce for background detection.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityResumed(Activity activity) {
                // Updated on every resume, even when the app is already counted as foreground.
                currentActivity = activity;
                // Moving between screens pauses one and resumes the next within milliseconds, so
                // the pending check is cancelled before its 400 ms delay elapses and no background
                // transition is seen.
                if (backgroundCheckTask != null) {
                    backgroundHandler.removeCallbacks(backgroundCheckTask);
                    backgroundCheckTask = null;
                }
                // Broadcasts only on a change into the foreground: from -1 at first launch or from
                // any value other than 1.
                if (appForegroundState == 1)
                    return;
                appForegroundState = 1;
                Intent intent = new Intent("com.xxx.appstate.FOREGROUND");
                sendBroadcast(intent);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (appForegroundState == 0)
                    return;
                // Here this refers to the anonymous lifecycle callback object, not the application
                // instance.
                backgroundCheckTask = new BackgroundCheckTask(this);
                // Example: paused at t=0 with no resume by t=400 ms, the task runs; a resume at
                // t=150 ms cancels it.
                backgroundHandler.postDelayed(backgroundCheckTask, 400);

            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }

        });
    }

    /* Adds the localized label of a quick action to the given row */
    private static void addQuickAction(ArrayList<String> actions, int labelResId) {
        // Requires appContext, which onCreate assigns before the quick-action switch; each call
        // appends one localized label, so the order of calls sets the display order.
        actions.add(appContext.getResources().getString(labelResId));
    }

    /**
     * Shared by types "2", "5", the default and "3" for other packages: four labels, with
     * subscriptions last.
     */
    private static void setDefaultThirdRowActions() {
        AppConfig.QUICK_ACTIONS_THIRD_ROW = new ArrayList<>();
        addQuickAction(AppConfig.QUICK_ACTIONS_THIRD_ROW, R.string.lbl_quick_log_weight);
        addQuickAction(AppConfig.QUICK_ACTIONS_THIRD_ROW, R.string.lbl_quick_fitness_tools);
        addQuickAction(AppConfig.QUICK_ACTIONS_THIRD_ROW, R.string.lbl_quick_measurement);
        addQuickAction(AppConfig.QUICK_ACTIONS_THIRD_ROW, R.string.lbl_quick_subscriptions);
    }

    /**
     * Dismisses the progress dialog through the application context, then shows the diary-added
     * toast.
     */
    @Override
    public void onSuccess(BaseResponseDO response) {
        UiHelper.dismissProgressDialog(appContext);
        UiHelper.showShortToast(appContext, getResources().getString(R.string.lbl_added_diary));

    }
}
