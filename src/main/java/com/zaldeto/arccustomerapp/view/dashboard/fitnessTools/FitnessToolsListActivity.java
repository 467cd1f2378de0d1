package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class FitnessToolsListActivity extends Activity {
}
