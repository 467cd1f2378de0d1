package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/**
 * Stand-in for the code scanner's decode callback (not served).
 */
public interface DecodeCallback {
    void onDecoded(Result result);
}
