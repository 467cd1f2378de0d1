package app.ui.helper;

import java.util.ArrayList;

/**
 * Values shared by the whole app: request keys, links and the home screen's quick-action rows.
 */
public class AppConfig {
    public static final String API_VERSION = "1.0",
            DEF_REQUEST_HEADER = "GymApp/", DEV_REQUEST_HEADER = "GymAppDev/";
    /**
     * The app's key, from resources or the signed-in gym; the member's auth token; the client id.
     */
    public static String API_KEY = "", API_AUTH_KEY = "", API_CLIENT_ID = "", API_SECRET = "";
    public static String PRIVACY_URL = "", TERMS_URL = "https://www.fitness-studio.example/terms";
    public static ArrayList<String> QUICK_ACTIONS_FIRST_ROW, QUICK_ACTIONS_SECOND_ROW, QUICK_ACTIONS_THIRD_ROW;
}
