package app.scanner;

import android.view.View;

public class ScannerClickListener implements android.view.View.OnClickListener {

    public final ScannerFragment fragment;

    public ScannerClickListener(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A tap on the scanner view starts the preview again, the same call onCreateView makes.
        fragment.scannerController.startPreview();
    }
}
