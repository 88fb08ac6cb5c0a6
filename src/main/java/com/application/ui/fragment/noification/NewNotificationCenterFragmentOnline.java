package com.application.ui.fragment.noification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.CompletionListener;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.beans.notification.NewNotificationData;
import com.application.beans.notification.NewNotificationModule;
import com.application.beans.notification.NewNotificationType;
import com.application.ui.activity.GifDetailActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.fragment.BaseFragment;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.WrapLinearLayoutManager;
import com.application.utils.ApplicationLoader;
import com.application.utils.shadow.ShadowView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import unnamed.ActivityNavigator;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import unnamed.ApiRequestTask;
import com.application.ui.activity.BaseActivity2;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.BroadcastSyncManager;
import unnamed.CacheManager;
import androidx.core.content.ContextCompat;
import unnamed.FirestoreLogger;
import unnamed.HostCallbacks;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.ModuleTitleListener;
import unnamed.NewNotificationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import unnamed.ToolbarHelper;
import unnamed.AppUtils;

/**
 * Server-backed notification list with paging, module filter chips and an unread badge. The host
 * must implement BadgeUpdateListener, or attaching throws.
 */
public class NewNotificationCenterFragmentOnline extends BaseFragment implements ModuleTitleListener {

    private static final String TAG = NewNotificationCenterFragmentOnline.class.getSimpleName();
    /**
     * Marks "no single row". notifyAdapterChanged uses it for whole-list updates, and tap handling
     * treats it as an unusable position.
     */
    private final int invalidPosition = -1;
    ConstraintLayout constraintLayoutFilter;
    /**
     * Pages start at 1. Refresh, returning to the screen, reset and the filter dialog set it back
     * to 1, and reaching the bottom of the list increments it.
     */
    private int pageNumber = 1;
    private boolean isLastPage = false, filterChanged;
    private String filterQuery = "";
    private long lastClickTime, lastActionTime;
    private NewNotificationAdapter adapter;
    private WrapLinearLayoutManager layoutManager;
    private Toolbar toolbar;
    private AppCompatTextView titleView;
    private TextView txtFilter;
    private LinkedHashMap<String, String> moduleFilterMap;
    private ArrayList mModuleList;
    private BadgeUpdateListener listener;
    private boolean isPendingRefresh = false;
    private HostCallbacks hostCallbacks;
    /**
     * mNotificationList and arrBroadcastID are always replaced together so that duplicate checks
     * match the visible list.
     */
    private ArrayList<NewNotificationData> mNotificationList = new ArrayList();
    private ArrayList<Integer> arrBroadcastID = new ArrayList<>();

    /**
     * Forces the next response to replace the list instead of appending to it.
     */
    private boolean isShouldReload = false;
    private int unreadCount = 0;
    private ConstraintLayout layoutMainConstraint;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ObservableRecyclerView recyclerView;
    private ShadowView shadowViewEmptyView;

    private ProgressWheel progressWheel;

    private AppCompatButton mBtn_Reset;
    private Context mContext;

    public NewNotificationCenterFragmentOnline() {

    }

    /**
     * Always returns false. Only the visibility change matters.
     */
    private boolean updateEmptyState() {
        try {

            if (mNotificationList.size() > 0) {
                showNotificationList();
                recyclerView.setVisibility(View.VISIBLE);
                shadowViewEmptyView.setVisibility(View.GONE);

            } else {
                showEmptyView();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return false;
    }

    /**
     * Returns the first stored row for the module and broadcast pair. It returns null when the
     * cursor is null, empty or an exception was logged.
     */
    private static Universal getDatabaseUniversalObject(String stringModuleId, String stringBroadcastId) {
        Universal universalObj = null;
        try {

            ArrayList<Universal> mLocalDatabaseUniversalObjects;
            final Cursor cursor2 = ApplicationLoader.getAppContext()
                    .getContentResolver()
                    .query(BroadcastContract2.CONTENT_URI, null,
                            "_moduleid=? AND _broadcastid=?",
                            new String[]{
                                    stringModuleId,
                                    stringBroadcastId
                            }, null);
            if (cursor2 != null) {
                if (cursor2.getCount() > 0) {
                    cursor2.moveToFirst();
                    mLocalDatabaseUniversalObjects = Universal.retrieveFromDatabase(cursor2);
                    if (mLocalDatabaseUniversalObjects.size() > 0) {
                        universalObj = mLocalDatabaseUniversalObjects.get(0);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return universalObj;
    }

    // binding toolbar elements
    private void bindToolbar(View view) {
        try {
            toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            // Alpha 00 makes the toolbar background fully transparent.
            toolbar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            titleView = (AppCompatTextView) view.findViewById(R.id.ca_title);

            txtFilter = (TextView) view.findViewById(R.id.txtFilter);
            txtFilter.setText(LanguagesKeySet.getInstance().getApp_filter(ApplicationLoader.getInstance().getString(R.string.app_display_filter_text)));
            titleView.setText(LanguagesKeySet.getInstance().getApp_notifications(ApplicationLoader.getInstance().getResources().getString(R.string.app_notification_title)));
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // binding other views
    private void bindViews(View view) {
        try {
            constraintLayoutFilter = view.findViewById(R.id.constraintLayoutFilter);
            layoutMainConstraint = view.findViewById(R.id.layoutMainConstraint);
            swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
            recyclerView = view.findViewById(R.id.recyclerView);
            shadowViewEmptyView = view.findViewById(R.id.layoutEmptyView);
            progressWheel = view.findViewById(R.id.progress_wheel_pl);
            mBtn_Reset = view.findViewById(R.id.btn_Reset);
            mContext = getActivity();
            layoutManager = new WrapLinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);
            shadowViewEmptyView.setVisibility(View.GONE);

            setupSwipeColors();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Opens one notification in one of three ways, chosen by mType: 1 means the item is stored
     * locally and still valid, 2 means it is stored but expired (only a message is shown), and 0
     * means it is not stored locally. A non-numeric id, expiry or attempt value throws, is caught
     * at the end and logged, and nothing opens.
     */
    public static void openNotification(final BaseActivity2 mContext, final String stringModuleId, final String stringBroadcastId, final int type, String title, final String moduleName, boolean isRead, final int from, final boolean shouldContentLoad_In_Detail) {
        try {
            Intent postIntent = AppUtils.getDetailIntent2(mContext, type);
            if (postIntent != null) {
                String category = AppUtils.getCategoryFromModule2(AppUtils.getModuleById(Integer.parseInt(stringModuleId)));
                postIntent.putExtra("from_notification_center", true);
                postIntent.putExtra("category", category);
                postIntent.putExtra("moduleId", stringModuleId);
                postIntent.putExtra("id", stringBroadcastId);
                postIntent.putExtra("comingfrom", from);

                // The "HomeScreen" extra is put only when true, so a reader sees it missing
                // otherwise.
                if (shouldContentLoad_In_Detail) {
                    postIntent.putExtra("HomeScreen", shouldContentLoad_In_Detail);
                }

                boolean mIsValidToOpen = true;
                // 0: not in local database, 1: open locally, 2: content expired
                int mType = 0;

                Universal localDatabaseUniversalObject = getDatabaseUniversalObject(stringModuleId, stringBroadcastId);

                if (localDatabaseUniversalObject != null) {


                    if (!TextUtils.isEmpty(localDatabaseUniversalObject.getContentExpiry())) {
                        // Expiry is compared in milliseconds with the current time, and 0 means it
                        // never expires. For example, an expiry of 0 opens, and one later than now
                        // opens. An empty expiry string skips every check below and also opens.
                        if (Long.parseLong(localDatabaseUniversalObject.getContentExpiry()) == 0 || Long.parseLong(localDatabaseUniversalObject.getContentExpiry()) > System.currentTimeMillis())
                            mType = 1;
                        else {
                            ActivityNavigator.showMessage(mContext, title + " has content expired!");
                            AppUtils.dismissProgressDialog();
                            mType = 2;
                        }


                        FirestoreLogger.logDebug(TAG, " mType:" + mType + " " + type + "---" + moduleName);
                        // A "Birthday" module always opens, even when expired, in GifDetailActivity
                        // with the extras of the detail intent built above.
                        if (moduleName.equalsIgnoreCase("Birthday")) {
                            mType = 1;
                            postIntent = new Intent(mContext, GifDetailActivity.class).putExtras(postIntent);
                        }


                        // The item is blocked only when count > 0, limit != 0 and count >= limit.
                        // For example, count 3 with limit 3 is blocked, count 2 with limit 3 is
                        // not, and a limit of 0 never blocks.
                        if (Integer.parseInt(localDatabaseUniversalObject.getAttemptCount()) > 0
                                && Integer.parseInt(localDatabaseUniversalObject.getAttemptLimit()) != 0
                                && Integer.parseInt(localDatabaseUniversalObject.getAttemptCount()) >= Integer.parseInt(localDatabaseUniversalObject.getAttemptLimit())) {
                            mIsValidToOpen = false;
                            ActivityNavigator.showMessage(mContext, "You already attempted " + localDatabaseUniversalObject.getAttemptCount() + " from Attempt Limit " + localDatabaseUniversalObject.getAttemptLimit());
                        }


                    } else {
                        mType = 1;
                    }
                }


                if (mType == 1) {
                    // Only types 10 and 33 act on the attempt-limit result and return without
                    // opening. For other types the message is shown but the item still opens.
                    if (type == 10) {
                        if (!mIsValidToOpen) {
                            return;
                        }
                        postIntent.putExtra("category", "feedback_module");
                    }
                    if (type == 33) {
                        if (!mIsValidToOpen) {
                            return;
                        }
                        // Type 33 passes the stored question list and starts at the first
                        // question.
                        postIntent.putParcelableArrayListExtra("course", localDatabaseUniversalObject.getmArrayListQuestions());
                        postIntent.putExtra("position", 0);
                        postIntent.putExtra("parentBroadcastId", localDatabaseUniversalObject.getBroadcastID());
                        postIntent.putExtra("ModuleID", localDatabaseUniversalObject.getModuleID());
                    }
                    final String stringMODULEID = postIntent.getStringExtra("moduleId");
                    String stringBROADCASTID = postIntent.getStringExtra("id");
                    FirestoreLogger.logDebug(TAG, " stringMODULEID: " + stringMODULEID + " stringBROADCASTID: " + stringBROADCASTID);
                    final Intent finalPostIntent = postIntent;
                    // Only a result of exactly one item opens the screen. Zero items shows a
                    // toast, and more than one is ignored.
                    CacheManager.getInstance2().loadItems(mContext, false, stringMODULEID, stringBROADCASTID, "", new String[]{""}, "", "", false, "Preparing content...", new CompletionListener() {
                        @Override
                        public void onCompleteAction(ArrayList objects, final int mGroupID, final int mModuleID, boolean isFromDatabase) {
                            AppUtils.dismissProgressDialog();
                            if (objects.size() == 0) {
                                Toast.makeText(mContext, "No content found", Toast.LENGTH_SHORT).show();
                            } else if (objects.size() == 1) {
                                AppUtils.startUniversalActivity(mContext, finalPostIntent, (Universal) objects.get(0), mGroupID);
                            }
                        }
                    });
                } else if (mType == 0) {
                    FirestoreLogger.logDebug(TAG, "Module Name ::" + moduleName);
                    // These two module names open directly, without a local record and without
                    // syncing first.
                    if (moduleName.equalsIgnoreCase("BirthdayNotification")) {
                        postIntent.putExtra("category", "BirthdayNotification");
                        postIntent.putExtra("isFromNotification", false);
                        postIntent.putExtra("from_notification_center", false);
                        postIntent.putExtra("moduleId", stringModuleId);
                        mContext.startActivity(postIntent);

                    } else if (moduleName.equalsIgnoreCase("Course")) {
                        postIntent.putExtra("category", "BirthdayNotification");
                        postIntent.putExtra("isFromNotification", false);
                        postIntent.putExtra("from_notification_center", true);
                        postIntent.putExtra("moduleId", stringModuleId);
                        mContext.startActivity(postIntent);
                    } else {

                        // content is not stored locally, sync it first and then open it
                        BroadcastSyncManager.getInstance3().loadBroadcastPostsPaged(mContext,
                                stringModuleId,
                                stringBroadcastId, String.valueOf(0), "", "", true, "",
                                "", true, "Syncing requested content...", new CompletionListener() {
                                    @Override
                                    public void onCompleteAction(ArrayList objects, final int mGroupID, final int mModuleID, boolean isFromDatabase) {
                                        AppUtils.dismissProgressDialog();
                                        if (objects.size() == 0) {
                                            Toast.makeText(mContext, "No content received", Toast.LENGTH_SHORT).show();
                                        } else if (objects.size() == 1) {

                                            Universal universal = (Universal) objects.get(0);
                                            openNotification(mContext, universal.getModuleID(), universal.getBroadcastID(), AppUtils.getFileTypeCode(universal.getType()), universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()), false, 3, shouldContentLoad_In_Detail);

                                        }
                                    }
                                }, true, isRead);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void redirectToNotification(final int mPosition) {

        if (mNotificationList != null && mPosition < mNotificationList.size()) {
            FirestoreLogger.logDebug("RedirectToNextSCreen1 ", mNotificationList.get(mPosition).getModuleID().getModuleID().toString() + "--" + mNotificationList.get(mPosition).getBroadcastID().toString() + "--" + mNotificationList.get(mPosition).getTypeID().getTypeName() + "--" +
                    AppUtils.getFileTypeCode(mNotificationList.get(mPosition).getTypeID().getTypeName()) + "--" +
                    mNotificationList.get(mPosition).getTitle() + "--" + mNotificationList.get(mPosition).getModuleID().getModuleName() + "--" +
                    mNotificationList.get(mPosition).getIsRead() + "--" + 3);
            boolean shouldContentLoad_In_Detail = true;

            // Notification-center opens always pass from = 3 and load content in the detail
            // screen.
            openNotification((BaseActivity2) getActivity(),
                    mNotificationList.get(mPosition).getModuleID().getModuleID().toString(),
                    mNotificationList.get(mPosition).getBroadcastID().toString(),
                    AppUtils.getFileTypeCode(mNotificationList.get(mPosition).getTypeID().getTypeName()),
                    mNotificationList.get(mPosition).getTitle(),
                    mNotificationList.get(mPosition).getModuleID().getModuleName(),
                    mNotificationList.get(mPosition).getIsRead(), 3, shouldContentLoad_In_Detail);
        } else {
            FirestoreLogger.logDebug(TAG,
                    "Invalid position for redirect: " + mPosition + " for array size: " +
                            (mNotificationList != null ? mNotificationList.size() : 0));
        }
    }


    private void showEmptyView() {
        try {
            recyclerView.setVisibility(View.GONE);
            shadowViewEmptyView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * An existing adapter is reused unless the filter changed. A filter change builds a new
     * adapter inside the alpha and scale wrappers, so rows animate in again.
     */
    private void showNotificationList() {
        try {
            if (adapter != null && !filterChanged) {
                adapter.setItems(mNotificationList);

                notifyAdapterChanged(-1, true);
            } else {
                adapter = new NewNotificationAdapter(mContext, mNotificationList);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(false);
                AlphaInAnimationAdapter alphaAdapterWrapper = new AlphaInAnimationAdapter(adapter);
                ScaleInAnimationAdapter scaleAdapterWrapper = new ScaleInAnimationAdapter(alphaAdapterWrapper);
                recyclerView.setAdapter(scaleAdapterWrapper);
            }
            recyclerView.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
            shadowViewEmptyView.setVisibility(View.GONE);

            setupItemClickListener();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Every call sets a new listener on the current adapter, so a rebuilt adapter also gets one.
     */
    private void setupItemClickListener() {
        try {
            if (adapter != null) {
                adapter.setOnItemClickListener(new NewNotificationAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(View v, final int position) {
                        try {

                            // ignore taps that follow the previous one too quickly
                            lastClickTime = System.currentTimeMillis();
                            if (lastClickTime - lastActionTime < 600L)
                                return;
                            lastActionTime = lastClickTime;
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                        try {
                            if (v.getId() == R.id.rl_parent_best) {
                                BroadcastReporter.reportPending = false;
                                // The position can be stale after the list was replaced by a
                                // reload. In that case the adapter is redrawn and the user is
                                // asked to refresh instead of opening the wrong item.
                                if (position == invalidPosition || mNotificationList == null || position >= mNotificationList.size()) {
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    Toast.makeText(mContext, "Notification data not available. Please refresh.", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Course, QuestionBank and Survey items are not reported as read
                                // or logged on tap. The names are compared case-sensitively here.
                                if (!mNotificationList.get(position).getModuleID().getModuleName().equals("Course")
                                        && !mNotificationList.get(position).getModuleID().getModuleName().equals("QuestionBank")
                                        && !mNotificationList.get(position).getModuleID().getModuleName().equals("Survey")) {
                                    processDeleteNotification(position, true);
                                }
                                // The row is restyled as read right away, without waiting for the
                                // server.
                                ToolbarHelper.applyReadState(mContext,
                                        ApplicationLoader.getInstance().getPreferences().getAppThemeColor(), v.findViewById(R.id.rl_parent_best),
                                        (AppCompatTextView) v.findViewById(R.id.txt_custom_created),
                                        (ImageView) v.findViewById(R.id.iv_read_state_f4), 40, true);

                                // The local count never drops below 0. The next parsed response
                                // overwrites it with the server's count.
                                if (unreadCount > 0) {
                                    unreadCount--;
                                    FirestoreLogger.logDebug(TAG, String.valueOf(unreadCount));
                                    updateBadgeCount(String.valueOf(unreadCount));
                                }
                                redirectToNotification(position);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }

                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupSwipeColors() {
        try {
            swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"), Color.parseColor("#8F46AD"), Color.parseColor("#02B86B"), Color.parseColor("#008CED"));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupListeners() {
        try {
            constraintLayoutFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilterDialog(moduleFilterMap);
                }
            });
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    // The refresh spinner is stopped at once, and the progress wheel shows loading
                    // instead.
                    isShouldReload = true;
                    pageNumber = 1;
                    reloadWithFilter();
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void bindListeners() {
        try {
            setupListeners();
            // Reset clears both the saved filters and the current query before reloading page 1.
            mBtn_Reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNumber = 1;
                    filterQuery = "";
                    ArrayList<String> Filterlist = new ArrayList<String>();
                    ApplicationLoader.getInstance().getPreferences().setNotificationFilters(Filterlist);
                    reloadWithFilter();
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Saved filters are joined with "%2B", the URL-encoded "+", for example ["Survey","Course"]
     * gives "Survey%2BCourse". An "All" entry sets filterQuery to the empty string returned by
     * joinFilters, so ["All"] sends "filter=" and ["All","Course"] gives "%2BCourse". When no
     * filters are saved, filterQuery keeps whatever value it had before.
     */
    private void reloadWithFilter() {
        try {


            FirestoreLogger.logDebug(TAG + "_Filter:--", ApplicationLoader.getInstance().getPreferences().getNotificationFilters().toString());
            if (!ApplicationLoader.getInstance().getPreferences().getNotificationFilters().isEmpty()) {
                ArrayList<String> FilterList = new ArrayList<>(ApplicationLoader.getInstance().getPreferences().getNotificationFilters());

                // saved filters are joined with an encoded "+"
                for (int i = 0; i < FilterList.size(); i++) {

                    if (FilterList.get(i).toString().equalsIgnoreCase("All")) {
                        filterQuery = joinFilters(FilterList);
                    } else if (i == 0) {
                        filterQuery = FilterList.get(i).toString();
                    } else {
                        filterQuery = filterQuery + "%2B" + FilterList.get(i).toString();
                    }
                }
            }

            fetchNotifications((mNotificationList != null && mNotificationList.size() > 0), pageNumber, filterQuery);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void processDeleteNotification(int position, boolean isRead) {
        try {
            if (mNotificationList == null || position >= mNotificationList.size()) {
                FirestoreLogger.logDebug(TAG,
                        "Invalid position: " + position + " for array size: " +
                                (mNotificationList != null ? mNotificationList.size() : 0));
                return;
            }
            mNotificationList.get(position).getEntryID();
            BroadcastReporter.markNotificationRead(String.valueOf(mNotificationList.get(position).getEntryID()));
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed(mNotificationList.get(position).getBroadcastID() + " - "
                                + mNotificationList.get(position).getTitle() + " - Notification Center Clicked", null, null,
                        null, "", null, null, null, null, null, null, null,
                        mNotificationList.get(position).getBroadcastID() + " - "
                                + mNotificationList.get(position).getTitle() + " - Notification Center Clicked",
                        AppUtils.findModuleName(String.valueOf(mNotificationList.get(position).getModuleID().getModuleID())), null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The notify is posted so it runs on a later main-loop turn, outside any layout or scroll
     * callback in progress. invalidPosition as the position means the whole range. With isRefresh
     * false and a real position the row is removed, but position 0 is never removed.
     */
    private void notifyAdapterChanged(final int position, final boolean isRefresh) {
        try {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != invalidPosition && isRefresh) {
                            if (recyclerView.getAdapter().getItemCount() >= position)
                                recyclerView.getAdapter().notifyItemChanged(position);
                        } else if (position == invalidPosition && isRefresh) {
                            recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());

                        } else if (position != invalidPosition && !isRefresh) {
                            if (recyclerView.getAdapter().getItemCount() >= position && position > 0)
                                recyclerView.getAdapter().notifyItemRemoved(position);
                        } else if (adapter.getItemCount() > 0) {
                            recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * The views must be bound before listeners and the first load, because those dereference the
     * fields set there. Exceptions in each step are caught, so a failed bind turns later steps
     * into logged errors.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_notifications_new, container, false);
        try {
            bindViews(root);
            bindToolbar(root);

            bindListeners();

            reloadWithFilter();

            setupPagination();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return root;
    }

    /**
     * Does nothing at all without a network connection, and no progress is shown. Page 1 and a
     * changed filter hide the list behind the progress wheel, while later pages keep it visible.
     */
    public final void fetchNotifications(final boolean shouldClearList, final int mCurrentPage, String mFilter) {
        try {

            if (AppUtils.isNetworkAvailable()) {

                if (mCurrentPage == 1 || filterChanged) {
                    progressWheel.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                } else {
                    progressWheel.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                FirestoreLogger.logDebug(TAG, "mFilter: " + mFilter + "--- mPageNo: " + mCurrentPage);
                // The filter is appended without further encoding, because "+" is already sent as
                // "%2B".
                String request = "https://api.example/api/v2/notifications?page=" + mCurrentPage + "&filter=" + mFilter;
                FirestoreLogger.logDebug(TAG, request);
                ApiRequestTask mGetFilterRequest = new ApiRequestTask(getActivity(), true, getResources().getString(R.string.app_download_progress_message), null, request, 0, TAG);
                mGetFilterRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
                mGetFilterRequest.setResponseListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (AppUtils.isSuccessOrRetryResponse(response)) {
                                // a changed filter or a forced reload starts a fresh list
                                if (filterChanged || isShouldReload) {
                                    mNotificationList = new ArrayList<>();
                                    arrBroadcastID = new ArrayList<>();
                                }
                                // Any success resets isLastPage. parseNotifications sets it again
                                // when the "data" array is empty.
                                isLastPage = false;
                                parseNotifications(response);
                            } else {
                                isLastPage = true;
                                if (mCurrentPage == 1) {
                                    updateEmptyState();
                                } else {
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            final String mMessage = AppUtils.safeExtractMessage(response);
                            TextUtils.isEmpty(mMessage);
                            progressWheel.setVisibility(View.GONE);
                            if (adapter != null) {
                                adapter.setLoadingMore(false);
                            }
                            // The list is hidden only when a just-applied filter returned nothing.
                            if (filterChanged && isLastPage && mNotificationList.isEmpty()) {
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            // Cleared after each response so that following pages append instead
                            // of replacing.
                            isShouldReload = false;
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });


            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Writes the joined list into the filterQuery field as a side effect and always returns "".
     * For ["A","B"] the field becomes "A%2BB", but a caller that assigns the result gets "".
     */
    public final String joinFilters(ArrayList<String> filtersList) {
        for (int i = 0; i < filtersList.size(); i++) {

            if (i == 0) {
                filterQuery = filtersList.get(i).toString();
            } else {
                filterQuery = filterQuery + "%2B" + filtersList.get(i).toString();
            }
        }
        return "";
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reverse lookup from display name to module identifier. The first match in insertion order
     * wins, and it returns null when nothing matches. It needs moduleFilterMap, which is filled
     * only by a successful parse.
     */
    public final String findModuleKey(String text) {
        for (String key : moduleFilterMap.keySet()) {
            if (moduleFilterMap.get(key).equals(text)) {
                return key;
            }
        }
        return null;
    }


    /**
     * When visible, paging restarts from page 1 with a forced reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isMenuVisible()) {

            isLastPage = false;
            isShouldReload = true;
            pageNumber = 1;
            reloadWithFilter();

            FirestoreLogger.logDebug(TAG, "setUserVisibleHint() called - isVisible: " + isVisibleToUser);
        }
    }


    /**
     * Reads one page. The unread count comes first, then the module filter map, which is rebuilt
     * on every success. Each entry then needs every listed field, and a missing one throws and
     * stops the page. Entries added before that point stay in the list.
     */
    public void parseNotifications(String response) {
        String mUnreadCount = "";
        try {
            JSONArray jsonArrayWrapper;
            if (AppUtils.isSuccessResponse(response)) {
                final JSONObject notifications = new JSONObject(response);
                try {
                    mUnreadCount = notifications.getString("total_unread_count");
                    jsonArrayWrapper = notifications.getJSONArray("data");
                    JSONObject filterArray = notifications.getJSONObject("filter");
                    JSONArray moduleArray = filterArray.getJSONArray("Modules");

                    mModuleList = new ArrayList<>();
                    moduleFilterMap = new LinkedHashMap<>();

                    // A missing or non-numeric "total_unread_count" throws here, before the filter
                    // map or any entry is filled.
                    unreadCount = Integer.parseInt(mUnreadCount);
                    FirestoreLogger.logDebug("FilterListSize", String.valueOf(moduleArray.length()));
                    for (int i = 0; i < moduleArray.length(); i++) {
                        moduleFilterMap.put(moduleArray.getJSONObject(i).getString("ModuleIdentifierName"), moduleArray.getJSONObject(i).getString("ModuleClientName"));
                    }
                    // "All" goes in after the server modules so it stays last in insertion order.
                    // The filter dialog finds the "All" chip by that position.
                    moduleFilterMap.put("All", "All");


                    if (jsonArrayWrapper.length() > 0) {
                        for (int i = 0; i < jsonArrayWrapper.length(); i++) {
                            ArrayList<String> mTagList = new ArrayList<>();
                            JSONObject objNotification = jsonArrayWrapper.getJSONObject(i);

                            NewNotificationData mNotificationData = new NewNotificationData();
                            NewNotificationModule mNotificationModule = new NewNotificationModule();
                            NewNotificationType mNotificationType = new NewNotificationType();

                            mNotificationData.setEntryID(objNotification.getInt("EntryID"));
                            mNotificationData.setBroadcastID(objNotification.getInt("BroadcastID"));
                            mNotificationData.setEmployeeID(objNotification.getInt("EmployeeID"));
                            mNotificationData.setTitle(objNotification.getString("Title"));
                            mNotificationData.setMessage(objNotification.getString("Message"));
                            mNotificationData.setIsRead(objNotification.getBoolean("IsRead"));
                            mNotificationData.setCustomTimezoneTimestamp(objNotification.getString("CustomTimezoneTimestamp"));
                            mNotificationData.setIsAccessible(objNotification.getBoolean("IsAccessible"));
                            mNotificationData.setDisplayModuleName(objNotification.getString("DisplayModuleName"));
                            mNotificationData.setTagHierarchy(objNotification.getString("TagHierarchy"));


                            mNotificationModule.setModuleID(objNotification.getJSONObject("ModuleID").getInt("ModuleID"));
                            mNotificationModule.setModuleName(objNotification.getJSONObject("ModuleID").getString("ModuleName"));
                            mNotificationModule.setModuleClientName(objNotification.getJSONObject("ModuleID").getString("ModuleClientName"));
                            mNotificationModule.setModuleIdentifierName(objNotification.getJSONObject("ModuleID").getString("ModuleIdentifierName"));
                            mNotificationModule.setIconName(objNotification.getJSONObject("ModuleID").getString("IconName"));
                            mNotificationModule.setIconRemoteURL(objNotification.getJSONObject("ModuleID").getString("IconRemoteURL"));
                            mNotificationModule.setModuleColor(objNotification.getJSONObject("ModuleID").getString("ModuleColor"));
                            mNotificationModule.setModulePriority(objNotification.getJSONObject("ModuleID").getInt("ModulePriority"));
                            mNotificationModule.setTagTemplateType(objNotification.getJSONObject("ModuleID").getString("TagTemplateType"));
                            mNotificationModule.setIsTagListEnabled(objNotification.getJSONObject("ModuleID").getInt("IsTagListEnabled"));
                            mNotificationModule.setIsFilterEnabled(objNotification.getJSONObject("ModuleID").getInt("IsFilterEnabled"));

                            mNotificationType.setTypeID(objNotification.getJSONObject("TypeID").getInt("TypeID"));
                            mNotificationType.setTypeName(objNotification.getJSONObject("TypeID").getString("TypeName"));
                            mNotificationType.setType(objNotification.getJSONObject("TypeID").getString("Type"));

                            JSONArray tagsArray = objNotification.getJSONArray("Tags");

                            // Duplicate tags within one entry are kept once, in their first-seen
                            // order.
                            for (int j = 0; j < tagsArray.length(); j++) {
                                FirestoreLogger.logDebug(TAG, tagsArray.get(j).toString());
                                if (!mTagList.contains(tagsArray.get(j).toString())) {
                                    mTagList.add(tagsArray.get(j).toString());
                                }
                            }

                            mNotificationData.setModuleID(mNotificationModule);
                            mNotificationData.setTypeID(mNotificationType);
                            mNotificationData.setTags(mTagList);

                            // skip broadcasts already in the list
                            if (!arrBroadcastID.contains(objNotification.getInt("BroadcastID"))) {
                                arrBroadcastID.add(objNotification.getInt("BroadcastID"));
                                mNotificationList.add(mNotificationData);
                            }

                        }
                    } else {
                        isLastPage = true;
                    }

                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            } else {

                JSONObject jsonObjectWrapper = new JSONObject(response);
                try {
                    mUnreadCount = jsonObjectWrapper.getString("total_unread_count");
                    unreadCount = Integer.parseInt(mUnreadCount);
                } catch (Exception e) {

                    FirestoreLogger.logException(TAG, e);
                }
            }
            int unReadCountNotifications = AppUtils.getUnreadNotificationCount(ApplicationLoader.getInstance());
            ApplicationLoader.getInstance().getPreferences().setUnreadNotificationCount(unReadCountNotifications);
            // The badge gets the server's string as received. This is "" if parsing failed before
            // the count was read.
            updateBadgeCount(mUnreadCount);
            FirestoreLogger.logDebug(TAG, "mUnreadCount: " + unReadCountNotifications);
            updateEmptyState();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Restarts paging from page 1 with a forced reload every time this runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        FirestoreLogger.logDebug(TAG, "onResume() called");
        isLastPage = false;
        isShouldReload = true;
        pageNumber = 1;
        reloadWithFilter();
    }

    /**
     * The next page loads once the list cannot scroll further down. onScrolled also runs after a
     * layout pass with dx and dy 0, so a list that fits on screen keeps requesting pages until
     * isLastPage is set.
     */
    public final void setupPagination() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the list is scrolled to the bottom
                if (!isLastPage && !recyclerView.canScrollVertically(1)) {
                    pageNumber++;
                    if (adapter != null) {
                        adapter.setLoadingMore(true);
                    }
                    // Clearing filterChanged makes the next page append to the current adapter
                    // instead of rebuilding it.
                    filterChanged = false;
                    reloadWithFilter();
                }
            }

        });

    }

    /**
     * The parameter shadows the moduleFilterMap field and is the same map. filterQuery and
     * pageNumber are reset as soon as the dialog opens, whether or not the filter is applied. The
     * dialog cannot be cancelled, so only close or apply dismiss it.
     */
    public void showFilterDialog(final HashMap moduleFilterMap) {
        try {

            final ArrayList<String> selected = new ArrayList<>();
            filterQuery = "";
            pageNumber = 1;
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View dialogView;
            dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_filter_notification, null);
            builder.setView(dialogView);
            builder.setCancelable(false);

            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final AppCompatButton btnApplyFilter = dialogView.findViewById(R.id.btn_apply);
            final AppCompatTextView chooseModule = dialogView.findViewById(R.id.txt_choose);
            ImageView btnClose = dialogView.findViewById(R.id.img_close);
            final ChipGroup chipGroup = dialogView.findViewById(R.id.group_module);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);

            String chooseText = LanguagesKeySet.getInstance().getApp_choose_the_module("Choose the module");
            String filterText = LanguagesKeySet.getInstance().getApp_apply_filter(getResources().getString(R.string.app_filter_text));
            chooseModule.setText(chooseText);
            btnApplyFilter.setText(filterText);
            AppUtils.applyFont(chooseModule);
            if (moduleFilterMap != null && !moduleFilterMap.isEmpty()) {
                Set<String> arrLists = ApplicationLoader.getInstance().getPreferences().getNotificationFilters();

                // With no saved filter, "All" is preselected.
                if (arrLists.isEmpty()) {
                    selected.clear();
                    selected.add("All");
                    arrLists.add("All");
                }
                for (final String value : (Collection<String>) moduleFilterMap.values()) {

                    final Chip chip = (Chip) getActivity().getLayoutInflater().inflate(R.layout.customchip, null, false);
                    chip.setText(value.toString());
                    chip.setCheckable(true);
                    chip.setClickable(true);
                    chip.setPadding(16, 16, 16, 16);
                    if (!arrLists.isEmpty()) {
                        // Chips are matched to saved filters by module key. findModuleKey maps the
                        // display name back to the key.
                        if (arrLists.contains(findModuleKey(chip.getText().toString()))) {
                            chip.setChecked(true);
                            chip.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));
                            chip.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.colorWhite));
                            chip.setChipStrokeColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));
                            if (!selected.contains(findModuleKey(chip.getText().toString()))) {
                                selected.add(findModuleKey(chip.getText().toString()));
                            }
                        } else {
                            chip.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.colorWhite));
                            chip.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimaryText));
                            chip.setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));
                            if (selected.contains(findModuleKey(chip.getText().toString()))) {
                                selected.remove(findModuleKey(chip.getText().toString()));

                            }
                        }
                    }


                    if (value.equals("All")) {
                        chip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Checking "All" unchecks every other chip and leaves ["All"] as
                                // the only selection. Unchecking it leaves the selection
                                // unchanged.
                                if (chip.isChecked()) {
                                    // unchecked all other chips
                                    highlightSelectedChip(chipGroup, chip);
                                    // add to selected modules list
                                    if (selected != null) {
                                        selected.clear();
                                        selected.add("All");
                                    }
                                }
                            }
                        });
                    } else {
                        final Chip finalChip1 = chip;
                        chip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Picking a module drops "All" from the selection and unchecks its
                                // chip.
                                if (selected.contains("All"))
                                    selected.remove("All");
                                // the "All" chip is the last one added
                                Chip allchip = (Chip) chipGroup.getChildAt(moduleFilterMap.size() - 1);

                                if (allchip.isChecked()) {
                                    allchip.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.colorWhite));
                                    allchip.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimaryText));
                                    allchip.setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));
                                    allchip.setChecked(false);
                                }

                                String chipName = ((Chip) v).getText().toString();

                                if (finalChip1.isChecked()) {
                                    finalChip1.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));
                                    finalChip1.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.colorWhite));
                                    finalChip1.setChipStrokeColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));

                                    // add to selected modules list
                                    if (selected != null && !selected.contains(findModuleKey(chipName))) {
                                        selected.add(findModuleKey(chipName));
                                    }

                                } else {

                                    finalChip1.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.colorWhite));
                                    finalChip1.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimaryText));
                                    finalChip1.setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));

                                    // remove from selection list
                                    if (selected != null && selected.contains(findModuleKey(chipName))) {
                                        selected.remove(findModuleKey(chipName));
                                    }
                                }
                            }
                        });
                    }
                    chipGroup.addView(chip);
                }

                btnApplyFilter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the query the same way as reloadWithFilter. An empty selection
                        // leaves the "" set when the dialog opened.
                        for (int j = 0; j < selected.size(); j++) {

                            if (selected.get(j).toString().equalsIgnoreCase("All")) {
                                pageNumber = 1;
                                filterQuery = joinFilters(selected);
                            } else if (j == 0) {
                                filterQuery = selected.get(j).toString();
                            } else {
                                filterQuery = filterQuery + "%2B" + selected.get(j).toString();
                            }
                        }
                        isLastPage = false;
                        // filterChanged makes the response replace the list and rebuild the
                        // adapter.
                        filterChanged = true;
                        fetchNotifications((mNotificationList != null && mNotificationList.size() > 0), pageNumber, filterQuery);
                        // Saved so that later reloads from refresh, scrolling or returning to the
                        // screen rebuild the same query.
                        ApplicationLoader.getInstance().getPreferences().setNotificationFilters(selected);
                        dialog.dismiss();
                    }
                });
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    // this will only highlight selected chip
    public final void highlightSelectedChip(ChipGroup chipGroup, Chip selectedChip) {
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            Chip chip1 = (Chip) chipGroup.getChildAt(i);
            if (chip1 != selectedChip) {
                chip1.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.colorWhite));
                chip1.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimaryText));
                chip1.setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));
                chip1.setChecked(false);
            } else {
                chip1.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));
                chip1.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.colorWhite));
                chip1.setChipStrokeColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));
                chip1.setChecked(true);
            }
        }
    }

    /**
     * Does nothing when no listener is attached.
     */
    public final void updateBadgeCount(String mUnreadCount) {
        if (listener != null) {
            listener.onUnreadCountUpdated(mUnreadCount);
        }
    }

    /**
     * The host is cast to HostCallbacks and MotherActivity before the BadgeUpdateListener check. A
     * host must be all three, or a ClassCastException comes before the explicit error.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        BaseActivity2 hostActivity = (BaseActivity2) getActivity();
        mContext = hostActivity;
        hostCallbacks = (HostCallbacks) hostActivity;
        ((MotherActivity) hostActivity).activeFragment = this;

        if (!(hostActivity instanceof BadgeUpdateListener)) {
            throw new RuntimeException(mContext.toString() + " must implement " + BadgeUpdateListener.class.getSimpleName());
        }
        listener = (BadgeUpdateListener) hostActivity;
        FirestoreLogger.logDebug(TAG, "onAttach() called");
    }

    /**
     * Receives the unread count as the raw server string, which may be "".
     */
    public interface BadgeUpdateListener {
        void onUnreadCountUpdated(String mUnReadCount);
    }
}
