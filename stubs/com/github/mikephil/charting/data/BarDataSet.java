/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float barBorderWidth;
    private int highLightColor = android.graphics.Color.BLACK;
    /**
     * Starts empty, where the library starts with one default stack label.
     */
    private String[] stackLabels = {};

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setHighLightColor(int color) { highLightColor = color; }

    public int getHighLightColor() { return highLightColor; }

    public void setBarBorderWidth(float width) { barBorderWidth = width; }

    @Override public float getBarBorderWidth() { return barBorderWidth; }

    public void setStackLabels(String[] labels) { stackLabels = labels; }

    @Override public String[] getStackLabels() { return stackLabels; }
}
