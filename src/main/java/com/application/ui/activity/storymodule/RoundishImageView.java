/*
 * Image view that clips its drawing to a rectangle with only selected corners rounded. The radius
 * and a bitmask of corners come from styled attributes or setters. Any change to them, or to the
 * view's size, rebuilds the cached path, and onDraw clips to it when it is not empty.
 */
package com.application.ui.activity.storymodule;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.StyleableAttrs;

public class RoundishImageView extends AppCompatImageView {

    /**
     * Bit values listed in the corner order Path.addRoundRect uses for its radii: top-left,
     * top-right, bottom-right, bottom-left.
     */
    public static final int[] CORNER_FLAGS = {1, 2, 4, 8};

    public final Path path = new Path();

    public int cornerRadius;
    public int roundedCorners;

    public RoundishImageView(final Context context) {
        this(context, null);
    }

    public RoundishImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundishImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundishImageView);
        cornerRadius = typedArray.getDimensionPixelSize(0, 0);
        roundedCorners = typedArray.getInt(1, 0);
        typedArray.recycle();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * True only when every bit of the given flag is set in the mask.
     */
    public boolean hasCorner(int cornerFlag) {
        return (roundedCorners & cornerFlag) == cornerFlag;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // An empty path means no rounding, so the image is drawn unclipped.
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int previousW, final int previousH) {
        super.onSizeChanged(w, h, previousW, previousH);
        updatePath();
    }

    public void setCornerRadius(final int cornerRadius) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            updatePath();
            invalidate();
        }
    }

    public void setRoundedCorners(final int roundedCorners) {
        if (this.roundedCorners != roundedCorners) {
            this.roundedCorners = roundedCorners;
            updatePath();
            invalidate();
        }
    }

    public final void updatePath() {
        path.rewind();

        // A radius below 1 px or an empty mask leaves the path empty after the rewind.
        if ((cornerRadius < 1) || (roundedCorners == 0)) {
            return;
        }

        final float[] radii = new float[8];

        // Each set flag fills its x and y radius pair. For example, roundedCorners 5 (1 | 4)
        // rounds only the top-left and bottom-right corners.
        for (int i = 0; i < CORNER_FLAGS.length; i++) {
            if (hasCorner(CORNER_FLAGS[i])) {
                radii[i * 2] = radii[i * 2 + 1] = cornerRadius;
            }
        }

        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
    }

}
