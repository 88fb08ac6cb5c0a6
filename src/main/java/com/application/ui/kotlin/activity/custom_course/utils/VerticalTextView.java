/*
 * The text is measured by handing the superclass the height and width specs swapped and then
 * swapping its result. It is then drawn by rotating the canvas and painting the text layout
 * directly, without the superclass's drawing.
 */
package com.application.ui.kotlin.activity.custom_course.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView whose text runs bottom to top: measured with width and height swapped, drawn rotated 90 degrees. */
public class VerticalTextView extends AppCompatTextView {
    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a 30-wide by 200-tall slot is laid out as 200 wide by 30 tall. The result
        // is then reported as 30 wide by 200 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass onDraw is skipped, so the current text color has to be applied to the
        // paint here.
        getPaint().setColor(getCurrentTextColor());
        canvas.save();
        // Moving to the bottom edge and then rotating by -90 makes the text start at the
        // bottom-left and run upward.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
