/*
 * Texture view that shrinks its measured size to fit a given aspect ratio within the space its
 * parent offers. setAspectRatio stores the ratio and requests a new layout, and onMeasure applies
 * it.
 */
package com.application.ui.activity.storymodule.create_story;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {

    public int aspectWidth = 0;

    public int aspectHeight = 0;

    public AutoFitTextureView(final Context context) {
        this(context, null);
    }

    public AutoFitTextureView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAspectRatio(final int width, final int height) {
        if ((width < 0) || (height < 0)) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        aspectWidth = width;
        aspectHeight = height;
        requestLayout();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        // A zero in either term means no ratio is set, so the view takes the full offered size.
        if ((aspectWidth == 0) || (aspectHeight == 0)) {
            setMeasuredDimension(width, height);
        } else {
            // Keeps whichever side fits. For 1080 x 1920 offered and a 3:4 ratio, 1920 * 3 / 4 is
            // 1440, which exceeds 1080, so the result is 1080 x 1440. Integer division truncates
            // any remainder.
            if (width < ((height * aspectWidth) / aspectHeight)) {
                setMeasuredDimension(width, (width * aspectHeight) / aspectWidth);
            } else {
                setMeasuredDimension((height * aspectWidth) / aspectHeight, height);
            }
        }
    }

}
