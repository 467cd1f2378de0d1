package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class SubscriptionSummaryActivity extends Activity {
}
