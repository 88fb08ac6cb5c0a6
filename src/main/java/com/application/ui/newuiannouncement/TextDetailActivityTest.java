/*
 * Shows the detail screen for one text broadcast, which arrives in the intent as a Universal
 * parcel. Before filling the views, it overlays like and view counts and the read and like flags
 * from the local broadcast table. onCreate runs a fixed sequence: read intent data, bind views,
 * set up comments, then load fields (this also fills views, marks the item read and reports the
 * read). When opened from home or a notification it also asks the server for a fresh copy. Like,
 * share, link, read-more and back actions write through CacheManager and report through
 * BroadcastReporter and EventTracker. Swipe refresh pulls fresh counts into a table chosen by
 * category.
 */
package com.application.ui.newuiannouncement;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.Announcement;
import com.application.beans.ApiResponse;
import com.application.beans.BaseBroadcast;
import com.application.beans.DatabaseListener;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.beans.tar_noti.TargetNotificationModel;
import com.application.ui.activity.CommentSheetActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.login.NewWebViewActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FirestoreLogger;
import org.json.JSONObject;
import unnamed.MainFeedContract;
import unnamed.DortevexDataHelper;
import unnamed.ScreenTracker;
import unnamed.TablesAdapter;
import unnamed.TargetContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;
import unnamed.ActivityNavigator;

/**
 * Fields used here but not declared here, such as bottomSheetBehavior, commentSheetView,
 * toolbarTitle, showToolbar and the toolbar icons, come from CommentSheetActivity. The public
 * static accessors further down let the anonymous listener classes reach instance state through an
 * explicit activity argument.
 */
public class TextDetailActivityTest extends CommentSheetActivity {

    /**
     * Tag passed to every FirestoreLogger call in this class, and also given to ApiRequestTask and
     * DetailFetchTask.
     */
    public static final String LOG_TAG = "TextDetailActivityTest";

    public Intent intent;
    /**
     * getIntentData first sets moduleId and broadcastId from the parcel, and loadUniversalFields
     * sets them again from the same object. Together they key the local broadcast row, every
     * report and every event.
     */
    public String moduleId;
    public String broadcastId;
    public String broadcastTitle;
    public String broadcastDescription;
    /**
     * Counts are kept as strings. Values from the local table replace the parcel values in
     * loadUniversalFields. The like handler runs Integer.parseInt on likeCount, so it must hold
     * plain digits when clicked or the click is only logged.
     */
    public String likeCount;
    public String viewCount;
    public boolean isLiked = false;
    public boolean isSharingEnabled = true;
    public String link;
    public String sender;
    public String sentDate;
    public String sentTime;
    /**
     * Starts empty. populateViews fills it from actionUrl, taking the part before "@@".
     * openWebView sends it to the web view, and the link-row click swaps in link for one call.
     */
    public String linkUrl = "";
    public String actionUrl;
    /**
     * Read state before this visit. updateReadStatus uses it so the on-screen view count goes up
     * only on a first read.
     */
    public boolean isRead;

    public int retryCount = 0;
    /**
     * Set from the "HomeScreen" extra. Together with isFromNotification it decides whether
     * onCreate requests fresh data from the server.
     */
    public boolean fromHomeScreen;
    public boolean isFromNotification = false;
    /**
     * Stays empty when the "category" extra is absent. It chooses the table in updateCounts and
     * hides the stats for "TargetedNotification".
     */
    public String category = "";

    /**
     * Replaced by the parceled object in getIntentData. If that extra is missing, this default
     * instance stays in place while the activity finishes.
     */
    public com.application.beans.Universal universal = new com.application.beans.Universal();

    public LinearLayout contentLayout;

    // Common 
    public AppCompatTextView titleView;
    public AppCompatTextView senderView;
    public AppCompatTextView timeView;
    public AppCompatTextView descriptionView;
    public AppCompatTextView likeView;
    public AppCompatTextView viewCountView;
    public CircleImageView avatarImage;
    public AppCompatTextView htmlTextView;
    public LinearLayout linkLayout;
    public android.widget.ImageView ttsIcon;

    // broadcast actions 
    public SwipeRefreshLayout swipeRefresh;
    public NestedScrollView scrollView;
    public AppCompatButton readMoreButton;
    public FrameLayout contentFrame;
    public Context appContext;

    /**
     * Shown or hidden by the listeners installed in setupScrollListener.
     */
    public View scrollIndicator;

    // fab 
    public FloatingActionButton fab;
    /**
     * Tracks the fab's rotated state and whether the text-to-speech icon is showing. onFabClicked
     * flips it.
     */
    public boolean isFabExpanded = false;

    // target notification 
    public boolean isFromNotificationCenter = false;
    /**
     * Computed in getIntentData from the module category. It must be known before bindViews,
     * because it decides whether the target views are bound and the fab is hidden.
     */
    public boolean isTargetedNotification = false;
    public LinearLayout targetLayout;
    public RecyclerView tablesRecycler;
    public TablesAdapter tableAdapter;
    /**
     * Parsed from the broadcast description in bindTargetNotification. It is non-null only in
     * targeted mode.
     */
    public TargetNotificationModel targetModel;
    public AppCompatTextView pageTitleView;
    public AppCompatTextView headerView;
    public AppCompatTextView footerView;

    // onboarding
    public boolean isFromOnboarding = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call in bindViews.
        setContentView(2131558610);

        setSecurity();

        // All setup shares one try. An exception at any step skips the remaining steps and is
        // logged, which leaves the screen partly set up. The numbered debug messages show the last
        // step that was reached.
        try {
            FirestoreLogger.logDebug(LOG_TAG, "1");
            // Must run first. bindViews reads isTargetedNotification, and loadUniversalFields
            // reads universal.
            getIntentData();
            FirestoreLogger.logDebug(LOG_TAG, "2");
            // Must come before loadUniversalFields. populateViews writes to these views, and the
            // content resolver query uses appContext, which is assigned here.
            bindViews();
            FirestoreLogger.logDebug(LOG_TAG, "3");
            initCommentUi();
            FirestoreLogger.logDebug(LOG_TAG, "4");
            // Besides copying fields, this fills the views, marks the broadcast read and reports
            // the read event.
            loadUniversalFields();

            // The parcel may be out of date when the screen is opened from home or a notification,
            // so a server copy is requested and saved to the database.
            if (fromHomeScreen || isFromNotification) {
                requestBroadcastInfo();
            }

            FirestoreLogger.logDebug(LOG_TAG, "5");
            // Runs after loadUniversalFields, so the toolbar gets an isLiked that may have been
            // replaced by the local table value.
            setupHeader();
            FirestoreLogger.logDebug(LOG_TAG, "6");
            setupViews();
            FirestoreLogger.logDebug(LOG_TAG, "7");
            setupScrollListener();
            FirestoreLogger.logDebug(LOG_TAG, "8");
            playTitleAnimation();
            FirestoreLogger.logDebug(LOG_TAG, "9");
            setupRefreshColors();
            FirestoreLogger.logDebug(LOG_TAG, "10");
            // Prepares the comment sheet with the scroll flag off. A toolbarContainer click calls
            // it again with the flag on.
            toggleBottomSheet(universal, false);


            // Analytics labels are built as "id - title - ...". The FCM-click event is sent only
            // for notification opens. The open event and the broadcast click event are sent on
            // every create while the singleton exists.
            if (MixPanel.getInstance() != null) {
                if (isFromNotification)
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " -" +
                                    " FCM Clicked",
                            null, null, null, "", null, null, null,
                            null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " -" +
                                    " FCM Clicked", AppUtils.findModuleName(universal.getModuleID()), null);

                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - " +
                                "Open",
                        null, null, null, "", null, null, null,
                        null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - " +
                                "Open", AppUtils.findModuleName(universal.getModuleID()), null);

                MixPanel.getInstance().broadcast_click_event(universal.getTitle(),
                        AppUtils.findModuleName(universal.getModuleID()));
            }

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Update the broadcast read status in local database
     */
    @SuppressLint("SetTextI18n")
    private void updateReadStatus() {
        // Marks this broadcast's row as read through CacheManager, matched by broadcast and module
        // id.
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);
            try {
                // The on-screen view count goes up by one only on a first read opened from a
                // notification or the notification center. For example, viewCount "12" parses to
                // 12 and the view shows "13". If formatCount returns text that is not a plain
                // integer, parseInt throws and the inner catch logs it, but the database write
                // below still runs.
                if (!isRead && (isFromNotification || isFromNotificationCenter) && !TextUtils.isEmpty(viewCount)) {
                    int count = Integer.parseInt(AppUtils.formatCount(viewCount));
                    int newCount = count + 1;
                    viewCountView.setText(String.valueOf(newCount));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }

            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI,
                    values, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // Any dialog id builds the share dialog. showDialog(0) from the toolbar share icon leads
        // here, and the share is reported before the dialog is created.
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, broadcastTitle));
        return createShareDialog();
    }

    /**
     * Create and configure share dialog
     */
    public ShareDialog createShareDialog() {
        // Title, a blank line, the description, two blank lines, then a string resource. For
        // example, title "Hello" and description "World" give "Hello\n\nWorld\n\n\n" followed by
        // the resource text.
        String shareText = broadcastTitle + "\n\n" + broadcastDescription + "\n\n\n" +
                getResources().getString(2132018442);

        return getShareActions(new ShareDialog.ShareDialogBuilder(this).grid().title("Share To "), shareText)
                .limit(2131427334).build();
    }

    @Override
    public void onBackPressed() {
        // An expanded comment sheet takes the first back press: the sheet is hidden and collapsed,
        // and the activity stays open.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            commentSheetView.setVisibility(View.GONE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();

            // A screen opened from a notification may have no app screen beneath it, so
            // MotherActivity is started before finishing.
            if (isFromNotification) {
                Intent intent = new Intent(this, MotherActivity.class);
                startActivity(intent);
                finish();
                ActivityNavigator.animateExit(this);
            } else {
                finish();
                ActivityNavigator.animateExit(this);
            }
        }
    }

    /**
     * Retrieve broadcast information from intent extras
     */
    private void getIntentData() {
        intent = getIntent();
        // With no intent, no extras are read and every field keeps its default. The options menu
        // is still invalidated.
        if (intent != null) {

            isFromNotification = intent.getBooleanExtra("isFromNotification", false);
            isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

            if (intent.hasExtra("category")) {
                category = intent.getStringExtra("category");
            }

            if (intent.hasExtra("is_from_onboarding")) {
                isFromOnboarding = intent.getBooleanExtra("is_from_onboarding", false);
            }

            // Calling finish() does not stop this method. Without the extra, the lines below still
            // run against the default Universal, and any exception they raise is caught in
            // onCreate.
            if (intent.hasExtra("universal_object")) {
                universal = intent.getParcelableExtra("universal_object");
                broadcastId = universal.getBroadcastID();
                moduleId = universal.getModuleID();
            } else {
                finish();
                ActivityNavigator.animateExit(this);
            }

            if (intent.hasExtra("HomeScreen")) {
                fromHomeScreen = intent.getBooleanExtra("HomeScreen", false);
            }

            // Placed after the parcel is read so the toolbar gets the module id.
            initToolBar(moduleId);

            if (intent.hasExtra("comingfrom")) {
                // The origin code defaults to 0 and is passed only to analytics.
                int comeFrom = intent.getIntExtra("comingfrom", 0);
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comeFrom);
                }
            }

            // Targeted mode depends on the module's category, compared case-insensitively. The
            // module id must parse as an int; otherwise the NumberFormatException ends setup
            // through onCreate's catch.
            if (AppUtils.getModuleCategory(Integer.parseInt(universal.getModuleID())).equalsIgnoreCase("TargetedNotification")) {
                isTargetedNotification = true;
            } else {
                isTargetedNotification = false;
            }
        }
        // Rebuilds the options menu so it reflects the state just read.
        invalidateOptionsMenu();
    }

    /**
     * Initialize all view references
     */
    private void bindViews() {
        // Numbered debug logs continue the numbering from onCreate, to show which view lookup was
        // reached.
        FirestoreLogger.logDebug(LOG_TAG, "11");
        contentLayout = findViewById(2131365026);

        avatarImage = findViewById(2131362324);
        swipeRefresh = findViewById(2131365200);
        FirestoreLogger.logDebug(LOG_TAG, "12");
        titleView = findViewById(2131363363);
        FirestoreLogger.logDebug(LOG_TAG, "13");
        senderView = findViewById(2131363356);
        FirestoreLogger.logDebug(LOG_TAG, "14");
        timeView = findViewById(2131363354);
        FirestoreLogger.logDebug(LOG_TAG, "15");
        descriptionView = findViewById(2131363361);
        FirestoreLogger.logDebug(LOG_TAG, "16");
        viewCountView = findViewById(2131363365);
        FirestoreLogger.logDebug(LOG_TAG, "17");
        likeView = findViewById(2131363357);
        FirestoreLogger.logDebug(LOG_TAG, "18");
        htmlTextView = findViewById(2131363359);
        linkLayout = findViewById(2131363364);
        scrollView = findViewById(2131363360);
        readMoreButton = findViewById(2131362221);
        contentFrame = findViewById(2131362050);
        scrollIndicator = findViewById(2131365005);
        // loadUniversalFields runs its content resolver query through appContext, so this
        // assignment must happen before that call.
        appContext = this;
        targetLayout = findViewById(2131364548);
        // The title starts visible, and bindTargetViews hides it again in targeted mode.
        titleView.setVisibility(View.VISIBLE);

        // fab 
        fab = findViewById(2131362752);
        ttsIcon = findViewById(2131362243);
        // The text-to-speech sheet receives the description text as it is at click time.
        ttsIcon.setOnClickListener(v -> {
            com.application.ui.adapter.tts.TtsBottomSheet sheet =
                    com.application.ui.adapter.tts.TtsBottomSheet.Companion.newInstance(descriptionView.getText().toString());
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        });
        // The fab is shown only when AppUtils.isAllowed returns true. Otherwise it keeps the
        // visibility set in the layout.
        if (AppUtils.isAllowed())
            fab.setVisibility(View.VISIBLE);
        fab.setOnClickListener(this::onFabClicked);

        // Targeted broadcasts get no fab and use the table views instead of the plain description.
        if (isTargetedNotification) {
            fab.setVisibility(View.GONE);
            bindTargetViews();
        }
    }

    private void bindTargetViews() {
        targetLayout = findViewById(2131364548);
        pageTitleView = findViewById(2131365534);
        headerView = findViewById(2131365464);
        footerView = findViewById(2131365462);
        tablesRecycler = findViewById(2131365053);
        titleView.setVisibility(View.GONE);
        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // NestedScrollView instead of on its own.
        tablesRecycler.setLayoutManager(new LinearLayoutManager(this));
        tablesRecycler.setNestedScrollingEnabled(false);
        // The adapter starts empty. bindTargetNotification supplies the tables after the
        // description JSON is parsed.
        tableAdapter = new TablesAdapter(this);
        tablesRecycler.setAdapter(tableAdapter);
        AppUtils.styleTextView(pageTitleView);
        AppUtils.styleTextView(headerView);
        AppUtils.styleTextView(footerView);
    }

    /**
     * Configure HTML content and static text views
     */
    private void setupHeader() {
        // Fills the HTML text view from a string resource, rendered with Html.fromHtml.
        htmlTextView.setText(Html.fromHtml(getResources().getString(2132018376)));
        // Passes the category, the current like state and the hide-stats flag to the inherited
        // toolbar setup.
        initUiOfCommonToolbar(category, isLiked, universal.getHideStatsView());
    }

    /**
     * Toggles the floating action menu
     */
    private void onFabClicked(View view) {
        if (isFabExpanded) {
            collapseFab();
        } else {
            expandFab();
        }
    }

    private void collapseFab() {
        // Rotates the fab back to 0 degrees over 300 ms with an overshoot and hides the
        // text-to-speech icon at once.
        isFabExpanded = false;
        fab.animate()
                .rotation(0f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();

        ttsIcon.setVisibility(View.GONE);
    }

    private void expandFab() {
        // Rotates the fab to 45 degrees and shows the text-to-speech icon with an entry animation
        // loaded from resources.
        isFabExpanded = true;
        fab.animate()
                .rotation(45f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();

        ttsIcon.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(appContext, 2130772015);
        ttsIcon.startAnimation(anim);

    }

    private void requestBroadcastInfo() {
        try {
            String baseUrl = "https://demo.app.example/api/broadcast/";
            // The path is module id, broadcast id and user id joined by "/". For example, module
            // "5", broadcast "77" and user "u1" add "5/77/u1" to the base.
            String url = baseUrl + moduleId + "/" + broadcastId + "/" +
                    ApplicationLoader.getInstance().getPreferences().getUserId();

            ApiRequestTask task = new ApiRequestTask(this, true,
                    getString(2132017982), null, url, 0, LOG_TAG);
            task.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String jsonResponse) {
                    try {
                        // Only successful responses are parsed, and parseResponse checks success
                        // again before saving.
                        if (AppUtils.isSuccessResponse(jsonResponse)) {
                            parseResponseStatic(TextDetailActivityTest.this, jsonResponse);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getLogTag(), e);
                    }
                }
            });
            // Started after the listener is set, so the response reaches it.
            task.execute();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Helper method to open web view for extended content
     */
    private void openWebView() {
        try {
            // The caller chooses the URL by setting linkUrl before calling this method. The title
            // extra is always "open".
            Intent intent = new Intent(this, NewWebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", linkUrl);
            startActivity(intent);
            ActivityNavigator.animateEnter(this);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void parseResponse(String responseData) {
        try {
            // The org.json object is converted to a Gson JsonObject because ApiResponse.dataSetter
            // takes the Gson type.
            JSONObject object = new JSONObject(responseData);
            com.google.gson.JsonObject jsonObject = AppUtils.toJsonObject(object);
            ApiResponse response = new ApiResponse();
            response.dataSetter(jsonObject);

            FirestoreLogger.logDebug(LOG_TAG, "parseResponseData " + response.getData());
            // An empty data array is only logged. Processing continues below.
            if (response.getData().equalsIgnoreCase("[]")) {
                FirestoreLogger.logDebug(LOG_TAG, "Null completionListener listener detected");
            }

            if (AppUtils.isSuccessResponse(responseData)) {
                // The object is serialized again and passed on as a string.
                saveResponseToDatabase(object.toString());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void saveResponseToDatabase(String jsonResponse) {
        try {
            if (AppUtils.isSuccessResponse(jsonResponse)) {
                ApiResponse closeResponse = new ApiResponse();
                com.google.gson.JsonObject jsonObject = JsonParser.parseString(jsonResponse).getAsJsonObject();
                closeResponse.dataSetter(jsonObject);

                try {
                    // The data field is a JSON string that holds an array, so it is parsed a
                    // second time. The meta field is handled the same way below.
                    com.google.gson.JsonArray array = JsonParser.parseString(closeResponse.getData()).getAsJsonArray();
                    android.content.ContentResolver resolver = ApplicationLoader.getAppContext().getContentResolver();

                    for (int i = 0; i < array.size(); i++) {
                        com.google.gson.JsonObject object = array.get(i).getAsJsonObject();
                        String broadcastType = "";

                        // A missing or JSON-null "Type" leaves broadcastType empty, and that
                        // element is skipped.
                        if (object.has("Type") && !object.get("Type").isJsonNull()) {
                            broadcastType = object.get("Type").getAsString();
                        }

                        if (!TextUtils.isEmpty(broadcastType)) {
                            // The type string is mapped to a numeric code, and an element is saved
                            // only if its code is in the listed set.
                            int fileType = AppUtils.getFileTypeCode(broadcastType);
                            // only these broadcast types are stored
                            if (fileType == 8 || fileType == 0 || fileType == 1 || fileType == 2 ||
                                    fileType == 4 || fileType == 3 || fileType == 5 || fileType == 6 ||
                                    fileType == 9) {

                                // After the announcement is stored, the callback passes it and the
                                // total array size to showBroadcastItem.
                                DortevexDataHelper.saveAnnouncement(object, resolver, new DatabaseListener() {
                                    @Override
                                    public void onCompleteAction(Object databaseEntry) {
                                        if (databaseEntry instanceof Announcement) {
                                            Announcement announcement = (Announcement) databaseEntry;
                                            showBroadcastItem(TextDetailActivityTest.this, announcement, array.size());
                                        }
                                    }
                                });
                            }
                        }
                    }

                    // Meta is saved only after the loop. Because it shares the try above, a
                    // failure on any array element also skips saving the options.
                    com.google.gson.JsonObject meta = JsonParser.parseString(closeResponse.getMeta()).getAsJsonObject();
                    DortevexDataHelper.saveBroadcastOptions(meta, moduleId);
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveBroadcastCounts(BaseBroadcast item, int totalAds) {
        Universal universal = new Universal();
        // The cast needs an Announcement. The save callback in saveResponseToDatabase passes only
        // items that passed an instanceof Announcement check.
        Announcement detail = ((Announcement) item);
        universal.setCommonProperties(detail);
        universal.setBroadcastComments(detail.getBroadcastComments().toString());
        universal.setTotalBroadcastComments(detail.getTotalBroadcastComments());
        universal.setRecentComment(detail.getRecentComment());
    }

    private void loadData() {
        // Offline, nothing is fetched and the spinner is stopped. When a fetch runs, the spinner
        // is stopped in the counts callback.
        if (AppUtils.isNetworkAvailable()) {
            // A swipe gesture has already turned the spinner on, so it is turned on here only when
            // this method is called some other way.
            if (!swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(true);

            // Fetches fresh counts for this broadcast, keyed by id and category.
            DetailFetchTask detailsFetch = new DetailFetchTask(this, broadcastId, category, LOG_TAG);
            detailsFetch.execute();
            // The callback's first value is the view count and its second is the like count,
            // matching updateCounts(viewCount, likeCount). It saves them and stops the spinner.
            detailsFetch.setOnCountsFetchedListener((view, count) -> {
                updateCountsStatic(TextDetailActivityTest.this, view, count);
                getSwipeRefresh(TextDetailActivityTest.this).setRefreshing(false);
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    private void playTitleAnimation() {
        try {
            // A 500 ms zoom-in on the title. Any failure is logged only as a debug string.
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .playOn(titleView);
        } catch (Exception e) {
            FirestoreLogger.logDebug(LOG_TAG, e.toString());
        }
    }

    private void loadUniversalFields() {

        // getParcelableExtra may have left universal null. In that case nothing is loaded and
        // populateViews never runs.
        if (universal != null) {
            moduleId = universal.getModuleID();
            broadcastId = universal.getBroadcastID();
            broadcastTitle = universal.getTitle();
            broadcastDescription = universal.getDescription();
            isLiked = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            // showToolbar is an inherited flag, set here from the broadcast's comment-enabled
            // value.
            showToolbar = universal.getIsCommentEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            sender = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            actionUrl = universal.getActionURL();

            // Selects the local rows for this module and broadcast, newest _id first.
            String where = "_moduleid=? AND _broadcastid=?";
            String[] args = {String.valueOf(moduleId), String.valueOf(broadcastId)};

            Cursor cursor = appContext.getContentResolver().query(BroadcastContract2.CONTENT_URI, null,
                    where, args, "_id DESC");

            // The first row, the one with the highest _id, replaces the parcel's counts and its
            // read and like flags. A like saved on an earlier visit therefore wins over an older
            // parcel.
            if (cursor != null && cursor.getCount() > 0) {
                ArrayList<Universal> universals =
                        Universal.retrieveFromDatabase(cursor);
                if (universals.size() > 0) {
                    Universal contentValues = universals.get(0);
                    likeCount = contentValues.getLikeCount();
                    viewCount = contentValues.getViewCount();
                    isRead = contentValues.getIsRead();
                    isLiked = contentValues.getIsLike();
                }
            }
            // The cursor is closed whether or not it held rows.
            if (cursor != null)
                cursor.close();

            // Runs only after the final values for counts and flags are chosen.
            populateViews();
        }
    }

    @SuppressLint("SetTextI18n")
    private void populateViews() {
        try {
            titleView.setText(broadcastTitle);
            descriptionView.setText(broadcastDescription);
            AppUtils.styleTextView(titleView);

            // An empty count leaves the text the layout already has.
            if (!TextUtils.isEmpty(likeCount)) {
                likeView.setText(AppUtils.formatCount(likeCount));
            }

            if (!TextUtils.isEmpty(viewCount)) {
                viewCountView.setText(AppUtils.formatCount(viewCount));
            }

            // Keeps the text before the first "-", removes colons and collapses spaces. For
            // example, "Team: Ops  Desk - Admin" becomes "Team Ops  Desk " after the split, then
            // "Team Ops Desk". Text without a colon is not trimmed, and a sender without "-"
            // leaves the view unchanged.
            if (!TextUtils.isEmpty(sender) && sender.contains("-")) {

                String[] sentByArray = sender.split("-");
                if (sentByArray[0].contains(":")) {
                    sentByArray[0] = sentByArray[0].replace(":", "");
                    sentByArray[0] = sentByArray[0].trim().replaceAll("\\s+", " ");
                }
                senderView.setText(sentByArray[0].toString());
            }
            if (!isFromOnboarding) {
                FirestoreLogger.logDebug(LOG_TAG, "Line 428 -> Timestamp: " + universal.getUnixTimestamp());
                // The timestamp must be a numeric string. If parsing fails, the outer catch skips
                // everything after this point, including the read update.
                timeView.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
                avatarImage.setVisibility(View.VISIBLE);
                timeView.setVisibility(View.VISIBLE);
            } else {
                avatarImage.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
            }

            // The link row is hidden when there is no link, so its click listener cannot be
            // reached.
            if (TextUtils.isEmpty(link)) {
                linkLayout.setVisibility(View.GONE);
            }
            // Shows the liked icon and color when the stored state is liked.
            if (isLiked) {
                Drawable drawable = ToolbarHelper.getDrawable(this, 2131230923);
                likeView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                likeView.setTextColor(getResources().getColor(2131099757));

                this.isLiked = true;
            }

            // Like and view counts are hidden for the TargetedNotification category or when the
            // broadcast asks to hide stats.
            if (category.equalsIgnoreCase("TargetedNotification") ||
                    universal.getHideStatsView()) {
                likeView.setVisibility(View.GONE);
                viewCountView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(actionUrl)) {
                // The cast requires the scroll view's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) scrollView.getLayoutParams();

                int left = layoutParams.leftMargin;
                int top = layoutParams.topMargin;
                int right = layoutParams.rightMargin;
                // The 250 is in raw pixels and makes room for the read-more button.
                int bottom = 250;

                layoutParams.setMargins(left, top, right, bottom);

                scrollView.setLayoutParams(layoutParams);
                readMoreButton.setVisibility(View.VISIBLE);

                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) fab.getLayoutParams();

                // 64 dp converted to pixels for the fab's bottom margin. At a display density of
                // 2.0 this gives 128 px.
                int bottomMargin = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        64,
                        fab.getResources().getDisplayMetrics());
                params.bottomMargin = bottomMargin;
                fab.setLayoutParams(params);

                // the action URL may carry the button label after "@@"
                if (actionUrl.contains("@@")) {
                    // For example, "page@@Open form" sets linkUrl to "page" and the button text to
                    // "Open form". With "page@@", split drops the trailing empty part, so the
                    // button falls back to "Read More".
                    String button[] = actionUrl.split("@@");
                    linkUrl = button[0];
                    readMoreButton.setText(button.length > 1 ? "" + button[1] : "Read More");
                } else {
                    linkUrl = actionUrl;
                    readMoreButton.setText("Read More");
                }
            } else {
                readMoreButton.setVisibility(View.GONE);
            }

            // Marks the item read only after the views are filled, because updateReadStatus writes
            // the bumped view count into viewCountView.
            updateReadStatus();
            supportInvalidateOptionsMenu();

            if (universal != null) {
                // The read report goes out only for non-archived broadcasts when the inherited
                // validReadCall accepts the previous read state. The EventTracker read event below
                // is logged in every case.
                if (!universal.getIsArchived()) {
                    boolean isReadCall = validReadCall(isRead);
                    if (isReadCall) {
                        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                    }
                }
            }

            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, broadcastTitle));
            if (!isFromOnboarding)
                toolbarTitle.setText(AppUtils.findModuleName(moduleId));
            else
                toolbarTitle.setText("Onboarding Announcement");

            // Runs last, choosing between the description and the target tables.
            bindTargetNotification(universal);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void setupEmpty() {
    }

    private void setupClickListeners() {
        try {
            // The toolbar icon does the same as tapping the like count, except on archived
            // broadcasts.
            commonToolbarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getUniversal(TextDetailActivityTest.this) != null) {
                            if (getUniversal(TextDetailActivityTest.this).getIsArchived()) {
                                return;
                            }
                        }
                        getLikeView(TextDetailActivityTest.this).performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The share icon opens the share dialog through showDialog(0), which leads to
            // onCreateDialog. Archived broadcasts are ignored.
            this.toolbarSecondIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getUniversal(TextDetailActivityTest.this) != null) {
                            if (getUniversal(TextDetailActivityTest.this).getIsArchived()) {
                                return;
                            }
                        }
                        showDialog(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Tapping the toolbar container opens the comment sheet with the scroll flag on.
            this.toolbarContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        toggleBottomSheetFor(TextDetailActivityTest.this, getUniversal(TextDetailActivityTest.this), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            this.linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // linkUrl is briefly set to link so that openWebView, which reads it while
                    // building the intent, opens the link. It is then restored so the read-more
                    // button still uses the action URL.
                    String actionLink = linkUrl;
                    linkUrl = link;
                    openWebViewStatic(TextDetailActivityTest.this);
                    linkUrl = actionLink;
                    BroadcastReporter.updateBroadcastReport(getBroadcastId(TextDetailActivityTest.this),
                            getModuleId(TextDetailActivityTest.this),
                            getCategory(TextDetailActivityTest.this), Actions.getInstance().getLink(), "");
                }
            });

            this.likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Taps on archived broadcasts are ignored.
                        if (getUniversal(TextDetailActivityTest.this) != null) {
                            if (getUniversal(TextDetailActivityTest.this).getIsArchived()) {
                                return;
                            }
                        }

                        // Like path: the count goes up by one, for example "4" becomes "5". The
                        // new count and the liked flag are written to the local row, then the
                        // icon, text and color change. The like is reported, an event is logged
                        // and the emoji animation plays.
                        if (!isLiked(TextDetailActivityTest.this)) {
                            String likeCount = "";
                            int count = Integer.parseInt(getLikeCount(TextDetailActivityTest.this));
                            count += 1;
                            likeCount = String.valueOf(count);

                            if (!AppUtils.isEmptyValue(likeCount))
                                setLikeCount(TextDetailActivityTest.this,
                                        String.valueOf(Integer.parseInt(getLikeCount(TextDetailActivityTest.this)) + 1));

                            ContentValues values = new ContentValues();
                            values.put("_moduleid", getUniversal(TextDetailActivityTest.this).getModuleID());
                            values.put("_broadcastid", getUniversal(TextDetailActivityTest.this).getBroadcastID());
                            values.put("_islike", String.valueOf(true));
                            values.put("_likecount", getLikeCount(TextDetailActivityTest.this));

                            CacheManager.getInstance2().saveValues(TextDetailActivityTest.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
                            setLiked(TextDetailActivityTest.this, true);

                            Drawable img = ToolbarHelper.getDrawable(TextDetailActivityTest.this, 2131230923);
                            likeView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                            likeView.setText(getLikeCount(TextDetailActivityTest.this));
                            likeView.setTextColor(getResources().getColor(2131099757));

                            BroadcastReporter.updateBroadcastReport(getBroadcastId(TextDetailActivityTest.this),
                                    getModuleId(TextDetailActivityTest.this),
                                    getCategory(TextDetailActivityTest.this), Actions.getInstance().getLike(), "");

                            EventTracker.logEvent(EventTracker.buildEvent(getModuleId(TextDetailActivityTest.this),
                                    getCategory(TextDetailActivityTest.this), Actions.getInstance().getLike(),
                                    getBroadcastId(TextDetailActivityTest.this), getBroadcastTitle(TextDetailActivityTest.this)));

                            showEmojiLike(TextDetailActivityTest.this, 2131230923);


                        } else if (isLiked(TextDetailActivityTest.this)) {
                            String likeCount = "";
                            int count = Integer.parseInt(getLikeCount(TextDetailActivityTest.this));
                            count -= 1;
                            likeCount = String.valueOf(count);

                            if (!AppUtils.isEmptyValue(likeCount)) {
                                int finalCount = (Integer.parseInt(getLikeCount(TextDetailActivityTest.this)) - 1) < 0 ? 0 :
                                        Integer.parseInt(getLikeCount(TextDetailActivityTest.this)) - 1;
                                setLikeCount(TextDetailActivityTest.this,
                                        String.valueOf(finalCount));
                            }

                            ContentValues values = new ContentValues();
                            values.put("_moduleid", getUniversal(TextDetailActivityTest.this).getModuleID());
                            values.put("_broadcastid", getUniversal(TextDetailActivityTest.this).getBroadcastID());
                            values.put("_islike", String.valueOf(false));
                            values.put("_likecount", getLikeCount(TextDetailActivityTest.this));

                            CacheManager.getInstance2().saveValues(TextDetailActivityTest.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                            setLiked(TextDetailActivityTest.this, false);

                            likeView.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
                            likeView.setText(getLikeCount(TextDetailActivityTest.this));
                            likeView.setTextColor(getResources().getColor(2131099946));

                            BroadcastReporter.sendBroadcastStatistic(getBroadcastId(TextDetailActivityTest.this),
                                    getModuleId(TextDetailActivityTest.this),
                                    getCategory(TextDetailActivityTest.this), Actions.getInstance().getLike(), "");
                        }
                        // The toolbar icon image follows the state left by the branch above.
                        if (isLiked(TextDetailActivityTest.this)) {
                            getLikeIcon(TextDetailActivityTest.this).setImageResource(2131231243);
                        } else {
                            getUnlikeIcon(TextDetailActivityTest.this).setImageResource(2131231244);
                        }
                        TextDetailActivityTest.this.supportInvalidateOptionsMenu();
                    } catch (Exception e) {
                        FirestoreLogger.logException(getLogTag(), e);
                    }
                }
            });

            this.toolbarBackIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Does the same as the back key when no comment sheet is open, but without
                        // calling super.onBackPressed.
                        if (isFromNotification(TextDetailActivityTest.this)) {
                            Intent intent = new Intent(TextDetailActivityTest.this, MotherActivity.class);
                            startActivity(intent);
                            finish();
                            ActivityNavigator.animateExit(TextDetailActivityTest.this);
                        } else {
                            finish();
                            ActivityNavigator.animateExit(TextDetailActivityTest.this);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getLogTag(), e);
                    }
                }
            });

            readMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getUniversal(TextDetailActivityTest.this) != null) {
                            if (getUniversal(TextDetailActivityTest.this).getIsArchived()) {
                                return;
                            }
                        }
                        // When offline, only a message is shown. The action-button report below is
                        // sent either way.
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showMessage(TextDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)));
                        } else {
                            openWebViewStatic(TextDetailActivityTest.this);
                        }

                        BroadcastReporter.updateBroadcastReport(getBroadcastId(TextDetailActivityTest.this),
                                getModuleId(TextDetailActivityTest.this),
                                getCategory(TextDetailActivityTest.this), Actions.getInstance().getActionButtonClicked(), "");

                    } catch (Exception e) {
                        FirestoreLogger.logException(getLogTag(), e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Setup scroll behavior and indicators
     */
    private void setupScrollListener() {
        // A one-time check after the first layout pass: the listener removes itself, then shows
        // the indicator if the scroll view's first child is taller than the viewport.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getScrollView(TextDetailActivityTest.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int contentHeight = getScrollView(TextDetailActivityTest.this).getChildAt(0).getHeight();
                        int viewportHeight = getScrollView(TextDetailActivityTest.this).getHeight();
                        if (contentHeight > viewportHeight) {
                            getScrollIndicator(TextDetailActivityTest.this).setVisibility(View.VISIBLE);
                            getScrollIndicator(TextDetailActivityTest.this).setVisibility(View.VISIBLE);
                        }
                    }
                }
        );

        // Runs on every scroll change. canScrollVertically(-1) tests for room above and
        // canScrollVertically(1) tests for room below the current position.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // Check whether the view can still scroll up
                boolean canScrollUp = getScrollView(TextDetailActivityTest.this).canScrollVertically(-1);
                // Check whether the view can still scroll down
                boolean canScrollDown = getScrollView(TextDetailActivityTest.this).canScrollVertically(1);

                // Show indicator if there's more content to scroll
                getScrollIndicator(TextDetailActivityTest.this).setVisibility(canScrollUp ? View.VISIBLE : View.GONE);
                getScrollIndicator(TextDetailActivityTest.this).setVisibility(canScrollDown ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * Configure refresh color scheme
     */
    private void setupRefreshColors() {
        // The refresh spinner cycles through these five colors.
        swipeRefresh.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")
        );
    }


    private void setupRefreshListener() {
        // A swipe goes to loadData through reloadDataStatic and reloadData.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadDataStatic(TextDetailActivityTest.this);
            }
        });
    }

    private void bindTargetNotification(Universal universal) {
        try {
            if (isTargetedNotification) {
                // In targeted mode the description text is JSON describing page title, header,
                // footer and tables. Only NumberFormatException is caught here, so a parse failure
                // or null tables falls through to the catch in populateViews.
                targetModel = new Gson().fromJson(broadcastDescription, new TypeToken<TargetNotificationModel>() {
                }.getType());
                descriptionView.setVisibility(View.GONE);
                targetLayout.setVisibility(View.VISIBLE);
                FirestoreLogger.logDebug(LOG_TAG, "model.getTables() " + targetModel.getTables().size());
                tableAdapter.setTables(targetModel.getTables());
                pageTitleView.setText(targetModel.getPage_title());
                headerView.setText(targetModel.getHeader());
                footerView.setText(targetModel.getFooter());
            } else {
                // A non-targeted broadcast shows the plain description and hides the table layout.
                descriptionView.setVisibility(View.VISIBLE);
                targetLayout.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void setupViews() {
        // Listeners are attached after loadUniversalFields, so they see the final counts, flags
        // and URLs.
        setupEmpty();
        setupClickListeners();
        setToolBarOption();
        setupRefreshListener();
    }

    // Static accessor methods for nested class access
    public static String getLogTag() {
        return LOG_TAG;
    }

    public static boolean isLiked(TextDetailActivityTest activity) {
        return activity.isLiked;
    }

    public static void setLiked(TextDetailActivityTest activity, boolean liked) {
        activity.isLiked = liked;
    }

    public static boolean isFromNotification(TextDetailActivityTest activity) {
        return activity.isFromNotification;
    }

    public static String getCategory(TextDetailActivityTest activity) {
        return activity.category;
    }

    public static String getLikeCount(TextDetailActivityTest activity) {
        return activity.likeCount;
    }

    public static void setLikeCount(TextDetailActivityTest activity, String count) {
        activity.likeCount = count;
    }

    public static String getBroadcastTitle(TextDetailActivityTest activity) {
        return activity.broadcastTitle;
    }

    public static String getBroadcastId(TextDetailActivityTest activity) {
        return activity.broadcastId;
    }

    public static String getModuleId(TextDetailActivityTest activity) {
        return activity.moduleId;
    }

    public static NestedScrollView getScrollView(TextDetailActivityTest activity) {
        return activity.scrollView;
    }

    public static SwipeRefreshLayout getSwipeRefresh(TextDetailActivityTest activity) {
        return activity.swipeRefresh;
    }

    public static AppCompatTextView getLikeView(TextDetailActivityTest activity) {
        return activity.likeView;
    }

    public static AppCompatTextView getDescriptionView(TextDetailActivityTest activity) {
        return activity.descriptionView;
    }

    /**
     * Both this method and getUnlikeIcon return commonToolbarIcon, so the like handler changes the
     * image of that one toolbar icon in either state.
     */
    public static android.widget.ImageView getLikeIcon(TextDetailActivityTest activity) {
        return activity.commonToolbarIcon;
    }

    public static android.widget.ImageView getUnlikeIcon(TextDetailActivityTest activity) {
        return activity.commonToolbarIcon;
    }

    public static View getScrollIndicator(TextDetailActivityTest activity) {
        return activity.scrollIndicator;
    }

    public static void showBroadcastItem(TextDetailActivityTest activity,
                                         BaseBroadcast item, int totalAds) {
        // totalAds receives the size of the response data array.
        activity.saveBroadcastCounts(item, totalAds);
    }

    public static Universal getUniversal(TextDetailActivityTest activity) {
        return activity.universal;
    }

    public static void openWebViewStatic(TextDetailActivityTest activity) {
        activity.openWebView();
    }

    public static void parseResponseStatic(TextDetailActivityTest activity, String jsonResponse) {
        activity.parseResponse(jsonResponse);
    }

    public static void reloadDataStatic(TextDetailActivityTest activity) {
        activity.reloadData();
    }

    public static void updateCountsStatic(TextDetailActivityTest activity, String viewCount, String likeCount) {
        activity.updateCounts(viewCount, likeCount);
    }

    public static void toggleBottomSheetFor(TextDetailActivityTest activity, Universal universal, boolean scroll) {
        activity.toggleBottomSheet(universal, scroll);
    }

    private void reloadData() {
        loadData();
    }

    private void updateCounts(String viewCount, String likeCount) {
        // A null count is skipped. The category picks the table: dortevex uses MainFeedContract,
        // training uses TrainingContract and TargetedNotification uses TargetContract, each
        // matched by broadcast id. Any other category updates only the view. The raw value is
        // shown without formatCount.
        if (viewCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", viewCount);
                getContentResolver().update(MainFeedContract.CONTENT_URI, values, "_dortevex_id=?",
                        new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?",
                        new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?",
                        new String[]{broadcastId});
            }

            viewCountView.setText(viewCount);
        }

        if (likeCount != null) {
            ContentValues likeValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                // Like counts are stored in each table's "seen_no" column.
                likeValues.put("_dortevex_seen_no", likeCount);
                getContentResolver().update(MainFeedContract.CONTENT_URI, likeValues,
                        "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                likeValues.put("_training_seen_no", likeCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, likeValues, "_training_id=?",
                        new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                likeValues.put("_target_seen_no", likeCount);
                getContentResolver().update(TargetContract.CONTENT_URI, likeValues,
                        "_target_id=?", new String[]{broadcastId});
            }

            likeView.setText(likeCount);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // New intent extras are only logged, so the screen keeps showing the broadcast it was
        // opened with.
        super.onNewIntent(intent);
        FirestoreLogger.logDebug(LOG_TAG, "onNewIntent");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The screen visit is recorded on every resume, not only on first creation.
            ScreenTracker.trackScreen("Text Detail", this);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }
}
