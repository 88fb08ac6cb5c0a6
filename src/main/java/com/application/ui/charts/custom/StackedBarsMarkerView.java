/*
 * Shows a marker for bar charts that reports the value of the single stack segment the user
 * touched, falling back to the entry's plain Y for unstacked or non-bar entries. The chart
 * refreshes the text before drawing and reads the offset to place the view.
 */
package com.application.ui.charts.custom;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.MPPointF;

public class StackedBarsMarkerView extends MarkerView {

    public TextView valueText;

    public StackedBarsMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        valueText = (TextView) findViewById(R.id.chart_marker_label_value);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof BarEntry) {
            BarEntry be = (BarEntry) e;
            // A non-null getYVals means the bar is stacked, so the highlight's stack index picks
            // which segment to show. For example, values {3, 5} with stack index 1 display 5.
            if (be.getYVals() != null) {
                valueText.setText("" + Utils.formatNumber(be.getYVals()[highlight
                        .getStackIndex()], 0, true));
            } else {
                // An unstacked bar carries only its single Y, which is the bar's full height.
                valueText.setText("" + Utils.formatNumber(be.getY(), 0, true));
            }
        } else {
            valueText.setText("" + Utils.formatNumber(e.getY(), 0, true));
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the view horizontally and lifts it by its own height, so it sits above the
        // touched bar.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
