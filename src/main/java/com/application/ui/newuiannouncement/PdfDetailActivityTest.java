/*
 * Shows one broadcast that carries PDF attachments: it reads a Universal object from the launching
 * intent, copies its fields, overrides counts and flags from the local BroadcastContract2 row, and
 * fills the title, description, counts, author, date, thumbnail and language chips. onCreate fixes
 * the order: views are bound first (which also sets context), then the comment UI, intent data,
 * universal data and views, an optional server refresh, the permission request, the toolbar and
 * listeners. The fields remoteUrl, localPath, fileSize and language describe the file currently
 * selected, and the download, chip and viewer methods all read and write them. Likes, reads, views
 * and shares are stored through content providers and reported through BroadcastReporter and
 * EventTracker. Tapping the detail card opens PdfRendererActivityTest when the file is on disk and
 * otherwise starts a download.
 */
package com.application.ui.newuiannouncement;

import com.fastaccess.permission.base.callback.OnPermissionCallback;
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
import android.net.Uri;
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
import com.application.ui.conversion.R;
import com.application.ui.view.ChipsLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.FlowLayout;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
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
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import unnamed.ImageStyle;
import com.squareup.picasso.Target;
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

public class PdfDetailActivityTest extends CommentSheetActivity implements OnPermissionCallback {

    /**
     * Toggles the TTS button through onFabClick. It is made visible in bindViews only when
     * AppUtils.isTtsEnabled() is true; otherwise it keeps the visibility the layout gives it.
     */
    FloatingActionButton fab;
    LinearLayout sheetLayout;
    /**
     * Read from the "category" extra with "" appended, so a missing extra becomes the text "null".
     * It selects which tables updateDefaultFileFlags and updateCounts write to, and it is
     * forwarded to reports, the web view and the PDF viewer.
     */
    String category;

    String actionUrl;

    String title;
    String description;
    /**
     * Starts from the universal object, may be overridden by the database row, and is flipped by
     * the like click handler, which also repaints the icon and colour to match.
     */
    boolean isLiked = false;
    boolean isSharingEnabled = false;
    boolean isFromHomeScreen;
    String link;
    String author;
    String sentDate;
    String sentTime;
    CircleImageView avatarView;
    /**
     * Passed to validViewCall and validReadCall to decide whether a view or read report is sent.
     * It is set to true after the first view report so that later taps do not report again.
     */
    boolean isRead;

    String broadcastId;
    String moduleId;

    AppCompatButton readMoreButton;

    /**
     * Download source and on-disk target of the selected file. When localPath is empty, the
     * download methods fall back to using remoteUrl as the target before they start.
     */
    String remoteUrl;
    String localPath;
    String thumbnailUrl;
    String thumbnailPath;

    /**
     * Language of the selected file. Chips compare against it without regard to case, and
     * updateDefaultFileFlags uses it to pick the default row.
     */
    String language;
    String pageCount;
    String fileName;
    String fileSize;
    String fileId;
    boolean isFileRead;

    /**
     * Kept as text and parsed with Integer.parseInt on each like toggle. Text that does not parse
     * throws, and the click handler's catch leaves the like state unchanged.
     */
    String likeCount;
    String viewCount;

    FrameLayout footerLayout;

    AppCompatTextView titleView;
    AppCompatTextView descriptionView;
    AppCompatTextView likeCountView;
    AppCompatTextView viewCountView;
    AppCompatTextView authorView;
    AppCompatTextView dateView;
    AppCompatTextView pageCountView;
    AppCompatTextView fileNameView;
    AppCompatTextView languageLabelView;
    ShapeableImageView thumbnailView;
    RelativeLayout likeContainer;
    AppCompatTextView bodyTextView;

    LinearLayout chipsContainer;
    FlowLayout chipsFlow;

    LinearLayout linkContainer;
    AppCompatImageView downloadImage;
    View overlayView;
    NestedScrollView scrollView;

    /**
     * Parallel lists filled in loadUniversalData from the non-null FileInfo entries in the same
     * order, so one index names the same file in all four. selectFile and the chip click listeners
     * depend on this.
     */
    ArrayList languages = new java.util.ArrayList<>();
    ArrayList fileUrls = new java.util.ArrayList<>();
    ArrayList filePaths = new java.util.ArrayList<>();
    ArrayList fileSizes = new java.util.ArrayList<>();

    FrameLayout rootLayout;
    SwipeRefreshLayout swipeRefresh;
    boolean isFromNotification = false;
    /**
     * Set to true right after a download task is started in downloadFileIfNeeded and cleared in
     * its callback. openPdfViewer and populateViews skip starting another download while it is
     * true. downloadPdfFile does not touch it.
     */
    boolean isDownloadStarted = false;

    /**
     * URL that openWebLink sends to NewWebViewActivity. populateViews sets it from actionUrl, and
     * the link row swaps it only for the duration of its own call.
     */
    String linkUrl = "";
    PermissionHelper permissionHelper;
    /**
     * Empty instance until getIntentData replaces it with the parcelable passed under
     * "universal_object".
     */
    Universal universal = new Universal();
    private static final String TAG6 = PdfDetailActivityTest.class.getSimpleName();
    Intent intent;

    boolean isFromNotificationCenter = false;
    boolean isFromOnboarding = false;

    private ImageView ttsButton;

    private boolean isFabExpanded = false;
    /**
     * Set to this activity in bindViews. loadUniversalData's query and the FAB pop-in animation
     * use it, so bindViews must run before either of them.
     */
    public Context context;
    public String userType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_new_ui_functionality_detail);
        // Called right after the layout is set and before any view is bound.
        setSecurity();
        try {
            // Bind layout views
            bindViews();
            // Runs after bindViews so that the comment UI from the base class is initialised once
            // the layout exists.
            initCommentUi();

            // getIntentData must come first because loadUniversalData reads universal, moduleId
            // and broadcastId, all of which it sets.
            getIntentData();
            loadUniversalData();

            // If coming from home or notification → refresh data from server
            if (isFromHomeScreen || isFromNotification) {
                // Only screens opened from home or a notification ask the server for the broadcast
                // again. The response is saved to the database and does not repopulate the views
                // already drawn.
                fetchBroadcastFromServer();
            }
            initPermissions();
            setupHeader();
            initListeners();
            setupScrollListener();
            animateEntrance();
            setupRefreshColors();
            // Starts the comment bottom sheet for this broadcast with false, whereas the toolbar
            // container click later passes true.
            toggleBottomSheet(universal, false);
            // Analytics tracking
            if (MixPanel.getInstance() != null) {
                // A notification launch sends an extra "FCM Clicked" event before the "Open"
                // event. Both are labelled "<broadcastId> - <title> - ..." and carry the module
                // name from AppUtils.getModuleName.
                if (isFromNotification) {
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID()+" - "+universal.getTitle()+" - FCM Clicked",
                            null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID()+" - "+universal.getTitle()+" - FCM Clicked", AppUtils.getModuleName(universal.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(universal.getBroadcastID()+" - "+universal.getTitle()+" - Open",
                        null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID()+" - "+universal.getTitle()+" - Open", AppUtils.getModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.getModuleName(universal.getModuleID()));
            }

        } catch (Exception e) {
            FirestoreLogger.logError(TAG6, e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Records the screen under the name "PDF Detail" each time the activity comes to the
            // foreground.
            ScreenTracker.trackScreen("PDF Detail", PdfDetailActivityTest.this);
        } catch (Exception e) {
            FirestoreLogger.logError(TAG6, e);
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // If the comment sheet is expanded, the first back press only hides and collapses it.
            // Otherwise the screen closes.
            if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                commentSheetView.setVisibility(View.GONE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }else{
                super.onBackPressed();
                // A notification launch may have no screen behind this one, so MotherActivity is
                // started before finishing.
                if (isFromNotification) {
                    startActivity(new Intent(PdfDetailActivityTest.this, MotherActivity.class));
                }
                finish();
                ActivityNavigator.applyExitTransition(PdfDetailActivityTest.this);
            }
        } catch (Exception e) {
            FirestoreLogger.logError(TAG6, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionHelper so that it can call back the
        // OnPermissionCallback methods below.
        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets PermissionHelper react to returns from activities it started, keyed by request
        // code.
        this.permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        try {
            // Permission Granted
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logError(TAG6, e);
        }
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {
        //Permission Pre Granted
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Shown when the library reports that an explanation is needed. Its "Request" button asks
        // for the permission again.
        AlertDialog alertDialog = buildPermissionDialog(permissionName);
        alertDialog.show();
    }

    @Override
    public void onNoPermissionNeeded() {
        // Permission Not Needed
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        // onPermissionReallyDeclined and onPermissionDeclined show the same toast text, taken from
        // a resource id.
        ActivityNavigator.showToast(PdfDetailActivityTest.this, getString(2132018153));
    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        ActivityNavigator.showToast(PdfDetailActivityTest.this, getString(2132018153));
    }


    private void fetchBroadcastFromServer() {
        try {
            // The module id, broadcast id and auth token are appended as path segments. A null id
            // is written as the text "null".
            String serverURL = "https://demo.example/api/broadcast/" + moduleId + '/' + broadcastId + '/' + ApplicationLoader.getInstance().getPreferences().getAuthToken();
            // Shows a loading message from app_loading while the request runs and tags log entries
            // with TAG6.
            ApiRequestTask reqTask = new ApiRequestTask(PdfDetailActivityTest.this, true, getString(R.string.app_loading), null, serverURL, 0, this.TAG6);
            reqTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(final String response) {
                    try {
                        // Responses that AppUtils.isValidResponse rejects are ignored without any
                        // message to the user.
                        if (AppUtils.isValidResponse(response)) {
                            parseResponseData(response);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logError(TAG6, e);
                    }
                }
            });
            reqTask.execute();
        } catch (Exception ex) {
            FirestoreLogger.logError(this.TAG6, ex);
        }
    }

    private void parseResponseData(String strResponse) {
        try {
            JSONObject jsonObject = new JSONObject(strResponse);
            // Converts the org.json object into a Gson JsonObject because ApiResponse.dataSetter
            // takes the Gson type.
            JsonObject response = AppUtils.toJsonObject(jsonObject);
            ApiResponse apiResponse = new ApiResponse();
            apiResponse.dataSetter(response);

            FirestoreLogger.logDebug(this.TAG6, "parseResponseData " + apiResponse.getData());

            // An empty data array is only logged. Saving still proceeds below and then simply
            // finds nothing to store.
            if (apiResponse.getData().equalsIgnoreCase("[]")) {
                FirestoreLogger.logDebug(this.TAG6, "Null completionListener listener detected");
            }

            if (AppUtils.isValidResponse(strResponse)) {
                // Passes the whole response back as text. saveAnnouncements parses it again and
                // splits it into its data and meta parts.
                saveAnnouncements(jsonObject.toString());
            }
        } catch (Exception ex) {
            FirestoreLogger.logError(this.TAG6, ex);
        }
    }

    private void saveAnnouncements(String response) {
        try {
            if (AppUtils.isValidResponse(response)) {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.dataSetter(JsonParser.parseString(response).getAsJsonObject());
                try {
                    // The data field holds a JSON array encoded as text, so it is parsed a second
                    // time here. If it is not an array, the inner catch logs the error and nothing
                    // is saved.
                    final JsonArray items = JsonParser.parseString(apiResponse.getData()).getAsJsonArray();
                    final ContentResolver resolver = ApplicationLoader.getAppContext().getContentResolver();

                    for (int i = 0; i < items.size(); i++) {
                        JsonObject broadcast = items.get(i).getAsJsonObject();
                        String type = "";
                        // A missing or JSON-null "Type" leaves type empty, and the item is then
                        // skipped.
                        if (broadcast.has("Type") && !broadcast.get("Type").isJsonNull()) {
                            type = broadcast.get("Type").getAsString();
                        }

                        if (!TextUtils.isEmpty(type)) {
                            int broadcastType = AppUtils.getBroadcastType(type);
                            // Only items whose mapped type is 0, 1, 2, 3, 4, 5, 6, 8 or 9 are
                            // saved. For example, an item that maps to 7 is skipped without a log
                            // entry.
                            if ((broadcastType == 8) ||
                                    (broadcastType == 0) ||
                                    (broadcastType == 1) ||
                                    (broadcastType == 2) ||
                                    (broadcastType == 4) ||
                                    (broadcastType == 3) ||
                                    (broadcastType == 5) ||
                                    (broadcastType == 6) ||
                                    (broadcastType == 9)) {
                                // Each saved item reports back through the listener, and only
                                // results that are Announcement instances go on to
                                // convertAnnouncement.
                                DortevexDataHelper.saveBroadcast(broadcast, resolver, new DatabaseListener() {
                                    @Override
                                    public void onCompleteAction(Object betObject) {
                                        if (betObject instanceof Announcement) {
                                            convertAnnouncement((Announcement) betObject, items.size());
                                        }
                                    }
                                });
                            }
                        }
                    }

                    // Meta is stored once for moduleId after the loop, whether or not any item was
                    // saved.
                    DortevexDataHelper.saveMeta(JsonParser.parseString(apiResponse.getMeta()).getAsJsonObject(), moduleId);
                } catch (Exception ex) {
                    FirestoreLogger.logError(this.TAG6, ex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadUniversalData() {
        // The intent values are copied first. The database row below may then override the counts
        // and flags.
        if (universal != null) {
            title = universal.getTitle();
            description = universal.getDescription();
            isLiked = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            isCommentEnabled = universal.getIsCommentEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            author = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            actionUrl = universal.getActionURL();

            // Every non-null FileInfo feeds the parallel lists, while only the entry at index 0
            // becomes the selected file. For example, files in en and hi give languages [en, hi]
            // and language en. If entry 0 is null, no file is selected.
            if(universal.getmArrayListFileInfo() != null) {

                ArrayList<FileInfo> mArrayListFileInfo = universal.getmArrayListFileInfo();
                if (mArrayListFileInfo != null) {
                    for (int index = 0; index < mArrayListFileInfo.size(); index++) {
                        FileInfo fileInfo = mArrayListFileInfo.get(index);
                        if (fileInfo != null) {
                            fileUrls.add(fileInfo.getRemoteURL());
                            filePaths.add(fileInfo.getRemoteURLPath());
                            fileSizes.add(fileInfo.getSize());
                            languages.add(fileInfo.getLanguage());
                            if(index == 0) {
                                fileId = fileInfo.getFileID();
                                localPath = fileInfo.getRemoteURLPath();
                                remoteUrl = fileInfo.getRemoteURL();
                                language = fileInfo.getLanguage();
                                fileSize = fileInfo.getSize();
                                thumbnailPath = fileInfo.getThumbnailURLPath();
                                thumbnailUrl = fileInfo.getThumbnailURL();
                                pageCount = fileInfo.getPageCount();
                                isFileRead = fileInfo.getIsRead();
                                fileName = fileInfo.getName();
                            }
                        }
                    }
                }
            }
            // Looks up the locally stored row for the same module and broadcast, newest _id first.
            // Its like count, view count, read flag and like flag replace the values taken from
            // the intent.
            String selection = "_moduleid=? AND _broadcastid=?";
            String[] args = new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)};
            String sortOrder = "_id DESC";
            Cursor cursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, selection, args, sortOrder);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    ArrayList<Universal> universals = Universal.retrieveFromDatabase(cursor);
                    if (universals.size() > 0) {
                        Universal universalItem = universals.get(0);
                        likeCount = universalItem.getLikeCount();
                        viewCount = universalItem.getViewCount();
                        isRead = universalItem.getIsRead();
                        isLiked = universalItem.getIsLike();
                    }
                }
                // The cursor is closed only when the query returned one. An empty cursor is closed
                // without being read.
                cursor.close();
            }

            // The views are filled only after both sources have been merged, so they show the
            // database values when a row exists.
            populateViews();
        }
    }

    private void bindViews() {
        sheetLayout = findViewById(R.id.sheetLayout);
        avatarView = findViewById(R.id.circleImageView);
        rootLayout = findViewById(R.id.rootLayout);
        swipeRefresh = findViewById(R.id.pdfSwipeRefresh);
        chipsContainer = findViewById(R.id.chipsContainer);
        chipsFlow = findViewById(R.id.chipsFlowLayout);
        // This view is looked up by a numeric resource id rather than by an R.id name.
        languageLabelView = findViewById(2131363167);
        downloadImage = findViewById(R.id.downloadImage);
        titleView = findViewById(R.id.titleTextView);
        authorView = findViewById(R.id.assignedTextView);
        dateView = findViewById(R.id.dateTextView);
        descriptionView = findViewById(R.id.descriptionTextView);
        viewCountView = findViewById(R.id.viewCountTextView);
        likeCountView = findViewById(R.id.likeCountTextView);
        pageCountView = findViewById(R.id.pageCountTextView);
        fileNameView = findViewById(R.id.fileNameTextView);
        thumbnailView = findViewById(R.id.thumbnailImageView);
        likeContainer = findViewById(R.id.detailLayout);
        bodyTextView = findViewById(R.id.bodyTextView);
        linkContainer = findViewById(R.id.linkLayout);
        scrollView = findViewById(R.id.scrollView);
        readMoreButton = findViewById(R.id.readMoreButton);
        footerLayout = findViewById(R.id.footerLayout);
        overlayView = findViewById(R.id.highlightView);
        context = PdfDetailActivityTest.this;
        // The user type is read from the stored preferences while the views are being bound.
        userType = ApplicationLoader.getInstance().getPreferences().getUserType();
        fab = findViewById(R.id.fab);
        ttsButton = findViewById(R.id.ttsButton);
        // Reads the description text at the moment of the click, so the bottom sheet speaks
        // whatever the view shows at that time.
        ttsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TtsBottomSheet bottomSheetDialog = TtsBottomSheet.Companion.newInstance(descriptionView.getText().toString());
                bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
            }
        });

        if (AppUtils.isTtsEnabled()) {
            fab.setVisibility(View.VISIBLE);
        }
        // The same FAB click alternates between expanding and collapsing, and isFabExpanded tracks
        // which one comes next.
        fab.setOnClickListener(this::onFabClick);
    }


    private void setupHeader() {
        // Body text comes from an HTML string resource rendered with Html.fromHtml.
        bodyTextView.setText(Html.fromHtml(getResources().getString(R.string.the_camera_will_show_errors_when_the_qr_code_within_it_is_not_centered_please_ensure_that_the_camera_is_properly_centered_to_enable_seamless_scanning_of_qr_codes)));
        // Sets up the toolbar with the category, the like state and the hide-stats flag.
        // populateViews makes the same call earlier with the values it has at that point.
        initUiOfCommonToolbar(category + "", isLiked, universal.getHideStatsView());
    }

    private void initListeners() {
        // Ripple is set before the click listeners, and the refresh listener is attached last.
        setupRipple();
        setupClickListeners();
        setToolBarOption();
        setupRefreshListener();
    }

    private void setupScrollListener() {
        // Runs once after the first layout pass, since it removes itself immediately, and shows
        // the overlay when the content is taller than the scroll viewport.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View childView = scrollView.getChildAt(0);
                if (childView.getHeight() > scrollView.getHeight()) {
                    overlayView.setVisibility(View.VISIBLE);
                    overlayView.setVisibility(View.VISIBLE);
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int deltaX, int deltaY) {
                // Each scroll re-evaluates whether more content lies above or below the visible
                // part.
                boolean canScrollUp = scrollView.canScrollVertically(-1);
                boolean canScrollDown = scrollView.canScrollVertically(1);
                overlayView.setVisibility(canScrollUp ? View.VISIBLE : View.GONE);
                // The last call decides the final visibility, so the overlay shows while content
                // remains below.
                overlayView.setVisibility(canScrollDown ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void setupRefreshColors() {
        // The refresh spinner cycles through these five colours.
        swipeRefresh.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED"));
    }

    private void setupRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh only fetches the view and seen counts through fetchDetails. It
                // does not reload the full broadcast.
                refreshData();
            }
        });
    }

    private void setupClickListeners() {
        try {
            // The toolbar like icon delegates to likeCountView so that both paths share one
            // toggle. Archived broadcasts ignore it.
            commonToolbarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(universal != null && universal.getIsArchived())
                            return;
                        likeCountView.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            toolbarSecondIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(universal != null && universal.getIsArchived())
                            return;

                        // Shows managed dialog 0, which leads to onCreateDialog. Activity calls
                        // onCreateDialog only the first time an id is shown, so the share report
                        // there runs once per activity instance.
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
                        // Opens the comment bottom sheet for this broadcast, passing true.
                        toggleBottomSheet(universal, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            likeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A view report is sent only for a non-archived broadcast that validViewCall
                    // accepts. isRead then becomes true so that repeat taps do not report again.
                    if (universal != null && !universal.getIsArchived()){
                        if (validViewCall(isRead)) {
                           BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getView(),"");
                            isRead = true;
                        }
                    }

                    // The view event is logged on every tap, archived or not.
                    EventTracker.logEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getView(), broadcastId, title));


                    if (!isDownloadStarted) {
                        openPdfViewer();
                    } else {
                        openPdfViewer();
                    }

                    // The server call's return value becomes the new file-read flag, so the next
                    // tap passes the updated state.
                    isFileRead = updateFileReadToApi(universal, fileId, fileName, isFileRead, "pdf");
                }
            });

            linkContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Temporarily points linkUrl at the broadcast link so that openWebLink opens
                    // it, then restores the previous value so readMoreButton keeps its action URL
                    // target.
                    String actionLink = linkUrl;
                    linkUrl = link;
                    openWebLink();
                    linkUrl = actionLink;
                    BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getLink(), "");
                }
            });


            likeCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(universal != null && universal.getIsArchived())
                            return;
                        // Liking adds one, for example "5" becomes "6", and stores _islike true
                        // with the new count in BroadcastContract2 through CacheManager. The icon
                        // then turns red and a like report and event are sent.
                        if (!isLiked) {
                            if (!AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(likeCount) + 1))) {
                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            }

                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universal.getModuleID());
                            values.put("_broadcastid", universal.getBroadcastID());
                            values.put("_islike", String.valueOf(true));
                            values.put("_likecount", likeCount);

                            CacheManager.getInstance2().saveValues(PdfDetailActivityTest.this, PdfDetailActivityTest.this.getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                            isLiked = true;
                            likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_like, 0, 0, 0);
                            likeCountView.setText(likeCount);
                            likeCountView.setTextColor(getResources().getColor(R.color.red_900));
                            BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                            EventTracker.logEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getLike(), broadcastId, title));
                            showEmojiLike(PdfDetailActivityTest.this, R.drawable.ic_red_like);
                        } else if (isLiked) {
                            if (!AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(likeCount) - 1))) {
                                // Unliking subtracts one but never goes below zero, so "0" stays
                                // "0".
                                likeCount = Integer.parseInt(likeCount) - 1 < 0 ? "0" : String.valueOf(Integer.parseInt(likeCount) - 1);
                            }

                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universal.getModuleID());
                            values.put("_broadcastid", universal.getBroadcastID());
                            values.put("_islike", String.valueOf(false));
                            values.put("_likecount", likeCount);

                            CacheManager.getInstance2().saveValues(PdfDetailActivityTest.this, PdfDetailActivityTest.this.getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                            isLiked = false;

                            likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_blue_like, 0, 0, 0);
                            likeCountView.setText(likeCount);
                            likeCountView.setTextColor(getResources().getColor(R.color.blue_500));

                            // Unliking reverts the earlier like report through undoAction. No
                            // EventTracker event is logged for it.
                            BroadcastReporter.undoAction(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                        }
                        // The toolbar icon, set from numeric drawable ids, follows the new like
                        // state.
                        if (isLiked) {
                            commonToolbarIcon.setImageResource(2131231243);
                        } else {
                            commonToolbarIcon.setImageResource(2131231244);
                        }
                        // Asks for the options menu to be rebuilt after the like state has
                        // changed.
                        supportInvalidateOptionsMenu();

                    } catch (Exception e) {
                        FirestoreLogger.logError(TAG6, e);
                    }
                }
            });


            downloadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A manual tap starts a download whether or not the file already exists.
                    downloadFileIfNeeded();
                }
            });

            toolbarBackIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.applyExitTransition(PdfDetailActivityTest.this);
                    onBackPressed();
                }
            });
            // Offline, only a toast is shown. The action-button report is sent in both cases.
            readMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showToast(PdfDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(PdfDetailActivityTest.this.getString(R.string.app_check_your_internet_connection)));
                        } else {
                            openWebLink();
                        }
                        BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getActionButtonClicked(), "");
                    } catch (Exception e) {
                        FirestoreLogger.logError(TAG6, e);
                    }
                }

            });


        } catch (Exception e) {
            FirestoreLogger.logError(TAG6, e);
        }
    }

    private void initPermissions() {
        try {
            this.permissionHelper = PermissionHelper.getInstance(PdfDetailActivityTest.this);
            final String documentPermission = "android.permission.WRITE_EXTERNAL_STORAGE";
            // Requests write access to external storage. The outcome arrives through the
            // OnPermissionCallback methods of this class.
            this.permissionHelper.setForceAccepting(false).request(documentPermission);
        } catch (Exception ex) {
            FirestoreLogger.logError(TAG6, ex);
        }
    }

    private void convertAnnouncement(final BaseBroadcast baseBroadcast, final int limit) {
        // The local variable shadows the field, so the activity's universal is not changed. The
        // copy holds the common properties, the comment text, the total comment count and the
        // recent comment.
        Universal universal = new Universal();
        Announcement announcement = (Announcement) baseBroadcast;

        universal.setCommonProperties(announcement);
        universal.setBroadcastComments(announcement.getBroadcastComments().toString());
        universal.setTotalBroadcastComments(announcement.getTotalBroadcastComments());
        universal.setRecentComment(announcement.getRecentComment());
    }

    /**
     * Toggles the FAB between its expanded and collapsed state.
     */
    private void onFabClick(View v) {
        if (isFabExpanded) {
            collapseFab();
        } else {
            expandFab();
        }
    }

    /**
     * Expands the FAB and shows micro animation.
     */
    private void expandFab() {
        isFabExpanded = true;

        // Turns the FAB by 45 degrees over 300 ms, with an overshoot at the end.
        fab.animate()
                .rotation(45f)
                .setDuration(300)
                .setInterpolator(new android.view.animation.OvershootInterpolator())
                .start();

        ttsButton.setVisibility(View.VISIBLE);
        // Shows the TTS button with a pop-in animation loaded from resources.
        Animation popIn = AnimationUtils.loadAnimation(context, com.application.ui.conversion.R.anim.micro_pop_in);
        ttsButton.startAnimation(popIn);

    }

    /**
     * Collapses the FAB and hides TTS button.
     */
    private void collapseFab() {
        isFabExpanded = false;

        fab.animate()
                .rotation(0f)
                .setDuration(300)
                .setInterpolator(new android.view.animation.OvershootInterpolator())
                .start();

        // Hides the TTS button at once, while only the FAB rotates back.
        ttsButton.setVisibility(View.GONE);

    }

    private void downloadFileIfNeeded() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // With no known local path, the remote URL is passed as the target path.
                if (TextUtils.isEmpty(localPath)) {
                    localPath = remoteUrl;
                }
                // Long.parseLong throws on a null or non-numeric fileSize. The catch below then
                // logs the error and no download starts.
                FileDownloadTask downloadTask = new FileDownloadTask(PdfDetailActivityTest.this, false, false,
                        remoteUrl, localPath, 4, Long.parseLong(fileSize), TAG6);
                downloadTask.execute();
                // The flag is set after execute, and the listener is attached after that.
                isDownloadStarted = true;
                downloadImage.setVisibility(View.VISIBLE);
                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {

                    @Override
                    public void onDownloadFinished(boolean isResult, String path) {
                        // Success hides the download icon only when a file actually exists at the
                        // returned path. Every other outcome keeps the icon and asks the user to
                        // download again.
                        isDownloadStarted = false;
                        if (isResult) {
                            localPath = path;
                            if (checkIfFileExists(localPath)) {
                                downloadImage.setVisibility(View.GONE);
                            } else {
                                downloadImage.setVisibility(View.VISIBLE);
                                ActivityNavigator.showToast(PdfDetailActivityTest.this,
                                        LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else {
                            downloadImage.setVisibility(View.VISIBLE);
                            ActivityNavigator.showToast(PdfDetailActivityTest.this,
                                    LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
            } else {
                // Offline, a message is shown and the icon stays visible so that the user can
                // retry.
                ActivityNavigator.showMessage(PdfDetailActivityTest.this,
                        LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(2132017731)));
                downloadImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            FirestoreLogger.logError(TAG6, ex);
        }
    }

    private void downloadPdfFile() {
        if (AppUtils.isNetworkAvailable()) {
            // Same target fallback as in downloadFileIfNeeded. This variant is used when a
            // language chip changes the selected file.
            if (TextUtils.isEmpty(localPath)) {
                localPath = remoteUrl;
            }
            FileDownloadTask downloadTask = new FileDownloadTask(PdfDetailActivityTest.this, false, false,
                    remoteUrl, localPath, 4, Long.parseLong(fileSize), TAG6);
            downloadTask.execute();
            // Unlike downloadFileIfNeeded, this method changes neither isDownloadStarted nor the
            // download icon.
            downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {

                @Override
                public void onDownloadFinished(boolean isResult, String path) {
                    if (isResult) {
                        localPath = path;
                        // After a successful download, the new language's file is marked as the
                        // default and the chips are highlighted again.
                        if (!TextUtils.isEmpty(localPath)) {
                            updateDefaultFileFlags();
                            highlightSelectedChip();
                        }
                    }
                }
            });
        } else {
            // Offline, a popup on rootLayout appears and the selection stays as selectFile left
            // it.
            AppUtils.showPopup(PdfDetailActivityTest.this, rootLayout,
                    LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)),
                    ImageStyle.ALERT);
        }
    }

    /**
     * The viewer opens only when the file exists at localPath. Otherwise a download starts unless
     * one is already running, and the viewer is not opened when it finishes; the user has to tap
     * again.
     */
    private void openPdfViewer() {
        try {
            if (checkIfFileExists(localPath)) {
                // The viewer receives the id, category, remote link, size and local path of the
                // selected file.
                Intent pdfIntent = createPdfViewerIntent();
                startActivity(pdfIntent);
                ActivityNavigator.applyEnterTransition(PdfDetailActivityTest.this);
            } else if (!isDownloadStarted) {
                downloadFileIfNeeded();
            }
        } catch (Exception e) {
            FirestoreLogger.logError(TAG6, e);
        }
    }

    private void openWebLink() {
        try {
            Intent linkIntent = new Intent(PdfDetailActivityTest.this, NewWebViewActivity.class);
            // The web view receives the category, module id, the title "open" and the current
            // linkUrl.
            linkIntent.putExtra("category", category);
            linkIntent.putExtra("moduleId", moduleId);
            linkIntent.putExtra("activityTitle", "open");
            linkIntent.putExtra("link", linkUrl);
            startActivity(linkIntent);
            ActivityNavigator.applyEnterTransition(PdfDetailActivityTest.this);
        } catch (Exception e) {
            FirestoreLogger.logError(TAG6, e);
        }
    }

    private void setupRipple() {
        try {
            setMaterialRippleOnView(downloadImage);
        } catch (Exception e) {
            // Failures to set up the ripple or the entrance animation are logged at debug level
            // only.
            FirestoreLogger.logDebug(TAG6, e.toString());
        }
    }

    private void animateEntrance() {
        try {
            // The detail card zooms in over 500 ms when the screen opens.
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .playOn(likeContainer);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG6, e.toString());
        }
    }

    private void populateViews() {
        // Any exception in this try block aborts the remaining steps, including the thumbnail,
        // markAsRead and the read report, and is then logged.
        try {
            initUiOfCommonToolbar(category, isLiked, universal.getHideStatsView());
            titleView.setText(title);
            descriptionView.setText(description);
            AppUtils.styleTextView(titleView);
            if (!TextUtils.isEmpty(likeCount)) {
                likeCountView.setText(AppUtils.formatCount(likeCount));
            }
            if (!TextUtils.isEmpty(viewCount)) {
                viewCountView.setText(AppUtils.formatCount(viewCount));
            }
            if (!TextUtils.isEmpty(author)) {
                // Shows only the part before the first "-". When that part has a colon, colons are
                // removed, the text is trimmed and runs of spaces are collapsed, so "Sent by:
                // Admin   Team - HQ" becomes "Sent by Admin Team". An author without "-" leaves
                // the view unchanged.
                if (author.contains("-")) {
                    String[] addressScreenPart = author.split("-");
                    if (addressScreenPart[0].contains(":")) {
                        addressScreenPart[0] = addressScreenPart[0].replace(":", "");
                        addressScreenPart[0] = (addressScreenPart[0].trim()).replaceAll("\\s+", " ");
                    }
                    authorView.setText(addressScreenPart[0].toString());
                }
            }
            if (!isFromOnboarding) {
                // The timestamp is in seconds and is scaled to milliseconds, so "100" becomes
                // 100000. Text that does not parse throws and aborts the rest of this method.
                long date = Long.parseLong(universal.getUnixTimestamp()) * 1000;
                String formattedDate = AppUtils.formatDate(date);
                dateView.setText(formattedDate);
                avatarView.setVisibility(View.VISIBLE);
                dateView.setVisibility(View.VISIBLE);
            } else {
                avatarView.setVisibility(View.GONE);
                dateView.setVisibility(View.GONE);
            }

            // The link row is hidden when the broadcast has no link.
            if (TextUtils.isEmpty(link)) {
                linkContainer.setVisibility(View.GONE);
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
            if (isLiked) {
                likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_like, 0, 0, 0);
                likeCountView.setTextColor(getResources().getColor(R.color.red_900));
                isLiked = true;
            }

            // Targeted notifications and broadcasts flagged to hide stats show neither the like
            // count nor the view count.
            if (category.equalsIgnoreCase("TargetedNotification")) {
                likeCountView.setVisibility(View.GONE);
                viewCountView.setVisibility(View.GONE);
            }

            if(universal.getHideStatsView()) {
                likeCountView.setVisibility(View.GONE);
                viewCountView.setVisibility(View.GONE);
            }

            // Chips appear only when there is more than one language, so a single file hides the
            // chips container.
            if (languages != null && languages.size() > 1) {
                buildLanguageChips(languages);
            } else {
                chipsContainer.setVisibility(View.GONE);
            }

            // Opening the screen starts a download when the selected file is not on disk and no
            // download is running.
            if (!checkIfFileExists(localPath) && !isDownloadStarted) {
                downloadFileIfNeeded();
            }

            if(!TextUtils.isEmpty(actionUrl)) {
                // Adds a 250 px bottom margin to the scroll view so that content is not covered by
                // the read-more button.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 250);
                scrollView.setLayoutParams(layoutParams);

                readMoreButton.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();

                // Converts 64 dp to pixels for the FAB's bottom margin, so at a density of 2.0 it
                // becomes 128 px.
                int marginPx = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        64,
                        fab.getResources().getDisplayMetrics()
                );
                params.bottomMargin = marginPx;
                fab.setLayoutParams(params);
                // "url@@Open form" gives linkUrl "url" and the label "Open form". "url@@" splits
                // to a single element because split drops trailing empty strings, so the label
                // falls back to "Read More".
                if (actionUrl.contains("@@")) {
                    String[] newLink = actionUrl.split("@@");
                    linkUrl = newLink[0];
                    readMoreButton.setText(newLink.length > 1 ? "" + newLink[1] : "Read More");
                } else {
                    linkUrl = actionUrl;
                    readMoreButton.setText("Read More");
                }
            } else {
                readMoreButton.setVisibility(View.GONE);
            }

            // Read from the first FileInfo again. A null or empty file list throws here and skips
            // everything below.
            String thumbnailPath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();

            // A thumbnail already on disk is shown directly. A null path only changes the scale
            // type. Otherwise Picasso loads the remote thumbnail URL.
            if (AppUtils.fileExists(thumbnailPath)) {
                Uri uri = Uri.parse(thumbnailPath);
                thumbnailView.setImageURI(uri);
                thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                if (thumbnailPath == null) {
                    thumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    Target imageTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            try {
                                FileInfo fileInfo = universal.getmArrayListFileInfo().get(0);
                                String path = fileInfo.getThumbnailURLPath();
                                AppUtils.setBitmapToView(bitmap, path, thumbnailView);
                                thumbnailView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logError(TAG6, e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            thumbnailView.setVisibility(View.VISIBLE);
                            // A failed thumbnail load shows the broadcast placeholder instead.
                            thumbnailView.setImageResource(R.drawable.ic_broadcast_holder);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    };
                    Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(imageTarget);
                    // Picasso holds targets only weakly, so the view tag keeps this one reachable
                    // until the load finishes.
                    thumbnailView.setTag(imageTarget);
                    thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
            markAsRead();

            supportInvalidateOptionsMenu();

            // The read report depends on the broadcast not being archived and on validReadCall,
            // while the read event below is logged each time the views are populated.
            if (universal != null && (!universal.getIsArchived() && validReadCall(isRead))) {
                BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
            }

            EventTracker.logEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));

            if (!isFromOnboarding) {
                // Onboarding launches get a fixed toolbar title instead of the module name.
                toolbarTitle.setText(AppUtils.getModuleName(moduleId));
            } else {
                toolbarTitle.setText("Onboarding Announcement");
            }

        } catch (Exception e) {
            FirestoreLogger.logError(TAG6, e);
        }
    }

    // Marks the file of the selected language as the default one for this broadcast
    private void updateDefaultFileFlags() {
        // The category picks the file table: "dortevex", "TargetedNotification", or the training
        // table for any other value.
        if (category.equalsIgnoreCase("dortevex")) {
            ContentValues newState = new ContentValues();
            // All files of the broadcast are first cleared and the matching language is then set.
            // Reversing the two updates would clear the new default as well.
            newState.put("_dortevex_file_is_default", "false");
            this.getContentResolver().update(DortevexFileContract.CONTENT_URI, newState, "_dortevex_id=?", new String[]{broadcastId});

            ContentValues defaultState = new ContentValues();
            defaultState.put("_dortevex_file_is_default", "true");
            this.getContentResolver().update(DortevexFileContract.CONTENT_URI, defaultState, "_dortevex_id=?  AND _dortevex_file_lang=?", new String[]{broadcastId, language});
        } else if (category.equalsIgnoreCase("TargetedNotification")) {
            ContentValues newState = new ContentValues();
            newState.put("_target_file_is_default", "false");
            this.getContentResolver().update(TargetFileContract.CONTENT_URI, newState, "_target_id=?", new String[]{broadcastId});

            ContentValues defaultState = new ContentValues();
            defaultState.put("_target_file_is_default", "true");
            this.getContentResolver().update(TargetFileContract.CONTENT_URI, defaultState, "_target_id=?  AND _target_file_lang=?", new String[]{broadcastId, language});
        } else {
            ContentValues newState = new ContentValues();
            newState.put("_training_file_is_default", "false");
            this.getContentResolver().update(TrainingFileContract.CONTENT_URI, newState, "_training_id=?", new String[]{broadcastId});

            ContentValues defaultState = new ContentValues();
            defaultState.put("_training_file_is_default", "true");
            this.getContentResolver().update(TrainingFileContract.CONTENT_URI, defaultState, "_training_id=?  AND _training_file_lang=?", new String[]{broadcastId, language});
        }
    }

    private void updateCounts(String viewCount, String seenCount) {

        // A null count is skipped. Only the "dortevex", "TargetedNotification" and "training"
        // categories write to the database, but the view text is updated for every category.
        if (viewCount != null) {
            ContentValues updateCountValues = new ContentValues();
            if (this.category.equalsIgnoreCase("dortevex")) {
                updateCountValues.put("_dortevex_view_count", viewCount);
                this.getContentResolver().update(DortevexContract.CONTENT_URI, updateCountValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (this.category.equalsIgnoreCase("TargetedNotification")) {
                updateCountValues.put("_target_view_count", viewCount);
                this.getContentResolver().update(TargetContract.CONTENT_URI, updateCountValues, "_target_id=?", new String[]{broadcastId});
            } else if (this.category.equalsIgnoreCase("training")) {
                updateCountValues.put("_training_view_count", viewCount);
                this.getContentResolver().update(TrainingContract.CONTENT_URI, updateCountValues, "_training_id=?", new String[]{broadcastId});
            }
            viewCountView.setText(viewCount);
        }

        if (seenCount != null) {
            ContentValues updateCountValues = new ContentValues();
            if (this.category.equalsIgnoreCase("dortevex")) {
                updateCountValues.put("_dortevex_seen_no", seenCount);
                this.getContentResolver().update(DortevexContract.CONTENT_URI, updateCountValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (this.category.equalsIgnoreCase("TargetedNotification")) {
                updateCountValues.put("_target_seen_no", seenCount);
                this.getContentResolver().update(TargetContract.CONTENT_URI, updateCountValues, "_target_id=?", new String[]{broadcastId});
            } else if (this.category.equalsIgnoreCase("training")) {
                updateCountValues.put("_training_seen_no", seenCount);
                this.getContentResolver().update(TrainingContract.CONTENT_URI, updateCountValues, "_training_id=?", new String[]{broadcastId});
            }
            // The seen count is written into likeCountView.
            likeCountView.setText(seenCount);
        }

    }

    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {

            try {
                //Retrieving data from intent
                category = intent.getStringExtra("category") + "";
                FirestoreLogger.logDebug(this.TAG6, "Line 306 -> Category: " + category);
                broadcastId = intent.getStringExtra("id");
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception ex) {
                    FirestoreLogger.logError(this.TAG6, ex);
                }


                if (intent.hasExtra("is_from_onboarding")) {
                    isFromOnboarding = intent.getBooleanExtra("is_from_onboarding", false);
                }

                // Broadcast object passed by the caller
                if (intent.hasExtra("universal_object")) {
                    // The ids carried in the parcel replace the "id" and "moduleId" extras read
                    // above.
                    universal = intent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    // Without a universal object the screen is closed.
                    finish();
                    ActivityNavigator.applyExitTransition(PdfDetailActivityTest.this);
                }

                if (intent.hasExtra("HomeScreen")) {
                    isFromHomeScreen = intent.getBooleanExtra("HomeScreen", false);
                }

                // The toolbar is initialised with the module id from the parcel, or with the extra
                // when no parcel was passed.
                initToolBar(moduleId);

                if (intent.hasExtra("comingfrom")) {
                    // When the launch carries a "comingfrom" code, it is passed with the module id
                    // and universal to MixPanel's screen-visit tracking.
                    int checkComingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, checkComingFrom);
                    }
                }
            } catch (Exception ex) {
                // Any failure while reading the extras closes the screen with the exit transition.
                FirestoreLogger.logError(this.TAG6, ex);
                finish();
                ActivityNavigator.applyExitTransition(PdfDetailActivityTest.this);
            }
        }
    }

    /**
     * When offline nothing is fetched and the spinner stops. Online, the counts callback clears it.
     */
    private void fetchDetails() {
        if (AppUtils.isNetworkAvailable()) {
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }

            // Fetches the counts for this broadcast and category. The callback saves them through
            // updateCounts and stops the spinner.
            DetailFetchTask detailFetchTask = new DetailFetchTask(PdfDetailActivityTest.this, broadcastId, category, TAG6);
            detailFetchTask.execute();
            detailFetchTask.setCountsListener(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String seenCount) {
                    updateCounts(viewCount, seenCount);
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    private void refreshData() {
        fetchDetails();
    }

    public ShareDialog createShareDialog() {
        // The share text is the title, then the description, then a fixed string resource,
        // separated by blank lines.
        String shareBody = title + "\n\n" + description + "\n\n\n" + getResources().getString(2132018442);
        // Builds a grid share dialog titled "Share To " with actions from getShareActions and a
        // limit taken from a resource id.
        ShareDialog shareDialog = getShareActions(new ShareDialog.ShareDialogBuilder(this)
                .grid()
                .title("Share To "), shareBody)
                .limit(2131427334)
                .build();
        return shareDialog;
    }

    public AlertDialog buildPermissionDialog(final String permissionName) {

        final AlertDialog alertDialog = new AlertDialog.Builder(PdfDetailActivityTest.this)
                .setTitle(getResources().getString(R.string.app_name) + " requires " + permissionName + " permission").create();

        // "Request" asks for the permission again through the helper after the explanation has
        // been shown.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                //Request Permission
                PdfDetailActivityTest.this.permissionHelper.requestAfterExplanation(permissionName);
            }
        });
        // Cancel has no listener, so pressing it only dismisses the dialog.
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), (DialogInterface.OnClickListener) null);
        return alertDialog;
    }

    private void selectFile(int position) {
        // Reads the same index from the parallel lists. The caller sets language, while fileId,
        // fileName and the thumbnail keep the values of the first file.
        remoteUrl = (String) fileUrls.get(position);
        localPath = (String) filePaths.get(position);
        fileSize = (String) fileSizes.get(position);
    }

    private void buildLanguageChips(final ArrayList languages) {

        chipsContainer.setVisibility(View.VISIBLE);
        // All chips share one layout-params object with 2 px margins.
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(2, 2, 2, 2);

        for (int i = 0; i < languages.size(); i++) {
            final ChipsLayout layout = new ChipsLayout(PdfDetailActivityTest.this);
            // The chip whose text matches the current language, ignoring case, starts out
            // highlighted.
            if (((String) languages.get(i)).equalsIgnoreCase(language)) {
                layout.setDrawable(R.drawable.b_selected_corner_grey_background);
            } else {
                layout.setDrawable(R.drawable.b_default_corner_grey_background);
            }
            layout.setText(((String) languages.get(i)));
            layout.setLayoutParams(params);
            final int position = i;
            layout.getChipLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the chip that is already selected does nothing. Any other chip
                    // selects its file and downloads it.
                    if (!((String) languages.get(position)).equalsIgnoreCase(language)) {
                        language = (String) (languages.get(position));
                        selectFile(position);
                        try {
                            downloadPdfFile();
                        } catch (Exception e) {
                            FirestoreLogger.logError(TAG6, e);
                        }
                    }


                }
            });
            // Chips are added in list order, so child i of chipsFlow matches languages entry i,
            // provided the flow has no other children. highlightSelectedChip relies on this.
            chipsFlow.addView(layout);
        }
    }

    private void highlightSelectedChip() {
        try {

            // Switches to the main thread before touching the chip views.
            ActivityNavigator.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    int selectedPosition = -1;
                    for (int i = 0; i < languages.size(); i++) {
                        if (language.equalsIgnoreCase((String) languages.get(i))) {
                            selectedPosition = i;
                            break;
                        }
                    }
                    // When no language matches, the chips are left as they are. Otherwise all are
                    // reset and the first match is highlighted.
                    if (selectedPosition != -1) {
                        for (int i = 0; i < languages.size(); i++) {
                            final ChipsLayout chip = (ChipsLayout) chipsFlow.getChildAt(i); // Loop through all ChipsLayout children
                            chip.setDrawable(R.drawable.b_default_corner_grey_background); // Deselect all chips
                        }
                        final ChipsLayout selectedChip = (ChipsLayout) chipsFlow.getChildAt(selectedPosition);
                        selectedChip.setDrawable(R.drawable.b_selected_corner_grey_background); // Highlight the selected one
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logError(TAG6, e);
        }
    }

    private void markAsRead() {
        try {
            ContentValues values = new ContentValues();
            // Stores the broadcast as read in BroadcastContract2 through CacheManager.
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);
            try {
                // Only an unread broadcast opened from a notification or the notification centre
                // adds one to the view count on screen, so "12" shows 13. Text that does not parse
                // is logged and the database write still happens.
                if (!(isRead) && (isFromNotification || isFromNotificationCenter)) {
                    if (!TextUtils.isEmpty(viewCount)) {
                        int count = Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                        viewCountView.setText(String.valueOf(count));
                    }
                }

            } catch (Exception ex) {
                FirestoreLogger.logError(TAG6, ex);
            }

            CacheManager.getInstance2().saveValues(PdfDetailActivityTest.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
        } catch (Exception ex) {
            FirestoreLogger.logError(TAG6, ex);
        }
    }

    public final Intent createPdfViewerIntent() {
        // Carries the selected file's remote link, size and local path together with the broadcast
        // id and category to the viewer.
        Intent intent = new Intent(PdfDetailActivityTest.this, PdfRendererActivityTest.class);
        FirestoreLogger.logDebug(this.TAG6, "Line 836 -> Category: " + category);
        intent.putExtra("id", broadcastId);
        intent.putExtra("category", category);
        intent.putExtra("filelink", remoteUrl);
        intent.putExtra("filesize", fileSize);
        intent.putExtra("path", localPath);
        return intent;
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {

        // The id argument is ignored. Every dialog request reports a share and logs a share event
        // before the dialog is built.
        BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, title));

        //Create a bottom sheet dialog
        ShareDialog shareActions = createShareDialog();
        return shareActions;
    }
}
