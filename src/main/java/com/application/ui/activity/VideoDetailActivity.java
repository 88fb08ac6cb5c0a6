/*
 * Shows one video broadcast: it reads a Universal object from the launching intent, fills the
 * screen from it and from the cached broadcast row, and keeps a local copy of the video for the
 * chosen language. onCreate runs a fixed chain (bindViews, getIntentData, loadBroadcastData, which
 * ends in bindData, and then the listeners), because each step reads fields the step before it
 * set. Like and read state are written through CacheManager into the BroadcastContract2 table and
 * reported through BroadcastReporter, while swipe-refresh fetches view and seen counts with
 * DetailFetchTask. The file fields remoteUrl, filePath, fileSize and language are shared by the
 * download, language-switch and full-screen paths.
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
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.ChipsLayout;
import com.application.ui.view.DiscreteSeekBar;
import com.application.ui.view.FlowLayout;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;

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
import unnamed.TargetFileContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;
import unnamed.TrainingFileContract;
import unnamed.ActivityNavigator;

/**
 * Implements OnPermissionCallback so that PermissionHelper can report the outcome of the storage
 * request made in initPermissions to the callback methods near the end of the class.
 */
public class VideoDetailActivity extends BaseCommentActivity implements OnPermissionCallback {

    /**
     * Used as the tag for every FirestoreLogger call, and passed to FileDownloadTask and
     * DetailFetchTask.
     */
    public static final String logTag = VideoDetailActivity.class
            .getSimpleName();
    /**
     * link is the broadcast link opened by the link row; webLink starts empty and is filled in
     * bindData from the part of actionUrl before "@@", and the Read More button opens it.
     */
    public String link, webLink = "", by, actionUrl;
    public LinearLayout linkLayout, bottomLayout, chipsWrapper;
    public FrameLayout bannerContainer;
    public FrameLayout likeContainer, downloadContainer;
    public Intent intent;
    public SwipeRefreshLayout refreshLayout;
    public AppCompatTextView dateTv, timeTv, descriptionTv;
    public String title;
    public String language;
    public AppCompatTextView titleTv, likeTv, byTv, hintTv;
    public AppCompatButton readMoreBtn;
    public NestedScrollView scrollView;
    public boolean isSharingEnabled = true;
    public boolean isLiked = false;
    /**
     * Taken first from the broadcast and then overridden by the cached row in loadBroadcastData;
     * bindData passes it to validReadCall, and markAsRead uses it to decide whether to show a
     * bumped view count.
     */
    public boolean isRead;
    public AppCompatTextView viewCountTv, durationTv;
    public String duration;
    public AppCompatImageView downloadIv, deleteIv;
    /**
     * remoteUrls, remoteUrlPaths, languages and sizes are parallel lists filled together in
     * loadBroadcastData, one entry per non-null FileInfo, so index i in each refers to the same
     * file; selectLanguage and the language chips rely on this alignment.
     */
    public ArrayList<String> remoteUrls = new ArrayList<>();
    public ArrayList<String> remoteUrlPaths = new ArrayList<>();
    public ArrayList<String> languages = new ArrayList<>();
    public ArrayList<String> sizes = new ArrayList<>();
    public AppCompatTextView footerTv;
    /**
     * Counts are kept as strings; the like handler parses likeCount with Integer.parseInt, so a
     * non-numeric value makes liking throw and only log.
     */
    public String category, sentDate, viewCount, likeCount, sentTime,
            description, thumbnailPath, broadcastId, remoteUrl, filePath, fileId, thumbnailUrl;
    public ImageView thumbnailIv, previewIv, coverIv, playIconIv;
    public Context context;
    public FlowLayout chipsContainer;
    public int pageSize;
    public String fileSize;
    /**
     * Read flag of the first file; openFullScreen passes it as "IsRead" and its negation as
     * "ishideseekbar".
     */
    public boolean fileIsRead;
    public DiscreteSeekBar seekBar;
    public View divider;
    public LinearLayout statsContainer;
    public PermissionHelper permissionHelper;
    public FrameLayout rootLayout;
    /**
     * Starts as an empty Universal and is replaced by the intent's "universal_object" in
     * getIntentData.
     */
    public Universal broadcast = new Universal();
    public String moduleId;
    /**
     * Both notification flags come from intent extras; they select the view-count bump in
     * markAsRead, the extra analytics event in onCreate and the target screen in onBackPressed.
     */
    public boolean fromNotification = false;
    public boolean fromNotificationCenter = false;

    public static String getTag() {
        return logTag;
    }

    /**
     * Pushes the loaded fields into the views and triggers side effects: a download when the local
     * file is missing, the read mark, and the read report and event. It must run after
     * loadBroadcastData because it reads the title, counts and file fields. Everything after the
     * hint sits in one try, so an exception partway through, such as a null category, leaves the
     * later views unbound and is only logged.
     */
    private void bindData() {
        try {
            // The hint is an HTML string resource rendered with Html.fromHtml; its own try keeps a
            // failure here from stopping the rest of the binding.
            hintTv.setText(Html.fromHtml(getResources().getString(2132018376)));
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);

        }
        try {
            initUiOfCommonToolbar(category, isLiked, broadcast.getHideStatsView());

            titleTv.setText(title);
            descriptionTv.setText(description);
            if (!TextUtils.isEmpty(likeCount))
                likeTv.setText(AppUtils.formatCount(likeCount));
            if (!TextUtils.isEmpty(viewCount))
                viewCountTv.setText(AppUtils.formatCount(viewCount));
            if (!TextUtils.isEmpty(by))
                byTv.setText(by);
            // Only hides the link row when link is empty; there is no branch that shows it again.
            if (TextUtils.isEmpty(link)) {
                linkLayout.setVisibility(View.GONE);
            }


            if (isLiked) {
                likeTv.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(this, 2131230923), null, null, null);
                likeTv.setTextColor(getResources().getColor(2131099757));
                isLiked = true;
            }


            // Like and view counts are hidden for targeted notifications and whenever the
            // broadcast sets hideStatsView.
            if (category.equalsIgnoreCase("TargetedNotification") || broadcast.getHideStatsView()) {
                likeTv.setVisibility(View.GONE);
                viewCountTv.setVisibility(View.GONE);
            }

            // Chips appear only when there are at least two languages; with zero or one language
            // the whole chip wrapper is hidden.
            if (languages != null && languages.size() > 1)
                createLanguageChips(languages);
            else
                chipsWrapper.setVisibility(View.GONE);

            // If the file exists and filePath is non-empty, the download button is hidden. If the
            // file is missing, the button is shown and a download starts at once, so opening the
            // screen online fetches the video without a tap.
            if (checkIfFileExists(filePath)) {
                if (!TextUtils.isEmpty(filePath)) {
                    setDownloadButtonVisible(false);
                } else {
                    setDownloadButtonVisible(true);
                    ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(2132017730)));
                }
            } else {
                setDownloadButtonVisible(true);
                downloadFile();
            }


            // A local thumbnail is preferred; otherwise Picasso loads thumbnailUrl and uses the
            // same drawable as both placeholder and error image.
            if (checkIfFileExists(thumbnailPath))
                loadPreviewImage(thumbnailPath);
            else
                Picasso.get().load(thumbnailUrl).placeholder(2131231959).error(2131231959).into(previewIv);


            if (!TextUtils.isEmpty(duration))
                durationTv.setText(duration);
            else
                durationTv.setVisibility(View.GONE);

            // actionUrl may carry a label after "@@". For example, "page@@Watch" gives webLink
            // "page" and the button text "Watch". For "page@@", split drops the trailing empty
            // part, the array has length 1, and the text falls back to "Read More".
            if (!TextUtils.isEmpty(actionUrl)) {
                readMoreBtn.setVisibility(View.VISIBLE);
                if (actionUrl.contains("@@")) {
                    String[] arrayRes = actionUrl.split("@@");
                    webLink = arrayRes[0];
                    readMoreBtn.setText(arrayRes.length > 1 ? "" + arrayRes[1] : "Read More");
                } else {
                    webLink = actionUrl;
                    readMoreBtn.setText("Read More");
                }
            } else {
                readMoreBtn.setVisibility(View.GONE);
            }

            // The read flag is written before the report below, so the cache shows the item as
            // read even if the report is skipped.
            markAsRead();
            supportInvalidateOptionsMenu();

            // A read is reported only for broadcasts that are not archived and when validReadCall
            // accepts the current isRead; the tracked event on the next line fires in every case.
            if (broadcast != null) {
                if (!broadcast.getIsArchived()) {
                    if (validReadCall(isRead)) {
                        BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                    }
                }
            }

            EventTracker.track(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));

            mToolBarTitleTv.setText(AppUtils.getModuleName(moduleId));

        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);

        }
    }

    /**
     * Adds one chip per language in list order, so chip i in chipsContainer matches index i of the
     * parallel lists; highlightSelectedLanguage depends on that match through getChildAt. The chip
     * whose language equals the current one, ignoring case, gets the selected drawable. All chips
     * share one LayoutParams object.
     */
    private void createLanguageChips(ArrayList<String> languages) {
        chipsWrapper.setVisibility(View.VISIBLE);
        // setMargins takes pixels, so each chip gets a 2-pixel margin on every side.
        int padding = 2;
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT);

        params.setMargins(padding, padding, padding, padding);
        for (int i = 0; i < languages.size(); i++) {
            ChipsLayout mDefaultChipsLayout = new ChipsLayout(this);
            if (languages.get(i).equalsIgnoreCase(language))
                mDefaultChipsLayout.setDrawable(2131231513);
            else
                mDefaultChipsLayout.setDrawable(2131231337);
            mDefaultChipsLayout.setText(languages.get(i));
            mDefaultChipsLayout.setLayoutParams(params);

            // The loop index is copied into a final local so that each listener keeps its own chip
            // position.
            final int position = i;
            mDefaultChipsLayout.getChipLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current language does nothing. Otherwise language, remoteUrl,
                    // filePath and fileSize switch at once, but the default-file flag and the chip
                    // highlight change only after downloadAndOpen reports success.
                    if (languages.get(position).equalsIgnoreCase(language))
                        return;
                    language = languages.get(position);
                    selectLanguage(position);
                    downloadAndOpen();
                }
            });

            chipsContainer.addView(mDefaultChipsLayout);
        }
    }

    private void setupRipple() {
        try {
            setMaterialRippleOnView(downloadIv);
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * Wires every tap target on the screen. Like and share are ignored for archived broadcasts,
     * and the toolbar like icon calls likeTv.performClick so the like logic lives in one listener.
     */
    private void setupClickListeners() {
        try {
            toolbarLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        if (broadcast != null) {
                            if (broadcast.getIsArchived()) {
                                return;
                            }
                        }
                        likeTv.performClick();
                    } catch (Exception exception) {

                        exception.printStackTrace();
                    }

                }
            });

            toolbarShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        if (broadcast != null) {
                            if (broadcast.getIsArchived()) {
                                return;
                            }
                        }
                        // showDialog(0) makes the Activity call onCreateDialog, which reports the
                        // share and builds the share dialog; an Activity-managed dialog is created
                        // only the first time for a given id.
                        showDialog(0);
                    } catch (Exception exception) {

                        exception.printStackTrace();
                    }

                }
            });

            toolbarCommentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the comment sheet; onCreate calls the same method with false when
                        // it sets up the screen.
                        toggleBottomSheet(broadcast, true);
                    } catch (Exception exception) {

                        exception.printStackTrace();
                    }

                }
            });

            // The thumbnail and the play icon do the same thing: open the player, or start a
            // download if the file is missing.
            thumbnailIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    openFullScreen();
                }
            });

            playIconIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFullScreen();
                }
            });

            // Opens the broadcast link in WebViewActivity and reports a link action, without
            // checking the network.
            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebView(link);

                    BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getLink(), "");

                }
            });
            likeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        if (broadcast != null) {
                            if (broadcast.getIsArchived()) {
                                return;
                            }
                        }
                        // A like adds one to likeCount, for example "12" becomes "13", and saves
                        // _islike "true". An unlike subtracts one but clamps at zero, so "0" stays
                        // "0". Both branches save by module and broadcast id into
                        // BroadcastContract2, which loadBroadcastData reads back on the next open.
                        // An empty or non-numeric likeCount makes parseInt throw before anything
                        // is saved, and the catch only logs.
                        if (!isLiked) {
                            String likes = String.valueOf(Integer.parseInt(likeCount) + 1);
                            if (!AppUtils.isNullOrEmpty(likes))
                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", broadcast.getModuleID());
                            values.put("_broadcastid",
                                    broadcast.getBroadcastID());
                            values.put("_islike", String.valueOf(true));
                            values.put("_likecount", likeCount);
                            CacheManager.getInstance2().saveValues(VideoDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                            isLiked = true;
                            likeTv.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(VideoDetailActivity.this, 2131230923), null, null, null);
                            likeTv.setText(likeCount);
                            likeTv.setTextColor(getResources().getColor(2131099757));
                            BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");

                            EventTracker.track(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getLike(), broadcastId, title));
                            showEmojiLike(VideoDetailActivity.this, 2131230923);
                        } else if (isLiked) {
                            String likes = String.valueOf(Integer.parseInt(likeCount) - 1);
                            if (!AppUtils.isNullOrEmpty(likes))
                                likeCount = String
                                        .valueOf(Integer.parseInt(likeCount) - 1 < 0 ? 0
                                                : Integer.parseInt(likeCount) - 1);

                            ContentValues values = new ContentValues();
                            values.put("_moduleid", broadcast.getModuleID());
                            values.put("_broadcastid",
                                    broadcast.getBroadcastID());
                            values.put("_islike", String.valueOf(false));
                            values.put("_likecount", likeCount);

                            CacheManager.getInstance2().saveValues(VideoDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                            isLiked = false;
                            // The unliked icon is set by resource id, while the liked icon goes
                            // through ToolbarHelper.getDrawable.
                            likeTv.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
                            likeTv.setText(likeCount);
                            likeTv.setTextColor(getResources().getColor(2131099946));

                            // An unlike withdraws the like through undoAction rather than
                            // reporting a new action, and tracks no EventTracker event.
                            BroadcastReporter.undoAction(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                        }
                        // After either branch, the toolbar like icon is set to match the new
                        // isLiked value.
                        if (isLiked) {
                            toolbarLikeIv.setImageDrawable(ToolbarHelper.getDrawable(VideoDetailActivity.this, 2131231526));
                        } else {
                            toolbarLikeIv.setImageDrawable(ToolbarHelper.getDrawable(VideoDetailActivity.this, 2131231522));
                        }

                        supportInvalidateOptionsMenu();
                    } catch (Exception exception) {
                        FirestoreLogger.logException(getTag(), exception);
                    }

                }
            });

            // Retries the download with the current language's URL, path and size.
            downloadIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadFile();
                }
            });

            deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the local file but keeps filePath, so the next download writes to
                    // the same path.
                    AppUtils.deleteFile(new File(filePath));
                    setDownloadButtonVisible(true);
                }
            });

            mToolBarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();

                }
            });
            // Offline, a toast is shown instead of the web view, but the action-button report
            // below is still sent.
            readMoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showToast(VideoDetailActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(VideoDetailActivity.this.getString(2132017910)));
                        } else {
                            openWebView();
                        }

                        BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getActionButtonClicked(), "");
                    } catch (Exception exception) {
                        FirestoreLogger.logException(VideoDetailActivity.getTag(), exception);
                    }

                }
            });
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * Five colours that the refresh spinner cycles through.
     */
    private void setupSwipeColors() {
        refreshLayout.setColorSchemeColors(Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"), Color.parseColor("#02B86B"), Color.parseColor("#008CED"));
    }

    /**
     * A pull-to-refresh only refetches counts through loadLikeData; the title, files and like
     * state are not reloaded.
     */
    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * Needs bindViews to have run first, since every listener is attached to a view found there.
     */
    private void initListeners() {
        setupRipple();
        setupClickListeners();
        setupRefreshListener();
    }

    private void refreshData() {
        loadLikeData();
    }

    /**
     * Makes the current language the default file for this broadcast. Every row is cleared first
     * and then the matching one is set, so at most one row is default. None is default if no row
     * has that language. Flags are the strings "true" and "false", matching Boolean.parseBoolean
     * in findDefaultFilePath. Any category other than dortevex or TargetedNotification uses the
     * training table.
     */
    private void updateDefaultFile() {
        if (category.equalsIgnoreCase("dortevex")) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_dortevex_file_is_default", "false");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, contentValues, "_dortevex_id=?",
                    new String[]{broadcastId});

            // A new ContentValues is built so the second update writes only the "true" flag;
            // reusing the first object would write "false" again.
            contentValues = new ContentValues();
            contentValues.put("_dortevex_file_is_default", "true");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, contentValues,
                    "_dortevex_id=?  AND _dortevex_file_lang=?",
                    new String[]{broadcastId, language});
        } else if (category.equalsIgnoreCase("TargetedNotification")) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_target_file_is_default", "false");
            getContentResolver().update(TargetFileContract.CONTENT_URI, contentValues,
                    "_target_id=?",
                    new String[]{broadcastId});

            contentValues = new ContentValues();
            contentValues.put("_target_file_is_default", "true");
            getContentResolver().update(TargetFileContract.CONTENT_URI, contentValues,
                    "_target_id=?  AND _target_file_lang=?",
                    new String[]{broadcastId, language});
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_training_file_is_default", "false");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, contentValues,
                    "_training_id=?",
                    new String[]{broadcastId});

            contentValues = new ContentValues();
            contentValues.put("_training_file_is_default", "true");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, contentValues,
                    "_training_id=?  AND _training_file_lang=?",
                    new String[]{broadcastId, language});
        }
    }

    /**
     * Stores the fetched counts in the category's own table, keyed by broadcastId, and shows them.
     * A null value means that count is left alone. Categories other than dortevex, training,
     * QuestionBank and TargetedNotification update no table, but the text views still change. The
     * seen count is shown in likeTv.
     */
    private void updateCounts(String viewCount, String seenCount) {

        if (viewCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                values.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            }

            viewCountTv.setText(viewCount);
        }
        if (seenCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", seenCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                values.put("_training_seen_no", seenCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", seenCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            }
            likeTv.setText(seenCount);
        }
    }

    /**
     * Posts to the UI thread because it is called from the download callback. It finds the first
     * language equal to the current one, ignoring case, and returns with no change if none
     * matches. Otherwise it resets every chip and highlights the match, which assumes the
     * container holds one chip per language.
     */
    private void highlightSelectedLanguage() {
        try {
            ActivityNavigator.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    int langPos = -1;
                    for (int j = 0; j < languages.size(); j++) {
                        if (language.equalsIgnoreCase(languages.get(j))) {
                            langPos = j;
                            break;
                        }
                    }
                    if (langPos == -1)
                        return;

                    for (int j = 0; j < languages.size(); j++) {
                        ChipsLayout chipsLayout = (ChipsLayout) chipsContainer.getChildAt(j);
                        chipsLayout.setDrawable(2131231337);
                    }

                    ChipsLayout chipsLayout = (ChipsLayout) chipsContainer.getChildAt(langPos);
                    chipsLayout.setDrawable(2131231513);
                }
            });
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);

        }
    }

    /**
     * Writes _isread "true" for this broadcast each time bindData runs. When the item was unread
     * and opened from a notification, the shown view count is one higher: a formatted "41" is
     * displayed as 42. If formatCount returns a value that is not a plain integer, parseInt
     * throws, and the inner catch logs it so the read flag is still saved.
     */
    private void markAsRead() {
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);

            try {
                if (!isRead) {
                    if ((fromNotification) || (fromNotificationCenter)) {
                        if (!TextUtils.isEmpty(viewCount)) {
                            final int count = Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                            viewCountTv.setText(String.valueOf(count));
                        }
                    }

                }
            } catch (Exception exception) {
                FirestoreLogger.logException(logTag, exception);
            }


            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * The position must be valid in all three lists; they stay aligned because loadBroadcastData
     * appends to them together.
     */
    private void selectLanguage(int position) {
        remoteUrl = remoteUrls.get(position);
        filePath = remoteUrlPaths.get(position);
        fileSize = sizes.get(position);
    }

    /**
     * Reads ids and flags from the extras. A "universal_object" extra replaces broadcastId and
     * moduleId with the broadcast's own values. Without it, or when "category" is missing and
     * toString throws, the activity is finished. finish only schedules closing, so the rest of
     * onCreate still runs afterwards.
     */
    private void getIntentData() {

        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                category = intent.getStringExtra("category").toString();
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception exception) {
                    FirestoreLogger.logException(logTag, exception);
                }

                if (intent.hasExtra("universal_object")) {
                    broadcast = intent.getParcelableExtra("universal_object");
                    broadcastId = broadcast.getBroadcastID();
                    moduleId = broadcast.getModuleID();
                    // fileId comes from the first file; loadBroadcastData sets it again from the
                    // first non-null file.
                    if (broadcast.getmArrayListFileInfo().size() > 0) {
                        fileId = broadcast.getmArrayListFileInfo().get(0).getFileID();
                    }
                } else {
                    finish();
                    ActivityNavigator.animateExit(this);
                }

                // Called after moduleId may have been replaced by the broadcast's value, so the
                // toolbar uses the broadcast's module.
                initToolBar(moduleId);

                if (intent.hasExtra("comingfrom")) {
                    int comingfrom = intent.getIntExtra("comingfrom", 0);

                    // Returning here skips only the screen-visited event, since nothing follows it
                    // in this block.
                    if (MixPanel.getInstance() == null)
                        return;

                    MixPanel.getInstance().screenVisitedDetails(moduleId, broadcast, comingfrom);

                }
            } catch (Exception exception) {

                FirestoreLogger.logException(logTag, exception);
                finish();
                ActivityNavigator.animateExit(this);

            }
        }
    }

    private void initToolbarUi() {
        try {
            ToolbarHelper.getInstance(this)
                    .setupToolbar(this, this, mToolBar, byTv);
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE without forcing acceptance; the answer arrives in the
     * onPermission callbacks below.
     */
    private void initPermissions() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * The delete icon is hidden in both cases; only the download icon changes with the flag.
     */
    private void setDownloadButtonVisible(boolean visible) {
        try {
            if (visible) {
                downloadIv.setVisibility(View.VISIBLE);
                deleteIv.setVisibility(View.GONE);
            } else {
                downloadIv.setVisibility(View.GONE);
                deleteIv.setVisibility(View.GONE);
            }
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * Online, it first fills an empty filePath from the default-file row and then starts
     * FileDownloadTask with remoteUrl, filePath and the parsed fileSize. A null or non-numeric
     * fileSize makes Long.parseLong throw, so no download starts and the error is only logged. On
     * success with a non-empty filePath, the button is hidden and the thumbnail is fetched on
     * AppUtils.executor. When success is false the button stays as it was.
     */
    private void downloadFile() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                findDefaultFilePath();
                FileDownloadTask downloadTask = new FileDownloadTask(VideoDetailActivity.this, false, false, remoteUrl, filePath, 1, Long.parseLong(fileSize), logTag);
                downloadTask.execute();

                setDownloadButtonVisible(true);
                downloadTask.setListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean success, String filePath) {
                        if (success) {
                            // This checks the activity's filePath field, not the path passed to
                            // the callback.
                            if (!TextUtils.isEmpty(VideoDetailActivity.this.filePath)) {
                                setDownloadButtonVisible(false);
                                AppUtils.executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils.downloadInBackground(1, true, false, thumbnailUrl, AppUtils.getFileName(thumbnailUrl));
                                    }
                                });
                            } else {
                                setDownloadButtonVisible(true);
                                ActivityNavigator.showToast(VideoDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(2132017730)));
                            }
                        }
                    }
                });

            } else {
                setDownloadButtonVisible(true);
                // Offline, the download button stays visible and a snackbar tells the user the
                // file is not available.
                AppUtils.showSnackbar(VideoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(2132017731)), ImageStyle.ALERT);
            }
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * Runs on a language switch. Unlike downloadFile, it neither looks up the default path nor
     * touches the download button. After a successful download it marks the new language as the
     * default file, highlights its chip and fetches the thumbnail. Offline, it only shows a
     * snackbar, while the file fields the caller switched stay switched.
     */
    private void downloadAndOpen() {
        try {
        if (AppUtils.isNetworkAvailable()) {
            FileDownloadTask downloadTask = new FileDownloadTask(VideoDetailActivity.this, false, false, remoteUrl, filePath, 1, Long.parseLong(fileSize), logTag);
            downloadTask.execute();

            downloadTask.setListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onDownloadComplete(boolean success, String filePath) {
                    if (success && !TextUtils.isEmpty(VideoDetailActivity.this.filePath)) {
                        updateDefaultFile();
                        highlightSelectedLanguage();
                        AppUtils.executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.downloadInBackground(1, true, false, thumbnailUrl, AppUtils.getFileName(thumbnailUrl));
                            }
                        });
                    }
                }
            });
        } else {
            AppUtils.showSnackbar(VideoDetailActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)), ImageStyle.ALERT);
        }
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * Copies the broadcast's fields into the activity, fills the parallel file lists, overrides
     * the counts, read and like flags with the newest cached row, and then calls bindData. Null
     * FileInfo entries are skipped in every list. The single-file fields such as filePath,
     * language and duration come only from index 0, so if that entry is null they stay unset.
     */
    private void loadBroadcastData() {
        if (broadcast == null) {
            return;
        }
        title = broadcast.getTitle();
        description = broadcast.getDescription();
        isLiked = broadcast.getIsLike();
        isSharingEnabled = broadcast.getIsSharingEnabled();
        isCommentEnable = broadcast.getIsCommentEnabled();
        likeCount = broadcast.getLikeCount();
        viewCount = broadcast.getViewCount();
        link = broadcast.getLink();
        by = broadcast.getBy();
        sentDate = broadcast.getSentDate();
        sentTime = broadcast.getSentTime();
        isRead = broadcast.getIsRead();
        actionUrl = broadcast.getActionURL();

        final ArrayList<FileInfo> files = broadcast.getmArrayListFileInfo();

        if (files != null) {
            for (int i = 0; i < files.size(); i++) {

                final FileInfo file = files.get(i);
                if (file == null) {
                    continue;
                }
                remoteUrls.add(file.getRemoteURL());
                remoteUrlPaths.add(file.getRemoteURLPath());
                sizes.add(file.getSize());
                languages.add(file.getLanguage());
                // The first file is the default selection: its path, URL, size and language become
                // the current ones, and its thumbnail and duration feed the preview.
                if (i == 0) {
                    fileId = file.getFileID();
                    fileIsRead = file.getIsRead();
                    filePath = file.getRemoteURLPath();
                    remoteUrl = file.getRemoteURL();
                    language = file.getLanguage();
                    fileSize = file.getSize();
                    thumbnailPath = file.getThumbnailURLPath();
                    duration = file.getDuration();
                    thumbnailUrl = file.getThumbnailURL();
                }
            }
        }


        // check for any update in ui due to data change from db
        Cursor cursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?",
                new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
        // Rows are sorted by _id descending, so the newest cached row supplies the values that
        // local likes and reads have changed.
        if (cursor != null && cursor.getCount() > 0) {
            ArrayList<Universal> broadcastArrayList = Universal.retrieveFromDatabase(cursor);

            if (broadcastArrayList.size() > 0) {
                Universal universal = broadcastArrayList.get(0);
                likeCount = universal.getLikeCount();
                viewCount = universal.getViewCount();
                isRead = universal.getIsRead();
                isLiked = universal.getIsLike();
            }
        }
        if (cursor != null)
            cursor.close();

        // Binding happens only here, so a null broadcast returns above without filling any views.
        bindData();
    }

    /**
     * Looks up every view by id and also sets the context field, which loadBroadcastData later
     * uses for its query.
     */
    private void bindViews() {
        try {
            rootLayout = findViewById(R.id.root_layout);
            refreshLayout = findViewById(R.id.swipeRefreshLayout);
            chipsWrapper = findViewById(R.id.chips_wrapper_ll);
            chipsContainer = findViewById(R.id.chips_container);
            footerTv = findViewById(R.id.chips_bottom_tv);
            downloadIv = findViewById(R.id.download_iv);
            deleteIv = findViewById(R.id.delete_iv);
            titleTv = findViewById(R.id.title_tv);
            byTv = findViewById(R.id.by_tv);

            descriptionTv = findViewById(R.id.description_tv);
            viewCountTv = findViewById(R.id.viewCount_tv);
            likeTv = findViewById(R.id.like_tv);
            durationTv = findViewById(R.id.duration_tv);
            downloadContainer = findViewById(R.id.downloadContainer);
            likeContainer = findViewById(R.id.likeContainer);

            coverIv = findViewById(R.id.cover_iv);
            thumbnailIv = findViewById(R.id.thumbnail_iv);
            previewIv = findViewById(R.id.videoView);
            playIconIv = findViewById(R.id.play_icon_iv);
            dateTv = findViewById(R.id.date_tv);
            timeTv = findViewById(R.id.time_tv);
            seekBar = findViewById(R.id.seekBar);
            divider = findViewById(R.id.divider);
            statsContainer = findViewById(R.id.stats_container);
            hintTv = findViewById(R.id.hint_tv);
            linkLayout = (LinearLayout) findViewById(R.id.link_layout);
            bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
            scrollView = (NestedScrollView) findViewById(R.id.scrollViewDetails);
            readMoreBtn = findViewById(R.id.btnReadMore);
            bannerContainer = findViewById(R.id.bannerContainer);

            this.context = this;
            this.pageSize = ApplicationLoader.getInstance().getPreferences().getPageSize();
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * Opens the URL taken from actionUrl in bindData; it is empty when actionUrl is empty, but the
     * button is hidden in that case.
     */
    private void openWebView() {
        openWebView(webLink);
    }

    /**
     * Opens WebViewActivity with the given URL, the category and the module; "activityTitle" is
     * always "open".
     */
    private void openWebView(String url) {
        try {
            Intent intent = new Intent(VideoDetailActivity.this,
                    WebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", url);
            startActivity(intent);
            ActivityNavigator.animateEnter(this);
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * Refetches the counts when online. Offline, it only stops the spinner.
     */
    private void loadLikeData() {
        // The spinner is turned on here when the fetch was not started by a pull, and it is turned
        // off in the callback after the counts are stored.
        if (AppUtils.isNetworkAvailable()) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
            DetailFetchTask likeTask = new DetailFetchTask(VideoDetailActivity.this, broadcastId, category, logTag);
            likeTask.execute();
            likeTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String seenCount) {
                    updateCounts(viewCount, seenCount);
                    refreshLayout.setRefreshing(false);
                }
            });
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Shows the local thumbnail. On platforms where ActivityNavigator requires it, the path is
     * wrapped by FileProvider with a fixed authority; otherwise the raw path is parsed as a Uri.
     * Any exception, including FileProvider rejecting a path outside its configured roots, falls
     * back to loading thumbnailUrl with Picasso.
     */
    public final void loadPreviewImage(String path) {
        try {
            FirestoreLogger.logDebug(logTag, "setImageViewPager");
            Uri uri;
            if (ActivityNavigator.isFileProviderRequired()) {
                uri = FileProvider.getUriForFile(this, "in.dortevex.core", new File(path));
            } else {
                uri = Uri.parse(path);
            }
            previewIv.setImageURI(uri);
        } catch (Exception exception) {
            Picasso.get().load(thumbnailUrl).placeholder(2131231959).error(2131231959).into(previewIv);
            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * Fills filePath from the default file row, and only when filePath is empty and both
     * broadcastId and category are set. If several rows are flagged default, the last one in _id
     * ASC order wins. Every category except dortevex reads the training table.
     */
    public final void findDefaultFilePath() {
        try {
            if (!TextUtils.isEmpty(filePath))
                return;
            if (TextUtils.isEmpty(broadcastId))
                return;
            if (TextUtils.isEmpty(category))
                return;

            if (category.equalsIgnoreCase("dortevex")) {
                Cursor cursor = getContentResolver().query(DortevexFileContract.CONTENT_URI, null, "_dortevex_id=?", new String[]{broadcastId}, "_id ASC");
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        if (Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_dortevex_file_is_default")))) {
                            filePath = cursor.getString(cursor.getColumnIndex("_dortevex_file_path"));
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } else {
                Cursor cursor = getContentResolver().query(TrainingFileContract.CONTENT_URI, null, "_training_id=?", new String[]{broadcastId}, "_id ASC");
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        if (Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_training_file_is_default")))) {
                            filePath = cursor.getString(cursor.getColumnIndex("_training_file_type"));
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * If the local file exists, starts VideoFullScreenActivity with the path, the remote URL and
     * size, the read flag, the ids and the broadcast, with playback time 0. Otherwise it starts a
     * download and shows the download button.
     */
    public final void openFullScreen() {
        if (checkIfFileExists(filePath)) {
            try {
                Intent intent = new Intent(VideoDetailActivity.this, VideoFullScreenActivity.class);
                intent.putExtra("path", filePath);
                intent.putExtra("filelink", remoteUrl);
                intent.putExtra("filesize", fileSize);
                intent.putExtra("IsRead", fileIsRead);
                intent.putExtra("time", 0);
                intent.putExtra("id", broadcastId);
                intent.putExtra("fileid", fileId);
                intent.putExtra("category", category);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("ishideseekbar", !fileIsRead);
                intent.putExtra("universal_object", broadcast);
                startActivity(intent);
            } catch (Exception exception) {

                FirestoreLogger.logException(logTag, exception);
            }
        } else {
            downloadFile();
            setDownloadButtonVisible(true);
        }
    }

    /**
     * Forwards results to PermissionHelper so that a request made through a settings screen can be
     * resolved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        permissionHelper.onActivityForResult(requestCode);
    }

    /**
     * Finishes and navigates back through AppUtils.navigateBack, which is given the notification
     * flags, category, module and broadcast. The superclass call comes last, after that navigation
     * has been started.
     */
    @Override
    public void onBackPressed() {
        cleanup();
        finish();
        ActivityNavigator.animateExit(this);

        try {
            AppUtils.navigateBack(fromNotification,
                    fromNotificationCenter,
                    category,
                    VideoDetailActivity.this,
                    BroadcastRecyclerActivity.class,
                    moduleId,
                    broadcast);
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
        super.onBackPressed();
    }

    /**
     * The setup order matters: the views must exist before the intent is read, and the intent must
     * be read before the broadcast is loaded, because each step uses fields the one before it set.
     * When AppUtils.isBroadcastNew returns true for the intent, a "Content Expired" toast is
     * shown, MotherActivity is opened and this screen closes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558617);
        setSecurity();
        try {

            bindViews();
            initCommentUi();
            getIntentData();
            loadBroadcastData();
            initPermissions();
            initListeners();
            setupSwipeColors();
            initToolbarUi();
            // The comment sheet is prepared in its closed state; the toolbar comment tap opens it
            // with true.
            toggleBottomSheet(broadcast, false);


            if (AppUtils.isBroadcastNew(getIntent())) {
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MotherActivity.class));
                finish();
                ActivityNavigator.animateExit(this);
            } else {
                // Without a MixPanel instance the open events are skipped; the screen itself is
                // already set up by this point.
                if (MixPanel.getInstance() == null)
                    return;

                // A launch from a notification logs an extra "FCM Clicked" event before the "Open"
                // and click events, which are logged on every launch that reaches this point.
                if (fromNotification)
                    MixPanel.getInstance().actionPerformed(broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - FCM Clicked", AppUtils.getModuleName(broadcast.getModuleID()), null);

                MixPanel.getInstance().actionPerformed(broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - Open", AppUtils.getModuleName(broadcast.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(broadcast.getTitle(), AppUtils.getModuleName(broadcast.getModuleID()));
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * Every dialog id yields the share dialog, and creating it reports and tracks a share action.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");

        EventTracker.track(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, title));
        return createShareDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Both decline callbacks show the same message; nothing else changes, and the screen keeps
     * working without the permission.
     */
    @Override
    public void onPermissionDeclined(String[] permissions) {
        ActivityNavigator.showToast(VideoDetailActivity.this, getString(2132018153));
    }

    /**
     * After a grant, the intent extras are read unless onCreate has read them. Nothing is rebound here.
     */
    @Override
    public void onPermissionGranted(String[] permissions) {
        try {
            if (intent == null)
                getIntentData();
        } catch (Exception exception) {

            FirestoreLogger.logException(logTag, exception);
        }
    }

    /**
     * Shows the explanation dialog; its Request button asks again through requestAfterExplanation.
     */
    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        createPermissionDialog(permissionName).show();
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showToast(VideoDetailActivity.this, getString(2132018153));
    }

    @Override
    public void onNoPermissionNeeded() {
    }

    /**
     * Passes the system's permission result to PermissionHelper, which then calls one of the
     * callbacks above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void cleanup() {

    }

    /**
     * Builds the explanation dialog with the app name string and the permission name in the title.
     * Its only button re-requests the permission; dismissing the dialog sends no new request.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog alertDialog = new AlertDialog.Builder(VideoDetailActivity.this)
                .setTitle(getResources().getString(2132017399) + " requires " + permission + " permission")
                .create();
        alertDialog.setButton(Dialog.BUTTON_POSITIVE,
                "Request",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionHelper.requestAfterExplanation(permission);
                    }
                });
        alertDialog.setMessage(getResources().getString(2132018154));
        return alertDialog;
    }

    /**
     * The share text is the title, a blank line, the description, two blank lines and a closing
     * string resource; getShareActions adds the share targets to the grid builder before it is
     * limited and built.
     */
    public ShareDialog createShareDialog() {
        String text = title + "\n\n" + description + "\n\n" + "\n" + getResources().getString(2132018442);
        return getShareActions(new ShareDialog.ShareDialogBuilder(this)
                .grid()
                .title("Share To ")
                , text)
                .limit(2131427334)
                .build();
    }
}
