/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true, drawIcons = true, highlightEnabled = true;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private Typeface valueTypeface;

    public DataSet(List<T> values, String label) {
        this.values = values != null ? values : new ArrayList<>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public void setValues(List<T> values) { this.values = values; }

    public List<T> getValues() { return values; }

    @Override public String getLabel() { return label; }

    @Override public int getEntryCount() { return values.size(); }

    @Override public T getEntryForIndex(int index) { return values.get(index); }

    /**
     * The given list is copied into the set's own list, where the library keeps the caller's list
     * itself.
     */
    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) this.colors.add(c);
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public List<Integer> getColors() { return colors; }

    /**
     * The index is wrapped through Math.abs, so -1 takes the second colour; the library uses index
     * % size, which throws on a negative index.
     */
    @Override public int getColor(int index) { return colors.get(Math.abs(index) % colors.size()); }

    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    @Override public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    @Override public boolean isDrawIconsEnabled() { return drawIcons; }

    @Override public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    @Override public boolean isHighlightEnabled() { return highlightEnabled; }

    /**
     * A null formatter is stored here, where the library ignores null and keeps a default
     * formatter.
     */
    @Override public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    @Override public ValueFormatter getValueFormatter() { return valueFormatter; }

    /**
     * The size stays in dp, where the library converts it to pixels.
     */
    @Override public void setValueTextSize(float size) { valueTextSize = size; }

    @Override public float getValueTextSize() { return valueTextSize; }

    @Override public void setValueTextColor(int color) { valueTextColor = color; }

    @Override public int getValueTextColor() { return valueTextColor; }

    @Override public void setValueTypeface(Typeface typeface) { valueTypeface = typeface; }

    @Override public Typeface getValueTypeface() { return valueTypeface; }
}
