/*
 * Shows one discussion-forum topic with its replies and lets the user post a reply with text, one
 * photo or video attachment, or both, and delete, report, like or unlike replies. onCreate
 * registers the permission launchers, reads the intent, finds the views and, unless opened from a
 * notification, runs setupAll at once; from a notification, loadTopicDetails fetches the topic
 * first and its success callback runs setupAll. Attaching goes attach button,
 * AttachmentDialogFragment, buildAttachmentDialog menu, camera or picker intent, onActivityResult,
 * attachments list, updateAttachmentPreview. Sending goes postComment, CommentUploadTask,
 * addReplyFromResponse, adapter. Most of these paths share the fields attachments, replies,
 * currentItem and adapter.
 */
package com.application.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.application.ui.activity.discussionforum.DiscussionForumActivityTest;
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
import java.util.Map;

import in.dortevex.core.R;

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
import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.BroadcastSyncManager;
import unnamed.DiscussionForumAdapter3;
import unnamed.FirestoreLogger;
import unnamed.ModuleContract;
import unnamed.ProgressMultipartEntity;
import unnamed.StoragePaths;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

/**
 * Also serves as the reply-paging completion listener, through onCompleteAction, and as the
 * adapter's change listener, through onItemChanged. The static helpers near the end give code that
 * holds an instance access to its fields and private methods.
 */
@SuppressLint("SetTextI18n")
public class DiscussionForumDetailsActivity extends BaseCommentActivity implements DiscussionForumCommentCompletionListener, DiscussionForumAdapter3.OnItemChangedListener {
    /**
     * Tag passed to every logger call in this class. getTag returns it for the nested classes and
     * callbacks.
     */
    public static final String logTag = DiscussionForumDetailsActivity.class.getSimpleName();

    /**
     * Set to this in onCreate, after the launchers are registered. Toasts, and the messages shown
     * by the reply request callbacks, use it.
     */
    public Context context;

    /**
     * Parent view for the snackbars shown when camera or storage permission is refused. It is
     * looked up in initUi.
     */
    public View rootView;
    public Toolbar toolbar;
    public ImageView backButton;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;

    public AppCompatEditText commentInput;
    /**
     * attachButton's click listener is removed while an attachment is held and restored when the
     * attachment is cleared, so only one attachment can be picked at a time.
     */
    public AppCompatImageView sendButton, clearAttachmentButton, attachButton, attachmentPreview;
    public AppCompatTextView  attachmentWarning;

    /**
     * The chooser dialog on screen, if any. showAttachmentDialog replaces it, and each launch
     * method dismisses it after starting its intent.
     */
    public AttachmentDialogFragment attachmentDialog;

    /**
     * Replies held by this screen as DortevexComment objects. refreshLocalReplies, loadComments
     * and onCompleteAction fill it, and it is handed to adapter.replaceComments as a whole.
     */
    public ArrayList replies = new ArrayList();
    /**
     * Holds Capture objects. onActivityResult empties it and then adds at most one.
     * updateAttachmentPreview reads only index 0, and CommentUploadTask uploads every entry.
     */
    public ArrayList attachments = new ArrayList();
    /**
     * Filled from the module content provider by loadModuleConfig. Its broadcast tags are
     * forwarded when leaving a screen that was opened from a notification.
     */
    public ModuleConfig moduleConfig = new ModuleConfig();

    public String title;
    public String moduleId;
    public String topicId;
    public String tagList;
    /**
     * Absolute path of the file the camera writes to. It is set in launchCamera and read back in
     * onActivityResult when the capture URI is a FileProvider content URI.
     */
    public String photoPath;
    /**
     * Taken from currentItem in markAsReadIfNeeded. loadComments passes it to the reply paging
     * request.
     */
    public String broadcastId;

    /**
     * URI given to the camera app as EXTRA_OUTPUT: a content URI or a plain file URI, depending on
     * ActivityNavigator.useFileProviderUri.
     */
    public Uri photoUri;

    /**
     * Per-module upload limits in megabytes, read from preferences only when the intent carries a
     * moduleId. A value of 0 turns the image or video size check in updateAttachmentPreview off.
     */
    public long maxImageSize = 0;
    public long maxVideoSize = 0;
    public long maxFileSize  = 0;
    public long maxTotalSize = 0;

    /**
     * The topic being shown. It comes from the "object" extra, or from the server through
     * loadTopicDetails when the screen is opened from a notification.
     */
    public DiscussionForumItem currentItem = null;
    public DiscussionForumAdapter3 adapter;

    /**
     * Decides whether setupAll runs in onCreate or waits for loadTopicDetails, and where
     * onBackPressed navigates.
     */
    public boolean fromNotification = false;
    /**
     * showAttachmentDialog returns early while this is true. The show and launch methods reset it
     * to false.
     */
    public boolean dialogPending = false;

    /**
     * All four launchers are created in registerLaunchers during onCreate. The Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    public ActivityResultLauncher imagePickPermissionLauncher;
    public ActivityResultLauncher videoPickPermissionLauncher;
    public ActivityResultLauncher photoPermissionLauncher;
    public ActivityResultLauncher videoPermissionLauncher;


    /**
     * The order matters. The layout must be set before initUi looks up views, and getIntentData
     * may start loadTopicDetails, whose success callback calls setupAll on the views that initUi
     * finds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSecurity();
        setContentView(R.layout.discussion_forum_activity_post_details);

        // Must run here and not later, because registerForActivityResult throws once the lifecycle
        // is past CREATED.
        registerLaunchers();

        context = this;

        getIntentData();
        initUi();

        // From a notification the topic is not in the intent, so setup waits until
        // loadTopicDetails has built currentItem.
        if (!fromNotification) {
            setupAll();
        }
    }

    /**
     * Reads the launch extras into fields. Title, tag list and topic object are read only for a
     * normal launch. A notification launch fetches the topic by id instead. Each failure is logged
     * and leaves the remaining fields at their defaults.
     */
    private void getIntentData() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                try {
                    fromNotification = intent.getBooleanExtra("isFromNotification", false);

                    if (intent.hasExtra("moduleId")) {
                        moduleId = intent.getStringExtra("moduleId");
                        FirestoreLogger.logDebug(logTag, "mModuleId : " + moduleId);

                        // Without a moduleId extra all four limits stay 0, so no size warning is
                        // ever shown.
                        maxImageSize = ApplicationLoader.getInstance().getPreferences().getMaxImageSize(moduleId);
                        maxVideoSize = ApplicationLoader.getInstance().getPreferences().getMaxVideoSize(moduleId);
                        maxFileSize  = ApplicationLoader.getInstance().getPreferences().getMaxFileSize(moduleId);
                        maxTotalSize = ApplicationLoader.getInstance().getPreferences().getMaxTotalSize(moduleId);
                    }

                    if (intent.hasExtra("id")) {
                        // Read before the notification branch below, because loadTopicDetails
                        // builds its request from topicId.
                        topicId = intent.getStringExtra("id");
                        FirestoreLogger.logDebug(logTag, "mId : " + topicId);
                    }

                    if (!fromNotification) {
                        if (intent.hasExtra("title")) {
                            title = intent.getStringExtra("title");
                            FirestoreLogger.logDebug(logTag, "mTitle : " + title);
                        }
                        if (intent.hasExtra("TagList")) {
                            tagList = intent.getStringExtra("TagList");
                            FirestoreLogger.logDebug(logTag, "mTagList : " + tagList);
                        }
                        if (intent.hasExtra("object")) {
                            currentItem = intent.getParcelableExtra("object");
                        }
                    } else {
                        // Relies on moduleId and topicId having been read above. Its result
                        // arrives asynchronously and then calls setupAll.
                        loadTopicDetails();
                    }

                } catch (Exception e) {
                    FirestoreLogger.logException(logTag, e);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Looks up every view the compose bar and the reply list use. setCommentHint needs
     * commentInput, so it runs after the lookups.
     */
    private void initUi() {
        try {
            rootView = findViewById(R.id.das_details_rootview);

            attachmentPreview = findViewById(R.id.ivImagePreview);

            commentInput = findViewById(R.id.etComment);
            sendButton = findViewById(R.id.ivSend);
            attachButton = findViewById(R.id.ivAttachment);
            clearAttachmentButton = findViewById(R.id.ivClearAttachment);
            attachmentWarning = findViewById(R.id.tvFileSizeWarning);

            recyclerView = findViewById(R.id.rvComments);
            swipeRefreshLayout = findViewById(R.id.das_details_swipe_refresh);
            // Starts with the pull-to-refresh spinner hidden.
            swipeRefreshLayout.setRefreshing(false);

            setCommentHint();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Runs the setup steps in order. The recycler needs a layout manager before the adapter is
     * attached, and markAsReadIfNeeded must come after setupAdapter because refreshLocalReplies
     * only fills an adapter that exists. loadTopicDetails can call this again, which rebuilds the
     * adapter and re-attaches the listeners. An exception skips the remaining steps.
     */
    public final void setupAll() {
        try {
            setupToolbarHeader();
            setupRecycler();
            setupAdapter();
            markAsReadIfNeeded();
            setupListeners();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Localized hint, with the English text as the fallback passed to the language lookup.
     */
    public final void setCommentHint() {
        commentInput.setHint(
                LanguagesKeySet.getInstance()
                        .getApp_discussion_forum_type_your_comment("Type your comments...")
        );
    }


    /**
     * Shows the title extra when present, otherwise the module's title, which is written back to
     * title so the adapter and onBackPressed receive the same text. A notification launch never
     * reads the title extra, so it always takes the module title.
     */
    private void setupToolbarHeader() {
        try {
            toolbar = findViewById(R.id.toolbar_comments);
            AppCompatTextView tvDasTitle = findViewById(R.id.Das_Title);
            backButton = findViewById(R.id.backButton);

            if (!TextUtils.isEmpty(title)) {
                tvDasTitle.setText(title);
            } else {
                title = AppUtils.getModuleTitle(moduleId);
                tvDasTitle.setText(title);
            }

            tvDasTitle.setTextColor(getResources().getColor(R.color.appbar_text_primary));

            // Makes the custom toolbar the action bar for this activity.
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * A vertical linear list. Nested scrolling is off and setHasFixedSize tells RecyclerView that
     * content changes do not change its own size.
     */
    private void setupRecycler() {
        try {
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Builds a new adapter for the current topic on every call, replacing any earlier one and its
     * list, and registers this activity for onItemChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setupAdapter() {
        try {
            adapter = new DiscussionForumAdapter3(DiscussionForumDetailsActivity.this, moduleId, title, currentItem);
            adapter.setListener(this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    private void setupListeners() {

        // Back button
        backButton.setOnClickListener(v -> onBackPressed());

        // Send comment
        sendButton.setOnClickListener(v -> {
            String text = commentInput.getText().toString();
            // Sending is refused only when the text is empty and there is no attachment. Either
            // one alone is enough to post.
            if (TextUtils.isEmpty(text) && attachments.size() < 1) {
                Toast.makeText(
                        context,
                        LanguagesKeySet.getInstance()
                                .getApp_discussion_forum_please_type_or_attach_something_first(
                                        "Please type/attach something first."),
                        Toast.LENGTH_SHORT
                ).show();
                return;
            }
            postComment(text);
        });

        // Swipe refresh
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-fetches the whole topic. The spinner is hidden straight away, and the
                // request's own "Loading..." progress covers the wait.
                loadTopicDetails();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Attachment button
        attachButton.setOnClickListener(v -> showAttachmentDialog());

        // Clear attachment button
        clearAttachmentButton.setOnClickListener(v -> {
            // Empties the list first so that updateAttachmentPreview takes its no-attachment
            // branch and restores the attach button.
            attachments.clear();
            updateAttachmentPreview();
        });
    }


    /**
     * Dismisses any earlier chooser before showing a new one, so at most one is on screen. It uses
     * getFragmentManager because AttachmentDialogFragment extends the framework DialogFragment,
     * not the AndroidX one.
     */
    private void showAttachmentDialog() {
        try {
            if (dialogPending) {
                return;
            }
    
            if (attachmentDialog != null) {
                attachmentDialog.dismiss();
            }
    
            attachmentDialog = null;
    
            attachmentDialog =
                    new AttachmentDialogFragment(this);
    
            // show commits the fragment transaction. The dialog itself is built later, in
            // onCreateDialog, through buildAttachmentDialog.
            attachmentDialog.show(getFragmentManager(), "dialog");
    
            dialogPending = false;
    
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Renders only the first attachment and enables or disables sending by size. Megabytes come
     * from rounding the kilobytes to two places, dividing by 1024 and rounding again. For example,
     * 3,145,728 bytes gives 3072.00 KB and 3.00 MB, which exceeds a limit of 2 and disables
     * sending. With no attachment it resets the compose bar.
     */
    @SuppressLint("SetTextI18n")
    private void updateAttachmentPreview() {
    
        if (attachments.size() > 0) {
    
            Capture capture = (Capture) attachments.get(0);
            String filePath = capture.getmFilePath();
            String fileThumb = capture.getmFileThumbnailPath();
    
            FirestoreLogger.logDebug(logTag, filePath);
            FirestoreLogger.logDebug(logTag, fileThumb);
    
            double fileSizeMB = 0;
    
            // Calculate file size
            File file = new File(filePath);
            // file.length() is 0 for a missing file, so such a file passes every size check.
            double fileSizeKB = file.length() / 1024.0;
            fileSizeMB = Double.parseDouble(
                    String.format(Locale.ENGLISH, "%.2f", fileSizeKB)
            ) / 1024.0;
            fileSizeMB = Double.parseDouble(
                    String.format(Locale.ENGLISH, "%.2f", fileSizeMB)
            );
    
            Bitmap bitmap = null;
    
            // The extension is stored in the thumbnail-path field, set in onActivityResult. Only
            // jpg, jpeg and png, in any case, count as images, and every other extension takes the
            // video branch.
            boolean isImage = fileThumb.equalsIgnoreCase("jpg")
                    || fileThumb.equalsIgnoreCase("jpeg")
                    || fileThumb.equalsIgnoreCase("png");
    
            if (isImage) {
    
                String mFilePath = capture.getmFilePath();
    
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // Decodes at one eighth of the width and height, one sixty-fourth of the pixels,
                // which is enough for a thumbnail. A 4000x3000 photo decodes to 500x375.
                options.inSampleSize = 8;
    
                bitmap = BitmapFactory.decodeFile(mFilePath, options);
                // Rotates the preview by the EXIF orientation. When a rotation is needed it also
                // rewrites the file that will be uploaded.
                bitmap = fixOrientation(mFilePath, bitmap);
    
                attachmentPreview.setImageBitmap(bitmap);
    
                double imageLimit = maxImageSize; // MB
    
                // The comparison is strict: a 2.00 MB image against a limit of 2 is still allowed.
                if (imageLimit > 0 && fileSizeMB > imageLimit) {
                    attachmentWarning.setText(
                            LanguagesKeySet.getInstance()
                                    .getApp_discussion_forum_max_upload_file_size_limit_exceeded(
                                            "Sorry, image size exceeds " + maxImageSize + " MB")
                    );
                    sendButton.setImageResource(R.drawable.ic_send_disabled);
                    sendButton.setEnabled(false);
                } else {
                    attachmentWarning.setText("");
                    sendButton.setImageResource(R.drawable.ic_send);
                    sendButton.setEnabled(true);
                }
    
            } else {
    
                // Video thumbnail
                bitmap = ThumbnailUtils.createVideoThumbnail(
                        filePath,
                        MediaStore.Video.Thumbnails.MICRO_KIND
                );
                attachmentPreview.setImageBitmap(bitmap);
    
                // The video limit is checked against the same rounded megabyte value as images.
                double videoLimit = maxVideoSize; // MB
    
                if (videoLimit > 0 && fileSizeMB > videoLimit) {
                    attachmentWarning.setText(
                            LanguagesKeySet.getInstance()
                                    .getApp_discussion_forum_max_upload_file_size_limit_exceeded(
                                            "Sorry, video size exceeds " + maxVideoSize + " MB")
                    );
                    sendButton.setImageResource(R.drawable.ic_send_disabled);
                    sendButton.setEnabled(false);
                } else {
                    attachmentWarning.setText("");
                    sendButton.setImageResource(R.drawable.ic_send);
                    sendButton.setEnabled(true);
                }
            }
    
            // UI state when attachment exists
            clearAttachmentButton.setVisibility(View.VISIBLE);
            attachmentPreview.setVisibility(View.VISIBLE);
            attachButton.setImageResource(R.drawable.ic_attachment);
            attachButton.setOnClickListener(null);
    
        } else {
            // UI state when attachment cleared
            clearAttachmentButton.setVisibility(View.GONE);
            attachmentPreview.setVisibility(View.GONE);
            // Resets the preview drawable so a stale bitmap is not shown next time.
            attachmentPreview.setImageResource(R.drawable.ic_default_image);
            
            attachButton.setImageResource(R.drawable.ic_attach);
            attachmentWarning.setText("");
            sendButton.setImageResource(R.drawable.ic_send);
            sendButton.setEnabled(true);
            
            // Restores the chooser listener that the attachment branch removed.
            attachButton.setOnClickListener(v -> showAttachmentDialog());
        }
    }


    /**
     * Takes the server's JSON answer to a posted reply. An empty response returns before anything
     * changes, which keeps the typed text and the attachment. Otherwise it resets the compose bar,
     * reads the "data" object as the new reply and adds it to the adapter. If "data" is absent or
     * not an object, the empty JsonObject created here is what gets turned into the comment.
     */
    private void addReplyFromResponse(String responseText) {
        JsonObject replyObject;
        try {
            if (TextUtils.isEmpty(responseText)) {
                return;
            }
            attachments.clear();
            commentInput.setText("");
            clearAttachmentButton.setVisibility(View.GONE);
            attachmentPreview.setVisibility(View.GONE);
            attachButton.setImageResource(R.drawable.ic_attach);
            attachButton.setOnClickListener(v -> showAttachmentDialog());
            // Closes the shared progress dialog that AppUtils manages, if one is open.
            AppUtils.dismissProgressDialog();
            replyObject = new JsonObject();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            return;
        }

        try {
            JsonObject responseObject = JsonParser.parseString(responseText).getAsJsonObject();
            // Accepts "data" only when it is present, not JSON null and an object, so arrays or
            // primitives leave replyObject as the empty object.
            if (responseObject.has("data") && !responseObject.get("data").isJsonNull()
                    && responseObject.get("data").isJsonObject()) {
                replyObject = responseObject.get("data").getAsJsonObject();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

        try {
            // Scrolls to the top before the new comment is handed to the adapter.
            recyclerView.scrollToPosition(0);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

        try {
            FirestoreLogger.logDebug(logTag, replyObject.toString());
            DortevexComment comment = new DortevexComment();
            // Fills the comment from the reply JSON. addComment then places it in the adapter's
            // list.
            comment.dataSetter(replyObject);
            adapter.addComment(comment);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


   /**
    * Lets the activity build the dialog. onCreateDialog needs activity, which the one-argument
    * constructor sets and which is otherwise taken from the host activity.
    */
   @SuppressLint("RestrictedApi") public static class AttachmentDialogFragment extends DialogFragment {

        /**
         * Null when the framework recreates the fragment through the no-argument constructor.
         * onCreateDialog then takes the host activity.
         */
        public DiscussionForumDetailsActivity activity;

        /**
         * The framework re-instantiates fragments through a public no-argument constructor after
         * configuration changes, so this must stay.
         */
        public AttachmentDialogFragment() {}

        public AttachmentDialogFragment(DiscussionForumDetailsActivity activity) {
            this.activity = activity;
        }
    
        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            if (activity == null) {
                activity = (DiscussionForumDetailsActivity) getActivity();
            }
            // Delegates building to the activity so that the menu callbacks can reach its private
            // launch methods.
            return activity.buildAttachmentDialog(savedInstanceState);
        }
    
        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
        }
    }
    
    
    /**
     * Builds the chooser from a menu resource. The code addresses its items by index: 0 takes a
     * photo, 1 picks a photo, 2 records a video and 3 picks a video, so reordering the menu file
     * changes what each row does. A failure while setting titles or listeners is logged, and the
     * dialog is still returned.
     */
    private ShareDialog buildAttachmentDialog(Bundle savedInstanceState) {
    
        ShareDialog shareDialog =
                new ShareDialog.ShareDialogBuilder(this)
                        .setHeaderView(null)
                        .setTitle(
                                LanguagesKeySet.getInstance()
                                        .getApp_discussion_forum_choose_option(
                                                "Choose Attachment Source")
                        )
                        .setMenu(R.menu.discussion_forum_attachment_menu)
                        .build();
    
        try {
    
            Menu mMenu = shareDialog.getMenu();
    
            /* ---------------- TITLES ---------------- */
    
            String cameraImage =
                    LanguagesKeySet.getInstance()
                            .getApp_discussion_forum_take_a_photo(
                                    getResources().getString(R.string.photo_from_camera));
    
            String galleryImage =
                    LanguagesKeySet.getInstance()
                            .getApp_discussion_forum_upload_photo_from_gallery(
                                    getResources().getString(R.string.photo_from_gallery));
    
            // When the extra-info preference is "1" and a limit is set, the limit is appended
            // after truncating to int. A 5 MB limit adds " (Max 5 MB)".
            if (ApplicationLoader.getInstance().getPreferences().getShowExtraInfo().equalsIgnoreCase("1")
                    && maxImageSize > 0) {
                cameraImage += " (Max " + (int) maxImageSize + " MB)";
                galleryImage += " (Max " + (int) maxImageSize + " MB)";
            }
    
            SpannableString cameraPhoto = new SpannableString(cameraImage);
            SpannableString galleryPhoto = new SpannableString(galleryImage);
    
            String cameraVideo =
                    LanguagesKeySet.getInstance()
                            .getApp_discussion_forum_take_a_video(
                                    getResources().getString(R.string.video_from_camera));
    
            String galleryVideo =
                    LanguagesKeySet.getInstance()
                            .getApp_discussion_forum_upload_video_from_gallery(
                                    getResources().getString(R.string.video_from_gallery));
    
            if (ApplicationLoader.getInstance().getPreferences().getShowExtraInfo().equalsIgnoreCase("1")
                    && maxVideoSize > 0) {
                cameraVideo += " (Max " + (int) maxVideoSize + " MB)";
                galleryVideo += " (Max " + (int) maxVideoSize + " MB)";
            }
    
            SpannableString cameraVideoStr = new SpannableString(cameraVideo);
            SpannableString galleryVideoStr = new SpannableString(galleryVideo);
    
            // Each title is given a dark grey colour span across its full length. The flags value
            // 0 acts like SPAN_EXCLUSIVE_EXCLUSIVE.
            cameraPhoto.setSpan(
                    new ForegroundColorSpan(Color.DKGRAY),
                    0, cameraPhoto.length(), 0);
    
            galleryPhoto.setSpan(
                    new ForegroundColorSpan(Color.DKGRAY),
                    0, galleryPhoto.length(), 0);
    
            cameraVideoStr.setSpan(
                    new ForegroundColorSpan(Color.DKGRAY),
                    0, cameraVideoStr.length(), 0);
    
            galleryVideoStr.setSpan(
                    new ForegroundColorSpan(Color.DKGRAY),
                    0, galleryVideoStr.length(), 0);
    
            mMenu.getItem(0).setTitle(cameraPhoto);
            mMenu.getItem(1).setTitle(galleryPhoto);
            mMenu.getItem(2).setTitle(cameraVideoStr);
            mMenu.getItem(3).setTitle(galleryVideoStr);
    
            shareDialog.setCanceledOnTouchOutside(true);
            shareDialog.setExpanded(true);
            // Only logs. The dialog field is not cleared here.
            shareDialog.setOnDismissListener(dialog ->
                    FirestoreLogger.logDebug(getTag(), "onDismiss() called."));
    
            /* ---------------- MENU CLICKS ---------------- */
    
            mMenu.getItem(0).setOnMenuItemClickListener(item -> {
                if (hasPermissions(DiscussionForumDetailsActivity.this, 0)) {
                    launchCamera();
                } else {
                    ArrayList<String> pending = new ArrayList<>();
                    ArrayList<String> denied = new ArrayList<>();
    
                    if (ActivityCompat.shouldShowRequestPermissionRationale(DiscussionForumDetailsActivity.this,
                            Manifest.permission.CAMERA))
                        denied.add(Manifest.permission.CAMERA);
    
                    // Storage joins the check only below Android 13: READ_EXTERNAL_STORAGE on
                    // Android 11 and 12, and WRITE_EXTERNAL_STORAGE below Android 11.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(DiscussionForumDetailsActivity.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE))
                                denied.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(DiscussionForumDetailsActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
                                denied.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
    
                    if (!denied.isEmpty()) {
                        AppUtils.showSnackbarWithAction(getRootView(DiscussionForumDetailsActivity.this),
                                getString(R.string.re_permission_denied_forever_discussionforum),
                                new SnackbarAction() {
                                    @Override
                                    public void onAction() {
                                        photoPermissionLauncher
                                                .launch(denied.toArray(new String[0]));
                                    }
                                });
                    } else {
                        // Reached only when no rationale is due, which includes permissions that
                        // have never been asked for.
                        if (ContextCompat.checkSelfPermission(DiscussionForumDetailsActivity.this,
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED)
                            pending.add(Manifest.permission.CAMERA);
    
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (ContextCompat.checkSelfPermission(DiscussionForumDetailsActivity.this,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED)
                                    pending.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            } else {
                                if (ContextCompat.checkSelfPermission(DiscussionForumDetailsActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED)
                                    pending.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
    
                        if (!pending.isEmpty()) {
                            photoPermissionLauncher
                                    .launch(pending.toArray(new String[0]));
                        }
                    }
                }
                return true;
            });
    
            // Opens the gallery with no permission check.
            mMenu.getItem(1).setOnMenuItemClickListener(item -> {
                startImagePicker();
                return true;
            });
    
            // Follows the same steps as the photo entry, with the same type 0 check, but results
            // go through videoPermissionLauncher to onVideoPermissionResult and success records a
            // video.
            mMenu.getItem(2).setOnMenuItemClickListener(item -> {
                if (hasPermissions(DiscussionForumDetailsActivity.this, 0)) {
                    launchVideoCamera();
                } else {
                    ArrayList<String> pending = new ArrayList<>();
                    ArrayList<String> denied = new ArrayList<>();
    
                    if (ActivityCompat.shouldShowRequestPermissionRationale(DiscussionForumDetailsActivity.this,
                            Manifest.permission.CAMERA))
                        denied.add(Manifest.permission.CAMERA);
    
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(DiscussionForumDetailsActivity.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE))
                                denied.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(DiscussionForumDetailsActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
                                denied.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
    
                    if (!denied.isEmpty()) {
                        AppUtils.showSnackbarWithAction(getRootView(DiscussionForumDetailsActivity.this),
                                getString(R.string.re_permission_denied_forever_discussionforum),
                                new SnackbarAction() {
                                    @Override
                                    public void onAction() {
                                        videoPermissionLauncher
                                                .launch(denied.toArray(new String[0]));
                                    }
                                });
                    } else {
                        if (ContextCompat.checkSelfPermission(DiscussionForumDetailsActivity.this,
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED)
                            pending.add(Manifest.permission.CAMERA);
    
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (ContextCompat.checkSelfPermission(DiscussionForumDetailsActivity.this,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED)
                                    pending.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            } else {
                                if (ContextCompat.checkSelfPermission(DiscussionForumDetailsActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED)
                                    pending.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
    
                        if (!pending.isEmpty()) {
                            videoPermissionLauncher
                                    .launch(pending.toArray(new String[0]));
                        }
                    }
                }
                return true;
            });
    
            // Opens the video picker with no permission check.
            mMenu.getItem(3).setOnMenuItemClickListener(item -> {
                launchVideoPicker();
                return true;
            });
    
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    
        return shareDialog;
    }

    /* ===================== IMAGE PICK ===================== */


    @SuppressLint("WrongConstant")
    private void startImagePicker() {

        try {
            Intent intent;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                intent = new Intent(Intent.ACTION_PICK);
            }

            intent.setType("image/*");
            // setFlags replaces any flags already on the intent, leaving only the read grant.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivityForResult(intent, 1001);

            // The chooser is dismissed after the picker starts. A null attachmentDialog, as when
            // this is called through pickImageFromMenu with no dialog shown, throws here and is
            // logged.
            attachmentDialog.dismiss();
            dialogPending = false;

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /* ===================== VIDEO PICK ===================== */
    @SuppressLint("WrongConstant")
    private void launchVideoPicker() {

        try {
            Intent intent;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            }

            intent.setType("video/*");
            // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivityForResult(intent, 1002);

            attachmentDialog.dismiss();
            dialogPending = false;

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Creates the target file first and keeps its path, because with EXTRA_OUTPUT the capture
     * result usually carries no data. The result arrives under request code 2001.
     */
    private void launchCamera() {
    
        try {
            Intent intent =
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    
            File file = createImageFile();
            photoPath = file.getAbsolutePath();
    
            // The FileProvider authority string must match a provider declared in the manifest, or
            // getUriForFile throws.
            if (ActivityNavigator.useFileProviderUri()) {
                photoUri =
                        FileProvider.getUriForFile(
                                this,
                                "in.dortevex.core",
                                file
                        );
            } else {
                photoUri = Uri.fromFile(file);
            }
    
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
    
            startActivityForResult(intent, 2001);
    
            attachmentDialog.dismiss();
            dialogPending = false;
    
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }
    
    
    /**
     * Starts recording only when some app can handle ACTION_VIDEO_CAPTURE, but dismisses the
     * chooser either way. The clip's URI comes back in the result intent under request code 2002.
     */
    private void launchVideoCamera() {

        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 2002);
            }

            attachmentDialog.dismiss();
            dialogPending = false;
         
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Turns a picker or camera result into at most one Capture and redraws the preview. The list
     * is emptied before resultCode is checked, so every result replaces the earlier attachment.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        FirestoreLogger.logDebug(logTag, ">>>>>>>>>>>>>>>>>>>>> " + requestCode + "   >>>>>>>>>>>   " + resultCode + " >>>>>>>>>> ");

        try {
            attachments.clear();

            if (resultCode == Activity.RESULT_OK) {

                // ================= IMAGE / VIDEO (GALLERY) =================
                if (requestCode == 1001 || requestCode == 1002) {

                    // Gallery results carry the chosen item as the intent's data URI.
                    Uri uri = data.getData();
                    String mPicturePath;

                    // The scoped-storage helper receives a type hint ("image" or "video") taken
                    // from the request code. Otherwise the older path lookup is used.
                    if (ActivityNavigator.useScopedStoragePath()) {
                        String type = "";
                        if (requestCode == 1002) type = "video";
                        else if (requestCode == 1001) type = "image";

                        mPicturePath = AppUtils.getMediaPathFromUri(uri, type);
                    } else {
                        mPicturePath = AppUtils.getPathFromUri(uri);
                    }

                    // The extension is the text after the last dot, so "/x/IMG_1.JPG" gives "JPG".
                    // A path with no dot has lastIndexOf -1 and yields the whole path.
                    String last = mPicturePath.substring(
                            mPicturePath.lastIndexOf(".") + 1,
                            mPicturePath.length());

                    if (!TextUtils.isEmpty(mPicturePath)) {
                        File f = new File(mPicturePath);
                        // A zero-length or missing file triggers the corrupt-file alert instead of
                        // being attached.
                        if (f.length() > 0) {

                            Capture capture = new Capture();
                            capture.setmFilePath(mPicturePath);
                            // The size text is stored for display. The limit checks re-measure the
                            // file.
                            capture.setmFileSize(AppUtils.formatFileSize(f.length()));
                            capture.setmFileThumbnailPath(last);

                            attachments.add(capture);

                        } else {
                            ActivityNavigator.showAlert(this, getString(R.string.file_corrupt_title));
                        }
                    }
                }


                // ================= VIDEO (CAMERA) =================
                else if (requestCode == 2002) {

                    if (data != null) {
                        Uri videoUri = data.getData();

                        String mPicturePath = AppUtils.getPathFromUri(videoUri);

                        if (!TextUtils.isEmpty(mPicturePath)) {

                            String last = mPicturePath.substring(
                                    mPicturePath.lastIndexOf(".") + 1,
                                    mPicturePath.length());

                            Capture capture = new Capture();
                            capture.setmFilePath(mPicturePath);
                            capture.setmFileSize(
                                    AppUtils.formatFileSize(new File(mPicturePath).length()));
                            capture.setmFileThumbnailPath(last);

                            attachments.add(capture);
                        }
                    }
                }

                // ================= PHOTO (CAMERA) =================
                else if (requestCode == 2001) {

                    // The path is first derived from photoUri. A FileProvider content URI does not
                    // map back to the file, so photoPath from launchCamera replaces it in that
                    // case.
                    String mPicturePath =
                            AppUtils.getPathFromUri(photoUri);

                    if (ActivityNavigator.useFileProviderUri()) {
                        mPicturePath = photoPath;
                    }

                    String last = mPicturePath.substring(
                            mPicturePath.lastIndexOf(".") + 1,
                            mPicturePath.length());

                    FirestoreLogger.logDebug(
                            logTag,
                            "mPicturePath" + mPicturePath);

                    if (!TextUtils.isEmpty(mPicturePath)) {

                        Capture capture = new Capture();
                        capture.setmFilePath(mPicturePath);
                        capture.setmFileSize(
                                AppUtils.formatFileSize(
                                        new File(mPicturePath).length()));
                        capture.setmFileThumbnailPath(last);

                        attachments.add(capture);
                    }
                }

                // Runs only for RESULT_OK. A cancelled result leaves the preview as it was.
                updateAttachmentPreview();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Reads the EXIF orientation and returns a preview rotated to match. Only 90, 180 and 270
     * degrees are handled, so mirrored orientations are left as they are. Any exception returns
     * the unrotated bitmap.
     */
    private Bitmap fixOrientation(String mFilePath, Bitmap bitmap) {
        try {
            ExifInterface ei = new ExifInterface(mFilePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            int orientationDeg = getRotationDegrees(orientation);

            // Nothing to rotate, so the file on disk is left untouched.
            if (orientationDeg == 0) return bitmap;

            matrix.preRotate(orientationDeg);
            // filter=true smooths the pixels while rotating.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Unless the rotation is 0 degrees, the whole photo, decoded at full size rather than
            // at the preview's inSampleSize 8 and rotated the same way, is written back over the
            // file at mFilePath, which CommentUploadTask sends later.
            Bitmap photo = BitmapFactory.decodeFile(mFilePath);
            saveBitmap(mFilePath, Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true));

            // Falls back to the input bitmap if createBitmap returned null.
            return rotated != null ? rotated : bitmap;

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            return bitmap;
        }
    }


    /**
     * Maps the EXIF orientation constants to clockwise degrees. Every other value, including
     * normal, undefined and the flip variants, maps to 0.
     */
    private int getRotationDegrees(int orientation) {
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) return 90;
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) return 180;
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) return 270;
        return 0;
    }


    /**
     * Writes the bitmap as JPEG at quality 90 over whatever is at photoPath. Errors are printed
     * and not rethrown, so callers cannot tell whether the write succeeded.
     */
    private void saveBitmap(String photoPath, Bitmap rotated) {
        try {
            File f = new File(new File(photoPath).getAbsolutePath());
            FileOutputStream out = new FileOutputStream(f);
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Request types: 0 and 2 camera with storage, 1 and 3 storage, 4 audio with storage,
    // 5 audio media, 6 storage (not needed from Android 13)
    private boolean hasPermissions(int permissionType) {

        if (permissionType == 0) {

            ArrayList<String> pending = new ArrayList<>();

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                pending.add(Manifest.permission.CAMERA);
            }

            // From Android 13 the storage permissions no longer apply to media, so only CAMERA is
            // checked there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        pending.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        pending.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            }

            return pending.isEmpty();
        }

        if (permissionType == 1 || permissionType == 3) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return false;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                return ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
            }
        }

        if (permissionType == 4) {

            ArrayList<String> pending = new ArrayList<>();

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                pending.add(Manifest.permission.RECORD_AUDIO);
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        pending.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        pending.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            }

            return pending.isEmpty();
        }

        if (permissionType == 5) {

            ArrayList<String> pending = new ArrayList<>();

            // Android 13 and later need READ_MEDIA_AUDIO. Older versions fall back to the storage
            // permission for their level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    pending.add(Manifest.permission.READ_MEDIA_AUDIO);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    pending.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    pending.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            return pending.isEmpty();
        }

        if (permissionType == 2) {

            ArrayList<String> pending = new ArrayList<>();

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                pending.add(Manifest.permission.CAMERA);
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        pending.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        pending.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            }

            return pending.isEmpty();
        }

        if (permissionType == 6) {

            // Android 13 and later need no storage permission for this type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return true;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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
     * Two multi-permission launchers serve camera photo and camera video. Two single-permission
     * launchers open the image or video picker once their permission is granted. The photo and
     * video handlers ignore the result map and re-check the real grant state.
     */
    private void registerLaunchers() {

        photoPermissionLauncher =
                registerForActivityResult(
                        new RequestMultiplePermissions(),
                        result -> onPhotoPermissionResult((Map) result)
                );

        imagePickPermissionLauncher =
                registerForActivityResult(
                        new RequestPermission(),
                        new ActivityResultCallback<Boolean>() {
                            @Override
                            public void onActivityResult(Boolean granted) {
                                // The single-permission contract reports one Boolean. A refusal
                                // does nothing.
                                if (granted) {
                                    startImagePicker();
                                }
                            }
                        }
                );

        videoPermissionLauncher =
                registerForActivityResult(
                        new RequestMultiplePermissions(),
                        result -> onVideoPermissionResult((Map) result)
                );

        videoPickPermissionLauncher =
                registerForActivityResult(
                        new RequestPermission(),
                        new ActivityResultCallback<Boolean>() {
                            @Override
                            public void onActivityResult(Boolean granted) {
                                if (granted) {
                                    launchVideoPicker();
                                }
                            }
                        }
                );
    }


    /**
     * Re-checks with type 0 and launches the camera when everything is granted. Otherwise a
     * permission counts as permanently refused when it is still not granted and Android no longer
     * asks for a rationale, the state left after "don't ask again", and only then is the denial
     * snackbar shown. A plain one-time refusal shows nothing.
     */
    private void onPhotoPermissionResult(Map result) {

        boolean allGranted = hasPermissions(0);

        if (allGranted) {
            launchCamera();
            return;
        }

        ArrayList<String> pending = new ArrayList<>();

        // Both conditions are needed: rationale is also false for permissions that were granted or
        // never asked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            pending.add(Manifest.permission.CAMERA);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    pending.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    pending.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }

        if (!pending.isEmpty()) {
            AppUtils.showPermissionSnackbar(
                    this,
                    rootView,
                    getString(R.string.re_permission_denied_forever_discussionforum)
            );
        }
    }


    /**
     * Follows the same steps as onPhotoPermissionResult, but checks type 2 and starts video
     * recording when all are granted.
     */
    private void onVideoPermissionResult(Map result) {

        boolean allGranted = hasPermissions(2);

        if (allGranted) {
            launchVideoCamera();
            return;
        }

        ArrayList<String> pending = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            pending.add(Manifest.permission.CAMERA);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    pending.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    pending.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }

        if (!pending.isEmpty()) {
            AppUtils.showPermissionSnackbar(
                    this,
                    rootView,
                    getString(
                            R.string.re_permission_denied_forever_discussionforum
                    )
            );
        }
    }


    /**
     * Builds the capture target as IMG_ followed by a yyyyMMdd_HHmmss stamp and .jpg, in an app
     * folder under the public Pictures directory. The stamp has one-second resolution, so two
     * captures within the same second get the same name. It returns null when the folder neither
     * exists nor can be created.
     */
    private static File createImageFile() {

        File storageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), StoragePaths.APP_FOLDER_NAME);

        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return null;
        }

        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss",
                        Locale.getDefault()).format(new Date());

        return new File(
                storageDir.getPath() +
                        File.separator +
                        "IMG_" + timeStamp + ".jpg"
        );
    }


    /**
     * Refreshes moduleConfig, then fetches the topic for the current employee and topicId. On a
     * success response, each element of the data array replaces currentItem and re-runs setupAll,
     * so with several elements the last one stays. An empty array shows the server's message, and
     * confirming it either opens the main screen or finishes this one.
     */
    public final void loadTopicDetails() {
    
        loadModuleConfig(moduleId);
    
        String employeeId = ApplicationLoader.getInstance().getPreferences().getEmployeeId();
        // The employee id and the topic id become consecutive path segments of the request.
        String url = "https://api.example/api/discussion-forum/topic/" + employeeId + "/" + topicId;
    
        BroadcastSyncManager.getInstance3().fetchResponse(
                DiscussionForumDetailsActivity.this,
                0,
                url,
                "{}",
                true,
                "Loading...",
                new ResponseListener() {
    
                    @Override
                    public void onFailureResponse(String failureResponse) {
                        AppUtils.dismissProgressDialog();
                        String message = AppUtils.safeExtractMessage(failureResponse);
                        ActivityNavigator.showMessage(DiscussionForumDetailsActivity.this, message);
                    }
    
                    @Override
                    public void onSuccessResponse(String successResponse) {
    
                        // A response that is not a success skips parsing entirely and only closes
                        // the progress dialog below.
                        if (AppUtils.isSuccessResponse(successResponse)) {
    
                            ApiResponse apiResponse = new ApiResponse();
                            apiResponse.dataSetter(
                                    JsonParser.parseString(successResponse).getAsJsonObject());
    
                            try {
                                // The data field is held as a JSON string and parsed here as an
                                // array. A non-array value throws and is logged.
                                JsonArray jDataArray =
                                        JsonParser.parseString(apiResponse.getData()).getAsJsonArray();
    
                                if (!jDataArray.isEmpty()) {
                                    for (int i = 0; i < jDataArray.size(); i++) {
                                        JsonObject jData = jDataArray.get(i).getAsJsonObject();
    
                                        // The new item is stored before dataSetter fills it, so
                                        // setupAll sees the filled topic.
                                        setCurrentItem(DiscussionForumDetailsActivity.this, new DiscussionForumItem());
                                        getCurrentItem(DiscussionForumDetailsActivity.this).dataSetter(jData);
    
                                        setupAll();
                                    }
                                } else {
                                    ActivityNavigator.showMessageDialog(
                                            DiscussionForumDetailsActivity.this,
                                            AppUtils.safeExtractMessage(successResponse),
                                            new com.afollestad.materialdialogs.MaterialDialog.ButtonCallback() {
                                                @Override
                                                public void onPositive(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog) {
                                                    super.onPositive(dialog);
                                                    if (isFromNotification(DiscussionForumDetailsActivity.this)) {
                                                        Intent intent =
                                                                new Intent(DiscussionForumDetailsActivity.this,
                                                                        MotherActivity.class);
                                                        // CLEAR_TASK with NEW_TASK replaces the whole task
                                                        // with the main screen, since a notification launch
                                                        // may have nothing behind it.
                                                        intent.setFlags(
                                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        DiscussionForumDetailsActivity.this.startActivity(intent);
                                                    } else {
                                                        DiscussionForumDetailsActivity.this.finish();
                                                    }
                                                }
                                            });
                                }
    
                            } catch (Exception e) {
                                FirestoreLogger
                                        .logException(getTag(), e);
                            }
                        }
    
                        // Runs after every success callback, parsed or not.
                        AppUtils.dismissProgressDialog();
                    }
                });
    }
    

    /**
     * Merges an incoming reply list and asks for the next page. A list longer than the held one
     * forces a full replace. Paging is anchored on the first and last held entry ids. With held
     * ids 11 through 30, it sends first "11" and last "30", with newEntryId equal to last. An
     * empty held list requests nothing.
     */
    public final void loadComments(ArrayList replies, boolean showCompleteList, boolean isRefresh, boolean isShowProgressDialog, boolean checkFurtherPaging) {
        String firstEntryId = "", lastEntryId = "", newEntryId = "";

        if (replies.size() > this.replies.size()) {
            showCompleteList = true;
        }

        if (showCompleteList) {
            this.replies.clear();
            this.replies.addAll(replies);
        }

        if (this.replies.size() > 0) {
            firstEntryId = "" + ((DortevexComment) this.replies.get(0)).getEntryID();
            lastEntryId = "" + ((DortevexComment) this.replies.get(this.replies.size() - 1)).getEntryID();
            newEntryId = lastEntryId;
        }

        FirestoreLogger.logDebug(logTag, firstEntryId);
        FirestoreLogger.logDebug(logTag, newEntryId);
        FirestoreLogger.logDebug(logTag, lastEntryId);

        if (!TextUtils.isEmpty(newEntryId)) {

            // The activity is passed as the completion listener only when checkFurtherPaging is
            // set, so only then does the page return through onCompleteAction.
            BroadcastSyncManager.getInstance3().loadDiscussionReplies(this, broadcastId, newEntryId, isRefresh, firstEntryId, lastEntryId, isShowProgressDialog, isRefresh ? "Refreshing..." : "Loading...", checkFurtherPaging ? this : null, showCompleteList);

        } else {
            return;
        }
    }

    /**
     * Does nothing without a topic. Otherwise it takes broadcastId from the topic, reports the
     * topic as read when validReadCall accepts its flag, marks the local copy "true", and seeds
     * the list from the topic's embedded replies.
     */
    public final void markAsReadIfNeeded() {
        if (currentItem != null) {
            broadcastId = currentItem.getBroadcastID();
            if (validReadCall(currentItem.getIsRead())) {
                Universal universal = new Universal();
                universal.setModuleID(currentItem.getModuleID());
                universal.setBroadcastID(currentItem.getBroadcastID());
                // Sends the read report with empty strings for the two extra arguments.
                BroadcastReporter.updateNotificationReadState(universal, "", Actions.getInstance().getRead(), "");
                currentItem.setIsRead("true");
            }
            refreshLocalReplies();
        }
    }


    /**
     * Static accessors like this one only read, write or forward to an instance member, with no
     * checks of their own.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(DiscussionForumDetailsActivity activity) {
        return activity.swipeRefreshLayout;
    }


    public static Context getContext(DiscussionForumDetailsActivity activity) {
        return activity.context;
    }


    public static AppCompatEditText getCommentInput(DiscussionForumDetailsActivity activity) {
        return activity.commentInput;
    }


    public static DiscussionForumItem getCurrentItem(DiscussionForumDetailsActivity activity) {
        return activity.currentItem;
    }


    public static boolean isFromNotification(DiscussionForumDetailsActivity activity) {
        return activity.fromNotification;
    }


    public static DiscussionForumAdapter3 getAdapter(DiscussionForumDetailsActivity activity) {
        return activity.adapter;
    }


    public static String getModuleId(DiscussionForumDetailsActivity activity) {
        return activity.moduleId;
    }


    public static View getRootView(DiscussionForumDetailsActivity activity) {
        return activity.rootView;
    }


    /**
     * Only swaps the field. The screen reflects the new topic only after setupAll runs, as
     * loadTopicDetails does.
     */
    public static void setCurrentItem(DiscussionForumDetailsActivity activity, DiscussionForumItem currentItem) {
        activity.currentItem = currentItem;
    }


    /**
     * Exposes the private permission check to the dialog's menu listeners.
     */
    public static boolean hasPermissions(DiscussionForumDetailsActivity activity, int permissionType) {
        return activity.hasPermissions(permissionType);
    }


    public static void triggerSetup(DiscussionForumDetailsActivity activity) {
        activity.setupAll();
    }


    /**
     * Same builder the dialog fragment uses.
     */
    public static ShareDialog createAttachmentDialog(DiscussionForumDetailsActivity activity,
                                                     Bundle savedState) {
        return activity.buildAttachmentDialog(savedState);
    }
    
    
    public static void recordVideoFromMenu(DiscussionForumDetailsActivity activity) {
        activity.launchVideoCamera();
    }
    
    
    public static void openAttachmentMenu(DiscussionForumDetailsActivity activity) {
        activity.showAttachmentDialog();
    }


    public static void sendComment(DiscussionForumDetailsActivity activity, String comment) {
        activity.postComment(comment);
    }
    
    
    public static void takePhotoFromMenu(DiscussionForumDetailsActivity activity) {
        activity.launchCamera();
    }
    
    
    public static void pickImageFromMenu(DiscussionForumDetailsActivity activity) {
        activity.startImagePicker();
    }
    
    
    public static void pickVideoFromMenu(DiscussionForumDetailsActivity activity) {
        activity.launchVideoPicker();
    }


    /**
     * Entry point used by CommentUploadTask once the upload succeeds.
     */
    public static void onReplySubmitted(DiscussionForumDetailsActivity activity, String responseText) {
        activity.addReplyFromResponse(responseText);
    }

    
    /**
     * Only re-renders the preview from the current list and does not empty it. Clear the list
     * first for the preview to reset.
     */
    public static void clearAttachments(DiscussionForumDetailsActivity activity) {
        activity.updateAttachmentPreview();
    }


    /**
     * Re-fetches the topic exactly as pull-to-refresh does.
     */
    public static void refreshTopic(DiscussionForumDetailsActivity activity) {
        activity.loadTopicDetails();
    }


    public static ActivityResultLauncher getPhotoLauncher(DiscussionForumDetailsActivity activity) {
        return activity.photoPermissionLauncher;
    }


    public static ActivityResultLauncher getVideoLauncher(DiscussionForumDetailsActivity activity) {
        return activity.videoPermissionLauncher;
    }


    /**
     * Static so that static helpers and anonymous callbacks can log under the activity's tag.
     */
    public static String getTag() {
        return logTag;
    }

    /**
     * Uploads a reply and its attachments off the main thread, reporting progress in a determinate
     * dialog. As an inner class it reads the activity's attachments list at upload time, so
     * changes made before the background step runs are included. onPostExecute either adds the
     * reply or shows the server's message.
     */
    public class CommentUploadTask extends AsyncTask< Void, Integer, String> {
        public ProgressDialog         progressDialog;
        public String                 responseText;
        public String                 errorMessage = "";
        /**
         * Starts true. If doInBackground throws before assigning it, it stays true with a null
         * responseText, and addReplyFromResponse then returns without changing anything.
         */
        public boolean                uploadSucceeded = true;

        public String                 broadcastId;
        public String                 replyText;
        /**
         * Set after every part is added and before the request runs, because the progress listener
         * divides by it.
         */
        public long                   totalBytes;

        public CommentUploadTask(String broadcastId, String replyText) {
            this.broadcastId = broadcastId;
            this.replyText = replyText;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(DiscussionForumDetailsActivity.this);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Localized submitting text, with a string resource as the fallback.
            progressDialog.setMessage(LanguagesKeySet.getInstance().getApp_loader_submitting(getString(2132018463)));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(Void... voids) {
            try {
                responseText = uploadReply();
                uploadSucceeded = AppUtils.isSuccessResponse(responseText);
                return responseText;
            } catch (Exception e) {
                FirestoreLogger.logException(getTag(), e);
                return null;
            }
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            FirestoreLogger.logDebug("progress", ": " + progress[0]);
            // Runs on the main thread with percentages built from the entity's byte progress.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A failure shows the message taken from the error JSON and keeps the typed text
                // and attachment.
                if (uploadSucceeded) {
                    onReplySubmitted(DiscussionForumDetailsActivity.this, responseText);
                } else {
                    errorMessage = AppUtils.safeExtractMessage(responseText);
                    ActivityNavigator.showMessage(DiscussionForumDetailsActivity.this, errorMessage );
                }
            } catch (Exception e) {
                FirestoreLogger.logException(getTag(), e);
            }
        }

        /**
         * Sends a multipart POST with a bearer token and app identification headers. The parts are
         * ModuleID, EmployeeID, BroadcastID, Reply and one "File" part per attachment. Images are
         * first re-encoded through compressFile, falling back to the original when that returns
         * null. Only a 200 body is returned as is; any other outcome becomes a localized "try
         * again" error response.
         */
        public final String uploadReply() {
            String responseString = null;
            try {
                BasicHttpParams httpParams = new BasicHttpParams();
                // 3,600,000 ms gives a one-hour limit for establishing the connection. Only the
                // connect timeout is set.
                HttpConnectionParams.setConnectionTimeout(httpParams, 3600000);
                HttpClient httpClient = new DefaultHttpClient(httpParams);

                HttpPost httpPost = new HttpPost(standin.ApiHost.url("https://api.example/api/discussion-forum/reply/create"));
                httpPost.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken());
                httpPost.addHeader("ApplicationID", "in.dortevex.core");
                httpPost.addHeader("ApplicationVersion", "3.5.0");
                httpPost.addHeader("Platform", "Android");

                ProgressMultipartEntity entity = new ProgressMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, null,
                        StandardCharsets.UTF_8,
                        new ProgressMultipartEntity.ProgressListener() {
                            @Override
                            public void onProgress(long current) {
                                // Float division keeps the fraction. Sending 2,500,000 of
                                // 10,000,000 bytes publishes 25, whereas integer division would
                                // give 0 until the end.
                                publishProgress((int) ((current / (float) totalBytes) * 100F));
                            }
                        });
                try {
                    entity.addPart("ModuleID", new StringBody(getModuleId(DiscussionForumDetailsActivity.this)));
                    entity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));
                    entity.addPart("BroadcastID", new StringBody(broadcastId));
                    // The reply text is explicitly UTF-8 so non-ASCII text survives. The id parts
                    // use StringBody's default charset.
                    entity.addPart("Reply", new StringBody(replyText, StandardCharsets.UTF_8));
                    for(int iA = 0; iA < attachments.size(); iA++) {
                        File attachment = new File(((Capture) attachments.get(iA)).getmFilePath());
                        String imageFormat = ((Capture) attachments.get(iA)).getmFileThumbnailPath();
                        if (imageFormat.equalsIgnoreCase("jpg") || imageFormat.equalsIgnoreCase("jpeg") || imageFormat.equalsIgnoreCase("png")) {
                            // The re-encoded copy is sent in place of the original image, which is
                            // itself left on disk.
                            File attachment2 = compressFile(attachment, DiscussionForumDetailsActivity.this);
                            if(attachment2 != null) {
                                entity.addPart("File", new FileBody(attachment2));
                            } else {
                                entity.addPart("File", new FileBody(attachment));
                            }
                        } else {
                            entity.addPart("File", new FileBody(attachment));
                        }
                    }

                    // Counts every part, so it must follow the attachment loop and come before
                    // execute starts calling onProgress.
                    totalBytes = entity.getContentLength();
                    httpPost.setEntity(entity);
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity httpEntity = response.getEntity();

                    int statusCode = response.getStatusLine().getStatusCode();
                    // Any other status leaves responseString null, which selects the error
                    // response below.
                    if (statusCode == 200) {
                        responseString = EntityUtils.toString(httpEntity);
                        if (MixPanel.getInstance()!= null) {
                            // Records an analytics event for the sent comment. It is skipped when
                            // the analytics instance is null.
                            MixPanel.getInstance().actionPerformed("Discussion Forum comments send", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                        }

                    }
                } catch (ClientProtocolException e) {
                    FirestoreLogger.logException(getTag(), e);
                } catch (IOException e) {
                    FirestoreLogger.logException(getTag(), e);
                } catch (Exception e) {
                    FirestoreLogger.logException(getTag(), e);
                } finally {
                    // Releases the client's connections on every path, including failures.
                    httpClient.getConnectionManager().shutdown();
                }
                FirestoreLogger.logDebug(getTag(), "Response:: " + responseString);
                if(!TextUtils.isEmpty(responseString)) {
                    return responseString;
                } else {
                    return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
                }
            } catch (Exception e) {
                return  ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
            }
        }
    }

    /**
     * Posts the employee and reply ids to the delete endpoint. On success it removes the row at
     * the adapter position supplied by the caller. Failures show the server's message.
     */
    public void deleteReply(final String entryId, final int adapterPosition) {
        try {
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                jsonObject.addProperty("ReplyID", entryId);
            } catch (Exception e) {
                FirestoreLogger.logException(getTag(), e);
            }

            BroadcastSyncManager.getInstance3().fetchResponse(DiscussionForumDetailsActivity.this,
                    3, "https://api.example/api/discussion-forum/reply/delete",
                    jsonObject.toString(), true, "", new ResponseListener() {
                        @Override
                        public void onFailureResponse(String failureResponse) {
                            AppUtils.dismissProgressDialog();
                            String message = AppUtils.safeExtractMessage(failureResponse);
                            ActivityNavigator.showMessage(getContext(DiscussionForumDetailsActivity.this), message);
                        }
                        @Override
                        public void onSuccessResponse(String successResponse) {
                            AppUtils.dismissProgressDialog();
                            if(getAdapter(DiscussionForumDetailsActivity.this) != null) {
                                getAdapter(DiscussionForumDetailsActivity.this).removeComment(adapterPosition);
                            }
                        }
                    });


        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }


    /**
     * Asks before deleting. The title reads "Confirm" only when the extra-info preference is "1".
     * Yes calls deleteReply, and No and back-cancel do nothing.
     */
    public void confirmDelete(final String entryId, final int adapterPosition) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            if(ApplicationLoader.getInstance().getPreferences().getShowExtraInfo().equalsIgnoreCase("1")) {
                builder.setTitle("Confirm");
            } else {
                builder.setTitle("");
            }
            builder.setMessage(LanguagesKeySet.getInstance().getApp_discussion_forum_are_you_sure_to_delete_this_comment("Are you sure you want to delete this comment?")).setCancelable(true).setPositiveButton(LanguagesKeySet.getInstance().getApp_yes("Yes"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        deleteReply(entryId, adapterPosition);
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
            builder.setNegativeButton(LanguagesKeySet.getInstance().getApp_no("No"), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //Do nothing
                }
            });
            builder.show();
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }


    /**
     * Reports a reply, identifying the topic by topicId and moduleId. The server's success or
     * failure message is shown either way.
     */
    public void reportReply(final String entryId, final int adapterPosition) {
        try {
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("BroadcastID", topicId);
                jsonObject.addProperty("ModuleID", moduleId);
                jsonObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                jsonObject.addProperty("ReplyID", entryId);
            } catch (Exception e) {
                FirestoreLogger.logException(getTag(), e);
            }

            BroadcastSyncManager.getInstance3().fetchResponse(DiscussionForumDetailsActivity.this,
                    1, "https://api.example/api/discussion-forum/reply/report", jsonObject.toString(),
                    true, "", new ResponseListener() {
                        @Override
                        public void onFailureResponse(String failureResponse) {
                            AppUtils.dismissProgressDialog();
                            String message = AppUtils.safeExtractMessage(failureResponse);
                            ActivityNavigator.showMessage(getContext(DiscussionForumDetailsActivity.this), message);
                        }
                        @Override
                        public void onSuccessResponse(String successResponse) {
                            AppUtils.dismissProgressDialog();
                            String message = AppUtils.extractSuccessMessage(successResponse);
                            ActivityNavigator.showMessage(getContext(DiscussionForumDetailsActivity.this), message);
                        }
                    });
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }


    /**
     * Builds the same confirmation as confirmDelete, but Yes calls reportReply.
     */
    public void confirmReport(final String entryId, final int adapterPosition) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            if(ApplicationLoader.getInstance().getPreferences().getShowExtraInfo().equalsIgnoreCase("1")) {
                builder.setTitle("Confirm");
            } else {
                builder.setTitle("");
            }
            builder.setMessage(LanguagesKeySet.getInstance().getApp_discussion_forum_are_you_sure_to_report_comment_as_abuse("Are you sure you want to report this comment?")).setCancelable(true).setPositiveButton(LanguagesKeySet.getInstance().getApp_yes("Yes"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        reportReply(entryId, adapterPosition);
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
            builder.setNegativeButton(LanguagesKeySet.getInstance().getApp_no("No"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //Do nothing
                }
            });
            builder.show();
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }


    /**
     * Copies the like state, like count and reply count from the adapter's item into currentItem,
     * so onBackPressed returns the updated values. currentItem must be non-null.
     */
    @Override
    public void onItemChanged(DiscussionForumItem mComment, int adapterPosition) {
        currentItem.setIsLiked(String.valueOf(mComment.getIsLiked()));
        currentItem.setLikeCount(mComment.getLikeCount());
        currentItem.setReplyCount(mComment.getReplyCount());
    }


    /**
     * Sends the like without a progress message. Both callbacks only close the shared progress
     * dialog and ignore the response.
     */
    public void likeReply(final String entryId) {
        try {
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                jsonObject.addProperty("ReplyID", entryId);
                // Needs currentItem. If it is null, this property is skipped with a logged
                // exception and the request still goes out.
                jsonObject.addProperty("BroadcastID", currentItem.getBroadcastID());
            } catch (Exception e) {
                FirestoreLogger.logException(getTag(), e);
            }

            BroadcastSyncManager.getInstance3().fetchResponse(DiscussionForumDetailsActivity.this,
                    2, "https://api.example/api/discussion-forum/reply/like", jsonObject.toString(),
                    false, "", new ResponseListener() {
                        @Override
                        public void onFailureResponse(String failureResponse) {
                            AppUtils.dismissProgressDialog();
                        }
                        @Override
                        public void onSuccessResponse(String successResponse) {
                            AppUtils.dismissProgressDialog();
                        }
                    });
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }


    /**
     * Reverses a like through the like-revert endpoint, with the same fire-and-ignore handling as
     * likeReply.
     */
    public void unlikeReply(final String entryId) {
        try {
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                jsonObject.addProperty("ReplyID", entryId);
            } catch (Exception e) {
                FirestoreLogger.logException(getTag(), e);
            }

            BroadcastSyncManager.getInstance3().fetchResponse(DiscussionForumDetailsActivity.this,
                    3, "https://api.example/api/discussion-forum/reply/like/revert", jsonObject.toString(),
                    false, "", new ResponseListener() {
                        @Override
                        public void onFailureResponse(String failureResponse) {
                            AppUtils.dismissProgressDialog();
                        }
                        @Override
                        public void onSuccessResponse(String successResponse) {
                            AppUtils.dismissProgressDialog();
                        }
                    });
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }


    /**
     * Checks connectivity, hides the keyboard and starts the upload against the topic's broadcast
     * id. Offline, it shows a toast and sends nothing.
     */
    public final void postComment(String comment) {
        try {
            if (AppUtils.isInternetAvailable()) {
                ActivityNavigator.hideKeyboard(commentInput);
                CommentUploadTask mSendTask = new CommentUploadTask(currentItem.getBroadcastID(), comment);
                // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
                // queueing on the default serial executor. doInBackground ignores the Void
                // arguments.
                mSendTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{null, null, null});
    
            } else {
                Toast.makeText(this, 
                    LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)), 
                    Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Fills moduleConfig from the first module row matching moduleId. try-with-resources closes
     * the cursor. A non-numeric unread count throws at the last column, leaving the earlier fields
     * set and the UI type unset.
     */
    public final void loadModuleConfig(String moduleId) {

        try (Cursor c = getContentResolver().query(ModuleContract.CONTENT_URI, null,
                    "_module_id=?", new String[]{moduleId}, "_module_id ASC")) {

            if (c != null && c.getCount() > 0) {
                c.moveToFirst();

                moduleConfig.setmModuleID(
                        c.getString(c.getColumnIndex("_module_id")));
                moduleConfig.setmIconURL(
                        c.getString(c.getColumnIndex("_module_icon_url")));
                moduleConfig.setmIconPath(
                        c.getString(c.getColumnIndex("_module_icon_path")));
                moduleConfig.setmColor(
                        c.getString(c.getColumnIndex("_module_color")));
                moduleConfig.setmClientName(
                        c.getString(c.getColumnIndex("_module_client_name")));
                moduleConfig.setIsTagListEnabled(
                        c.getString(c.getColumnIndex("_module_is_tag_list_enabled")));
                moduleConfig.setmName(
                        c.getString(c.getColumnIndex("_module_name")));
                moduleConfig.setmPriority(
                        c.getString(c.getColumnIndex("_module_priority")));
                moduleConfig.setmGroupId(
                        c.getString(c.getColumnIndex("_module_group_id")));
                moduleConfig.setmGroupType(
                        c.getString(c.getColumnIndex("_module_group_type")));
                moduleConfig.setIsFilterEnabled(
                        c.getString(c.getColumnIndex("_module_is_filter_enabled")));
                moduleConfig.setIsHidden(
                        c.getString(c.getColumnIndex("_module_is_hidden")));
                moduleConfig.setBroadcastTags(
                        c.getString(c.getColumnIndex("_module_broadcast_tags")));
                moduleConfig.setmUnread(
                        Integer.parseInt(
                                c.getString(c.getColumnIndex("_module_unread"))));

                // The UI type is fixed to "LIST" and not read from the row.
                moduleConfig.setmUiType("LIST");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Merges a page into replies, skipping entries for which contains is true; that relies on
     * DortevexComment equality. An empty page marks fetching complete.
     */
    @Override
    public void onCompleteAction(ArrayList al, int comingFrom, int comingFromVarient, boolean clearOldData) {
        // Closes the progress dialog and the refresh spinner before merging. A non-empty page is
        // merged only when an adapter exists, and the whole list is then handed back to it.
        try {
            FirestoreLogger.logDebug(
                    logTag,
                    " DiscussionForumItem Count : " + al.size());
    
            FirestoreLogger.logDebug(
                    logTag,
                    " onCompleteAction comingFrom:" + comingFrom +
                            " comingFromVarient:" + comingFromVarient +
                            " clearOldData:" + clearOldData);
    
            AppUtils.dismissProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
    
            if (al.size() > 0) {
    
                if (adapter != null) {
    
                    for (int i = 0; i < al.size(); i++) {
                        if (!replies.contains((DortevexComment) al.get(i))) {
                            replies.add((DortevexComment) al.get(i));
                        }
                    }
    
                    // Clears the fetch-complete flag before the new list is shown, so the adapter
                    // can ask for more.
                    adapter.setFetchComplete(false);
                    adapter.replaceComments(replies);
                }    
            } else {
    
                // No more data
                adapter.setFetchComplete(true);
                adapter.notifyDataSetChanged();
            }
    
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the held list with the topic's embedded replies. It needs an adapter and a non-null
     * currentItem.
     */
    public final void refreshLocalReplies() {
        if(adapter != null) {
            replies.clear();
            replies.addAll(currentItem.getReplies());
            adapter.replaceComments(replies);
        }
    }


    /**
     * A notification launch has no topic list behind it, so one is opened with this topic's extras
     * and this screen finishes. A normal launch returns the adapter's comment list and the updated
     * topic to the caller, but only when an adapter exists.
     */
    @Override
    public void onBackPressed() {
        ActivityNavigator.hideKeyboard(commentInput);
    
        if (fromNotification) {
            Intent intent = new Intent(this, DiscussionForumActivityTest.class);
            intent.putExtra("object", currentItem);
            intent.putExtra("title", title);
            intent.putExtra("moduleId", moduleId);
            // Falls back to topicId when the topic was never loaded.
            intent.putExtra("id", currentItem != null ? currentItem.getBroadcastID() : topicId);
            intent.putExtra("isFromNotification", fromNotification);
            intent.putExtra("TagList", moduleConfig.getBroadcastTags());
            startActivity(intent);
            finish();
            ActivityNavigator.applyExitTransition(this);
            
        } else {
            if (adapter != null) {
                Intent intent = getIntent();
                // Reuses the launching intent as the result, adding the comment list under
                // "objectlink".
                intent.putParcelableArrayListExtra("objectlink", adapter.getCommentList());
                intent.putExtra("object", currentItem);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("id", currentItem.getBroadcastID());
                setResult(RESULT_OK, intent);
            }
            finish();
            ActivityNavigator.applyExitTransition(this);
        }
    }


    /**
     * Permission results for this screen arrive through the launchers registered in
     * registerLaunchers. This override only passes the callback on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0) {
            int permissionResult = grantResults[0];
        }
    }


    /**
     * The lifecycle overrides below only call the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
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
     * Forwards a page from the paging source with isRefresh false and checkFurtherPaging true, so
     * further pages return through onCompleteAction. clearOldData becomes the showCompleteList
     * flag.
     */
    public void loadMoreComments(ArrayList al, boolean clearOldData, boolean isShowProgressDialog) {
        FirestoreLogger.logDebug(logTag, " goForLoadMoreDatabaseData al:" + al.size() + " clearOldData:" + clearOldData + " isShowProgressDialog:" + isShowProgressDialog);
        loadComments(al, clearOldData, false, isShowProgressDialog, true);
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
            File compressedFile = new File(context.getCacheDir(), "compressed_" + file.getName());
            saveBitmap(compressedFile.getAbsolutePath(), bitmap);
            return compressedFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
