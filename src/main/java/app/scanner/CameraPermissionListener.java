package app.scanner;

import com.yourdeadlift.fitness5.R;

import java.util.ArrayList;

import app.ui.helper.UiHelper;

import w.t.a.b;

/**
 * Reacts to the camera permission request made in ScannerFragment.onCreateView.
 */
public class CameraPermissionListener implements b {

    public final ScannerFragment fragment;

    public CameraPermissionListener(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ArrayList<String> arrayList) {
        // Explains in a snackbar why the camera permission is needed.
        UiHelper.showSnackbar(fragment.topLayout, fragment.getString(R.string.permission_camera_rationale), 0);
    }

    @Override
    public void a() {
        // Calls d() on the controller, the same call a tap on the view makes.
        fragment.scannerController.d();
    }
}
