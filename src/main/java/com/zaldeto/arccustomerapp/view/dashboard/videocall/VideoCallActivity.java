package com.zaldeto.arccustomerapp.view.dashboard.videocall;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class VideoCallActivity extends Activity {
}
