package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class DiaryListActivity extends Activity {
}
