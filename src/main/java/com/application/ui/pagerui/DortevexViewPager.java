/*
 * A ViewPager that pads itself equally on all four sides so that neighbouring pages show in the
 * padded strips, and that acts as its own page transformer. The constructor turns off child and
 * padding clipping, keeps three pages offscreen and applies a 30 dp margin as padding.
 * transformPage finds where each page sits relative to the padded left edge, as a fraction of the
 * content width, and resets its vertical scale and, outside the (-1, 1] range, its alpha.
 */
package com.application.ui.pagerui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class DortevexViewPager extends ViewPager implements ViewPager.PageTransformer {

        public float pageOffset=0;
        public boolean animationEnabled = true;
        public boolean fadeEnabled = false;
        public float fadeFactor = 0.5f;
        public   int pageMargin ;
    public DortevexViewPager(@NonNull Context context) {
        this(context,null);
    }

    /**
     * Converts dp to pixels with the display density, and the int cast truncates: 30 dp is 60 px
     * at density 2.0 and 45 px at 1.5.
     */
    public int dpToPx(Resources res, int dp)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }
    public DortevexViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With clipping off, pages that lie in the padding around the current page are still
        // drawn.
        setClipChildren(false);
        setClipToPadding(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setPageTransformer(false,DortevexViewPager.this);

        // Keeps three pages on each side attached, so the neighbours that show in the padding are
        // already laid out.
        setOffscreenPageLimit(3);
        pageMargin=dpToPx(context.getResources(),30);
        setPadding(pageMargin, pageMargin, pageMargin, pageMargin);

    }


    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int pageHeight = getHeight();
        int paddingLeft = getPaddingLeft();

        // Position relative to the padded left edge, in content widths. With width 1080 and 60 px
        // padding, pageWidth is 960, and a page whose left edge is 960 px right of that edge gives
        // 1.
        float transformPos = (float) (page.getLeft() - (getScrollX() + paddingLeft)) / pageWidth;

        if (transformPos < -1) {
            page.setAlpha(1);
            page.setScaleY(1f);
        } else if (transformPos <= 1) { // (-1,1]
            page.setScaleY(1f);
        } else { // (1,+Infinity]
            page.setAlpha(1);
            page.setScaleY(1f);
        }



    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    /**
     * Stores the value and applies it as padding on all four sides, not as a gap between pages.
     */
    @Override
    public void setPageMargin(int marginPixels) {
        this.pageMargin = marginPixels;
        this.setPadding(pageMargin,pageMargin,pageMargin,pageMargin);
    }
}
