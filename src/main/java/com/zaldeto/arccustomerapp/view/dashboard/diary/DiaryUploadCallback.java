package com.zaldeto.arccustomerapp.view.dashboard.diary;

import com.dropbox.core.v2.files.FileMetadata;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

/**
 * Told when the diary's file is uploaded: the shared link is created next. A failed upload is
 * shown to the member.
 */
public class DiaryUploadCallback {
    public final AddDiaryActivity activity;

    public DiaryUploadCallback(AddDiaryActivity activity) {
        this.activity = activity;
    }

    public void onUploadComplete(FileMetadata result) {
        AddDiaryActivity.createSharedLink(activity, result);
    }

    public void onError(Exception e) {
        AppLogger.log(e.getLocalizedMessage());
        UiHelper.showErrorToast(activity.getApplicationContext(), "Upload failed");
    }
}
