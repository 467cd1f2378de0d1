package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class LessonsActivity extends Activity {
}
