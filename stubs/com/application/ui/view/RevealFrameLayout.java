/*
 * Stand-in for CircularReveal's RevealFrameLayout (not served): the layouts only place it; on
 * API 21+ circular reveals run through ViewAnimationUtils on any view, so a plain frame serves.
 */
package com.application.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {
    public RevealFrameLayout(Context context) {
        super(context);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
