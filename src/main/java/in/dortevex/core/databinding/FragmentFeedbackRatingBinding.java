/*
 * Wraps the fragment_feedback_rating layout in a holder of typed references to its rating bar and
 * title text. inflate creates the tree and forwards the root to bind, which resolves both views by
 * id in turn and either returns the holder or throws naming the first id it could not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackRatingBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatRatingBar fragmentFeedbackRateRatingBar1;

    @NonNull
    public final AppCompatTextView fragmentFeedbackRateRatingTitleTv1;

    private FragmentFeedbackRatingBinding(@NonNull ScrollView rootView, @NonNull AppCompatRatingBar fragmentFeedbackRateRatingBar1, @NonNull AppCompatTextView fragmentFeedbackRateRatingTitleTv1) {
        this.rootView = rootView;
        this.fragmentFeedbackRateRatingBar1 = fragmentFeedbackRateRatingBar1;
        this.fragmentFeedbackRateRatingTitleTv1 = fragmentFeedbackRateRatingTitleTv1;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent; same as calling the three-argument form with null and
     * false.
     */
    @NonNull
    public static FragmentFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by addView below so bind
        // receives this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_feedback_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackRatingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, so when both views are absent the rating bar's id is the
            // one reported.
            id = R.id.fragment_feedback_rate_ratingBar1;
            AppCompatRatingBar fragmentFeedbackRateRatingBar1 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackRateRatingBar1 == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_rate_rating_title_tv1;
            AppCompatTextView fragmentFeedbackRateRatingTitleTv1 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackRateRatingTitleTv1 == null) {
                break missingId;
            }

            return new FragmentFeedbackRatingBinding((ScrollView) rootView, fragmentFeedbackRateRatingBar1,
                    fragmentFeedbackRateRatingTitleTv1);
        }
        // Only reached through a break, with id naming the view that was null; getResourceName
        // turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
