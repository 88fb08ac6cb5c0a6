/*
 * Binds the layout_contact_share_popup_dialog layout, whose root is a CardView, to typed
 * references for its seven child views: one AppCompatButton, two AppCompatTextViews, two
 * AppCompatImageViews, a ConstraintLayout and a LinearLayout. inflate builds the tree and forwards
 * its root to bind. bind resolves each child by ID in a fixed order, then either constructs the
 * binding with all of them or throws, naming the first one missing. The fields are final, so a
 * binding refers to the same views for its whole life and holds no other state.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutContactSharePopupDialogBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a CardView. bind casts whatever view it receives, so a root of
     * any other class ends in ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton dialogCloseBtn;

    @NonNull
    public final AppCompatTextView dialogErrorTextTv;

    @NonNull
    public final ConstraintLayout dialogImageLayout;

    @NonNull
    public final AppCompatImageView dialogMailSentIv;

    @NonNull
    public final AppCompatImageView dialogMailWarningIv;

    @NonNull
    public final LinearLayout dialogMessageTextLayout;

    @NonNull
    public final AppCompatTextView dialogSuccessTextTv;

    /**
     * Private so that instances exist only after bind has found every child.
     */
    private LayoutContactSharePopupDialogBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton dialogCloseBtn, @NonNull AppCompatTextView dialogErrorTextTv,
            @NonNull ConstraintLayout dialogImageLayout,
            @NonNull AppCompatImageView dialogMailSentIv,
            @NonNull AppCompatImageView dialogMailWarningIv,
            @NonNull LinearLayout dialogMessageTextLayout,
            @NonNull AppCompatTextView dialogSuccessTextTv) {
        this.rootView = rootView;
        this.dialogCloseBtn = dialogCloseBtn;
        this.dialogErrorTextTv = dialogErrorTextTv;
        this.dialogImageLayout = dialogImageLayout;
        this.dialogMailSentIv = dialogMailSentIv;
        this.dialogMailWarningIv = dialogMailWarningIv;
        this.dialogMessageTextLayout = dialogMessageTextLayout;
        this.dialogSuccessTextTv = dialogSuccessTextTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContactSharePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root is inflated without layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactSharePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself. A
        // non-null parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_contact_share_popup_dialog, parent, false);
        // The parent is required only in this branch; passing true with a null parent makes
        // addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContactSharePopupDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves it holding the ID that failed.
        // For example, if dialogMailWarningIv is missing, the first four lookups succeed and id
        // ends as R.id.dialogMailWarningIv.
        missingId: {
            id = R.id.dialogCloseBtn;
            // Returns null when no view beneath the root carries this ID, which sends control to
            // the error path.
            AppCompatButton dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseBtn == null) {
                break missingId;
            }

            id = R.id.dialogErrorTextTv;
            AppCompatTextView dialogErrorTextTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogErrorTextTv == null) {
                break missingId;
            }

            id = R.id.dialogImageLayout;
            ConstraintLayout dialogImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageLayout == null) {
                break missingId;
            }

            id = R.id.dialogMailSentIv;
            AppCompatImageView dialogMailSentIv = ViewBindings.findChildViewById(rootView, id);
            if (dialogMailSentIv == null) {
                break missingId;
            }

            id = R.id.dialogMailWarningIv;
            AppCompatImageView dialogMailWarningIv = ViewBindings.findChildViewById(rootView, id);
            if (dialogMailWarningIv == null) {
                break missingId;
            }

            id = R.id.dialogMessageTextLayout;
            LinearLayout dialogMessageTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessageTextLayout == null) {
                break missingId;
            }

            id = R.id.dialogSuccessTextTv;
            AppCompatTextView dialogSuccessTextTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogSuccessTextTv == null) {
                break missingId;
            }

            // Runs only after all seven children are found; the cast to CardView happens after
            // them.
            return new LayoutContactSharePopupDialogBinding((CardView) rootView, dialogCloseBtn,
                    dialogErrorTextTv, dialogImageLayout, dialogMailSentIv, dialogMailWarningIv,
                    dialogMessageTextLayout, dialogSuccessTextTv);
        }
        // The local variable shares the label's name, which Java allows because labels and
        // variables are kept in separate namespaces. The resolved name makes the
        // NullPointerException message identify the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
