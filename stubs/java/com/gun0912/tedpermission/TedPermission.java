package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Stand-in for the permission prompt library (not served): TedPermission.with(context) gives a
 * builder whose check() asks Android which of the permissions are granted and calls the listener
 * afterwards on the main thread, as the prompt answers once it has closed. The denial title,
 * message and settings button text are kept as given.
 */
public class TedPermission {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public PermissionListener listener;
        public String[] permissions;
        public String deniedTitle, deniedMessage, settingButtonText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDeniedTitle(String deniedTitle) {
            this.deniedTitle = deniedTitle;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setGotoSettingButtonText(String settingButtonText) {
            this.settingButtonText = settingButtonText;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            new Handler(Looper.getMainLooper()).post(this::answer);
        }

        public void answer() {
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    denied.add(permission);
            }
            if (denied.isEmpty())
                listener.onPermissionGranted();
            else
                listener.onPermissionDenied(denied);
        }
    }
}
