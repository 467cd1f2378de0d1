package com.zaldeto.arccustomerapp.view.starter;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class FCListingActivity extends Activity {
}
