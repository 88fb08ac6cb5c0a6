/*
 * Runs a screen for writing and sending a grievance with up to five file attachments. onCreate
 * registers permission launchers, binds views, and reads the intent: moduleId picks the per-type
 * size limits and loads subject categories into a spinner, and an optional Universal parcel adds a
 * prefix to the description. Image, video, document and audio buttons go through permission checks
 * into camera, picker or recording flows. onActivityResult checks each result against the size
 * limits and appends a Capture to the shared attachments list, then redraws the list and the
 * per-type count badges. submitForm validates the subject and starts SubmitTask, which posts every
 * field and file as one multipart request.
 */
package com.application.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Capture;
import com.application.beans.GrievanceCategory;
import com.application.beans.LanguagesKeySet;
import com.application.beans.Universal;
import com.application.ui.view.FloatingActionButton;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.gson.Gson;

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
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import unnamed.SnackbarAction;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import androidx.core.app.ActivityCompat;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.AttachmentAdapter;
import android.media.MediaPlayer;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import unnamed.GrievanceTagsContract;
import unnamed.ImageStyle;
import unnamed.LocaleContextWrapper;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ProgressMultipartEntity;
import unnamed.RecordingDialogFragment;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import unnamed.StoragePaths;

/**
 * The activity extends BaseActivity2, which provides setSecurity and setMaterialRippleOnView.
 * Every member below works on the attachments list, the size limits and the views bound in
 * initViews.
 */
public class GrievanceCreateActivity_ extends BaseActivity2 {
    /**
     * Used as the log tag for every logDebug and logException call in the activity and in
     * SubmitTask.
     */
    public static final String TAG = "GrievanceCreateActivity_";
    public AppCompatTextView videoLabel;
    public AppCompatTextView audioLabel;
    public FrameLayout imageContainer;
    public FrameLayout documentContainer;
    public FrameLayout videoContainer;
    public FrameLayout audioContainer;
    public AppCompatTextView submitText;
    public AppCompatTextView imageCountText;
    public AppCompatTextView documentCountText;
    public AppCompatTextView videoCountText;
    public AppCompatTextView audioCountText;
    public NestedScrollView scrollView;
    public AppCompatTextView attachmentLimitText;
    public AppCompatTextView clearText;
    public LinearLayout categoryContainer;
    public AppCompatSpinner categorySpinner;
    public AppCompatEditText subjectEditText;
    public AppCompatEditText descriptionEditText;
    /**
     * Held so that addTextWatcher can remove the previous watcher before adding a new one.
     * onResume calls it on every return to the screen, and without the removal each resume would
     * stack one more watcher on the description field.
     */
    private TextWatcher descriptionWatcher;
    public RecyclerView attachmentRecyclerView;
    public FrameLayout rootLayout;
    public Context context;
    public AttachmentAdapter attachmentAdapter;
    /**
     * Set by launchCamera to the output Uri handed to the camera app. For request 1002 it is
     * resolved back to a path unless a FileProvider Uri is in use. It is saved and restored with
     * the instance state.
     */
    public Uri fileUri;
    /**
     * Absolute path of the file created for the next camera photo. On the FileProvider route, the
     * 1002 result reads this path, because a content Uri does not resolve to it.
     */
    public String currentPhotoPath;
    /**
     * Passed as the third argument to the AttachmentAdapter constructor in setupAttachmentAdapter.
     */
    public MediaPlayer attachmentCallback;
    public FloatingActionButton recordFab;
    public RecordingDialogFragment recordDialog;
    /**
     * The image or video option dialog currently shown. showPickerDialog dismisses any earlier one
     * before it creates another. The camera and picker launchers and dismissDialog close it once a
     * choice has been made.
     */
    public OptionsDialogFragment optionsDialog;
    /**
     * Taken from the "moduleId" intent extra. It chooses the four size limits in preferences,
     * builds the toolbar title, triggers loadSubjects and is sent as the ModuleID part.
     */
    public String moduleId;
    public Intent launchIntent;
    public Universal universal;
    public AppCompatTextView recordHintText;
    public AppCompatTextView recordTitleText;
    public LinearLayout descriptionLayout;
    public View dividerView;
    public TextView descriptionLabel;
    public TextView subjectLabel;
    /**
     * Each ActivityResultLauncher field is registered in registerPermissionLaunchers. onCreate
     * calls that before the activity starts, because the Activity Result API rejects registration
     * after that point.
     */
    public ActivityResultLauncher cameraPermissionLauncher;
    public ActivityResultLauncher imagePermissionLauncher;
    public Activity activity;
    public ActivityResultLauncher videoCameraPermissionLauncher;
    public Toolbar toolbar;
    public ActivityResultLauncher videoPermissionLauncher;
    public AppCompatTextView toolbarTitle;
    public ActivityResultLauncher recordAudioPermissionLauncher;
    public ImageView backButton;
    public ActivityResultLauncher audioPermissionLauncher;
    public AppCompatTextView charCountText;
    public ActivityResultLauncher documentPermissionLauncher;
    public AppCompatButton submitButton;
    public View rootView;
    public AppCompatTextView imageLabel;
    public AppCompatTextView documentLabel;
    /**
     * showPickerDialog opens a dialog only while this is false. It is only ever set to false here.
     */
    public boolean isDialogLocked = false;
    /**
     * Shared attachment list. onActivityResult and addAttachment append to it, removeAttachment
     * and the clear or success paths shrink it, SubmitTask uploads each entry in order, and every
     * button handler refuses to open a picker once it holds five entries.
     */
    public ArrayList<Capture> attachments = new ArrayList<>();
    /**
     * The four limits are in megabytes and are read from preferences for moduleId. A value of 0,
     * the default when no moduleId extra is present, disables the check, because every comparison
     * first requires limit > 0.
     */
    public long imageSizeLimit = 0L;
    public long videoSizeLimit = 0L;
    public long documentSizeLimit = 0L;
    public long audioSizeLimit = 0L;
    /**
     * Description length cap. The text watcher applies the same 500 with literals.
     */
    public final int maxDescriptionLength = 500;
    /**
     * Tag id of the category chosen in the spinner. It stays "" until a selection is made, is
     * reset to "" after a successful submit, and is sent as the TagID part.
     */
    public String tagId = "";
    /**
     * subjectNames and categories are parallel lists: spinner position i shows subjectNames[i] and
     * maps to categories[i]. Position 0 is the "Select Subject" placeholder with tag id "0".
     */
    public ArrayList<String> subjectNames = new ArrayList<>();
    public ArrayList<GrievanceCategory> categories = new ArrayList<>();
    /**
     * Passed as EXTRA_MIME_TYPES to the system document picker so it offers only legacy and Open
     * XML office documents, plain text and PDF.
     */
    public String[] mimeTypes = new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf"};

    /**
     * onPreExecute shows a determinate progress dialog on the UI thread. doInBackground sends the
     * request and records success. onProgressUpdate moves the bar. onPostExecute closes the
     * dialog, then resets the form or shows the server's error message.
     */
    public class SubmitTask extends AsyncTask<Void, Integer, String> {
        public String responseBody;
        public ProgressDialog progressDialog;
        /**
         * Total multipart size, read just before the request is executed. The progress listener
         * divides bytes written by it to get a percentage.
         */
        public long contentLength;
        /**
         * Starts true and is overwritten by AppUtils.isSuccessResponse in doInBackground. If
         * doInBackground throws before that assignment, it stays true.
         */
        public boolean success = true;
        public String errorMessage = "";

        /**
         * Style 1 is ProgressDialog.STYLE_HORIZONTAL, a bar rather than a spinner. Its max of 100
         * matches the percentages that onProgress publishes. setCancelable(false) keeps the user
         * from dismissing it while the upload runs.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(GrievanceCreateActivity_.this.context);
            this.progressDialog.setProgress(0);
            this.progressDialog.setMax(100);
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.setProgressStyle(1);
            // The localized loader text comes from LanguagesKeySet, with a string resource as the
            // fallback.
            this.progressDialog.setMessage(LanguagesKeySet.getInstance().getApp_loader_submitting(GrievanceCreateActivity_.this.getString(2132018463)));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        /**
         * Builds and executes the multipart POST on the worker thread. It returns the response
         * body only when the status is 200 and the body is non-empty. In every other case,
         * including a non-200 status, an empty body or any exception, it returns the JSON error
         * payload that ApiRequestBuilder builds from the localized "try again" text. Callers
         * therefore never receive null.
         */
        public final String postRequest() {
            try {
                BasicHttpParams httpParameters = new BasicHttpParams();
                // The connection timeout is 1,800,000 ms, which is 30 minutes. Only the connect
                // phase is limited; no socket timeout is set here.
                HttpConnectionParams.setConnectionTimeout(httpParameters, 1800000);
                HttpClient httpClient = new DefaultHttpClient(httpParameters);
                HttpPost httppost = new HttpPost(standin.ApiHost.url("https://api.example/api/grievance/create"));
                // The session token from preferences is sent as a bearer credential. The app id,
                // version and platform headers travel with every request.
                httppost.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getSessionToken());
                httppost.addHeader("ApplicationID", "com.example.app");
                httppost.addHeader("ApplicationVersion", "3.5.0");
                httppost.addHeader("Platform", "Android");
                String response = null;
                // BROWSER_COMPATIBLE mode with a null boundary lets the entity generate one. The
                // listener runs while the body is written, so progress follows upload bytes, not
                // the server's response.
                ProgressMultipartEntity fileAttachEntity = new ProgressMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, (String) null, StandardCharsets.UTF_8, new ProgressMultipartEntity.ProgressListener() {
                    @Override
                    public void onProgress(long num) {
                        // The percentage is computed in float and then truncated. For example,
                        // 500,000 bytes written of a contentLength of 2,000,000 gives 0.25 × 100 =
                        // 25.
                        SubmitTask.this.publishProgress(Integer.valueOf((int) ((((float) num) / ((float) SubmitTask.this.contentLength)) * 100.0f)));
                    }
                });
                try {
                    // The access token, employee email and employee id all come from the same
                    // preferences object as the session token.
                    fileAttachEntity.addPart("accessToken", new StringBody(ApplicationLoader.getInstance().getPreferences().getAccessToken()));
                    fileAttachEntity.addPart("EmployeeEmailAddress", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeEmail()));
                    fileAttachEntity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));
                    fileAttachEntity.addPart("ModuleID", new StringBody(GrievanceCreateActivity_.this.moduleId));
                    String desc = GrievanceCreateActivity_.this.descriptionEditText.getText().toString() + "";
                    // With a course object from the intent, the description becomes " Raised for
                    // Course : <title>", a blank line, then the user's text.
                    if (GrievanceCreateActivity_.this.universal != null) {
                        desc = " Raised for Course : " + GrievanceCreateActivity_.this.universal.getTitle() + "\n\n" + desc;
                    }
                    // Description is the only part given an explicit UTF-8 charset here. The other
                    // text parts use the single-argument StringBody constructor.
                    fileAttachEntity.addPart("Description", new StringBody(desc, StandardCharsets.UTF_8));
                    // Title is the subject field's text. When a spinner category other than
                    // "Others" is chosen, the spinner listener has filled that field with the
                    // category name.
                    fileAttachEntity.addPart("Title", new StringBody(GrievanceCreateActivity_.this.subjectEditText.getText().toString()));
                    fileAttachEntity.addPart("TagID", new StringBody(GrievanceCreateActivity_.this.tagId));
                    // Each attachment becomes a File[i] part plus a FileNumber and a FileType
                    // part. With three files, the body carries File[0] to File[2], three
                    // FileNumber parts valued 0, 1 and 2, and three FileType parts all set to
                    // "other".
                    for (int i = 0; i < GrievanceCreateActivity_.this.attachments.size(); i++) {
                        // The full Capture is logged as JSON before its file is attached, so the
                        // log shows which path failed if FileBody creation throws.
                        FirestoreLogger.logDebug(TAG, "File data:" + GrievanceCreateActivity_.this.attachments.get(i).getmFilePath() + " data:" + new Gson().toJson(GrievanceCreateActivity_.this.attachments.get(i)));
                        File file = new File(GrievanceCreateActivity_.this.attachments.get(i).getmFilePath());
                        fileAttachEntity.addPart("File[" + i + "]", new FileBody(file));
                        FirestoreLogger.logDebug(TAG, "other");
                        fileAttachEntity.addPart("FileNumber", new StringBody(String.valueOf(i)));
                        fileAttachEntity.addPart("FileType", new StringBody("other"));
                    }
                    // Read after every part has been added and before execute, so that progress
                    // percentages are measured against the complete body.
                    this.contentLength = fileAttachEntity.getContentLength();
                    httppost.setEntity(fileAttachEntity);
                    HttpResponse response2 = httpClient.execute(httppost);
                    HttpEntity resEntity = response2.getEntity();
                    // Only a 200 response keeps its body. Any other status leaves response null,
                    // and the error payload below is returned instead.
                    if (response2.getStatusLine().getStatusCode() == 200) {
                        response = EntityUtils.toString(resEntity);
                    }
                } catch (ClientProtocolException e) {
                    FirestoreLogger.logException(TAG, e);
                } catch (IOException e2) {
                    FirestoreLogger.logException(TAG, e2);
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }
                FirestoreLogger.logDebug(TAG, "Response:: " + response);
                // TextUtils.isEmpty treats both null and "" as empty, so a 200 with an empty body
                // also yields the error payload.
                if (!TextUtils.isEmpty(response)) {
                    return response;
                }
                return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
            } catch (Exception e3) {
                return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
            }
        }

        /**
         * Runs on a worker thread. onPostExecute reads the responseBody and success fields rather
         * than this return value, so the result is carried through the task's own fields.
         */
        @Override
        public String doInBackground(Void... params) {
            try {
                this.responseBody = postRequest();
                this.success = AppUtils.isSuccessResponse(this.responseBody);
                return this.responseBody;
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
                return null;
            }
        }

        /**
         * Runs on the UI thread after doInBackground. The progress dialog is dismissed before
         * either branch, so it never stays over the success message or the error popup.
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }
                if (this.success) {
                    // On success the form is cleared and the server's success message is shown
                    // through onSubmitSuccess.
                    GrievanceCreateActivity_.this.onSubmitSuccess(this.responseBody);
                } else {
                    // The message is pulled out of whatever body came back, which may be the
                    // locally built error payload when the request never got a 200.
                    this.errorMessage = AppUtils.safeExtractMessage(this.responseBody);
                    AppUtils.showPopup(GrievanceCreateActivity_.this, GrievanceCreateActivity_.this.rootLayout, this.errorMessage, ImageStyle.ALERT);
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        /**
         * Runs on the UI thread. progress[0] is the truncated percentage published by the
         * multipart listener.
         */
        @Override
        public void onProgressUpdate(Integer... progress) {
            FirestoreLogger.logDebug("progress", ": " + progress[0]);
            this.progressDialog.setProgress(progress[0].intValue());
        }
    }

    /**
     * DialogFragment that holds only the dialog's title, message and menu id. onCreateDialog asks
     * the owning activity to build the actual ShareDialog, so the menu actions can call back into
     * the activity's capture and gallery flows.
     */
    public static class OptionsDialogFragment extends DialogFragment {
        public String title;
        public String message;
        /**
         * Menu resource id that buildOptionsDialog passes to setMenu.
         */
        public int type;
        public GrievanceCreateActivity_ activity;

        public OptionsDialogFragment(GrievanceCreateActivity_ activity, String title, String message, int iconToShow) {
            this.title = title;
            this.message = message;
            this.type = iconToShow;
            this.activity = activity;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return this.activity.buildOptionsDialog(this.title, this.message, this.type);
        }
    }

    /**
     * Builds the target file for a camera photo in the public Pictures directory, under
     * StoragePaths.IMAGE_DIR, named "IMG_" plus a second-resolution timestamp plus ".jpg". Only
     * the path is created, not the file. Two photos started in the same second get the same name.
     */
    private static File createImageFile() {
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), StoragePaths.IMAGE_DIR);
        // mkdirs is only attempted when the directory is missing. If it still cannot be created,
        // the method returns null.
        if (storageDir.exists() || storageDir.mkdirs()) {
            return new File(storageDir.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
        }
        new StringBuilder().append("Oops! Failed create ").append(StoragePaths.IMAGE_DIR).append(" directory");
        return null;
    }

    /**
     * Prepares an output file and Uri, then starts the system camera with request 1002. The camera
     * app writes the full-size photo to EXTRA_OUTPUT ("output"), and onActivityResult later reads
     * that file from currentPhotoPath or fileUri.
     */
    private void launchCamera() {
        try {
            File mfile = createImageFile();
            this.currentPhotoPath = mfile.getAbsolutePath();
            // When ActivityNavigator.usesFileProvider() is true, the file is shared through a
            // FileProvider content Uri. Otherwise a plain file Uri is passed.
            if (ActivityNavigator.usesFileProvider()) {
                this.fileUri = FileProvider.getUriForFile(this, "com.example.app", mfile);
            } else {
                this.fileUri = Uri.fromFile(mfile);
            }
            Intent intentPicture = new Intent("android.media.action.IMAGE_CAPTURE");
            intentPicture.putExtra("output", this.fileUri);
            startActivityForResult(intentPicture, 1002);
            optionsDialog.dismiss();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * GET_CONTENT is used on API 30 and above, OPEN_DOCUMENT below. Either way, the chosen image
     * comes back to onActivityResult under request 1001.
     */
    private void openImagePicker() {
        try {
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= 30) {
                intent = new Intent("android.intent.action.GET_CONTENT");
            } else {
                intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            }
            intent.setType("image/*");
            // setFlags replaces any flags already on the intent, leaving only the read grant.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1001);
            optionsDialog.dismiss();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * No EXTRA_OUTPUT is supplied, so the camera app picks where to store the video and returns
     * its Uri in the result data handled under request 1005.
     */
    private void launchVideoCamera() {
        try {
            startActivityForResult(new Intent("android.media.action.VIDEO_CAPTURE"), 1005);
            optionsDialog.dismiss();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Same API-level split as the image picker, with CATEGORY_OPENABLE added. Results arrive under
     * request 1003.
     */
    private void openVideoPicker() {
        try {
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= 30) {
                intent = new Intent("android.intent.action.GET_CONTENT");
            } else {
                intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            }
            intent.setType("video/*");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1003);
            optionsDialog.dismiss();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Opens the recorder when checkPermissions(4) passes. Otherwise it collects the missing
     * permissions: RECORD_AUDIO on every version, READ_EXTERNAL_STORAGE on API 30–32, and
     * WRITE_EXTERNAL_STORAGE below 30. It shows an explanation dialog, and accepting it requests
     * them through recordAudioPermissionLauncher, whose callback opens the recorder on a grant.
     */
    private void recordAudio() {
        if (!checkPermissions(4)) {
            ArrayList<String> perms = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
                perms.add("android.permission.RECORD_AUDIO");
            }
            if (Build.VERSION.SDK_INT < 33) {
                if (Build.VERSION.SDK_INT >= 30) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        perms.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    perms.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            }
            // If the manager finds nothing missing, no dialog is shown and the method still
            // returns without opening the recorder.
            if (!PermissionManager.getInstance().hasAllPermissions(this, perms)) {
                AppUtils.showPermissionDialog(this, false, perms.toArray(new String[0]), new PermissionCallback() {
                    @Override
                    public void onRationaleAccepted() {
                        PermissionManager.getInstance().requestPermissions(GrievanceCreateActivity_.this, perms, GrievanceCreateActivity_.this.recordAudioPermissionLauncher);
                    }

                    @Override
                    public void onRationaleDeclined() {
                    }
                });
            }
            return;
        }
        // The ATTACH callback is set after show(). The recorded file's path reaches addAttachment
        // through onAudioRecordAttach.
        this.recordDialog = RecordingDialogFragment.newInstance("Record Audio");
        this.recordDialog.setSubtitle("Press for record");
        this.recordDialog.show(getFragmentManager(), "TAG");
        this.recordDialog.setCallback("ATTACH", path -> onAudioRecordAttach(path));
    }

    /**
     * Shared by the Camera item of both the image and the video dialogs; title picks which camera
     * to open. Both media types use permission code 0 (camera plus storage). Permissions that the
     * system says need an explanation are offered through a snackbar action. Otherwise the missing
     * ones are requested directly through cameraPermissionLauncher.
     */
    private void startCaptureFlow(String title) {
        if (!checkPermissions(0)) {
            ArrayList<String> perms = new ArrayList<>();
            ArrayList<String> rationale = new ArrayList<>();
            // shouldShowRequestPermissionRationale is true only after an earlier denial, so this
            // list holds permissions the user has already refused once.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                rationale.add("android.permission.CAMERA");
            }
            if (Build.VERSION.SDK_INT < 33) {
                if (Build.VERSION.SDK_INT >= 30) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        rationale.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    rationale.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            }
            // With any rationale pending, only those permissions are relaunched, and only when the
            // snackbar action is tapped.
            if (!rationale.isEmpty()) {
                AppUtils.showSnackbarWithAction(this.rootView, getString(2132018150), new SnackbarAction() {
                    @Override
                    public void onAction() {
                        GrievanceCreateActivity_.this.cameraPermissionLauncher.launch(rationale.toArray(new String[0]));
                    }
                });
            } else {
                // Example: on API 31 with the camera granted and storage never asked, perms
                // becomes [READ_EXTERNAL_STORAGE] and only that permission is requested.
                if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                    perms.add("android.permission.CAMERA");
                }
                if (Build.VERSION.SDK_INT < 33) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            perms.add("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        perms.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                if (!perms.isEmpty()) {
                    this.cameraPermissionLauncher.launch(perms.toArray(new String[0]));
                }
            }
        } else if (title.equalsIgnoreCase("video")) {
            launchVideoCamera();
        } else {
            launchCamera();
        }
    }

    /**
     * checkPermissions(6) is always true on API 33 and above, so the picker opens at once there.
     * Below 33, an explanation dialog asks for READ_EXTERNAL_STORAGE on API 30–32 or
     * WRITE_EXTERNAL_STORAGE below 30, and a grant arriving at documentPermissionLauncher opens
     * the picker.
     */
    private void startDocumentPickFlow() {
        if (!checkPermissions(6)) {
            AppUtils.showPermissionDialog(this, false, new String[]{Build.VERSION.SDK_INT >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionCallback() {
                @Override
                public void onRationaleAccepted() {
                    PermissionManager.getInstance().requestPermission(GrievanceCreateActivity_.this, Build.VERSION.SDK_INT >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE", GrievanceCreateActivity_.this.documentPermissionLauncher);
                }

                @Override
                public void onRationaleDeclined() {
                }
            });
        } else {
            openDocumentPicker();
        }
    }

    /**
     * Gallery item of the option dialog. It opens the video or image picker for the title
     * directly, with no permission check on this path.
     */
    private void startGalleryFlow(String title) {
        if (title.equalsIgnoreCase("video")) {
            openVideoPicker();
        } else {
            openImagePicker();
        }
    }

    /**
     * Registers the seven launchers used by the permission flows. Each callback re-checks the
     * current grant state instead of trusting the result map, then either continues into the
     * camera, picker or recorder, or tells the user how to grant the permission.
     */
    private void registerPermissionLaunchers() {
        this.cameraPermissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                handlePermissionMap(result);
            }

            // On a grant, the camera opens at once. Otherwise, missing permissions for which no
            // rationale is pending are collected, and the user is told through a snackbar to allow
            // them.
            public void handlePermissionMap(Map<String, Boolean> map) {
                // The map argument is not read; checkPermissions(0) re-queries the live state.
                if (GrievanceCreateActivity_.this.checkPermissions(0)) {
                    GrievanceCreateActivity_.this.launchCamera();
                    return;
                }
                ArrayList<String> missing = new ArrayList<>();
                // A permission that is still denied but needs no rationale is one the system will
                // no longer prompt for, so the snackbar is the only way forward for it.
                if (ContextCompat.checkSelfPermission(GrievanceCreateActivity_.this, "android.permission.CAMERA") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceCreateActivity_.this, "android.permission.CAMERA")) {
                    missing.add("android.permission.CAMERA");
                }
                if (Build.VERSION.SDK_INT < 33) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (ContextCompat.checkSelfPermission(GrievanceCreateActivity_.this, "android.permission.READ_EXTERNAL_STORAGE") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceCreateActivity_.this, "android.permission.READ_EXTERNAL_STORAGE")) {
                            missing.add("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    } else if (ContextCompat.checkSelfPermission(GrievanceCreateActivity_.this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceCreateActivity_.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        missing.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                if (!missing.isEmpty()) {
                    AppUtils.showPermissionSnackbar(GrievanceCreateActivity_.this, GrievanceCreateActivity_.this.rootView, GrievanceCreateActivity_.this.getString(2132018150));
                }
            }
        });
        // Single-permission launcher for the image picker. A grant opens the picker; a denial does
        // nothing.
        this.imagePermissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                handleGranted(isGranted);
            }

            public void handleGranted(Boolean isGranted) {
                if (isGranted.booleanValue()) {
                    GrievanceCreateActivity_.this.openImagePicker();
                }
            }
        });
        // Same shape as the camera launcher, but it checks code 2 and opens the video camera on
        // success.
        this.videoCameraPermissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                handlePermissionMap(result);
            }

            public void handlePermissionMap(Map<String, Boolean> map) {
                if (GrievanceCreateActivity_.this.checkPermissions(2)) {
                    GrievanceCreateActivity_.this.launchVideoCamera();
                    return;
                }
                ArrayList<String> missing = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(GrievanceCreateActivity_.this, "android.permission.CAMERA") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceCreateActivity_.this, "android.permission.CAMERA")) {
                    missing.add("android.permission.CAMERA");
                }
                if (Build.VERSION.SDK_INT < 33) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (ContextCompat.checkSelfPermission(GrievanceCreateActivity_.this, "android.permission.READ_EXTERNAL_STORAGE") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceCreateActivity_.this, "android.permission.READ_EXTERNAL_STORAGE")) {
                            missing.add("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    } else if (ContextCompat.checkSelfPermission(GrievanceCreateActivity_.this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceCreateActivity_.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        missing.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                if (!missing.isEmpty()) {
                    AppUtils.showPermissionSnackbar(GrievanceCreateActivity_.this, GrievanceCreateActivity_.this.rootView, GrievanceCreateActivity_.this.getString(2132018150));
                }
            }
        });
        // A grant opens the video picker; a denial is ignored.
        this.videoPermissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                handleGranted(isGranted);
            }

            public void handleGranted(Boolean isGranted) {
                if (isGranted.booleanValue()) {
                    GrievanceCreateActivity_.this.openVideoPicker();
                }
            }
        });
        // A grant opens the recorder, whose ATTACH callback goes straight to addAttachment.
        // Otherwise PermissionManager classifies the result. Code 101010 shows the explanation
        // dialog again and re-requests the denied permissions through this same launcher. Code
        // 202020 shows the dialog in its settings form. Any other code opens the recorder.
        this.recordAudioPermissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                handlePermissionMap(result);
            }

            public void handlePermissionMap(Map<String, Boolean> map) {
                if (GrievanceCreateActivity_.this.checkPermissions(4)) {
                    GrievanceCreateActivity_.this.recordDialog = RecordingDialogFragment.newInstance("Record Audio");
                    GrievanceCreateActivity_.this.recordDialog.setSubtitle("Press for record");
                    GrievanceCreateActivity_.this.recordDialog.show(GrievanceCreateActivity_.this.getFragmentManager(), "TAG");
                    GrievanceCreateActivity_.this.recordDialog.setCallback("ATTACH", path -> GrievanceCreateActivity_.this.addAttachment(path));
                    return;
                }
                PermissionManager.getInstance().handlePermissionResults(map, new PermissionResultListener() {
                    @Override
                    public void onPermissionResult(ArrayList<String> allDenied, ArrayList<String> rationales, ArrayList<String> granted, int requestCode) {
                        // Because accepting re-requests through the same launcher, a user can loop
                        // through ask-and-deny until the dialog is declined.
                        if (requestCode == 101010) {
                            AppUtils.showPermissionDialog(GrievanceCreateActivity_.this, false, allDenied.toArray(new String[0]), new PermissionCallback() {
                                @Override
                                public void onRationaleAccepted() {
                                    PermissionManager.getInstance().requestPermissions(GrievanceCreateActivity_.this, allDenied, GrievanceCreateActivity_.this.recordAudioPermissionLauncher);
                                }

                                @Override
                                public void onRationaleDeclined() {
                                }
                            });
                        } else if (requestCode == 202020) {
                            AppUtils.showPermissionDialog(GrievanceCreateActivity_.this, true, PermissionManager.getInstance().getDeniedPermissions(GrievanceCreateActivity_.this, allDenied).toArray(new String[0]), new PermissionCallback() {
                                @Override
                                public void onRationaleAccepted() {
                                    // APPLICATION_DETAILS_SETTINGS needs a "package:<name>" Uri,
                                    // built here with Uri.fromParts, to open this app's own
                                    // settings page.
                                    Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    i.setData(Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null));
                                    GrievanceCreateActivity_.this.startActivity(i);
                                }

                                @Override
                                public void onRationaleDeclined() {
                                }
                            });
                        } else {
                            GrievanceCreateActivity_.this.recordDialog = RecordingDialogFragment.newInstance("Record Audio");
                            GrievanceCreateActivity_.this.recordDialog.setSubtitle("Press for record");
                            GrievanceCreateActivity_.this.recordDialog.show(GrievanceCreateActivity_.this.getFragmentManager(), "TAG");
                            GrievanceCreateActivity_.this.recordDialog.setCallback("ATTACH", path -> GrievanceCreateActivity_.this.addAttachment(path));
                        }
                    }
                });
            }
        });
        // A grant opens the audio picker. On a denial, the permission that matters is chosen by
        // API level: READ_MEDIA_AUDIO on 33 and above, READ_EXTERNAL_STORAGE on 30–32,
        // WRITE_EXTERNAL_STORAGE below 30. The settings snackbar appears only when the system
        // would not show a rationale for it.
        this.audioPermissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                handleGranted(isGranted);
            }

            public void handleGranted(Boolean isGranted) {
                if (isGranted.booleanValue()) {
                    GrievanceCreateActivity_.this.openAudioPicker();
                    return;
                }
                String audioPermission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : Build.VERSION.SDK_INT >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE";
                if (!ActivityCompat.shouldShowRequestPermissionRationale(GrievanceCreateActivity_.this, audioPermission)) {
                    AppUtils.showPermissionSnackbar(GrievanceCreateActivity_.this, GrievanceCreateActivity_.this.rootView, GrievanceCreateActivity_.this.getString(2132018150));
                }
            }
        });
        // A grant opens the document picker. A denial is handed to
        // PermissionManager.requestWithListener. Code 101010 re-asks for the first denied
        // permission, the only one this launcher ever requests. Code 202020 offers the app
        // settings screen. Other codes do nothing.
        this.documentPermissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                handleGranted(isGranted);
            }

            public void handleGranted(Boolean isGranted) {
                if (isGranted.booleanValue()) {
                    GrievanceCreateActivity_.this.openDocumentPicker();
                } else {
                    PermissionManager.getInstance().requestWithListener(isGranted, new PermissionResultListener() {
                        @Override
                        public void onPermissionResult(ArrayList<String> allDenied, ArrayList<String> rationales, ArrayList<String> granted, int requestCode) {
                            if (requestCode == 101010) {
                                AppUtils.showPermissionDialog(GrievanceCreateActivity_.this, false, allDenied.toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onRationaleAccepted() {
                                        PermissionManager.getInstance().requestPermission(GrievanceCreateActivity_.this, allDenied.get(0), GrievanceCreateActivity_.this.documentPermissionLauncher);
                                    }

                                    @Override
                                    public void onRationaleDeclined() {
                                    }
                                });
                            } else if (requestCode == 202020) {
                                AppUtils.showPermissionDialog(GrievanceCreateActivity_.this, true, PermissionManager.getInstance().getDeniedPermissions(GrievanceCreateActivity_.this, allDenied).toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onRationaleAccepted() {
                                        Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        i.setData(Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null));
                                        GrievanceCreateActivity_.this.startActivity(i);
                                    }

                                    @Override
                                    public void onRationaleDeclined() {
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Must run after getIntentData, because the title is built from moduleId. setSupportActionBar
     * makes the toolbar the action bar, so the home item reaches onOptionsItemSelected.
     */
    private void initToolbar() {
        try {
            this.toolbar = (Toolbar) findViewById(2131365348);
            // The layout also holds the older create screen's header and controls; only this screen's own shows.
            this.toolbar.setVisibility(View.VISIBLE);
            this.toolbarTitle = (AppCompatTextView) findViewById(2131365364);
            this.toolbarTitle.setText(AppUtils.getToolbarTitle("Post", this.moduleId));
            this.backButton = (ImageView) findViewById(2131365341);
            setSupportActionBar(this.toolbar);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * context and activity are set to this instance for use by SubmitTask and the dialogs. Each
     * label takes its localized text from LanguagesKeySet, with the English string as fallback.
     * onCreate calls this before getIntentData because loadSubjects and showSizeLimits write to
     * the spinner, the subject field and the labels bound here.
     */
    private void initViews() {
        try {
            this.context = this;
            this.activity = this;
            this.rootView = findViewById(2131365029);
            this.rootLayout = findViewById(2131362427);
            this.attachmentRecyclerView = findViewById(2131365070);
            this.categoryContainer = findViewById(2131362861);
            this.categorySpinner = findViewById(2131362862);
            this.subjectEditText = findViewById(2131362860);
            this.charCountText = findViewById(2131362857);
            this.recordTitleText = findViewById(2131365410);
            this.recordTitleText.setText(LanguagesKeySet.getInstance().getApp_custom_todo_record_audio("RECORD AUDIO"));
            this.recordHintText = findViewById(2131365495);
            this.recordHintText.setText(LanguagesKeySet.getInstance().getApp_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min("Press & hold the mic button to record"));
            this.descriptionLayout = findViewById(2131364620);
            this.dividerView = findViewById(2131365642);
            this.subjectLabel = findViewById(2131362864);
            this.descriptionLabel = findViewById(2131362865);
            this.subjectLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_subject("SUBJECT"));
            this.descriptionLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_description("DESCRIPTION"));
            this.submitButton = findViewById(2131364511);
            this.imageContainer = findViewById(2131362855);
            this.documentContainer = findViewById(2131362850);
            this.videoContainer = findViewById(2131362878);
            this.audioContainer = findViewById(2131362844);
            this.submitText = findViewById(2131362873);
            this.submitText.setVisibility(View.VISIBLE);
            this.submitText.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(2132017459)));
            this.imageLabel = findViewById(2131362854);
            this.documentLabel = findViewById(2131362849);
            this.videoLabel = findViewById(2131362877);
            this.audioLabel = findViewById(2131362843);
            this.descriptionEditText = findViewById(2131362859);
            this.recordFab = findViewById(2131362215);
            this.attachmentLimitText = findViewById(2131362840);
            ((View) this.attachmentLimitText.getParent()).setVisibility(View.VISIBLE);
            this.clearText = findViewById(2131362870);
            this.imageCountText = findViewById(2131362852);
            this.videoCountText = findViewById(2131362876);
            this.documentCountText = findViewById(2131362848);
            this.audioCountText = findViewById(2131362842);
            this.scrollView = findViewById(2131362856);
            // These checks only log. A missing container will throw later in setListeners or
            // setRippleEffects, where the exception is caught and logged.
            if (this.imageContainer == null) {
                FirestoreLogger.logDebug(TAG, "Null " + this.imageContainer);
            }
            if (this.documentContainer == null) {
                FirestoreLogger.logDebug(TAG, "Null " + this.documentContainer);
            }
            if (this.videoContainer == null) {
                FirestoreLogger.logDebug(TAG, "Null " + this.videoContainer);
            }
            if (this.audioContainer == null) {
                FirestoreLogger.logDebug(TAG, "Null " + this.audioContainer);
            }
            // Has its own try so that a failure in one label's text does not skip the limit text
            // and ripples that follow.
            try {
                this.imageLabel.setText(LanguagesKeySet.getInstance().getApp_image("IMAGE"));
                this.videoLabel.setText(LanguagesKeySet.getInstance().getApp_video("VIDEOS"));
                this.documentLabel.setText(LanguagesKeySet.getInstance().getApp_documents("DOCUMENTS"));
                this.audioLabel.setText(LanguagesKeySet.getInstance().getApp_audio("AUDIO"));
            } catch (Exception e) {
                FirestoreLogger.logDebug(TAG, e.getMessage());
            }
            // The 5 here is the same limit that every attachment button checks before opening a
            // picker.
            this.attachmentLimitText.setText(LanguagesKeySet.getInstance().getApp_custom_todo_upto("UPTO") + " 5 " + LanguagesKeySet.getInstance().getApp_custom_todo_attachments("ATTACHMENTS"));
            AppUtils.applyRipple(this.attachmentLimitText);
            AppUtils.applyRipple(this.imageLabel);
            AppUtils.applyRipple(this.documentLabel);
            AppUtils.applyRipple(this.videoLabel);
            AppUtils.applyRipple(this.audioLabel);
            AppUtils.applyRipple(this.submitText);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void onAudioRecordAttach(String path) {
        addAttachment(path);
    }

    /**
     * Under five attachments (or with no list), it starts the document permission flow. At five it
     * shows the limit popup.
     */
    private void onDocumentClick(View view) {
        ArrayList<Capture> arrayList = this.attachments;
        if (arrayList == null || arrayList.size() < 5) {
            startDocumentPickFlow();
        } else {
            AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
        }
    }

    /**
     * The video dialog uses title "video", which buildOptionsDialog passes on so that Camera and
     * Gallery open the video variants.
     */
    private void onVideoClick(View view) {
        ArrayList<Capture> arrayList = this.attachments;
        if (arrayList == null || arrayList.size() < 5) {
            showPickerDialog("video", getString(2132018524), 2131689474);
        } else {
            AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
        }
    }

    /**
     * Opens the audio picker directly, with no permission check. Its limit message is the English
     * literal rather than the localized text.
     */
    private void onAudioClick(View view) {
        ArrayList<Capture> arrayList = this.attachments;
        if (arrayList == null || arrayList.size() < 5) {
            openAudioPicker();
        } else {
            AppUtils.showPopup(this, this.rootLayout, "Already attached maximum number of files!", ImageStyle.ALERT);
        }
    }

    /**
     * Bound to recordFab in setListeners. Under the five-file limit it starts the audio recording
     * flow.
     */
    private void onSubmitClick(View view) {
        try {
            ArrayList<Capture> arrayList = this.attachments;
            if (arrayList == null || arrayList.size() < 5) {
                recordAudio();
            } else {
                AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Empties the attachments and both text fields and refreshes the list and badges. The spinner
     * selection and tagId are left as they are.
     */
    private void onClearClick(View view) {
        try {
            if (this.attachments != null) {
                this.attachments.clear();
            }
            refreshAttachmentList();
            updateCountBadges();
            this.descriptionEditText.setText("");
            this.subjectEditText.setText("");
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Handles the adapter's item clicks but acts only on the view with the delete id. For an mp3
     * entry, playback is stopped first so the removed item is not left playing.
     */
    private void onAttachmentDeleteClick(View view, int position) {
        try {
            if (view.getId() == 2131363704) {
                try {
                    if (this.attachments.get(position).getmFileThumbnailPath().equalsIgnoreCase("mp3")) {
                        this.attachmentAdapter.stopPlayback();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                removeAttachment(position);
                // removeAttachment uses runOnUiThread, which runs immediately when already on the
                // UI thread. The badges recount after the removal, not before.
                updateCountBadges();
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Results arrive under request 1010. Unlike the camera and gallery launchers, it does not
     * dismiss the option dialog.
     */
    private void openAudioPicker() {
        try {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("audio/*");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1010);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Does nothing for an empty response. Otherwise it resets the spinner to the placeholder and
     * clears the attachments, text fields and tagId before showing the server's success message as
     * fallback text for the localized confirmation.
     */
    private void onSubmitSuccess(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                if (this.categorySpinner != null) {
                    this.categorySpinner.setSelection(0);
                }
                this.attachments.clear();
                this.subjectEditText.setText("");
                this.descriptionEditText.setText("");
                this.tagId = "";
                refreshAttachmentList();
                updateCountBadges();
                String message = AppUtils.extractSuccessMessage(response);
                ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_The_admin_will_get_in_touch_with_you(message));
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * ActivityNavigator.useFileManager() chooses the in-app FileManagerActivity or the system
     * GET_CONTENT picker filtered by mimeTypes. Both report under request 1004, and
     * onActivityResult splits them on usesContentUri.
     */
    private void openDocumentPicker() {
        Intent intent;
        if (ActivityNavigator.useFileManager()) {
            intent = new Intent(this, FileManagerActivity.class);
        } else {
            intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", this.mimeTypes);
            intent.addCategory("android.intent.category.OPENABLE");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, 1004);
        ActivityNavigator.applyOpenTransition(this);
    }

    /**
     * Rebuilds both parallel lists from the grievance tag provider, selecting rows whose
     * parent_tag_id is the text "null" and sorting them by tag_name. The placeholder is added only
     * when the query returns a cursor. For tags "Hostel" and "Others", the spinner lists become
     * ["Select Subject", "Hostel", "Others"].
     */
    private void loadSubjects(String moduleId) {
        try {
            if (this.subjectNames == null) {
                this.subjectNames = new ArrayList<>();
            } else {
                this.subjectNames.clear();
            }
            if (this.categories == null) {
                this.categories = new ArrayList<>();
            } else {
                this.categories.clear();
            }
            Cursor cursor = getContentResolver().query(GrievanceTagsContract.CONTENT_URI, null, "parent_tag_id = ?", new String[]{"null"}, "tag_name ASC");
            if (cursor != null) {
                this.subjectNames.add("Select Subject");
                this.categories.add(new GrievanceCategory("0", "Select Subject"));
                while (cursor.moveToNext()) {
                    GrievanceCategory category = new GrievanceCategory();
                    category.setTagId(cursor.getString(cursor.getColumnIndex("tag_id")));
                    category.setTagName(cursor.getString(cursor.getColumnIndex("tag_name")));
                    this.categories.add(category);
                    this.subjectNames.add(cursor.getString(cursor.getColumnIndex("tag_name")));
                }
                cursor.close();
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
        // The spinner is shown only when at least one real tag exists beyond the placeholder.
        // Otherwise it is hidden and the subject field is left empty for free typing.
        if (this.subjectNames.size() > 1) {
            this.categorySpinner.setVisibility(View.VISIBLE);
            this.categorySpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.subjectNames));
            this.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Choosing "Others" or "Other" (case ignored) shows an empty subject field for
                    // typing. Any other item hides the field and fills it with the tag name, so
                    // the placeholder at position 0 fills "Select Subject", which submitForm then
                    // rejects.
                    GrievanceCategory obj = GrievanceCreateActivity_.this.categories.get(i);
                    GrievanceCreateActivity_.this.tagId = obj.getTagId();
                    String tagName = obj.getTagName();
                    if (tagName.equalsIgnoreCase("Others") || tagName.equalsIgnoreCase("Other")) {
                        GrievanceCreateActivity_.this.subjectEditText.setVisibility(View.VISIBLE);
                        GrievanceCreateActivity_.this.subjectEditText.setText("");
                        return;
                    }
                    GrievanceCreateActivity_.this.subjectEditText.setVisibility(View.GONE);
                    GrievanceCreateActivity_.this.subjectEditText.setText(tagName);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            return;
        }
        this.categorySpinner.setVisibility(View.GONE);
        this.subjectEditText.setVisibility(View.VISIBLE);
        this.subjectEditText.setText("");
    }

    /**
     * Reads the _display_name column from the first row the provider returns for the Uri.
     */
    private static String getFileName(Context paramContext, Uri paramUri) {
        Cursor cursor = paramContext.getContentResolver().query(paramUri, null, null, null, null);
        int nameIndex;
        String returnValue;
        nameIndex = cursor.getColumnIndex("_display_name");
        cursor.moveToFirst();
        returnValue = cursor.getString(nameIndex);
        cursor.close();
        return returnValue;
    }

    /**
     * Removal is posted to the UI thread. An out-of-range index is caught and logged, leaving the
     * list unchanged.
     */
    private void removeAttachment(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    GrievanceCreateActivity_.this.attachments.remove(index);
                    GrievanceCreateActivity_.this.refreshAttachmentList();
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }
            }
        });
    }

    /**
     * Called on every onResume through registerListeners. setOnClickListener replaces the previous
     * listener, so repeated calls do not stack handlers. The image container applies the same
     * five-file check inline before opening the "image" option dialog.
     */
    private void setListeners() {
        try {
            this.imageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (GrievanceCreateActivity_.this.attachments == null || GrievanceCreateActivity_.this.attachments.size() < 5) {
                        GrievanceCreateActivity_.this.showPickerDialog("image", GrievanceCreateActivity_.this.getString(2132018523), 2131689479);
                    } else {
                        AppUtils.showPopup(GrievanceCreateActivity_.this, GrievanceCreateActivity_.this.rootLayout, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
                    }
                }
            });
            this.documentContainer.setOnClickListener(view -> onDocumentClick(view));
            this.videoContainer.setOnClickListener(view -> onVideoClick(view));
            this.audioContainer.setOnClickListener(view -> onAudioClick(view));
            // submitText is the control that actually submits the form; recordFab starts audio
            // recording.
            this.submitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GrievanceCreateActivity_.this.submitForm();
                }
            });
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GrievanceCreateActivity_.this.onBackPressed();
                }
            });
            this.recordFab.setOnClickListener(view -> onSubmitClick(view));
            this.clearText.setOnClickListener(view -> onClearClick(view));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setAttachmentListHidden(boolean hidden) {
        try {
            if (hidden) {
                this.attachmentRecyclerView.setVisibility(View.GONE);
            } else {
                this.attachmentRecyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Keeps the description at 500 characters. For example, pasting text that brings it to 520
     * replaces the content with its first 500 characters, moves the cursor to the end and shows
     * "500/500". -65536 and -16777216 are opaque red and black.
     */
    private void addTextWatcher() {
        try {
            this.descriptionEditText.removeTextChangedListener(descriptionWatcher);
            this.descriptionEditText.addTextChangedListener(descriptionWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 500) {
                        GrievanceCreateActivity_.this.charCountText.setTextColor(-65536);
                        // setText inside onTextChanged fires this watcher again with 500
                        // characters, which takes the under-limit branch before this call returns.
                        GrievanceCreateActivity_.this.descriptionEditText.setText(s.subSequence(0, 500));
                        GrievanceCreateActivity_.this.descriptionEditText.setSelection(500);
                        GrievanceCreateActivity_.this.charCountText.setText("500/500");
                        return;
                    }
                    GrievanceCreateActivity_.this.charCountText.setTextColor(-16777216);
                    GrievanceCreateActivity_.this.charCountText.setText(s.length() + "/500");
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void setRippleEffects() {
        try {
            setMaterialRippleOnView(this.imageContainer);
            setMaterialRippleOnView(this.documentContainer);
            setMaterialRippleOnView(this.videoContainer);
            setMaterialRippleOnView(this.audioContainer);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Uses setNestedScrollingEnabled(false) so that the list scrolls as part of the surrounding
     * NestedScrollView instead of on its own.
     */
    private void setupAttachmentAdapter() {
        this.attachmentAdapter = new AttachmentAdapter(this, 1, this.attachmentCallback);
        this.attachmentRecyclerView.setAdapter(this.attachmentAdapter);
        this.attachmentAdapter.notifyDataSetChanged();
        this.attachmentRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Must run after setupAttachmentAdapter. Before that the adapter is null and no listener is
     * attached.
     */
    private void setAttachmentClickListener() {
        AttachmentAdapter attachmentAdapter = this.attachmentAdapter;
        if (attachmentAdapter != null) {
            attachmentAdapter.setOnItemClickListener((view, i) -> onAttachmentDeleteClick(view, i));
        }
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.attachmentRecyclerView.setLayoutManager(layoutManager);
    }

    private void registerListeners() {
        addTextWatcher();
        setListeners();
    }

    /**
     * Runs once from onCreate, after initViews has set the label text and getIntentData has read
     * the limits. Each label with a positive limit gets "\n (Max N MB)" appended when the
     * preference flag is "1". For example, an image limit of 5 turns "IMAGE" into "IMAGE\n (Max 5
     * MB)". Calling it again would append a second suffix.
     */
    private void showSizeLimits() {
        if (this.imageSizeLimit > 0) {
            String image = this.imageLabel.getText().toString();
            if (ApplicationLoader.getInstance().getPreferences().getSizeLimitVisible().equalsIgnoreCase("1")) {
                this.imageLabel.setText(image + "\n (Max " + ((int) this.imageSizeLimit) + " MB)");
            }
        }
        if (this.videoSizeLimit > 0) {
            String image2 = this.videoLabel.getText().toString();
            if (ApplicationLoader.getInstance().getPreferences().getSizeLimitVisible().equalsIgnoreCase("1")) {
                this.videoLabel.setText(image2 + "\n (Max " + ((int) this.videoSizeLimit) + " MB)");
            }
        }
        if (this.documentSizeLimit > 0) {
            String image3 = this.documentLabel.getText().toString();
            if (ApplicationLoader.getInstance().getPreferences().getSizeLimitVisible().equalsIgnoreCase("1")) {
                this.documentLabel.setText(image3 + "\n (Max " + ((int) this.documentSizeLimit) + " MB)");
            }
        }
        if (this.audioSizeLimit > 0) {
            String image4 = this.audioLabel.getText().toString();
            if (ApplicationLoader.getInstance().getPreferences().getSizeLimitVisible().equalsIgnoreCase("1")) {
                this.audioLabel.setText(image4 + "\n (Max " + ((int) this.audioSizeLimit) + " MB)");
            }
        }
    }

    /**
     * Size limits are read only when a moduleId extra is present; without one they stay 0, which
     * means unlimited. The optional course parcel later adds a prefix to the description, and
     * subjects are loaded only for a non-empty moduleId.
     */
    private void getIntentData() {
        this.launchIntent = getIntent();
        AppUtils.handleIntent(TAG, this.launchIntent);
        try {
            if (this.launchIntent != null && this.launchIntent.hasExtra("moduleId")) {
                this.moduleId = this.launchIntent.getStringExtra("moduleId");
                FirestoreLogger.logDebug(TAG, "mModuleId : " + this.moduleId);
                this.imageSizeLimit = ApplicationLoader.getInstance().getPreferences().getImageSizeLimit(this.moduleId);
                this.videoSizeLimit = ApplicationLoader.getInstance().getPreferences().getVideoSizeLimit(this.moduleId);
                this.documentSizeLimit = ApplicationLoader.getInstance().getPreferences().getDocumentSizeLimit(this.moduleId);
                this.audioSizeLimit = ApplicationLoader.getInstance().getPreferences().getAudioSizeLimit(this.moduleId);
            }
            if (this.launchIntent.hasExtra("universal_objectCourse")) {
                this.universal = (Universal) this.launchIntent.getParcelableExtra("universal_objectCourse");
            }
            if (!TextUtils.isEmpty(this.moduleId)) {
                loadSubjects(this.moduleId);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Any earlier option dialog is dismissed before a new one with this title, message and menu id
     * is shown under the tag "dialog", so at most one of them is on screen.
     */
    private void showPickerDialog(String title, String message, int iconToShow) {
        try {
            if (!this.isDialogLocked) {
                if (this.optionsDialog != null) {
                    this.optionsDialog.dismiss();
                }
                this.optionsDialog = null;
                this.optionsDialog = new OptionsDialogFragment(this, title, message, iconToShow);
                this.optionsDialog.show(getFragmentManager(), "dialog");
                this.isDialogLocked = false;
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Sorts attachments by the text after the last dot of their path. Office and PDF extensions
     * count as documents, jpg/jpeg/png as images, mp3 as audio and mp4 as video, and any other
     * extension, txt included, counts toward no badge. For example, "report.PDF" yields "PDF" and
     * adds one to the document badge.
     */
    private void updateCountBadges() {
        try {
            // With no attachments, all four badges are hidden and the loop is skipped.
            if (this.attachments == null || this.attachments.size() <= 0) {
                this.audioCountText.setVisibility(View.GONE);
                this.videoCountText.setVisibility(View.GONE);
                this.imageCountText.setVisibility(View.GONE);
                this.documentCountText.setVisibility(View.GONE);
                return;
            }
            int imageCount = 0;
            int pdfCount = 0;
            int videoCount = 0;
            int audioCount = 0;
            for (int i = 0; i < this.attachments.size(); i++) {
                String extension = this.attachments.get(i).getmFilePath().substring(this.attachments.get(i).getmFilePath().lastIndexOf(".") + 1, this.attachments.get(i).getmFilePath().length());
                if (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx") || extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) {
                    pdfCount++;
                } else if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png")) {
                    imageCount++;
                } else if (extension.equalsIgnoreCase("mp3")) {
                    audioCount++;
                } else if (extension.equalsIgnoreCase("mp4")) {
                    videoCount++;
                }
            }
            if (audioCount > 0) {
                this.audioCountText.setVisibility(View.VISIBLE);
                this.audioCountText.setText(String.valueOf(audioCount));
            } else {
                this.audioCountText.setVisibility(View.GONE);
            }
            if (imageCount > 0) {
                this.imageCountText.setVisibility(View.VISIBLE);
                this.imageCountText.setText(String.valueOf(imageCount));
            } else {
                this.imageCountText.setVisibility(View.GONE);
            }
            if (videoCount > 0) {
                this.videoCountText.setVisibility(View.VISIBLE);
                this.videoCountText.setText(String.valueOf(videoCount));
            } else {
                this.videoCountText.setVisibility(View.GONE);
            }
            if (pdfCount > 0) {
                this.documentCountText.setVisibility(View.VISIBLE);
                this.documentCountText.setText(String.valueOf(pdfCount));
                return;
            }
            this.documentCountText.setVisibility(View.GONE);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Reports whether every permission for the given code is held. Codes 0 and 2 need CAMERA plus
     * storage below API 33. Codes 1 and 3 need storage only and always fail on 33 and above. Code
     * 4 needs RECORD_AUDIO plus storage below 33. Code 5 needs READ_MEDIA_AUDIO on 33+ or storage
     * below. Code 6 always passes on 33+. Unknown codes return false.
     */
    private boolean checkPermissions(int permType) {
        switch (permType) {
            case 0:
            case 2:
                ArrayList<String> permissionsList = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                    permissionsList.add("android.permission.CAMERA");
                }
                // Storage depends on API level: none on 33 and above, READ_EXTERNAL_STORAGE on
                // 30–32, WRITE_EXTERNAL_STORAGE below 30. So on API 34, a granted camera alone
                // satisfies code 0.
                if (Build.VERSION.SDK_INT < 33) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        permissionsList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                return permissionsList.isEmpty();
            case 1:
            case 3:
                if (Build.VERSION.SDK_INT < 33) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        return ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                    }
                    if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        return false;
                    }
                    return true;
                }
                return false;
            case 4:
                ArrayList<String> permissionsList2 = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
                    permissionsList2.add("android.permission.RECORD_AUDIO");
                }
                if (Build.VERSION.SDK_INT < 33) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            permissionsList2.add("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        permissionsList2.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                return permissionsList2.isEmpty();
            case 5:
                if (Build.VERSION.SDK_INT >= 33) {
                    return ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_AUDIO") == 0;
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        return false;
                    }
                    return true;
                } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    return false;
                } else {
                    return true;
                }
            case 6:
                if (Build.VERSION.SDK_INT >= 33) {
                    return true;
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        return false;
                    }
                    return true;
                } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    return false;
                } else {
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Called from the menu actions and after every handled activity result. Because the dialog may
     * already be gone by then, failures are printed rather than logged.
     */
    private void dismissDialog() {
        try {
            if (optionsDialog != null) {
                optionsDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies in 4096-byte chunks until read returns 0 or less, then flushes. The output stream
     * closes through try-with-resources, while the input stream is left for the caller to close.
     * Errors are only logged, so a failed copy can leave a partial file.
     */
    public static void copyStream(InputStream input, File dstFile) {
        try (OutputStream output = new FileOutputStream(dstFile)) {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = input.read(buffer);
                if (read > 0) {
                    output.write(buffer, 0, read);
                } else {
                    output.flush();
                    return;
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logDebug("Save File", ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Builds the ShareDialog behind OptionsDialogFragment from the given menu resource, which must
     * have at least two items. -7829368 is opaque gray, applied to both titles. Item 0 starts the
     * capture flow and item 1 the gallery flow, each for the same "image" or "video" title, and
     * each then closes the dialog.
     */
    private ShareDialog buildOptionsDialog(final String title, final String message, final int iconToShow) {
        ShareDialog shareDialog = new ShareDialog.ShareDialogBuilder(this.activity).setImage(null).setMessage(message).setMenu(iconToShow).build();
        Menu menu = shareDialog.getMenu();
        SpannableString spanString0 = new SpannableString(menu.getItem(0).getTitle());
        SpannableString spanString1 = new SpannableString(menu.getItem(1).getTitle());
        spanString0.setSpan(new ForegroundColorSpan(-7829368), 0, spanString0.length(), 0);
        spanString1.setSpan(new ForegroundColorSpan(-7829368), 0, spanString1.length(), 0);
        menu.getItem(0).setTitle(spanString0);
        menu.getItem(1).setTitle(spanString1);
        menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                GrievanceCreateActivity_.this.startCaptureFlow(title);
                GrievanceCreateActivity_.this.dismissDialog();
                return true;
            }
        });
        menu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                GrievanceCreateActivity_.this.startGalleryFlow(title);
                GrievanceCreateActivity_.this.dismissDialog();
                return true;
            }
        });
        return shareDialog;
    }

    /**
     * Checks in order: network, non-empty trimmed subject, and that the subject is not the
     * localized "select subject" placeholder (case ignored). The description is not validated.
     * THREAD_POOL_EXECUTOR runs the upload in parallel with other AsyncTasks instead of on the
     * serial default executor; the Void array is ignored by doInBackground.
     */
    private void submitForm() {
        try {
            if (AppUtils.isNetworkConnected()) {
                String otherSubject = this.subjectEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(otherSubject)) {
                    if (otherSubject.equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_select_subject("select subject"))) {
                        AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_please_select_subject("Please select subject!"), ImageStyle.ALERT);
                    } else {
                        new SubmitTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{null, null, null});
                    }
                } else if (TextUtils.isEmpty(otherSubject)) {
                    AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_please_add_subject("Please add subject!"), ImageStyle.ALERT);
                }
            } else {
                AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)), ImageStyle.ALERT);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void onSetupComplete() {
    }

    /**
     * Attachment path used by audio recordings. The recorder reference is dropped first. A path is
     * added only when it is non-empty and names a non-empty file, since File.length() is 0 for a
     * missing file. The thumbnail field holds the extension, for example "mp3", which the delete
     * handler checks. The list and badges are refreshed even when nothing was added.
     */
    private void addAttachment(String filePath) {
        try {
            recordDialog = null;
            if (!TextUtils.isEmpty(filePath) && new File(filePath).length() > 0) {
                String extension = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());
                Capture capture = new Capture();
                capture.setmFilePath(filePath);
                capture.setmFileSize(AppUtils.formatFileSize(new File(filePath).length()));
                capture.setmFileThumbnailPath(extension);
                this.attachments.add(capture);
            }
            refreshAttachmentList();
            updateCountBadges();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * An empty list hides the RecyclerView and gives the adapter a fresh empty list; otherwise the
     * adapter gets the shared list itself. forceLayout makes the scroll view measure again at its
     * next layout pass, because the list height has changed.
     */
    private void refreshAttachmentList() {
        try {
            if (this.attachments == null || this.attachments.size() <= 0) {
                setAttachmentListHidden(true);
                this.attachmentAdapter.updateItems(new ArrayList<>());
            } else {
                this.attachmentAdapter.updateItems(this.attachments);
                setAttachmentListHidden(false);
            }
            this.scrollView.forceLayout();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Copies a picked document into the app's private files directory under the provider's display
     * name. getName drops any directory parts, so "../x.pdf" becomes "x.pdf". The canonical-path
     * check rejects names such as ".." that would still resolve outside the directory. An existing
     * file of the same name is overwritten. The File is returned even when copying failed.
     */
    public static File copyUriToFile(Context paramContext, Uri paramUri) {
        File baseDir = paramContext.getFilesDir();
        String displayName = new File(String.valueOf(getFileName(paramContext, paramUri))).getName();
        File splitName = new File(baseDir.getPath() + File.separatorChar + displayName);
        if (!isInsideDirectory(baseDir, splitName)) {
            throw new IllegalArgumentException("Invalid file name: " + displayName);
        }
        try (InputStream stream = paramContext.getContentResolver().openInputStream(paramUri)) {
            copyStream(stream, splitName);
        } catch (Exception ex) {
            FirestoreLogger.logDebug("Save File", ex.getMessage());
            ex.printStackTrace();
        }
        return splitName;
    }

    /**
     * The separator is appended before the prefix test so that a sibling such as "/data/files2/x"
     * is not accepted for base "/data/files". Any IOException from canonicalisation counts as
     * outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Divides by 1024 twice, rounding to two decimals after each step. Locale.ENGLISH keeps the
     * dot decimal separator that parseDouble needs. For example, 5,300,000 bytes gives 5175.78 KB,
     * then 5.05 MB.
     */
    private double bytesToMegabytes(long bytes) {
        return Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(((double) bytes) / 1024.0d))) / 1024.0d));
    }

    /**
     * When ActivityNavigator.needsLocaleWrap() is true, the base context is wrapped by
     * LocaleContextWrapper so that resources resolve in the app's chosen locale.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            if (ActivityNavigator.needsLocaleWrap()) {
                super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
            } else {
                super.attachBaseContext(newBase);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Only RESULT_OK results are handled. Codes 1001, 1003 and 1010 are the image, video and audio
     * pickers. 1005 is the video camera, 1002 the photo camera and 1004 documents. An accepted
     * file becomes a Capture with its path, a formatted size and its extension. Returning early on
     * a size rejection skips the refresh below, so the list is unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 1001 || requestCode == 1003 || requestCode == 1010) {
                    String fullpath = "";
                    Uri uri = data.getData();
                    // When ActivityNavigator.usesContentUri() is true, the path is resolved with
                    // the media type matching the request. Otherwise a plain path lookup is used.
                    if (ActivityNavigator.usesContentUri()) {
                        if (requestCode == 1010) {
                            fullpath = AppUtils.getPathFromUri(uri, "audio");
                        } else if (requestCode == 1003) {
                            fullpath = AppUtils.getPathFromUri(uri, "video");
                        } else if (requestCode == 1001) {
                            fullpath = AppUtils.getPathFromUri(uri, "image");
                        }
                    } else {
                        fullpath = AppUtils.getFilePath(uri);
                    }
                    String thumbnail = fullpath.substring(fullpath.lastIndexOf(".") + 1, fullpath.length());
                    if (!TextUtils.isEmpty(fullpath)) {
                        File file = new File(fullpath);
                        // A zero-length or missing file shows the invalid-file popup. The method
                        // then continues to the refresh without adding anything.
                        if (file.length() <= 0) {
                            AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_invalid_file(getString(2132017652)), ImageStyle.ALERT);
                        } else {
                            double size = bytesToMegabytes(file.length());
                            if (requestCode == 1001) {
                                long limit = this.imageSizeLimit;
                                // Only sizes strictly above the limit are rejected. With a 5 MB
                                // limit, a 5.05 MB image is refused and a 5.00 MB image is
                                // accepted.
                                if (limit > 0 && size > ((double) limit)) {
                                    AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, image size exceeds " + this.imageSizeLimit + " MB"), ImageStyle.ALERT);
                                    return;
                                }
                            } else if (requestCode == 1003) {
                                long limit = this.videoSizeLimit;
                                if (limit > 0 && size > ((double) limit)) {
                                    AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, video size exceeds " + this.videoSizeLimit + " MB"), ImageStyle.ALERT);
                                    return;
                                }
                            } else if (requestCode == 1010) {
                                long limit = this.audioSizeLimit;
                                if (limit > 0 && size > ((double) limit)) {
                                    AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, audio size exceeds " + this.audioSizeLimit + " MB"), ImageStyle.ALERT);
                                    return;
                                }
                            }
                            Capture capture = new Capture();
                            capture.setmFilePath(fullpath);
                            capture.setmFileSize(AppUtils.formatFileSize(file.length()));
                            capture.setmFileThumbnailPath(thumbnail);
                            this.attachments.add(capture);
                        }
                    }
                } else if (requestCode == 1005) {
                    // The video camera returns the stored video's Uri in data. No Uri or no
                    // resolvable path adds nothing.
                    if (data != null) {
                        String fullpath2 = AppUtils.getFilePath(data.getData());
                        if (!TextUtils.isEmpty(fullpath2)) {
                            String thumbnail2 = fullpath2.substring(fullpath2.lastIndexOf(".") + 1, fullpath2.length());
                            File file2 = new File(fullpath2);
                            double size2 = bytesToMegabytes(file2.length());
                            long limit = this.videoSizeLimit;
                            if (limit <= 0 || size2 <= ((double) limit)) {
                                Capture capture2 = new Capture();
                                capture2.setmFilePath(fullpath2);
                                capture2.setmFileSize(AppUtils.formatFileSize(file2.length()));
                                capture2.setmFileThumbnailPath(thumbnail2);
                                this.attachments.add(capture2);
                            } else {
                                AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, video size exceeds " + this.videoSizeLimit + " MB"), ImageStyle.ALERT);
                                return;
                            }
                        }
                    }
                } else if (requestCode == 1002) {
                    // On the FileProvider route the content Uri does not resolve to a path, so the
                    // path saved by launchCamera is used instead.
                    String mCurrentPhotoPath = AppUtils.getFilePath(this.fileUri);
                    if (ActivityNavigator.usesFileProvider()) {
                        mCurrentPhotoPath = this.currentPhotoPath;
                    }
                    String extension = mCurrentPhotoPath.substring(mCurrentPhotoPath.lastIndexOf(".") + 1, mCurrentPhotoPath.length());
                    new StringBuilder().append(":").append(mCurrentPhotoPath);
                    if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                        File file3 = new File(mCurrentPhotoPath);
                        double size3 = bytesToMegabytes(file3.length());
                        long limit = this.imageSizeLimit;
                        if (limit <= 0 || size3 <= ((double) limit)) {
                            Capture capture3 = new Capture();
                            capture3.setmFilePath(mCurrentPhotoPath);
                            capture3.setmFileSize(AppUtils.formatFileSize(file3.length()));
                            capture3.setmFileThumbnailPath(extension);
                            this.attachments.add(capture3);
                        } else {
                            AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, image size exceeds " + this.imageSizeLimit + " MB"), ImageStyle.ALERT);
                            return;
                        }
                    }
                } else if (requestCode == 1004 && resultCode == RESULT_OK) {
                    // A content Uri from the system picker is copied into private storage first,
                    // and that copy's path is what gets uploaded. The size is stored as
                    // "<megabytes> MB". The type is the text after the last dot of the provider's
                    // display name, falling back to the Uri's last path segment.
                    if (ActivityNavigator.usesContentUri()) {
                        Uri selectedFileUri = data.getData();
                        getContentResolver().getType(selectedFileUri);
                        String selectedfiletype = selectedFileUri.toString();
                        File fileDef = copyUriToFile(this, selectedFileUri);
                        String absolutePath = fileDef.getAbsolutePath();
                        FirestoreLogger.logDebug(TAG, "onActivityResult: " + absolutePath);
                        AppUtils.formatFileSize(fileDef.length());
                        String fileSize = bytesToMegabytes(fileDef.length()) + " MB";
                        if (!TextUtils.isEmpty(selectedfiletype)) {
                            new File(selectedfiletype);
                            String filetype = selectedFileUri.getLastPathSegment();
                            if (selectedfiletype.startsWith("content://")) {
                                Cursor cursor = null;
                                try {
                                    cursor = getContentResolver().query(selectedFileUri, null, null, null, null);
                                    if (cursor != null && cursor.moveToFirst()) {
                                        String name = cursor.getString(cursor.getColumnIndex("_display_name"));
                                        try {
                                            String[] type = name.split("\\.");
                                            if (type != null && type.length > 0) {
                                                filetype = type[type.length - 1];
                                            }
                                        } catch (Exception ex1) {
                                            ex1.printStackTrace();
                                        }
                                        File file5 = getFilesDir();
                                        FirestoreLogger.logDebug(TAG, "getFilesDir : " + file5.getAbsolutePath());
                                        FirestoreLogger.logDebug(TAG, "getAbsolutePath 2 : " + new File(file5, StoragePaths.FILE_PREFIX + name).exists());
                                    }
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                            // The entry is added only when the Uri string is non-empty.
                            Capture capture4 = new Capture();
                            capture4.setmFilePath(absolutePath);
                            capture4.setmFileSize(fileSize);
                            capture4.setmFileThumbnailPath(filetype);
                            this.attachments.add(capture4);
                        }
                    } else {
                        // A path resolved from the Uri is used first. When it is empty, the in-app
                        // file manager's picks in the "SelectedFiles" extra are read; only the
                        // first entry is attached.
                        String fullpath3 = AppUtils.getFilePath(data.getData());
                        if (TextUtils.isEmpty(fullpath3)) {
                            fullpath3 = data.getExtras().getStringArrayList("SelectedFiles").get(0);
                        }
                        String extension2 = fullpath3.substring(fullpath3.lastIndexOf(".") + 1, fullpath3.length());
                        File file6 = new File(fullpath3);
                        double size4 = bytesToMegabytes(file6.length());
                        // Same strict comparison as the other types, using documentSizeLimit.
                        long limit = this.documentSizeLimit;
                        if (limit <= 0 || size4 <= ((double) limit)) {
                            Capture capture5 = new Capture();
                            capture5.setmFilePath(fullpath3);
                            capture5.setmFileSize(AppUtils.formatFileSize(file6.length()));
                            capture5.setmFileThumbnailPath(extension2);
                            this.attachments.add(capture5);
                        } else {
                            AppUtils.showPopup(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, document size exceeds " + this.documentSizeLimit + " MB"), ImageStyle.ALERT);
                            return;
                        }
                    }
                }
                // Reached after every accepted result, and after an invalid-file popup that added
                // nothing, so the list, badges and option dialog always match the current
                // attachments.
                refreshAttachmentList();
                updateCountBadges();
                dismissDialog();
            } catch (Exception ex2) {
                FirestoreLogger.logException(TAG, ex2);
            }
        }
    }

    /**
     * Hides the keyboard tied to the description field, finishes the activity and plays the close
     * transition. The toolbar back button routes here too.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            ActivityNavigator.hideKeyboard(this.descriptionEditText);
            finish();
            ActivityNavigator.applyCloseTransition(this);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * The order matters. setContentView comes first so that views exist. Launchers are registered
     * before the activity starts. initViews runs before getIntentData (loadSubjects uses the
     * spinner) and before initToolbar and showSizeLimits. The adapter must exist before its click
     * listener and before refreshAttachmentList, which hides the empty list. Since a single try
     * covers every step, a failure skips all steps after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558504);
        try {
            registerPermissionLaunchers();
            setSecurity();
            initViews();
            getIntentData();
            initToolbar();
            showSizeLimits();
            setupLayoutManager();
            setupAttachmentAdapter();
            setAttachmentClickListener();
            setRippleEffects();
            refreshAttachmentList();
            onSetupComplete();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; all others go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        ActivityNavigator.applyCloseTransition(this);
        return true;
    }

    /**
     * Stops any attachment audio that the adapter is playing when the screen loses focus.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            this.attachmentAdapter.stopPlayback();
        } catch (Exception e) {
            // Nothing to stop when the adapter is not ready.
        }
    }

    /**
     * Restores the camera output Uri and path written in onSaveInstanceState.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.fileUri = savedInstanceState.getParcelable("file_uri");
        this.currentPhotoPath = savedInstanceState.getString("current_photo_path");
    }

    /**
     * Listeners and the text watcher are re-attached on every resume. addTextWatcher removes the
     * previous watcher first, so they do not accumulate.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerListeners();
    }

    /**
     * fileUri and currentPhotoPath are saved so that a camera result (code 1002) arriving after
     * the activity was recreated can still locate the captured photo.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("file_uri", this.fileUri);
        outState.putString("current_photo_path", this.currentPhotoPath);
    }
}
