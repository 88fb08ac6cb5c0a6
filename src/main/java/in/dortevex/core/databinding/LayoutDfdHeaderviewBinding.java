/*
 * Binds layout_dfd_headerview, rooted at a LinearLayout, to eight child references: a
 * CircleImageView, a RoundishImageView, an AppCompatImageView and five AppCompatTextViews. inflate
 * creates the view tree and passes its root to bind. bind resolves the children by ID in
 * declaration order, then constructs the binding or throws at the first missing one. The object
 * keeps no state beyond these final fields, and getRoot gives the LinearLayout that holds them
 * all.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.pagerui.RoundishImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDfdHeaderviewBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout. bind casts its argument to this class, so a different
     * root type ends in ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView dfdByImageView;

    @NonNull
    public final AppCompatTextView dfdCommentCount;

    @NonNull
    public final RoundishImageView dfdDetailsIv;

    @NonNull
    public final AppCompatImageView dfdDetailsIvPlay;

    @NonNull
    public final AppCompatTextView dfdSenderName;

    @NonNull
    public final AppCompatTextView dfdTitle;

    @NonNull
    public final AppCompatTextView dfdUpvoteCount;

    @NonNull
    public final AppCompatTextView ralSentTime;

    /**
     * Private so that every binding is built by bind with all eight children already found.
     */
    private LayoutDfdHeaderviewBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView dfdByImageView, @NonNull AppCompatTextView dfdCommentCount,
            @NonNull RoundishImageView dfdDetailsIv, @NonNull AppCompatImageView dfdDetailsIvPlay,
            @NonNull AppCompatTextView dfdSenderName, @NonNull AppCompatTextView dfdTitle,
            @NonNull AppCompatTextView dfdUpvoteCount, @NonNull AppCompatTextView ralSentTime) {
        this.rootView = rootView;
        this.dfdByImageView = dfdByImageView;
        this.dfdCommentCount = dfdCommentCount;
        this.dfdDetailsIv = dfdDetailsIv;
        this.dfdDetailsIvPlay = dfdDetailsIvPlay;
        this.dfdSenderName = dfdSenderName;
        this.dfdTitle = dfdTitle;
        this.dfdUpvoteCount = dfdUpvoteCount;
        this.ralSentTime = ralSentTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDfdHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root has no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDfdHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout root and not the
        // parent. When attachToParent is true, the branch below attaches the root and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_dfd_headerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDfdHeaderviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, so a break out of this labeled block
        // leaves id on the first child not found. If dfdTitle is missing, the first five lookups
        // succeed and dfdUpvoteCount and ralSentTime are never searched.
        missingId: {
            id = R.id.dfdByImageView;
            // findChildViewById looks beneath the root, not at the root itself, and returns null
            // when nothing carries this ID.
            CircleImageView dfdByImageView = ViewBindings.findChildViewById(rootView, id);
            if (dfdByImageView == null) {
                break missingId;
            }

            id = R.id.dfdCommentCount;
            AppCompatTextView dfdCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (dfdCommentCount == null) {
                break missingId;
            }

            id = R.id.dfdDetailsIv;
            RoundishImageView dfdDetailsIv = ViewBindings.findChildViewById(rootView, id);
            if (dfdDetailsIv == null) {
                break missingId;
            }

            id = R.id.dfdDetailsIvPlay;
            AppCompatImageView dfdDetailsIvPlay = ViewBindings.findChildViewById(rootView, id);
            if (dfdDetailsIvPlay == null) {
                break missingId;
            }

            id = R.id.dfdSenderName;
            AppCompatTextView dfdSenderName = ViewBindings.findChildViewById(rootView, id);
            if (dfdSenderName == null) {
                break missingId;
            }

            id = R.id.dfdTitle;
            AppCompatTextView dfdTitle = ViewBindings.findChildViewById(rootView, id);
            if (dfdTitle == null) {
                break missingId;
            }

            id = R.id.dfdUpvoteCount;
            AppCompatTextView dfdUpvoteCount = ViewBindings.findChildViewById(rootView, id);
            if (dfdUpvoteCount == null) {
                break missingId;
            }

            // This is the last required child; only after it is found does control reach the
            // constructor call.
            id = R.id.ralSentTime;
            AppCompatTextView ralSentTime = ViewBindings.findChildViewById(rootView, id);
            if (ralSentTime == null) {
                break missingId;
            }

            // Runs only when all eight lookups returned views; the root cast is the final step.
            return new LayoutDfdHeaderviewBinding((LinearLayout) rootView, dfdByImageView,
                    dfdCommentCount, dfdDetailsIv, dfdDetailsIvPlay, dfdSenderName, dfdTitle,
                    dfdUpvoteCount, ralSentTime);
        }
        // getResourceName turns the failed numeric ID into its full resource name, so the
        // NullPointerException message names the exact view that is missing from the inflated
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
