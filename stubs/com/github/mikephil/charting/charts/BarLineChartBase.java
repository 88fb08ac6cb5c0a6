/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Maps values to pixels inside a content box with fixed margins and draws the grid and labels; one
 * y range from the left axis serves both axes, and nothing zooms or drags.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean pinchZoom, dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true, drawGridBackground, autoScaleMinMax;
    protected final RectF content = new RectF();
    protected final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public boolean isPinchZoomEnabled() { return pinchZoom; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }

    public boolean isAutoScaleMinMaxEnabled() { return autoScaleMinMax; }

    /** The chart is never zoomed here, so fitting it to the screen only redraws it. */
    public void fitScreen() {
        invalidate();
    }

    public float getLowestVisibleX() { return xMin(); }

    public float getHighestVisibleX() { return xMax(); }

    /** Pixel position of the entry's value in the chart. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        layoutContent();
        return e == null ? null : MPPointF.getInstance(xPixel(e.getX()), yPixel(e.getY()));
    }

    /** Pixel position of the value (x, y) in the chart. */
    public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        layoutContent();
        return MPPointD.getInstance(xPixel(x), yPixel(y));
    }

    protected float dataXMin() {
        float min = Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : data.getDataSets()) for (int i = 0; i < set.getEntryCount(); i++) min = Math.min(min, set.getEntryForIndex(i).getX());
        return min;
    }

    protected float dataXMax() {
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : data.getDataSets()) for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getX());
        return max;
    }

    /**
     * Without a custom minimum, the x range is padded by 0.5 past the data, while the library's
     * axis, with no space set, ends at the data.
     */
    protected float xMin() { return xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : dataXMin() - 0.5f; }

    protected float xMax() { return xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : dataXMax() + 0.5f; }

    /**
     * Zero is always in range, and only the side below zero is padded by spaceBottom; the
     * library's YAxis pads both ends of the data range and does not force zero.
     */
    protected float yMin() {
        if (axisLeft.isAxisMinCustom()) return axisLeft.getAxisMinimum();
        float low = Math.min(0f, data.getYMin());
        return low < 0 ? low - (data.getYMax() - low) * axisLeft.getSpaceBottom() / 100f : low;
    }

    protected float yMax() {
        if (axisLeft.isAxisMaxCustom()) return axisLeft.getAxisMaximum();
        float low = Math.min(0f, data.getYMin()), high = Math.max(0f, data.getYMax());
        return high + (high - low) * axisLeft.getSpaceTop() / 100f;
    }

    protected void layoutContent() {
        float d = getResources().getDisplayMetrics().density;
        content.set(offsetLeft + (axisLeft.isEnabled() ? 36 * d : 8 * d), offsetTop + 8 * d,
                getWidth() - offsetRight - (axisRight.isEnabled() ? 36 * d : 8 * d), getHeight() - offsetBottom - (xAxis.isEnabled() ? 20 * d : 8 * d));
    }

    protected float xPixel(float x) {
        float min = xMin(), max = xMax();
        return content.left + (max == min ? 0.5f : (x - min) / (max - min)) * content.width();
    }

    protected float yPixel(float y) {
        float min = yMin(), max = yMax();
        return content.bottom - (max == min ? 0f : (y - min) / (max - min)) * content.height() * phaseY;
    }

    /** Draws the grid background, the y labels on the left and the x labels at whole x steps. */
    protected void drawAxes(Canvas canvas) {
        if (drawGridBackground) {
            gridPaint.setColor(Color.rgb(240, 240, 240));
            gridPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(content, gridPaint);
        }
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().density);
        // Only left-axis labels are drawn; an enabled right axis just reserves its margin, where
        // the library would draw its labels.
        if (axisLeft.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            int count = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                float v = yMin() + (yMax() - yMin()) * i / (count - 1);
                float py = yPixelStatic(v);
                if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(content.left, py, content.right, py, gridPaint);
                canvas.drawText(axisLeft.getFormattedLabel(v), content.left - 4, py, textPaint);
            }
        }
        if (xAxis.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(xAxis.getGranularity(), 1e-3f);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top - 4 : content.bottom + textPaint.getTextSize();
            float start = (float) Math.ceil(xMin() / step) * step;
            if (xAxis.isCenterAxisLabelsEnabled()) start += step / 2f;
            for (float x = start; x <= xMax(); x += step) {
                float px = xPixel(x);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
                canvas.drawText(xAxis.getFormattedLabel(xAxis.isCenterAxisLabelsEnabled() ? x - step / 2f : x), px, y, textPaint);
            }
        }
    }

    private float yPixelStatic(float y) {
        float min = yMin(), max = yMax();
        return content.bottom - (max == min ? 0f : (y - min) / (max - min)) * content.height();
    }
}
