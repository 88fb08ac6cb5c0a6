/*
 * Base activity that shows a broadcast's comments in a bottom sheet, with a toolbar badge for the
 * count and an input row for posting. initCommentUi and initToolBar look up the views every other
 * method uses, so they must run after the layout is set. The two toggleBottomSheet overloads fill
 * the shared CommentAdapter, one from comments stored in the content provider and one from the
 * bulk-comments endpoint through fetchComments. On the notification path a
 * PaginationScrollListener calls loadCommentPage to append further pages. SendCommentClickListener
 * and UpdateCommentUiRunnable read and update the package-visible fields, including totComments,
 * after a post; updateFileReadToApi separately marks a file as read.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.BulkComment;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.DortevexComment;
import com.application.beans.Universal;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.BroadcastSyncManager;
import unnamed.CommentAdapter;
import unnamed.FileContract;
import unnamed.FirestoreLogger;
import unnamed.PaginationScrollListener;
import unnamed.ToolbarHelper;

public abstract class BaseCommentActivity extends BaseActivity2 {

    /**
     * Log tag for every log call here, also handed to the listener and runnable classes through
     * getTag(); it holds TextDetailActivity's simple name, not this class's.
     */
    private static final String TAG = TextDetailActivity.class.getSimpleName();

    protected Toolbar mToolBar;

    protected LinearLayout bottom_sheet;

    protected View bottom_sheet_background;
    protected CommentAdapter commentsItemAdapter;
    protected AppCompatEditText item_comment_et_comment;
    protected AppCompatTextView mToolBarTitleTv;
    protected AppCompatTextView toolbarCommentBadgeTv;

    protected AppCompatTextView tv_comment_count;
    protected LinearLayout dortevex_bottomsheet_ll;
    protected RecyclerView dortevex_bottomsheet_comment_rv;

    protected AppCompatImageView iv_close_comments_bottomsheet;

    protected RelativeLayout toolbarCommentRl;
    protected ImageView mToolBarBackIv;

    protected ImageView toolbarShareIv;
    protected ImageView toolbarLikeIv;

    protected ImageView iv_SendComment;

    private int PAGE_START = 1;

    /**
     * Page number for the first server fetch, reset to 1 on each toggleBottomSheet(Universal,
     * boolean) call; later pages take their number from the scroll listener instead.
     */
    private int pageOffset = 1;

    /**
     * Read by initUiOfCommonToolbar to show or hide the toolbar's comment button, so it has to be
     * set before that call.
     */
    protected boolean isCommentEnable = false;


    protected BottomSheetBehavior sheetBehavior;

    /**
     * Cleared before a page is appended and set whenever a fetched page or first load holds no
     * comments.
     */
    private boolean isLoading;
    private boolean isCommentsDataAvailable = true;
    /**
     * Returned to the scroll listener each time it asks isLastPage().
     */
    private boolean mIsLastPage = false;

    /**
     * Kept so addPaginationListener can detach the previous listener before attaching a new one.
     */
    private RecyclerView.OnScrollListener paginationScrollListener;

    /**
     * Number shown in the sheet's count view; package-private so UpdateCommentUiRunnable can raise
     * it by one after a post.
     */
    int totComments = 0;


    public static String getTag() {
        return TAG;
    }

    /**
     * Builds a one-entry bulk request for this broadcast and returns the comments the server sends
     * back, flattened into one list, without touching the adapter. When universal is null or
     * comments are disabled no request is made and the list is empty; a failed response or an
     * unparsable body also gives an empty list.
     */
    public final ArrayList<DortevexComment> fetchComments(Universal universal, int pageOffset) {
        ArrayList<DortevexComment> dortevexCommentArrayList = new ArrayList<>();

        try {
            JsonArray jsonArray = new JsonArray();

            JsonObject jsonObject;

            if (universal != null && universal.getIsCommentEnabled()) {
                jsonObject = new JsonObject();

                jsonObject.addProperty("ModuleID", universal.getModuleID());
                jsonObject.addProperty("BroadcastID", universal.getBroadcastID());
                jsonObject.addProperty("page", pageOffset);
                jsonObject.addProperty("Timestamp", "");

                // The createdAt of the last locally held comment becomes the Timestamp;
                // String.valueOf turns a null createdAt into the text "null", which the check
                // below rejects so the empty default stays.
                List<DortevexComment> dortevexCommentList = universal.getBroadcastComments();
                if (!dortevexCommentList.isEmpty()) {
                    String timestamp = String.valueOf(dortevexCommentList.get(dortevexCommentList.size() - 1).getCreatedAt());
                    if (!TextUtils.isEmpty(timestamp) && !timestamp.equalsIgnoreCase("null")) {
                        jsonObject.addProperty("Timestamp", timestamp);
                    }
                }

                jsonArray.add(jsonObject);
            }

            if (jsonArray.size() > 0) {
                String response = BroadcastSyncManager.fetchBulkComments(jsonArray);

                boolean isSuccess = AppUtils.isSuccessResponse(response);

                // A failed response shows the connectivity message and then falls through to
                // return the empty list.
                if (!isSuccess) {
                    ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                }

                if (isSuccess) {

                    JsonObject dataSet = new JsonObject();

                    if (!TextUtils.isEmpty(response)) {

                        try {
                            // A body that is not a JSON object leaves dataSet empty, so the data
                            // check below fails and nothing is added.
                            JsonElement jsonElement = JsonParser.parseString(response);
                            dataSet = jsonElement.getAsJsonObject();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (dataSet.has("data") && !dataSet.get("data").isJsonNull()) {

                        // Each data entry is a BulkComment whose broadcast comments are a JSON
                        // array encoded as a string, so it is parsed a second time; for example,
                        // two entries with 3 and 4 comments give 7 comments in that order.
                        JsonArray jsonArray1 = dataSet.getAsJsonArray("data");

                        for (int i = 0; i < jsonArray1.size(); i++) {
                            BulkComment bulkComment = new BulkComment();
                            try {
                                bulkComment.dataSetter(jsonArray1.get(i).getAsJsonObject());

                                JsonArray jsonArray2 = JsonParser.parseString(bulkComment.getBroadcastComments()).getAsJsonArray();

                                for (int j = 0; j < jsonArray2.size(); j++) {
                                    DortevexComment dortevexComment = new DortevexComment();
                                    dortevexComment.dataSetter(jsonArray2.get(j).getAsJsonObject());

                                    dortevexCommentArrayList.add(dortevexComment);
                                }
                            } catch (Exception e) {

                                // A bad entry is logged and skipped; comments already added from
                                // it stay in the list, and later entries are still read.
                                FirestoreLogger.logException(TAG, e);

                            }
                        }

                    }
                }
            }

        } catch (Exception e) {

            // Any other failure is logged, and whatever was collected up to that point is
            // returned.
            FirestoreLogger.logException(TAG, e);

        }

        return dortevexCommentArrayList;
    }


    // Loads one page of comments and appends it to the adapter
    public final void loadCommentPage(Universal universal, int pageOffset) {
        // Sends the same request as fetchComments, but with the page number from the scroll
        // listener, and writes the result into the adapter instead of returning it.
        ArrayList<DortevexComment> dortevexCommentArrayList = new ArrayList<>();

        try {
            JsonArray jsonArray = new JsonArray();

            JsonObject jsonObject;

            if (universal != null && universal.getIsCommentEnabled()) {
                jsonObject = new JsonObject();

                jsonObject.addProperty("ModuleID", universal.getModuleID());
                jsonObject.addProperty("BroadcastID", universal.getBroadcastID());
                jsonObject.addProperty("page", pageOffset);
                FirestoreLogger.logDebug(TAG, " PageOffset " + pageOffset);
                jsonObject.addProperty("Timestamp", "");

                List<DortevexComment> dortevexCommentList = universal.getBroadcastComments();
                if (!dortevexCommentList.isEmpty()) {
                    String timestamp = String.valueOf(dortevexCommentList.get(dortevexCommentList.size() - 1).getCreatedAt());
                    if (!TextUtils.isEmpty(timestamp) && !timestamp.equalsIgnoreCase("null")) {
                        jsonObject.addProperty("Timestamp", timestamp);
                    }
                }

                jsonArray.add(jsonObject);
            }

            if (jsonArray.size() > 0) {
                String response = BroadcastSyncManager.fetchBulkComments(jsonArray);

                boolean isSuccess = AppUtils.isSuccessResponse(response);

                if (!isSuccess) {
                    ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                }

                if (isSuccess) {

                    JsonObject dataSet = new JsonObject();

                    if (!TextUtils.isEmpty(response)) {
                        try {
                            JsonElement jsonElement = JsonParser.parseString(response);
                            dataSet = jsonElement.getAsJsonObject();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (dataSet.has("data") && !dataSet.get("data").isJsonNull()) {

                        JsonArray jsonArray1 = dataSet.getAsJsonArray("data");

                        for (int i = 0; i < jsonArray1.size(); i++) {
                            BulkComment bulkComment = new BulkComment();
                            try {
                                bulkComment.dataSetter(jsonArray1.get(i).getAsJsonObject());

                                JsonArray jsonArray2 = JsonParser.parseString(bulkComment.getBroadcastComments()).getAsJsonArray();

                                for (int j = 0; j < jsonArray2.size(); j++) {
                                    DortevexComment dortevexComment = new DortevexComment();
                                    dortevexComment.dataSetter(jsonArray2.get(j).getAsJsonObject());

                                    dortevexCommentArrayList.add(dortevexComment);
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);

                            }
                        }

                    }
                }
                // Reached whether or not the request succeeded, so a failed page appends nothing
                // and leaves the footer off; the adapter is untouched only when no request was
                // built.
                commentsItemAdapter.disableFooter();

                isLoading = false;
                commentsItemAdapter.appendComments(dortevexCommentArrayList);
                commentsItemAdapter.notifyDataSetChanged();

                // The footer comes back only when this page had comments; for example, a page of 0
                // leaves it off and sets isLoading.
                if (dortevexCommentArrayList.size() > 0) {
                    commentsItemAdapter.enableFooter();
                } else {
                    isLoading = true;
                }
            }

        } catch (Exception e) {

            FirestoreLogger.logException(TAG, e);

        }
    }


    /**
     * Needs the LinearLayoutManager set in initCommentUi. With an empty list
     * findLastVisibleItemPosition gives -1 (NO_POSITION) and numItems - 1 is also -1, so the
     * result is true.
     */
    public final boolean isLastItemVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) dortevex_bottomsheet_comment_rv.getLayoutManager();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        int numItems = dortevex_bottomsheet_comment_rv.getAdapter().getItemCount();

        FirestoreLogger.logDebug(TAG, "lastItemPosition: " + lastItemPosition + " numItems " + (commentsItemAdapter.getItemCount() - 1));

        return lastItemPosition >= (numItems - 1);
    }

    /**
     * Detaching the stored listener first keeps at most one on the list, so one scroll cannot
     * trigger two page loads; the new listener reads mIsLastPage at the time it is asked.
     */
    public final void addPaginationListener(final Universal universal,  ArrayList<DortevexComment> dortevexCommentArrayList) {
        if (paginationScrollListener != null) {
            dortevex_bottomsheet_comment_rv.removeOnScrollListener(paginationScrollListener);
        }
        paginationScrollListener = new PaginationScrollListener(dortevex_bottomsheet_comment_rv) {

            @Override
            public boolean isLastPage() {
                return mIsLastPage;
            }

            @Override
            public void onLoadMore(int offset, int count) {

                // The offset supplied by PaginationScrollListener is passed on unchanged as the
                // request's page number.
                FirestoreLogger.logDebug(TAG, " OFFSET ->  " + offset);
                FirestoreLogger.logDebug(TAG, " count ->  " + count);

                // The listener is replaced every time the notification path of toggleBottomSheet runs.
                loadCommentPage(universal, offset);

            }

        };
        dortevex_bottomsheet_comment_rv.addOnScrollListener(paginationScrollListener);
    }

    /**
     * Looks up every comment-sheet view and wires the adapter and bottom-sheet behavior; the other
     * methods dereference these fields, so this runs after the layout is set and before them. An
     * exception part way through is only logged and leaves the later fields null.
     */
    public void initCommentUi() {
        try {

            toolbarCommentBadgeTv = findViewById(R.id.toolbarCommentBadgeTv);
            AppUtils.checkView(toolbarCommentBadgeTv);

            toolbarCommentRl = findViewById(R.id.toolbarCommentRl);

            bottom_sheet_background = findViewById(R.id.bottom_sheet_background);
            bottom_sheet = findViewById(R.id.bottom_sheet);

            dortevex_bottomsheet_ll = findViewById(R.id.dortevex_bottomsheet_ll);

            iv_close_comments_bottomsheet = findViewById(R.id.iv_close_comments_bottomsheet);

            item_comment_et_comment = findViewById(R.id.item_comment_et_comment);
            item_comment_et_comment.setHint(LanguagesKeySet.getInstance().getApp_discussion_forum_type_your_comment("Type your comment"));
            iv_SendComment = findViewById(R.id.item_comment_iv_sendcommentBtn);

            tv_comment_count = findViewById(R.id.tv_comment_count);
            dortevex_bottomsheet_comment_rv = findViewById(R.id.dortevex_bottomsheet_comment_rv);
            // The list gets a LinearLayoutManager, which isLastItemVisible casts to.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            dortevex_bottomsheet_comment_rv.setLayoutManager(layoutManager);
            commentsItemAdapter = new CommentAdapter(this);
            dortevex_bottomsheet_comment_rv.setAdapter(commentsItemAdapter);
            commentsItemAdapter.notifyDataSetChanged();

            sheetBehavior = BottomSheetBehavior.from(bottom_sheet);
            // With dragging off, the sheet changes state only through the close button and
            // toggleBottomSheet(Universal, boolean).
            sheetBehavior.setDraggable(false);

            iv_close_comments_bottomsheet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing collapses the sheet and hides bottom_sheet_background as well.
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    bottom_sheet_background.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {

            FirestoreLogger.logException(TAG, e);

        }
    }

    /**
     * Titles the toolbar with the module's display name from AppUtils.findModuleName and installs
     * it as the action bar before ToolbarHelper fills its menu. It also caches the back, share and
     * like icons that initUiOfCommonToolbar changes.
     */
    public void initToolBar(String mModuleID) {
        try {

            FirestoreLogger.logDebug(TAG, "Toolbar mModuleID: " + mModuleID + " :: " + AppUtils.findModuleName(mModuleID));

            mToolBar = findViewById(R.id.toolbar);
            mToolBarTitleTv = findViewById(R.id.toolbar_title_tv);
            mToolBarTitleTv.setText(AppUtils.findModuleName(mModuleID));

            mToolBarBackIv = findViewById(R.id.toolbar_back_iv);
            toolbarShareIv = findViewById(R.id.toolbarShareIv);
            toolbarLikeIv = findViewById(R.id.toolbarLikeIv);

            setSupportActionBar(mToolBar);

            ToolbarHelper.setupMenu(this, mToolBar.getMenu());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);

        }
    }

    /**
     * Depends on initCommentUi (toolbarCommentRl), initToolBar (like and share icons) and
     * isCommentEnable being set first. Share is always hidden; like is hidden for the
     * TargetedNotification module, matched ignoring case, or when fromTargetNotification is true,
     * and otherwise shows the filled or outline icon chosen by isLike. A null mModuleID throws
     * inside the try and is logged, leaving like at its previous visibility.
     */
    public void initUiOfCommonToolbar(String mModuleID, boolean isLike, boolean fromTargetNotification) {

        try {
            toolbarCommentRl.setVisibility(isCommentEnable ? View.VISIBLE : View.GONE);

            if (isLike) {
                toolbarLikeIv.setImageDrawable(ToolbarHelper.getDrawable(this, R.drawable.ic_toolbar_like));
            } else {
                toolbarLikeIv.setImageDrawable(ToolbarHelper.getDrawable(this, R.drawable.ic_toolbar_like_outline));
            }

            toolbarShareIv.setVisibility(View.GONE);
            if (mModuleID.equalsIgnoreCase("TargetedNotification") || fromTargetNotification) {
                toolbarLikeIv.setVisibility(View.GONE);
            } else {
                toolbarLikeIv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * mObjBroadcast is read before the try, so a null one throws to the caller. The count shows
     * totComments as it stands, so callers set it first. Archived broadcasts hide the input row,
     * so nothing can be sent; otherwise a new SendCommentClickListener replaces the button's
     * previous one.
     */
    public void setCommentSendEditText(Universal mObjBroadcast) {

        String mModuleID = mObjBroadcast.getModuleID();
        String mBroadcastID = mObjBroadcast.getBroadcastID();
        boolean isArchived = mObjBroadcast.getIsArchived();
        try {
            tv_comment_count.setText(String.valueOf(totComments));

            if (isArchived) {
                dortevex_bottomsheet_ll.setVisibility(View.GONE);
            } else {
                dortevex_bottomsheet_ll.setVisibility(View.VISIBLE);

                //Send Comment Click Button
                iv_SendComment.setOnClickListener(new SendCommentClickListener(this, mObjBroadcast, mModuleID, mBroadcastID));
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Posts to the UI thread, so callers on any thread can use it. The badge shows the number and
     * is hidden at zero: 3 shows "3", while 0 sets the text to "0" but hides the view.
     */
    public void showBadgeCount(int totalComments) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    toolbarCommentBadgeTv.setText(String.valueOf(totalComments));
                    toolbarCommentBadgeTv.setVisibility(totalComments > 0 ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);

                }
            }
        });
    }

    /**
     * Fills the sheet from stored comments rather than the server: the broadcast reloads its list
     * through the content resolver, and that list sets the badge, adapter and count. The scroll to
     * the last index has its own try, so a failure there still lets the count update. The sheet's
     * state is not changed here.
     */
    public void toggleBottomSheet(Universal mObjBroadcast) {

        try {

            mObjBroadcast.setBroadcastCommentsFromDatabase(getContentResolver());

            ArrayList<DortevexComment> dortevexComments = mObjBroadcast.getBroadcastComments();

            showBadgeCount(dortevexComments.size());

            commentsItemAdapter.setComments(dortevexComments, true);
            try {
                dortevex_bottomsheet_comment_rv.scrollToPosition(dortevexComments.size() - 1);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);

            }

            totComments = dortevexComments.size();
            tv_comment_count.setText(String.valueOf(totComments));

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shorthand for the full overload with tabsType "1".
     */
    public boolean updateFileReadToApi(Universal mObjBroadcast, String mFileID, String mFileName, boolean isConnect, String mType) {
        return updateFileReadToApi(mObjBroadcast, mFileID, mFileName, isConnect, mType, "1");
    }

    /**
     * Returns true whenever mFileID is non-empty and nothing throws, even when the broadcast is
     * null or archived and nothing is recorded; an empty or null ID returns false at once. For a
     * live broadcast the view statistic is sent only when validViewCall(isConnect) allows it,
     * while the read flag and analytics are written regardless.
     */
    public boolean updateFileReadToApi(Universal mObjBroadcast, String mFileID, String mFileName, boolean isConnect, String mType, String tabsType) {
        try {
            if (!TextUtils.isEmpty(mFileID)) {

                if (mObjBroadcast != null && !mObjBroadcast.getIsArchived()) {
                    if (validViewCall(isConnect)) {
                        BroadcastReporter.sendFileStatistics(mFileID, Actions.getInstance().getView(), tabsType);
                    }
                    ContentValues contentValues = new ContentValues();
                    // The file's row in the content provider is matched by _fileid and gets
                    // _isread set to the string "true".
                    contentValues.put("_isread", "true");

                    String where = "_fileid=?";
                    String[] selectionArgs = new String[]{mFileID};
                    getContentResolver().update(FileContract.CONTENT_URI, contentValues, where, selectionArgs);

                    if (MixPanel.getInstance() != null) {

                        // The event name is the file ID joined directly to "File Opened", so ID 42
                        // gives "42File Opened".
                        MixPanel.getInstance().actionPerformed(
                                mFileID + "File Opened",
                                null,
                                null,
                                null,
                                mFileName,
                                mFileID,
                                mType,
                                null,
                                null,
                                null,
                                null,
                                null,
                                mObjBroadcast.getTitle(),
                                AppUtils.findModuleName(mObjBroadcast.getModuleID()),
                                null);

                        MixPanel.getInstance().file_click_event(
                                mType,
                                AppUtils.findModuleName(mObjBroadcast.getModuleID()),
                                mObjBroadcast.getTitle(),
                                "File Opened");
                    }
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);

        }
        return false;
    }

    /**
     * Opens the sheet with the first server page. Without internet it shows a message and returns
     * before touching the adapter. The badge is set to the first page's size, e.g. 20 for a
     * 20-comment page. Only when fromNotification is true does it add pagination, footer handling,
     * the input row and the expand or collapse step; otherwise the sheet's state is left as it
     * was.
     */
    public void toggleBottomSheet(Universal universal, boolean fromNotification) {

        pageOffset = 1;

        FirestoreLogger.logDebug(TAG, " ===$ ${mObjUniversal?.totalBroadcastComments} $=== ");

        try {
            if (!AppUtils.hasInternet()) {
                ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.no_internet_connection)));

                return;
            }

            // fetchComments yields an empty list when comments are disabled or the request fails,
            // and that empty list is then given to the adapter.
            ArrayList<DortevexComment> dortevexComments = fetchComments(universal, pageOffset);

            commentsItemAdapter.setComments(dortevexComments, true);

            showBadgeCount(dortevexComments.size());

            if (fromNotification) {

                commentsItemAdapter.setComments(dortevexComments, true);

                try {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FirestoreLogger.logDebug(TAG, " postDelayed ");
                            if (dortevex_bottomsheet_comment_rv != null) {
                                dortevex_bottomsheet_comment_rv.scrollToPosition(0);
                            }
                        }
                    }, 1000);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                addPaginationListener(universal, dortevexComments);

                // A non-empty first page shows the loading footer for further pages; an empty one
                // leaves it off and sets isLoading.
                if (dortevexComments.size() > 0) {
                    commentsItemAdapter.enableFooter();
                } else {
                    isLoading = true;
                }

                // Removes the loading footer once the last comment is already visible
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (isLastItemVisible()) {
                            commentsItemAdapter.disableFooter();
                            FirestoreLogger.logDebug(TAG, " delayed removeLoadingFooter ");
                        }

                    }
                }, 2000);

                // Set before setCommentSendEditText, which prints this value into the count view.
                totComments = dortevexComments.size();

                setCommentSendEditText(universal);

                // Each call on this path flips the sheet: when it is already expanded it
                // collapses, and from any other state it expands.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
