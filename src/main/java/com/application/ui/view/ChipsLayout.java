/*
 * The outer layout holds an inner frame, and the frame holds the TextView. The text setters reach
 * only the TextView, and the background setter reaches only the frame. Callers get the frame and
 * the text view through the two getters.
 */
package com.application.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One chip: a rounded frame (getChipLayout) holding a text (getChipTextLayout). setDrawable sets
 * the frame's background, which shows whether the chip is selected.
 */
public class ChipsLayout extends LinearLayout {

    private final LinearLayout chipLayout;
    private final TextView chipText;

    public ChipsLayout(Context context) {
        this(context, null);
    }

    public ChipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The padding is given in dp and converted to pixels. For example, density 2 gives 24 px
        // horizontally and 12 px vertically.
        float density = getResources().getDisplayMetrics().density;
        chipLayout = new LinearLayout(context);
        chipLayout.setGravity(Gravity.CENTER);
        // The frame itself is the clickable view, so callers attach listeners to getChipLayout().
        chipLayout.setClickable(true);
        chipLayout.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        chipText = new TextView(context);
        chipText.setGravity(Gravity.CENTER);
        chipLayout.addView(chipText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(chipLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        chipText.setText(text);
    }

    public CharSequence getText() {
        return chipText.getText();
    }

    /**
     * Only the inner frame gets the background. The outer layout keeps whatever background it
     * already had.
     */
    public void setDrawable(int drawableRes) {
        chipLayout.setBackgroundResource(drawableRes);
    }

    public LinearLayout getChipLayout() {
        return chipLayout;
    }

    public TextView getChipTextLayout() {
        return chipText;
    }
}
