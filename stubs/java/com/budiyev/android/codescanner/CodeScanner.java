package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/**
 * Stand-in for the code scanner (not served; the camera is a device): startPreview() starts the
 * preview, setDecodeCallback(callback) sets the decode callback, releaseResources() releases it.
 * The camera is replaced by decode(text), which hands the callback a zxing Result for that text
 * while the preview runs, and stops the preview as a scanner does after a scan.
 */
public class CodeScanner {
    public final Context context;
    public final CodeScannerView view;
    public DecodeCallback callback;
    public boolean previewing;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.view = view;
    }

    public void startPreview() {
        previewing = true;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.callback = callback;
    }

    public void releaseResources() {
        previewing = false;
        callback = null;
    }

    public boolean decode(String text) {
        if (!previewing || callback == null)
            return false;
        previewing = false;
        callback.onDecoded(new Result(text, text.getBytes(), null, BarcodeFormat.QR_CODE));
        return true;
    }
}
