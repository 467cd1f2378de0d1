package w.t.a;

import java.util.ArrayList;

/**
 * Stand-in for the permission library's listener (not served): a() when all are granted,
 * a(denied) with the ones that are not.
 */
public interface b {
    void a(ArrayList<String> denied);

    void a();
}
