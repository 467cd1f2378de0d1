package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class CalorieGoalActivity extends Activity {
}
