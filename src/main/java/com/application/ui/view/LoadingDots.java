/*
 * Shows three grey 8 dp dots, each fading between full and one-fifth opacity on its own animator.
 * The animators run while the view is both attached and visible, and they are cancelled when it is
 * hidden or detached. Start delays of 0, 200 and 400 ms put the dots out of step, so the fade
 * moves from left to right.
 */
package com.application.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Three dots that fade in turn while something loads.
 */
public class LoadingDots extends LinearLayout {

    private final ObjectAnimator[] animators = new ObjectAnimator[3];

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 8 dp in pixels: a density of 2 gives 16 px dots with 8 px margins on each side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.GRAY);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
            ObjectAnimator animator = ObjectAnimator.ofFloat(dot, View.ALPHA, 1f, 0.2f);
            animator.setDuration(600);
            animator.setStartDelay(i * 200L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // REVERSE makes each 600 ms run fade out and then back in, so one full cycle of a dot
            // takes 1200 ms.
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animators[i] = animator;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached while invisible or gone stays still until setVisibility(VISIBLE) is
        // called.
        if (getVisibility() == VISIBLE) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            start();
        } else {
            stop();
        }
    }

    private void start() {
        for (ObjectAnimator animator : animators) {
            // Skipping animators that are already started keeps a repeated start from resetting a
            // dot mid-fade; after cancel, isStarted is false again, so start runs them anew with
            // their delays.
            if (animator != null && !animator.isStarted()) {
                animator.start();
            }
        }
    }

    private void stop() {
        for (ObjectAnimator animator : animators) {
            if (animator != null) {
                // cancel leaves each dot at the alpha it had when it was stopped.
                animator.cancel();
            }
        }
    }

    public void startAnimation() {
        start();
    }

    public void play() {
        startAnimation();
    }

    public void stopAnimation() {
        stop();
    }
}
