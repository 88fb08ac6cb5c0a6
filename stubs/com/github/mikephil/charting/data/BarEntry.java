/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    /** A stacked bar: its y is the sum of the segments. */
    public BarEntry(float x, float[] vals, Drawable icon) {
        super(x, sum(vals), icon);
        yVals = vals;
    }

    public BarEntry(float x, float[] vals) {
        this(x, vals, null);
    }

    public float[] getYVals() { return yVals; }

    public boolean isStacked() { return yVals != null; }

    private static float sum(float[] vals) {
        float s = 0;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }
}
