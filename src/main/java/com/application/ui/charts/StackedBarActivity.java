/*
 * Shows a stacked bar chart built from JSON in the launching intent, with a menu of display
 * toggles. onCreate runs its steps in a fixed order. getIntentData reads the extras,
 * configureChart binds and styles the chart, and configureAxes parses chartData's JSON into
 * dataProvider and sets up the axes. loadBarData then turns dataProvider's entries and style JSON
 * into stacked bars, and setupToolbar shows dataProvider's chart title. configureAxes must precede
 * the last two steps because only it populates dataProvider. Each step catches and logs its own
 * exceptions, so a failing step leaves later steps running on partial state.
 */
package com.application.ui.charts;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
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

import unnamed.ActivityHelper;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import unnamed.BarEntryData;
import unnamed.ChartInfo;
import unnamed.ChartStyleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import unnamed.FirestoreLogger;
import com.github.mikephil.charting.highlight.Highlight;
import unnamed.LabelFormatter;
import com.github.mikephil.charting.components.Legend;
import unnamed.StackedChartData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class StackedBarActivity extends BaseActivity2 implements SeekBar.OnSeekBarChangeListener,
        OnChartValueSelectedListener {

    /**
     * Assigned in configureChart; the later steps in onCreate dereference it.
     */
    public BarChart barChart;
    public String moduleId = "-1";
    public boolean fromNotification = false;
    public ChartInfo chartData = new ChartInfo();

    public Toolbar toolbar;
    public AppCompatTextView titleView;
    public ImageView backButton;

    /**
     * Populated in configureAxes; loadBarData reads its entries, style JSON, and title, and
     * setupToolbar reads its title.
     */
    public StackedChartData dataProvider = new StackedChartData();

    /**
     * Maps each entry object to BarEntryData in loadBarData.
     */
    public Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception a step does not catch itself lands here, and the remaining steps are
        // skipped.
        try{
            setContentView(R.layout.activity_bar_chart);
            getIntentData();
            configureChart();
            configureAxes();
            loadBarData();
            setupToolbar();
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Each JSON entry becomes one bar. Its label value is the x position, and its list of values
     * becomes the stack segments from bottom to top: values [3, 5, 2] give one bar of three
     * segments reaching 10. On any exception, the chart gets no data.
     */
    private void loadBarData(){

        try{
            ArrayList<BarEntry> values = new ArrayList<>();
            JsonArray entriesArray = dataProvider.getEntries();

            for(int i=0; i<entriesArray.size(); i++){
                JsonObject jObj = entriesArray.get(i).getAsJsonObject();
                BarEntryData data = gson.fromJson(jObj, BarEntryData.class);

                List<Float> dbValues = data.getValues();
                float[] floats = new float[dbValues.size()];
                for(int j=0; j<dbValues.size(); j++){
                    floats[j] = dbValues.get(j);
                }

                // The drawable is attached as the entry icon, but setDrawIcons(false) below keeps
                // it from being drawn.
                values.add(new BarEntry(data.getLabel(), floats, getResources().getDrawable(R.drawable.colors_fill_rounded)));
            }

            Gson gson = new Gson();
            // Colors and labels come from the style JSON in segment order, so segment i of every
            // bar gets the i-th color and the legend shows the i-th label.
            ChartStyleData styles = gson.fromJson(dataProvider.getStyleJson(), ChartStyleData.class);

            BarDataSet set = new BarDataSet(values, dataProvider.getChartTitle());
            set.setDrawIcons(false);
            set.setColors(parseColors(styles));
            set.setStackLabels(parseLabels(styles));

            ArrayList<IBarDataSet> dataStets = new ArrayList<>();
            dataStets.add(set);

            BarData data = new BarData(dataStets);
            data.setValueTextColor(Color.WHITE);

            barChart.setData(data);
            barChart.setFitBars(false);
            barChart.invalidate();

        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupToolbar(){
        try {
            toolbar = findViewById(R.id.ECatalogActivityToolbar);
            // The layout also holds the bar chart's toolbar; only this screen's own shows.
            toolbar.setVisibility(View.VISIBLE);
            titleView = findViewById(R.id.ECatalogActivityTitle);
            // Reads the title parsed by configureAxes, not chartData's own title.
            titleView.setText(dataProvider.getChartTitle());
            backButton = findViewById(R.id.ECatalogActivityBackButton);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityHelper.navigateBack(StackedBarActivity.this);
                    if(fromNotification){
                        Intent intent = new Intent(StackedBarActivity.this, MotherActivity.class);
                        intent.putExtra("isFromNotification", fromNotification);
                        startActivity(intent);
                    }
                }
            });

            setSupportActionBar(toolbar);
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void configureChart(){
        try{
            barChart = findViewById(R.id.chart);
            barChart.setOnChartValueSelectedListener(this);

            barChart.getDescription().setEnabled(false);

            // Value texts are drawn only while fewer than 40 entries are visible.
            barChart.setMaxVisibleValueCount(40);
            barChart.setPinchZoom(false);

            barChart.setDrawGridBackground(false);
            barChart.setDrawBarShadow(false);

            // Values are drawn inside the bars. With full-bar highlighting off, a tap highlights a
            // single segment, which gives onValueSelected the stack index it uses.
            barChart.setDrawValueAboveBar(false);
            barChart.setHighlightFullBarEnabled(false);
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void configureAxes(){
        try{
            // Parses the intent JSON into dataProvider; the x-axis labels come from that same
            // data.
            JsonObject jsonObject = JsonParser.parseString(chartData.getJsonData()).getAsJsonObject();
            dataProvider.populate(jsonObject);

            JsonArray labels = dataProvider.getXLabels();

            LabelFormatter labelFormatter = new LabelFormatter(labels);

            YAxis lAxis = barChart.getAxisLeft();
            // The zero minimum and zero bottom space make bars start exactly on the axis line.
            lAxis.setAxisMinimum(0f);
            lAxis.setDrawGridLines(false);
            lAxis.setSpaceBottom(0f);

            YAxis rAxis = barChart.getAxisRight();
            rAxis.setEnabled(false);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.TOP);
            xAxis.setDrawGridLines(true);
            // A granularity of 1 keeps x labels to whole-number positions, one for each bar.
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(labelFormatter);

            Legend l = barChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setFormSize(8f);
            l.setFormToTextSpace(4f);
            l.setXEntrySpace(6f);

            // Only horizontal zoom is allowed, so the zero-based y range stays fixed.
            barChart.setScaleYEnabled(false);
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Each extra overrides its default only when present; an exception is logged and fields
     * already set keep their values.
     */
    private void getIntentData(){
        try{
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

    /**
     * Returns one color per style entry, in the same order. A missing '#' is prepended, so
     * "FF0000" becomes "#FF0000". A string Color.parseColor cannot read throws
     * IllegalArgumentException, which reaches loadBarData's catch.
     */
    public final int[] parseColors(ChartStyleData styles){

        List<String> dataColors = styles.getColors();
        int[] arrayColors = new int[dataColors.size()];

        for(int i=0; i<dataColors.size(); i++){
            String color = dataColors.get(i);
            if(!color.contains("#"))
                color = "#" + color;
            arrayColors[i] = Color.parseColor(color);
        }

        return arrayColors;
    }

    /**
     * Copies the style labels into an array in order, matching the stack segment indexes.
     */
    public final String[] parseLabels(ChartStyleData styles){

        List<String> dataLabels = styles.getLabels();
        String []arrayLabels = new String[dataLabels.size()];

        for(int i=0; i<dataLabels.size(); i++){
            arrayLabels[i] = dataLabels.get(i);
        }

        return arrayLabels;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.stackedbars, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item flips one display setting and returns true. Ids not listed here are also
        // reported as handled.
        switch (item.getItemId()) {
            case R.id.actionToggleValues: {
                if (barChart.getData() == null) break;
                List<IBarDataSet> sets = barChart.getData().getDataSets();

                for (IBarDataSet iSet : sets) {
                    BarDataSet set = (BarDataSet) iSet;
                    set.setDrawValues(!set.isDrawValuesEnabled());
                }

                barChart.invalidate();
                break;
            }
            case R.id.actionToggleHighlight: {
                if (barChart.getData() != null) {
                    // Turns tap highlighting on or off for the whole chart data at once.
                    barChart.getData().setHighlightEnabled(!barChart.getData().isHighlightEnabled());
                    barChart.invalidate();
                }
                break;
            }
            case R.id.actionTogglePinch: {
                if (barChart.isPinchZoomEnabled())
                    barChart.setPinchZoom(false);
                else
                    barChart.setPinchZoom(true);

                barChart.invalidate();
                break;
            }
            case R.id.actionToggleAutoScaleMinMax: {
                barChart.setAutoScaleMinMaxEnabled(!barChart.isAutoScaleMinMaxEnabled());
                // Autoscaling changes how axis ranges are computed, so the chart recomputes them
                // from the data instead of only redrawing.
                barChart.notifyDataSetChanged();
                break;
            }
            case R.id.actionSave: {
                // 50 is the image compression quality; a toast reports whether the save succeeded.
                boolean result = barChart.saveToGallery("title" + System.currentTimeMillis(), 50);
                if(result)
                    Toast.makeText(getApplicationContext(), "Saving SUCCESSFUL!", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getApplicationContext(), "Saving FAILED!", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.animateX: {
                barChart.animateX(3000);
                break;
            }
            case R.id.animateY: {
                barChart.animateY(3000);
                break;
            }
            case R.id.animateXY: {

                barChart.animateXY(3000, 3000);
                break;
            }
            case R.id.actionToggleBarBorders: {
                if (barChart.getData() == null) break;
                List<IBarDataSet> sets = barChart.getData().getDataSets();

                for (IBarDataSet iSet : sets) {
                    BarDataSet set = (BarDataSet) iSet;
                    // Switches border width between 0 and 1; any other current width becomes 1.
                    set.setBarBorderWidth(set.getBarBorderWidth() == 1f ? 0f : 1f);
                }

                barChart.invalidate();
                break;
            }
            case R.id.actionTiggleHighlight: {
                if (barChart.getData() == null) break;
                List<IBarDataSet> sets = barChart.getData().getDataSets();

                for (IBarDataSet iSet : sets) {
                    BarDataSet set = (BarDataSet) iSet;
                    // Flips value drawing on each data set, the same action as actionToggleValues.
                    set.setDrawValues(!set.isDrawValuesEnabled());
                }

                barChart.invalidate();
                break;
            }
        }
        return true;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // For a stacked bar, the highlight's stack index picks the segment: tapping the middle of
        // [3, 5, 2] gives index 1 and logs 5.0. For a bar without stack values, the bar's y is
        // logged.
        BarEntry entry = (BarEntry) e;

        if (entry.getYVals() != null)
            FirestoreLogger.logDebug("VAL SELECTED", "Value: " + entry.getYVals()[h.getStackIndex()]);
        else
            FirestoreLogger.logDebug("VAL SELECTED", "Value: " + entry.getY());
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Part of the SeekBar listener interface; seek bar changes trigger no action.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
