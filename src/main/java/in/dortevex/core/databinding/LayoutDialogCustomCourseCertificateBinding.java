/*
 * Binds the five required child views of layout_dialog_custom_course_certificate, whose root is a
 * ConstraintLayout, to typed final fields. inflate builds the tree and passes the root to bind.
 * bind looks up the close button, the two images and the two text views in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDialogCustomCourseCertificateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed here as a MaterialButton; the same id is bound as a TextView in the course description
     * binding, so each binding's field type follows its own layout.
     */
    public final MaterialButton btnCustomCourseDialogClose;

    public final ImageView ivCertificateDialogBg;

    public final ImageView ivCertificateImage;

    public final TextView tvCustomCourseCertificateTitleDialog;

    public final TextView tvCustomCourseCompletionMsgDialog;

    /**
     * Private: bind is the only caller, and it passes views it has already checked for null.
     */
    private LayoutDialogCustomCourseCertificateBinding(ConstraintLayout rootView,
            MaterialButton btnCustomCourseDialogClose, ImageView ivCertificateDialogBg,
            ImageView ivCertificateImage, TextView tvCustomCourseCertificateTitleDialog,
            TextView tvCustomCourseCompletionMsgDialog) {
        this.rootView = rootView;
        this.btnCustomCourseDialogClose = btnCustomCourseDialogClose;
        this.ivCertificateDialogBg = ivCertificateDialogBg;
        this.ivCertificateImage = ivCertificateImage;
        this.tvCustomCourseCertificateTitleDialog = tvCustomCourseCertificateTitleDialog;
        this.tvCustomCourseCompletionMsgDialog = tvCustomCourseCompletionMsgDialog;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root gets no layout parameters derived from a
     * parent.
     */
    public static LayoutDialogCustomCourseCertificateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    public static LayoutDialogCustomCourseCertificateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_custom_course_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind checks the children, so a failure here leaves it
        // attached.
        return bind(root);
    }

    public static LayoutDialogCustomCourseCertificateBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.btn_custom_course_dialog_close;
            MaterialButton btnCustomCourseDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (btnCustomCourseDialogClose == null) {
                break missingId;
            }

            id = R.id.iv_certificate_dialog_bg;
            ImageView ivCertificateDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCertificateDialogBg == null) {
                break missingId;
            }

            id = R.id.iv_certificate_image;
            ImageView ivCertificateImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCertificateImage == null) {
                break missingId;
            }

            id = R.id.tv_custom_course_certificate_title_dialog;
            TextView tvCustomCourseCertificateTitleDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomCourseCertificateTitleDialog == null) {
                break missingId;
            }

            id = R.id.tv_custom_course_completion_msg_dialog;
            TextView tvCustomCourseCompletionMsgDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomCourseCompletionMsgDialog == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws a
            // ClassCastException here, after all five lookups have succeeded.
            return new LayoutDialogCustomCourseCertificateBinding((ConstraintLayout) rootView,
                    btnCustomCourseDialogClose, ivCertificateDialogBg, ivCertificateImage,
                    tvCustomCourseCertificateTitleDialog, tvCustomCourseCompletionMsgDialog);
        }
        // For example, if iv_certificate_image is absent, the close button and the background were
        // found, id holds that image's id, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
