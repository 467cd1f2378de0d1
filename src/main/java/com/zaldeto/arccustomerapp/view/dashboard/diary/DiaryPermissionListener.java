/*
 * Reports the result of a permission request back into the diary screen it was constructed with.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import java.util.ArrayList;

import app.ui.helper.UiHelper;
import com.gun0912.tedpermission.PermissionListener;

/**
 * Opens the media picker once the storage and camera permissions are granted.
 */
public class DiaryPermissionListener implements PermissionListener {
    public final AddDiaryActivity activity;

    public DiaryPermissionListener(AddDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(ArrayList<String> denied) {
        UiHelper.showErrorToast(activity, "Permission denied");
    }

    @Override
    public void onPermissionGranted() {
        // The flag is set before openPicker runs, so it already reads true inside it; on denial
        // the flag is left as it was and only a toast appears.
        activity.permissionGranted = true;
        activity.openPicker();
    }
}
