/*
 * Shows one discussion forum topic with its replies, and lets the user post a reply with at most
 * one photo or video, and like, unlike, report or delete replies. onCreate registers the
 * permission launchers, reads the intent and binds the views. A topic passed in the intent is
 * shown at once through setupScreen, while a topic opened from a notification is first fetched by
 * loadTopicDetails, which calls setupScreen when the data arrives. Chosen media comes back through
 * onActivityResult into attachments, and showAttachmentPreview mirrors that list and the module
 * size limits in the input bar. UploadCommentTask posts the text and files as multipart and hands
 * the server reply to insertCommentLocally. The topicItem, comments, moduleId and topicId fields
 * are shared by all these steps, and onBackPressed returns the updated topic and reply list to the
 * caller.
 */
package com.application.ui.activity.discussionforum;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.ApiResponse;
import com.application.beans.Capture;
import com.application.beans.DiscussionForumCommentCompletionListener;
import com.application.beans.DiscussionForumItem;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.DortevexComment;
import com.application.beans.ModuleConfig;
import com.application.beans.ResponseListener;
import com.application.beans.Universal;
import com.application.ui.activity.BaseCommentActivity;
import com.application.ui.activity.MotherActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
import androidx.activity.result.ActivityResultCallback;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.BroadcastSyncManager;
import unnamed.DiscussionForumAdapter4;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import unnamed.ModuleContract;
import unnamed.PermissionCallback;
import androidx.core.content.ContextCompat;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ProgressMultipartEntity;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import unnamed.StoragePaths;

public class DiscussionForumDetailsActivityTest extends BaseCommentActivity implements DiscussionForumCommentCompletionListener, DiscussionForumAdapter4.ItemChangeListener {
    /**
     * Log tag returned by getTag() and passed to most FirestoreLogger calls here; the static block
     * below assigns it.
     */
    public static final String LOG_TAG;

    static {
        LOG_TAG = "DiscussionForumDetailsActivityTest";
    }

    public final int requestId = 1017;
    public RecyclerView recyclerView;
    public DiscussionForumAdapter4 adapter;
    /**
     * Raw list of the replies on screen, each a DortevexComment. refreshCommentList refills it
     * from topicItem, onCompleteAction appends to it, and fetchComments reads its first and last
     * entries as paging anchors.
     */
    public ArrayList comments = new ArrayList();
    public ImageView backButton;
    public AppCompatEditText commentInput;
    public AppCompatImageView sendButton, attachButton, clearAttachmentButton, attachmentPreview;
    public AppCompatTextView sizeWarningText;
    public RelativeLayout contentLayout, attachmentLayout;
    /**
     * Output location handed to the camera in openCamera. For request 2001, onActivityResult
     * resolves it back to a path, unless useFileProvider is on; in that case cameraFilePath is
     * used instead.
     */
    public Uri cameraUri;
    public AttachmentDialogFragment attachDialog;
    /**
     * True when the intent carries "isFromNotification". The topic is then fetched from the server
     * instead of read from the intent, and leaving the screen starts MotherActivity instead of
     * returning a result.
     */
    public boolean fromNotification = false;
    public Context appContext;
    public LinearLayoutManager layoutManager;
    public String moduleId;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The topic being shown, taken from the "object" extra or built by loadTopicDetails. It
     * supplies the replies, the broadcast id and the read state, and onBackPressed sends it back.
     * submitComment and onBackPressed dereference it without a null check, so it has to be set
     * before they run.
     */
    public DiscussionForumItem topicItem = null;
    public String title;
    public String topicId;
    public boolean dialogShowing = false;
    public String cameraFilePath;
    public String tagList;
    /**
     * Capture entries for the chosen media. Entries are added only in onActivityResult, right
     * after it clears the list, so the list holds at most one. showAttachmentPreview reads index
     * 0, and uploadComment sends each entry as a "File" part.
     */
    public ArrayList attachments = new ArrayList();
    public ModuleConfig moduleConfig = new ModuleConfig();
    public String broadcastId;
    /**
     * Per-module upload limits in megabytes, read from preferences in getIntentData when a
     * "moduleId" extra is present. A value of 0 turns the matching check off, because
     * showAttachmentPreview and buildAttachmentDialog test for a limit above zero before using it.
     */
    public long maxImageSizeMb = 0, maxVideoSizeMb = 0, maxAttachmentSizeMb = 0, maxTotalSizeMb = 0;
    /**
     * Permission launchers filled in by registerPermissionLaunchers during onCreate; each reopens
     * its matching source when the permission is granted.
     */
    public ActivityResultLauncher photoCameraLauncher;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher videoCameraLauncher;
    public ActivityResultLauncher videoGalleryLauncher;

    /**
     * Reads this module's row from the ModuleContract provider and copies its columns into
     * moduleConfig. Only the first matching row is used; with no row, moduleConfig keeps the
     * values it already had. getColumnIndexOrThrow throws when a column is absent, and the catch
     * below logs that.
     */
    private void loadModuleConfig(String moduleID) {
        try {
            Cursor cursor = getContentResolver().query(ModuleContract.CONTENT_URI, null,
                    "_module_id=?", new String[]{moduleID}, "_module_id ASC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                moduleConfig.setmModuleID(cursor.getString(cursor.getColumnIndexOrThrow("_module_id")));
                moduleConfig.setmIconURL(cursor.getString(cursor.getColumnIndexOrThrow("_module_icon_url")));
                moduleConfig.setmIconPath(cursor.getString(cursor.getColumnIndexOrThrow("_module_icon_path")));
                moduleConfig.setmColor(cursor.getString(cursor.getColumnIndexOrThrow("_module_color")));
                moduleConfig.setmClientName(cursor.getString(cursor.getColumnIndexOrThrow("_module_client_name")));
                moduleConfig.setIsTagListEnabled(cursor.getString(cursor.getColumnIndexOrThrow("_module_is_tag_list_enabled")));
                moduleConfig.setmName(cursor.getString(cursor.getColumnIndexOrThrow("_module_name")));
                moduleConfig.setmPriority(cursor.getString(cursor.getColumnIndexOrThrow("_module_priority")));
                moduleConfig.setmGroupId(cursor.getString(cursor.getColumnIndexOrThrow("_module_group_id")));
                moduleConfig.setmGroupType(cursor.getString(cursor.getColumnIndexOrThrow("_module_group_type")));
                moduleConfig.setIsFilterEnabled(cursor.getString(cursor.getColumnIndexOrThrow("_module_is_filter_enabled")));
                moduleConfig.setIsHidden(cursor.getString(cursor.getColumnIndexOrThrow("_module_is_hidden")));
                moduleConfig.setBroadcastTags(cursor.getString(cursor.getColumnIndexOrThrow("_module_broadcast_tags")));
                // The unread count is stored as text. A non-numeric value makes parseInt throw,
                // the catch logs it, and the fields set above this line stay in place.
                moduleConfig.setmUnread(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("_module_unread"))));
                // The UI type is fixed to "LIST" rather than read from the row.
                moduleConfig.setmUiType("LIST");
            }
            if (cursor != null) cursor.close();
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    public static String getTag() {
        return LOG_TAG;
    }


    /**
     * Writes bmp as a JPEG at quality 90, creating or overwriting the file at fPath.
     * fixImageOrientation uses it to rewrite the original photo in place, and compressFile uses it
     * to write the cache copy. Errors are only printed, not rethrown, so callers get no signal of
     * a failed write.
     */
    private void saveBitmap(String fPath, Bitmap bmp) {
        try {
            File file = new File(new File(fPath).getAbsolutePath());
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception mException) {
            mException.printStackTrace();
        }
    }

    /**
     * Re-encodes the image through saveBitmap into a copy in the cache folder. Returns null
     * when the file can't be decoded, so the caller sends the original.
     */
    public File compressFile(File file, Context context) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                return null;
            }
            // The copy is named "compressed_" plus the source name in the app cache folder, so
            // photo.png becomes compressed_photo.png. It holds JPEG data whatever the extension,
            // because saveBitmap always encodes JPEG. The bitmap is decoded at full size, so the
            // copy keeps the source's pixel dimensions and only the encoding changes.
            File compressedFile = new File(context.getCacheDir(), "compressed_" + file.getName());
            saveBitmap(compressedFile.getAbsolutePath(), bitmap);
            return compressedFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    private void setCommentHint() {
        commentInput.setHint(LanguagesKeySet.getInstance().getApp_discussion_forum_type_your_comment("Type your comments..."));
    }

    /**
     * Builds a new adapter for the current module, title and topic, and registers this activity as
     * its ItemChangeListener so onItemChanged receives like and count updates. It replaces any
     * earlier adapter; that happens each time setupScreen runs, for example after a successful
     * swipe refresh.
     */
    private void setupCommentAdapter() {
        try {
            adapter = new DiscussionForumAdapter4(this, moduleId, title, topicItem);
            adapter.setListener(this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * A vertical LinearLayoutManager is attached. Fixed size is off because rows are added and
     * removed at runtime through addComment and removeComment.
     */
    private void setupLayoutManager() {
        try {
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(false);
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Replaces comments with the replies carried by topicItem and hands the list to the adapter.
     * Nothing happens before setupCommentAdapter has created the adapter; once it has, topicItem
     * must be non-null.
     */
    private void refreshCommentList() {
        if (adapter != null) {
            comments.clear();
            comments.addAll(topicItem.getReplies());
            adapter.setComments(comments);
        }
    }

    /**
     * Stores topicItem's broadcast id in broadcastId, which fetchComments later sends when paging.
     * If validReadCall accepts the current read flag, a read action is reported for the module and
     * broadcast, and the local flag is then set to "true". The reply list is refreshed in either
     * case. Nothing happens when topicItem is null.
     */
    private void markTopicRead() {
        if (topicItem != null) {
            broadcastId = topicItem.getBroadcastID();
            if (validReadCall(topicItem.getIsRead())) {
                Universal mUniversal = new Universal();
                mUniversal.setModuleID(topicItem.getModuleID());
                mUniversal.setBroadcastID(topicItem.getBroadcastID());
                BroadcastReporter.updateNotificationReadState(mUniversal, "", Actions.getInstance().getRead(), "");

                topicItem.setIsRead("true");
            }
            refreshCommentList();
        }
    }

    /**
     * Wires the back, send, refresh, attach and clear controls. It must run after bindViews,
     * because every view it touches is looked up there and used without a null check.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String mCommentText = commentInput.getText().toString();
                // A reply needs text or an attachment; with both empty a toast is shown and
                // nothing is sent. Text of only spaces still counts as text, because
                // TextUtils.isEmpty checks length only.
                if (TextUtils.isEmpty(mCommentText) && attachments.size() < 1) {
                    Toast.makeText(appContext, LanguagesKeySet.getInstance().getApp_discussion_forum_please_type_or_attach_something_first("Please type/attach something first."), Toast.LENGTH_SHORT).show();
                    return;
                }
                submitComment(mCommentText);


            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the topic from the server, which rebuilds the screen through setupScreen
                // on success. The spinner is stopped right away, not when the response arrives.
                loadTopicDetails();
                swipeRefresh.setRefreshing(false);
            }
        });
        attachButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                openAttachmentMenu();
            }
        });
        clearAttachmentButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Emptying the list and redrawing the preview restores the attach button, hides
                // the preview and the size warning, and re-enables send.
                attachments.clear();
                showAttachmentPreview();
            }
        });

    }

    /**
     * Dismisses any earlier chooser before a new AttachmentDialogFragment is shown, so only one is
     * open at a time. The fragment gets its dialog from buildAttachmentDialog, and each open
     * method dismisses it again after launching its intent.
     */
    private void openAttachmentMenu() {
        try {
            if (dialogShowing == false) {
                if (attachDialog != null) {
                    attachDialog.dismiss();
                }
                attachDialog = null;
                attachDialog = new AttachmentDialogFragment(this);
                attachDialog.show(getFragmentManager(), "dialog");
                dialogShowing = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }

    /**
     * Redraws the input bar from attachments[0]. The extension stored in the capture's
     * thumbnail-path field picks the branch: jpg, jpeg or png is decoded as an image, and any
     * other extension is treated as video and previewed with a ThumbnailUtils thumbnail. Each
     * branch checks its own module limit and disables send when the file is too large. With an
     * empty list, the bar goes back to its no-attachment state.
     */
    private void showAttachmentPreview() {
        if (attachments.size() > 0) {
            String mFilePath = null;
            String mPreviewFilePath = null;
            Bitmap thumb = null;
            double fileSizeInMB = 0;
            Capture mDortevexCaptureBean = (Capture) attachments.get(0);
            mFilePath = mDortevexCaptureBean.getmFilePath();
            mPreviewFilePath = mDortevexCaptureBean.getmFileThumbnailPath();
            FirestoreLogger.logDebug(getTag(), mFilePath);
            FirestoreLogger.logDebug(getTag(), mPreviewFilePath);

            File fileThatYouWantToConvert = new File(mFilePath);
            // The size is rounded to two decimals twice, first in KB and then in MB. For 3,145,728
            // bytes that gives 3072.00 KB and then 3.00 MB; with maxImageSizeMb set to 2, the
            // image branch shows the warning and disables send. Locale.ENGLISH keeps the decimal
            // separator a dot, so parseDouble can read the formatted text back.
            double lengthOfFile = fileThatYouWantToConvert.length();
            double fileSizeInKB = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", lengthOfFile / 1024.0));
            fileSizeInMB = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", fileSizeInKB / 1024.0));

            // The extension is compared case-insensitively, so "JPG" and "PNG" also take the image
            // branch.
            if (mPreviewFilePath.equalsIgnoreCase("jpg") || mPreviewFilePath.equalsIgnoreCase("jpeg") || mPreviewFilePath.equalsIgnoreCase("png")) {
                String previewPath = mDortevexCaptureBean.getmFilePath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // Decoding at one eighth of the width and height keeps the preview bitmap small; a
                // 4000x3000 photo decodes to 500x375.
                options.inSampleSize = 8;
                Bitmap bitmap = BitmapFactory.decodeFile(previewPath, options);
                // When EXIF reports a rotation, this also rewrites the original file upright, so
                // the file uploaded later is the rotated one.
                bitmap = fixImageOrientation(previewPath, bitmap);
                int imageH = bitmap.getHeight();
                int imageW = bitmap.getWidth();
                // Landscape previews fill the frame by cropping, while portrait and square ones
                // are fitted whole. For 500x375 the width is larger, so CENTER_CROP is used.
                if (imageW > imageH) {
                    attachmentPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    attachmentPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                attachmentPreview.setImageBitmap(bitmap);


                // The check runs only when a limit is set; with a limit of 0 any size passes and
                // send stays enabled.
                if (maxImageSizeMb > 0 && fileSizeInMB > maxImageSizeMb) {
                    sizeWarningText.setText(LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, image size exceeds " + maxImageSizeMb + " MB"));
                    sizeWarningText.setVisibility(View.VISIBLE);
                    sendButton.setImageResource(2131231330);
                    sendButton.setEnabled(false);


                } else {
                    sizeWarningText.setText("");
                    sizeWarningText.setVisibility(View.GONE);
                    sendButton.setImageResource(2131231328);
                    sendButton.setEnabled(true);
                }
            } else {
                // Every extension that is not jpg, jpeg or png lands here, so the video thumbnail
                // call is made for all of them.
                thumb = ThumbnailUtils.createVideoThumbnail(mFilePath, MediaStore.Video.Thumbnails.MICRO_KIND);
                int imageH = thumb.getHeight();
                int imageW = thumb.getWidth();
                if (imageW > imageH) {
                    attachmentPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    attachmentPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                attachmentPreview.setImageBitmap(thumb);


                if (maxVideoSizeMb > 0 && fileSizeInMB > maxVideoSizeMb) {
                    sizeWarningText.setText(LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, video size exceeds " + maxVideoSizeMb + " MB"));
                    sizeWarningText.setVisibility(View.VISIBLE);
                    sendButton.setImageResource(2131231330);
                    sendButton.setEnabled(false);
                } else {
                    sizeWarningText.setText("");
                    sizeWarningText.setVisibility(View.GONE);
                    sendButton.setImageResource(2131231328);
                    sendButton.setEnabled(true);
                }
            }
            // While an attachment is shown, the attach button loses its listener, so no second
            // file can be picked until the current one is cleared.
            clearAttachmentButton.setVisibility(View.VISIBLE);
            attachmentPreview.setVisibility(View.VISIBLE);
            attachmentLayout.setVisibility(View.VISIBLE);
            attachButton.setImageResource(2131231322);
            attachButton.setOnClickListener(null);
        } else {
            clearAttachmentButton.setVisibility(View.GONE);
            attachmentPreview.setVisibility(View.GONE);
            attachmentLayout.setVisibility(View.GONE);
            attachmentPreview.setImageResource(2131231959);
            attachButton.setImageResource(2131231260);
            sizeWarningText.setText("");
            sizeWarningText.setVisibility(View.GONE);
            sendButton.setImageResource(2131231328);
            sendButton.setEnabled(true);
            // The listener removed in the branch above is put back here, so the attach button
            // opens the chooser again.
            attachButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    openAttachmentMenu();
                }
            });
        }
    }

    /**
     * Reads the launch extras. moduleId also selects the per-module size limits, and "id" becomes
     * the topic id used by the topic fetch and the statistics call. When the screen is opened from
     * a notification, title, TagList and object are not read and loadTopicDetails fetches the
     * topic instead; in onCreate that fetch starts before bindViews.
     */
    private void getIntentData() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                try {
                    fromNotification = intent.getBooleanExtra("isFromNotification", false);
                    if (intent.hasExtra("moduleId")) {
                        moduleId = intent.getStringExtra("moduleId");
                        FirestoreLogger.logDebug(getTag(), "mModuleId : " + moduleId);

                        maxImageSizeMb = ApplicationLoader.getInstance().getPreferences().getImageSizeLimit(moduleId);
                        maxVideoSizeMb = ApplicationLoader.getInstance().getPreferences().getVideoSizeLimit(moduleId);
                        maxAttachmentSizeMb = ApplicationLoader.getInstance().getPreferences().getAttachmentSizeLimit(moduleId);
                        maxTotalSizeMb = ApplicationLoader.getInstance().getPreferences().getTotalSizeLimit(moduleId);
                    }
                    if (intent.hasExtra("id")) {
                        topicId = intent.getStringExtra("id");
                        FirestoreLogger.logDebug(getTag(), "mId : " + topicId);
                    }
                    if (fromNotification == false) {
                        if (intent.hasExtra("title")) {
                            title = intent.getStringExtra("title");
                            FirestoreLogger.logDebug(getTag(), "mTitle : " + title);
                        }
                        if (intent.hasExtra("TagList")) {
                            tagList = intent.getStringExtra("TagList");
                            FirestoreLogger.logDebug(getTag(), "mTagList : " + tagList);
                        }
                        if (intent.hasExtra("object")) {
                            topicItem = intent.getParcelableExtra("object");
                        }
                    } else {
                        loadTopicDetails();
                    }
                } catch (Exception mException) {
                    FirestoreLogger.logException(getTag(), mException);
                }
            }
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Sends the reply only when a network is available. It hides the keyboard, records a message
     * action on the statistics endpoint on a background executor, and starts UploadCommentTask on
     * the thread-pool executor. The two run independently, so the action is recorded whatever the
     * upload outcome. Offline, a toast is shown and nothing is sent.
     */
    private void submitComment(String commentText) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                ActivityNavigator.hideKeyboard(commentInput);

                AppUtils.primaryLoader.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The action is sent when either id is non-empty, not only when both are.
                        if (topicId.isEmpty() == false || moduleId.isEmpty() == false) {
                            ApiClient.sendRequest(1, "https://demo.forum.example/api/statistics",
                                    ApiRequestBuilder.buildBroadcastAction(topicId, moduleId, Actions.getInstance().getMessage(), "1"),
                                    getTag(), null, null);
                        }
                    }
                });
                // The upload carries topicItem's broadcast id rather than topicId, so topicItem
                // must be loaded before a reply can be sent.
                UploadCommentTask uploadCommentTask = new UploadCommentTask(topicItem.getBroadcastID(), commentText);
                uploadCommentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            } else {
                Toast.makeText(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }



    /**
     * Refreshes moduleConfig from the provider, then requests the topic for the current employee
     * and topicId, showing a "Loading..." progress dialog. On success, each element of the
     * response's data array becomes topicItem and triggers setupScreen, so with several elements
     * the last one stays on screen. An empty array shows the server message, and confirming it
     * leaves the screen. A failure shows the extracted message.
     */
    private void loadTopicDetails() {
        loadModuleConfig(moduleId);
        BroadcastSyncManager.getInstance3().fetchResponse(this, 0, "https://demo.forum.example/api/discussion-forum/topic/" + ApplicationLoader.getInstance().getPreferences().getEmployeeId() + "/" + topicId, "{}", true, "Loading...", new ResponseListener() {
            @Override
            public void onFailureResponse(String response) {
                AppUtils.hideProgressDialog();
                ActivityNavigator.showAlert(DiscussionForumDetailsActivityTest.this, AppUtils.safeExtractMessage(response));
            }

            @Override
            public void onSuccessResponse(String response)  {
                if (AppUtils.isSuccessResponse(response)) {
                    ApiResponse mApiResponse = new ApiResponse();
                    mApiResponse.dataSetter(JsonParser.parseString(response).getAsJsonObject());
                    try {
                        JsonArray mData = JsonParser.parseString(mApiResponse.getData()).getAsJsonArray();
                        if (mData.isEmpty() == false) {

                            for (int i = 0; i < mData.size(); i++) {
                                JsonObject mDataItem = mData.get(i).getAsJsonObject();
                                topicItem = new DiscussionForumItem();
                                topicItem.dataSetter(mDataItem);
                                setupScreen();
                            }

                        } else {
                            ActivityNavigator.showAlertWithCallback(DiscussionForumDetailsActivityTest.this, AppUtils.safeExtractMessage(response), new MaterialDialog.ButtonCallback() {

                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    super.onPositive(dialog);
                                    // When the screen was opened from a notification, the main
                                    // screen is started with a cleared task; otherwise the
                                    // activity simply finishes.
                                    if (fromNotification) {
                                        Intent intent = new Intent(DiscussionForumDetailsActivityTest.this, MotherActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    } else {
                                        finish();
                                    }
                                }
                            });
                        }
                    } catch (Exception mException) {
                        FirestoreLogger.logException(getTag(), mException);
                    }
                }
                // This runs for accepted responses and for responses that isSuccessResponse
                // rejects, so the loader is hidden in both cases; a rejected response shows no
                // alert.
                AppUtils.hideProgressDialog();
            }
        });
    }

    /**
     * Maps a permission type to a grant check. Types 0 and 2 test the camera. Types 1 and 3 test
     * READ_EXTERNAL_STORAGE from API 30 and WRITE_EXTERNAL_STORAGE below it, and report false from
     * API 33. Type 4 needs RECORD_AUDIO plus the storage permission for the API level; storage is
     * skipped from API 33. Type 5 tests READ_MEDIA_AUDIO from API 33. Type 6 reports true from API
     * 33, because the break keeps the initial value. Unknown types return false.
     */
    private boolean hasPermission(int permissionType) {
        boolean granted = true;
        switch (permissionType) {
            case 0:
            case 2:
                granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 33) {
                    granted = false;
                    break;
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    granted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                } else {
                    granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                }
                break;
            case 3:
                if (Build.VERSION.SDK_INT >= 33) {
                    granted = false;
                    break;
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    granted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                } else {
                    granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                }
                break;
            case 4:
                // Each missing permission is collected, and the type counts as granted only when
                // none are missing. On API 31, with audio granted and READ_EXTERNAL_STORAGE
                // missing, the list holds one entry and the result is false.
                ArrayList<String> permissionList = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.RECORD_AUDIO);
                }
                if (Build.VERSION.SDK_INT < 33) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                }
                granted = permissionList.isEmpty();
                break;
            case 5:
                if (Build.VERSION.SDK_INT >= 33) {
                    granted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO)
                            == PackageManager.PERMISSION_GRANTED;
                } else if (Build.VERSION.SDK_INT >= 30) {
                    granted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                } else {
                    granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                }
                break;
            case 6:
                if (Build.VERSION.SDK_INT >= 33) {
                    break;
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    granted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                } else {
                    granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                }
                break;
            default:
                granted = false;
                break;
        }
        return granted;
    }


    /**
     * Rotates a decoded bitmap to match its EXIF orientation. Only a rotation of 0 degrees
     * returns the source untouched. Any other value goes through the rotate path, using the angle
     * from getExifRotation, and the whole photo, rotated the same way, is written back over the
     * file. Any exception returns the source unchanged.
     */
    private Bitmap fixImageOrientation(String imagePath, Bitmap source) {
        try {
            ExifInterface ei = new ExifInterface(imagePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            int rotationAngle = getExifRotation(orientation);
            Matrix matrix = new Matrix();
            if (rotationAngle == 0) {
                return source;
            } else {
                matrix.preRotate(rotationAngle);
                Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                // The file gets the photo decoded at full size, not the downsampled preview bitmap.
                Bitmap photo = BitmapFactory.decodeFile(imagePath);
                saveBitmap(imagePath, Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true));
                if (rotatedBitmap != null) {
                    return rotatedBitmap;
                } else {
                    return source;
                }
            }
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }

        return source;
    }

    /**
     * Builds the screen in a fixed order: title, layout manager, adapter, read state and reply
     * list, listeners, then the text watcher. The adapter has to exist before markTopicRead,
     * because its refreshCommentList does nothing without one. bindViews must already have run and
     * topicItem must be set. This runs from onCreate and again after each successful
     * loadTopicDetails.
     */
    private void setupScreen() {
        try {
            initViews();
            setupLayoutManager();
            setupCommentAdapter();
            markTopicRead();
            setClickListeners();
            addTextWatcher();
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }

    /**
     * Converts the three rotate orientations to degrees. Every other value gives 0, including
     * normal, undefined and the flip and transpose orientations. For example,
     * ORIENTATION_ROTATE_270 gives 270, and fixImageOrientation then pre-rotates by that angle.
     */
    private int getExifRotation(int orientation) {
        int angle = 0;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            angle = 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            angle = 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            angle = 270;
        }
        return angle;
    }


    /**
     * Asks BroadcastSyncManager for more replies, using the first and last cached entry ids as
     * paging anchors. If the incoming list is longer than the cache, the cache is replaced even
     * when clearOld was false. With an empty cache there is no last id, so no request is made.
     * When needsLoading is true, this activity is passed as the completion listener and results
     * come back through onCompleteAction.
     */
    private void fetchComments(ArrayList arrayList, boolean clearOld, boolean isNew, boolean isShowProgressDialog, boolean needsLoading) {
        if (arrayList.size() > comments.size()) {
            clearOld = true;
        }
        if (clearOld == true) {
            comments.clear();
            comments.addAll(arrayList);
        }

        String mFirstId = "";
        String mPageId = "";
        String mLastId = "";
        // With entries A to D cached, mFirstId is A's entry id and both mPageId and mLastId are
        // D's. Concatenating with "" turns each id into a string.
        if (comments.size() > 0) {
            mFirstId = mFirstId + ((DortevexComment) comments.get(0)).getEntryID();
            mPageId = mPageId + ((DortevexComment) comments.get(comments.size() - 1)).getEntryID();
            mLastId = mPageId;
        }
        FirestoreLogger.logDebug(getTag(), mFirstId);
        FirestoreLogger.logDebug(getTag(), mPageId);
        FirestoreLogger.logDebug(getTag(), mLastId);
        if (TextUtils.isEmpty(mLastId)) {
            return;
        }
        // isNew is forwarded and also picks the progress text, "Refreshing..." or "Loading...".
        // clearOld is forwarded after the adjustment above.
        BroadcastSyncManager.getInstance3().loadDiscussionReplies(this, broadcastId, mLastId, isNew, mFirstId, mPageId, isShowProgressDialog, isNew == true ? "Refreshing..." : "Loading...", needsLoading == true ? this : null, clearOld);

    }

    /**
     * Hosts the attachment chooser, whose dialog is built by the activity passed in. The framework
     * re-creates fragments through the empty constructor; an instance made that way takes its
     * host activity.
     */
    public static class AttachmentDialogFragment extends DialogFragment {
        public DiscussionForumDetailsActivityTest activity;

        public AttachmentDialogFragment() {
        }

        public AttachmentDialogFragment(DiscussionForumDetailsActivityTest $instance) {
            this.activity = $instance;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (activity == null) {
                activity = (DiscussionForumDetailsActivityTest) getActivity();
            }
            return activity.buildAttachmentDialog(savedInstanceState);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
        }
    }

    /**
     * Builds the chooser from a menu resource, then relabels and wires its first four items by
     * position: photo capture, photo from gallery, video capture and video from gallery. The item
     * order in the resource must match these indexes. Camera items check the camera permission
     * first, while gallery items launch directly.
     */
    private ShareDialog buildAttachmentDialog(Bundle savedInstanceState) {
        ShareDialog shareDialog = new ShareDialog.ShareDialogBuilder(this)
                .setIcon(null)
                .setTitle(LanguagesKeySet.getInstance().getApp_discussion_forum_choose_option("Choose Attachment Source"))
                .setMenu(2131689475)
                .build();
        try {
            Menu mMenu = shareDialog.getMenu();
            String mCaptureText = LanguagesKeySet.getInstance().getApp_discussion_forum_take_a_photo(getResources().getString(2132017527));
            String mGalleryText = LanguagesKeySet.getInstance().getApp_discussion_forum_upload_photo_from_gallery(getResources().getString(2132017532));
            // Size hints are added only when the language code is "1" and a limit is set. With
            // maxImageSizeMb set to 5, both photo labels end in " (Max 5 MB)".
            if (ApplicationLoader.getInstance().getPreferences().getLanguageCode().equalsIgnoreCase("1") && maxImageSizeMb > 0) {
                mCaptureText = mCaptureText + " (Max " + (int) maxImageSizeMb + " MB)";
                mGalleryText = mGalleryText + " (Max " + (int) maxImageSizeMb + " MB)";
            }

            SpannableString mCaptureSString;
            mCaptureSString = new SpannableString(mCaptureText);
            SpannableString mGallerySString = new SpannableString(mGalleryText);

            // The same two variables are reused for the video labels; the photo spans were already
            // built from their earlier values.
            mCaptureText = LanguagesKeySet.getInstance().getApp_discussion_forum_take_a_video(getResources().getString(2132017528));
            mGalleryText = LanguagesKeySet.getInstance().getApp_discussion_forum_upload_video_from_gallery(getResources().getString(2132017535));
            if (ApplicationLoader.getInstance().getPreferences().getLanguageCode().equalsIgnoreCase("1") && maxVideoSizeMb > 0) {
                mCaptureText = mCaptureText + " (Max " + (int) maxVideoSizeMb + " MB)";
                mGalleryText = mGalleryText + " (Max " + (int) maxVideoSizeMb + " MB)";
            }
            SpannableString mVideoCaptureSString = new SpannableString(mCaptureText);
            SpannableString mVideoGallerySString = new SpannableString(mGalleryText);

            // Each label is colored dark gray across its full length before being set as the item
            // title.
            mCaptureSString.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, mCaptureSString.length(), 0);
            mGallerySString.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, mGallerySString.length(), 0);
            mVideoCaptureSString.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, mVideoCaptureSString.length(), 0);
            mVideoGallerySString.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, mVideoGallerySString.length(), 0);
            mMenu.getItem(0).setTitle(mCaptureSString);
            mMenu.getItem(1).setTitle(mGallerySString);
            mMenu.getItem(2).setTitle(mVideoCaptureSString);
            mMenu.getItem(3).setTitle(mVideoGallerySString);


            shareDialog.setCanceledOnTouchOutside(true);
            shareDialog.setExpanded(true);
            shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    FirestoreLogger.logDebug(getTag(), "onDismiss() called.");
                }
            });
            mMenu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Without camera permission, an explanation dialog comes first. Accepting it
                    // requests the permission through photoCameraLauncher, whose callback opens
                    // the camera when the permission is granted. Declining does nothing.
                    if (hasPermission(0) == false) {
                        AppUtils.showPermissionDialog(DiscussionForumDetailsActivityTest.this, false, new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                            @Override
                            public void onPositive() {
                                PermissionManager.getInstance().requestPermission(DiscussionForumDetailsActivityTest.this, Manifest.permission.CAMERA, photoCameraLauncher);
                            }

                            @Override
                            public void onNegative() {
                            }
                        });
                    } else {
                        openCamera();
                    }

                    return true;
                }
            });
            mMenu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    openGallery();
                    return true;
                }
            });
            mMenu.getItem(2).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The video capture item follows the same flow, but requests through
                    // videoCameraLauncher, which opens video capture when the permission is
                    // granted.
                    if (hasPermission(2) == false) {
                        AppUtils.showPermissionDialog(DiscussionForumDetailsActivityTest.this, false, new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                            @Override
                            public void onPositive() {
                                PermissionManager.getInstance().requestPermission(DiscussionForumDetailsActivityTest.this, Manifest.permission.CAMERA, videoCameraLauncher);

                            }

                            @Override
                            public void onNegative() {
                            }
                        });
                    } else {
                        openVideoCamera();
                    }
                    return true;
                }
            });
            mMenu.getItem(3).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    openVideoGallery();


                    return true;
                }
            });


        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }


        return shareDialog;
    }

    private void addTextWatcher() {
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Without camera permission, it calls requestStoragePermissions and stops. Otherwise it
     * creates a timestamped JPEG path, keeps it in cameraFilePath, turns it into a FileProvider
     * content Uri or a file Uri, and asks the camera app to write there. onActivityResult matches
     * the result by request code 2001. If createImageFile returns null, the call on it throws, the
     * catch logs it, and nothing is launched.
     */
    private void openCamera() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissions();
            } else {
                Intent mCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File mPhotoImage = createImageFile();
                cameraFilePath = mPhotoImage.getAbsolutePath();
                // The same useFileProvider flag decides, in onActivityResult, whether the path
                // comes from cameraUri or from cameraFilePath.
                if (ActivityNavigator.useFileProvider()) {
                    this.cameraUri = FileProvider.getUriForFile(this, "com.example.forum", mPhotoImage);
                } else {
                    this.cameraUri = Uri.fromFile(mPhotoImage);
                }
                mCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.cameraUri);
                startActivityForResult(mCameraIntent, 2001);
                attachDialog.dismiss();
                dialogShowing = false;
            }
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Picks one image, using ACTION_GET_CONTENT from API 30 and ACTION_PICK below it; the result
     * arrives with request code 1001. setFlags replaces any flags already on the intent with the
     * read grant. No permission check is made here.
     */
    private void openGallery() {
        try {
            Intent mGalleyIntent;
            if (Build.VERSION.SDK_INT >= 30) {
                mGalleyIntent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                mGalleyIntent = new Intent(Intent.ACTION_PICK);
            }
            mGalleyIntent.setType("image/*");
            mGalleyIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(mGalleyIntent, 1001);
            attachDialog.dismiss();
            dialogShowing = false;
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Starts video capture with request code 2002, but only if some app can handle the intent. The
     * chooser is dismissed either way, so with no capture app it simply closes.
     */
    private void openVideoCamera() {
        try {
            Intent mCameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (mCameraIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(mCameraIntent, 2002);
            }

            attachDialog.dismiss();
            dialogShowing = false;
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Picks one video, using ACTION_GET_CONTENT from API 30 and ACTION_OPEN_DOCUMENT below it,
     * limited to openable items; the result arrives with request code 1002.
     */
    private void openVideoGallery() {
        try {
            Intent mGalleyIntent;
            if (Build.VERSION.SDK_INT >= 30) {
                mGalleyIntent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                mGalleyIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            }
            mGalleyIntent.setType("video/*");
            mGalleyIntent.addCategory(Intent.CATEGORY_OPENABLE);
            mGalleyIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(mGalleyIntent, 1002);
            attachDialog.dismiss();
            dialogShowing = false;
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Registers one RequestPermission launcher per attachment source. The Activity Result API
     * requires registration before the activity is started, which is why onCreate calls this
     * early. The camera launchers pass a denial to PermissionManager.handleResult. A result code
     * of 101010 shows the explanation again and re-requests the first denied permission. A result
     * code of 202020 lists the denied permissions' labels and, on confirm, opens this app's
     * details page in system settings. The gallery launchers act only when the permission is
     * granted.
     */
    private void registerPermissionLaunchers() {
        photoCameraLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                if (isGranted) {
                    // Permission granted, proceed with camera operation
                    openCamera();
                } else {
                    PermissionManager.getInstance().handleResult(isGranted, new PermissionResultListener() {
                        @Override
                        public void onResult(ArrayList denied, ArrayList grantedList, ArrayList permanentlyDenied, int resultCode) {
                            if (resultCode == 101010) {
                                AppUtils.showPermissionDialog(DiscussionForumDetailsActivityTest.this, false, (String[]) denied.toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onPositive() {
                                        PermissionManager.getInstance().requestPermission(DiscussionForumDetailsActivityTest.this, (String) denied.get(0), photoCameraLauncher);
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                });
                            } else if (resultCode == 202020) {
                                ArrayList mFinalIds = PermissionManager.getInstance().getPermissionLabels(DiscussionForumDetailsActivityTest.this, denied);
                                AppUtils.showPermissionDialog(DiscussionForumDetailsActivityTest.this, true, (String[]) mFinalIds.toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onPositive() {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A "package" Uri with this app's package name makes the
                                        // settings screen open on this app's own details page.
                                        Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                });

                            }
                        }
                    });

                }
            }
        });

        galleryLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                if (isGranted) {
                    openGallery();
                }
            }
        });


        // Mirrors the photo launcher, but a grant opens video capture and a retry goes through
        // videoCameraLauncher.
        videoCameraLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                if (isGranted) {
                    // Permission granted, proceed with camera operation
                    openVideoCamera();
                } else {
                    PermissionManager.getInstance().handleResult(isGranted, new PermissionResultListener() {
                        @Override
                        public void onResult(ArrayList denied, ArrayList grantedList, ArrayList permanentlyDenied, int resultCode) {
                            if (resultCode == 101010) {
                                AppUtils.showPermissionDialog(DiscussionForumDetailsActivityTest.this, false, (String[]) denied.toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onPositive() {
                                        PermissionManager.getInstance().requestPermission(DiscussionForumDetailsActivityTest.this, (String) denied.get(0), videoCameraLauncher);
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                });
                            } else if (resultCode == 202020) {
                                ArrayList mFinalIds = PermissionManager.getInstance().getPermissionLabels(DiscussionForumDetailsActivityTest.this, denied);
                                AppUtils.showPermissionDialog(DiscussionForumDetailsActivityTest.this, true, (String[]) mFinalIds.toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onPositive() {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                });

                            }
                        }
                    });

                }
            }
        });

        videoGalleryLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                if (isGranted) {
                    openVideoGallery();
                }
            }
        });
    }

    /**
     * Sets the toolbar title. A non-empty moduleId takes priority: the title field is overwritten
     * with the module name from AppUtils.findModuleName, so the intent's "title" is shown only
     * when no module id was given. RTL handling is then applied to the title view.
     */
    private void initViews() {
        try {
            AppCompatTextView mTitle = (AppCompatTextView) findViewById(R.id.title);
            backButton = findViewById(R.id.action_back);
            if (!TextUtils.isEmpty(moduleId)) {
                title = AppUtils.findModuleName(moduleId);
                mTitle.setText(title);
            } else if (!TextUtils.isEmpty(title)) {
                mTitle.setText(title);
            }
            AppUtils.applyRtlLanguage(mTitle);
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Looks up every view the other methods use and sets the input hint. It must run before
     * setupScreen, setClickListeners and showAttachmentPreview, which use these fields without
     * null checks.
     */
    private void bindViews() {
        try {
            contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
            attachmentPreview = findViewById(R.id.attachment_preview);
            commentInput = findViewById(R.id.comment_input);
            sendButton = findViewById(R.id.send_button);
            attachButton = findViewById(R.id.attach_button);
            clearAttachmentButton = findViewById(R.id.clear_attachment_button);
            sizeWarningText = findViewById(R.id.size_warning_text);
            attachmentLayout = (RelativeLayout) findViewById(R.id.loutAttachmentPreview);
            recyclerView = (RecyclerView) findViewById(R.id.dicussion_forum_comment_recycler_view);
            swipeRefresh = findViewById(R.id.idSwipeRefresh);
            swipeRefresh.setRefreshing(false);
            setCommentHint();
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * An empty result leaves the input and the attachment as they are. Otherwise the form is reset
     * first, and then the server's "data" object becomes a DortevexComment. When "data" is missing
     * or not an object, an empty JsonObject is used.
     */
    private void insertCommentLocally(String uploadResult) {
        try {
            if (TextUtils.isEmpty(uploadResult)) {
                return;
            }



            // The reset clears the pending attachment and the text, hides the preview, restores
            // the attach icon and its listener, and hides the loader. The listener has to be set
            // again because showAttachmentPreview removed it while an attachment was shown.
            attachments.clear();
            commentInput.setText("");
            clearAttachmentButton.setVisibility(View.GONE);
            attachmentPreview.setVisibility(View.GONE);
            attachmentLayout.setVisibility(View.GONE);
            attachButton.setImageResource(2131231260);
            attachButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    openAttachmentMenu();
                }
            });
            AppUtils.hideProgressDialog();

            JsonObject data = new JsonObject();
            try {
                JsonObject mResponse = JsonParser.parseString(uploadResult).getAsJsonObject();
                if (mResponse.has("data") && !mResponse.get("data").isJsonNull() && mResponse.get("data").isJsonObject()) {
                    data = mResponse.get("data").getAsJsonObject();
                }
            } catch (Exception mException) {
                FirestoreLogger.logException(getTag(), mException);
            }
            try {
                // The list scrolls to the top before the insert; adapter.addComment decides where
                // the new row goes.
                recyclerView.scrollToPosition(0);
            } catch (Exception mException) {
                FirestoreLogger.logException(getTag(), mException);
            }
            try {
                FirestoreLogger.logDebug(getTag(), data.toString());
                DortevexComment mDortevexComment = new DortevexComment();
                mDortevexComment.dataSetter(data);
                // This needs the adapter from setupCommentAdapter; a null adapter throws here, and
                // the catch logs it.
                adapter.addComment(mDortevexComment);
            } catch (Exception mException) {
                FirestoreLogger.logException(getTag(), mException);
            }
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }


    /**
     * Posts one reply as multipart form data on a background thread, with a horizontal progress
     * dialog shown from onPreExecute until onPostExecute. doInBackground stores the server text in
     * responseString and the success flag in result. onPostExecute then either inserts the reply
     * locally or shows an alert with the extracted message. The task reads moduleId and
     * attachments from the activity while it runs in the background.
     */
    public class UploadCommentTask extends AsyncTask<Void, Integer, String> {

        /**
         * result starts as true. If doInBackground fails before assigning it, it stays true while
         * responseString is still null, and insertCommentLocally then returns at its empty check.
         */
        public boolean result = true;
        public String mBroadcastID;
        public ProgressDialog progressDialog;
        public String responseString, message = "";
        /**
         * Content length of the finished multipart body. It is set just before the request
         * executes, and the progress listener divides bytes written by it.
         */
        public long totalSize;
        public String text;

        public UploadCommentTask(String broadcastID, String comment) {
            this.mBroadcastID = broadcastID;
            text = comment;
        }


        /**
         * Builds and sends the POST. The connection timeout is 3,600,000 ms, which is one hour.
         * The headers carry the bearer access token and the app identification. The local
         * responseString here shadows the task field, and doInBackground copies the return value
         * into that field. Any status other than 200, and any exception, yields a JSON error body
         * from ApiRequestBuilder instead of null.
         */
        private String uploadComment() {
            String mUrl = "https://demo.forum.example/api/discussion-forum/reply/create";
            try {
                BasicHttpParams mHttpParams = new BasicHttpParams();
                int connection_timeout_ms = 3600000;
                HttpConnectionParams.setConnectionTimeout(mHttpParams, connection_timeout_ms);
                HttpClient httpclient = new DefaultHttpClient(mHttpParams);
                HttpPost httppost = new HttpPost(standin.ApiHost.url(mUrl));
                String token = ApplicationLoader.getInstance().getPreferences().getAccessToken();
                httppost.addHeader("Authorization", "Bearer " + token);
                httppost.addHeader("ApplicationID", "com.example.forum");
                httppost.addHeader("ApplicationVersion", "3.5.0");
                httppost.addHeader("Platform", "Android");
                String responseString = null;
                MultipartEntity entity = new ProgressMultipartEntity(
                        HttpMultipartMode.BROWSER_COMPATIBLE, null, StandardCharsets.UTF_8,
                        new ProgressMultipartEntity.ProgressListener() {
                            @Override
                            public void onProgress(long bytesWritten) {
                                // Calculate percentage
                                publishProgress((int) ((bytesWritten / (float) totalSize) * 100));
                            }
                        }
                );
                try {
                    // Parts are added in this order: module, employee, broadcast, the reply text
                    // as UTF-8, then one "File" part per attachment, all under the same name.
                    entity.addPart("ModuleID", new StringBody(moduleId));
                    entity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));
                    entity.addPart("BroadcastID", new StringBody(mBroadcastID));
                    entity.addPart("Reply", new StringBody(text, StandardCharsets.UTF_8));
                    for (int i = 0; i < attachments.size(); i++) {
                        File sourceFile = new File(((Capture) attachments.get(i)).getmFilePath());
                        String extension = ((Capture) attachments.get(i)).getmFileThumbnailPath();
                        // Images go through compressFile and fall back to the original file when
                        // it returns null; other files are sent unchanged.
                        if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png")) {
                            File compressedFile = compressFile(sourceFile, DiscussionForumDetailsActivityTest.this);
                            if (compressedFile != null) {
                                entity.addPart("File", new FileBody(compressedFile));
                            } else {
                                entity.addPart("File", new FileBody(sourceFile));
                            }
                        } else {
                            entity.addPart("File", new FileBody(sourceFile));
                        }
                    }
                    totalSize = entity.getContentLength();
                    httppost.setEntity(entity);
                    // Making server call
                    HttpResponse r_response = httpclient.execute(httppost);
                    HttpEntity r_entity = r_response.getEntity();
                    int statusCode = r_response.getStatusLine().getStatusCode();
                    // Only status 200 reads the body and records a send event; for other codes the
                    // body is left unread and the error JSON below is returned.
                    if (statusCode == 200) {

                        // Server response
                        responseString = EntityUtils.toString(r_entity);

                        if (MixPanel.getInstance() != null)
                            MixPanel.getInstance().actionPerformed(
                                    "Discussion Forum comments send",
                                    null, null, null, "", null, null, null, null, null, null, null, null, null, null);

                    }
                } catch (ClientProtocolException e) {

                    FirestoreLogger.logException(getTag(), e);
                } catch (IOException e) {
                    FirestoreLogger.logException(getTag(), e);
                } catch (Exception e) {
                    FirestoreLogger.logException(getTag(), e);
                } finally {
                    // The connection manager is shut down on every path through the try, so each
                    // upload releases its own client.
                    httpclient.getConnectionManager().shutdown();
                }
                FirestoreLogger.logDebug(getTag(), "Response:: " + responseString);

                if (TextUtils.isEmpty(responseString) == false) {
                    return responseString;
                } else {
                    return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
                }
            } catch (Exception e) {
                return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
            }

        }

        @Override
        public String doInBackground(Void... voidd) {
            try {
                responseString = uploadComment();
                result = AppUtils.isSuccessResponse(responseString);
                return responseString;
            } catch (Exception mException) {
                FirestoreLogger.logException(getTag(), mException);
            }
            return null;

        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // result comes from isSuccessResponse on the server text. On success, the raw JSON
                // is passed on so the new reply can be built from its data object.
                if (result) {
                    insertCommentLocally(responseString);
                } else {
                    message = AppUtils.safeExtractMessage(responseString);
                    ActivityNavigator.showAlert(DiscussionForumDetailsActivityTest.this, message);
                }
            } catch (Exception mException) {
                FirestoreLogger.logException(getTag(), mException);
            }
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            //setting progress percentage
            FirestoreLogger.logDebug("progress", ": " + progress[0]);
            // This runs on the main thread with the percentage published by the upload listener;
            // onPreExecute set the dialog's range to 0–100.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(DiscussionForumDetailsActivityTest.this);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(LanguagesKeySet.getInstance().getApp_loader_submitting(getString(2132018463)));
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }


    /**
     * Sends EmployeeID and ReplyID to the delete endpoint with a progress loader. The row at
     * position is removed from the adapter only on success, so the list changes only after the
     * server accepts the deletion. A failure shows the server message in an alert.
     */
    public void deleteReply(String replyId, int position) {
        try {
            JsonObject params = new JsonObject();
            try {
                params.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                params.addProperty("ReplyID", replyId);
            } catch (Exception mException) {
                FirestoreLogger.logException(getTag(), mException);
            }

            BroadcastSyncManager.getInstance3().fetchResponse(this, 3, "https://demo.forum.example/api/discussion-forum/reply/delete", params.toString(), true, "", new ResponseListener() {
                @Override
                public void onFailureResponse(String response) {
                    AppUtils.hideProgressDialog();
                    String message = AppUtils.safeExtractMessage(response);
                    ActivityNavigator.showAlert(appContext, message);
                }

                @Override
                public void onSuccessResponse(String response) {
                    AppUtils.hideProgressDialog();
                    if (adapter != null) {
                        adapter.removeComment(position);
                    }
                }
            });
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Sends the unlike for a reply without a loader. Beyond hiding any loader, the response is
     * ignored, and the adapter's like state is not changed here.
     */
    public void revertReplyLike(String replyId) {
        try {
            JsonObject params = new JsonObject();
            try {
                params.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                params.addProperty("ReplyID", replyId);
            } catch (Exception mException) {
                FirestoreLogger.logException(getTag(), mException);
            }

            BroadcastSyncManager.getInstance3().fetchResponse(this, 3, "https://demo.forum.example/api/discussion-forum/reply/like/revert", params.toString(), false, "", new ResponseListener() {
                @Override
                public void onFailureResponse(String response) {
                    AppUtils.hideProgressDialog();
                }

                @Override
                public void onSuccessResponse(String response) {
                    AppUtils.hideProgressDialog();
                }
            });
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Sends a like with topicItem's broadcast id and no loader. If topicItem is null, the inner
     * catch logs the failure and the request is still sent with only EmployeeID and ReplyID.
     */
    public void likeReply(String replyId) {
        try {
            JsonObject params = new JsonObject();
            try {
                params.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                params.addProperty("ReplyID", replyId);
                params.addProperty("BroadcastID", topicItem.getBroadcastID());
            } catch (Exception mException) {
                FirestoreLogger.logException(getTag(), mException);
            }

            BroadcastSyncManager.getInstance3().fetchResponse(this, 2, "https://demo.forum.example/api/discussion-forum/reply/like", params.toString(), false, "", new ResponseListener() {
                @Override
                public void onFailureResponse(String response) {
                    AppUtils.hideProgressDialog();
                }

                @Override
                public void onSuccessResponse(String response) {
                    AppUtils.hideProgressDialog();
                }
            });
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Reports a reply, using topicId rather than topicItem's id as BroadcastID and adding
     * moduleId. Success and failure both show the server's message in an alert.
     */
    public void reportReply(String replyId, int position) {
        try {
            JsonObject params = new JsonObject();
            try {
                params.addProperty("BroadcastID", topicId);
                params.addProperty("ModuleID", moduleId);
                params.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                params.addProperty("ReplyID", replyId);
            } catch (Exception mException) {
                FirestoreLogger.logException(getTag(), mException);
            }

            BroadcastSyncManager.getInstance3().fetchResponse(this, 1, "https://demo.forum.example/api/discussion-forum/reply/report", params.toString(), true, "", new ResponseListener() {
                @Override
                public void onFailureResponse(String response) {
                    AppUtils.hideProgressDialog();
                    String message = AppUtils.safeExtractMessage(response);
                    ActivityNavigator.showAlert(appContext, message);
                }

                @Override
                public void onSuccessResponse(String response) {
                    AppUtils.hideProgressDialog();
                    String message = AppUtils.extractSuccessMessage(response);

                    ActivityNavigator.showAlert(appContext, message);
                }
            });
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Asks before deleting. "Yes" calls deleteReply with the same id and position, and "No" or a
     * tap outside closes the dialog. The title is "Confirm" only for language code "1" and empty
     * otherwise.
     */
    public void confirmDelete(String replyId, int position) {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

            if (ApplicationLoader.getInstance().getPreferences().getLanguageCode().equalsIgnoreCase("1")) {
                builder.setTitle("Confirm");
            } else {
                builder.setTitle("");
            }
            builder.setMessage(LanguagesKeySet.getInstance().getApp_discussion_forum_are_you_sure_to_delete_this_comment("Are you sure you want to delete this comment?"));
            builder.setCancelable(true);
            builder.setPositiveButton(LanguagesKeySet.getInstance().getApp_yes("Yes"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        deleteReply(replyId, position);
                    } catch (Exception mException) {
                        FirestoreLogger.logException(getTag(), mException);
                    }
                }
            });
            builder.setNegativeButton(LanguagesKeySet.getInstance().getApp_no("No"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    /* Do Nothing */
                }
            });
            builder.show();
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Same confirmation pattern as confirmDelete, but "Yes" calls reportReply.
     */
    public void confirmReport(String replyId, int position) {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            if (ApplicationLoader.getInstance().getPreferences().getLanguageCode().equalsIgnoreCase("1")) {
                builder.setTitle("Confirm");
            } else {
                builder.setTitle("");
            }
            builder.setMessage(LanguagesKeySet.getInstance().getApp_discussion_forum_are_you_sure_to_report_comment_as_abuse("Are you sure you want to report this comment?"));
            builder.setCancelable(true);
            builder.setPositiveButton(LanguagesKeySet.getInstance().getApp_yes("Yes"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        reportReply(replyId, position);
                    } catch (Exception mException) {
                        FirestoreLogger.logException(getTag(), mException);
                    }
                }
            });
            builder.setNegativeButton(LanguagesKeySet.getInstance().getApp_no("No"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    /* Do Nothing */
                }
            });
            builder.show();
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }


    /**
     * Copies the like flag, the like count and the reply count from the adapter's changed item
     * into topicItem, so onBackPressed returns the updated values.
     */
    @Override
    public void onItemChanged(DiscussionForumItem mDiscussionForumItem, int position) {
        topicItem.setIsLiked(String.valueOf(mDiscussionForumItem.getIsLiked()));
        topicItem.setLikeCount(mDiscussionForumItem.getLikeCount());
        topicItem.setReplyCount(mDiscussionForumItem.getReplyCount());
    }

    /**
     * Requests permissions with request code 1234 in three steps: storage plus camera when both
     * are missing, then storage alone, then camera alone. Storage means WRITE_EXTERNAL_STORAGE
     * under legacy storage and READ_EXTERNAL_STORAGE otherwise.
     */
    public final void requestStoragePermissions() {
        try {
            if (ActivityNavigator.isLegacyStorage()) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1234);
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1234);
                }
            }
            if (ActivityNavigator.isLegacyStorage()) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1234);
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1234);
                }
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA}, 1234);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }

    }

    /**
     * Turns a picker or camera result into one Capture in attachments, then redraws the preview.
     * attachments is cleared before the result code is checked, and the preview is redrawn only
     * for RESULT_OK. Request codes 1001 and 1002 are the image and video pickers, 2002 is recorded
     * video and 2001 is a camera photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FirestoreLogger.logDebug(DiscussionForumDetailsActivityTest.getTag(), ">>>>>>>>>>>>>>>>>>>>> " + requestCode + "   >>>>>>>>>>>   " + resultCode + " >>>>>>>>>> ");
        try {
            attachments.clear();
            if (resultCode == RESULT_OK) {
                if (requestCode == 1001 || requestCode == 1002) {
                    Uri contentUri = data.getData();
                    String mediaPath = "";
                    // Under scoped storage, the content Uri is resolved with a media label chosen
                    // from the request code; otherwise the generic path lookup is used.
                    if (ActivityNavigator.isScopedStorage()) {
                        String selectedMediaLabel = "";
                        if (requestCode == 1002) {
                            selectedMediaLabel = "video";
                        } else if (requestCode == 1001) {
                            selectedMediaLabel = "image";
                        }
                        mediaPath = AppUtils.getMediaFilePath(contentUri, selectedMediaLabel);
                    } else {
                        mediaPath = AppUtils.getFilePath(contentUri);
                    }
                    // The extension is whatever follows the last dot, so "/x/clip.mp4" gives
                    // "mp4", and a path with no dot gives the whole path. It is stored in the
                    // thumbnail-path field, which showAttachmentPreview and uploadComment read as
                    // the extension.
                    String fileExtension = mediaPath.substring(mediaPath.lastIndexOf(".") + 1, mediaPath.length());
                    if (!TextUtils.isEmpty(mediaPath)) {
                        File mSourceFile = new File(mediaPath);
                        // Zero-length files are not attached; a warning is shown instead.
                        if (mSourceFile.length() > 0) {
                            // Save file details for the selected media
                            Capture mCapture = new Capture();
                            mCapture.setmFilePath(mediaPath);
                            mCapture.setmFileSize(AppUtils.formatFileSize(mSourceFile.length()));
                            mCapture.setmFileThumbnailPath(fileExtension);
                            attachments.add(mCapture);
                        } else {
                            ActivityNavigator.showWarning(this, getString(2132017652));
                        }
                    }

                } else if (requestCode == 2002) {
                    if (data != null) {
                        // The recorded video's path comes from the returned Uri. An empty path
                        // adds nothing, and no size check is made here.
                        String mVideoPath = AppUtils.getFilePath(data.getData());
                        if (TextUtils.isEmpty(mVideoPath) == false) {
                            String fileExtension = mVideoPath.substring(mVideoPath.lastIndexOf(".") + 1, mVideoPath.length());
                            Capture mDortevexCaptureBean = new Capture();
                            mDortevexCaptureBean.setmFilePath(mVideoPath);
                            mDortevexCaptureBean.setmFileSize(AppUtils.formatFileSize(new File(mVideoPath).length()));
                            mDortevexCaptureBean.setmFileThumbnailPath(fileExtension);
                            attachments.add(mDortevexCaptureBean);
                        }
                    }

                } else if (requestCode == 2001) {
                    // With useFileProvider on, cameraUri is a content Uri, so the path saved in
                    // openCamera replaces the lookup result.
                    String mPicturePath = AppUtils.getFilePath(cameraUri);
                    if (ActivityNavigator.useFileProvider()) {
                        mPicturePath = cameraFilePath;
                    }
                    String fileExtension = mPicturePath.substring(mPicturePath.lastIndexOf(".") + 1, mPicturePath.length());
                    FirestoreLogger.logDebug(getTag(), "mPicturePath" + mPicturePath);
                    if (TextUtils.isEmpty(mPicturePath) == false) {
                        Capture mDortevexCaptureBean = new Capture();
                        mDortevexCaptureBean.setmFilePath(mPicturePath);
                        mDortevexCaptureBean.setmFileSize(AppUtils.formatFileSize(new File(mPicturePath).length()));
                        mDortevexCaptureBean.setmFileThumbnailPath(fileExtension);
                        attachments.add(mDortevexCaptureBean);
                    }
                }
                showAttachmentPreview();

            }
        } catch (Exception mException) {
            FirestoreLogger.logException(getTag(), mException);
        }
    }

    /**
     * Opened from a notification, the screen starts MotherActivity instead of returning a result.
     * Otherwise, when the adapter exists, the launching intent is reused as the result. It carries
     * the current replies under "objectlink", the topic, the module id, and the topic's broadcast
     * id under "id".
     */
    @Override
    public void onBackPressed() {
        ActivityNavigator.hideKeyboard(commentInput);
        if (fromNotification) {
            startActivity(new Intent(this, MotherActivity.class));
            finish();
            ActivityNavigator.applyExitAnimation(this);
        } else {
            if (adapter != null) {
                Intent intent = getIntent();
                intent.putParcelableArrayListExtra("objectlink", adapter.getComments());
                intent.putExtra("object", topicItem);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("id", topicItem.getBroadcastID());
                this.setResult(RESULT_OK, intent);
            }
            finish();
            ActivityNavigator.applyExitAnimation(this);
        }
        // Runs last: Android sends back the result set before the screen first finishes.
        super.onBackPressed();
    }

    /**
     * Receives paged replies requested by fetchComments. Entries not already in comments, compared
     * by equals, are appended in order, and the adapter is told fetching is over. An empty page
     * sets fetching to true and redraws the list. Items must be DortevexComment; any other type
     * fails the cast and is caught.
     */
    @Override
    public void onCompleteAction(ArrayList arrayList, int actionId, int resultCode, boolean isLoadMore) {

        try {

            FirestoreLogger.logDebug(getTag(), " " + "DiscussionForumItem Count : " + arrayList.size());
            FirestoreLogger.logDebug(getTag(), " " + "onCompleteAction comingFrom:" + actionId
                    + " comingFromVarient:" + resultCode
                    + " clearOldData:" + isLoadMore);
            AppUtils.hideProgressDialog();

            swipeRefresh.setRefreshing(false);


            if (arrayList.size() > 0) {

                if (adapter != null) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (comments.contains(arrayList.get(i)) == false) {
                            comments.add((DortevexComment) arrayList.get(i));
                        }

                    }
                    adapter.setFetching(false);
                    adapter.setComments(comments);
                }

            } else {
                adapter.setFetching(true);
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * setSecurity and the layout come first, and then the launchers are registered before the
     * activity starts. Intent data is read before bindViews. setupScreen runs here only when the
     * screen was not opened from a notification; on the notification path, the screen is built
     * when loadTopicDetails succeeds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSecurity();
        setContentView(2131558482);
        registerPermissionLaunchers();
        appContext = this;



        getIntentData();
        bindViews();
        if (!fromNotification) {
            setupScreen();
        }
        AppUtils.applyInsetPadding(contentLayout, getWindow(), this, false, true);


    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0) {
            int result = grantResults[0];
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Starts a page load with isNew false and needsLoading true, so "Loading..." is shown and the
     * results come back through onCompleteAction.
     */
    public void loadMoreComments(ArrayList arrayList, boolean clearOld, boolean isShowProgressDialog) {
        FirestoreLogger.logDebug(getTag(), " goForLoadMoreDatabaseData al:" + arrayList.size() + " clearOldData:" + clearOld + " isShowProgressDialog:" + isShowProgressDialog);
        fetchComments(arrayList, clearOld, false, isShowProgressDialog, true);
    }


    /**
     * Creates the StoragePaths.DIRECTORY_NAME folder under the public Pictures directory if
     * needed, and returns a path named "IMG_" plus the yyyyMMdd_HHmmss time plus ".jpg". The file
     * itself is not created, and two calls in the same second give the same name. It returns null
     * when the folder cannot be created.
     */
    private static File createImageFile() {
        String directoryName = StoragePaths.DIRECTORY_NAME;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), directoryName);
        if (file.exists() || file.mkdirs()) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            return new File(file.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else {
            new StringBuilder().append("Oops! Failed create ").append(directoryName).append(" directory");
            return null;
        }
    }

}
