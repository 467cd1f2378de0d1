package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class OTMeasurementActivity extends Activity {
}
