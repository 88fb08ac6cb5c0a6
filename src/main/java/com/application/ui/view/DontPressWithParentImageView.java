package com.application.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button inside a clickable row: it does not show itself pressed when the row is
 * pressed, only when it is pressed itself.
 */
public class DontPressWithParentImageView extends AppCompatImageView {

    public DontPressWithParentImageView(Context context) {
        super(context);
    }

    public DontPressWithParentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DontPressWithParentImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        if (pressed && getParent() instanceof View && ((View) getParent()).isPressed()) {
            return;
        }
        super.setPressed(pressed);
    }
}
