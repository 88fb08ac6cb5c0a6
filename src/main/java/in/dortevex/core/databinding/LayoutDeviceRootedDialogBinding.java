/*
 * Binds layout_device_rooted_dialog, rooted at a RelativeLayout, to four child references: an
 * AppCompatTextView, an ImageView and two TextViews. inflate builds the view tree and passes the
 * root to bind. bind finds each child by ID and either hands all of them to the private
 * constructor or throws, naming the first that is absent. The result holds only these final
 * references.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceRootedDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView closeDialog;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final TextView tvDialogMessage;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private, so every instance comes from bind after all four lookups have succeeded.
     */
    private LayoutDeviceRootedDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView closeDialog, @NonNull ImageView ivThumb,
            @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.closeDialog = closeDialog;
        this.ivThumb = ivThumb;
        this.tvDialogMessage = tvDialogMessage;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeviceRootedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeviceRootedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the View given to bind is the layout root. A non-null
        // parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.layout_device_rooted_dialog, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDeviceRootedDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the failed ID. With
        // tv_dialog_message missing, the first two lookups pass and the error names
        // tv_dialog_message.
        missingId: {
            id = R.id.close_dialog;
            AppCompatTextView closeDialog = ViewBindings.findChildViewById(rootView, id);
            if (closeDialog == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tv_dialog_message;
            TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogMessage == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root is cast only after all children are found; a root that is not a
            // RelativeLayout fails with ClassCastException.
            return new LayoutDeviceRootedDialogBinding((RelativeLayout) rootView, closeDialog,
                    ivThumb, tvDialogMessage, tvDialogTitle);
        }
        // getResourceName gives the full package:type/entry name, so the unchecked exception
        // identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
