package com.gun0912.tedpermission;

import java.util.ArrayList;

/**
 * Stand-in for the permission library's listener (not served): onPermissionGranted() when all
 * are granted, onPermissionDenied(denied) with the ones that are not.
 */
public interface PermissionListener {
    void onPermissionDenied(ArrayList<String> denied);

    void onPermissionGranted();
}
