/*
 * Shows a marker that labels the highlighted point with its X, as text produced by a
 * caller-supplied axis formatter, and its Y, formatted with a caller-supplied DecimalFormat. The
 * marker is then placed centred above the point.
 */
package com.application.ui.charts.custom;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;

import java.text.DecimalFormat;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class XYMarkerView extends MarkerView {

    public TextView valueText;
    /**
     * Neither this field nor xAxisFormatter is set in the constructor. Both must be assigned
     * before the chart first refreshes the marker, because refreshContent uses them directly.
     */
    public DecimalFormat decimalFormat;

    public XYMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        valueText = (TextView) findViewById(R.id.chart_marker_label_value);
    }

    public ValueFormatter xAxisFormatter;

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The axis formatter receives a null axis argument, so it has to work from the value
        // alone. The result reads like "x: <formatted x>, y: <formatted y>".
        valueText.setText("x: " + xAxisFormatter.getFormattedValue(e.getX(), null) + ", y: " + decimalFormat.format(e.getY()));

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // For a 60x30 view the offset is (-30, -30): half the width to the left and the full
        // height upward.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
