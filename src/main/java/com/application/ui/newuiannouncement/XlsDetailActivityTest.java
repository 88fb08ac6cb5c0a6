/*
 * Shows one broadcast that carries a spreadsheet file. The file is downloaded on demand and opened
 * in an external viewer, and the screen also handles likes, sharing, links, an optional action
 * button and a choice of file language. onCreate calls initViews, which runs a fixed order: bind
 * views and set context, read the intent (which supplies the Universal object, broadcastId and
 * moduleId), copy that object into fields, overlay cached counts from the local provider, then
 * render. Four parallel lists hold the per-language files, and a chip's position is the index into
 * all of them. Like, read, view, share, link and action events are written to the local cache and
 * reported through BroadcastReporter and EventTracker.
 */
package com.application.ui.newuiannouncement;

import com.fastaccess.permission.base.callback.OnPermissionCallback;
import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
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
import com.application.ui.view.ChipsLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.FlowLayout;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import org.json.JSONObject;
import unnamed.DortevexContract;
import unnamed.DortevexDataHelper;
import unnamed.DortevexFileContract;
import com.fastaccess.permission.base.PermissionHelper;
import unnamed.ScreenTracker;
import unnamed.TargetContract;
import unnamed.TargetFileContract;
import unnamed.TrainingContract;
import unnamed.TrainingFileContract;

/**
 * Fields such as showToolbar, toolbarTitle, commonToolbarIcon, toolbarSecondIcon and
 * toolbarContainer, and helpers such as initUiOfCommonToolbar, toggleBottomSheet, validReadCall
 * and updateFileReadToApi, are not declared here, so they come from CommentSheetActivity.
 * Implementing OnPermissionCallback lets the permission helper report the outcome of the storage
 * request back to this activity.
 */
public class XlsDetailActivityTest extends CommentSheetActivity implements OnPermissionCallback {

    /**
     * Serves as the log tag for every logger call and is passed to each network and download task.
     * getTag exposes it for the anonymous listeners below.
     */
    public static final String TAG = XlsDetailActivityTest.class.getSimpleName();
    public static String getTag() {
        return TAG;
    }

    /**
     * remoteUrl, filePath and fileSize always describe the file for the selected language.
     * populateFromUniversal fills them from the first file, and selectLanguage replaces them when
     * a chip is tapped.
     */
    private String remoteUrl;
    private String fileId;
    /**
     * Local path of the file. When it is empty, startDownload and downloadFileSilently fall back
     * to remoteUrl. A successful download replaces it with the path the task returns.
     */
    private String filePath;
    /**
     * Kept as a string and parsed with Long.parseLong when a download starts. An empty or
     * non-numeric value throws there, and no download begins.
     */
    private String fileSize;
    private String title;
    private String language;
    private String description;
    /**
     * Like and view counts are strings because they go straight into TextViews. The like handler
     * parses likeCount as an int each time it changes it.
     */
    private String likeCount;
    private String viewCount;
    private String link;
    private String author;
    /**
     * Starts as an empty string so openWebView always has a non-null link. updateUi sets it from
     * actionUrl, and the link row swaps it only for the duration of its click.
     */
    private String readMoreLink = "";
    /**
     * Raw action URL from the broadcast. It may carry the button label after "@@", which updateUi
     * splits apart.
     */
    private String actionUrl;

    /**
     * Assigned in bindViews. populateFromUniversal uses it for its provider query, so bindViews
     * must run first.
     */
    private Context context;

    private LinearLayout languageContainer;
    private FlowLayout languageFlow;
    private AppCompatTextView languageLabel;
    private AppCompatImageView downloadButton;
    private AppCompatTextView titleView;
    private AppCompatTextView authorView;
    private AppCompatTextView dateView;
    private AppCompatTextView descriptionView;
    private AppCompatTextView viewCountView;
    private AppCompatTextView likeView;
    private AppCompatTextView pageCountView;
    private AppCompatTextView fileNameView;
    private ShapeableImageView thumbnailImage;
    private RelativeLayout fileCard;
    private AppCompatTextView subtitleView;
    private LinearLayout linkLayout;
    private NestedScrollView scrollView;
    private View scrollIndicator;
    private AppCompatButton actionButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout rootLayout;
    private ImageView backButton;
    private ImageView speakButton;
    private FrameLayout bottomContainer;
    private FloatingActionButton fab;
    /**
     * Tracks whether the floating button is rotated open and the speak button is showing.
     * onFabClick flips it through expandFab and collapseFab.
     */
    private boolean fabExpanded = false;

    /**
     * Parallel lists filled together in populateFromUniversal, so index i in each list refers to
     * the same file. Null FileInfo entries are skipped in all four, which keeps the lists the same
     * length. buildLanguageChips and selectLanguage depend on this alignment.
     */
    private ArrayList<String> languages = new ArrayList<>();
    private ArrayList<String> remoteUrls = new ArrayList<>();
    private ArrayList<String> remoteUrlPaths = new ArrayList<>();
    private ArrayList<String> fileSizes = new ArrayList<>();


    private String thumbnailUrl;
    private String thumbnailPath;
    private String pageCount;
    private String fileName;
    private String sentTime;
    /**
     * sentDate and sentTime are copied from the broadcast. The date shown on screen is built from
     * the unix timestamp instead.
     */
    private String sentDate;

    public CircleImageView clockIcon;
    public LinearLayout contentLayout;

    /**
     * Created in initPermissionHelper. onActivityResult and onRequestPermissionsResult forward to
     * it, so it must be set before either callback arrives.
     */
    private PermissionHelper permissionHelper;
    /**
     * Replaced by the return value of updateFileReadToApi each time the file is opened from the
     * card.
     */
    private boolean fileRead;
    private int viewLimit;

    /**
     * Entry flags read from intent extras. fromNotification changes back navigation and analytics,
     * and fromOnboarding hides the date and changes the toolbar title.
     */
    private boolean fromNotification = false;
    private boolean fromOnboarding = false;
    /**
     * Together with fromNotification, this decides whether initViews fetches the broadcast again
     * from the server.
     */
    private boolean fromHomeScreen;
    private boolean fromNotificationCenter = false;

    private Intent intent;
    /**
     * When true, neither updateUi nor a tap on the file card starts an automatic download.
     */
    private boolean downloadDisabled = false;

    /**
     * broadcastId and moduleId are first read from extras. They are then overwritten from the
     * Universal object when one is passed, and every provider query and report uses them.
     */
    private String broadcastId;
    /**
     * Comes from getIntentData with "" appended, so it is never null. A missing extra becomes the
     * text "null", and equalsIgnoreCase calls on it cannot throw.
     */
    private String category;
    private String moduleId;
    private boolean isRead;
    /**
     * Starts as an empty Universal so the getters used during initViews have an object to call.
     * getIntentData replaces it with the parcel from the intent.
     */
    private Universal universalData = new Universal();


    /**
     * isSharingEnabled and isLiked come from the broadcast. isLiked is then overridden by the
     * cached row and flipped by the like handler.
     */
    private boolean isSharingEnabled = false;


    private boolean isLiked = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before setSecurity and initViews, because initViews looks up
        // every view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xls_test);
        setSecurity();
        initViews();
    }

    /**
     * Each step depends on an earlier one: bindViews sets context, getIntentData sets
     * universalData and the ids, and populateFromUniversal needs both. One try block covers
     * everything, so an exception partway through logs once and skips all later steps, including
     * the listeners and animations.
     */
    private void initViews() {
        try {
            bindViews();
            initCommentUi();
            getIntentData();
            populateFromUniversal();


            // Only entries from the home screen or a notification fetch the broadcast again. The
            // response is stored locally, and the screen keeps the values it already rendered.
            if (fromHomeScreen || fromNotification) {
                fetchBroadcast();
            }
            initPermissionHelper();
            setupHeader();
            initListeners();
            playZoomAnimation();
            setupScrollListener();
            setupRefreshColors();
            // Prepares the comment sheet with the second argument false. A tap on the toolbar
            // container passes true instead.
            toggleBottomSheet(universalData,false);
            // Event names are built as "<id> - <title> - Open". For example, broadcast 42 titled
            // "Q3 Sales" gives "42 - Q3 Sales - Open". A notification entry also records an extra
            // "FCM Clicked" event before the open event.
            if (MixPanel.getInstance()!=null){
                if ((fromNotification)) {
                    MixPanel.getInstance().actionPerformed(universalData.getBroadcastID() + " - " + universalData.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universalData.getBroadcastID() + " - " + universalData.getTitle() + " - FCM Clicked", AppUtils.findModuleName(universalData.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(universalData.getBroadcastID() + " - " + universalData.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universalData.getBroadcastID() + " - " + universalData.getTitle() + " - Open", AppUtils.findModuleName(universalData.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universalData.getTitle(),AppUtils.findModuleName(universalData.getModuleID()));
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The request path is the module id, broadcast id and user id appended as segments. For
     * example, module 7, broadcast 42 and user 15 give a path ending in /7/42/15.
     */
    private void fetchBroadcast() {
        try {
            String router = "https://demo.broadcast-api.example/api/broadcast/" + moduleId + "/" +
                    broadcastId + "/" + ApplicationLoader.getInstance()
                    .getPreferences().getUserId();
            ApiRequestTask api = new ApiRequestTask(
                    this, true, getString(R.string.app_progress_message), null, router, 0, TAG);
            // The listener is attached before execute, so the response cannot arrive without a
            // handler. Only responses that AppUtils.isSuccessResponse accepts are parsed.
            api.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String response) {
                    try {
                        if (AppUtils.isSuccessResponse(response)) {
                            parseBroadcastResponse(response);
                        }
                    } catch (Exception ex) {
                        FirestoreLogger.logException(getTag(), ex);
                    }
                }
            });
            api.execute();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Everything here happens only when universalData is non-null, including the final call to
     * updateUi. With a null object the screen keeps its layout defaults.
     */
    private void populateFromUniversal() {
        if (universalData != null) {
            title = universalData.getTitle();
            description = universalData.getDescription();
            isLiked = universalData.getIsLike();
            isSharingEnabled = universalData.getIsSharingEnabled();
            showToolbar = universalData.getIsCommentEnabled();
            likeCount = universalData.getLikeCount();
            viewCount = universalData.getViewCount();
            link = universalData.getLink();
            author = universalData.getBy();
            sentDate = universalData.getSentDate();
            sentTime = universalData.getSentTime();
            isRead = universalData.getIsRead();
            actionUrl = universalData.getActionURL();

            // Only the first file sets the selected file fields such as id, path, URL, thumbnail,
            // name, page count and read flag. The check compares the list index, so if the first
            // entry is null, none of these fields are set, even though later files still fill the
            // parallel lists.
            ArrayList<FileInfo> files = universalData.getmArrayListFileInfo();
            if (files != null) {
                for (int index = 0; index < files.size(); index++) {
                    FileInfo fileInfo = files.get(index);
                    if (fileInfo != null) {
                        remoteUrls.add(fileInfo.getRemoteURL());
                        remoteUrlPaths.add(fileInfo.getRemoteURLPath());
                        fileSizes.add(fileInfo.getSize());
                        languages.add(fileInfo.getLanguage());
                        if (index == 0) {
                            fileId = fileInfo.getFileID();
                            filePath = fileInfo.getRemoteURLPath();
                            remoteUrl = fileInfo.getRemoteURL();
                            language = fileInfo.getLanguage();
                            fileSize = fileInfo.getSize();
                            thumbnailPath = fileInfo.getThumbnailURLPath();
                            thumbnailUrl = fileInfo.getThumbnailURL();
                            fileName = fileInfo.getName();
                            pageCount = fileInfo.getPageCount();
                            fileRead = fileInfo.getIsRead();
                        }
                    }
                }
            }

            // Locally stored counts and flags take precedence over the passed-in object
            Cursor cursor = context.getContentResolver().query(
                    BroadcastContract2.CONTENT_URI,
                    null,
                    "_moduleid=? AND _broadcastid=?",
                    new String[]{ String.valueOf(moduleId),
                            String.valueOf(broadcastId) },
                    "_id DESC"
            );
            // Rows are ordered by _id descending, so element 0 is the newest cached row for this
            // module and broadcast pair. Only like count, view count, read flag and liked flag are
            // taken from it, so title and description still come from the passed object.
            if (cursor != null && cursor.getCount() > 0) {
                ArrayList<Universal> broadcastList =
                        Universal.retrieveFromDatabase(cursor);
                if (broadcastList.size() > 0) {
                    Universal cached = broadcastList.get(0);
                    likeCount = cached.getLikeCount();
                    viewCount = cached.getViewCount();
                    isRead = cached.getIsRead();
                    isLiked = cached.getIsLike();
                }
            }
            // The query can return null, so the close is guarded. When a cursor exists, it is
            // closed whether or not it had rows.
            if (cursor != null)
                cursor.close();
            // Rendering runs only after the cache overlay, so the counts shown are the cached ones
            // when a cached row exists.
            updateUi();
        }
    }

    /**
     * Besides binding views, this sets context and reads viewLimit from preferences. Both must be
     * available before populateFromUniversal runs.
     */
    private void bindViews() {
        contentLayout = findViewById(R.id.mbc_xls_test_detail_scroll_container);
        clockIcon = findViewById(R.id.mbc_xls_test_detail_clock_icon);
        rootLayout = findViewById(R.id.mbc_xls_test_detail_root_layout);
        swipeRefreshLayout = findViewById(R.id.mbc_xls_test_detail_swipe_refresh);
        languageContainer = findViewById(R.id.mbc_xls_test_detail_language_container);
        languageFlow = findViewById(R.id.mbc_xls_test_detail_language_flow);
        languageLabel = findViewById(R.id.mbc_xls_test_detail_language_label);
        downloadButton = findViewById(R.id.mbc_xls_test_detail_download_button);
        titleView = findViewById(R.id.mbc_xls_test_detail_title);
        authorView = findViewById(R.id.mbc_xls_test_detail_author);
        dateView = findViewById(R.id.mbc_xls_test_detail_date);
        descriptionView = findViewById(R.id.mbc_xls_test_detail_description);
        viewCountView = findViewById(R.id.mbc_xls_test_detail_view_count);
        likeView = findViewById(R.id.mbc_xls_test_detail_like_count);
        pageCountView = findViewById(R.id.mbc_xls_test_detail_page_count);
        fileNameView = findViewById(R.id.mbc_xls_test_detail_file_name);
        thumbnailImage = findViewById(R.id.mbc_xls_test_detail_thumbnail);
        fileCard = findViewById(R.id.mbc_xls_test_detail_file_thumbnail);
        subtitleView = findViewById(R.id.mbc_xls_test_detail_subtitle);
        linkLayout = findViewById(R.id.mbc_xls_test_detail_link_layout);
        scrollView = findViewById(R.id.mbc_xls_test_detail_scroll_view);
        actionButton = findViewById(R.id.mbc_xls_test_detail_action_button);
        bottomContainer = findViewById(R.id.bottom_fragment);
        backButton = findViewById(R.id.mbc_xls_test_detail_back_button);
        scrollIndicator = findViewById(R.id.mbc_xls_test_detail_scroll_indicator);
        context = this;
        viewLimit = ApplicationLoader.getInstance().getPreferences().getViewLimit();
        fab = findViewById(R.id.mbc_xls_test_detail_fab);
        speakButton = findViewById(R.id.mbc_xls_test_detail_speak_button);

        // The text-to-speech sheet reads the description text at the moment of the click, so it
        // speaks whatever updateUi last put into descriptionView.
        speakButton.setOnClickListener(v -> {
            TtsBottomSheet ttsBottomSheet = TtsBottomSheet.Companion.newInstance(descriptionView.getText().toString());
            ttsBottomSheet.show(getSupportFragmentManager(), ttsBottomSheet.getTag());
        });

        // The floating button is made visible only when AppUtils.isAllowed() returns true.
        // Otherwise it keeps the visibility set in the layout.
        if (AppUtils.isAllowed())
        fab.setVisibility(View.VISIBLE);

        fab.setOnClickListener(this::onFabClick);
    }



    /**
     * initUiOfCommonToolbar is also called from updateUi, so the toolbar is configured twice
     * during initViews, and this second call uses the same category, liked flag and hide-stats
     * value.
     */
    private void setupHeader() {
        subtitleView.setText(Html.fromHtml(getResources().getString(R.string.app_external_link)));
        initUiOfCommonToolbar(category,isLiked,universalData.getHideStatsView());
    }

    /**
     * Toggles between the two states based on fabExpanded, so consecutive taps alternate between
     * expanding and collapsing.
     */
    private void onFabClick(View v) {
        if (fabExpanded) {
            collapseFab();
        } else {
            expandFab();
        }
    }

    /**
     * Rotates the button 45 degrees over 300 ms with an overshoot, then shows the speak button
     * with the zoom_in animation.
     */
    private void expandFab() {
        fabExpanded = true;

        fab.animate()
                .rotation(45f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();
        speakButton.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        speakButton.startAnimation(animation);
    }

    /**
     * Rotates the button back to 0 degrees. The speak button is hidden at once, without a closing
     * animation.
     */
    private void collapseFab() {
        fabExpanded = false;

        fab.animate()
                .rotation(0f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();
        speakButton.setVisibility(View.GONE);
    }

    /**
     * Sends whatever readMoreLink holds as the "link" extra, so callers must set readMoreLink
     * before calling. The link row relies on this by swapping the field around the call.
     */
    private void openWebView() {
        try {
            Intent intent = new Intent(this, NewWebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", readMoreLink);
            startActivity(intent);
            ActivityNavigator.applyForwardTransition(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The org.json object is converted to a Gson object only to fill ApiResponse for the debug
     * logs. An empty "[]" data array is logged but does not stop processing. The full response
     * text is then passed on to be stored.
     */
    private void parseBroadcastResponse(String response) {
        try {

            JSONObject jsonObjectWrapper = new JSONObject(response);
            JsonObject jsonObject = AppUtils.toJsonObject(jsonObjectWrapper);
            ApiResponse apiResponse = new ApiResponse();
            apiResponse.dataSetter(jsonObject);

            FirestoreLogger.logDebug(TAG, "parseResponseData " + apiResponse.getData());
            if (apiResponse.getData().equalsIgnoreCase("[]")) {
                FirestoreLogger.logDebug(TAG, "Null completionListener listener detected");
            }
            if (AppUtils.isSuccessResponse(response)) {
                parseAndStoreAnnouncements(jsonObjectWrapper.toString());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * The response is parsed again here. Its data field must hold a JSON array, and its meta field
     * must hold a JSON object, or the inner catch logs the failure.
     */
    private void parseAndStoreAnnouncements(String response) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.dataSetter(JsonParser.parseString(response).getAsJsonObject());
                try {
                    final JsonArray responseArray = JsonParser.parseString(apiResponse.getData()).getAsJsonArray();
                    final ContentResolver resolver = com.application.utils.ApplicationLoader.getAppContext().getContentResolver();
                    for (int i = 0; i < responseArray.size(); i++) {
                        final JsonObject object = responseArray.get(i).getAsJsonObject();
                        // Elements without a "Type" field, or with a JSON null there, keep an
                        // empty type and are skipped.
                        String type = "";
                        if (object.has("Type") && !object.get("Type").isJsonNull()) {
                            type = object.get("Type").getAsString();
                        }
                        if (!TextUtils.isEmpty(type)) {
                            final int typeCode = AppUtils.getFileTypeCode(type);
                            // Only type codes 0, 1, 2, 3, 4, 5, 6, 8 and 9 are saved. Any other
                            // code, 7 for example, is skipped without being stored.
                            if (typeCode == 8 ||
                                    typeCode == 0 ||
                                    typeCode == 1 ||
                                    typeCode == 2 ||
                                    typeCode == 4 ||
                                    typeCode == 3 ||
                                    typeCode == 5 ||
                                    typeCode == 6 ||
                                    typeCode == 9) {
                                // The callback receives the saved object. Only Announcement
                                // instances are passed on, which makes the cast in
                                // applyAnnouncement hold.
                                DortevexDataHelper.saveAnnouncement(object, resolver, new DatabaseListener() {
                                    @Override
                                    public void onCompleteAction(Object object) {
                                        if (object instanceof Announcement) {
                                            applyAnnouncement((Announcement) object, responseArray.size());
                                        }
                                    }
                                });
                            }
                        }
                    }
                    // Runs once after the loop, even when no element was saved, and stores the
                    // meta block as broadcast options for this module.
                    DortevexDataHelper.saveBroadcastOptions(JsonParser.parseString(apiResponse.getMeta()).getAsJsonObject(), moduleId);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e) {
            // Failures outside the inner block, such as a response that is not valid JSON, are
            // only printed and not sent to the logger.
            e.printStackTrace();
        }
    }

    /**
     * Offline, the spinner is stopped immediately and nothing is fetched. Online, the spinner is
     * turned on only if the pull gesture has not already started it.
     */
    private void fetchDetail() {
        if (AppUtils.isOnline()) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
            DetailFetchTask countsTask = new DetailFetchTask(
                    this, broadcastId, category, TAG
            );
            countsTask.execute();
            countsTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String seenCount) {
                    // Counts are written to the category's table and to the views first, and the
                    // spinner stops only after that.
                    updateCounts(viewCount, seenCount);
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Zooms the file card in over 500 ms. A failure is logged at debug level only, because the
     * animation is cosmetic.
     */
    private void playZoomAnimation() {
        try {
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .playOn(fileCard);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Toolbar, texts, counts, author, date, link row, file name, liked state, stats visibility,
     * language chips, auto-download and the action button are set in that order. markAsRead and
     * the read report come next, and the toolbar title is set last. One try covers the whole
     * method, so an exception at any step skips everything after it.
     */
    private void updateUi() {
        try {

            initUiOfCommonToolbar(category,isLiked,universalData.getHideStatsView());
            titleView.setText(title);
            descriptionView.setText(description);
            AppUtils.applyTextStyle(titleView);
            // Counts are shown through AppUtils.formatCount. An empty count leaves whatever text
            // the layout already holds.
            if (!TextUtils.isEmpty(likeCount)) {
                likeView.setText(AppUtils.formatCount(likeCount));
            }
            if (!TextUtils.isEmpty(viewCount)) {
                viewCountView.setText(AppUtils.formatCount(viewCount));
            }
            // Only the text before the first "-" is shown. Colons are removed and whitespace is
            // collapsed, but only when that part contains a colon. For example, "By: Ops   Team -
            // North" becomes "By Ops Team". An author without "-" leaves the view unchanged.
            if (!TextUtils.isEmpty(author)) {
                if (author.contains("-")) {
                    String[] byData = author.split("-");
                    if (byData[0].contains(":")) {
                        byData[0] = byData[0].replace(":", "");
                        byData[0] = byData[0].trim().replaceAll("\\s+", " ");
                    }
                    authorView.setText(byData[0].toString());
                }
            }
            if (!fromOnboarding) {
                // The timestamp must be numeric. Long.parseLong throws otherwise, and the outer
                // catch then skips every later step of this method.
                dateView.setText(AppUtils.getTimeAgo(Long.parseLong(universalData.getUnixTimestamp())));
                clockIcon.setVisibility(View.VISIBLE);
                dateView.setVisibility(View.VISIBLE);
            } else {
                clockIcon.setVisibility(View.GONE);
                dateView.setVisibility(View.GONE);
            }
            // The link row is hidden only when there is no link. Otherwise it keeps its layout
            // visibility, and its click listener opens the link.
            if (TextUtils.isEmpty(link)) {
                linkLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(fileName)) {
                fileNameView.setText(fileName);
            } else {
                fileNameView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(pageCount)) {
                pageCountView.setText(pageCount);
                pageCountView.setVisibility(View.GONE);
            } else {
                pageCountView.setVisibility(View.GONE);
            }
            // The red heart is drawn only when the broadcast is already liked. An unliked
            // broadcast keeps the layout's default drawable and color.
            if (isLiked) {
                likeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_liked, 0, 0, 0);
                likeView.setTextColor(getResources().getColor(R.color.red));
                isLiked = true;
            }
            // Stats are hidden for targeted notifications and whenever the broadcast asks for it.
            // The comparison ignores case.
            if (category.equalsIgnoreCase("TargetedNotification")
                    || universalData.getHideStatsView()) {
                likeView.setVisibility(View.GONE);
                viewCountView.setVisibility(View.GONE);
            }
            // Chips appear only when there are at least two languages. A single file hides the
            // whole language row.
            if (languages != null && languages.size() > 1) {
                buildLanguageChips(languages);
            } else {
                languageContainer.setVisibility(View.GONE);
            }
            // An automatic download starts when the file is not on disk yet, unless downloads are
            // disabled.
            if (!checkIfFileExists(filePath) && !downloadDisabled) {
                startDownload();
            }
            if (!TextUtils.isEmpty(actionUrl)) {
                // With an action button, the scroll view gets a fixed 250 px bottom margin so the
                // button does not cover the content. The floating button is raised by 64 dp,
                // converted to pixels for the screen density, so 64 dp becomes 128 px at density
                // 2.0.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 250);
                scrollView.setLayoutParams(layoutParams);
                actionButton.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams fabParams =
                        (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
                fabParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, fab.getResources().getDisplayMetrics());
                fab.setLayoutParams(fabParams);
                // The action URL may carry the button label after "@@"
                if (actionUrl.contains("@@")) {
                    // The part before "@@" is the link and the part after it is the button label.
                    // For example, "target@@Register" gives the link "target" and the label
                    // "Register". A value ending in "@@" splits into one element and keeps the
                    // "Read More" label.
                    String[] urlData = actionUrl.split("@@");
                    readMoreLink = urlData[0];
                    actionButton.setText(urlData.length > 1 ? "" + urlData[1] : "Read More");
                } else {
                    readMoreLink = actionUrl;
                    actionButton.setText("Read More");
                }
            } else {
                actionButton.setVisibility(View.GONE);
            }
            // The broadcast is marked read in the local cache before the report. isRead still
            // holds the value from before this open, so validReadCall can see whether this is the
            // first read.
            markAsRead();
            supportInvalidateOptionsMenu();
            // The read report goes out only for broadcasts that are not archived and only when
            // validReadCall allows it. The event log below is written on every render.
            if (universalData != null &&
                    !universalData.getIsArchived() &&
                    validReadCall(isRead)) {
                BroadcastReporter.updateBroadcastReport(
                        broadcastId, moduleId, category,
                        Actions.getInstance().getRead(), ""
                );
            }
            EventTracker.logEvent(EventTracker.buildEvent(
                    moduleId, category,
                    Actions.getInstance().getRead(),
                    broadcastId, title
            ));
            // Onboarding entries use a fixed title. All others show the module name looked up from
            // moduleId.
            if (!fromOnboarding) {
                toolbarTitle.setText(AppUtils.findModuleName(moduleId));
            } else {
                toolbarTitle.setText("Onboarding Announcement");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * One chip is created per language in list order, so chip i is child i of languageFlow.
     * highlightLanguage depends on this. The chip whose text matches the current language,
     * ignoring case, gets the filled circle.
     */
    private void buildLanguageChips(final ArrayList languages) {
        this.languageContainer.setVisibility(View.VISIBLE);
        final ViewGroup.MarginLayoutParams chipLayoutParams = new FlowLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        chipLayoutParams.setMargins(2, 2, 2, 2);
        for (int i = 0; i < languages.size(); i++) {
            final ChipsLayout chip = new ChipsLayout(this);
            if (((String) languages.get(i)).equalsIgnoreCase(this.language)) {
                chip.setDrawable(R.drawable.circle);
            } else {
                chip.setDrawable(R.drawable.circle_thin);
            }
            chip.setText((String) languages.get(i));
            chip.setLayoutParams(chipLayoutParams);
            final int position = i;
            // Tapping the chip that is already selected does nothing. Otherwise the language and
            // the file fields switch to that index, and the new file downloads silently. The
            // highlight moves only when that download succeeds.
            chip.getChipLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!((String) languages.get(position)).equalsIgnoreCase(language)) {
                        language = (String) languages.get(position);
                        selectLanguage(position);
                        try {
                            downloadFileSilently();
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                }
            });
            this.languageFlow.addView(chip);
        }
    }

    /**
     * Adds the ripple effect to the download button. A failure is logged at debug level and does
     * not stop the other listeners from being set up.
     */
    private void setupRipple() {
        try {
            setMaterialRippleOnView(downloadButton);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    private void setupClickListeners() {
        try {
            // The toolbar heart does nothing for archived broadcasts. Otherwise it simulates a tap
            // on likeView, so both controls share one like path.
            commonToolbarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        if (universalData != null && universalData.getIsArchived()) {
                            return;
                        }
                        likeView.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            toolbarSecondIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        if (universalData != null && universalData.getIsArchived()) {
                            return;
                        }
                        // showDialog(0) makes the framework call onCreateDialog, which reports the
                        // share. Managed dialogs are created only on the first showDialog for an
                        // id and reused after that, so the share report and event fire only on
                        // that first creation.
                        showDialog(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            toolbarContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens the comment sheet, passing true where initViews passes false.
                        toggleBottomSheet(universalData,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // A tap starts the download when the file is missing. Otherwise it reports a view
            // (when not archived and validViewCall allows it) and logs the view event. It then
            // opens the file with the spreadsheet MIME type and a preferred package, or shows the
            // download button if the file has gone missing. The file-read state is updated last.
            fileCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!checkIfFileExists(filePath) && !downloadDisabled) {
                            startDownload();
                        } else {
                            if (universalData != null &&
                                    !universalData.getIsArchived() &&
                                    validViewCall(isRead)) {
                                BroadcastReporter.updateBroadcastReport(
                                        broadcastId, moduleId, category,
                                        Actions.getInstance().getView(), "");
                                // Setting isRead here makes validViewCall see this broadcast as
                                // already read on later taps.
                                isRead = true;
                            }
                            EventTracker.logEvent(EventTracker.buildEvent(
                                    moduleId, category,
                                    Actions.getInstance().getView(),
                                    broadcastId, title));
                            if (checkIfFileExists(filePath)) {
                                FileOpener.openFile(
                                        XlsDetailActivityTest.this,
                                        filePath,
                                        "application/vnd.ms-excel",
                                        "com.microsoft.office.officehubrow"
                                );
                            } else {
                                downloadButton.setVisibility(View.VISIBLE);
                            }
                            fileRead = updateFileReadToApi(
                                    universalData, fileId,
                                    fileName, fileRead,
                                    "xls"
                            );
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The action-button target is saved, the plain link is swapped in for one
                    // openWebView call, and the target is restored. This keeps the action button's
                    // destination intact.
                    String actionLink = readMoreLink;
                    readMoreLink = link;
                    openWebView();
                    readMoreLink = actionLink;
                    BroadcastReporter.updateBroadcastReport(
                            broadcastId, moduleId, category,
                            Actions.getInstance().getLink(), ""
                    );
                }
            });

            // Archived broadcasts ignore the tap. likeCount must parse as an int. An empty or
            // non-numeric count throws, the catch logs it, and neither the count nor the liked
            // state changes.
            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        if (universalData != null && universalData.getIsArchived()) {
                            return;
                        }
                        ContentValues values;
                        // A like adds one to the count only when AppUtils.isCountOutOfRange
                        // accepts the new value. For example, "5" becomes "6". If the value is out
                        // of range, the count stays the same but the broadcast is still marked
                        // liked.
                        if (!isLiked) {
                            if (!AppUtils.isCountOutOfRange(
                                    String.valueOf(Integer.parseInt(likeCount) + 1))) {
                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            }
                            values = new ContentValues();
                            values.put("_moduleid", universalData.getModuleID());
                            values.put("_broadcastid", universalData.getBroadcastID());
                            values.put("_islike", String.valueOf(true));
                            values.put(
                                    "_likecount",
                                    likeCount
                            );
                            // The liked flag and the new count are saved to the local broadcast
                            // cache keyed by module and broadcast id. populateFromUniversal reads
                            // them back on the next open.
                            CacheManager.getInstance2().saveValues(
                                    XlsDetailActivityTest.this, getContentResolver(),
                                    BroadcastContract2.CONTENT_URI, values, false, "", null
                            );
                            isLiked = true;
                            likeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_liked, 0, 0, 0);
                            likeView.setText(likeCount);
                            likeView.setTextColor(getResources().getColor(R.color.red));
                            BroadcastReporter.updateBroadcastReport(
                                    broadcastId, moduleId, category,
                                    Actions.getInstance().getLike(), ""
                            );
                            EventTracker.logEvent(EventTracker.buildEvent(
                                    moduleId, category,
                                    Actions.getInstance().getLike(), broadcastId, title
                            ));
                            showEmojiLike(XlsDetailActivityTest.this, R.drawable.ic_liked);
                        } else if (isLiked) {
                            // An unlike subtracts one and clamps at zero, so "0" stays "0" and "6"
                            // becomes "5". The flag and count are saved to the cache just as a
                            // like is.
                            if (!AppUtils.isCountOutOfRange(
                                    String.valueOf(Integer.parseInt(likeCount) - 1))) {
                                likeCount = String.valueOf(Integer.parseInt(likeCount) - 1 < 0 ? 0 :
                                        Integer.parseInt(likeCount) - 1);
                            }
                            values = new ContentValues();
                            values.put("_moduleid", universalData.getModuleID());
                            values.put("_broadcastid", universalData.getBroadcastID());
                            values.put("_islike", String.valueOf(false));
                            values.put(
                                    "_likecount",
                                    likeCount
                            );
                            CacheManager.getInstance2().saveValues(
                                    XlsDetailActivityTest.this, getContentResolver(),
                                    BroadcastContract2.CONTENT_URI, values, false, "", null
                            );
                            isLiked = false;
                            likeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlike, 0, 0, 0);
                            likeView.setText(likeCount);
                            likeView.setTextColor(getResources().getColor(R.color.colorPrimary));
                            BroadcastReporter.sendBroadcastStatistic(
                                    broadcastId, moduleId, category,
                                    Actions.getInstance().getLike(), ""
                            );
                        }
                        // The toolbar heart follows the new liked state after either branch, and
                        // the options menu is rebuilt to match.
                        if (isLiked) {
                            commonToolbarIcon.setImageResource(R.drawable.ic_filled_heart);
                        } else {
                            commonToolbarIcon.setImageResource(R.drawable.empty_heart);
                        }
                        supportInvalidateOptionsMenu();
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
            // Unlike the file card, this always starts a download, even when the file is already
            // on disk.
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startDownload();
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // Offline, a toast is shown instead of the web view. The action-button report is sent
            // in both cases.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!AppUtils.isOnline()) {
                            ActivityNavigator.showToast(
                                    XlsDetailActivityTest.this,
                                    LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection))
                            );
                        } else {
                            openWebView();
                        }
                        BroadcastReporter.updateBroadcastReport(
                                broadcastId, moduleId, category,
                                Actions.getInstance().getActionButtonClicked(), ""
                        );
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupScrollListener() {
        // The layout listener removes itself on its first call, so it runs once after the first
        // layout pass. It shows the indicator when the content is taller than the viewport.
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
        // The second setVisibility call overrides the first, so after each scroll the indicator is
        // visible exactly while more content lies below.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                boolean canScrollUp = scrollView.canScrollVertically(-1);
                boolean canScrollDown = scrollView.canScrollVertically(1);
                scrollIndicator.setVisibility(canScrollUp ? View.VISIBLE : View.GONE);
                scrollIndicator.setVisibility(canScrollDown ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Gives the refresh spinner five colors to cycle through.
     */
    private void setupRefreshColors() {
        swipeRefreshLayout.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")
        );
    }

    /**
     * A pull-to-refresh triggers refreshDetail, which fetches fresh counts.
     */
    private void setupRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshDetail();
            }
        });
    }

    /**
     * The ripple is set up first, then the click listeners, the toolbar options and the refresh
     * listener. Each of these needs the views bound in bindViews.
     */
    private void initListeners() {
        setupRipple();
        setupClickListeners();
        setToolBarOption();
        setupRefreshListener();
    }

    private void refreshDetail() {
        fetchDetail();
    }

    /**
     * Clearing every default flag for the broadcast before setting the flag on the chosen language
     * leaves only that language's rows marked as default. Categories other than "dortevex" and
     * "TargetedNotification" go to the training tables.
     */
    private void updateDefaultFile() {
        if (category.equalsIgnoreCase("dortevex")) {
            ContentValues defaultValues = new ContentValues();
            defaultValues.put("_dortevex_file_is_default", "false");
            this.getContentResolver().update(
                    DortevexFileContract.CONTENT_URI, defaultValues,
                    "_dortevex_id=?", new String[]{broadcastId}
            );
            ContentValues values = new ContentValues();
            values.put("_dortevex_file_is_default", "true");
            // The chosen language is bound as a query argument. If no row has that language, every
            // file row of the broadcast is left non-default after the first update.
            this.getContentResolver().update(
                    DortevexFileContract.CONTENT_URI, values,
                    "_dortevex_id=?  AND _dortevex_file_lang=?",
                    new String[]{broadcastId, language}
            );
        } else if (category.equalsIgnoreCase("TargetedNotification")) {
            ContentValues defaultValues = new ContentValues();
            defaultValues.put("_target_file_is_default", "false");
            this.getContentResolver().update(
                    TargetFileContract.CONTENT_URI, defaultValues,
                    "_target_id=?", new String[]{broadcastId}
            );
            ContentValues values = new ContentValues();
            values.put("_target_file_is_default", "true");
            this.getContentResolver().update(
                    TargetFileContract.CONTENT_URI,
                    values,
                    "_target_id=?  AND _target_file_lang=?",
                    new String[]{broadcastId, language}
            );
        } else {
            ContentValues defaultValues = new ContentValues();
            defaultValues.put("_training_file_is_default", "false");
            this.getContentResolver().update(
                    TrainingFileContract.CONTENT_URI,
                    defaultValues,
                    "_training_id=?", new String[]{broadcastId}
            );
            ContentValues values = new ContentValues();
            values.put("_training_file_is_default", "true");
            this.getContentResolver().update(
                    TrainingFileContract.CONTENT_URI, values,
                    "_training_id=?  AND _training_file_lang=?",
                    new String[]{broadcastId, language}
            );
        }
    }


    /**
     * Each count is written only to the table for a known category, which is dortevex,
     * TargetedNotification or training, and the comparison ignores case. Any other category skips
     * the database update but still updates the views. A null count leaves both the table and the
     * view alone.
     */
    private void updateCounts(String viewCount, String seenCount) {
        if (viewCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", viewCount);
                getContentResolver().update(
                        DortevexContract.CONTENT_URI, values,
                        "_dortevex_id=?",
                        new String[]{broadcastId}
                );
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", viewCount);
                getContentResolver().update(
                        TargetContract.CONTENT_URI, values,
                        "_target_id=?",
                        new String[]{broadcastId}
                );
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_view_count", viewCount);
                getContentResolver().update(
                        TrainingContract.CONTENT_URI, values,
                        "_training_id=?",
                        new String[]{broadcastId}
                );
            }
            viewCountView.setText(viewCount);
        }
        if (seenCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", seenCount);
                getContentResolver().update(
                        DortevexContract.CONTENT_URI, values,
                        "_dortevex_id=?",
                        new String[]{broadcastId}
                );
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", seenCount);
                getContentResolver().update(
                        TargetContract.CONTENT_URI, values,
                        "_target_id=?",
                        new String[]{broadcastId}
                );
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_seen_no", seenCount);
                getContentResolver().update(
                        TrainingContract.CONTENT_URI, values,
                        "_training_id=?",
                        new String[]{broadcastId}
                );
            }
            // The seen count is written into the like view, which replaces the like number shown
            // there.
            likeView.setText(seenCount);
        }
    }

    /**
     * Finds the current language in the list, ignoring case. Every chip is reset to the thin
     * circle, and the matching one gets the filled circle. If nothing matches, the chips are left
     * as they were. The casts rely on languageFlow holding only the chips, in list order.
     */
    private void highlightLanguage() {
        try {
            ActivityNavigator.runSafely(new Runnable() {
                @Override
                public void run() {
                    int languageIndex = -1;
                    for (int index = 0; index < languages.size(); index++) {
                        if (language.equalsIgnoreCase(languages.get(index))) {
                            languageIndex = index;
                            break;
                        }
                    }
                    if (languageIndex != -1) {
                        for (int i = 0; i < languages.size(); i++) {
                            ((ChipsLayout) languageFlow.getChildAt(i)).setDrawable(R.drawable.circle_thin);
                        }
                        ((ChipsLayout) languageFlow.getChildAt(languageIndex)).setDrawable(R.drawable.circle);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The read flag is saved to the local cache on every render. Only the first open from a
     * notification or the notification center also adds one to the view count on screen, so "12"
     * shows as 13.
     */
    private void markAsRead() {
        try {
            ContentValues values;
            values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);
            try {
                if (!isRead) {
                    if (fromNotification || fromNotificationCenter) {
                        if (!TextUtils.isEmpty(viewCount)) {
                            // If formatCount returns text that is not a plain integer, parseInt
                            // throws here. The inner catch logs it, so the cache save below still
                            // runs.
                            int view = Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                            viewCountView.setText(String.valueOf(view));
                        }
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            CacheManager.getInstance2().saveValues(
                    this, getContentResolver(), BroadcastContract2.CONTENT_URI,
                    values, false, "", null
            );
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * idx must be valid for all three lists. That holds for chip positions, because the lists and
     * the chips are built from the same entries in the same order.
     */
    private void selectLanguage(int idx) {
        remoteUrl = remoteUrls.get(idx);
        filePath = remoteUrlPaths.get(idx);
        fileSize = fileSizes.get(idx);
    }

    /**
     * broadcastId and moduleId are first read from extras and then replaced by the values in the
     * Universal object. Without that object the activity finishes. finish() only schedules the
     * close, so initViews still runs its remaining steps with the default empty Universal.
     */
    private void getIntentData() {
        intent = getIntent();
        if (null != intent) {
            try {
                broadcastId = intent.getStringExtra("id");
                // Appending "" turns a missing extra into the text "null" instead of a null
                // reference.
                category = intent.getStringExtra("category") + "";
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                if (intent.hasExtra("is_from_onboarding")) {
                    fromOnboarding = intent.getBooleanExtra("is_from_onboarding", false);
                }
                if (intent.hasExtra("universal_object")) {
                    universalData = intent.getParcelableExtra("universal_object");
                    broadcastId = universalData.getBroadcastID();
                    moduleId = universalData.getModuleID();
                } else {
                    finish();
                    ActivityNavigator.applyBackTransition(this);
                }
                if (intent.hasExtra("HomeScreen")) {
                    this.fromHomeScreen = intent.getBooleanExtra("HomeScreen", false);
                }
                // The toolbar is set up from moduleId after the Universal object has had its
                // chance to replace that id.
                initToolBar(moduleId);
                if (intent.hasExtra("comingfrom")) {
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance()!=null)
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universalData, comingFrom);
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
                // Any failure while reading extras closes the screen with the back transition.
                finish();
                ActivityNavigator.applyBackTransition(this);
            }
        }
    }


    /**
     * Copies the announcement's common properties, comments, total comment count and most recent
     * comment into a new Universal. The cast holds because the only caller checks instanceof
     * Announcement.
     */
    private void applyAnnouncement(
            final BaseBroadcast broadcast, final int size) {
        Universal broadcastData = new Universal();
        final Announcement announcement = (Announcement) broadcast;
        broadcastData.setCommonProperties(announcement);
        broadcastData.setBroadcastComments(announcement.getBroadcastComments().toString());
        broadcastData.setTotalBroadcastComments(announcement.getTotalBroadcastComments());
        broadcastData.setRecentComment(announcement.getRecentComment());
    }

    /**
     * Asks for write access to storage without forcing acceptance. The result comes back through
     * the OnPermissionCallback methods below.
     */
    private void initPermissionHelper() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false).
                    request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    );
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Offline, the download button and a message are shown and nothing is fetched. Online, an
     * empty local path falls back to the remote URL before the task starts. The button stays
     * visible while the download runs.
     */
    private void startDownload() {
        try {
            if (AppUtils.isOnline()) {
                if (TextUtils.isEmpty(filePath)) {
                    filePath = remoteUrl;
                }
                FileDownloadTask downloadTask = new FileDownloadTask(
                        XlsDetailActivityTest.this, false, false,
                        remoteUrl, filePath, 6, Long.parseLong(fileSize), TAG
                );
                downloadTask.execute();
                downloadButton.setVisibility(View.VISIBLE);
                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadResult(boolean isSuccess, String filePath) {
                        // The listener's filePath parameter shadows the field, so the qualified
                        // this is needed to store the new path. The button is hidden only when the
                        // returned path exists on disk. Otherwise the button and a retry toast are
                        // shown.
                        if (isSuccess) {
                            XlsDetailActivityTest.this.filePath = filePath;
                            if (checkIfFileExists(XlsDetailActivityTest.this.filePath)) {
                                downloadButton.setVisibility(View.GONE);
                            } else {
                                downloadButton.setVisibility(View.VISIBLE);
                                ActivityNavigator.showToast(
                                        XlsDetailActivityTest.this,
                                        LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_download_file_properly))
                                );
                            }
                        } else {
                            downloadButton.setVisibility(View.VISIBLE);
                            ActivityNavigator.showToast(
                                    XlsDetailActivityTest.this,
                                    LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_download_file_properly))
                            );
                        }
                    }
                });
            } else {
                downloadButton.setVisibility(View.VISIBLE);
                ActivityNavigator.showMessage(
                        this,
                        LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_internet_connection))
                );
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Used when the language changes. On success it shows no toast: it marks the chosen language
     * as the default file, moves the chip highlight and shows the new file name. Long.parseLong is
     * not caught here, and the chip listener catches its exception.
     */
    private void downloadFileSilently() {
        if (AppUtils.isOnline()) {
            if (TextUtils.isEmpty(filePath)) {
                filePath = remoteUrl;
            }
            FileDownloadTask downloadTask = new FileDownloadTask(
                    XlsDetailActivityTest.this, false, false,
                    remoteUrl, filePath, 6, Long.parseLong(fileSize), TAG
            );
            downloadTask.execute();
            downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onDownloadResult(boolean isSuccess, String filePath) {
                    if (isSuccess) {
                        // The listener's filePath parameter shadows the field, so the qualified
                        // this stores the new path. An empty path skips the default-file,
                        // highlight and name updates.
                        XlsDetailActivityTest.this.filePath = filePath;
                        if (!TextUtils.isEmpty(XlsDetailActivityTest.this.filePath)) {
                            updateDefaultFile();
                            highlightLanguage();
                            fileNameView.setText(AppUtils.getFileName(XlsDetailActivityTest.this.filePath));
                        }
                    }
                }
            });
        } else {
            AppUtils.showPopup(
                    this,
                    rootLayout,
                    LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)),
                    ImageStyle.ALERT
            );
        }
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // The dialog's Request button calls requestAfterExplanation, which asks for the permission
        // again.
        showPermissionDialog(permissionName).show();
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // Every dialog id produces the share dialog. The share report and event are recorded each
        // time the framework creates it.
        BroadcastReporter.updateBroadcastReport(
                broadcastId, moduleId, category,
                Actions.getInstance().getShare(), ""
        );
        EventTracker.logEvent(EventTracker.buildEvent(
                moduleId, category,
                Actions.getInstance().getShare(),
                broadcastId, title
        ));
        return buildShareDialog();
    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionPreGranted(String permissionName) {

    }

    /**
     * Reads the intent extras again when access is granted, which runs initToolBar and the
     * screen-visit analytics a second time.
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
    public void onPermissionDeclined(String[] permissionName) {
        // onPermissionDeclined and onPermissionReallyDeclined both show the same file-access
        // toast, and neither retries the request.
        ActivityNavigator.showToast(
                this,
                getString(R.string.file_access_required)
        );
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showToast(
                this,
                getString(R.string.file_access_required)
        );
    }

    /**
     * The title reads "<app name> requires <permission> permission", with the permission name
     * passed in as given, for example android.permission.WRITE_EXTERNAL_STORAGE.
     */
    public AlertDialog showPermissionDialog(String permissionString) {
        AlertDialog alertDialog =
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.app_app_name) +
                                " requires " + permissionString + " permission")
                        .create();
        alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                "Request",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialog, int which) {
                        permissionHelper.requestAfterExplanation(
                                permissionString
                        );
                    }
                }
        );
        alertDialog.setMessage(getResources().getString(R.string.app_png_upload_width));
        return alertDialog;
    }

    public ShareDialog buildShareDialog() {
        // The shared text is the title, a blank line, the description, two blank lines and the
        // "shared via" string.
        String shareData = title + "\n\n" + description + "\n\n\n" +
                getResources().getString(R.string.app_shared_via);
        ShareDialog.ShareDialogBuilder EnhancedMobileShareDIalogBuilder =
                new ShareDialog.ShareDialogBuilder(this);
        // getShareActions adds the share targets to the builder, which already has its defaults
        // and the "Share To " title. The tool_tip layout is set before the dialog is built.
        return getShareActions(
                EnhancedMobileShareDIalogBuilder.setDefaults().setTitle(
                        "Share To "
                ), shareData
        ).setLayout(R.layout.tool_tip).build();
    }

    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the permission helper can check the permission again after the
        // user returns from another screen.
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Records the screen name "Xls Detail" on every resume, so returning from the file
            // viewer or the web view counts again.
            ScreenTracker.trackScreen("Xls Detail", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // A notification entry starts MotherActivity before finishing, so going back lands in
            // the app's main screen instead of leaving the app.
            if (fromNotification) {
                startActivity(new Intent(this, MotherActivity.class));
                this.finish();
                ActivityNavigator.applyBackTransition(this);
            } else {
                this.finish();
                ActivityNavigator.applyBackTransition(this);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Forwards the system's permission result to the helper, which then calls the matching
        // OnPermissionCallback method.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
