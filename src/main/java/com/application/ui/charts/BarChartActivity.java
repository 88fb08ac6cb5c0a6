/*
 * Shows a single-series bar chart built from chart JSON carried in the launching intent. onCreate
 * first configures the chart, then reads the module id, notification flag and ChartPayload from
 * the intent. It then parses the payload's JSON into ChartConfig to build the axes, legend,
 * entries and colors, and finally sets up the toolbar and title. The back button finishes the
 * screen; if the screen was opened from a notification, it also starts MotherActivity. The options
 * menu toggles drawing settings, runs animations and saves the chart to the gallery, and selecting
 * a bar only logs its geometry.
 */
package com.application.ui.charts;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.R;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.MotherActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BarValueModel;
import unnamed.ChartConfig;
import unnamed.ChartPayload;
import unnamed.FirestoreLogger;
import unnamed.XAxisLabelFormatter;
import unnamed.YAxisLabelFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public class BarChartActivity extends BaseActivity2 implements OnChartValueSelectedListener {
    public Toolbar toolbar;
    public ImageView backButton;
    public AppCompatTextView titleView;
    /**
     * Keeps "-1" when the intent has no moduleId extra.
     */
    public String moduleId = "-1";
    /**
     * Replaced when the intent carries ChartData; otherwise this empty payload is the one
     * populateChart parses.
     */
    public ChartPayload chartData = new ChartPayload();
    public ChartConfig chartHelper = new ChartConfig();
    public BarChart chart;
    public boolean fromNotification = false;
    /**
     * Reused by onValueSelected on every selection instead of allocating a RectF per tap.
     */
    public RectF bounds = new RectF();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bar_chart);


        // Must come before populateChart, which configures the chart view found here.
        setupChart();

        // Must come before populateChart and initViews, because both read chartData.
        getIntentData();

        // Runs outside any try block, so an exception from parsing the chart JSON or the entry
        // values propagates out of onCreate.
        populateChart();

        initViews();

    }

    private void initViews() {
        try {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            // The layout also holds the stacked chart's toolbar; only this screen's own shows.
            toolbar.setVisibility(View.VISIBLE);
            titleView = (AppCompatTextView) findViewById(R.id.title);
            backButton = (ImageView) findViewById(R.id.back_button);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity finishes first. When it was opened from a notification,
                    // MotherActivity is then started with the same flag passed on.
                    BarChartActivity.this.finish();
                    ActivityNavigator.applyExitTransition(BarChartActivity.this);
                    if (fromNotification) {
                        Intent intent = new Intent(BarChartActivity.this, MotherActivity.class);
                        intent.putExtra("isFromNotification", fromNotification);
                        startActivity(intent);
                    }
                }
            });
            // The title comes from the payload, not from the parsed ChartConfig.
            titleView.setText(chartData.getTitle());


            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    private void setupChart() {
        chart = (BarChart) findViewById(R.id.chart);
        chart.setOnChartValueSelectedListener(this);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.getDescription().setEnabled(false);

        // MPAndroidChart stops drawing value labels once more than 60 entries are visible.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(true);
        chart.setDragEnabled(true);
        chart.setDrawGridBackground(false);

        // Only horizontal zoom is allowed; the y axis scale stays fixed.
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(true);
    }

    private void getIntentData() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra("moduleId")) {
                    this.moduleId = intent.getStringExtra("moduleId");
                }
                if (intent.hasExtra("isFromNotification")) {
                    // Falls back to false if the extra cannot be read as a boolean.
                    this.fromNotification = intent.getBooleanExtra("isFromNotification", false);

                }
                if (intent.hasExtra("ChartData")) {
                    // A Serializable of another type makes the cast throw ClassCastException. That
                    // is caught and logged, and the default payload is kept.
                    this.chartData = (ChartPayload) intent.getSerializableExtra("ChartData");
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void populateChart() {
        // The chart JSON must be a JSON object, or getAsJsonObject throws.
        JsonObject chartJson = JsonParser.parseString(this.chartData.getChartJson()).getAsJsonObject();

        this.chartHelper.populateFrom(chartJson);

        JsonArray xValues = this.chartHelper.getXStringValues();

        // The formatter receives the config and the x label array to turn x positions into axis
        // labels.
        XAxisLabelFormatter xAxis = new XAxisLabelFormatter(this.chartHelper, xValues);
        XAxis xChartAxis = chart.getXAxis();
        xChartAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xChartAxis.setTypeface(mTfLight);
        xChartAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole x values, so zooming in does not repeat a label. The
        // count of 7 is a hint, not forced.
        xChartAxis.setGranularity(1.0f);
        xChartAxis.setLabelCount(7, false);
        xChartAxis.setValueFormatter(xAxis);

        chart.getAxisRight().setEnabled(false);
        YAxisLabelFormatter yAxisValueFormatter = new YAxisLabelFormatter(this.chartHelper);
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setTypeface(mTfLight);
        yAxis.setLabelCount(8, false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setSpaceTop(15f);
        // The y axis starts at 0, and its maximum follows the data plus 15% headroom from
        // setSpaceTop.
        yAxis.setAxisMinimum(0f);
        yAxis.resetAxisMaximum();
        yAxis.setValueFormatter(yAxisValueFormatter);

        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(4f);

        JsonArray dataSetValues = this.chartHelper.getDataSetValues();

        ArrayList<BarEntry> yValues = new ArrayList<BarEntry>();

        for (int i = 0; i < dataSetValues.size(); i++) {
            JsonObject dataSetJsonObject = dataSetValues.get(i).getAsJsonObject();
            BarValueModel dataSetModel = new BarValueModel(dataSetJsonObject);

            // Skips points whose x or y string is empty. A non-numeric string makes parseFloat
            // throw NumberFormatException. For example, x "2" and y "14.5" give BarEntry(2.0,
            // 14.5).
            if (!TextUtils.isEmpty(dataSetModel.getXValue()) && !TextUtils.isEmpty(dataSetModel.getYValue())) {
                BarEntry barEntry = new BarEntry(Float.parseFloat(dataSetModel.getXValue()), Float.parseFloat(dataSetModel.getYValue()));
                FirestoreLogger.log("barEntry ", ": " + new Gson().toJson(barEntry));
                yValues.add(barEntry);

            }

        }

        // On a fresh chart getData() is null, so the first call from onCreate takes the else
        // branch. A chart that already has data only gets its first set's values replaced and is
        // then told to recompute.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((BarDataSet) chart.getData().getDataSetByIndex(0)).setValues(yValues);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet dataSet;
            dataSet = new BarDataSet(yValues, this.chartHelper.getChartTitle());
            dataSet.setDrawIcons(false);

            applyColors(dataSet);

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(dataSet);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setValueTypeface(mTfLight);
            // Each bar spans 0.3 of one x unit.
            data.setBarWidth(0.3f);

            chart.setData(data);
        }
    }

    /**
     * Keeps only strings that contain "#" and are at least 7 characters long: "#FF5722" is kept,
     * while "red" and "#FFF" are dropped. A kept string that is still not a valid color makes
     * Color.parseColor throw IllegalArgumentException, which is not caught here.
     */
    public final void applyColors(BarDataSet dataSet) {
        ArrayList<Integer> colorsList = new ArrayList<>();
        if (this.chartHelper.getDataSetColors() != null && this.chartHelper.getDataSetColors().size() > 0) {
            JsonArray colors = this.chartHelper.getDataSetColors();
            for (int i = 0; i < colors.size(); i++) {
                String colorStr = colors.get(i).getAsString();
                if (!TextUtils.isEmpty(colorStr) && colorStr.contains("#") && colorStr.length() >= 7) {
                    colorsList.add(Color.parseColor(colorStr));
                }
            }

            // If every string was dropped, the set receives the fallback rather than the empty
            // list.
            if (colorsList.isEmpty()) {
                dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
            } else {
                dataSet.setColors(colorsList);
            }
        } else {
            // With no configured colors, the set uses the library's MATERIAL_COLORS palette.
            dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;

        RectF bounds = this.bounds;
        // The cast holds because this chart holds only bar entries; the call writes the bar's
        // rectangle into the shared bounds.
        chart.getBarBounds((BarEntry) e, bounds);
        MPPointF position = chart.getPosition(e, YAxis.AxisDependency.LEFT);

        FirestoreLogger.log("bounds", bounds.toString() + "");
        FirestoreLogger.log("position", position.toString() + "");

        FirestoreLogger.log("x-index",
                "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());

        // getPosition hands out a pooled MPPointF; it goes back to the pool here and must not be
        // used afterwards.
        MPPointF.recycleInstance(position);
    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mp_chart, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.actionToggleValues: {
                List<IBarDataSet> sets = chart
                        .getData().getDataSets();

                // Each toggle flips the setting on every data set, not just the first.
                for (IBarDataSet set : sets)
                    set.setDrawValues(!set.isDrawValuesEnabled());

                chart.invalidate();
                break;
            }
            case R.id.actionToggleIcons: {
                List<IBarDataSet> sets = chart
                        .getData().getDataSets();

                for (IBarDataSet set : sets)
                    set.setDrawIcons(!set.isDrawIconsEnabled());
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
            case R.id.actionToggleBarBorders: {
                for (IBarDataSet set : chart.getData().getDataSets())
                    ((BarDataSet) set).setBarBorderWidth(set.getBarBorderWidth() == 1f ? 0f : 1f);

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
                // saving the chart as image
                if (chart.saveToGallery("title" + System.currentTimeMillis(), 50)) {
                    Toast.makeText(getApplicationContext(), "Saving SUCCESSFUL!",
                            Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(getApplicationContext(), "Saving FAILED!", Toast.LENGTH_SHORT)
                            .show();

                break;
            }
        }
        // Returns true for every item, including ids this switch does not handle.
        return true;
    }
}
