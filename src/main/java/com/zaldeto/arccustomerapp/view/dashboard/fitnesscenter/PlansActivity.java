package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class PlansActivity extends Activity {
}
