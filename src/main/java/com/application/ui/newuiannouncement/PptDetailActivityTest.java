/*
 * Shows the detail screen for one broadcast that carries a presentation file: it shows the text
 * and stats, downloads the file, opens it, and records likes, reads and views. onCreate binds the
 * views, reads the intent (including the parcelled Universal), copies that broadcast and its file
 * list into fields, and then overlays like and view data from the cached BroadcastContract2 row
 * before bindUi fills the screen. The fields are shared state that later listeners change in
 * place: remoteUrlPath becomes a local path after a download, isLiked and likeCount flip on like
 * clicks, and language, remoteUrl and fileSize change when a language chip is picked. The static
 * one-line helpers only read or write these fields on behalf of the anonymous listeners. bindViews
 * has to run before anything that touches views or context, and getIntentData has to run before
 * bindBroadcastData, because broadcast, moduleId and category come from the intent.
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

import com.application.R;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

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
import unnamed.ActivityNavigator;

/**
 * Uses members inherited from CommentSheetActivity (toolbarTitle, commonToolbarIcon,
 * toolbarSecondIcon, toolbarContainer, bottomSheetBehavior, isCommentEnabled and similar).
 * Implements OnPermissionCallback so that the storage permission request started in onCreate
 * reports back through the callbacks further down.
 */
public class PptDetailActivityTest extends CommentSheetActivity implements OnPermissionCallback {

    /**
     * Log tag passed to every FirestoreLogger call and to the network and download tasks, so their
     * logs can be traced to this screen.
     */
    public static final String TAG7 = "PptDetailActivityTest";
    /**
     * Static accessor so the anonymous listeners can log with the same tag.
     */
    public static String getLogTag() {
        return TAG7;
    }

    // Views
    public AppCompatTextView infoText;
    /**
     * Every view field is filled by findViewById in bindViews and stays null until then, so no
     * method that reads these fields may run before bindViews.
     */
    public AppCompatTextView fileNameText ;
    public AppCompatTextView titleText ;
    public AppCompatTextView viewCountText ;
    public AppCompatTextView likeCountText ;
    public AppCompatTextView senderText ;
    public AppCompatTextView pageCountText ;
    public AppCompatTextView descriptionText ;
    public AppCompatTextView dateText;
    public AppCompatTextView sizeText ;

    public CircleImageView dateIcon ;
    public FlowLayout chipsLayout ;
    public LinearLayout chipsContainer;
    public LinearLayout linkContainer ;
    public FrameLayout bottomContainer;
    public ShapeableImageView thumbnailImage ;
    public NestedScrollView scrollView;
    public SwipeRefreshLayout swipeRefresh ;
    public AppCompatImageView downloadButton ;

    public RelativeLayout fileCard ;
    public AppCompatButton actionButton;
    public FloatingActionButton fab;
    public ImageView fabMenuIcon;
    public FrameLayout  rootFrame;
    public View shadowView;


    // Data fields
    public boolean sharingEnabled = true;
    /**
     * Set first from the parcelled broadcast, then replaced by the cached database row in
     * bindBroadcastData, then flipped by each like click.
     */
    public boolean isLiked = false;
    /**
     * broadcastId and moduleId are read from intent extras first and then replaced by the IDs
     * inside the parcelled broadcast, so the parcel decides which row is queried and reported.
     */
    public String broadcastId, moduleId, title, description, link;
    public String userId ;
    public Intent intent;
    public Context context;
    /**
     * remoteUrlPath starts as the file's remote URL path (or remoteUrl if that is empty). After a
     * successful download it holds the local file path, which checkIfFileExists and FileOpener
     * then use.
     */
    public String remoteUrl ;
    public String thumbnailUrl ;
    public String remoteUrlPath ;
    public String thumbnailUrlPath ;
    public String fileId ;
    /**
     * Counts are kept as strings. The like handler turns likeCount into a number with
     * Integer.parseInt, so it has to hold plain digits for a like click to work.
     */
    public String language, by, sentDate, sentTime, viewCount, likeCount, pageCount ;
    public LinearLayout contentLayout ;
    public String category;
    /**
     * languages, remoteUrls, remoteUrlPaths and sizes are parallel lists filled in one loop, so
     * index i of each belongs to the same file. applyLanguageAt depends on that alignment.
     */
    public ArrayList<String> languages = new ArrayList<>();
    public ArrayList<String> remoteUrls = new ArrayList<>();
    public ArrayList<String> remoteUrlPaths = new ArrayList<>();
    public ArrayList<String> sizes = new ArrayList<>();
    public String fileSize;
    /**
     * When true, it triggers a server fetch in onCreate, the FCM event, a local view count bump in
     * markAsRead, and a MotherActivity launch when the user backs out.
     */
    public boolean fromNotification = false;
    public PermissionHelper permissionHelper ;
    public String fileName;
    /**
     * isRead controls the read and view reports and the view bump; isFileRead holds the result of
     * the last updateFileReadToApi call.
     */
    public boolean isRead, isFileRead ;
    /**
     * Checked together with the presence of the file: while it is true, neither bindUi nor the
     * file card click starts a download.
     */
    public boolean isFileOpening = false;
    /**
     * actionLink is the value openWebView sends as the "link" extra. bindUi derives it from
     * actionUrl, and the link container swaps it for a moment.
     */
    public String actionUrl, actionLink= "";
    /**
     * Starts as an empty Universal so getters called before the intent is read do not hit null.
     * getIntentData replaces it with the parcelled object.
     */
    public Universal broadcast = new Universal() ;
    public boolean fromHomeScreen, fromNotificationCenter ;
    public  boolean fromOnboarding = false;
    /**
     * Tracks whether the FAB menu is shown; openFabMenu and closeFabMenu flip it.
     */
    public boolean isFabOpen = false;

    /**
     * Asks the server for the latest data on this broadcast. onCreate calls this only when the
     * screen was opened from the home screen or a notification. A success response goes to
     * handleResponseData, which writes it to the database but does not rebind the views on screen.
     */
    private void fetchBroadcastDetails(){
        try {
            // The path is module ID, broadcast ID, then member ID. Because this is string
            // concatenation, a null ID becomes the text "null" in the path.
            String apiUrl = "https://api.example/api/broadcast/" + moduleId + "/" + broadcastId + "/" + ApplicationLoader.getInstance().getPreferences().getMemberId();


            ApiRequestTask apiRequestTask = new ApiRequestTask(this,true, this.getString(R.string.app_fetching_announcement_details), null, apiUrl,
                    0,TAG7);
            // The listener is attached before execute() so it is in place when the response
            // arrives.
            apiRequestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String output) {
                    try {
                        // A response that fails the success check is dropped without a message to
                        // the user.
                        if (AppUtils.isSuccessResponse(output)){
                            parseFetchedResponse(PptDetailActivityTest.this, output);
                        }
                    }catch (Exception e){
                        FirestoreLogger.logException(getLogTag(),e);
                    }
                }
            });
            apiRequestTask.execute();
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }
    /**
     * Static bridge so the anonymous response listener reaches the instance parser.
     */
    private static void parseFetchedResponse(final PptDetailActivityTest activity, String output){
        activity.handleResponseData(output);
    }
    /**
     * Copies the broadcast into fields, builds the per-file lists, then lets the cached row
     * override counts, read state and like state before bindUi runs. It relies on context, which
     * bindViews sets, and on broadcast, moduleId and broadcastId, which getIntentData sets.
     */
    private void bindBroadcastData(){
        if (broadcast != null) {
            title = broadcast.getTitle();
            description = broadcast.getDescription();
            isLiked = broadcast.getIsLike();
            sharingEnabled = broadcast.getIsSharingEnabled();
            isCommentEnabled = broadcast.getIsCommentEnabled();
            likeCount = broadcast.getLikeCount();
            viewCount = broadcast.getViewCount();
            link = broadcast.getLink();
            by = broadcast.getBy();
            sentDate = broadcast.getSentDate();
            sentTime = broadcast.getSentTime();
            isRead = broadcast.getIsRead();
            actionUrl = broadcast.getActionURL();
            // Each FileInfo is one language version of the same presentation.
            ArrayList<FileInfo> fileInfoList = broadcast.getmArrayListFileInfo();

            if (fileInfoList != null) {
                // Null entries are skipped, so the four lists stay aligned with each other but not
                // with fileInfoList. If entry 0 is null, the i == 0 branch never runs and the
                // single-file fields stay unset.
                for (int i = 0; i < fileInfoList.size(); i++) {
                    FileInfo fileInfo = fileInfoList.get(i);
                    if (fileInfo != null) {

                        //Add all the values of file to the file array list e.g - url path language etc
                        remoteUrls.add(fileInfo.getRemoteURL());
                        remoteUrlPaths.add(fileInfo.getRemoteURLPath());
                        sizes.add(fileInfo.getSize());
                        languages.add(fileInfo.getLanguage());

                        //select only first element from list
                        if (i == 0) {
                            fileId = fileInfo.getFileID();
                            remoteUrlPath = fileInfo.getRemoteURLPath();
                            remoteUrl = fileInfo.getRemoteURL();
                            language = fileInfo.getLanguage();
                            fileSize = fileInfo.getSize();
                            thumbnailUrlPath = fileInfo.getThumbnailURLPath();
                            thumbnailUrl = fileInfo.getThumbnailURL();
                            fileName = fileInfo.getName();
                            pageCount = fileInfo.getPageCount();
                            isFileRead = fileInfo.getIsRead();
                        }
                    }
                }
            }
            //Get total view count and like count from database
            Cursor cursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?",
                    new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
            // An empty or missing cursor leaves the values from the parcel in place.
            if (cursor != null && cursor.getCount() > 0) {
                ArrayList<Universal> broadcastList = Universal.retrieveFromDatabase(cursor);
                if (broadcastList.size() > 0) {
                    Universal mBroadcast = broadcastList.get(0);
                    likeCount = mBroadcast.getLikeCount();
                    viewCount = mBroadcast.getViewCount();
                    isRead = mBroadcast.getIsRead();
                    isLiked = mBroadcast.getIsLike();
                }
            }
            // The cursor is closed whether or not it had rows.
            if (cursor != null)
                cursor.close();
            // Filling the UI depends on the fields set above, so this call comes last.
            bindUi();
        }
    }

    /**
     * Looks up every view and wires the FAB and TTS menu. It also sets context and userId, which
     * later steps read.
     */
    private void bindViews(){
        contentLayout = findViewById(R.id.content);
        rootFrame = findViewById(R.id.container);
        dateIcon = findViewById(R.id.date_tag);
        swipeRefresh = findViewById(R.id.layout_views);
        chipsContainer = findViewById(R.id.language_container);
        chipsLayout = findViewById(R.id.chip_layout);

        sizeText = findViewById(R.id.meta);
        downloadButton = findViewById(R.id.download);
        titleText = findViewById(R.id.title);
        senderText = findViewById(R.id.by);
        dateText = findViewById(R.id.date);
        descriptionText = findViewById(R.id.description);
        viewCountText = findViewById(R.id.view_count);
        likeCountText = findViewById(R.id.like_count);
        pageCountText = findViewById(R.id.page_count);
        fileNameText = findViewById(R.id.file_name);

        thumbnailImage = findViewById(R.id.file_icon);
        fileCard = findViewById(R.id.file_container);
        infoText = findViewById(R.id.header);
        linkContainer = findViewById(R.id.link_container);
        scrollView = findViewById(R.id.scroll_view);
        actionButton = findViewById(R.id.action_button);
        bottomContainer = findViewById(R.id.comment_layout);
        shadowView = findViewById(R.id.view_shadow);

        // bindBroadcastData's content query and openFabMenu's animation load both use this field.
        context = this;
        userId = ApplicationLoader.getInstance().getPreferences().getUserId();
        fab = findViewById(R.id.fab_ppt_detail_activity);
        fabMenuIcon = findViewById(R.id.fab_menu_ppt);
        // The TTS sheet gets the description text as it is shown at the moment of the click.
        fabMenuIcon.setOnClickListener(v -> {
            TtsBottomSheet sheet = TtsBottomSheet.Companion.newInstance(  descriptionText.getText().toString());
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        });

        // The FAB is shown only when AppUtils.isAllowed() is true; otherwise it keeps its layout
        // visibility. Its click listener is attached either way.
        if(AppUtils.isAllowed()){
            fab.setVisibility(View.VISIBLE);
        }

        fab.setOnClickListener(v -> onFabClicked(v));
    }
    /**
     * Sets the HTML info banner and the common toolbar. bindUi calls the same toolbar setup
     * earlier, and this later call sets the final state.
     */
    private void setupHeader(){
        infoText.setText(Html.fromHtml(getResources().getString(R.string.app_information_content)));
        initUiOfCommonToolbar(category, isLiked,broadcast.getHideStatsView());
    }
    /**
     * Fills every view from the fields, decides which optional parts (date, link, chips, action
     * button, stats) appear, starts an automatic download if needed, then marks the broadcast read
     * and reports it. Everything is in one try, so an exception at any step skips all the steps
     * after it.
     */
    private void bindUi(){
        try {
            initUiOfCommonToolbar(category, isLiked,broadcast.getHideStatsView());

            //Bind Data from intent to UI
            titleText.setText(title);
            descriptionText.setText(description);
            AppUtils.applyMarquee(titleText);

            // An empty count leaves whatever text the layout had.
            if (!TextUtils.isEmpty(likeCount)) {
                likeCountText.setText(AppUtils.formatCount(likeCount));
            }

            if (!TextUtils.isEmpty(viewCount)) {
                viewCountText.setText(AppUtils.formatCount(viewCount));
            }

            // Keeps the part before the first "-" and, if it has a colon, removes colons and
            // collapses runs of spaces. Example: "From: Team  A - Ops" gives "From Team A". Text
            // without a colon is shown as split, spaces included.
            if (!TextUtils.isEmpty(by) && by.contains("-")) {
                String[] bySenderName = by.split("-");
                if (bySenderName[0].contains(":")) {
                    bySenderName[0] = bySenderName[0].replace(":", "");
                    bySenderName[0] = bySenderName[0].trim().replaceAll("\\s+", " ");
                }
                senderText.setText(bySenderName[0].toString());
            }
            //Bind Date icon and sent date
            final Universal universalBroadcast = broadcast;
            // For onboarding items the date row is hidden. Otherwise the Unix timestamp is parsed
            // as a long; a null or non-numeric value throws here, and the outer catch then skips
            // the rest of bindUi.
            if (!fromOnboarding) {
                String date = AppUtils.getTimeAgo(Long.parseLong(broadcast.getUnixTimestamp()));
                dateText.setText(date);
                dateIcon.setVisibility(View.VISIBLE);
                dateText.setVisibility(View.VISIBLE);
            } else {
                dateIcon.setVisibility(View.GONE);
                dateText.setVisibility(View.GONE);
            }


            // The link row is hidden only when there is no link; otherwise it keeps its layout
            // visibility.
            if(TextUtils.isEmpty(link))
                linkContainer.setVisibility(View.GONE);


            //Bind File name and page count (if available)
            if (!TextUtils.isEmpty(fileName)) {
                fileNameText.setText(fileName);

            } else {

                fileNameText.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(pageCount)) {
                pageCountText.setText(pageCount);
                pageCountText.setVisibility(View.GONE);
            } else {
                pageCountText.setVisibility(View.GONE);
            }


            // Only the liked state is styled here; the unliked look comes from the layout.
            if (isLiked) {
                likeCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_text_like_filled, 0, 0, 0);
                likeCountText.setTextColor(getResources().getColor(R.color.green_dortevex));
                isLiked = true;
            }

            // After getIntentData, category is text (a missing extra becomes "null"), so
            // equalsIgnoreCase can be called on it. Stats are hidden for TargetedNotification
            // items or when the broadcast asks to hide them.
            if(category.equalsIgnoreCase("TargetedNotification") ||
                    broadcast.getHideStatsView()){
                likeCountText.setVisibility(View.GONE);
                viewCountText.setVisibility(View.GONE);
            }

            // Chips appear only when there are at least two language versions. With a single file
            // the container is hidden.
            if (languages != null && languages.size() > 1) {
                addLanguageChips(languages);
            } else {
                chipsContainer.setVisibility(View.GONE);
            }


            // Opening the screen starts a download when the file is not yet on disk and no file is
            // being opened.
            if (!checkIfFileExists(remoteUrlPath) && !isFileOpening)
                downloadFileOnClick();

            // A non-empty action URL shows the action button. The scroll view gets a 250 px bottom
            // margin so the button does not cover content, and the FAB is raised 64 dp (for
            // example 128 px at a density of 2.0).
            if (!TextUtils.isEmpty(actionUrl)){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                params.setMargins(params.leftMargin,params.topMargin,params.rightMargin,250);
                scrollView.setLayoutParams(params);
                actionButton.setVisibility(View.VISIBLE);

                ViewGroup.MarginLayoutParams fabParams = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
                fabParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
                        fab.getResources().getDisplayMetrics());
                fab.setLayoutParams(fabParams);

                // actionUrl may have the form "target@@label", which gives actionLink "target" and
                // button text "label". Without "@@" the whole value is the link and the button
                // reads "Read More". A value ending in "@@" keeps its empty label.
                if (actionUrl.contains("@@")){
                    // Only the first two parts are used. For example, "a@@b@@c" gives actionLink
                    // "a" and the label "b".
                    String[] buttonData = actionUrl.split("@@", -1);
                    actionLink = buttonData[0];
                    actionButton.setText(""+buttonData[1]);
                }else {
                    actionLink = actionUrl;
                    actionButton.setText("Read More");
                }
            }else
                actionButton.setVisibility(View.GONE);

            // The read flag is written to the cache on every bind, whatever the current isRead
            // value is.
            markAsRead();

            // Rebuilds the options menu so it reflects the like state and counts bound above.
            supportInvalidateOptionsMenu();

            //Send read stats
            if (universalBroadcast != null && !universalBroadcast.getIsArchived()) {
                if (validReadCall(isRead)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId,
                            category,
                            Actions.getInstance().getRead(),"");
                }
            }

            // The read analytics event is sent on every bind, archived or not.
            EventTracker.track(EventTracker.buildEvent(moduleId,
                    category,
                    Actions.getInstance().getRead(),
                    broadcastId,
                    title));

            // The toolbar shows the module's name, or a fixed title for onboarding items.
            if (!fromOnboarding) {
                toolbarTitle.setText(AppUtils.findModuleName(moduleId));
            } else {
                toolbarTitle.setText("Onboarding Announcement");
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }

    /**
     * Zooms the file card in over 500 ms. Any failure is logged at debug level and does not stop
     * onCreate.
     */
    private void animateCardIn(){
        try{
            YoYo.with(Techniques.ZoomIn).duration(500).playOn(fileCard);
        }catch (Exception e){
            FirestoreLogger.logDebug(TAG7,e.toString());
        }
    }
    /**
     * Toggles the FAB menu using isFabOpen.
     */
    private void onFabClicked(View v) {
        if (isFabOpen) {
            closeFabMenu();
        } else {
            openFabMenu();
        }
    }

    /**
     * Rotates the FAB 45 degrees in 300 ms with overshoot and slides the TTS menu icon in. It
     * loads the animation through the context field, so bindViews must have run.
     */
    private void openFabMenu() {
        isFabOpen = true;

        // Rotate the FAB icon
        fab.animate()
                .rotation(45F)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();

        // Show menu icon and animate it
        fabMenuIcon.setVisibility(View.VISIBLE);


        Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);


        fabMenuIcon.startAnimation(slideUp);
    }

    /**
     * Rotates the FAB back to 0 degrees and hides the menu icon at once, with no exit animation.
     */
    private void closeFabMenu() {
        isFabOpen = false;

        // Rotate the FAB icon back
        fab.animate()
                .rotation(0F)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();

        fabMenuIcon.setVisibility(View.GONE);

    }

    /**
     * Adds one chip per language in list order, so chip i is child i of chipsLayout. highlightChip
     * depends on that when it calls getChildAt. All chips share one LayoutParams object with 2 px
     * margins.
     */
    private void addLanguageChips(final ArrayList<String> languages){
        chipsContainer.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2,2,2,2);

        for (int i = 0; i < languages.size(); i++) {
            ChipsLayout chipLayout = new ChipsLayout(this);
            // The chip whose language matches the current file's language (ignoring case) starts
            // out selected.
            if(languages.get(i).equalsIgnoreCase(language)){
                chipLayout.setDrawable(R.drawable.shape_chip_background_selected);
            }else {
                chipLayout.setDrawable(R.drawable.shape_chip_background_normal);
            }
            chipLayout.setText(languages.get(i));
            chipLayout.setLayoutParams(layoutParams);

            // The index is captured so each click handler refers to its own list entry.
            final int position = i;
            chipLayout.getChipLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on the language already selected does nothing. Otherwise the
                    // language field is updated, applyLanguageAt swaps in that file's URL, path
                    // and size, and downloadFileForView fetches it.
                    if (!languages.get(position).equalsIgnoreCase(getLanguage(PptDetailActivityTest.this))){
                        language = languages.get(position);
                        selectLanguage(PptDetailActivityTest.this,position);
                        try {
                            loadFileForView(PptDetailActivityTest.this);
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG7, e);
                        }
                    }
                }
            });
            chipsLayout.addView(chipLayout);
        }
    }
    /**
     * Select the file of the language at the given index*/
    private static void selectLanguage(final PptDetailActivityTest activity, int indexToSelect){
        activity.applyLanguageAt(indexToSelect);
    }
    /**
     * Apply Ripple effect on Views*/
    private void setupRipple(){
        try {
            setMaterialRippleOnView(downloadButton);
        }catch (Exception e){
            FirestoreLogger.logDebug(TAG7,e.toString());
        }
    }

    /**
     * Order matters: the click listeners use toolbar views set up earlier by initCommentUi and
     * getIntentData, and the refresh listener needs swipeRefresh from bindViews.
     */
    private void setupViews(){
        setupRipple();
        setupClickListeners();
        setToolBarOption();
        setupRefreshListener();
    }

    /**
     * Fetch counts from server and save to database
     * */
    private void fetchCounts(){
        if (AppUtils.isOnline()) {
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }
            DetailFetchTask countsTask = new DetailFetchTask(this, broadcastId, category, TAG7);
            countsTask.execute();
            countsTask.setCountsCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String view_count, String like_count) {
                    updateCounts(PptDetailActivityTest.this,view_count, like_count);
                    getSwipeRefresh(PptDetailActivityTest.this).setRefreshing(false);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }
    /**
     * Pull to refresh runs refreshFromServer, then reloadBroadcast, then fetchCounts.
     */
    private void setupRefreshListener(){
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFromServer(PptDetailActivityTest.this);
            }
        });
    }
    /**
     * Shows the shadow view while there is more content below the visible part of the scroll view.
     * The check runs once after the first layout and again on every scroll.
     */
    private void setupScrollListener(){

        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this check run only for the first layout pass.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Get the content view (child) and scrolling view dimensions
                int contentHeight = scrollView.getChildAt(0).getHeight();
                int scrollViewHeight = scrollView.getHeight();

                // Example: content 1800 px tall in a 1200 px viewport can scroll, so the shadow is
                // shown. Shorter content keeps the layout's visibility.
                if (contentHeight > scrollViewHeight) {
                    // Show shadow if content is scrollable
                    shadowView.setVisibility(View.VISIBLE);
                    shadowView.setVisibility(View.VISIBLE);
                }
            }
        });
        // In both branches the second setVisibility call wins, so the result depends only on
        // hasMoreContent. At the bottom, canScrollVertically(1) is false and the shadow is hidden.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Check if scrolled down
                boolean isScrolledDown = scrollView.canScrollVertically(-1);

                // Check if more content at the bottom
                boolean hasMoreContent = scrollView.canScrollVertically(1);

                // Update shadow visibility based on scrollability
                if (isScrolledDown) {
                    shadowView.setVisibility(View.VISIBLE);
                    shadowView.setVisibility(hasMoreContent ? View.VISIBLE : View.GONE); // Based on bottom
                } else {
                    shadowView.setVisibility(View.GONE);
                    shadowView.setVisibility(hasMoreContent  ? View.VISIBLE : View.GONE);
                }
            }
        });

    }

    /**
     * Gives the refresh spinner five colours to cycle through.
     */
    private void setupRefreshColors(){
        swipeRefresh.setColorSchemeColors(Color.parseColor("#FD3F1F"),Color.parseColor("#FFCD00"),Color.parseColor("#8F46AD"),Color.parseColor("#02B86B"),Color.parseColor("#008CED"));
    }

    /**Reload counts from server
     * update values in database and UI
     * */
    private static void refreshFromServer(final PptDetailActivityTest activity){
        activity.reloadBroadcast();
    }

    /**
     * A pull refresh reloads only the view and like counts, not the whole broadcast.
     */
    private void reloadBroadcast(){
        fetchCounts();
    }

    /**Set clicks listeners*/
    private void setupClickListeners(){
        try {


            // The toolbar like icon replays a click on likeCountText, so both entry points use one
            // like or unlike path. Archived items ignore the click.
            commonToolbarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (broadcast != null) {
                            if (broadcast.getIsArchived()) {
                                return;
                            }
                        }
                        getLikeCountText(PptDetailActivityTest.this).performClick();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // showDialog(0) reaches onCreateDialog below, which reports the share and builds the
            // share dialog. Archived items ignore the click.
            toolbarSecondIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (broadcast != null) {
                            if (broadcast.getIsArchived()) {
                                return;
                            }
                        }
                        showDialog(0);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // Opens the options bottom sheet with fromOptions set to true.
            toolbarContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        setShareBroadcast(PptDetailActivityTest.this,broadcast,true);
                    }catch (Exception e){
                            e.printStackTrace();
                        }
                }
            });


            //Download or open file in the relative container
            fileCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!checkIfFileExists(remoteUrlPath) && !isFileOpening) {
                            downloadFile(PptDetailActivityTest.this);
                        }else {

                            if (broadcast != null) {
                                // The view report goes out only for items that are not archived
                                // and when validViewCall allows it; isRead is then set so the same
                                // open does not report again.
                                if (!broadcast.getIsArchived() &&
                                        validViewCall(isRead)) {
                                    BroadcastReporter.updateBroadcastReport(getBroadcastId(PptDetailActivityTest.this),
                                            getModuleId(PptDetailActivityTest.this), getCategory(PptDetailActivityTest.this),
                                            Actions.getInstance().getView(),"");

                                    setRead(PptDetailActivityTest.this,true);
                                }
                            }

                            //Track view event
                            EventTracker.track(EventTracker.buildEvent(getModuleId(PptDetailActivityTest.this),
                                    getCategory(PptDetailActivityTest.this),
                                    Actions.getInstance().getView(),
                                    getBroadcastId(PptDetailActivityTest.this),
                                    getTitle(PptDetailActivityTest.this)));

                            // This branch is also reached while isFileOpening is true and the file
                            // is not yet on disk. In that case the download button is shown
                            // instead of opening the file.
                            if (checkIfFileExists(remoteUrlPath)) {
                                // FileOpener gets the local path, the presentation MIME type and a
                                // preferred package name to open it with.
                                FileOpener.openFile(PptDetailActivityTest.this, getRemoteUrlPath(PptDetailActivityTest.this), "application/vnd.ms-powerpoint","com.microsoft.office.officehubrow");
                            }else{
                                getDownloadButton(PptDetailActivityTest.this).setVisibility(View.VISIBLE);
                            }

                            // updateFileReadToApi, from the superclass, returns the new read flag,
                            // which is stored in isFileRead.
                            PptDetailActivityTest.setFileRead(PptDetailActivityTest.this,PptDetailActivityTest.this.updateFileReadToApi(getBroadcast(PptDetailActivityTest.this),
                                    getFileId(PptDetailActivityTest.this),getFileName(PptDetailActivityTest.this),
                                    isFileRead(PptDetailActivityTest.this),"ppt"));
                        }
                    }catch (Exception e){
                        FirestoreLogger.logException(getLogTag(),e);
                    }
                }
            });


            //Open link in web view
            linkContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the post's link, which openWebView reads from actionLink.
                    String actionTarget = actionLink;
                    actionLink = link;
                    openWebViewLink(PptDetailActivityTest.this);
                    // Putting the saved value back keeps the action button pointing at its own
                    // target after the link row has been used.
                    actionLink = actionTarget;
                    // The link report is sent after the web view is started, with no check for a
                    // connection.
                    BroadcastReporter.updateBroadcastReport(getBroadcastId(PptDetailActivityTest.this),getModuleId(PptDetailActivityTest.this),getCategory(PptDetailActivityTest.this),
                            Actions.getInstance().getLink(),"");
                }
            });

            //Like Announcement click listener and WS call and database entry
            likeCountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getBroadcast(PptDetailActivityTest.this) != null) {
                            if (getBroadcast(PptDetailActivityTest.this).getIsArchived()) {
                                return;
                            }
                        }

                        // Example: likeCount "9" becomes "10" unless AppUtils.isCountOutOfRange
                        // rejects "10". In that case the count stays the same, but the like is
                        // still saved and reported.
                        if (!isLiked(PptDetailActivityTest.this)) {
                            if (!AppUtils.isCountOutOfRange(String.valueOf(Integer.parseInt(getLikeCount(PptDetailActivityTest.this)) + 1))) {
                                setLikeCountValue(PptDetailActivityTest.this,String.valueOf(Integer.parseInt(getLikeCount(PptDetailActivityTest.this)) + 1));
                            }
                            //Update  tables
                            ContentValues value = new ContentValues();
                            // The row is keyed by module and broadcast ID, the same keys
                            // bindBroadcastData queries, so the next open shows this like.
                            value.put("_moduleid", getBroadcast(PptDetailActivityTest.this).getModuleID());
                            value.put("_broadcastid", getBroadcast(PptDetailActivityTest.this).getBroadcastID());
                            value.put("_islike", String.valueOf(true));
                            value.put("_likecount", getLikeCount(PptDetailActivityTest.this));
                            CacheManager.getInstance2().saveValues(PptDetailActivityTest.this, getContentResolver(), BroadcastContract2.CONTENT_URI, value,
                                    false, "", null);

                            setLiked(PptDetailActivityTest.this,true);
                            getLikeCountText(PptDetailActivityTest.this).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_text_like_filled, 0, 0, 0);
                            // The raw count is shown here without AppUtils.formatCount, unlike in
                            // bindUi.
                            getLikeCountText(PptDetailActivityTest.this).setText(getLikeCount(PptDetailActivityTest.this));
                            getLikeCountText(PptDetailActivityTest.this).setTextColor(getResources().getColor(R.color.green_dortevex));

                            BroadcastReporter.updateBroadcastReport(getBroadcastId(PptDetailActivityTest.this),getModuleId(PptDetailActivityTest.this),
                                    getCategory(PptDetailActivityTest.this),
                                    Actions.getInstance().getLike(),"");

                            EventTracker.track(EventTracker.buildEvent(getModuleId(PptDetailActivityTest.this),
                                    getCategory(PptDetailActivityTest.this),
                                    Actions.getInstance().getLike(),
                                    getBroadcastId(PptDetailActivityTest.this),
                                    getTitle(PptDetailActivityTest.this)));

                            showEmojiLike(PptDetailActivityTest.this, R.drawable.icon_text_like_filled);
                        } else {
                            //Update  tables
                            if (isLiked(PptDetailActivityTest.this)) {
                                // Unlike lowers the count and stops at zero. Example: "0" gives
                                // -1, which is clamped to "0".
                                if (!AppUtils.isCountOutOfRange(String.valueOf(Integer.parseInt(getLikeCount(PptDetailActivityTest.this)) - 1))) {
                                    setLikeCountValue(PptDetailActivityTest.this,
                                            String.valueOf(Integer.parseInt(getLikeCount(PptDetailActivityTest.this)) - 1 < 0 ? 0 : Integer.parseInt(getLikeCount(PptDetailActivityTest.this)) - 1));
                                }

                                ContentValues value = new ContentValues();
                                value.put("_moduleid", getBroadcast(PptDetailActivityTest.this).getModuleID());
                                value.put("_broadcastid", getBroadcast(PptDetailActivityTest.this).getBroadcastID());
                                value.put("_islike", String.valueOf(false));
                                value.put("_likecount", getLikeCount(PptDetailActivityTest.this));
                                CacheManager.getInstance2().saveValues(PptDetailActivityTest.this, getContentResolver(), BroadcastContract2.CONTENT_URI, value,
                                        false, "", null);
                            }

                            setLiked(PptDetailActivityTest.this,false);
                            getLikeCountText(PptDetailActivityTest.this).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_text_like, 0, 0, 0);
                            getLikeCountText(PptDetailActivityTest.this).setText(getLikeCount(PptDetailActivityTest.this));
                            getLikeCountText(PptDetailActivityTest.this).setTextColor(getResources().getColor(R.color.text));

                            // An unlike is sent with sendBroadcastStatistic, while a like goes
                            // through updateBroadcastReport.
                            BroadcastReporter.sendBroadcastStatistic(getBroadcastId(PptDetailActivityTest.this),getModuleId(PptDetailActivityTest.this),
                                    getCategory(PptDetailActivityTest.this),
                                    Actions.getInstance().getLike(),"");
                        }

                        // getLikeIcon and getUnlikeIcon both return commonToolbarIcon, so the same
                        // toolbar view gets the filled or outline image.
                        if(isLiked(PptDetailActivityTest.this)){
                            getLikeIcon(PptDetailActivityTest.this).setImageResource(R.drawable.icon_call_like_filled);
                        }else {
                            getUnlikeIcon(PptDetailActivityTest.this).setImageResource(R.drawable.icon_call_unlike);
                        }

                        supportInvalidateOptionsMenu();
                    }catch (Exception e){
                        FirestoreLogger.logException(getLogTag(),e);
                    }
                }
            });
            // A manual retry for a download that failed or was skipped.
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadFile(PptDetailActivityTest.this);
                }
            });
            // Finishes with the exit transition and then also runs the onBackPressed override.
            // That override may collapse an open comment sheet, or open MotherActivity when the
            // screen came from a notification.
            toolbarBackIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PptDetailActivityTest.this.finish();
                    ActivityNavigator.applyExitTransition(PptDetailActivityTest.this);
                    PptDetailActivityTest.this.onBackPressed();
                }
            });
            // Offline, it shows a connection message instead of opening the web view. The click is
            // reported either way.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!AppUtils.isOnline()) {
                            ActivityNavigator.showMessage(PptDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                        } else {
                            openWebViewLink(PptDetailActivityTest.this);
                        }

                        BroadcastReporter.updateBroadcastReport(getBroadcastId(PptDetailActivityTest.this),getModuleId(PptDetailActivityTest.this),getCategory(PptDetailActivityTest.this),
                                Actions.getInstance().getActionButtonClicked(),"");
                    }catch (Exception e){
                        FirestoreLogger.logException(getLogTag(),e);
                    }
                }
            });
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }
    /**
     * Copies the announcement's common properties and comment data into a new local Universal. The
     * cast needs an Announcement; the only caller checks instanceof first.
     */
    private void applyAnnouncement(BaseBroadcast broadcast, int size) {
        Universal universal = new Universal();
        Announcement announcement = (Announcement) broadcast;
        universal.setCommonProperties(announcement);
        universal.setBroadcastComments(announcement.getBroadcastComments().toString());
        universal.setTotalBroadcastComments(announcement.getTotalBroadcastComments());
        universal.setRecentComment(announcement.getRecentComment());

    }
    /**
     * Downloads the file for the current language. Offline, it shows the download button and an
     * error instead. fileSize is parsed as a long, so a null or non-numeric size throws before the
     * download starts, and the catch logs it.
     */
    private void downloadFileOnClick(){
        try{
            if (AppUtils.isOnline()) {
                // With no path, the remote URL is used as the path.
                if (TextUtils.isEmpty(remoteUrlPath))
                    remoteUrlPath = remoteUrl;

                final FileDownloadTask fileDownloader = new FileDownloadTask(this, false, false, remoteUrl, remoteUrlPath, 5, Long.parseLong(fileSize),TAG7);
                fileDownloader.execute();

                // The download button stays visible while the download runs and is hidden only
                // once the downloaded file is found on disk.
                downloadButton.setVisibility(View.VISIBLE);

                fileDownloader.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onResult(boolean status, String filePath) {
                        if (status) {
                            // From here on remoteUrlPath is the local file, so later existence
                            // checks and FileOpener use the download.
                            remoteUrlPath = filePath;

                            if (checkIfFileExists(remoteUrlPath)) {
                                downloadButton.setVisibility(View.GONE);
                            } else {
                                downloadButton.setVisibility(View.VISIBLE);
                                ActivityNavigator.showMessage(PptDetailActivityTest.this,LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.please_download_again_by_clicking_download)));
                            }
                        } else {
                            downloadButton.setVisibility(View.VISIBLE);
                            ActivityNavigator.showMessage(PptDetailActivityTest.this,LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.please_download_again_by_clicking_download)));

                        }
                    }
                });
            }
            else{
                downloadButton.setVisibility(View.VISIBLE);
                ActivityNavigator.showError(this,LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.please_download_again)));
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }

    /**
     * Static bridges used by the click and chip listeners to reach the instance download, view and
     * count methods.
     */
    private static void downloadFile(PptDetailActivityTest activity){
        activity.downloadFileOnClick();
    }
    private static void loadFileForView(PptDetailActivityTest activity){
        activity.downloadFileForView();
    }
    private static void updateCounts(PptDetailActivityTest activity, String view, String like){
        activity.applyCounts(view,like);
    }
    /**
     * The chip variant of the download. It does not touch the download button. On success it
     * stores the local path, marks this language's file as default, moves the chip highlight and
     * shows the file name. A failed download changes nothing and shows no message.
     */
    private void downloadFileForView(){
        if (AppUtils.isOnline()){
            if (TextUtils.isEmpty(remoteUrlPath))
                remoteUrlPath = remoteUrl;

            final FileDownloadTask fileDownloader = new FileDownloadTask(this, false, false, remoteUrl, remoteUrlPath, 5, Long.parseLong(fileSize),TAG7);
            fileDownloader.execute();
            fileDownloader.setDownloadListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onResult(boolean status, String filePath) {

                    if (status ){
                        remoteUrlPath = filePath;

                        if (!TextUtils.isEmpty(getRemoteUrlPath(PptDetailActivityTest.this))){

                            markDefaultFile(PptDetailActivityTest.this);
                            highlightSelectedChip(PptDetailActivityTest.this);
                            // The name shown is taken from the local path, not from
                            // FileInfo.getName().
                            getFileNameText(PptDetailActivityTest.this).setText(AppUtils.getFileName(getRemoteUrlPath(PptDetailActivityTest.this)));

                        }

                    }
                }
            });
        }
        else
        {
            AppUtils.showPopup(PptDetailActivityTest.this, rootFrame, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), ImageStyle.ALERT);
        }
    }
    //Open link in web view activity
    private void openWebView(){
        try {
            Intent intent = new Intent(PptDetailActivityTest.this, NewWebViewActivity.class);
            intent.putExtra("category",category);
            intent.putExtra("moduleId",moduleId);
            intent.putExtra("activityTitle","open");
            intent.putExtra("link",actionLink);
            PptDetailActivityTest.this.startActivity(intent);
            ActivityNavigator.applyEnterTransition(PptDetailActivityTest.this);
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }

    private static void openWebViewLink(final PptDetailActivityTest activity){
        activity.openWebView();
    }

    private static void highlightSelectedChip(final PptDetailActivityTest activity){
        activity.highlightChip();
    }
    /**
     * No work is needed here: onCreate has already read the intent.
     */
    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionPreGranted(String s) {

    }

    /**
     * Reads the intent extras again after the grant. It does not rebind the UI, so the screen
     * keeps what onCreate drew.
     */
    @Override
    public void onPermissionGranted(String[] strings) {
        try{
            //proceed with initialisation process
            getIntentData();
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }

    /**
     * Shows the explanation dialog, whose Request button asks again.
     */
    @Override
    public void onPermissionNeedExplanation(String s) {
        createPermissionDialog(s).show();
    }

    @Override
    public void onPermissionReallyDeclined(String s) {
        // A permanent decline and a plain decline both show the same message.
        ActivityNavigator.showMessage(PptDetailActivityTest.this,getString(R.string.app_permission_feature));
    }

    @Override
    public void onPermissionDeclined(String[] strings) {
        ActivityNavigator.showMessage(PptDetailActivityTest.this,getString(R.string.app_permission_feature));
    }


    /**
     * Creates the PermissionHelper stored in the field. onActivityResult,
     * onRequestPermissionsResult and the dialog's Request button all use that field, so they need
     * this call to have succeeded. With forced accepting off, a decline does not trigger another
     * request.
     */
    private void requestStoragePermission(){
        try {
            permissionHelper = PermissionHelper.getInstance(PptDetailActivityTest.this);
            permissionHelper.setForceAccepting(false).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }

    /**
     * Build custom permission dialog*/
    public AlertDialog createPermissionDialog(final String permission){
        AlertDialog builder = new AlertDialog.Builder(PptDetailActivityTest.this).setTitle(getResources().getString(R.string.app_name) +" requires "+ permission +" permission").create();
        //positive click
        builder.setButton(AlertDialog.BUTTON_POSITIVE,"Request",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which){
                permissionHelper.request(permission);
            }
        });
        builder.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), (DialogInterface.OnClickListener) null);

        return builder;
    }

    /**
     * Build share dialog*/
    public ShareDialog createShareDialog(){
        String message = title + "\n\n" + description +"\n\n\n"+getResources().getString(R.string.app_share_desc);
        ShareDialog shareDialog = getShareActions(new ShareDialog.ShareDialogBuilder(PptDetailActivityTest.this).withDefaultOptions().setTitle("Share To "),message).setLayoutRes(R.layout.sharedialoglayout)
                .build();
        return shareDialog;
    }

    /**
     * Runs when showDialog(0) is called. The platform's managed dialogs call onCreateDialog only
     * the first time for an id, so the share report and event fire when the dialog is created, not
     * on every later show.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        BroadcastReporter.updateBroadcastReport(broadcastId,moduleId,category,
                Actions.getInstance().getShare(),"");
        EventTracker.track(EventTracker.buildEvent(moduleId,
                category,
                Actions.getInstance().getShare(),
                broadcastId,
                title));
        return createShareDialog();
    }

    /**
     * Static bridge that opens or closes the bottom sheet for this broadcast.
     */
    private static void setShareBroadcast(final PptDetailActivityTest activity, final Universal broadcast, boolean mFromOptions) {
        activity.toggleBottomSheet(broadcast, mFromOptions);
    }

    /**
     * Passes results to the permission helper, which needs to see returns from the settings
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        permissionHelper.onActivityForResult(requestCode);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    permissionHelper.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * An expanded comment sheet is collapsed instead of leaving the screen. Otherwise the screen
     * closes, and a screen opened from a notification first starts MotherActivity so the user
     * lands inside the app.
     */
    @Override
    public void onBackPressed() {
        try {

            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                commentSheetView.setVisibility(View.GONE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                super.onBackPressed();
                if (fromNotification)
                    startActivity(new Intent(this, MotherActivity.class));

                finish();
                ActivityNavigator.applyExitTransition(PptDetailActivityTest.this);

            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }

    }

    /**
     * Setup order: views first, then comment UI, intent extras, broadcast data and UI binding, an
     * optional server refresh, the permission request, then header, listeners, scroll shadow,
     * animation and refresh colours. Everything after setSecurity is in one try, so an exception
     * skips every later step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newpptdetails);

        setSecurity();

        try{
            bindViews();
            initCommentUi();
            getIntentData();
            bindBroadcastData();
            // Only these entry points fetch fresh details from the server; other openings use the
            // parcelled data and the cache.
            if (fromHomeScreen || fromNotification)
                fetchBroadcastDetails();

            requestStoragePermission();
            setupHeader();
            setupViews();
            setupScrollListener();
            animateCardIn();
            setupRefreshColors();
            // The bottom sheet is toggled with fromOptions false; the options path passes true.
            toggleBottomSheet(broadcast,false);
            if (MixPanel.getInstance() != null) {

                // The FCM event is logged only for notification opens. The Open event and the
                // click event are logged on every open when MixPanel is available.
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - FCM Clicked",
                            AppUtils.findModuleName(broadcast.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - Open", null, null,
                        null, "", null, null, null, null, null, null, null,
                        broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - Open",
                        AppUtils.findModuleName(broadcast.getModuleID()), null);

                MixPanel.getInstance().broadcast_click_event(broadcast.getTitle(),
                        AppUtils.findModuleName(broadcast.getModuleID()));
            }
        }catch (Exception e) {
            FirestoreLogger.logException(TAG7,e);
        }
    }

    /**
     * Static accessors and setters for the anonymous listeners. Each one only reads or writes the
     * named field.
     */
    private static SwipeRefreshLayout getSwipeRefresh(final PptDetailActivityTest activity){
        return activity.swipeRefresh;
    }
    private static FlowLayout getChipsLayout(final PptDetailActivityTest activity){
        return activity.chipsLayout;
    }

    private static boolean isLiked(final PptDetailActivityTest activity){
        return activity.isLiked;
    }
    private static boolean isFileRead(final PptDetailActivityTest activity){
        return activity.isFileRead;
    }
    private static String getRemoteUrlPath(final PptDetailActivityTest activity){
        return activity.remoteUrlPath;
    }
    private static String getLikeCount(final PptDetailActivityTest activity){
        return activity.likeCount;
    }
    private static String getBroadcastId (final PptDetailActivityTest activity){
        return activity.broadcastId;
    }
    private static String getFileId (final PptDetailActivityTest activity){
        return activity.fileId;
    }
    private static String getFileName (final PptDetailActivityTest activity){
        return activity.fileName;
    }
    private static String getCategory (final PptDetailActivityTest activity){
        return activity.category;
    }
    private static ArrayList getLanguages (final PptDetailActivityTest activity){
        return activity.languages;
    }
    private static Universal getBroadcast (final PptDetailActivityTest activity){
        return activity.broadcast;
    }
    private static String getModuleId (final PptDetailActivityTest activity){
        return activity.moduleId;
    }
    private static String getTitle (final PptDetailActivityTest activity){
        return activity.title;
    }
    private static String getLanguage (final PptDetailActivityTest activity){
        return activity.language;
    }
    private static AppCompatTextView getFileNameText (final PptDetailActivityTest activity){
        return activity.fileNameText;
    }
    private static AppCompatTextView getLikeCountText (final PptDetailActivityTest activity){
        return activity.likeCountText;
    }
    private static AppCompatImageView getDownloadButton (final PptDetailActivityTest activity){
        return activity.downloadButton;
    }
    /**
     * Both icon accessors return the same toolbar view.
     */
    private static ImageView getLikeIcon (final PptDetailActivityTest activity){
        return activity.commonToolbarIcon;
    }
    private static ImageView getUnlikeIcon (final PptDetailActivityTest activity){
        return activity.commonToolbarIcon;
    }

    /**
     * Static bridge to the default-file update in the database.
     */
    private static void markDefaultFile(final PptDetailActivityTest activity){
        activity.updateDefaultFileFlags();
    }

    private static void setRead(final PptDetailActivityTest activity,boolean read){
        activity.isRead = read;
    }

    private static void setLiked(final PptDetailActivityTest activity,boolean liked){
        activity.isLiked = liked;
    }

    private static void setLikeCountValue(final PptDetailActivityTest activity,String count){
        activity.likeCount = count;
    }
    private static void setFileRead(final PptDetailActivityTest activity,boolean read){
        activity.isFileRead = read;
    }


    /**
     * Runs on the main thread because it is called from the download callback. It finds the first
     * language equal to the current one, ignoring case, resets every chip, then selects that chip.
     * If nothing matches, the chips are left as they are.
     */
    private void highlightChip(){
        try{
            ActivityNavigator.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    int selectedIndex = -1;

                    for (int i = 0; i < getLanguages(PptDetailActivityTest.this).size(); i++) {
                        if (getLanguage(PptDetailActivityTest.this).equalsIgnoreCase((String) getLanguages(PptDetailActivityTest.this).get(i))){
                            selectedIndex  = i;
                            break;
                        }
                    }

                    if (selectedIndex != -1) {

                        for (int j = 0; j < getLanguages(PptDetailActivityTest.this).size(); j++) {
                            // Chip j is child j because addLanguageChips added them in list order.
                            ChipsLayout chipLayout = (ChipsLayout) getChipsLayout(PptDetailActivityTest.this).getChildAt(j);
                            chipLayout.setDrawable(R.drawable.shape_chip_background_normal);
                        }

                        ChipsLayout chipLayout = (ChipsLayout) getChipsLayout(PptDetailActivityTest.this).getChildAt(selectedIndex);
                        chipLayout.setDrawable(R.drawable.shape_chip_background_selected);

                    }
                }
            });
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }
    /**
     * Reads the entry extras. A missing "universal_object" finishes the screen, but this method
     * and onCreate keep running after finish(). Any exception also finishes the screen and logs
     * it.
     */
    private void getIntentData(){
        intent = getIntent();
        if (intent != null) {
            try{
                broadcastId = intent.getStringExtra("id");
                // The "" prefix turns a missing category into the text "null" instead of null, so
                // equalsIgnoreCase calls on category work.
                category = ""+intent.getStringExtra("category");
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                try {
                    moduleId = intent.getStringExtra("moduleId");
                }catch (Exception e){
                    FirestoreLogger.logException(TAG7,e);
                }

                if (intent.hasExtra("is_from_onboarding")) {
                    fromOnboarding = intent.getBooleanExtra("is_from_onboarding", false);
                }

                // The parcelled broadcast is the source of truth for the IDs and replaces the "id"
                // and "moduleId" extras.
                if (intent.hasExtra("universal_object")){
                    broadcast = intent.getParcelableExtra("universal_object");
                    broadcastId = broadcast.getBroadcastID();
                    moduleId = broadcast.getModuleID();
                }  else {
                    finish();
                    ActivityNavigator.applyExitTransition(PptDetailActivityTest.this);
                }

                if(intent.hasExtra("HomeScreen")) {
                    fromHomeScreen = intent.getBooleanExtra("HomeScreen", false);
                }

                // Sets up the toolbar for this module. The toolbar views used by
                // setupClickListeners and bindUi depend on it.
                initToolBar(moduleId);

                // The screen visit is logged with the entry code only when "comingfrom" is
                // present.
                if (intent.hasExtra("comingfrom")) {
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, broadcast, comingFrom);
                    }
                }

            }catch (Exception e){
                FirestoreLogger.logException(TAG7,e);
                finish();
                ActivityNavigator.applyExitTransition(PptDetailActivityTest.this);
            }

        }
    }

    /**
     * Writes _isread true for this broadcast to the cache on every call. For an unread item opened
     * from a notification or the notification centre, it also shows the view count one higher on
     * screen only; that bump is not saved.
     */
    private void markAsRead(){
        try{
            ContentValues markRead = new ContentValues();
            markRead.put("_isread", String.valueOf(true));
            markRead.put("_broadcastid", broadcastId);
            markRead.put("_moduleid", moduleId);

            try {
                if(!isRead && (fromNotification || fromNotificationCenter) && !TextUtils.isEmpty(viewCount)) {
                    // Example: viewCount "41" shows 42. A formatted value that is not plain digits
                    // makes parseInt throw; that is logged, and the read flag is still saved.
                    int viewIncrement = Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                    viewCountText.setText(String.valueOf(viewIncrement));
                }

            }catch (Exception e){
                FirestoreLogger.logException(TAG7,e);
            }

            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, markRead,
                    false, "", null);

        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }

    /**
     * Two-step update: first clear the default flag on every file of this broadcast, then set it
     * on the file whose language matches. Swapping the steps would clear the flag just set.
     * "dortevex" and "TargetedNotification" have their own tables; any other category, including
     * the text "null", goes to the training table.
     */
    private void updateDefaultFileFlags(){

        // Category matching ignores case, so "Dortevex" also uses the dortevex file table.
        if(category.equalsIgnoreCase("dortevex")) {
            //Set Default Flag
            ContentValues cv = new ContentValues();
            cv.put("_dortevex_file_is_default", "false");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, cv, "_dortevex_id=?",
                    new String[]{broadcastId});

            ContentValues cv1 = new ContentValues();
            cv1.put("_dortevex_file_is_default", "true");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, cv1, "_dortevex_id=?  AND _dortevex_file_lang=?",
                    new String[]{broadcastId,language});
        }else if(category.equalsIgnoreCase("TargetedNotification")) {
            //Set Default Flag
            ContentValues cv = new ContentValues();
            cv.put("_target_file_is_default", "false");
            getContentResolver().update(TargetFileContract.CONTENT_URI, cv, "_target_id=?",
                    new String[]{broadcastId});

            ContentValues cv1 = new ContentValues();
            cv1.put("_target_file_is_default", "true");
            getContentResolver().update(TargetFileContract.CONTENT_URI, cv1, "_target_id=?  AND _target_file_lang=?",
                    new String[]{broadcastId,language});
        }else {
            //Set Default Flag
            ContentValues cv = new ContentValues();
            cv.put("_training_file_is_default", "false");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, cv, "_training_id=?",
                    new String[]{broadcastId});

            ContentValues cv1 = new ContentValues();
            cv1.put("_training_file_is_default", "true");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, cv1, "_training_id=?  AND _training_file_lang=?",
                    new String[]{broadcastId,language});
        }

    }

    /**
     * Save fetched counts to database and show them
     * */
    private void applyCounts(String views, String seenCount){
        // A null argument skips both its database write and its view update. A category other than
        // the three named ones updates only the views, unlike updateDefaultFileFlags, which falls
        // back to the training table.
        if (views != null) {
            ContentValues cv = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                cv.put("_dortevex_view_count", views);
                getContentResolver().update(DortevexContract.CONTENT_URI, cv, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                cv.put("_target_view_count", views);
                getContentResolver().update(TargetContract.CONTENT_URI, cv, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                cv.put("_training_view_count", views);
                getContentResolver().update(TrainingContract.CONTENT_URI, cv, "_training_id=?", new String[]{broadcastId});
            }
            viewCountText.setText(views);
        }
        // The second value from DetailFetchTask is the like count; it goes into the seen-number
        // column and the like count view.
        if (seenCount != null) {
            ContentValues cv = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                cv.put("_dortevex_seen_no", seenCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, cv, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                cv.put("_target_seen_no", seenCount);
                getContentResolver().update(TargetContract.CONTENT_URI, cv, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                cv.put("_training_seen_no", seenCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, cv, "_training_id=?", new String[]{broadcastId});
            }
            likeCountText.setText(seenCount);
        }
    }

    /**
     * Reads the three parallel lists at the same index, so they must be aligned, and an index
     * outside their size throws. fileId, fileName and the thumbnail fields stay those of the first
     * file.
     */
    private void applyLanguageAt(int position){
        remoteUrl = remoteUrls.get(position);
        remoteUrlPath = remoteUrlPaths.get(position);
        fileSize = sizes.get(position);
    }

    /**
     * Parses the raw response. Invalid JSON throws in the JSONObject constructor and is logged. An
     * empty data array is logged, and success responses are passed on to be saved.
     */
    private void handleResponseData(String jsonDetails){
        try {
            JSONObject json = new JSONObject(jsonDetails);
            JsonObject object = AppUtils.toJsonObject(json);
            ApiResponse apiResponse = new ApiResponse();
            apiResponse.dataSetter(object);
            FirestoreLogger.logDebug(TAG7, "parseResponseData " + apiResponse.getData());
            if (apiResponse.getData().equalsIgnoreCase("[]")) {
                FirestoreLogger.logDebug(TAG7, "Null completionListener listener detected");
            }
            if (AppUtils.isSuccessResponse(jsonDetails)){

                saveResponseToDatabase(json.toString());

            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }

    /**
     * Save response to Database
     * */
    private void saveResponseToDatabase(String jsonDetails) {
        try {

            if (AppUtils.isSuccessResponse(jsonDetails)) {
                JsonObject json = JsonParser.parseString(jsonDetails).getAsJsonObject();
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.dataSetter(json);
                try {
                    //Parse response which is in Json array form

                    final JsonArray jsonArray = JsonParser.parseString(apiResponse.getData()).getAsJsonArray();
                    final ContentResolver contentResolver = ApplicationLoader.getAppContext().getContentResolver();

                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jObject = jsonArray.get(i).getAsJsonObject();
                        // Stays empty when "Type" is missing or JSON null, and such items are
                        // skipped.
                        String type = "";
                        if(jObject.has("Type")){
                            if(!jObject.get("Type").isJsonNull()){
                                type = jObject.get("Type").getAsString();
                            }
                        }
                        if (!TextUtils.isEmpty(type)){
                            int messageCode = AppUtils.getFileTypeCode(type);
                            // Only items whose type code is 0 to 6, 8 or 9 are saved; code 7 and
                            // any other code are skipped.
                            if (messageCode == 8 || messageCode == 0
                                    || messageCode == 1 || messageCode == 2
                                    || messageCode == 4 || messageCode == 3
                                    || messageCode == 5 || messageCode == 6
                                    || messageCode == 9){

                                DortevexDataHelper.saveAnnouncement(jObject, contentResolver, new DatabaseListener() {
                                    @Override
                                    public void onCompleteAction(Object response) {
                                        if (response instanceof Announcement) {
                                            // The callback passes the announcement and the size of
                                            // the whole array.
                                            applyAnnouncement((Announcement) response, jsonArray.size());
                                        }
                                    }
                                });
                            }
                        }
                    }
                    // The meta object is parsed and saved even when no item in the array was
                    // saved.
                    JsonObject jObjectMeta = JsonParser.parseString(apiResponse.getMeta()).getAsJsonObject();
                    DortevexDataHelper.saveBroadcastOptions(jObjectMeta,moduleId);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG7, e);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Logs the screen view on every resume, including returns from the file viewer or the web
     * view.
     */
    @Override
    public void onResume() {
        super.onResume();
        try{
            ScreenTracker.trackScreen("Ppt Detail", this);
        }catch (Exception e){
            FirestoreLogger.logException(TAG7,e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
