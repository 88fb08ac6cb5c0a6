/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float sliceSpace, selectionShift = 18f;
    private MPPointF iconsOffset = new MPPointF();

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * Clamped to 0 to 20 as in the library, but kept in dp rather than converted to pixels.
     */
    public void setSliceSpace(float spaceDp) { sliceSpace = Math.max(0f, Math.min(spaceDp, 20f)); }

    @Override public float getSliceSpace() { return sliceSpace; }

    public void setSelectionShift(float shift) { selectionShift = shift; }

    @Override public float getSelectionShift() { return selectionShift; }

    public void setIconsOffset(MPPointF offset) { iconsOffset = offset; }

    public MPPointF getIconsOffset() { return iconsOffset; }
}
