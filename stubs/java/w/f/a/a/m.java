package w.f.a.a;

import android.content.Context;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/**
 * Stand-in for the code scanner (not served; the camera is a device), under the names its caller
 * uses: d() starts the preview, a(callback) sets the decode callback, a() releases it. The camera
 * is replaced by decode(text), which hands the callback a zxing Result for that text while the
 * preview runs, and stops the preview as a scanner does after a scan.
 */
public class m {
    public final Context context;
    public final CodeScannerView view;
    public o callback;
    public boolean previewing;

    public m(Context context, CodeScannerView view) {
        this.context = context;
        this.view = view;
    }

    public void d() {
        previewing = true;
    }

    public void a(o callback) {
        this.callback = callback;
    }

    public void a() {
        previewing = false;
        callback = null;
    }

    public boolean decode(String text) {
        if (!previewing || callback == null)
            return false;
        previewing = false;
        callback.a(new Result(text, text.getBytes(), null, BarcodeFormat.QR_CODE));
        return true;
    }
}
