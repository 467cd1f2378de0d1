package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class WaterIntakeActivity extends Activity {
}
