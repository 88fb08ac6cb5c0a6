/*
 * Moves a logo child vertically as the parent AppBarLayout collapses. While the view is attached
 * to an AppBarLayout, an offset listener turns each scroll offset into a collapse fraction.
 * setCollapseFraction then places the logo between its expanded and collapsed offsets. The logo
 * view is looked up lazily and cached once found. The insets are read the same way, from the
 * parent class's private field by reflection.
 */
package com.application.ui.activity.storymodule;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Field;

import unnamed.StyleableAttrs;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class CollapsingLogoToolbarLayout extends CollapsingToolbarLayout {

    public int logoId;
    public int expandedOffset;
    public int collapsedOffset;

    public WindowInsetsCompat lastInsets;
    public View logoView;
    public AppBarLayout.OnOffsetChangedListener offsetListener;


    public CollapsingLogoToolbarLayout(final Context context) {
        this(context, null);
    }

    public CollapsingLogoToolbarLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingLogoToolbarLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attribute index 2 holds the logo id, falling back to a fixed default. Index 1 holds the
        // expanded offset and index 0 the collapsed offset. Both offsets default to 0 px, which
        // leaves the logo unmoved.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.CollapsingLogoToolbarLayout);
        logoId = typedArray.getResourceId(2, 2131364099);
        expandedOffset = typedArray.getDimensionPixelOffset(1, 0);
        collapsedOffset = typedArray.getDimensionPixelOffset(0, 0);
        typedArray.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        final ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            // The listener is created once and reused, so the same instance can be removed again
            // in onDetachedFromWindow.
            if (offsetListener == null) {
                offsetListener = new OffsetListener();
            }
            ((AppBarLayout) parent).addOnOffsetChangedListener(offsetListener);
        }

        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {

        final ViewParent parent = getParent();
        if ((offsetListener != null) && (parent instanceof AppBarLayout)) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(offsetListener);
        }

        super.onDetachedFromWindow();
    }

    public final void findLogoView() {
        // The view is cached after the first hit; while the child is not found, the lookup repeats
        // on every call.
        if (logoView == null) {
            logoView = findViewById(logoId);
        }
    }

    // Reads the insets kept privately by CollapsingToolbarLayout via reflection
    public final void loadLastInsets() {
        // If the field can't be read or still holds null, lastInsets stays null and the read is
        // retried on the next offset change. Meanwhile the listener treats the top inset as 0.
        if (lastInsets == null) {
            try {
                final Field insetsField = CollapsingToolbarLayout.class.getDeclaredField("mLastInsets");
                insetsField.setAccessible(true);
                lastInsets = (WindowInsetsCompat) insetsField.get(this);
            } catch (final NoSuchFieldException
                    | IllegalAccessException ignored) {
            }
        }
    }

    public void setCollapseFraction(final float collapseFraction) {
        findLogoView();
        if (logoView != null) {
            // Linear interpolation: with expandedOffset 0, collapsedOffset 100 and a fraction of
            // 0.5, the logo moves 50 px down.
            logoView.setTranslationY(expandedOffset + (collapsedOffset - expandedOffset) * collapseFraction);
        }
    }


    public static void ensureLastInsets(final CollapsingLogoToolbarLayout layout) {
        layout.loadLastInsets();
    }

    public static WindowInsetsCompat getLastInsets(final CollapsingLogoToolbarLayout layout) {
        return layout.lastInsets;
    }

    public class OffsetListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(final AppBarLayout layout, final int verticalOffset) {
            ensureLastInsets(CollapsingLogoToolbarLayout.this);

            final int insetTop = (getLastInsets(CollapsingLogoToolbarLayout.this) != null)
                    ? getLastInsets(CollapsingLogoToolbarLayout.this).getSystemWindowInsetTop()
                    : 0;

            // The range is what can scroll after removing the minimum height and the top inset.
            // For example, height 600, minimum height 150 and inset 50 give 400, so an offset of
            // -200 yields a fraction of 0.5.
            final int expandRange = CollapsingLogoToolbarLayout.this.getHeight()
                    - ViewCompat.getMinimumHeight(CollapsingLogoToolbarLayout.this) - insetTop;

            setCollapseFraction(((float) Math.abs(verticalOffset)) / expandRange);
        }

    }

}
