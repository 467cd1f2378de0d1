package com.zaldeto.arccustomerapp.view.dashboard.physiotherapy;

import android.app.Activity;

/**
 * A screen this app opens, with no content of its own here.
 */
public class PhysiotherapyAssessmentActivity extends Activity {
}
