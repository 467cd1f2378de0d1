package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class YDLFormActivity extends Activity {
}
