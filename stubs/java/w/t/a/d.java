package w.t.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Stand-in for the permission prompt library (not served), under the names its callers use:
 * d.a(context) gives a request whose a() asks Android which of the permissions b are granted and
 * calls the listener a afterwards on the main thread, as the prompt answers once it has closed.
 * The texts c, d and e are the denial title, message and settings button.
 */
public class d {
    public static a a(Context context) {
        return new a(context);
    }

    public static class a {
        public final Context context;
        public b a;
        public String[] b;
        public String c, d, e;

        public a(Context context) {
            this.context = context;
        }

        public void a() {
            new Handler(Looper.getMainLooper()).post(this::check);
        }

        public void check() {
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : b) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    denied.add(permission);
            }
            if (denied.isEmpty())
                a.a();
            else
                a.a(denied);
        }
    }
}
