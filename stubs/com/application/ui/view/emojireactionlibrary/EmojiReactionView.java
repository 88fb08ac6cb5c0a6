/*
 * Stand-in for the emoji-reaction library's EmojiReactionView (not served): the layouts only
 * place it, so it shows its image like an ImageView.
 */
package com.application.ui.view.emojireactionlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EmojiReactionView extends AppCompatImageView {
    public EmojiReactionView(Context context) {
        super(context);
    }

    public EmojiReactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiReactionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
