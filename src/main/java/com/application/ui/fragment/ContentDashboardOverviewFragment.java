/*
 * Shows a dashboard overview made of a pie chart and a list of broadcast summary rows, both filled
 * from one remote request. onCreateView reads the arguments, binds the views, builds the month and
 * team filters from the content configuration, and then loads the data if a connection is
 * available. The value each filter has selected is kept in its view's tag. loadOverview posts the
 * employee ID and the two tag values, and a successful reply goes to bindOverviewData, which fills
 * the headers, the chart and the adapter. Choosing a filter value or pressing refresh sends the
 * request again.
 */
package com.application.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MgtDashConfigData;
import com.application.beans.MgtDashContentConfig;
import com.application.beans.MgtDashOverData;
import com.application.beans.MgtDashOverview;
import com.application.beans.MgtDashOverviewData;
import com.application.beans.ResponseListener;
import com.application.ui.activity.ContentDashboardActivity;
import com.application.utils.ApplicationLoader;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.BroadcastSyncManager;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.animation.Easing;
import unnamed.FirestoreLogger;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.components.Legend;
import unnamed.OverviewAdapter;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public class ContentDashboardOverviewFragment extends Fragment implements OnChartValueSelectedListener {
    private static final String TAG = ContentDashboardOverviewFragment.class.getSimpleName();
    /**
     * Rebuilt on every successful load through setupPieChart, which also registers this fragment
     * as the chart's selection listener.
     */
    private PieChart pieChart;
    private RecyclerView recyclerView;

    /**
     * Created once in setupAdapter; bindOverviewData only fills its rows while it is non-null.
     */
    private OverviewAdapter adapter;
    /**
     * The tags of the month and team filter views hold the values sent to the server, not the
     * texts shown to the user.
     */
    private AppCompatTextView monthFilterView, teamFilterView, headerTitleView, headerSubTitleView;

    private LinearLayout emptyLayout;

    /**
     * moduleId stays "0" unless the arguments supply one, and updateEmptyState uses it to name the
     * module in the welcome text.
     */
    private String title = "", moduleId = "0";
    /**
     * Filled from the "DashContentConfig" argument; bindViews reads its filter settings and value
     * lists.
     */
    MgtDashContentConfig contentConfig;

    private AppCompatTextView centerTextView, footerTextView, summaryTextView, countTextView, labelTextView;
    private ProgressBar progressBar;
    private AppCompatTextView broadcastTitleView;
    private AppCompatTextView welcomeTitleView, welcomeDescriptionView;
    private AppCompatButton refreshButton;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order of the calls below matters: readArguments must set contentConfig before
        // bindViews reads it, and recyclerView must be bound before the layout manager and adapter
        // are attached.
        View view = inflater.inflate(R.layout.fragment_content_dashboard_overview, container, false);
        readArguments(getArguments());
        bindViews(view);
        setupLayoutManager();
        setupAdapter();
        setupRefreshButton();
        if (AppUtils.isInternetConnected()) {
            loadOverview();
        } else {
            Toast.makeText(getActivity(), LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
        }
        return view;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Clearing a selection can produce a null entry, so only a real entry is logged; a tap
        // only logs and does not change the list.
        if (e == null) return;
        FirestoreLogger.logDebug(TAG, "Value: " + e.getY() + ", index: " + h.getX() + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        FirestoreLogger.logDebug(TAG, "nothing selected");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds the request body from the current filter tags, so a filter change must update the tag
     * before this runs. Any failure while sending is logged, and no request goes out.
     */
    private void loadOverview() {
        try {
            JsonObject body = new JsonObject();
            try {
                body.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                // Concatenating with an empty string turns a null tag into the text "null". For
                // example, a month filter that was never given a tag sends "" instead of "null". A
                // tag whose value is literally "null" is cleared in the same way.
                String monthYear = "" + monthFilterView.getTag();
                if (monthYear.equalsIgnoreCase("null")) {
                    monthYear = "";
                }
                String team = "" + teamFilterView.getTag();
                if (team.equalsIgnoreCase("null")) {
                    team = "";
                }
                body.addProperty("MonthYearValue", monthYear);
                body.addProperty("TeamFilterValue", team);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

             BroadcastSyncManager.getInstance().fetchResponse(
                    getActivity(),
                    1,
                    "https://demo.example/api/content-dashboard/overview",
                    body.toString(),
                    true,
                    "",
                    new ResponseListener()
                    {
                        @Override
                        public void onSuccessResponse(String response) {
                            // The loader is dismissed on both success and failure, so neither path
                            // leaves it showing.
                            AppUtils.dismissLoader();

                            JsonObject res = JsonParser.parseString(response).getAsJsonObject();
                            // If "data" is missing, JSON null or not an object, the empty object
                            // is passed on. The overview is then bound from whatever the bean
                            // classes give for empty input.
                            String dataJson = "{}";

                            if (res.has("data")
                                    && !res.get("data").isJsonNull()
                                    && res.get("data").isJsonObject()) {

                                 dataJson = res.get("data")
                                        .getAsJsonObject()
                                        .toString();
                            }
                          bindOverviewData(dataJson);

                        }
                        @Override
                        public void onFailureResponse(String errorMessage)
                        {
                            AppUtils.dismissLoader();
                            // A failure shows a toast only when a message can be extracted;
                            // otherwise it fails without any visible message.
                            String message = AppUtils.safeExtractMessage(errorMessage);
                            if (!TextUtils.isEmpty(message)) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        }

                    });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * recordCount is the number of data rows, not counting the header row. Zero or less shows the
     * welcome panel, with the module name appended to the title; anything else hides it.
     */
    private void updateEmptyState(int recordCount) {
        if (recordCount <= 0) {
            welcomeTitleView.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_welcome)) + " " + AppUtils.findModuleName(moduleId));
            welcomeDescriptionView.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.app_welcome_desc)));
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The chart part and the broadcast list part have separate try blocks. A failure in the list
     * part leaves the headers and chart already set. A failure in the chart part skips the list
     * and empty-state update entirely.
     */
    private void bindOverviewData(String dataJson) {
        try {
            JsonObject overviewResponse = JsonParser.parseString(dataJson).getAsJsonObject();

            MgtDashOverview overview = new MgtDashOverview();
            overview.dataSetter(overviewResponse);

            JsonObject overviewChart = overview.getChartData();

            MgtDashOverData chartData = new MgtDashOverData();
            chartData.dataSetter(overviewChart);
            headerTitleView.setText(chartData.getHeaderTitle());
            headerSubTitleView.setText(chartData.getHeaderSubTitle());
            // The center title and subtitle go into a separate text view on two lines; the chart's
            // own center text is turned off in setupPieChart.
            centerTextView.setText(chartData.getCenterTitle() + "\n" + chartData.getCenterSubTitle());

            AppUtils.applyTextStyle(headerTitleView);
            setupPieChart(chartData.getDataSetValues());

            try {
                JsonObject broadcastData = overview.getBroadcastSummary();
                MgtDashOverData broadcastSummaryData = new MgtDashOverData();
                broadcastSummaryData.dataSetter(broadcastData);
                broadcastTitleView.setText(broadcastSummaryData.getHeaderTitle());
                AppUtils.applyTextStyle(broadcastTitleView);

                ArrayList<MgtDashOverviewData> dashboardOverviewData = new ArrayList<>();

                // The header row is always added first when the adapter exists, so it is left out
                // of the count passed to updateEmptyState.
                if (adapter != null) {
                    // First row holds the section titles
                    MgtDashOverviewData headerData = new MgtDashOverviewData();
                    headerData.setLabel1(broadcastSummaryData.getSectionTitle1());
                    headerData.setLabel2(broadcastSummaryData.getSectionTitle2());
                    headerData.setLabel3(broadcastSummaryData.getSectionTitle3());

                    dashboardOverviewData.add(headerData);

                    JsonArray dataSetValues = broadcastSummaryData.getSectionData();
                    // Each element of the section data must be a JSON object. A non-object element
                    // throws in getAsJsonObject, and the catch below skips setItems and the
                    // empty-state update.
                    for (int i = 0; i < dataSetValues.size(); i++) {
                        JsonObject valueItem = dataSetValues.get(i).getAsJsonObject();
                        MgtDashOverviewData valuesData = new MgtDashOverviewData();
                        valuesData.dataSetter(valueItem);
                        dashboardOverviewData.add(valuesData);
                    }

                    adapter.setItems(dashboardOverviewData);
                }

                // For example, a header plus three section rows gives a size of 4, so 3 is passed
                // and the panel is hidden. With no adapter the list stays empty, so -1 is passed
                // and the welcome panel shows.
                updateEmptyState(dashboardOverviewData.size() - 1);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The adapter starts with no items and gets rows only from bindOverviewData.
     */
    private void setupAdapter() {
        adapter = new OverviewAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setupLayoutManager() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
        } catch (Exception e) {
            // Only prints the stack trace; a failure here leaves the list without a layout
            // manager.
            e.printStackTrace();
        }
    }

    private void setupRefreshButton() {
        // Uses the same connectivity check as the first load, so refreshing offline only shows the
        // toast.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isInternetConnected()) {
                    loadOverview();
                } else {
                    Toast.makeText(getActivity(), LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Called again on every load, so each setting is simply reapplied to the same chart instance
     * before new data is set.
     */
    private void setupPieChart(JsonArray dataSetValues) {
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 15, 15, 15);

        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterText("");

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // The transparent circle is 3 percent wider than the hole, which draws a thin translucent
        // ring around the hole's edge.
        pieChart.setHoleRadius(48f);
        pieChart.setTransparentCircleRadius(51f);

        pieChart.setDrawCenterText(false);

        pieChart.setRotationAngle(0);
        // enable rotation of the pieChart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // set a selected listener
        pieChart.setOnChartValueSelectedListener(this);

        // Data is set before animateY, so the animation runs over the new slices.
        populatePieData(dataSetValues);

        pieChart.animateY(1000, Easing.EaseInOutQuad);

        Legend legend = pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(true);

        legend.setFormSize(10f);
        legend.setFormLineWidth(0f);
        legend.setYOffset(0f);

        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(12f);

        // The entry-label typeface is taken from the hosting activity only when it is a
        // ContentDashboardActivity; any other host keeps the chart's default.
        if (getActivity() instanceof ContentDashboardActivity) {
            ContentDashboardActivity contentDashboardActivity = (ContentDashboardActivity) getActivity();
            Typeface mTfRegular = contentDashboardActivity.mTfRegular;
            pieChart.setEntryLabelTypeface(mTfRegular);
        }
    }

    /**
     * Each key is read only if present, so missing keys keep the field defaults; contentConfig
     * stays null when "DashContentConfig" is absent.
     */
    private void readArguments(Bundle bundle) {
        try {
            if (bundle != null) {
                if (bundle.containsKey("moduleId")) {
                    moduleId = bundle.getString("moduleId");
                }
                if (bundle.containsKey("title")) {
                    title = bundle.getString("title");
                }
                if (bundle.containsKey("DashContentConfig")) {
                    contentConfig = bundle.getParcelable("DashContentConfig");
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The filter setup below relies on contentConfig. If it is null, the exception is logged after
     * the views have been bound, and both filters keep their layout defaults.
     */
    private void bindViews(View view) {
        try {
            this.monthFilterView = view.findViewById(R.id.month_filter);
            this.teamFilterView = view.findViewById(R.id.team_filter);
            this.headerTitleView = view.findViewById(R.id.header_title_view);
            this.headerSubTitleView = view.findViewById(R.id.header_sub_title_view);
            this.pieChart = view.findViewById(R.id.piechart_view);
            this.recyclerView = view.findViewById(R.id.recycler_view);
            this.emptyLayout = view.findViewById(R.id.empty_layout);
            this.centerTextView = view.findViewById(R.id.center_text_view);
            this.footerTextView = view.findViewById(R.id.footer_text_view);
            this.summaryTextView = view.findViewById(R.id.summary_text_view);
            this.countTextView = view.findViewById(R.id.count_text_view);
            this.labelTextView = view.findViewById(R.id.label_text_view);
            this.progressBar = view.findViewById(R.id.progress_bar);
            this.broadcastTitleView = view.findViewById(R.id.broadcast_title_view);

            this.welcomeTitleView = view.findViewById(R.id.welcome_title_view);
            this.welcomeDescriptionView = view.findViewById(R.id.welcome_description_view);
            this.refreshButton = view.findViewById(R.id.refresh_button);

            if (contentConfig.getShowTeamFilter()) {
                ArrayList<MgtDashConfigData> teamValues = contentConfig.getTeamsFilterValues();
                if (teamValues.size() > 0) {
                    // The first team becomes the default selection, and its ID is stored in the
                    // tag so that the first request already includes it.
                    teamFilterView.setText(teamValues.get(0).getTeamName());
                    teamFilterView.setTag(teamValues.get(0).getTeamID());
                    teamFilterView.setVisibility(View.VISIBLE);
                    teamFilterView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Filter type 1 makes the dialog list team names and store team IDs.
                            showFilterDialog("Select Designation", teamFilterView, teamValues, 1);
                        }
                    });
                } else {
                    teamFilterView.setVisibility(View.GONE);
                }
            } else {
                teamFilterView.setVisibility(View.GONE);
            }

            ArrayList<MgtDashConfigData> monthValues = contentConfig.getMonthYearFilterValues();
            if (monthValues.size() > 0) {
                // The first month entry is the default: its display value is shown and its actual
                // value goes into the tag for the request.
                monthFilterView.setText(monthValues.get(0).getDisplayValue());
                monthFilterView.setTag(monthValues.get(0).getActualValue());
                monthFilterView.setVisibility(View.VISIBLE);
                monthFilterView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Filter type 0 makes the dialog list display values and store actual
                        // values.
                        showFilterDialog("Select Month", monthFilterView, monthValues, 0);
                    }
                });
            } else {
                monthFilterView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Builds one slice per array element. Colors are collected separately, so the color list can
     * be shorter than the list of slices.
     */
    private void populatePieData(JsonArray dataSetValues) {
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        for (int i = 0; i < dataSetValues.size(); i++) {
            JsonObject valueItem = dataSetValues.get(i).getAsJsonObject();
            MgtDashOverviewData pieData = new MgtDashOverviewData();
            pieData.dataSetter(valueItem);
            // An empty value becomes a zero slice. A non-numeric value makes parseFloat throw,
            // which ends the whole chart setup in bindOverviewData's outer catch.
            float value = TextUtils.isEmpty(pieData.getValue()) ? 0 : Float.parseFloat(pieData.getValue());
            pieEntries.add(new PieEntry(value, pieData.getLabel()));
            try {
                // Only strings containing "#" and at least 7 characters are parsed. For example,
                // "#FF5722" adds a color, while "#F00" adds none. An entry with no color does not
                // add a placeholder, so later colors move up one position relative to their
                // slices.
                if (pieData.getColor().contains("#") && pieData.getColor().length() >= 7) {
                    colors.add(Color.parseColor(pieData.getColor()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        // Slice values and entry labels are both hidden, so the slices are identified through the
        // legend and the list.
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(2f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // Fall back to the default palettes when the data has no usable colors
        if (colors.size() == 0) {
            for (int color : ColorTemplate.VORDIPLOM_COLORS) {
                colors.add(color);
            }
            for (int color : ColorTemplate.JOYFUL_COLORS) {
                colors.add(color);
            }
        }
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        if (getActivity() instanceof ContentDashboardActivity) {
            ContentDashboardActivity contentDashboardActivity = (ContentDashboardActivity) getActivity();
            Typeface mTfLight = contentDashboardActivity.mTfLight;
            data.setValueTypeface(mTfLight);
        }
        pieChart.setDrawEntryLabels(false);
        pieChart.setData(data);

        // Clears any highlight left from earlier data before redrawing, so an old selection index
        // does not point into the new slices.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * filterType 1 selects team names and IDs; any other value uses display and actual values. The
     * dialog index "which" matches the configData index because the labels are built in the same
     * order.
     */
    private void showFilterDialog(final String filterTitle, final AppCompatTextView textView, final ArrayList<MgtDashConfigData> configData, final int filterType) {
        try {
            ArrayList<String> values = new ArrayList<>();
            for (int i = 0; i < configData.size(); i++) {
                if (filterType == 1) {
                    values.add(configData.get(i).getTeamName());
                } else {
                    values.add(configData.get(i).getDisplayValue());
                }
            }
            final CharSequence[] _values = new CharSequence[configData.size()];
            values.toArray(_values);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(filterTitle);
            builder.setItems(_values, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (filterType == 1) {
                        textView.setText(configData.get(which).getTeamName());
                        // The tag must be updated before loadOverview runs, because the request
                        // body is built from the tags, not from the displayed text.
                        textView.setTag(configData.get(which).getTeamID());
                    } else {
                        textView.setText(configData.get(which).getDisplayValue());
                        textView.setTag(configData.get(which).getActualValue());
                    }
                    // A selection made offline still changes the filter's text and tag, and the
                    // new value is sent on the next refresh.
                    if (AppUtils.isInternetConnected()) {
                        loadOverview();
                    } else {
                        Toast.makeText(getActivity(), LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            AlertDialog filterDialog = builder.create();
            filterDialog.show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
