/*
 * AlertBuilder gathers a title, message, view, two optional buttons and a cancelable flag, and
 * create() copies them onto a new AppAlertDialog. show() is create() followed by showing the
 * dialog. The dialog keeps the builder's view, so callers can reach its widgets through
 * getCustomView once the dialog is built.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The attendance screens' alert dialog, built by AlertBuilder: a message or a custom view, up to
 * two buttons, cancelable or not.
 */
public class AppAlertDialog extends AlertDialog {

    /**
     * Set only by AlertBuilder.create(). It is null when no view was given, as for a dialog built
     * with a message alone.
     */
    private View customView;

    protected AppAlertDialog(Context context) {
        super(context);
    }

    public View getCustomView() {
        return customView;
    }

    public static class AlertBuilder {
        private final Context context;
        private View view;
        private CharSequence title, message, positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;
        /**
         * Defaults to true, so the dialog can be dismissed with back or an outside tap unless
         * setCancelable(false) is called.
         */
        private boolean cancelable = true;

        public AlertBuilder(Context context) {
            this.context = context;
        }

        public AlertBuilder setTitle(CharSequence title) { this.title = title; return this; }
        public AlertBuilder setMessage(CharSequence message) { this.message = message; return this; }
        public AlertBuilder setView(View view) { this.view = view; return this; }
        public AlertBuilder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public AlertBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public AlertBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public AppAlertDialog create() {
            AppAlertDialog dialog = new AppAlertDialog(context);
            // Title, message and view are applied only when set, so unset parts keep AlertDialog's
            // defaults. A message and a view can both be shown.
            if (title != null) dialog.setTitle(title);
            if (message != null) dialog.setMessage(message);
            if (view != null) dialog.setView(view);
            dialog.customView = view;
            // A button is added only when its text was set, so a listener given without text adds
            // no button.
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * Returns the shown dialog so the caller can dismiss it or reach its custom view.
         */
        public AppAlertDialog show() {
            AppAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
