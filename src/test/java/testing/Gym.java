package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.helper.Preferences;
import gymserver.GymServer;

/**
 * Starts the gym API stand-in once per class loader and points the app at it; waits for replies.
 */
public class Gym {
    public static GymServer server;

    public static GymServer start() {
        if (server == null) {
            try {
                server = new GymServer("stubs/server/gym-data.json", 0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            System.setProperty("gym.api.url", server.url());
        }
        return server;
    }

    /**
     * Signs the given member in, as far as the app's requests are concerned.
     */
    public static void member(String id) {
        start();
        Preferences.getPrefs().edit().putString(Preferences.KEY_USER_ID, id).commit();
        Preferences.getPrefs().edit().putString(Preferences.KEY_MEMBER_ID, id).commit();
        Preferences.getPrefs().edit().putString(Preferences.CUSTOMER_ID, id).commit();
    }

    /**
     * Lays the activity's views out on a phone-sized screen, so lists create their rows.
     */
    public static <T extends Activity> T layout(T activity) {
        return layout(activity, 4000);
    }

    public static <T extends Activity> T layout(T activity, int height) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
        return activity;
    }

    /**
     * The text of the snackbar the activity shows, or null.
     */
    public static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * The next screen the app started, from any of its activities, or null.
     */
    public static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Collects the events posted on the app's EventBus while registered.
     */
    public static class Events {
        public final List<Object> posted = new ArrayList<>();

        public Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(Object event) {
            posted.add(event);
        }

        public <T> T await(Class<T> type) {
            Gym.await(() -> posted.stream().anyMatch(type::isInstance));
            EventBus.getDefault().unregister(this);
            return type.cast(posted.stream().filter(type::isInstance).findFirst().get());
        }
    }

    /**
     * Runs the main looper until the condition holds, as replies arrive from the server.
     */
    public static void await(BooleanSupplier condition) {
        await(condition, 10000);
    }

    /**
     * The same, for at most the given time; with a condition that never holds, it just runs that long.
     */
    public static void await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end) {
                if (millis >= 10000)
                    throw new AssertionError("timed out");
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
