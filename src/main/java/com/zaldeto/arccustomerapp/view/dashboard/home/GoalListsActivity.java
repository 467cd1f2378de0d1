package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class GoalListsActivity extends Activity {
}
