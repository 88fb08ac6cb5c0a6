/*
 * Builds a Snackbar on the activity's content view from settings collected by the builder, shows
 * it and returns it so the caller can keep or dismiss it. The message is passed to Snackbar.make
 * as given. Unset settings leave the Snackbar's own look: no tint, default action colour and no
 * action button.
 */
package com.application.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * A message bar at the bottom of the screen with one action button: message, type, background
 * colour, how long it stays (milliseconds) and what the action does.
 */
public class FullScreenAlert {

    /** The type sets the colour of the action text. */
    public enum AlertType {
        ALERT(Color.RED);

        final int actionColor;

        AlertType(int actionColor) {
            this.actionColor = actionColor;
        }
    }

    /** Called when the action button is tapped. */
    public interface Callback {
        void onAction(Parcelable data);
    }

    public static class Builder {
        private final Activity activity;
        private String message;
        private String actionText;
        private AlertType type;
        private int backgroundColorRes;
        /**
         * Defaults to Snackbar.LENGTH_LONG; the short value is passed to Snackbar.make unchanged.
         */
        private short duration = (short) Snackbar.LENGTH_LONG;
        private Callback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setType(AlertType type) {
            this.type = type;
            return this;
        }

        /** A colour resource. */
        public Builder setBackgroundColor(int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        public Builder setDuration(short duration) {
            this.duration = duration;
            return this;
        }

        public Builder setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Snackbar show() {
            // android.R.id.content is the root of the activity's own layout, so the bar is placed
            // against the whole screen.
            View root = activity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(root, message, duration);
            // 0 means no colour resource was set, and the Snackbar keeps its default background.
            if (backgroundColorRes != 0) {
                snackbar.setBackgroundTint(ContextCompat.getColor(activity, backgroundColorRes));
            }
            if (type != null) {
                // Only the action text takes the type's colour; the message text is left as it is.
                snackbar.setActionTextColor(type.actionColor);
            }
            // Without action text no button is added, so the callback is never called.
            if (actionText != null) {
                snackbar.setAction(actionText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // The action always passes null as the data.
                            callback.onAction(null);
                        }
                    }
                });
            }
            snackbar.show();
            return snackbar;
        }
    }
}
