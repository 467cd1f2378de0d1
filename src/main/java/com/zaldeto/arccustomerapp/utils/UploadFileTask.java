/*
 * Runs one Dropbox upload off the main thread and then, on the main thread, posts a notification
 * and calls back with the outcome. doInBackground streams the local file to the remote path and
 * records any exception in error; onPostExecute reads error to choose the notification title and
 * the callback method.
 */
package com.zaldeto.arccustomerapp.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.WriteMode;
import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryUploadCallback;

import java.io.FileInputStream;
import java.io.InputStream;

import app.ui.helper.AppLogger;

/**
 * Uploads a file to Dropbox: execute(localPath, remoteFolder). The notification tells the outcome
 * and opens redirectIntent; the callback gets the file's metadata or the error.
 */
public class UploadFileTask extends AsyncTask<String, Void, FileMetadata> {
    public final Context context;
    public final DbxClientV2 client;
    public final DiaryUploadCallback callback;
    public final String fileName;
    public final Intent redirectIntent;
    public Exception error;

    public UploadFileTask(Context context, DbxClientV2 client, DiaryUploadCallback callback, String fileName,
                          Intent redirectIntent) {
        // The application context outlives any screen, so the notification can still be posted
        // after the starting activity is gone.
        this.context = context.getApplicationContext();
        this.client = client;
        this.callback = callback;
        this.fileName = fileName;
        this.redirectIntent = redirectIntent;
    }

    @Override
    public FileMetadata doInBackground(String... params) {
        // params[0] is the local file and params[1] the remote folder; the remote path is folder
        // plus "/" plus fileName, so "/diary" and "clip.mp4" give "/diary/clip.mp4", whatever the
        // local file is called.
        try (InputStream in = new FileInputStream(params[0])) {
            // OVERWRITE replaces any file already at that path instead of failing or renaming.
            return client.files().uploadBuilder(params[1] + "/" + fileName)
                    .withMode(WriteMode.OVERWRITE)
                    .uploadAndFinish(in);
        } catch (Exception e) {
            AppLogger.log(e.getLocalizedMessage());
            error = e;
            return null;
        }
    }

    @Override
    public void onPostExecute(FileMetadata result) {
        // Success is judged by error being null, not by result.
        notifyResult(error == null ? "Upload complete" : "Upload failed");
        if (error == null)
            callback.onUploadComplete(result);
        else
            callback.onError(error);
    }

    public void notifyResult(String title) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API level O; re-creating an existing channel does nothing, so
        // each upload can call this again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel("uploads", "Uploads", NotificationManager.IMPORTANCE_LOW));
        PendingIntent open = PendingIntent.getActivity(context, 0, redirectIntent, PendingIntent.FLAG_IMMUTABLE);
        // Using fileName's hash as the id means a later upload of the same name replaces that
        // file's earlier notification.
        manager.notify(fileName.hashCode(), new NotificationCompat.Builder(context, "uploads")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(fileName)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
