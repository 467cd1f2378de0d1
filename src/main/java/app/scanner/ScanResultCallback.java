/*
 * Receives each decoded code from the scanner and hands it to a ScanResultRunnable, which runs on
 * the fragment's activity UI thread.
 */
package app.scanner;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

public class ScanResultCallback implements DecodeCallback {

    public final ScannerFragment fragment;

    public ScanResultCallback(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDecoded(Result result) {
        fragment.getActivity().runOnUiThread(new ScanResultRunnable(this,result));
    }
}
