package com.zaldeto.arccustomerapp.view.newMember;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class CompleteProfileActivity extends Activity {
}
