/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Draws each slice straight onto the canvas from the shared rotation angle and the sum of absolute
 * values, and maps a touch back to a slice index over the same angles, where the library does this
 * work in separate renderer and highlighter objects.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues, drawHole = true, drawCenterText = true, drawEntryLabels = true, rotationEnabled = true;
    private CharSequence centerText = "";
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100, entryLabelColor = Color.WHITE;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f, entryLabelTextSize = 13f, centerTextSize = 12f;
    private Typeface entryLabelTypeface;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setHoleColor(int color) { holeColor = color; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }

    public CharSequence getCenterText() { return centerText; }

    public void setCenterTextSize(float sizeDp) { centerTextSize = sizeDp; }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public boolean isDrawCenterTextEnabled() { return drawCenterText; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public boolean isDrawEntryLabelsEnabled() { return drawEntryLabels; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setEntryLabelTextSize(float sizeDp) { entryLabelTextSize = sizeDp; }

    public void setEntryLabelTypeface(Typeface typeface) { entryLabelTypeface = typeface; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationAngle(float angle) { rotationAngle = ((angle % 360f) + 360f) % 360f; invalidate(); }

    public float getRotationAngle() { return rotationAngle; }

    /** Turns the chart from fromAngle to toAngle over the duration. */
    public void spin(int durationMillis, float fromAngle, float toAngle, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(fromAngle, toAngle);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> setRotationAngle((float) a.getAnimatedValue()));
        animator.start();
    }

    private void layoutCircle() {
        float w = getWidth() - offsetLeft - offsetRight, h = getHeight() - offsetTop - offsetBottom;
        float r = Math.min(w, h) / 2f * 0.9f;
        float cx = offsetLeft + w / 2f, cy = offsetTop + h / 2f;
        circle.set(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    protected void drawData(Canvas canvas) {
        layoutCircle();
        IPieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (set == null || sum == 0f) return;
        prepareValuePaint(set);
        float angle = rotationAngle;
        float d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f * phaseY;
            slicePaint.setColor(set.getColor(i));
            slicePaint.setStyle(Paint.Style.FILL);
            // The slice space is taken here as degrees, half of it cut from the end of each sweep,
            // where the library turns the space from dp into an angle at the circle's radius.
            canvas.drawArc(circle, angle, Math.max(0f, sweep - set.getSliceSpace() * 0.5f), true, slicePaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float r = circle.width() / 2f * (drawHole ? (1f + holeRadius / 100f) / 2f : 0.65f);
            float tx = circle.centerX() + (float) Math.cos(mid) * r, ty = circle.centerY() + (float) Math.sin(mid) * r;
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
                canvas.drawText(formatValue(set, value), tx, ty, valuePaint);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTypeface(entryLabelTypeface);
                textPaint.setTextSize(entryLabelTextSize * d);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), tx, ty + textPaint.getTextSize(), textPaint);
            }
            // A highlighted slice only records where its marker goes; unlike the library, it is
            // not drawn pushed outward by the data set's selection shift.
            if (highlighted != null && highlighted.length > 0 && highlighted[0].getX() == i) highlighted[0].setDraw(tx, ty);
            angle += sweep;
        }
        if (drawHole) {
            float cr = circle.width() / 2f;
            slicePaint.setColor(transparentCircleColor);
            slicePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(circle.centerX(), circle.centerY(), cr * transparentCircleRadius / 100f, slicePaint);
            slicePaint.setColor(holeColor);
            canvas.drawCircle(circle.centerX(), circle.centerY(), cr * holeRadius / 100f, slicePaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTypeface(null);
            textPaint.setTextSize(centerTextSize * d);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // This draws one line with Canvas.drawText, so line breaks and styled spans in the
            // centre text are not laid out as the library's StaticLayout does.
            canvas.drawText(centerText.toString(), circle.centerX(), circle.centerY() + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    /** The slice under (x, y): its highlight x is the slice index. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        layoutCircle();
        IPieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float dx = x - circle.centerX(), dy = y - circle.centerY();
        if (set == null || sum == 0f || Math.hypot(dx, dy) > circle.width() / 2f) return null;
        float touch = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle + 720.0) % 360.0);
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (touch <= angle) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IPieDataSet set = data.getDataSet();
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }
}
