/*
 * Shows one broadcast that carries a GIF. It reads a broadcast id and module id from the launching
 * intent, asks the server for that broadcast's details, shows the title and description, and plays
 * the GIF from local storage, downloading it first when no file exists at the built path. Control
 * runs from onCreate through getIntentData to fetchDetails, whose response callback calls
 * parseBroadcast, bindDetails and then either showLoadedGif or downloadFile. parseBroadcast fills
 * the shared fields (title, description, remoteUrl, fileSize, filePath) that those later steps
 * read, so it has to run first. When the screen was opened from a notification or the notification
 * center, every back or home exit also starts a redirect screen.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.felipecsl.gifimageview.library.GifImageView;

import java.io.File;

import org.apache.commons.io.FileUtils;

import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.BroadcastReporter;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;

public class GifDetailActivity extends BaseActivity2 {

    /**
     * Local path of the GIF, set by parseBroadcast from the last FileInfo entry and read by
     * fetchDetails, downloadFile and showLoadedGif; null until a response has been parsed.
     */
    public String filePath;
    public AppCompatTextView tvCategory;
    /**
     * Stays 0 until initViews, and later initLoader, read the stored load mode from preferences.
     */
    public int loadMode = 0;

    public AppCompatTextView tvDescription;
    public NestedScrollView scrollView;
    public String title, broadcastId, description, category, sender, moduleId, type;
    /**
     * Both come from intent extras and default to false; either one being true makes the back,
     * home and toolbar exits start a redirect intent.
     */
    public boolean fromNotification = false, fromNotificationCenter = false;
    public static final String TAG = "GifDetailActivity";

    /**
     * Kept as the raw strings from the response; fileSize is only turned into a number when a
     * download starts.
     */
    public String remoteUrl, fileName, fileSize;

    public Toolbar toolbar;
    public ImageView backButton;
    public AppCompatTextView toolbarTitle;
    public FrameLayout frameLayout;
    public Context context;

    public GifImageView gifView;
    public ProgressWheel progressWheel, loadingWheel;
    /**
     * Set only after the GIF bytes reach gifView, so onPause and onResume never start or stop an
     * empty view.
     */
    public boolean gifLoaded = false;

    public Intent intent;

    public AppCompatTextView tvTitle, tvLoadError, tvNotice;

    public SwipeRefreshLayout swipeRefresh;

    public GifDetailActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gif_detail);
        // The order matters: initViews must run before getIntentData, because getIntentData can
        // call fetchDetails, which toggles loadingWheel and scrollView. initToolbar must run
        // before setupUi, which attaches the listener to backButton.
        try {
            setSecurity();
            initToolbar();
            initViews();
            getIntentData();
            setupUi();
            animateTitle();
            initLoader();
            if (MixPanel.getInstance() != null) {

                // The click event is sent only when the screen came from a push notification; the
                // Open event below is sent on every successful start.
                if (fromNotification) {

                    // The event name joins the module id and module name, e.g. module "12" named
                    // "News" gives "12 - News - FCM Clicked".
                    MixPanel.getInstance().actionPerformed(moduleId + " - " + AppUtils.findModuleName(moduleId) + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, moduleId + " - " + AppUtils.findModuleName(moduleId) + " - FCM Clicked", AppUtils.findModuleName(moduleId), null);

                }

                MixPanel.getInstance().actionPerformed(moduleId + " - " + AppUtils.findModuleName(moduleId) + " - Open", null, null, null, "", null, null, null, null, null, null, null, moduleId + " - " + AppUtils.findModuleName(moduleId) + " - Open", AppUtils.findModuleName(moduleId), null);

            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void initLoader() {
        try {
            // Reads the load mode again and hands the toolbar and the load-error view to
            // ToolbarHelper for this activity.
            loadMode = ApplicationLoader.getInstance().getPreferences().getLoadMode();
            ToolbarHelper.attach(this).setup(this, this, toolbar, tvLoadError);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void downloadFile() {
        try {
            if (AppUtils.isConnected()) {
                // Size is parsed as a long here, e.g. "2048" becomes 2048L; a non-numeric size
                // throws, the catch below logs it, and no download starts.
                FileDownloadTask downloadTask = new FileDownloadTask(GifDetailActivity.this, false, false, remoteUrl, filePath, 31, Long.parseLong(fileSize), TAG);
                downloadTask.execute();
                // The result arrives through this listener: success with a known path plays the
                // GIF, and any failure asks the user to download again.
                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onComplete(boolean success, String path) {

                        if (success) {
                            // The check uses filePath from parseBroadcast, not the path passed to
                            // this callback. A failed download shows a message.
                            if (!TextUtils.isEmpty(filePath)) {
                                showLoadedGif();
                            } else {
                                ActivityNavigator.showMessage(GifDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.please_download_again_by_clicking_download)));
                            }
                        } else {
                            ActivityNavigator.showMessage(GifDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.please_download_again_by_clicking_download)));
                        }
                    }
                });
            } else {
                // With no connection nothing is fetched; a popup reports the file as unavailable
                // instead.
                AppUtils.showPopup(GifDetailActivity.this, frameLayout, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.file_not_available)), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (AppCompatTextView) findViewById(R.id.toolbar_title);
        // Stays empty until bindDetails puts the module name here after a successful response.
        toolbarTitle.setText("");
        backButton = findViewById(R.id.back_imageview);
        setSupportActionBar(toolbar);
    }


    private void initViews() {
        try {
            frameLayout = findViewById(R.id.fl_main_holder);
            swipeRefresh = findViewById(R.id.swipeRefreshLayout);
            tvTitle = findViewById(R.id.tv_title);
            scrollView = findViewById(R.id.scrollView);
            tvLoadError = findViewById(R.id.tv_load_error);
            tvDescription = findViewById(R.id.tv_description);
            tvNotice = findViewById(R.id.tv_notice);
            tvCategory = findViewById(R.id.tv_category);
            gifView = findViewById(R.id.gifImageView);
            progressWheel = findViewById(R.id.pb_loading);
            loadingWheel = findViewById(R.id.loadingWheel);
            // Kept so code holding this field can reach the activity as a Context.
            context = this;
            loadMode = ApplicationLoader.getInstance().getPreferences().getLoadMode();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void showLoadedGif() {
        try {
            // The whole file is read into memory before it is handed to the view. A read error is
            // logged, and gifLoaded stays false, so the lifecycle methods leave the view alone.
            byte[] gifData = FileUtils.readFileToByteArray(new File(filePath));
            gifView.setBytes(gifData);
            gifView.startAnimation();
            gifLoaded = true;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void animateTitle() {
        try {
            // Zooms the title in over 500 ms; a failure is only logged at debug level, because the
            // screen works without it.
            YoYo.with(Techniques.ZoomIn)
                    .duration(500).playOn(tvTitle);
        } catch (Exception ex) {
            FirestoreLogger.logDebug(TAG, ex.toString());
        }
    }

    private void bindDetails() {
        try {
            // Reverses what fetchDetails set while it waited: the spinner is hidden and the
            // content is shown.
            loadingWheel.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);

            tvTitle.setText(title);
            tvDescription.setText(description);

            // Records the broadcast as read, both in the broadcast report and as a tracked event,
            // each time a detail response is bound.
            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
            EventTracker.trackEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));
            toolbarTitle.setText(AppUtils.findModuleName(moduleId));
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void setBackClickListener() {
        try {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screen closes first; a redirect screen is started only for notification
                    // entries, so back from a notification lands somewhere in the app.
                    finish();
                    ActivityNavigator.closeScreen(GifDetailActivity.this);
                    try {
                        if (fromNotification || fromNotificationCenter) {
                            Intent intent = AppUtils.getRedirectIntent(GifDetailActivity.this, category, moduleId, "", "", "", fromNotificationCenter, fromNotification);
                            startActivity(intent);
                        }
                    } catch (Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }
            });
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void setupUi() {
        setBackClickListener();
        setToolBarOption();
    }

    private void getIntentData() {
        // The extras read here drive everything after: without both a broadcast id and a module
        // id, no request is made and the screen closes at once.
        intent = getIntent();

        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                category = intent.getStringExtra("category").toString();
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }

                // Example: id "88" with moduleId "5" starts the fetch, while an empty or missing
                // moduleId closes the screen.
                if (!TextUtils.isEmpty(broadcastId) && !TextUtils.isEmpty(moduleId)) {

                    fetchDetails();
                } else {
                    finish();
                    ActivityNavigator.closeScreen(GifDetailActivity.this);
                }

            } catch (Exception ex) {
                // Any error while reading the extras also closes the screen rather than leaving it
                // empty.
                FirestoreLogger.logException(TAG, ex);
                finish();
                ActivityNavigator.closeScreen(GifDetailActivity.this);
            }
        }
    }

    public final void fetchDetails() {

        try {
            if (AppUtils.isConnected()) {

                // The spinner shows until bindDetails swaps it back; with no connection nothing
                // changes and no request is sent.
                loadingWheel.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);

                // The request path is built from the module id, the broadcast id and the stored
                // user id, in that order.
                String url = "https://demo.broadcast-server.example/api/broadcast/" + moduleId + "/" + broadcastId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();

                ApiRequestTask requestTask = new ApiRequestTask(GifDetailActivity.this, false, null, null, url, 0, TAG);
                // Runs on the shared thread pool, so this request can run alongside other
                // AsyncTasks instead of waiting behind them.
                requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});

                requestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String data) {

                        try {

                            if (AppUtils.isSuccessResponse(data)) {

                                JSONObject broadcastData = new JSONObject(data);
                                JSONArray arrayWrapper = broadcastData.getJSONArray("data");

                                // Only the first element of the data array is used; an empty array
                                // throws and is logged by the catch below.
                                JSONObject broadcastObject = arrayWrapper.getJSONObject(0);
                                parseBroadcast(broadcastObject);

                                bindDetails();

                                // A file already on the device is played straight away; otherwise
                                // downloadFile fetches it and plays it when done.
                                if (checkIfFileExists(filePath)) {
                                    showLoadedGif();
                                } else {
                                    downloadFile();
                                }
                            }

                            // This check runs whether or not the response was a success, so any
                            // non-empty message is shown and the screen closes.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(data))) {
                                ActivityNavigator.showMessage(GifDetailActivity.this, AppUtils.safeExtractMessage(data));
                                finish();
                                ActivityNavigator.closeScreen(GifDetailActivity.this);
                            }

                        } catch (Exception ex) {
                            FirestoreLogger.logException(TAG, ex);
                        }
                    }
                });
            }

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    public final void parseBroadcast(JSONObject jsonObject) {

        try {

            // The local broadcastId hides the field of the same name until it is copied into
            // this.broadcastId below.
            String broadcastId = jsonObject.getString("BroadcastID");

            String broadcastType = jsonObject.getString("Type");
            String broadcastDate = jsonObject.getString("SentDate");
            String broadcastTime = jsonObject.getString("SentTime");
            ContentValues values = new ContentValues();

            this.broadcastId = broadcastId;
            title = jsonObject.getString("Title");
            sender = jsonObject.getString("By");
            description = jsonObject.getString("Description");
            type = broadcastType;

            // The file type code picks the storage folder that buildFilePath uses for this
            // broadcast's type.
            int fileTypeCode = AppUtils.getFileTypeCode(broadcastType);
            try {

                JSONArray fileInfoArray = jsonObject.getJSONArray("FileInfo");

                // Each pass overwrites remoteUrl, fileSize, fileName and filePath, so with several
                // entries the last one wins.
                for (int i = 0; i < fileInfoArray.length(); i++) {

                    JSONObject fileInfo = fileInfoArray.getJSONObject(i);

                    String remoteUrl = fileInfo.getString("RemoteURL");
                    // The local path is built from the name taken from the URL, not from the
                    // "Name" value kept in this.fileName.
                    String fileName = AppUtils.getFileName(remoteUrl);
                    this.remoteUrl = remoteUrl;
                    this.fileSize = fileInfo.getString("Size");
                    this.fileName = fileInfo.getString("Name");

                    filePath = AppUtils.buildFilePath(fileTypeCode, false, fileName);

                }
            } catch (Exception ex) {
                // A missing or malformed FileInfo is logged here, so the text fields set above
                // still stay in place for bindDetails.
                FirestoreLogger.logException(TAG, ex);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The animation only stops if bytes were loaded, which matches the guard in onResume.
            if (gifLoaded)
                gifView.stopAnimation();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back action finishes the screen first; the redirect then follows for
        // notification entries, as with the toolbar back button.
        super.onBackPressed();
        try {
            if (fromNotification || fromNotificationCenter) {
                Intent intent = AppUtils.getRedirectIntent(this, category, moduleId, "", "", "", fromNotificationCenter, fromNotification);
                startActivity(intent);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // The screen is logged as "Gif Detail" each time it comes to the front, and a loaded
            // GIF picks up where onPause stopped it.
            ScreenTracker.trackScreen("Gif Detail", this);
            if (gifLoaded)
                gifView.startAnimation();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The action bar home button behaves like the custom back button: close, then redirect
            // if opened from a notification.
            case android.R.id.home:
                finish();
                ActivityNavigator.closeScreen(this);
                try {
                    if (fromNotification || fromNotificationCenter) {
                        Intent intent = AppUtils.getRedirectIntent(this, category, moduleId, "", "", "", fromNotificationCenter, fromNotification);
                        startActivity(intent);
                    }
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }
                // Returning true marks the home press as handled, so the superclass does not act
                // on it a second time.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
