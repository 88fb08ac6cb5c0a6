/*
 * Shows the user's notifications from a local content provider table and opens the content each
 * one points to. On create and resume, the table is read into notifications by parseCursor and
 * shown by populateList. refreshList then calls fetchNotifications, which downloads the list,
 * replaces the table in saveNotificationsFromJson and reads it back. A tap marks the row read,
 * then calls the static openNotification. That method checks the stored broadcast for expiry and
 * attempt limits, and then opens it, syncs it from the server first, or shows a message instead.
 * The views bound in bindViews and setupToolbar must exist before any list method runs.
 */
package com.application.ui.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.CompletionListener;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.NotificationCenter;
import com.application.beans.Universal;
import com.application.ui.activity.GifDetailActivity;
import com.application.ui.activity.MotherActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.WrapLinearLayoutManager;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.BroadcastSyncManager;
import unnamed.CacheManager;
import unnamed.FirestoreLogger;
import unnamed.HostCallbacks;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.ModuleTitleListener;
import com.application.ui.activity.BaseActivity2;
import unnamed.NotificationCenterListAdapter;
import unnamed.NotificationContract;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import androidx.fragment.app.FragmentActivity;

/**
 * The host activity must be a MotherActivity that also implements HostCallbacks, because onAttach
 * casts to both and registers this fragment as its title listener and notification communicator.
 */
public class NotificationCenterFragment extends BaseFragment implements ModuleTitleListener, MotherActivity.NotificationCommunicator {

    public static final String TAG = "NotificationCenterFragment";
    public Toolbar toolbar;
    public AppCompatTextView titleView;
    public ImageView logoImage;
    public FrameLayout containerLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ObservableRecyclerView recyclerView;
    public LinearLayout emptyView;
    public ProgressWheel progressWheel;
    /**
     * Host activity cast in onAttach; not used elsewhere in this class.
     */
    public HostCallbacks callbacks;
    public WrapLinearLayoutManager layoutManager;
    /**
     * Stays null until the first populateList with rows; after that, later loads pass the new list
     * to updateItems instead of building a new adapter.
     */
    public NotificationCenterListAdapter adapter;
    /**
     * Rebuilt in place by parseCursor on each database load, newest first, so list positions match
     * the adapter positions passed to click handlers.
     */
    public ArrayList<NotificationCenter> notifications;
    public Context context;
    public int pendingPosition = -1;
    /**
     * Debounce pair for item taps: lastClickTime is set on every tap, and previousClickTime moves
     * forward only when a tap is accepted.
     */
    public long lastClickTime, previousClickTime;

    /**
     * Static so it can open a notification target from any FragmentActivity that is a
     * BaseActivity2; the cast fails for other activities and is caught below. mType picks the
     * path: 0 means no local copy, so sync first; 1 means open from cache; 2 means expired, so
     * only a message is shown. b is false when the attempt limit is reached, and that blocks only
     * types 10 and 33.
     */
    public static void openNotification(final FragmentActivity activity, String stringMODULEID, String stringBROADCASTID, int intTYPE, final String stringTITLE, String MODULENAME, boolean isRead, int comingfrom) {
        try {
            // The detail screen depends on the numeric content type; a type with no screen returns
            // here with no message.
            Intent detailIntent = AppUtils.getDetailIntent((BaseActivity2) activity, intTYPE);
            int mType = 0;
            if (detailIntent == null) {
                return;
            }

            // parseInt throws on a non-numeric module id, so nothing opens and the catch at the
            // end only logs it.
            String strModuleName = AppUtils.getCategoryFromModule2(AppUtils.getModuleNameById(Integer.parseInt(stringMODULEID)));
            detailIntent.putExtra("from_notification_center", true);
            detailIntent.putExtra("category", strModuleName);
            detailIntent.putExtra("moduleId", stringMODULEID);
            detailIntent.putExtra("id", stringBROADCASTID);
            detailIntent.putExtra("comingfrom", comingfrom);
            // Looks up the broadcast already stored on the device; null sends the flow to the
            // server sync branch below.
            final Universal universal = findUniversal(stringMODULEID, stringBROADCASTID);
            boolean b = true;
            if (universal == null) {
                mType = 0;
                b = true;
            } else {
                // An empty expiry is treated as never expiring and goes straight to mType 1 in the
                // else branch.
                if (!TextUtils.isEmpty(universal.getContentExpiry())) {
                    // An expiry of 0 means no expiry; otherwise it is compared as epoch
                    // milliseconds. For example, an expiry one hour ahead of now gives mType 1,
                    // and one an hour in the past gives mType 2.
                    if (Long.parseLong(universal.getContentExpiry()) == 0 || Long.parseLong(universal.getContentExpiry()) > System.currentTimeMillis()) {
                        mType = 1;
                    } else {
                        ActivityNavigator.showMessage(activity, LanguagesKeySet.getInstance().getApp_content_is_expired(stringTITLE + " has content expired!"));
                        AppUtils.hideLoadingDialog();
                        mType = 2;
                    }
                    FirestoreLogger.logDebug(TAG, " mType:" + mType + " " + intTYPE);
                    //Open Birthday Module
                    if (MODULENAME.equalsIgnoreCase("Birthday")) {
                        detailIntent = new Intent(activity, GifDetailActivity.class).putExtras(detailIntent);
                        mType = 1;
                    }

                    // A limit of 0 means unlimited. For example, count 3 with limit 3 blocks,
                    // count 2 with limit 3 allows, and count 0 never blocks.
                    if (Integer.parseInt(universal.getAttemptCount()) > 0 && Integer.parseInt(universal.getAttemptLimit()) != 0 && Integer.parseInt(universal.getAttemptCount()) >= Integer.parseInt(universal.getAttemptLimit())) {
                        ActivityNavigator.showMessage(activity, "You already attempted " + universal.getAttemptCount() + " from Attempt Limit " + universal.getAttemptLimit());
                        b = false;
                    }
                } else {
                    mType = 1;
                    b = true;
                }
            }

            if (mType == 1) {
                // Type 10 overrides the category extra, but only when the attempt check passed.
                if (intTYPE == 10) {
                    if (!b)
                        return;
                    detailIntent.putExtra("category", "feedback_module");
                }

                // Type 33 also carries the stored question list and starts at position 0, again
                // only when the attempt check passed.
                if (intTYPE == 33) {
                    if (!b)
                        return;
                    detailIntent.putParcelableArrayListExtra("course",universal.getmArrayListQuestions());
                    detailIntent.putExtra("position",0);
                    detailIntent.putExtra("parentBroadcastId", universal.getBroadcastID());
                    detailIntent.putExtra("ModuleID", universal.getModuleID());
                }
                final Intent detailIntent_ = detailIntent;
                // The ids are read back from the intent so the cache lookup uses exactly what the
                // detail screen will receive.
                String stringMODULEID_ = detailIntent_.getStringExtra("moduleId");
                String stringBROADCASTID_ = detailIntent_.getStringExtra("id");
                FirestoreLogger.logDebug(TAG, " stringMODULEID: " + stringMODULEID_ + " stringBROADCASTID: " + stringBROADCASTID_);
                // Loads the stored item and starts the screen only when exactly one item comes
                // back; zero shows a toast, and more than one does nothing beyond closing the
                // loading dialog.
                CacheManager.getInstance2().loadItems(activity, false, stringMODULEID_, stringBROADCASTID_, "", new String[]{""}, "", "", false, "Preparing content...", new CompletionListener() {
                    @Override
                    public void onCompleteAction(ArrayList list, int position, int limit, boolean limitExceeded) {
                        AppUtils.hideLoadingDialog();
                        if (list.size() == 0) {
                            Toast.makeText(activity, "No content found", Toast.LENGTH_SHORT).show();
                        } else if (list.size() == 1) {
                            AppUtils.startUniversalActivity(activity, detailIntent_,
                                    (Universal) list.get(0), position);
                        }
                    }
                });

            } else if (mType == 0) {
                // The content is not stored locally, so it is fetched from the server by module
                // and broadcast id, passing isRead through.
                BroadcastSyncManager.getInstance3().loadBroadcastPostsPaged(activity, String.valueOf(stringMODULEID), stringBROADCASTID, "0", "", "", true, "", "", true, "Syncing requested content...", new CompletionListener() {
                    @Override
                    public void onCompleteAction(ArrayList broadcastArrList, int skip, int response, boolean allCalled) {
                        AppUtils.hideLoadingDialog();
                        if (broadcastArrList.size() == 0) {
                            Toast.makeText(activity, "No content received", Toast.LENGTH_SHORT).show();
                        } else if (broadcastArrList.size() == 1) {
                            // With exactly one item back, the method calls itself with that item's
                            // ids, type code and title, and comingfrom 3. The nested call looks
                            // the broadcast up again through findUniversal.
                            NotificationCenterFragment.openNotification(activity, ((Universal) broadcastArrList.get(0)).getModuleID(), ((Universal) broadcastArrList.get(0)).getBroadcastID(), AppUtils.getFileTypeCode(((Universal) broadcastArrList.get(0)).getType()),
                                    ((Universal) broadcastArrList.get(0)).getTitle(), AppUtils.findModuleName(((Universal) broadcastArrList.get(0)).getModuleID()), false, 3);
                        }
                    }
                }, true, isRead);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Passes the tapped item's fields to openNotification, with 3 as the comingfrom value that the
     * detail screen receives.
     */
    private void openNotificationAt2(int position) {
        openNotification(getActivity(), notifications.get(position).getmModuleId(), notifications.get(position).getmBroadcastId(),
                notifications.get(position).getmType(), notifications.get(position).getmTitle(), notifications.get(position).getmModuleName(),
                notifications.get(position).isRead(), 3);

    }

    /**
     * Hides the list and shows the empty message; the progress wheel is left as it is.
     */
    private void showEmptyState() {
        try {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Called from every populateList, so each load installs a fresh listener on the current
     * adapter.
     */
    private void setupItemClickListener() {
        try {
            if (adapter != null) {
                adapter.setOnItemClickListener(new NotificationCenterListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final View itemView, int position) {
                        try {
                            // ignore taps that come within 600 ms of the previous one
                            lastClickTime = System.currentTimeMillis();
                            if (lastClickTime - previousClickTime < 600) {
                                return;
                            }
                            previousClickTime = lastClickTime;
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                        try {
                            // Only taps on the row's main layout act, and they clear
                            // BroadcastReporter.reportPending first.
                            if (itemView.getId() == R.id.lay_notification) {
                                BroadcastReporter.reportPending = false;
                                // markAsRead runs before openNotificationAt2, so the row is
                                // already marked read when the detail screen opens. A position of
                                // -1 has no item to open, so the whole list is redrawn instead.
                                if (position != -1) {
                                    markAsRead(position, true);
                                    openNotificationAt2(position);
                                } else {
                                    if (adapter != null)
                                        adapter.notifyDataSetChanged();
                                }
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

    /**
     * The refresh spinner cycles through these five colours.
     */
    private void applyRefreshColors() {
        try {
            swipeRefreshLayout.setColorSchemeColors(
                    Color.parseColor("#FD3F1F"),
                    Color.parseColor("#FFCD00"),
                    Color.parseColor("#8F46AD"),
                    Color.parseColor("#02B86B"),
                    Color.parseColor("#008CED")
            );

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupRefreshListener() {
        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Online, the spinner is turned off inside the fetchNotifications response
                    // handler; offline, no request is made, so it is turned off here.
                    swipeRefreshLayout.setRefreshing(true);
                    refreshList();
                    if (!AppUtils.isOnline())
                        swipeRefreshLayout.setRefreshing(false);
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Wrapper that keeps a failure while attaching the refresh listener from stopping
     * onCreateView.
     */
    private void setupRefresh() {
        try {
            setupRefreshListener();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * With rows already on screen, fetched is true, so the list stays visible during the request;
     * with none, the progress wheel replaces the list until the response arrives.
     */
    private void refreshList() {
        try {
            if (notifications != null && notifications.size() > 0) {
                fetchNotifications(true);
            } else {
                fetchNotifications(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // changed: true notifies a change, false notifies a removal; position -1 means the whole list
    private void notifyAdapter(final int position, final boolean changed) {

        // The Handler is created on the calling thread, the main thread in this class, so the
        // notify runs after the current click or load has finished. Calls go through
        // recyclerView.getAdapter(), which is the animation wrapper set in populateList.
        try {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != -1 && changed) {
                            // Redraws a single item after markAsRead.
                            if (recyclerView.getAdapter().getItemCount() >= position) {
                                recyclerView.getAdapter().notifyItemChanged(position);
                            }
                        } else if (position == -1 && changed) {
                            // Redraws every row after populateList has swapped in new data.
                            recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                        } else if (position != -1 && !changed) {
                            if (recyclerView.getAdapter().getItemCount() >= position && position > 0) {
                                recyclerView.getAdapter().notifyItemRemoved(position);
                            }
                        } else {
                            if (adapter.getItemCount() > 0)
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
     * Returns true only when at least one row was parsed and shown. An empty table or a null
     * cursor shows the empty state and returns false; a detached fragment returns false and
     * changes nothing.
     */
    private boolean loadNotificationsFromDatabase() {
        try {
            if (getActivity() != null) {
                // Sorted on the millisecond timestamp column, newest first; parseCursor builds its
                // day headers from this order.
                Cursor cursor = getActivity().getContentResolver().query(NotificationContract.CONTENT_URI, null, null, null, "_notification_timestamp_ DESC");
                // parseCursor needs at least one row, because it reads the first row before
                // checking for more.
                if (cursor != null && cursor.getCount() > 0) {
                    parseCursor(cursor);
                    // If parsing failed on the first row, the list may be empty here; the cursor
                    // is closed and false is returned without showing the empty state.
                    if (notifications.size() > 0) {
                        populateList();
                        cursor.close();
                        return true;
                    }
                    cursor.close();
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    showEmptyState();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return false;
    }

    /**
     * Static and based on the application context, so it works without an attached fragment. It
     * returns the first stored broadcast matching both ids, or null when there is none or the
     * query fails.
     */
    public static Universal findUniversal(String mStringMODULEID, String mStringBROADCASTID) {
        Universal tempUniversal = null;
        try {
            Cursor universalCursor;
            universalCursor = ApplicationLoader.getAppContext().getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{mStringMODULEID, mStringBROADCASTID}, null);
            if (universalCursor != null && universalCursor.getCount() > 0) {
                universalCursor.moveToFirst();
                // Rows are read from the cursor by Universal.retrieveFromDatabase after moving to
                // the first one; only element 0 is used.
                ArrayList<Universal> arrUniversals = Universal.retrieveFromDatabase(universalCursor);
                if (arrUniversals.size() > 0) {
                    tempUniversal = arrUniversals.get(0);
                }
            }
            if (universalCursor != null)
                universalCursor.close();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return tempUniversal;
    }

    /**
     * Must run before setupToolbar, setupRefresh and any load, since those use the views and the
     * context stored here.
     */
    private void bindViews(View view) {

        try {
            containerLayout = (FrameLayout) view.findViewById(R.id.container);
            swipeRefreshLayout = ((SwipeRefreshLayout) view.findViewById(R.id.refresh_layout));
            recyclerView = ((ObservableRecyclerView) view.findViewById(R.id.list));
            emptyView = ((LinearLayout) view.findViewById(R.id.layout_empty));
            progressWheel = ((ProgressWheel) view.findViewById(R.id.progress_wheel));
            context = getActivity();
            layoutManager = new WrapLinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            ((TextView) view.findViewById(R.id.txt_empty_state_des)).setText(LanguagesKeySet.getInstance().getApp_notification_page_empty_msg(getResources().getString(R.string.notification_page_empty_message)));
            applyRefreshColors();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The first call builds the adapter and wraps it in the alpha and scale animation adapters;
     * later calls only hand it the reloaded list and redraw all rows. Either way, the list is
     * shown, the progress wheel and empty view are hidden, and the click listener is installed
     * again.
     */
    public final void populateList() {
        try {
            if (adapter == null) {
                adapter = new NotificationCenterListAdapter(context, notifications);
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                recyclerView.setItemAnimator(itemAnimator);
                recyclerView.setHasFixedSize(false);
                AlphaInAnimationAdapter wrappedAdapter = new AlphaInAnimationAdapter(adapter);
                ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(wrappedAdapter);
                recyclerView.setAdapter(animationAdapter);
            } else {
                adapter.updateItems(notifications);
                notifyAdapter(-1, true);
            }
            recyclerView.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            setupItemClickListener();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Order matters: views are bound, the toolbar and refresh listener are set, and then the
     * stored list is shown at once, before any network request. onResume loads from the database
     * again and then fetches from the server.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_center, container, false);

        try {
            bindViews(view);
            setupToolbar(view);
            setupRefresh();
            loadNotificationsFromDatabase();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return view;
    }

    /**
     * The read flag is written to memory, to the table as the string "true" and to
     * BroadcastReporter only when the item is still unread. The analytics event is sent on every
     * tap, read or not.
     */
    public final void markAsRead(final int position, final boolean changed) {
        try {
            if (!notifications.get(position).isRead()) {
                notifications.get(position).setRead(true);
                ContentValues contentValues = new ContentValues();
                contentValues.put("_notification_is_read", "true");

                // Updates the single row whose notification id matches the item, so the flag
                // survives the next database load until the table is replaced by a download.
                getActivity().getContentResolver().update(NotificationContract.CONTENT_URI,
                        contentValues,
                        "_notification_id=?",
                        new String[]{notifications.get(position).getmId()});
                notifyAdapter(position, true);
                BroadcastReporter.markNotificationRead(notifications.get(position).getmId());
            }

            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed(notifications.get(position).getmBroadcastId() + " - " + notifications.get(position).getmTitle() + " - Notification Center " +
                        "Clicked", null, null, null, "", null, null, null, null, null, null, null, notifications.get(position).getmBroadcastId() + " - " + notifications.get(position).getmTitle() + " - " +
                        "Notification Center Clicked", AppUtils.findModuleName(notifications.get(position).getmModuleId()), null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Every return to the screen redraws from the table and then starts a server fetch; offline,
     * only the table is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadNotificationsFromDatabase();
        refreshList();
    }

    @Override
    public void refresh(int index, String title, String from, boolean forced) {
        titleView.setText(LanguagesKeySet.getInstance().getApp_notifications("Notifications"));
    }

    /**
     * Expects a cursor with at least one row and fills notifications in cursor order, reusing the
     * existing list object. An exception on any row ends the loop in the outer catch, so the rows
     * already parsed stay in the list.
     */
    public final void parseCursor(Cursor cursor) {
        try {
            int columnNotificationId = cursor.getColumnIndex("_notification_id");
            int columnModuleId = cursor.getColumnIndex("_notification_module_id");
            int columnBroadcastId = cursor.getColumnIndex("_notification_broadcast_id");
            int columnDisplayname = cursor.getColumnIndex("_notification_display_module_name");
            int columnTaghireachy = cursor.getColumnIndex("_notification_display_tag_ierarchy");
            int columnType = cursor.getColumnIndex("_notification_type");
            int columnTimestamp = cursor.getColumnIndex("_notification_timestamp");
            int columnTimestamp_ = cursor.getColumnIndex("_notification_timestamp_");
            int columnTitle = cursor.getColumnIndex("_notification_title");
            int columnMessageA = cursor.getColumnIndex("_notification_message");
            int columnIsRead = cursor.getColumnIndex("_notification_is_read");
            int columnModuleName = cursor.getColumnIndex("_notification_module_name");
            int columnModuleClientName = cursor.getColumnIndex("_notification_module_clientname");
            // Clearing, rather than replacing, keeps the same list object between loads.
            if (notifications == null) {
                notifications = new ArrayList<>();
            } else {
                notifications.clear();
            }
            cursor.moveToFirst();
            do {
                NotificationCenter notification = new NotificationCenter();
                notification.setmId(cursor.getString(columnNotificationId));
                notification.setmModuleId(cursor.getString(columnModuleId));
                notification.setmBroadcastId(cursor.getString(columnBroadcastId));
                notification.setmDisplayModuleName(cursor.getString(columnDisplayname));
                notification.setmTagHierarchy(cursor.getString(columnTaghireachy));
                // The stored type name is turned into the numeric code that openNotification uses
                // to pick a screen.
                notification.setmType(AppUtils.getFileTypeCode(cursor.getString(columnType)));
                notification.setmTimeStamp(cursor.getString(columnTimestamp_));
                // _notification_timestamp_ holds epoch milliseconds as text; a non-numeric value
                // throws here and ends parsing.
                notification.setmTime(AppUtils.formatClockTime(Long.parseLong(cursor.getString(columnTimestamp_))));
                // The raw server timestamp is split on spaces, and its first two parts are passed
                // to combineDateAndTime. Appending "" turns null into the text "null", which has
                // no space and so is skipped.
                String timestrend = cursor.getString(columnTimestamp) + "";
                if (!TextUtils.isEmpty(timestrend) && timestrend.contains(" ")) {
                    String[] strarray = timestrend.split(" ");

                    notification.setmTimeNew(AppUtils.combineDateAndTime(strarray[0], strarray[1]));
                }
                notification.setmTitle(cursor.getString(columnTitle));

                notification.setmMessage(cursor.getString(columnMessageA));
                notification.setmModuleName(cursor.getString(columnModuleName));
                notification.setmModuleClientName(cursor.getString(columnModuleClientName));
                // The server's IsRead text is stored unchanged, so any case of "true" counts as
                // read and anything else as unread.
                notification.setRead(cursor.getString(columnIsRead).equalsIgnoreCase("true"));
                // a header is shown only where the day changes from the previous item
                try {
                    // The first item always gets a header. Each later item gets one only when its
                    // relative day label differs from the previous item's label, which groups a
                    // day's items under one header in this newest-first order.
                    if (notifications.size() == 0) {
                        notification.setmHeader(AppUtils.formatRelativeDate2(Long.parseLong(notification.getmTimeStamp())));

                    } else {
                        if (!AppUtils.formatRelativeDate2(Long.parseLong(notifications.get(notifications.size() -
                                1).getmTimeStamp())).equalsIgnoreCase(AppUtils.formatRelativeDate2(Long.parseLong(notification.getmTimeStamp())))) {
                            notification.setmHeader(AppUtils.formatRelativeDate2(Long.parseLong(notification.getmTimeStamp())));
                        }
                    }
                } catch (Exception e) {
                    // A bad timestamp here only drops the header; the item is still added below.
                    FirestoreLogger.logException(TAG, e);
                }
                notifications.add(notification);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Does nothing when offline, which is why the refresh listener stops its own spinner in that
     * case. fetched false means no rows are on screen yet, so the progress wheel is shown while
     * waiting.
     */
    public final void fetchNotifications(final boolean fetched) {
        try {
            if (AppUtils.isOnline()) {
                if (!fetched) {
                    progressWheel.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

                // One request per user, using the user id from the stored preferences.
                String url = "https://service.example/api/notifications/" + ApplicationLoader.getInstance().getPreferences().getUserId();
                ApiRequestTask apiRequestTask = new ApiRequestTask(getActivity(), false, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.loader_requesting)), null, url, 0,
                        TAG);

                apiRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
                apiRequestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            if (AppUtils.isSuccessResponse(response)) {
                                // A successful response replaces the table and then reloads it
                                // into the list; the reload happens whether fetched is true or
                                // false.
                                saveNotificationsFromJson(response);
                                if (!fetched) {
                                    loadNotificationsFromDatabase();
                                    progressWheel.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    if (fetched) {
                                        loadNotificationsFromDatabase();
                                    }
                                }
                            }
                            // A message in the response is shown whether or not the request
                            // succeeded.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response)))
                                ActivityNavigator.showMessage(getActivity(), AppUtils.safeExtractMessage(response));

                            // The wheel, the list and the refresh spinner are reset on every
                            // response, successful or not.
                            progressWheel.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setRefreshing(false);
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
     * Also hides the company logo on this screen.
     */
    public final void setupToolbar(View view) {
        try {
            toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            titleView = (AppCompatTextView) view.findViewById(R.id.lbl_title);
            titleView.setText(LanguagesKeySet.getInstance().getApp_notifications("Notifications"));
            logoImage = (ImageView) view.findViewById(R.id.img_company_logo);
            logoImage.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onAttach(Activity ac) {
        super.onAttach(ac);
        FragmentActivity hostActivity = getActivity();
        context = hostActivity;
        callbacks = (HostCallbacks) hostActivity;
        ((MotherActivity) hostActivity).moduleTitleListener = this;
        ((MotherActivity) hostActivity).notificationCommunicator = this;
    }

    /**
     * Replaces the whole notification table with the server's data array, then recomputes the
     * unread count stored in preferences. A failed or unparseable response returns before anything
     * is deleted.
     */
    public void saveNotificationsFromJson(String response) {
        JSONObject jsonObject;
        try {
            if (!((AppUtils.isSuccessResponse(response)))) return;

            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            return;
        }
        try {
            // A missing data array throws before the delete, so the old rows are kept; the unread
            // count is still recomputed below.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // All rows are deleted before any insert. If a later item lacks a required field, the
            // loop stops in the outer catch, and only the items inserted so far remain.
            getActivity().getContentResolver().delete(NotificationContract.CONTENT_URI, null, null);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonArrayObject = jsonArray.getJSONObject(i);
                ContentValues newValues = new ContentValues();
                // These fields, and TypeID.TypeName, are required; a missing one ends the loop.
                newValues.put("_notification_id", jsonArrayObject.getString("EntryID"));
                newValues.put("_notification_employee_id", jsonArrayObject.getString("EmployeeID"));
                newValues.put("_notification_title", jsonArrayObject.getString("Title"));
                newValues.put("_notification_message", jsonArrayObject.getString("Message"));
                newValues.put("_notification_broadcast_id", jsonArrayObject.getString("BroadcastID"));
                newValues.put("_notification_is_read", jsonArrayObject.getString("IsRead"));
                newValues.put("_notification_timestamp", jsonArrayObject.getString("CustomTimezoneTimestamp"));
                newValues.put("_notification_type", jsonArrayObject.getJSONObject("TypeID").getString("TypeName"));

                // The millisecond copy of the timestamp is the column used for sorting, headers
                // and clock time.
                newValues.put("_notification_timestamp_",
                        AppUtils.parseDateTimeMillis(jsonArrayObject.getString("CustomTimezoneTimestamp")));
                try {
                    // Module fields are optional as a group. If the ModuleID object or one of its
                    // keys is missing, the values read before the failure are kept and the row is
                    // still inserted.
                    newValues.put("_notification_module_id", jsonArrayObject.getJSONObject("ModuleID").getString("ModuleID"));
                    newValues.put("_notification_module_name", jsonArrayObject.getJSONObject("ModuleID").getString("ModuleName"));
                    newValues.put("_notification_module_clientname", jsonArrayObject.getJSONObject("ModuleID").getString("ModuleClientName"));
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                try {
                    if (jsonArrayObject.has("DisplayModuleName"))
                        newValues.put("_notification_display_module_name", jsonArrayObject.getString("DisplayModuleName"));
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                try {
                    if (jsonArrayObject.has("TagHierarchy"))
                        newValues.put("_notification_display_tag_ierarchy", jsonArrayObject.getString("TagHierarchy"));
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                getActivity().getContentResolver().insert(NotificationContract.CONTENT_URI, newValues);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        try {
            // Runs even when the insert loop failed, so the stored count matches whatever is now
            // in the table.
            int unreadCount = AppUtils.getUnreadCount(ApplicationLoader.getInstance());
            ApplicationLoader.getInstance().getPreferences().setUnreadCount(unreadCount);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


}
