package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class ArcWebViewActivity extends Activity {
}
