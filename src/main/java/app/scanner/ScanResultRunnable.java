/*
 * Runs on the UI thread with one decoded result. It submits the trimmed code text through
 * BookClassHelper and then shows a wait dialog, which ScannerFragment's event handlers dismiss.
 */
package app.scanner;

import app.ui.common.presenter.booking.helper.BookClassHelper;
import app.ui.helper.UiHelper;

import com.google.zxing.Result;

public class ScanResultRunnable implements Runnable{

    public final ScanResultCallback callback;
    public final Result message;

    public ScanResultRunnable(ScanResultCallback callback, Result message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        // Trimming drops surrounding whitespace, so a scanned " ABC " is sent as "ABC".
        new BookClassHelper(callback.fragment.getActivity()).submitScanCode(message.getText().trim());
        UiHelper.showWaitDialog(callback.fragment.getActivity());
    }
}
