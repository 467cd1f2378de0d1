package app.scanner;

import app.network.BookClassHelper;
import app.ui.helper.UiHelper;

import w.r.d.q_2;

/**
 * Submits the trimmed value of a scan result, then shows a wait dialog until a success or error
 * handler in ScannerFragment dismisses it.
 */
public class ScanResultRunnable implements Runnable{

    public final ScanResultCallback callback;
    public final q_2 message;

    public ScanResultRunnable(ScanResultCallback callback, q_2 message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        new BookClassHelper(callback.fragment.getActivity()).submitScanCode(message.a.trim());
        UiHelper.showWaitDialog(callback.fragment.getActivity());
    }
}
