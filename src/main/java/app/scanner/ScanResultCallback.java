package app.scanner;

import w.f.a.a.o;
import w.r.d.q_2;

public class ScanResultCallback implements o{

    public final ScannerFragment fragment;

    public ScanResultCallback(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(q_2 result) {
        // Requires the fragment to be attached, because getActivity() is null once it is detached.
        fragment.getActivity().runOnUiThread(new ScanResultRunnable(this,result));
    }
}
