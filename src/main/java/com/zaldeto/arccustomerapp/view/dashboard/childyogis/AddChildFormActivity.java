package com.zaldeto.arccustomerapp.view.dashboard.childyogis;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class AddChildFormActivity extends Activity {
}
