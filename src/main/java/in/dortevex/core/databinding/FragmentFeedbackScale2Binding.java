/*
 * Binds the fragment_feedback_scale2 layout: a ScrollView root containing twenty-one named views.
 * These are the title and result texts, eleven scale texts numbered 0 to 10, the selected and
 * out-of rating texts, four ConstraintLayout containers and two side-line views. inflate creates
 * the tree and passes its root to bind, which resolves every view by id in one fixed sequence and
 * builds the holder only when all are found. The first id that resolves to null ends the sequence
 * and is reported in a NullPointerException, so a holder never has a null field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackScale2Binding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    /**
     * The result and title texts come first because bind looks them up first; a missing result
     * text is reported before any scale view.
     */
    @NonNull
    public final AppCompatTextView fragmentFeedbackResultTv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTitleTv;

    /**
     * fragmentFeedbackScaleTv0 through fragmentFeedbackScaleTv10 are eleven separate fields, not
     * an array. Code that walks the scale must name each one, and the declaration order places
     * Tv10 between Tv1 and Tv2.
     */
    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv0;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv1;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv10;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv2;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv3;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv4;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv5;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv6;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv7;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv8;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTv9;

    @NonNull
    public final AppCompatTextView ratingOutOfTv;

    @NonNull
    public final AppCompatTextView ratingSelectedTv;

    /**
     * Four containers typed as ConstraintLayout; each must have that class in the layout.
     */
    @NonNull
    public final ConstraintLayout ratingTopViewResultText;

    @NonNull
    public final ConstraintLayout scale;

    @NonNull
    public final ConstraintLayout selectedCard;

    @NonNull
    public final ConstraintLayout selectedFeedbackLayout;

    /**
     * Typed as plain View, so the side lines accept any view class in the layout.
     */
    @NonNull
    public final View sideLineLeft;

    @NonNull
    public final View sideLineRight;

    /**
     * All twenty-one views arrive by position, and the first fifteen share the type
     * AppCompatTextView. Reordering arguments at the call in bind would still compile yet wire
     * fields to the wrong texts, so keep the parameter order and the call's order in step.
     */
    private FragmentFeedbackScale2Binding(@NonNull ScrollView rootView, @NonNull AppCompatTextView fragmentFeedbackResultTv, @NonNull AppCompatTextView fragmentFeedbackScaleTitleTv, @NonNull AppCompatTextView fragmentFeedbackScaleTv0, @NonNull AppCompatTextView fragmentFeedbackScaleTv1, @NonNull AppCompatTextView fragmentFeedbackScaleTv10, @NonNull AppCompatTextView fragmentFeedbackScaleTv2, @NonNull AppCompatTextView fragmentFeedbackScaleTv3, @NonNull AppCompatTextView fragmentFeedbackScaleTv4, @NonNull AppCompatTextView fragmentFeedbackScaleTv5, @NonNull AppCompatTextView fragmentFeedbackScaleTv6, @NonNull AppCompatTextView fragmentFeedbackScaleTv7, @NonNull AppCompatTextView fragmentFeedbackScaleTv8, @NonNull AppCompatTextView fragmentFeedbackScaleTv9, @NonNull AppCompatTextView ratingOutOfTv, @NonNull AppCompatTextView ratingSelectedTv, @NonNull ConstraintLayout ratingTopViewResultText, @NonNull ConstraintLayout scale, @NonNull ConstraintLayout selectedCard, @NonNull ConstraintLayout selectedFeedbackLayout, @NonNull View sideLineLeft, @NonNull View sideLineRight) {
        this.rootView = rootView;
        this.fragmentFeedbackResultTv = fragmentFeedbackResultTv;
        this.fragmentFeedbackScaleTitleTv = fragmentFeedbackScaleTitleTv;
        this.fragmentFeedbackScaleTv0 = fragmentFeedbackScaleTv0;
        this.fragmentFeedbackScaleTv1 = fragmentFeedbackScaleTv1;
        this.fragmentFeedbackScaleTv10 = fragmentFeedbackScaleTv10;
        this.fragmentFeedbackScaleTv2 = fragmentFeedbackScaleTv2;
        this.fragmentFeedbackScaleTv3 = fragmentFeedbackScaleTv3;
        this.fragmentFeedbackScaleTv4 = fragmentFeedbackScaleTv4;
        this.fragmentFeedbackScaleTv5 = fragmentFeedbackScaleTv5;
        this.fragmentFeedbackScaleTv6 = fragmentFeedbackScaleTv6;
        this.fragmentFeedbackScaleTv7 = fragmentFeedbackScaleTv7;
        this.fragmentFeedbackScaleTv8 = fragmentFeedbackScaleTv8;
        this.fragmentFeedbackScaleTv9 = fragmentFeedbackScaleTv9;
        this.ratingOutOfTv = ratingOutOfTv;
        this.ratingSelectedTv = ratingSelectedTv;
        this.ratingTopViewResultText = ratingTopViewResultText;
        this.scale = scale;
        this.selectedCard = selectedCard;
        this.selectedFeedbackLayout = selectedFeedbackLayout;
        this.sideLineLeft = sideLineLeft;
        this.sideLineRight = sideLineRight;
    }

    /**
     * Returns the ScrollView stored by the constructor, the outermost view of the inflated layout.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Detached inflation, equivalent to inflate(inflater, null, false); the caller attaches
     * getRoot wherever needed.
     */
    @NonNull
    public static FragmentFeedbackScale2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackScale2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attaching is done by addView afterwards so that
        // bind receives the layout root. That step dereferences parent, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_feedback_scale2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackScale2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block replaces nested conditionals: every failed lookup breaks straight to
        // the error path below, carrying the id set just before it.
        missingId: {
            id = R.id.fragment_feedback_result_tv;
            AppCompatTextView fragmentFeedbackResultTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackResultTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_title_tv;
            AppCompatTextView fragmentFeedbackScaleTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTitleTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_tv_0;
            AppCompatTextView fragmentFeedbackScaleTv0 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv0 == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_tv_1;
            AppCompatTextView fragmentFeedbackScaleTv1 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv1 == null) {
                break missingId;
            }

            // tv_10 is looked up right after tv_1. Example: if tv_10 and tv_2 are both absent, the
            // break happens at tv_10 and the message names tv_10, even though tv_2 is lower in
            // numeric order.
            id = R.id.fragment_feedback_scale_tv_10;
            AppCompatTextView fragmentFeedbackScaleTv10 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv10 == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_tv_2;
            AppCompatTextView fragmentFeedbackScaleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv2 == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_tv_3;
            AppCompatTextView fragmentFeedbackScaleTv3 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv3 == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_tv_4;
            AppCompatTextView fragmentFeedbackScaleTv4 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv4 == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_tv_5;
            AppCompatTextView fragmentFeedbackScaleTv5 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv5 == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_tv_6;
            AppCompatTextView fragmentFeedbackScaleTv6 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv6 == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_tv_7;
            AppCompatTextView fragmentFeedbackScaleTv7 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv7 == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_tv_8;
            AppCompatTextView fragmentFeedbackScaleTv8 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv8 == null) {
                break missingId;
            }

            // tv_9 closes the scale group, and the rating texts follow. So a layout lacking every
            // scale view, but with result and title present, reports tv_0, the first scale lookup.
            id = R.id.fragment_feedback_scale_tv_9;
            AppCompatTextView fragmentFeedbackScaleTv9 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTv9 == null) {
                break missingId;
            }

            id = R.id.rating_out_of_tv;
            AppCompatTextView ratingOutOfTv = ViewBindings.findChildViewById(rootView, id);
            if (ratingOutOfTv == null) {
                break missingId;
            }

            id = R.id.rating_selected_tv;
            AppCompatTextView ratingSelectedTv = ViewBindings.findChildViewById(rootView, id);
            if (ratingSelectedTv == null) {
                break missingId;
            }

            // The four container lookups assign to ConstraintLayout. The generic result is cast at
            // assignment, so a view of another type with this id throws ClassCastException there
            // instead of breaking to the missing-id message.
            id = R.id.rating_top_view_result_text;
            ConstraintLayout ratingTopViewResultText = ViewBindings.findChildViewById(rootView, id);
            if (ratingTopViewResultText == null) {
                break missingId;
            }

            id = R.id.scale;
            ConstraintLayout scale = ViewBindings.findChildViewById(rootView, id);
            if (scale == null) {
                break missingId;
            }

            id = R.id.selected_card;
            ConstraintLayout selectedCard = ViewBindings.findChildViewById(rootView, id);
            if (selectedCard == null) {
                break missingId;
            }

            id = R.id.selected_feedback_layout;
            ConstraintLayout selectedFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.side_line_left;
            View sideLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (sideLineLeft == null) {
                break missingId;
            }

            id = R.id.side_line_right;
            View sideLineRight = ViewBindings.findChildViewById(rootView, id);
            if (sideLineRight == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups return non-null. The ScrollView cast is
            // the last check, throwing ClassCastException if the layout root has another type.
            return new FragmentFeedbackScale2Binding((ScrollView) rootView, fragmentFeedbackResultTv,
                    fragmentFeedbackScaleTitleTv, fragmentFeedbackScaleTv0, fragmentFeedbackScaleTv1,
                    fragmentFeedbackScaleTv10, fragmentFeedbackScaleTv2, fragmentFeedbackScaleTv3,
                    fragmentFeedbackScaleTv4, fragmentFeedbackScaleTv5, fragmentFeedbackScaleTv6,
                    fragmentFeedbackScaleTv7, fragmentFeedbackScaleTv8, fragmentFeedbackScaleTv9,
                    ratingOutOfTv, ratingSelectedTv, ratingTopViewResultText, scale, selectedCard,
                    selectedFeedbackLayout, sideLineLeft, sideLineRight);
        }
        // id still holds the value set before the failed lookup, and getResourceName expands it to
        // a package:type/entry string. Example: a missing side_line_right yields a message ending
        // in id/side_line_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
