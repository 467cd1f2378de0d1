package fitness.client.base.lifecycle;

import android.app.Application;
import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;

/**
 * Runs when no screen resumed within the grace time after a pause: the app is in the background.
 * It marks the state 0 and broadcasts com.xxx.appstate.BACKGROUND.
 */
public class BackgroundCheckTask implements Runnable {
    public final Application.ActivityLifecycleCallbacks callbacks;

    public BackgroundCheckTask(Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        AppApplication.appForegroundState = 0;
        AppApplication.appContext.sendBroadcast(new Intent("com.xxx.appstate.BACKGROUND"));
    }
}
