package app.ui.helper;

/**
 * Loads the request keys from the saved settings, and sets the app's key.
 */
public class SdkInitializer {
    public static SdkInitializer instance;

    public static SdkInitializer getInstance() {
        if (instance == null)
            instance = new SdkInitializer();
        return instance;
    }

    /**
     * A key cleared at start is taken from the gym the member signed in with.
     */
    public void init() {
        if (AppConfig.API_KEY.equals(""))
            AppConfig.API_KEY = Preferences.getInstance().getString("APP_API_KEY", "");
        AppConfig.API_AUTH_KEY = Preferences.getInstance().getString(Preferences.KEY_AUTH_TOKEN, "");
        AppConfig.API_CLIENT_ID = Preferences.getInstance().getString(Preferences.CLIENT_ID, "");
    }

    public void initialize(String apiKey) {
        AppConfig.API_KEY = apiKey;
        init();
    }

    public String getLoginType() {
        return Preferences.getInstance().getString("LOGIN_TYPE", "");
    }
}
