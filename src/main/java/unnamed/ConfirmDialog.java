/*
 * Wraps a platform AlertDialog that ConfirmDialog.Builder creates, shows and then restyles. Both
 * button handlers refer to the ConfirmDialog that show returns, so the listener gets the same
 * object the caller holds. Fonts are applied only after the dialog is shown, because its title,
 * message and button views do not exist before then, and any font left null keeps the platform
 * default.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A yes/no dialog with its own fonts for the title, the message and the two buttons. The
 * ActionListener hears which button was pressed and dismisses the dialog itself.
 */
public class ConfirmDialog {

    public interface ActionListener {
        void onPositiveClick(ConfirmDialog dialog);

        void onNegativeClick(ConfirmDialog dialog);
    }

    public final AlertDialog dialog;

    public ConfirmDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        public final Context context;
        /**
         * These fields are public, so they can be set directly or through the chained setters
         * below, and a null text or font is passed on as it stands.
         */
        public String title, message, positiveText, negativeText;
        public Typeface titleFont, messageFont, positiveFont, negativeFont;
        public ActionListener actionListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setTitleFont(Typeface font) { this.titleFont = font; return this; }

        public Builder setMessage(String message) { this.message = message; return this; }

        public Builder setMessageFont(Typeface font) { this.messageFont = font; return this; }

        public Builder setPositiveText(String text) { this.positiveText = text; return this; }

        public Builder setPositiveFont(Typeface font) { this.positiveFont = font; return this; }

        public Builder setNegativeText(String text) { this.negativeText = text; return this; }

        public Builder setNegativeFont(Typeface font) { this.negativeFont = font; return this; }

        public Builder setActionListener(ActionListener listener) { this.actionListener = listener; return this; }

        public ConfirmDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
            // The one-element array lets the button handlers, which are created before the dialog
            // exists, reach the wrapper that is stored after create. A press can only come after
            // show, and by then the wrapper is set.
            final ConfirmDialog[] confirmDialog = new ConfirmDialog[1];
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (actionListener != null) actionListener.onPositiveClick(confirmDialog[0]);
                }
            });
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (actionListener != null) actionListener.onNegativeClick(confirmDialog[0]);
                }
            });
            AlertDialog alertDialog = builder.create();
            confirmDialog[0] = new ConfirmDialog(alertDialog);
            // show has to come before the lookups below, because getButton and findViewById return
            // null until the dialog's views are built.
            alertDialog.show();
            TextView messageView = alertDialog.findViewById(android.R.id.message);
            if (messageView != null && messageFont != null) messageView.setTypeface(messageFont);
            if (positiveFont != null) alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(positiveFont);
            if (negativeFont != null) alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(negativeFont);
            // The title view has no public id, so its id is looked up by name in the android
            // package. getIdentifier returns 0 when the name is not found, and the title font is
            // then skipped.
            int titleId = context.getResources().getIdentifier("alertTitle", "id", "android");
            TextView titleView = titleId != 0 ? alertDialog.findViewById(titleId) : null;
            if (titleView != null && titleFont != null) titleView.setTypeface(titleFont);
            return confirmDialog[0];
        }
    }
}
