/*
 * Binds the fragment_feedback_rate_ratingbar layout to typed view references. inflate builds the
 * view tree and passes its root to bind, which finds the rating bar and the title text by id and
 * stores them with the root in an immutable holder. Callers then read the views through the public
 * final fields and getRoot, with no further lookups.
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

public final class FragmentFeedbackRateRatingbarBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot, which exposes it as a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatRatingBar fragmentFeedbackRateRatingBar;

    @NonNull
    public final AppCompatTextView fragmentFeedbackRateRatingTitleTv;

    private FragmentFeedbackRateRatingbarBinding(@NonNull ScrollView rootView, @NonNull AppCompatRatingBar fragmentFeedbackRateRatingBar, @NonNull AppCompatTextView fragmentFeedbackRateRatingTitleTv) {
        this.rootView = rootView;
        this.fragmentFeedbackRateRatingBar = fragmentFeedbackRateRatingBar;
        this.fragmentFeedbackRateRatingTitleTv = fragmentFeedbackRateRatingTitleTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the tree is built detached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static FragmentFeedbackRateRatingbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackRateRatingbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching afterwards makes root the inflated layout itself, not the
        // parent that an attaching inflate returns. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_feedback_rate_ratingbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackRateRatingbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fragment_feedback_rate_ratingBar;
            AppCompatRatingBar fragmentFeedbackRateRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackRateRatingBar == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_rate_rating_title_tv;
            AppCompatTextView fragmentFeedbackRateRatingTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackRateRatingTitleTv == null) {
                break missingId;
            }

            // Reached only once both views are found; the cast needs the layout root to be a
            // ScrollView.
            return new FragmentFeedbackRateRatingbarBinding((ScrollView) rootView, fragmentFeedbackRateRatingBar,
                    fragmentFeedbackRateRatingTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
