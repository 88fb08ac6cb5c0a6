/*
 * Shows one award item stored in the local content provider, chosen by the broadcast id and module
 * id passed in the launching intent. onCreate binds the views, requests storage permission, reads
 * the intent, loads the first matching row into fields and calls populateViews, which fills the
 * text, marks the item read and starts downloads for image files not yet on disk. downloadFile and
 * setImageViewPager share the pendingDownloads counter so that the thumbnail is set once the last
 * started download succeeds. The congratulate, wishes, thumbnail and back controls act on the ids
 * and category read from the intent, and the permission callbacks feed back into the same loading
 * path.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import unnamed.DortevexContract;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.ScreenTracker;
import unnamed.TrainingContract;

public class AwardDetailActivity extends BaseActivity2 implements OnPermissionCallback {

    public static final String TAG = "AwardDetailActivity";
    public Context appContext;
    public ImageView backButton, thumbnailView, congratulateButton;
    public AppCompatTextView titleView, descriptionView, dateView, moduleIdView;
    public AppCompatTextView receiverNameView;
    public AppCompatTextView awardDateLabel;
    public AppCompatTextView awardeeLabel;
    public AppCompatTextView wishesButton;
    public String title, description;
    public String by;
    public Toolbar toolbar;
    public String awardDate;
    public String receiverName = "";
    public ArrayList<FileInfo> fileList = new ArrayList<>();
    /**
     * Count of FileDownloadTask runs started by downloadFile whose completion callback has not yet
     * fired; it is raised before each task executes and lowered in its callback.
     */
    private int pendingDownloads;
    public ArrayList fileInfoSet = new ArrayList<>();

    public boolean isSharingEnabled = true;
    public boolean isLiked = false;
    /**
     * Starts as an empty Universal so the null checks in the listeners pass before a row is
     * loaded; loadFromCursor replaces it with the first database row.
     */
    public Universal universal = new Universal();
    public String broadcastId, moduleId, category, likeCount, viewCount, thumbLink, thumbPath;
    public String time, language, pageSize;
    public int pageIndex = -1;
    public Intent activityIntent;
    public String userId;
    public boolean isRead;
    public PermissionHelper permissionHelper;
    public boolean isFromNotification = false;
    public boolean isFromNotificationCenter = false;

    public boolean isCongratulated;
    public boolean isMessaged;

    /**
     * Views must be bound before getIntentData, because loading a row calls populateViews right
     * away and writes into those views. Click listeners are attached only after the data is read,
     * so they see the loaded ids and category.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_detail);
        setSecurity();
        try {
            bindToolbar();
            bindViews();
            initPermissions();
            getIntentData();
            setupViews();
            if (MixPanel.getInstance() != null) {
                if (isFromNotification) {
                    // The event names join broadcast id and title, for example id "42" and title
                    // "Star" give "42 - Star - FCM Clicked" here and "42 - Star - Open" below; the
                    // FCM event is sent only when the intent flagged a notification launch.
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null
                            , universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.getModuleName(universal.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null
                        , null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.getModuleName(universal.getModuleID()), null);

                MixPanel.getInstance().broadcast_click_event( universal.getTitle(),AppUtils.getModuleName(universal.getModuleID()));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Clears the module label; populateViews later sets it to the module name once the ids are
     * known.
     */
    private void bindToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            moduleIdView = findViewById(R.id.module_id);
            moduleIdView.setText("");
            backButton = findViewById(R.id.back_button);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void bindViews() {
        try {
            titleView = findViewById(R.id.text_act_award_detail_title);
            receiverNameView = findViewById(R.id.text_act_award_detail_receiver_name);
            dateView = findViewById(R.id.text_act_award_detail_date);
            awardeeLabel = findViewById(R.id.text_act_award_detail_awardee);
            awardDateLabel = findViewById(R.id.text_act_award_detail_award_date_header);
            wishesButton = findViewById(R.id.text_act_award_detail_view_list_of_people_who_congratulated);
            descriptionView = findViewById(R.id.text_act_award_detail_description);
            thumbnailView = findViewById(R.id.image_act_award_detail);
            // appContext is the activity itself and is used later to load the congratulate
            // drawables.
            appContext = this;
            userId = ApplicationLoader.getInstance().getPreferences().getUserId();
            congratulateButton = findViewById(R.id.imageview_act_award_detail_congratulate);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Runs only from loadFromCursor, after a row is found. It expects category to be set: with no
     * category extra, markAsRead fails on the null value, the catch below logs it, and the read
     * report, event and module label are skipped.
     */
    private void populateViews() {
        try {
            receiverNameView.setText(receiverName);
            titleView.setText(title);
            dateView.setText(AppUtils.formatDate(awardDate));
            descriptionView.setText(description);
            // The image is shown right away only when every file is already on disk with a remote URL
            boolean allDownloaded = true;
            // Example with two files: the first is on disk with a URL and the second is missing,
            // so index 1 is downloaded and allDownloaded is false; the thumbnail then waits for
            // the download callback. A file on disk with an empty remote URL also clears the flag
            // but starts no download, so this pass leaves the thumbnail unset.
            for (int i = 0; i < fileList.size(); i++) {
                if (checkIfFileExists(fileList.get(i).getRemoteURLPath())) {
                    if (!TextUtils.isEmpty(fileList.get(i).getRemoteURL())) {
                        // The corruption check is skipped for the award category and runs only for
                        // rows loaded under any other category.
                        if (!category.equalsIgnoreCase("award")) {
                            if (isFileCorrupted(fileList.get(i))) {
                                showCorruptedFileDialog(fileList.get(i).getRemoteURLPath());
                            }
                        }

                    } else {
                        allDownloaded = false;
                    }
                } else {
                    downloadFile(i);
                    allDownloaded = false;
                }
            }
            if (allDownloaded) {
                setImageViewPager(fileList);
            }
            // The button icon mirrors the stored congratulated state: the up icon when already
            // congratulated, the plain one otherwise.
            if (isCongratulated) {
                congratulateButton.setImageDrawable(appContext.getResources().getDrawable(R.drawable.thumbs_up_blue));
            } else {
                congratulateButton.setImageDrawable(appContext.getResources().getDrawable(R.drawable.thumbs_blue));
            }
            markAsRead();
            supportInvalidateOptionsMenu();
            if (universal != null) {
                if (!universal.getIsArchived()) {
                    // Archived items send no read report; for others validReadCall decides from
                    // the stored read flag whether a read report goes out.
                    if (validReadCall(isRead)) {
                        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                    }
                }
            }
            EventTracker.logEvent(EventTracker.createEvent(moduleId, Actions.getInstance().getRead(), broadcastId, title));
            moduleIdView.setText(AppUtils.getModuleName("" + moduleId));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public static String getTag() {
        return TAG;
    }

    private void setClickListeners() {
        try {
            // Back closes the screen and, when it was opened from a notification or the
            // notification center, starts the redirect screen built from the item's category,
            // module and group data, the same as onBackPressed.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.applyExitAnimation(AwardDetailActivity.this);
                    try {
                        if (isFromNotification || isFromNotificationCenter) {
                            Intent redirectIntent = AppUtils.getRedirectIntent(AwardDetailActivity.this, category, moduleId, universal.getGroupType(), universal.getGroupID(), universal.getTagID(), isFromNotificationCenter, isFromNotification);
                            startActivity(redirectIntent);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            wishesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The wishes list is opened only with a network connection, passing the
                    // broadcast id and module id under the "id" and "moduleId" extras; otherwise a
                    // translated no-connection toast is shown.
                    if (AppUtils.isNetworkAvailable()) {
                        Intent intent = new Intent(AwardDetailActivity.this, AwardWishesActivity.class);
                        intent.putExtra("id", broadcastId);
                        intent.putExtra("moduleId", moduleId);
                        startActivity(intent);
                        ActivityNavigator.applyEnterAnimation(AwardDetailActivity.this);

                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().actionPerformed("View list of people who congratulated button click", null, null, null, "", null, null, null, null, null, null
                                    , null, null, null, null);
                        }
                    } else {
                        ActivityNavigator.showToast(AwardDetailActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(AwardDetailActivity.this.getString(R.string.
                                app_check_your_internet_connection)));
                    }
                }
            });
            // Congratulating is one-way: archived items and items already congratulated return at
            // once. A first tap reports the action, sets the flag, stores "true" in the
            // _iscongratulated column of the row matched by module and broadcast id, and switches
            // the icon.
            congratulateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal != null) {
                            if (universal.getIsArchived()) {
                                return;
                            }
                        }
                        ContentValues values = new ContentValues();
                        if (isCongratulated) {
                            return;
                        } else {
                            if (!isCongratulated) {
                                BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, "award", Actions.getInstance().getCongratulate(), "");
                                isCongratulated = true;
                                values.put("_iscongratulated", "true");
                                ActivityNavigator.showToast(AwardDetailActivity.this, LanguagesKeySet.getInstance().getApp_award_you_just_congratulated("You just congratulated!"));
                            } else {
                                BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, "award", Actions.getInstance().getCongratulate(), "");
                                isCongratulated = false;
                                values.put("_iscongratulated", "false");
                            }
                        }
                        getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_moduleid=? AND _broadcastid=?", new String[]{moduleId, broadcastId});
                        if (isCongratulated) {
                            congratulateButton.setImageDrawable(appContext.getResources().getDrawable(R.drawable.thumbs_up_blue));
                        } else {
                            congratulateButton.setImageDrawable(appContext.getResources().getDrawable(R.drawable.thumbs_blue));
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            thumbnailView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Opens the full-screen viewer at position 0 with the whole file list,
                        // then marks each FileInfo read in memory only; nothing here writes that
                        // flag to the database.
                        Intent iNotify1 = new Intent(AwardDetailActivity.this, ImageFullScreenActivityTest.class);
                        iNotify1.putExtra("object", fileList);
                        iNotify1.putExtra("position", 0);
                        iNotify1.putExtra("moduleId", moduleId);
                        iNotify1.putExtra("category", category);
                        startActivity(iNotify1);
                        ActivityNavigator.applyEnterAnimation(AwardDetailActivity.this);
                        for (int i = 0; i < fileList.size(); i++) {
                            fileList.get(i).setIsRead("true");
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

    private void setupViews() {
        setClickListeners();
        setToolBarOption();
    }

    /**
     * Reads the ids and launch flags, then queries the row matching both module and broadcast id.
     * A missing id or module id, or any exception while loading, closes the screen with the exit
     * animation instead of showing empty details.
     */
    private void getIntentData() {
        activityIntent = getIntent();
        if (activityIntent != null) {
            try {
                if (activityIntent.hasExtra("id")) {
                    broadcastId = activityIntent.getStringExtra("id");
                }
                if (activityIntent.hasExtra("moduleId")) {
                    moduleId = activityIntent.getStringExtra("moduleId");
                }
                if (activityIntent.hasExtra("category")) {
                    category = activityIntent.getStringExtra("category");
                }
                isFromNotification = activityIntent.getBooleanExtra("isFromNotification", false);
                isFromNotificationCenter = activityIntent.getBooleanExtra("from_notification_center", false);
                if (!TextUtils.isEmpty(this.broadcastId) && !TextUtils.isEmpty(this.moduleId)) {
                    // The selection binds moduleId to the first placeholder and broadcastId to the
                    // second, matching the order of the column names.
                    Cursor broadcastCursor = getContentResolver().query(
                            BroadcastContract2.CONTENT_URI,
                            null,
                            "_moduleid=? AND _broadcastid=?",
                            new String[]{moduleId, broadcastId},
                            null);
                    // The cursor is handed over while open and closed here only after
                    // loadFromCursor has copied what it needs.
                    loadFromCursor(broadcastCursor);
                    if (broadcastCursor != null) {
                        broadcastCursor.close();
                    }
                } else {
                    finish();
                    ActivityNavigator.applyExitAnimation(AwardDetailActivity.this);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.applyExitAnimation(AwardDetailActivity.this);
            }
        }
    }

    /**
     * The argument is the local file path. OK deletes that path and relaunches this screen with
     * the same intent, so the reload finds the file missing and downloads it again; for an
     * archived item OK returns before deleting anything.
     */
    public final void showCorruptedFileDialog(final String fileInfo) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Webnair_Alert_Dialog_style);
            builder.setTitle(getResources().getString(R.string.app_file_corrupted));
            builder.setMessage(getResources().getString(R.string.app_file_corrupted_message));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.app_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (universal != null) {
                        if (universal.getIsArchived()) {
                            return;
                        }
                    }
                    dialog.dismiss();
                    File file = new File(fileInfo);
                    AppUtils.deleteRecursively(file);
                    startActivity(activityIntent);
                    ActivityNavigator.applyEnterAnimation(AwardDetailActivity.this);
                    finish();
                }
            });
            builder.show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Asks for storage write access without forcing acceptance; the outcome comes back through the
     * OnPermissionCallback methods at the end of this class.
     */
    public final void initPermissions() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Starts a download only when a network is available; without one nothing starts, the counter
     * is unchanged and the thumbnail stays unset. A size that does not parse as a long throws
     * here, is logged, and no task starts.
     */
    public final void downloadFile(final int index) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                FileDownloadTask fileDownloadTask = new FileDownloadTask(AwardDetailActivity.this, false, false, fileList.get(index).getRemoteURL(), fileList.get(index).getRemoteURLPath(), 0, Long.parseLong(fileList.get(index).getSize()), TAG);
                fileDownloadTask.setOnDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean success, String filePath) {
                        // Example: three downloads start, so the counter is 3; callbacks lower it
                        // to 2, 1, then 0, and only the callback that reaches 0 with success and a
                        // non-empty local path sets the image. If that last one fails, a toast
                        // asks for a new download and the image is not set.
                        pendingDownloads--;
                        if (success) {
                            if (!TextUtils.isEmpty(fileList.get(index).getRemoteURLPath())) {
                                // The image is set only when the download that finishes last
                                // succeeds. Finishing an earlier download alone leaves the
                                // thumbnail unchanged.
                                if (pendingDownloads == 0) {
                                    setImageViewPager(fileList);
                                }
                            } else {
                                ActivityNavigator.showToast(AwardDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }

                        } else {
                            ActivityNavigator.showToast(AwardDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
                // The counter is raised before execute so that a callback can never lower it
                // before its own task has been counted.
                pendingDownloads++;
                fileDownloadTask.execute();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The dialog title puts the permission name into the sentence after the app name. Request asks
     * the helper to request again after the explanation; Cancel has no listener, so pressing it
     * only closes the dialog.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.app_name) + " requires " + permission + " permission");

        final AlertDialog alertDialog = builder.create();
        alertDialog.setButton(Dialog.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), (DialogInterface.OnClickListener) null);
        return alertDialog;
    }

    /**
     * Only the first row of the cursor is used, and an empty or null cursor leaves every field
     * unchanged and shows nothing. time, language, pageSize and pageIndex get fixed values here
     * instead of values from the row.
     */
    public final void loadFromCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            ArrayList<Universal> broadcastList = Universal.retrieveFromDatabase(cursor);
            if (broadcastList.size() > 0) {
                universal = broadcastList.get(0);
                title = universal.getTitle();
                description = universal.getDescription();
                isLiked = universal.getIsLike();
                isSharingEnabled = universal.getIsSharingEnabled();
                likeCount = universal.getLikeCount();
                viewCount = universal.getViewCount();
                isRead = universal.getIsRead();
                by = universal.getBy();
                receiverName = universal.getAwardReceiverName();
                awardDate = universal.getAwardDate();
                time = "00:00:00";
                isCongratulated = universal.getIsCongratulated();
                isMessaged = universal.getIsMessaged();
                fileList = universal.getmArrayListFileInfo();
                language = "english";
                pageSize = "100";
                thumbLink = universal.getThumbLink();
                thumbPath = universal.getThumbPath();
                pageIndex = 1;
                populateViews();
                // The "comingfrom" extra defaults to 0 when present without an int value, and the
                // screen-visit details are sent only when the extra exists.
                if (activityIntent.hasExtra("comingfrom")) {
                    int comingFrom = activityIntent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
                    }
                }
            }
        }
    }

    /**
     * Every time the framework builds this dialog a share report and share event go out first,
     * before the share dialog is built.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.createEvent(moduleId, Actions.getInstance().getShare(), broadcastId, title));
        return buildShareDialog();
    }

    public ShareDialog buildShareDialog() {
        // The shared text is title, a blank line, description, two blank lines and the sent-from
        // string; for title "A" and description "B" it begins "A\n\nB\n\n\n".
        String initialText = title + "\n\n" + description + "\n\n\n" + getResources().getString(R.string.word_sent_from);
        ShareDialog shareDialog;
        ShareDialog.ShareDialogBuilder builder = new ShareDialog.ShareDialogBuilder(this).grid().setTitle("Share To ");
        shareDialog = getShareActions(builder, initialText).setMenu(R.layout.toolbar_general).build();
        return shareDialog;
    }

    /**
     * Only the first file of the list is shown. On Nougat or above the local path becomes a
     * content URI through FileProvider with that authority, which must match a provider declared
     * in the manifest; a path outside the provider's configured roots throws, and the catch shows
     * the empty placeholder instead.
     */
    public final void setImageViewPager(ArrayList<FileInfo> fileList) {
        try {
            FirestoreLogger.logDebug(TAG, "setImageViewPager");
            if (fileList.size() > 0) {
                Uri fileUri = null;
                if (ActivityNavigator.isNougatOrAbove()) {
                    File file = new File(fileList.get(0).getRemoteURLPath());
                    fileUri = FileProvider.getUriForFile(this, "in.dortevex.core", file);
                } else {
                    fileUri = Uri.parse(fileList.get(0).getRemoteURLPath());
                }
                thumbnailView.setImageURI(fileUri);
            } else {
                thumbnailView.setImageResource(R.drawable.empty_image_nt);
            }
        } catch (Exception e) {
            thumbnailView.setImageResource(R.drawable.empty_image_nt);
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Each label asks LanguagesKeySet for its text and passes the bundled resource string along
     * with the lookup; running from onResume refreshes the labels each time the screen returns.
     */
    public final void setLabels() {
        awardDateLabel.setText(LanguagesKeySet.getInstance().getApp_award_award_date(ApplicationLoader.getInstance().getResources().getString(R.string.app_award_award_date)));
        awardeeLabel.setText(LanguagesKeySet.getInstance().getApp_award_awardee(ApplicationLoader.getInstance().getResources().getString(R.string.app_award_awardee)));
        wishesButton.setText(LanguagesKeySet.getInstance()
                .getApp_award_view_list_of_people_who_congratulated(ApplicationLoader.getInstance().getResources().getString(R.string.app_award_view_list_of_people_who_congratulated)));
    }

    /**
     * Adds the incremented view count to the values under the column of the item's category, and
     * only while the item is still unread; for example viewCount "7" puts 8. A null or non-numeric
     * viewCount throws, is logged, and the values keep only the read flag, so markAsRead still
     * writes it.
     */
    public final void updateViewCount(ContentValues values) {
        try {
            if (category.equalsIgnoreCase("dortevex")) {
                if (!isRead) {
                    if (!AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(viewCount) + 1))) {
                        values.put("_dortevex_view_count", Integer.parseInt(viewCount) + 1);
                    }
                }
            } else if (category.equalsIgnoreCase("training")) {
                if (!isRead) {
                    if (!AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(viewCount) + 1))) {
                        values.put("_training_view_count", Integer.parseInt(viewCount) + 1);
                    }
                }
            } else if (category.equalsIgnoreCase("award")) {
                if (!isRead) {
                    if (!AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(viewCount) + 1))) {
                        values.put("_viewcount", Integer.parseInt(viewCount) + 1);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Called from populateViews on each load; the view count is bumped through updateViewCount
     * before the single update call for the chosen table.
     */
    public final void markAsRead() {
        ContentValues values = new ContentValues();

        // The category picks both the table and the key. Dortevex and training rows match by id
        // alone, award rows by module and broadcast id. Any other category writes nothing.
        if (category.equalsIgnoreCase("dortevex")) {
            values.put("_dortevex_is_read", "true");
            updateViewCount(values);
            getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
        } else if (category.equalsIgnoreCase("training")) {
            values.put("_training_is_read", "true");
            updateViewCount(values);
            getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
        } else if (category.equalsIgnoreCase("award")) {
            values.put("_isread", "true");
            updateViewCount(values);
            getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_moduleid=? AND _broadcastid=?", new String[]{moduleId, broadcastId});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The permission helper needs the request code from this result to finish any request that
        // went through a settings screen.
        super.onActivityResult(requestCode, resultCode, data);
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onBackPressed() {
        // The back press closes the screen first; the redirect then starts on top for notification
        // launches, as the toolbar back button does.
        super.onBackPressed();
        try {
            if (isFromNotification || isFromNotificationCenter) {
                Intent redirectIntent = AppUtils.getRedirectIntent(AwardDetailActivity.this, category, moduleId, universal.getGroupType(), universal.getGroupID(), universal.getTagID(), isFromNotificationCenter, isFromNotification);
                startActivity(redirectIntent);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        // Labels are set before the superclass resume and before the screen is reported under the
        // "Image Detail" name.
        setLabels();
        super.onResume();
        try {
            ScreenTracker.trackScreen("Image Detail", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPermissionDeclined(String[] permissions) {
        ActivityNavigator.showToast(this, getString(R.string.app_image_detail_permission_store));
    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        // Granting the permission runs getIntentData again, which queries the row and repopulates
        // the views, starting any missing downloads for the item.
        try {
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        AlertDialog alertDialog = createPermissionDialog(permissionName);
        alertDialog.show();
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showToast(this, getString(R.string.app_image_detail_permission_store));
    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runtime permission results must reach the helper so that it can call back into the
        // OnPermissionCallback methods above.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
