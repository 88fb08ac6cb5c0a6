/*
 * Holds the views of a quiz media list item whose FrameLayout root contains a ConstraintLayout
 * container, a ShapeableImageView and a play ImageView. All three children are required. bind
 * looks them up by id in the order play icon, image, container, and the first one absent stops the
 * lookup with a NullPointerException carrying its resource name. inflate creates the layout
 * unattached, optionally adds it to the given parent, then binds it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemQuizMediaNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPlay1;

    @NonNull
    public final ShapeableImageView ivQuiz1;

    /**
     * A child found by id, distinct from the FrameLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout llQuizMediaContainer1;

    private ListItemQuizMediaNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay1,
            @NonNull ShapeableImageView ivQuiz1,
            @NonNull ConstraintLayout llQuizMediaContainer1) {
        this.rootView = rootView;
        this.ivPlay1 = ivPlay1;
        this.ivQuiz1 = ivQuiz1;
        this.llQuizMediaContainer1 = llQuizMediaContainer1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemQuizMediaNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemQuizMediaNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater build the root's layout params
        // from that parent. The explicit addView then attaches the view only when asked.
        View root = inflater.inflate(R.layout.list_item_quiz_media_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemQuizMediaNewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        missingId: {
            // Each lookup sets id only when it fails, so when all three succeed id is never read.
            ImageView ivPlay1 = ViewBindings.findChildViewById(rootView, R.id.iv_play1);
            if (ivPlay1 == null) {
                id = R.id.iv_play1;
                break missingId;
            }

            // The typed return is checked on assignment, so a view under this id that is not a
            // ShapeableImageView throws ClassCastException rather than the missing-view message.
            ShapeableImageView ivQuiz1 = ViewBindings.findChildViewById(rootView, R.id.iv_quiz1);
            if (ivQuiz1 == null) {
                id = R.id.iv_quiz1;
                break missingId;
            }

            // The container is looked up last. If the two image views are missing, they are
            // reported first.
            ConstraintLayout llQuizMediaContainer1 = ViewBindings.findChildViewById(rootView, R.id.ll_quiz_media_container1);
            if (llQuizMediaContainer1 == null) {
                id = R.id.ll_quiz_media_container1;
                break missingId;
            }

            // The root is cast to FrameLayout only after all three children are found.
            return new ListItemQuizMediaNewBinding((FrameLayout) rootView, ivPlay1, ivQuiz1,
                    llQuizMediaContainer1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
