/*
 * Shows the detail screen for one award broadcast. It reads the "id" and "moduleId" extras,
 * queries BroadcastContract2 for the matching row, copies its fields into activity state and binds
 * them to the title, receiver, date, description and thumbnail views. onCreate runs initViews,
 * requestStoragePermission, getIntentData, setupViews and setupScrollListener in that order, and
 * onPermissionGranted calls getIntentData again, which reloads and rebinds the row. Attachments
 * missing on disk are fetched with FileDownloadTask, and the pendingDownloads counter decides when
 * the thumbnail is drawn. The congratulate and send-message actions write flags back through the
 * content provider and report them through BroadcastReporter, while MixPanel and EventTracker
 * receive the analytics events.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.SimpleItem;
import com.application.beans.Universal;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import unnamed.NewsFeedContract;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.ScreenTracker;
import unnamed.SimpleItemAdapter;
import unnamed.TrainingContract;

public class AwardDetailActivityTest extends BaseActivity2 implements OnPermissionCallback {

    /**
     * Log tag for FirestoreLogger; it is also passed to each FileDownloadTask.
     */
    private static final String TAG = "AwardDetailActivityTest";
    private Context activityContext;
    /**
     * broadcastId and moduleId come from intent extras and together select the provider row.
     * category decides which provider and which columns markAsRead and addViewCount write.
     */
    private String broadcastId, moduleId, category;
    /**
     * Starts as true and is overwritten from the loaded row in loadFromCursor.
     */
    boolean isSharingEnabled = true;
    private int limit;
    private boolean isLike = false;
    /**
     * viewCount is kept as text; addViewCount parses it as an int before adding one.
     */
    private String viewCount, likeCount, awardDate, receiverName = "";
    /**
     * Replaced by the loaded row's file list in loadFromCursor. Entry 0 is the one shown as the
     * thumbnail.
     */
    private ArrayList<FileInfo> fileInfoList = new ArrayList<>();
    /**
     * Number of FileDownloadTask runs started but not yet reported back. downloadFile increments
     * it and the completion callback decrements it.
     */
    private int pendingDownloads;
    private String language, maxCount, title, description, author, startTime, thumbLink, thumbPath;
    /**
     * Launch intent, kept so that showCorruptedFileDialog can restart this screen with the same
     * extras.
     */
    private Intent intent;
    private boolean isRead, isCongratulated, isMessaged;
    private final ArrayList items = new ArrayList<>();
    /**
     * Set to 1 once a row has been loaded.
     */
    private int readState = -1;
    private PermissionHelper permissionHelper;
    /**
     * When isFromNotification is true, leaving the screen opens MotherActivity instead of just
     * finishing.
     */
    private boolean isFromNotification, fromNotificationCenter = false;
    private RelativeLayout rootLayout;
    ImageView backButton;
private AppCompatTextView moduleNameView, titleView, receiverNameView, dateView, descriptionView;
private CardView wishesCard;
private ImageView congratulateIcon, thumbView,messageIcon;
/**
 * Starts as an empty Universal, so the null checks pass and the onCreate analytics can read it
 * before any row loads. loadFromCursor replaces it with the first row found.
 */
private Universal universal = new Universal();
    private NestedScrollView scrollView;
    private View scrollIndicator;
    private TextView wishesView;
    /**
     * Offers a single OK button that deletes the given file or directory tree, relaunches this
     * screen with the same intent and finishes the current instance, so the relaunched screen
     * binds from scratch. Any failure while building or showing the dialog is only logged.
     */
    private void showCorruptedFileDialog(String fileOnDiskPath) {
        try {

            final AlertDialog.Builder alertDialogBuilder;
            alertDialogBuilder = new AlertDialog.Builder(this
                    , R.style.DeleteDialog);

            alertDialogBuilder.setTitle(getResources().getString(R.string.app_corrupt_file_error));
            alertDialogBuilder
                    .setMessage(getResources().getString(R.string.app_corrupt_file_message));
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.app_ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (universal != null) {

                                // For an archived broadcast, OK returns before dismiss, so the
                                // file is kept and the dialog stays open. Because the builder is
                                // cancelable, Back can still close it.
                                if (universal.getIsArchived()) {
                                    return;
                                }
                            }
                            dialog.dismiss();
                            File fileToDelete = new File(fileOnDiskPath);
                            AppUtils.deleteRecursively(fileToDelete);
                            // The new instance is started before finish() so the relaunch keeps
                            // the same extras and the transition plays over the old screen.
                            startActivity(intent);
                            ActivityNavigator.applyEnterTransition(AwardDetailActivityTest.this);
                            finish();
                        }
                    });

            alertDialogBuilder.show();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE without forcing acceptance. The outcome comes back through
     * the OnPermissionCallback methods below, after onRequestPermissionsResult forwards it to
     * permissionHelper.
     */
    private void requestStoragePermission() {
        try {
            // The helper is stored in a field because onActivityResult, onRequestPermissionsResult
            // and the explanation dialog all call it later.
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper
                    .setForceAccepting(false)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Starts a background download of the file at the given index of fileInfoList into its local
     * path. Without a network nothing is started and pendingDownloads is unchanged. The size field
     * is parsed with Long.parseLong, so a null or non-numeric size throws before the task exists;
     * the exception is logged and no download happens.
     */
    private void downloadFile(final int position) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                FileDownloadTask fileDownloadTask = new FileDownloadTask(this, false, false, fileInfoList.get(position).getRemoteURL(),
                        fileInfoList.get(position).getRemoteURLPath(), 0, Long.parseLong(fileInfoList.get(position).getSize()), TAG);
                fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean isComplete, String fileOnDiskPath) {
                        // Decremented for every completion, whether it succeeded or failed, so the
                        // count returns to zero once every started task has reported back.
                        pendingDownloads--;
                        if (isComplete) {
                            if (!TextUtils.isEmpty(fileInfoList.get(position).getRemoteURLPath())) {
                                // Only the download that finishes last refreshes the
                                // thumbnail, and showThumbnail always displays entry 0.
                                if (pendingDownloads == 0) {
                                    showThumbnail(fileInfoList);
                                }
                            } else {
                                // A successful download with no local path, and any failed
                                // download, both end in the same "download again" message.
                                ActivityNavigator.showMessage(AwardDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_image)));
                            }
                        } else {
                            ActivityNavigator.showMessage(AwardDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_image)));
                        }
                    }
                });
                // Incremented before execute() so this task is counted before its callback can
                // run. For example, with two missing files the count goes 1, 2, then 1 after the
                // first completion and 0 after the second, and only that last completion draws the
                // thumbnail.
                pendingDownloads++;
                fileDownloadTask.execute();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Returns at once for a null or empty cursor. Otherwise only the first Universal built from
     * the cursor is used; its fields fill the activity state, start time, language and max count
     * get fixed values, and bindData draws the screen.
     */
    private void loadFromCursor(Cursor cursor) {
        if (cursor == null || cursor.getCount() <= 0) return;

        ArrayList<Universal> notifications = Universal.retrieveFromDatabase(cursor);
        if (notifications.size() > 0) {
            universal = notifications.get(0);
            title = universal.getTitle();
            description = universal.getDescription();
            isLike = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            isRead = universal.getIsRead();
            author = universal.getBy();
            receiverName = universal.getAwardReceiverName();
            awardDate = universal.getAwardDate();
            startTime = "00:00:00";
            isCongratulated = universal.getIsCongratulated();
            isMessaged = universal.getIsMessaged();
            // This list becomes the one bindData checks on disk and the one the thumbnail and
            // full-screen viewer use.
            fileInfoList = universal.getmArrayListFileInfo();
            language = "english";
            maxCount = "100";
            thumbLink = universal.getThumbLink();
            thumbPath = universal.getThumbPath();
            readState = 1;

            bindData();

            // The "comingfrom" extra is passed to MixPanel as a position, defaulting to 0. The
            // report is skipped when MixPanel has no instance.
            if (intent.hasExtra("comingfrom")) {
                int postion = intent.getIntExtra("comingfrom", 0);
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().screenVisitedDetails(moduleId, universal, postion);
                }
            }
        }
    }

    /**
     * Looks up every view that bindData, the listeners and the scroll indicator use, and reads the
     * item limit from preferences. An exception is only logged, which leaves the remaining view
     * fields null.
     */
    private void initViews() {

        try {
            rootLayout = findViewById(R.id.root_layout);
            backButton = findViewById(R.id.backButton);
            moduleNameView = findViewById(R.id.moduleNameView2);
            titleView = findViewById(R.id.titleView2);
            receiverNameView = findViewById(R.id.receiverNameView);
            dateView = findViewById(R.id.dateView);
            descriptionView = findViewById(R.id.descriptionView2);
            wishesCard = findViewById(R.id.wishes_button2);
            thumbView = findViewById(R.id.thumbView2);
            activityContext            = this;
            limit                      =  ApplicationLoader.getInstance().getPreferences().getLimit();
            congratulateIcon= findViewById(R.id.congratulate_icon);
            messageIcon= findViewById(R.id.message_icon);
            scrollView                  = findViewById(R.id.scrollView3);
            scrollIndicator = findViewById(R.id.scrollIndicator);
            wishesView = findViewById(R.id.wishes_view2);
            // The wishes label comes from LanguagesKeySet, with the app_wishes string resource as
            // the fallback argument.
            wishesView.setText(LanguagesKeySet.getInstance().getApp_wishes(ApplicationLoader.getInstance().getString(R.string.app_wishes)));

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Draws only entry 0 of the list into thumbView. The Uri is built with FileProvider when
     * ActivityNavigator.shouldUseFileProvider() says so; otherwise the local path is parsed
     * directly as a Uri. An empty list, or any failure while loading, falls back to the default
     * background logo.
     */
    private void showThumbnail(ArrayList<FileInfo> thumbList) {
        try {
            FirestoreLogger.logDebug(TAG, "setImageViewPager");
            if (thumbList.size() > 0) {
                Uri uri;
                if (ActivityNavigator.shouldUseFileProvider()) {
                    // The file path passed to getUriForFile must sit under a location the named
                    // provider is configured to share, or getUriForFile throws; the outer catch
                    // then shows the default logo.
                    uri = FileProvider.getUriForFile(this, "in.dortevex.core", new File(thumbList.get(0).getRemoteURLPath()));
                } else {
                    uri = Uri.parse(thumbList.get(0).getRemoteURLPath());
                }


                try {
                    thumbView.setImageURI(uri);
                } catch (Exception e) {
                    thumbView.setImageResource(R.drawable.ic_default_background_logo2);
                    FirestoreLogger.logException(TAG, e);
                }
            } else {
                try {
                    thumbView.setImageResource(R.drawable.ic_default_background_logo2);
                } catch (Exception e) {
                    thumbView.setImageResource(R.drawable.ic_default_background_logo2);
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e) {
            thumbView.setImageResource(R.drawable.ic_default_background_logo2);
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills the text views, then walks fileInfoList to decide whether the thumbnail can be drawn
     * now. Afterwards it updates both icons, marks the item read, refreshes the options menu,
     * reports the read and logs an event. Any exception stops the remaining steps and is only
     * logged.
     */
    private void bindData() {

        try {

             receiverNameView.setText(receiverName);
             titleView.setText(title);
             // The date text is "on " followed by the output of AppUtils.formatDate.
             dateView.setText("on " + AppUtils.formatDate(awardDate));
            descriptionView.setText(description);
            moduleNameView.setText(AppUtils.findModuleName(moduleId));

            AppUtils.applyTypeface(moduleNameView);
            AppUtils.applyTypeface(titleView);
            AppUtils.applyTypeface(receiverNameView);

            // Stays true only if every file exists locally and has a remote URL. For example, with
            // three files where index 1 is missing, downloadFile(1) runs, this becomes false, and
            // the thumbnail appears later when pendingDownloads returns to zero.
            boolean showToaster = true;
            for (int i = 0; i < fileInfoList.size(); i++) {
                if (checkIfFileExists(fileInfoList.get(i).getRemoteURLPath())) {
                    if (!TextUtils.isEmpty(fileInfoList.get(i).getRemoteURL())) {
                        // The corruption check runs only for categories other than "award".
                        // category must be non-null here, or equalsIgnoreCase throws and the catch
                        // skips the rest of the binding.
                        if(!category.equalsIgnoreCase("award")) {
                            if (isFileCorrupted(fileInfoList.get(i))) {
                                showCorruptedFileDialog(fileInfoList.get(i).getRemoteURLPath());
                            }
                        }
                    } else {
                        // A local file with no remote URL also keeps the thumbnail from being
                        // drawn here.
                        showToaster = false;
                    }
                } else {
                    downloadFile(i);
                    showToaster = false;
                }
            }
            if (showToaster) {
showThumbnail(fileInfoList);
            }

            // The icons show a filled or outline drawable depending on the congratulated and
            // messaged flags from the row.
            if (isCongratulated) {
                congratulateIcon.setImageDrawable(activityContext.getResources().getDrawable(R.drawable.ic_congratulate_icon_fill));
            } else {
                congratulateIcon.setImageDrawable(activityContext.getResources().getDrawable(R.drawable.ic_congratulate_icon));
            }

            if (isMessaged) {
                messageIcon.setImageDrawable(activityContext.getResources().getDrawable(R.drawable.ic_msg_icon_fill));
            } else {
                messageIcon.setImageDrawable(activityContext.getResources().getDrawable(R.drawable.ic_msg_icon));
            }

            // isRead still holds the value loaded before markAsRead ran, so the read report and
            // addViewCount both see the state from before this visit.
            markAsRead();
            supportInvalidateOptionsMenu();
if (universal != null) {

    // The read report is sent only for items that are not archived and when validReadCall accepts
    // the earlier read flag.
    if (!universal.getIsArchived() && validReadCall(isRead)) {
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
    }
}
            // This event is logged on every bind, including the second bind after the permission
            // is granted.
            EventTracker.logEvent(EventTracker.createEvent(moduleId, Actions.getInstance().getRead(), broadcastId, title));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void resetState() {
    }


    /**
     * Wires the back, wishes, congratulate, message and thumbnail controls. An exception while
     * wiring is only logged, and the controls after the failing one get no listener.
     */
    private void setClickListeners() {
        try {

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Same routing as onBackPressed: a launch from a notification goes to
                        // MotherActivity, any other launch just finishes.
                        if (isFromNotification) {
                            Intent intent = new Intent(AwardDetailActivityTest.this, MotherActivity.class);
                            startActivity(intent);
                            finish();
                            ActivityNavigator.applyExitTransition(AwardDetailActivityTest.this);
                        } else {
                            finish();
                            ActivityNavigator.applyExitTransition(AwardDetailActivityTest.this);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            wishesCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wishes list opens only when a network is available and receives the
                    // broadcast and module ids. Without a network, a connection message is shown
                    // instead.
                    if (AppUtils.isNetworkAvailable()) {
                        Intent intent = new Intent(AwardDetailActivityTest.this, AwardWishesActivityTest.class);
                        intent.putExtra("id", broadcastId);
                        intent.putExtra("moduleId", moduleId);

                        AwardDetailActivityTest.this.startActivity(intent);
                        ActivityNavigator.applyEnterTransition(AwardDetailActivityTest.this);
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().actionPerformed("View list of people who congratulated button click", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                        }
                    } else {
                        ActivityNavigator.showMessage(AwardDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                    }
                }
            });

            congratulateIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Taps on an archived item are ignored.
                        if (universal != null) {

                            if (universal.getIsArchived()) {
                                return;
                            }
                        }

                        ContentValues contentValues = new ContentValues();
                        // Congratulating is one-way here. Once isCongratulated is true, further
                        // taps return before anything is written.
                        if (Boolean.valueOf(isCongratulated)) {
                            return;
                        } else if (!Boolean.valueOf(isCongratulated)) {
                            // The first tap reports the congratulation, sets the flag, stores
                            // "_iscongratulated" as the text "true" for this module and broadcast,
                            // and switches to the filled icon.
                            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, "award", Actions.getInstance().getCongratulate(), "");
                            isCongratulated = true;
                            contentValues.put("_iscongratulated", String.valueOf(true));
                            ActivityNavigator.showSuccessMessage(AwardDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_award_you_just_congratulated("You just congratulated!"));

                        } else {
                            BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, "award", Actions.getInstance().getCongratulate(), "");
                            isCongratulated = false;
                            contentValues.put("_iscongratulated", String.valueOf(false));

                        }
                        getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_moduleid=? AND _broadcastid=?", new String[]{moduleId, broadcastId});
                        if (isCongratulated) {
                            congratulateIcon.setImageDrawable(activityContext.getResources().getDrawable(R.drawable.ic_congratulate_icon_fill));
                        } else {
                            congratulateIcon.setImageDrawable(activityContext.getResources().getDrawable(R.drawable.ic_congratulate_icon));
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            messageIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The check reads the flag on universal rather than the isMessaged field. The
                    // flag is set before the dialog opens, and the dialog's close and empty-submit
                    // paths set it back to false.
                    if (!universal.getIsMessaged()) {
                        universal.setIsMessaged(true);
                        showMessageDialog(universal);
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().actionPerformed("award Send Message click", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                        }
                    }

                }
            });

            thumbView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the full-screen viewer with the whole file list, starting at
                        // position 0.
                        Intent intent = new Intent(AwardDetailActivityTest.this, ImageFullScreenActivityTest.class);
                        intent.putExtra("object", fileInfoList);
                        intent.putExtra("position", 0);
                        intent.putExtra("moduleId", moduleId);
                        intent.putExtra("category", category);
                        startActivity(intent);
                        ActivityNavigator.applyEnterTransition(AwardDetailActivityTest.this);

                        // The entries are marked read only on the in-memory FileInfo objects;
                        // nothing in this handler writes them to a provider.
                        for (int i = 0; i < fileInfoList.size(); i++) {
                            fileInfoList.get(i).setIsRead("true");
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Must run after initViews, because the listeners are attached to views found there.
     */
    private void setupViews() {

        setClickListeners();
        setToolBarOption();
    }

    /**
     * Reads the id, moduleId, category and notification extras, then loads the matching row
     * through loadFromCursor. If id or moduleId is empty, or any step throws, the activity
     * finishes with the exit transition. A null intent leaves the state unchanged.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                if (intent.hasExtra("id")) {
                    broadcastId = intent.getStringExtra("id");
                }
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }
                if (intent.hasExtra("category")) {
                    category = intent.getStringExtra("category");
                }
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                if (!TextUtils.isEmpty(broadcastId) && !TextUtils.isEmpty(moduleId)) {

                    // The selection uses ? placeholders bound to moduleId and broadcastId, so at
                    // most the rows of this module and broadcast are returned.
                    Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI,
                            null,
                            "_moduleid=? AND _broadcastid=?",
                            new String[]{moduleId, broadcastId}, null);

                    loadFromCursor(cursor);

                    // The cursor is closed here, after loadFromCursor has read it.
                    if (cursor != null) {
                        cursor.close();
                    }
                } else {
                    finish();
                    ActivityNavigator.applyExitTransition(this);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.applyExitTransition(this);
            }
        }
    }

    /**
     * Adds an incremented view count to the values that markAsRead is about to write, but only
     * when the item was unread before this visit. The column depends on category. For example, an
     * unread award with viewCount "7" puts 8 into "_viewcount". A null or non-numeric viewCount
     * throws NumberFormatException, which is logged, and then only the read flag is written.
     */
    private void addViewCount(ContentValues contentValues) {
        try {
            if (category.equalsIgnoreCase("dortevex")) {

                if (!isRead) {
                    if (AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(viewCount) + 1))) {
                    } else {
                        contentValues.put("_dortevex_view_count", Integer.parseInt(viewCount) + 1);
                    }
                }
            } else if (category.equalsIgnoreCase("training")) {

                if (!isRead) {
                    if (AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(viewCount) + 1))) {
                    } else {
                        contentValues.put("_training_view_count", Integer.parseInt(viewCount) + 1);
                    }
                }
            } else if (category.equalsIgnoreCase("award")) {
                if (!isRead) {
                    if (AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(viewCount) + 1))) {
                    } else {
                        contentValues.put("_viewcount", Integer.parseInt(viewCount) + 1);
                    }
                }
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Chooses the provider and key column from category: "dortevex" updates NewsFeedContract by
     * "_dortevex_id", "training" updates TrainingContract by "_training_id", and "award" updates
     * BroadcastContract2 by module and broadcast id. Any other category writes nothing. Read flags
     * are stored as the text "true".
     */
    private void markAsRead() {
        ContentValues contentValues = new ContentValues();
        if (category.equalsIgnoreCase("dortevex")) {

            contentValues.put("_dortevex_is_read", String.valueOf(true));
            addViewCount(contentValues);
            getContentResolver().update(NewsFeedContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});
        } else if (category.equalsIgnoreCase("training")) {

            contentValues.put("_training_is_read", String.valueOf(true));
            addViewCount(contentValues);
            getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});
        } else if (category.equalsIgnoreCase("award")) {
            contentValues.put("_isread", String.valueOf(true));
            addViewCount(contentValues);
            getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_moduleid=? AND _broadcastid=?", new String[]{moduleId, broadcastId});
        }

    }

    /**
     * A public method taking one View, the signature an android:onClick layout attribute requires;
     * it routes to onBackPressed.
     */
    public void OnBackClick(View view) {
            onBackPressed();
    }

    /**
     * Builds the explanation dialog shown by onPermissionNeedExplanation. Its Request button asks
     * again through permissionHelper.requestAfterExplanation.
     */
    public AlertDialog buildPermissionDialog(final String permission) {

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name) + " requires " + permission + " permission").create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        dialog.setMessage(getResources().getString(R.string.app_permission_rationale));
        return dialog;
    }

    /**
     * The share text is title, description and the download line, separated by blank lines. It is
     * passed to getShareActions together with a grid builder titled "Share To ".
     */
    public ShareDialog buildShareDialog() {
        String shareTitle = title + "\n\n" + description + "\n\n\n" + getResources().getString(R.string.app_download_the_app);
        return getShareActions(new ShareDialog.ShareDialogBuilder(this).grid().title("Share To "), shareTitle).limit(R.integer.share_dialog_limit).build();
    }


    /**
     * Both decline callbacks show the same message and do not close the screen.
     */
    @Override
    public void onPermissionReallyDeclined(String permission) {
        ActivityNavigator.showMessage(this, getString(R.string.app_permission_declined));
    }

    @Override
    public void onPermissionPreGranted(String permission) {
    }

    @Override
    public void onPermissionNeedExplanation(String permission) {
        buildPermissionDialog(permission).show();
    }

    /**
     * Reloads the row and binds it again once storage access is granted.
     */
    @Override
    public void onPermissionGranted(String[] permissionName) {
        try {
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onNoPermissionNeeded() {
    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        ActivityNavigator.showMessage(this, getString(R.string.app_permission_declined));
    }


    /**
     * Forwards the result so permissionHelper can finish a request that went through a settings
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        permissionHelper.onActivityForResult(requestCode);
    }

    /**
     * Permission results must reach permissionHelper, which then calls the OnPermissionCallback
     * methods of this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A launch from a notification leaves through MotherActivity; any other launch just finishes.
     * Both apply the exit transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (isFromNotification) {
                startActivity(new Intent(this, MotherActivity.class));
                finish();
                ActivityNavigator.applyExitTransition(AwardDetailActivityTest.this);
            } else {
                finish();
                ActivityNavigator.applyExitTransition(AwardDetailActivityTest.this);
            }
        } catch (Exception e) {
            try {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception e1) {
                FirestoreLogger.logException(TAG, e1);
            }

        }
    }

    /**
     * Each time a dialog is created, a share is reported and an event is logged before the share
     * dialog is returned.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.createEvent(moduleId, Actions.getInstance().getShare(), broadcastId, title));
        return buildShareDialog();
    }

    /**
     * Screen views are tracked under the name "Image Detail".
     */
    @Override
    public void onResume() {
        resetState();
        super.onResume();
        try {
            ScreenTracker.trackScreen("Image Detail", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The call order matters. initViews must come before getIntentData because binding writes to
     * the views, and setupScrollListener needs scrollView. If no row was loaded, the MixPanel
     * calls below read the empty default Universal.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        setContentView(R.layout.activity_award_detail2);
        setSecurity();

        try {
            initViews();
            requestStoragePermission();
            getIntentData();
            setupViews();
            setupScrollListener();
            AppUtils.applyWindowInsets(rootLayout, getWindow(), this);
            if (MixPanel.getInstance() != null) {
                // Notification launches send an extra "FCM Clicked" action before the usual "Open"
                // action and the click event.
                if (isFromNotification) {
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.findModuleName(universal.getModuleID()), null);

                }

                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.findModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows a full-screen, non-cancelable dialog with the preset award messages in a two-column
     * staggered grid. The options come from the comma-separated getAwardMessages preference. When
     * that preference is empty there are no options and the dialog is not shown, and the messaged
     * flag set by the caller stays true. A failure while building the views returns silently.
     */
    public void showMessageDialog(Universal universal) {
        ObservableRecyclerView recyclerView;
        Dialog messageDialog;
        TextView yes_button, no_button;
        View close_link;
        AppCompatTextView dialog_title;
        ArrayList<SimpleItem>selectableWordsList = new ArrayList<>();


        try {
            // A transparent window background lets the message_dialog layout draw its own shape
            // over the screen.
            messageDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            messageDialog.setContentView(R.layout.message_dialog);
            messageDialog.setCancelable(false);
            messageDialog.setCanceledOnTouchOutside(false);
            ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
            messageDialog.getWindow().setBackgroundDrawable(cd);

             recyclerView = (ObservableRecyclerView) messageDialog.findViewById(R.id.list);
             yes_button = messageDialog.findViewById(R.id.yes_button);
             no_button = messageDialog.findViewById(R.id.no_button);
            dialog_title = (AppCompatTextView) messageDialog.findViewById(R.id.dialog_title);
             close_link = messageDialog.findViewById(R.id.close_link2);
             StaggeredGridLayoutManager sglm = new StaggeredGridLayoutManager(
                    2, StaggeredGridLayoutManager.VERTICAL);


             String titleSelectString = LanguagesKeySet.getInstance().getApp_award_select_message("Please Select Message");
            String submit = LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.app_submit));
            String no = LanguagesKeySet.getInstance().getApp_cancel(getResources().getString(R.string.app_cancel));

            dialog_title.setText(titleSelectString);
            yes_button.setText(submit);
            no_button.setText(no);

            AppUtils.applyTypeface(dialog_title);
            recyclerView.setLayoutManager(sglm);
        } catch (Exception e) {
            return;
        }

        try {
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAwardMessages())) {
                // For example, "Congrats, Well done" yields two options, and the second keeps its
                // leading space because split does not trim. A value with no comma becomes a
                // single option.
                if (ApplicationLoader.getInstance().getPreferences().getAwardMessages().contains(",")) {
                    String[] words = ApplicationLoader.getInstance().getPreferences().getAwardMessages().split(",");

                    if (words != null) {

                        if (words.length > 0) {
                            for (int i = 0; i < words.length; i++) {
                                SimpleItem selectableWords = new SimpleItem(words[i], false);
                                selectableWordsList.add(selectableWords);
                            }

                        }
                    }
                } else {
                    SimpleItem selectableWords = new SimpleItem(ApplicationLoader.getInstance().getPreferences().getAwardMessages(), false);
                    selectableWordsList.add(selectableWords);
                }

            }
        } catch (Exception e) {

            try {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception e1) {
                FirestoreLogger.logException(TAG, e1);
            }

        }
        try {
            if (selectableWordsList.size() > 0) {
                final SimpleItemAdapter adapter = new SimpleItemAdapter(this, selectableWordsList);
                recyclerView.setAdapter(adapter);
                    // Selection is single-choice: every item is cleared, then the tapped one is
                    // set. The redraw of all items is posted to a Handler so it runs after the
                    // click handling returns.
                    adapter.setOnItemClickListener(new SimpleItemAdapter.OnItemClickListener() {
                        public void onItemClick(View view, int position) {
                            try {
                                for (int i = 0; i < selectableWordsList.size(); i++) {
                                    selectableWordsList.get(i).setSelected(false);
                                }
                                selectableWordsList.get(position).setSelected(true);
                                new Handler().post(new Runnable() {
                                    public void run() {
                                        try {
                                            recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                                        } catch (Exception e) {
                                            FirestoreLogger.logException(TAG, e);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    });

                yes_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The flag is set first. If no message is selected it goes back to false
                        // and the dialog stays open.
                        universal.setIsMessaged(true);
                        String msg = "";
                        // The last selected entry wins, and the click handler above keeps at most
                        // one selected.
                        for (int i = 0; i < selectableWordsList.size(); i++) {
                            if (selectableWordsList.get(i).isSelected()) {
                                msg = selectableWordsList.get(i).getmString();
                            }
                        }
                        if (!TextUtils.isEmpty(msg)) {

                            String messageSentString = LanguagesKeySet.getInstance().getApp_award_your_message_has_been_sent("Your message has been sent!");
                            ActivityNavigator.showMessage(AwardDetailActivityTest.this, messageSentString);
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_moduleid", universal.getModuleID());
                            contentValues.put("_broadcastid", universal.getBroadcastID());
                            contentValues.put("_ismessaged", universal.getIsMessaged());
                            // The messaged flag is saved through CacheManager with the module and
                            // broadcast ids. The report carries the chosen message text as its
                            // extra value.
                            CacheManager.getInstance2().saveValues(AwardDetailActivityTest.this, AwardDetailActivityTest.this.getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
                            BroadcastReporter.updateBroadcastReport(universal.getBroadcastID(), moduleId, "award", Actions.getInstance().getMessage(), msg);
                            messageIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_msg_icon_fill));
                            messageDialog.dismiss();
                        } else {
                            universal.setIsMessaged(false);
                            String missingMsg = LanguagesKeySet.getInstance().getApp_enter_message("Please select message");
                            Toast.makeText(AwardDetailActivityTest.this, missingMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Closing without sending clears the flag so the message icon can open the dialog
                // again.
                close_link.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        universal.setIsMessaged(false);
                        messageDialog.dismiss();
                    }
                });
                messageDialog.show();

                // The ripple is applied to the submit button after the dialog is shown.
                setMaterialRippleWithGrayOnView(yes_button);
            }

        }catch (Exception e){
            try {
                FirestoreLogger.logException(TAG, e);
            }catch (Exception e2){
            }
        }
    }

    /**
     * Shows scrollIndicator when the content is taller than the scroll view and keeps its
     * visibility in step with scrolling. Nothing here hides it at first, so its starting state
     * comes from the layout.
     */
    public final void setupScrollListener() {
        // Check if content is scrollable
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the height check runs only once, after the first
                // layout pass.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Compares the height of the first child, the scrolled content, with the scroll
                // view's own height.
                boolean canScroll = scrollView.getChildAt(0).getHeight() > scrollView.getHeight();
                if (canScroll) {
                    scrollIndicator.setVisibility(View.VISIBLE);
                    scrollIndicator.setVisibility(View.VISIBLE);
                }
            }
        });

        // Update indicator visibility on scroll
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                boolean canScrollUp = scrollView.canScrollVertically(-1);
                boolean canScrollDown = scrollView.canScrollVertically(1);
                scrollIndicator.setVisibility(canScrollUp ? View.VISIBLE : View.GONE);
                // This second call overrides the first, so the indicator's visibility follows only
                // whether more content lies below.
                scrollIndicator.setVisibility(canScrollDown ? View.VISIBLE : View.GONE);

            }
        });
    }
}
