package com.zaldeto.arccustomerapp.view.dashboard.diary;

import java.util.ArrayList;

import app.ui.helper.UiHelper;
import w.t.a.b;

/**
 * Opens the media picker once the storage and camera permissions are granted.
 */
public class DiaryPermissionListener implements b {
    public final AddDiaryActivity activity;

    public DiaryPermissionListener(AddDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ArrayList<String> denied) {
        UiHelper.showErrorToast(activity, "Permission denied");
    }

    @Override
    public void a() {
        activity.permissionGranted = true;
        activity.openPicker();
    }
}
