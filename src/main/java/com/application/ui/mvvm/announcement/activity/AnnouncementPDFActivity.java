/*
 * Shows one announcement and its attached PDF. onCreate binds the views, asks for storage write
 * permission, reads the module and broadcast ids from the intent, and fetches the announcement
 * through Retrofit. A successful response fills the text views and stores the first file's URL,
 * thumbnail, size and local path in shared fields. It also starts a download and loads the
 * thumbnail. A card tap opens the PDF renderer when the file is stored locally, otherwise it
 * downloads again. A second, string-based fetch goes through parseResponse, which stores
 * broadcasts and hands each Announcement to bindBroadcast; bindBroadcast fills the views and opens
 * the image detail screen.
 */
package com.application.ui.mvvm.announcement.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.beans.Announcement;
import com.application.beans.ApiResponse;
import com.application.beans.BaseBroadcast;
import com.application.beans.DatabaseListener;
import com.application.beans.LanguagesKeySet;
import com.application.beans.Universal;
import com.application.ui.activity.BaseCommentActivity;
import com.application.ui.activity.ImageDetailActivity;
import com.application.ui.activity.PdfRendererActivity;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityNavigator;
import unnamed.AnnouncementInfo;
import unnamed.AppUtils;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import unnamed.ImageStyle;
import com.squareup.picasso.Target;
import unnamed.DortevexDataHelper;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;

/**
 * Implements OnPermissionCallback so the PermissionHelper created in requestStoragePermission
 * reports its results here. The two result overrides at the end of the class forward the platform
 * results to that helper.
 */
public class AnnouncementPDFActivity extends BaseCommentActivity implements OnPermissionCallback {
    public static final String TAG = "AnnouncementPDFActivity";
    public PermissionHelper permissionHelper;
    /**
     * The four file fields are set only from the first file of the first data entry in
     * loadAnnouncementInfo. They stay null until that response arrives, and downloadFile and
     * openPdf both read them.
     */
    public String remoteUrl, thumbnailUrl, fileSize, filePath;
    public AppCompatTextView titleView, byView, dateView, descriptionView;
    public ImageView imageView;
    public RelativeLayout contentLayout;
    public FrameLayout frameContainer;
    /**
     * Taken from the intent extras "moduleID" and "broadcastID". They are used as request
     * parameters, for the category lookup and as renderer extras.
     */
    public String moduleId, broadcastId;
    /**
     * Re-created on each call to either load method rather than once per activity.
     */
    public ApiInterface apiInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_pdf);
        bindViews();
        // Permission is requested before the ids are read. A grant later reaches
        // onPermissionGranted, which calls loadAnnouncementInfo again, so the fetch can run twice.
        requestStoragePermission();
        moduleId = getIntent().getStringExtra("moduleID");
        broadcastId = getIntent().getStringExtra("broadcastID");
        // Asynchronous: returns at once, and the views and file fields are filled later in the
        // Retrofit callback.
        loadAnnouncementInfo();
        playZoomAnimation();
        // The listener is active as soon as onCreate ends, so a tap before the response arrives
        // runs openPdf with the file fields still null.
        contentLayout.setOnClickListener(v -> onCardClick(v));
    }


    private void requestStoragePermission() {
        try {
            this.permissionHelper = PermissionHelper.getInstance(this);
            // The user's answer arrives through the OnPermissionCallback methods below, not as a
            // return value.
            this.permissionHelper.setForceAccepting(false).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            // A failure here is only logged; the activity keeps loading without the permission.
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void downloadFile() {
        try {
            // Offline, no download is attempted and a snackbar reports the file as unavailable.
            if (AppUtils.isNetworkAvailable()) {
                // fileSize must be a decimal string, for example "2048" becomes 2048L. A null or
                // non-numeric size makes parseLong throw, which the catch below logs, and no
                // download starts.
                FileDownloadTask fileDownloadTask = new FileDownloadTask(this, false, false, remoteUrl, filePath, 4, Long.parseLong(fileSize), TAG);
                fileDownloadTask.execute();
                fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean isSuccessful, String output) {
                        // A failed download and a reported success with no file at filePath both
                        // show the same prompt to download again. When the file is present nothing
                        // further runs here; opening it is left to the next card tap through
                        // openPdf.
                        if (isSuccessful) {
                            if (checkIfFileExists(filePath)) {

                            } else {
                                ActivityNavigator.showMessage(AnnouncementPDFActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else {
                            ActivityNavigator.showMessage(AnnouncementPDFActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });

            } else {
                AppUtils.showSnackbar(this, frameContainer, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Looks up views from activity_announcement_pdf. It must run before any method touches these
     * fields, which is why onCreate calls it first.
     */
    private void bindViews() {
        titleView = findViewById(R.id.tv_title);
        byView = findViewById(R.id.tv_by);
        dateView = findViewById(R.id.tv_date);
        descriptionView = findViewById(R.id.tv_description);
        imageView = findViewById(R.id.iv_image);
        contentLayout = findViewById(R.id.content_layout);
        frameContainer = findViewById(R.id.flContainer);
    }

    private void openPdf() {
        // getCategory is called outside the try, so an exception from it is not caught by this
        // method.
        String category = AppUtils.getCategory(moduleId);
        try {

            // A file already stored at filePath opens in the renderer. Otherwise the file is
            // downloaded, and the user must tap again to open it.
            if (checkIfFileExists(filePath)) {
                // The renderer receives the local path together with the remote link, size and
                // ids, all taken from the fields filled by loadAnnouncementInfo.
                Intent intent = new Intent(this, PdfRendererActivity.class);
                intent.putExtra("id", broadcastId);
                intent.putExtra("category", category);
                intent.putExtra("filelink", remoteUrl);
                intent.putExtra("filesize", fileSize);
                intent.putExtra("path", filePath);
                startActivity(intent);
                // The transition is applied after startActivity, so it acts on the launch just
                // made.
                ActivityNavigator.applyEnterTransition(this);

            } else {
                downloadFile();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Launch animation.
     */
    private void playZoomAnimation() {
        try {
            // Plays a 500 ms zoom-in on the content card when the screen opens.
            YoYo.with(Techniques.ZoomIn).duration(500).playOn(contentLayout);
        } catch (Exception e) {
            // Only the exception text is logged here, unlike the other catch blocks, which log the
            // exception itself.
            FirestoreLogger.log(TAG, e.toString());
        }
    }

    /**
     * The card click set in onCreate routes here, so every tap either opens the stored PDF or
     * starts a new download.
     */
    public final void onCardClick(View view) {
        openPdf();
    }

    /**
     * Takes a View so it can act as a click handler. It starts the string-based fetch, whose
     * result flows through parseResponse and then bindBroadcast.
     */
    public void onSubmitClick(View view) {
        loadTestAnnouncementInfo();
    }

    public void OnBackClick(View view) {
        finish();
    }

    /**
     * The cast requires an Announcement; any other BaseBroadcast subclass throws
     * ClassCastException, which is not caught here. parseResponse calls this once per Announcement
     * it inserts, and each call opens the image detail screen with position 0.
     */
    public final void bindBroadcast(BaseBroadcast broadcast, int broadCastCount) {
        Universal universal = new Universal();
        Announcement announcement = (Announcement) broadcast;
        universal.setCommonProperties(announcement);
        // toString on the comments value throws if getBroadcastComments returns null.
        universal.setBroadcastComments(announcement.getBroadcastComments().toString());
        universal.setTotalBroadcastComments(announcement.getTotalBroadcastComments());
        universal.setRecentComment(announcement.getRecentComment());

        titleView.setText(universal.getTitle());
        descriptionView.setText(universal.getDescription());
        byView.setText("By " + universal.getBy());
        dateView.setText(universal.getSentDate());
        openImageDetail(0, universal);
    }

    /**
     * Nothing runs here, because loading already started in onCreate whatever the permission
     * state.
     */
    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionPreGranted(String permissionName) {

    }

    /**
     * A fresh grant reloads the announcement, repeating the request made in onCreate.
     */
    @Override
    public void onPermissionGranted(String[] permissionName) {
        try {
            loadAnnouncementInfo();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Shown when the helper reports that an explanation is needed, giving the user a way to
        // ask again.
        AlertDialog dialogBox = createPermissionDialog(permissionName);
        dialogBox.show();
    }

    /**
     * The title joins the app name with the raw permission string, for example "… requires
     * android.permission.WRITE_EXTERNAL_STORAGE permission". Request hands the permission back to
     * the helper through requestAfterExplanation. Cancel has no listener and only closes the
     * dialog.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_title) + " requires " + permission + " permission")
                .create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), (DialogInterface.OnClickListener) null);
        return dialog;
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        // Only a message is shown; the activity stays open and can still load and display text.
        ActivityNavigator.showMessage(AnnouncementPDFActivity.this, getString(R.string.app_without_permission_cant_work));
    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        ActivityNavigator.showMessage(AnnouncementPDFActivity.this, getString(R.string.app_without_permission_cant_work));
    }

    /**
     * Fetches the announcement for moduleId and broadcastId with the stored access token. On
     * success it fills the views and file fields, then starts the download and the thumbnail load.
     */
    public final void loadAnnouncementInfo(){
        apiInterface =  RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
        // Offline, nothing is sent and no message is shown.
        if (AppUtils.isNetworkAvailable()) {
            // The token is read from preferences on each call, so a refreshed token is picked up
            // on the next load.
            String accessToken = ApplicationLoader.getInstance().getPreferences().getAccessToken();
            Call<AnnouncementInfo> call = apiInterface.getAnnouncementInfo(moduleId,broadcastId,accessToken);
            call.enqueue(new Callback<AnnouncementInfo>() {

                @Override
               public void onResponse(Call<AnnouncementInfo> call, Response<AnnouncementInfo> response) {
                    // A null body, empty data or a first entry without files is treated as a
                    // server issue. Otherwise only the first element of each is used.
                    if (response.body() != null && response.body().getData() != null
                            && response.body().getData().size() > 0
                            && response.body().getData().get(0).getFiles() != null
                            && response.body().getData().get(0).getFiles().size() > 0) {
                        titleView.setText(response.body().getData().get(0).getTitle());
                        descriptionView.setText(response.body().getData().get(0).getDescription());
                        byView.setText("By " + response.body().getData().get(0).getBy());
                        dateView.setText(response.body().getData().get(0).getSentDate());
                        // Only the first file of the first entry is kept; any further entries or
                        // files are ignored.
                        remoteUrl = response.body().getData().get(0).getFiles().get(0).getRemoteURL();
                        thumbnailUrl = response.body().getData().get(0).getFiles().get(0).getThumbnailURL();
                        fileSize = response.body().getData().get(0).getFiles().get(0).getSize();
                        filePath = response.body().getData().get(0).getFiles().get(0).getRemoteURLPath();
                        // The download starts on every successful load; downloadFile itself does
                        // not check for an existing local copy.
                        downloadFile();

                        // A local URI is shown directly. No thumbnail (null, or the file's empty
                        // default) leaves the image unset and only centres it. Any other value is
                        // loaded asynchronously into the target below.
                        if (AppUtils.isLocalUri(thumbnailUrl)) {
                            imageView.setImageURI(Uri.parse(thumbnailUrl));
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        } else if (TextUtils.isEmpty(thumbnailUrl)) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        }else {
                            // The target applies the loaded bitmap, shows the image, and falls
                            // back to a drawable if loading fails.
                            Target downSizeViewTarget = new Target() {

                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                                    try {
                                        // applyBitmap receives the URL along with the bitmap; a
                                        // failure there is logged and leaves the view hidden state
                                        // unchanged.
                                        AppUtils.applyBitmap(bitmap,thumbnailUrl, imageView);
                                        imageView.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(TAG, e);
                                    }
                                }

                                @Override
                                public void onBitmapFailed(Exception exception, Drawable errorDrawable) {
                                    imageView.setVisibility(View.VISIBLE);
                                    // On a failed load the view shows the gradient card background
                                    // instead of staying empty.
                                    imageView.setImageResource(R.drawable.bg_gradiant_card);
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                }
                            };
                            Picasso.get().load(thumbnailUrl).into(downSizeViewTarget);
                            // Picasso holds targets weakly; storing it as the view's tag keeps it
                            // reachable until the bitmap arrives.
                            imageView.setTag(downSizeViewTarget);
                            // The scale type is set right away, before the bitmap is delivered.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        response.body().toString();
                        response.message().toString();
                    }else {
                        // Covers a null body, an empty data list and a first entry without files
                        // alike.
                        Toast.makeText(getApplicationContext(),"server issue" ,Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AnnouncementInfo> call, Throwable t) {
                    t.toString();
                    // The throwable's text is shown to the user directly.
                    Toast.makeText(AnnouncementPDFActivity.this.getApplicationContext(),t.toString()  ,Toast.LENGTH_SHORT).show();

                }

            });
        }
    }

    /**
     * Like loadAnnouncementInfo but with the literal ids in the call instead of moduleId and
     * broadcastId. The body is received as a raw String and handed to parseResponse rather than
     * mapped onto a model.
     */
    public final void loadTestAnnouncementInfo(){
        apiInterface =  RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
        if (AppUtils.isNetworkAvailable()) {
            String accessToken = ApplicationLoader.getInstance().getPreferences().getAccessToken();
           Call<String> call = apiInterface.getAnnouncementInfoTesting("104","2191",accessToken);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.body() != null) {

                        try {
                            FirestoreLogger.log(TAG + "-TimeStamp", "onPostExecute at :" + System.currentTimeMillis());
                            // A body that parses to anything other than a JSON object is only
                            // logged and never parsed further.
                            if (JsonParser.parseString(response.body()).isJsonObject()) {
                                ApiResponse apiResponse;
                                apiResponse = new ApiResponse();
                                apiResponse.dataSetter(JsonParser.parseString(response.body()).getAsJsonObject());
                                FirestoreLogger.log(TAG, "parseResponseData " + apiResponse.getData());
                                // An empty data array "[]" is only logged. Parsing still
                                // continues, so parseResponse loops over nothing but still saves
                                // meta.
                                if (apiResponse.getData().equalsIgnoreCase("[]")) {
                                    FirestoreLogger.log(TAG, "Null completionListener listener detected");
                                }
                                // Validity is checked both here and again inside parseResponse.
                                if (AppUtils.isValidJson(response.body())) {
                                    parseResponse(response.body());
                                }
                            } else {
                                FirestoreLogger.log(TAG, "Null completionListener listener detected");
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                        response.body().toString();
                        response.message().toString();
                    }else {
                        Toast.makeText(getApplicationContext(),"server issue" ,Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    t.toString();
                    Toast.makeText(AnnouncementPDFActivity.this.getApplicationContext(),t.toString()  ,Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    /**
     * Parses the response envelope, reads its data as a JSON array, and stores each element whose
     * Type is in the accepted set. It then saves the envelope's meta under moduleId. The loop and
     * saveMeta share one try, so an exception on any element skips the remaining elements and the
     * meta save.
     */
    public final void parseResponse(String response) {
            try {
                if (AppUtils.isValidJson(response)) {
                    ApiResponse apiResponse;
                    apiResponse = new ApiResponse();
                    apiResponse.dataSetter(JsonParser.parseString(response).getAsJsonObject());
                    try {
                        final JsonArray jsonArray = JsonParser.parseString(apiResponse.getData()).getAsJsonArray();
                        ContentResolver contentResolver = ApplicationLoader.getAppContext().getContentResolver();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                            // A missing or JSON-null Type leaves this empty, and the element is
                            // skipped.
                            String sourceNodeType = "";
                            if (jsonObject.has("Type") && !jsonObject.get("Type").isJsonNull()) {
                                sourceNodeType = jsonObject.get("Type").getAsString();
                            }
                            if (!TextUtils.isEmpty(sourceNodeType)) {
                                // The accepted values are 0 through 6, 8 and 9. For example "3"
                                // gives 3 and is inserted, while "7" is skipped.
                                int nType = AppUtils.parseInt(sourceNodeType);
                                if (nType == 8 ||  nType == 0
                                        || nType == 1 || nType == 2
                                        || nType == 4 || nType == 3
                                        || nType == 5 || nType == 6
                                        || nType == 9) {

                                    // Each accepted element goes to the helper separately. Only
                                    // results that arrive as an Announcement are bound to the
                                    // screen.
                                    DortevexDataHelper.insertBroadcast(jsonObject, contentResolver, new DatabaseListener() {
                                        @Override
                                        public void onCompleteAction(Object object) {
                                            if (object instanceof Announcement) {
                                                bindBroadcast((Announcement) object, jsonArray.size());
                                            }

                                        }
                                    });

                                }
                            }
                        }
                        // Meta is saved only after every element was handled; if getMeta is not a
                        // JSON object, the exception is caught and logged below.
                        final JsonObject metaData = JsonParser.parseString(apiResponse.getMeta()).getAsJsonObject();
                        DortevexDataHelper.saveMeta(metaData, moduleId);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            } catch (Exception e) {
                // The outer catch prints the stack trace instead of sending it to FirestoreLogger.
                e.printStackTrace();
            }
    }

    /**
     * Launches ImageDetailActivity for the given Universal, passing a start position derived from
     * its questions or, for type 33, its courses. pos is stored in preferences only after the
     * launch succeeds.
     */
    public void openImageDetail(final int pos, Universal universal) {
        try {
            Intent intent = new Intent(this, ImageDetailActivity.class);
            intent.putExtra("category", AppUtils.getCategory(moduleId));
            intent.putExtra("universal_object", universal);
            intent.putExtra("moduleId", universal.getModuleID());
            intent.putExtra("id", universal.getBroadcastID());
            int questionPresent;
            // Position 0 when the item has questions, -1 when it has none.
            if (universal.getmArrayListQuestions().size() > 0) {
                questionPresent = 0;
            } else {
                questionPresent = -1;
            }
            intent.putExtra("position", questionPresent);
            int coursePresent;
            int contentType = AppUtils.parseInt(universal.getType());
            // type 33 positions on its courses instead of its questions
            if (contentType == 33) {
                if (universal.getmArrayListCourses().size() > 0) {
                    coursePresent = 0;
                } else {
                    coursePresent = -1;
                }
                // Uses the same "position" key, so for type 33 the course-based value replaces the
                // question-based one.
                intent.putExtra("position", coursePresent);
            }
            intent.putExtra("comingfrom", 1);
            startActivity(intent);
            ActivityNavigator.applyEnterTransition(this);
            // Runs after startActivity; an exception earlier in the try leaves the stored position
            // unchanged.
            ApplicationLoader.getInstance().getPreferences().setPosition(pos);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the helper route the outcome to the OnPermissionCallback methods in this
        // class.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is passed on, so the helper can react to a return from the
        // settings screen it may have opened.
        permissionHelper.onActivityForResult(requestCode);

    }
}
