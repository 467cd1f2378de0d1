package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class WorkoutActivity extends Activity {
}
