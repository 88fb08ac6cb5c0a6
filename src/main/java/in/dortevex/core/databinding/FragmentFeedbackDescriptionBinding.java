/*
 * Wraps the fragment_feedback_description layout: a FrameLayout root and fourteen required
 * descendants. These are text views, an image view, a start button, relative, linear and frame
 * layouts, and a NestedScrollView. The inflate methods build the hierarchy and pass its root to
 * bind. bind checks the fourteen ids in field order and calls the private constructor only if
 * every one is found. The first absent view stops the search and raises a NullPointerException
 * with its resource name, so callers either get a fully populated object or an exception. The
 * fields then let callers reach each view without repeated tree searches.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackDescriptionBinding implements ViewBinding {
    /**
     * Private, and typed FrameLayout because bind casts the root to that class. Callers reach it
     * through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout fragmentFeedbackDescriptionByLayout;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDescriptionByTv;

    /**
     * A separate FrameLayout found by its own id. It is distinct from the FrameLayout root held in
     * rootView.
     */
    @NonNull
    public final FrameLayout fragmentFeedbackDescriptionHeaderLayout;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDescriptionHeaderTv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDescriptionLikeTv;

    @NonNull
    public final ImageView fragmentFeedbackDescriptionLinkIv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDescriptionLinkTv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDescriptionQuestionTv;

    /**
     * As with every field here, it is assigned once from a lookup that bind has checked for null.
     * Its type comes from the assignment in bind, which throws ClassCastException if the view
     * under that id is of another class.
     */
    @NonNull
    public final AppCompatButton fragmentFeedbackDescriptionStartBtn;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDescriptionSummaryTv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDescriptionTitleTv;

    @NonNull
    public final LinearLayout fragmentFeedbackDescriptionViewSourceLayout;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDescriptionViewTv;

    /**
     * The only field whose id does not start with fragment_feedback_description. It is found by id
     * like the others and is the last one checked in bind.
     */
    @NonNull
    public final NestedScrollView fragmentTextDetailScrollView;

    /**
     * Called only from bind, after all fourteen lookups have returned non-null views. The
     * arguments follow the same order as the fields.
     */
    private FragmentFeedbackDescriptionBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout fragmentFeedbackDescriptionByLayout,
            @NonNull AppCompatTextView fragmentFeedbackDescriptionByTv,
            @NonNull FrameLayout fragmentFeedbackDescriptionHeaderLayout,
            @NonNull AppCompatTextView fragmentFeedbackDescriptionHeaderTv,
            @NonNull AppCompatTextView fragmentFeedbackDescriptionLikeTv,
            @NonNull ImageView fragmentFeedbackDescriptionLinkIv,
            @NonNull AppCompatTextView fragmentFeedbackDescriptionLinkTv,
            @NonNull AppCompatTextView fragmentFeedbackDescriptionQuestionTv,
            @NonNull AppCompatButton fragmentFeedbackDescriptionStartBtn,
            @NonNull AppCompatTextView fragmentFeedbackDescriptionSummaryTv,
            @NonNull AppCompatTextView fragmentFeedbackDescriptionTitleTv,
            @NonNull LinearLayout fragmentFeedbackDescriptionViewSourceLayout,
            @NonNull AppCompatTextView fragmentFeedbackDescriptionViewTv,
            @NonNull NestedScrollView fragmentTextDetailScrollView) {
        this.rootView = rootView;
        this.fragmentFeedbackDescriptionByLayout = fragmentFeedbackDescriptionByLayout;
        this.fragmentFeedbackDescriptionByTv = fragmentFeedbackDescriptionByTv;
        this.fragmentFeedbackDescriptionHeaderLayout = fragmentFeedbackDescriptionHeaderLayout;
        this.fragmentFeedbackDescriptionHeaderTv = fragmentFeedbackDescriptionHeaderTv;
        this.fragmentFeedbackDescriptionLikeTv = fragmentFeedbackDescriptionLikeTv;
        this.fragmentFeedbackDescriptionLinkIv = fragmentFeedbackDescriptionLinkIv;
        this.fragmentFeedbackDescriptionLinkTv = fragmentFeedbackDescriptionLinkTv;
        this.fragmentFeedbackDescriptionQuestionTv = fragmentFeedbackDescriptionQuestionTv;
        this.fragmentFeedbackDescriptionStartBtn = fragmentFeedbackDescriptionStartBtn;
        this.fragmentFeedbackDescriptionSummaryTv = fragmentFeedbackDescriptionSummaryTv;
        this.fragmentFeedbackDescriptionTitleTv = fragmentFeedbackDescriptionTitleTv;
        this.fragmentFeedbackDescriptionViewSourceLayout = fragmentFeedbackDescriptionViewSourceLayout;
        this.fragmentFeedbackDescriptionViewTv = fragmentFeedbackDescriptionViewTv;
        this.fragmentTextDetailScrollView = fragmentTextDetailScrollView;
    }

    /**
     * Narrows the View return type of ViewBinding to FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created without parent layout parameters
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because otherwise inflate would return the
        // parent and bind would search the wrong root. The addView below attaches the layout root
        // instead. A true attachToParent requires a non-null parent, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.fragment_feedback_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackDescriptionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The first of fourteen lookups. A failure here skips the other thirteen, and the
            // error names fragment_feedback_description_by_layout.
            id = R.id.fragment_feedback_description_by_layout;
            RelativeLayout fragmentFeedbackDescriptionByLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionByLayout == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_by_tv;
            AppCompatTextView fragmentFeedbackDescriptionByTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionByTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_header_layout;
            FrameLayout fragmentFeedbackDescriptionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionHeaderLayout == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_header_tv;
            AppCompatTextView fragmentFeedbackDescriptionHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionHeaderTv == null) {
                break missingId;
            }

            // Lookups go in alphabetical field order, not in the order the views appear on screen.
            // So when several views are missing, the error names the first alphabetically, not the
            // topmost.
            id = R.id.fragment_feedback_description_like_tv;
            AppCompatTextView fragmentFeedbackDescriptionLikeTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionLikeTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_link_iv;
            ImageView fragmentFeedbackDescriptionLinkIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionLinkIv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_link_tv;
            AppCompatTextView fragmentFeedbackDescriptionLinkTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionLinkTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_question_tv;
            AppCompatTextView fragmentFeedbackDescriptionQuestionTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionQuestionTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_start_btn;
            AppCompatButton fragmentFeedbackDescriptionStartBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionStartBtn == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_summary_tv;
            AppCompatTextView fragmentFeedbackDescriptionSummaryTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionSummaryTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_title_tv;
            AppCompatTextView fragmentFeedbackDescriptionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionTitleTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_view_source_layout;
            LinearLayout fragmentFeedbackDescriptionViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionViewSourceLayout == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_description_view_tv;
            AppCompatTextView fragmentFeedbackDescriptionViewTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionViewTv == null) {
                break missingId;
            }

            // For example, if the first thirteen lookups pass and this scroll view is absent, the
            // block is left with id set to fragment_text_detail_scroll_view, and that name appears
            // in the exception.
            id = R.id.fragment_text_detail_scroll_view;
            NestedScrollView fragmentTextDetailScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTextDetailScrollView == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root. Any other root class throws ClassCastException
            // here, after all fourteen views have been found.
            return new FragmentFeedbackDescriptionBinding((FrameLayout) rootView,
                    fragmentFeedbackDescriptionByLayout, fragmentFeedbackDescriptionByTv,
                    fragmentFeedbackDescriptionHeaderLayout, fragmentFeedbackDescriptionHeaderTv,
                    fragmentFeedbackDescriptionLikeTv, fragmentFeedbackDescriptionLinkIv,
                    fragmentFeedbackDescriptionLinkTv, fragmentFeedbackDescriptionQuestionTv,
                    fragmentFeedbackDescriptionStartBtn, fragmentFeedbackDescriptionSummaryTv,
                    fragmentFeedbackDescriptionTitleTv, fragmentFeedbackDescriptionViewSourceLayout,
                    fragmentFeedbackDescriptionViewTv, fragmentTextDetailScrollView);
        }
        // Reached only through a break. getResourceName turns the stored id into the
        // package:type/entry form, so the message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
