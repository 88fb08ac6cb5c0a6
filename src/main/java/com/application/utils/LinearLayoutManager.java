/*
 * Lets a RecyclerView size itself to its items when at least one measure spec is not EXACTLY.
 * onMeasure walks the adapter positions and asks measureChild to handle each one: fetch the view
 * from the recycler, measure it with padding, margins and item decorations, write its size into
 * childSizes and recycle it. onMeasure then sums those sizes along the orientation axis until the
 * bound is reached. childSizes is one shared pair reused for every item. It is seeded by
 * cacheMeasuredSizes and cleared by setOrientation, so an item that is not measured counts with
 * the last stored size.
 */
package com.application.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import androidx.core.view.ViewCompat;

/**
 * A {@link androidx.recyclerview.widget.LinearLayoutManager} that measures its children so it can wrap its content.
 */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    /**
     * Static, so a single failed lookup turns reflection off for every instance in the process.
     */
    public static boolean reflectionEnabled = true;

    // Sets a hidden flag on the layout params through reflection; stops trying once it fails.
    public static void setLayoutParamsFlag(RecyclerView.LayoutParams lp) {
        if (!reflectionEnabled) {
            return;
        }

        try {
            if (layoutParamsField == null) {
                // mInsetsDirty is RecyclerView's private flag that makes it recompute a child's
                // decoration insets. The Field is looked up once and cached in layoutParamsField.
                layoutParamsField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                layoutParamsField.setAccessible(true);
            }
            layoutParamsField.set(lp, Boolean.TRUE);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            disableReflection();
        }
    }

    public static int makeUnspecifiedSpec() {
        // Size 0 with mode UNSPECIFIED. Its int value is passed below as the size on the scrolling
        // axis, so getChildMeasureSpec gets 0 there.
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    public static void disableReflection() {
        reflectionEnabled = false;
    }

    public static Field layoutParamsField;

    /**
     * Index 0 holds the width and index 1 the height, both including decorations and margins once
     * measureChild has written them.
     */
    public final int[] childSizes = new int[2];
    /**
     * Seed length in pixels on the scrolling axis, used until a child has been measured.
     */
    public int defaultSize = 100;
    /**
     * When true, onMeasure skips measureChild and counts every item with the seeded sizes.
     */
    public boolean measurementDisabled;
    /**
     * Only the value 1 turns on the over-scroll mode switch at the end of onMeasure.
     */
    public int layoutMode = 0;
    public final Rect tempRect = new Rect();
    public final RecyclerView recyclerView = null;

    public LinearLayoutManager(Context context) {
        super(context);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Clears the cached sizes when getOrientation() differs from the new value, so the next measure seeds them
     * again for the new axis.
     */
    @Override
    public void setOrientation(int orientation) {
        if (childSizes != null) {
            if (getOrientation() != orientation) {
                childSizes[0] = 0;
                childSizes[1] = 0;
            }
        }
        super.setOrientation(orientation);
    }

    public final void cacheMeasuredSizes(int widthSize, int heightSize, boolean vertical) {
        // Seeds only while both entries are 0, so later measures keep the last real sizes.
        // Example: vertical with widthSize 720 gives {720, 100}.
        if (childSizes[0] != 0 || childSizes[1] != 0) {
            return;
        }
        if (vertical) {
            childSizes[0] = widthSize;
            childSizes[1] = defaultSize;
        } else {
            childSizes[0] = defaultSize;
            childSizes[1] = heightSize;
        }
    }

    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSize, int heightSize, int[] size) {
        View child;
        try {
            // If the recycler cannot supply a position, size is left unchanged, so the previous
            // item's size is counted again.
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException ignored) {
            return;
        }

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();

        int hMargin = lp.leftMargin + lp.rightMargin;
        int vMargin = lp.topMargin + lp.bottomMargin;

        // The flag is set before the decoration insets are computed, so
        // calculateItemDecorationsForChild rebuilds them for this child rather than reusing old
        // ones. It is set again after measuring.
        setLayoutParamsFlag(lp);
        calculateItemDecorationsForChild(child, tempRect);

        int hDecoration = getLeftDecorationWidth(child) + getRightDecorationWidth(child);
        int vDecoration = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

        // With canScroll true, a MATCH_PARENT or WRAP_CONTENT dimension gives an UNSPECIFIED spec,
        // so the child takes its natural length on the scrolling axis. On the other axis,
        // MATCH_PARENT becomes EXACTLY and WRAP_CONTENT becomes AT_MOST, both of the size minus
        // padding, margins and decorations.
        int childWidthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(widthSize, hPadding + hMargin + hDecoration, lp.width, canScrollHorizontally());
        int childHeightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(heightSize, vPadding + vMargin + vDecoration, lp.height, canScrollVertically());

        child.measure(childWidthSpec, childHeightSpec);
        size[0] = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
        size[1] = getDecoratedMeasuredHeight(child) + lp.bottomMargin + lp.topMargin;

        setLayoutParamsFlag(lp);
        // Returned to the recycler's pool so layout can reuse the view instead of creating it
        // again.
        recycler.recycleView(child);
    }

    public final void fillPlaceholder(int position) {
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // True for both AT_MOST and EXACTLY: any bounded mode lets the loop stop early.
        boolean atMostWidth = widthMode != View.MeasureSpec.UNSPECIFIED;
        boolean atMostHeight = heightMode != View.MeasureSpec.UNSPECIFIED;
        boolean exact = widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY;

        int childHeightSpec = makeUnspecifiedSpec();
        int childWidthSpec = makeUnspecifiedSpec();

        // Both axes are fixed and nothing depends on the items, so the standard measurement is
        // used.
        if (exact) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        boolean vertical = getOrientation() == LinearLayout.VERTICAL;
        cacheMeasuredSizes(widthSize, heightSize, vertical);

        // Clears the recycler's scrap and cached views before the items are fetched one by one.
        recycler.clear();

        // Positions at or past the state's item count are not measured; they count with the last
        // stored size.
        int stateItemCount = state.getItemCount();
        int adapterItemCount = getItemCount();
        for (int i = 0; i < adapterItemCount; i++) {
            if (vertical) {
                if (!measurementDisabled) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, widthSize, childHeightSpec, childSizes);
                    } else {
                        fillPlaceholder(i);
                    }
                }

                // Example: vertical, AT_MOST 500 and items 120 high. After five items the height
                // is 600 and the loop stops; padding plus the min below then limit the result to
                // 500.
                height += childSizes[1];
                if (i == 0) {
                    // The cross-axis size comes from the first item only.
                    width = childSizes[0];
                }

                if (atMostHeight) {
                    if (height >= heightSize) {
                        break;
                    }
                }
            } else {
                if (!measurementDisabled) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, childWidthSpec, heightSize, childSizes);
                    } else {
                        fillPlaceholder(i);
                    }
                }

                width += childSizes[0];
                if (i == 0) {
                    height = childSizes[1];
                }

                if (atMostWidth) {
                    if (width >= widthSize) {
                        break;
                    }
                }
            }
        }

        // EXACTLY takes the given size. Otherwise padding is added, and AT_MOST caps the sum.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width += getPaddingLeft() + getPaddingRight();
            if (widthMode == View.MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height += getPaddingTop() + getPaddingBottom();
            if (heightMode == View.MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }

        setMeasuredDimension(width, height);

        if (recyclerView != null && layoutMode == 1) {
            boolean matchSize;
            if (vertical) {
                // Over-scroll is turned off when the content fits, that is, when the scrolling
                // axis is unbounded or the summed length stayed under the bound.
                matchSize = !atMostHeight || height < heightSize;
            } else {
                matchSize = !atMostWidth || width < widthSize;
            }

            ViewCompat.setOverScrollMode(recyclerView, matchSize
                    ? View.OVER_SCROLL_NEVER
                    : View.OVER_SCROLL_ALWAYS);
        }
    }
}
