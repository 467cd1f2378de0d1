package com.zaldeto.arccustomerapp.view.dashboard.diary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.model.diary.Diary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import gymserver.GymServer;
import sun.misc.Unsafe;
import testing.Gym;

@RunWith(RobolectricTestRunner.class)
public class AddDiaryActivityTest {
    /**
     * Assumes the latest toast has a custom view holding a toastMsg TextView; null means no toast
     * has been shown.
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastMsg)).getText().toString();
    }

    /**
     * Reads the server's database directly, not through the app: the member's array under diaries,
     * handed with the DiaryId key and the wanted id to GymServer.find.
     */
    public static JsonObject saved(String member, String diaryId) {
        return GymServer.find(Gym.server.db.getAsJsonObject("diaries").getAsJsonArray(member), "DiaryId", diaryId);
    }

    /**
     * The Dropbox token is a constant that the screen reads once, when its class loads.
     */
    public static void token(String value) throws Exception {
        // getField only finds public fields, so this throws NoSuchFieldException if the token
        // field stops being public. Unsafe then writes the new reference straight into the class's
        // static storage, skipping the access and final checks that Field.set would apply.
        Field field = AddDiaryActivity.class.getField("dropboxAccessToken");
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
    }

    /**
     * The device's media store: every picked item is the file /sdcard/DCIM/pick.png, but item 9,
     * which has no file path (a cloud item).
     */
    public static class Media extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        /**
         * Projection, selection and order are ignored; the cursor always has exactly one row with
         * the single DATA column, so the screen sees a path for every URI except one ending in 9.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getLastPathSegment().equals("9") ? null : "/sdcard/DCIM/pick.png"});
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are no-ops: insert gives no URI, and delete and update report zero rows, since
         * the tests only read from this provider.
         */
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void picksAPictureOnceThePermissionsAreGranted() {
        Robolectric.setupContentProvider(Media.class, "media");
        Gym.member("101");
        AddDiaryActivity activity = Robolectric.buildActivity(AddDiaryActivity.class).setup().get();
        // This first tap happens with no permissions granted; the denial arrives on the main
        // looper, so the test waits for its toast and then checks that no screen was started.
        activity.diaryImage.performClick();
        Gym.await(() -> "Permission denied".equals(toast()));
        assertNull(Gym.started());
        // With the storage and camera permissions granted, the same tap opens a chooser whose
        // wrapped intent is ACTION_PICK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.diaryImage.performClick();
        Intent chooser = Gym.started();
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // A real 4x4 PNG is registered as the picked item's content, so the bytes the screen reads
        // for the picture form a valid image.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // An image/png result sets selectedMediaUri and keeps the play icon hidden.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setDataAndType(picture, "image/png"));
        assertEquals(picture, activity.selectedMediaUri);
        assertEquals(View.GONE, activity.playImage.getVisibility());
        Uri video = Uri.parse("content://media/external/video/media/8");
        // The video URI gets the same PNG bytes, and the views are laid out first. The play icon
        // appears only after the result is handled asynchronously, hence the wait.
        shadowOf(activity.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(png.toByteArray()));
        Gym.layout(activity);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setDataAndType(video, "video/mp4"));
        Gym.await(() -> activity.playImage.getVisibility() == View.VISIBLE);
        // No token was set in this test, so the add stops at the missing-token alert.
        activity.addButton.performClick();
        assertEquals("Access token of dropbox is missing", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void aPictureWithNoFilePathIsCopiedAndUploaded() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        Gym.member("101");
        // The old value is kept and put back in finally, because the static write outlives this
        // test and would reach later tests that use the screen in the same class loader.
        String none = AddDiaryActivity.dropboxAccessToken;
        token("dropbox-token");
        try {
            AddDiaryActivity activity = Robolectric.buildActivity(AddDiaryActivity.class).setup().get();
            // Media gives item 9 no file path, so the add has to read the URI through the
            // resolver. Its four bytes must land in a cache file named after the last path
            // segment, and the upload then ends in the failure toast.
            activity.selectedMediaUri = Uri.parse("content://media/external/images/media/9");
            byte[] picture = {1, 2, 3, 4};
            shadowOf(activity.getContentResolver()).registerInputStream(activity.selectedMediaUri, new ByteArrayInputStream(picture));
            activity.addButton.performClick();
            assertEquals("Uploading...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
            // The copy is read right after the click returns, so it is written synchronously while
            // the Uploading... dialog is up.
            assertArrayEquals(picture, Files.readAllBytes(new File(activity.getCacheDir(), "9").toPath()));
            Gym.await(() -> "Upload failed".equals(toast()));
        } finally {
            token(none);
        }
    }

    @Test
    public void addingWithoutMediaAsksForIt() {
        Gym.member("101");
        AddDiaryActivity activity = Robolectric.buildActivity(AddDiaryActivity.class).setup().get();
        // With no media selected, the add ends at this toast.
        activity.addButton.performClick();
        assertEquals("Select image or video", toast());
    }

    @Test
    public void anUploadedLinkIsSavedForTheApplication() {
        Gym.member("102");
        AddDiaryActivity activity = Robolectric.buildActivity(AddDiaryActivity.class).setup().get();
        activity.nameEdit.setText("Squats");
        activity.diaryDate = "2026-12-01";
        // onPostExecute is called directly, skipping the task's background work. It turns the
        // share link into a direct one by swapping the host for the content host and dropping the
        // dl=0 query, then saves the diary with the typed name.
        activity.new SharedLinkTask().onPostExecute("https://www.dropbox.com/s/abc/squat.jpg?dl=0");
        Gym.await(() -> "Diary added successfully".equals(toast()));
        // Reads index 0 of member 102's diaries, so it relies on that list holding no earlier
        // entry.
        JsonObject diary = Gym.server.db.getAsJsonObject("diaries").getAsJsonArray("102").get(0).getAsJsonObject();
        assertEquals("https://dl.dropboxusercontent.com/s/abc/squat.jpg", diary.get("ImageLink").getAsString());
        assertEquals("Squats", diary.get("Name").getAsString());
    }

    /**
     * The Diary travels as the diaryData extra next to mode edit, with its date in day-month-year
     * order and an image link already set.
     */
    public static AddDiaryActivity edit() {
        Diary diary = new Diary();
        diary.diaryId = "D1";
        diary.name = "Leg day";
        diary.date = "05-12-2026";
        diary.checkInId = "C1";
        diary.imageLink = "https://www.fitness-studio.example/leg.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDiaryActivity.class)
                .putExtra("diaryData", diary).putExtra("mode", "edit");
        return Robolectric.buildActivity(AddDiaryActivity.class, intent).setup().get();
    }

    @Test
    public void editingSavesTheNameWithTheDateTurned() {
        Gym.member("101");
        AddDiaryActivity activity = edit();
        assertEquals("Leg day", activity.nameEdit.getText().toString());
        // In edit mode the screen fills in the name, hides the note field and retitles itself.
        assertEquals(View.GONE, activity.noteInputLayout.getVisibility());
        assertEquals("Edit Diary", activity.navBarTitle.getText());
        activity.nameEdit.setText("Leg day, heavy");
        activity.addButton.performClick();
        // A successful save shows an alert titled Successful. The stored entry then has the new
        // name, the date reordered to year-month-day and Visibility 0.
        Gym.await(() -> "Successful".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        JsonObject diary = saved("101", "D1");
        assertEquals("Leg day, heavy", diary.get("Name").getAsString());
        assertEquals("2026-12-05", diary.get("Date").getAsString());
        assertEquals("0", diary.get("Visibility").getAsString());
        // Its positive button closes the screen, which the wait sees through isFinishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Gym.await(activity::isFinishing);
    }

    @Test
    public void aFailedSaveOffersRetry() {
        // As member 999 the save fails, and the failure shows as a snackbar rather than a toast.
        Gym.member("999");
        AddDiaryActivity activity = edit();
        activity.addButton.performClick();
        Gym.await(() -> "Unable to load data".equals(Gym.snackbar(activity)));
        // The member is switched before the snackbar's action is tapped, and the retried save then
        // lands under 101 with the Successful alert.
        Gym.member("101");
        activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Gym.await(() -> "Successful".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        assertNotNull(saved("101", "D1"));
    }
}
