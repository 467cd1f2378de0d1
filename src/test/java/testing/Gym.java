package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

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
