package com.application.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down: the pages are laid out vertically by a page transformer and
 * touch events are given with x and y swapped. The TouchListener hears a finger go down on the
 * pager and come up again.
 */
public class VerticalViewPager extends ViewPager {

    public interface TouchListener {
        void onTouch();

        void onUntouched();
    }

    public TouchListener touchListener;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                if (position < -1 || position > 1) {
                    page.setAlpha(0);
                } else {
                    page.setAlpha(1);
                    // Cancel the horizontal slide and move the page vertically instead.
                    page.setTranslationX(page.getWidth() * -position);
                    page.setTranslationY(position * page.getHeight());
                }
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /** Swaps the x and y of the event, so a vertical swipe reads as a horizontal one. */
    public MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        notifyTouch(ev);
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        notifyTouch(ev);
        return super.onTouchEvent(swapXY(ev));
    }

    public void notifyTouch(MotionEvent ev) {
        if (touchListener == null) {
            return;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchListener.onTouch();
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            touchListener.onUntouched();
        }
    }
}
