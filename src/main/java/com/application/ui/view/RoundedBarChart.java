/*
 * Replaces the chart's data drawing. Each entry of each data set is drawn as a rounded rectangle
 * in the set's colour per entry, with an optional value label. The first highlighted entry also
 * gets a translucent overlay.
 */
package com.application.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bar chart whose bars have rounded corners (the home screen's leaderboard card).
 */
public class RoundedBarChart extends BarChart {
    private final Paint roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF roundBar = new RectF();

    public RoundedBarChart(Context context) {
        super(context);
    }

    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Layout and axes come first, so the bars are painted over the axes.
        layoutContent();
        drawAxes(canvas);
        float half = data.getBarWidth() / 2f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            prepareValuePaint(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // The bar spans from the zero line to the value, so positive values grow up and
                // negative ones grow down. For example, y = 5 gives top yPixel(5) and bottom
                // yPixel(0), and y = -3 gives top yPixel(0) and bottom yPixel(-3). The width is
                // the data's bar width centred on the entry's x.
                roundBar.set(xPixel(e.getX() - half), yPixel(Math.max(0f, e.getY())), xPixel(e.getX() + half), yPixel(Math.min(0f, e.getY())));
                // Half the bar's width rounds the ends fully.
                float radius = roundBar.width() / 2f;
                roundPaint.setColor(set.getColor(i));
                canvas.drawRoundRect(roundBar, radius, radius, roundPaint);
                // Labels appear only while the total entry count is below maxVisibleCount. Above
                // the bar they sit 4 px over its top; otherwise they sit one text size below it.
                if (set.isDrawValuesEnabled() && data.getEntryCount() < maxVisibleCount) {
                    float top = yPixel(e.getY());
                    canvas.drawText(formatValue(set, e.getY()), roundBar.centerX(), isDrawValueAboveBarEnabled() ? top - 4 : top + valuePaint.getTextSize(), valuePaint);
                }
                // Only the first highlight is drawn, and only on the entry matching its data set
                // index and x value.
                if (highlighted != null && highlighted.length > 0 && highlighted[0].getDataSetIndex() == s && highlighted[0].getX() == e.getX()) {
                    int hc = set instanceof BarDataSet ? ((BarDataSet) set).getHighLightColor() : Color.BLACK;
                    // Alpha 120 of 255 keeps the bar visible under the highlight colour; sets that
                    // are not a BarDataSet use black.
                    roundPaint.setColor(Color.argb(120, Color.red(hc), Color.green(hc), Color.blue(hc)));
                    canvas.drawRoundRect(roundBar, radius, radius, roundPaint);
                    highlighted[0].setDraw(roundBar.centerX(), yPixel(e.getY()));
                }
            }
        }
    }
}
