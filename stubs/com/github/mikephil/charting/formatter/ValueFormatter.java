/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    /** The text drawn for a value; by default one decimal. */
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /** The older two-argument form: the axis label of the value. */
    public String getFormattedValue(float value, AxisBase axis) {
        return getAxisLabel(value, axis);
    }

    /** The text of an axis label; by default the formatted value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
