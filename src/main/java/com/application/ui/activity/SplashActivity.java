/*
 * Runs the app's launch screen: it blocks rooted devices, may restart itself for a pending
 * upgrade, and otherwise shows a full-screen splash with an optional remote banner and ad. It then
 * reads the launch intent, which is either notification extras naming a broadcast and module, or a
 * deep link or browser handoff carrying login values. The shared flag syncStarted, set while
 * reading the intent, decides the rest. When it is set, a SyncService run is started and the
 * registered receiver picks a detail screen from its status code. Otherwise navigateNext waits
 * briefly and opens the main screen or the login screen.
 */
package com.application.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.beans.Actions;
import com.application.beans.Universal;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.service.SyncService;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;
import com.bumptech.glide.Glide;

import java.util.UUID;

import unnamed.ActivityHelper;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.FirestoreLogger;
import com.bumptech.glide.RequestBuilder;
import unnamed.LocaleContextWrapper;
import unnamed.DortevexContract;
import unnamed.ModuleContract;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ScreenTracker;
import unnamed.ServiceLauncher;
import unnamed.ToolbarHelper;
import unnamed.TransitionHelper;

/**
 * Splash screen whose onCreate steps must keep their order: views are bound before the intent is
 * read, and the intent is read before the progress views and the sync-or-navigate branch use
 * syncStarted.
 */
public class SplashActivity extends BaseActivity2 {

    public static final String TAG = "SplashActivity";

    /**
     * Holds the launch intent after getIntentData, and openMainScreen later reuses it for the
     * outgoing intent.
     */
    public Intent i;
    public FrameLayout bannerFrameLayout;
    public WebView webView;
    public ImageView img;
    public LottieAnimationView animationView;
    public FrameLayout adView;

    /**
     * These values come from notification extras or from deep-link query parameters. action starts
     * as "" so the equalsIgnoreCase checks never run on null.
     */
    public String secretKey, autologinKey, broadcastId, moduleId, mUserGroup,action="";
    /**
     * Forwarded to the login screen as a boolean extra.
     */
    public boolean islaunchedFromDeepLink = false;
    /**
     * True only when a notified post should be synced before navigating. It switches the progress
     * views, the receiver registration and the receiver's reaction on.
     */
    public boolean syncStarted = false;
    public ImageView logo;
    public ProgressWheel progressWheel;
    public AppCompatTextView textView;
    /**
     * Delay in milliseconds before navigateNext routes. It stays 2000 without stored credentials;
     * with them it becomes 6000 when online with a banner URL so the 5 s banner can finish, else
     * 1000.
     */
    public int mRefreshtime = 2000;
    /**
     * Carries the deep-link URI text or the browser stream URL on to the main screen as
     * appLinkIntentData.
     */
    public String appLinkData="";
    /**
     * Set when onCreate takes the upgrade-restart path, so onResume and onPause leave the receiver
     * alone in this instance.
     */
    public boolean isUpgradeStarted  = false;

    /**
     * Reacts to the SyncService broadcast only while syncStarted is set. Status 200, 201 or 400
     * opens the detail screen, 401 does nothing and leaves the splash as it is, and any other code
     * takes the normal route.
     */
    public BroadcastReceiver createCategoriesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (syncStarted) {
                    // A broadcast without a statusCode extra reads as -1, which falls through to
                    // navigateNext.
                    int statusCode = intent.getIntExtra("statusCode", -1);
                    if (statusCode == 200 || statusCode == 201 || statusCode == 400)
                        openDetailScreen();
                    else if (statusCode != 401)
                        navigateNext();
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    };

    /**
     * Loads a plain image banner through Glide with a placeholder, caching both source and decoded
     * data on disk, and hides it again after 5 s.
     */
    public void showImageBanner(String url) {
        try {
            bannerFrameLayout.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(SplashActivity.this).load(url)
                    .placeholder(R.drawable.placeholder))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(img);
            // The Handler binds to the calling thread's looper, which is the main thread here. The
            // hide runs after 5000 ms whether or not the load has finished.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            bannerFrameLayout.setVisibility(View.GONE);
                            img.setVisibility(View.GONE);
                        }
                    },
                    5000);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Plays a Lottie animation fetched from the URL inside the banner frame, then hides both views
     * after 5 s.
     */
    public void showLottieBanner(String url) {
        try {
            bannerFrameLayout.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
            animationView.setAnimationFromUrl(url);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            bannerFrameLayout.setVisibility(View.GONE);
                            animationView.setVisibility(View.GONE);
                        }
                    },
                    5000);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows an SVG banner by loading a tiny HTML page into the WebView, then hides it after 5 s.
     */
    public void showSvgBanner(String url) {
        try {
            webView.setVisibility(View.VISIBLE);
            bannerFrameLayout.setVisibility(View.VISIBLE);
            // The page centres one img element 350 pixels wide whose src is the banner URL.
            String data = "<body><center><img width=\"350\" src=\"" + url + "\" /></center></body></html>";
            webView.loadData(data, "text/html", null);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            webView.setVisibility(View.GONE);
                            bannerFrameLayout.setVisibility(View.GONE);
                        }
                    },
                    5000);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows a banner only when a banner URL is stored and the device is online. It chooses the
     * renderer by the URL's ending: "promo.json" goes to Lottie, "promo.svg" goes to the WebView,
     * and anything else goes to Glide.
     */
    public final void showBanner() {
        if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getBannerUrl()) && AppUtils.isOnline()) {
                try {
                    // The banner views are looked up here rather than in bindViews, so this method
                    // needs setContentView to have run first.
                    webView = (WebView) findViewById(R.id.banner_web);
                    img = (ImageView) findViewById(R.id.banner_image);
                    animationView = (LottieAnimationView) findViewById(R.id.banner_animation);
                    bannerFrameLayout = (FrameLayout) findViewById(R.id.banner_framelayout);
                    String url = ApplicationLoader.getInstance().getPreferences().getBannerUrl();
                    // endsWith is case-sensitive, so a URL ending in "JSON" takes the image path.
                    if (url.endsWith("json")) {
                        showLottieBanner(url);
                    } else if (url.endsWith("svg")) {
                        showSvgBanner(url);
                    } else {
                        showImageBanner(url);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logDebug(TAG,e.getMessage());
                }
        }else{
            FirestoreLogger.logDebug(TAG,"Not showing animation");
        }
    }



    /**
     * A rooted device gets only the blocking dialog, with no layout set and no navigation. Every
     * other launch goes through the upgrade check first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ApplicationLoader.getInstance().isDeviceRooted()) {
            showRootedDialog("Access Denied","This application is not supported on rooted devices",R.drawable.ic_rooted_device);
        } else {
        try{
        // Upgrade runs only when ActivityHelper reports one is needed, the stored upgrade info is
        // neither empty nor "{}", and it is not yet marked done. It then marks the upgrade
        // started, clears cached data and relaunches this screen.
        if (ActivityHelper.isUpdateRequired() && !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getUpgradeInfo()) && !ApplicationLoader.getInstance().getPreferences().getUpgradeInfo().equalsIgnoreCase("{}") && !ApplicationLoader.getInstance().getPreferences().isUpgradeDone()){
            isUpgradeStarted = true;
            ApplicationLoader.getInstance().getPreferences().setUpgradeStarted(true);
            FirestoreLogger.logDebug(TAG,"Valid Upgrade Condition");
            AppUtils.clearCachedData();
            Intent intent = new Intent(ApplicationLoader.getAppContext(), SplashActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing task, including this instance, so the
            // relaunched splash starts alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else {
            try {
                // requestWindowFeature inside setFullscreen must run before setContentView,
                // because Android rejects window features requested after content is added.
                setFullscreen();
                setSecurity();
                setContentView(R.layout.activity_splash);
                logDeviceInfo();
                bindViews();
                getIntentData();
                // Needs both the views from bindViews and the syncStarted value from
                // getIntentData, so it has to follow both.
                updateProgressVisibility();
                // Uses adView, which bindViews assigns.
                loadSplashAd();
                AppUtils.refreshTokenIfExpired(TAG);
                // Without a pending sync the screen routes after the delay. With one, it waits for
                // the SyncService broadcast instead.
                if (!syncStarted) {
                    navigateNext();
                } else {
                    startSync();
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
        }catch (Exception e){
            e.printStackTrace();
        }
        }
    }

    /**
     * When a locale override is needed, the base context is wrapped before attaching so that this
     * activity's resources resolve in the chosen language.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            if (ActivityHelper.isLocaleOverrideNeeded()) {
                super.attachBaseContext(LocaleContextWrapper.wrap(base));
            } else {
                super.attachBaseContext(base);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Hands the ad container to ToolbarHelper. A failure only logs, so the splash continues
     * without an ad.
     */
    private void loadSplashAd() {
        try {
            ToolbarHelper.get(this).loadAdInto(this, this, adView);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Binds the splash views and starts the banner at once, so the banner is already showing while
     * the intent is read.
     */
    private void bindViews() {
        try {
            textView = findViewById(R.id.textView);
            logo =findViewById(R.id.logo);
            adView = findViewById(R.id.ad);
            progressWheel = findViewById(R.id.progress_wheel);
            showBanner();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }

    /**
     * Hides the title bar and status bar for the splash.
     */
    public final void setFullscreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A pending sync shows only the progress wheel. Otherwise the logo and text show and the wheel
     * is hidden.
     */
    public final void updateProgressVisibility() {
        try{
            if (!syncStarted) {
                logo.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                progressWheel.setVisibility(View.GONE);
            } else {
                logo.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                progressWheel.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Fills the launch fields from one of three sources. Notification extras with both BroadcastID
     * and ModuleID come first; otherwise a VIEW deep link, or a browser handoff carrying
     * msg_from_browser and stream_url.
     */
    private void getIntentData() {
        try {
            i = getIntent();
            autologinKey = i.getStringExtra("AutologinKey");
            secretKey = i.getStringExtra("SECRET_KEY");
            // Any non-empty value, whatever its text, sets the flag here.
            islaunchedFromDeepLink = !TextUtils.isEmpty(i.getStringExtra("IS_FROM_DEEPLINK"));
            mUserGroup = i.getStringExtra("DORTEVEX_EMPLOYEE_TYPE");
            broadcastId = i.getStringExtra("BroadcastID");
            moduleId = i.getStringExtra("ModuleID");
            FirestoreLogger.logDebug(TAG, "Splash Screen >>>>>>>>>>>>>>>>>>>>> mId >>>>>>>> " + broadcastId);
            FirestoreLogger.logDebug(TAG, "Splash Screen >>>>>>>>>>>>>>>>>>>>> mModuleId >>>>>>> " + moduleId);
            // Copied only when non-empty, so action keeps "" for launches that have no action.
            if(!TextUtils.isEmpty(i.getAction())){
                action = i.getAction();
            }
            if(!TextUtils.isEmpty(broadcastId) && !TextUtils.isEmpty(moduleId)){
                try{
                    // Sync starts only with a stored access token, a stored autologin key and both
                    // ids above zero. A parse failure leaves syncStarted false. The parse in the next
                    // check then throws into the outer catch, so the reports and the action
                    // handling below are skipped.
                    if(ApplicationLoader.getInstance().getPreferences().getAccessToken() !=null && ApplicationLoader.getInstance().getPreferences().getStoredAutologinKey() !=null && Integer.parseInt(moduleId) > 0 && Integer.parseInt(broadcastId) >0){
                        syncStarted = true;
                    }
                }catch (Exception e){
                    FirestoreLogger.logException(TAG,e);
                    syncStarted = false;
                }
                // Records the delivered action twice, "Received" then "Display", for positive ids.
                // For example, moduleId "5" with broadcastId "120" files both reports under the
                // module name for id 5.
                if (Integer.parseInt(moduleId) > 0 && Integer.parseInt(broadcastId) > 0) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, AppUtils.getModuleNameById(Integer.parseInt(moduleId)), Actions.getInstance().getDelivered(), "Received");
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, AppUtils.getModuleNameById(Integer.parseInt(moduleId)), Actions.getInstance().getDelivered(), "Display");
                }
            }else{
                // A VIEW link sets module and broadcast to "LiveStream" and takes the login values
                // from the link's query parameters, which replace any extras read above.
                if(action.equalsIgnoreCase(Intent.ACTION_VIEW)) {
                        appLinkData = "" + i.getData();
                        moduleId = "LiveStream";
                        broadcastId = "LiveStream";
                        if (appLinkData != null) {
                            Uri uri = Uri.parse(appLinkData);
                            uri.getQueryParameter("packageName");
                            autologinKey = uri.getQueryParameter("DORTEVEX_EMPLOYEE_ID");
                            mUserGroup = uri.getQueryParameter("DORTEVEX_EMPLOYEE_TYPE");
                            secretKey = uri.getQueryParameter("SECRET_KEY");
                            // Boolean.parseBoolean yields true only for "true" in any case; a
                            // missing parameter gives false.
                            islaunchedFromDeepLink = Boolean.parseBoolean(uri.getQueryParameter("IS_FROM_DEEPLINK"));
                        }
                }else if(i.hasExtra("msg_from_browser") && i.hasExtra("stream_url")){
                    action = "fromBrowser";
                    appLinkData = i.getStringExtra("stream_url");
                }
            }

            FirestoreLogger.logDebug(TAG + " appLinkIntent", i.getAction());
            FirestoreLogger.logDebug(TAG + " appLinkIntent", "" + i.getData());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Writes device, build, display and token-presence details to the debug log. Any exception
     * simply stops the logging through the catch.
     */
    public final void logDeviceInfo(){
        try{
            FirestoreLogger.logDebug(TAG, "======================================");
            FirestoreLogger.logDebug(TAG, " >> BRAND : " + Build.BRAND);
            FirestoreLogger.logDebug(TAG, " >> DEVICE : " + Build.DEVICE);
            FirestoreLogger.logDebug(TAG, " >> MODEL : " + Build.MODEL);
            FirestoreLogger.logDebug(TAG, " >> PRODUCT : " + Build.PRODUCT);
            FirestoreLogger.logDebug(TAG, " >> FINGERPRINT : " + Build.FINGERPRINT);
            FirestoreLogger.logDebug(TAG, " >> APP VERSION NAME : 3.5.0");
            FirestoreLogger.logDebug(TAG, " >> APP VERSION CODE : 350");
            FirestoreLogger.logDebug(TAG, " >> ANDROID OS : " + Build.VERSION.SDK_INT);
            String deviceId = Settings.Secure.getString(this.getContentResolver(),Settings.Secure.ANDROID_ID);
            FirestoreLogger.logDebug(TAG, " >> ANDROID ID : " + deviceId);
            // nameUUIDFromBytes builds a name-based MD5 UUID, so the same ANDROID_ID always logs
            // the same UUID. A null ID throws here and ends the logging.
            UUID uuid = UUID.nameUUIDFromBytes(deviceId.getBytes());
            FirestoreLogger.logDebug(TAG, " >> ANDROID UUID : " + uuid);
            // The push token is a credential, so only its presence is logged
            String fcmKey = ApplicationLoader.getInstance().getPreferences().getFcmKey();
            FirestoreLogger.logDebug(TAG, " >> DEVICE FCM KEY : " + (TextUtils.isEmpty(fcmKey) ? "empty" : "present"));
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int density = dm.densityDpi;
            // Only the six named density buckets are logged; a device at 440 dpi, for example,
            // logs no density line.
            switch (density) {
                case DisplayMetrics.DENSITY_LOW:
                    FirestoreLogger.logDebug(TAG, " >> DEVICE DENSITY : ldpi");
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    FirestoreLogger.logDebug(TAG, " >> DEVICE DENSITY : mdpi");
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    FirestoreLogger.logDebug(TAG, " >> DEVICE DENSITY : hdpi");
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    FirestoreLogger.logDebug(TAG, " >> DEVICE DENSITY : xhdpi");
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                    FirestoreLogger.logDebug(TAG, " >> DEVICE DENSITY : xxhdpi");
                    break;
                case DisplayMetrics.DENSITY_XXXHIGH:
                    FirestoreLogger.logDebug(TAG, " >> DEVICE DENSITY : xxxhdpi");
                    break;
            }
            FirestoreLogger.logDebug(TAG, "======================================");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Offline, it shows the retry dialog. Online, it starts SyncService with integer ids and the
     * module name, then listens for the service's broadcast action, whose result goes to
     * createCategoriesReceiver.
     */
    public final void startSync() {
        try {
            if (AppUtils.isOnline()) {
                Intent i = new Intent(SplashActivity.this, SyncService.class);
                // Non-numeric ids throw here and land in the catch, so neither the service nor the
                // receiver is started.
                i.putExtra("id", Integer.parseInt(broadcastId));
                i.putExtra("moduleId", Integer.parseInt(moduleId));
                i.putExtra("module", AppUtils.getModuleNameById(Integer.parseInt(moduleId)));
                // From Android O on, a service launched while in the background must start as a
                // foreground service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    startForegroundService(i);
                else {
                    ServiceLauncher.startServiceCompat(SplashActivity.this, i);
                }
                // From Android 13 on, the receiver is registered as not exported, so only
                // broadcasts from this app reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    registerReceiver(createCategoriesReceiver, new IntentFilter("com.application.ui.service.SyncService"), RECEIVER_NOT_EXPORTED);
                else
                    registerReceiver(createCategoriesReceiver, new IntentFilter("com.application.ui.service.SyncService"));
            } else {
                showNoInternetDialog();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Turns the module into the code that openDetailScreen switches on. For example, "Event" gives
     * 13, "Course" 32 and "Survey" 10, while an unknown module or any exception gives -1, which
     * opens MotherActivity.
     */
    public final int getType() {
        try {
            String type = AppUtils.getModuleNameById(Integer.parseInt(moduleId));
            // For announcements the code depends on the stored file type of the post, looked up by
            // broadcast id and mapped by AppUtils.getFileTypeCode; with no matching row it stays
            // -1.
            if (type.equalsIgnoreCase("Announcement")) {
                String _id = "_dortevex_id";
                String _type = "_dortevex_type";
                String[] projection = {_id, _type};
                String selection = _id+"=?";
                String[] selectionArgs = {broadcastId};
                Cursor newctROmessage = getContentResolver().query(
                        DortevexContract.CONTENT_URI,
                        projection,
                        selection,
                        selectionArgs,
                        null);
                int fileType = -1;
                // Only the first matching row is read.
                if (newctROmessage != null && newctROmessage.getCount() > 0) {
                    newctROmessage.moveToFirst();
                    String dortevexType = newctROmessage.getString(newctROmessage.getColumnIndex(_type));
                    fileType = AppUtils.getFileTypeCode(dortevexType);
                }
                if (newctROmessage != null) newctROmessage.close();
                return fileType;
            } else if (type.equalsIgnoreCase("Course")) {
                return 32;
            } else if (type.equalsIgnoreCase("Event")) {
                return 13;
            } else if (type.equalsIgnoreCase("Survey")) {
                return 10;
            } else if (type.equalsIgnoreCase("QuestionBank")) {
                return 33;
            } else if (type.equalsIgnoreCase("Award")) {
                return 14;
            }else if (type.equalsIgnoreCase("Recruitment")) {
        return 17;
    } else {
                return -1;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return -1;
    }

    private boolean isDetailAllowed() {
        try {
            int canUserView = Integer.parseInt("0");
            int canUserShare= Integer.parseInt("0");
            if (canUserView > 0) {
                if(canUserView >= canUserShare){
                    return false;
                }else{
                    return true;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return true;
    }

    /**
     * Opens the screen for the synced post. Codes 0 to 6 and 8 are announcement file types, the
     * other cases are module codes from getType, and anything else falls back to MotherActivity.
     */
    private void openDetailScreen() {
        try {
            Intent intent = null;
            int type = getType();
            switch (type) {
                case 0:
                    intent = new Intent(SplashActivity.this, ImageDetailActivity.class);
                    break;
                case 1:
                    intent = new Intent(SplashActivity.this, VideoDetailActivity.class);
                    break;
                case 2:
                    intent = new Intent(SplashActivity.this, AudioDetailActivity.class);
                    break;
                case 3:
                    intent = new Intent(SplashActivity.this, DocDetailActivity.class);
                    break;
                case 4:
                    intent = new Intent(SplashActivity.this, PdfDetailActivity.class);
                    break;
                case 5:
                    intent = new Intent(SplashActivity.this, PptDetailActivity.class);
                    break;
                case 6:
                    intent = new Intent(SplashActivity.this, XlsDetailActivity.class);
                    break;
                case 8:
                    intent = new Intent(SplashActivity.this, TextDetailActivity.class);
                    break;
                case 32:
                    intent = new Intent(SplashActivity.this, CourseActivity.class);
                    break;
                case 13:
                    intent = new Intent(SplashActivity.this, EventDetailActivity.class);
                    break;
                case 10:
                    intent = new Intent(SplashActivity.this, FeedbackActivity.class);
                    break;
                case 33:
                    intent = new Intent(SplashActivity.this, AssessmentCourseActivity.class);
                    break;
                case 11:
                    intent = new Intent(SplashActivity.this, QuizActivity.class);
                    break;
                case 45:
                    intent = new Intent(SplashActivity.this, RTCLiveStreamingActivity.class);
                    break;
                case 14:
                    intent = new Intent(SplashActivity.this, AwardDetailActivity.class);
                    break;
                case 17:
                    intent = new Intent(SplashActivity.this, RecruitmentDetailActivity.class);
                    break;
                default:
                    intent = new Intent(SplashActivity.this, MotherActivity.class);
                    break;
            }

            if(type == 10 && !isDetailAllowed()){
                return;
            }

            // The ids go out as the original strings, while startSync sent them to the service as
            // integers.
            intent.putExtra("id", broadcastId);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("isFromNotification", true);
            intent.putExtra("category", AppUtils.getCategoryFromModule2(moduleId));
            if (type == 45) {
                intent.putExtra("isFromNotification", true);
            }
            if (type == 10) {
                // Surveys override the module's category with "feedback_module".
                intent.putExtra("category", "feedback_module");
            }
            // The post kept on the device (by its push or feed; for events, awards and recruitment by the sync above), handed on as NotificationHandle does.
            Cursor stored = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{moduleId, broadcastId}, "_id DESC");
            // The query orders by _id DESC, so the first object built is the newest stored copy of
            // the post.
            if (stored != null && stored.getCount() > 0) intent.putExtra("universal_object", Universal.retrieveFromDatabase(stored).get(0));
            else if (stored != null) stored.close();
            // Clearing the task makes the detail screen the new root, so Back from it leaves the
            // app instead of returning to the splash.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
            finish();
            TransitionHelper.applyExitTransition(SplashActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Routes a logged-in user. The SSO path needs only a stored access token, while the autologin
     * path needs the stored key to equal the incoming one. A mismatch, for example stored "A"
     * against incoming "B", goes to login carrying "B".
     */
    public final void openMainScreen(Bundle extras,boolean isFromSSO) {
        if(isFromSSO && ApplicationLoader.getInstance().getPreferences().getAccessToken() !=null){
            // The live stream screen is chosen only when a LiveStream module exists and the launch
            // was a VIEW link or a browser handoff; every other case opens MotherActivity.
            if(hasLiveStreamModule()){
                if(action.equalsIgnoreCase(Intent.ACTION_VIEW) || action.equalsIgnoreCase("fromBrowser")){
                    i = new Intent(SplashActivity.this,RTCLiveStreamingActivity.class);
                }else{
                    i = new Intent(SplashActivity.this,MotherActivity.class);
                }
            }else{
                i = new Intent(SplashActivity.this,MotherActivity.class);
            }
            // With no launch extras, appLinkIntentData is not passed at all.
            if(extras !=null){
                extras.putString("appLinkIntentData",appLinkData);
                i.putExtras(extras);
            }
            startActivity(i);
            ActivityHelper.startTransition(SplashActivity.this);
            finish();
        }else if(!isFromSSO && ApplicationLoader.getInstance().getPreferences().getStoredAutologinKey().equals(autologinKey)){
            if(hasLiveStreamModule()){
                if(action.equalsIgnoreCase(Intent.ACTION_VIEW) || action.equalsIgnoreCase("fromBrowser")){
                    i = new Intent(SplashActivity.this,RTCLiveStreamingActivity.class);
                }else{
                    i = new Intent(SplashActivity.this,MotherActivity.class);
                }
            }else{
                i = new Intent(SplashActivity.this,MotherActivity.class);
            }
            if(extras !=null){
                extras.putString("appLinkIntentData",appLinkData);
                i.putExtras(extras);
            }
            startActivity(i);
            ActivityHelper.startTransition(SplashActivity.this);
            finish();
        }else{
            openLogin(extras);
        }
    }

    /**
     * Scans the top-level modules (group id 0) in priority order for a name equal to "LiveStream",
     * ignoring case, and stops at the first match. A query error logs and reports false.
     */
    public final boolean hasLiveStreamModule() {
            boolean hasLiveStream = false;
            try{
                String selection = "_module_group_id=?";
                String args_[] = {0+""};
                String order = "_module_priority ASC, _module_id ASC";
                Cursor modules = this.getContentResolver().query(ModuleContract.CONTENT_URI, null, selection, args_, order);
                if (modules != null) {
                    if (modules.getCount() > 0) {
                        modules.moveToFirst();
                        do {
                            String module = modules.getString(modules.getColumnIndex("_module_name"));
                            if (module.equalsIgnoreCase("LiveStream")) {
                                hasLiveStream = true;
                                break;
                            }
                        } while (modules.moveToNext());
                    }
                }
                if (modules != null && !modules.isClosed())
                    modules.close();
            }catch (Exception e){
                FirestoreLogger.logException(TAG,e);
            }
            return hasLiveStream;
    }

    /**
     * Waits mRefreshtime milliseconds, then routes. A valid session with no incoming autologin key
     * reuses the session through the SSO path, an incoming key is checked through the autologin
     * path, and a missing credential or expired session leads to login.
     */
    public final void navigateNext(){
        try{
            if (ApplicationLoader.getInstance().getPreferences().getAccessToken() != null && ApplicationLoader.getInstance().getPreferences().getStoredAutologinKey() !=null) {
                if(AppUtils.isOnline() && !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getBannerUrl())){
                    mRefreshtime = 6000;
                }else{
                    mRefreshtime = 1000;
                }
            }
            ActivityHelper.runDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The extras are read when the delay ends, from the intent this
                            // activity was launched with.
                            Intent intent = getIntent();
                            Bundle extras = intent.getExtras();
                            if (ApplicationLoader.getInstance().getPreferences().getAccessToken() != null && ApplicationLoader.getInstance().getPreferences().getStoredAutologinKey() !=null &&
                                    !ApplicationLoader.getInstance().getPreferences().isSessionExpired()) {
                                if (autologinKey == null) {
                                    if (ApplicationLoader.getInstance().getPreferences().getAccessToken() != null && ApplicationLoader.getInstance().getPreferences().getStoredAutologinKey() !=null &&
                                    !ApplicationLoader.getInstance().getPreferences().isSessionExpired()) {
                                        openMainScreen(extras,true);
                                    } else {
                                        openLogin(extras);
                                    }
                                } else {
                                    openMainScreen(extras,false);
                                }
                            } else {
                                openLogin(extras);
                            }
                        }
                    }, mRefreshtime);
        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }

    }

    /**
     * Passes the launch login values and deep-link flag to the login screen. Launch extras copied
     * afterwards replace any of these with the same key.
     */
    public final void openLogin(Bundle extras){
        Intent intent = new Intent(SplashActivity.this, ConfiguredLoginActivityNew.class);
        intent.putExtra("AutologinKey", autologinKey);
        intent.putExtra("SECRET_KEY", secretKey);
        intent.putExtra("DORTEVEX_EMPLOYEE_TYPE", mUserGroup);
        intent.putExtra("IS_FROM_DEEPLINK",islaunchedFromDeepLink);
        if(extras !=null){
            intent.putExtras(extras);
        }
        AppUtils.handleIntent(TAG,intent);
        startActivity(intent);
        ActivityHelper.startTransition(SplashActivity.this);
        finish();
    }

    /**
     * Registers the sync receiver again on each resume while a sync is pending, pairing with the
     * unregister in onPause; an upgrade restart skips both.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!isUpgradeStarted){
            try {
                ScreenTracker.trackScreen("Splash",this);
                if (syncStarted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        registerReceiver(createCategoriesReceiver, new IntentFilter("com.application.ui.service.SyncService"), RECEIVER_NOT_EXPORTED);
                    else
                        registerReceiver(createCategoriesReceiver, new IntentFilter("com.application.ui.service.SyncService"));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!isUpgradeStarted){
            try {
                if (syncStarted) {
                    unregisterReceiver(createCategoriesReceiver);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a non-cancelable offline dialog. RETRY clears syncStarted and takes the normal
     * navigateNext route, dropping the notification sync, so the user still gets past the splash.
     */
    public void showNoInternetDialog() {
        try {
            new MaterialDialog.Builder(this).
                    title(getResources().getString(R.string.app_name)).
                    typeface(AppUtils.getDialogFont(), AppUtils.getDialogFont()).
                    content(LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection))).
                    positiveText("RETRY").
                    cancelable(false).
                    callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(final MaterialDialog dialog) {
                            super.onPositive(dialog);
                            try {
                                dialog.dismiss();
                                syncStarted = false;
                                navigateNext();
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }

                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            try {
                                dialog.dismiss();
                                startSync();
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }
                    }).show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows the blocking dialog using the forced-upgrade layout with the given icon, title and
     * message. Its button only dismisses it, and 5 s later the activity finishes if the dialog is
     * still showing.
     */
    public final void showRootedDialog(String title,String message,int resId) {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View customView = inflater.inflate(R.layout.app_forced_upgrade_dialog, null);
        builder.setView(customView);
        builder.setCancelable(false);
        final AppCompatTextView dialogButton = (AppCompatTextView) customView.findViewById(R.id.included_textview_dialog_main_button);
        final ImageView imageView = (ImageView) customView.findViewById(R.id.included_imageview_dialog_title_image);
        final TextView titletext = (TextView) customView.findViewById(R.id.included_textview_dialog_title);
        final TextView msgtext = (TextView) customView.findViewById(R.id.included_textview_dialog_message);
        imageView.setImageResource(resId);
        titletext.setText(title);
        msgtext.setText(message);
        final AlertDialog alert = builder.create();
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alert != null && alert.isShowing()) {
                    alert.dismiss();
                }
            }
        });
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationSlideUpSlideDown;
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.show();

        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        if (alert != null && alert.isShowing()) {
                            alert.dismiss();
                            finish();
                        }
                    }
                },
                5000);
    }
    }
