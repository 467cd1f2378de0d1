package w.r.b;

import android.content.Context;

/**
 * Stand-in for the Firebase app (Google's service, not served), under the name its caller uses:
 * a(context) initialises it once for the application.
 */
public class h {
    public static h instance;
    public final Context context;

    public h(Context context) {
        this.context = context;
    }

    public static h a(Context context) {
        if (instance == null)
            instance = new h(context.getApplicationContext());
        return instance;
    }
}
