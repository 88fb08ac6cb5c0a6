package com.application.ui.charts.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;

import unnamed.DataEntry;
import unnamed.Highlight;
import unnamed.NumberFormatter;
import unnamed.OffsetPoint;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    public TextView valueText;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        valueText = (TextView) findViewById(R.id.chart_marker_label_value);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(DataEntry e, Highlight highlight) {

        String valueToset = "";
        valueToset = valueToset + NumberFormatter.format(e.getY(), 0, true);
        valueText.setText(valueToset);

        // The text is set first so that the size the base class measures, and therefore getOffset,
        // matches the new value.
        super.refreshContent(e, highlight);
    }


    @Override
    public OffsetPoint getOffset() {
        // Shifts the marker left by half its width and up by its full height, so it sits centred
        // above the touched point. For example, width 120 and height 40 give (-60, -40); integer
        // division makes width 121 give -60 as well.
        return new OffsetPoint(-(getWidth() / 2), -getHeight());
    }

}
