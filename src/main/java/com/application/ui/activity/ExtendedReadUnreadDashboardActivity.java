/*
 * Fetches one module's read/unread statistics for the logged-in employee and shows them.
 * fetchStatistics posts the module, the employee and monthYear; a successful reply becomes a
 * ManagerDashboard and goes to showDashboard. showDashboard refills the shared signals list,
 * rebuilds the coloured legend, sets up the month filter and gives the rows to the adapter.
 * pickMonth stores the chosen month's value in monthYear and fetches again, so the month filter
 * and the request both go through that one field.
 */
package com.application.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.application.beans.LanguagesKeySet;
import com.application.beans.ManagerDashboard;
import com.application.beans.ManagerDashboardSignalYearMonth;
import com.application.beans.ResponseListener;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import in.dortevex.core.databinding.ActivityExtendedReadUnreadDashboardBinding;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastSyncManager;
import unnamed.DashboardAdapter;
import unnamed.FirestoreLogger;

/**
 * The team's read/unread statistics of one module, opened from the manager dashboard: a bar per
 * post split by the signals (read, unread...) in their colours, with a legend of the signals, for
 * the month picked when the server offers a month picker.
 */
public class ExtendedReadUnreadDashboardActivity extends BaseActivity2 {
    public static final String TAG = ExtendedReadUnreadDashboardActivity.class.getSimpleName();
    public ActivityExtendedReadUnreadDashboardBinding binding;
    public DashboardAdapter adapter;
    public String moduleId = "";
    /** The picked month's value; empty asks for the current month. */
    public String monthYear = "";
    /**
     * Replaced on each reply; pickMonth indexes it, so the dialog's choices are the months of the
     * last reply.
     */
    public ArrayList<ManagerDashboardSignalYearMonth> months = new ArrayList<>();
    /**
     * Final because the adapter is built on this very list and reads the signals from it.
     */
    public final ArrayList<ManagerDashboardSignalYearMonth> signals = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExtendedReadUnreadDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().hasExtra("moduleId"))
            moduleId = getIntent().getStringExtra("moduleId");

        binding.mgrDashTvTeamstat.setText(LanguagesKeySet.getInstance().getApp_my_team_stats("My team stats"));
        binding.mgrDashRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DashboardAdapter(this, signals);
        binding.mgrDashRv.setAdapter(adapter);
        // Hidden until a reply says a month picker is offered.
        binding.mgrDashTvMonthFilter.setVisibility(View.GONE);
        binding.mgrDashTvMonthFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickMonth();
            }
        });
        fetchStatistics();
    }

    public void fetchStatistics() {
        JsonObject body = new JsonObject();
        body.addProperty("ModuleID", moduleId);
        body.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        body.addProperty("MonthYear", monthYear);
        // The request body carries the module, the employee and the month, and the loader is
        // hidden in both callbacks.
        BroadcastSyncManager.getInstance3().fetchResponse(this, 1, "https://server.example/api/managerdashboard/manager-broadcast-stats",
                body.toString(), true, "Loading...", new ResponseListener() {
                    @Override
                    public void onFailureResponse(String response) {
                        AppUtils.hideLoader();
                        // A failed request empties the chart rather than keeping the previous
                        // month's bars.
                        adapter.setData(new ArrayList());
                    }

                    @Override
                    public void onSuccessResponse(String response) {
                        AppUtils.hideLoader();
                        try {
                            JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                            ManagerDashboard dashboard = new ManagerDashboard();
                            // When data is missing or is not an object, the dashboard is shown
                            // without dataSetter having run.
                            if (root.has("data") && root.get("data").isJsonObject())
                                dashboard.dataSetter(root.get("data").getAsJsonObject());
                            showDashboard(dashboard);
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
    }

    /**
     * The signals are kept in the list the adapter colours its bars from, so they are refilled,
     * not replaced.
     */
    public void showDashboard(ManagerDashboard dashboard) {
        signals.clear();
        signals.addAll(dashboard.getSignal());
        binding.mgrDashLl.removeAllViews();
        for (ManagerDashboardSignalYearMonth signal : signals) {
            AppCompatTextView legend = new AppCompatTextView(this);
            legend.setText(signal.getDisplay());
            try {
                // An unparseable colour is logged and the label keeps its default text colour.
                legend.setTextColor(Color.parseColor(signal.getColor()));
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            // The padding is in raw pixels, not dp.
            legend.setPadding(8, 0, 8, 0);
            binding.mgrDashLl.addView(legend, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        months = dashboard.getYearMonth();
        // The filter appears only when the server asks for the picker and sends at least one
        // month.
        if (dashboard.getShowMonthPicker() && months.size() > 0) {
            binding.mgrDashTvMonthFilter.setVisibility(View.VISIBLE);
            // Defaults to the first month and is replaced by the month whose value equals
            // monthYear. With monthYear empty, as on first open, nothing matches and the first
            // month's name shows.
            String shown = months.get(0).getDisplay();
            for (ManagerDashboardSignalYearMonth month : months)
                if (month.getValue().equals(monthYear))
                    shown = month.getDisplay();
            binding.mgrDashTvMonthFilter.setText(shown);
        } else {
            binding.mgrDashTvMonthFilter.setVisibility(View.GONE);
        }
        adapter.setData(dashboard.getDataList());
    }

    public void pickMonth() {
        // The names follow the order of months, so the tapped index maps straight back to the same
        // entry.
        final String[] names = new String[months.size()];
        for (int i = 0; i < months.size(); i++)
            names[i] = months.get(i).getDisplay();
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                monthYear = months.get(which).getValue();
                fetchStatistics();
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.closeTransition(this);
    }
}
