/*
 * Stand-in for the SnackBar library's SnackContainer (not served): the layouts only place it,
 * so it is the frame the snack views are shown in.
 */
package com.application.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SnackContainer extends FrameLayout {
    public SnackContainer(Context context) {
        super(context);
    }

    public SnackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnackContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
