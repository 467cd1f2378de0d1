/*
 * Tests, under Robolectric, what the application class sets up when it starts: the API key,
 * package name, quick-action rows in AppConfig, chat tabs and theme, and the foreground and
 * background broadcasts it sends as activities resume and pause. Build lets a test start a second
 * application instance with a chosen package name and quick_actions_type string, so the row order
 * can be checked for each type. The rows and flags are static, so each Build.start overwrites what
 * the previous start left, and every assertion reads them right after the start it checks.
 */
package com.zaldeto.arccustomerapp.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;

import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.ui.helper.AppConfig;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.module.UIModule;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {
    /**
     * The application as another build: its own package name and quick_actions_type.
     */
    public static class Build extends AppApplication {
        /**
         * Fixed at construction and read by the overrides below each time the application asks for
         * its package name or that one string.
         */
        public final String pkg, type;

        public Build(String pkg, String type) {
            this.pkg = pkg;
            this.type = type;
        }

        @Override
        public Context getApplicationContext() {
            // Returning this instead of the base context makes code that calls
            // getApplicationContext() during onCreate see the overridden package name and
            // resources.
            return this;
        }

        @Override
        public String getPackageName() {
            return pkg;
        }

        @Override
        public Resources getResources() {
            Resources real = super.getResources();
            // A fresh Resources over the real assets, metrics and configuration is built on each
            // call, and only getString is overridden, so every other lookup behaves as the real
            // resources do.
            return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                @Override
                public String getString(int id) {
                    // Only R.string.quick_actions_type is replaced; any other id falls through to
                    // the real string.
                    return id == R.string.quick_actions_type ? type : real.getString(id);
                }
            };
        }

        public static void start(String pkg, String type) {
            Build app = new Build(pkg, type);
            // Application.attach is not public, so it is called by reflection to give the new
            // instance the Robolectric application's base context; without it super.getResources()
            // above would have no base context to delegate to.
            ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                    ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
            // Runs after attach, in the order Android uses, so onCreate sees the overridden
            // package name and type.
            app.onCreate();
        }
    }

    public static String rows() {
        // Joins the three static rows with single spaces; each row prints in brackets, as the
        // expected strings in the tests show.
        return AppConfig.QUICK_ACTIONS_FIRST_ROW + " " + AppConfig.QUICK_ACTIONS_SECOND_ROW + " " + AppConfig.QUICK_ACTIONS_THIRD_ROW;
    }

    @Test
    public void startSetsKeysFlagsAndChat() {
        assertEquals("gym-app", AppConfig.API_KEY);
        assertEquals("com.zaldeto.arccustomerapp", AppApplication.packageName);
        assertEquals("[Workout Plan, Workout Analysis, Cardio Analysis, Exercise Volume Graphs, Diary] "
                + "[Diet Plan, Weekly Diet Analysis] [Log Weight, Fitness Tools, Measurement, Subscriptions]", rows());
        assertEquals(List.of("Conversations", "Contacts"), ChatSDK.ui().tabs);
        assertEquals(R.style.CustomChatSDKTheme, UIModule.config().theme);
        Build.start("com.yourdeadlift.bleedfit", "4");
        assertEquals(true, AppApplication.isBleedFitApp);
    }

    @Test
    public void quickActionRowsFollowTheType() {
        Build.start("com.zaldeto.arccustomerapp", "2");
        assertEquals("[Diet Plan, Weekly Diet Analysis] [Workout Plan, Workout Analysis, Cardio Analysis, "
                + "Exercise Volume Graphs, Diary] [Log Weight, Fitness Tools, Measurement, Subscriptions]", rows());
        Build.start("com.zaldeto.arccustomerapp", "3");
        assertEquals("[Workout Plan, Diary] [Diet Plan, Weekly Diet Analysis] [Log Weight, Fitness Tools, Measurement, "
                + "Subscriptions]", rows());
        Build.start("com.ydl.namasteyoga", "3");
        assertEquals("[Workout Plan, Diary] [Diet Plan, Weekly Diet Analysis] [Subscriptions, Facebook, Instagram, "
                + "Website, Linkedin]", rows());
        Build.start("com.zaldeto.arccustomerapp", "5");
        assertEquals("[Workout Plan, Workout Analysis, Diary] [Diet Plan, Weekly Diet Analysis] [Log Weight, "
                + "Fitness Tools, Measurement, Subscriptions]", rows());
        Build.start("com.zaldeto.arccustomerapp", "6");
        assertEquals("[Workout Plan, Diary] [Diet Plan, Weekly Diet Analysis] [Subscriptions]", rows());
        Build.start("com.zaldeto.arccustomerapp", "9");
        assertEquals("[Workout Plan, Workout Analysis, Cardio Analysis, Exercise Volume Graphs, Diary] "
                + "[Diet Plan, Weekly Diet Analysis] [Log Weight, Fitness Tools, Measurement, Subscriptions]", rows());
    }

    public static List<String> broadcasts() {
        // Actions of every intent the Robolectric application has broadcast so far, in the order
        // sent.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction).collect(Collectors.toList());
    }

    @Test
    public void foregroundAndBackgroundAreBroadcast() {
        // Set to -1 so the first resumed activity counts as a move into the foreground and sends
        // exactly one FOREGROUND broadcast.
        AppApplication.appForegroundState = -1;
        ActivityController<FeedbackActivity> first = Robolectric.buildActivity(FeedbackActivity.class).setup();
        assertSame(first.get(), AppApplication.currentActivity);
        assertEquals(List.of("com.xxx.appstate.FOREGROUND"), broadcasts());
        first.pause();
        ActivityController<FeedbackActivity> second = Robolectric.buildActivity(FeedbackActivity.class).setup();
        // The second activity resumes while the first is paused, so after 500 ms the state must
        // still be 1 and no BACKGROUND broadcast may have gone out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, AppApplication.appForegroundState);
        assertSame(second.get(), AppApplication.currentActivity);
        second.pause();
        // Worked timing: 399 ms after the pause the state is still 1, and one more millisecond
        // (400 in all) turns it to 0 and sends BACKGROUND, so the switch happens 400 ms after the
        // last pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(399));
        assertEquals(1, AppApplication.appForegroundState);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0, AppApplication.appForegroundState);
        assertEquals(List.of("com.xxx.appstate.FOREGROUND", "com.xxx.appstate.BACKGROUND"), broadcasts());
        // Resuming after the BACKGROUND broadcast sends FOREGROUND again right away, with no
        // delay.
        second.resume();
        assertEquals(List.of("com.xxx.appstate.FOREGROUND", "com.xxx.appstate.BACKGROUND", "com.xxx.appstate.FOREGROUND"),
                broadcasts());
    }
}
