/*
 * Wraps one private SharedPreferences file named app_prefs, looked up through the application
 * context on every call, so AppApplication.appContext must be set before any call. The single
 * instance is created on first use.
 */
package app.ui.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldeto.arccustomerapp.application.AppApplication;

/**
 * The app's saved settings, kept in one SharedPreferences file.
 */
public class Preferences {
    /**
     * userIdKey holds the same key string as KEY_USER_ID.
     */
    public static final String KEY_USER_ID = "userId", userIdKey = KEY_USER_ID;
    public static final String KEY_AUTH_TOKEN = "authToken", KEY_MEMBER_ID = "memberId",
            CUSTOMER_ID = "customerId", CLIENT_ID = "clientId", TOKEN_SENT = "tokenSent",
            profileImageKey = "profileImage";
    public static Preferences instance;

    public static Preferences getInstance() {
        if (instance == null)
            instance = new Preferences();
        return instance;
    }

    public static SharedPreferences getPrefs() {
        return AppApplication.appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but a read straight afterwards already sees the
        // new value.
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public void clear() {
        getPrefs().edit().clear().apply();
    }
}
