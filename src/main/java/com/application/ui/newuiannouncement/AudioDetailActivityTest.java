/*
 * Shows one audio broadcast with its counts, link, thumbnail and a player, and records likes,
 * reads, views and shares. onCreate reads the Universal parcel from the intent. loadUniversal
 * takes fields from it and overrides the counts with the newest matching row from
 * BroadcastContract2. applyUniversalToViews then fills the screen and either prepares a
 * MediaPlayer on the local file or starts a download. One button plays and pauses, storing the
 * player position in app preferences, while a background thread advances an estimated position
 * each second and posts UI updates to a Handler. onPause releases the player and onResume rebuilds
 * it.
 */
package com.application.ui.newuiannouncement;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.Announcement;
import com.application.beans.ApiResponse;
import com.application.beans.BaseBroadcast;
import com.application.beans.DatabaseListener;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.CommentSheetActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.login.NewWebViewActivity;
import com.application.ui.adapter.tts.TtsBottomSheet;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.DiscreteSeekBar;
import com.application.ui.view.FlowLayout;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileContract;
import unnamed.FileDownloadTask;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import org.json.JSONObject;
import unnamed.DortevexContract;
import unnamed.DortevexDataHelper;
import unnamed.ScreenTracker;
import unnamed.TargetContract;
import unnamed.TrainingContract;

/**
 * Toolbar fields, checkIfFileExists, the comment sheet, share actions and bottomSheetBehavior come
 * from CommentSheetActivity. The playback fields below are read both on the main thread and on the
 * ticker thread started by startProgressThread.
 */
public class AudioDetailActivityTest extends CommentSheetActivity {
    /**
     * Holds the most recent ticker thread. Each startProgressThread call replaces it without
     * stopping the previous thread, which leaves its loop once started turns false or position
     * passes duration.
     */
    public Thread progressThread;
    private AppCompatTextView sender, title, date, description, likes, views, audio_duration, hashtag_flow_footer,
            fileNameTextView;
    private MediaPlayer mediaPlayer;
    private FrameLayout frame;
    private ImageView playPauseButton, ttsButton;
    private DiscreteSeekBar seekbar;
    /**
     * Volatile because the ticker thread reads and writes these. position is the estimated
     * playback offset in milliseconds, advanced 1000 per tick or set by a seekbar drag; duration
     * bounds the ticker loop.
     */
    private volatile int position = 0, duration = 0;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis, used by the pause branch of the play
     * button to accumulate elapsedTime; resetPlayer sets elapsedTime back to 0.
     */
    private long playStartTime = 0, pauseStartTime = 0, elapsedTime = 0;
    private NestedScrollView scrollView;
    private AppCompatButton readMore;
    private Handler handler;
    private String broadcastId, category, language, likeCount;
    /**
     * Starts as an empty object so later steps have something to read even when the intent lacks
     * the parcel; getIntentData replaces it when the extra is present.
     */
    private Universal universalData = new Universal();
    private Intent intent;
    private FrameLayout container;
    private String title_ac, description_ac, link, author, sentDate, sentTime, viewCount;
    /**
     * Shared flag read by the ticker: while it is paused, the ticker neither posts UI updates nor
     * advances position.
     */
    private PlaybackLock pl = new PlaybackLock();
    /**
     * playing becomes true on the first start and is not set back to false below, so after the
     * first play every pause resyncs elapsedTime from the player.
     */
    private boolean liked, isRead, sharingEnabled = true, playing = false;
    /**
     * started is true from a play click until the next pause, completion or release; it keeps the
     * ticker loop alive and chooses the play button's branch. playOnResume records whether audio
     * was playing when stopPlayback ran.
     */
    private volatile boolean started = false, playOnResume = false;
    /**
     * These lists get one entry per non-null FileInfo, in order, from loadUniversal; only the
     * first entry also feeds localPath, remoteUrl and the other single-file fields.
     */
    private ArrayList<String> remoteUrls = new ArrayList<String>();
    private ArrayList<String> fileSizes = new ArrayList<String>();
    private ArrayList<String> remoteUrlPaths = new ArrayList<String>();
    private boolean isFromNotification = false;
    /**
     * localPath starts as the first FileInfo's remote URL path, becomes remoteUrl when a download
     * starts with no path, and is replaced by the path the download reports.
     */
    private String localPath, remoteUrl;
    /**
     * Refreshed by checkScreenOn; stopPlayback releases the player only while this is true, and
     * resumePlayback sets it back to true.
     */
    private boolean isScreenOn = true;
    private AppCompatImageView downloadBtn, deleteBtn;
    private String linkTo = "";
    private String urlPath = "";
    public static final String TAG = AudioDetailActivityTest.class.getSimpleName();
    private String moduleId;
    private Context context;
    private int themeValue;
    private boolean fromHomeScreen;
    private String fileId;
    private boolean hasFileInfo;
    private SwipeRefreshLayout swipeRefresh;
    private String fileSize;
    private LinearLayout flow_layout, linkLay;
    private FlowLayout flowLayout;
    private String fileName;
    private View placeholder;
    private String thumbnailPath;
    private ShapeableImageView fileFrame;
    private View scrollIndicator;
    private AppCompatTextView info_text;
    private LinearLayout bottomSheet;
    private CircleImageView circle_view;
    private FloatingActionButton fab;

    /**
     * Runs on the Handler's thread, the main thread when startProgressThread is called from UI
     * code. It copies position into the seekbar and the elapsed label, reading position when it
     * runs, which can be after the ticker has already added the next 1000.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            seekbar.setProgress(position);
            audio_duration.setText(AppUtils.formatDurationHms(position));
        }
    };

    /**
     * Copies an Announcement's common properties and comment fields into a fresh Universal. The
     * casts throw ClassCastException for any other BaseBroadcast type, so parseBroadcastList calls
     * this only after an instanceof check; null comments throw at toString.
     */
    private void saveBroadcastInfo(BaseBroadcast broadcastObj, int length) {
        Universal ud = new Universal();
        ud.setCommonProperties((Announcement) broadcastObj);
        ud.setBroadcastComments(((Announcement) broadcastObj).getBroadcastComments().toString());
        ud.setTotalBroadcastComments(((Announcement) broadcastObj).getTotalBroadcastComments());
        ud.setRecentComment(((Announcement) broadcastObj).getRecentComment());
    }

    /**
     * Static access to TAG for the anonymous listeners' logging calls.
     */
    public static String getLogTag() {
        return TAG;
    }

    /**
     * Offered when the player reports an error. Confirming deletes the file at localPath, then
     * relaunches this activity with the same intent it was started with and finishes this one, so
     * the screen reloads from the intent data. Cancelling only closes the dialog.
     */
    private void showDeleteDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(getResources().getString(R.string.app_delete_file));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.app_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    AppUtils.deleteRecursively(new File(localPath));
                    startActivity(intent);
                    ActivityNavigator.slideForward(AudioDetailActivityTest.this);
                    finish();
                }
            });

            builder.show();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void cancelPending() {

    }

    /**
     * Acts only while the screen is on, so a pause caused by the screen turning off leaves audio
     * playing. When playing, performClick goes through the play/pause listener first, which saves
     * the current position to preferences before the player is released, and resumePlayback seeks
     * back to it.
     */
    private void stopPlayback() {
        try {
            checkScreenOn();
            if (isScreenOn) {
                // Captured before performClick because that click runs the pause branch, which
                // sets started to false.
                playOnResume = started;
                if (started) {
                    playPauseButton.performClick();
                }
                // Release happens whether or not audio was playing, so a paused or never-started
                // player is also rebuilt later by resumePlayback.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    // Same image resource the pause branch sets, so the button matches the stopped
                    // state.
                    playPauseButton.setImageResource(2131231666);
                    started = false;
                    pl.pause();
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * true shows and enables only the download button; false hides both buttons. deleteBtn ends
     * hidden and disabled in either branch.
     */
    private void setDownloadVisible(boolean isDownloadable) {
        try {
            if (isDownloadable) {
                downloadBtn.setVisibility(View.VISIBLE);
                downloadBtn.setEnabled(true);
                deleteBtn.setVisibility(View.GONE);
                deleteBtn.setEnabled(false);
            } else {
                downloadBtn.setVisibility(View.GONE);
                downloadBtn.setEnabled(false);
                deleteBtn.setVisibility(View.GONE);
                deleteBtn.setEnabled(false);
            }
        } catch (Exception ex) {

            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Downloads remoteUrl to localPath through FileDownloadTask and, on success, prepares the
     * player on the reported path. fileSize must be numeric: a null or non-numeric size makes
     * Long.parseLong throw, the catch logs it and no download starts.
     */
    private void downloadFile() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // With no known local path, the remote URL itself is passed as the destination
                // argument.
                if (TextUtils.isEmpty(localPath)) {
                    localPath = remoteUrl;
                }

                FileDownloadTask downloadTask = new FileDownloadTask(this, false, false, remoteUrl, localPath,
                        2, Long.parseLong(fileSize), TAG);
                downloadTask.execute();
                // The download button stays visible while the task runs; the completion callback
                // hides it once a player can be prepared.
                setDownloadVisible(true);
                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean success, String path) {
                        // Stored even when success is false, so a failed download replaces
                        // localPath with whatever path the task reports.
                        localPath = path;
                        // A failed download triggers nothing more here; the button stays visible
                        // for another try.
                        if (success) {
                            if (!TextUtils.isEmpty(localPath)) {
                                preparePlayer(localPath, remoteUrl);
                                setDownloadVisible(false);
                            } else {
                                setDownloadVisible(true);
                                ActivityNavigator.showMessage(AudioDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_something_went_wrong_file)));
                            }
                        }
                    }
                });
            } else {
                // Offline: the button stays available and an alert asks for an internet
                // connection.
                setDownloadVisible(true);
                ActivityNavigator.showAlert(this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_enable_internet_connection)));
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Copies display and state fields from universalData, then lets the newest stored row for this
     * module and broadcast override likes, views, read and liked state. The like listener and
     * markRead write to that table, so it can be newer than the intent data. Uses context set in
     * bindViews, and ends by calling applyUniversalToViews.
     */
    private void loadUniversal() {
        try {
            if (universalData != null) {
                title_ac = universalData.getTitle();
                description_ac = universalData.getDescription();
                liked = universalData.getIsLike();
                sharingEnabled = universalData.getIsSharingEnabled();
                // showToolbar is inherited; here it takes the comment-enabled setting of the item.
                showToolbar = universalData.getIsCommentEnabled();
                likeCount = universalData.getLikeCount();
                viewCount = universalData.getViewCount();
                link = universalData.getLink();
                author = universalData.getBy();
                sentDate = universalData.getSentDate();
                sentTime = universalData.getSentTime();
                isRead = universalData.getIsRead();
                linkTo = universalData.getActionURL();
                ArrayList<FileInfo> fileInfoArrayList = universalData.getmArrayListFileInfo();
                if (fileInfoArrayList != null) {

                    // Only index 0 sets the single-file fields. If the first entry is null,
                    // hasFileInfo stays false even when later entries exist, and setupSeekBar then
                    // hides the seekbar.
                    for (int i = 0; i < fileInfoArrayList.size(); i++) {
                        FileInfo fileInfo = fileInfoArrayList.get(i);
                        if (fileInfo != null) {
                            remoteUrls.add(fileInfo.getRemoteURL());
                            remoteUrlPaths.add(fileInfo.getRemoteURLPath());
                            fileSizes.add(fileInfo.getSize());

                            if (i == 0) {
                                hasFileInfo = true;
                                localPath = fileInfo.getRemoteURLPath();
                                remoteUrl = fileInfo.getRemoteURL();
                                language = fileInfo.getLanguage();
                                thumbnailPath = fileInfo.getThumbnailURLPath();
                                fileName = fileInfo.getName();
                                fileSize = fileInfo.getSize();
                            }
                        }
                    }
                }

                // The ids go through String.valueOf, so a null id is matched as the text "null".
                // Ordering by _id DESC puts the newest row first, and only that row is read.
                Cursor broadcastCursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");

                if (broadcastCursor != null && broadcastCursor.getCount() > 0) {
                    ArrayList<Universal> universalList = Universal.retrieveFromDatabase(broadcastCursor);
                    if (universalList.size() > 0) {
                        Universal ul = universalList.get(0);
                        likeCount = ul.getLikeCount();
                        viewCount = ul.getViewCount();
                        isRead = ul.getIsRead();
                        liked = ul.getIsLike();
                    }
                }
                if (broadcastCursor != null)
                    broadcastCursor.close();
                applyUniversalToViews();

            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Builds the player from the local file when checkIfFileExists accepts localPath, otherwise
     * from remoteUrl. MediaPlayer.create returns a prepared player or null; on null, the next call
     * throws, the outer catch logs it and mediaPlayer stays null, so play clicks then do nothing.
     */
    private void preparePlayer(String localPath, String remoteUrl) {
        try {
            if (checkIfFileExists(localPath)) {
                // When shouldUseContentUri is true, the file is passed as a FileProvider content
                // URI; the authority string must match a provider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                if (ActivityNavigator.shouldUseContentUri()) {
                    File file = new File(localPath);
                    Uri uri = FileProvider.getUriForFile(AudioDetailActivityTest.this, "in.dortevex.core", file);
                    mediaPlayer = MediaPlayer.create(this, uri);
                } else {
                    mediaPlayer = MediaPlayer.create(this, Uri.parse(localPath));
                }
            } else {
                mediaPlayer = MediaPlayer.create(this, Uri.parse(remoteUrl));
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            mediaPlayer.setLooping(false);
            // When invoked, sizes the seekbar from 0 to the duration in milliseconds, stores
            // duration for the ticker loop, resets the label and clears started.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer arg0) {
                    try {
                        duration = mediaPlayer.getDuration();
                        seekbar.setMin(0);
                        seekbar.setMax(duration);
                        audio_duration.setText(AppUtils.formatDurationHms(0));
                        started = false;

                        DiscreteSeekBar.NumericTransformer transformer = new DiscreteSeekBar.NumericTransformer() {

                            @Override
                            public int transform(int value) {
                                // transform scales the raw value by 100, while transformToString
                                // formats the unscaled value with formatDurationHms.
                                return value * 100;
                            }

                            @Override
                            public String transformToString(int value) {
                                return AppUtils.formatDurationHms(value);
                            }

                            @Override
                            public boolean useStringTransform() {
                                return true;
                            }
                        };
                        seekbar.setNumericTransformer(transformer);
                    } catch (Exception ex) {
                        FirestoreLogger.logException(getLogTag(), ex);
                    }
                }
            });

            // Returning true marks the error as handled, so MediaPlayer does not call the
            // completion listener afterwards; the user is instead offered deletion and a reload.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    showDeleteDialog();
                    return true;
                }
            });

            // Each preparePlayer call makes a new player, and listeners do not carry over from the
            // previous one, so completion is attached here again.
            setCompletionListener();
            try {
                if (MixPanel.getInstance() != null) {
                    // Logged with a zero duration when the file opens; onPlaybackComplete logs the
                    // formatted full duration at the end.
                    MixPanel.getInstance().actionPerformed(fileId + "File Opened", null, null, null, "", fileId, "audio", "00:00:00", null, null, null, null, universalData.getTitle(), AppUtils.findModuleName(moduleId), null);
                    MixPanel.getInstance().file_click_event("audio", AppUtils.findModuleName(moduleId), universalData.getTitle(), "File Opened");
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Must run before loadUniversal: besides finding views, it sets context, which loadUniversal
     * uses for its query. It also reads the theme value and wires ttsButton and the fab.
     */
    private void bindViews() {
        bottomSheet = findViewById(R.id.bottomSheetLayout);
        circle_view = findViewById(R.id.circle_view);
        frame = findViewById(R.id.holder);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        flow_layout = findViewById(R.id.flow_layout);
        flowLayout = findViewById(R.id.flowlayout);
        hashtag_flow_footer = findViewById(R.id.flow_tv);
        downloadBtn = findViewById(R.id.download);
        deleteBtn = findViewById(R.id.delete);
        title = findViewById(R.id.title);
        sender = findViewById(R.id.sender);
        date = findViewById(R.id.date);
        description = findViewById(R.id.description);
        views = findViewById(R.id.views);
        likes = findViewById(R.id.likes);
        audio_duration = findViewById(R.id.audio_duration_label);
        playPauseButton = findViewById(R.id.play_pause_btn);
        seekbar = findViewById(R.id.seek);
        placeholder = findViewById(R.id.placeholder);
        info_text = findViewById(R.id.info_text);
        linkLay = findViewById(R.id.link_layout);
        scrollView = findViewById(R.id.news_details_scrollview_nv);
        readMore = findViewById(R.id.readMore);
        container = findViewById(R.id.container);
        context = this;
        themeValue = ApplicationLoader.getInstance().getPreferences().getThemeValue();
        fileNameTextView = findViewById(R.id.file_name);
        fileFrame = findViewById(R.id.file_image);
        scrollIndicator = findViewById(R.id.scroll_indicator);
        fab = findViewById(R.id.fab);
        ttsButton = findViewById(R.id.ttsButton);

        ttsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet gets the description text at click time, so it reads whatever
                // applyUniversalToViews placed there.
                TtsBottomSheet bottomSheet = TtsBottomSheet.Companion.newInstance(description.getText().toString());
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            }
        });

        // The fab is only forced visible when AppUtils.isAllowed returns true; otherwise it keeps
        // the layout's visibility, and its listener is attached in both cases.
        if (AppUtils.isAllowed()) {
            fab.setVisibility(View.VISIBLE);
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFabClick(view);
            }
        });
    }

    /**
     * Stores the PowerManager screen state in isScreenOn; callers read that field, because the
     * returned value is false on every path. If the service call throws, isScreenOn keeps its
     * previous value.
     */
    private boolean checkScreenOn() {
        try {
            isScreenOn = ((PowerManager) getSystemService(POWER_SERVICE)).isScreenOn();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
            return false;
        }
        return false;
    }

    /**
     * Runs from the completion listener at the end of the audio. Items that are not archived get a
     * view report carrying the full duration, subject to validViewCall, plus analytics. Every item
     * is then marked read in FileContract by fileId, and resetPlayer returns the UI to the start.
     */
    private void onPlaybackComplete() {
        try {
            if (universalData != null) {
                if (!universalData.getIsArchived()) {
                    if (validViewCall(hasFileInfo)) {
                        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getView(), AppUtils.formatDurationHms(duration));
                    }

                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(fileId + "File Viewed Completely", null, null, null, "", fileId, "audio", AppUtils.formatDurationHms(duration), null, null, null, null, universalData.getTitle(), AppUtils.findModuleName(moduleId), null);
                        MixPanel.getInstance().file_click_event("audio", AppUtils.findModuleName(moduleId), universalData.getTitle(), "File Viewed Completely");
                    }
                }
            }

            ContentValues values = new ContentValues();
            values.put("_fileid", fileId);
            values.put("_isread", String.valueOf(true));
            // _isread is stored as the text "true", matching how markRead writes the broadcast
            // table.
            CacheManager.getInstance().saveValues(context, getContentResolver(), FileContract.CONTENT_URI, values, false, "", null);
            resetPlayer();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Opens NewWebViewActivity on whatever urlPath holds at call time; the link row swaps its own
     * URL into urlPath around this call.
     */
    private void openWebView() {
        try {
            Intent intent = new Intent(this, NewWebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", urlPath);
            startActivity(intent);
            ActivityNavigator.slideForward(this);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Expects the whole API response: its data part must parse as a JSON array of broadcasts and
     * its meta part as a JSON object. An exception inside the inner try stops the loop at that
     * item and skips saving meta; only the outer catch prints instead of logging.
     */
    private void parseBroadcastList(String responseData) {
        try {
            if (AppUtils.isValidResponse(responseData)) {
                ApiResponse response = new ApiResponse();
                response.dataSetter(JsonParser.parseString(responseData).getAsJsonObject());
                final JsonArray array;
                try {
                    array = JsonParser.parseString(response.getData()).getAsJsonArray();
                    ContentResolver resolver = ApplicationLoader.getAppContext().getContentResolver();
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject o = array.get(i).getAsJsonObject();
                        String bType = "";
                        // A missing or JSON-null Type leaves bType empty, so the item is skipped
                        // without a type lookup.
                        if (o.has("Type") && !o.get("Type").isJsonNull()) {
                            bType = o.get("Type").getAsString();
                        }
                        if (!TextUtils.isEmpty(bType)) {
                            final int bTypeCode = AppUtils.getBroadcastTypeCode(bType);
                            // broadcast types that are stored locally
                            switch (bTypeCode) {
                                // Codes 0 to 6, 8 and 9 are saved; 7 and any other code fall to
                                // default and are skipped.
                                case 8:
                                case 0:
                                case 1:
                                case 2:
                                case 4:
                                case 3:
                                case 5:
                                case 6:
                                case 9:
                                    // The save callback may deliver any object; only Announcement
                                    // results reach saveBroadcastInfo.
                                    DortevexDataHelper.saveBroadcast(o, resolver, new DatabaseListener() {
                                        @Override
                                        public void onCompleteAction(Object onCompleteProps) {
                                            if (onCompleteProps instanceof Announcement) {
                                                saveBroadcastInfo((Announcement) onCompleteProps, array.size());
                                            }
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    // Saved once after all items, keyed by this screen's moduleId.
                    JsonObject meta = JsonParser.parseString(response.getMeta()).getAsJsonObject();
                    DortevexDataHelper.saveMeta(meta, moduleId);
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the player only after stopPlayback has released it. A saved position of -1, or audio
     * not playing at the stop, means there is nothing to resume: the player is prepared but left
     * stopped. Any other value is a millisecond offset; playback seeks there and starts at once,
     * with a new ticker. isScreenOn is set to true so the next onPause can release again.
     */
    private void resumePlayback() {
        try {
            isScreenOn = true;
            // A non-null player means stopPlayback did not release it, for example because the
            // screen was off, so the existing player is kept as it is.
            if (mediaPlayer == null) {

                preparePlayer(localPath, remoteUrl);
                // Example: pausing at 42000 ms stores 42000, and with playOnResume true the
                // rebuilt player seeks to 42000 and starts. A stored -1 comes from onCreate or
                // resetPlayer.
                int savedInstance = ApplicationLoader.getInstance().getPreferences().getAudioPosition();
                if (playOnResume && savedInstance != -1) {
                    mediaPlayer.seekTo(savedInstance);
                    pl.resume();
                    mediaPlayer.start();
                    playPauseButton.setImageResource(2131231657);
                    started = true;
                    seekbar.setEnabled(true);
                    // A new ticker is needed because the previous one left its loop when
                    // stopPlayback's pause set started to false.
                    startProgressThread();
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Pull-to-refresh only refetches the view and like counts for this broadcast; the callback
     * stores them through applyCounts and stops the spinner. Offline, the spinner stops at once
     * and no request is made.
     */
    private void refreshFromServer() {
        if (AppUtils.isNetworkAvailable()) {
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }

            DetailFetchTask detailFetchCountTask = new DetailFetchTask(AudioDetailActivityTest.this, broadcastId, category, TAG);
            detailFetchCountTask.execute();
            detailFetchCountTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String views, String likes) {
                    applyCounts(views, likes);
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Returns the player UI to the start after completion. The label shows the total duration, and
     * the seekbar is disabled at 0. The stored position becomes -1 so the next play does not seek.
     * If mediaPlayer or handler is null, the statement using it throws and every step after it is
     * skipped.
     */
    private void resetPlayer() {
        try {
            audio_duration.setText(AppUtils.formatDurationHms(mediaPlayer.getDuration()));
            playPauseButton.setImageResource(2131231666);
            position = 0;
            // Clearing started also ends the ticker loop at its next condition check.
            started = false;
            seekbar.setEnabled(false);
            seekbar.setProgress(0);
            handler.removeCallbacks(progressTask);
            handler.removeCallbacks(playbackTask);
            ApplicationLoader.getInstance().getPreferences().setAudioPosition(-1);
            pauseStartTime = System.currentTimeMillis();
            elapsedTime = 0;
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper and throws on a thread without one; here
     * it is called from click and resume code, so UI updates land on the main thread. The handler
     * field is replaced on every call.
     */
    private void startProgressThread() {
        handler = new Handler();
        progressThread = new Thread(playbackTask);
        progressThread.start();
    }

    /**
     * Fills the screen and starts loading audio. Everything after the first try shares one try
     * block. The first exception, such as a non-numeric timestamp, skips all
     * later steps, including markRead and the read report.
     */
    private void applyUniversalToViews() {
        try {
            // In its own try, so a failure while setting the hint cannot stop the rest of the
            // screen setup.
            info_text.setText(Html.fromHtml(getResources().getString(R.string.tap_to_pause)));
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }

        try {
            // The toolbar receives liked and the hide-stats flag before the like state is painted
            // further below.
            initUiOfCommonToolbar(category,liked,universalData.getHideStatsView());

            title.setText(title_ac);
            description.setText(description_ac);
            AppUtils.styleTitle(title);
            //Broadcast methods
            if (!TextUtils.isEmpty(likeCount)) {
                likes.setText(AppUtils.formatCount(likeCount));
            }

            if (!TextUtils.isEmpty(viewCount)) {
                views.setText(AppUtils.formatCount(viewCount));
            }

            // Only the text before the first dash is shown, and it is cleaned only when it
            // contains a colon. Example: "Name : Dept - Extra" gives "Name : Dept ", then "Name
            // Dept " after removing colons, then "Name  Dept" after trim, and "Name Dept" after
            // collapsing spaces. An author without a dash leaves the sender view unchanged.
            if (!TextUtils.isEmpty(author) && author.contains("-")) {
                final String[] CLIENT_PREFIX_SECTIONS = author.split("-");

                if (CLIENT_PREFIX_SECTIONS[0].contains(":")) {
                    CLIENT_PREFIX_SECTIONS[0] = CLIENT_PREFIX_SECTIONS[0].replace(":", "");
                    CLIENT_PREFIX_SECTIONS[0] = CLIENT_PREFIX_SECTIONS[0].trim();
                    CLIENT_PREFIX_SECTIONS[0] = CLIENT_PREFIX_SECTIONS[0].replaceAll("\\s+", " ");
                }

                sender.setText("" + CLIENT_PREFIX_SECTIONS[0].toString());
            }

            if (!isOnboarding) {
                // The timestamp is in seconds and becomes milliseconds here, e.g. "120" gives
                // 120000. A null or non-numeric value throws, and the catch at the end skips
                // everything below.
                date.setText(AppUtils.formatTimestamp(Long.parseLong(universalData.getUnixTimestamp()) * 1000));
                circle_view.setVisibility(View.VISIBLE);
                date.setVisibility(View.VISIBLE);
            } else {
                circle_view.setVisibility(View.GONE);
                date.setVisibility(View.GONE);
            }

            // The link row is only hidden here when empty; nothing in this method makes it
            // visible.
            if (TextUtils.isEmpty(link)) {
                linkLay.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(fileName)) {
                fileNameTextView.setText(fileName);
            } else {
                fileNameTextView.setVisibility(View.GONE);
            }

            // The liked icon and red text are painted only for liked items; unliked items keep the
            // layout's default look until the like listener changes it.
            if (liked) {
                likes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_liked, 0, 0, 0);
                likes.setTextColor(getResources().getColor(R.color.main_red));
                liked = true;
            }

            // Stats are hidden for TargetedNotification items or when the Universal asks to hide
            // them; category is never null, since getIntentData prefixes it with "".
            if (category.equalsIgnoreCase("TargetedNotification") || universalData.getHideStatsView()) {
                likes.setVisibility(View.GONE);
                views.setVisibility(View.GONE);
            }
            //Broadcast methods

            if (checkIfFileExists(localPath)) {
                // The file check passed but the path text is empty: the player is still prepared,
                // and the download button plus a download-again message are shown.
                if (!TextUtils.isEmpty(localPath)) {
                    setDownloadVisible(false);
                    preparePlayer(localPath, remoteUrl);
                } else {
                    setDownloadVisible(true);
                    preparePlayer(localPath, remoteUrl);
                    ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_something_went_wrong_file)));
                }
            } else {
                // No local file: a non-empty remoteUrl starts a download at once, and the
                // completion callback prepares the player; with no remoteUrl nothing is loaded.
                if (!TextUtils.isEmpty(remoteUrl)) {
                    setDownloadVisible(true);
                    downloadFile();
                }
            }

            // A non-empty action URL shows readMore. The scroll view's bottom margin is set to 250
            // in raw pixels, and the fab's bottom margin to 64 converted from dp.
            if (!TextUtils.isEmpty(linkTo)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                int leftMargin = layoutParams.leftMargin;
                int topMargin = layoutParams.topMargin;
                int rightMargin = layoutParams.rightMargin;
                int initialMargin = 250;
                layoutParams.setMargins(leftMargin, topMargin, rightMargin, initialMargin);
                scrollView.setLayoutParams(layoutParams);
                readMore.setVisibility(View.VISIBLE);

                ViewGroup.MarginLayoutParams fabParams = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
                fabParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, fab.getResources().getDisplayMetrics());
                fab.setLayoutParams(fabParams);

                // "url@@Label" gives urlPath "url" and button text "Label". "url@@" splits to one
                // part, because split drops trailing empty strings, so the text falls back to
                // "Read More".
                if (linkTo.contains("@@")) {
                    String parts[] = linkTo.split("@@");
                    urlPath = parts[0];
                    readMore.setText(parts.length > 1 ? "" + parts[1] : "Read More");
                } else {
                    urlPath = linkTo;
                    readMore.setText("Read More");
                }
            } else {
                readMore.setVisibility(View.GONE);
            }

            //Thumbnail loading
            String thumbnailPath = this.thumbnailPath;
            // A local thumbnail is set directly; a null path only changes the scale type; any
            // other path is fetched with Picasso from the first FileInfo's thumbnail URL.
            if (AppUtils.isLocalFile(thumbnailPath)) {
                fileFrame.setImageURI(Uri.parse(thumbnailPath));
                fileFrame.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                if (thumbnailPath == null) {
                    fileFrame.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {

                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap result, Picasso.LoadedFrom from) {
                            try {
                                // Saves the fetched bitmap to the first FileInfo's thumbnail path
                                // through saveAndShowBitmap, which also puts it into fileFrame.
                                AppUtils.saveAndShowBitmap(result, universalData.getmArrayListFileInfo().get(0).getThumbnailURLPath(), fileFrame);
                                fileFrame.setVisibility(View.VISIBLE);
                            } catch (Exception ex) {
                                FirestoreLogger.logException(getLogTag(), ex);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            // On a failed fetch, a placeholder drawable is shown in its place.
                            fileFrame.setVisibility(View.VISIBLE);
                            fileFrame.setImageResource(R.drawable.broadcast_placeholder);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    };
                    Picasso.get().load(universalData.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                    // Picasso holds targets weakly, so storing this one as the view's tag keeps it
                    // reachable until the load finishes.
                    fileFrame.setTag(target);
                    fileFrame.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
            //Thumbnail loading

            markRead();
            // Refreshes the options menu now that liked and the counts are known.
            supportInvalidateOptionsMenu();

            if (universalData != null) {
                if (!universalData.getIsArchived()) {
                    // The read report is sent only for items that are not archived and only when
                    // validReadCall accepts isRead.
                    if (validReadCall(isRead)) {
                        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                    }
                }
            }

            // The read event is logged on every open, including archived items.
            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title_ac));
            if (!isOnboarding) {
                toolbarTitle.setText(AppUtils.findModuleName(moduleId));
            } else {
                toolbarTitle.setText("Onboarding Announcement");
            }
            try {
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(fileId + " File Opened", null, null, null, "", fileId, "audio", "00:00:00", null, null, null, null, universalData.getTitle(), AppUtils.findModuleName(moduleId), null);
                    MixPanel.getInstance().file_click_event("audio", AppUtils.findModuleName(moduleId), universalData.getTitle(), "File Opened");
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }

    }

    /**
     * Failures are only logged at debug level; the button then works without the ripple.
     */
    private void setupRipple() {
        try {
            setMaterialRippleOnView(downloadBtn);
        } catch (Exception ex) {
            FirestoreLogger.logDebug(TAG, ex.toString());
        }
    }

    /**
     * Both flags are set from intent extras. fromNotificationCenter, together with
     * isFromNotification, decides whether markRead bumps the shown view count, and isOnboarding
     * hides the date and changes the toolbar title.
     */
    private boolean fromNotificationCenter = false;
    private boolean isOnboarding = false;

    /**
     * Attaches onPlaybackComplete to the current player, if any. It is called from preparePlayer
     * for each new player and from setupViews for a player already built during loadUniversal.
     */
    private void setCompletionListener() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        onPlaybackComplete();
                    }
                });
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Wires every button. Toolbar like, share and likes do nothing for archived items. Play and
     * pause drive playback, and the others open links, download or delete the file.
     */
    private void setupClickListeners() {
        try {
            // The toolbar icon reuses the likes view's click handler, so both paths update state
            // the same way.
            commonToolbarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universalData != null && universalData.getIsArchived()) {
                            return;
                        }
                        likes.performClick();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            toolbarSecondIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universalData != null && universalData.getIsArchived()) {
                            return;
                        }
                        // The Activity keeps managed dialogs per id, so onCreateDialog, with its
                        // share report and event, runs on the first showDialog(0) of this
                        // instance, and later clicks reuse that dialog.
                        showDialog(0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            toolbarContainer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        toggleBottomSheet(universalData, true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            playPauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Playback starts only from a local file. Without one, a click starts a
                        // download instead, even if resumePlayback has built a streaming player.
                        if (!checkIfFileExists(localPath)) {
                            downloadFile();
                            setDownloadVisible(true);
                        } else {
                            if (mediaPlayer != null) {
                                if (!started) {
                                    playPauseButton.setImageResource(2131231657);
                                    started = true;
                                    // A stored position other than -1 means an earlier pause or
                                    // stop; the player seeks there and the lock is resumed before
                                    // the ticker starts.
                                    if (ApplicationLoader.getInstance().getPreferences().getAudioPosition() != -1) {
                                        mediaPlayer.seekTo(ApplicationLoader.getInstance().getPreferences().getAudioPosition());
                                        pl.resume();
                                        startProgressThread();
                                    } else {
                                        startProgressThread();
                                    }
                                    mediaPlayer.start();
                                    playing = true;
                                    playStartTime = System.currentTimeMillis();
                                    seekbar.setEnabled(true);
                                } else {
                                    playPauseButton.setImageResource(2131231666);
                                    // The position is stored before pausing, so stopPlayback's
                                    // performClick leaves resumePlayback an offset to seek to.
                                    ApplicationLoader.getInstance().getPreferences().setAudioPosition(mediaPlayer.getCurrentPosition());
                                    started = false;
                                    mediaPlayer.pause();
                                    pl.pause();

                                    pauseStartTime = System.currentTimeMillis();
                                    // Example: started at wall time 10000 and paused at 15000 adds
                                    // 5000. Because playing is already true, it is then replaced
                                    // by the player's current position, capped at duration.
                                    elapsedTime += pauseStartTime - playStartTime;

                                    if (elapsedTime > duration || playing) {
                                        try {
                                            elapsedTime = mediaPlayer.getCurrentPosition();
                                            if (elapsedTime > duration) {
                                                elapsedTime = duration;
                                            }
                                        } catch (Exception ex) {
                                            // If the player cannot report its position,
                                            // elapsedTime is set to the full duration.
                                            FirestoreLogger.logException(getLogTag(), ex);
                                            elapsedTime = duration;
                                        }
                                    }

                                    seekbar.setEnabled(false);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        FirestoreLogger.logException(getLogTag(), ex);
                    }
                }
            });

            linkLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String actionLink = urlPath;
                    // openWebView reads urlPath, so the item's link is swapped in for the call and
                    // the action URL put back afterwards, keeping readMore pointed at its own
                    // target.
                    urlPath = link;
                    openWebView();
                    urlPath = actionLink;
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLink(), "");
                }
            });

            likes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universalData != null && universalData.getIsArchived()) {
                            return;
                        }

                        // Example: likeCount "12" becomes "13" on like. On unlike, "0" stays "0"
                        // because the result is clamped at zero. A null or non-numeric count makes
                        // parseInt throw, and the catch leaves everything unchanged.
                        if (!liked) {
                            int nLike = Integer.parseInt(likeCount) + 1;
                            String sLike = String.valueOf(nLike);
                            if (!AppUtils.isNullOrEmpty(sLike)) {
                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            }
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universalData.getModuleID());
                            values.put("_broadcastid", universalData.getBroadcastID());
                            values.put("_islike", String.valueOf(true));
                            values.put("_likecount", likeCount);

                            // Writes _islike and _likecount to the broadcast table, which
                            // loadUniversal reads on the next open, so the like survives a reload.
                            CacheManager.getInstance().saveValues(AudioDetailActivityTest.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                            liked = true;
                            likes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_liked, 0, 0, 0);
                            likes.setText(likeCount);
                            likes.setTextColor(getResources().getColor(R.color.main_red));
                            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getLike(), broadcastId, title_ac));
                            showEmojiLike(AudioDetailActivityTest.this, R.drawable.ic_liked);
                        } else if (liked) {
                            int nLike = Integer.parseInt(likeCount) - 1 < 0 ? 0 : Integer.parseInt(likeCount) - 1;
                            String sLike = String.valueOf(nLike);
                            if (!AppUtils.isNullOrEmpty(sLike)) {
                                likeCount = sLike;
                            }
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universalData.getModuleID());
                            values.put("_broadcastid", universalData.getBroadcastID());
                            values.put("_islike", String.valueOf(false));
                            values.put("_likecount", likeCount);

                            CacheManager.getInstance().saveValues(AudioDetailActivityTest.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                            liked = false;
                            likes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unliked, 0, 0, 0);
                            likes.setText(likeCount);
                            likes.setTextColor(getResources().getColor(R.color.color_grey));
                            // Unlike is reported through sendBroadcastStatistic with the like
                            // action, while like goes through updateBroadcastReport.
                            BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                        }

                        // The toolbar icon follows the new liked state whichever button started
                        // the change.
                        if (liked) {
                            commonToolbarIcon.setImageResource(2131231243);
                        } else {
                            commonToolbarIcon.setImageResource(2131231244);
                        }
                        supportInvalidateOptionsMenu();
                    } catch (Exception ex) {
                        FirestoreLogger.logException(getLogTag(), ex);
                    }
                }
            });

            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadFile();
                }
            });

            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Deleting the file leaves the current player as it is; only the buttons
                        // switch back to offering a download.
                        AppUtils.deleteFile(new File(localPath));
                        setDownloadVisible(true);
                    } catch (Exception ex) {
                        FirestoreLogger.logException(getLogTag(), ex);
                    }
                }
            });

            toolbarBackIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            readMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showMessage(AudioDetailActivityTest.this, getString(R.string.app_message_no_network));
                        } else {
                            openWebView();
                        }

                        // The action-button report is sent whether or not the page could open.
                        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getActionButtonClicked(), "");
                    } catch (Exception ex) {
                        FirestoreLogger.logException(getLogTag(), ex);
                    }
                }
            });
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }


    }

    /**
     * The layout listener runs once, since it removes itself. It shows the indicator when the
     * first child is taller than the scroll view, e.g. 1800 px of content in a 1200 px viewport.
     */
    private void setupScrollListener() {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (scrollView.getChildAt(0).getHeight() > scrollView.getHeight()) {
                    scrollIndicator.setVisibility(View.VISIBLE);
                    scrollIndicator.setVisibility(View.VISIBLE);
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                boolean showTopShadow = scrollView.canScrollVertically(-1);
                boolean showBottomShadow = scrollView.canScrollVertically(1);

                // Both calls set the same view, so the second one wins: the indicator is visible
                // exactly while the content can still scroll down.
                scrollIndicator.setVisibility(showTopShadow ? View.VISIBLE : View.GONE);
                scrollIndicator.setVisibility(showBottomShadow ? View.VISIBLE : View.GONE);
            }

        });
    }

    /**
     * Depends on hasFileInfo from loadUniversal, so it must run after that. Without file info, the
     * seekbar is replaced by the placeholder.
     */
    private void setupSeekBar() {
        if (hasFileInfo) {
            seekbar.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
            seekbar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                    if (fromUser) {
                        try {
                            // Drags apply only while playing; the seek also moves position, so the
                            // ticker continues from there. Example: dragging to 30000 seeks there
                            // and the next tick shows 30000, then position becomes 31000. While
                            // stopped, the bar disables itself.
                            if (started) {
                                seekbar.setEnabled(true);
                                mediaPlayer.seekTo(value);
                                position = value;
                            } else {
                                seekbar.setEnabled(false);
                            }
                        } catch (Exception ex) {
                            FirestoreLogger.logException(getLogTag(), ex);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                }
            });
        } else {
            seekbar.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
        }
    }

    private void setupColors() {
        // The refresh spinner cycles through these five colors in the given order.
        swipeRefresh.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED"));
    }

    private void setupRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void setupExtras() {
    }

    /**
     * setupSeekBar reads hasFileInfo, so this must run after loadUniversal. setCompletionListener
     * here covers a player already prepared during loadUniversal.
     */
    private void setupViews() {
        // Setup ripple effect on buttons
        setupRipple();
        // Setup click listeners
        setupClickListeners();
        // Setup media player completion listener
        setCompletionListener();
        // Setup SeekBar
        setupSeekBar();
        setupExtras();
        // Setup SwipeRefresh functionality
        setupRefresh();
    }

    /**
     * Reads ids, entry flags and the Universal parcel from the intent. broadcastId, moduleId and
     * fileId taken from extras are overridden by the parcel's values, and fileId by the first
     * FileInfo's id when one exists.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                // The "" prefix means category is never null; a missing extra becomes the text
                // "null".
                category = "" + intent.getStringExtra("category");

                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                if (intent.hasExtra("is_from_onboarding")) {
                    isOnboarding = intent.getBooleanExtra("is_from_onboarding", false);
                }

                try {
                    if (intent.hasExtra("fileid")) {
                        fileId = intent.getStringExtra("fileid");
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                if (intent.hasExtra("universal_object")) {
                    universalData = intent.getParcelableExtra("universal_object");
                    broadcastId = universalData.getBroadcastID();
                    moduleId = universalData.getModuleID();
                    ArrayList<FileInfo> fileInfos = universalData.getmArrayListFileInfo();
                    // A Universal whose file list is null throws here, and the outer catch closes
                    // the screen.
                    if (fileInfos.size() > 0) {
                        FileInfo fileInfo = fileInfos.get(0);
                        fileId = fileInfo.getFileID();
                    }
                } else {
                    // finish only schedules closing; execution continues, so initToolBar and the
                    // rest of onCreate still run on the default empty Universal.
                    finish();
                    ActivityNavigator.slideBack(this);
                }

                if (intent.hasExtra("HomeScreen")) {
                    fromHomeScreen = intent.getBooleanExtra("HomeScreen", false);
                }

                initToolBar(moduleId);

                if (intent.hasExtra("comingfrom")) {
                    int comingfrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        // The entry point is reported only when the comingfrom extra exists; 0 is
                        // the fallback if it has the wrong type.
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universalData, comingfrom);
                    }
                }
            } catch (Exception ex) {

                FirestoreLogger.logException(TAG, ex);
                finish();
                ActivityNavigator.slideBack(this);
            }
        }
    }

    /**
     * Pull-to-refresh entry point; currently only refetches the counts.
     */
    private void refreshData() {
        refreshFromServer();
    }


    /**
     * Marks the broadcast read in the local table with _isread stored as "true". The shown view
     * count is bumped only in the UI, for unread items opened from a notification.
     */
    private void markRead() {
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);

            try {
                if (!isRead && (isFromNotification || fromNotificationCenter)) {
                    if (!TextUtils.isEmpty(viewCount)) {
                        // Example: viewCount "7" shows 8. If formatCount returns text that is not
                        // a plain integer, parseInt throws and the count stays as shown, while the
                        // database write below still happens.
                        int preViewcount = Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                        views.setText(String.valueOf(preViewcount));
                    }
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }

            CacheManager.getInstance().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
        } catch (Exception ex) {

            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * A null argument leaves that count untouched. The database is updated only for "dortevex",
     * "TargetedNotification" and "training", compared case-insensitively; for other categories
     * only the text changes. Like counts go to the *_seen_no columns.
     */
    private void applyCounts(String viewCount, String likeCount) {
        // Example: a refresh in the training category with views "40" writes _training_view_count
        // and sets the text to 40; in any other category outside the three named ones, only the
        // text changes.
        if (viewCount != null) {
            ContentValues valuesView = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                valuesView.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, valuesView, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                valuesView.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, valuesView, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                valuesView.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, valuesView, "_training_id=?", new String[]{broadcastId});
            }

            views.setText(viewCount);
        }

        if (likeCount != null) {
            ContentValues valuesLikes = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                valuesLikes.put("_dortevex_seen_no", likeCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, valuesLikes, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                valuesLikes.put("_target_seen_no", likeCount);
                getContentResolver().update(TargetContract.CONTENT_URI, valuesLikes, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                valuesLikes.put("_training_seen_no", likeCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, valuesLikes, "_training_id=?", new String[]{broadcastId});
            }

            likes.setText(likeCount);
        }
    }

    /**
     * Rotates the fab back to 0 degrees over 300 ms with overshoot and hides ttsButton without an
     * exit animation.
     */
    public final void hideFab() {
        fabOpen = false;
        fab.animate().rotation(0f).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
        ttsButton.setVisibility(View.GONE);
    }

    /**
     * Requests this broadcast from the API, with moduleId, broadcastId and the stored user id in
     * the path and a loading message. A valid response goes to handleResponse, which saves the
     * data locally; the views on screen are not refilled from it.
     */
    public final void fetchBroadcast() {
        try {
            String url = "https://demo.example/api/broadcast/" + moduleId + "/" + broadcastId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
            ApiRequestTask getBroadcastTask = new ApiRequestTask(this, true, getString(R.string.app_loading), null, url, 0, TAG);
            getBroadcastTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String responseData) {
                    try {
                        if (AppUtils.isValidResponse(responseData)) {
                            handleResponse(responseData);
                        }
                    } catch (Exception ex) {

                        FirestoreLogger.logException(getLogTag(), ex);
                    }
                }
            });
            getBroadcastTask.execute();
        } catch (Exception ex) {

            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * The share text is the title, a blank line, the description, two blank lines and the app's
     * share text. A null title or description appears as the text "null".
     */
    public ShareDialog createShareDialog() {
        String shareText = title_ac + "\n\n" + description_ac + "\n\n\n" + getResources().getString(R.string.app_share_text);
        ShareDialog shareDialog = getShareActions(new ShareDialog.ShareDialogBuilder(this).useDefaults().setTitle("Share To"), shareText).setLayout(R.layout.share_custom_layout).build();
        return shareDialog;
    }

    /**
     * True while the fab is rotated and ttsButton shown; onFabClick toggles between showFab and
     * hideFab.
     */
    private boolean fabOpen = false;

    public final void onFabClick(View view) {
        if (fabOpen) {
            hideFab();
        } else {
            showFab();
        }
    }

    /**
     * Rotates the fab 45 degrees over 300 ms and slides ttsButton in from the right.
     */
    public final void showFab() {
        fabOpen = true;
        fab.animate().rotation(45f).setDuration(300).setInterpolator(new OvershootInterpolator()).start();

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right_to_left);
        ttsButton.setVisibility(View.VISIBLE);
        ttsButton.startAnimation(animation);
    }

    /**
     * Converts the text through org.json, then to a Gson JsonObject so ApiResponse can read the
     * data part. parseBroadcastList receives the reserialized JSONObject rather than the original
     * string, and parses it again. A null data part throws at equalsIgnoreCase and is logged, so
     * nothing is saved.
     */
    public final void handleResponse(String data) {
        try {
            JSONObject responseObject = new JSONObject(data);
            JsonObject responseJson = AppUtils.toJsonObject(responseObject);
            ApiResponse response = new ApiResponse();
            response.dataSetter(responseJson);

            FirestoreLogger.logDebug(TAG, "parseResponseData " + response.getData());
            // An empty array is only logged; parsing still proceeds below and saves just the meta.
            if (response.getData().equalsIgnoreCase("[]")) {
                FirestoreLogger.logDebug(TAG, "Null completionListener listener detected");
            }

            if (AppUtils.isValidResponse(data)) {
                parseBroadcastList(responseObject.toString());
            }

        } catch (Exception ex) {

            FirestoreLogger.logException(TAG, ex);
        }
    }

    @Override
    public void onBackPressed() {
        cancelPending();

        // An expanded comment sheet is hidden and collapsed instead of leaving the screen.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            commentSheetView.setVisibility(View.GONE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
            // Opened from a notification, MotherActivity is started as the next screen before this
            // one finishes.
            if(isFromNotification) {
                startActivity(new Intent(AudioDetailActivityTest.this,MotherActivity.class));
            }
           finish();
            ActivityNavigator.slideBack(this);
        }
    }

    /**
     * Order matters: bindViews sets context before loadUniversal queries with it, getIntentData
     * sets the ids and Universal before anything reads them, and loadUniversal sets hasFileInfo
     * before setupViews builds the seekbar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_detail_test);

        // Called before any content is bound; setSecurity is inherited.
        setSecurity();

        try {
            // Bind views
            bindViews();

            // Get data from intent
            getIntentData();

            initCommentUi();

            // Only these entry points refetch the broadcast from the server; the screen is still
            // filled from the intent's Universal by the steps below, whatever the response.
            if (fromHomeScreen || isFromNotification) {
                fetchBroadcast();
            }

            // The position lives in app preferences, not in this instance, so a value left by an
            // earlier audio screen would otherwise be sought on the first play.
            ApplicationLoader.getInstance().getPreferences().setAudioPosition(-1);
            // Load data from Universal object
            loadUniversal();
            // Setup all views and listeners
            setupViews();
            setupScrollListener();
            setupColors();
            toggleBottomSheet(universalData, false);

            if (MixPanel.getInstance() != null) {
                // A notification entry logs an extra click event before the open event that every
                // entry logs.
                if (isFromNotification)
                    MixPanel.getInstance().actionPerformed(universalData.getBroadcastID() + " - " + universalData.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universalData.getBroadcastID() + " - " + universalData.getTitle() + " - FCM Clicked", AppUtils.findModuleName(universalData.getModuleID()), null);
                MixPanel.getInstance().actionPerformed(universalData.getBroadcastID() + " - " + universalData.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universalData.getBroadcastID() + " - " + universalData.getTitle() + " - Open", AppUtils.findModuleName(universalData.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universalData.getTitle(), AppUtils.findModuleName(universalData.getModuleID()));
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        // Reports the share action each time the dialog is created.
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, title_ac));
        return createShareDialog();
    }

    @Override
    protected void onDestroy() {
        // When onPause already released the player, this finds nothing to stop; when the screen
        // was off during onPause, the release can happen here.
        stopPlayback();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Releases the player while the screen is on, so leaving the screen stops audio, while a
        // screen turning off lets it continue.
        stopPlayback();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 13) {
            if (grantResults.length > 0) {
                final int CONTINUE_DOWNLOAD = grantResults[0];
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Also runs on first start. If applyUniversalToViews already prepared a player,
            // nothing is rebuilt. If none exists, for example during a download, one is built,
            // streaming from remoteUrl when no local file exists.
            resumePlayback();
            ScreenTracker.trackScreen("Audio Detail",this);

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Body of the ticker thread. Each pass while not paused posts progressTask, adds 1000 to
     * position and sleeps a second. The loop ends when started turns false or position passes
     * duration. Example: a duration of 3000 gives passes at 0, 1000, 2000 and 3000, then 4000 ends
     * it. An interrupt is printed and the loop goes on.
     */
    private Runnable playbackTask = new Runnable() {
        public synchronized void run() {
            while (position <= duration && started) {
                // The count is an estimate that never reads the player; only seekbar drags and
                // resetPlayer set position otherwise.
                if (!PlaybackLock.isPaused(pl)) {
                    handler.post(progressTask);
                    position += 1000;

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Holds a paused flag set by pause and cleared by resume. resume also wakes any thread waiting
     * on this object, and isPaused reads the flag without taking the lock.
     */
    public static class PlaybackLock {
        private boolean paused = false;

        public synchronized void pause() {
            paused = true;
        }

        public synchronized void resume() {
            paused = false;
            notifyAll();
        }

        /**
         * Static so the ticker can read the flag without entering the lock's synchronized methods.
         */
        public static boolean isPaused(PlaybackLock obj) {
            return obj.paused;
        }

    }
}
