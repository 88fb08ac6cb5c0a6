/*
 * Same award wishes screen with two tabs, drawn with a header and two cards that act as tab
 * buttons. onCreate reads the award and module ids, wires the views, pager and card listeners, and
 * starts a background fetch when a network is available. The fetch stores rows in the
 * AwardWishesContract table and then starts loader 1. Swiping or tapping a card changes the page,
 * restyles the cards and starts the matching loader. Each cursor reaches the current page's
 * fragment through CursorCallback. The action id fields are read by the loaders and reassigned by
 * the background task.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.LanguagesKeySet;
import com.application.ui.fragment.MessagesFragment;
import com.application.ui.fragment.WishesFragment;
import com.application.utils.ApplicationLoader;
import com.google.android.material.tabs.TabLayout;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.AwardPagerAdapter;
import unnamed.AwardWishesContract;
import unnamed.CursorCallback;
import androidx.loader.content.Loader;
import unnamed.HttpSender;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.loader.app.LoaderManager;
import unnamed.LoadingDialog;
import unnamed.Logger;
import androidx.loader.content.CursorLoader;
import org.json.JSONArray;

public class AwardWishesActivityTest extends BaseActivity2
        implements ViewPager.OnPageChangeListener, LoaderManager.LoaderCallbacks,
        View.OnClickListener {

    private static final String TAG = AwardWishesActivityTest.class.getSimpleName();

    private AwardPagerAdapter adapter;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Read once here and again in the background task; each loader query uses the values current
     * when that loader is created.
     */
    private String congratulateActionId = Actions.getInstance().getCongratulate(),
            messageActionId = Actions.getInstance().getMessage();

    private String awardId;

    /**
     * Overwritten by getIntentData with the "moduleId" extra, which becomes null when the extra is
     * missing.
     */
    private String moduleId = "-1";

    private LoadingDialog progressDialog;

    /**
     * The two cards mirror the tabs; their colors are set both in onPageSelected and in onClick.
     */
    private CardView congratulateCard, messageCard;

    private RelativeLayout rootLayout;

    private AppCompatTextView moduleTitle, peopleWishedText;

    private ImageView headerImage;

    private AppCompatTextView congratulatedText, messagesText;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated.
        ActivityHelper.setupActivity(this);
        setContentView(R.layout.activity_award_wishes_test);
        getIntentData();
        // Must come after getIntentData, since it reads moduleId for the title, and before
        // setCardListeners and applyWindowInsets, which use views it assigns.
        initViews();
        setCardListeners();
        loadStatistics();
        AppUtils.applyWindowInsets(rootLayout, getWindow(), this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the text style to the two header labels each time the screen returns.
        refreshLabels();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.rootLayout);
        moduleTitle = findViewById(R.id.moduleTitle);
        // The header title is looked up from the module id, so a null id from the intent reaches
        // findModuleName as null.
        moduleTitle.setText((AppUtils.findModuleName(moduleId)));
        peopleWishedText = findViewById(R.id.peopleWishedText);
        peopleWishedText.setText(LanguagesKeySet.getInstance()
                .getApp_people_who_wished(
                        ApplicationLoader.getInstance().getString(R.string.app_people_who_wished)));
        congratulateCard = findViewById(R.id.congratulateCard);
        messageCard = findViewById(R.id.messageCard);
        congratulatedText = findViewById(R.id.congratulatedText);
        congratulatedText.setText(LanguagesKeySet.getInstance()
                .getApp_congratulated(
                        ApplicationLoader.getInstance().getString(R.string.app_award_congratulated)));
        messagesText = findViewById(R.id.messagesText);
        messagesText.setText(LanguagesKeySet.getInstance()
                .getApp_award_messages(
                        ApplicationLoader.getInstance().getString(R.string.app_award_messages)));

        viewPager = findViewById(R.id.viewPager);
        headerImage = findViewById(R.id.header_image);
        // Styles are applied before the pager is built; the same call repeats in onResume.
        refreshLabels();
        initPager();

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Touches only peopleWishedText and moduleTitle; the card labels keep the colors set on page
     * changes.
     */
    private void refreshLabels() {
        AppUtils.applyTextStyle(peopleWishedText);
        AppUtils.applyTextStyle(moduleTitle);
    }

    private void getIntentData() {
        awardId = getIntent().getStringExtra("id");
        try {
            moduleId = getIntent().getStringExtra("moduleId");
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Highlights the card of the tab at the given position and loads its data.
     */
    @Override
    public void onPageSelected(int i) {
        // Page 0 gives the congratulate card the light background with contrasting text and resets
        // the message card; any other page swaps the two, using the same colors as onClick.
        if (i == 0) {
            congratulateCard.setCardBackgroundColor(getColor(R.color.colorLightPrimary));
            congratulatedText.setTextColor(getColor(R.color.colorOnPrimary));

            messageCard.setCardBackgroundColor(getColor(R.color.colorOnPrimary));
            messagesText.setTextColor(getColor(R.color.colorPrimary));
        } else {
            congratulateCard.setCardBackgroundColor(getColor(R.color.colorOnPrimary));
            congratulatedText.setTextColor(getColor(R.color.colorPrimary));

            messageCard.setCardBackgroundColor(getColor(R.color.colorLightPrimary));
            messagesText.setTextColor(getColor(R.color.colorOnPrimary));
        }
        // Same mapping as onCreateLoader: page 0 uses loader 1 (congratulate), every other page
        // uses loader 2 (message); an existing loader with that id is reused rather than rebuilt.
        getSupportLoaderManager().initLoader(i == 0 ? 1 : 2, null, this);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public Loader onCreateLoader(int i, Bundle bundle) {
        Loader loader = null;
        switch (i) {
            case 1:
                loader = new CursorLoader(
                        this,
                        AwardWishesContract.CONTENT_URI,
                        null,
                        "award_id = ? AND action_id = ?",
                        new String[]
                                {
                                        awardId, congratulateActionId
                                },
                        "_id ASC");
                break;

            case 2:
                loader = new CursorLoader(
                        this,
                        AwardWishesContract.CONTENT_URI,
                        null,
                        "award_id = ? AND action_id = ?",
                        new String[]
                                {
                                        awardId, messageActionId
                                },
                        "_id ASC");
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        deliverCursor(loader, (Cursor) o);
    }

    /**
     * Ids other than 1 and 2 are ignored.
     */
    public void deliverCursor(Loader loader, Cursor cursor) {
        int loaderId = loader.getId();
        switch (loaderId) {
            case 1:
            case 2:
                // The cursor goes to the fragment of the page shown now (the one the pager holds,
                // also after Android made the screen again), not to one picked by loader id. A
                // result from either loader lands on whichever tab is current.
                if (adapter.instantiateItem(viewPager, viewPager.getCurrentItem()) instanceof CursorCallback)
                    ((CursorCallback) adapter.instantiateItem(viewPager, viewPager.getCurrentItem())).showCursor(cursor);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * Initializes the view pager with the adapter.
     */
    private void initPager() {
        try {
            adapter = new AwardPagerAdapter(getSupportFragmentManager());
            // WishesFragment is position 0, which the congratulate card and loader 1 both refer
            // to.
            adapter.addFragment(new WishesFragment(),
                    LanguagesKeySet.getInstance().getApp_award_congratulated(getString(R.string.app_award_congratulated)));
            adapter.addFragment(new MessagesFragment(),
                    LanguagesKeySet.getInstance().getApp_award_messages(getString(R.string.app_award_messages)));

            viewPager.setAdapter(adapter);
            // registers this activity for page changes
            viewPager.addOnPageChangeListener(this);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    private void loadStatistics() {
        try {
            // With no network no task runs and loader 1 is not started here; the list then fills
            // only when a page selection calls initLoader.
            if (AppUtils.isNetworkConnected()) {
                new LoadStatisticsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null,
                        null);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * onPreExecute shows the dialog on the UI thread. doInBackground makes two requests in turn,
     * storing each response before the next. onPostExecute dismisses the dialog and starts loader
     * 1 for the first tab.
     */
    class LoadStatisticsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new LoadingDialog(AwardWishesActivityTest.this);
            progressDialog.setMessage(
                    LanguagesKeySet.getInstance().getApp_loader_refreshing(getString(R.string.app_loader_refreshing)));
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Refreshed on the worker thread before being used in the request paths and the stored
            // rows.
            congratulateActionId = Actions.getInstance().getCongratulate();
            messageActionId = Actions.getInstance().getMessage();

            // The path is module id, award id and action id, e.g. module "5" and award "12" give
            // ".../statistics-detail/5/12/" followed by the congratulate id.
            String response = HttpSender.sendRequest(0,
                    "https://app.example/api/statistics-detail/" + moduleId + "/" + awardId + "/"
                            + congratulateActionId,
                    new JSONObject(), TAG, null, null);
            storeStatistics(response, congratulateActionId);

            response = HttpSender.sendRequest(0,
                    "https://app.example/api/statistics-detail/" + moduleId + "/" + awardId + "/"
                            + messageActionId,
                    new JSONObject(), TAG, null, null);
            storeStatistics(response, messageActionId);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            progressDialog.dismiss();

            // Loader 1 matches page 0, the page shown first.
            getSupportLoaderManager().initLoader(1, null, AwardWishesActivityTest.this);
        }
    }

    /**
     * Runs on the worker thread. On success it first deletes this award's rows for the action, so
     * reloads replace rather than add, then inserts one row per "data" entry. A missing key throws
     * JSONException, which ends the loop and is only logged, keeping the delete and earlier
     * inserts.
     */
    private void storeStatistics(String response, String actionId) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                getContentResolver().delete(
                        AwardWishesContract.CONTENT_URI,
                        "award_id=? AND action_id=?",
                        new String[]
                                {
                                        awardId, actionId
                                });
                JSONArray jsonArray = new JSONObject(response).getJSONArray("data");

                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject wrapper = jsonArray.getJSONObject(i);

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("award_id", awardId);
                        JSONObject employee = wrapper.getJSONObject("Employee");
                        contentValues.put("employee_id",
                                employee.getString("EmployeeID"));
                        contentValues.put("employee_name",
                                employee.getString("EmployeeName"));
                        String employee_picture_url = employee.getString("EmployeeProfilePictureURL");
                        // The local path is built from the file name in the picture URL and stored
                        // next to the URL.
                        String filePath = AppUtils.buildFilePath(AppUtils.getFileTypeCode("image"), false, AppUtils.getFileName(employee_picture_url));
                        contentValues.put("employee_picture_url",
                                employee_picture_url);
                        contentValues.put("employee_picture_file_path", filePath);
                        contentValues.put("action_id",
                                wrapper.getString("ActionID"));
                        contentValues.put("action_value",
                                wrapper.getString("ActionValue"));

                        getContentResolver().insert(AwardWishesContract.CONTENT_URI, contentValues);
                    }
                }
            } else {
                String message = new JSONObject(response).getString("Message");
                // Posted to the UI thread because this method runs in doInBackground.
                runOnUiThread(() -> ActivityNavigator.showAlert(this, message));
            }
        } catch (JSONException e) {
            Logger.logDebug(TAG, e.getMessage());
        }
    }

    /**
     * Ends the activity directly with finish, not through onBackPressed as the toolbar home item
     * does.
     */
    public void OnBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Setting the pager item also fires onPageSelected when the page changes, which starts the
        // loader. The colors are set here too, so a tap gets the same look even when it does not
        // change the page.
        switch (v.getId()) {
            case R.id.congratulateCard:
                viewPager.setCurrentItem(0, true);
                congratulateCard.setCardBackgroundColor(getColor(R.color.colorLightPrimary));
                congratulatedText.setTextColor(getColor(R.color.colorOnPrimary));

                messageCard.setCardBackgroundColor(getColor(R.color.colorOnPrimary));
                messagesText.setTextColor(getColor(R.color.colorPrimary));
                break;
            case R.id.messageCard:
                viewPager.setCurrentItem(1, true);

                congratulateCard.setCardBackgroundColor(getColor(R.color.colorOnPrimary));
                congratulatedText.setTextColor(getColor(R.color.colorPrimary));

                messageCard.setCardBackgroundColor(getColor(R.color.colorLightPrimary));
                messagesText.setTextColor(getColor(R.color.colorOnPrimary));
                break;
        }
    }

    /**
     * Both cards share this activity as listener; onClick tells them apart by view id.
     */
    private void setCardListeners() {
        congratulateCard.setOnClickListener(this);
        messageCard.setOnClickListener(this);
    }
}
