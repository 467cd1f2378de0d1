package w.f.a.a;

import com.google.zxing.Result;

/**
 * Stand-in for the code scanner's decode callback (not served), under the name its caller uses.
 */
public interface o {
    void a(Result result);
}
