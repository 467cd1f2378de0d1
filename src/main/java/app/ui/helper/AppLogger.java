/*
 * Every method writes only while loggingEnabled is true, and it starts as false. The debug,
 * logEvent and logError methods pass their message on to log, info and error.
 */
package app.ui.helper;

import android.util.Log;

/**
 * Writes the app's log lines under one tag while logging is enabled.
 */
public class AppLogger {
    public static final String TAG = "GymApp";
    public static boolean loggingEnabled = false;

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null".
        if (loggingEnabled)
            Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        log(message);
    }

    public static void info(String message) {
        if (loggingEnabled)
            Log.i(TAG, String.valueOf(message));
    }

    public static void logEvent(String message) {
        info(message);
    }

    public static void error(String message) {
        if (loggingEnabled)
            Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        error(message);
    }
}
