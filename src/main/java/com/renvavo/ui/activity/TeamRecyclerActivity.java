/*
 * Shows a team screen. onCreate builds, in code, a message text above a RecyclerView, then starts
 * FetchTeamTask. The task builds the request, posts it off the main thread and hands the raw
 * response string back to handleTeamList on the main thread. handleTeamList parses the teamList
 * array into TeamMember objects, attaches a new TeamAdapter and sets the message. The up button
 * finishes the screen with an exit animation.
 */
package com.renvavo.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.AppBaseActivity;
import unnamed.AppUtils;
import unnamed.HttpClient2;
import unnamed.HttpHelper;
import unnamed.LeaveRequestFactory;
import unnamed.Logger;
import unnamed.TeamAdapter;
import unnamed.TeamMember;
import unnamed.UiUtils;

/**
 * The manager's whole team (opened from the team list of the punch screen): fetches the team
 * (fetchTeam) and lists each member with today's presence.
 */
public class TeamRecyclerActivity extends AppBaseActivity {

    private static final String TAG = TeamRecyclerActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private TextView emptyText;
    /**
     * This list is filled only on the main thread by handleTeamList and handed to the adapter. It
     * is cleared before each parse, so a repeated response does not duplicate rows.
     */
    private final ArrayList<TeamMember> userList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        emptyText = new TextView(this);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        root.addView(emptyText);
        root.addView(recyclerView);
        setContentView(root);
        setTitle("My Team");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The network call can't run on the main thread. THREAD_POOL_EXECUTOR runs it alongside
        // other AsyncTasks instead of behind them in the serial queue.
        new FetchTeamTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            UiUtils.animateExit(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void handleTeamList(String response) {
        try {
            // A response that fails this check leaves the current list and adapter as they are and
            // shows the message AppUtils derives from the response.
            if (AppUtils.isValidResponse(response)) {
                userList.clear();
                JSONArray jsonArray = new JSONObject(response).getJSONArray("teamList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    TeamMember member = new TeamMember();
                    // Every field is read as a string. id must be integer text, and isPresent is
                    // true only for "true" in any case, anything else giving false. A missing key
                    // or a non-numeric id throws; the catch below logs it, and the adapter is not
                    // replaced.
                    member.setId(Integer.parseInt(obj.getString("id")));
                    member.setName(obj.getString("name"));
                    member.setUsername(obj.getString("username"));
                    member.setPresent(Boolean.parseBoolean(obj.getString("isPresent")));
                    member.setPresentSince(obj.getString("presentSince"));
                    member.setProfileImage(obj.getString("profileImage"));
                    userList.add(member);
                }
                recyclerView.setAdapter(new TeamAdapter(this, userList));
                // An empty array shows "No team members"; otherwise the message is cleared.
                emptyText.setText(userList.isEmpty() ? "No team members" : "");
            } else {
                emptyText.setText(AppUtils.getErrorMessage(response));
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    private class FetchTeamTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            try {
                JSONObject request = LeaveRequestFactory.buildTeamRequest("teamList");
                if (!TextUtils.isEmpty(request.toString())) {
                    return HttpHelper.postRequest(new HttpClient2(), "https://web.punchclock.example/v1/api/fetchTeam", request.toString(), TAG);
                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
            // null comes back when building or posting the request throws, or when the request
            // text is empty. It goes to handleTeamList unchanged.
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            // onPostExecute runs on the main thread, which lets handleTeamList touch the views.
            handleTeamList(response);
        }
    }
}
