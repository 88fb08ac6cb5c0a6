/*
 * Gives a frame a white background with 8dp rounded corners, unless a background is already set,
 * for example from layout attributes. It also sets a 4dp elevation, from which the platform draws
 * the shadow. Both shorter constructors pass through to the three-argument one.
 */
package com.application.utils.shadow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card-like frame: its content on a white rounded background that casts a shadow.
 */
public class ShadowView extends FrameLayout {

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            setBackground(background);
        }
        setElevation(4 * density);
        // With clipping off, children can also draw into the padding area.
        setClipToPadding(false);
    }
}
