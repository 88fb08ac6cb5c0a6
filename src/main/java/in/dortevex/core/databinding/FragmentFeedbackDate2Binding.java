/*
 * Wraps the fragment_feedback_date2 layout: a LinearLayout root, four required views found
 * directly, and one included section that is wrapped in its own binding. The inflate methods build
 * the hierarchy and pass its root to bind. bind finds each id in order and hands the included
 * section's root to that section's binding before constructing this object. A missing id raises a
 * NullPointerException that names it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackDate2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton feedbackDateBtn;

    @NonNull
    public final ImageView fragmentFeedbackDateIv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDateTv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

    /**
     * Holds a nested binding rather than a view. The section's own views are reached through this
     * object's fields, and its root is reached through its getRoot.
     */
    @NonNull
    public final ListItemQuizMediaNewBinding mediaLayout;

    private FragmentFeedbackDate2Binding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton feedbackDateBtn,
            @NonNull ImageView fragmentFeedbackDateIv, @NonNull AppCompatTextView fragmentFeedbackDateTv,
            @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv,
            @NonNull ListItemQuizMediaNewBinding mediaLayout) {
        this.rootView = rootView;
        this.feedbackDateBtn = feedbackDateBtn;
        this.fragmentFeedbackDateIv = fragmentFeedbackDateIv;
        this.fragmentFeedbackDateTv = fragmentFeedbackDateTv;
        this.fragmentFeedbackLikeDislikeTitleTv = fragmentFeedbackLikeDislikeTitleTv;
        this.mediaLayout = mediaLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackDate2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root has no parent layout parameters until a
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackDate2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root that bind
        // needs. addView attaches it afterwards, and that requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_feedback_date2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackDate2Binding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.feedback_date_btn;
            AppCompatButton feedbackDateBtn = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDateBtn == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_date_iv;
            ImageView fragmentFeedbackDateIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDateIv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_date_tv;
            AppCompatTextView fragmentFeedbackDateTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDateTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_like_dislike_title_tv;
            AppCompatTextView fragmentFeedbackLikeDislikeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackLikeDislikeTitleTv == null) {
                break missingId;
            }

            id = R.id.media_layout;
            // Looked up as a plain View because only its presence is checked here. Its concrete
            // type is left to the nested bind call.
            View mediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaLayout == null) {
                break missingId;
            }
            // Runs only after all five lookups pass. If this call throws, the exception leaves
            // bind directly and does not go through the missing-id message below.
            ListItemQuizMediaNewBinding binding_mediaLayout = ListItemQuizMediaNewBinding.bind(mediaLayout);

            // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
            return new FragmentFeedbackDate2Binding((LinearLayout) rootView, feedbackDateBtn, fragmentFeedbackDateIv,
                    fragmentFeedbackDateTv, fragmentFeedbackLikeDislikeTitleTv, binding_mediaLayout);
        }
        // Reached only by a break, so id is the first absent view among the five checked here.
        // getResourceName turns it into the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
