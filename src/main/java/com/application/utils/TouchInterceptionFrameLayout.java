/*
 * A FrameLayout whose onInterceptTouchEvent always returns false, so touch events go to its
 * children instead of being taken by the layout. Touches the children leave unhandled still reach
 * the default FrameLayout handling.
 */
package com.application.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that never intercepts touch events from its children.
 */
public class TouchInterceptionFrameLayout extends FrameLayout {

    public TouchInterceptionFrameLayout(Context context) {
        super(context);
    }

    public TouchInterceptionFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptionFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false on every event means a gesture is never taken from a child midway.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public void setScrollInterceptionListener(ScrollInterceptionListener scrollInterceptionListener) {
    }

    public interface ScrollInterceptionListener {
    }
}
