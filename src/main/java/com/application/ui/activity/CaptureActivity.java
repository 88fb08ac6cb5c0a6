/*
 * Lets a user compose a post for a module and send it as one multipart upload. The post has a
 * subject, picked from a per-module list or typed, a description capped at 500 characters, and up
 * to five attachments. Each attachment flow checks runtime permissions, launches an intent with
 * its own request code, and onActivityResult turns the returned file into a Capture after a
 * per-module size check. The shared attachments list feeds the adapter, the per-type counters and
 * the upload loop, so each change to it is followed by refreshAttachmentList and
 * updateAttachmentCounts. A background task uploads with a progress dialog and clears the form on
 * success.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Capture;
import com.application.beans.LanguagesKeySet;
import com.application.ui.view.FloatingActionButton;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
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
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import androidx.core.app.ActivityCompat;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.AttachmentAdapter;
import android.media.MediaPlayer;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.LocaleContextWrapper;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import unnamed.PermissionCallback;
import androidx.core.content.ContextCompat;
import unnamed.PermissionManager;
import unnamed.ProgressMultipartEntity;
import unnamed.RecordingDialogFragment;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import unnamed.StoragePaths;
import unnamed.ToolbarHelper;

/**
 * Inherits setSecurity and setMaterialRippleOnView from its superclass chain; both are called
 * during onCreate.
 */
public class CaptureActivity extends BaseActivity2 {

    public static final String logTag = "CaptureActivity";
    /**
     * Cap enforced by the description watcher; the counter label reads as the current count over
     * 500.
     */
    public final int maxDescriptionLength = 500;
    /**
     * Spinner entries; loadSubjects puts a placeholder at index 0 ahead of the module's titles.
     */
    public ArrayList<String> subjectList = new ArrayList<>();
    public AppCompatEditText subjectInput, descriptionInput;
    /**
     * Holds the watcher added last, so addTextWatcher can detach it before attaching a new one.
     */
    private TextWatcher descriptionWatcher;
    public AppCompatButton submitBtn;
    public FrameLayout imageContainer, videoContainer, audioContainer, documentContainer;
    public AppCompatTextView imgLabel, docLabel, vidLabel, audioLabel;
    public AppCompatTextView imgCount, vidCount, docCount, audioCount;

    public AppCompatTextView recordAudioLabel, descriptionLabel, subjectLabel,
            titleLabel, attachmentsLimitLabel, clearButton, recordHintLabel,
            descriptionCounter;
    public RecyclerView attachmentsList;
    public LinearLayout subjectContainer;
    public AppCompatSpinner subjectSpinner;
    /**
     * Read by showAttachmentOptions, which opens a dialog only while this is false.
     */
    public boolean dialogPending = false;
    public FrameLayout snackbarAnchor;
    public Context appContext;
    public Toolbar toolbar;
    public String moduleId;
    /**
     * Passed to the adapter through setData and read by the count and upload code; files stay in
     * the order they were added.
     */
    public ArrayList<Capture> attachments = new ArrayList<>();
    /**
     * Current options dialog; the camera and gallery launchers dismiss it after starting their
     * intent, and showAttachmentOptions dismisses it before making a new one.
     */
    public AttachmentOptionsDialog optionsDialog;
    public ImageView backButton;
    public FloatingActionButton recordFab;
    public MediaPlayer attachmentOptions;
    public AttachmentAdapter attachmentAdapter;
    public View permissionAnchor;
    public LinearLayout recordPanel;
    public View recordPanelBackground;
    public AppCompatButton refreshButton;
    public NestedScrollView scrollView;
    public Intent launchIntent;
    public Activity hostActivity;
    /**
     * Per-module upload limits in megabytes, loaded in getIntentData; they default to 0 and every
     * size check treats 0 as no limit.
     */
    public long imageMaxSizeMb = 0, videoMaxSizeMb = 0,
            documentMaxSizeMb = 0, audioMaxSizeMb = 0;
    /**
     * Registered in registerPermissionLaunchers; each result callback continues the flow that
     * asked for the permission.
     */
    public ActivityResultLauncher cameraPermissionLauncher;
    public ActivityResultLauncher imagePermissionLauncher;
    public ActivityResultLauncher videoPermissionLauncher;
    public ActivityResultLauncher videoPickerPermissionLauncher;
    public ActivityResultLauncher audioPermissionLauncher;
    public ActivityResultLauncher audioPickerPermissionLauncher;
    public ActivityResultLauncher documentPermissionLauncher;
    /**
     * Passed as EXTRA_MIME_TYPES by openDocumentPicker to narrow the system picker to Word,
     * PowerPoint, Excel, plain text and PDF files.
     */
    public String[] mimeTypes = new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf"};
    public RecordingDialogFragment recordAudioDialog;
    /**
     * Set by openCameraIntent and kept across recreation; the 1002 result reads the photo through
     * it, or through cameraImagePath when scoped storage is in use.
     */
    public Uri cameraImageUri;
    public String cameraImagePath;

    /**
     * Reserves a path for a camera photo in a subfolder of the shared Pictures directory, creating
     * the folder if needed. The name is IMG_ plus a timestamp to the second and .jpg, so two
     * captures in the same second get the same path. Only the path is built; the file is not
     * created here. Returns null when the folder cannot be made.
     */
    private static File createImageFile() {
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                StoragePaths.k);
        String logPath = StoragePaths.k;
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            StringBuilder append = new StringBuilder().append("Oops! Failed create ").append(logPath).append(" directory");
            return null;
        } else {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
    }

    /**
     * Copies the stream in 4 KB chunks until read returns no more bytes. The output is closed by
     * try-with-resources, but the input is left for the caller to close, as copyUriToFile does
     * with its own try. Failures are logged and not rethrown.
     */
    public static void copyStreamToFile(InputStream inputStream, File outputFile) {
        try (OutputStream out = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                out.write(buffer, 0, bytesRead);
            }
            out.flush();
        } catch (Exception e) {
            FirestoreLogger.logDebug("Save File", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Copies a content URI into the app's private files directory under the source's display name
     * and returns that File. getDisplayName is called outside the try, so a failure there
     * propagates to onActivityResult's catch and no attachment is added. On a rejected name or a
     * copy error the exception is logged and the same File is still returned; callers read its
     * length.
     */
    public static File copyUriToFile(Context context, Uri sourceUri) {
        String displayName = getDisplayName(context, sourceUri);

        File baseDir = context.getFilesDir();
        // String.valueOf turns a null display name into the text null, and File.getName drops any
        // directory part, so a name such as a/b.pdf becomes b.pdf.
        File outFile = new File(baseDir.getPath() + File.separatorChar + new File(String.valueOf(displayName)).getName());
        try (InputStream in = context.getContentResolver().openInputStream(sourceUri)) {
            // Comparing canonical paths also catches names like .. that getName leaves intact; the
            // parent must be exactly the files directory or the copy is refused.
            File parent = outFile.getCanonicalFile().getParentFile();
            if (parent == null || !parent.equals(baseDir.getCanonicalFile())) {
                throw new IOException("Invalid file name: " + displayName);
            }
            copyStreamToFile(in, outFile);
        } catch (Exception e) {
            FirestoreLogger.logDebug("Save File", e.getMessage());
            e.printStackTrace();
        }

        return outFile;
    }

    /**
     * Reads the DISPLAY_NAME column of the first row returned for the URI. It expects a cursor
     * with that column and at least one row; anything else throws to the caller.
     */
    public static String getDisplayName(Context context, Uri uri) {
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        int idx = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(idx);
        returnCursor.close();
        return name;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Setup order matters. Launchers are registered before the activity starts, as
     * registerForActivityResult requires. Views are bound before getIntentData loads subjects into
     * the spinner, and limits are read before showMaxSizeHints appends them to labels. The adapter
     * exists before the delete listener is attached to it. Any exception skips the remaining steps
     * and is only logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        try {
            registerPermissionLaunchers();

            setSecurity();
            bindViews();
            getIntentData();
            setupToolbar();
            hideRecordPanel();
            showMaxSizeHints();
            setupLayoutManager();
            setupAttachmentAdapter();
            setAttachmentClickListener();
            setupRipples();
            refreshAttachmentList();
            showGuide();

            AppUtils.startOfflineSync(this, 116);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Registers seven launchers. The camera, video-capture and document launchers open their flow
     * on grant and on denial pass the result to PermissionManager.handleDenied. Its callback code
     * 101010 shows the rationale dialog again and re-requests through the same launcher. Code
     * 202020 lists the still-denied permissions in a dialog that leads to this app's settings
     * page, and any other code does nothing. The image and video picker launchers act only on
     * grant.
     */
    private void registerPermissionLaunchers() {
        cameraPermissionLauncher = registerForActivityResult(new RequestPermission(), granted -> {
            if (granted) {
                openCameraIntent();
            } else {
                // granted is always false on this path; the callback's permissions list supplies
                // the name to re-request, so permissions.get(0) needs at least one entry.
                PermissionManager.getInstance().handleDenied(granted, (permissions, shouldShowDialog, isSingle, res) -> {
                    if (res == 101010) {
                        AppUtils.showPermissionDialog(CaptureActivity.this, false, permissions.toArray(new String[0]), new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                PermissionManager.getInstance().requestPermission(CaptureActivity.this, permissions.get(0), cameraPermissionLauncher);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    } else if (res == 202020) {
                        AppUtils.showPermissionDialog(CaptureActivity.this, true, PermissionManager.getInstance().getDeniedPermissions(CaptureActivity.this, permissions).toArray(new String[0]), new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Opens the system details page for this package so the permission
                                // can be granted there; the outcome does not come back through
                                // this launcher.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), (String) null));
                                startActivity(intent);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                });
            }
        });

        imagePermissionLauncher = registerForActivityResult(new RequestPermission(), granted -> {
            if (granted) {
                openImagePicker();
            }
        });

        videoPermissionLauncher = registerForActivityResult(new RequestPermission(), granted -> {
            if (granted) {
                openVideoCamera();
            } else {
                PermissionManager.getInstance().handleDenied(granted, (permissions, shouldShowDialog, isSingle, res) -> {
                    if (res == 101010) {
                        AppUtils.showPermissionDialog(CaptureActivity.this, false, permissions.toArray(new String[0]), new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                PermissionManager.getInstance().requestPermission(CaptureActivity.this, permissions.get(0), videoPermissionLauncher);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    } else if (res == 202020) {
                        AppUtils.showPermissionDialog(CaptureActivity.this, true, PermissionManager.getInstance().getDeniedPermissions(CaptureActivity.this, permissions).toArray(new String[0]), new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), (String) null));
                                startActivity(intent);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                });
            }
        });

        videoPickerPermissionLauncher = registerForActivityResult(new RequestPermission(), granted -> {
            if (granted) {
                openVideoPicker();
            }
        });

        // Requests the recording permissions together and hands the map of results to
        // handleResults. Codes 101010 and 202020 work as in the single-permission launchers. Any
        // other code is treated as ready to record: the recording dialog opens and its ATTACH
        // callback passes the saved file path to addAttachment.
        audioPermissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), resultMap -> {
            PermissionManager.getInstance().handleResults((Map) resultMap, (grantedPerms, showPrimaryDialog, isAllGranted, res) -> {
                if (res == 101010) {
                    AppUtils.showPermissionDialog(CaptureActivity.this, false, grantedPerms.toArray(new String[0]), new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            PermissionManager.getInstance().requestPermissions(CaptureActivity.this, grantedPerms, audioPermissionLauncher);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                } else if (res == 202020) {
                    AppUtils.showPermissionDialog(CaptureActivity.this, true, PermissionManager.getInstance().getDeniedPermissions(CaptureActivity.this, grantedPerms).toArray(new String[0]), new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), (String) null));
                            startActivity(intent);
                        }

                        @Override
                        public void onDenied() {
                        }
                    });

                } else {

                    // Mirrors the already-granted branch of startAudioRecording, so both paths end
                    // in addAttachment.
                    this.recordAudioDialog = RecordingDialogFragment.newInstance("Record Audio");
                    this.recordAudioDialog.setSubtitle("Press for record");
                    this.recordAudioDialog.show(getFragmentManager(), "TAG");
                    this.recordAudioDialog.setCallback("ATTACH", filePath -> {
                        this.addAttachment(filePath);
                    });
                }
            });
        });

        // On denial, checks the storage permission that matches the SDK level: READ_MEDIA_AUDIO
        // from API 33, READ_EXTERNAL_STORAGE from API 30, otherwise WRITE_EXTERNAL_STORAGE. When
        // no rationale is to be shown, a snackbar anchored on the content frame explains the audio
        // permission; otherwise nothing is shown.
        audioPickerPermissionLauncher = registerForActivityResult(new RequestPermission(), granted -> {
            if (granted) {
                openAudioPicker();
            } else {
                boolean neverAskAgain;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    neverAskAgain = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_AUDIO);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    neverAskAgain = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    neverAskAgain = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (neverAskAgain) {
                    AppUtils.showPermissionSnackbar(this, permissionAnchor, getString(R.string.msg_permission_audio));
                }
            }
        });

        documentPermissionLauncher = registerForActivityResult(new RequestPermission(), granted -> {
            if (granted) {
                openDocumentPicker();
            } else {
                PermissionManager.getInstance().handleDenied(granted, (permissions, shouldShowDialog, isSingle, res) -> {
                    if (res == 101010) {
                        AppUtils.showPermissionDialog(CaptureActivity.this, false, permissions.toArray(new String[0]), new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                PermissionManager.getInstance().requestPermission(CaptureActivity.this, permissions.get(0), documentPermissionLauncher);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    } else if (res == 202020) {
                        AppUtils.showPermissionDialog(CaptureActivity.this, true, PermissionManager.getInstance().getDeniedPermissions(CaptureActivity.this, permissions).toArray(new String[0]), new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), (String) null));
                                startActivity(intent);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Must run after getIntentData, because the toolbar title is built from moduleId.
     */
    private void setupToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            titleLabel = findViewById(R.id.toolbar_title);
            titleLabel.setText(AppUtils.buildTitle("Post", moduleId));
            backButton = findViewById(R.id.back_button);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Looks up every view and sets localized label texts, each getter receiving a default text.
     * Also points appContext and hostActivity at this activity; the upload task's progress dialog
     * and createMenuDialog use them.
     */
    private void bindViews() {
        try {
            appContext = this;
            hostActivity = this;

            permissionAnchor = findViewById(R.id.content_frame);
            snackbarAnchor = findViewById(R.id.container);
            attachmentsList = findViewById(R.id.attachments_list);

            subjectContainer = findViewById(R.id.layout_subject);
            subjectSpinner = findViewById(R.id.spinner_subject);
            subjectInput = findViewById(R.id.edt_subject);
            descriptionCounter = findViewById(R.id.tv_description_count);
            recordAudioLabel = findViewById(R.id.tv_record_audio);
            recordAudioLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_record_audio("RECORD AUDIO"));
            subjectLabel = findViewById(R.id.tv_subject_label);
            descriptionLabel = findViewById(R.id.tv_description_label);
            subjectLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_subject("SUBJECT"));
            descriptionLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_description("DESCRIPTION"));
            recordHintLabel = findViewById(R.id.tv_record_hint);
            recordHintLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min("Press & hold the mic button to record"));

            recordPanel = findViewById(R.id.record_panel);
            recordPanelBackground = findViewById(R.id.lt_record_backdrop);
            refreshButton = findViewById(R.id.btn_refresh);

            imageContainer = findViewById(R.id.lt_image);
            documentContainer = findViewById(R.id.lt_document);
            videoContainer = findViewById(R.id.lt_video);
            audioContainer = findViewById(R.id.lt_audio);

            submitBtn = findViewById(R.id.btn_submit);
            submitBtn.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.txt_submit)));
            imgLabel = findViewById(R.id.tv_image);
            docLabel = findViewById(R.id.tv_document);
            vidLabel = findViewById(R.id.tv_video);
            audioLabel = findViewById(R.id.tv_audio);
            descriptionInput = findViewById(R.id.edt_description);

            recordFab = findViewById(R.id.fab_add);
            attachmentsLimitLabel = findViewById(R.id.tv_remaining);
            clearButton = findViewById(R.id.btn_clear);
            imgCount = findViewById(R.id.tv_image_count);
            vidCount = findViewById(R.id.tv_video_count);
            docCount = findViewById(R.id.tv_document_count);
            audioCount = findViewById(R.id.tv_audio_count);

            // These label texts are set in their own try, so a failure here is logged without
            // skipping the scroll view lookup and font setup that follow.
            try {
                ((AppCompatTextView) findViewById(R.id.tv_image)).setText(LanguagesKeySet.getInstance().getApp_image("IMAGE"));
                ((AppCompatTextView) findViewById(R.id.tv_video)).setText(LanguagesKeySet.getInstance().getApp_video("VIDEOS"));
                ((AppCompatTextView) findViewById(R.id.tv_document)).setText(LanguagesKeySet.getInstance().getApp_documents("DOCUMENTS"));
                ((AppCompatTextView) findViewById(R.id.tv_audio)).setText(LanguagesKeySet.getInstance().getApp_audio("AUDIO"));
                ((AppCompatButton) findViewById(R.id.btn_refresh)).setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.txt_refresh_button)));
            } catch (Exception e) {
                FirestoreLogger.logDebug(logTag, e.getMessage());
            }

            scrollView = findViewById(R.id.scroll_container);

            // The number shown is the same 5 that each attachment click handler compares against.
            attachmentsLimitLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_upto("UPTO") + " " + 5 + " " +
                    LanguagesKeySet.getInstance().getApp_custom_todo_attachments("ATTACHMENTS"));

            AppUtils.applyFont(attachmentsLimitLabel);
            AppUtils.applyFont(imgLabel);
            AppUtils.applyFont(docLabel);
            AppUtils.applyFont(vidLabel);
            AppUtils.applyFont(audioLabel);

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    private void setupRipples() {
        try {
            setMaterialRippleOnView(imageContainer);
            setMaterialRippleOnView(documentContainer);
            setMaterialRippleOnView(videoContainer);
            setMaterialRippleOnView(audioContainer);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * A vertical LinearLayoutManager; RecyclerView lays out no items until it has one.
     */
    public final void setupLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        attachmentsList.setLayoutManager(manager);
    }

    /**
     * Called from onResume, after onCreate has bound the views the listeners attach to.
     */
    private void initListeners() {
        addTextWatcher();
        setListeners();
    }


    /**
     * Runs before onCreate, so wrapping here makes later resource lookups, including getString in
     * this class, use the wrapped locale.
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            if (ActivityNavigator.needsLocaleWrap()) {
                Context prepared = LocaleContextWrapper.wrap(baseContext);
                super.attachBaseContext(prepared);
            } else {
                super.attachBaseContext(baseContext);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Wires each tile to its flow. The image tile opens the capture-or-pick options for images.
     * The document tile goes through onImageClick to pickDocument, and the video tile through
     * onVideoClick to the options for video. The audio tile goes through onAudioClick straight to
     * the audio picker. The image tile checks the five-file limit inline; the others check it in
     * their handler.
     */
    private void setListeners() {
        try {
            imageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (attachments != null && attachments.size() >= 5) {
                        AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
                    } else {
                        showAttachmentOptions("image", getString(R.string.msg_permission_pick_image), R.drawable.ic_image);
                    }
                }
            });
            documentContainer.setOnClickListener(v -> onImageClick(v));
            videoContainer.setOnClickListener(v -> onVideoClick(v));
            audioContainer.setOnClickListener(v -> onAudioClick(v));
            submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submit();

                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // The mic button reaches startAudioRecording through onRecordClick, under the same
            // five-file limit.
            recordFab.setOnClickListener(v -> onRecordClick(v));
            clearButton.setOnClickListener(v -> onClearClick(v));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * arg1 is the media type, image or video, that the menu later passes to startCapture or
     * pickMedia; arg2 and arg3 are the message and icon shown. A dialog still held is dismissed
     * before the new one is created, so at most one options dialog is tracked.
     */
    public final void showAttachmentOptions(String arg1, String arg2, int arg3) {
        try {
            if (!dialogPending) {
                if (optionsDialog != null)
                    optionsDialog.dismiss();
                optionsDialog = null;
                optionsDialog = new AttachmentOptionsDialog(this, arg1, arg2, arg3);
                optionsDialog.show(getFragmentManager(), "dialog");
                dialogPending = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Keeps the counter label in step with the description length and enforces the cap. The newly
     * created watcher is stored so the next call can detach it.
     */
    private void addTextWatcher() {
       try{
           descriptionInput.removeTextChangedListener(descriptionWatcher);
           descriptionInput.addTextChangedListener(descriptionWatcher = new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
                   // Over the cap, the text is cut back to the first 500 characters and the cursor
                   // placed at its end; pasting up to 520 characters keeps characters 0 to 499.
                   // Replacing the text calls this watcher again with exactly 500 characters, so
                   // that nested call takes the else branch before this one finishes.
                   if (s.length() > maxDescriptionLength) {
                       descriptionCounter.setTextColor(Color.RED);
                       descriptionInput.setText(s.subSequence(0, maxDescriptionLength));
                       descriptionInput.setSelection(maxDescriptionLength);
                       descriptionCounter.setText(maxDescriptionLength + "/" + maxDescriptionLength);
                   } else {
                       descriptionCounter.setTextColor(Color.BLACK);
                       descriptionCounter.setText(s.length() + "/" + maxDescriptionLength);
                   }
               }

               @Override
               public void afterTextChanged(Editable s) {
               }
           });

       }catch (Exception e){
           FirestoreLogger.logException(logTag,e);
       }
    }

    /**
     * Hides the keyboard from the description field and applies the back transition after the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            ActivityNavigator.hideKeyboard(descriptionInput);
            finish();
            ActivityNavigator.applyBackTransition(this);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Handles only the toolbar home item; other items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        ActivityNavigator.applyBackTransition(this);
        return true;
    }

    /**
     * Turns each result into a Capture. Request codes: 1001 image picker, 1003 video picker, 1010
     * audio picker, 1002 camera photo, 1004 documents, 1005 video capture. Each branch resolves a
     * path and checks its size against the matching limit. When the limit is exceeded it returns
     * early with a popup, which also skips the refresh and dialog dismissal at the end. Results
     * other than RESULT_OK are ignored, and any exception is logged without adding anything.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 1001 ||
                        requestCode == 1003 ||
                        requestCode == 1010) {
                    Uri mediaUri = data.getData();
                    String filePath = "";

                    // In content-URI mode the path is resolved with the media type that matches
                    // the request code; otherwise the generic resolver is used.
                    if (ActivityNavigator.isContentUriMode()) {
                        String mediaType = requestCode == 1010 ? "audio" : (requestCode == 1003 ? "video" : (requestCode == 1001 ? "image" : ""));
                        filePath = AppUtils.getPathFromUri(mediaUri, mediaType);
                    } else {
                        filePath = AppUtils.resolveFilePath(mediaUri);
                    }

                    // The extension is everything after the last dot, so /x/clip.MP4 gives MP4.
                    // With no dot, lastIndexOf is -1 and the whole path is kept. It is stored in
                    // the thumbnail-path field.
                    String extension = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());

                    if (!TextUtils.isEmpty(filePath)) {
                        File selectedFile = new File(filePath);
                        // A length of 0 covers both an empty file and one that does not exist, and
                        // leads to the invalid-file popup instead of an attachment.
                        if (selectedFile.length() > 0) {
                            // With imageMaxSizeMb at 5, a 6,291,456-byte image converts to 6.0 and
                            // is rejected; the same file passes when the limit is 0.
                            double sizeMb = toMegabytes(selectedFile.length());
                            if (requestCode == 1001) {
                                if (imageMaxSizeMb > 0 && sizeMb > imageMaxSizeMb) {
                                    AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, image size exceeds " +
                                            imageMaxSizeMb + " MB"), ImageStyle.ALERT);
                                    return;
                                }
                            } else if (requestCode == 1003) {
                                if (videoMaxSizeMb > 0 && sizeMb > videoMaxSizeMb) {
                                    AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, video size exceeds " +
                                            videoMaxSizeMb + " MB"), ImageStyle.ALERT);
                                    return;
                                }
                            } else if (requestCode == 1010) {
                                if (audioMaxSizeMb > 0 && sizeMb > audioMaxSizeMb) {
                                    AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, audio size exceeds " +
                                            audioMaxSizeMb + " MB"), ImageStyle.ALERT);
                                    return;
                                }
                            }

                            Capture mediaItem = new Capture();
                            mediaItem.setmFilePath(filePath);
                            mediaItem.setmFileSize(AppUtils.formatFileSize(selectedFile.length()));
                            mediaItem.setmFileThumbnailPath(extension);
                            attachments.add(mediaItem);

                        } else {
                            AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_invalid_file(getString(R.string.app_invalid_file)), ImageStyle.ALERT);
                        }
                    }

                } else if (requestCode == 1002) {
                    // The camera wrote to the location given in openCameraIntent and returns no
                    // data, so the path comes from the stored URI, or from the stored absolute
                    // path under scoped storage.
                    String cameraFilePath = AppUtils.resolveFilePath(cameraImageUri);
                    if (ActivityNavigator.usesScopedStorage()) {
                        cameraFilePath = cameraImagePath;
                    }
                    String ext = cameraFilePath.substring(cameraFilePath.lastIndexOf(".") + 1, cameraFilePath.length());
                    new StringBuilder().append(":").append(cameraFilePath);

                    if (!TextUtils.isEmpty(cameraFilePath)) {
                        File cameraPhoto = new File(cameraFilePath);
                        double sizeInMb = toMegabytes(cameraPhoto.length());
                        if (imageMaxSizeMb > 0 && sizeInMb > imageMaxSizeMb) {
                            AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, image size exceeds " +
                                    imageMaxSizeMb + " MB"), ImageStyle.ALERT);
                            return;
                        }

                        Capture mediaItem = new Capture();
                        mediaItem.setmFilePath(cameraFilePath);
                        mediaItem.setmFileSize(AppUtils.formatFileSize(cameraPhoto.length()));
                        mediaItem.setmFileThumbnailPath(ext);

                        attachments.add(mediaItem);
                    }

                } else if (requestCode == 1005) {
                    // The captured video's URI is resolved directly, without the content-URI mode
                    // used for picked files.
                    if (data != null) {
                        String videoPath = AppUtils.resolveFilePath(data.getData());
                        if (!TextUtils.isEmpty(videoPath)) {
                            String ext = videoPath.substring(videoPath.lastIndexOf(".") + 1, videoPath.length());

                            File videoFile = new File(videoPath);
                            double videoSizeInMb = toMegabytes(videoFile.length());
                            if (videoMaxSizeMb > 0 && videoSizeInMb > videoMaxSizeMb) {
                                AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, video size exceeds " +
                                        videoMaxSizeMb + " MB"), ImageStyle.ALERT);
                                return;
                            }

                            Capture videoItem = new Capture();
                            videoItem.setmFilePath(videoPath);
                            videoItem.setmFileSize(AppUtils.formatFileSize(videoFile.length()));
                            videoItem.setmFileThumbnailPath(ext);

                            attachments.add(videoItem);
                        }
                    }
                } else if (requestCode == 1004) {
                    if (resultCode == RESULT_OK) {
                        // In content-URI mode the document is first copied into private storage,
                        // and that copy's path is what gets uploaded. The size text comes from
                        // toMegabytes, so a 1,572,864-byte file shows as 1.5 MB.
                        if (ActivityNavigator.isContentUriMode()) {
                            Uri uri = data.getData();
                            this.getContentResolver().getType(uri);

                            String uriStr = uri.toString();

                            File myFile = copyUriToFile(this, uri);
                            String path = myFile.getAbsolutePath();
                            FirestoreLogger.logDebug(CaptureActivity.getLogTag(), "onActivityResult: " + path);

                            AppUtils.formatFileSize(myFile.length());
                            String displayName = null;
                            String docSize = String.valueOf(toMegabytes(myFile.length())) + " MB";
                            if (documentMaxSizeMb > 0 && toMegabytes(myFile.length()) > documentMaxSizeMb) {
                                AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, document size exceeds " +
                                        documentMaxSizeMb + " MB"), ImageStyle.ALERT);
                                return;
                            }

                            // The type label starts as the URI's last path segment. For a content
                            // URI with a display name it becomes the part after the name's last
                            // dot: report.final.pdf gives pdf, and a name without dots gives the
                            // whole name.
                            if (!TextUtils.isEmpty(uriStr)) {
                                File myFile2 = new File(uriStr);
                                String fileName = uri.getLastPathSegment();
                                if (uriStr.startsWith("content://")) {
                                    Cursor cursor = null;
                                    try {
                                        cursor = this.getContentResolver().query(uri, null, null, null, null);
                                        if (cursor != null && cursor.moveToFirst()) {
                                            displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                                            String[] fileFormat;
                                            try {
                                                fileFormat = displayName.split("\\.");
                                                if (fileFormat != null && fileFormat.length > 0) {
                                                    fileName = fileFormat[fileFormat.length - 1];
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            File file2 = this.getFilesDir();
                                            FirestoreLogger.logDebug(getLogTag(), "getFilesDir : " + file2.getAbsolutePath());
                                            FirestoreLogger.logDebug(getLogTag(), "getAbsolutePath 2 : " + new File(file2, StoragePaths.e + displayName).exists());
                                        }
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                }


                                Capture capture = new Capture();
                                capture.setmFilePath(path);
                                capture.setmFileSize(docSize);
                                capture.setmFileThumbnailPath(fileName);
                                attachments.add(capture);
                            }
                        } else {
                            // In file-path mode, when the URI does not resolve, the path is taken
                            // from the SelectedFiles string list in the result extras; only its
                            // first entry is used.
                            String filePath = AppUtils.resolveFilePath(data.getData());
                            if (TextUtils.isEmpty(filePath)) {
                                ArrayList<String> selectedDocs = data.getExtras().getStringArrayList("SelectedFiles");
                                filePath = selectedDocs.get(0);
                            }
                            final String fileName = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());

                            File docFile = new File(filePath);
                            double documentSizeInMb = toMegabytes(docFile.length());
                            if (documentMaxSizeMb > 0 && documentSizeInMb > documentMaxSizeMb) {
                                AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, document size exceeds " +
                                        documentMaxSizeMb + " MB"), ImageStyle.ALERT);
                                return;
                            }

                            Capture documentItem = new Capture();
                            documentItem.setmFilePath(filePath);
                            documentItem.setmFileSize(AppUtils.formatFileSize(docFile.length()));
                            documentItem.setmFileThumbnailPath(fileName);


                            attachments.add(documentItem);
                        }

                    }

                }

                // Reached only when no limit was exceeded: refreshes the list, recounts by type
                // and closes the options dialog.
                refreshAttachmentList();
                updateAttachmentCounts();
                dismissOptionsDialog();

            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }
        }
    }

    /**
     * Converts bytes to megabytes in two steps, rounding to two decimals after each division.
     * English locale formatting keeps a dot as the decimal mark so parseDouble accepts it.
     * Example: 1,500,000 bytes gives 1464.84 KB, then 1464.84 / 1024 = 1.4305, rounded to 1.43.
     */
    public final double toMegabytes(long bytes) {
        Double conv = (bytes / 1024d);
        return Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", (Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", conv)) / 1024)));
    }

    /**
     * Does nothing when no options dialog exists; the reference itself is kept after dismissal.
     */
    public final void dismissOptionsDialog() {
        try {
            if (optionsDialog != null) {
                optionsDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * capture is the media type from the options menu: video in any case records video, and
     * anything else takes a photo. Without the camera permission a rationale dialog comes first.
     * If it is accepted, the matching launcher requests CAMERA and opens the flow on grant.
     */
    public final void startCapture(String capture) {
        if (!checkPermissionGroup(0)) {
            AppUtils.showPermissionDialog(this, false, new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                @Override
                public void onGranted() {
                    PermissionManager.getInstance().requestPermission(CaptureActivity.this, Manifest.permission.CAMERA, capture.equalsIgnoreCase("video") ? videoPermissionLauncher : cameraPermissionLauncher);
                }

                @Override
                public void onDenied() {
                }
            });
        } else {
            if (capture.equalsIgnoreCase("video")) {
                openVideoCamera();
            } else {
                openCameraIntent();
            }
        }

    }

    /**
     * checkPermissionGroup(6) is true from API 33, so the picker opens directly there. Below that,
     * READ_EXTERNAL_STORAGE from API 30 or WRITE_EXTERNAL_STORAGE before it is requested through
     * the document launcher after the rationale dialog.
     */
    public final void pickDocument() {
        if (!checkPermissionGroup(6)) {
            AppUtils.showPermissionDialog(this, false, new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                @Override
                public void onGranted() {
                    PermissionManager.getInstance().requestPermission(CaptureActivity.this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE, documentPermissionLauncher);
                }

                @Override
                public void onDenied() {
                }
            });
        } else {
            openDocumentPicker();
        }
    }

    /**
     * Opens a gallery picker without a permission check; video in any case picks video, and any
     * other type picks images.
     */
    public final void pickMedia(String type) {
        if (type.equalsIgnoreCase("video")) {
            openVideoPicker();
        } else {
            openImagePicker();
        }

    }

    /**
     * Builds the list of missing permissions the same way checkPermissionGroup(4) does:
     * RECORD_AUDIO, plus READ_EXTERNAL_STORAGE on API 30 to 32 or WRITE_EXTERNAL_STORAGE below 30,
     * and no storage permission from API 33. When all are held, the recording dialog opens at once
     * and its ATTACH callback adds the file through onRecordingAttached.
     */
    public final void startAudioRecording() {

        if (!checkPermissionGroup(4)) {
            ArrayList<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                }
            }


            if (!PermissionManager.getInstance().arePermissionsGranted(this, permissions)) {
                AppUtils.showPermissionDialog(this, false, permissions.toArray(new String[0]), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        PermissionManager.getInstance().requestPermissions(CaptureActivity.this, permissions, audioPermissionLauncher);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else {

            this.recordAudioDialog = RecordingDialogFragment.newInstance("Record Audio");
            this.recordAudioDialog.setSubtitle("Press for record");
            this.recordAudioDialog.show(getFragmentManager(), "TAG");
            this.recordAudioDialog.setCallback("ATTACH", filePath -> {
                this.onRecordingAttached(filePath);
            });
        }
    }


    /**
     * Builds the options dialog from a ShareDialog whose first two menu items are greyed by a span
     * over their whole title. The first item starts a capture and the second picks from the
     * gallery, each receiving title as the media type, and both then dismiss the options dialog.
     * The menu must hold at least two items. title is not shown in the dialog; only message and
     * icon are.
     */
    public final ShareDialog createMenuDialog(String title, String message, int icon) {
        ShareDialog dialog = new ShareDialog.ShareDialogBuilder(hostActivity).setIcon(null).setMessage(message).setIconResId(icon).build();
        Menu menu = dialog.getMenu();
        SpannableString text1 = new SpannableString(menu.getItem(0).getTitle());
        SpannableString text2 = new SpannableString(menu.getItem(1).getTitle());

        text1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, text1.length(), 0);
        text2.setSpan(new ForegroundColorSpan(Color.GRAY), 0, text2.length(), 0);

        menu.getItem(0).setTitle(text1);
        menu.getItem(1).setTitle(text2);

        menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                startCapture(title);
                dismissOptionsDialog();
                return true;

            }
        });

        menu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                pickMedia(title);
                dismissOptionsDialog();
                return true;

            }
        });
        return dialog;
    }

    /**
     * Only the camera output URI is saved here; onRestoreInstanceState reads it back under the
     * same key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("file_uri", cameraImageUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraImageUri = savedInstanceState.getParcelable("file_uri");
    }

    /**
     * Reserves a photo path and hands it to the camera as EXTRA_OUTPUT, so the image is written
     * there and the 1002 result carries no data. Under scoped storage the path is shared through a
     * FileProvider content URI; otherwise a file URI is used. If createImageFile returns null,
     * getAbsolutePath throws and the exception is logged before any intent starts.
     */
    private void openCameraIntent() {
        try {
            File imageFile = createImageFile();
            cameraImagePath = imageFile.getAbsolutePath();
            if (ActivityNavigator.usesScopedStorage()) {
                cameraImageUri = FileProvider.getUriForFile(this, "com.example.app", imageFile);
            } else {
                cameraImageUri = Uri.fromFile(imageFile);
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            startActivityForResult(intent, 1002);
            optionsDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * The video capture app chooses where to save; its URI comes back in the 1005 result data.
     */
    private void openVideoCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            startActivityForResult(intent, 1005);
            optionsDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

    }

    /**
     * Uses ACTION_GET_CONTENT from API 30 and ACTION_OPEN_DOCUMENT below it. setFlags replaces any
     * earlier flags with the read-grant flag. The result arrives as request 1001.
     */
    private void openImagePicker() {
        try {
            Intent i = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                i = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            }

            i.setType("image/*");
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(i, 1001);
            optionsDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

    }

    /**
     * Same choice of action as the image picker, limited to openable video; the result arrives as
     * request 1003.
     */
    private void openVideoPicker() {
        try {
            Intent i = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                i = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            }
            i.setType("video/*");
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(i, 1003);
            optionsDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

    }

    /**
     * Always uses ACTION_GET_CONTENT and answers as request 1010. Unlike the image and video
     * pickers it does not dismiss an options dialog, since the audio tile reaches it without one.
     */
    public final void openAudioPicker() {
        try {
            Intent i = null;
            i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("audio/*");
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(i, 1010);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    public final void openDocumentPicker() {

        Intent intent;
        if (ActivityNavigator.useFileManager()) {
            intent = new Intent(this, FileManagerActivity.class);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, 1004);
        ActivityNavigator.applyEnterTransition(this);
    }


    /**
     * Only the delete button is handled. An mp3 attachment first calls release on the adapter.
     * Called on the main thread, removeAttachment runs at once, so the counts updated next already
     * exclude the removed item.
     */
    public final void onAttachmentDeleteClick(View view, int position) {
        try {
            switch (view.getId()) {
                case R.id.btn_delete_attachment: {
                    try {
                        if (attachments.get(position).getmFileThumbnailPath().equalsIgnoreCase("mp3")) {
                            attachmentAdapter.release();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    removeAttachment(position);
                    updateAttachmentCounts();
                    break;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Requires a connection and a subject; the description and attachments may be empty. The
     * subject is compared, ignoring case, with the localized select-subject prompt, so the spinner
     * placeholder copied into the field is rejected whenever that prompt reads the same. The
     * upload runs on the shared thread-pool executor.
     */
    public final void submit() {
        try {
            if (AppUtils.isOnline()) {
                String subject = subjectInput.getText().toString().trim();

                if (!TextUtils.isEmpty(subject)) {
                    if (subject.equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_select_subject("select subject"))) {
                        AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_please_select_subject("Please select subject!"), ImageStyle.ALERT);
                        return;
                    }
                    new SubmitRecordTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{null, null, null});
                } else if (TextUtils.isEmpty(subject)) {
                    AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_please_add_subject("Please add subject!"), ImageStyle.ALERT);
                    return;
                }
            } else {
                AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.msg_check_internet)), ImageStyle.ALERT);

            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Keeps the activity and the dialog inputs in fields and asks the activity to build the dialog
     * when it is shown.
     */
    public static class AttachmentOptionsDialog extends DialogFragment {
        public String title, message;
        public int resourceId;
        public CaptureActivity activity;

        public AttachmentOptionsDialog(CaptureActivity activity, String title, String message, int resourceId) {
            this.title = title;
            this.message = message;
            this.resourceId = resourceId;
            this.activity = activity;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return activity.createMenuDialog(title, message, resourceId);
        }
    }

    /**
     * Uploads the form off the main thread. onPreExecute shows a non-cancellable progress dialog
     * from 0 to 100, and doInBackground posts the request and records whether the response counts
     * as success. onPostExecute then clears the form or shows the server's message. The response
     * and status fields carry the result between these steps.
     */
    public class SubmitRecordTask extends AsyncTask<Void, Integer, String> {

        public String response;
        public ProgressDialog progressDialog;
        /**
         * Length of the multipart body, measured just before sending; the progress listener
         * divides by it.
         */
        public long totalSize;
        public boolean status = true;
        public String message = "";

        public SubmitRecordTask() {

        }

        /**
         * Posts the form as a browser-compatible multipart body with bearer authentication and
         * returns the response body whatever the status code. An empty or missing body, or any
         * failure while setting up the request, becomes an error response built from the localized
         * retry message, so a string is always returned.
         */
        private String uploadRecord() {
            try {
                BasicHttpParams httpparams = new BasicHttpParams();
                // Connection timeout of 1,800,000 ms, which is 30 minutes.
                HttpConnectionParams.setConnectionTimeout(httpparams, 1800000);
                HttpClient httpClient = new DefaultHttpClient(httpparams);

                // Besides the bearer token, headers carry the application id, application version
                // and platform.
                HttpPost httpPost = new HttpPost(standin.ApiHost.url("https://service.example/api/shareit/record"));

                httpPost.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAuthToken());
                httpPost.addHeader("ApplicationID", "com.example.app");
                httpPost.addHeader("ApplicationVersion", "3.5.0");
                httpPost.addHeader("Platform", "Android");

                String response = null;
                MultipartEntity entity = new ProgressMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                        null, StandardCharsets.UTF_8, new ProgressMultipartEntity.ProgressListener() {
                    @Override
                    public void onProgress(long progress) {
                        // Progress is the sent fraction as a percentage: 500,000 of 2,000,000
                        // bytes gives 0.25 × 100 = 25. Dividing by a float keeps the fraction from
                        // being cut to 0 before it is scaled.
                        publishProgress((int) ((progress / (float) totalSize) * 100));
                    }
                });

                try {
                    // Token and employee fields use StringBody's default charset; Description and
                    // Title are sent as UTF-8.
                    entity.addPart("accessToken", new StringBody(ApplicationLoader.getInstance().getPreferences().getAccessToken()));
                    entity.addPart("EmployeeEmailAddress", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeEmail()));
                    entity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));
                    entity.addPart("ModuleID", new StringBody(moduleId));
                    entity.addPart("Description", new StringBody("" + descriptionInput.getText().toString(), StandardCharsets.UTF_8));
                    entity.addPart("Title", new StringBody("" + subjectInput.getText().toString(), StandardCharsets.UTF_8));


                    // Each attachment adds a numbered File[i] part plus FileNumber and FileType
                    // parts under repeated names. Three attachments give File[0] to File[2],
                    // FileNumber parts 0, 1 and 2, and three FileType parts all set to other.
                    for (int i = 0; i < attachments.size(); i++) {
                        FirestoreLogger.logDebug(logTag, "File data:" + attachments.get(i).getmFilePath() + " data:" + new Gson().toJson(attachments.get(i)));

                        File file = new File(attachments.get(i).getmFilePath());
                        entity.addPart("File[" + i + "]", new FileBody(file));

                        FirestoreLogger.logDebug(logTag, "other");
                        entity.addPart("FileNumber", new StringBody(String.valueOf(i)));
                        entity.addPart("FileType", new StringBody("other"));

                    }
                    // Measured after every part is added and before execute, so progress is scaled
                    // against the full body.
                    totalSize = entity.getContentLength();
                    httpPost.setEntity(entity);

                    // Making server call
                    HttpResponse r = httpClient.execute(httpPost);

                    HttpEntity ent = r.getEntity();


                    int statusCode = r.getStatusLine().getStatusCode();
                    if (statusCode == 200) {
                        // Server response
                        response = EntityUtils.toString(ent);
                    } else {
                        response = EntityUtils.toString(ent);
                    }

                } catch (ClientProtocolException e) {
                    // Network and protocol errors are logged and leave response null, which the
                    // emptiness check below turns into the error response.
                    FirestoreLogger.logException(CaptureActivity.getLogTag(), e);
                } catch (IOException e) {
                    FirestoreLogger.logException(CaptureActivity.getLogTag(), e);
                } catch (Exception e) {
                    FirestoreLogger.logException(CaptureActivity.getLogTag(), e);
                }
                FirestoreLogger.logDebug(CaptureActivity.getLogTag(), "Api https://service.example/api/shareit/record");
                FirestoreLogger.logDebug(CaptureActivity.getLogTag(), "Response:: " + response);

                if (!TextUtils.isEmpty(response)) {
                    return response;
                } else {
                    return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.app_please_try_again_in_few_minutes))).toString();
                }
            } catch (Exception e) {
                return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.app_please_try_again_in_few_minutes))).toString();
            }

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            updateProgressDialog(values);
        }

        /**
         * Receives the percentage from publishProgress on the main thread and moves the bar.
         */
        public void updateProgressDialog(Integer... progress) {
            FirestoreLogger.logDebug("progress", ": " + progress[0]);
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Built on the activity context, so the dialog belongs to this screen.
            progressDialog = new ProgressDialog(appContext);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(LanguagesKeySet.getInstance().getApp_loader_submitting(CaptureActivity.this.getString(R.string.msg_loader_submitting)));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        /**
         * The result is also kept in the response field, which onPostExecute reads instead of its
         * argument.
         */
        @Override
        protected String doInBackground(Void... arg0) {
            try {
                response = uploadRecord();
                status = AppUtils.isSuccessResponse(response);
                return response;
            } catch (Exception e) {
                FirestoreLogger.logException(CaptureActivity.getLogTag(), e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // status comes from isSuccessResponse; on failure, the message shown is extracted
                // from the same response text.
                if (status) {
                    onSubmitSuccess(response);
                } else {
                    message = AppUtils.safeExtractMessage(response);
                    AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, message, ImageStyle.ALERT);
                }

            } catch (Exception e) {
                FirestoreLogger.logException(CaptureActivity.getLogTag(), e);
            }
        }


    }

    /**
     * With nested scrolling off, the list does not take scroll gestures for itself inside the
     * surrounding NestedScrollView.
     */
    private void setupAttachmentAdapter() {
        attachmentAdapter = new AttachmentAdapter(this, 0, attachmentOptions);
        attachmentsList.setAdapter(attachmentAdapter);
        attachmentAdapter.notifyDataSetChanged();
        attachmentsList.setNestedScrollingEnabled(false);
    }

    /**
     * When attachments exist, the adapter gets the attachments list and the list is shown. When
     * there are none, the list is hidden and the adapter gets a new empty list instead of the
     * shared one. In both cases the scroll view is then marked to lay out again on the next pass.
     */
    private void refreshAttachmentList() {
        try {
            if (attachments != null && attachments.size() > 0) {
                attachmentAdapter.setData(attachments);
                setAttachmentsVisible(false);
            } else {
                setAttachmentsVisible(true);
                attachmentAdapter.setData(new ArrayList<>());
            }
            scrollView.forceLayout();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Posts the removal to the main thread; when called from the main thread it runs at once.
     * position must be a current index; an invalid one throws inside the runnable and is logged.
     */
    public final void removeAttachment(int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    attachments.remove(position);
                    refreshAttachmentList();
                } catch (Exception e) {
                    FirestoreLogger.logException(logTag, e);
                }
            }
        });
    }

    private void setAttachmentClickListener() {
        if (attachmentAdapter != null) {
            attachmentAdapter.setOnDeleteListener((view, pos) -> {
                onAttachmentDeleteClick(view, pos);
            });
        }
    }

    /**
     * true sets the list to GONE and false to VISIBLE; refreshAttachmentList passes false when
     * attachments exist.
     */
    public final void setAttachmentsVisible(boolean hide) {
        try {
            if (hide) {
                attachmentsList.setVisibility(View.GONE);
            } else {
                attachmentsList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Stops adapter playback when the screen leaves the foreground; errors such as a missing
     * adapter are ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            attachmentAdapter.release();
        } catch (Exception ignored) {
        }
    }

    /**
     * initListeners runs on every resume, so click listeners are set again and the text watcher
     * replaces the one added before.
     */
    @Override
    public void onResume() {
        super.onResume();
        initListeners();
    }

    /**
     * Runs last in onCreate, after the toolbar and submit button it receives have been bound.
     */
    private void showGuide() {
        try {
            ToolbarHelper.getInstance(this).setup(this, this, toolbar, submitBtn);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Appends a size hint to each type label whose limit is above 0, but only when the
     * max-size-hint preference is 1. A 10 MB image limit turns IMAGE into IMAGE followed by a new
     * line with (Max 10 MB). The hint is appended to the current text, so this relies on running
     * once, after bindViews has set the labels.
     */
    public final void showMaxSizeHints() {
        if (imageMaxSizeMb > 0) {
            String _s = imgLabel.getText().toString();

            boolean displaySize = ApplicationLoader.getInstance().getPreferences().getMaxSizeHintFlag().equalsIgnoreCase("1");
            if (displaySize)
                imgLabel.setText(_s + "\n (Max " + (int) imageMaxSizeMb + " MB)");
        }
        if (videoMaxSizeMb > 0) {
            String _s = vidLabel.getText().toString();

            boolean displaySize = ApplicationLoader.getInstance().getPreferences().getMaxSizeHintFlag().equalsIgnoreCase("1");
            if (displaySize)
                vidLabel.setText(_s + "\n (Max " + (int) videoMaxSizeMb + " MB)");
        }
        if (documentMaxSizeMb > 0) {
            String _s = docLabel.getText().toString();

            boolean displaySize = ApplicationLoader.getInstance().getPreferences().getMaxSizeHintFlag().equalsIgnoreCase("1");
            if (displaySize)
                docLabel.setText(_s + "\n (Max " + (int) documentMaxSizeMb + " MB)");
        }
        if (audioMaxSizeMb > 0) {
            String _s = audioLabel.getText().toString();

            boolean displaySize = ApplicationLoader.getInstance().getPreferences().getMaxSizeHintFlag().equalsIgnoreCase("1");
            if (displaySize)
                audioLabel.setText(_s + "\n (Max " + (int) audioMaxSizeMb + " MB)");
        }


    }

    /**
     * Target of the recording dialog's ATTACH callback in startAudioRecording; hands the path to
     * addAttachment.
     */
    public final void onRecordingAttached(String filePath) {
        this.addAttachment(filePath);
    }

    /**
     * Handler of the document tile, as wired in setListeners: below five attachments it starts
     * pickDocument, otherwise it shows the limit popup.
     */
    public final void onImageClick(View view) {
        if (this.attachments != null && this.attachments.size() >= 5)
            AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
        else pickDocument();
    }

    /**
     * Video tile handler: below the limit it opens the capture-or-pick options for video.
     */
    public final void onVideoClick(View view) {
        if (this.attachments != null && this.attachments.size() >= 5)
            AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
        else showAttachmentOptions("video", getString(R.string.msg_permission_pick_video), R.drawable.ic_video);
    }


    /**
     * Audio tile handler: below the limit it goes straight to the audio picker, without a
     * permission check or an options dialog.
     */
    public final void onAudioClick(View view) {
        if (this.attachments != null && this.attachments.size() >= 5)
            AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
        else openAudioPicker();
    }

    public final void onRecordClick(View view) {
        try {
            if (this.attachments != null && this.attachments.size() >= 5)
                AppUtils.showPopup(CaptureActivity.this, snackbarAnchor, LanguagesKeySet.getInstance().getApp_custom_todo_max_attachment_limit_reached("Already attached maximum number of files!"), ImageStyle.ALERT);
            else startAudioRecording();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Resets the form: empties attachments, hides every counter, and clears both text fields. The
     * spinner selection is left as it is.
     */
    public final void onClearClick(View view) {
        try {
            if (attachments != null) {
                attachments.clear();
            }

            refreshAttachmentList();
            updateAttachmentCounts();
            descriptionInput.setText("");
            subjectInput.setText("");
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

    }

    /**
     * Hides the recording panel, its backdrop, its label and its hint during setup.
     */
    public final void hideRecordPanel() {
        recordPanelBackground.setVisibility(View.GONE);
        recordAudioLabel.setVisibility(View.GONE);
        recordPanel.setVisibility(View.GONE);
        recordHintLabel.setVisibility(View.GONE);
    }

    /**
     * Without a moduleId extra, the limits stay 0 and no subjects load, so size checks are off and
     * the spinner keeps its layout state.
     */
    private void getIntentData() {
        launchIntent = getIntent();
        try {
            if (launchIntent != null && launchIntent.hasExtra("moduleId")) {
                moduleId = launchIntent.getStringExtra("moduleId");
                FirestoreLogger.logDebug(logTag, "mModuleId : " + moduleId);
                imageMaxSizeMb = ApplicationLoader.getInstance().getPreferences().getImageMaxSize(moduleId);
                videoMaxSizeMb = ApplicationLoader.getInstance().getPreferences().getVideoMaxSize(moduleId);
                documentMaxSizeMb = ApplicationLoader.getInstance().getPreferences().getDocumentMaxSize(moduleId);
                audioMaxSizeMb = ApplicationLoader.getInstance().getPreferences().getAudioMaxSize(moduleId);
            }
            if (!TextUtils.isEmpty(moduleId)) {
                loadSubjects(moduleId);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Recounts attachments by the extension of their file path and shows each type's badge only
     * when its count is above 0. Documents are xls, xlsx, ppt, pptx, pdf, doc and docx; images are
     * jpg, jpeg and png; audio is mp3; video is mp4. Matching ignores case. Anything else, such as
     * a txt document or an m4a recording, is in no count. Example: a.jpg, b.PDF and c.mp4 give
     * image 1, document 1 and video 1, with audio hidden.
     */
    public final void updateAttachmentCounts() {
        try {
            if (this.attachments != null && this.attachments.size() > 0) {
                int audioFiles = 0, imageFiles = 0, videoFiles = 0, documentFiles = 0;

                for (int i = 0; i < attachments.size(); i++) {

                    String ext = attachments.get(i).getmFilePath().substring(attachments.get(i).getmFilePath().lastIndexOf(".") + 1, attachments.get(i).getmFilePath().length());
                    if (ext.equalsIgnoreCase("xls") ||
                            ext.equalsIgnoreCase("xlsx") ||
                            ext.equalsIgnoreCase("ppt") ||
                            ext.equalsIgnoreCase("pptx") ||
                            ext.equalsIgnoreCase("pdf") ||
                            ext.equalsIgnoreCase("doc") ||
                            ext.equalsIgnoreCase("docx")
                    ) {
                        documentFiles = documentFiles + 1;
                    } else if (ext.equalsIgnoreCase("jpg") ||
                            ext.equalsIgnoreCase("jpeg") ||
                            ext.equalsIgnoreCase("png")
                    ) {
                        imageFiles = imageFiles + 1;
                    } else if (ext.equalsIgnoreCase("mp3")) {
                        audioFiles = audioFiles + 1;
                    } else if (ext.equalsIgnoreCase("mp4")
                    ) {
                        videoFiles = videoFiles + 1;
                    }
                }

                if (audioFiles > 0) {
                    audioCount.setVisibility(View.VISIBLE);
                    audioCount.setText(String.valueOf(audioFiles));
                } else {
                    audioCount.setVisibility(View.GONE);
                }
                if (imageFiles > 0) {
                    imgCount.setVisibility(View.VISIBLE);
                    imgCount.setText(String.valueOf(imageFiles));
                } else {
                    imgCount.setVisibility(View.GONE);
                }

                if (videoFiles > 0) {
                    vidCount.setVisibility(View.VISIBLE);
                    vidCount.setText(String.valueOf(videoFiles));
                } else {
                    vidCount.setVisibility(View.GONE);
                }

                if (documentFiles > 0) {
                    docCount.setVisibility(View.VISIBLE);
                    docCount.setText(String.valueOf(documentFiles));
                } else {
                    docCount.setVisibility(View.GONE);
                }

            } else {
                audioCount.setVisibility(View.GONE);
                vidCount.setVisibility(View.GONE);
                imgCount.setVisibility(View.GONE);
                docCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Reads the stored subjects JSON, an object keyed by module id whose values are arrays of
     * objects carrying a Title. Titles follow the Select Subject placeholder, and entries without
     * a Title are skipped. A failure in parsing happens before clear, so earlier entries stay; a
     * later failure keeps the entries added so far. The spinner is shown only when at least one
     * title was found; otherwise the free-text subject field is shown empty.
     */
    public final void loadSubjects(String moduleId) {
        try {
            JsonObject jsonObject = JsonParser.parseString(ApplicationLoader.getInstance().getPreferences().getSubjectsJson()).getAsJsonObject();
            subjectList.clear();
            subjectList.add("Select Subject");

            if (jsonObject.has(moduleId)) {
                // Get the array associated with the module ID
                JsonArray subjectArray = jsonObject.get(moduleId).getAsJsonArray();

                // Collect the titles of the subjects
                for (int i = 0; i < subjectArray.size(); i++) {
                    JsonObject subject = subjectArray.get(i).getAsJsonObject();
                    if (subject.has("Title")) {
                        String title = subject.get("Title").getAsString();
                        subjectList.add(title);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

        if (subjectList.size() > 1) {
            subjectSpinner.setVisibility(View.VISIBLE);
            subjectSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, subjectList));

            // The chosen entry is copied into subjectInput, which submit reads. Other or Others in
            // any case instead shows the empty field for a typed subject. The placeholder at index
            // 0 is copied like any title.
            subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String selectedSubject = subjectList.get(i);
                    if (selectedSubject.equalsIgnoreCase("Others") || selectedSubject.equalsIgnoreCase("Other")) {
                        subjectInput.setVisibility(View.VISIBLE);
                        subjectInput.setText("");
                    } else {
                        subjectInput.setVisibility(View.GONE);
                        subjectInput.setText(selectedSubject);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            subjectSpinner.setVisibility(View.GONE);
            subjectInput.setVisibility(View.VISIBLE);
            subjectInput.setText("");
        }
    }

    /**
     * Clears the form only when the response text is non-empty, then shows the success message
     * extracted from it as a toast.
     */
    private void onSubmitSuccess(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                attachments.clear();
                subjectInput.setText("");
                descriptionInput.setText("");

                refreshAttachmentList();
                updateAttachmentCounts();
                ActivityNavigator.showToast(this, AppUtils.extractSuccessMessage(response));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

    }

    /**
     * Adds a recorded file only when the path is non-empty and the file has data; an empty or
     * missing recording is dropped without a message. The dialog reference is cleared first, and
     * the list and counts are refreshed either way. The extension, such as mp3, goes into the
     * thumbnail-path field as in the other flows.
     */
    public final void addAttachment(String recordFilePath) {

        try {

            recordAudioDialog = null;

            if (!TextUtils.isEmpty(recordFilePath) && new File(recordFilePath).length() > 0) {

                String extension = recordFilePath.substring(recordFilePath.lastIndexOf(".") + 1, recordFilePath.length());

                Capture capture = new Capture();
                capture.setmFilePath(recordFilePath);
                capture.setmFileSize(AppUtils.formatFileSize(new File(recordFilePath).length()));
                capture.setmFileThumbnailPath(extension);
                attachments.add(capture);
            }
            refreshAttachmentList();
            updateAttachmentCounts();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Each case returns whether everything its flow needs is held at the running SDK level; any
     * action value without a case returns false.
     */
    private boolean checkPermissionGroup(int action) {
        switch (action) {
            case 0: // Camera
                return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            case 1:
            case 3: // Storage, not granted from Android 13 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return false;
                }
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED :
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            // True only when RECORD_AUDIO is held and, before API 33, the storage permission
            // matching the SDK level is held too; the list collects whatever is missing.
            case 4: // Audio Recording
                ArrayList<String> permissions = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.RECORD_AUDIO);
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }

                    }
                }

                return permissions.isEmpty();

            // Checks READ_MEDIA_AUDIO from API 33, READ_EXTERNAL_STORAGE from API 30, and
            // WRITE_EXTERNAL_STORAGE below that.
            case 5: // Audio Picking
                boolean audioGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED :
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED :
                                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                return audioGranted;

            // From API 33 no permission is checked, so this case is always true there.
            case 6: // Document Picking

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return true;
                }
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED :
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            default:
                return false;
        }
    }
}
