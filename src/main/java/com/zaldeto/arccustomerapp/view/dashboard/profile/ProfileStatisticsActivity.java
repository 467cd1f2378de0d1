package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class ProfileStatisticsActivity extends Activity {
}
