package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.DialogInterface;

/**
 * Closes the diary screen once the member has read that the upload goes on in the background.
 */
public class UploadDialogListener implements DialogInterface.OnClickListener {
    public final AddDiaryActivity activity;

    public UploadDialogListener(AddDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
