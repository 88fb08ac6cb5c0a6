/*
 * Shows a pie chart built from JSON carried in the launching intent, plus a menu of display
 * toggles. onCreate binds the chart view, reads the intent extras into fields, configures the
 * chart's look, and sets up the toolbar. configureChart calls loadChartData, which parses the JSON
 * through dataParser into slices and colors. The order is required: configureChart dereferences
 * pieChart, so findChart must run first, and loadChartData reads chartData, so getIntentData must
 * run before it. Tapping or clearing a slice only logs.
 */
package com.application.ui.charts;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.R;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.MotherActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ChartData2;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import unnamed.ChartInfo;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.animation.Easing;
import unnamed.FirestoreLogger;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import unnamed.PieEntryInfo;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieChartActivity extends BaseActivity2  implements OnChartValueSelectedListener {

    public String moduleId = "-1";
    /**
     * Set from the intent; when true, the back button also starts MotherActivity after finishing
     * this screen.
     */
    public boolean fromNotification = false;
    /**
     * Replaced by the intent's serialized ChartInfo when present; its JSON feeds loadChartData and
     * its title feeds the toolbar.
     */
    public ChartInfo chartData = new ChartInfo();

    public Toolbar toolbar;
    public AppCompatTextView titleView;
    public ImageView backButton;

    /**
     * Filled by loadChartData, which then reads the data set values and chart title from it.
     */
    public ChartData2 dataParser = new ChartData2();


    public PieChart pieChart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_chart);
        // Must precede configureChart, which uses pieChart straight away.
        findChart();

        // Runs before configureChart so that loadChartData sees the intent's chartData rather than
        // the empty default; setupToolbar runs last and reads the same title source.
        getIntentData();
        configureChart();
        setupToolbar();
    }

    private void findChart(){
        pieChart = findViewById(R.id.pieChart);
    }

    /**
     * Each extra overrides its field's default only when present. Any exception is logged, and
     * fields already assigned keep their values.
     */
    private void getIntentData(){
        try {
            Intent intent = getIntent();

            if(intent != null){
                if (intent.hasExtra("moduleId")){
                    moduleId = intent.getStringExtra("moduleId");
                }
                if(intent.hasExtra("isFromNotification")) {
                    fromNotification = intent.getBooleanExtra("isFromNotification", false);
                }
                if (intent.hasExtra("ChartData")){
                    chartData = (ChartInfo) intent.getSerializableExtra("ChartData");
                }
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupToolbar(){
        try {
            toolbar = findViewById(R.id.ECatalogActivityToolbar);
            titleView = findViewById(R.id.ECatalogActivityTitle);
            backButton = findViewById(R.id.ECatalogActivityBackButton);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes this screen and runs the shared back navigation; when launched from a
                    // notification, it also opens MotherActivity and passes the flag on.
                    finish();
                    ActivityHelper.navigateBack(PieChartActivity.this);
                    if(fromNotification){
                        Intent intent = new Intent(PieChartActivity.this, MotherActivity.class);
                        intent.putExtra("isFromNotification", fromNotification);
                        startActivity(intent);
                    }
                }
            });
            // Any exception here, including a null chartData, is caught and logged with the rest
            // of the toolbar setup.
            titleView.setText(chartData.getTitle());
            setSupportActionBar(toolbar);
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void configureChart(){
        // Slices show values as given; the percent menu action flips this to each slice's share of
        // the total.
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);

        // Extra padding in left, top, right, bottom order around the drawn pie.
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterText("");

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the pie radius, so the translucent white ring (alpha 110
        // of 255) is the 3% band between 58 and 61.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(false);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        pieChart.setOnChartValueSelectedListener(this);

        // Data is loaded before animateY so the entry animation runs on real slices rather than an
        // empty chart.
        loadChartData();

        // entry animation
        pieChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTypeface(mTfRegular);
        pieChart.setEntryLabelTextSize(12f);

    }


    /**
     * Returns without setting data when chartData or its JSON is null, leaving the chart empty.
     * Errors from JSON parsing or Float.parseFloat are not caught here and reach onCreate. Slices
     * keep the order of the data set values.
     */
    public final void loadChartData(){
        if(chartData == null || chartData.getJsonData() == null)
            return;

        JsonObject jsonObject = JsonParser.parseString(chartData.getJsonData()).getAsJsonObject();
        dataParser.populate(jsonObject);

        List<Integer> colors = new ArrayList<>();
        List<PieEntry> entries = new ArrayList<>();

        for(int i=0; i<dataParser.getDataSetValues().size(); i++){
            PieEntryInfo item = new PieEntryInfo(dataParser.getDataSetValues().get(i).getAsJsonObject());
            // An empty value becomes a zero slice: "12.5" gives 12.5f, and "" gives 0f.
            float value = TextUtils.isEmpty(item.getValue()) ? 0f : Float.parseFloat(item.getValue());

            entries.add(new PieEntry(value, item.getLabel()));

            try{
                // Only strings that contain '#' and have at least 7 characters are kept; for
                // example, "#FF0000" is kept and "FF0000" is skipped. Skipped or unparsable colors
                // leave no gap. The chart cycles colors by index modulo the list size, so with 3
                // kept colors and 5 slices, slice 4 gets color 1.
                if(item.getColor().contains("#") && item.getColor().length() >= 7) {
                    colors.add(Color.parseColor(item.getColor()));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The chart title becomes the data set label.
        PieDataSet dataSet = new PieDataSet(entries, dataParser.getChartTitle());

        // data set styling
        dataSet.setDrawIcons(false);
        // Leaves a 2 dp gap between slices; a highlighted slice moves 5 dp outward.
        dataSet.setSliceSpace(2f);
        dataSet.setIconsOffset(new MPPointF(0, 40));

        dataSet.setSelectionShift(5f);

        // fall back to the default palettes when the data brings no usable colors
        if(colors.size() == 0){
            for (int c : ColorTemplate.VORDIPLOM_COLORS)
                colors.add(c);

            for (int c : ColorTemplate.JOYFUL_COLORS)
                colors.add(c);
        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(mTfLight);
        pieChart.setData(data);

        // Clears any earlier selection so a reload does not highlight a slice of the old data.
        pieChart.highlightValues(null);

        pieChart.invalidate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pie, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch that changes drawing calls invalidate to redraw. The method returns true
        // for every item, including ids not listed here.
        switch (item.getItemId()) {
            case R.id.actionToggleValues: {
                if (pieChart.getData() == null)
                    break;
                // The cast is needed because getDataSets returns a generic list; drawing of values
                // is flipped separately for each set.
                for (IPieDataSet set : (List<IPieDataSet>) pieChart.getData().getDataSets())
                    set.setDrawValues(!set.isDrawValuesEnabled());

                pieChart.invalidate();
                break;
            }
            case R.id.actionToggleHole: {
                if (pieChart.isDrawHoleEnabled())
                    pieChart.setDrawHoleEnabled(false);
                else
                    pieChart.setDrawHoleEnabled(true);
                pieChart.invalidate();
                break;
            }
            case R.id.actionDrawCenter: {
                if (pieChart.isDrawCenterTextEnabled())
                    pieChart.setDrawCenterText(false);
                else
                    pieChart.setDrawCenterText(true);
                pieChart.invalidate();
                break;
            }
            case R.id.actionToggleXVals: {

                pieChart.setDrawEntryLabels(!pieChart.isDrawEntryLabelsEnabled());
                pieChart.invalidate();
                break;
            }
            case R.id.actionSave: {
                // The millisecond timestamp keeps the file name unique between saves.
                pieChart.saveToPath("title" + System.currentTimeMillis(), "");
                break;
            }
            case R.id.actionTogglePercent:
                pieChart.setUsePercentValues(!pieChart.isUsePercentValuesEnabled());
                pieChart.invalidate();
                break;
            case R.id.animateX: {
                pieChart.animateX(1400);
                break;
            }
            case R.id.animateY: {
                pieChart.animateY(1400);
                break;
            }
            case R.id.animateXY: {
                pieChart.animateXY(1400, 1400);
                break;
            }
            case R.id.actionToggleSpin: {
                // Spins one full turn over 1000 ms, starting from the current angle, so the pie
                // ends where it began.
                pieChart.spin(1000, pieChart.getRotationAngle(), pieChart.getRotationAngle() + 360, Easing.EaseInOutCubic);
                break;
            }
            case R.id.actionTiggleHighlight: {
                if (pieChart.getData() == null)
                    break;
                // Flips value drawing on each data set, the same action as actionToggleValues.
                for (IPieDataSet set : (List<IPieDataSet>) pieChart.getData().getDataSets())
                    set.setDrawValues(!set.isDrawValuesEnabled());

                pieChart.invalidate();
                break;
            }
        }
        return true;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A null entry is ignored; otherwise the slice value, highlight x, and data set index are
        // logged.
        if (e == null)
            return;
        FirestoreLogger.logDebug("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        FirestoreLogger.logDebug("PieChart", "nothing selected");
    }
}
