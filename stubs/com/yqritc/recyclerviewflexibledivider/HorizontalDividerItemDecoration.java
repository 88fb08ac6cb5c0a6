/*
 * Stand-in for recyclerview-flexibledivider (not served): a horizontal divider under each row of
 * a vertical list, drawn in a colour or with a drawable, inset by left and right margins, and
 * left out where the visibility provider says so.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final Paint paint = new Paint();
    private final Drawable drawable;
    private final int size, marginLeft, marginRight;
    private final VisibilityProvider visibilityProvider;

    private HorizontalDividerItemDecoration(Builder builder) {
        // With no colour or drawable given, this stub paints a light grey bar, while the library
        // draws the theme's android:listDivider drawable.
        paint.setColor(builder.color);
        drawable = builder.drawableRes != 0 ? ContextCompat.getDrawable(builder.context, builder.drawableRes) : null;
        int fromRes = builder.sizeRes != 0 ? builder.context.getResources().getDimensionPixelSize(builder.sizeRes) : 2;
        size = drawable != null && builder.sizeRes == 0 ? Math.max(1, drawable.getIntrinsicHeight()) : fromRes;
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
        visibilityProvider = builder.visibilityProvider;
    }

    private boolean hidden(int position, RecyclerView parent) {
        return position == RecyclerView.NO_POSITION || (visibilityProvider != null && visibilityProvider.shouldHideDivider(position, parent));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is kept here and a divider is drawn in onDraw under every row, the last one
        // included, while the library leaves out the last row's divider unless showLastDivider is
        // called on its builder.
        outRect.set(0, 0, 0, hidden(parent.getChildAdapterPosition(view), parent) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hidden(parent.getChildAdapterPosition(child), parent)) continue;
            int top = child.getBottom() + (int) child.getTranslationY();
            int left = parent.getPaddingLeft() + marginLeft, right = parent.getWidth() - parent.getPaddingRight() - marginRight;
            if (drawable != null) {
                drawable.setBounds(left, top, right, top + size);
                drawable.draw(c);
            } else {
                c.drawRect(left, top, right, top + size, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int color = Color.LTGRAY, sizeRes, drawableRes, marginLeft, marginRight;
        private VisibilityProvider visibilityProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder sizeResId(int sizeId) {
            sizeRes = sizeId;
            return this;
        }

        public Builder drawable(int drawableId) {
            drawableRes = drawableId;
            return this;
        }

        public Builder margin(int leftMargin, int rightMargin) {
            marginLeft = leftMargin;
            marginRight = rightMargin;
            return this;
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            visibilityProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
