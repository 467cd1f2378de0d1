package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class PTSubscriptionDetailsActivity extends Activity {
}
