/*
 * Shows one to-do item passed in through the launching intent, lets the user answer it with a text
 * reply and up to five attachments, and posts the answer as a multipart request. onCreate
 * registers the permission launchers, binds views, reads the item, fills the header and status
 * badge, and then sets up the attachment list. Attachment cards lead through a permission check, a
 * chooser dialog or a picker, and onActivityResult turns each picked or captured file into a
 * Capture in the shared attachments list. Submitting runs UploadTask off the main thread; a
 * successful response clears the draft, updates the local cache row and goes back.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.Capture;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.Universal;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.view.FloatingActionButton;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.AttachmentAdapter;
import android.media.MediaPlayer;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.CaptureAdapter;
import unnamed.FileOpener;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.LocaleContextWrapper;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ProgressMultipartEntity;
import unnamed.RecordingDialogFragment;
import unnamed.StoragePaths;
import unnamed.DortevexDataHelper;
import unnamed.ToolbarHelper;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * State is kept in fields shared by the UI-thread methods and the inner UploadTask: attachments is
 * the draft list, universalData is the item being answered and moduleId is the module from the
 * intent. The request codes 1001 to 1010 tie each picker or capture started here to its branch in
 * onActivityResult.
 */
public class CustomTodoDetailActivity extends BaseActivity2 {

    private static final String TAG = CustomTodoDetailActivity.class.getSimpleName();
    /**
     * Handed unchanged to both list adapters as their media player.
     */
    MediaPlayer dataProvider;
    private Activity activity;
    private FrameLayout rootLayout;
    /**
     * Output Uri handed to the camera for request 1002; it is built in startCameraCapture and
     * saved across recreation in onSaveInstanceState.
     */
    private Uri fileUri;
    private AppCompatTextView attachmentsLabel,titleText,deadlineLabel,descriptionText,deadlineText,
            managerReplyText,imageCountText,videoCountText,audioCountText,otherCountText;
    private AppCompatEditText replyEditText;
    private RecyclerView attachmentsRecycler;
    private RecordingDialogFragment audioRecordDialog;
    private AppCompatButton footerButton,submitButton;
    private ImageView backButton;
    /**
     * The video card is stored in imageAttachLayout and opens the video chooser; the other three
     * fields hold the image, document and audio cards.
     */
    private FrameLayout imageLayout, documentLayout, imageAttachLayout, audioAttachLayout;
    private AttachmentAdapter attachmentAdapter;
    /**
     * Draft attachment list shared by the adapters, the badge counter and the upload. The click
     * handlers refuse to open a picker once it holds five items, each OK branch of
     * onActivityResult appends one Capture, UploadTask sends every entry, and for an approved item
     * loadAttachmentsFromJson refills it with the saved attachments.
     */
    public ArrayList<Capture> attachments = new ArrayList<>();
    private String moduleId;
    private LinearLayout bottomLayout;
    private AppCompatTextView attachmentCountText,clearButton;
    private NestedScrollView scrollView;
    private FloatingActionButton recordFab;
    /**
     * Absolute path of the file the camera writes to; the 1002 branch uses it in place of
     * resolving fileUri when ActivityNavigator.useFileProvider() is true.
     */
    private String capturedImagePath;
    private Intent intent;
    private Toolbar toolbar;
    private AppCompatTextView toolbarTitle,recordAudioLabel,pressHoldHint,descriptionLabel,replyLabel,approverLabel,statusBadge;
    /**
     * Starts as an empty Universal, so code that reads the item before getIntentData replaces it
     * does not see null.
     */
    private Universal universalData = new Universal();
    /**
     * When either notification flag is set, onBackPressed also starts the module's list screen
     * after this one finishes.
     */
    private boolean fromNotification;
    private boolean fromNotificationCenter;
    /**
     * Each launcher is created once in registerPermissionLaunchers and, after its permission is
     * granted, starts the matching capture or picker.
     */
    private ActivityResultLauncher cameraPermissionLauncher;
    private ActivityResultLauncher imagePermissionLauncher;
    private ActivityResultLauncher videoCameraPermissionLauncher;
    private ActivityResultLauncher videoPermissionLauncher;
    private Context context;
    private View anchorView;
    private LinearLayout recordLayout;
    private ActivityResultLauncher multiplePermissionLauncher;
    private boolean dialogShowing = false;
    /**
     * Chooser currently on screen, if any; the pickers started from it dismiss it after launching,
     * and onActivityResult dismisses it again after any OK result.
     */
    private ChooserDialogFragment chooserDialog;
    private ActivityResultLauncher audioPermissionLauncher;
    private ActivityResultLauncher storagePermissionLauncher;
    private View recordIndicator;
    private String[] allowedMimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf"};

    @Override
    public void attachBaseContext(Context base) {
        try {
            if (ActivityNavigator.shouldWrapContext()) {
                super.attachBaseContext(LocaleContextWrapper.wrap(base));
            } else {
                super.attachBaseContext(base);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_todo_detail_view);
        // The whole setup runs in one try, so an exception in any step is logged and every later
        // step is skipped.
        try {
            setSecurity();
            // Launchers must be registered here, before the activity reaches STARTED, as the
            // Activity Result API requires; registering them later throws.
            registerPermissionLaunchers();
            // initViews must run before getIntentData, because populateDetails and
            // updateStatusBadge write into the views it looks up.
            initViews();
            // getIntentData sets moduleId, which initToolbar needs for the title, and finishes the
            // activity when no item was passed.
            getIntentData();
            initToolbar();
            hideRecordViews();
            setupLayoutManager();
            setupAdapter();
            // setupAdapterListener needs attachmentAdapter, so it has to follow setupAdapter.
            setupAdapterListener();
            setRipples();
            // Shows whatever attachments already holds, such as entries loaded from the item's
            // JSON, and hides the recycler when it is empty.
            refreshAttachmentList();
            showTutorialOverlay();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera writes into fileUri while another app is in front. Saving it and
        // capturedImagePath lets the 1002 result branch find the output after the activity is
        // recreated.
        outState.putParcelable("file_uri", fileUri);
        outState.putString("captured_image_path", capturedImagePath);

    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target so a 1002 result delivered after recreation can still locate
        // the photo; both values are null when no capture had been started.
        fileUri = savedInstanceState.getParcelable("file_uri");
        capturedImagePath = savedInstanceState.getString("captured_image_path");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK) {
            try {

                if (requestCode == 1001 | requestCode == 1003 | requestCode == 1010) {

                    Uri uri = data.getData();
                    String path = "";
                    // On scoped storage the media type string derived from the request code,
                    // "image", "video" or "audio", is passed to AppUtils.getMediaPathFromUri;
                    // otherwise AppUtils.getPathFromUri resolves the Uri on its own.
                    if (ActivityNavigator.isScopedStorage()) {
                        String media_type="";



                        if(requestCode==1010){
                            media_type = "audio";
                        } else if (requestCode==1003){
                            media_type = "video";
                        }else if (requestCode==1001){
                            media_type = "image";
                        }
                        path = AppUtils.getMediaPathFromUri(uri,media_type);

                    } else {
                        path = AppUtils.getPathFromUri(uri);
                    }

                    // The extension is the text after the last dot, so /storage/x/clip.mp4 gives
                    // mp4; a path without any dot yields the whole path, because lastIndexOf
                    // returns -1 and the substring starts at 0.
                    String fileExtension = path.substring(path.lastIndexOf(".") + 1, path.length());


                    if (!TextUtils.isEmpty(path)) {

                        File file = new File(path);
                        // File.length() is 0 for a missing or empty file, so such a pick is
                        // rejected with the invalid-file popup instead of being attached.
                        if (file.length() > 0) {
                            Capture capture = new Capture();
                            capture.setmFilePath(path);
                            capture.setmFileSize(AppUtils.formatFileSize(file.length()));
                            capture.setmFileThumbnailPath(fileExtension);
                            attachments.add(capture);
                        } else {
                            AppUtils.showPopup(CustomTodoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_invalid_file(getString(R.string.app_invalid_file)), ImageStyle.ALERT);
                        }
                    }


                } else if (requestCode == 1005) {

                    // Recorded video arrives as a Uri in the result data; unlike the gallery
                    // branch there is no size check, so a Capture is added whenever a non-empty
                    // path resolves.
                    if (data != null) {
                        Uri uri = data.getData();
                        String path = AppUtils.getPathFromUri(uri);


                        if (!TextUtils.isEmpty(path)) {

                            String fileExtension = path.substring(path.lastIndexOf(".") + 1, path.length());
                            Capture capture = new Capture();
                            capture.setmFilePath(path);
                            capture.setmFileSize(AppUtils.formatFileSize(new File(path).length()));
                            capture.setmFileThumbnailPath(fileExtension);
                            attachments.add(capture);


                        }
                    }


                } else if (requestCode == 1002) {

                    // The capture was launched with EXTRA_OUTPUT, so the photo is read from the
                    // location chosen at launch rather than from the result data: fileUri by
                    // default, capturedImagePath when a FileProvider Uri was used.
                    String path = AppUtils.getPathFromUri(fileUri);


                    if (ActivityNavigator.useFileProvider()) {
                        path = capturedImagePath;

                    }


                    String fileExtension = path.substring(path.lastIndexOf(".") + 1, path.length());
                    ":".concat(path);

                    if (!TextUtils.isEmpty(path)) {

                        Capture capture = new Capture();
                        capture.setmFilePath(path);
                        capture.setmFileSize(AppUtils.formatFileSize(new File(path).length()));
                        capture.setmFileThumbnailPath(fileExtension);
                        attachments.add(capture);


                    }


                } else if (requestCode == 1004 && resultCode == RESULT_OK) {

                    // On scoped storage the picked content is copied into the app's files
                    // directory by copyUriToFile, and the copy's absolute path is what gets
                    // attached and later uploaded as a plain File.
                    if (ActivityNavigator.isScopedStorage()) {

                        Uri uri = data.getData();
                        String mimeType = getContentResolver().getType(uri);
                        String path = uri.toString();

                        File file = copyUriToFile(CustomTodoDetailActivity.this, uri);

                        String absolutePath = file.getAbsolutePath();

                        FirestoreLogger.logDebug(TAG, "onActivityResult: " + absolutePath);
                        String fileSize = AppUtils.formatFileSize(file.length());
                        // The size stored for this branch is the number from bytesToKb rather than
                        // formatted text; for example a 2,621,440-byte copy stores 2.5.
                        fileSize = String.valueOf(bytesToKb(file.length()));


                        String fileExtension;


                        if (!TextUtils.isEmpty(path)) {

                            File returnFile = new File(path);
                            // The extension stored here is the Uri's last path segment rather than
                            // a suffix after a dot, so a content Uri ending in /document/1234
                            // stores 1234.
                            fileExtension = uri.getLastPathSegment();
                            // For content Uris the cursor reads the display name and builds the
                            // matching location inside getFilesDir with StoragePaths.FILE_PREFIX,
                            // but only logs whether that file exists; the attachment still points
                            // at the copy made above.
                            if (path.startsWith("content://")) {
                                Cursor cursor = null;
                                try {
                                    cursor = getContentResolver().query(uri, null, null, null, null);
                                    if (cursor != null && cursor.moveToFirst()) {
                                        String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));


                                        File location = getFilesDir();
                                        FirestoreLogger.logDebug(TAG, "getFilesDir : " + location.getAbsolutePath());
                                        File externalFile = new File(location, StoragePaths.FILE_PREFIX + displayName);

                                        FirestoreLogger.logDebug(TAG, "getAbsolutePath 2 : " + externalFile.exists());


                                    }
                                } finally {
                                    // The finally block closes the cursor even when the query or
                                    // the column read throws.
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                            Capture capture = new Capture();
                            capture.setmFilePath(absolutePath);
                            capture.setmFileSize(fileSize);
                            capture.setmFileThumbnailPath(fileExtension);
                            attachments.add(capture);
                        }


                    } else {
                        // Without scoped storage the original file path is attached directly and
                        // sized with AppUtils.formatFileSize.
                        String path = AppUtils.getPathFromUri(data.getData());

                        if (TextUtils.isEmpty(path)) {
                            // The "SelectedFiles" extra is read only when the Uri yields no path;
                            // its first entry then becomes the attachment.
                            ArrayList<String> docPaths = data.getExtras().getStringArrayList("SelectedFiles");

                            path = docPaths.get(0);
                        }

                        String fileExtension = path.substring(path.lastIndexOf(".") + 1, path.length());


                        Capture capture = new Capture();
                        capture.setmFilePath(path);
                        capture.setmFileSize(AppUtils.formatFileSize(new File(path).length()));
                        capture.setmFileThumbnailPath(fileExtension);
                        attachments.add(capture);
                    }

                }

                // Runs for every OK result, including request codes this method does not handle,
                // so the list, the type badges and the chooser stay in step with attachments.
                refreshAttachmentList();
                updateAttachmentCounts();
                dismissChooser();

            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    @Override
    public void onPause() {
        // Stops any attachment playback when the screen leaves the foreground; an exception, for
        // example from an adapter never created because onCreate failed early, is swallowed.
        super.onPause();

        try {
            attachmentAdapter.stopAudio();
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Listeners are bound on every resume; setOnClickListener replaces the previous listener,
        // so repeated resumes do not stack handlers.
        bindListeners();
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen first; when it was opened from a notification or the
        // notification center, the module list screen is then started with the item's module,
        // group type, group ID and tag plus both flags.
        super.onBackPressed();

        try {

            if (fromNotification || fromNotificationCenter) {


                startActivity(AppUtils.getModuleIntent(CustomTodoDetailActivity.this,"CustomTodoEmployee", moduleId,
                        universalData.getGroupType(),
                        universalData.getGroupID(),
                        universalData.getTagID(), fromNotificationCenter, fromNotification));


            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Creates seven launchers, each pairing one permission request with the action to run once it
     * is granted. On denial, the camera, video-camera and storage launchers pass the result to
     * PermissionManager, which reports a request code: 101010 shows an explanation dialog whose
     * confirm button asks again through the same launcher, and 202020 lists the permission names
     * with a confirm button that opens this app's system settings page. The multi-permission
     * launcher hands every result map to PermissionManager.handleResults.
     */
    private void registerPermissionLaunchers() {

        cameraPermissionLauncher = registerForActivityResult(
                new RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        // RequestPermission delivers a Boolean, hence the cast of the raw callback
                        // argument.
                        handleResult((Boolean) result);
                    }


                    public void handleResult(Boolean isGranted) {

                        if (isGranted) {
                            // A granted CAMERA permission goes straight to the photo capture,
                            // which reports back as request 1002.
                            startCameraCapture();
                        } else {
                            PermissionManager.getInstance().handleResult(isGranted, new PermissionResultListener() {
                                @Override
                                public void onPermissionResult(final ArrayList<String> permissions, ArrayList<String> deniedPermissions, ArrayList<String> shouldShowRequestPermissionRationalePermissions, int requestCode) {
                                    if (requestCode == 101010) {
                                        AppUtils.showPermissionDialog(CustomTodoDetailActivity.this, false, permissions.toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onGranted() {
                                                PermissionManager.getInstance().requestPermission(CustomTodoDetailActivity.this, permissions.get(0), cameraPermissionLauncher);
                                            }

                                            @Override
                                            public void onDenied() {

                                            }
                                        });
                                    } else if (requestCode == 202020) {
                                        AppUtils.showPermissionDialog(
                                                CustomTodoDetailActivity.this,
                                                true,
                                                PermissionManager.getInstance().getPermissionNames(CustomTodoDetailActivity.this, permissions).toArray(new String[0]),
                                                new PermissionCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        // A package: Uri naming this app makes
                                                        // ACTION_APPLICATION_DETAILS_SETTINGS open this
                                                        // app's own settings page.
                                                        Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                                        intent.setData(uri);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                    }
                                                });
                                    }
                                }
                            });
                        }
                    }
                }
        );


        // The image gallery launcher acts only on a grant, by opening the image picker; a denial
        // does nothing.
        imagePermissionLauncher = registerForActivityResult(
                new RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        handleResult((Boolean) result);
                    }


                    public void handleResult(Boolean isGranted) {
                        if (isGranted) {
                            startImagePicker();
                        }
                    }
                }
        );


        // Same flow as the photo camera launcher, but a grant starts video recording (request 1002
        // is not involved; the result comes back as 1005) and the repeat request goes through
        // videoCameraPermissionLauncher.
        videoCameraPermissionLauncher = registerForActivityResult(
                new RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        handleResult((Boolean) result);
                    }


                    public void handleResult(Boolean isGranted) {
                        if (isGranted) {
                            startVideoCapture();
                        } else {
                            PermissionManager.getInstance().handleResult(isGranted, new PermissionResultListener() {
                                @Override
                                public void onPermissionResult(final ArrayList<String> permissions, ArrayList<String> deniedPermissions, ArrayList<String> shouldShowRequestPermissionRationalePermissions, int requestCode) {
                                    if (requestCode == 101010) {
                                        AppUtils.showPermissionDialog(CustomTodoDetailActivity.this, false, permissions.toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onGranted() {
                                                PermissionManager.getInstance().requestPermission(CustomTodoDetailActivity.this, permissions.get(0), videoCameraPermissionLauncher);
                                            }

                                            @Override
                                            public void onDenied() {

                                            }
                                        });
                                    } else if (requestCode == 202020) {
                                        AppUtils.showPermissionDialog(
                                                CustomTodoDetailActivity.this,
                                                true,
                                                PermissionManager.getInstance().getPermissionNames(CustomTodoDetailActivity.this, permissions).toArray(new String[0]),
                                                new PermissionCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                                        intent.setData(uri);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                    }
                                                });
                                    }
                                }
                            });

                        }

                    }
                }
        );


        // The video gallery launcher acts only on a grant, by opening the video picker for request
        // 1003; a denial does nothing.
        videoPermissionLauncher = registerForActivityResult(
                new RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        handleResult((Boolean) result);
                    }


                    public void handleResult(Boolean isGranted) {
                        if (isGranted) {
                            startVideoPicker();
                        }
                    }
                }
        );

        multiplePermissionLauncher = registerForActivityResult(
                new RequestMultiplePermissions(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        // RequestMultiplePermissions delivers a map from permission name to grant
                        // result.
                        handleResult((Map<String, Boolean>) result);
                    }

                    public void handleResult(Map<String, Boolean> map) {
                        PermissionManager.getInstance().handleResults(map, new PermissionResultListener() {
                            @Override
                            public void onPermissionResult(final ArrayList<String> permissions, ArrayList<String> deniedPermissions, ArrayList<String> shouldShowRequestPermissionRationalePermissions, int requestCode) {

                                if (requestCode == 101010) {
                                    AppUtils.showPermissionDialog(CustomTodoDetailActivity.this, false, permissions.toArray(new String[0]), new PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            // Asks again for the whole list reported back by the
                                            // manager, through this same launcher, so the result
                                            // returns to this callback.
                                            PermissionManager.getInstance().requestPermissions(CustomTodoDetailActivity.this, permissions, multiplePermissionLauncher);
                                        }

                                        @Override
                                        public void onDenied() {

                                        }
                                    });
                                } else if (requestCode == 202020) {
                                    AppUtils.showPermissionDialog(
                                            CustomTodoDetailActivity.this,
                                            true,
                                            PermissionManager.getInstance().getPermissionNames(CustomTodoDetailActivity.this, permissions).toArray(new String[0]),
                                            new PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                                    intent.setData(uri);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onDenied() {
                                                }
                                            });

                                } else {
                                    // Any other request code reported by handleResults opens the
                                    // recording dialog, the same one
                                    // requestAudioPermissionAndRecord opens when the permissions
                                    // are already held; the path of a saved recording is passed to
                                    // addAttachmentFromPath.
                                    audioRecordDialog = RecordingDialogFragment.newInstance("Record Audio");
                                    audioRecordDialog.setSubtitle("Press for record");
                                    audioRecordDialog.show(getFragmentManager(), "TAG");
                                    audioRecordDialog.setCallback("ATTACH", path -> addAttachmentFromPath(path));
                                }


                            }
                        });
                    }
                }
        );


        // The audio launcher opens the system audio picker on a grant; on denial it shows a
        // settings snackbar instead of going through PermissionManager.
        audioPermissionLauncher = registerForActivityResult(
                new RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        handleResult((Boolean) result);
                    }


                    public void handleResult(Boolean isGranted) {
                        if (isGranted) {
                            startAudioPicker();
                        } else {

                            // Picks the read permission that applies at this SDK level,
                            // READ_MEDIA_AUDIO from API 33, READ_EXTERNAL_STORAGE from API 30 and
                            // WRITE_EXTERNAL_STORAGE below, and shows the snackbar only when the
                            // system reports no rationale to show, which is also what it reports
                            // after the user chose not to be asked again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                                if (!ActivityCompat.shouldShowRequestPermissionRationale(CustomTodoDetailActivity.this, Manifest.permission.READ_MEDIA_AUDIO)) {
                                    AppUtils.showPermissionSnackbar(CustomTodoDetailActivity.this, anchorView, getString(R.string.permission_allow_read_access));
                                }
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                                if (!ActivityCompat.shouldShowRequestPermissionRationale(CustomTodoDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    AppUtils.showPermissionSnackbar(CustomTodoDetailActivity.this, anchorView, getString(R.string.permission_allow_read_access));
                                }
                            } else {

                                if (!ActivityCompat.shouldShowRequestPermissionRationale(CustomTodoDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    AppUtils.showPermissionSnackbar(CustomTodoDetailActivity.this, anchorView, getString(R.string.permission_allow_read_access));
                                }
                            }
                        }
                    }
                }
        );

        // The storage launcher opens the document picker on a grant and follows the same 101010
        // and 202020 denial flow as the camera launcher, re-requesting through
        // storagePermissionLauncher.
        storagePermissionLauncher = registerForActivityResult(
                new RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        handleResult((Boolean) result);
                    }


                    public void handleResult(Boolean isGranted) {
                        if (isGranted) {
                            startFilePicker();
                        } else {
                            PermissionManager.getInstance().handleResult(isGranted, new PermissionResultListener() {
                                @Override
                                public void onPermissionResult(final ArrayList<String> permissions, ArrayList<String> deniedPermissions, ArrayList<String> shouldShowRequestPermissionRationalePermissions, int requestCode) {
                                    if (requestCode == 101010) {
                                        AppUtils.showPermissionDialog(CustomTodoDetailActivity.this, false, permissions.toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onGranted() {
                                                PermissionManager.getInstance().requestPermission(CustomTodoDetailActivity.this, permissions.get(0), storagePermissionLauncher);
                                            }

                                            @Override
                                            public void onDenied() {

                                            }
                                        });
                                    } else if (requestCode == 202020) {
                                        AppUtils.showPermissionDialog(
                                                CustomTodoDetailActivity.this,
                                                true,
                                                PermissionManager.getInstance().getPermissionNames(CustomTodoDetailActivity.this, permissions).toArray(new String[0]),
                                                new PermissionCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                                        intent.setData(uri);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                    }
                                                });
                                    }
                                }
                            });

                        }
                    }
                }
        );


    }

    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            toolbarTitle = findViewById(R.id.toolbarTitle);
            // The title depends on moduleId, which is why this runs after getIntentData in
            // onCreate.
            toolbarTitle.setText(AppUtils.getScreenTitle("Post", moduleId));
            backButton = findViewById(R.id.backButton);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Looks up every view the other methods use and sets localized labels, passing each
     * LanguagesKeySet getter an English or resource string. An exception part-way through is
     * logged and leaves the fields after it null.
     */
    private void initViews() {
        try {
            context = CustomTodoDetailActivity.this;
            activity = this;


            anchorView = findViewById(R.id.dummyBackground);
            rootLayout = findViewById(R.id.rootLayout);
            attachmentsRecycler = findViewById(R.id.recyclerView);


            AppCompatTextView subjectLabel = findViewById(R.id.subjectLabel);


            subjectLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_subject("SUBJECT"));
            AppUtils.styleLabel(subjectLabel);


            AppCompatTextView descriptionTitle = findViewById(R.id.descriptionTitle);


            descriptionTitle.setText(LanguagesKeySet.getInstance().getApp_custom_todo_description("DESCRIPTION"));
            AppUtils.styleLabel(descriptionTitle);


            deadlineLabel = findViewById(R.id.deadlineLabel);


            deadlineLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_deadline(getResources().getString(R.string.app_deadline)));
            AppUtils.styleLabel(deadlineLabel);


            statusBadge = findViewById(R.id.statusBadge);


            AppUtils.styleLabel(statusBadge);


            titleText = findViewById(R.id.titleText);
            descriptionText = findViewById(R.id.descriptionText);


            // descriptionLabel is the same view as descriptionTitle above, so when populateDetails
            // hides descriptionLabel it hides that heading.
            descriptionLabel = findViewById(R.id.descriptionTitle);


            descriptionLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_description("DESCRIPTION"));


            deadlineText = findViewById(R.id.deadlineText);


            replyLabel = findViewById(R.id.replyLabel);


            replyLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_your_reply("Your Reply"));
            AppUtils.styleLabel(replyLabel);


            replyEditText = findViewById(R.id.replyEditText);


            replyEditText.setHint(LanguagesKeySet.getInstance().getApp_custom_todo_type_here("Type here"));


            approverLabel = findViewById(R.id.approverLabel);


            approverLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_managers_reply("Manager's Reply"));
            AppUtils.styleLabel(approverLabel);


            managerReplyText = findViewById(R.id.managerReplyText);


            attachmentsLabel = findViewById(R.id.attachmentsLabel);


            recordAudioLabel = findViewById(R.id.recordAudioLabel);


            recordAudioLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_record_audio("RECORD AUDIO"));


            pressHoldHint = findViewById(R.id.pressHoldHint);


            pressHoldHint.setText(LanguagesKeySet.getInstance().getApp_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min("Press & hold the mic button to record"));


            recordLayout = findViewById(R.id.recordLayout);


            recordIndicator = findViewById(R.id.dotView);


            footerButton = findViewById(R.id.btnContinue);


            imageLayout = findViewById(R.id.imageCard);
            documentLayout = findViewById(R.id.documentCard);
            // The video card is kept in imageAttachLayout; bindClickListeners routes it to
            // onVideoClick.
            imageAttachLayout = findViewById(R.id.videoCard);
            audioAttachLayout = findViewById(R.id.audioCard);


            submitButton = findViewById(R.id.submitButton);


            submitButton.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.app_submit)));
            recordFab = findViewById(R.id.recordFab);


            bottomLayout = findViewById(R.id.ll_bottom);
            attachmentCountText = findViewById(R.id.tv_count);


            clearButton = findViewById(R.id.clearButton);


            imageCountText = findViewById(R.id.imageCountText);
            videoCountText = findViewById(R.id.videoCountText);
            otherCountText = findViewById(R.id.otherCountText);
            audioCountText = findViewById(R.id.audioCountText);


            // The card captions are set in their own try, so a missing caption view is only logged
            // and the rest of initViews still runs.
            try {


                AppCompatTextView img_Label = findViewById(R.id.imgLabel);


                img_Label.setText(LanguagesKeySet.getInstance().getApp_image("IMAGE"));


                AppCompatTextView video_label = findViewById(R.id.videoLabel);


                video_label.setText(LanguagesKeySet.getInstance().getApp_video("VIDEOS"));


                AppCompatTextView doc_Label = findViewById(R.id.docLabel);


                doc_Label.setText(LanguagesKeySet.getInstance().getApp_documents("DOCUMENTS"));


                AppCompatTextView audio_Label = findViewById(R.id.audioLabel);


                audio_Label.setText(LanguagesKeySet.getInstance().getApp_audio("AUDIO"));


            } catch (Exception ex) {
                FirestoreLogger.logDebug(TAG, ex.getMessage());

            }

            scrollView = findViewById(R.id.scrollView);


            // The text names the same limit of five that the click handlers enforce before opening
            // any picker.
            attachmentCountText.setText(LanguagesKeySet.getInstance().getApp_custom_todo_upto("UPTO") + " 5 " + LanguagesKeySet.getInstance().getApp_custom_todo_attachments("ATTACHMENTS"));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setRipples() {
        try {
            setMaterialRippleOnView(imageLayout);
            setMaterialRippleOnView(documentLayout);
            setMaterialRippleOnView(imageAttachLayout);
            setMaterialRippleOnView(audioAttachLayout);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(CustomTodoDetailActivity.this);
        attachmentsRecycler.setLayoutManager(layoutManager);


    }

    /**
     * Reads the notification flags and module ID, then the parceled item. With a universal_object
     * extra, populateDetails fills the header and status; without it the screen closes. If
     * getIntent() returned null nothing is read and universalData stays the empty default.
     */
    private void getIntentData() {

        intent = getIntent();

        if (intent != null) {


            try {

                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }
                if (intent.hasExtra("universal_object")) {
                    universalData = intent.getParcelableExtra("universal_object");
                    populateDetails();

                } else {
                    // finish only schedules the close, so the rest of onCreate still runs, against
                    // the empty default item.
                    finish();
                    ActivityNavigator.animateClose(this);
                }

            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }


        }
    }

    private void bindListeners() {

        bindClickListeners();
    }

    /**
     * Every attachment card checks the five-item limit before opening anything: image and video
     * open the camera-or-gallery chooser, documents go through the storage permission check, audio
     * opens the system audio picker directly, and the mic button goes through the record-audio
     * permission check. The clear button empties the whole draft list.
     */
    private void bindClickListeners() {
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (attachments != null && attachments.size() >= 5) {
                    AppUtils.showPopup(CustomTodoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
                } else {
                    showChooser("image", LanguagesKeySet.getInstance().getApp_upload_image(getString(R.string.app_upload_image)), R.menu.image_chooser);
                }
            }
        });
        documentLayout.setOnClickListener(view -> onDocumentClick(view));
        imageAttachLayout.setOnClickListener(view -> onVideoClick(view));
        audioAttachLayout.setOnClickListener(view -> onAudioClick(view));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });
        // The toolbar back button follows the same path as the system back key, including the
        // notification redirect in onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recordFab.setOnClickListener(view -> onRecordClick(view));
        clearButton.setOnClickListener(view -> onClearClick(view));
    }

    private void onDocumentClick(View view) {
        if (attachments != null && attachments.size() >= 5) {
            AppUtils.showPopup(CustomTodoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
        } else {
            requestFilePermission();
        }
    }

    private void onVideoClick(View view) {
        if (attachments != null && attachments.size() >= 5) {
            AppUtils.showPopup(CustomTodoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
        } else {
            showChooser("video", LanguagesKeySet.getInstance().getApp_upload_video(getString(R.string.app_upload_video)), R.menu.video_chooser);
        }
    }

    private void onAudioClick(View view) {
        if (attachments != null && attachments.size() >= 5) {
            AppUtils.showPopup(CustomTodoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
        } else {
            // The system audio picker opens without a permission check here; its result comes back
            // as request 1010.
            startAudioPicker();
        }
    }

    private void onRecordClick(View view) {
        try {
            if (attachments != null && attachments.size() >= 5) {
                AppUtils.showPopup(CustomTodoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
            } else {
                requestAudioPermissionAndRecord();

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }


    }

    /**
     * Drops every draft attachment at once and redraws the list and badges; the files on disk are
     * left in place.
     */
    private void onClearClick(View view) {
        try {
            if (attachments != null) {
                attachments.clear();

            }

            refreshAttachmentList();
            updateAttachmentCounts();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Each optional field of the item is shown together with its heading only when non-empty and
     * hidden together with it otherwise, so an item without a deadline shows neither the deadline
     * label nor its value. The status badge is set last because some statuses also lock the reply
     * box and hide the attachment area.
     */
    private void populateDetails() {
        try {

            if (universalData != null) {

                String title = universalData.getTitle();


                if (!TextUtils.isEmpty(title)) {
                    titleText.setText(title);
                    titleText.setVisibility(View.VISIBLE);
                } else {
                    titleText.setVisibility(View.GONE);
                }

                String description = universalData.getDescription();


                if (!TextUtils.isEmpty(description)) {
                    descriptionText.setText(description);
                    descriptionText.setVisibility(View.VISIBLE);
                    descriptionLabel.setVisibility(View.VISIBLE);
                } else {
                    descriptionText.setVisibility(View.GONE);
                    descriptionLabel.setVisibility(View.GONE);
                }

                String deadline = universalData.getDeadline();


                if (!TextUtils.isEmpty(deadline)) {
                    deadlineText.setText(AppUtils.formatDate(deadline));
                    deadlineText.setVisibility(View.VISIBLE);
                    deadlineLabel.setVisibility(View.VISIBLE);
                } else {
                    deadlineText.setVisibility(View.GONE);
                    deadlineLabel.setVisibility(View.GONE);
                }

                String approverRemark = universalData.getApproverRemark();


                if (!TextUtils.isEmpty(approverRemark)) {
                    managerReplyText.setText(approverRemark);
                    managerReplyText.setVisibility(View.VISIBLE);
                    approverLabel.setVisibility(View.VISIBLE);
                } else {
                    managerReplyText.setVisibility(View.GONE);
                    approverLabel.setVisibility(View.GONE);
                }


                // Concatenating with "" turns the value into text, so a null status becomes
                // "null", which updateStatusBadge treats like 0.
                updateStatusBadge("" + universalData.getIsApproved());


            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }


    }


    /**
     * Maps the status text to a badge and mirrors the same digit into local storage through
     * DortevexDataHelper.updateTodoActionState: "0", "null" or "" shows Assigned, "1" Submitted,
     * "2" Approved and "3" Rejected. Any other text leaves the badge as laid out and stores
     * nothing.
     */
    private void updateStatusBadge(String stringIsApproved) {
        try {

            FirestoreLogger.logDebug(TAG, stringIsApproved + " :: stringIsApproved");
            String broadcastID = universalData.getBroadcastID();

            if (stringIsApproved.equalsIgnoreCase("0") | stringIsApproved.equalsIgnoreCase("null") | stringIsApproved.equalsIgnoreCase("")) {
                statusBadge.setText(LanguagesKeySet.getInstance().getApp_assigned("Assigned"));
                statusBadge.setVisibility(View.VISIBLE);
                statusBadge.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_stadus_bg_warning));
                DortevexDataHelper.updateTodoActionState(activity, moduleId, broadcastID, "0");
            } else if (stringIsApproved.equalsIgnoreCase("1")) {
                statusBadge.setVisibility(View.VISIBLE);
                statusBadge.setText(LanguagesKeySet.getInstance().getApp_submitted("Submitted"));
                statusBadge.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_stadus_bg_warning));
                DortevexDataHelper.updateTodoActionState(activity, moduleId, broadcastID, "1");
            } else if (stringIsApproved.equalsIgnoreCase("2")) {
                statusBadge.setVisibility(View.VISIBLE);
                statusBadge.setText(LanguagesKeySet.getInstance().getApp_approved("Approved"));
                statusBadge.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_badge_bg_success));
                DortevexDataHelper.updateTodoActionState(activity, moduleId, broadcastID, "2");
                // An approved item becomes read-only: the limit text, the attachment cards and the
                // submit button are hidden, the saved reply is shown with the cursor at its end,
                // the reply box is disabled and the submitted attachments are loaded for viewing.
                attachmentCountText.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(universalData.getReporteeRemark())) {
                    replyEditText.setText(universalData.getReporteeRemark());
                    replyEditText.setSelection(universalData.getReporteeRemark().length());
                }
                replyEditText.setEnabled(false);
                setupReplyAdapter();


            } else if (stringIsApproved.equalsIgnoreCase("3")) {
                statusBadge.setVisibility(View.VISIBLE);
                statusBadge.setText(LanguagesKeySet.getInstance().getApp_rejected("Rejected"));
                statusBadge.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_badge_bg_error));
                DortevexDataHelper.updateTodoActionState(activity, moduleId, broadcastID, "3");

                // A rejected item keeps every editing control, pre-fills the earlier reply and
                // leaves the reply box enabled.
                if (!TextUtils.isEmpty(universalData.getReporteeRemark())) {
                    replyEditText.setText(universalData.getReporteeRemark());
                    replyEditText.setSelection(universalData.getReporteeRemark().length());
                }
                replyEditText.setEnabled(true);

            }


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Shows the item's saved attachments in a CaptureAdapter. loadAttachmentsFromJson must run
     * before setCaptures because it refills the shared attachments list that the adapter receives;
     * row taps go to onAttachmentAction for viewing or deleting.
     */
    private void setupReplyAdapter() {

        CaptureAdapter mCaptureAdapter = new CaptureAdapter(activity, dataProvider);
        attachmentsRecycler.setAdapter(mCaptureAdapter);
        loadAttachmentsFromJson();
        mCaptureAdapter.setCaptures(false, attachments);
        attachmentsRecycler.setNestedScrollingEnabled(false);
        mCaptureAdapter.setOnItemClickListener((view, item, position) -> onAttachmentAction(view, item, position));
    }

    /**
     * Creates the adapter for the editable draft list; it has no items until refreshAttachmentList
     * hands it attachments.
     */
    private void setupAdapter() {
        attachmentAdapter = new AttachmentAdapter(CustomTodoDetailActivity.this, 2, dataProvider);
        attachmentsRecycler.setAdapter(attachmentAdapter);
        attachmentAdapter.notifyDataSetChanged();
        attachmentsRecycler.setNestedScrollingEnabled(false);
    }

    private void setupAdapterListener() {
        if (attachmentAdapter != null) {
            attachmentAdapter.setOnItemClickListener((view, position) -> onDeleteClick(view, position));
        }
    }

    /**
     * Parses the item's attachments string as a JSON array and rebuilds attachments from it, one
     * Capture per element through dataSetter. The list is cleared only after parsing succeeds, so
     * malformed JSON or a non-array value is logged and leaves the old contents; an empty or null
     * string leaves the list untouched, and a failure inside the loop keeps the elements added so
     * far.
     */
    private void loadAttachmentsFromJson() {

        try {
            String attachmentValue = universalData.getAttachments();
            FirestoreLogger.logDebug(TAG, " attachmentValue:" + attachmentValue);
            if (!TextUtils.isEmpty(attachmentValue)) {

                try {

                    JsonArray arrayAttachment = JsonParser.parseString(attachmentValue).getAsJsonArray();

                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    attachments.clear();
                    for (JsonElement mJsonElement : arrayAttachment) {
                        Capture item = new Capture();
                        item.dataSetter(mJsonElement.getAsJsonObject());
                        attachments.add(item);

                    }
                    FirestoreLogger.logDebug(TAG, " attachmentValue mArrayListCapture:" + attachments.size());


                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Only taps on the delete icon act. The Capture's thumbnail-path field holds the extension
     * stored when it was added, so "mp3" marks audio whose playback is stopped before its row
     * disappears.
     */
    private void onDeleteClick(View view, int position) {


        try {
            int id = view.getId();
            if (id == R.id.deleteIcon) {
                try {

                    String filePath = attachments.get(position).getmFileThumbnailPath();

                    if (filePath.equalsIgnoreCase("mp3")) {

                        attachmentAdapter.stopAudio();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Called on the UI thread, runOnUiThread runs the removal immediately, so
                // updateAttachmentCounts already sees the shortened list.
                removeAttachmentAt(position);
                updateAttachmentCounts();

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Handles taps in the read-only list. Delete mirrors onDeleteClick without recounting badges.
     * A tap on the row picks a viewer from AppUtils.getFileTypeIndex on the Capture's type:
     * indexes 0, 1, 2 and 4 start the image, video, audio and PDF viewer activities with the local
     * path, remote URL and size, while 5 and 6 hand an existing local file to FileOpener. Any
     * other index, including 3, does nothing.
     */
    private void onAttachmentAction(View view, Capture item, int position) {
        try {
            Intent intent;
            FirestoreLogger.logDebug(TAG, "setRecyclerAdapterListener type clicked:" + position);
            int id = view.getId();
            if (id == R.id.deleteIcon) {

                try {

                    String filePath = attachments.get(position).getmFileThumbnailPath();

                    if (filePath.equalsIgnoreCase("mp3")) {

                        attachmentAdapter.stopAudio();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                removeAttachmentAt(position);
            } else if (id == R.id.rowMain) {


                String extensionType = attachments.get(position).getType();


                FirestoreLogger.logDebug(TAG, "setRecyclerAdapterListener type:" + extensionType);
                switch (AppUtils.getFileTypeIndex(extensionType)) {
                    case 0:

                        // Intend to Image intent

                        intent = new Intent();

                        // The image viewer takes a list of FileInfo plus a start position; a
                        // single entry at position 0 shows just this image, with both the remote
                        // URL and the local path supplied.
                        FileInfo dataToAdd = new FileInfo();
                        dataToAdd.setFileID("0");
                        dataToAdd.setRemoteURL(item.getRemoteURL());
                        dataToAdd.setRemoteURLPath(item.getmFilePath());
                        dataToAdd.setIsRead("true");

                        ArrayList<FileInfo> mImageDetails = new ArrayList<>();
                        mImageDetails.add(dataToAdd);
                        intent.putExtra("object", mImageDetails);
                        intent.putExtra("position", 0);
                        intent.setClass(context, ImageFullScreenActivityTest.class);
                        openAttachmentIntent(intent);
                        break;

                    case 1:

                        intent = new Intent(activity, VideoFullScreenActivity.class);
                        intent.putExtra("path", item.getmFilePath());
                        intent.putExtra("filelink", item.getRemoteURL());
                        intent.putExtra("filesize", item.getmFileSize());

                        openAttachmentIntent(intent);
                        break;

                    case 2:
                        intent = new Intent(context, AudioFullScreenActivity.class);
                        intent.putExtra("path", item.getmFilePath());
                        intent.putExtra("filelink", item.getRemoteURL());
                        intent.putExtra("filesize", item.getmFileSize());
                        intent.putExtra("time", 0);
                        openAttachmentIntent(intent);
                        break;

                    case 4:

                        intent = new Intent(context, PdfRendererActivity.class);
                        intent.putExtra("path", item.getmFilePath());
                        intent.putExtra("filelink", item.getRemoteURL());
                        intent.putExtra("filesize", item.getmFileSize());

                        openAttachmentIntent(intent);
                        break;

                    case 5:

                        // Presentations and spreadsheets open only when the local file exists,
                        // passing FileOpener a MIME type and an app package name; a missing file
                        // makes the tap do nothing, with no message.
                        if (checkIfFileExists(item.getmFilePath())) {
                            FileOpener.openFile(activity, item.getmFilePath(), "application/vnd.ms-powerpoint", "com.microsoft.office.officehubrow");
                            break;

                        } else {
                            break;
                        }

                    case 6:
                        if (checkIfFileExists(item.getmFilePath())) {
                            FileOpener.openFile(activity, item.getmFilePath(), "application/vnd.ms-excel", "com.microsoft.office.officehubrow");
                            break;

                        } else {
                            break;
                        }

                }


            }


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Adds the extras every viewer receives, the whole item, its broadcast and module IDs, the
     * module title and a fixed category, then starts the viewer with the open animation. Position
     * is always set to 0, matching the one-entry image list.
     */
    private void openAttachmentIntent(Intent intent) {
        try {
            intent.putExtra("position", 0);
            intent.putExtra("universal_object", universalData);
            intent.putExtra("id", universalData.getBroadcastID());
            intent.putExtra("moduleId", universalData.getModuleID());
            intent.putExtra("title", AppUtils.getModuleTitle("" + universalData.getModuleID()));
            intent.putExtra("category", "dortevex");
            startActivity(intent);
            ActivityNavigator.animateOpen(activity);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {


            // The toolbar home item closes the screen directly, without the notification redirect
            // that onBackPressed performs.
            case android.R.id.home:


                finish();
                ActivityNavigator.animateClose(this);


                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Checks connectivity, then the item title: an empty title, or one equal to the localized
     * "select subject" placeholder, stops with a popup. A null title throws at trim and is only
     * logged.
     */
    private void submitForm() {
        try {
            if (AppUtils.isNetworkAvailable()) {

                String subject_id = universalData.getTitle().trim();


                if (!TextUtils.isEmpty(subject_id)) {

                    if (subject_id.equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_select_subject("select subject"))) {

                        AppUtils.showPopup(CustomTodoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_please_select_subject("Please select subject!"), ImageStyle.ALERT);
                        return;

                    }


                    UploadTask uploadTask = new UploadTask();
                    // THREAD_POOL_EXECUTOR lets the upload run in parallel instead of queuing
                    // behind other AsyncTasks on the default serial executor; the three nulls fill
                    // the unused Void params.
                    uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                } else if (TextUtils.isEmpty(subject_id)) {
                    AppUtils.showPopup(CustomTodoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_please_add_subject("Please add subject!"), ImageStyle.ALERT);
                }

            } else {

                AppUtils.showPopup(CustomTodoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Runs on the main thread after a successful upload: it reports a read action for the item,
     * empties the draft list and the reply box, marks the cached row read and submitted, then
     * shows the server's message, whose confirm button goes back through onBackPressed. An empty
     * response skips all of this.
     */
    private void onUploadResult(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                BroadcastReporter.reportAction(universalData.getBroadcastID(), universalData.getModuleID(), universalData.getType(), Actions.getInstance().getRead(), "");
                attachments.clear();
                refreshAttachmentList();
                updateAttachmentCounts();
                replyEditText.setText("");
                markAsRead();
                ActivityNavigator.showMessageDialog(this, AppUtils.getMessageFromResponse(response), new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        onBackPressed();
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The inline recording views start hidden; recording goes through the RecordingDialogFragment
     * instead.
     */
    private void hideRecordViews() {
        recordIndicator.setVisibility(View.GONE);
        recordAudioLabel.setVisibility(View.GONE);
        recordLayout.setVisibility(View.GONE);
        pressHoldHint.setVisibility(View.GONE);
    }

    /**
     * Removes the entry at position and redraws the list; an out-of-range position throws inside
     * the runnable and is logged, leaving the list unchanged.
     */
    private void removeAttachmentAt(int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    attachments.remove(position);
                    refreshAttachmentList();

                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        });
    }

    /**
     * true hides the recycler and false shows it; refreshAttachmentList passes false when there
     * are items and true when the list is empty.
     */
    private void setAttachmentsVisible(boolean visible) {


        try {


            if (visible) {

                attachmentsRecycler.setVisibility(View.GONE);

            } else {

                attachmentsRecycler.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void showTutorialOverlay() {
        try {
            // Asks ToolbarHelper to show its tutorial anchored on the toolbar and the submit
            // button; a failure is only logged.
            ToolbarHelper.getInstance(this).showTutorial(this, this, toolbar, submitButton);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Updates the item's row in the local broadcast cache with _isread "true" and _isapproved "1",
     * the same value updateStatusBadge maps to Submitted; the broadcast and module IDs travel in
     * the same values.
     */
    private void markAsRead() {
        try {
            ContentValues values = new ContentValues();

            values.put("_broadcastid", universalData.getBroadcastID());
            values.put("_moduleid", universalData.getModuleID());
            values.put("_isread", String.valueOf(true));
            values.put("_isapproved", "1");

            CacheManager.getInstance().update(this, getContentResolver(),
                    BroadcastContract2.CONTENT_URI, values,
                    false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }


    }

    /**
     * Callback from the recording dialog. It drops the dialog reference, then attaches the file
     * only when the path is non-empty and the file has data, so an empty or missing recording is
     * skipped without a message; the list and badges are redrawn either way. Example: a
     * 48,000-byte rec_01.mp3 becomes a Capture with extension mp3 and counts under audio.
     */
    private void addAttachmentFromPath(String path) {
        try {
            audioRecordDialog = null;
            if (!TextUtils.isEmpty(path) && new File(path).length() > 0) {
                String fileExtension = path.substring(path.lastIndexOf(".") + 1, path.length());
                Capture capture = new Capture();
                capture.setmFilePath(path);
                capture.setmFileSize(AppUtils.formatFileSize(new File(path).length()));
                capture.setmFileThumbnailPath(fileExtension);
                attachments.add(capture);
            }
            refreshAttachmentList();
            updateAttachmentCounts();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Replaces any earlier chooser with a new ChooserDialogFragment for the given type, title and
     * menu resource; that fragment asks buildChooserDialog for its dialog.
     */
    private void showChooser(String type, String title, int style) {
        try {
            if (!dialogShowing) {
                if (chooserDialog != null) {
                    chooserDialog.dismiss();
                }
                chooserDialog = null;
                chooserDialog = new ChooserDialogFragment(this, type, title, style);
                chooserDialog.show(getFragmentManager(), "dialog");
                dialogShowing = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Called after a menu choice and after each OK activity result; any exception from dismiss is
     * printed and ignored.
     */
    private void dismissChooser() {
        try {
            if (chooserDialog != null)
                chooserDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Pushes attachments into attachmentAdapter, or a fresh empty list when there are none, and
     * toggles the recycler through setAttachmentsVisible. forceLayout only flags the scroll view,
     * so the new size is applied on the next layout pass.
     */
    private void refreshAttachmentList() {

        try {
            if (attachments != null && attachments.size() > 0) {

                attachmentAdapter.setItems(attachments);
                setAttachmentsVisible(false);

            } else {
                setAttachmentsVisible(true);

                attachmentAdapter.setItems(new ArrayList<Capture>());
            }


            scrollView.forceLayout();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Counts attachments by the extension of their file path and shows each count on its card
     * badge, hiding a badge at zero. xls, xlsx, ppt, pptx, pdf, doc and docx count as other; jpg,
     * jpeg and png as image; mp3 as audio; mp4 as video; anything else counts nowhere. Example:
     * a.JPG, b.pdf, c.mp3 and d.txt give image 1, other 1, audio 1 and a hidden video badge.
     */
    private void updateAttachmentCounts() {
        try {

            if (attachments != null && attachments.size() > 0) {
                int audioFilecount = 0;
                int imageFilecount = 0;
                int videoFilecount = 0;

                int otherFilecount = 0;
                for (int i = 0; i < attachments.size(); i++) {

                    String extension = attachments.get(i).getmFilePath().substring(attachments.get(i).getmFilePath().lastIndexOf(".") + 1, attachments.get(i).getmFilePath().length());

                    if (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx")
                            || extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) {
                        otherFilecount++;
                    } else if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png")) {
                        imageFilecount++;
                    } else if (extension.equalsIgnoreCase("mp3")) {
                        audioFilecount++;
                    } else if (extension.equalsIgnoreCase("mp4")) {
                        videoFilecount++;
                    }

                }

                if (audioFilecount > 0) {
                    audioCountText.setVisibility(View.VISIBLE);
                    audioCountText.setText(String.valueOf(audioFilecount));
                } else {
                    audioCountText.setVisibility(View.GONE);
                }
                if (imageFilecount > 0) {
                    imageCountText.setVisibility(View.VISIBLE);
                    imageCountText.setText(String.valueOf(imageFilecount));
                } else {
                    imageCountText.setVisibility(View.GONE);
                }
                if (videoFilecount > 0) {
                    videoCountText.setVisibility(View.VISIBLE);
                    videoCountText.setText(String.valueOf(videoFilecount));
                } else {
                    videoCountText.setVisibility(View.GONE);
                }

                if (otherFilecount > 0) {
                    otherCountText.setVisibility(View.VISIBLE);
                    otherCountText.setText(String.valueOf(otherFilecount));
                } else {
                    otherCountText.setVisibility(View.GONE);
                }

            } else {
                audioCountText.setVisibility(View.GONE);
                videoCountText.setVisibility(View.GONE);
                imageCountText.setVisibility(View.GONE);
                otherCountText.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Opens either the in-app FileManagerActivity or the system content picker limited to
     * allowedMimeTypes; both report back as request 1004, whose non-scoped branch falls back to
     * the SelectedFiles extra when the Uri gives no path.
     */
    private void startFilePicker() {
        Intent intent;
        if (ActivityNavigator.useInAppFileManager()) {
            intent = new Intent(this, FileManagerActivity.class);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);

            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, 1004);
        ActivityNavigator.animateOpen(this);
    }

    private void startImagePicker() {
        try {


            Intent intent;
            // From API 30 the gallery pick uses ACTION_GET_CONTENT and below it
            // ACTION_OPEN_DOCUMENT; either returns a Uri handled as request 1001.
            if (Build.VERSION.SDK_INT >= 30) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            }

            intent.setType("image/*");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1001);

            // The chooser is dismissed only after the picker has started, so when chooserDialog is
            // null the picker still opens and the resulting exception is only logged.
            chooserDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void startVideoCapture() {
        try {
            // No output location is supplied, so the recording's Uri comes back in the result data
            // and is handled as request 1005.
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            startActivityForResult(intent, 1005);
            chooserDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void startVideoPicker() {
        try {

            Intent intent;
            if (Build.VERSION.SDK_INT >= 30) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            }

            intent.setType("video/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivityForResult(intent, 1003);
            chooserDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void startAudioPicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

            intent.setType("audio/*");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1010);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Creates the target path first and remembers it, then gives the camera a Uri for it: a
     * FileProvider content Uri when ActivityNavigator.useFileProvider() is true, otherwise a file
     * Uri. The authority must match a provider declared in the manifest, or getUriForFile throws
     * and no capture starts. If createImageFile returns null, getAbsolutePath throws and the
     * camera is not opened.
     */
    private void startCameraCapture() {
        try {

            File imageFile = createImageFile();

            capturedImagePath = imageFile.getAbsolutePath();
            if (ActivityNavigator.useFileProvider()) {
                fileUri = FileProvider.getUriForFile(this, "com.example.app", imageFile);

            } else {
                fileUri = Uri.fromFile(imageFile);
            }

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(takePictureIntent, 1002);
            chooserDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Gallery choice from the chooser: video opens the video picker and any other type the image
     * picker; neither asks for a permission first.
     */
    private void openGallery(String type) {
        if (type.equalsIgnoreCase("video")) {
            startVideoPicker();
        } else {
            startImagePicker();
        }
    }

    // Whether the permissions needed for the given attachment action are granted
    private boolean hasPermissionFor(int permissionType) {
        // Case numbers select a permission set and the SDK level picks the storage permission: 0
        // checks CAMERA; 4 needs RECORD_AUDIO plus, below API 33, READ_EXTERNAL_STORAGE from API
        // 30 or WRITE_EXTERNAL_STORAGE before it; 6 returns true from API 33 without any check.
        // Cases 1 and 3 return false from API 33, and an unlisted number such as 2 returns false.
        switch (permissionType) {
            case 0:

                // checkSelfPermission returns 0 for PackageManager.PERMISSION_GRANTED, so any
                // other value means the permission is missing.
                return !(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != 0);


            case 1:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return false;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                        return false;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        return false;
                    }
                }
                return true;

            case 3:


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                            return false;
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;

            case 4:


                // Collects every missing permission and reports success only when none are
                // missing; for example on API 31 with the microphone granted but storage not, the
                // list holds READ_EXTERNAL_STORAGE and the result is false.
                ArrayList listPermissionsNeeded = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != 0) {
                    listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }


                return listPermissionsNeeded.isEmpty();

            case 5:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != 0) {
                        return false;
                    }
                    return true;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                        return false;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        return false;
                    }
                }
                return true;

            case 6:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    return true;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                        return false;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        return false;
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Without CAMERA, an explanation dialog comes first and its confirm button requests the
     * permission through the video or photo camera launcher chosen by type; that launcher starts
     * the capture on grant. With CAMERA already held, the capture starts at once.
     */
    private void requestCameraPermission(String type) {

        if (!hasPermissionFor(0)) {
            AppUtils.showPermissionDialog(this, false, new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                @Override
                public void onGranted() {
                    PermissionManager.getInstance().requestPermission(CustomTodoDetailActivity.this, Manifest.permission.CAMERA, type.equalsIgnoreCase("video") ? videoCameraPermissionLauncher : cameraPermissionLauncher);
                }

                @Override
                public void onDenied() {

                }
            });


        } else {


            if (type.equalsIgnoreCase("video")) {

                startVideoCapture();
            } else {

                startCameraCapture();
            }
        }

    }

    /**
     * Builds the same missing-permission list as hasPermissionFor(4) so that exactly those
     * permissions are requested through multiplePermissionLauncher after an explanation dialog;
     * the recorder then opens from that launcher's callback. With everything granted, the
     * recording dialog opens directly and a saved file comes back through addAttachmentFromPath.
     */
    private void requestAudioPermissionAndRecord() {
        if (!hasPermissionFor(4)) {
            ArrayList listPermissionsNeeded = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(CustomTodoDetailActivity.this, Manifest.permission.RECORD_AUDIO) != 0) {
                listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(CustomTodoDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                    listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }

            } else {
                if (ContextCompat.checkSelfPermission(CustomTodoDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
            if (!PermissionManager.getInstance().areGranted(CustomTodoDetailActivity.this, listPermissionsNeeded)) {

                AppUtils.showPermissionDialog(CustomTodoDetailActivity.this, false, (String[]) listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), new PermissionCallback() {

                    @Override
                    public void onGranted() {
                        PermissionManager.getInstance().requestPermissions(CustomTodoDetailActivity.this, listPermissionsNeeded, multiplePermissionLauncher);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else {
            audioRecordDialog = RecordingDialogFragment.newInstance("Record Audio");
            audioRecordDialog.setSubtitle("Press for record");
            audioRecordDialog.show(getFragmentManager(), "TAG");
            audioRecordDialog.setCallback("ATTACH", path -> addAttachmentFromPath(path));
        }

    }

    /**
     * From API 33 hasPermissionFor(6) is true, so the picker opens at once. Below that, the dialog
     * and the request name READ_EXTERNAL_STORAGE from API 30 or WRITE_EXTERNAL_STORAGE before it,
     * and storagePermissionLauncher opens the picker on grant.
     */
    private void requestFilePermission() {
        if (!hasPermissionFor(6)) {
            AppUtils.showPermissionDialog(CustomTodoDetailActivity.this, false, new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                @Override
                public void onGranted() {
                    PermissionManager.getInstance().requestPermission(CustomTodoDetailActivity.this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE, storagePermissionLauncher);
                }

                @Override
                public void onDenied() {

                }
            });
        } else {
            startFilePicker();
        }

    }

    /**
     * Divides by 1024 twice, rounding to two decimals after each step by formatting and reparsing;
     * Locale.ENGLISH keeps the decimal separator a dot so parseDouble accepts it. Example:
     * 2,621,440 bytes gives 2560.00, then 2.50, returned as 2.5.
     */
    private double bytesToKb(long bytes) {
        return Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", bytes / 1024.0)) / 1024.0));
    }

    /**
     * Builds the two-option chooser from the menu resource: item 0 becomes the camera choice and
     * item 1 the gallery choice, both retitled in gray with localized text for the image or video
     * type. Picking either runs the matching permission check or picker and then dismisses the
     * chooser. The menu needs at least two items, and showChooser is only called with image or
     * video in this class.
     */
    private ShareDialog buildChooserDialog(String type, String title, int menuRes) {
        ShareDialog.Builder builder = new ShareDialog.Builder(activity);
        String cameraOption = null;
        ShareDialog dialog = builder.setListener(null).setTitle(title).setMenu(menuRes).build();
        Menu menu = dialog.getMenu();
        String galleryOption;
        if (type.equalsIgnoreCase("image")) {
            cameraOption = LanguagesKeySet.getInstance().getApp_discussion_forum_take_a_photo(getResources().getString(R.string.app_discussion_forum_take_a_photo));
            galleryOption = LanguagesKeySet.getInstance().getApp_discussion_forum_upload_photo_from_gallery(getResources().getString(R.string.app_discussion_forum_upload_photo_from_gallery));
        } else if (type.equalsIgnoreCase("video")) {
            cameraOption = LanguagesKeySet.getInstance().getApp_discussion_forum_take_a_video(getResources().getString(R.string.app_discussion_forum_take_a_video));
            galleryOption = LanguagesKeySet.getInstance().getApp_discussion_forum_upload_video_from_gallery(getResources().getString(R.string.app_discussion_forum_upload_video_from_gallery));
        } else {
            galleryOption = null;
        }
        SpannableString cameraTitle = new SpannableString(cameraOption);
        SpannableString galleryTitle = new SpannableString(galleryOption);
        cameraTitle.setSpan(new ForegroundColorSpan(Color.GRAY), 0, cameraTitle.length(), 0);
        galleryTitle.setSpan(new ForegroundColorSpan(Color.GRAY), 0, galleryTitle.length(), 0);
        menu.getItem(0).setTitle(cameraTitle);
        menu.getItem(1).setTitle(galleryTitle);
        menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                requestCameraPermission(type);
                dismissChooser();
                return true;
            }
        });
        menu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                openGallery(type);
                dismissChooser();
                return true;
            }
        });
        return dialog;
    }

    /**
     * Copies in 4,096-byte chunks until read returns -1 or 0. Try-with-resources closes the output
     * stream, while the input stream stays with the caller; an error is logged and printed and
     * leaves whatever was written so far.
     */
    public static void copyStreamToFile(InputStream inputStream, File file) {
        try (OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (Exception e) {
            FirestoreLogger.logDebug("Save File", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Copies the content behind uri into the app's files directory under its display name and
     * returns that File whether or not the copy succeeded. Example: a picked report.pdf lands as
     * report.pdf in getFilesDir(), and FileOutputStream replaces any earlier file of that name.
     */
    public static File copyUriToFile(Context context, Uri uri) {
        String fileName = getFileName(context, uri);
        if (fileName != null) {
            // Keep only the last path segment so the copy stays inside the files directory
            fileName = new File(fileName).getName();
        }
        File file = new File(context.getFilesDir().getPath() + File.separatorChar + fileName);
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            copyStreamToFile(inputStream, file);
        } catch (Exception e) {
            FirestoreLogger.logDebug("Save File", e.getMessage());
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Reads DISPLAY_NAME from the first row the content resolver returns for uri; the name is
     * whatever the providing app reports, and copyUriToFile trims it to its last segment.
     */
    private static String getFileName(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        cursor.moveToFirst();
        String name = cursor.getString(columnIndex);
        cursor.close();
        return name;
    }

    /**
     * Builds a timestamped JPEG path inside the app folder under the public Pictures directory,
     * creating the folder if needed, and returns null when the folder cannot be created. The name
     * follows IMG_yyyyMMdd_HHmmss.jpg in the device's locale; the file itself is not created here,
     * the camera writes it.
     */
    private static File createImageFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), StoragePaths.APP_FOLDER_NAME);
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    /**
     * DialogFragment whose dialog comes from the owning activity's buildChooserDialog; the title
     * field carries the attachment type and message the visible title, passed on in that order.
     */
    public static class ChooserDialogFragment extends DialogFragment {


        private String title;
        private String message;
        private int style;
        private CustomTodoDetailActivity ownerActivity;


        public ChooserDialogFragment(CustomTodoDetailActivity activity, String type, String message, int style) {
            this.title = type;
            this.message = message;
            this.style = style;
            this.ownerActivity = activity;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {


            return ownerActivity.buildChooserDialog(title, message, style);

        }


    }

    /**
     * Inner task with access to the activity's fields: onPreExecute shows a non-cancelable
     * horizontal progress dialog, doInBackground posts the form and files, onProgressUpdate moves
     * the bar, and onPostExecute dismisses the dialog and either hands the response to
     * onUploadResult or shows the error message parsed from it.
     */
    public class UploadTask extends AsyncTask<Void, Integer, String> {
        ProgressDialog progressDialog;


        /**
         * Set in doInBackground from AppUtils.isSuccessResponse and read in onPostExecute; it
         * starts as true.
         */
        private boolean uploadSucceeded = true;

        String ResponseString;
        /**
         * Total multipart length, set just before the request executes so the progress listener
         * can turn bytes written into a percentage.
         */
        private long totalSize;
        private String stringErrorMessage = "";


        @Override
        public void onPreExecute() {
            super.onPreExecute();


            progressDialog = new ProgressDialog(context);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(LanguagesKeySet.getInstance().getApp_loader_submitting(getString(R.string.app_loader_submitting)));
            progressDialog.setCancelable(false);
            progressDialog.show();


        }

        @Override
        public String doInBackground(Void... params) {

            String responseResult = null;
            try {
                // The response is also kept in ResponseString, which onPostExecute reads instead
                // of its own result parameter.
                ResponseString = uploadFile();
                responseResult = ResponseString;


                uploadSucceeded = AppUtils.isSuccessResponse(ResponseString);


                return responseResult;
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            return null;
        }

        /**
         * Posts the reply as multipart form data with bearer-token, application and platform
         * headers, and returns the response body for any status code. When no body comes back,
         * including after a network exception, it returns an error response built from the
         * localized try-again message instead of null.
         */
        private String uploadFile() {

            try {
                FirestoreLogger.logDebug(TAG, "apiUploadFileWithParameters() called");
                String apiEndpoint = "";
                DefaultHttpClient httpClient;

                apiEndpoint = "https://demo.todo-service.example/api/customtodo/record";


                BasicHttpParams httpParameters = new BasicHttpParams();
                // 900,000 ms is a 15-minute connection timeout; no socket read timeout is set
                // here.
                HttpConnectionParams.setConnectionTimeout(httpParameters, 900000);
                httpClient = new DefaultHttpClient(httpParameters);


                HttpPost mAPICall = new HttpPost(standin.ApiHost.url(apiEndpoint));

                mAPICall.addHeader("Authorization", ("Bearer " + ApplicationLoader.getInstance().getPreferences().getAuthToken()));
                mAPICall.addHeader("ApplicationID", "com.example.app");
                mAPICall.addHeader("ApplicationVersion", "3.5.0");
                mAPICall.addHeader("Platform", "Android");

                String responseString = null;

                ProgressMultipartEntity multiPartEntity = new ProgressMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, null, StandardCharsets.UTF_8, new ProgressMultipartEntity.ProgressListener() {
                    @Override
                    public void onProgress(long num) {
                        // Percentage of bytes written, for example 250,000 of 1,000,000 gives 25;
                        // totalSize is read inside the callback, so it has to be set before
                        // execute starts writing.
                        publishProgress((int) ((num / (float) totalSize) * 100));
                    }
                });


                String fileIsName;
                String fileType;
                try {

                    // Identity fields come from stored preferences; ModuleID, BroadcastID,
                    // Description and Title describe the item being answered, and ReporteeRemark
                    // carries the trimmed reply text.
                    multiPartEntity.addPart("accessToken", new StringBody(ApplicationLoader.getInstance().getPreferences().getAccessToken()));
                    multiPartEntity.addPart("EmployeeEmailAddress", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeEmail()));


                    multiPartEntity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));

                    multiPartEntity.addPart("ModuleID", new StringBody(moduleId));
                    multiPartEntity.addPart("BroadcastID", new StringBody(universalData.getBroadcastID()));

                    multiPartEntity.addPart("Description", new StringBody(universalData.getDescription()));
                    multiPartEntity.addPart("Title", new StringBody(universalData.getTitle()));


                    multiPartEntity.addPart("ReporteeRemark", new StringBody(replyEditText.getText().toString().trim()));


                    // Each attachment adds a File[i] part plus its own FileNumber and FileType
                    // parts, so three files give File[0] to File[2] and three FileNumber parts
                    // valued 0, 1 and 2; FileType is "other" for every file.
                    for (int i = 0; i < attachments.size(); i++) {

                        FirestoreLogger.logDebug(TAG, "File data:" + attachments.get(i).getmFilePath() + " data:" + (new Gson().toJson(attachments.get(i))));

                        fileIsName = attachments.get(i).getmFilePath();
                        File sourceFile = new File(fileIsName);
                        multiPartEntity.addPart("File[" + i + "]", new FileBody(sourceFile));
                        fileType = "other";
                        FirestoreLogger.logDebug(TAG, fileType);
                        multiPartEntity.addPart("FileNumber", new StringBody(String.valueOf(i)));
                        multiPartEntity.addPart("FileType", new StringBody(fileType));

                    }

                    totalSize = multiPartEntity.getContentLength();
                    mAPICall.setEntity(multiPartEntity);
                    HttpResponse response = httpClient.execute(mAPICall);
                    HttpEntity r_entity = response.getEntity();
                    int statusCode = response.getStatusLine().getStatusCode();
                    FirestoreLogger.logDebug(TAG, " statusCode " + statusCode + " " + response.getStatusLine().getReasonPhrase());
                    // Both status branches read the body, so an error body from the server reaches
                    // isSuccessResponse and, through onPostExecute, AppUtils.getErrorMessage.
                    if (statusCode == 200) {
                        responseString = EntityUtils.toString(r_entity);
                    } else {
                        responseString = EntityUtils.toString(r_entity);

                    }

                } catch (ClientProtocolException e) {
                    FirestoreLogger.logException(TAG, e);
                } catch (IOException e) {
                    FirestoreLogger.logException(TAG, e);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                FirestoreLogger.logDebug(TAG, "Response:: " + responseString);
                if (!TextUtils.isEmpty(responseString)) {
                    return responseString;
                } else {

                    String message = LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.app_please_try_again_in_few_minutes));

                    responseString = ApiRequestBuilder.buildErrorResponse(message).toString();
                    return responseString;
                }
            } catch (Exception ex) {
                String message = LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.app_please_try_again_in_few_minutes));

                return ApiRequestBuilder.buildErrorResponse(message).toString();

            }
        }


        @Override
        public void onProgressUpdate(Integer... progress) {
            FirestoreLogger.logDebug("progress", ": " + progress[0]);
            // AsyncTask delivers progress on the main thread, so the dialog can be updated
            // directly here.
            progressDialog.setProgress(progress[0]);
        }


        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {


                if (progressDialog != null) {
                    progressDialog.dismiss();
                }


                // On failure the message is extracted from the same response text and shown as a
                // popup; the draft attachments and the reply text are left as they were.
                if (uploadSucceeded) {
                    onUploadResult(ResponseString);
                } else {
                    stringErrorMessage = AppUtils.getErrorMessage(ResponseString);


                    AppUtils.showPopup(CustomTodoDetailActivity.this, rootLayout, stringErrorMessage, ImageStyle.ALERT);
                }


            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }
    }


}
