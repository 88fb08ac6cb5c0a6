/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> dataSets;
    private boolean highlightEnabled = true;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int index) { return index < 0 || index >= dataSets.size() ? null : dataSets.get(index); }

    public List<T> getDataSets() { return dataSets; }

    /**
     * A null set is added as it is, where the library ignores a null set.
     */
    public void addDataSet(T dataSet) { dataSets.add(dataSet); }

    /** The data sets are read afresh on every draw, so nothing is cached to recompute. */
    public void notifyDataChanged() {
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : dataSets) n += set.getEntryCount();
        return n;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) for (int i = 0; i < set.getEntryCount(); i++) min = Math.min(min, set.getEntryForIndex(i).getY());
        return min;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
        for (T set : dataSets) set.setHighlightEnabled(enabled);
    }

    public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setDrawValues(boolean enabled) { for (T set : dataSets) set.setDrawValues(enabled); }

    public void setValueFormatter(ValueFormatter formatter) { for (T set : dataSets) set.setValueFormatter(formatter); }

    public void setValueTextSize(float size) { for (T set : dataSets) set.setValueTextSize(size); }

    public void setValueTextColor(int color) { for (T set : dataSets) set.setValueTextColor(color); }

    public void setValueTypeface(Typeface typeface) { for (T set : dataSets) set.setValueTypeface(typeface); }
}
