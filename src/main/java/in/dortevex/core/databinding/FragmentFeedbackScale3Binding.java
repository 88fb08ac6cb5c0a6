/*
 * Binds the fragment_feedback_scale3 layout, whose root is a ConstraintLayout holding a
 * ScrollView, a card, a RecyclerView, several texts and an included media section. inflate builds
 * the tree and calls bind, which finds each view by id in a fixed order. The media section is
 * wrapped in its own ListItemQuizMediaNewBinding built from the found sub-view. Binding either
 * yields a holder with every field set or stops at the first missing id with a
 * NullPointerException naming it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackScale3Binding implements ViewBinding {

    /**
     * The root is a ConstraintLayout; the ScrollView is a child held in scrollView, not the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView fragmentFeedbackExcellentTv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackNoteTv;

    /**
     * Only the RecyclerView view is held; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView fragmentFeedbackNumberRv;

    @NonNull
    public final TextView fragmentFeedbackPoorTv;

    @NonNull
    public final CardView fragmentFeedbackScaleCv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackScaleTitleTv;

    /**
     * A nested binding rather than a raw view, built in bind from the view with id mediaLayout.
     */
    @NonNull
    public final ListItemQuizMediaNewBinding mediaLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The two TextView and two AppCompatTextView parameters are positional, so their order must
     * match the call in bind.
     */
    private FragmentFeedbackScale3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView fragmentFeedbackExcellentTv, @NonNull AppCompatTextView fragmentFeedbackNoteTv, @NonNull RecyclerView fragmentFeedbackNumberRv, @NonNull TextView fragmentFeedbackPoorTv, @NonNull CardView fragmentFeedbackScaleCv, @NonNull AppCompatTextView fragmentFeedbackScaleTitleTv, @NonNull ListItemQuizMediaNewBinding mediaLayout, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.fragmentFeedbackExcellentTv = fragmentFeedbackExcellentTv;
        this.fragmentFeedbackNoteTv = fragmentFeedbackNoteTv;
        this.fragmentFeedbackNumberRv = fragmentFeedbackNumberRv;
        this.fragmentFeedbackPoorTv = fragmentFeedbackPoorTv;
        this.fragmentFeedbackScaleCv = fragmentFeedbackScaleCv;
        this.fragmentFeedbackScaleTitleTv = fragmentFeedbackScaleTitleTv;
        this.mediaLayout = mediaLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackScale3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackScale3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens via addView, which needs a
        // non-null parent when attachToParent is true, and bind then gets the layout root.
        View root = inflater.inflate(R.layout.fragment_feedback_scale3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackScale3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fragment_feedback_excellent_tv;
            TextView fragmentFeedbackExcellentTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackExcellentTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_note_tv;
            AppCompatTextView fragmentFeedbackNoteTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackNoteTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_number_rv;
            RecyclerView fragmentFeedbackNumberRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackNumberRv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_poor_tv;
            TextView fragmentFeedbackPoorTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackPoorTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_cv;
            CardView fragmentFeedbackScaleCv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleCv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_scale_title_tv;
            AppCompatTextView fragmentFeedbackScaleTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackScaleTitleTv == null) {
                break missingId;
            }

            // The included section is found as a plain View because it is wrapped in a binding
            // next, not stored directly.
            id = R.id.mediaLayout;
            View mediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaLayout == null) {
                break missingId;
            }
            // Delegates to the nested binding's bind. If that call throws, scrollView is never
            // looked up, and that exception, not this method's missing-id message, reaches the
            // caller.
            ListItemQuizMediaNewBinding binding_mediaLayout = ListItemQuizMediaNewBinding.bind(mediaLayout);

            // Looked up last, so a layout missing both the media section and scrollView reports
            // mediaLayout.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a ScrollView root, as in
            // the other feedback layouts, would fail here.
            return new FragmentFeedbackScale3Binding((ConstraintLayout) rootView,
                    fragmentFeedbackExcellentTv, fragmentFeedbackNoteTv, fragmentFeedbackNumberRv,
                    fragmentFeedbackPoorTv, fragmentFeedbackScaleCv, fragmentFeedbackScaleTitleTv,
                    binding_mediaLayout, scrollView);
        }
        // Example: a layout lacking only the poor-label text breaks at fragment_feedback_poor_tv,
        // and the message ends with that id's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
