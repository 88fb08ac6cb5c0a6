/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private boolean drawAxisLine = true, drawGridLines = true, centerAxisLabels, granularityEnabled, forceLabels;
    private float granularity = 1f;
    private int labelCount = 6;
    private Float axisMinimum, axisMaximum;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public float getGranularity() { return granularity; }

    /**
     * The count is stored as given, where the library clamps it to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    public boolean isAxisMinCustom() { return axisMinimum != null; }

    public boolean isAxisMaxCustom() { return axisMaximum != null; }

    /**
     * Without a custom minimum this gives 0, where the library gives the minimum it computed from
     * the data.
     */
    public float getAxisMinimum() { return axisMinimum != null ? axisMinimum : 0f; }

    public float getAxisMaximum() { return axisMaximum != null ? axisMaximum : 0f; }

    public void resetAxisMinimum() { axisMinimum = null; }

    public void resetAxisMaximum() { axisMaximum = null; }

    /** The label text of a value: the formatter's axis label, or the value itself. */
    public String getFormattedLabel(float value) {
        // The formatter here can be null, which falls back to the value cut to an int; the
        // library's getter never returns null and supplies a default formatter.
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : String.valueOf((int) value);
    }
}
