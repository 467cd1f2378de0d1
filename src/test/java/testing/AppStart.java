/*
 * Builds the launcher activity against the server Gym starts, signed in through KEY_USER_ID alone.
 * It lets replies arrive for about a second and a half, lays the window out at 1080 by 1920 and
 * prints the visible view tree depth first.
 */
package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.helper.Preferences;

/**
 * The README's start command (mvn -q test -Dtest=AppStart): runs the gym API stand-in, starts the
 * launcher under Robolectric as member -Dmember (101 by default) and prints the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // Gym.start also sets the gym.api.url system property, so it runs before any app code
        // builds a request.
        System.out.println("Gym API stand-in at " + Gym.start().url());
        Preferences.getPrefs().edit().putString(Preferences.KEY_USER_ID, System.getProperty("member", "101")).commit();
        AppHomePageActitvity activity = Robolectric.buildActivity(AppHomePageActitvity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The condition never holds, and 1500 is below the 10000 at which Gym.await throws, so
        // this just runs the main looper for about 1.5 seconds.
        Gym.await(() -> false, 1500);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Firebase topic operations queued by the start: "
                + activity.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", ""));
        System.out.println("The first screen shows:");
        print(root, "");
    }

    public static void print(View view, String indent) {
        // Any view that is not VISIBLE, whether INVISIBLE or GONE, is skipped along with its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE)
            return;
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
        // Text views print their quoted text, and other views with an id print their class name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + id + "\"" + ((TextView) view).getText() + "\"");
        else if (view.getId() != View.NO_ID && view.getId() != android.R.id.content)
            System.out.println(indent + id + view.getClass().getSimpleName());
        // Views with neither text nor an id print nothing, but their children are still walked,
        // each level indented two more spaces.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
