/*
 * Shows a grouped bar chart, with one bar per data set at each x position, from chart JSON in the
 * launching intent. onCreate reads the intent, configures the chart and its marker, then parses
 * the JSON into GroupedBarChartConfig and styles the legend and axes. It then builds the data
 * sets, sizes and groups the bars, and finally sets up the toolbar. The order matters:
 * setupChartStyle fills chartHelper, and both populateChart and the title read it. All of
 * onCreate's steps share one try, so the first failure that escapes a step is logged and skips the
 * remaining steps.
 */
package com.application.ui.charts;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.R;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.MotherActivity;
import com.application.ui.charts.custom.MyMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BarDataSetModel;
import unnamed.BarEntryModel;
import unnamed.ChartPayload;
import unnamed.FirestoreLogger;
import unnamed.GroupedAxisLabelFormatter;
import unnamed.GroupedBarChartConfig;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChartActivityMultiDataset extends BaseActivity2 implements OnChartValueSelectedListener {
    public Toolbar toolbar;
    public ImageView backButton;
    public AppCompatTextView titleView;
    public BarChart chart;
    /**
     * Keeps "-1" when the intent has no moduleId extra.
     */
    public String moduleId = "-1";
    public boolean fromNotification = false;
    public ChartPayload chartData = new ChartPayload();
    /**
     * Filled only by setupChartStyle; before that call its getters reflect an unpopulated config.
     */
    public GroupedBarChartConfig chartHelper = new GroupedBarChartConfig();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_bar_chart_multi_dataset);
            getIntentData();
            initChart();
            setupChartStyle();
            populateChart();
            initToolbar();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initToolbar() {
        try {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            titleView = (AppCompatTextView) findViewById(R.id.title);
            // Uses the chart title from the parsed config, so setupChartStyle must run first.
            titleView.setText(this.chartHelper.getChartTitle());
            backButton = (ImageView) findViewById(R.id.back_button);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BarChartActivityMultiDataset.this.finish();
                    ActivityNavigator.applyExitTransition(BarChartActivityMultiDataset.this);
                    if (fromNotification) {
                        Intent intent = new Intent(BarChartActivityMultiDataset.this, MotherActivity.class);
                        intent.putExtra("isFromNotification", fromNotification);
                        startActivity(intent);
                    }
                }
            });


            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initChart() {
        try {
            chart = (BarChart) findViewById(R.id.chart);
            chart.setOnChartValueSelectedListener(this);
            chart.getDescription().setEnabled(false);

            chart.setPinchZoom(false);

            chart.setDrawBarShadow(false);
            chart.setDrawGridBackground(false);

            // Attaches a marker view that pops up over a selected value; setChartView binds it to
            // this chart.
            MarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
            mv.setChartView(chart);
            chart.setMarker(mv); // Set the marker to the chart
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void getIntentData() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra("moduleId")) {
                    this.moduleId = intent.getStringExtra("moduleId");
                }
                if (intent.hasExtra("isFromNotification")) {
                    this.fromNotification = intent.getBooleanExtra("isFromNotification", false);

                }
                if (intent.hasExtra("ChartData")) {
                    this.chartData = (ChartPayload) intent.getSerializableExtra("ChartData");
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public void populateChart() {
        JsonArray datasets = chartHelper.getDataSets();
        float barWidth;
        float barSpace;
        float groupSpace;

        // Clears any earlier data and highlights before the data is rebuilt, but only when the
        // config has x labels.
        if (this.chartHelper.getXLabels().size() > 0) {
            chart.clear();
        }

        BarData data = new BarData();
        data.setValueFormatter(new LargeValueFormatter());

        data.setValueTypeface(mTfLight);

        int datasetCount = datasets.size();

        for (int i = 0; i < datasets.size(); i++) {
            JsonObject datasetObject = datasets.get(i).getAsJsonObject();

            BarDataSetModel datasetJson = new BarDataSetModel(datasetObject);

            JsonArray entries = datasetJson.getEntries();

            ArrayList<BarEntry> yVals = new ArrayList<>();

            for (int ii = 0; ii < entries.size(); ii++) {
                JsonObject barEntryObject = entries.get(ii).getAsJsonObject();
                BarEntryModel barEntryJson = new BarEntryModel(barEntryObject);

                // Each entry's x and y values come from BarEntryModel without further checks.
                yVals.add(new BarEntry(barEntryJson.getXValue(), barEntryJson.getYValue()));
            }

            IBarDataSet set = new BarDataSet(yVals, datasetJson.getLabel());

            // An absent or invalid color string makes parseColor throw. The exception escapes to
            // onCreate's catch, so initToolbar is skipped.
            set.setColor(Color.parseColor(datasetJson.getColor()));
            data.addDataSet(set);
        }

        chart.setData(data);

        // Bars get thinner as the number of data sets grows. In every tier barSpace is 15% of
        // barWidth, and at each tier's top count the bars fill 0.92 of a group: 4 × 0.23, 8 ×
        // 0.115, 12 × 0.0767. Above 16 sets the bars are sized so they always fill 0.92.
        if (datasetCount > 16) {
            // Worked case for 20 sets: barSpace 0.006 and barWidth 0.04 give 20 × 0.046 = 0.92,
            // leaving a group space of 0.08.
            barSpace = 0.12f / datasetCount;
            barWidth = 0.8f / datasetCount;
        } else if (datasetCount > 12) {
            barSpace = 0.0075f;
            barWidth = 0.05f;
        } else if (datasetCount > 8) {
            barSpace = 0.01f;
            barWidth = 0.0666666667f;
        } else if (datasetCount > 4) {
            barSpace = 0.015f;
            barWidth = 0.1f;
        } else {
            barSpace = 0.03f;
            barWidth = 0.2f;
        }

        // Example for 6 sets: (0.1 + 0.015) × 6 = 0.69, so groupSpace is 0.31.
        groupSpace = computeGroupSpace(barWidth, barSpace, datasetCount);


        // The bar width is set after setData and before groupBars, because grouping lays bars out
        // using this width.
        chart.getBarData().setBarWidth(barWidth);
        // The x range comes from the config. Groups are laid out from its start, one x unit per
        // group, and the centered labels then sit on each group.
        chart.getXAxis().setAxisMaximum(chartHelper.getXRangeEnd());
        chart.getXAxis().setAxisMinimum(chartHelper.getXRangeStart());
        // A single data set is not grouped; its bars stay at their own x values with the set
        // width.
        if (datasetCount > 1) {
            chart.groupBars(chartHelper.getXRangeStart(), groupSpace, barSpace);
        }
        chart.invalidate();
    }

    @Override
    public void onNothingSelected() {
        FirestoreLogger.log(TAG, "Nothing selected.");
    }

    public final void setupChartStyle() {
        try {
            JsonObject chartJson = JsonParser.parseString(this.chartData.getChartJson()).getAsJsonObject();

            this.chartHelper.populateFrom(chartJson);

            JsonArray datasets = this.chartHelper.getXLabels();

            GroupedAxisLabelFormatter customAxisFormatter = new GroupedAxisLabelFormatter(datasets);


            Legend l = chart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(true);
            l.setTypeface(mTfLight);
            l.setYOffset(0f);
            l.setXOffset(10f);
            l.setYEntrySpace(0f);
            l.setTextSize(10f);


            XAxis xAxis = chart.getXAxis();
            xAxis.setTypeface(mTfLight);
            xAxis.setGranularity(1f);
            xAxis.setDrawGridLines(true);
            // Centering places each label in the middle of its grouped interval rather than on an
            // x grid line.
            xAxis.setCenterAxisLabels(true);
            xAxis.setValueFormatter(customAxisFormatter);

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTypeface(mTfLight);
            leftAxis.setValueFormatter(new LargeValueFormatter());
            leftAxis.setDrawGridLines(false);
            // Leaves 35% headroom above the tallest bar, which gives room for the legend drawn
            // inside the top right.
            leftAxis.setSpaceTop(35f);
            leftAxis.setSpaceBottom(0f);

            chart.getAxisRight().setEnabled(false);

            chart.setScaleYEnabled(false);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Returns what is left of one x unit after all bars and their spaces, so each group spans
     * exactly 1. With the tiers in populateChart it ranges from 0.08 (any tier at its top count,
     * or more than 16 sets) to 0.77 (one set), and it is 1 for zero sets.
     */
    public static float computeGroupSpace(float barWidth, float barSpace, int datasetCount) {
        float groupSpace = 1f - ((barWidth + barSpace) * datasetCount);

        return groupSpace;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Logs the selected entry and the index of the data set it belongs to.
        FirestoreLogger.log(TAG, "Selected: " + e.toString() + ", dataSet: " + h.getDataSetIndex());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mp_chart, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.actionToggleBarBorders: {
                for (IBarDataSet set : chart.getData().getDataSets()) {
                    BarDataSet dataSet = (BarDataSet) set;
                    dataSet.setBarBorderWidth(set.getBarBorderWidth() == 1f ? 0f : 1f);
                }
                chart.invalidate();
                break;
            }
            case R.id.actionToggleHighlight: {
                if (chart.getData() != null) {
                    chart.getData().setHighlightEnabled(!chart.getData().isHighlightEnabled());
                    chart.invalidate();
                }

                break;
            }
            case R.id.actionTogglePinch: {
                if (chart.isPinchZoomEnabled())
                    chart.setPinchZoom(false);
                else
                    chart.setPinchZoom(true);

                chart.invalidate();
                break;
            }
            case R.id.actionToggleAutoScaleMinMax: {
                chart.setAutoScaleMinMaxEnabled(!chart.isAutoScaleMinMaxEnabled());
                chart.notifyDataSetChanged();
                break;
            }
            case R.id.actionToggleValues: {
                for (IBarDataSet set : chart.getData().getDataSets())
                    set.setDrawValues(!set.isDrawValuesEnabled());

                chart.invalidate();
                break;
            }
            case R.id.animateX: {
                chart.animateX(3000);
                break;
            }
            case R.id.animateY: {
                chart.animateY(3000);
                break;
            }
            case R.id.animateXY: {

                chart.animateXY(3000, 3000);
                break;
            }
            case R.id.actionSave: {
                // Saves under "title" plus the current time in milliseconds with an empty
                // sub-path; unlike the single-series screen, the result is not reported.
                chart.saveToPath("title" + System.currentTimeMillis(), "");
                break;
            }
        }

        // Returns true for every item, including ids this switch does not handle.
        return true;
    }
}
