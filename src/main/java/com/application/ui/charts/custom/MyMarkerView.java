/*
 * Shows the highlighted entry's Y value in a single label and places the marker centred above the
 * touched point. The chart calls refreshContent before each draw, then getOffset to position the
 * view.
 */
package com.application.ui.charts.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    public TextView valueText;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // The label is looked up once here and only its text changes on later refreshes.
        valueText = (TextView) findViewById(R.id.chart_marker_label_value);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        String valueToset = "";
        // Formats Y with zero decimal places and thousands grouping turned on. Appending to the
        // empty string turns the result into the text that is set.
        valueToset = valueToset + Utils.formatNumber(e.getY(), 0, true);
        valueText.setText(valueToset);

        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {
        // Moves the view left by half its width and up by its full height. For a 101x40 view,
        // integer division gives (-50, -40), so the marker sits just above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
