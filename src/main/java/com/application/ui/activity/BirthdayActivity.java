/*
 * Shows the signed-in employee's colleagues' birthdays and work anniversaries in a tabbed list.
 * Each server response is cached in a content-provider table, and the list is always drawn from
 * that table. On create, the cache is wiped when online and the tabs are built; fetchCelebrations
 * then requests the selected tab's list on a background task. A successful response is parsed into
 * rows and configuration flags, after which loadFromDatabase rebuilds the in-memory list and hands
 * a per-tab filtered copy to a new CelebrationAdapter. Wish and message taps update the matching
 * cache rows and the in-memory item and report the action. When the user's own entry is listed and
 * today is their birthday, a confetti greeting is shown, gated by a year and a shown flag kept in
 * preferences.
 */
package com.application.ui.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.CelebrationData;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.ApplicationLoader;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import nl.dionsegijn.konfetti.KonfettiView;

import unnamed.BroadcastContract;
import unnamed.BroadcastReporter;
import unnamed.ActivityNavigator;
import unnamed.CelebrationAdapter;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.loader.app.LoaderManager;
import nl.dionsegijn.konfetti.models.Size;

public class BirthdayActivity extends BaseActivity2 implements CelebrationAdapter.OnCelebrationClickListener {

    /**
     * Tag for log calls, also returned by getTag so anonymous inner classes can log under the same
     * name.
     */
    public static final String LOG_TAG = BirthdayActivity.class.getSimpleName();

    /**
     * Set in onCreate before any fetch, parse or wish update uses it; all cache reads and writes
     * for this screen go through it, apart from the query in loadFromDatabase, which asks the
     * activity again.
     */
    public ContentResolver contentResolver;
    public LoaderManager loaderManager;
    /**
     * Feature flags from the response's meta Configuration block. They stay false until a response
     * carries them, are passed to each new adapter, and are forwarded to the details screen.
     */
    public boolean isWishEnabled;
    public boolean isMessageEnabled;
    public boolean isCallEnabled;
    public boolean isSmsEnabled;
    /**
     * Choices for the send-message spinner. The field stays null until a response includes
     * Templates, and a later response without Templates keeps the previous array.
     */
    public String[] messageTemplates;

    public TabLayout tabLayout;
    public CardView tabCard;
    public ObservableRecyclerView recyclerView;
    public AppCompatTextView welcomeText;
    public AppCompatImageView placeholderImage;
    public AppCompatTextView messageText;
    public AppCompatButton refreshButton;
    public FrameLayout emptyLayout;
    public AppCompatTextView titleText;
    public ImageView backButton;
    /**
     * Taken from the launching intent's moduleId extra and left as "0" when that extra is absent;
     * it keys the screen title and becomes the birthday tab's tag.
     */
    public String moduleId = "0";
    public Toolbar toolbar;
    /**
     * Replaced with a new instance on every non-empty refresh in updateListVisibility, so
     * listeners set on an older instance no longer apply; null until the first list with entries
     * for the current tab.
     */
    public CelebrationAdapter adapter;
    /**
     * Raw list of CelebrationData holding every cached row of both types; loadFromDatabase refills
     * it and updateListVisibility filters it per tab for display.
     */
    public ArrayList celebrations = new ArrayList();
    /**
     * Tab position captured when the request behind the current response was sent, so a tab switch
     * while that request is in flight does not change how its rows are typed.
     */
    private int parsedTabPosition;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSecurity();
        setContentView(R.layout.activity_birthday);
        try {
            Intent intent = getIntent();
            if (intent != null) {
                AppUtils.logIntent(LOG_TAG, intent);
                // The screen visit is reported only when the extra exists; otherwise moduleId
                // stays "0" and no analytics call is made.
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().screenVisited(AppUtils.getModuleTitle(moduleId), null, null, null);
                }
            }

            tabLayout = findViewById(R.id.tab_layout);
            tabCard = findViewById(R.id.tabCard);
            recyclerView = findViewById(R.id.rv_birthdays);
            welcomeText = findViewById(R.id.tv_empty_welcome);
            placeholderImage = findViewById(R.id.tv_placeholder_image);
            messageText = findViewById(R.id.tv_empty_message);
            refreshButton = findViewById(R.id.refresh_button);
            AppCompatButton btn = findViewById(R.id.refresh_button);
            // This label may be replaced again in setupViews when a non-empty translated refresh
            // label exists.
            btn.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.button_refresh)));
            emptyLayout = findViewById(R.id.include_empty_state);
            toolbar = findViewById(R.id.toolbar);
            titleText = findViewById(R.id.tv_title);
            // The concatenation turns a null moduleId from the extra into the string "null" before
            // the title lookup.
            titleText.setText(AppUtils.getModuleTitle("" + moduleId));
            backButton = findViewById(R.id.img_back);
            contentResolver = getContentResolver();
            loaderManager = getSupportLoaderManager();

            // Old rows are dropped only when a network fetch can replace them; offline, the
            // previous rows stay and are shown by loadFromDatabase.
            if (AppUtils.isNetworkAvailable())
                contentResolver.delete(BroadcastContract.CONTENT_URI, null, null);
            // Order matters: setupViews adds the tabs, so fetchCelebrations then reads a valid
            // selected tab position when choosing its endpoint.
            setupViews();
            setupBackButton();
            fetchCelebrations(true);
            AppUtils.trackScreen(this, 117);
        } catch (Exception e) {
            // Any failure during setup is logged and swallowed, leaving the screen partly set up
            // instead of crashing.
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Turns a success response into cache rows, one per entry of the data array, and skips entries
     * whose employee id and type are already stored. A missing data array throws JSONException,
     * which is logged and ends parsing before the list is reloaded. After the rows, the optional
     * meta Configuration block sets the feature flags and templates. Then the list is reloaded
     * from the cache, so the new flags reach the adapter built there.
     */
    private void parseCelebrationsJson(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            JSONArray dataArr = jObj.getJSONArray("data");
            // A non-empty array shows the list; an empty one shows the empty state and the
            // server's Message text, and a missing Message throws and skips the reload.
            if (dataArr.length() > 0) {
                updateEmptyState(false);
                for (int i = 0; i < dataArr.length(); i++) {
                    JSONObject d = dataArr.getJSONObject(i);
                    ContentValues values = new ContentValues();

                    // optString turns each absent field into an empty string, so every text column
                    // gets a value.
                    values.put("profile_picture_url",
                            d.optString("EmployeeProfilePictureURL", ""));
                    values.put("broadcast_id",
                            d.optString("EmployeeID", ""));
                    values.put("employee_name",
                            d.optString("EmployeeName", ""));
                    values.put("employee_channel",
                            d.optString("EmployeeChanel", ""));
                    values.put("employee_location",
                            d.optString("EmployeeLocation", ""));
                    values.put("employee_celebration_date",
                            d.optString("Date", ""));

                    values.put("celebration_subtitle",
                            d.optString("Subtitle", ""));

                    // The type is taken from the tab selected when the request was made, not
                    // from the response. With a single hidden tab it is always 1.
                    if (tabLayout.getVisibility() == View.VISIBLE) {
                        if (parsedTabPosition == 0) {
                            values.put("celebration_type", 1);
                        } else {
                            values.put("celebration_type", 2);
                        }
                    } else {
                        values.put("celebration_type", 1);
                    }


                    // getBoolean is strict: an entry without IsWished or IsMessaged throws, which
                    // stops the loop and skips the reload below.
                    values.put("is_wished",
                            d.getBoolean("IsWished") ? 1 : 0);
                    values.put("is_messaged",
                            d.getBoolean("IsMessaged") ? 1 : 0);

                    // The type in the lookup is 2 only when the response was for the second tab,
                    // else 1. For example, employee "E7" parsed for tab 1 gives the arguments
                    // {"E7", "2"}.
                    String[] selectionArgs = new String[]{d.optString("EmployeeID", ""), String.valueOf(1)};
                    if (parsedTabPosition == 1) {
                        selectionArgs = new String[]{d.optString("EmployeeID", ""), String.valueOf(2)};
                    }
                    // Only insert entries that are not stored yet for this celebration type
                    Cursor c = contentResolver.query(BroadcastContract.CONTENT_URI, null, "broadcast_id=? AND celebration_type = ?", selectionArgs, null);
                    // A null cursor leaves the entry uninserted; an existing row is kept as
                    // stored, so its wished and messaged flags are not overwritten by the
                    // response.
                    if (c != null && c.getCount() == 0) {
                        c.close();
                        contentResolver.insert(BroadcastContract.CONTENT_URI, values);
                    } else if (c != null) {
                        c.close();
                    }
                }
            } else {
                updateEmptyState(true);
                String responseStr = jObj.getString("Message");
                ActivityNavigator.showMessage(this, responseStr);
            }

            // meta is optional, but when present, getJSONObject throws if it has no Configuration,
            // which ends parsing before the reload.
            JSONObject metaJsonObject = jObj.optJSONObject("meta");
            if (metaJsonObject != null) {
                JSONObject configurationObj = metaJsonObject.getJSONObject("Configuration");
                if (configurationObj != null) {
                    // Each flag falls back to false when its key is absent.
                    isWishEnabled = configurationObj.optBoolean("IsWishEnabled", false);
                    isMessageEnabled = configurationObj.optBoolean("IsMessageEnabled", false);
                    isCallEnabled = configurationObj.optBoolean("IsCallEnabled", false);
                    isSmsEnabled = configurationObj.optBoolean("IsSMSEnabled", false);

                    JSONArray templatesArray = configurationObj.optJSONArray("Templates");
                    if (templatesArray != null) {
                        // Sized to the server's array, so an empty Templates array yields an empty
                        // spinner.
                        messageTemplates = new String[templatesArray.length()];
                        for (int j = 0; j < templatesArray.length(); j++) {
                            messageTemplates[j] = templatesArray.getString(j);
                        }
                    }
                }
            }

            // The reload must follow the flag updates, because updateListVisibility builds the
            // adapter with isWishEnabled and isMessageEnabled.
            loadFromDatabase();
            // Runs after the reload so the empty-state texts match the selected tab.
            updateHeaderForTab();
        } catch (JSONException e1) {
            FirestoreLogger.logError(LOG_TAG, e1.getMessage());
        }
    }


    /**
     * Finishes the screen and then applies the app's exit transition to it.
     */
    private void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ActivityNavigator.applyExitTransition(BirthdayActivity.this);
            }
        });
    }


    /**
     * Adds one "Work Anniversary" tab for every module in the cached celebration-modules JSON
     * whose ModuleName matches name, ignoring case; each tab is tagged with that module's ModuleID
     * as an Integer. An empty preference adds no tab, and two matching modules add two tabs.
     * Malformed JSON is caught and printed, but a non-numeric ModuleID throws
     * NumberFormatException, which is not a JSONException and reaches the caller.
     */
    public final void addAnniversaryTab(String name, TabLayout tabLayout) {
        String showCelebrationsModuleStr = ApplicationLoader.getInstance().getPreferences().getCelebrationModules();
        try {

            if (!TextUtils.isEmpty(showCelebrationsModuleStr)) {
                JSONArray modulesArray = new JSONObject(showCelebrationsModuleStr).getJSONArray("data");
                for (int i = 0; i < modulesArray.length(); i++) {
                    JSONObject data = modulesArray.getJSONObject(i);
                    // String.valueOf turns a null name into "null" instead of throwing.
                    if (String.valueOf(name).equalsIgnoreCase(data.getString("ModuleName"))) {
                        TabLayout.Tab anniversaryTab = tabLayout.newTab();
                        anniversaryTab.setText("Work Anniversary");
                        anniversaryTab.setTag(Integer.parseInt(data.getString("ModuleID")));
                        tabLayout.addTab(anniversaryTab);
                    }
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * name is the employee id of the tapped entry. The dialog shows the current templates in a
     * spinner. Send reports the chosen text, marks the cached rows as messaged, updates the
     * in-memory item and closes the dialog. Cancel only closes it.
     */
    public final void showMessageDialog(String name, String subtitle, CelebrationData data) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(LanguagesKeySet.getInstance().getApp_birthdays_send_your_message("Send your message"))
                .typeface(AppUtils.getDialogTypeface(), AppUtils.getDialogTypeface())
                .customView(R.layout.item_send_wishes, true)
                .cancelable(true)
                .show();

        View customView = dialog.getCustomView();
        Spinner messageSpinner = customView.findViewById(R.id.wishes_spinner);
        AppCompatButton sendbtn = customView.findViewById(R.id._send);
        AppCompatButton cancel = customView.findViewById(R.id._cancel);
        sendbtn.setText(LanguagesKeySet.getInstance().getApp_birthdays_send(getResources().getString(R.string.app_birthdays_send)));
        cancel.setText(LanguagesKeySet.getInstance().getApp_cancel(getResources().getString(R.string.doc_page_cancel)));
        // Null templates give an empty spinner, in which case getSelectedItem returns null and a
        // null message is reported on Send.
        messageSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, messageTemplates != null ? messageTemplates : new String[0]));

        sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = (String) messageSpinner.getSelectedItem();
                BroadcastReporter.reportUserStatistic(name, subtitle, Actions.getInstance().getMessage(), message);
                ContentValues values = new ContentValues();
                values.put("is_messaged", "1");
                // The selection matches broadcast_id only, so a birthday row and an anniversary
                // row for the same employee are both marked.
                contentResolver.update(BroadcastContract.CONTENT_URI, values, "broadcast_id = ?", new String[]{name});
                ActivityNavigator.showMessage(BirthdayActivity.this, LanguagesKeySet.getInstance().getApp_birthdays_your_message_have_been_sent("Your message has been sent"));

                // The in-memory item is updated only when an adapter exists; the cache row is
                // updated either way and shows on the next reload.
                if (adapter != null) {
                    data.setIsMessaged("1");
                    adapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Requests the selected tab's list: position 0 uses the birthdays endpoint and any other
     * position the anniversaries endpoint, each with the user's employee id appended. showDialog
     * goes to the request task and also decides whether a failure message is shown. Offline, a
     * try-again message is shown and the cached rows are drawn instead.
     */
    public final void fetchCelebrations(final boolean showDialog) {
        if (AppUtils.isNetworkAvailable()) {
            String url;
            // Captured before the asynchronous call. If the request is sent on tab 0 and the user
            // switches to tab 1 before the reply, parsedTabPosition still becomes 0 and the rows
            // are stored as birthdays.
            final int requestedTab = tabLayout.getSelectedTabPosition();
            if (requestedTab == 0) {
                url = "https://demo.example/api/celebrations/birthdays/" +
                        ApplicationLoader.getInstance().getPreferences().getEmployeeId();
            } else {
                url = "https://demo.example/api/celebrations/anniversaries/" +
                        ApplicationLoader.getInstance().getPreferences().getEmployeeId();
            }

            ApiRequestTask requestTask = new ApiRequestTask(this,
                    showDialog,
                    getResources().getString(R.string.udm_get_data),
                    null,
                    url,
                    0,
                    LOG_TAG);
            requestTask.executeOnExecutor(ApiRequestTask.THREAD_POOL_EXECUTOR, null, null, null);
            requestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String response) {
                    // A failed response falls back to the cached rows, so the list still shows the
                    // last stored data.
                    if (AppUtils.isSuccessResponse(response)) {
                        parsedTabPosition = requestedTab;
                        processResponseFor(BirthdayActivity.this, response);
                    } else {
                        reloadFromDatabase(BirthdayActivity.this);
                        if (showDialog) {
                            ActivityNavigator.showMessage(BirthdayActivity.this, AppUtils.getErrorMessage(response));
                        }
                    }
                }
            });
        } else {
            ActivityNavigator.showMessage(this,
                    LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.supports_msg)));
            loadFromDatabase();
        }
    }

    /**
     * Reads every cached row, of both types, into celebrations, marks the next upcoming entry and
     * redraws the list for the current tab. The list is cleared only when the cursor has rows, so
     * an empty cache keeps the previous in-memory entries. Any failure, including a missing column
     * or a null adapter, is logged and swallowed.
     */
    public final void loadFromDatabase() {
        try {
            Cursor cursor = getContentResolver().query(
                    BroadcastContract.CONTENT_URI, null, null, null, null
            );

            if (cursor != null && cursor.getCount() > 0) {
                if (celebrations != null && celebrations.size() > 0) {
                    celebrations.clear();
                }
                cursor.moveToFirst();
                // The do-while is safe because the count check above guarantees a first row after
                // moveToFirst.
                do {
                    CelebrationData data = new CelebrationData();
                    data.setEmployeeID(cursor.getString(cursor.getColumnIndex("broadcast_id")));
                    data.setDate(cursor.getString(cursor.getColumnIndex("employee_celebration_date")));
                    data.setSubtitle(cursor.getString(cursor.getColumnIndex("celebration_subtitle")));
                    data.setEmployeeProfilePictureURL(cursor.getString(cursor.getColumnIndex("profile_picture_url")));
                    data.setEmployeeName(cursor.getString(cursor.getColumnIndex("employee_name")));
                    data.setIsMessaged(cursor.getString(cursor.getColumnIndex("is_messaged")));
                    data.setIsWished(cursor.getString(cursor.getColumnIndex("is_wished")));
                    data.setCelebration_type(cursor.getString(cursor.getColumnIndex("celebration_type")));
                    data.setEmployee_channel(cursor.getString(cursor.getColumnIndex("employee_channel")));
                    data.setEmployee_location(cursor.getString(cursor.getColumnIndex("employee_location")));
                    celebrations.add(data);
                } while (cursor.moveToNext());

                // Runs on the whole mixed list in cache order, so the flagged entry may belong to
                // either tab.
                markTomorrowEntries(celebrations, true);

            }

            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            // updateListVisibility creates a new adapter, so the action listener below is attached
            // to that new instance.
            updateListVisibility(celebrations);
            // Checks the whole list, not just the current tab, for the user's own entry.
            showOwnCelebrationGreeting(celebrations);
            if (celebrations != null && celebrations.size() > 0) {
                adapter.setActionListener(new CelebrationAdapter.OnCelebrationActionListener() {
                    @Override
                    public void onAction(CelebrationData item, int position) {
                        try {
                            // Only the user's own entry opens the details screen; action taps on
                            // other entries do nothing here.
                            if (item.getEmployeeID().equals(ApplicationLoader.getInstance().getPreferences().getEmployeeId())) {
                                Intent intent = new Intent(BirthdayActivity.this,
                                        BirthdayDetailsActivity.class);
                                intent.putExtra("broadcast_id", item.getEmployeeID());
                                intent.putExtra("is_wish_enabled", isWishEnabled);
                                intent.putExtra("is_message_enabled", isMessageEnabled);
                                intent.putExtra("is_call_enabled", isCallEnabled);
                                intent.putExtra("is_sms_enabled", isSmsEnabled);
                                // Forwards the current flags and templates, so the details screen
                                // shows the same actions this list allows.
                                intent.putExtra("message_templates", messageTemplates);
                                intent.putExtra("category", "BirthdayNotification");
                                intent.putExtra("id", item.getEmployeeID());
                                intent.putExtra("title", item.getEmployeeName());
                                intent.putExtra("channel", item.getEmployee_channel());
                                intent.putExtra("location", item.getEmployee_location());
                                intent.putExtra("type", item.getCelebration_type());
                                startActivity(intent);
                                ActivityNavigator.applyEnterTransition(BirthdayActivity.this);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(BirthdayActivity.getTag(), e);
                        }
                    }
                });
            }

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Returns a new list, in input order, of the entries whose celebration_type string is "2". The
     * input is not changed, and an entry with a null type throws NullPointerException.
     */
    public final ArrayList filterAnniversaries(ArrayList fullList) {
        ArrayList anniversaries = new ArrayList();
        for (int i = 0; fullList.size() > i; i++) {
            if (((CelebrationData) fullList.get(i)).getCelebration_type().equals("2")) {
                anniversaries.add((CelebrationData) fullList.get(i));
            }
        }
        return anniversaries;
    }

    /**
     * Returns a new list, in input order, of the entries whose celebration_type string is "1"; an
     * entry with a null type throws NullPointerException.
     */
    public final ArrayList filterBirthdays(ArrayList fullList) {
        ArrayList birthdays = new ArrayList();
        for (int i = 0; fullList.size() > i; i++) {
            if (((CelebrationData) fullList.get(i)).getCelebration_type().equals("1")) {
                birthdays.add((CelebrationData) fullList.get(i));
            }
        }
        return birthdays;
    }

    /**
     * Formats today as the full month name and a two-digit day in the default locale, for example
     * "March 05". The equals checks in this class compare it with formatToMonthDay results, so
     * they match only when both use this form.
     */
    public final String getTodayMonthDay() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd");
        String strDate = simpleDateFormat.format(date);

        return strDate;
    }

    // Shows the greeting dialog at most once a year when the user's own birthday is today
    public final void showOwnCelebrationGreeting(ArrayList celebrationData) {
        // today and dob are computed once before the loop; dob is the user's stored date of birth
        // reduced to month and day.
        String today = getTodayMonthDay();
        String dob = AppUtils.formatToMonthDay(ApplicationLoader.getInstance().getPreferences().getDateOfBirth());
        if (celebrationData != null && celebrationData.size() > 0) {
            for (int i = 0; celebrationData.size() > i; i++) {
                // Only the first entry with the user's own employee id is examined; the loop
                // breaks after it on every path.
                if (((CelebrationData) celebrationData.get(i)).getEmployeeID().equals(ApplicationLoader.getInstance().getPreferences().getEmployeeId())) {
                    // getYear counts years from 1900, so adding 1900 gives the calendar year; a
                    // stored year equal to it means the greeting was already recorded this year.
                    if (("" + ApplicationLoader.getInstance().getPreferences().getLastCelebrationYear()).equalsIgnoreCase("" + (new Date().getYear() + 1900))) {
                        break;
                    } else {
                        // A stored year earlier than the current one clears the shown flag so the
                        // greeting can run again; an empty stored year leaves the flag as it is.
                        if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getLastCelebrationYear())) {
                            if (Integer.parseInt(ApplicationLoader.getInstance().getPreferences().getLastCelebrationYear()) < (new Date().getYear() + 1900))
                                ApplicationLoader.getInstance().getPreferences().setCelebrationShown(false);
                        }

                        if (!ApplicationLoader.getInstance().getPreferences().isCelebrationShown()) {
                            // The dialog opens only when the flag is clear and the month and day
                            // of birth equal today's.
                            if (!TextUtils.isEmpty(dob) && dob.equals(today)) {
                                showCelebrationDialog(LanguagesKeySet.getInstance().getApp_birthdays_happy_birthday("Happy Birthday") + "\n" + ApplicationLoader.getInstance().getPreferences().getUserName(),
                                        LanguagesKeySet.getInstance().getApp_birthdays_god_bless_you("God bless you"),
                                        R.drawable.birthday_icon);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds the local path from the file name in the user's profile picture URL. When that URL is
     * non-empty, it stores the path in preferences and loads the file only if it already exists;
     * nothing is downloaded here.
     */
    public final void loadProfilePicture(ImageView broadcast_icon) {
        try {
            final String profile = AppUtils.getFilePath(
                    12, false,
                    AppUtils.getFileName(ApplicationLoader.getInstance().getPreferences().getProfilePictureUrl()));
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getProfilePictureUrl())) {
                ApplicationLoader.getInstance().getPreferences().setProfilePicturePath(profile);
                if (AppUtils.isFileExists(profile))
                    loadImageInto(profile, broadcast_icon);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    public final void loadImageInto(String profile, ImageView broadcast_icon) {
        try {
            Picasso.get().load("file://" + profile).resize(AppUtils.dpToPx(this, 140),
                    AppUtils.dpToPx(this, 140)).into(broadcast_icon);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }


    /**
     * Shows the list when the current tab's filtered entries are non-empty. Each time, it sets a
     * new vertical layout manager and a new adapter with type code 1 or 2 matching the tab and the
     * current flags. A null or tab-empty list shows the empty state and leaves the previous
     * adapter attached to the hidden list.
     */
    public final void updateListVisibility(ArrayList data) {
        if (data != null && (tabLayout.getSelectedTabPosition() == 0 ? filterBirthdays(data) : filterAnniversaries(data)).size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            if (tabLayout.getSelectedTabPosition() == 0) {
                adapter = new CelebrationAdapter(this,
                        filterBirthdays(data),
                        isWishEnabled, isMessageEnabled, 1);
            } else {
                adapter = new CelebrationAdapter(this,
                        filterAnniversaries(data),
                        isWishEnabled, isMessageEnabled, 2);
            }

            recyclerView.setAdapter(adapter);
            // The activity receives the wish and message button taps through onClick.
            adapter.setClickListener(this);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Refreshes the empty-state texts for the current tab, then sets visibility: false shows the
     * list, while true ends with the list hidden and the empty layout shown in every branch.
     */
    public final void updateEmptyState(boolean hasError) {
        updateHeaderForTab();

        if (!hasError) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            if (adapter != null) {

                if (tabLayout.getSelectedTabPosition() == 0 && adapter.getBirthdayCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else if (tabLayout.getSelectedTabPosition() == 1 && adapter.getAnniversaryCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v, final CelebrationData data, int position) {
        final String name = data.getEmployeeID();
        String subtitle = "";
        switch (Integer.parseInt(data.getCelebration_type())) {
            case 1:
                subtitle = "Birthday";
                break;
            case 2:
                subtitle = "Anniversary";
                break;
        }
        int id = v.getId();
        // The wish path reports the wish, marks every cached row for this employee as wished
        // regardless of type, and updates the in-memory item.
        if (id == R.id._wish) {
            BroadcastReporter.reportUserStatistic(name, subtitle, Actions.getInstance().getWish(), "true");
            ContentValues values = new ContentValues();
            values.put("is_wished", "1");
            contentResolver.update(BroadcastContract.CONTENT_URI, values, "broadcast_id = ?", new String[]{name});
            ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_birthdays_your_wishes_have_been_sent("Your wishes have been sent"));

            if (adapter != null) {
                data.setIsWished("1");
                adapter.notifyDataSetChanged();
            }

            if (MixPanel.getInstance() != null) {
                if (subtitle.equals("Anniversary")) {
                    MixPanel.getInstance().actionPerformed("Wished On Work Anniversary", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                } else {
                    if (subtitle.equals("Birthday")) {
                        MixPanel.getInstance().actionPerformed("Wished On Birthday", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                    }
                }
            }
        } else if (id == R.id.item_send) {
            showMessageDialog(name, subtitle, data);
            if (MixPanel.getInstance() != null) {
                if (subtitle.equals("Anniversary")) {
                    MixPanel.getInstance().actionPerformed("Messaged On Work Anniversary", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                } else {
                    if (subtitle.equals("Birthday")) {
                        MixPanel.getInstance().actionPerformed("Messaged On Birthday", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                    }
                }
            }
        }
    }

    /**
     * Sets fixed English empty-state texts and the placeholder image for tab 0 or 1. These replace
     * the translated texts from setupViews, and any other position leaves the views unchanged.
     */
    public final void updateHeaderForTab() {
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                welcomeText.setText("Welcome to Birthdays");
                messageText.setText("Looks like no one their birthday today!!");
                com.bumptech.glide.Glide.with(this)
                        .load(R.drawable.nocelebration_bg).into(placeholderImage);
                break;
            case 1:
                welcomeText.setText("Welcome to Work Anniversaries");
                messageText.setText("Looks like no one has their work anniversary today!!");
                com.bumptech.glide.Glide.with(this)
                        .load(R.drawable.nocelebration_bg).into(placeholderImage);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the empty-state texts from translations, with resource strings as fallback, and wires
     * the refresh button. It then builds the tabs: a Birthday tab tagged with moduleId plus any
     * anniversary tabs. The tab bar and its card are shown only when there is more than one tab.
     */
    public final void setupViews() {
        try {
            String welcomeMessage = getString(R.string.birthdays_msg_welcome);
            final String title = LanguagesKeySet.getInstance().getApp_birthday_empty_title();
            if (!TextUtils.isEmpty(title)) {
                welcomeMessage = title;
            }
            welcomeText.setText(welcomeMessage);

            String birthdays_msg_Message = getString(R.string.birthdays_msg_Message);
            final String message = LanguagesKeySet.getInstance().getApp_birthday_empty_message();
            if (!TextUtils.isEmpty(message)) {
                birthdays_msg_Message = message;
            }
            messageText.setText(birthdays_msg_Message);

            // The refresh label is replaced only when the translation is non-empty; otherwise the
            // text set in onCreate stays.
            final String btn_refresh = LanguagesKeySet.getInstance().getApp_refresh_button();
            if (!TextUtils.isEmpty(btn_refresh)) {
                refreshButton.setText(btn_refresh);
            }

        } catch (Exception e) {
            // A failure in the text setup is logged, and the code below still wires the button and
            // tabs.
            FirestoreLogger.logException(LOG_TAG, e);
        }

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchCelebrations(true);
            }
        });

        TabLayout.Tab newTab = tabLayout.newTab();
        newTab.setText("Birthday");
        newTab.setTag(moduleId);
        tabLayout.addTab(newTab);
        addAnniversaryTab("Anniversary", tabLayout);
        if (tabLayout.getTabCount() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
            tabCard.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
            tabCard.setVisibility(View.GONE);
        }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not trigger a fetch; onCreate makes the first fetch.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BirthdayActivity.refreshTabHeader(BirthdayActivity.this);
                // Each selection clears nothing first; it fetches the newly selected tab's list
                // with a progress dialog.
                fetchCelebrations(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs last, so the fixed tab texts replace the translated ones set above.
        updateHeaderForTab();
    }


    /**
     * Builds a non-cancelable greeting dialog with the given texts and top image, puts the user's
     * profile picture on top when one is set, runs confetti, and closes itself after 3000 ms. That
     * delayed close also records the current year and sets the shown flag.
     */
    public final void showCelebrationDialog(String celebrationMessage, String blessingMessage, int topImage) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The screen width sets the confetti source line, from 50 px left of the screen to 50 px
        // past its right edge.
        int screenWidth = size.x;

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_display_message, null);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final Button btnClose = (Button) dialogLayout.findViewById(R.id.btnOk);
        final ImageView ivTop = (ImageView) dialogLayout.findViewById(R.id.ivTop);
        final ImageView ivBottom = (ImageView) dialogLayout.findViewById(R.id.ivBottom);
        final TextView tvCelebrationMessage = (TextView) dialogLayout.findViewById(R.id.tvCelebrationMessage);
        final TextView tvBlessingMessage = (TextView) dialogLayout.findViewById(R.id.tvBlessingsMessage);

        ivTop.setImageDrawable(getResources().getDrawable(topImage));
        ivBottom.setImageDrawable(getResources().getDrawable(R.drawable.cake_icon));
        tvCelebrationMessage.setText(celebrationMessage);
        tvBlessingMessage.setText(blessingMessage);

        final String profile = AppUtils.getFilePath(
                12, false,
                AppUtils.getFileName(ApplicationLoader.getInstance().getPreferences().getProfilePictureUrl()));
        // With no profile picture URL, the top view keeps the topImage drawable.
        if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getProfilePictureUrl())) {
            ApplicationLoader.getInstance().getPreferences().setProfilePicturePath(profile);
            // A cached file is shown at once; otherwise the picture is downloaded and saved to
            // that path before being shown.
            if (AppUtils.isFileExists(profile))
                loadImageInto(profile, ivTop);
            else {
                final Target target = new Target() {
                    @Override
                    public void onPrepareLoad(Drawable placeHolder) {
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        try {
                            AppUtils.saveBitmapToFile(bitmap, profile, ivTop);
                            ivTop.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            FirestoreLogger.logException(BirthdayActivity.getTag(), e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        ivTop.setVisibility(View.VISIBLE);
                        ivTop.setImageResource(R.drawable.ic_placeholder_profile_list);
                    }
                };

                Picasso.get().load(ApplicationLoader.getInstance().getPreferences().getProfilePictureUrl()).into(target);
                // Picasso holds targets weakly, so storing the target in the view's tag keeps it
                // alive until the download finishes.
                ivTop.setTag(target);
                // Loads the picture only if its file already exists at this point, for example
                // when a download has already finished.
                loadProfilePicture(ivTop);

            }
        }
        KonfettiView konfettiViewLeft = (KonfettiView) dialogLayout.findViewById(R.id.viewKonfetti);

        // Particles are red and blue, move in any direction from 0 to 359 degrees at speed 5 to
        // 10, fade out and live 3000 ms.
        ParticleSystem emitter = konfettiViewLeft.build()
                .addColors(Color.RED, Color.BLUE)
                .setDirection(0.0, 359.0)
                .setSpeed(5f, 10f)
                .setFadeOutEnabled(true)
                .setTimeToLive(3000L);

        // Squares and circles of size 12 with mass 5.
        ParticleSystem emitterConfig = emitter.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                .addSizes(new Size(12, 5f));

        // The source sits 50 px above the top edge, and the emitter streams 100 particles per
        // second for 1000 ms.
        emitterConfig.setPosition(-50f, screenWidth + 50f, -50f, -50f)
                .streamFor(100, 1000L);

        // Looked up with the same id as the left view, so both emitters run on one view.
        KonfettiView konfettiViewRight = (KonfettiView) dialogLayout.findViewById(R.id.viewKonfetti);

        ParticleSystem emitterRight = konfettiViewRight.build()
                .addColors(Color.RED, Color.BLUE)
                .setDirection(0.0, 359.0)
                .setSpeed(5f, 10f)
                .setFadeOutEnabled(true)
                .setTimeToLive(3000L);

        ParticleSystem emitterConfigRight = emitterRight.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                .addSizes(new Size(10, 5f));

        emitterConfigRight.setPosition(-50f, screenWidth + 50f, -50f, -50f)
                .streamFor(100, 1000L);


        konfettiViewLeft.setVisibility(View.VISIBLE);
        konfettiViewRight.setVisibility(View.VISIBLE);
        final AlertDialog alertDialog = builder.create();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing stops the confetti before dismissing; the delayed task below still runs
                // later.
                konfettiViewLeft.reset();
                konfettiViewRight.reset();
                alertDialog.dismiss();

            }
        });

        alertDialog.getWindow().getAttributes().windowAnimations = R.style.Theme_AppCompat;
        // A transparent window background lets the layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        // Remember this year's greeting and close the dialog automatically
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stored as a string so the equals check in showOwnCelebrationGreeting can compare
                // it as text.
                ApplicationLoader.getInstance().getPreferences().setLastCelebrationYear("" + (new Date().getYear() + 1900));
                ApplicationLoader.getInstance().getPreferences().setCelebrationShown(true);
                konfettiViewLeft.reset();
                konfettiViewRight.reset();
                alertDialog.dismiss();
            }
        }, 3000);
    }


    // Flags the first entry not dated today as the next celebration
    public final void markTomorrowEntries(ArrayList celebrationData, boolean isFirstEntryMarked) {
        // Pass true so that exactly the first entry, in list order, whose month and day differ
        // from today gets "1"; every other entry gets "0". For example, with dates today, today
        // and a later day, only the third entry is flagged.
        String today = getTodayMonthDay();
        for (int i = 0; celebrationData.size() > i; i++) {
            if (!AppUtils.formatToMonthDay(((CelebrationData) celebrationData.get(i)).getDate()).equals(today) && isFirstEntryMarked) {
                ((CelebrationData) celebrationData.get(i)).setIsTomDate("1");
                isFirstEntryMarked = false;
            } else {
                ((CelebrationData) celebrationData.get(i)).setIsTomDate("0");
            }
        }
    }

    /**
     * Returns the resolver set in onCreate, or null if called before it.
     */
    public static ContentResolver getResolver(BirthdayActivity context) {
        return context.contentResolver;
    }

    /**
     * Lets anonymous inner classes log under the activity's tag.
     */
    public static String getTag() {
        return LOG_TAG;
    }

    /**
     * Entry point used by the request listener to parse a response on this activity.
     */
    public static void processResponseFor(BirthdayActivity birthdayActivity, String response) {
        birthdayActivity.parseCelebrationsJson(response);
    }

    /**
     * May return null before the first non-empty list has been drawn.
     */
    public static CelebrationAdapter getAdapter(BirthdayActivity birthdayActivity) {
        return birthdayActivity.adapter;
    }

    /**
     * Reads the current flag, which is false until a response sets it.
     */
    public static boolean getWishEnabled(BirthdayActivity birthdayActivity) {
        return birthdayActivity.isWishEnabled;
    }

    public static boolean getMessageEnabled(BirthdayActivity birthdayActivity) {
        return birthdayActivity.isMessageEnabled;
    }

    public static boolean getCallEnabled(BirthdayActivity birthdayActivity) {
        return birthdayActivity.isCallEnabled;
    }

    public static boolean getSmsEnabled(BirthdayActivity birthdayActivity) {
        return birthdayActivity.isSmsEnabled;
    }

    /**
     * May return null when no response has carried Templates.
     */
    public static String[] getMessageTemplates(BirthdayActivity birthdayActivity) {
        return birthdayActivity.messageTemplates;
    }

    /**
     * Starts a fetch for the currently selected tab.
     */
    public static void startFetch(BirthdayActivity birthdayActivity, boolean showDialog) {
        birthdayActivity.fetchCelebrations(showDialog);
    }

    /**
     * Redraws the list from the cache, used when a response is not a success.
     */
    public static void reloadFromDatabase(BirthdayActivity birthdayActivity) {
        birthdayActivity.loadFromDatabase();
    }

    /**
     * Refreshes the empty-state texts for the newly selected tab before its fetch starts.
     */
    public static void refreshTabHeader(BirthdayActivity birthdayActivity) {
        birthdayActivity.updateHeaderForTab();
    }
}
