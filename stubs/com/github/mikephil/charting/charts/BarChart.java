/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each set's bars, stacked parts, borders, values and one highlight over the axes of
 * BarLineChartBase, and maps taps to bars; with fitBars the x range is widened by half a bar.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow, drawValueAboveBar = true, fitBars, highlightFullBar;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() { return data; }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public boolean isDrawBarShadowEnabled() { return drawBarShadow; }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    public boolean isDrawValueAboveBarEnabled() { return drawValueAboveBar; }

    public void setFitBars(boolean enabled) { fitBars = enabled; }

    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }

    public boolean isHighlightFullBarEnabled() { return highlightFullBar; }

    /** Groups the bars of all data sets side by side from fromX (see BarData.groupBars). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) throw new RuntimeException("You need to set data for the chart before grouping bars.");
        data.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float xMin() {
        return fitBars && !xAxis.isAxisMinCustom() ? dataXMin() - data.getBarWidth() / 2f : super.xMin();
    }

    @Override
    protected float xMax() {
        return fitBars && !xAxis.isAxisMaxCustom() ? dataXMax() + data.getBarWidth() / 2f : super.xMax();
    }

    /** The bar's rectangle in view pixels. */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        layoutContent();
        float half = data == null ? 0.425f : data.getBarWidth() / 2f;
        outputRect.set(xPixel(e.getX() - half), yPixel(Math.max(0f, e.getY())), xPixel(e.getX() + half), yPixel(Math.min(0f, e.getY())));
    }

    @Override
    protected void drawData(Canvas canvas) {
        layoutContent();
        drawAxes(canvas);
        float half = data.getBarWidth() / 2f;
        int count = data.getEntryCount();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            prepareValuePaint(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = xPixel(e.getX() - half), right = xPixel(e.getX() + half);
                if (drawBarShadow) {
                    // The shadow colour is fixed here, while the library takes it from the data
                    // set.
                    barPaint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(left, content.top, right, content.bottom, barPaint);
                }
                float[] parts = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0f;
                for (int k = 0; k < parts.length; k++) {
                    barPaint.setColor(set.getColor(e.getYVals() != null ? k : i));
                    bar.set(left, yPixel(base + Math.max(0f, parts[k])), right, yPixel(base + Math.min(0f, parts[k])));
                    canvas.drawRect(bar, barPaint);
                    base += parts[k];
                }
                if (set.getBarBorderWidth() > 0f) {
                    barPaint.setStyle(Paint.Style.STROKE);
                    barPaint.setStrokeWidth(set.getBarBorderWidth());
                    // The border colour is fixed black here, while the library uses the set's bar
                    // border colour.
                    barPaint.setColor(Color.BLACK);
                    canvas.drawRect(left, yPixel(Math.max(0f, e.getY())), right, yPixel(Math.min(0f, e.getY())), barPaint);
                    barPaint.setStyle(Paint.Style.FILL);
                }
                if (set.isDrawValuesEnabled() && count < maxVisibleCount) {
                    float top = yPixel(e.getY());
                    canvas.drawText(formatValue(set, e.getY()), (left + right) / 2f, drawValueAboveBar ? top - 4 : top + valuePaint.getTextSize(), valuePaint);
                }
                // Only highlighted[0] is tinted, and over the whole bar even with a stack index;
                // the library tints only that stack part unless full-bar highlighting is on.
                if (highlighted != null && highlighted.length > 0 && highlighted[0].getDataSetIndex() == s && highlighted[0].getX() == e.getX()) {
                    int hc = set instanceof BarDataSet ? ((BarDataSet) set).getHighLightColor() : Color.BLACK;
                    barPaint.setColor(Color.argb(120, Color.red(hc), Color.green(hc), Color.blue(hc)));
                    canvas.drawRect(left, yPixel(Math.max(0f, e.getY())), right, yPixel(Math.min(0f, e.getY())), barPaint);
                    highlighted[0].setDraw((left + right) / 2f, yPixel(e.getY()));
                }
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        layoutContent();
        float half = data.getBarWidth() / 2f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Only a touch inside a bar's width selects it, and the first match in set order
                // wins; the library picks the nearest bar within a distance limit.
                if (x >= xPixel(e.getX() - half) && x <= xPixel(e.getX() + half)) {
                    int stack = -1;
                    if (e.getYVals() != null && !highlightFullBar) {
                        float base = 0f;
                        for (int k = 0; k < e.getYVals().length && stack < 0; k++) {
                            base += e.getYVals()[k];
                            if (y >= yPixel(base)) stack = k;
                        }
                        if (stack < 0) stack = e.getYVals().length - 1;
                    }
                    Highlight h = new Highlight(e.getX(), e.getY(), s, stack);
                    h.setDraw(xPixel(e.getX()), yPixel(e.getY()));
                    return h;
                }
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        if (set != null) for (int i = 0; i < set.getEntryCount(); i++) if (set.getEntryForIndex(i).getX() == h.getX()) return set.getEntryForIndex(i);
        return null;
    }
}
