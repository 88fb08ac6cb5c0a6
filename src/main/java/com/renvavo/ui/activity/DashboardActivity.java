/*
 * Shows attendance counts and a swipeable pager of pending leave applications, and lets the user
 * approve or reject them. onCreate binds the views and starts FetchDashboardTask, which posts a
 * request off the main thread. parseDashboardData then fills leaveList and the counters, and
 * updateViewPager builds or refreshes the adapter. A receiver registered between onResume and
 * onPause takes approve or reject broadcasts carrying a list index and a comment, and submits them
 * through SubmitLeaveStatusTask. On success, handleLeaveStatusResult removes that entry and
 * rebuilds the pager. leaveList is the shared state read by both tasks, the adapter, the page
 * counter and the notification scroll.
 */
package com.renvavo.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.renvavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppBaseActivity;
import unnamed.AppUtils;
import unnamed.HttpClient2;
import unnamed.HttpHelper;
import unnamed.LeaveApplication;
import unnamed.LeavePagerAdapter;
import unnamed.LeaveRequestFactory;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.UiUtils;

public class DashboardActivity extends AppBaseActivity {

    public static final String TAG = DashboardActivity.class.getSimpleName();

    public FrameLayout rootLayout;
    public FrameLayout emptyStateFrame;
    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;
    public AppCompatTextView onLeaveText;
    public AppCompatTextView notLoggedInText;
    public AppCompatTextView loggedInText;
    public AppCompatTextView titleText;
    public AppCompatTextView counterText;
    public AppCompatButton actionButton;

    public Toolbar toolbar;
    public Intent intent;
    /**
     * Created on the first successful parse, then cleared and refilled on later ones. The same
     * instance is handed to the adapter, and the index carried in approve or reject broadcasts
     * refers to its order.
     */
    public ArrayList<LeaveApplication> leaveList;

    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;
    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Set from the launching intent and cleared by scrollToNotification the first time it runs, so
     * later pager rebuilds do not jump to the notified entry again.
     */
    public boolean isFromNotification;
    /**
     * Assigned true only in updateViewPager, when the list has fewer than 10 entries, and never
     * set back to false here; updatePageCounter writes the text counter only while it is false.
     */
    public boolean useIndicator = false;

    public LeavePagerAdapter pagerAdapter;
    public ProgressWheel progressWheel;
    public String notificationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps share one try, so an exception in any step skips the ones after it; bindViews
        // must come first because every later step touches the bound views.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_leave_dashboard);

            bindViews();
            setupToolbar();
            // The fetch starts before readIntentExtras, but its onPostExecute runs on the main
            // thread and cannot run until onCreate returns, so notificationId is already set when
            // scrollToNotification reads it.
            fetchDashboardData();
            applyTypeface();
            readIntentExtras();
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the navigation icon that setupToolbar puts on the toolbar; it
        // closes the screen with the exit animation instead of passing the item to the superclass.
        if (id == android.R.id.home) {
            finish();
            UiUtils.applyExitAnimation(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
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
    public void onPause() {
        super.onPause();
        // Unregistering here means approve or reject broadcasts are handled only while the
        // activity is in the foreground; an unregister failure is only logged.
        try {
            unregisterReceiver(actionReceiver);
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app, and
            // the sender must use exactly this action string.
            ContextCompat.registerReceiver(this, actionReceiver, new IntentFilter("com.app.ui.fragment.LeaveApprovalFragment"),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // "mPosition" is a string holding an index into leaveList. It is parsed when the
                // task starts, so a missing or non-numeric value fails in the task rather than
                // here.
                String mPosition = intent.getStringExtra("mPosition");
                String mComment = intent.getStringExtra("mComment");
                // With no "isApprove" extra the default is false, so the broadcast is submitted as
                // a rejection.
                boolean approve = intent.getBooleanExtra("isApprove", false);

                // Offline, the snackbar is shown here and submitLeaveStatus is never reached,
                // although that method repeats the same network check for direct callers.
                if (AppUtils.isNetworkAvailable()) {
                    submitLeaveStatus(mPosition, approve, mComment);
                } else {
                    UiUtils.showSnackbar(rootLayout, getResources().getString(R.string.no_internet_connection));
                }
            } catch (Exception e) {
                Logger.logError(TAG, e.toString());
            }
        }
    };

    public final void submitLeaveStatus(String mPosition, boolean isApprove, String mComment) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // THREAD_POOL_EXECUTOR lets this task run alongside a FetchDashboardTask instead
                // of queuing behind it on the default serial executor.
                new SubmitLeaveStatusTask(mPosition, isApprove, mComment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                UiUtils.showSnackbar(rootLayout, getResources().getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Works through AsyncTask phases: onPreExecute on the main thread shows the dialog and
     * resolves the leave, doInBackground posts the request, and onPostExecute is back on the main
     * thread to apply the result. Each instance can be executed once.
     */
    public class SubmitLeaveStatusTask extends AsyncTask<Void, Void, Void> {

        public String result;
        public String position;
        public boolean approve;
        public String comment;
        public LoadingDialog progressDialog;
        private LeaveApplication leave;

        public SubmitLeaveStatusTask(String mPosition, boolean isApprove, String mComment) {
            position = mPosition;
            approve = isApprove;
            comment = mComment;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = new LoadingDialog(DashboardActivity.this);
                progressDialog.setMessage("Requesting...");
                progressDialog.show();
                // Resolved on the main thread, while the index still matches what the sender saw.
                leave = leaveList.get(Integer.parseInt(position));
            } catch (Exception e) {
                // If the position does not parse or is out of range, leave stays null;
                // doInBackground then throws on leave.getLeaveId() and logs, leaving result null.
                Logger.logException(TAG, e);
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // leave was taken from leaveList in onPreExecute, so the list is not read here.
                JSONObject jsonObject = LeaveRequestFactory.buildLeaveStatusRequest(leave.getLeaveId(), comment,
                        String.valueOf(approve), leave.getType(), leave.getDate(), leave.getDays());
                // result is only assigned when the post runs; if the JSON is empty or any step
                // throws, it stays null for onPostExecute to judge.
                if (!TextUtils.isEmpty(jsonObject.toString()))
                    result = HttpHelper.post(new HttpClient2(), "https://web.attendance-app.example/v1/api/submitLeaveStatus", jsonObject.toString(), TAG);
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (AppUtils.isSuccess(result)) {
                    // The index is looked up again from the leave object rather than reused from
                    // the broadcast, so removal targets where the entry sits now. It is passed as
                    // a string because handleLeaveStatusResult parses it back to an int.
                    handleLeaveStatusResult(result, String.valueOf(leaveList.indexOf(leave)));
                } else {
                    UiUtils.showSnackbar(rootLayout, AppUtils.getErrorMessage(result));
                }
                // The dialog is dismissed after either branch so it does not stay over the result
                // message or snackbar.
                if (progressDialog != null)
                    progressDialog.dismiss();
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        }
    }

    public final void fetchDashboardData() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // Uses the same parallel executor as the submit task, so a refresh is not held up
                // by a pending submission.
                new FetchDashboardTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                UiUtils.showSnackbar(rootLayout, getResources().getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    public class FetchDashboardTask extends AsyncTask<Void, Void, Void> {

        public String result;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // The progress wheel is shown and both the content and empty layouts are hidden
                // until onPostExecute decides which one to reveal.
                progressWheel.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // The request body is built from the "dashboard" key, and the post runs only if
                // its JSON text is not empty.
                JSONObject jsonObject = LeaveRequestFactory.buildRequest("dashboard");
                if (!TextUtils.isEmpty(jsonObject.toString()))
                    result = HttpHelper.post(new HttpClient2(), "https://web.attendance-app.example/v1/api/fetchDashboardData", jsonObject.toString(), TAG);
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // On failure the error text is shown twice, in a snackbar and as the empty
                // layout's title, and the action button is hidden so only the message remains.
                if (AppUtils.isSuccess(result)) {
                    parseDashboardData(result);
                } else {
                    UiUtils.showSnackbar(rootLayout, AppUtils.getErrorMessage(result));
                    emptyLayout.setVisibility(View.VISIBLE);
                    titleText.setText(AppUtils.getErrorMessage(result));
                    actionButton.setVisibility(View.GONE);
                    progressWheel.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        }
    }

    public final void handleLeaveStatusResult(String result, String position) {
        try {
            // The success check is repeated so the method also behaves correctly when called with
            // a result nobody has checked yet.
            if (AppUtils.isSuccess(result)) {
                UiUtils.showMessageDialog(DashboardActivity.this,
                        getResources().getString(R.string.action_status_title),
                        AppUtils.getMessage(result));
                if (leaveList != null && leaveList.size() > 0) {
                    // remove(int) removes by index: with three entries and position "1", the
                    // second entry goes and the list size becomes 2.
                    leaveList.remove(Integer.parseInt(position));
                }
                // Rebuild the adapter with the updated list
                this.pagerAdapter = null;
                // Because pagerAdapter was cleared just above, updateViewPager takes its creation
                // branch and builds a new adapter and listener. If the list is now empty it
                // creates none, so the check below skips positioning.
                updateViewPager();
                if (pagerAdapter != null) {

                    // Selecting the removed index shows the entry that moved into its place. With
                    // position 2 in a list that now has 2 entries, ViewPager clamps to the last
                    // page, index 1.
                    viewPager.setCurrentItem(Integer.parseInt(position));
                }
            } else {
                UiUtils.showSnackbar(rootLayout, AppUtils.getErrorMessage(result));
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    public final void parseDashboardData(String result) {
        try {
            if (AppUtils.isSuccess(result)) {
                if (leaveList == null) {
                    leaveList = new ArrayList<>();
                }
                // Clearing makes a refetch replace the entries instead of appending to them, while
                // keeping the same list instance the adapter already holds.
                leaveList.clear();
                JSONObject object = new JSONObject(result);

                // Single-digit counts are padded with a leading zero
                loggedInText.setText((object.getString("loggedIn").length() == 1) ? "0" + object.getString("loggedIn") : object.getString("loggedIn"));
                // The same padding applies to all three counts: "7" becomes "07", "12" is left as
                // is, and an empty string stays empty.
                notLoggedInText.setText((object.getString("notLoggedIn").length() == 1) ? "0" + object.getString("notLoggedIn") : object.getString("notLoggedIn"));
                onLeaveText.setText((object.getString("onLeave").length() == 1) ? "0" + object.getString("onLeave") : object.getString("onLeave"));

                // getString and getJSONArray throw on a missing key. The catch below then leaves
                // the list partly filled, the pager not updated and the progress wheel still
                // showing.
                JSONArray array = object.getJSONArray("leaveApplications");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject innerObject = array.getJSONObject(i);
                    LeaveApplication leaveApplication = new LeaveApplication();
                    leaveApplication.setLeaveId(innerObject.getString("leaveId"));
                    leaveApplication.setDate(innerObject.getString("date"));
                    leaveApplication.setDays(innerObject.getString("days"));
                    leaveApplication.setProfileImage(innerObject.getString("profileImage"));
                    leaveApplication.setName(innerObject.getString("name"));
                    leaveApplication.setNote(innerObject.getString("note"));
                    leaveApplication.setType(innerObject.getString("type"));
                    leaveList.add(leaveApplication);
                }
                // The pager is updated before the layouts switch, so the content becomes visible
                // with its pages already in place.
                updateViewPager();
                emptyLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                progressWheel.setVisibility(View.GONE);
            } else {
                UiUtils.showSnackbar(rootLayout, AppUtils.getErrorMessage(result));
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    public final void scrollToNotification() {
        try {
            if (isFromNotification) {
                isFromNotification = false;
                // An empty id or "-1" means no particular entry to show, so the pager stays where
                // it is.
                if (!TextUtils.isEmpty(notificationId) && !notificationId.equalsIgnoreCase("-1")) {
                    if (leaveList != null && leaveList.size() > 0) {
                        // The loop does not stop at the first match, so if several entries share
                        // the id, the last one is selected.
                        for (int i = 0; i < leaveList.size(); i++) {
                            if (notificationId.equalsIgnoreCase(leaveList.get(i).getLeaveId())) {
                                viewPager.setCurrentItem(i);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    public final void updateViewPager() {
        try {
            if (leaveList != null && leaveList.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                progressWheel.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                emptyStateFrame.setVisibility(View.GONE);


                // Dot indicator for fewer than 10 pages, text counter otherwise
                if (leaveList.size() < 10) {
                    // Example: 9 entries show dots, while 10 entries show the text counter
                    // starting at "1 / 10".
                    useIndicator = true;
                    pageIndicator.setVisibility(View.VISIBLE);
                    counterText.setVisibility(View.GONE);
                } else {
                    counterText.setVisibility(View.VISIBLE);
                    pageIndicator.setVisibility(View.GONE);
                }

                // A null adapter means a first build, or a rebuild forced by
                // handleLeaveStatusResult; otherwise the existing adapter is refreshed in place.
                if (pagerAdapter == null) {

                    pagerAdapter = new LeavePagerAdapter(getSupportFragmentManager(), DashboardActivity.this, leaveList);
                    // The listener must exist before either branch below attaches it.
                    createPageListener();
                    viewPager.setAdapter(pagerAdapter);
                    if (useIndicator) {
                        pageIndicator.setViewPager(viewPager);
                        pageIndicator.setOnPageChangeListener(pageChangeListener);
                        pageIndicator.setVisibility(View.VISIBLE);
                        counterText.setVisibility(View.GONE);
                    } else {
                        counterText.setVisibility(View.VISIBLE);
                        pageIndicator.setVisibility(View.GONE);
                        // In counter mode the listener is attached directly to the ViewPager; in
                        // dot mode it is handed to the indicator instead.
                        viewPager.setOnPageChangeListener(pageChangeListener);
                        counterText.setText("1" + " / " + leaveList.size());
                    }
                    // The notification scroll runs only after the adapter is set, so
                    // setCurrentItem has pages to select.
                    scrollToNotification();
                } else {
                    try {
                        pagerAdapter.updateData(leaveList);
                        if (useIndicator) {
                            pageIndicator.setViewPager(viewPager);
                            pageIndicator.setOnPageChangeListener(pageChangeListener);
                            pageIndicator.notifyDataSetChanged();
                        }
                        // A refresh always returns to the first page, whatever was selected
                        // before.
                        viewPager.setCurrentItem(0);
                    } catch (Exception e) {
                        Logger.logError(TAG, e.toString());
                    }
                }
            } else {
                // An empty list reveals emptyStateFrame rather than emptyLayout, which is kept for
                // the fetch error message.
                emptyLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                pageIndicator.setVisibility(View.GONE);
                progressWheel.setVisibility(View.GONE);
                emptyStateFrame.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    public final void createPageListener() {
        try {
            pageChangeListener = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(final int position) {
                    // ViewPager positions start at 0 while the counter starts at 1: selecting
                    // position 4 of 12 shows "5 / 12".
                    updatePageCounter(position + 1);
                }

                @Override
                public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(final int state) {

                }
            };
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    public final void updatePageCounter(int currentItem) {
        try {
            if (!useIndicator) {
                // The total is read from leaveList at each page change, so it reflects any removal
                // made since the counter was first set.
                counterText.setText(currentItem + " / " + leaveList.size());
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    public final void readIntentExtras() {
        try {
            intent = getIntent();
            isFromNotification = intent.getBooleanExtra("isFromNotification", false);
            if (isFromNotification)
                notificationId = intent.getStringExtra("id");
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    public final void setupToolbar() {
        try {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle("DASHBOARD");
            toolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
            // setSupportActionBar makes the navigation icon deliver android.R.id.home to
            // onOptionsItemSelected.
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    public final void bindViews() {
        try {
            rootLayout = (FrameLayout) findViewById(R.id.root_layout);
            contentLayout = (LinearLayout) findViewById(R.id.content_layout);
            emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
            AppCompatTextView emptyHeader = (AppCompatTextView) findViewById(R.id.empty_header);
            titleText = (AppCompatTextView) findViewById(R.id.title_text);
            actionButton = (AppCompatButton) findViewById(R.id.action_button);
            counterText = (AppCompatTextView) findViewById(R.id.counter_text);
            AppCompatTextView emptyTitle = (AppCompatTextView) findViewById(R.id.et_title);
            AppCompatTextView messageText = (AppCompatTextView) findViewById(R.id.et_message_text);
            loggedInText = (AppCompatTextView) findViewById(R.id.logged_in_text);
            notLoggedInText = (AppCompatTextView) findViewById(R.id.not_logged_in_text);
            onLeaveText = (AppCompatTextView) findViewById(R.id.on_leave_text);
            progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
            viewPager = (ViewPager) findViewById(R.id.pager);
            emptyStateFrame = (FrameLayout) findViewById(R.id.empty_state);
            pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
            pageIndicator.setSnap(false);
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    public final void applyTypeface() {
        try {
            // The three attendance counters share one typeface, fetched from UiUtils for each
            // view.
            loggedInText.setTypeface(UiUtils.getTypeface(DashboardActivity.this));
            notLoggedInText.setTypeface(UiUtils.getTypeface(DashboardActivity.this));
            onLeaveText.setTypeface(UiUtils.getTypeface(DashboardActivity.this));
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }
}
