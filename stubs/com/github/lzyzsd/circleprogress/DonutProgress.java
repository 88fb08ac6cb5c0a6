/*
 * Stand-in for CircleProgress's DonutProgress (not served): a ring whose coloured arc shows
 * progress out of max, with the percentage in the middle. The app's layout only places it.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a ring with an arc from the top for progress out of max, and the whole percent in its
 * middle.
 */
public class DonutProgress extends View {
    private float progress;
    private int max = 100;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG), arc = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colours are fixed here and attrs is only passed on, while the library reads its look from
     * XML attributes.
     */
    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setColor(Color.rgb(66, 145, 241));
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.rgb(66, 145, 241));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ring.setStrokeWidth(stroke);
        arc.setStrokeWidth(stroke);
        box.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawOval(box, ring);
        canvas.drawArc(box, -90, 360f * progress / max, false, arc);
        text.setTextSize(stroke * 2);
        canvas.drawText((int) (100 * progress / max) + "%", getWidth() / 2f, getHeight() / 2f + stroke * 0.7f, text);
    }
}
