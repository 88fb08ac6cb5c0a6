/*
 * Plain view binding for the sb_snack layout: the root LinearLayout is itself the snack bar and
 * holds a button text and a message text. inflate always inflates without attaching and adds the
 * root to the parent itself, then bind looks up both children by id. If either child is missing,
 * bind throws with that view's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbSnackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout snackBar;

    @NonNull
    public final TextView snackButton;

    @NonNull
    public final TextView snackMessage;

    private SbSnackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout snackBar,
                          @NonNull TextView snackButton, @NonNull TextView snackMessage) {
        this.rootView = rootView;
        this.snackBar = snackBar;
        this.snackButton = snackButton;
        this.snackMessage = snackMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbSnackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SbSnackBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflation never attaches; attaching is done explicitly below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sb_snack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbSnackBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labelled block with id holding the view that was
        // missing, reaching the throw below.
        missingId: {
            // The snack bar is the root itself, so rootView must be a LinearLayout or this cast
            // fails.
            LinearLayout snackBar = (LinearLayout) rootView;

            id = R.id.snack_button;
            TextView snackButton = ViewBindings.findChildViewById(rootView, id);
            if (snackButton == null) {
                break missingId;
            }

            id = R.id.snack_message;
            TextView snackMessage = ViewBindings.findChildViewById(rootView, id);
            if (snackMessage == null) {
                break missingId;
            }

            return new SbSnackBinding((LinearLayout) rootView, snackBar, snackButton,
                    snackMessage);
        }
        // Turns the missing id into its resource name for the exception message, e.g. the message
        // id when only the button was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
