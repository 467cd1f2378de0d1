/*
 * Lets the user add a diary entry from a picked image or video, or edit the name of an existing
 * entry. onCreate reads the intent extras and picks the mode. When the "mode" extra is non-empty,
 * the Add button calls saveDiary, which sends the entry's stored links through DiaryRequester.
 * Otherwise the picked media is resolved to a local file and handed to UploadFileTask for Dropbox.
 * createSharedLink then runs SharedLinkTask, which turns an uploaded file path into a link and
 * submits the entry. The click handler sets the visibility, diaryDate and checkInId fields, and
 * both submit paths read them later.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.DiaryListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.presenter.dashboard.diary.DiaryRequester;
import app.ui.helper.AppLogger;
import app.ui.helper.Preferences;
import app.ui.helper.UiHelper;
import com.zaldeto.arccustomerapp.utils.UploadFileTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.sharing.ListSharedLinksResult;
import com.dropbox.core.v2.sharing.SharedLinkMetadata;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.snackbar.Snackbar;
import com.gun0912.tedpermission.TedPermission;
import com.yourdeadlift.fitness5.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import androidx.appcompat.app.AppCompatActivity;

import sdk.chat.ui.activities.SplashScreenActivity;

import com.dropbox.core.v2.files.FileMetadata;

/**
 * Acts as its own click listener and as the diary callback target. onDiaryListLoaded,
 * onDiaryResult and onDiaryLoaded have empty bodies, so those results are ignored here.
 */
public class AddDiaryActivity extends AppCompatActivity implements View.OnClickListener, DiaryRequester.DiaryListener, DiaryRequester.DiaryResultListener {

    public ImageButton backButton;
    public NestedScrollView scrollView;
    public TextView navBarTitle;
    public RelativeLayout selectImageLayout;
    public LinearLayout mainContainer, navBarLayout;
    public TextInputLayout noteInputLayout;
    public EditText nameEdit, noteEdit;
    public ImageView diaryImage, playImage;
    public Button addButton;

    /**
     * Starts as "" and is replaced by the loaded entry's id in fillFromDiary. SharedLinkTask sends
     * it as the entry id.
     */
    public String diaryId = "";
    public Diary diary;
    /**
     * Holds "0" or "1". The Add handler sets it, and it is read by saveDiary or later by
     * SharedLinkTask after the upload.
     */
    public String visibility = "";
    /**
     * Always sent in yyyy-MM-dd form, whichever path sets it.
     */
    public String diaryDate = "";
    public String checkInId = "";
    /**
     * Checked before the picker opens. While it is false, each tap on the media views starts a new
     * permission request instead.
     */
    public boolean permissionGranted = false;
    /**
     * Set from the picker result and cleared when a video preview fails. In add mode a non-null
     * value is required before anything is uploaded.
     */
    public Uri selectedMediaUri;
    /**
     * Read once when the class is initialised, so later changes to AppApplication.dropboxAccessToken
     * are not seen here. An empty value blocks uploads.
     */
    public final static String dropboxAccessToken = AppApplication.dropboxAccessToken;

    /**
     * The view lookups and the reading of extras share one try block. An exception part-way logs
     * the message and leaves the rest of the setup undone.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_diary);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            scrollView = findViewById(R.id.scrollView);
            navBarTitle = findViewById(R.id.navBarTitle);
            selectImageLayout = findViewById(R.id.layoutSelectImg);
            diaryImage = findViewById(R.id.imgDiary);
            playImage = findViewById(R.id.imgPlay);
            noteInputLayout = findViewById(R.id.txtLytNote);
            nameEdit = findViewById(R.id.etName);
            noteEdit = findViewById(R.id.etNote);
            addButton = findViewById(R.id.btnAdd);

            backButton.setOnClickListener(this);
            selectImageLayout.setOnClickListener(this);
            diaryImage.setOnClickListener(this);
            playImage.setOnClickListener(this);
            addButton.setOnClickListener(this);

            // The play overlay starts hidden and is shown only once a video preview or a stored
            // video link is loaded.
            UiHelper.hideViews(playImage);

            // The intent's check-in id is taken only when non-empty. fillFromDiary runs after this
            // and replaces it with the entry's own check-in id when that id is non-empty.
            if(getIntent().getStringExtra("checkInId") != null && !getIntent().getStringExtra("checkInId").equalsIgnoreCase(""))
                checkInId = getIntent().getStringExtra("checkInId");

            if(getIntent().getSerializableExtra("diaryData") != null){
                diary = (Diary)getIntent().getSerializableExtra("diaryData");
                fillFromDiary();
            }

            // An absent or empty "mode" means add mode. Returning here keeps the default title,
            // the visible note field and the clickable media views.
            if(getIntent().getSerializableExtra("mode") == null || getIntent().getSerializableExtra("mode").equals("")) return;
            navBarTitle.setText(getResources().getString(R.string.lbl_edit_diary_title));
            // In edit mode the note field is hidden and the media views stop responding to taps,
            // so the picked media cannot change. The note text is still read and sent by
            // saveDiary.
            UiHelper.hideViews(noteInputLayout);
            selectImageLayout.setClickable(false);
            diaryImage.setClickable(false);
            playImage.setClickable(false);
        }catch (Exception e){
            AppLogger.log(e.getLocalizedMessage());
        }
    }

    /**
     * The request code is not checked, so any successful result is treated as a media pick. A null
     * data intent throws inside the try and is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK) return;
        try{
            selectedMediaUri = data.getData();
            try {
                Bitmap selectedImage = null;
                String mimeType;
                // The intent's own MIME type is preferred, with the content resolver as the
                // fallback. If both are null the method returns with selectedMediaUri already set
                // but no preview shown.
                if(data.getType()!= null) mimeType = data.getType();
                else mimeType = getContentResolver().getType(selectedMediaUri);
                if(mimeType == null)return;
                // Any MIME type containing "image" is decoded straight into a bitmap. Everything
                // else is treated as video and previewed through Glide with the play overlay
                // shown.
                if (mimeType.contains("image")) {
                        UiHelper.hideViews(playImage);
                        selectedImage
                                = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedMediaUri);
                        diaryImage.setImageBitmap(selectedImage);
                } else {
                    loadPreview(selectedMediaUri.toString());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }}
        catch (Exception e){
            AppLogger.log(e.getLocalizedMessage());
        }
    }
    /**
     * Glide decodes the URL into a bitmap (for a video, a frame of it) and draws it into
     * diaryImage. The overridden callback also shows the play overlay.
     */
    public final void loadPreview(String url){
        try {
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new BitmapImageViewTarget(diaryImage) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);
                            try {
                                UiHelper.showViews(playImage);
                                diaryImage.setImageBitmap(resource);
                            } catch (Exception e) {
                                // If applying the frame fails, the view goes back to the
                                // placeholder and selectedMediaUri is cleared. The Add button then
                                // asks the user to select media again.
                                UiHelper.hideViews(playImage);
                                diaryImage.setImageResource(R.drawable.add_photo_video);
                                selectedMediaUri = null;
                            }
                        }
                    });
        }catch (Exception e){
            AppLogger.log(e.getLocalizedMessage());
        }
    }
    /**
     * Copies the loaded entry into the views and fields; the note field is not filled here. A
     * video link takes precedence over an image link. For example, with both set, the video link
     * is loaded and the play overlay is shown.
     */
    public final void fillFromDiary(){
        try {
            diaryId = diary.getDiaryId()==null?"":diary.getDiaryId();
            if(diary.getCheckInId() != null && !diary.getCheckInId().equalsIgnoreCase(""))
                checkInId = diary.getCheckInId();
            if(diary.getVideoLink()!=null && !diary.getVideoLink().equalsIgnoreCase("")){
                UiHelper.showViews(selectImageLayout,playImage,diaryImage);
                UiHelper.loadImage(this,diaryImage,diary.getVideoLink());
            }else {
                if (diary.getImageLink() != null && !diary.getImageLink().equalsIgnoreCase("")) {
                    UiHelper.hideViews(playImage);
                    UiHelper.showViews(selectImageLayout, diaryImage);
                    UiHelper.loadImage(this, diaryImage, diary.getImageLink());
                } else {
                    UiHelper.hideViews(playImage);
                    diaryImage.setImageResource(R.drawable.add_photo_video);
                }
            }

            // An empty or null name leaves the field untouched. On Android N and later the name is
            // parsed as HTML in compact mode; older versions show the raw string.
            if(diary.getName() != null && !diary.getName().equalsIgnoreCase("")){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    nameEdit.setText(Html.fromHtml(diary.getName(),Html.FROM_HTML_MODE_COMPACT));
                } else {
                    nameEdit.setText(diary.getName());
                }
            }
        }catch (Exception e){
            AppLogger.log(e.getLocalizedMessage());
        }
    }
    @Override
    public void onClick(View view) {
        // The three media views share one case, so a tap on any of them opens the picker or asks
        // for permission.
        switch (view.getId()){
            case R.id.backBtn:
                finish();
                break;
            case R.id.layoutSelectImg:
            case R.id.imgDiary:
            case R.id.imgPlay:
                if(permissionGranted) openPicker();
                else {
                    try {
                        // Asks for write storage, read storage and camera permissions. The denial
                        // dialog points the user to the system settings. The result goes to
                        // DiaryPermissionListener, which is given this activity.
                        DiaryPermissionListener listener = new DiaryPermissionListener(this);
                        TedPermission.Builder builder = TedPermission.with(this);
                        builder.setPermissionListener(listener);
                        builder.setDeniedTitle("Permission denied");
                        builder.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
                        builder.setGotoSettingButtonText("Permission");
                        builder.setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA});
                        builder.check();
                    }catch (Exception e){
                        AppLogger.log(e.getLocalizedMessage());
                    }
                }
                break;
            case R.id.btnAdd:
                // Edit mode. It relies on diary having been set from the "diaryData" extra in
                // onCreate, and it always submits with visibility "0".
                if(getIntent().getSerializableExtra("mode")!= null && !getIntent().getSerializableExtra("mode").equals("")) {
                    visibility = "0";
                    if (diary.getDate() == null || diary.getDate().equalsIgnoreCase("")) {
                        diaryDate = UiHelper.formatDate(new Date(), "yyyy-MM-dd");
                    } else {
                        try {
                            // The stored date is read as dd-MM-yyyy and rewritten as yyyy-MM-dd. A
                            // missing date, or one that fails to parse, falls back to today.
                            diaryDate = UiHelper.formatDate(UiHelper.parseDate(diary.getDate(), "dd-MM-yyyy"), "yyyy-MM-dd");
                        } catch (Exception e) {
                            diaryDate = UiHelper.formatDate(new Date(), "yyyy-MM-dd");
                        }
                    }
                    // Here the entry's check-in id always wins over the intent's value, and a null
                    // id becomes "".
                    checkInId = diary.getCheckInId() != null ? diary.getCheckInId() : "";
                    saveDiary();
                }else{
                    if(selectedMediaUri != null && !selectedMediaUri.toString().equalsIgnoreCase("")){
                        // The entry is marked visible ("1") only when the note has text; an empty
                        // note gives "0".
                        if(noteEdit.getText().toString().equalsIgnoreCase(""))
                            visibility = "0";
                        else
                            visibility = "1";
                        diaryDate = UiHelper.formatDate(new Date(), "yyyy-MM-dd");
                        // The media URI is resolved to a file path through the DATA column. The
                        // path stays null when the query returns no cursor or no path.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(selectedMediaUri, proj, null, null, null);
                        String selectedFilePath = null;
                        if(cursor != null) {
                            // The path comes from the DATA column of the first row, and the cursor
                            // is closed after that read.
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            selectedFilePath = cursor.getString(column_index);
                            cursor.close();
                        }
                        try
                        {
                            // An empty token stops the upload and shows a technical-error alert
                            // instead.
                            if(!dropboxAccessToken.equals("")){
                                // The client identifier is the package name with "file-upload"
                                // appended. A new client is built for each upload.
                                DbxRequestConfig config = new DbxRequestConfig(AppApplication.packageName+"file-upload");
                                DbxClientV2 mClient = new DbxClientV2(config,dropboxAccessToken);
                                File mSelectedFile = null;
                                if(selectedFilePath!=null && !selectedFilePath.equalsIgnoreCase(""))
                                    mSelectedFile = new File(selectedFilePath);
                                else {
                                    // Media with no file path (a cloud item, or one under scoped
                                    // storage) is copied to the cache and uploaded from there.
                                    mSelectedFile = new File(getCacheDir(), selectedMediaUri.getLastPathSegment());
                                    try (InputStream in = getContentResolver().openInputStream(selectedMediaUri);
                                         OutputStream out = new FileOutputStream(mSelectedFile)) {
                                        byte[] buffer = new byte[8192];
                                        for (int n; (n = in.read(buffer)) != -1; )
                                            out.write(buffer, 0, n);
                                    }
                                    selectedFilePath = mSelectedFile.getPath();
                                }
                                // This intent, with the "Link" extra set to "DIARY", is passed to
                                // the upload task along with the client and callback.
                                Intent reDirectIntent = new Intent(this, SplashScreenActivity.class);
                                reDirectIntent.putExtra("Link","DIARY");
                                AppLogger.log("Selected File Path "+ mSelectedFile.getAbsolutePath()+"--"+mSelectedFile.length());
                                // The notice is shown before the task starts, and the upload
                                // continues in the background while it is open.
                                UiHelper.showConfirmDialogCancelable(this,"File is being uploaded. Please check your notification panel for progress",
                                        "Uploading...","Ok","",new UploadDialogListener(this),false,false);

                                // The task gets the local file path and the Dropbox folder
                                // "/ClientVideos/" followed by the stored client id. An empty
                                // client id leaves just "/ClientVideos/". The file name is passed
                                // separately as a constructor argument.
                                new UploadFileTask(this, mClient, new DiaryUploadCallback(this), mSelectedFile.getName(),reDirectIntent).execute(selectedFilePath,"/ClientVideos/"+Preferences.getInstance().getString(Preferences.CLIENT_ID,""));
                            }
                            else{
                                UiHelper.showAlert(this, "Access token of dropbox is missing", "Technical Error");
                            }
                        }
                        catch (Exception e)
                        {
                            AppLogger.log("Data " + e.getMessage());
                        }
                    }else{
                        UiHelper.showShortToast(this,"Select image or video");
                    }
                }
                break;
        }
    }
    /**
     * Used by the edit path and by the retry snackbar, and it resends the current field values.
     * Setting diaryListener to this routes the outcome to onDiarySaved or onDiaryError. Null links
     * from the entry are sent as "".
     */
    public final void saveDiary(){
        try{
            UiHelper.showWaitDialog(this);
            DiaryRequester diaryRequester = new DiaryRequester(this);
            diaryRequester.diaryListener = this;
            diaryRequester.submitDiary(
                    diary.getDiaryId() == null?"":diary.getDiaryId(),
                    diary.getImageLink()==null?"":diary.getImageLink(),
                    diary.getVideoLink()==null?"":diary.getVideoLink(),
                    nameEdit.getText().toString(),
                    noteEdit.getText().toString(),
                    diaryDate,
                    visibility,
                    checkInId
            );
        }catch (Exception e){
            AppLogger.log(e.getLocalizedMessage());
        }
    }
    /**
     * One ACTION_PICK intent covers both images and videos, wrapped in a chooser. Request code 100
     * is passed, but onActivityResult checks only the result code.
     */
    public final void openPicker(){
        try{
            Intent mViewImagesIntent = new Intent(Intent.ACTION_PICK);
            mViewImagesIntent.setType("image/* video/*");
            startActivityForResult(Intent.createChooser(mViewImagesIntent,"Select Image or Video"),100);
        }catch (Exception e){
            AppLogger.log(e.getLocalizedMessage());
        }
    }
    //region Diary Listenters Methods
    @Override
    public void onDiaryListLoaded(DiaryListDO diaries) {

    }
    /**
     * Closes the wait dialog opened by saveDiary, then shows a success dialog whose OK button
     * finishes the activity.
     */
    @Override
    public void onDiarySaved(BaseResponseDO response) {
        UiHelper.dismissProgressDialog(this);
        try{
            UiHelper.showConfirmDialog(this,diaryId != null?getResources().getString(R.string.lbl_update_diary):getResources().getString(R.string.lbl_added_diary),"Successful","Ok", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        }catch (Exception e){
            AppLogger.log(e.getLocalizedMessage());
        }
    }

    @Override
    public void onDiaryResult(BaseResponseDO response) {

    }

    /**
     * Closes the wait dialog, then offers a RETRY action that calls saveDiary again with the same
     * field values.
     */
    @Override
    public void onDiaryError(String error) {
        UiHelper.dismissProgressDialog(this);
        try{
            UiHelper.showSnackbarWithAction(mainContainer, "Unable to load data", Snackbar.LENGTH_LONG, "RETRY", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    retrySave(AddDiaryActivity.this);
                }
            });
        }catch (Exception e){
            AppLogger.log(e.getLocalizedMessage());
        }
    }
    /**
     * Static wrapper so the snackbar's anonymous listener can call saveDiary on the activity it
     * belongs to.
     */
    public static void retrySave(AddDiaryActivity context) {
        context.saveDiary();
    }
    @Override
    public void onDiaryLoaded(Diary diary) {

    }

    /**
     * Closes the wait dialog and leaves the screen without showing a message.
     */
    @Override
    public void onDiaryCompleted(BaseResponseDO response) {
        UiHelper.dismissProgressDialog(this);
        finish();
    }
    //endregion
    //region Dropbox Listeners

    public static void createSharedLink(AddDiaryActivity activity, FileMetadata metadata) {
        // SharedLinkTask is an inner class, so it is created through this activity instance. It is
        // given the lower-cased Dropbox path of the uploaded file.
        activity.new SharedLinkTask().execute(metadata.getPathLower());
    }

    /**
     * Runs off the main thread to get a public Dropbox link for an uploaded path. On the main
     * thread afterwards, it stores the link on the entry and submits it.
     */
    public class SharedLinkTask extends AsyncTask<String, Void, String>
    {

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            // The wait dialog opened here is closed in onPostExecute, whichever lookup succeeds.
            UiHelper.showWaitDialog(AddDiaryActivity.this);
        }

        @Override
        public String doInBackground(String... params)
        {
            DbxRequestConfig config = new DbxRequestConfig(AppApplication.packageName+"file-upload");
            DbxClientV2 mClient = new DbxClientV2(config,dropboxAccessToken);
            try
            {
                SharedLinkMetadata mSharedLinkMetadata = mClient.sharing().createSharedLinkWithSettings(params[0],null);
                System.out.println(mSharedLinkMetadata.getUrl());
                return mSharedLinkMetadata.getUrl();
            } catch (Exception e)
            {
                AppLogger.log(e.getLocalizedMessage());
            }
            // The link may already exist; fall back to the first existing shared link of the path
            try
            {
                ListSharedLinksResult result = mClient.sharing().listSharedLinksBuilder().withPath(params[0]).start();
                return result.getLinks().get(0).getUrl();
            } catch (Exception e1)
            {
                AppLogger.log(e1.getLocalizedMessage());
            }
            return "";
        }

        @Override
        public void onPostExecute(final String out)
        {
            super.onPostExecute(out);
            UiHelper.dismissProgressDialog(AddDiaryActivity.this);
            // The www host is swapped for the direct-content host, and the last five characters
            // are cut. For a link ending in "?dl=0", for example, that removes the query.
            final String link = out.replace("https://www.dropbox.com","https://dl.dropboxusercontent.com");
            String finalUrl = link.substring(0,link.length()-5);
            AppLogger.log(finalUrl);
            // In add mode no entry was loaded, so a fresh Diary is created to carry the link.
            if(diary == null)diary = new Diary();
            // The URL counts as an image if it contains .jpg, .jpeg, .png or .bmp anywhere; any
            // other URL is stored as a video link.
            if(!finalUrl.contains(".jpg") && !finalUrl.contains(".jpeg") && !finalUrl.contains(".png") && !finalUrl.contains(".bmp"))
                diary.setVideoLink(finalUrl);
            else diary.setImageLink(finalUrl);
            AppApplication application = (AppApplication)getApplication();
            try {
                // The submit uses AppApplication.currentActivity and sets only resultListener, to
                // the application. The outcome therefore goes to the application, not to this
                // activity's diary callbacks. diaryId, diaryDate, visibility and checkInId are the
                // values set when Add was pressed.
                UiHelper.showWaitDialog(AppApplication.currentActivity);
                DiaryRequester diaryRequester = new DiaryRequester(AppApplication.currentActivity);
                diaryRequester.resultListener = application;
                diaryRequester.submitDiary(diaryId,diary.getImageLink(),diary.getVideoLink(),nameEdit.getText().toString(),
                        noteEdit.getText().toString(),diaryDate,visibility,checkInId);
            }catch (Exception e){
                AppLogger.log(e.getLocalizedMessage());
            }
        }
    }
    //endregion

}
