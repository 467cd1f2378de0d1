package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class PersonalRecordsActivity extends Activity {
}
