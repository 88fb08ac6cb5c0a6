/*
 * Gives typed access to the three TextViews of layout_dialog_custom_course_description under a
 * ConstraintLayout root. The inflate pair builds the tree and delegates to bind. bind resolves the
 * ids in declaration order and either throws a NullPointerException naming the first missing one
 * or returns a binding whose fields are all non-null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDialogCustomCourseDescriptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as a TextView even though the same id is a MaterialButton in the certificate dialog
     * binding, so only TextView methods are available through this field.
     */
    public final TextView btnCustomCourseDialogClose;

    public final TextView tvCourseDescDialogTitle;

    public final TextView tvCustomCourseDescriptionDialog;

    private LayoutDialogCustomCourseDescriptionBinding(ConstraintLayout rootView,
            TextView btnCustomCourseDialogClose, TextView tvCourseDescDialogTitle,
            TextView tvCustomCourseDescriptionDialog) {
        this.rootView = rootView;
        this.btnCustomCourseDialogClose = btnCustomCourseDialogClose;
        this.tvCourseDescDialogTitle = tvCourseDescDialogTitle;
        this.tvCustomCourseDescriptionDialog = tvCustomCourseDescriptionDialog;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutDialogCustomCourseDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the root is added to it before bind runs.
     */
    public static LayoutDialogCustomCourseDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_custom_course_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDialogCustomCourseDescriptionBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.btn_custom_course_dialog_close;
            TextView btnCustomCourseDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (btnCustomCourseDialogClose == null) {
                break missingId;
            }

            id = R.id.tv_courseDesc_dialog_title;
            TextView tvCourseDescDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDescDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_custom_course_description_dialog;
            TextView tvCustomCourseDescriptionDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomCourseDescriptionDialog == null) {
                break missingId;
            }

            // Reached only once all three lookups succeed; the root cast throws a
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new LayoutDialogCustomCourseDescriptionBinding((ConstraintLayout) rootView,
                    btnCustomCourseDialogClose, tvCourseDescDialogTitle, tvCustomCourseDescriptionDialog);
        }
        // For example, a layout lacking only tv_custom_course_description_dialog gets past the
        // first two lookups, and the message names that third id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
