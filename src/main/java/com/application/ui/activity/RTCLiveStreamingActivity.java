/*
 * Hosts a WebView live-stream page that joins or starts a broadcast, using intent extras, a
 * parcelled Universal item or an app-link path. onCreate reads the extras in getIntentData, copies
 * the item's fields and calls loadStream from loadUniversalData, then sets up the toolbar and back
 * button. loadStream maps connectionMode to a broadcast type and builds the stream URL into the
 * static loadUrl. It then either opens the WebView or first requests camera and microphone access,
 * and onRequestPermissionsResult opens the page once both are granted. The page calls back through
 * the "Android" JavaScript bridge to leave or restart the screen, and leaving asks the page to end
 * streaming once the WebView exists.
 */
package com.application.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;

public class RTCLiveStreamingActivity extends BaseCommentActivity {
    public static final String TAG = "RTCLiveStreamingActivity";
    public Universal universal = new Universal();
    public WebView webView;
    public Context context;
    public String title, description, likeCount, viewCount, link, by, sentDate, sentTime, moduleName, remoteUrl;
    public String category, moduleId, broadcastId, streamId;
    /**
     * validLink starts true and is cleared only by loadStream, when a deep link names a type other
     * than room; fromDeepLink is set only by parseAppLinkData.
     */
    public boolean isSharingEnabled = false, isRead, isLike = false, fromNotification = false, validLink = true, fromDeepLink = false;
    /**
     * connectionMode holds Join, GoLive or Other and is turned into broadcastType by loadStream;
     * employeeId comes from preferences, not from the intent.
     */
    public String deepLinkData = "", connectionMode = "Other", broadcastType = null, actionUrl, employeeId = null;
    public Intent intent;
    public ImageView backButton;
    public ImageView secondaryIcon;
    public ImageView tertiaryIcon;
    public Toolbar toolbar;
    /**
     * Static, so every instance of this activity shares the value; getIntentData clears it on each
     * create, and loadStream sets it to the address that loadWebView opens.
     */
    public static String loadUrl = null;

    /**
     * The runtime permissions the stream page needs; hasAllPermissions and
     * requestMissingPermissions both walk this array, so any entry added here must be granted
     * before the page loads.
     */
    public String[] permissions = new String[] {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    /**
     * Copies the display fields from the Universal item, takes the first attached file's remote
     * URL when there is one, and then starts the stream. The deep-link branch runs only when
     * universal is null, for instance when the universal_object extra held null.
     */
    private void loadUniversalData() {
        if (universal != null) {
            title = universal.getTitle();
            description = universal.getDescription();
            isLike = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            by = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();

            actionUrl = universal.getActionURL();

            ArrayList<FileInfo> mArrayListFileInfo = universal.getmArrayListFileInfo();

            // A missing or empty file list leaves remoteUrl unset; only the first entry is read.
            if (mArrayListFileInfo != null && mArrayListFileInfo.size() > 0) {
                FileInfo fileInfo = mArrayListFileInfo.get(0);

                if (fileInfo != null) {
                    remoteUrl = fileInfo.getRemoteURL();
                    FirestoreLogger.logDebug(TAG, "mContentLiveStreamURL " + remoteUrl);
                }
            }

            // loadStream relies on the ids and connectionMode that getIntentData has already set,
            // so this method must run after it.
            loadStream();
        } else if (fromDeepLink)
            loadStream();
    }

    /**
     * Looks up the toolbar views, hides the two extra icons and shows the module name; any failure
     * is logged and leaves the toolbar partly set up.
     */
    private void setupToolbar() {
        try {
            toolbar = (Toolbar) findViewById(R.id.universal_toolbar);
            AppCompatTextView tvModuleName = (AppCompatTextView) findViewById(R.id.tv_module_name);
            backButton = (ImageView) findViewById(R.id.iv_back_button);
            secondaryIcon = (ImageView) findViewById(R.id.iv_secondary_icon);
            tertiaryIcon = (ImageView) findViewById(R.id.iv_tertiary_icon);

            secondaryIcon.setVisibility(View.GONE);
            tertiaryIcon.setVisibility(View.GONE);

            // set the module name
            if (TextUtils.isEmpty(moduleName)) {
                // With no name set, the name is looked up from moduleId, which getIntentData must
                // already have filled.
                moduleName = AppUtils.findModuleName(moduleId);
            }

            tvModuleName.setText(moduleName);
            tvModuleName.setTextColor(getResources().getColor(R.color.toolbar_text_color));
            setSupportActionBar(toolbar);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Opens loadUrl with a bearer-token Authorization header built from the stored access token,
     * and exposes WebAppInterface to the page as the Android object. The URL is copied into
     * streamUrl so the permission check compares against the address this page was opened with,
     * even if the static loadUrl changes later.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        webView = (WebView) findViewById(R.id.webviewGoliveStreaming);
        configureWebView(webView);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken());
        // only the header names are logged so the token stays out of the log
        FirestoreLogger.logDebug("API Headers", headers.keySet().toString());
        webView.addJavascriptInterface(new WebAppInterface(RTCLiveStreamingActivity.this), "Android");
        final String streamUrl = loadUrl;
        webView.loadUrl(loadUrl, headers);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Camera and microphone requests are granted only when the requesting origin has
                // the same scheme, host and port as the stream URL; any other origin is denied.
                if (isStreamOrigin(request.getOrigin(), streamUrl)) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
    }

    private static boolean isStreamOrigin(Uri origin, String streamUrl) {
        if (origin == null || TextUtils.isEmpty(streamUrl)) {
            return false;
        }
        Uri stream = Uri.parse(streamUrl);
        return stream.getScheme() != null
                && stream.getScheme().equalsIgnoreCase(origin.getScheme())
                && stream.getHost() != null
                && stream.getHost().equalsIgnoreCase(origin.getHost())
                && stream.getPort() == origin.getPort();
    }

    public class WebAppInterface {
        public Context context;

        public WebAppInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void liveStreamingBack() {
            // Back handling touches views and finishes the activity, so it is posted to the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
            FirestoreLogger.logDebug(TAG, "Reload called...");
        }

        @JavascriptInterface
        public void liveStreamingReload() {
            // Restarts the screen with the extras of the intent that created it; onNewIntent
            // launches a fresh copy and finishes this one.
            onNewIntent(getStoredIntent(RTCLiveStreamingActivity.this));
            FirestoreLogger.logDebug(TAG, "Reload called...");
        }
    }

    private void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Reads the launch intent into fields. Plain extras set the ids first. A universal_object
     * extra then overrides streamId, broadcastId and moduleId and sets connectionMode from its
     * approver id. An appLinkIntentData extra is parsed last, so its values win. Any exception is
     * logged and keeps the fields filled so far.
     */
    private void getIntentData() {
        // Cleared so that a URL left by an earlier instance is not reused.
        loadUrl = null;

        intent = getIntent();
        employeeId = ApplicationLoader.getInstance().getPreferences().getEmployeeId();

        try {
            if (intent != null) {
                if (intent.hasExtra("id")) {
                    // "id" is read as a string; if that throws, it is read as an int and turned
                    // into text, so 42 becomes "42" and a missing int gives "-1".
                    try {
                        streamId = intent.getStringExtra("id");
                    } catch (Exception e) {
                        e.printStackTrace();
                        streamId = intent.getIntExtra("id", -1) + "";
                    }

                    broadcastId = streamId;
                }
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }
                if (intent.hasExtra("category")) {
                    category = intent.getStringExtra("category");
                }
                if (intent.hasExtra("isFromNotification")) {
                    fromNotification = intent.getBooleanExtra("isFromNotification", false);
                }

                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");
                    streamId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                    broadcastId = universal.getBroadcastID();

                    // An approver id of "true" means join a room and "false" means go live; any
                    // other non-empty value gives Other, and an empty value keeps the default
                    // Other.
                    if (!TextUtils.isEmpty(universal.getApproverID())) {
                        switch (universal.getApproverID()) {
                            case "true":
                                connectionMode = "Join";
                                break;
                            case "false":
                                connectionMode = "GoLive";
                                break;
                            default:
                                connectionMode = "Other";
                                break;
                        }
                    }

                    if (intent.hasExtra("comingfrom")) {

                        // track screens
                        if (MixPanel.getInstance() != null) {
                            int comingFrom = intent.getIntExtra("comingfrom", 0);
                            MixPanel.getInstance().screenVisitedDetails(moduleId, universal,comingFrom);
                        }
                    }
                }

                if (intent.hasExtra("appLinkIntentData")) {
                    parseAppLinkData();
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }

    }


    /**
     * True only if every entry in permissions is already granted.
     */
    public final boolean hasAllPermissions() {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }


    /**
     * Drops the first two characters of the input and Base64-decodes the rest into a string using
     * the platform charset. Input shorter than two characters makes substring throw, and text that
     * is not valid Base64 makes Base64.decode throw.
     */
    public final String decodeDeeplinkValue(String encodedInput) {
        encodedInput = encodedInput.substring(2, encodedInput.length());
        byte[] data = Base64.decode(encodedInput, Base64.DEFAULT);
        String decodedString = new String(data);
        FirestoreLogger.logDebug(TAG, "decodeIfFromDeeplink input : " + encodedInput);
        FirestoreLogger.logDebug(TAG, "decodeIfFromDeeplink output : " + decodedString);

        return decodedString;
    }

    /**
     * Resolves broadcastType, checks deep links, then builds and opens the stream URL. Without a
     * network connection it shows a message and goes back after 2000 ms.
     */
    public final void loadStream(String... params) {

        // set broatcastype based on the connectionmode
        if (!TextUtils.isEmpty(connectionMode)) {

            // Join maps to room, GoLive to broadcast and Other to other; any other mode leaves
            // broadcastType as it was, for example the value parseAppLinkData set.
            switch (connectionMode) {
                case "Other":
                    broadcastType = "other";
                    break;
                case "Join":
                    broadcastType = "room";
                    break;
                case "GoLive":
                    broadcastType = "broadcast";
                    break;
            }
        }

        FirestoreLogger.logDebug(TAG, "mModuleId : " + moduleId);
        FirestoreLogger.logDebug(TAG, "mBroadcastId : " + broadcastId);
        FirestoreLogger.logDebug(TAG, "mEmployeeId : " + employeeId);
        FirestoreLogger.logDebug(TAG, "ConnectionMode : " + connectionMode);
        FirestoreLogger.logDebug(TAG, "mIsBroadcast : " + broadcastType);
        FirestoreLogger.logDebug(TAG, "isFromDeepLink : " + fromDeepLink);
        FirestoreLogger.logDebug(TAG, "deepLinkDATA : " + deepLinkData);
        // Deep-link ids are decoded in place with decodeDeeplinkValue. Only a room type is
        // accepted; any other type marks the link invalid and leaves the screen 2000 ms after the
        // message.
        if (fromDeepLink && !TextUtils.isEmpty(broadcastType)) {
            if (!TextUtils.isEmpty(broadcastId)) {
                broadcastId = decodeDeeplinkValue(broadcastId);
            }

            if (!TextUtils.isEmpty(moduleId)) {
                moduleId = decodeDeeplinkValue(moduleId);
            }

            if (!broadcastType.equalsIgnoreCase("room")) {
                validLink = false;
                ActivityNavigator.showMessage(RTCLiveStreamingActivity.this, "Invalide link");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 2000);

            }
        }

        if (AppUtils.isInternetAvailable()) {
            if (validLink) {
                // All four parts must be present; with moduleId m1, broadcastId b1, employeeId e1
                // and type room, the URL ends in /golive/m1/b1/e1/room.
                if (!TextUtils.isEmpty(moduleId) && !TextUtils.isEmpty(broadcastId) && !TextUtils.isEmpty(employeeId) && !TextUtils.isEmpty(broadcastType)) {
                    loadUrl = "https://demo.example/api/live-stream/golive/" + moduleId + "/" + broadcastId + "/" + employeeId + "/" + broadcastType;
                    FirestoreLogger.logDebug(TAG, "loadingUrl : " + loadUrl);

                    // The page opens here only if both permissions are already granted; otherwise
                    // onRequestPermissionsResult opens it after the request.
                    if (hasAllPermissions()) {
                        loadWebView();
                    } else {
                        requestMissingPermissions();
                    }
                } else if (!TextUtils.isEmpty(loadUrl)) {
                    if (hasAllPermissions()) {
                        loadWebView();
                    } else {
                        requestMissingPermissions();
                    }
                }
            }
        } else {
            ActivityNavigator.showMessage(RTCLiveStreamingActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            }, 2000);
        }

    }


    /**
     * Runs the default back handling, then asks the page to end streaming through its endStreaming
     * function. A screen opened from a notification or a deep link starts MotherActivity before
     * finishing, so the user lands there; other launches just finish. This is also the exit path
     * for the bridge, the invalid-link and no-network timers, and the permission dialog's Cancel
     * button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (webView != null) {
            webView.evaluateJavascript("javascript:endStreaming();", null);
        }

        if (fromNotification) {
            startActivity(new Intent(RTCLiveStreamingActivity.this, MotherActivity.class));
            finish();
            ActivityNavigator.applyExitTransition(RTCLiveStreamingActivity.this);
        } else if (fromDeepLink) {
            startActivity(new Intent(RTCLiveStreamingActivity.this, MotherActivity.class));
            finish();
            ActivityNavigator.applyExitTransition(RTCLiveStreamingActivity.this);
        } else {
            finish();
            ActivityNavigator.applyExitTransition(RTCLiveStreamingActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtclive_streaming);
        context = RTCLiveStreamingActivity.this;

        // Intent data must be read first, because loadUniversalData starts the stream from those
        // fields and setupToolbar looks up the module name from moduleId.
        getIntentData();
        loadUniversalData();
        setupToolbar();
        setupBackButton();
    }

    /**
     * Instead of reusing this instance, copies the new intent's extras into a fresh launch of this
     * activity and finishes the current one, so the whole onCreate sequence runs again with the
     * new data.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        Intent intent1 = new Intent(RTCLiveStreamingActivity.this, RTCLiveStreamingActivity.class);
        intent1.putExtras(bundle);
        startActivity(intent1);
        finish();
    }

    /**
     * Takes the last three path segments of the app-link data as module id, broadcast id and
     * broadcast type. For "x/m1/b1/room" that gives moduleId m1, broadcastId b1, type room and
     * connectionMode Join. Fewer than three segments throw, which getIntentData catches and logs.
     */
    public final void parseAppLinkData() {
        deepLinkData = intent.getStringExtra("appLinkIntentData");

        if (!TextUtils.isEmpty(deepLinkData)) {
            // A non-empty link clears any earlier URL and marks the launch as a deep link, which
            // loadStream uses to decode the ids and check the type.
            loadUrl = null;
            fromDeepLink = true;
        }

        if (deepLinkData != null) {
            String[] stringArray = deepLinkData.split("/");
            String param = stringArray[stringArray.length - 1];
            broadcastType = param;
            broadcastId = stringArray[stringArray.length - 2];
            moduleId = stringArray[stringArray.length - 3];

            if (param.equalsIgnoreCase("room")) {
                connectionMode = "Join";
            } else if (broadcastType.equalsIgnoreCase("room")) {
                connectionMode = "GoLive";
            }
        }
    }


    /**
     * Requests only the permissions not yet granted, under request code 101, which
     * onRequestPermissionsResult matches.
     */
    public final void requestMissingPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }

        requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array skips the loop and loads the page. The loop stops at the first
        // denied permission. The dialog appears only when the system says a rationale should be
        // shown, so a permission denied with "don't ask again" leaves the screen without a page.
        if (requestCode == 101) {
            for (int i = 0; i < grantResults.length; i++) {

                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        new AlertDialog.Builder(this)
                                .setMessage("You have to grant permissions for this feature")
                                .setPositiveButton("Allow", (dialog, which) -> onAllowPermissions(dialog, which))
                                .setNegativeButton("Cancel", (dialog, which) -> onCancelPermissions(dialog, which))
                                .create()
                                .show();
                    }

                    return;
                }
            }

            loadWebView();
        }
    }

    /**
     * Allow asks again for whatever is still missing, which brings the result back into
     * onRequestPermissionsResult.
     */
    public final void onAllowPermissions(DialogInterface dialog, int which) {

        requestMissingPermissions();
    }

    public final void onCancelPermissions(DialogInterface dialog, int which) {
        dismissAndExit(dialog);
    }

    /**
     * Closes the dialog and then leaves the screen through onBackPressed.
     */
    public final void dismissAndExit(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        onBackPressed();
    }

    /**
     * Enables JavaScript and DOM storage for the stream page, fits the page to the screen with
     * zoom but no on-screen zoom buttons, and allows remote debugging only in debuggable builds.
     * The plain WebViewClient keeps link navigation inside this WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.setWebViewClient(new WebViewClient());

        // Uses the webView field rather than the parameter; loadWebView assigns the field before
        // calling, so both refer to the same view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
    }

    /**
     * Returns the intent that getIntentData stored, which liveStreamingReload uses to restart with
     * the same extras; it is null until getIntentData runs.
     */
    public static Intent getStoredIntent(RTCLiveStreamingActivity activity) {
        return activity.intent;
    }
}
