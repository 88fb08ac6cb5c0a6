/*
 * Shows a web page inside the app and tracks when the user reaches its end page. onCreate binds
 * the views, then getIntentData reads the launch extras into url, category, the scorm and
 * cross-link flags and the course list. setupWebView configures the WebView and loads url. In
 * cross-link mode a LinkLoadTask first fetches the link from the server and parseLinkJson calls
 * setupWebView. Finished pages, intercepted requests and the "Android" JavaScript bridge all pass
 * URLs to handlePageFinished. When a URL contains "goodbye", it marks the current file read,
 * reports a view, and for training courses shows the previous/next labels.
 */
package com.application.ui.activity.login;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.FileInfo;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.CourseLauncher;
import unnamed.FileContract;
import unnamed.FirestoreLogger;
import org.json.JSONObject;
import unnamed.ProgressDialogHolder;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;

/**
 * Views, flags and course data are shared fields written by getIntentData or parseLinkJson and
 * read later by the WebView callbacks, so setup order in onCreate matters.
 */
public class NewWebViewActivity extends BaseActivity {
    private static final String TAG = "NewWebViewActivity";
    /**
     * Progress style read from preferences in applySetting and handed to ToolbarHelper for the
     * progress bar.
     */
    private int progressMode = 0;
    private WebView webView;
    /**
     * Page address. It comes from the "link" extra, or from the "Link" field of the server reply
     * in cross-link mode. It is also the base for isSameOrigin and the target of the
     * open-externally menu action.
     */
    private String url;
    private String moduleId;
    private FrameLayout webContainer;
    private boolean openExternal = true;
    /**
     * True when the launch extra "IsCrossLink" is set. The link is then fetched from the server,
     * the title branches in getIntentData are skipped, and the file-access block in setupWebView
     * is not applied.
     */
    private boolean crossLink = false;
    /**
     * Set only by the "scorm" activity title. Together with crossLink it decides whether auth
     * headers go with page loads.
     */
    private boolean scormMode = false;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private ImageView rotateButton;
    private ImageView closeButton;
    private AppCompatTextView titleView;
    private String pageTitle = "";
    private Universal universal = new Universal();
    private SmoothProgressBar progressBar;
    private FileInfo fileInfo;
    private AppCompatTextView previousLabel;
    private AppCompatTextView nextLabel;
    private FrameLayout webHolder;
    /**
     * Starts from the "IsRead" extra and is passed to validViewCall in markFileViewed.
     * markCurrentRead sets it to true for portfolio files.
     */
    private boolean isRead = false;
    private String category;
    private ArrayList<Course> courseList;
    /**
     * Index into courseList; -1 means the intent gave no position, and both navigation paths then
     * do nothing.
     */
    private int coursePosition;
    private boolean termsCondition;
    private Intent launchIntent;
    /**
     * Non-null when the activity is being recreated. setupWebView then skips its first load,
     * because onRestoreInstanceState restores the WebView's own state.
     */
    private Bundle savedState;
    private String scormPath;
    /**
     * Counts reported views. handlePageFinished acts only while this is below 1, so once a view is
     * counted, later end-page URLs are ignored for this activity.
     */
    private int viewCount = 0;
    /**
     * Toggles orientation against the stored landscape preference, then flips that preference. For
     * example, with stored false it enables auto-rotation, requests landscape and stores true; the
     * next tap requests portrait and stores false. Both the rotate and fullscreen buttons use it.
     */
    private View.OnClickListener rotateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (ApplicationLoader.getInstance().getPreferences().isLandscapeMode()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                } else {
                    // System auto-rotation is switched on before the landscape request; if writing
                    // the setting fails, the error is logged inside enableAutoRotation and the
                    // request still runs.
                    enableAutoRotation();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                }
                ApplicationLoader.getInstance().getPreferences().setLandscapeMode(!ApplicationLoader.getInstance().getPreferences().isLandscapeMode());
            } catch (Exception ignored) {
                FirestoreLogger.logException(TAG, ignored);
            }
        }
    };
    /**
     * Handles taps on the previous and next labels by opening the neighbouring course. For
     * example, with three courses and coursePosition 2, previous opens index 1, while next
     * computes 3, which is out of range, so the activity finishes instead.
     */
    private View.OnClickListener navListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Navigation happens only for the training category, with a known position and a
                // non-empty list; any other tap does nothing.
                if (category.equalsIgnoreCase("training") && coursePosition != -1
                                                                && courseList != null && courseList.size() > 0) {
                    // The clicked view is compared by identity: only previousLabel steps back, and
                    // any other view steps forward.
                    int target = (v == previousLabel) ? coursePosition - 1 : coursePosition + 1;
                    if (target >= 0 && courseList.size() > target) {
                        CourseLauncher.getInstance(NewWebViewActivity.this, universal, courseList, target, moduleId).openCurrent();
                    } else {
                        finish();
                        ActivityNavigator.applyExitTransition(NewWebViewActivity.this);
                    }
                }
            } catch (Exception ignored) {
                FirestoreLogger.logException(TAG, ignored);
            }
        }
    };

    /**
     * Reads the user's progress mode and applies it to the progress bar; called last in onCreate,
     * after bindViews has found the bar.
     */
    private void applySetting() {
        try {
            progressMode = ApplicationLoader.getInstance().getPreferences().getProgressMode();
            ToolbarHelper.applyProgressMode(progressMode, progressBar);
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }


    /**
     * Finds the header title and buttons and wires them. Back and close both route to
     * onBackPressed, and rotate and fullscreen share rotateListener. It can run up to three times
     * during onCreate, and each call just reassigns the same listeners.
     */
    private void bindHeaderViews() {
        try {
            titleView = (AppCompatTextView) findViewById(R.id.txtTitle);

            backButton = (ImageView) findViewById(R.id.back);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            closeButton = (ImageView) findViewById(R.id.close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
            rotateButton = (ImageView) findViewById(R.id.rotate);
            rotateButton.setOnClickListener(rotateListener);
            fullscreenButton.setOnClickListener(rotateListener);
            AppUtils.applyTypeface(titleView);
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }

    /**
     * Finds the WebView, its container, the progress bar and the navigation labels. It also
     * rebinds the header buttons that bindHeaderViews already set up.
     */
    private void bindViews() {
        try {
            webContainer = (FrameLayout) findViewById(R.id.web_webContainer);
            webView = (WebView) findViewById(R.id.scorm_webView);
            progressBar = (SmoothProgressBar) findViewById(R.id.scorm_progressbar);
            previousLabel = (AppCompatTextView) findViewById(R.id.previous_text_view);
            nextLabel = (AppCompatTextView) findViewById(R.id.next_text_view);
            webHolder = (FrameLayout) findViewById(R.id.webHolder);
            closeButton = (ImageView) findViewById(R.id.close);
            fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
            rotateButton = (ImageView) findViewById(R.id.rotate);
            rotateButton.setOnClickListener(rotateListener);
            fullscreenButton.setOnClickListener(rotateListener);
            // Third-party cookies are enabled on this WebView so embedded content from other hosts
            // can keep its session cookies.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }

    /**
     * Configures the WebView and starts the first load. It relies on url, termsCondition,
     * crossLink and scormMode already being set, which is why it runs after getIntentData, or
     * after parseLinkJson in cross-link mode.
     */
    private void setupWebView() {
        try {
            webView.setWebViewClient(new PageWebViewClient());
            try {
                // For terms pages, overview mode and a wide viewport make the page render at full
                // width zoomed out to fit the screen.
                if (termsCondition) {
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                }
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setJavaScriptEnabled(true);
                // Page scripts can call window.Android.markItRead(url) and
                // window.Android.showToast(text) through JsBridge; this needs JavaScript enabled
                // on the line above.
                webView.addJavascriptInterface(new JsBridge(NewWebViewActivity.this), "Android");
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setSaveFormData(true);
                webView.getSettings().setSavePassword(true);
                // These settings apply only outside cross-link mode: file URL access is off,
                // content access is on, multiple windows are allowed and media can autoplay
                // without a user gesture.
                if (!crossLink) {
                    webView.getSettings().setAllowFileAccessFromFileURLs(false);
                    webView.getSettings().setSupportMultipleWindows(true);
                    webView.getSettings().setAllowFileAccess(false);
                    webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    webView.getSettings().setAllowContentAccess(true);
                    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                    webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                }
            } catch (Exception ignored1) {
                FirestoreLogger.logException(TAG, ignored1);
            }

            // Headers stay empty unless scorm or cross-link mode is on; their values are read from
            // the stored preferences at call time.
            final Map<String, String> headers = new HashMap<>();
            if (scormMode || crossLink) {
                headers.put("X-MOODLEHOSTAUTHTOKEN", ApplicationLoader.getInstance().getPreferences().getMoodleAuthToken());
                headers.put("X-MOBCASTUSERNAME", ApplicationLoader.getInstance().getPreferences().getUserName());
                headers.put("X-MOBCASTPASSWORD", ApplicationLoader.getInstance().getPreferences().getPassword());
                FirestoreLogger.logDebug("X-MOBCASTUSERNAME", ApplicationLoader.getInstance().getPreferences().getUserName());
            }

            // On recreation the page is not reloaded, so the restored history and position are
            // kept.
            if (savedState == null) {
                webView.loadUrl(url, headers);
            }
            supportInvalidateOptionsMenu();
            // Returning true consumes every long press, so the WebView's default long-press
            // behaviour, such as text selection, never starts.
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            webView.setLongClickable(false);
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }

    /**
     * Handles the cross-link server reply on the main thread. Only a response that AppUtils treats
     * as successful is used: its data.Link value becomes url, then the navigation listeners are
     * bound and the WebView is set up and loaded. A missing data object or Link key throws, which
     * is logged, and nothing loads.
     */
    private void parseLinkJson(String linkJson) {
        try {
            if (AppUtils.isSuccessResponse(linkJson)) {
                JSONObject rootObject = new JSONObject(linkJson);
                JSONObject dataObj = rootObject.getJSONObject("data");
                // Concatenating with "" turns any JSON value into a string, so a number or a JSON
                // null becomes its text form rather than failing.
                this.url = "" + dataObj.get("Link");
                bindNavListeners();
                setupWebView();
            }
        } catch (Exception unused) {
            FirestoreLogger.logException(TAG, unused);
        }
    }

    /**
     * Single place where a URL can trigger completion. It is called from the page-finished
     * callback, from every intercepted request and from the JavaScript bridge, so it may be
     * reached many times for one page.
     */
    private void handlePageFinished(final String url) {
        try {
            // The viewCount gate stops repeat processing once markCourseViewed or markFileViewed
            // has counted a view.
            if (viewCount < 1) {
            FirestoreLogger.logDebug("onPageFinished", url);


                // The second test already covers the first, so any URL containing "goodbye"
                // anywhere, including in a query string, triggers the read marking.
                if (url.contains("goodbye.html") || url.contains("goodbye")) {
                    // The bridge and interception callbacks do not arrive on the main thread, so
                    // view and content-provider work is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()

                        {
                            try {
                                markCurrentRead();
                            } catch (Exception ignored) {
                                FirestoreLogger.logException(TAG, ignored);
                            }
                            try {
                                if (category.equalsIgnoreCase("training")) {
                                    // Course list and position are read again from the launch
                                    // intent and replace the current fields.
                                    courseList = launchIntent.getParcelableArrayListExtra("course");
                                    coursePosition = launchIntent.getIntExtra("position", -1);
                                    if (courseList != null && courseList.size() > 0 && coursePosition != -1) {
                                        // Labels are shown only when a next course exists, meaning
                                        // position + 1 < size. For example, with three courses,
                                        // position 1 shows them and position 2 leaves them as they
                                        // were.
                                        if (courseList.size() > (coursePosition + 1)) {
                                            previousLabel.setVisibility(View.VISIBLE);
                                            nextLabel.setVisibility(View.VISIBLE);
                                                    supportInvalidateOptionsMenu();
                                            bindNavListeners();

                                        }
                                    }
                                }
                            } catch (Exception ignored) {
                                FirestoreLogger.logException(TAG, ignored);
                            }
                        }
                    });


                }
            }
        } catch (Exception unused) {
            FirestoreLogger.logException(TAG, unused);
        }
    }

    /**
     * Writes the system auto-rotation and rotation settings. This needs the system write-settings
     * permission; without it the call throws and the exception is logged.
     */
    private void enableAutoRotation() {
        try {
            android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 1);
            android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.USER_ROTATION, 1);
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }

    /**
     * Compares only scheme and host, case-insensitively, against the current url; port and path
     * are ignored. For example, "https" with host "A.example" matches "HTTPS" with "a.example",
     * while "http" against "https" on the same host does not. A parse error or a null host gives
     * false.
     */
    private boolean isSameOrigin(String target) {
        try {
            Uri base = Uri.parse(this.url);
            Uri other = Uri.parse(target);
            return base.getHost() != null && base.getHost().equalsIgnoreCase(other.getHost())
                    && base.getScheme() != null && base.getScheme().equalsIgnoreCase(other.getScheme());
        } catch (Exception e) {
            return false;
        }
    }

    private void bindNavListeners() {
        try {
            previousLabel.setOnClickListener(navListener);
            nextLabel.setOnClickListener(navListener);
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }

    /**
     * Requests the post with the given id for the stored user id and returns the raw response
     * text, or null when the request throws. It runs on LinkLoadTask's background thread, and the
     * caller passes moduleId as the post id.
     */
    public String fetchPostLink(String postId) {
        try {
            JSONObject jsonObj = new JSONObject();
            String jsonResponse = null;
            try {
                jsonResponse = ApiClient.sendRequest(0, "https://demo.host.example/api/broadcast/posts/" + postId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId(), jsonObj, TAG, null, null);
            } catch (Exception ignored) {
                FirestoreLogger.logException(TAG, ignored);
            }

            return jsonResponse;
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
            return null;
        }
    }

    /**
     * Backs the refresh menu item; it reloads url with no extra headers and does nothing when url
     * is empty.
     */
    private void reloadPage() {

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 5000);

    }

    /**
     * Tears down the WebView: it first loads a blank page to stop content, clears the holder's
     * children, history and cache, pauses and destroys the view, then nulls the field. After this,
     * onDestroy's null check skips a second destroy and onKeyDown falls back to default handling.
     */
    public void releaseWebView() {
        try {
            webView.loadUrl("about:blank");
            webHolder.removeAllViews();
            webView.clearHistory();
            webView.clearCache(true);
            webView.onPause();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webView.pauseTimers();
            webView.destroy();
            webView = null;
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }

    /**
     * Records the current item as read, choosing by category. For training, it updates the
     * provider row for the current course's file id, reports a view, then flags the course read.
     * For "ExtendedProductPortfolio", it does the same for fileInfo. Any other category does
     * nothing.
     */
    private void markCurrentRead() {
        try {
            ContentValues isRead = new ContentValues();
            FirestoreLogger.logDebug(TAG, "mCategory : " + NewWebViewActivity.this.category);
            if (category.equalsIgnoreCase("training")) {
                // The read flag is stored as the string "true", and rows are matched on the
                // "_fileid" column.
                isRead.put("_isread", String.valueOf(true));
                getContentResolver().update(FileContract.CONTENT_URI, isRead, "_fileid=?", new String[]{courseList.get(coursePosition).getmFileID()});
                // markCourseViewed reads the course's read flag before setRead(true) on the next
                // line changes it.
                markCourseViewed();
                courseList.get(coursePosition).setRead(true);
            } else if (category.equalsIgnoreCase("ExtendedProductPortfolio")) {
                // The isRead field is set before markFileViewed runs, so validViewCall receives
                // true for portfolio files.
                NewWebViewActivity.this.isRead = true;
                isRead.put("_isread", String.valueOf(true));
                getContentResolver().update(FileContract.CONTENT_URI, isRead, "_fileid=?", new String[]{fileInfo.getFileID()});
                markFileViewed(fileInfo);
            }
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }

    /**
     * Copies launch extras into fields and configures the header for the screen type. It uses
     * titleView and the buttons, so bindHeaderViews and bindViews must have run first. Any
     * exception, such as a missing "activityTitle" extra, is logged and stops the rest of the
     * setup, leaving later fields like category, the course list and termsCondition unset.
     */
    private void getIntentData() {
        try {
            this.launchIntent = getIntent();
            if (this.launchIntent != null) {
                Bundle bundle = this.launchIntent.getExtras();
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        FirestoreLogger.logDebug(TAG, "" + key + " : " + (bundle.get(key) != null ? bundle.get(key) : "NULL"));
                    }
                }
                if (launchIntent.hasExtra("universal_object"))
                    universal = this.launchIntent.getParcelableExtra("universal_object");
                // Fullscreen and close buttons start hidden; only the scorm branch shows them
                // again.
                fullscreenButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                if (this.launchIntent.hasExtra("moduleId"))
                    moduleId = this.launchIntent.getStringExtra("moduleId");

                // Title choice: an empty moduleId gives "Privacy Policy", a module named "Core"
                // gives "Web", and any other module shows its own name.
                if (TextUtils.isEmpty(moduleId)) {
                    titleView.setText("Privacy Policy");
                } else {
                    if ("Core".equals(AppUtils.findModuleName(moduleId))) {
                        titleView.setText("Web");
                    } else {
                        titleView.setText(AppUtils.findModuleName(this.moduleId));
                    }
                }
                isRead = this.launchIntent.getBooleanExtra("IsRead", false);
                if (launchIntent.hasExtra("object"))
                    fileInfo = this.launchIntent.getParcelableExtra("object");
                crossLink = this.launchIntent.getBooleanExtra("IsCrossLink", false);

                // Cross-link launches skip everything below up to the terms flag; their url
                // arrives later from parseLinkJson.
                if (!crossLink) {
                    bindHeaderViews();
                    // Recognised activity titles are "termsprivacy", "help", "open" and "scorm",
                    // compared case-insensitively. "help" sets no url, and an unrecognised title
                    // sets neither url nor title.
                    if (this.launchIntent.getStringExtra("activityTitle").equalsIgnoreCase("termsprivacy")) {
                        this.url = this.launchIntent.getStringExtra("link");
                        openExternal = this.launchIntent.getBooleanExtra("out", true);
                        supportInvalidateOptionsMenu();
                        titleView.setText("Privacy Policy");
                    } else if (this.launchIntent.getStringExtra("activityTitle").equalsIgnoreCase("help")) {
                        titleView.setText(getResources().getString(R.string.Help));
                    } else if (this.launchIntent.getStringExtra("activityTitle").equalsIgnoreCase("open")) {
                        this.url = this.launchIntent.getStringExtra("link");
                        openExternal = this.launchIntent.getBooleanExtra("out", true);
                        if (launchIntent.hasExtra("title"))
                            this.pageTitle = this.launchIntent.getStringExtra("title");
                        titleView.setText(pageTitle);
                        AppUtils.applyTypeface(titleView);
                        supportInvalidateOptionsMenu();
                    } else if (this.launchIntent.getStringExtra("activityTitle").equalsIgnoreCase("scorm")) {
                        // Scorm mode forces landscape, shows fullscreen and close, clears the
                        // visible title and turns on the auth headers in setupWebView.
                        this.url = this.launchIntent.getStringExtra("link");
                        scormPath = this.launchIntent.getStringExtra("path");
                        openExternal = false;
                        scormMode = true;
                        if (universal != null)
                            this.pageTitle = this.universal.getTitle();
                        fullscreenButton.setVisibility(View.VISIBLE);
                        closeButton.setVisibility(View.VISIBLE);
                        supportInvalidateOptionsMenu();
                        titleView.setText("");
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                    }
                    // Prefixing with "" turns a missing extra into the text "null", so category is
                    // non-null from here on.
                    this.category = "" + this.launchIntent.getStringExtra("category");

                    if (category.equalsIgnoreCase("training")) {
                        courseList = this.launchIntent.getParcelableArrayListExtra("course");
                        coursePosition = this.launchIntent.getIntExtra("position", -1);
                        // Navigation listeners are bound only when the course list is non-empty
                        // and a position was given.
                        if (courseList != null && courseList.size() > 0 && coursePosition != -1) {
                            bindNavListeners();
                        }
                    }
                }
                if (this.launchIntent.hasExtra("IsTermsCondition"))
                    termsCondition = this.launchIntent.getBooleanExtra("IsTermsCondition", false);
            }
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }

    }

    /**
     * Reports a view statistic for the current course when it has a file id and universal is not
     * archived. The report is sent only if validViewCall accepts the course's read flag. viewCount
     * still rises whenever the id and archive checks pass, whether or not a report was sent.
     */
    private final void markCourseViewed() {
        try {

            String mFileId = this.courseList.get(this.coursePosition).getmFileID();
            String mBroadcastId = this.courseList.get(this.coursePosition).getmBroadcastID();
            FirestoreLogger.logDebug(TAG, "mFileId : " + mFileId);
            if (!TextUtils.isEmpty(mFileId) && this.universal != null && !this.universal.getIsArchived()) {
                if (validViewCall(this.courseList.get(this.coursePosition).isRead()))
                    BroadcastReporter.sendFileStatistics(mFileId, Actions.getInstance().getView(), "");
                viewCount++;
            }
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }

    /**
     * Same reporting rule as markCourseViewed, but for a single portfolio file, using the isRead
     * field as the read flag.
     */
    private final void markFileViewed(FileInfo fileInfo) {

        try {

            String mFileId = fileInfo.getFileID();
            String mBroadcastId = fileInfo.getBroadcastID();
            FirestoreLogger.logDebug(TAG, "mFileId : " + mFileId);
            if (!TextUtils.isEmpty(mFileId) && this.universal != null && !this.universal.getIsArchived()) {
                if (validViewCall(isRead))
                    BroadcastReporter.sendFileStatistics(mFileId, Actions.getInstance().getView(), "");
                viewCount++;
            }
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }


    /**
     * Reached from the back and close buttons, and from the back key once the WebView has no
     * history. It runs the default handling, then releases the WebView and applies the exit
     * transition.
     */
    public void onBackPressed() {
        super.onBackPressed();
        try {
            releaseWebView();
            finish();
            ActivityNavigator.applyExitTransition(this);
        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }
    }

    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Startup order: views are bound before getIntentData, which writes to them. Outside
     * cross-link mode the page loads immediately; in cross-link mode the link is fetched first.
     */
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        setContentView(R.layout.activity_new_web);

        setSecurity();
        bindHeaderViews();
        bindViews();
        getIntentData();

        if (!crossLink) {
            bindNavListeners();
            setupWebView();
        } else {
            bindHeaderViews();
            if (AppUtils.isNetworkAvailable()) {
                LinkLoadTask post = new LinkLoadTask(moduleId);
                // The thread-pool executor lets this task run alongside other AsyncTasks; the Void
                // arguments are ignored by doInBackground.
                post.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null, (Void) null, (Void) null);
            }
        }
        applySetting();
    }

    /**
     * Inflates refresh, open-externally and landscape actions, all handled in
     * onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The null check covers the case where releaseWebView already destroyed the view on the way
     * out.
     */
    protected void onDestroy() {
        try {
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Back first steps through the WebView's own history; only when it cannot go back does the key
     * reach default handling and onBackPressed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(webView !=null) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Refresh reloads the current url without the auth headers that setupWebView adds.
        if (itemId == R.id.action_refresh) {
            reloadPage();
            return true;
        } else if (itemId == android.R.id.home) {
            releaseWebView();
            finish();
            ActivityNavigator.applyExitTransition(this);
            return true;
        } else if (itemId == R.id.action_open) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(this.url));
                startActivity(intent);
                return true;
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                return false;
            }
        } else if (itemId == R.id.action_landscape) {
            if (ApplicationLoader.getInstance().getPreferences().isLandscapeMode()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            } else {
                enableAutoRotation();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            }
            ApplicationLoader.getInstance().getPreferences().setLandscapeMode(!ApplicationLoader.getInstance().getPreferences().isLandscapeMode());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * pauseTimers pauses JavaScript timers for every WebView in the process; onResume resumes
     * them.
     */
    protected void onPause() {
        try {
            if (webView != null) {
                webView.onPause();
                webView.pauseTimers();
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Restores the WebView history saved by onSaveInstanceState and records the bundle, matching
     * the skipped first load in setupWebView.
     */
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.webView.restoreState(savedInstanceState);
        savedState = savedInstanceState;
    }

    protected void onResume() {


        super.onResume();
        try {
            ScreenTracker.trackScreen("WebView", this);
            this.webView.resumeTimers();
            this.webView.onResume();

        } catch (Exception ignored) {
            FirestoreLogger.logException(TAG, ignored);
        }


    }

    /**
     * Saves the WebView back/forward state into the activity bundle so onRestoreInstanceState can
     * put it back.
     */
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        this.webView.saveState(outState);
    }

    /**
     * Fetches the cross-link target. A progress dialog is shown on the main thread, fetchPostLink
     * runs in the background, then onPostExecute, back on the main thread, either loads the link
     * or shows the server message. The result and success flag written in the background are read
     * after completion.
     */
    class LinkLoadTask extends AsyncTask<Void, Void, Void> {
        String postId;
        boolean success = false;
        String message = "";
        private String result;
        private ProgressDialogHolder progressDialog = null;

        LinkLoadTask(String postId) {
            this.postId = postId;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialogHolder(NewWebViewActivity.this);
            progressDialog.setMessage(ApplicationLoader.getAppContext().getResources().getString(R.string.loading));
            progressDialog.show();
        }

        protected Void doInBackground(Void... v) {
            try {
                result = fetchPostLink(postId);
                // Success is judged on the background thread, so onPostExecute only reads the flag
                // and does not parse the response again.
                success = AppUtils.isSuccessResponse(result);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
            return null;
        }

        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
            try {
                if (success) {
                    parseLinkJson(result);
                } else {
                    // On failure, the message shown is extracted from the raw result, which can be
                    // null if the request threw.
                    ActivityNavigator.showMessage(NewWebViewActivity.this, AppUtils.safeExtractMessage(result));
                }
                // The dialog is dismissed after either outcome.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    private class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void markItRead(String link) {
            handlePageFinished(link);
        }

        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes WebView events into the activity. Starting a page shows a shared loading dialog and
     * finishing dismisses it. Every finished or intercepted URL goes to handlePageFinished. Link
     * clicks are reloaded here with headers when they stay on the current origin.
     */
    private class PageWebViewClient extends WebViewClient {


        public void onPageFinished(WebView webView, String url) {
            FirestoreLogger.logDebug(TAG, "MyWebViewClient onPageFinished : " + url);
            super.onPageFinished(webView, url);
            handlePageFinished(url);
            AppUtils.dismissProgressDialog();
        }

        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            FirestoreLogger.logDebug(TAG, "MyWebViewClient onPageStarted : " + url);
            AppUtils.showProgressDialog(NewWebViewActivity.this, "Loading...");
        }

        /**
         * Shows a dialog that cannot be dismissed and names the primary certificate error. Both
         * buttons cancel the load, so a page with a certificate error never proceeds. If building
         * the dialog throws, the load is cancelled as well.
         */
        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(NewWebViewActivity.this);
                String message;
                switch (error.getPrimaryError()) {
                    case SslError.SSL_DATE_INVALID:
                        message = "The SSL certificate has not a valid date.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The SSL certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The SSL certificate hostname mismatch.";
                        break;
                    case SslError.SSL_INVALID:
                        message = "The SSL certificate is not valid.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The SSL certificate is not yet valid.";
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = "The SSL certificate authority is not trusted.";
                        break;
                    default:
                        message = "The SSL certificate has some unknown error.";
                        break;
                }
                // The same closing sentence is appended to every error message.
                message += " The page cannot be loaded securely.";
                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            handler.cancel();
                        } catch (Exception ignored) {
                            FirestoreLogger.logException(TAG, ignored);
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            handler.cancel();
                        } catch (Exception ignored) {
                            FirestoreLogger.logException(TAG, ignored);
                        }
                    }
                });
                builder.create().show();

            } catch (Exception ignored) {
                try {
                    handler.cancel();
                } catch (Exception inner) {
                    FirestoreLogger.logException(TAG, inner);
                }
                FirestoreLogger.logException(TAG, ignored);
            }
        }

        /**
         * Called on a background thread for every resource the page requests, including images and
         * scripts. Each request URL is posted to handlePageFinished, so a "goodbye" resource fetch
         * triggers completion even without a navigation. Returning the default response lets the
         * WebView load everything normally.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {

            try {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {

                            FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldInterceptRequest webview : " + view.getUrl());
                            FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldInterceptRequest webview : " + view.getOriginalUrl());
                            FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldInterceptRequest request : " + request.getUrl());
                            String url = "" + request.getUrl();
                            handlePageFinished(url);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return super.shouldInterceptRequest(view, request);
        }

        /**
         * Every link navigation is loaded here and true is returned, so pages stay inside this
         * WebView rather than opening another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            try {
                FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldOverrideUrlLoading : " + url + " : " + view.getUrl());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Map<String, String> headers = new HashMap<>();
            // Auth headers go only to a target with the same scheme and host as url, and only in
            // scorm or cross-link mode; other hosts get an empty header map.
            if ((scormMode || crossLink) && isSameOrigin(url)) {
                headers.put("X-MOODLEHOSTAUTHTOKEN", ApplicationLoader.getInstance().getPreferences().getMoodleAuthToken());
                headers.put("X-MOBCASTUSERNAME", ApplicationLoader.getInstance().getPreferences().getUserName());
                headers.put("X-MOBCASTPASSWORD", ApplicationLoader.getInstance().getPreferences().getPassword());
                FirestoreLogger.logDebug("X-MOBCASTUSERNAME", ApplicationLoader.getInstance().getPreferences().getUserName());
            }
            view.loadUrl(url, headers);
            return true;
        }

    }
}
