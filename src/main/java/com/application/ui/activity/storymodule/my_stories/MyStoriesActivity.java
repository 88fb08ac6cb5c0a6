/*
 * Shows the signed-in user's stories in a two-column staggered grid and lets them delete a story
 * or start a new one. onCreate builds the grid from ViewUtils.getStoriesList(). Each onResume
 * fetches the list again, and the response callback refills the static ViewUtils.storyList and
 * calls setupRecycler to swap in a fresh adapter. Deletion runs from showDeleteDialog to
 * deleteStory to onStoryDeleted, which logs the action and refetches, so every change reaches the
 * screen through the same fetch, parse and rebind path.
 */
package com.application.ui.activity.storymodule.my_stories;

import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.MixPanel;
import com.application.beans.stories.StoriesDetails;
import com.application.beans.stories.UserStory;
import com.application.ui.activity.storymodule.create_story.CreateStoryViewPagerActivity;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionLogger;
import unnamed.ApiRequestTask;
import unnamed.AppBaseActivity;
import unnamed.AppUtils;
import unnamed.ConfirmDialog;
import unnamed.Logger;
import unnamed.StoriesAdapter;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class MyStoriesActivity extends AppBaseActivity implements View.OnClickListener {

    public static final String LOG_TAG = MyStoriesActivity.class.getSimpleName();
    /**
     * A snapshot taken from ViewUtils.getStoriesList() each time setupRecycler runs; the new
     * adapter is built over it.
     */
    public ArrayList<StoriesDetails> storiesDetails;
    public StoriesAdapter storiesAdapter = null;
    public RecyclerView storiesRecycler;
    public AppCompatButton addStoryButton;
    /**
     * Set once the spacing decoration has been added. setupRecycler runs after every parse, and
     * each addItemDecoration call would stack another 150-pixel gap.
     */
    public boolean decorationAdded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_stories);
        // bindViews also builds the grid, so a JSONException here leaves the list unset and is
        // only printed; onResume still fetches.
        try {
            bindViews();
            setListeners();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Refetches on every return to this screen, so a story created or deleted meanwhile
            // shows up.
            fetchStories(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (MixPanel.getInstance() != null) {
            MixPanel.getInstance().screenVisited("My Stories", null, null, null);
        }
    }

    public final void bindViews() throws JSONException {
        storiesRecycler = (RecyclerView) findViewById(R.id.stories_recycler);
        addStoryButton = (AppCompatButton) findViewById(R.id.add_story_button);
        setupRecycler();
    }

    /**
     * Rebuilds the layout manager and the adapter from scratch on each call instead of updating
     * the old adapter.
     */
    public final void setupRecycler() throws JSONException {
        storiesDetails = ViewUtils.getStoriesList();
        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        storiesRecycler.setLayoutManager(manager);
        storiesAdapter = new StoriesAdapter(storiesDetails, this);
        if(!decorationAdded) {
            // Extra space above the first item and below the last one
            storiesRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // With a single item it is both first and last, so it gets 150 at the top and
                    // at the bottom. With five items, position 0 gets a top of 150 and position 4
                    // a bottom of 150.
                    if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() -  1){
                        outRect.bottom = 150;
                    }
                    if (parent.getChildAdapterPosition(view) == 0){
                        outRect.top = 150;
                    }
                }
            });
            decorationAdded = true;
        }
        storiesRecycler.setAdapter(storiesAdapter);
    }

    /**
     * Does nothing when the network is down, which leaves the grid as it is. The Authorization
     * value comes from stored preferences and the employee id is appended to the URL path. The
     * reply reaches parseStories only when AppUtils.isSuccessResponse accepts it.
     */
    public final void fetchStories(final boolean refresh) throws JSONException {
        if (AppUtils.isNetworkAvailable()) {

            final JSONObject params = new JSONObject();
            ApplicationLoader.getInstance();
            params.put("Authorization", ApplicationLoader.getInstance().getPreferences().getAuthToken());
            ApplicationLoader.getInstance();
            String strUrl = "https://demo.stories.example/api/user-stories/" + ApplicationLoader.getInstance().getPreferences().getEmployeeId();

            Logger.debug("Stories URL", strUrl);
            ApiRequestTask mTask = new ApiRequestTask(this, false, getResources().getString(R.string.loading),
                    params, strUrl, 0, LOG_TAG);

            if (UiUtils.canUseExecutor()) {
                mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (String) null, (String) null, (String) null);
            } else {
                mTask.execute();
            }

            try {

                mTask.setCallback(new ApiRequestTask.ResponseCallback() {

                    @Override
                    public void onResponse(String responseFromApi) {

                        Logger.debug("mResponseFromApi", responseFromApi);
                        try {
                            if (AppUtils.isSuccessResponse(responseFromApi)) {

                                parseStories(responseFromApi, refresh);
                            }

                        } catch (Exception e) {
                            Logger.error(getLogTag(), e);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Refills the shared list in place. It is created or cleared, seeded with one blank UserStory
     * at index 0, then filled from the "data" array, so a reply with three entries leaves four
     * items. If "data" is missing, the list keeps only the blank entry and the error is just
     * logged, without a rebind. A failed reply whose status_code is "500" closes the screen; other
     * failures leave the list untouched, and the grid is rebuilt in both cases.
     */
    public void parseStories(String response, boolean refresh) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                if (ViewUtils.storyList == null) {
                    ViewUtils.storyList = new ArrayList<>();
                    ViewUtils.storyList.add(new UserStory());
                } else {
                    ViewUtils.storyList.clear();
                    ViewUtils.storyList.add(new UserStory());
                }

                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    UserStory userStory = new UserStory();
                    userStory.dataSetter(jsonArray.getJSONObject(i));
                    ViewUtils.storyList.add(userStory);
                }
                for (UserStory story : ViewUtils.storyList) {
                    Logger.debug("STORY LIST", story.getmEmployeeDetails());
                }
            } else {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("status_code") && !jsonObject.isNull("status_code")) {
                    if (jsonObject.getString("status_code").equalsIgnoreCase("500")) {
                        finish();
                    }
                }
            }
            setupRecycler();
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    public final void setListeners() {
        addStoryButton.setOnClickListener(this);
    }

    /**
     * Asks before deleting: OK dismisses the dialog and calls deleteStory, and CANCEL only
     * dismisses it. Exceptions from building or showing the dialog, or from starting the delete,
     * are dropped without logging.
     */
    public void showDeleteDialog(final StoriesDetails details) {

        try {
            final ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.delete));
            builder.setTitleFont(AppUtils.getAppTypeface());
            builder.setMessage("Do you want to remove this story?");
            builder.setMessageFont(AppUtils.getAppTypeface());
            builder.setPositiveText("OK");
            builder.setPositiveFont(AppUtils.getAppTypeface());
            builder.setNegativeText("CANCEL");
            builder.setNegativeFont(AppUtils.getAppTypeface());

            builder.setActionListener(new ConfirmDialog.ActionListener() {
                @Override
                public void onPositiveClick(ConfirmDialog dialog) {
                    try {
                        dialog.dismiss();
                        deleteStory(details);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onNegativeClick(ConfirmDialog dialog) {
                    dialog.dismiss();
                }
            });
            builder.show();

        } catch (Exception e) {

        }
    }

    /**
     * Sends the auth value, the employee id and the story's ModuleID and BroadcastID to the
     * stories endpoint. params is final so that the success callback can hand the same ids to
     * onStoryDeleted. Nothing is sent when offline.
     */
    public final void deleteStory(StoriesDetails details) throws JSONException {
        if (AppUtils.isNetworkAvailable()) {

            final JSONObject params = new JSONObject();

            ApplicationLoader.getInstance();
            params.put("Authorization", ApplicationLoader.getInstance().getPreferences().getAuthToken());
            ApplicationLoader.getInstance();
            params.put("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());

            params.put("ModuleID", details.getModuleID());
            params.put("BroadcastID", details.getBroadcastID());
            String strUrl = "https://demo.stories.example/api/user-stories";

            ApiRequestTask mTask = new ApiRequestTask(this, false, getResources().getString(R.string.loading),
                    params, strUrl, 3, LOG_TAG);

            if (UiUtils.canUseExecutor()) {
                mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (String) null, (String) null, (String) null);
            } else {
                mTask.execute();
            }

            try {
                mTask.setCallback(new ApiRequestTask.ResponseCallback() {

                    @Override
                    public void onResponse(String responseFromApi) {

                        Logger.debug("mResponseFromApi", responseFromApi);
                        try {
                            if (AppUtils.isSuccessResponse(responseFromApi)) {

                                onStoryDeleted(responseFromApi, params);
                            }

                        } catch (Exception e) {
                            Logger.error(getLogTag(), e);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the reply again, records a delete action for the story's BroadcastID and ModuleID,
     * then refetches so the grid no longer shows the story.
     */
    public void onStoryDeleted(String response, JSONObject params) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                ActionLogger.logAction(
                        params.getString("BroadcastID"),
                        params.getString("ModuleID"), "",
                        Actions.getInstance().getDelete(),
                        "1");
                fetchStories(true);
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    @Override
    public void onClick(View v) {
        // Only addStoryButton is registered with this listener, so every click opens story
        // creation.
        startActivity(new Intent(this, CreateStoryViewPagerActivity.class));
    }
}
