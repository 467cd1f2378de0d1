/*
 * Receives the result of the camera permission request that ScannerFragment makes: a denial shows
 * a rationale snackbar, and a grant starts the scanner preview.
 */
package app.scanner;

import com.yourdeadlift.fitness5.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import app.ui.helper.UiHelper;
import com.gun0912.tedpermission.PermissionListener;

public class CameraPermissionListener implements PermissionListener {

    public final ScannerFragment fragment;

    public CameraPermissionListener(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        // The snackbar is anchored on the fragment's topLayout. The denied list is not inspected,
        // since the fragment asks only for the camera.
        UiHelper.showSnackbar(fragment.topLayout, fragment.getString(R.string.permission_camera_rationale), Snackbar.LENGTH_LONG);
    }

    @Override
    public void onPermissionGranted() {
        // Starts the preview, the same call a tap on the view makes.
        fragment.scannerController.startPreview();
    }
}
