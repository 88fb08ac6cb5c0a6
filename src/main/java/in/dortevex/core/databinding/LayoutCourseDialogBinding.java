/*
 * Binds the layout_course_dialog layout, rooted at a RelativeLayout, to six typed child
 * references: an AppCompatTextView, an ImageView, two KonfettiViews and two TextViews. inflate
 * builds the tree and hands the root to bind. bind looks up the children in declaration order,
 * throws at the first one it cannot find, and otherwise builds a binding whose fields never
 * change.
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

import nl.dionsegijn.konfetti.KonfettiView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCourseDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView closeDialog;

    @NonNull
    public final ImageView ivThumb;

    /**
     * Both KonfettiView fields have the same type but are bound from the distinct IDs konfettiView
     * and konfettiView1, so each refers to its own view.
     */
    @NonNull
    public final KonfettiView konfettiView;

    @NonNull
    public final KonfettiView konfettiView1;

    @NonNull
    public final TextView tvDialogMessage;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private so that a binding is only ever built by bind with six found children.
     */
    private LayoutCourseDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView closeDialog, @NonNull ImageView ivThumb,
            @NonNull KonfettiView konfettiView, @NonNull KonfettiView konfettiView1,
            @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.closeDialog = closeDialog;
        this.ivThumb = ivThumb;
        this.konfettiView = konfettiView;
        this.konfettiView1 = konfettiView1;
        this.tvDialogMessage = tvDialogMessage;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the branch below and never by the inflater, so bind always receives
        // the layout root. A given parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_course_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseDialogBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the return, and id keeps the ID of the child that
        // was not found. For example, if iv_thumb is absent, close_dialog is found first and id
        // ends as R.id.iv_thumb.
        missingId: {
            // The resource IDs keep the layout's underscore names while the locals use camelCase.
            // The lookup goes by ID, so only a view with that ID beneath this root can match.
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

            id = R.id.konfettiView;
            KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
            if (konfettiView == null) {
                break missingId;
            }

            id = R.id.konfettiView1;
            KonfettiView konfettiView1 = ViewBindings.findChildViewById(rootView, id);
            if (konfettiView1 == null) {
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

            // The cast to RelativeLayout comes only after all six lookups succeed; a root of
            // another class fails here with ClassCastException.
            return new LayoutCourseDialogBinding((RelativeLayout) rootView, closeDialog, ivThumb,
                    konfettiView, konfettiView1, tvDialogMessage, tvDialogTitle);
        }
        // The message carries the full resource name; a missing tv_dialog_title produces a name
        // ending in id/tv_dialog_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
