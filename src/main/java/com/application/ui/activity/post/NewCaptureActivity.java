/*
 * Lets the user compose a post with a subject, a description of up to 500 characters and an
 * attachment, which can be an image, video, document or audio clip that is captured, picked or
 * recorded, and uploads it as a multipart POST. onCreate registers the permission launchers and
 * binds views, and onResume attaches the text watcher and click listeners. Attach buttons check
 * permissions, sometimes through the separate PermissionCallback classes, then start a camera,
 * picker or recorder. onActivityResult and addAudioFile turn each result into a Capture in the
 * shared captures list after a per-module size check. refreshAttachments and
 * updateAttachmentCounts redraw the list and button badges from that list, and submitCapture
 * validates the subject before UploadTask sends everything.
 */
package com.application.ui.activity.post;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Capture;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.FileManagerActivity;
import com.application.ui.view.ShareDialog;
import com.application.ui.view.audio_record_dialog.AudioRecordDialogNew;
import com.application.utils.ApplicationLoader;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import android.media.MediaPlayer;
import unnamed.CaptureAdapter2;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.LocaleContextWrapper;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.ProgressMultipartEntity;
import unnamed.ResultDialog;
import unnamed.StoragePaths;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

/**
 * Holds the whole compose screen's state; its public fields and static accessors let the separate
 * permission callback classes and the dialog fragment reach it.
 */
public class NewCaptureActivity extends BaseActivity2 {
    /**
     * Used as the log tag and as the fragment tag under which the recording dialog is shown.
     */
    public static final String TAG = "NewCaptureActivity";
    /**
     * Set to the activity itself in bindViews; UploadTask builds its progress dialog on it, so it
     * must be set before a submit.
     */
    public Context context;
    /**
     * Absolute path of the file launchCamera told the camera to write; onActivityResult uses it
     * instead of resolving cameraUri whenever a FileProvider URI was handed out.
     */
    public String cameraFilePath;

    public RecyclerView attachmentList;
    public AppCompatEditText descriptionInput;
    /**
     * Kept so addTextWatcher can remove the watcher added on the previous resume before adding a
     * new one.
     */
    private TextWatcher descriptionWatcher;
    public AppCompatTextView charCounter;
    public MaterialButton submitButton;
    public FrameLayout popupContainer;
    public NestedScrollView scrollView;

    public CaptureAdapter2 attachmentAdapter;
    /**
     * showAttachmentDialog opens a new menu only while this is false.
     */
    public boolean dialogShown = false;
    /**
     * The attachment list shared by the adapter, the badge counts, the remove handler and the
     * upload; every attach path appends to it, and the attach buttons refuse to open while it
     * holds an entry.
     */
    public ArrayList<Capture> captures = new ArrayList<>();
    /**
     * Target URI given to the camera; it is saved and restored under file_uri so a photo result
     * that arrives after the activity was recreated can still be found.
     */
    public Uri cameraUri;
    /**
     * Cap applied by the description watcher and shown in the counter as n/500.
     */
    public final int maxDescriptionLength = 500;
    /**
     * The attach menu currently shown; the camera and picker launchers dismiss it after starting
     * their intent.
     */
    public AttachmentDialogFragment attachmentDialog;
    /**
     * Per-module size limits in megabytes, loaded in getIntentData; 0 means no limit, because each
     * check requires a limit above 0 before comparing.
     */
    public long imageMaxMb = 0;
    public long videoMaxMb = 0;
    public long documentMaxMb = 0;
    public long audioMaxMb = 0;
    /**
     * Read from the moduleId extra; it selects the subject list, the size limits and the toolbar
     * title, and is sent as ModuleID with the upload.
     */
    public String moduleId;
    public ConstraintLayout rootLayout;
    public Toolbar toolbar;
    public AppCompatTextView titleLabel;
    public AppCompatTextView subjectLabel;
    public AppCompatTextView descriptionLabel;
    public AppCompatTextView recordHintLabel;
    public ConstraintLayout recordLayout;
    public ConstraintLayout imageButton, documentButton, videoButton, audioButton;
    public AppCompatTextView imageLabel, documentLabel, videoLabel, audioLabel;
    public Activity activity;
    /**
     * Spinner entries: after loadSubjects, index 0 is the Select Subject placeholder and the rest
     * are the titles loaded for the module.
     */
    public ArrayList<String> subjectOptions = new ArrayList<>();
    public AppCompatSpinner subjectSpinner;
    public ConstraintLayout subjectContainer;
    public Intent launchIntent;
    public MediaPlayer adapterConfig;
    public AppCompatTextView attachmentLimitLabel;
    public String[] mimeTypes = {
            "application/msword", // .doc
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
            "application/vnd.ms-powerpoint", // .ppt
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .pptx
            "application/vnd.ms-excel", // .xls
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
            "text/plain", // .txt
            "application/pdf" // .pdf
    };
    public AppCompatImageView recordAudioButton;
    /**
     * Recorder dialog opened by startAudioRecording or AudioPermissionCallback; addAudioFile drops
     * the reference once a recording arrives.
     */
    public AudioRecordDialogNew audioRecordDialog;
    public View rootView;
    public ImageView backButton;
    public AppCompatTextView recordAudioLabel;
    public AppCompatEditText subjectInput;
    public AppCompatTextView imageCountBadge, videoCountBadge, documentCountBadge, audioCountBadge;
    /**
     * All are registered in onCreate through registerPermissionLaunchers; the Activity Result API
     * accepts registration only before the activity is started, so this cannot move to onResume or
     * a click handler.
     */
    public ActivityResultLauncher imageCaptureLauncher, imagePickLauncher,
            videoCaptureLauncher, videoPickLauncher,
            storagePermissionLauncher, audioPickLauncher, filePickLauncher;

    public NewCaptureActivity() {
    }

    /**
     * Static accessors and forwarders such as this one let the callback classes and
     * AttachmentDialogFragment read the activity's fields and call its private methods.
     */
    public static Context getCaptureContext(NewCaptureActivity activity) {
        return activity.context;
    }

    public static ActivityResultLauncher getImageCaptureLauncher(NewCaptureActivity activity) {
        return activity.imageCaptureLauncher;
    }

    public static ActivityResultLauncher getVideoCaptureLauncher(NewCaptureActivity activity) {
        return activity.videoCaptureLauncher;
    }

    public static ActivityResultLauncher getFilePickLauncher(NewCaptureActivity activity) {
        return activity.filePickLauncher;
    }

    public static ActivityResultLauncher getStoragePermissionLauncher(NewCaptureActivity activity) {
        return activity.storagePermissionLauncher;
    }

    /**
     * Copies the stream into dest in 4 KB chunks until the end of the stream, overwriting any
     * existing file. Failures are logged, not thrown, so the caller may get a partial or empty
     * file. The input stream is left open for the caller to close.
     */
    public static void copyStream(InputStream is, File dest) {

        File f = dest;
        try (OutputStream os = new FileOutputStream(f)) {
            byte[] buffer = new byte[4 * 1024];
            int read;
            while ((read = is.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }
            os.flush();
        } catch (Exception e) {
            FirestoreLogger.logDebug("Save File", e.getMessage());
            e.printStackTrace();
        }
    }

    public static void dismissAttachmentDialogFor(NewCaptureActivity activity) {
        activity.closeAttachmentDialog();
    }

    /**
     * Target of the recorder's save listener set in AudioPermissionCallback; it takes the same
     * path as a recording started directly.
     */
    public static void handleAudioRecorded(NewCaptureActivity activity, String result) {
        activity.addAudioFile(result);
    }

    public static void handleMediaChoice(NewCaptureActivity activity, String type) {
        activity.pickImageOrVideo(type);
    }

    public static void handleCaptureChoice(NewCaptureActivity activity, String type) {
        activity.startCapture(type);
    }

    public static void openAttachmentDialog(NewCaptureActivity activity, String type, String title, int icon) {
        activity.showAttachmentDialog(type, title, icon);
    }

    public static void dismissAlert(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    public static void onSubmitButtonClicked(NewCaptureActivity activity) {
        activity.submitCapture();
    }

    public static void handleSubmitResponse(NewCaptureActivity activity, String body) {
        activity.onSubmitSuccess(body);
    }

    public static void refreshAttachmentsFor(NewCaptureActivity activity) {
        activity.refreshAttachments();
    }

    /**
     * Called from AttachmentDialogFragment.onCreateDialog, so the menu is built with the
     * activity's own item listeners.
     */
    public static ShareDialog buildMenuDialogFor(NewCaptureActivity activity, String type, String title, int icon) {
        return activity.buildMenuDialog(type, title, icon);
    }

    public static String getModuleId(NewCaptureActivity activity) {
        return activity.moduleId;
    }

    public static AudioRecordDialogNew getAudioRecordDialog(NewCaptureActivity activity) {
        return activity.audioRecordDialog;
    }

    /**
     * AudioPermissionCallback stores its newly created recorder here, so addAudioFile later clears
     * the same field.
     */
    public static void setAudioRecordDialog(NewCaptureActivity activity, AudioRecordDialogNew dialog) {
        activity.audioRecordDialog = dialog;
    }

    public static View getRootView(NewCaptureActivity activity) {
        return activity.rootView;
    }

    public static AppCompatEditText getSubjectInput(NewCaptureActivity activity) {
        return activity.subjectInput;
    }

    public static AppCompatEditText getDescriptionInput(NewCaptureActivity activity) {
        return activity.descriptionInput;
    }

    public static AppCompatTextView getCharCounter(NewCaptureActivity activity) {
        return activity.charCounter;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Copies the content behind uri into the app's files directory under its display name and
     * returns that file. Only the last path segment of the name is kept, so docs/report.pdf
     * becomes report.pdf and the copy stays inside the directory. A file with the same name is
     * overwritten. Copy errors are logged and the File is still returned, so a caller can receive
     * an empty or partial file.
     */
    public static File copyUriToFile(Context context, Uri uri) {
        String fileName = getDisplayName(context, uri);
        if (fileName != null) {
            // Keep only the last path segment so the copy stays inside the files directory
            fileName = new File(fileName).getName();
        }

        // Copy into a file in the app's files directory
        File tempFile = new File(context.getFilesDir().getPath()
                + File.separatorChar
                + fileName);

        // Try-with-resources closes the input stream here, since copyStream leaves it open.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            copyStream(inputStream, tempFile);
        } catch (Exception e) {
            FirestoreLogger.logDebug("Save File", e.getMessage());
            e.printStackTrace();
        }

        return tempFile;
    }

    /**
     * Reads the DISPLAY_NAME column of the first row the provider returns for uri, and closes the
     * cursor before returning.
     */
    private static String getDisplayName(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        cursor.moveToFirst();
        String fileName = cursor.getString(columnIndex);
        cursor.close();
        return fileName;
    }

    /**
     * Builds the target for a camera photo: IMG_ plus a yyyyMMdd_HHmmss timestamp plus .jpg,
     * inside the PICTURES_FOLDER subfolder of the public Pictures directory, creating that folder
     * if needed. It returns null when the folder is missing and cannot be created. The file itself
     * is not created here; the camera writes it.
     */
    private static File createImageFile() {
        String mStorageDirectory = StoragePaths.PICTURES_FOLDER;
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), mStorageDirectory);
        if (!directory.exists() && !directory.mkdirs()) {
            String message = "Oops! Failed create " + mStorageDirectory + " directory";
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(directory.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Needs attachmentList bound and its layout manager set, which onCreate does first. The
     * adapter starts empty and refreshAttachments fills it from captures.
     */
    private void setupAdapter() {
        attachmentAdapter = new CaptureAdapter2(this, 0, adapterConfig);
        attachmentList.setAdapter(attachmentAdapter);
        attachmentAdapter.notifyDataSetChanged();
        attachmentList.setNestedScrollingEnabled(false);
    }

    /**
     * Rounds to two decimals twice, first in kilobytes and then in megabytes; Locale.ENGLISH keeps
     * the decimal point a dot, which parseDouble needs. Example: 1,572,864 bytes gives 1536.00 KB
     * and then 1.50 MB, while 5,000 bytes gives 4.88 KB and then 0.00 MB.
     */
    private double bytesToMegabytes(long bytes) {
        // Convert bytes to Kilobytes and then to Megabytes, using locale-independent formatting
        double kb = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", bytes / 1024.0));
        return Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", kb / 1024.0));
    }

    /**
     * Fills the subject spinner from the stored capture-subjects JSON: an object keyed by module
     * ID whose values are arrays of objects with a Title. For
     * {"M1":[{"Title":"Leave"},{"Title":"Other"}]} and module M1, the options are Select Subject,
     * Leave and Other. Entries without a Title are skipped. A missing key or a parse error leaves
     * no titles, which switches the screen to free-text subject entry.
     */
    private void loadSubjects(String moduleId) {
        try {
            String settingsJson = ApplicationLoader.getInstance().getPreferences().getCaptureSubjects();
            JsonObject rootObject = JsonParser.parseString(settingsJson).getAsJsonObject();

            // Cleared and re-seeded with the placeholder, so a repeated call does not duplicate
            // entries.
            subjectOptions.clear();
            subjectOptions.add("Select Subject");
            if (rootObject.has(moduleId)) {
                JsonArray subjectsArray = rootObject.get(moduleId).getAsJsonArray();
                for (int i = 0; i < subjectsArray.size(); i++) {
                    JsonObject subject = subjectsArray.get(i).getAsJsonObject();
                    if (subject.has("Title")) {
                        String title = subject.get("Title").getAsString();
                        subjectOptions.add(title);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        // More than one entry means at least one title was found besides the placeholder.
        if (subjectOptions.size() > 1) {
            subjectSpinner.setVisibility(View.VISIBLE);
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_dropdown_item, subjectOptions);
            subjectSpinner.setAdapter(spinnerAdapter);

            subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner writes the choice into the hidden subjectInput, so submitCapture
                    // reads the subject from one place whichever widget is shown. Choosing Other
                    // or Others instead reveals an empty subjectInput for typing. Choosing the
                    // placeholder puts its own text in, which submitCapture rejects when it
                    // matches the localized select-subject text.
                    String selectedItem = subjectOptions.get(position);
                    if (selectedItem.equalsIgnoreCase("Others") || selectedItem.equalsIgnoreCase("Other")) {
                        getSubjectInput(NewCaptureActivity.this).setVisibility(View.VISIBLE);
                        getSubjectInput(NewCaptureActivity.this).setText("");
                    } else {
                        getSubjectInput(NewCaptureActivity.this).setVisibility(View.GONE);
                        getSubjectInput(NewCaptureActivity.this).setText(selectedItem);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            // With no titles, the spinner is hidden and the user types the subject freely.
            subjectSpinner.setVisibility(View.GONE);
            subjectInput.setVisibility(View.VISIBLE);
            subjectInput.setText("");
        }

    }

    /**
     * Called from onResume through registerListeners; each resume replaces the watcher added to
     * descriptionInput before, so one watcher applies the cap.
     */
    private void addTextWatcher() {
        try {
            // Removing first leaves one watcher; removing a listener that was never added, as on
            // the first resume when the field is still null, has no effect.
            descriptionInput.removeTextChangedListener(descriptionWatcher);
            descriptionInput.addTextChangedListener(descriptionWatcher = new TextWatcher() {

                public void afterTextChanged(Editable s) {

                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // Over the cap, the text is cut back to the first 500 characters and the caret
                    // moves to the end, so pasting 520 characters leaves 500 and the counter at
                    // 500/500. The setText call re-enters this watcher with exactly 500
                    // characters, which takes the else branch, so it does not recurse further.
                    if (s.length() > maxDescriptionLength) {
                        charCounter.setTextColor(Color.RED);
                        getDescriptionInput(NewCaptureActivity.this).setText(s.subSequence(0, maxDescriptionLength));
                        getDescriptionInput(NewCaptureActivity.this).setSelection(maxDescriptionLength);
                        charCounter.setText(maxDescriptionLength + "/" + maxDescriptionLength);
                    } else {
                        // Example: 42 characters show as 42/500.
                        charCounter.setTextColor(Color.BLACK);
                        charCounter.setText(s.length() + "/" + maxDescriptionLength);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Runs on every resume; setOnClickListener replaces rather than adds, so repeated calls leave
     * one listener per view. Each attach handler refuses to start while captures already holds an
     * entry, in line with the Upto 1 Attachment label.
     */
    private void setClickListeners() {
        try {
            imageButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // One existing attachment blocks another; the snackbar shows for 2000
                            // ms.
                            if (captures != null && captures.size() >= 1) {
                                Snackbar.make(rootView, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), 2000).show();
                            } else {
                                // Images go through the two-item menu built by buildMenuDialog,
                                // which offers capture or pick.
                                openAttachmentDialog(NewCaptureActivity.this,"image", getString(R.string.attach_pictures), R.drawable.ic_baseline_image_24);
                            }
                        }
                    });

            documentButton.setOnClickListener(this::onDocumentClicked);
            videoButton.setOnClickListener(this::onVideoClicked);
            audioButton.setOnClickListener(this::onAudioClicked);
            submitButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onSubmitButtonClicked(NewCaptureActivity.this);
                        }
                    });
            backButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Goes through onBackPressed, so the keyboard is hidden and the exit
                            // animation plays.
                            onBackPressed();
                        }
                    });
            recordAudioButton.setOnClickListener(this::onRecordAudioClicked);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any open attach menu with a new one for the given type, so a second tap does not
     * stack menus. AttachmentDialogFragment extends the platform DialogFragment, so it needs the
     * platform getFragmentManager rather than the support one.
     */
    private void showAttachmentDialog(String type, String title, int icon) {
        try {
            if (!dialogShown) {
                // Always dismiss previous
                if (attachmentDialog != null) {
                    attachmentDialog.dismiss();
                }
                attachmentDialog = null;
                attachmentDialog = new AttachmentDialogFragment(NewCaptureActivity.this, type, title, icon);
                attachmentDialog.show(getFragmentManager(), "dialog");
                dialogShown = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The RecyclerView lays out no items without a layout manager, so onCreate calls this before
     * setupAdapter.
     */
    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        attachmentList.setLayoutManager(layoutManager);
    }

    /**
     * Removes the entry and redraws the list on the UI thread. Called from a click, which already
     * runs on that thread, runOnUiThread executes the Runnable at once, so the
     * updateAttachmentCounts call that follows in onAttachmentRemoveClicked sees the shortened
     * list. An out-of-range position is caught and logged.
     */
    private void removeAttachment(int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    captures.remove(position);
                    refreshAttachmentsFor(NewCaptureActivity.this);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        });
    }


    /**
     * Checks run in order: network, then an empty subject, then the placeholder subject; only when
     * all pass does UploadTask start. The description is not checked here and may be empty.
     */
    private void submitCapture() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                String subject = subjectInput.getText().toString().trim();
                if(TextUtils.isEmpty(subject)){
                    if(TextUtils.isEmpty(subject)){
                        showErrorDialog(LanguagesKeySet.getInstance().getApp_please_select_subject("Please add subject!"));
                    }
                } else {
                    if(subject.equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_select_subject("select subject"))){
                        showErrorDialog(LanguagesKeySet.getInstance().getApp_please_select_subject("Please select subject!"));
                    } else {
                        // THREAD_POOL_EXECUTOR lets the upload run in parallel instead of queuing
                        // behind other AsyncTasks on the default serial executor.
                        new UploadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null, null, null);
                    }

                }
            } else {
                showErrorDialog(LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.check_your_internet_connection)));

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows message in the failure_alert_box layout with the image hidden and a single Okay button
     * that dismisses it. The window background is made transparent so only the layout's own
     * drawing shows. Exceptions are logged and no dialog appears.
     */
    public final void showErrorDialog(String message){
        try{
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            View alertView = LayoutInflater.from(NewCaptureActivity.this).inflate(R.layout.failure_alert_box, null);
            dialogBuilder.setView(alertView);
            AlertDialog alertDialog = dialogBuilder.create();
            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialogBuilder.setCancelable(false);
            AppCompatImageView popUpImageView = alertView.findViewById(R.id.pupUpImageView);
            AppCompatTextView popUpTitle = alertView.findViewById(R.id.popUpTitle);
            AppCompatButton primaryButton = alertView.findViewById(R.id.primaryButton);
            primaryButton.setText("Okay");

            popUpTitle.setText(message);
            popUpImageView.setVisibility(View.GONE);
            primaryButton.setOnClickListener(view -> dismissAlert(alertDialog, view));
            alertDialog.show();
        } catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Answers whether the permissions for one attach flow are held: the int selects the flow, and
     * any unlisted value returns false. Below API 30 the storage checks use
     * WRITE_EXTERNAL_STORAGE, and on API 30 to 32 they use READ_EXTERNAL_STORAGE.
     */
    private boolean hasPermission(int permissionType) {
        switch (permissionType) {
            // 0 is the camera, checked by startCapture for both photo and video capture.
            case 0:
                return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;

            case 1:
                return Build.VERSION.SDK_INT >= 33
                        ? false
                        : Build.VERSION.SDK_INT >= 30
                        ? ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;

            case 3:
                return Build.VERSION.SDK_INT >= 33
                        ? false
                        : Build.VERSION.SDK_INT >= 30
                        ? ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;

            // 4 is recording: RECORD_AUDIO plus, below API 33, the storage permission for the API
            // level. The result is true only when the list of missing permissions stays empty;
            // startAudioRecording rebuilds the same list to request it.
            case 4:
                ArrayList<String> perms = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    perms.add(Manifest.permission.RECORD_AUDIO);
                }

                if (Build.VERSION.SDK_INT >= 33) {
                    // no storage required
                } else if (Build.VERSION.SDK_INT >= 30) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                return perms.isEmpty();

            // 5 is reading audio, which uses READ_MEDIA_AUDIO on API 33 and above.
            case 5:
                if (Build.VERSION.SDK_INT >= 33) {
                    return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO)
                            == PackageManager.PERMISSION_GRANTED;
                } else if (Build.VERSION.SDK_INT >= 30) {
                    return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                } else {
                    return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                }

            // 6 is documents, checked by requestFilePick; on API 33 and above no storage
            // permission is checked and the picker opens at once.
            case 6:
                if (Build.VERSION.SDK_INT >= 33) {
                    return true;
                } else if (Build.VERSION.SDK_INT >= 30) {
                    return ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                } else {
                    return ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                }
        }
        return false;
    }

    /**
     * Starts the camera for a photo, or for a video when type is video in any case. Without camera
     * permission it shows a rationale first. OK requests CAMERA through the matching capture
     * launcher, which starts the camera itself once granted or hands a refusal to
     * ImagePermissionCallback or VideoPermissionCallback.
     */
    private void startCapture(String type) {
        if (!hasPermission(0)) {
            AppUtils.showPermissionDialog(
                    this,
                    false,
                    new String[]{Manifest.permission.CAMERA},
                    new PermissionCallback() {
                        @Override
                        public void onPositive() {
                            PermissionManager.getInstance().requestPermission(
                                    NewCaptureActivity.this,
                                    Manifest.permission.CAMERA,
                                    type.equalsIgnoreCase("video")
                                            ? getVideoCaptureLauncher(NewCaptureActivity.this)
                                            : getImageCaptureLauncher(NewCaptureActivity.this)
                            );
                        }

                        @Override
                        public void onNegative() {
                        }
                    }
            );
            // Returning here leaves the start to the launcher callback after the user answers.
            return;
        }

        // Permission already granted → start capture
        if (type.equalsIgnoreCase("video")) {
            launchVideoCamera();
        } else {
            launchCamera();
        }
    }


    /**
     * Any type other than video, in any case, opens the image picker; no permission is checked
     * before either picker.
     */
    private void pickImageOrVideo(String type) {
        if (type.equalsIgnoreCase("video")) {
            launchVideoPicker();
        } else {
            launchImagePicker();
        }
    }

    /**
     * Reached from UploadTask only when the response was judged a success. A non-empty body clears
     * captures before redrawing, which hides the list and resets every badge, then empties both
     * inputs and shows the server's message. An empty body changes nothing.
     */
    private void onSubmitSuccess(String body) {
        // Reset UI
        try {
            if (!TextUtils.isEmpty(body)) {
                captures.clear();
                subjectInput.setText("");
                descriptionInput.setText("");
                refreshAttachments();
                updateAttachmentCounts();
                ResultDialog.showSuccess(NewCaptureActivity.this, AppUtils.getResponseMessage(body));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Adds a recorded file as an attachment when the path names a non-empty file. Its extension,
     * such as mp3 for /x/rec.mp3, is stored as the thumbnail path, which the badge counts and the
     * remove handler read to treat it as audio. No size limit applies here, and the list and
     * badges are redrawn even when nothing was added.
     */
    private void addAudioFile(String path) {
        try {
            // The recorder is finished with, so the field is cleared before anything that might
            // throw.
            audioRecordDialog = null;
            if (!TextUtils.isEmpty(path)) {
                File check = new File(path);
                if (check.length() > 0) {
                    String fileType = path.substring(path.lastIndexOf(".") + 1);
                    Capture capture = new Capture();
                    capture.setmFilePath(path);
                    capture.setmFileSize(AppUtils.formatFileSize(new File(path).length()));
                    capture.setmFileThumbnailPath(fileType);
                    captures.add(capture);
                }
            }
            refreshAttachments();
            updateAttachmentCounts();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Hands the adapter the live captures list, or a fresh empty list when there are none, and
     * shows or hides the RecyclerView to match; forceLayout asks the scroll view to remeasure on
     * the next layout pass.
     */
    private void refreshAttachments() {
        try {
            if (captures != null && captures.size() > 0) {
                attachmentAdapter.setCaptures(captures);
                setAttachmentListHidden(false);
            } else {
                setAttachmentListHidden(true);
                attachmentAdapter.setCaptures(new ArrayList<>());
            }
            scrollView.forceLayout();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setAttachmentListHidden(boolean hidden) {
        try {
            if (hidden) {
                attachmentList.setVisibility(View.GONE);
            } else {
                attachmentList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Counts attachments by file extension, case-insensitively, and styles each of the four attach
     * buttons. A button with a count gets an outlined background, the link colour and a badge with
     * the number; one without gets a filled background, the highlight colour and no badge.
     * Example: a single clip.MP4 gives videos = 1, so only the video button shows a badge of 1. An
     * extension outside these lists adds to no count.
     */
    private void updateAttachmentCounts() {
        try {
            if (captures != null && captures.size() > 0) {
                int images = 0, docs = 0, videos = 0, audios = 0;

                for (int i = 0; i < captures.size(); i++) {
                    String ext = captures.get(i).getmFilePath().substring(
                            captures.get(i).getmFilePath().lastIndexOf(".") + 1);

                    if (ext.equalsIgnoreCase("xls") || ext.equalsIgnoreCase("xlsx")
                            || ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx")
                            || ext.equalsIgnoreCase("pdf") || ext.equalsIgnoreCase("doc")
                            || ext.equalsIgnoreCase("docx")) {
                        docs++;
                    } else if (ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("jpeg")
                            || ext.equalsIgnoreCase("png")) {
                        images++;
                    } else if (ext.equalsIgnoreCase("mp3")) {
                        audios++;
                    } else if (ext.equalsIgnoreCase("mp4")) {
                        videos++;
                    }
                }

                // AUDIO BUTTON
                if (audios > 0) {
                    audioButton.setBackgroundResource(R.drawable.bg_section_border_rounded);
                    audioLabel.setTextColor(ContextCompat.getColor(this, R.color.link_color));
                    audioCountBadge.setVisibility(View.VISIBLE);
                    audioCountBadge.setText(String.valueOf(audios));
                } else {
                    audioButton.setBackgroundResource(R.drawable.bg_section_border_rounded_filled);
                    audioLabel.setTextColor(ContextCompat.getColor(this, R.color.hilite_color));
                    audioCountBadge.setVisibility(View.GONE);
                }

                // IMAGE BUTTON
                if (images > 0) {
                    imageButton.setBackgroundResource(R.drawable.bg_section_border_rounded);
                    imageLabel.setTextColor(ContextCompat.getColor(this, R.color.link_color));
                    imageCountBadge.setVisibility(View.VISIBLE);
                    imageCountBadge.setText(String.valueOf(images));
                } else {
                    imageButton.setBackgroundResource(R.drawable.bg_section_border_rounded_filled);
                    imageLabel.setTextColor(ContextCompat.getColor(this, R.color.hilite_color));
                    imageCountBadge.setVisibility(View.GONE);
                }

                // VIDEO BUTTON
                if (videos > 0) {
                    videoButton.setBackgroundResource(R.drawable.bg_section_border_rounded);
                    videoLabel.setTextColor(ContextCompat.getColor(this, R.color.link_color));
                    videoCountBadge.setVisibility(View.VISIBLE);
                    videoCountBadge.setText(String.valueOf(videos));
                } else {
                    videoButton.setBackgroundResource(R.drawable.bg_section_border_rounded_filled);
                    videoLabel.setTextColor(ContextCompat.getColor(this, R.color.hilite_color));
                    videoCountBadge.setVisibility(View.GONE);
                }

                // DOCUMENT BUTTON
                if (docs > 0) {
                    documentButton.setBackgroundResource(R.drawable.bg_section_border_rounded);
                    documentLabel.setTextColor(ContextCompat.getColor(this, R.color.link_color));
                    documentCountBadge.setVisibility(View.VISIBLE);
                    documentCountBadge.setText(String.valueOf(docs));
                } else {
                    documentButton.setBackgroundResource(R.drawable.bg_section_border_rounded_filled);
                    documentLabel.setTextColor(ContextCompat.getColor(this, R.color.hilite_color));
                    documentCountBadge.setVisibility(View.GONE);
                }

            } else {

                // An empty list returns every button to its filled style and hides every badge, as
                // after a submit or the last removal.
                audioButton.setBackgroundResource(R.drawable.bg_section_border_rounded_filled);
                audioLabel.setTextColor(ContextCompat.getColor(this, R.color.hilite_color));

                imageButton.setBackgroundResource(R.drawable.bg_section_border_rounded_filled);
                imageLabel.setTextColor(ContextCompat.getColor(this, R.color.hilite_color));

                videoButton.setBackgroundResource(R.drawable.bg_section_border_rounded_filled);
                videoLabel.setTextColor(ContextCompat.getColor(this, R.color.hilite_color));

                documentButton.setBackgroundResource(R.drawable.bg_section_border_rounded_filled);
                documentLabel.setTextColor(ContextCompat.getColor(this, R.color.hilite_color));

                audioCountBadge.setVisibility(View.GONE);
                videoCountBadge.setVisibility(View.GONE);
                imageCountBadge.setVisibility(View.GONE);
                documentCountBadge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Creates the launchers used by the attach flows, and each grant starts its action straight
     * away. Refused image capture, video capture and file pick go through PermissionManager to the
     * matching callback class. The multi-permission result goes to AudioPermissionCallback
     * whatever it holds, and refused image or video pick does nothing. Must run in onCreate,
     * before the activity starts.
     */
    private void registerPermissionLaunchers() {

        // IMAGE CAPTURE
        imageCaptureLauncher = registerForActivityResult(
                new RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        launchCamera();
                    } else {
                        // The refusal is handed to PermissionManager together with
                        // ImagePermissionCallback, which shows the retry or settings dialog.
                        PermissionManager.getInstance().handlePermissionResult(isGranted,
                                new ImagePermissionCallback(this));
                    }
                });

        // IMAGE PICK
        imagePickLauncher = registerForActivityResult(
                new RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        launchImagePicker();
                    }
                });

        // VIDEO CAPTURE
        videoCaptureLauncher = registerForActivityResult(
                new RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        launchVideoCamera();
                    } else {
                        PermissionManager.getInstance().handlePermissionResult(isGranted,
                                new VideoPermissionCallback(this));
                    }
                });

        // VIDEO PICK
        videoPickLauncher = registerForActivityResult(
                new RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        launchVideoPicker();
                    }
                });

        // MULTIPLE PERMISSIONS (Storage Access)
        storagePermissionLauncher = registerForActivityResult(
                new RequestMultiplePermissions(),
                results -> {
                    // Granted or not, the result goes to AudioPermissionCallback, which opens the
                    // recorder when the reason code is neither of its two refusal codes.
                    PermissionManager.getInstance().handlePermissionResults(results,
                            new AudioPermissionCallback(this));
                });

        // AUDIO PICK
        audioPickLauncher = registerForActivityResult(
                new RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        openAudioPicker();
                    } else {
                        String permissionToCheck = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                ? Manifest.permission.READ_MEDIA_AUDIO
                                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                ? Manifest.permission.READ_EXTERNAL_STORAGE
                                : Manifest.permission.WRITE_EXTERNAL_STORAGE;

                        // After a refusal, shouldShowRequestPermissionRationale returning false
                        // means the system will no longer show the prompt, so the user is pointed
                        // to settings instead. The permission checked follows the API level:
                        // READ_MEDIA_AUDIO from 33, READ_EXTERNAL_STORAGE from 30, and
                        // WRITE_EXTERNAL_STORAGE below.
                        boolean isPermanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(this, permissionToCheck);
                        if (isPermanentlyDenied) {
                            AppUtils.showPermissionSnackbar(this, rootView, getString(R.string.please_allow_storage_permission_from_settings));
                        }
                    }
                }
        );

        // FILE PICK (Documents)
        filePickLauncher = registerForActivityResult(
                new RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        openFilePicker();
                    } else {
                        PermissionManager.getInstance().handlePermissionResult(isGranted,
                                new FilePermissionCallback(this));
                    }
                });
    }

    /**
     * Opens either the in-app FileManagerActivity or the system GET_CONTENT chooser limited to
     * openable items of the mimeTypes list. Both return under request code 1004, which
     * onActivityResult handles according to the storage mode.
     */
    private void openFilePicker() {
        Intent intent = null;
        if (ActivityNavigator.isFileManagerEnabled()) {
            intent = new Intent(NewCaptureActivity.this, FileManagerActivity.class);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, 1004);
        ActivityNavigator.animateEnter(this);
    }


    /**
     * Opens the system chooser for any audio type; the result returns under request code 1010 and
     * is checked against audioMaxMb.
     */
    private void openAudioPicker() {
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
     * Checks document access with hasPermission(6) and, when it is missing, explains first. OK
     * requests READ_EXTERNAL_STORAGE on API 30 and above, or WRITE_EXTERNAL_STORAGE below, through
     * the file-pick launcher, which opens the picker on grant.
     */
    private void requestFilePick() {
        if (!hasPermission(6)) {
            AppUtils.showPermissionDialog(
                    this,
                    false,
                    new String[]{
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                    ? Manifest.permission.READ_EXTERNAL_STORAGE
                                    : Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    new PermissionCallback() {
                        @Override
                        public void onPositive() {
                            PermissionManager.getInstance().requestPermission(
                                    NewCaptureActivity.this,
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                            ? Manifest.permission.READ_EXTERNAL_STORAGE
                                            : Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    getFilePickLauncher(NewCaptureActivity.this)
                            );
                        }

                        @Override
                        public void onNegative() {
                        }
                    }
            );
            // The picker is then opened by the launcher callback once the user answers, not here.
            return;
        }

        // Permission granted -> open file picker immediately
        openFilePicker();
    }


    /**
     * Opens the recorder when hasPermission(4) passes. Otherwise it lists the missing permissions
     * the same way that check does and shows a rationale. OK requests them together through the
     * multi-permission launcher, whose result goes to AudioPermissionCallback, which opens the
     * recorder itself when granted.
     */
    private void startAudioRecording() {
        if (!hasPermission(4)) {
            ArrayList<String> list = new ArrayList<>(); // More than one permission required

            // Audio recording permission
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.RECORD_AUDIO);
            }

            // Storage permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // No storage permission required for API 33+
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            // Check if all required permissions are already granted
            boolean permissionsAlreadyGranted = PermissionManager.getInstance().hasPermissions(this, list);

            if (!permissionsAlreadyGranted) {
                // Show rationale dialog to the user
                AppUtils.showPermissionDialog(
                        this,
                        false,
                        list.toArray(new String[0]),
                        new PermissionCallback() {
                            @Override
                            public void onPositive() {
                                // OK clicked -> request permissions after explanation
                                PermissionManager.getInstance().requestPermissions(
                                        NewCaptureActivity.this,
                                        list,
                                        getStoragePermissionLauncher(NewCaptureActivity.this)
                                );
                            }

                            @Override
                            public void onNegative() {
                            }
                        }
                );
            }

            return;
        }

        // If permissions were already granted in hasPermission(4), just launch the bottom sheet
        audioRecordDialog = AudioRecordDialogNew.Companion.newInstance("Record Audio");
        // Shown through the support fragment manager under TAG; the ATTACH save listener hands the
        // saved file path to addAudioFile.
        audioRecordDialog.show(getSupportFragmentManager(), TAG);
        audioRecordDialog.setSaveListener("ATTACH", result -> addAudioFile(result));
    }


    /**
     * Platform DialogFragment whose dialog is the attach menu the activity builds for the stored
     * type, title and icon.
     */
    public static class AttachmentDialogFragment extends DialogFragment {
        public String type, title;
        public NewCaptureActivity activity;
        public int icon;

        public AttachmentDialogFragment(NewCaptureActivity activity, String type, String title, int icon) {
            this.type = type;
            this.title = title;
            this.icon = icon;
            this.activity = activity;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The menu is built by the activity so its items can call the activity's capture and
            // pick methods.
            return buildMenuDialogFor(activity, type, title, icon);
        }
    }

    /**
     * Builds the attach menu from ShareDialog. Item 0 starts a capture and item 1 a pick for the
     * given type, and both close the menu after routing. The two titles are turned grey with a
     * span over their full length. It uses the activity field set in bindViews as the builder
     * context, and it needs at least two menu items.
     */
    private ShareDialog buildMenuDialog(String type, String title, int icon) {
        ShareDialog dialog = new ShareDialog.ShareDialogBuilder(activity)
                .setListener(null)
                .setTitle(title)
                .setIcon(icon)
                .build();

        Menu menu = dialog.getMenu();

        SpannableString dis1 = new SpannableString(menu.getItem(0).getTitle());
        SpannableString dis2 = new SpannableString(menu.getItem(1).getTitle());
        dis1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, dis1.length(), 0);
        dis2.setSpan(new ForegroundColorSpan(Color.GRAY), 0, dis2.length(), 0);
        menu.getItem(0).setTitle(dis1);
        menu.getItem(1).setTitle(dis2);

        menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                handleCaptureChoice(NewCaptureActivity.this, type);
                dismissAttachmentDialogFor(NewCaptureActivity.this);
                return true;
            }
        });

        menu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                handleMediaChoice(NewCaptureActivity.this, type);
                dismissAttachmentDialogFor(NewCaptureActivity.this);
                return true;
            }
        });

        return dialog;
    }

    /**
     * Dismisses the attach menu if one was created; errors are printed and ignored.
     */
    private void closeAttachmentDialog() {
        try {
            if (attachmentDialog != null) {
                attachmentDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the upload off the main thread. onPreExecute shows a non-cancellable 0 to 100 progress
     * dialog, and doInBackground builds and sends the multipart request. onProgressUpdate moves
     * the bar, and onPostExecute closes the dialog and either resets the screen or shows the
     * server's error.
     */
    public class UploadTask extends AsyncTask<Void, Integer, String> {
        public ProgressDialog progressDialog;
        public long totalLengthBytes;
        public String responseBody;
        /**
         * Starts as true and is set from isSuccessResponse once a body is returned.
         */
        public boolean success = true;
        public String errorMessage = "";

        @Override
        public String doInBackground(Void... voids) {
            try {
                String result = uploadRecording();
                responseBody = result;
                // uploadRecording returns either the server's body or a built error response, so
                // success is judged from the body text, not from the HTTP status.
                success = AppUtils.isSuccessResponse(responseBody);
                return responseBody;
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                if (success) {
                    handleSubmitResponse(NewCaptureActivity.this, responseBody);

                } else {
                    // The error text is taken from the same body, so a server error and the built
                    // fallback both end up in the snackbar.
                    errorMessage = AppUtils.getErrorMessage(responseBody);
                    Snackbar.make(getRootView(NewCaptureActivity.this),errorMessage, 2000).show();
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            FirestoreLogger.logDebug("progress", ": " + progress[0]);
            // Receives the percentage published by publishUploadProgress; it runs on the main
            // thread, where the dialog may be updated.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Built on the activity context set in bindViews, and made non-cancellable below so it
            // stays up until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(getCaptureContext(NewCaptureActivity.this));
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(LanguagesKeySet.getInstance().getApp_loader_submitting(getString(R.string.please_wait)));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Builds and sends the multipart POST and returns the response body as text. Text fields
         * come from preferences and the two inputs, followed by one File part per attachment. The
         * HTTP status is not checked, so an error body is returned like any other. When no body
         * was read, or anything throws, a built error response carrying the localized try-again
         * message is returned instead.
         */
        private String uploadRecording() {
            try {
                // Set Timeout for API
                int timeout = 1800000;
                // The timeout is in milliseconds, so 1,800,000 is 30 minutes; it is set only as
                // the connection timeout.
                BasicHttpParams params = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(params, timeout);
                HttpClient httpClient = new DefaultHttpClient(params);

                // Create API Request
                HttpPost httpPost = new HttpPost(standin.ApiHost.url("https://demo.capture.example/api/shareit/record"));
                // Bearer auth token from preferences, plus headers that identify the app, its
                // version and the platform.
                httpPost.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAuthToken());
                httpPost.addHeader("ApplicationID", "in.dortevex.core");
                httpPost.addHeader("ApplicationVersion", "3.5.0");
                httpPost.addHeader("Platform", "Android");
                String status = null;

                ProgressMultipartEntity entity = new ProgressMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, null, StandardCharsets.UTF_8,
                        new ProgressMultipartEntity.ProgressListener() {
                            @Override
                            public void onProgress(long transferred) {
                                // Turns the bytes transferred into a whole percentage of
                                // getTotalBytes; the float division keeps the fraction, so
                                // 1,048,576 of 4,194,304 bytes gives 0.25 and then 25.
                                publishUploadProgress((int) ((transferred / (float) getTotalBytes()) * 100));
                            }
                        });

                try {
                    // Add Multipart Data
                    entity.addPart("accessToken", new StringBody(ApplicationLoader.getInstance().getPreferences().getAccessToken()));
                    entity.addPart("EmployeeEmailAddress", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeEmail()));
                    entity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));
                    entity.addPart("ModuleID", new StringBody(getModuleId(NewCaptureActivity.this)));
                    // Description and Title are sent as UTF-8, so text beyond ASCII keeps its
                    // characters.
                    entity.addPart("Description", new StringBody(NewCaptureActivity.getDescriptionInput(NewCaptureActivity.this).getText().toString(), StandardCharsets.UTF_8));
                    entity.addPart("Title", new StringBody(NewCaptureActivity.getSubjectInput(NewCaptureActivity.this).getText().toString(), StandardCharsets.UTF_8));

                    // Each attachment adds a part named File[i] followed by FileNumber i and
                    // FileType other; a single attachment gives File[0], FileNumber 0 and FileType
                    // other.
                    for (int i = 0; i < captures.size(); i++) {
                        FirestoreLogger.logDebug(TAG, "File data:" + captures.get(i).getmFilePath() + " data:" + new Gson().toJson(captures.get(i)));
                        File checkFile = new File(captures.get(i).getmFilePath());
                        FileBody fileBody = new FileBody(checkFile);
                        entity.addPart("File[" + i + "]", fileBody);
                        FirestoreLogger.logDebug(TAG, "other");
                        entity.addPart("FileNumber", new StringBody(String.valueOf(i)));
                        entity.addPart("FileType", new StringBody("other"));
                    }
                    // Read after every part is added and before execute, so getTotalBytes reflects
                    // the whole body when the listener computes percentages.
                    totalLengthBytes = entity.getContentLength();

                    // Get Response
                    httpPost.setEntity(entity);

                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity responseBody = response.getEntity();
                    int statusCode = response.getStatusLine().getStatusCode();
                    // Both branches read the body, so the caller receives whatever the server sent
                    // and decides success from its content.
                    if (statusCode == 200) {
                        status = EntityUtils.toString(responseBody);
                    } else {
                        status = EntityUtils.toString(responseBody);
                    }

                } catch (ClientProtocolException e) {
                    FirestoreLogger.logException(TAG, e);
                } catch (IOException e) {
                    FirestoreLogger.logException(TAG, e);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                FirestoreLogger.logDebug(TAG, "Api " + "https://demo.capture.example/api/shareit/record");
                FirestoreLogger.logDebug(TAG, "Response:: " + status);
                // A null or empty status, left by a failed request, is replaced by a built error
                // response with the localized try-again text.
                if (!TextUtils.isEmpty(status)) {
                    return status;
                } else {
                    return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.please_try_again_in_few_minutes))).toString();
                }
            } catch (Exception e) {
                return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.please_try_again_in_few_minutes))).toString();
            }
        }

        /**
         * Lets the listener's anonymous class publish progress; publishProgress queues
         * onProgressUpdate on the main thread.
         */
        private void publishUploadProgress(int progress) {
            publishProgress(progress);
        }

        public long getTotalBytes() {
            return totalLengthBytes;
        }
    }

    /**
     * Creates the photo file and passes the camera a URI for it in EXTRA_OUTPUT, so the full image
     * is written there, then records the absolute path for onActivityResult under request code
     * 1002. A FileProvider content URI is used when ActivityNavigator requires one, and a file URI
     * otherwise. If the folder cannot be made, createImageFile returns null, the exception is
     * logged and no camera opens.
     */
    private void launchCamera() {
        try {
            File imageFile = createImageFile();
            cameraFilePath = imageFile.getAbsolutePath();

            if (ActivityNavigator.isFileProviderRequired()) {
                cameraUri = FileProvider.getUriForFile(NewCaptureActivity.this,
                        "in.dortevex.core", imageFile);
            } else {
                cameraUri = Uri.fromFile(imageFile);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1002);
            attachmentDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Uses GET_CONTENT on API 30 and above and OPEN_DOCUMENT below, limited to images; the result
     * returns under request code 1001.
     */
    private void launchImagePicker() {
        try {
            Intent intent = null;
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            }

            intent.setType("image/*");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1001);
            attachmentDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * No EXTRA_OUTPUT is given, so the camera app picks where to save and returns the video's URI
     * in the result data, which is read under request code 1005.
     */
    private void launchVideoCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            startActivityForResult(intent, 1005);
            attachmentDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Makes the same choice of action as the image picker, limited to openable videos; the result
     * returns under request code 1003.
     */
    private void launchVideoPicker() {
        try {
            Intent intent = null;
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            }
            intent.setType("video/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1003);
            attachmentDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Wraps the base context with the app's locale when ActivityNavigator enables the override, so
     * resources load in the chosen language.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            if (ActivityNavigator.isLocaleOverrideEnabled()) {
                super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
            } else {
                super.attachBaseContext(newBase);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Turns a successful camera, picker or file result into a Capture appended to captures, then
     * redraws the list and badges and closes the menu. Results other than RESULT_OK are ignored. A
     * failed size check returns early, so nothing is added or redrawn. Exceptions, such as those
     * from a missing extra or an unresolved path, are logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        String path = "";

        if (resultCode == RESULT_OK) {
            try {
                // 1005 is video capture: the returned URI is resolved to a path and the file is
                // held to videoMaxMb.
                if (requestCode == 1005) {
                    if (data != null) {
                        Uri uri = data.getData();
                        path = AppUtils.getPathFromUri(uri);
                        if (!TextUtils.isEmpty(path)) {
                            String fileType = path.substring(path.lastIndexOf(".") + 1);
                            File checkFile = new File(path);
                            double fileSizeInMB;

                            fileSizeInMB = bytesToMegabytes(checkFile.length());
                            if (videoMaxMb > 0 && fileSizeInMB > videoMaxMb) {
                                Snackbar.make(rootView, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Sorry, video size exceeds " + videoMaxMb + " MB"), 2000).show();
                                return;
                            }
                            Capture capture = new Capture();
                            capture.setmFilePath(path);
                            capture.setmFileSize(AppUtils.formatFileSize(new File(path).length()));
                            capture.setmFileThumbnailPath(fileType);
                            captures.add(capture);
                        }
                    }
                } else if (requestCode == 1002) {
                    // 1002 is photo capture: when a FileProvider URI was handed out, the stored
                    // absolute path replaces the one resolved from cameraUri.
                    path = AppUtils.getPathFromUri(cameraUri);
                    if (ActivityNavigator.isFileProviderRequired()) {
                        path = cameraFilePath;
                    }
                    String fileType = path.substring(path.lastIndexOf(".") + 1);
                    new StringBuilder().append(":").append(path);
                    if (!TextUtils.isEmpty(path)) {
                        File checkFile = new File(path);
                        double fileSizeInMB;

                        fileSizeInMB = bytesToMegabytes(checkFile.length());
                        // Example: with imageMaxMb 5, a 5,300,000-byte photo is 5175.78 KB and
                        // then 5.05 MB, which is over the limit, so a snackbar shows and the photo
                        // is not added.
                        if (imageMaxMb > 0 && fileSizeInMB > imageMaxMb) {
                            Snackbar.make(rootView, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Sorry, image size exceeds " + imageMaxMb + " MB"), 2000).show();
                            return;
                        }
                        Capture capture = new Capture();
                        capture.setmFilePath(path);
                        capture.setmFileSize(AppUtils.formatFileSize(new File(path).length()));
                        capture.setmFileThumbnailPath(fileType);
                        captures.add(capture);
                    }
                } else if (requestCode == 1001 || requestCode == 1003 || requestCode == 1010) {
                    Uri uri = data.getData();
                    // 1001 image, 1003 video and 1010 audio picks: under scoped storage, the path
                    // is resolved with a media-kind hint that matches the request code.
                    if (ActivityNavigator.isScopedStorage()) {
                        path = AppUtils.getScopedPathFromUri(uri, (requestCode == 1010) ? "audio" : (requestCode == 1003) ? "video" : (requestCode == 1001) ? "image" : "");
                    } else {
                        path = AppUtils.getPathFromUri(uri);
                    }
                    String fileType = path.substring(path.lastIndexOf(".") + 1);
                    if (!TextUtils.isEmpty(path)) {
                        File check = new File(path);
                        // A zero length covers a path naming no readable file as well as an empty
                        // file, and either case shows the invalid-file popup.
                        if (check.length() > 0) {

                            // Each kind is held to its own limit, and a breach is shown in a popup
                            // rather than a snackbar.
                            double fileSizeInMB = bytesToMegabytes(check.length());
                            // Handle based on requestCode
                            if (requestCode == 1001) { // Image
                                if (imageMaxMb > 0 && fileSizeInMB > imageMaxMb) {
                                    AppUtils.showPopup(this, popupContainer,
                                            LanguagesKeySet.getInstance()
                                                    .getApp_discussion_forum_max_upload_file_size_limit_exceeded(
                                                            "Sorry, image size exceeds " + imageMaxMb + " MB"
                                                    ),
                                            ImageStyle.ALERT
                                    );
                                    return;
                                }
                            } else if (requestCode == 1003) { // Video
                                if (videoMaxMb > 0 && fileSizeInMB > videoMaxMb) {
                                    AppUtils.showPopup(this, popupContainer,
                                            LanguagesKeySet.getInstance()
                                                    .getApp_discussion_forum_max_upload_file_size_limit_exceeded(
                                                            "Sorry, video size exceeds " + videoMaxMb + " MB"
                                                    ),
                                            ImageStyle.ALERT
                                    );
                                    return;
                                }
                            } else if (requestCode == 1010) { // Audio
                                if (audioMaxMb > 0 && fileSizeInMB > audioMaxMb) {
                                    AppUtils.showPopup(this, popupContainer,
                                            LanguagesKeySet.getInstance()
                                                    .getApp_discussion_forum_max_upload_file_size_limit_exceeded(
                                                            "Sorry, audio size exceeds " + audioMaxMb + " MB"
                                                    ),
                                            ImageStyle.ALERT
                                    );
                                    return;
                                }
                            }
                            Capture capture = new Capture();
                            capture.setmFilePath(path);
                            capture.setmFileSize(AppUtils.formatFileSize(check.length()));
                            capture.setmFileThumbnailPath(fileType);
                            captures.add(capture);

                        } else {
                            AppUtils.showPopup(this, popupContainer,
                                    LanguagesKeySet.getInstance()
                                            .getApp_invalid_file(getString(R.string.invalid_file)),
                                    ImageStyle.ALERT
                            );
                        }
                    }
                } else if (requestCode == 1004 && resultCode == RESULT_OK) {
                    // 1004 is documents. Under scoped storage, the content is first copied into
                    // the files directory, and the copy's path, size and extension are stored; the
                    // size check runs on the copy.
                    if (ActivityNavigator.isScopedStorage()) {
                        Uri uri = data.getData();
                        String type = getContentResolver().getType(uri);
                        String filePath = uri.toString();
                        File actualFile = copyUriToFile(NewCaptureActivity.this, uri);
                        String realPath = actualFile.getAbsolutePath();
                        FirestoreLogger.logDebug(TAG, "onActivityResult: " + realPath);
                        String fileSize = AppUtils.formatFileSize(actualFile.length());
                        double fileSizeMB = bytesToMegabytes(actualFile.length());
                        // The size is shown as the rounded megabyte value, such as 1.5 MB for
                        // 1,572,864 bytes, rather than in AppUtils' format.
                        String formattedSize = fileSizeMB + " MB";
                        if (documentMaxMb > 0 && fileSizeMB > documentMaxMb) {
                            Snackbar.make(rootView, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Sorry, document size exceeds " + documentMaxMb + " MB"), 2000).show();
                            return;
                        }
                        if (!TextUtils.isEmpty(filePath)) {
                            File check = new File(filePath);
                            String fileType = uri.getLastPathSegment();
                            if (filePath.startsWith("content://")) {
                                Cursor cursor = null;
                                try {
                                    cursor = getContentResolver().query(uri, null, null, null, null);
                                    if (cursor != null && cursor.moveToFirst()) {
                                        int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                                        String fileName = cursor.getString(index);

                                        try {
                                            // The extension is the text after the last dot of the
                                            // display name, so report.final.pdf gives pdf; without
                                            // a display name, the URI's last path segment stays as
                                            // the type.
                                            String[] file = fileName.split("\\.");
                                            if (file != null && file.length > 0) {
                                                fileType = file[file.length - 1];
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        File dir = getFilesDir();
                                        FirestoreLogger.logDebug(TAG, "getFilesDir : " + dir.getAbsolutePath());
                                        File file = new File(dir, StoragePaths.FILES_FOLDER + fileName);
                                        FirestoreLogger.logDebug(TAG, "getAbsolutePath 2 : " + file.exists());
                                    }
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }

                            Capture capture = new Capture();
                            capture.setmFilePath(realPath);
                            capture.setmFileSize(formattedSize);
                            capture.setmFileThumbnailPath(fileType);
                            captures.add(capture);
                        }
                    } else {
                        // A path resolved from the URI is used first. When that comes back empty,
                        // the first entry of the "SelectedFiles" extra is used. Either is held to
                        // documentMaxMb.
                        String realPath = AppUtils.getPathFromUri(data.getData());

                        if (TextUtils.isEmpty(realPath)) {
                            ArrayList<String> selectedFiles = data.getExtras().getStringArrayList("SelectedFiles");
                            realPath = selectedFiles.get(0);
                        }
                        // The extension is whatever follows the last dot of the path, as in the
                        // other branches.
                        String fileType = realPath.substring(realPath.lastIndexOf(".") + 1);
                        File check = new File(realPath);
                        double fileSizeInMB;

                        fileSizeInMB = bytesToMegabytes(check.length());
                        if (documentMaxMb > 0 && fileSizeInMB > documentMaxMb) {
                            Snackbar.make(rootView, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Sorry, document size exceeds " + documentMaxMb + " MB"), 2000).show();

                            return;
                        }
                        Capture capture = new Capture();
                        capture.setmFilePath(realPath);
                        capture.setmFileSize(AppUtils.formatFileSize(check.length()));
                        capture.setmFileThumbnailPath(fileType);
                        captures.add(capture);
                    }
                }
                // Runs for every request code that got past its checks, including unknown codes,
                // which add nothing.
                refreshAttachments();
                updateAttachmentCounts();
                closeAttachmentDialog();
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    /**
     * Documents skip the menu and go straight to the permission check and picker, after the
     * one-attachment check.
     */
    public final void onDocumentClicked(View view) {

        if (captures != null && captures.size() >= 1) {
            Snackbar.make(rootView,
                    LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached(
                            "Already attached maximum number of files!"
                    ),
                    2000
            ).show();
        } else {
            requestFilePick();
        }
    }

    /**
     * Videos use the same capture-or-pick menu as images, with the video title and icon.
     */
    public final void onVideoClicked(View view) {

        if (captures != null && captures.size() >= 1) {
            Snackbar.make(rootView,
                    LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached(
                            "Already attached maximum number of files!"
                    ),
                    2000
            ).show();
        } else {
            showAttachmentDialog("video",
                    getString(R.string.attach_videos),
                    R.drawable.ic_video_record);
        }
    }

    /**
     * Audio attach goes straight to the system audio picker, with no permission check or menu.
     */
    public final void onAudioClicked(View view) {

        if (captures != null && captures.size() >= 1) {
            Snackbar.make(rootView,
                    LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached(
                            "Already attached maximum number of files!"
                    ),
                    2000
            ).show();
        } else {
            openAudioPicker();
        }
    }

    /**
     * Hides the keyboard first, then applies the one-attachment check before starting the
     * recording flow.
     */
    public final void onRecordAudioClicked(View view) {
        try {
            ActivityNavigator.hideKeyboard(descriptionInput);
            if (captures != null && captures.size() >= 1) {
                Snackbar.make(rootView,
                        LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached(
                                "Already attached maximum number of files!"
                        ),
                        2000
                ).show();
            } else {
                startAudioRecording();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Handles only taps on the remove view. An mp3 attachment stops the adapter's player before
     * its entry is removed, and the list and badges are then refreshed.
     */
    public final void onAttachmentRemoveClicked(View view, int pos) {
        try {
            if (view.getId() == R.id.removeView) {
                try {
                    //Stop Audio
                    if (captures.get(pos).getmFileThumbnailPath().equalsIgnoreCase("mp3")) {
                        attachmentAdapter.releasePlayer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                removeAttachment(pos);
                updateAttachmentCounts();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Hides the keyboard and plays the exit animation around finish; exceptions are logged.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            ActivityNavigator.hideKeyboard(descriptionInput);
            finish();
            ActivityNavigator.animateExit(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Call order matters here. Launchers are registered before the activity starts. bindViews
     * comes before getIntentData, whose loadSubjects uses the spinner and subject input.
     * getIntentData comes before bindToolbar and showSizeLimits, which read moduleId and the size
     * limits. The layout manager is set before the adapter, and the remove listener after it.
     * Click and text listeners are added later, in onResume.
     */
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        ActivityHelper.setup(this);
        setContentView(R.layout.activity_new_capture);

        try {
            registerPermissionLaunchers();
            setSecurity();
            bindViews();
            getIntentData();
            bindToolbar();
            showSizeLimits();
            setupLayoutManager();
            setupAdapter();
            setAdapterListener();
            refreshAttachments();
            AppUtils.applyWindowInsets(rootLayout, getWindow(), NewCaptureActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Appends the limit to each attach label when that limit is above 0 and the show-size-limit
     * preference is "1"; the limit is cast to int. Example: the label Image with imageMaxMb 10
     * becomes Image, a line break, and (Max 10 MB). It runs after bindViews has localized the
     * labels, since a later setText there would replace the suffix.
     */
    private void showSizeLimits() {
        if (imageMaxMb > 0) {
            String label = imageLabel.getText().toString();
            if (ApplicationLoader.getInstance().getPreferences().getShowFileSizeLimit().equalsIgnoreCase("1"))
                imageLabel.setText(label + "\n (Max " + (int) imageMaxMb + " MB)");
        }

        if (videoMaxMb > 0) {
            String label = videoLabel.getText().toString();
            if (ApplicationLoader.getInstance().getPreferences().getShowFileSizeLimit().equalsIgnoreCase("1"))
                videoLabel.setText(label + "\n (Max " + (int) videoMaxMb + " MB)");
        }

        if (documentMaxMb > 0) {
            String label = documentLabel.getText().toString();
            if (ApplicationLoader.getInstance().getPreferences().getShowFileSizeLimit().equalsIgnoreCase("1"))
                documentLabel.setText(label + "\n (Max " + (int) documentMaxMb + " MB)");
        }
        if (audioMaxMb > 0) {
            String label = audioLabel.getText().toString();
            if (ApplicationLoader.getInstance().getPreferences().getShowFileSizeLimit().equalsIgnoreCase("1"))
                audioLabel.setText(label + "\n (Max " + (int) audioMaxMb + " MB)");
        }
    }

    /**
     * Reads moduleId from the launch intent and loads the four size limits for it. Without the
     * extra, the limits stay 0, meaning no limit, and no subjects are loaded.
     */
    private void getIntentData() {
        launchIntent = getIntent();
        try {
            if (launchIntent != null) {
                if (launchIntent.hasExtra("moduleId")) {
                    moduleId = launchIntent.getStringExtra("moduleId");
                    FirestoreLogger.logDebug(TAG, "mModuleId : " + moduleId);
                    imageMaxMb = ApplicationLoader.getInstance().getPreferences().getImageMaxSize(moduleId);
                    videoMaxMb = ApplicationLoader.getInstance().getPreferences().getVideoMaxSize(moduleId);
                    documentMaxMb = ApplicationLoader.getInstance().getPreferences().getDocumentMaxSize(moduleId);
                    audioMaxMb = ApplicationLoader.getInstance().getPreferences().getAudioMaxSize(moduleId);
                }
            }
            if (!TextUtils.isEmpty(moduleId)) {
                loadSubjects(moduleId);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Finds every view and sets localized texts, falling back to the given defaults. The activity
     * and context fields set here are needed later by buildMenuDialog and UploadTask. The inner
     * try keeps a failure on the label and refresh texts from skipping the scroll view and limit
     * label that follow.
     */
    private void bindViews() {
        try {
            rootLayout = findViewById(R.id.main_activity_details_capture);
            context = NewCaptureActivity.this;
            activity = NewCaptureActivity.this;
            rootView = findViewById(R.id.rootView);
            popupContainer = findViewById(R.id.popup_con);

            attachmentList = findViewById(R.id.attachmentList);
            subjectContainer = findViewById(R.id.subjectContainer);
            subjectSpinner = findViewById(R.id.subject_spinner);
            subjectInput = findViewById(R.id.subjectInput);
            charCounter = findViewById(R.id.charCounter);
            recordAudioLabel = findViewById(R.id.recordAudioLabel);
            recordAudioLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_record_audio("Record Audio"));
            subjectLabel = findViewById(R.id.subjectLabel);
            descriptionLabel = findViewById(R.id.descriptionLabel);
            subjectLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_subject("Enter Subject"));
            descriptionLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_description("Enter Description"));
            recordHintLabel = findViewById(R.id.recordHintLabel);
            recordHintLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min("Press & hold the mic button to record"));
            recordLayout = findViewById(R.id.recordLayout);
            imageButton = findViewById(R.id.imageButton);
            documentButton = findViewById(R.id.documentButton);
            videoButton = findViewById(R.id.videoButton);
            audioButton = findViewById(R.id.audioButton);
            submitButton = findViewById(R.id.submitButton);
            submitButton.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.submit)));
            imageLabel = findViewById(R.id.imageLabel);
            documentLabel = findViewById(R.id.documentLabel);
            videoLabel = findViewById(R.id.videoLabel);
            audioLabel = findViewById(R.id.audioLabel);
            descriptionInput = findViewById(R.id.descriptionInput);
            recordAudioButton = findViewById(R.id.recordAudioButton);
            attachmentLimitLabel=findViewById(R.id.attachmentLimitLabel);
            imageCountBadge = findViewById(R.id.imageCountBadge);
            videoCountBadge = findViewById(R.id.videoCountBadge);
            documentCountBadge = findViewById(R.id.documentCountBadge);
            audioCountBadge = findViewById(R.id.audioCountBadge);
            try {
                ((AppCompatTextView) findViewById(R.id.imageLabel)).setText(LanguagesKeySet.getInstance()
                        .getApp_image("Image"));
                ((AppCompatTextView) findViewById(R.id.videoLabel)).setText(LanguagesKeySet.getInstance().getApp_video("Video"));
                ((AppCompatTextView) findViewById(R.id.documentLabel)).setText(LanguagesKeySet.getInstance().getApp_documents("Document"));
                ((AppCompatTextView) findViewById(R.id.audioLabel)).setText(LanguagesKeySet.getInstance().getApp_audio("Audio"));

                ((AppCompatButton) findViewById(R.id.refresh)).setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.refresh)));
            } catch (Exception e) {
                FirestoreLogger.logDebug(TAG, e.getMessage());
            }
            scrollView = findViewById(R.id.scrollView);
            // Reads Upto 1 Attachment with the default texts, matching the one-attachment checks
            // in the click handlers.
            attachmentLimitLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_upto("Upto")+" 1 "+LanguagesKeySet.getInstance().getApp_custom_todo_attachments("Attachment"));
            AppUtils.applyFont(attachmentLimitLabel);
            AppUtils.applyFont(imageLabel);
            AppUtils.applyFont(documentLabel);
            AppUtils.applyFont(videoLabel);
            AppUtils.applyFont(audioLabel);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds the toolbar and back button and sets the module-specific title. backButton must be
     * bound here because setClickListeners, run from onResume, uses it.
     */
    private void bindToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            titleLabel = findViewById(R.id.title);
            titleLabel.setText(AppUtils.getModuleTitle("Post", moduleId));
            AppUtils.applyFont(titleLabel);
            backButton = findViewById(R.id.ivBack);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Remove taps from the adapter go to onAttachmentRemoveClicked along with the item position.
     */
    private void setAdapterListener() {
        if (attachmentAdapter != null) {
            attachmentAdapter.setOnItemClickListener(this::onAttachmentRemoveClicked);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home item closes the screen with the same exit animation as the back button.
        if (item.getItemId() == android.R.id.home) {
            // Handle the back button press
            finish();
            ActivityNavigator.animateExit(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stops any attachment playback when the screen leaves the foreground; failures, such
            // as a null adapter, are ignored.
            attachmentAdapter.releasePlayer();
        } catch (Exception e) {
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target URI saved by onSaveInstanceState.
        cameraUri = savedInstanceState.getParcelable("file_uri");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached again on every resume, and both helpers replace the earlier ones
        // instead of stacking.
        registerListeners();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target URI across recreation, which can happen while the camera app is
        // in front.
        outState.putParcelable("file_uri", cameraUri);
    }

    private void registerListeners() {
        addTextWatcher();
        setClickListeners();
    }

}
