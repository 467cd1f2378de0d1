package sdk.chat.ui.activities;

import android.app.Activity;

/**
 * Stand-in for the Chat SDK's splash screen (not served): an empty screen that the upload
 * notification opens.
 */
public class SplashScreenActivity extends Activity {
}
