package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class StepCountActivity extends Activity {
}
