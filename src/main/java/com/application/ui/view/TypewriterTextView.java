/*
 * Reveals its text one character per step by posting a runnable to a main-thread handler.
 * animateText resets the text and index and schedules the first step; each step then reschedules
 * itself until the whole text shows. setCharacterDelay affects steps scheduled after the call.
 */
package com.application.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that types its text one character at a time.
 */
public class TypewriterTextView extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence fullText = "";
    private int index;
    private long delay = 100L;

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // The first step shows zero characters, so "abc" takes four steps: "", "a", "ab",
            // "abc". After the last, index is 4, which is past the length of 3, so no step is
            // posted.
            setText(fullText.subSequence(0, index++));
            if (index <= fullText.length()) {
                handler.postDelayed(characterAdder, delay);
            }
        }
    };

    public TypewriterTextView(Context context) {
        super(context);
    }

    public TypewriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        fullText = text == null ? "" : text;
        index = 0;
        setText("");
        // Removing the pending step keeps an earlier animation from interleaving with the new one.
        handler.removeCallbacks(characterAdder);
        handler.postDelayed(characterAdder, delay);
    }

    public void setCharacterDelay(long millis) {
        delay = millis;
    }
}
