package app.scanner;

import w.f.a.a.o;
import com.google.zxing.Result;

public class ScanResultCallback implements o{

    public final ScannerFragment fragment;

    public ScanResultCallback(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Result result) {
        // Requires the fragment to be attached, because getActivity() is null once it is detached.
        fragment.getActivity().runOnUiThread(new ScanResultRunnable(this,result));
    }
}
