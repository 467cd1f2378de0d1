package com.zaldeto.arccustomerapp.view.dashboard.chat;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class YDLChatActivity extends Activity {
}
