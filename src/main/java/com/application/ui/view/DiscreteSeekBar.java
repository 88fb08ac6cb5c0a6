package com.application.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar of the audio players: a SeekBar with its own listener (which gets the bar itself) and
 * a NumericTransformer that turns the value into the text shown for it (e.g. mm:ss), used as the
 * bar's accessibility description.
 */
public class DiscreteSeekBar extends AppCompatSeekBar {

    /** Told when the value changes and when the user starts and stops dragging. */
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        default void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        }

        default void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        }
    }

    /** Turns a value into the number or text shown for it. */
    public abstract static class NumericTransformer {
        public abstract int transform(int value);

        public String transformToString(int value) {
            return formatText(value);
        }

        public String formatText(int value) {
            return String.valueOf(transform(value));
        }

        public boolean useStringTransform() {
            return isEnabled();
        }

        public boolean isEnabled() {
            return false;
        }
    }

    private OnProgressChangeListener listener;
    private NumericTransformer transformer;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateDescription(progress);
                if (listener != null) {
                    listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(DiscreteSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(DiscreteSeekBar.this);
                }
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setNumericTransformer(NumericTransformer transformer) {
        this.transformer = transformer;
        updateDescription(getProgress());
    }

    public NumericTransformer getNumericTransformer() {
        return transformer;
    }

    private void updateDescription(int value) {
        if (transformer != null) {
            setContentDescription(transformer.useStringTransform()
                    ? transformer.transformToString(value) : String.valueOf(transformer.transform(value)));
        }
    }
}
