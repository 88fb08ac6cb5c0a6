/*
 * Runs the chat screen for one grievance, identified by the "id" extra. It downloads the message
 * history, stores each entry in the grievance chats content provider and shows it through a cursor
 * loader, and it lets the user send text or attach images, video, audio and documents. Sends,
 * finished uploads and Socket.IO events all end in fetchChats, which downloads the history again,
 * writes it to the provider and re-inits loader 1101, whose cursor feeds setupChatList.
 * Attachments go from the chooser dialog through the permission launchers and pickers into
 * onActivityResult, which checks size limits, keeps at most one path in pendingFiles and hands it
 * to uploadPendingFiles for a background multipart post or an offline sync queue. onCreate must
 * register the result launchers and read the intent extras before views and dialogs use them.
 */
package com.application.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.FileInfo;
import com.application.beans.GrievanceChat;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.application.utils.LinearLayoutManager;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import unnamed.SnackbarAction;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;
import io.socket.emitter.Emitter;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import unnamed.GrievanceChatAdapter;
import unnamed.GrievanceChatsContract;
import unnamed.GrievanceContract;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.activity.result.ActivityResultCallback;
import androidx.loader.app.LoaderManager;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import unnamed.OfflineSyncContract;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import androidx.core.content.ContextCompat;
import unnamed.ProgressDialogHolder;
import androidx.core.app.ActivityCompat;
import unnamed.RecordingDialogFragment;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import io.socket.client.Socket;
import io.socket.client.IO;
import unnamed.StoragePaths;

/**
 * Implements the raw LoaderCallbacks, so onCreateLoader, onLoadFinished and onLoaderReset receive
 * untyped Loader and Object values; onLoadFinished casts the data to Cursor before passing it on.
 */
public class GrievanceChatActivityTest extends BaseActivity2
        implements LoaderManager.LoaderCallbacks {
    private static final String TAG = GrievanceChatActivityTest.class.getSimpleName();
    private final int ticketRequestCode = 1017;
    private RelativeLayout rootLayout;
    private RecyclerView chatList;
    private AppCompatImageView attachButton;
    private AppCompatImageView sendButton;
    private AppCompatEditText messageInput;
    /**
     * Cached by onCreateLoader, so the same CursorLoader, filtered to ticketId and ordered by
     * chat_timestamp ascending, is returned if the framework asks for loader 1101 again.
     */
    private CursorLoader chatLoader;
    private AppCompatTextView ticketTitle;
    private LinearLayout hiddenLayout, replyLayout;
    private String[] mimeTypes;
    private AppCompatTextView lastReplyText, statusLabel, closedText;
    private ActivityResultLauncher galleryImageLauncher;
    /**
     * Read from the "moduleId" extra; it selects the per-module size limits and is forwarded to
     * the viewers and the analytics labels.
     */
    private String moduleId;
    private ActivityResultLauncher cameraImageLauncher;
    /**
     * Status text from the "statusChat" extra; updateStatusViews compares it case-insensitively
     * with "close" and "closed" to decide whether the reply bar is hidden.
     */
    private String chatStatus;
    /**
     * Decimal epoch value held as a string, first from the "statusTime" extra and later from the
     * newest row's chat_timestamp in setupChatList. updateStatusViews parses it with
     * Long.parseLong, so it must stay numeric.
     */
    private String lastReplyTime;
    /**
     * Absolute path of the file the camera was told to write into. onActivityResult reads it for
     * request 2001 on the FileProvider route, because the photo lands in that file rather than in
     * the returned intent.
     */
    private String picturePath;
    private ActivityResultLauncher galleryVideoLauncher;
    private ActivityResultLauncher cameraVideoLauncher;
    private boolean attachmentBusy = false;
    /**
     * The same capture target as a Uri, either a file Uri or a FileProvider content Uri. It is
     * passed as EXTRA_OUTPUT and, on the file Uri route, resolved back to a path for request 2001.
     */
    private Uri pictureUri;
    private ProgressDialogHolder progressDialog;
    private ActivityResultLauncher recordAudioLauncher;
    private ActivityResultLauncher audioChooserLauncher;
    private ActivityResultLauncher fileChooserLauncher;
    private ActivityResultLauncher permissionLauncher;
    /**
     * Current recording dialog. showRecordAudioDialog dismisses any previous one before creating
     * another, and attachRecordedAudio drops the reference once a recording has been handed over.
     */
    private RecordingDialogFragment recordDialog;
    private GrievanceChatAdapter chatAdapter;
    /**
     * Paths waiting to upload, created in initViews. Both producers, onActivityResult and
     * attachRecordedAudio, clear it first and add at most one path before calling
     * uploadPendingFiles, which clears it again, so between calls it holds zero or one entry.
     */
    private List pendingFiles;
    /**
     * Per-module upload limits in megabytes, loaded in getIntentData only when a moduleId extra is
     * present. A value of 0 turns off the check wherever it is tested; a positive value also adds
     * a "(Max N MB)" hint to the attachment menu when the upload limit flag is "1".
     */
    private long imageMaxSizeMb = 0, videoMaxSizeMb = 0, documentMaxSizeMb = 0, audioMaxSizeMb = 0;
    /**
     * Set when fetchChats starts a request and cleared in its response handler. While it is set,
     * further fetchChats calls from socket events, sends or uploads return at once, so updates
     * that arrive during a request are dropped rather than queued.
     */
    private boolean chatFetchInProgress = false;
    private String ticketId;
    /**
     * Kept so onDestroy can remove exactly this listener from the per-ticket "connected-" event.
     */
    private Emitter.Listener socketListener;
    /**
     * True when the screen was opened with "isFromNotification"; onBackPressed then finishes the
     * activity and starts MotherActivity.
     */
    private boolean fromNotification = false;
    /**
     * The attachment chooser currently shown. Each open* method dismisses it after launching its
     * picker, and AttachmentDialog reassigns this field when the framework recreates the fragment.
     */
    private AttachmentDialog attachmentDialog;
    /**
     * Socket.IO client created in connectSocket. fetchChats and sendMessage emit "newChat" on it,
     * and onDestroy disconnects it.
     */
    private Socket socket;

    /**
     * The framework creates activities through this no-argument constructor, which only fills the
     * document MIME type list used by the system file picker.
     */
    public GrievanceChatActivityTest() {
        this.mimeTypes = new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf"};
    }

    /**
     * Builds, but does not create, a JPEG path named IMG_ plus a yyyyMMdd_HHmmss timestamp inside
     * a subfolder of the public Pictures directory named by StoragePaths.IMAGE_DIRECTORY. The
     * folder is created on demand, and the method returns null if mkdirs fails. The timestamp has
     * one-second resolution in the default locale, so two calls within the same second yield the
     * same name.
     */
    private static File createImageFile() {
        String ImageDirectory = StoragePaths.IMAGE_DIRECTORY;
        File mediaStorageDirImage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ImageDirectory);
        if (!mediaStorageDirImage.exists()) {
            if (!mediaStorageDirImage.mkdirs()) {
                new StringBuilder().append("Oops! Failed create ").append(ImageDirectory).append(" directory");
                return null;
            }
        }
        //Create a media file name
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = new File(mediaStorageDirImage.getPath() + File.separator +
                "IMG_" + timeStamp + ".jpg");
        return mediaFile;
    }

    /**
     * Starts the image capture app with request code 2001 after confirming CAMERA. Without that
     * permission, requestPermissions asks for the whole camera, audio and storage set and this
     * method returns with the chooser still open; permissionLauncher's callback clicks the attach
     * button again once everything is granted.
     */
    private void openCamera() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions();
                return;
            }
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File sharedFile = createImageFile();
            picturePath = sharedFile.getAbsolutePath();
            // The file Uri route is used when usesFileProvider is false; otherwise a content Uri
            // from the FileProvider authority is handed to the camera app, since recent Android
            // releases throw when a file Uri is exposed to another app.
            if (!ActivityNavigator.usesFileProvider()) {
                pictureUri = Uri.fromFile(sharedFile);
            } else {
                pictureUri = FileProvider.getUriForFile(this,
                        "com.example.app",
                        sharedFile);
            }
            // With EXTRA_OUTPUT set, the captured photo is written into sharedFile, which is why
            // the 2001 branch of onActivityResult looks at picturePath or pictureUri instead of
            // the result intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
            this.startActivityForResult(takePictureIntent, 2001);
            // The chooser is dismissed only after the capture intent has been launched; an
            // exception such as ActivityNotFoundException is logged and leaves the chooser open.
            attachmentDialog.dismiss();
            attachmentBusy = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Asks for any image with request code 1001: ACTION_GET_CONTENT on API 30 and later,
     * ACTION_PICK on older releases. The result is handled together with the video and audio
     * pickers in the first branch of onActivityResult.
     */
    private void openImagePicker() {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= 30)
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            else
                intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1001);
            attachmentDialog.dismiss();
            attachmentBusy = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Starts video capture with request code 2002 only if some app resolves the intent; when none
     * does, nothing is launched but the chooser is still dismissed.
     */
    private void openVideoCamera() {
        try {
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takeVideoIntent, 2002);
            }
            attachmentDialog.dismiss();
            attachmentBusy = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Requests an openable video with code 1002, through ACTION_GET_CONTENT on API 30 and later
     * and ACTION_OPEN_DOCUMENT before that. It checks no permission itself, and the gallery video
     * menu item calls it directly.
     */
    private void openVideoPicker() {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= 30)
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            else
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("video/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1002);
            attachmentDialog.dismiss();
            attachmentBusy = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Opens any audio through ACTION_GET_CONTENT with code 3001. Callers reach it only after
     * checkPermission(5) or a grant delivered to audioChooserLauncher has confirmed the audio read
     * permission for the running API level.
     */
    private void openAudioPicker() {
        Intent audioIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(audioIntent, 3001);
        attachmentDialog.dismiss();
        attachmentBusy = false;
    }

    /**
     * Below API 33 a storage check runs first: WRITE_EXTERNAL_STORAGE when the in-app file manager
     * is used, READ_EXTERNAL_STORAGE for the system picker. A missing permission starts
     * requestPermissions and returns before anything is launched or dismissed. On API 33 and later
     * no storage permission is checked.
     */
    private void openFilePicker() {
        if (Build.VERSION.SDK_INT < 33) {
            if (ActivityNavigator.usesFileManager()) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions();
                    return;
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions();
                    return;
                }
            }
        }
        // Both routes use request code 4001, so onActivityResult cannot tell them apart by code;
        // its non-scoped branch falls back to the "SelectedFiles" extra when the returned Uri does
        // not resolve to a path.
        if (ActivityNavigator.usesFileManager()) {
            startActivityForResult(new Intent(this, FileManagerActivity.class), 4001);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 4001);
        }
        ActivityNavigator.applyEnterTransition(this);
        attachmentDialog.dismiss();
        attachmentBusy = false;
    }

    /**
     * Opens a downloaded document by file type code. Code 4 goes to the in-app PdfRendererActivity
     * with both the local path and the online link; 3, 6 and 5 pass the local path with a
     * word-processing, spreadsheet or presentation MIME type to FileOpener.openWith along with a
     * preferred package name. Any other code does nothing. The chat list supplies 4, 3, 6 and 5
     * from onFileClick, onPollClick, onLinkClick and onReminderClick.
     */
    private void openFileViewer(int fileTypeCode, String filelink, String path, String fileSize) {
        try {
            String mimeType;
            if (fileTypeCode == 4) {
                Intent intent = new Intent(this, PdfRendererActivity.class);
                // Position 0 and the "0" ids are fixed; only the path, link, size and moduleId
                // vary from one file to the next.
                intent.putExtra("position", 0);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("id", "0");
                intent.putExtra("fileid", "0");
                intent.putExtra("path", path);
                intent.putExtra("filelink", filelink);//online path
                intent.putExtra("filesize", fileSize);
                intent.putExtra("ishideseekbar", false);
                intent.putExtra("resume_functionality", false);
                startActivity(intent);
            } else if (fileTypeCode == 3) {
                mimeType = "application/msword";
                FileOpener.openWith(this, path, mimeType, "com.microsoft.office.officehubrow");
            } else if (fileTypeCode == 6) {// xls
                mimeType = "application/vnd.ms-excel";
                FileOpener.openWith(this, path, mimeType, "com.microsoft.office.officehubrow");
            } else if (fileTypeCode == 5) {// ppt
                mimeType = "application/vnd.ms-powerpoint";
                FileOpener.openWith(this, path, mimeType, "com.microsoft.office.officehubrow");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Writes each entry of the "data" array into the grievance chats provider, one insert per
     * entry, then starts the chat loader. A JSONException from any missing or mistyped field stops
     * the loop and is only printed, so entries already inserted stay, later ones are skipped, and
     * the loader is not started here. Whether a repeated history creates duplicate rows depends on
     * the provider's insert.
     */
    private void saveChatHistory(String response) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                JSONObject object = new JSONObject(response);
                JSONArray array = object.getJSONArray("data");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.getJSONObject(i);
                        String entryID = json.getString("EntryID");
                        // The grievance id and the admin id both come from the nested BroadcastID
                        // object, not from the top level of the entry.
                        JSONObject broadCastObj = json.getJSONObject("BroadcastID");
                        String grievanceId = broadCastObj.getString("BroadcastID");
                        String employeeID = json.getString("EmployeeID");
                        String adminID = broadCastObj.getString("AdminID");
                        // TypeID is nested as well; its string value selects the local file path
                        // built below.
                        String TypeID = json.getJSONObject("TypeID").getString("TypeID");
                        String response_ = json.getString("Response");
                        String IsDelivered = json.getString("IsDelivered");
                        String IsRead = json.getString("IsRead");
                        String UnixTimestamp = json.getString("UnixTimestamp");
                        String CustomTimezoneTimestamp = json.getString("CustomTimezoneTimestamp");
                        String thumbnail = json.getString("ThumbnailURL");
                        String fileId = json.getString("FileID");
                        String fileSize = json.getString("FileSize");

                        {
                            ContentValues values = new ContentValues();
                            values.put("chat_entry_id", entryID);
                            values.put("grievance_id", grievanceId);
                            values.put("employee_id", employeeID);
                            values.put("admin_id", adminID);
                            values.put("chat_content_type", TypeID);
                            values.put("chat_content", response_);
                            values.put("is_delivered", IsDelivered);
                            values.put("is_read", IsRead);
                            values.put("chat_timestamp", UnixTimestamp);
                            values.put("chat_customtimezonetimestamp", CustomTimezoneTimestamp);
                            values.put("thumbnail_url", thumbnail);
                            // A thumbnail path is derived for every entry, whatever its type, from
                            // the file name that AppUtils.getFileName takes from ThumbnailURL.
                            values.put("thumbnail_path", AppUtils.buildFilePath(0, true, AppUtils.getFileName(thumbnail)));
                            values.put("file_id", fileId);
                            values.put("file_size", fileSize);

                            // TypeID to file type: 1 image, 2 video, 3 audio, 4 pdf, 5 doc, 6 xls,
                            // 7 ppt. For example, an entry with TypeID "4" gets a file_path built
                            // by buildFilePath from the pdf type code and the name getFileName
                            // extracts from Response; any other TypeID leaves the file_path column
                            // out of the row.
                            if (TypeID.equals("1")) {
                                values.put("file_path", AppUtils.buildFilePath(AppUtils.getFileTypeCode("image"), false, AppUtils.getFileName(response_)));
                            } else if (TypeID.equals("2")) {
                                values.put("file_path", AppUtils.buildFilePath(AppUtils.getFileTypeCode("video"), false, AppUtils.getFileName(response_)));
                            } else if (TypeID.equals("3")) {
                                values.put("file_path", AppUtils.buildFilePath(AppUtils.getFileTypeCode("audio"), false, AppUtils.getFileName(response_)));
                            } else if (TypeID.equals("4")) {
                                values.put("file_path", AppUtils.buildFilePath(AppUtils.getFileTypeCode("pdf"), false, AppUtils.getFileName(response_)));
                            } else if (TypeID.equals("5")) {
                                values.put("file_path", AppUtils.buildFilePath(AppUtils.getFileTypeCode("doc"), false, AppUtils.getFileName(response_)));
                            } else if (TypeID.equals("6")) {
                                values.put("file_path", AppUtils.buildFilePath(AppUtils.getFileTypeCode("xls"), false, AppUtils.getFileName(response_)));
                            } else if (TypeID.equals("7")) {
                                values.put("file_path", AppUtils.buildFilePath(AppUtils.getFileTypeCode("ppt"), false, AppUtils.getFileName(response_)));
                            }

                            // One provider insert per entry, with no batch or transaction, so a
                            // failure partway through leaves the earlier rows in place.
                            getContentResolver().insert(GrievanceChatsContract.CONTENT_URI, values);
                        }
                    }
                    // Runs after the loop; fetchChats calls startChatLoader again right after this
                    // method, and that second initLoader call reuses the same loader.
                    startChatLoader();
                } else {
                    // An empty array shows a toast and skips the loader here, though fetchChats
                    // still starts it afterwards.
                    ActivityNavigator.showToast(this, "No chat history to show");
                }
            } else {
                // Reached only when a caller passes a non-success response; fetchChats calls this
                // method only on success.
                startChatLoader();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the text watcher and once at the end of initViews. The disabled button is what
     * keeps blank messages from being posted, because sendMessage does not look at the text before
     * sending it.
     */
    private void setSendEnabled(boolean enabled) {
        try {
            sendButton.setEnabled(enabled);
            sendButton.setImageDrawable(enabled
                    ? getResources().getDrawable(R.drawable.ic_action_new)
                    : getResources().getDrawable(R.drawable.ic_action_new));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Downloads the chat history for ticketId through ApiRequestTask with a loading message. It is
     * the single refresh path: socket events, successful sends and finished uploads all call it.
     * The in-progress flag makes calls that arrive while a request is pending return without
     * effect.
     */
    private void fetchChats() {
        if (chatFetchInProgress) {
            return;
        }

        // Cleared only in onResponse below, for both success and failure responses.
        chatFetchInProgress = true;

        try {
            String url = "https://demo.example/api/grievance/chats/"
                    + ticketId;

            ApiRequestTask request = new ApiRequestTask(
                    this,
                    true,
                    getString(R.string.app_loader_loading2),
                    null,
                    url,
                    0,
                    TAG
            );

            request.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String response) {
                    chatFetchInProgress = false;

                    if (AppUtils.isSuccessResponse(response)) {
                        // Announces the chat on the socket, then saveChatHistory inserts rows and
                        // updateLastChatInfo copies the newest one into the grievance list row.
                        // updateLastChatInfo has to run after the insert because it reads the rows
                        // saveChatHistory has just written.
                        socket.emit("newChat", ticketId);
                        saveChatHistory(response);
                        startChatLoader();
                        updateLastChatInfo();
                    } else {
                        try {
                            // On failure the cached rows are still shown, then the server's
                            // "Message" field is toasted; a body without that field only logs the
                            // JSONException.
                            startChatLoader();
                            JSONObject json = new JSONObject(response);
                            String message = json.getString("Message");
                            ActivityNavigator.showToast(GrievanceChatActivityTest.this, message);
                        } catch (JSONException e) {
                            FirestoreLogger.logDebug(TAG, e.getMessage());
                        }
                    }
                }
            });

            request.execute();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * initLoader with id 1101 creates the loader on the first call and afterwards reattaches to
     * the existing one, delivering its last result if it has one; it does not force a new query.
     */
    private void startChatLoader() {
        this.getSupportLoaderManager().initLoader(1101, null, this);
    }

    /**
     * Replaces any open recorder dialog with a fresh RecordingDialogFragment on the framework
     * fragment manager. Its "ATTACH" callback hands the recorded path to onAudioRecorded, which
     * leads to attachRecordedAudio and the upload. The attachment chooser is dismissed after the
     * recorder is shown.
     */
    private void showRecordAudioDialog() {
        if (recordDialog != null) {
            recordDialog.isVisible();
            recordDialog.dismiss();
            recordDialog = null;
        }
        recordDialog = RecordingDialogFragment.newInstance("Record Audio");
        recordDialog.setSubtitle("Press for record");
        recordDialog.show(getFragmentManager(), "TAG");

        GrievanceChatActivityTest activity = GrievanceChatActivityTest.this;
        recordDialog.setCallback("ATTACH",
                audioPath -> activity.onAudioRecorded(audioPath));

        attachmentDialog.dismiss();
        attachmentBusy = false;
    }

    /**
     * Validates and uploads a finished recording. An empty path or a zero-length file returns
     * silently with pendingFiles empty. Example: with audioMaxSizeMb at 5, a 6,291,456-byte file
     * converts to 6.0 MB and shows the exceeds alert instead of uploading.
     */
    private void attachRecordedAudio(String filePath) {
        try {
            pendingFiles.clear();
            // The recorder has delivered its result, so the reference is dropped and the next
            // showRecordAudioDialog call has nothing to dismiss.
            recordDialog = null;

            if (!TextUtils.isEmpty(filePath)) {
                File audioFile = new File(filePath);

                if (audioFile.length() > 0) {
                    double sizeMb = toMegabytes(audioFile.length());

                    if (audioMaxSizeMb > 0 && sizeMb > audioMaxSizeMb) {
                        ActivityNavigator.showAlert(this, "Sorry, audio size exceeds " + audioMaxSizeMb + " MB");
                        return;
                    }

                    pendingFiles.add(filePath);
                    uploadPendingFiles();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Builds the chooser from the grievance_chat_attachment_menu resource, then relabels and wires
     * items 0 to 6 by position: camera image, gallery image, camera video, gallery video, record
     * audio, audio file and documents. Those positions must match the order in the menu resource
     * because each item is fetched with getItem(index). An exception during setup is logged and
     * the dialog is still returned, possibly with default titles or without listeners.
     */
    private ShareDialog buildAttachmentDialog(Bundle savedInstanceState) {
        ShareDialog.ShareDialogBuilder builder =
                new ShareDialog.ShareDialogBuilder(this)
                        .setHeaderView(null)
                        .setTitle("Choose Attachment Source")
                        .setIconRes(R.menu.grievance_chat_attachment_menu);

        ShareDialog shareDialog = builder.build();

        try {
            Menu menu = shareDialog.getMenu();

            // ---- Build menu labels with optional max-size hints ----------------
            String itemTitleCameraImage = getResources().getString(R.string.camera_image);
            String itemTitleGalleryImage = getResources().getString(R.string.gallery_image);
            // Limit hints are appended only when the stored upload limit flag equals "1", ignoring
            // case, and the limit is positive. The long limit is cast to int, so a limit of 10
            // appends " (Max 10 MB)" to both image titles.
            if (ApplicationLoader.getInstance().getPreferences().getUploadLimitFlag().equalsIgnoreCase("1")) {
                if (imageMaxSizeMb > 0) {
                    itemTitleCameraImage += " (Max " + (int) imageMaxSizeMb + " MB)";
                    itemTitleGalleryImage += " (Max " + (int) imageMaxSizeMb + " MB)";
                }
            }
            SpannableString spannableStringCameraImage = new SpannableString(itemTitleCameraImage);
            SpannableString spannableStringGalleryImage = new SpannableString(itemTitleGalleryImage);

            String itemTitleCameraVideo = getResources().getString(R.string.camera_video);
            String itemTitleGalleryVideo = getResources().getString(R.string.gallery_video);
            if (ApplicationLoader.getInstance().getPreferences().getUploadLimitFlag().equalsIgnoreCase("1")) {
                if (videoMaxSizeMb > 0) {
                    itemTitleCameraVideo += " (Max " + (int) videoMaxSizeMb + " MB)";
                    itemTitleGalleryVideo += " (Max " + (int) videoMaxSizeMb + " MB)";
                }
            }
            SpannableString spannableStringCameraVideo = new SpannableString(itemTitleCameraVideo);
            SpannableString spannableStringGalleryVideo = new SpannableString(itemTitleGalleryVideo);

            String itemTitleAudioRecord = getResources().getString(R.string.record_audio);
            String itemTitleAudioChooser = getResources().getString(R.string.audio);
            if (ApplicationLoader.getInstance().getPreferences().getUploadLimitFlag().equalsIgnoreCase("1")) {
                if (audioMaxSizeMb > 0) {
                    itemTitleAudioRecord += " (Max " + (int) audioMaxSizeMb + " MB)";
                    itemTitleAudioChooser += " (Max " + (int) audioMaxSizeMb + " MB)";
                }
            }
            SpannableString spannableStringAudioRecord = new SpannableString(itemTitleAudioRecord);
            SpannableString spannableStringAudioChooser = new SpannableString(itemTitleAudioChooser);

            String itemTitleFiles = getResources().getString(R.string.chat_files);
            if (ApplicationLoader.getInstance().getPreferences().getUploadLimitFlag().equalsIgnoreCase("1")) {
                if (documentMaxSizeMb > 0) {
                    itemTitleFiles += " (Max " + (int) documentMaxSizeMb + " MB)";
                }
            }
            SpannableString spannableStringFiles = new SpannableString(itemTitleFiles);

            // Each title gets a span of opaque dark grey (ARGB 0xFF444444) over its full length,
            // so all seven entries share one text colour.
            spannableStringCameraImage.setSpan(new ForegroundColorSpan(0xFF444444),
                    0, spannableStringCameraImage.length(), 0);
            spannableStringGalleryImage.setSpan(new ForegroundColorSpan(0xFF444444),
                    0, spannableStringGalleryImage.length(), 0);
            spannableStringCameraVideo.setSpan(new ForegroundColorSpan(0xFF444444),
                    0, spannableStringCameraVideo.length(), 0);
            spannableStringGalleryVideo.setSpan(new ForegroundColorSpan(0xFF444444),
                    0, spannableStringGalleryVideo.length(), 0);
            spannableStringAudioRecord.setSpan(new ForegroundColorSpan(0xFF444444),
                    0, spannableStringAudioRecord.length(), 0);
            spannableStringAudioChooser.setSpan(new ForegroundColorSpan(0xFF444444),
                    0, spannableStringAudioChooser.length(), 0);
            spannableStringFiles.setSpan(new ForegroundColorSpan(0xFF444444),
                    0, spannableStringFiles.length(), 0);

            menu.getItem(0).setTitle(spannableStringCameraImage);
            menu.getItem(1).setTitle(spannableStringGalleryImage);
            menu.getItem(2).setTitle(spannableStringCameraVideo);
            menu.getItem(3).setTitle(spannableStringGalleryVideo);
            menu.getItem(4).setTitle(spannableStringAudioRecord);
            menu.getItem(5).setTitle(spannableStringAudioChooser);
            menu.getItem(6).setTitle(spannableStringFiles);

            // Tapping outside closes the chooser; the dismiss listener only logs.
            shareDialog.setCanceledOnTouchOutside(true);
            shareDialog.setMenuMode(true);
            shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    FirestoreLogger.logDebug(TAG, "onDismiss() called.");
                }
            });

            menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // checkPermission(0) covers only CAMERA. When it is missing, a permission
                    // explanation dialog runs first and its grant path launches the single CAMERA
                    // request through cameraImageLauncher, whose callback opens the camera; a
                    // refusal in that dialog does nothing.
                    if (!checkPermission(0)) {
                        AppUtils.showPermissionDialog(GrievanceChatActivityTest.this, false,
                                new String[]{Manifest.permission.CAMERA},
                                new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        PermissionManager.getInstance()
                                                .launchPermission(GrievanceChatActivityTest.this,
                                                        Manifest.permission.CAMERA,
                                                        cameraImageLauncher);
                                    }

                                    @Override
                                    public void onDenied() {
                                        // Nothing
                                    }
                                });
                    } else {
                        openCamera();
                        // The analytics label joins the module name, ticketId and the action text;
                        // the analytics singleton may be null, so each event is guarded by this
                        // check.
                        if (MixPanel.getInstance() != null)
                            MixPanel.getInstance().actionPerformed(
                                    AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "photo from camera",
                                    null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                    }
                    // Returning true marks the click as handled, so the menu does not pass it on.
                    return true;
                }
            });
            menu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    {
                        // Gallery images are opened without a runtime permission check here.
                        openImagePicker();
                        if (MixPanel.getInstance() != null)
                            MixPanel.getInstance().actionPerformed(
                                    AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "photo from Gallery",
                                    null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                    }
                    return true;
                }
            });
            menu.getItem(2).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Same pattern as the camera image item, but the grant path launches
                    // cameraVideoLauncher, whose callback opens video capture.
                    if (!checkPermission(2)) {
                        AppUtils.showPermissionDialog(GrievanceChatActivityTest.this, false,
                                new String[]{Manifest.permission.CAMERA},
                                new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        PermissionManager.getInstance()
                                                .launchPermission(GrievanceChatActivityTest.this,
                                                        Manifest.permission.CAMERA,
                                                        cameraVideoLauncher);
                                    }

                                    @Override
                                    public void onDenied() {
                                        // Nothing
                                    }
                                });
                    } else {
                        openVideoCamera();
                        if (MixPanel.getInstance() != null)
                            MixPanel.getInstance().actionPerformed(
                                    AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "video from camera",
                                    null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                    }
                    return true;
                }
            });
            menu.getItem(3).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    {
                        // Gallery video also skips any permission check before openVideoPicker.
                        openVideoPicker();
                        if (MixPanel.getInstance() != null)
                            MixPanel.getInstance().actionPerformed(
                                    AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "video from Gallery",
                                    null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                    }
                    return true;
                }
            });
            menu.getItem(4).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Recording needs RECORD_AUDIO plus, below API 33, the storage permission for
                    // the API level. Any of these for which the system would show a rationale are
                    // gathered first; if there are some, a snackbar action requests just those.
                    // Otherwise every still-missing one is requested at once. The
                    // recordAudioLauncher callback then rechecks checkPermission(4) before opening
                    // the recorder.
                    if (!checkPermission(4)) {
                        ArrayList<String> permissionList = new ArrayList<>();
                        ArrayList<String> neededPermissionList = new ArrayList<>();

                        if (ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.RECORD_AUDIO)) {
                            neededPermissionList.add(Manifest.permission.RECORD_AUDIO);
                        }

                        // On API 33 and later no storage permission is added for recording, so
                        // only RECORD_AUDIO can appear in the list.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                neededPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                neededPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }

                        if (!neededPermissionList.isEmpty()) {
                            AppUtils.showSnackbarWithAction(rootLayout, getString(R.string.app_txt_permission_denied), new SnackbarAction() {
                                @Override
                                public void onAction() {
                                    recordAudioLauncher.launch(neededPermissionList.toArray(new String[0]));
                                }
                            });
                        } else {
                            if (ContextCompat.checkSelfPermission(GrievanceChatActivityTest.this,
                                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                permissionList.add(Manifest.permission.RECORD_AUDIO);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (ContextCompat.checkSelfPermission(GrievanceChatActivityTest.this,
                                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                                }
                            } else {
                                if (ContextCompat.checkSelfPermission(GrievanceChatActivityTest.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            }
                            if (!permissionList.isEmpty()) {
                                recordAudioLauncher.launch(permissionList.toArray(new String[0]));
                            }
                        }

                    } else {
                        {
                            showRecordAudioDialog();
                            if (MixPanel.getInstance() != null)
                                MixPanel.getInstance().actionPerformed(
                                        AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "Audio from Recorder",
                                        null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                        }
                    }
                    return true;
                }
            });
            menu.getItem(5).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The audio chooser needs one permission chosen by API level: READ_MEDIA_AUDIO
                    // on 33 and later, READ_EXTERNAL_STORAGE on 30 to 32, WRITE_EXTERNAL_STORAGE
                    // below 30. If the system would show a rationale, the request waits behind a
                    // snackbar action; otherwise it is launched at once. audioChooserLauncher
                    // opens the picker on a grant.
                    if (!checkPermission(5)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                            if (ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this,
                                    Manifest.permission.READ_MEDIA_AUDIO)) {
                                AppUtils.showSnackbarWithAction(rootLayout, getString(R.string.app_txt_permission_denied), new SnackbarAction() {
                                    @Override
                                    public void onAction() {
                                        audioChooserLauncher.launch(Manifest.permission.READ_MEDIA_AUDIO);
                                    }
                                });
                            } else {
                                FirestoreLogger.logDebug(TAG, "Permission Not Asked yet");
                                audioChooserLauncher.launch(Manifest.permission.READ_MEDIA_AUDIO);
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                AppUtils.showSnackbarWithAction(rootLayout, getString(R.string.app_txt_permission_denied), new SnackbarAction() {
                                    @Override
                                    public void onAction() {
                                        audioChooserLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                                    }
                                });
                            } else {
                                FirestoreLogger.logDebug(TAG, "Permission Not Asked yet");
                                audioChooserLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AppUtils.showSnackbarWithAction(rootLayout, getString(R.string.app_txt_permission_denied), new SnackbarAction() {
                                    @Override
                                    public void onAction() {
                                        audioChooserLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                });
                            } else {
                                FirestoreLogger.logDebug(TAG, "Permission Not Asked yet");
                                audioChooserLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }

                    } else {
                        {
                            openAudioPicker();
                            if (MixPanel.getInstance() != null)
                                MixPanel.getInstance().actionPerformed(
                                        AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "open Audio Chooser ",
                                        null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                        }
                    }
                    return true;
                }
            });
            menu.getItem(6).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Documents follow the same shape below API 33. On 33 and later
                    // checkPermission(6) returns true, so control goes straight to openFilePicker
                    // and the empty branch here is not reached.
                    if (!checkPermission(6)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                AppUtils.showSnackbarWithAction(rootLayout, getString(R.string.app_txt_permission_denied), new SnackbarAction() {
                                    @Override
                                    public void onAction() {
                                        fileChooserLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                                    }
                                });
                            } else {
                                FirestoreLogger.logDebug(TAG, "Permission Not Asked yet");
                                fileChooserLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AppUtils.showSnackbarWithAction(rootLayout, getString(R.string.app_txt_permission_denied), new SnackbarAction() {
                                    @Override
                                    public void onAction() {
                                        fileChooserLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                });
                            } else {
                                FirestoreLogger.logDebug(TAG, "Permission Not Asked yet");
                                fileChooserLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }

                    } else {
                        {
                            openFilePicker();
                            if (MixPanel.getInstance() != null)
                                MixPanel.getInstance().actionPerformed(
                                        AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "open file Chooser ",
                                        null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                        }
                    }
                    return true;
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        // Returned even when relabelling or wiring threw, so onCreateDialog still has a dialog to
        // show.
        return shareDialog;
    }

    /**
     * Reads the OpenableColumns.DISPLAY_NAME column of the first row the provider returns for the
     * Uri, which for a picked document is its user-visible file name, such as report.pdf. The
     * cursor is closed before returning.
     */
    private static String getDisplayName(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = resolver.query(uri, null, null, null, null);

        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

        cursor.moveToFirst();

        String name = cursor.getString(nameIndex);

        cursor.close();

        return name;
    }

    /**
     * Copies the content behind a Uri into the app's internal files directory under the document's
     * display name and returns that File. A second document with the same name overwrites the
     * first, because FileOutputStream truncates an existing file. Errors are logged and the File
     * is still returned, so the caller can receive a missing or partial file; onActivityResult
     * measures its length afterwards.
     */
    public static File copyUriToFile(Context context, Uri uri) {

        String name = baseName(getDisplayName(context, uri));

        File file = new File(
                context.getFilesDir().getPath() +
                        File.separatorChar +
                        name
        );

        // try-with-resources closes the input stream here; copyStream closes only the output
        // stream it opens.
        try (InputStream in = context.getContentResolver()
                .openInputStream(uri)) {

            copyStream(in, file);

        } catch (Exception e) {

            FirestoreLogger.logDebug(
                    "Save File",
                    e.getMessage()
            );

            e.printStackTrace();
        }

        return file;
    }

    /**
     * Keeps only the last path segment, so a display name like docs/report.pdf becomes report.pdf
     * and the copy lands directly inside the files directory. A null name stays null.
     */
    private static String baseName(String name) {
        return name == null ? null : new File(name).getName();
    }

    /**
     * Streams in into file through a 4 KB buffer. read returns -1 at the end of the stream, which
     * ends the loop; with a non-empty buffer it does not return 0 before then. For example, a
     * 10,000-byte file stream may arrive as reads of 4,096, 4,096 and 1,808 bytes, each written in
     * turn.
     */
    public static void copyStream(InputStream in, File file) {

        try (OutputStream out =
                     new FileOutputStream(file)) {

            byte[] buffer = new byte[4 * 1024];

            int read;

            while ((read = in.read(buffer)) > 0) {

                out.write(buffer, 0, read);
            }

            out.flush();

        } catch (Exception e) {

            FirestoreLogger.logDebug(
                    "Save File",
                    e.getMessage()
            );

            e.printStackTrace();
        }
    }

    /**
     * Sends the pending path now or queues it for later. Offline, each path becomes a row in the
     * offline sync provider carrying the upload URL, request type 4 and the semicolon form string,
     * and offline sync is started. Online, a progress dialog is shown and UploadTask posts the
     * first path on the thread pool, reporting back through onUploadResult. Unless an exception is
     * thrown, the list is empty when the method returns.
     */
    private void uploadPendingFiles() {
        try {
            // An empty list, as when the picked file had zero length, returns without any network
            // or queue work.
            if (pendingFiles.isEmpty()) {
                pendingFiles.clear();
                return;
            }

            if (!AppUtils.isOnline()) {
                for (Object objPath : pendingFiles) {
                    String path = (String) objPath;
                    ContentValues values = new ContentValues();
                    values.put("_offline_sync_flag", 0);
                    values.put("_offline_sync_request_type", 4);
                    values.put("_offline_sync_url", "https://demo.example/api/grievance/upload-file");
                    // Form string in the layout postMultipart parses, for example
                    // GrievanceID,42;EmployeeID,7;FileType,image;File,/path/photo.jpg.
                    String formData = "GrievanceID,"+ticketId+";"+"EmployeeID,"+ ApplicationLoader.getInstance().getPreferences().getEmployeeId() +";"+ "FileType,image" +";"+ "File,"+path;
                    values.put("_offline_sync_json", formData);
                    getContentResolver().insert(OfflineSyncContract.CONTENT_URI, values);
                }

                AppUtils.startOfflineSync(this, 107);
                ApplicationLoader.getInstance().getPreferences().setSyncPending(false);
            } else {
                // The progress dialog is created once and reused for later uploads; onUploadResult
                // dismisses it.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialogHolder(this);
                    progressDialog.setMessage(LanguagesKeySet.getInstance().getApp_loader_please_wait(getString(R.string.app_please_wait)));
                }

                progressDialog.show();

                String formData = "GrievanceID,"+ticketId+";"+"EmployeeID,"+ ApplicationLoader.getInstance().getPreferences().getEmployeeId() +";"+ "FileType,image" +";"+ "File,"+pendingFiles.get(0);

                // THREAD_POOL_EXECUTOR lets this upload run in parallel with other AsyncTasks
                // instead of waiting behind them on the default serial executor; doInBackground
                // ignores the three null arguments.
                new UploadTask(formData, "https://demo.example/api/grievance/upload-file").executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        new String[]{null, null, null});
            }
            pendingFiles.clear();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Runs on the main thread after an upload. A non-empty failure response is shown as an alert
     * with the extracted message; an empty response, which postMultipart returns for a non-200
     * status, an error or a form without a file, is silent. The progress dialog is then dismissed
     * and fetchChats reloads the history so the uploaded file appears.
     */
    private void onUploadResult(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                if (!AppUtils.isSuccessResponse(response)) {
                    ActivityNavigator.showAlert(this,
                            AppUtils.safeExtractMessage(response));
                }
            }

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            fetchChats();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Opens a fresh chooser each time: an existing one is dismissed and replaced by a new
     * AttachmentDialog bound to this activity, shown on the framework fragment manager with the
     * tag "dialog".
     */
    private void showAttachmentDialog() {
        try {
            if (!attachmentBusy) {
                if (attachmentDialog != null)
                    attachmentDialog.dismiss();
                attachmentDialog = null;
                attachmentDialog = new AttachmentDialog(this);
                attachmentDialog.show(getFragmentManager(), "dialog");
                attachmentBusy = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Copies the newest message and its timestamp into this ticket's grievance row. The query
     * sorts descending, so the first row is the newest. With no rows, the cursor is closed and no
     * update happens.
     */
    private void updateLastChatInfo() {
        try {
            String[] projection = {"chat_content", "chat_content_type", "chat_timestamp"};
            Cursor cursor = this.getContentResolver().query(GrievanceChatsContract.CONTENT_URI, projection, "grievance_id = ?", new String[]{ticketId}, "chat_timestamp DESC");
            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                String chatContent = cursor.getString(0);
                String timestamp = cursor.getString(2);
                cursor.close();

                // The newest content becomes grievance_title and its timestamp becomes
                // chat_timestamp on the list row whose greivance_id matches ticketId; indexes 0
                // and 2 follow the projection order.
                ContentValues values = new ContentValues();
                values.put("grievance_title", chatContent);
                values.put("chat_timestamp", timestamp);
                this.getContentResolver().update(GrievanceContract.CONTENT_URI, values, "greivance_id = ?", new String[]{ticketId});
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads the launch extras: "isFromNotification", "id" into ticketId, and optionally
     * "statusChat", "statusTime" and "moduleId". The four size limits are loaded from preferences
     * only when a moduleId is given; without it they stay 0 and no size check applies. onCreate
     * calls this before initViews, which shows ticketId in the title and reads the status fields.
     */
    private void getIntentData() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra("isFromNotification")) {
                    fromNotification = intent.getBooleanExtra("isFromNotification", false);
                }
            }

            ticketId = intent.getStringExtra("id");
            Bundle bun = intent.getExtras();
            if (bun != null) {
                if (bun.containsKey("statusChat")) {
                    chatStatus = bun.getString("statusChat");
                }
                if (bun.containsKey("statusTime")) {
                    lastReplyTime = bun.getString("statusTime");
                }
                if (bun.containsKey("moduleId")) {
                    moduleId = bun.getString("moduleId");
                    imageMaxSizeMb = ApplicationLoader.getInstance().getPreferences().getImageMaxSize(moduleId);
                    videoMaxSizeMb = ApplicationLoader.getInstance().getPreferences().getVideoMaxSize(moduleId);
                    documentMaxSizeMb = ApplicationLoader.getInstance().getPreferences().getDocumentMaxSize(moduleId);
                    audioMaxSizeMb = ApplicationLoader.getInstance().getPreferences().getAudioMaxSize(moduleId);
                }

            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Back handler that takes a View: it runs the normal back behaviour, including the
     * notification case in onBackPressed, then applies the exit transition.
     */
    public void OnBackClick(View view) {
        onBackPressed();
        ActivityNavigator.applyExitTransition(this);
    }

    /**
     * Blocking multipart POST of one attachment, called only from UploadTask's background thread.
     * It adds the employee's mobile number, email address and id as text parts, then one part per
     * form pair, with the File pair sent as a file body. It returns the response body only for
     * HTTP 200, and "" for any other status, for a form without a non-empty File value, or on any
     * exception.
     */
    private String postMultipart(String formDataJson, String campaignURL) {
        String response = "";
        try {
            HttpParams params = new BasicHttpParams();
            // The connection timeout is in milliseconds: 700000 ms is 700 seconds, about eleven
            // and a half minutes. No socket read timeout is set here.
            HttpConnectionParams.setConnectionTimeout(params, 700000);
            HttpClient httpClient = new DefaultHttpClient(params);
            HttpPost postRequest = new HttpPost(standin.ApiHost.url(campaignURL));

            // Bearer token and app identification headers go with every upload.
            postRequest.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAuthToken());
            postRequest.addHeader("ApplicationID", "com.example.app");
            postRequest.addHeader("ApplicationVersion", "3.5.0");
            postRequest.addHeader("Platform", "Android");

            MultipartEntity entity = new MultipartEntity();
            try {
                entity.addPart("EmployeeMobileNumber", new StringBody(ApplicationLoader.getInstance().getPreferences().getMobileNumber()));
                entity.addPart("EmployeeEmailAddress", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmailAddress()));
                entity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));

                boolean noFilesAdded = true;
                // Pairs are split on ';' and then on the first ',', and only temp[1] is read. A key
                // must therefore contain neither character, and a value must contain no ';'.
                String[] objects = formDataJson.split(";");
                for (int i = 0; i < objects.length; i++) {
                    String[] temp = objects[i].split(",", 2);
                    if (temp[0].equalsIgnoreCase("File")) {
                        String filePath = temp[1];
                        File fileToShare = new File(filePath);
                        FirestoreLogger.logDebug(TAG, "apiFormDataSync: " + fileToShare.exists() + " path " + fileToShare.getAbsolutePath());
                        if (!TextUtils.isEmpty(filePath)) {
                            // The part name is the key itself, "File", so the server receives the
                            // upload under that field name.
                            entity.addPart(temp[0], new FileBody(new File(filePath)));
                            noFilesAdded = false;
                        }
                    } else
                        entity.addPart(temp[0], new StringBody(temp[1]));
                }

                // Without a file part the request is never sent and the caller gets an empty
                // response, which onUploadResult handles silently.
                if (noFilesAdded)
                    return "";

                postRequest.setEntity(entity);

                // Executes synchronously on the calling thread, which is why this method runs off
                // the main thread inside UploadTask.
                HttpResponse httpResponse = httpClient.execute(postRequest);
                HttpEntity resEntity = httpResponse.getEntity();
                if (httpResponse.getStatusLine().getStatusCode() == 200) {
                    response = EntityUtils.toString(resEntity); // content will be consume only once
                }

            } catch (ClientProtocolException e) {
                FirestoreLogger.logException(TAG, e);
            } catch (IOException e) {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            } finally {
                // Shutting down the connection manager in finally releases the client's
                // connections on every path, including the early return for a form without files.
                httpClient.getConnectionManager().shutdown();
            }

            FirestoreLogger.logDebug(TAG, "Request:: " + formDataJson + " Response:: " + response);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return response;
    }

    /**
     * Wires the two buttons: attach logs an analytics event and opens the chooser, send posts the
     * typed message.
     */
    private void setClickListeners() {
        try {
            attachButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed(
                                AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " attachment click",
                                null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                    showAttachmentDialog();
                }
            });

            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendMessage();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Builds a new adapter around each cursor the loader delivers and scrolls to the last row;
     * rows come sorted by chat_timestamp ascending, so the newest is at the bottom. The status
     * header is refreshed from that row's timestamp. Example: with 5 rows it scrolls to position 4
     * and reads chat_timestamp from row 4; with 1 row it scrolls to 0.
     */
    private void setupChatList(Cursor cursor) {
        try {
            chatAdapter = new GrievanceChatAdapter(this, cursor);
            chatList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            chatList.setAdapter(chatAdapter);

            if (cursor != null && cursor.getCount() > 0) {
                int lastIndex = 0;
                if ((cursor.getCount() - 1) > 0) {
                    lastIndex = cursor.getCount() - 1;
                }
                chatList.scrollToPosition(lastIndex);
            }
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToLast();
                    // chat_timestamp is read as a long and kept as its decimal string, the form
                    // updateStatusViews parses.
                    long lastTimeStamp = cursor.getLong(cursor.getColumnIndex("chat_timestamp"));
                    lastReplyTime = String.valueOf(lastTimeStamp);
                    updateStatusViews();
                    // Moves the cursor back to the first row after reading the last one.
                    cursor.moveToFirst();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Click callbacks route by content kind: audio, image and video open full-screen
            // viewers with the stored link and local path, while the four document callbacks
            // download the file when it is absent and otherwise open it through openFileViewer.
            chatAdapter.setListener(new GrievanceChatAdapter.ChatActionListener() {
                @Override
                public void onAudioClick(GrievanceChat model, int position) {
                    Intent intent = new Intent(GrievanceChatActivityTest.this, AudioFullScreenActivity.class);
                    String fileurl = model.getContent();
                    String filePath = model.getFilePath();
                    String fileSize = model.getFileSize();
                    FirestoreLogger.logDebug(TAG, "fileurl " + fileurl);
                    FirestoreLogger.logDebug(TAG, "filePath " + filePath);
                    FirestoreLogger.logDebug(TAG, "fileSize " + fileSize);

                    intent.putExtra("position", 0);
                    intent.putExtra("moduleId", moduleId);
                    intent.putExtra("id", "0");
                    intent.putExtra("fileid", "0");
                    intent.putExtra("path", filePath);
                    intent.putExtra("filelink", fileurl);//online path
                    intent.putExtra("filesize", fileSize);
                    intent.putExtra("ishideseekbar", false);
                    intent.putExtra("resume_functionality", false);

                    startActivity(intent);
                }

                @Override
                public void onImageClick(GrievanceChat model, int position) {
                    Intent intent = new Intent(GrievanceChatActivityTest.this, ImageFullScreenActivityTest.class);
                    String fileurl = model.getContent();
                    String filePath = model.getFilePath();
                    String fileSize = model.getFileSize();
                    FirestoreLogger.logDebug(TAG, "fileurl " + fileurl);
                    FirestoreLogger.logDebug(TAG, "filePath " + filePath);
                    FirestoreLogger.logDebug(TAG, "fileSize " + fileSize);

                    // The image viewer takes a list, so a single FileInfo with id "0" and read
                    // flag "true" wraps this message's URL, local path and size.
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setFileID("0");
                    fileInfo.setSize(fileSize);
                    fileInfo.setRemoteURLPath(filePath);
                    fileInfo.setRemoteURL(fileurl);
                    fileInfo.setIsRead("true");
                    ArrayList<FileInfo> fileInfos = new ArrayList<>();
                    fileInfos.add(fileInfo);

                    intent.putExtra("position", 0);
                    intent.putExtra("moduleId", moduleId);
                    intent.putExtra("id", "0");
                    intent.putExtra("object", fileInfos);
                    intent.putExtra("resume_functionality", false);

                    startActivity(intent);

                }

                @Override
                public void onFileClick(GrievanceChat model, int position) {
                    String fileurl = model.getContent();
                    String filePath = model.getFilePath();
                    String fileSize = model.getFileSize();
                    FirestoreLogger.logDebug(TAG, "fileurl " + fileurl);
                    FirestoreLogger.logDebug(TAG, "filePath " + filePath);
                    FirestoreLogger.logDebug(TAG, "fileSize " + fileSize);

                    // checkIfFileExists decides between downloading first and opening the local
                    // copy; after a download, the completion listener opens it with the same type
                    // code.
                    if (!checkIfFileExists(filePath)) {
                        downloadFile(4, fileurl, filePath, fileSize);
                    } else {
                        openFileViewer(4, fileurl, filePath, fileSize);
                    }

                }

                @Override
                public void onPollClick(GrievanceChat model, int position) {
                    String fileurl = model.getContent();
                    String filePath = model.getFilePath();
                    String fileSize = model.getFileSize();
                    FirestoreLogger.logDebug(TAG, "fileurl " + fileurl);
                    FirestoreLogger.logDebug(TAG, "filePath " + filePath);
                    FirestoreLogger.logDebug(TAG, "fileSize " + fileSize);
                    if (!checkIfFileExists(filePath)) {
                        downloadFile(3, fileurl, filePath, fileSize);
                    } else {
                        openFileViewer(3, fileurl, filePath, fileSize);
                    }
                }

                @Override
                public void onLinkClick(GrievanceChat model, int position) {
                    String fileurl = model.getContent();
                    String filePath = model.getFilePath();
                    String fileSize = model.getFileSize();
                    FirestoreLogger.logDebug(TAG, "fileurl " + fileurl);
                    FirestoreLogger.logDebug(TAG, "filePath " + filePath);
                    FirestoreLogger.logDebug(TAG, "fileSize " + fileSize);
                    if (!checkIfFileExists(filePath)) {
                        downloadFile(6, fileurl, filePath, fileSize);
                    } else {
                        openFileViewer(6, fileurl, filePath, fileSize);
                    }

                }

                @Override
                public void onVideoClick(GrievanceChat model, int position) {
                    Intent intent = new Intent(GrievanceChatActivityTest.this, VideoFullScreenActivity.class);
                    String fileurl = model.getContent();
                    String filePath = model.getFilePath();
                    String fileSize = model.getFileSize();
                    FirestoreLogger.logDebug(TAG, "fileurl " + fileurl);
                    FirestoreLogger.logDebug(TAG, "filePath " + filePath);
                    FirestoreLogger.logDebug(TAG, "fileSize " + fileSize);

                    intent.putExtra("position", 0);
                    intent.putExtra("moduleId", moduleId);
                    intent.putExtra("id", "0");
                    intent.putExtra("fileid", "0");
                    intent.putExtra("path", filePath);
                    intent.putExtra("filelink", fileurl);//online path
                    intent.putExtra("filesize", fileSize);
                    intent.putExtra("category", "");
                    intent.putExtra("ishideseekbar", false);
                    intent.putExtra("resume_functionality", false);

                    startActivity(intent);
                }

                @Override
                public void onReminderClick(GrievanceChat model, int position) {
                    String fileurl = model.getContent();
                    String filePath = model.getFilePath();
                    String fileSize = model.getFileSize();
                    FirestoreLogger.logDebug(TAG, "fileurl " + fileurl);
                    FirestoreLogger.logDebug(TAG, "filePath " + filePath);
                    FirestoreLogger.logDebug(TAG, "fileSize " + fileSize);
                    if (!checkIfFileExists(filePath)) {
                        downloadFile(5, fileurl, filePath, fileSize);
                    } else {
                        openFileViewer(5, fileurl, filePath, fileSize);
                    }

                }

            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Downloads a document to filePath when online, then opens it with openFileViewer if the file
     * is present afterwards. Offline, or on a failed or incomplete download, the user sees the
     * "download again" toast. fileSize must be a decimal byte count, since Long.parseLong throws
     * otherwise and the outer catch only logs it.
     */
    private void downloadFile(int fileTypeCode, String fileURL, String filePath, String fileSize) {
        try {
            if (AppUtils.isOnline()) {
                FileDownloadTask task = new FileDownloadTask(
                        GrievanceChatActivityTest.this,
                        false,
                        false,
                        fileURL,
                        filePath,
                        fileTypeCode,
                        Long.parseLong(fileSize),
                        TAG);

                task.execute();
                task.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean isSuccess, String localFilePath) {
                        if (isSuccess) {
                            if (checkIfFileExists(filePath)) {
                                openFileViewer(fileTypeCode, fileURL, filePath, fileSize);
                            } else {
                                ActivityNavigator.showToast(GrievanceChatActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_file_broken)));
                            }
                        } else {
                            ActivityNavigator.showToast(GrievanceChatActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_file_broken)));
                        }
                    }
                });
            } else {
                ActivityNavigator.showToast(GrievanceChatActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_file_broken)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Handles every picker and camera result: clear pendingFiles, stop on anything but RESULT_OK,
     * resolve a local path by request code, enforce that type's size limit, add the path and call
     * uploadPendingFiles. An over-limit file shows an alert and returns before the upload call, so
     * nothing is sent for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        FirestoreLogger.logDebug(
                TAG,
                ">>>>>>>>>>>>>>>>>>>>> "
                        + requestCode
                        + "   >>>>>>>>>>>   "
                        + resultCode
                        + " >>>>>>>>>> "
        );

        try {

            // Cleared first so only a path from this result can be uploaded.
            pendingFiles.clear();

            if (resultCode != RESULT_OK) {
                return;
            }

            // ==========================
            // IMAGE / VIDEO / AUDIO
            // ==========================

            if (requestCode == 1001
                    || requestCode == 1002
                    || requestCode == 3001) {

                Uri sourceUri = data.getData();

                String path = "";

                // With scoped storage the Uri is resolved through AppUtils.getPathFromUri with an
                // access kind that matches the request: 3001 audio, 1002 video, 1001 image.
                // Otherwise resolveFilePath is used.
                if (ActivityNavigator.usesScopedStorage()) {

                    String access = "";

                    if (requestCode == 3001) access = "audio";

                    else if (requestCode == 1002) access = "video";

                    else if (requestCode == 1001) access = "image";

                    path = AppUtils.getPathFromUri(
                            sourceUri,
                            access
                    );

                } else {

                    path = AppUtils.resolveFilePath(
                            sourceUri
                    );
                }

                String ext = path.substring(
                        path.lastIndexOf(".") + 1,
                        path.length()
                );

                if (!TextUtils.isEmpty(path)) {

                    File file = new File(path);

                    // A zero-length file is refused with a toast; a non-empty one is measured in
                    // megabytes with two-decimal rounding before the per-type limit check.
                    if (file.length() > 0) {

                        double sizeMb =
                                toMegabytes(file.length());

                        if (requestCode == 1001) {

                            // Example: with imageMaxSizeMb at 5, a 5,247,000-byte image rounds to
                            // 5.0 MB and passes, while 5,300,000 bytes gives 5.05 MB and is
                            // refused.
                            if (imageMaxSizeMb > 0
                                    && sizeMb > imageMaxSizeMb) {

                                ActivityNavigator.showAlert(
                                        this,
                                        "Sorry, image size exceeds "
                                                + imageMaxSizeMb
                                                + " MB"
                                );

                                return;
                            }

                        } else if (requestCode == 1002) {

                            if (videoMaxSizeMb > 0
                                    && sizeMb > videoMaxSizeMb) {

                                ActivityNavigator.showAlert(
                                        this,
                                        "Sorry, video size exceeds "
                                                + videoMaxSizeMb
                                                + " MB"
                                );

                                return;
                            }

                        } else if (requestCode == 3001) {

                            if (audioMaxSizeMb > 0
                                    && sizeMb > audioMaxSizeMb) {

                                ActivityNavigator.showAlert(
                                        this,
                                        "Sorry, audio size exceeds "
                                                + audioMaxSizeMb
                                                + " MB"
                                );

                                return;
                            }
                        }

                        pendingFiles.add(path);

                    } else {

                        ActivityNavigator.showToast(
                                this,
                                getString(R.string.error_caption_3)
                        );
                    }
                }
            }

            // ==========================
            // VIDEO CAMERA
            // ==========================

            else if (requestCode == 2002) {

                // For video capture the clip's Uri comes back in the result intent and is resolved
                // to a file path before the video limit is checked.
                if (data != null) {

                    Uri sourceUri = data.getData();

                    String path =
                            AppUtils.resolveFilePath(
                                    sourceUri
                            );

                    if (!TextUtils.isEmpty(path)) {

                        double sizeMb =
                                toMegabytes(
                                        new File(path).length()
                                );

                        if (videoMaxSizeMb > 0
                                && sizeMb > videoMaxSizeMb) {

                            ActivityNavigator.showAlert(
                                    this,
                                    "Sorry, video size exceeds "
                                            + videoMaxSizeMb
                                            + " MB"
                            );

                            return;
                        }

                        pendingFiles.add(path);
                    }
                }
            }

            // ==========================
            // IMAGE CAMERA
            // ==========================

            else if (requestCode == 2001) {

                String path;

                // On the FileProvider route the path saved in openCamera is used directly;
                // otherwise the file Uri is resolved to a path.
                if (ActivityNavigator.usesFileProvider()) {

                    path = picturePath;

                } else {

                    path =
                            AppUtils.resolveFilePath(
                                    pictureUri
                            );
                }

                FirestoreLogger.logDebug(
                        TAG,
                        "mPicturePath"
                                + path
                );

                if (!TextUtils.isEmpty(path)) {

                    double sizeMb =
                            toMegabytes(
                                    new File(path).length()
                            );

                    if (imageMaxSizeMb > 0
                            && sizeMb > imageMaxSizeMb) {

                        ActivityNavigator.showAlert(
                                this,
                                "Sorry, image size exceeds "
                                        + imageMaxSizeMb
                                        + " MB"
                        );

                        return;
                    }

                    pendingFiles.add(path);
                }
            }

            // ==========================
            // FILES / DOCUMENTS
            // ==========================

            else if (requestCode == 4001) {

                // With scoped storage the picked document is first copied into internal storage
                // with copyUriToFile, and both the size limit and the upload use that copy's path;
                // the Uri string only gates the block.
                if (ActivityNavigator.usesScopedStorage()) {

                    Uri uri = data.getData();

                    String path =
                            uri.toString();

                    File copiedFile =
                            copyUriToFile(
                                    this,
                                    uri
                            );

                    String copiedPath =
                            copiedFile.getAbsolutePath();

                    if (!TextUtils.isEmpty(path)) {

                        double sizeMb =
                                toMegabytes(
                                        new File(copiedPath).length()
                                );

                        if (documentMaxSizeMb > 0
                                && sizeMb > documentMaxSizeMb) {

                            ActivityNavigator.showAlert(
                                    this,
                                    "Sorry, document size exceeds "
                                            + documentMaxSizeMb
                                            + " MB"
                            );

                            return;
                        }
                        Cursor returnCursor = null;

                        // For content Uris the display name is looked up again and the existence
                        // of a same-named file under StoragePaths.CHAT_FILES_DIRECTORY is logged;
                        // this block changes nothing about what is uploaded.
                        if (path.startsWith("content://")) {

                            try {

                                returnCursor =
                                        getContentResolver()
                                                .query(
                                                        uri,
                                                        null,
                                                        null,
                                                        null,
                                                        null
                                                );

                                if (returnCursor != null
                                        && returnCursor.moveToFirst()) {

                                    int nameIndex =
                                            returnCursor.getColumnIndex(
                                                    OpenableColumns.DISPLAY_NAME
                                            );

                                    String filename =
                                            returnCursor.getString(
                                                    nameIndex
                                            );

                                    getFilesDir();

                                    File file = new File(
                                            StoragePaths.CHAT_FILES_DIRECTORY
                                                    + filename
                                    );

                                    FirestoreLogger.logDebug(
                                            TAG,
                                            "getAbsolutePath 2 : "
                                                    + file.exists()
                                    );
                                }

                            } finally {

                                if (returnCursor != null) {

                                    returnCursor.close();
                                }
                            }
                        }

                        pendingFiles.add(copiedPath);
                    }

                } else {

                    // Without scoped storage the Uri is resolved directly; if that yields nothing,
                    // the first entry of a "SelectedFiles" string list extra is used instead.
                    Uri uri = data.getData();

                    String path =
                            AppUtils.resolveFilePath(
                                    uri
                            );

                    if (TextUtils.isEmpty(path)) {

                        Bundle extras = data.getExtras();

                        path =
                                extras.getStringArrayList(
                                        "SelectedFiles"
                                ).get(0);
                    }

                        path.substring(
                                path.lastIndexOf(".") + 1,
                                path.length()
                        );

                        double sizeMb =
                                toMegabytes(
                                        new File(path).length()
                                );

                        if (documentMaxSizeMb > 0
                                && sizeMb > documentMaxSizeMb) {

                            ActivityNavigator.showAlert(
                                    this,
                                    "Sorry, document size exceeds "
                                            + documentMaxSizeMb
                                            + " MB"
                            );

                            return;
                        }

                        pendingFiles.add(path);
                }
            }

            // Reached after every branch that did not return; with nothing added,
            // uploadPendingFiles returns at once.
            uploadPendingFiles();

        } catch (Exception e) {

            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * True only when CAMERA, RECORD_AUDIO and one storage permission chosen by API level are all
     * granted: READ_MEDIA_AUDIO on 33 and later, READ_EXTERNAL_STORAGE on 30 to 32,
     * WRITE_EXTERNAL_STORAGE below 30. requestPermissions and the permissionLauncher callback both
     * rely on it.
     */
    private boolean hasAllPermissions() {
        boolean result = true;

        List<String> permissionList = new ArrayList<>();

        try {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        if (!permissionList.isEmpty())
            result = false;
        return result;
    }

    /**
     * Says whether one attachment action may go ahead, keyed by the menu position it is called
     * with. Codes 0 and 2 need CAMERA; 4 needs RECORD_AUDIO plus, below API 33, the storage
     * permission for the API level; 5 needs the audio read permission for the API level; 6 is true
     * on 33 and later and otherwise needs storage. Unknown codes return false.
     */
    private boolean checkPermission(int permission) {
        boolean result = false;

        switch (permission) {
            case 0: // CAMERA IMAGE
            case 2: // CAMERA VIDEO
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                } else {
                    result = true;
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = false;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
                break;
            case 3:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = false;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
                break;
            case 4: // MIC - AUDIO RECORDING
                List<String> permissionList = new ArrayList<>();

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.RECORD_AUDIO);
                }


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }

                if (!permissionList.isEmpty()) {
                    result = false;
                } else {
                    result = true;
                }

                break;
            case 5: // AUDIO FILE CHOOSER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
                break;
            case 6: // FILE CHOOSER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = true;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Requests the full camera, audio and storage set used by openCamera and openFilePicker. If
     * any of those would show a rationale, an indefinite snackbar waits for OK and then requests
     * only those; otherwise all still-missing ones are requested together. Either way the result
     * lands in permissionLauncher, which clicks the attach button when everything is granted.
     */
    private void requestPermissions() {
        try {
            if (!hasAllPermissions()) {
                ArrayList<String> rationalPermissionList = new ArrayList<>();

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    rationalPermissionList.add(Manifest.permission.CAMERA);
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                    rationalPermissionList.add(Manifest.permission.RECORD_AUDIO);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_AUDIO)) {
                        rationalPermissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        rationalPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        rationalPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }

                if (!rationalPermissionList.isEmpty()) {
                    FirestoreLogger.logDebug(TAG, "Rational permissions");
                    final ArrayList<String> finalPermissionList = rationalPermissionList;
                    Snackbar.make(rootLayout,
                                    R.string.app_txt_permission_denied,
                                    Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.OK, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    permissionLauncher.launch(finalPermissionList.toArray(new String[0]));
                                }
                            }).show();
                } else {
                    List<String> permissionList = new ArrayList<>();
                    try {

                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(Manifest.permission.CAMERA);
                        }
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(Manifest.permission.RECORD_AUDIO);
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        } else {
                            if (ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }

                        if (!permissionList.isEmpty())
                            permissionLauncher.launch(permissionList.toArray(new String[0]));

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Order matters: launchers must be registered in onCreate, before the activity starts, as the
     * Activity Result API requires; intent data comes next because initViews shows ticketId and
     * the status fields; views must exist before listeners are set; fetchChats runs before
     * connectSocket, and its response handler uses socket, which connectSocket assigns right
     * after.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grievance_chat_test);

        try {
            registerLaunchers();
            getIntentData();
            initViews();
            setClickListeners();
            setSecurity();
            fetchChats();
            connectSocket();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Registers the eight permission launchers. Each single-permission launcher opens its picker
     * on a grant, and some also handle denial. The two multi-permission launchers,
     * permissionLauncher and recordAudioLauncher, recheck the permission state themselves instead
     * of reading the returned result map.
     */
    private void registerLaunchers() {
        permissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // When all are granted the attach button is clicked programmatically, reopening
                // the chooser so the user can pick again.
                if (hasAllPermissions()) {
                    attachButton.performClick();
                } else {
                    List<String> deniedPermissionList = new ArrayList<>();
                    try {
                        // Collects permissions for which no rationale would be shown, which after
                        // a refusal signals a permanent denial; showPermissionSnackbar is called
                        // if there are any.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.CAMERA)) {
                            deniedPermissionList.add(Manifest.permission.CAMERA);
                        }
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.RECORD_AUDIO)) {
                            deniedPermissionList.add(Manifest.permission.RECORD_AUDIO);
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.READ_MEDIA_AUDIO)) {
                                deniedPermissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                deniedPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        } else {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                deniedPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                        if (!deniedPermissionList.isEmpty()) {
                            FirestoreLogger.logDebug(TAG, "Permission Permanently Denied -------------->");
                            AppUtils.showPermissionSnackbar(GrievanceChatActivityTest.this, rootLayout,
                                    getString(R.string.app_txt_permission_denied));
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            }
        });

        cameraImageLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // RequestPermission delivers a Boolean, cast here from the raw Object because the
                // callback is untyped.
                Boolean granted = (Boolean) result;
                if (granted) {
                    openCamera();
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed(
                                AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "photo from camera",
                                null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                } else {
                    // Denial is passed to PermissionManager.processResult. Result code 101010
                    // leads to an explanation dialog whose grant relaunches the first denied
                    // permission through this same launcher; 202020 leads to a dialog whose grant
                    // opens this app's page in system settings.
                    PermissionManager.getInstance().processResult(granted, new PermissionResultListener() {
                        @Override
                        public void onResult(ArrayList deniedPermissions, ArrayList rationalePermissions,
                                             ArrayList blockedPermissions, int resultCode) {
                            if (resultCode == 101010) {
                                AppUtils.showPermissionDialog(GrievanceChatActivityTest.this, false,
                                        (String[]) deniedPermissions.toArray(new String[0]),
                                        new PermissionCallback() {
                                            @Override
                                            public void onGranted() {
                                                PermissionManager.getInstance()
                                                        .launchPermission(GrievanceChatActivityTest.this,
                                                                (String) deniedPermissions.get(0),
                                                                cameraImageLauncher);
                                            }

                                            @Override
                                            public void onDenied() {
                                                // Nothing
                                            }
                                        });
                            } else if (resultCode == 202020) {
                                AppUtils.showPermissionDialog(GrievanceChatActivityTest.this, true,
                                        (String[]) PermissionManager.getInstance()
                                                .resolvePermissions(GrievanceChatActivityTest.this, deniedPermissions)
                                                .toArray(new String[0]),
                                        new PermissionCallback() {
                                            @Override
                                            public void onGranted() {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // The package Uri selects this application's details
                                                // page in system settings.
                                                intent.setData(Uri.fromParts("package",
                                                        ApplicationLoader.getAppContext().getPackageName(), null));
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onDenied() {
                                                // Nothing
                                            }
                                        });
                            }
                        }
                    });
                }
            }
        });

        // The gallery launchers open their pickers on a grant and do nothing on denial.
        galleryImageLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                Boolean granted = (Boolean) result;
                if (granted) {
                    openImagePicker();
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed(
                                AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "photo from Gallery",
                                null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                }
            }
        });

        cameraVideoLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                Boolean granted = (Boolean) result;
                if (granted) {
                    openVideoCamera();
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed(
                                AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "video from camera",
                                null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                } else {
                    PermissionManager.getInstance().processResult(granted, new PermissionResultListener() {
                        @Override
                        public void onResult(ArrayList deniedPermissions, ArrayList rationalePermissions,
                                             ArrayList blockedPermissions, int resultCode) {
                            if (resultCode == 101010) {
                                AppUtils.showPermissionDialog(GrievanceChatActivityTest.this, false,
                                        (String[]) deniedPermissions.toArray(new String[0]),
                                        new PermissionCallback() {
                                            @Override
                                            public void onGranted() {
                                                PermissionManager.getInstance()
                                                        .launchPermission(GrievanceChatActivityTest.this,
                                                                (String) deniedPermissions.get(0),
                                                                cameraVideoLauncher);
                                            }

                                            @Override
                                            public void onDenied() {
                                                // Nothing
                                            }
                                        });
                            } else if (resultCode == 202020) {
                                AppUtils.showPermissionDialog(GrievanceChatActivityTest.this, true,
                                        (String[]) PermissionManager.getInstance()
                                                .resolvePermissions(GrievanceChatActivityTest.this, deniedPermissions)
                                                .toArray(new String[0]),
                                        new PermissionCallback() {
                                            @Override
                                            public void onGranted() {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package",
                                                        ApplicationLoader.getAppContext().getPackageName(), null));
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onDenied() {
                                                // Nothing
                                            }
                                        });
                            }
                        }
                    });
                }
            }
        });

        galleryVideoLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                Boolean granted = (Boolean) result;
                if (granted) {
                    openVideoPicker();
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed(
                                AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "video from Gallery",
                                null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                }
            }
        });

        // Rechecks through checkPermission(4) rather than the result map, so the recorder opens
        // only when audio and, below API 33, the storage permission for the API level are now both
        // granted.
        recordAudioLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                if (checkPermission(4)) {
                    showRecordAudioDialog();
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed(
                                AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "Audio from Recorder",
                                null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                } else {
                    ArrayList<String> deniedPermissionList = new ArrayList<>();
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.RECORD_AUDIO)) {
                        deniedPermissionList.add(Manifest.permission.RECORD_AUDIO);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            deniedPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            deniedPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                    if (!deniedPermissionList.isEmpty()) {
                        AppUtils.showPermissionSnackbar(GrievanceChatActivityTest.this, rootLayout,
                                getString(R.string.app_txt_permission_denied));
                    }
                }
            }
        });

        audioChooserLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                Boolean granted = (Boolean) result;
                if (granted) {
                    openAudioPicker();
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed(
                                AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "open Audio Chooser ",
                                null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                } else {
                    // Computed for the single permission that matches the API level, the same one
                    // menu item 5 requested.
                    boolean permanentlyDenied;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.READ_MEDIA_AUDIO);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        permanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        permanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    if (permanentlyDenied) {
                        AppUtils.showPermissionSnackbar(GrievanceChatActivityTest.this, rootLayout,
                                getString(R.string.app_txt_permission_denied));
                    }
                }
            }
        });

        fileChooserLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                Boolean granted = (Boolean) result;
                if (granted) {
                    openFilePicker();
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed(
                                AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "open file Chooser ",
                                null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                } else {
                    // Starts false so that on API 33 and later, where no storage permission
                    // applies, a denial shows nothing.
                    boolean permanentlyDenied = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        permanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        permanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(GrievanceChatActivityTest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    if (permanentlyDenied) {
                        AppUtils.showPermissionSnackbar(GrievanceChatActivityTest.this, rootLayout,
                                getString(R.string.app_txt_permission_denied));
                    }
                }
            }
        });
    }

    /**
     * Creates and connects the Socket.IO client, announces the chat with "newChat" carrying
     * ticketId, and subscribes to the per-ticket event "connected-" followed by the id. Each such
     * event only logs its first argument and calls fetchChats, so message content is always read
     * from the server through fetchChats, not from the socket payload.
     */
    private void connectSocket() {
        try {
            final String url = "https://socket-staging.example/";
            FirestoreLogger.logDebug(TAG, "Socket URL :" + url);
            socket = IO.socket(standin.ApiHost.url(url));
            socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        FirestoreLogger.logDebug(TAG, "newChat");
        // Emitted straight after connect(); the Socket.IO client buffers emits made before the
        // connection is up and sends them once it connects.
        socket.emit("newChat", ticketId);
        FirestoreLogger.logDebug(TAG, "sendChatToClient" + ticketId);

        socketListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                FirestoreLogger.logDebug(TAG, "New Message : " + args[0]);
                fetchChats();
            }
        };
        socket.on("connected-" + ticketId, socketListener);
        // connected() can still be false here because the connection is made asynchronously.
        FirestoreLogger.logDebug(TAG, "Is Active :> " + socket.connected());
    }

    /**
     * Binds the views, sets the input hint and the "Ticket: " title, applies the status header and
     * creates pendingFiles. Send starts disabled, and the text watcher enables it only for text
     * that is not blank.
     */
    private void initViews() {
        try {
            rootLayout = findViewById(R.id.chat_root_view);
            chatList = findViewById(R.id.chat_list);
            attachButton = findViewById(R.id.attach_button);
            sendButton = findViewById(R.id.send_button);
            messageInput = findViewById(R.id.message_input);

            messageInput.setHint(LanguagesKeySet.getInstance().getApp_custom_todo_type_here("Type your comments..."));

            hiddenLayout = findViewById(R.id.hidden);
            statusLabel = findViewById(R.id.status_label);
            lastReplyText = findViewById(R.id.last_reply);
            replyLayout = findViewById(R.id.replyLayout);
            closedText = findViewById(R.id.closed);
            ticketTitle = findViewById(R.id.title_id);
            ticketTitle.setText("Ticket: " + ticketId);

            AppUtils.applyTextStyle(ticketTitle);
            AppUtils.applyTextStyle(closedText);

            updateStatusViews();

            // pendingFiles is first created here, so onActivityResult and attachRecordedAudio
            // depend on initViews having run.
            pendingFiles = new ArrayList();

            messageInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Empty text or whitespace alone disables send.
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        setSendEnabled(!TextUtils.isEmpty(s.toString().trim()));
                    } else {
                        setSendEnabled(false);
                    }
                }
            });
            setSendEnabled(false);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Posts the trimmed input as Message, with GrievanceID and EmployeeID, to the chat create
     * endpoint when online; offline it toasts the connectivity message. On success the handler
     * clears the input, which through the text watcher disables send, logs an analytics event and
     * refreshes with fetchChats. A failure toasts the response's "message" field.
     */
    private void sendMessage() {
        try {
            if (AppUtils.isOnline()) {
                JSONObject json = new JSONObject();
                json.put("GrievanceID", ticketId);
                json.put("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                json.put("Message", messageInput.getText().toString().trim());

                ApiRequestTask request = new ApiRequestTask(
                        GrievanceChatActivityTest.this,
                        true,
                        getString(R.string.app_loader_uploading2),
                        json,
                        "https://demo.example/api/grievance/chat/create",
                        1,
                        TAG);
                request.setResponseListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(final String response) {
                        {
                            // Emitted before the outcome is checked, so every send that gets a
                            // response is announced on the socket.
                            socket.emit("newChat", ticketId);
                            try {
                                if (!AppUtils.isSuccessResponse(response)) {
                                    JSONObject json = new JSONObject(response);
                                    String message = json.getString("message");
                                    ActivityNavigator.showToast(GrievanceChatActivityTest.this, message);
                                } else {
                                    messageInput.setText("");
                                    if (MixPanel.getInstance() != null)
                                        MixPanel.getInstance().actionPerformed(
                                                AppUtils.findModuleName(moduleId) + " ticket " + ticketId + " " + "chat sent",
                                                null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                                    fetchChats();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                request.execute();
            } else {
                ActivityNavigator.showToast(GrievanceChatActivityTest.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the status and a relative last-reply time only when both chatStatus and lastReplyTime
     * are set. A status of close or closed, in any case, hides the reply bar and send button and
     * shows the closed label; any other status, or missing data, shows the reply controls.
     * hiddenLayout is hidden on every path.
     */
    private void updateStatusViews() {
        try {
            if (!TextUtils.isEmpty(chatStatus) && !TextUtils.isEmpty(lastReplyTime)) {
                statusLabel.setText(getString(R.string.app_txt_ticket_status) + " " + chatStatus.toUpperCase());
                // Long.parseLong throws on non-numeric text; the catch prints it and leaves the
                // views as they were set before the failure.
                String time = AppUtils.formatRelativeDate(Long.parseLong(lastReplyTime));
                lastReplyText.setText("Last Reply : " + time);
                hiddenLayout.setVisibility(View.GONE);
                if (chatStatus.equalsIgnoreCase("close") || chatStatus.equalsIgnoreCase("closed")) {
                    replyLayout.setVisibility(View.GONE);
                    sendButton.setVisibility(View.GONE);
                    closedText.setVisibility(View.VISIBLE);
                } else {
                    replyLayout.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.VISIBLE);
                    closedText.setVisibility(View.GONE);
                }
            } else {
                hiddenLayout.setVisibility(View.GONE);
                replyLayout.setVisibility(View.VISIBLE);
                sendButton.setVisibility(View.VISIBLE);
                closedText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Disconnects the socket, then removes the listener registered for this ticket's event, using
     * the same event name and listener instance as connectSocket.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        socket.disconnect();
        socket.off("connected-" + ticketId, socketListener);
    }

    /**
     * Results for request codes 1111, 1121, 1131 or 1141 reopen the chooser through
     * attachButton.performClick when the first permission in the result was granted; other codes
     * only reach the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1111 || requestCode == 1121 ||
                requestCode == 1131 || requestCode == 1141) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                attachButton.performClick();
            }
        }
    }

    /**
     * Converts bytes to megabytes in two rounded steps: bytes/1024 rounded to two decimals, then
     * /1024 rounded again, formatting with Locale.ENGLISH so the decimal point parses back.
     * Example: 1,572,864 bytes gives 1536.00 and then 1.50 MB. Very small files round to zero:
     * 1,000 bytes gives 0.98 and then 0.00 MB, which never exceeds a positive limit.
     */
    private double toMegabytes(long size) {
        double sizeMb = size / 1024.0;

        String dec = String.format(Locale.ENGLISH, "%.2f", sizeMb);

        sizeMb = Double.parseDouble(dec);

        sizeMb = sizeMb / 1024;

        String decMb = String.format(Locale.ENGLISH, "%.2f", sizeMb);

        return Double.parseDouble(decMb);
    }

    /**
     * Public entry point that the recording dialog's "ATTACH" callback calls with the saved
     * recording path.
     */
    public final void onAudioRecorded(String filePath) {
        attachRecordedAudio(filePath);
    }

    /**
     * Only loader 1101 is supported; it queries the chats provider for rows whose grievance_id
     * equals ticketId, sorted by chat_timestamp ascending so the newest message comes last. Any
     * other id, or an exception while building, returns null.
     */
    @Override
    public Loader onCreateLoader(int loaderId, Bundle args) {
        switch (loaderId) {
            case 1101:
                try {
                    if (chatLoader == null) {
                        chatLoader = new CursorLoader(
                                this,
                                GrievanceChatsContract.CONTENT_URI,
                                null,
                                "grievance_id = ?",
                                new String[]{ticketId},
                                "chat_timestamp ASC"
                        );
                    }
                    return chatLoader;
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
        }
        return null;
    }

    /**
     * Casts the raw loader result to Cursor and hands it to onChatLoadFinished.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onChatLoadFinished(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * Only loader 1101 rebuilds the chat list; every delivery, including a reattach through
     * initLoader, creates a new adapter.
     */
    public void onChatLoadFinished(Loader loader, Cursor data) {
        try {
            if (loader.getId() == 1101) {
                setupChatList(data);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * super.onBackPressed runs first; when the screen was opened from a notification, the activity
     * also finishes and starts MotherActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fromNotification) {
            finish();
            Intent intent = new Intent(this, MotherActivity.class);
            startActivity(intent);
        }
    }

    /**
     * activity is set by the second constructor. The framework calls the no-argument constructor
     * when it recreates a DialogFragment, so activity is then taken from getActivity().
     */
    @SuppressWarnings("deprecation")
    public static class AttachmentDialog extends DialogFragment {

        /**
         * Owning activity, whose buildAttachmentDialog supplies the dialog this fragment shows.
         */
        private GrievanceChatActivityTest activity;

        public AttachmentDialog() {

        }

        public AttachmentDialog(GrievanceChatActivityTest activity) {
            this.activity = activity;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // On recreation the new fragment also registers itself as activity.attachmentDialog,
            // so the open* methods dismiss this instance.
            if (activity == null) {
                activity = (GrievanceChatActivityTest) getActivity();
                activity.attachmentDialog = this;
            }
            return activity.buildAttachmentDialog(savedInstanceState);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
        }
    }

    /**
     * Runs postMultipart off the main thread and reports its response on the main thread through
     * onUploadResult. As an inner class it holds a reference to the activity until it finishes.
     */
    public class UploadTask extends AsyncTask<Object, Object, Object> {
        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask makes the background write
         * visible to the main thread.
         */
        private String response;
        private String url, formData;

        public UploadTask(String formData, String url) {
            this.url = url;
            this.formData = formData;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            String response = postMultipart(formData, "https://demo.example/api/grievance/upload-file");
            this.response = response;
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // An empty response still reaches onUploadResult, which then dismisses the progress
            // dialog and refreshes the chat.
            onUploadResult(response);
        }
    }
}
