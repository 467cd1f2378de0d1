package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class DailyCoinStatusActivity extends Activity {
}
