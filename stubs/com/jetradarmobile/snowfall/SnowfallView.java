/*
 * Stand-in for android-snowfall's SnowfallView (not served): the layouts only place it, so it
 * draws white flakes falling down the view and starting again at the top.
 */
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SnowfallView extends View {
    private static final int FLAKES = 60;
    private final float[] x = new float[FLAKES], y = new float[FLAKES], speed = new float[FLAKES], size = new float[FLAKES];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private boolean seeded;

    public SnowfallView(Context context) {
        this(context, null);
    }

    public SnowfallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to View here, so snowflake settings written in the layout XML (count,
     * sizes, speeds, alpha) are ignored, unlike the library, which reads them; there are always 60
     * circle flakes.
     */
    public SnowfallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setAlpha(200);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        for (int i = 0; i < FLAKES; i++) {
            if (!seeded || y[i] > h) {
                x[i] = random.nextFloat() * w;
                y[i] = seeded ? -size[i] : random.nextFloat() * h;
                speed[i] = 2 + random.nextFloat() * 6;
                size[i] = 2 + random.nextFloat() * 6;
            }
            y[i] += speed[i];
            canvas.drawCircle(x[i], y[i], size[i], paint);
        }
        seeded = true;
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
