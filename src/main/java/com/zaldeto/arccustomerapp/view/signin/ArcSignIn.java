package com.zaldeto.arccustomerapp.view.signin;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class ArcSignIn extends Activity {
}
