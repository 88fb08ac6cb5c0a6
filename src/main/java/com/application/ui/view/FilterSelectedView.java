package com.application.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A selected filter shown as a chip; getFilterLayout is the chip's clickable frame.
 */
public class FilterSelectedView extends ChipsLayout {

    public FilterSelectedView(Context context) {
        super(context);
    }

    public FilterSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout getFilterLayout() {
        return getChipLayout();
    }
}
