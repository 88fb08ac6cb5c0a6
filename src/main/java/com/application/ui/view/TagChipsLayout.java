package com.application.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Chip of a tag filter (knowledge bank): a ChipsLayout.
 */
public class TagChipsLayout extends ChipsLayout {

    public TagChipsLayout(Context context) {
        super(context);
    }

    public TagChipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
