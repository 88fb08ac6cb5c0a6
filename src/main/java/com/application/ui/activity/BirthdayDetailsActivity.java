/*
 * Shows one celebration entry from the local broadcast table. If the entry is the signed-in
 * employee's own, it shows two tabbed pages listing the wishes and messages received; otherwise it
 * shows buttons for wishing, messaging, calling and texting. onCreate binds the views, configures
 * the toolbar and calls loadDetails, which reads the intent extras and picks the branch. On the
 * own-entry branch, fetchStatistics requests both lists from the server, storeStatistics replaces
 * the matching local employee action rows, and a cursor loader then hands its result through
 * deliverCursor to the matching page fragment. Sending a wish or a message marks the broadcast row
 * and calls loadDetails again to refresh the button icons.
 */
package com.application.ui.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.LanguagesKeySet;
import com.application.ui.fragment.MessagesFragment;
import com.application.ui.fragment.WishesFragment;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.utils.ApplicationLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.http.util.TextUtils;

import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastContract;
import unnamed.BroadcastReporter;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import unnamed.CursorCallback;
import unnamed.EmployeeActionContract;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;
import unnamed.TabPagerAdapter;

/**
 * Activity for displaying birthday details and interactions.
 * <p>
 * This activity shows detailed information about a birthday celebration,
 * allowing users to send wishes or messages to celebrants.
 */
public class BirthdayDetailsActivity extends com.application.ui.activity.BaseActivity2 implements View.OnClickListener, ViewPager.OnPageChangeListener, LoaderManager.LoaderCallbacks {
    /**
     * Used as the tag for every exception and error logged here and passed to each ApiRequestTask.
     */
    public static final String TAG = "BirthdayDetailsActivity";
    
    // View components
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public AppCompatTextView employeeNameView;
    public AppCompatTextView celebrationDateView;
    public ImageButton wishButton;
    public ImageButton messageButton;
    public ImageButton callButton;
    public ImageButton smsButton;
    public LinearLayout actionsLayout;
    
    // ViewPager components
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public AppCompatTextView messageTab;
    public AppCompatTextView viewWishesTab;
    
    // Celebration data
    public String broadcastId;
    /**
     * The "type" extra; it narrows the broadcast query by celebration_type, and fetchStatistics
     * treats it as a birthday when empty or "1" and as an anniversary otherwise.
     */
    public String type;
    /**
     * Set from the row's is_wished column in loadDetails, where any value above zero counts as
     * true; while true, onClick ignores the wish button.
     */
    public boolean isWished;
    /**
     * Set like isWished but from is_messaged; while true, the message button does not open the
     * dialog.
     */
    public boolean isMessaged;
    /**
     * Filled from the "message_templates" extra only on the non-own branch of loadDetails, and
     * used as the spinner entries in showMessageDialog.
     */
    public String[] messageTemplates;
    
    // Loaders
    public CursorLoader wishesLoader;
    public CursorLoader messagesLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558457);
        setSecurity();

        // bindViews must run first because setupToolbar and loadDetails use the views it assigns.
        bindViews();
        setupToolbar();
        loadDetails();
        
        setSecurity();
    }
    


    /**
     * Binds UI components to view variables.
     */
    private void bindViews() {
        try {
            employeeNameView = findViewById(R.id.tv_employee_name);
            celebrationDateView = findViewById(R.id.tv_celebration_date);
            actionsLayout = findViewById(R.id.ll_actions);
            wishButton = findViewById(R.id.ib_wishes);
            messageButton = findViewById(R.id.ib_message);
            callButton = findViewById(R.id.ib_call);
            smsButton = findViewById(R.id.ib_sms);
            toolbar = findViewById(R.id.toolbar);
            appBarLayout = findViewById(R.id.app_bar_layout);
            collapsingToolbar = findViewById(R.id.collapsing_toolbar);

            tabLayout = findViewById(R.id.tab_layout);
            viewPager = findViewById(R.id.view_pager);
            messageTab = findViewById(R.id.tab_up_coming_messages);
            messageTab.setText(LanguagesKeySet.getInstance().getApp_birthdays_message(getString(2132018468)));
            viewWishesTab = findViewById(R.id.tab_view_wishes);
            viewWishesTab.setText(LanguagesKeySet.getInstance().getApp_birthdays_view_wishes(getString(2132018469)));

            wishButton.setOnClickListener(this);
            messageButton.setOnClickListener(this);
            callButton.setOnClickListener(this);
            smsButton.setOnClickListener(this);
            messageTab.setOnClickListener(this);
            viewWishesTab.setOnClickListener(this);

            // The starting colors mark the wishes tab as selected, matching page 0, which the
            // pager shows first; onPageSelected swaps the same two color pairs when the page
            // changes.
            viewWishesTab.setBackgroundColor(getResources().getColor(2131099694));
            viewWishesTab.setTextColor(getResources().getColor(2131100904));

            messageTab.setBackgroundColor(getResources().getColor(2131100904));
            messageTab.setTextColor(getResources().getColor(2131099693));
        } catch (Exception er) {
            // A failure partway through is only logged, so fields after the failing lookup stay
            // unassigned and later steps in onCreate may meet null views.
            FirestoreLogger.logException(TAG, er);
        }
    }

    /**
     * Setup {@link ViewPager} and {@link TabLayout}.
     */
    private void setupViewPager() {
        try {
            // Page order matters: wishes is page 0 and messages page 1, which initLoader and
            // deliverCursor rely on when mapping pages to loader ids 1 and 2.
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
            pagerAdapter.addFragment(new WishesFragment(),
                    LanguagesKeySet.getInstance().getApp_birthdays_view_wishes(getString(2132018469)));
            pagerAdapter.addFragment(new MessagesFragment(),
                    LanguagesKeySet.getInstance().getApp_birthdays_message(getString(2132018468)));
            viewPager.setAdapter(pagerAdapter);
            // Registering this activity as the listener makes each page selection start that
            // page's loader through onPageSelected.
            viewPager.addOnPageChangeListener(this);
            tabLayout.setupWithViewPager(viewPager);
        } catch (Exception er) {
            FirestoreLogger.logException(TAG, er);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Starting the loader on selection covers the offline path, where fetchStatistics
            // starts only the wishes loader; the messages loader then starts when page 1 is first
            // shown. Repeated selections reuse the loader already created for that id.
            initLoader(position);
            switch (position) {
                case 0:
                    viewWishesTab.setBackgroundColor(getResources().getColor(2131099694));
                    viewWishesTab.setTextColor(getResources().getColor(2131100904));

                    messageTab.setBackgroundColor(getResources().getColor(2131100904));
                    messageTab.setTextColor(getResources().getColor(2131099693));
                    break;
                case 1:
                    messageTab.setBackgroundColor(getResources().getColor(2131099694));
                    messageTab.setTextColor(getResources().getColor(2131100904));

                    viewWishesTab.setBackgroundColor(getResources().getColor(2131100904));
                    viewWishesTab.setTextColor(getResources().getColor(2131099693));
                    break;
            }
        } catch (Exception er) {
            FirestoreLogger.logException(TAG, er);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Setup {@link Toolbar}.
     */
    public final void setupToolbar() {
        // A single space keeps a default title from showing while the app bar is expanded; the
        // listener below sets the real title only when the bar is fully collapsed.
        toolbar.setTitle(" ");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Appbar offset fields
            int totalScrollRange = -1;
            // Tracks the collapsed state so the title is reset once on leaving it, not on every
            // offset change.
            boolean collapsed;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == -1) totalScrollRange = appBarLayout.getTotalScrollRange();

                // Shows the title when the app bar is fully collapsed
                if (totalScrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(AppUtils.getDisplayText("Birthday"));
                    collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(com.application.ui.activity.BirthdayDetailsActivity.this, 2131100861));
                    toolbar.setNavigationIcon(2131231276);
                    collapsed = true;
                } else if (collapsed) {
                    collapsingToolbar.setTitle(" ");
                    toolbar.setNavigationIcon(2131231276);
                    collapsed = false;
                }
            }
        });
    }

    /**
     * Loads the celebrant's details from the local broadcast table.
     */
    @SuppressLint("Range")
    public final void loadDetails() {
        {
            // The extras are re-read on each call, since onClick and the message dialog call this
            // method again after a send to refresh the icons.
            Intent intent = getIntent();
            broadcastId = intent.getStringExtra("broadcast_id");
            type = intent.getStringExtra("type");

            // The query matches both broadcast_id and celebration_type, and only the first
            // matching row is read.
            Cursor broadcastCursor = getContentResolver().query(BroadcastContract.CONTENT_URI, null,
                    "broadcast_id = ? AND celebration_type = ?",
                    new String[]{broadcastId, type}, null);

            // moveToFirst returns false on an empty result, so that case skips the field updates
            // and only closes the cursor; the views then keep their previous values.
            if (broadcastCursor != null && broadcastCursor.moveToFirst()) {

                employeeNameView.setText(broadcastCursor.getString(broadcastCursor.getColumnIndex("employee_name")));

                // Example: with an English default locale, a stored "2021-03-07" parses with the
                // first pattern and is shown as "07 March", so the year is dropped.
                String dateString = broadcastCursor.getString(broadcastCursor.getColumnIndex("employee_celebration_date"));
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    Date date = dateFormat.parse(dateString);

                    dateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
                    String formattedDate = dateFormat.format(date);

                    celebrationDateView.setText(formattedDate);
                } catch (ParseException e) {
                    // Only a date parse failure is caught here; the rest of the screen is still
                    // set up, and any other exception propagates to the caller.
                    e.printStackTrace();
                }

                isWished = broadcastCursor.getInt(broadcastCursor.getColumnIndex("is_wished")) > 0;
                isMessaged = broadcastCursor.getInt(broadcastCursor.getColumnIndex("is_messaged")) > 0;

                // The icons follow the flags read just above, so after a send the re-read flags
                // switch them.
                wishButton.setImageResource(isWished ? 2131231317 : 2131231315);
                messageButton.setImageResource(isMessaged ? 2131231326 : 2131231327);

                broadcastCursor.close();
            } else if (broadcastCursor != null) {
                broadcastCursor.close();
            }

            // The entry is the signed-in employee's own when broadcastId equals the stored
            // employee id; then the pager replaces the actions and the statistics are loaded.
            if (broadcastId.equals(ApplicationLoader.getInstance().getPreferences().getEmployeeId())) {
                // Hide actions and show {@link ViewPager}
                actionsLayout.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);

                // setupViewPager must run before fetchStatistics, because each path of
                // fetchStatistics ends in a loader whose result deliverCursor passes to
                // pagerAdapter's fragments.
                setupViewPager();
                fetchStatistics();
            } else {
                // Display available actions
                actionsLayout.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);

                messageTemplates = intent.getStringArrayExtra("message_templates");
                // Each action button is shown only when its extra is true; a missing extra
                // defaults to false and hides the button.
                wishButton.setVisibility(intent.getBooleanExtra("is_wish_enabled", false) ? View.VISIBLE : View.GONE);
                messageButton.setVisibility(intent.getBooleanExtra("is_message_enabled", false) ? View.VISIBLE : View.GONE);
                callButton.setVisibility(intent.getBooleanExtra("is_call_enabled", false) ? View.VISIBLE : View.GONE);
                smsButton.setVisibility(intent.getBooleanExtra("is_sms_enabled", false) ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and applies the exit transition; other items
        // go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                ActivityNavigator.applyExitTransition(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_wishes:
                // Send wish
                if (!isWished) {
                    // Report statistic
                    BroadcastReporter.reportUserStatistic(broadcastId, "Birthday", Actions.getInstance().getWish(), "1");

                    ContentValues values = new ContentValues();
                    values.put("is_wished", 1);

                    // The update matches broadcast_id only, so every row with that id is marked,
                    // whatever its celebration_type.
                    getContentResolver().update(BroadcastContract.CONTENT_URI, values,
                            "broadcast_id = ?",
                            new String[]{broadcastId}
                    );

                    ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_award_your_message_has_been_sent("Your wishes have been sent"));

                    // Re-running loadDetails re-reads is_wished, which sets isWished and swaps the
                    // wish icon.
                    loadDetails();
                }
                break;
            case R.id.ib_message:
                // Send message
                if (!isMessaged) {
                    showMessageDialog(broadcastId);
                }
                break;
            // The two tab labels act as plain buttons; tapping one moves the pager, which then
            // fires onPageSelected.
            case R.id.tab_up_coming_messages:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab_view_wishes:
                viewPager.setCurrentItem(0);
        }
    }

    /**
     * Shows dialog to send a message to a given celebrant.
     *
     * @param broadcastId the id of the {@link BroadcastContract}
     */
    public final void showMessageDialog(String broadcastId) {
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(LanguagesKeySet.getInstance().getApp_birthdays_send_your_message("Send your message"))
                .typeface(AppUtils.getTypeface(), AppUtils.getTypeface())
                .customView(2131558677, true)
                .cancelable(true)
                .show();

        // The custom view is read from the built dialog, so the lookups below can run only after
        // show has returned it.
        View dialogView = dialog.getCustomView();
        Spinner spinner = dialogView.findViewById(R.id.sp_message_content);
        AppCompatButton sendButton = dialogView.findViewById(R.id.b_send);
        AppCompatButton cancelButton = dialogView.findViewById(R.id.b_cancel);
        sendButton.setText(LanguagesKeySet.getInstance().getApp_birthdays_send(getResources().getString(2132017874)));
        cancelButton.setText(LanguagesKeySet.getInstance().getApp_cancel(getResources().getString(2132017438)));
        // The spinner lists messageTemplates, which are set only on the non-own branch of
        // loadDetails; that is also the only branch where the message button is visible.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, messageTemplates);
        spinner.setAdapter(adapter);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected template text becomes the reported value for the message statistic.
                String content = (String) spinner.getSelectedItem();

                // Report statistic
                BroadcastReporter.reportUserStatistic(broadcastId, "Birthday", Actions.getInstance().getMessage(), content);

                ContentValues values = new ContentValues();
                values.put("is_messaged", 1);

                getContentResolver().update(BroadcastContract.CONTENT_URI, values,
                        "broadcast_id = ?",
                        new String[]{broadcastId}
                );

                ActivityNavigator.showToast(com.application.ui.activity.BirthdayDetailsActivity.this, LanguagesKeySet.getInstance().getApp_birthdays_your_message_have_been_sent("Your message has been sent"));

                // Reloading updates isMessaged and the message icon before the dialog is
                // dismissed.
                loadDetails();
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Fetch celebrant's statistics.
     */
    private void fetchStatistics() {

        // Fetch from server when online, otherwise show data stored in local database
        if (AppUtils.isNetworkAvailable()) {
            String c;
            // The module name comes from type: null, empty or "1" gives "Birthday", and any other
            // value gives "Anniversary". The module id for that name forms part of both request
            // paths, followed by broadcastId and the action id.
            if (TextUtils.isEmpty(type) || type.equals("1")) c = "Birthday";
            else c = "Anniversary";

            // Fetch statistics from server
            String wishesUrl = "https://demo.app.example/api/statistics-detail/" + AppUtils.getModuleIdByName(c) + "/" + broadcastId + "/" + Actions.getInstance().getWish();
            ApiRequestTask wishesRequest = new ApiRequestTask(com.application.ui.activity.BirthdayDetailsActivity.this, false,
                    LanguagesKeySet.getInstance().getApp_loader_refreshing(getResources().getString(2132017982)), null, wishesUrl, 0, TAG);
            // Wishes and messages are requested in parallel on the thread pool; each response is
            // handled on its own and fills only its own page.
            wishesRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);

            wishesRequest.setResponseListener(new ApiRequestTask.ResponseListener() {
                @Override
                public void onResponse(String response) {
                    try {
                        // On success, the local rows for this employee and action are deleted
                        // first, so storeStatistics inserts a fresh set instead of adding
                        // duplicates; on failure, the loader shows whatever rows are already
                        // stored.
                        if (AppUtils.isSuccessResponse(response)) {
                            getContentResolver().delete(EmployeeActionContract.CONTENT_URI,
                                    "employee_id = ? AND action_id = ?",
                                    new String[]{ApplicationLoader.getInstance().getPreferences().getEmployeeId(), Actions.getInstance().getWish()});

                            storeStatistics(response, 0);
                        } else {
                            initLoader(0);
                        }
                    } catch (Exception er) {
                        FirestoreLogger.logException(TAG, er);
                    }
                }
            });

            String messagesUrl = "https://demo.app.example/api/statistics-detail/" + AppUtils.getModuleIdByName(c) + "/" + broadcastId + "/" + Actions.getInstance().getMessage();
            ApiRequestTask messagesRequest = new ApiRequestTask(com.application.ui.activity.BirthdayDetailsActivity.this, false, LanguagesKeySet.getInstance().getApp_loader_refreshing(getResources().getString(2132017982)), null, messagesUrl, 0, TAG);
            messagesRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);

            messagesRequest.setResponseListener(new ApiRequestTask.ResponseListener() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Handled like the wishes response, but for the message action and page 1,
                        // which maps to loader id 2.
                        if (AppUtils.isSuccessResponse(response)) {
                            getContentResolver().delete(EmployeeActionContract.CONTENT_URI,
                                    "employee_id = ? AND action_id = ?",
                                    new String[]{ApplicationLoader.getInstance().getPreferences().getEmployeeId(), Actions.getInstance().getMessage()});

                            storeStatistics(response, 1);
                        } else {
                            initLoader(1);
                        }
                    } catch (Exception er) {
                        FirestoreLogger.logException(TAG, er);
                    }
                }
            });
        } else {
            // Offline, only the wishes loader starts here; the messages loader starts when page 1
            // is selected.
            initLoader(0);
        }
    }

    /**
     * Stores employee statistics.
     *
     * @param response the response from server
     * @param id       the id which indicates which cursor should be notified when the data is inserted into local db
     */
    public final void storeStatistics(String response, int id) {
        try {
            // A missing or empty "data" array inserts nothing but still starts the loader, so the
            // page shows the rows already stored.
            JSONArray data = new JSONObject(response).optJSONArray("data");
            if (data != null && data.length() > 0) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);

                    ContentValues values = new ContentValues();
                    // Handled as user id
                    values.put("employee_id", broadcastId);
                    JSONObject employee = item.getJSONObject("Employee");
                    values.put("employee_name", employee.getString("EmployeeName"));

                    String employeePictureUrl = employee.getString("EmployeeProfilePictureURL");
                    String employeePictureName = AppUtils.getFileNameFromUrl(employeePictureUrl);
                    // The picture's file path is built from the URL's file name inside the image
                    // directory and stored alongside the URL.
                    String employeePictureFilePath = AppUtils.getFilePath(AppUtils.getDirectory("image"), false, employeePictureName);

                    values.put("employee_picture_url", employeePictureUrl);
                    values.put("employee_picture_file_path", employeePictureFilePath);
                    values.put("action_id", item.getString("ActionID"));
                    values.put("action_value", item.getString("ActionValue"));

                    getContentResolver().insert(EmployeeActionContract.CONTENT_URI, values);
                }
            }

            // id is the page index, 0 for wishes and 1 for messages, which initLoader maps to the
            // loader ids.
            initLoader(id);
        } catch (JSONException e) {
            // A JSON error ends the loop: rows inserted before it stay, and the loader is still
            // started.
            FirestoreLogger.logError(TAG, e.getMessage());
            initLoader(id);
        }
    }

    // Loader Operations

    /**
     * Init {@link LoaderBase}.
     *
     * @param id the page index; 0 starts the wishes loader, any other the messages loader
     */
    public final void initLoader(int id) {
        // Example: page 0 maps to loader id 1 (wishes), and page 1 or any other value maps to
        // loader id 2 (messages); onCreateLoader and deliverCursor use the same ids.
        int idLoader = 0;
        if (id == 0) {
            idLoader = 1;
        } else {
            idLoader = 2;
        }

        // initLoader reuses an existing loader with this id and calls onCreateLoader only when
        // none exists yet.
        getSupportLoaderManager().initLoader(idLoader, null, this);
    }

    /**
     * Deliver cursor to {@link CursorCallback}.
     *
     * @param loader the loader
     * @param cursor the content cursor
     */
    public void deliverCursor(Loader loader, Cursor cursor) {
        // This needs pagerAdapter, which only setupViewPager creates, and both pages must be
        // CursorCallback instances.
        switch (loader.getId()) {
            // Loader id 1 feeds page 0 (wishes) and id 2 feeds page 1 (messages); any other id is
            // ignored.
            case 1:
                ((CursorCallback) pagerAdapter.getFragment(0)).showCursor(cursor);
                break;
            case 2:
                ((CursorCallback) pagerAdapter.getFragment(1)).showCursor(cursor);
                break;
        }
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        switch (id) {
            // Both loaders select employee action rows for the stored employee id and one action
            // id, wish for id 1 and message for id 2; these are the rows storeStatistics writes.
            case 1:
                if (wishesLoader == null) {
                    wishesLoader = new CursorLoader(this, EmployeeActionContract.CONTENT_URI, null, "employee_id = ? AND action_id = ?",
                            new String[]{ApplicationLoader.getInstance().getPreferences().getEmployeeId(), Actions.getInstance().getWish()},
                            null
                    );
                }
                return wishesLoader;
            case 2:
                if (messagesLoader == null) {
                    messagesLoader = new CursorLoader(this, EmployeeActionContract.CONTENT_URI, null, "employee_id = ? AND action_id = ?",
                            new String[]{ApplicationLoader.getInstance().getPreferences().getEmployeeId(), Actions.getInstance().getMessage()},
                            null
                    );
                }
                return messagesLoader;
            // Unknown ids yield no loader.
            default:
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        // The callbacks are declared raw, so the result arrives as Object and is cast back to the
        // Cursor the CursorLoader produces.
        deliverCursor(loader, (Cursor) cursor);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
