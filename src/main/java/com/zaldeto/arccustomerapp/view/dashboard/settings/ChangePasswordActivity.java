package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class ChangePasswordActivity extends Activity {
}
