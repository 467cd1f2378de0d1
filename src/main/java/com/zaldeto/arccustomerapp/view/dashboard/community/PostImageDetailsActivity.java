package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class PostImageDetailsActivity extends Activity {
}
