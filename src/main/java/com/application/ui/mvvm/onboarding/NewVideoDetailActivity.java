/*
 * Shows one video broadcast: its title, description, author and thumbnail, with a play button and
 * pull-to-refresh for its counts. onCreate runs bindViews, getIntentData and populateFromUniversal
 * in that order, because the broadcast and module ids and the context must be set before the
 * database lookup and showDetails use them. Tapping play opens the full-screen player when the
 * local file exists, and otherwise starts a download. Refreshing fetches view and seen counts and
 * writes them into the table chosen by category. The methods share state through the activity's
 * public fields rather than through parameters.
 */
package com.application.ui.mvvm.onboarding;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.VideoFullScreenActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import unnamed.ImageStyle;
import unnamed.DortevexContract;
import unnamed.DortevexFileContract;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.TargetContract;
import unnamed.TrainingContract;
import unnamed.TrainingFileContract;

public class NewVideoDetailActivity extends BaseActivity2 implements OnPermissionCallback {

    public static final String logTag = NewVideoDetailActivity.class.getSimpleName();
    /**
     * Set from the "id" extra, then replaced by the parcelled Universal's broadcast id when that
     * extra exists.
     */
    public String broadcastId;
    public String actionUrl, viewCount, likeCount;
    /**
     * Read state of the broadcast as a whole, from the Universal and then from the newest stored
     * row; isRead below comes from the first file entry.
     */
    public boolean isReadState;
    public boolean isRead;

    public String moduleId, category, title, description, by;
    public String language, thumbnailUrl, thumbnailUrlPath, remoteUrl, remoteUrlPath, link;
    /**
     * These four lists get one entry per non-null FileInfo, in the same order, so index i refers
     * to the same file in each.
     */
    public ArrayList languages = new ArrayList();
    public ArrayList remoteUrls = new ArrayList();
    public ArrayList remoteUrlPaths = new ArrayList();
    public ArrayList sizes = new ArrayList();
    public Intent intent;

    public FrameLayout frameLayout;
    /**
     * Set from the "isFromNotification" extra; it gates the notification-click analytics event in
     * onCreate.
     */
    public boolean fromNotification = false;
    public AppCompatTextView textViewTitle, textViewDescription, textViewAuthorName;
    public ShapeableImageView imageViewThumb, imageViewPlayButton;
    public CircleImageView imageViewAuthorLogo;
    public String placeholder = "";
    public String fileId;
    public String duration;
    public String fileSize;
    public NestedScrollView nestedScrollView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String sentDate, sentTime;
    public Universal universal = new Universal();

    public Context context;
    public PermissionHelper permissionHelper;
    public boolean fromNotificationCenter = false;

    //region: Permissions

    private void initPermissions() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    @Override
    public void onPermissionGranted(String[] permissionName) {
        try {
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        ActivityNavigator.showToast( NewVideoDetailActivity.this, getString(R.string.no_permission) );
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        createPermissionDialog(permissionName).show();
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showToast( NewVideoDetailActivity.this, getString(R.string.no_permission)  );
    }

    /**
     * The dialog title joins the app name with the raw permission string, so the user sees the
     * full permission constant.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog dialog = new AlertDialog.Builder(this)
            .setTitle(getResources().getString(R.string.app_name) +
                " requires " + permission + " permission")
            .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Hands control back to the helper, which repeats the system request after the
                // explanation.
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        // A null listener on the negative button just dismisses the dialog, so no request is made.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), (DialogInterface.OnClickListener) null);
        return dialog;
    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionPreGranted(String s) {

    }

    // Falls back to the default file stored locally when no path came with the broadcast
    private void loadFilePathFromDb() {
        Cursor cursor = null;
        try {
            // Runs only when the broadcast gave no path and both id and category are known; an
            // existing path is never overwritten.
            if (TextUtils.isEmpty(remoteUrlPath) && !TextUtils.isEmpty(broadcastId) && !TextUtils.isEmpty(category)) {
                // Only "dortevex" (any case) uses the dortevex file table. Every other category is
                // looked up in the training file table.
                if (category.equalsIgnoreCase("dortevex")) {
                    // Rows come back in ascending _id order, and the loop keeps assigning on every
                    // default row, so the last default row wins. For example, two default rows
                    // with _id 3 and 7 leave the path from row 7.
                    cursor = getContentResolver().query(DortevexFileContract.CONTENT_URI, null, "_dortevex_id=?", new String[]{broadcastId}, "_id ASC");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            // The flag is stored as text, and Boolean.parseBoolean treats anything
                            // other than "true" in any case, including null, as false.
                            if (Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_dortevex_file_is_default")))) {
                                remoteUrlPath = cursor.getString(cursor.getColumnIndex("_dortevex_file_path"));
                            }
                        } while (cursor.moveToNext());
                    }
                } else {
                    // Same scan as the branch above, but keyed by _training_id, and it takes the
                    // default row's _training_file_type value.
                    cursor = getContentResolver().query(TrainingFileContract.CONTENT_URI, null, "_training_id=?", new String[]{broadcastId}, "_id ASC");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            if (Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_training_file_is_default")))) {
                                remoteUrlPath = cursor.getString(cursor.getColumnIndex("_training_file_type"));
                            }
                        } while (cursor.moveToNext());
                    }
                }
                // Closed only on the path that opened a cursor; the outer condition keeps query
                // and close together.
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    private void downloadFile() {
        try {
            if (AppUtils.isNetworkAvailable()) {

                // Fills remoteUrlPath from the local tables first, so the task gets a destination
                // when the broadcast had none.
                loadFilePathFromDb();

                // Long.parseLong throws on a null or non-numeric fileSize; the outer catch then
                // logs it and no download starts.
                FileDownloadTask downloadTask = new FileDownloadTask(NewVideoDetailActivity.this, false, false, remoteUrl, remoteUrlPath,
                    1, Long.parseLong(fileSize), logTag);
                downloadTask.execute();
                downloadTask.setListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadFinished(boolean isCompleted, String errorMsg) {

                        // A failed download (isCompleted false) shows nothing here.
                        if (isCompleted) {
                            if (TextUtils.isEmpty(remoteUrlPath) == false) {
                                // After the video arrives, the thumbnail is fetched on the shared
                                // executor so the callback thread is not held up.
                                AppUtils.executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils.downloadFile(1, true, false, thumbnailUrl, AppUtils.getFileName(thumbnailUrl));
                                    }
                                });
                            } else {
                                ActivityNavigator.showToast(NewVideoDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        }
                    }
                });

            } else {
                // With no network the user gets an alert popup over the main frame instead of a
                // download.
                AppUtils.showPopup(NewVideoDetailActivity.this, frameLayout, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    private void populateFromUniversal() {
        // A null universal skips everything below, including showDetails, so the views keep their
        // layout defaults.
        if (universal != null) {
            title = universal.getTitle();
            description = universal.getDescription();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            by = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isReadState = universal.getIsRead();

            actionUrl = universal.getActionURL();

            ArrayList<FileInfo> mArrayListFileInfo = universal.getmArrayListFileInfo();
            if (mArrayListFileInfo != null) {
                // Null entries are skipped, so list positions stop matching the original file
                // indexes once a null appears.
                for (int i = 0; i < mArrayListFileInfo.size(); i++) {
                    FileInfo fileInfo = mArrayListFileInfo.get(i);
                    if (fileInfo != null) {
                        remoteUrls.add(fileInfo.getRemoteURL());
                        remoteUrlPaths.add(fileInfo.getRemoteURLPath());
                        sizes.add(fileInfo.getSize());
                        languages.add(fileInfo.getLanguage());

                        // Only the first file (index 0) feeds the single-file fields used for
                        // playback and thumbnail; if entry 0 is null, none of them are set here.
                        if(i == 0) {
                            fileId = fileInfo.getFileID();
                            isRead = fileInfo.getIsRead();
                            remoteUrlPath = fileInfo.getRemoteURLPath();
                            remoteUrl = fileInfo.getRemoteURL();
                            language = fileInfo.getLanguage();
                            fileSize = fileInfo.getSize();
                            thumbnailUrlPath = fileInfo.getThumbnailURLPath();
                            duration = fileInfo.getDuration();
                            thumbnailUrl = fileInfo.getThumbnailURL();
                        }
                    }
                }
            }

            // The stored row for the same module and broadcast holds fresher counts than the
            // parcelled object, so it overrides them.
            Cursor cursor = context.getContentResolver().query(
                BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?",
                new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
            if (cursor != null && cursor.getCount() > 0) {
                ArrayList<Universal> broadcasts = Universal.retrieveFromDatabase(cursor);
                if (broadcasts.size() > 0) {
                    // This local Universal hides the field only inside this block; the field keeps
                    // the parcelled object.
                    Universal universal = broadcasts.get(0);
                    likeCount = universal.getLikeCount();
                    viewCount = universal.getViewCount();
                    isReadState = universal.getIsRead();
                }
            }
            if (cursor != null)
                cursor.close();

            // Shown only after the stored counts are merged, so the read check in showDetails sees
            // the latest read state.
            showDetails();
        }
    }

    private void bindViews() {
        try {
            frameLayout = (FrameLayout) findViewById(R.id.main_content);
            swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
            textViewTitle = (AppCompatTextView) findViewById(R.id.app_titletv);
            imageViewThumb = (ShapeableImageView) findViewById(R.id.item_imageview);
            imageViewPlayButton = (ShapeableImageView) findViewById(R.id.video_play_imageview);
            imageViewAuthorLogo = (CircleImageView) findViewById(R.id.channel_logoicon);
            textViewAuthorName = (AppCompatTextView) findViewById(R.id.image_label_tv);
            textViewDescription = (AppCompatTextView) findViewById(R.id.app_descriptiontv);
            nestedScrollView = (NestedScrollView) findViewById(R.id.nestedscrollview);
            // populateFromUniversal queries through this context, so bindViews must run first.
            context = NewVideoDetailActivity.this;
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    private void playVideo() {

        // With no local copy the tap starts a download instead; the user has to tap again to play
        // once it finishes.
        if (checkIfFileExists(remoteUrlPath) == false) {
            downloadFile();
            return;
        }

        try {
            Intent in = new Intent(NewVideoDetailActivity.this, VideoFullScreenActivity.class);
            // The player gets the local path plus the remote link and size, so it has both the
            // file and its source.
            in.putExtra("path", remoteUrlPath);
            in.putExtra("filelink", remoteUrl);
            in.putExtra("filesize", fileSize);
            in.putExtra("IsRead", isRead);
            in.putExtra("time", 0);
            in.putExtra("id", broadcastId);
            in.putExtra("fileid", fileId);
            in.putExtra("category", category);
            in.putExtra("moduleId", moduleId);
            in.putExtra("ishideseekbar", false);
            // The whole broadcast is passed on so the player can report against the same object.
            in.putExtra("universal_object", universal);
            startActivity(in);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    private void fetchCounts() {
        // Without network nothing is fetched and the spinner is stopped.
        if (AppUtils.isNetworkAvailable()) {
            // Checks before setting so a pull that already shows the spinner is not set a second
            // time.
            if (swipeRefreshLayout.isRefreshing() == false) {
                swipeRefreshLayout.setRefreshing(true);
            }
            DetailFetchTask task = new DetailFetchTask(NewVideoDetailActivity.this, broadcastId, category, logTag);
            task.execute();
            task.setListener(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String seenNo) {
                    updateCountsInDb(viewCount, seenNo);
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    // region: Helper Methods
    private void loadThumbnail(String thumbnailPath) {
        try {
            FirestoreLogger.logDebug(logTag, "setImageViewPager");
            Uri imageUri = null;
            // Uses a content URI from FileProvider when ActivityNavigator.shouldUseFileProvider
            // says so, and a plain parsed path otherwise.
            if (ActivityNavigator.shouldUseFileProvider()) {
                imageUri = FileProvider.getUriForFile(NewVideoDetailActivity.this, "in.dortevex.core", new File(thumbnailPath));
            } else {
                imageUri = Uri.parse(thumbnailPath);
            }
            imageViewThumb.setImageURI(imageUri);
        } catch (Exception e) {
            // Any failure, such as a path outside the provider's configured roots, falls back to
            // loading the remote thumbnail URL with the 16:9 placeholder.
            Picasso.get().load(thumbnailUrl).placeholder(R.drawable.placeholder_16x9).error(R.drawable.placeholder_16x9).into(imageViewThumb);
            FirestoreLogger.logException(logTag, e);
        }
    }
    // endregion

    private void showDetails() {
        try {
            textViewTitle.setText(title);
            textViewDescription.setText(description);

            // An empty author leaves whatever text the layout already has.
            if (TextUtils.isEmpty(by) == false) {
                textViewAuthorName.setText(by);
            }

            // Prefers the thumbnail already saved on the device and loads the remote URL only when
            // checkIfFileExists reports no local file.
            if (checkIfFileExists(thumbnailUrlPath)) {
                loadThumbnail(thumbnailUrlPath);
            } else {
                Picasso.get().load(thumbnailUrl).placeholder(R.drawable.placeholder_16x9).error(R.drawable.placeholder_16x9).into(imageViewThumb);
            }

            // Runs every time details are shown, whatever the current read state.
            markAsRead();

            // Reports a read only for broadcasts that are not archived and that validReadCall
            // accepts for the current read state.
            if (universal != null && universal.getIsArchived() == false && validReadCall(isReadState)) {
                BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
            }

            // Logged on every call, unlike the report above, which has conditions.
            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    private void initPlayButton() {
        try {
            imageViewPlayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVideo();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    private void initRefreshColors() {
        // The spinner cycles through these five colors while refreshing.
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"), Color.parseColor("#8F46AD"), Color.parseColor("#02B86B"), Color.parseColor("#008CED"));
    }

    private void initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void initListeners() {
        initPlayButton();
        initRefreshListener();
    }

    /**
     * Pull-to-refresh only reloads counts; the title, description and thumbnail are not fetched
     * again.
     */
    private void refreshData() {
        fetchCounts();
    }

    /**
     * Each count is written only when non-null, and only for the three category groups below; any
     * other category writes nothing. For example, category "Training" with viewCount "12" and a
     * null likeCount makes a single update that sets _training_view_count to "12".
     */
    private void updateCountsInDb(String viewCount, String likeCount) {
        if (viewCount != null) {
            ContentValues contentValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                contentValues.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                contentValues.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                contentValues.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, contentValues, "_target_id=?", new String[]{broadcastId});
            }
        }

        if (likeCount != null) {
            ContentValues contentValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                contentValues.put("_dortevex_seen_no", likeCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                contentValues.put("_training_seen_no", likeCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                contentValues.put("_target_seen_no", likeCount);
                getContentResolver().update(TargetContract.CONTENT_URI, contentValues, "_target_id=?", new String[]{broadcastId});
            }
        }
    }

    private void markAsRead() {
        try {
            ContentValues contentValues = new ContentValues();
            // The flag is saved as the text "true" together with the ids that identify the
            // broadcast row.
            contentValues.put("_isread", String.valueOf(true));
            contentValues.put("_broadcastid", broadcastId);
            contentValues.put("_moduleid", moduleId);
            try {
                if (isReadState == false && (fromNotification || fromNotificationCenter) && TextUtils.isEmpty(viewCount) == false) {
                    Integer.parseInt(AppUtils.getNumericString(viewCount));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }
            // The save runs even if the count parsing above failed, because that failure is caught
            // within its own block.
            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    private void getIntentData() {

        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                // A missing "category" extra throws here, and the outer catch then closes the
                // screen.
                category = intent.getStringExtra("category").toString();
                fromNotification = intent.getBooleanExtra("isFromNotification", false);

                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(logTag, e);
                }

                // Without the parcelled broadcast the screen has nothing to show, so it closes
                // right away.
                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");

                    // The parcelled object's ids replace the ones from the "id" and "moduleId"
                    // extras.
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();

                    // Only the first file's id is taken here; populateFromUniversal reads the rest
                    // of that entry.
                    if (universal.getmArrayListFileInfo().size() > 0) {
                        fileId = universal.getmArrayListFileInfo().get(0).getFileID();
                    }
                } else {
                    finish();
                    ActivityNavigator.applyExitTransition(NewVideoDetailActivity.this);
                }


                // Screen-visit analytics are sent only when the caller passed an origin code.
                if (intent.hasExtra("comingfrom")) {
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
                    }
                }
            } catch (Exception e) {
                // Any error while reading the extras closes the screen with the usual exit
                // transition.
                FirestoreLogger.logException(logTag, e);
                finish();
                ActivityNavigator.applyExitTransition(NewVideoDetailActivity.this);
            }
        }
    }

    /**
     * Closes the screen with the same exit transition used when the intent data is unusable.
     */
    public void OnBackClick(View v) {

        finish();
        ActivityNavigator.applyExitTransition(NewVideoDetailActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_video_detail);

        // Called right after the layout is set, before any view is bound or data is read.
        setSecurity();

        try {
            bindViews();
            getIntentData();
            populateFromUniversal();
            // The permission request comes after the details are drawn, so the screen fills in
            // without waiting for the user's answer.
            initPermissions();
            initListeners();
            initRefreshColors();

            if (MixPanel.getInstance() != null) {
                // The notification-click event is sent only when the screen was opened from a
                // notification; the open and click events below are sent on every open.
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.findModuleName(universal.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.findModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the helper can finish requests that went through a settings screen.
        permissionHelper.onActivityForResult(requestCode );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the helper can turn the system result into the granted or declined
        // callbacks above.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
