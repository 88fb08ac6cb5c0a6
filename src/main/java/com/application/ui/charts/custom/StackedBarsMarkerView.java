package com.application.ui.charts.custom;

import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;

import unnamed.BarEntry;
import unnamed.DataEntry;
import unnamed.Highlight;
import unnamed.NumberFormatter;
import unnamed.OffsetPoint;

public class StackedBarsMarkerView extends MarkerView {

    public TextView valueText;

    protected StackedBarsMarkerView() {
        super(null, 0);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(DataEntry e, Highlight highlight) {

        if (e instanceof BarEntry) {
            BarEntry be = (BarEntry) e;
            // Non-null values means a stacked bar. The highlight's stack index picks the touched
            // segment and must lie within the values array.
            if (be.getValues() != null) {
                // Only the touched segment's value is shown, not the bar total from getY.
                valueText.setText("" + NumberFormatter.format(be.getValues()[highlight
                        .getStackIndex()], 0, true));
            } else {
                valueText.setText("" + NumberFormatter.format(be.getY(), 0, true));
            }
        } else {
            valueText.setText("" + NumberFormatter.format(e.getY(), 0, true));
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public OffsetPoint getOffset() {
        return new OffsetPoint(-(getWidth() / 2), -getHeight());
    }
}
