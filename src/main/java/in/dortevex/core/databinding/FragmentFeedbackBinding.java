/*
 * Wraps the fragment_feedback layout in an object that holds its RelativeLayout root and ten
 * required descendant views: text views, buttons, frame and linear layouts, a ViewPager and a
 * CirclePageIndicator. The inflate methods build the hierarchy and pass its root to bind, which
 * finds each id in field order. Only when all ten are present does bind call the private
 * constructor. The first missing view ends the search and raises a NullPointerException with that
 * view's resource name. Callers then read the public final fields instead of searching the tree
 * again.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot. It is typed RelativeLayout because
     * bind casts the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDescriptionTv;

    @NonNull
    public final LinearLayout fragmentFeedbackNavigationLayout;

    @NonNull
    public final AppCompatButton fragmentFeedbackNextBtn;

    @NonNull
    public final AppCompatButton fragmentFeedbackPreviousBtn;

    /**
     * The lookup returns whatever view carries this id, and assigning it to this type in bind
     * throws ClassCastException if that view is of another class. The same holds for every typed
     * field here.
     */
    @NonNull
    public final CirclePageIndicator fragmentFeedbackQuestionCirclePageIndicator;

    @NonNull
    public final FrameLayout fragmentFeedbackQuestionHeaderLayout;

    @NonNull
    public final AppCompatTextView fragmentFeedbackQuestionNumberTextTv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackQuestionPageCountTv;

    @NonNull
    public final ViewPager fragmentFeedbackQuestionViewPager;

    @NonNull
    public final FrameLayout fragmentFeedbackQuestionViewPagerLayout;

    /**
     * Only bind calls this, so all ten views and the root are known to be non-null when they are
     * stored.
     */
    private FragmentFeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView fragmentFeedbackDescriptionTv,
            @NonNull LinearLayout fragmentFeedbackNavigationLayout,
            @NonNull AppCompatButton fragmentFeedbackNextBtn,
            @NonNull AppCompatButton fragmentFeedbackPreviousBtn,
            @NonNull CirclePageIndicator fragmentFeedbackQuestionCirclePageIndicator,
            @NonNull FrameLayout fragmentFeedbackQuestionHeaderLayout,
            @NonNull AppCompatTextView fragmentFeedbackQuestionNumberTextTv,
            @NonNull AppCompatTextView fragmentFeedbackQuestionPageCountTv,
            @NonNull ViewPager fragmentFeedbackQuestionViewPager,
            @NonNull FrameLayout fragmentFeedbackQuestionViewPagerLayout) {
        this.rootView = rootView;
        this.fragmentFeedbackDescriptionTv = fragmentFeedbackDescriptionTv;
        this.fragmentFeedbackNavigationLayout = fragmentFeedbackNavigationLayout;
        this.fragmentFeedbackNextBtn = fragmentFeedbackNextBtn;
        this.fragmentFeedbackPreviousBtn = fragmentFeedbackPreviousBtn;
        this.fragmentFeedbackQuestionCirclePageIndicator = fragmentFeedbackQuestionCirclePageIndicator;
        this.fragmentFeedbackQuestionHeaderLayout = fragmentFeedbackQuestionHeaderLayout;
        this.fragmentFeedbackQuestionNumberTextTv = fragmentFeedbackQuestionNumberTextTv;
        this.fragmentFeedbackQuestionPageCountTv = fragmentFeedbackQuestionPageCountTv;
        this.fragmentFeedbackQuestionViewPager = fragmentFeedbackQuestionViewPager;
        this.fragmentFeedbackQuestionViewPagerLayout = fragmentFeedbackQuestionViewPagerLayout;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout for callers.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without parent layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, because attaching at this step would
        // make inflate return the parent instead of the layout root. The manual addView then does
        // the attaching. With attachToParent true, parent must be non-null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The first lookup. If the description text view is absent, none of the other nine ids
            // is searched, and the error names this one.
            id = R.id.fragment_feedback_description_tv;
            AppCompatTextView fragmentFeedbackDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDescriptionTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_navigation_layout;
            LinearLayout fragmentFeedbackNavigationLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackNavigationLayout == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_next_btn;
            AppCompatButton fragmentFeedbackNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackNextBtn == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_previous_btn;
            AppCompatButton fragmentFeedbackPreviousBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackPreviousBtn == null) {
                break missingId;
            }

            // If the lookups before this point succeed but the page indicator is missing, id holds
            // this id when the block is left, and the message names
            // fragment_feedback_question_circle_page_indicator.
            id = R.id.fragment_feedback_question_circle_page_indicator;
            CirclePageIndicator fragmentFeedbackQuestionCirclePageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackQuestionCirclePageIndicator == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_question_header_layout;
            FrameLayout fragmentFeedbackQuestionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackQuestionHeaderLayout == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_question_number_text_tv;
            AppCompatTextView fragmentFeedbackQuestionNumberTextTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackQuestionNumberTextTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_question_page_count_tv;
            AppCompatTextView fragmentFeedbackQuestionPageCountTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackQuestionPageCountTv == null) {
                break missingId;
            }

            // The pager is held only as a reference. Nothing here sets an adapter or links it to
            // the page indicator.
            id = R.id.fragment_feedback_question_view_pager;
            ViewPager fragmentFeedbackQuestionViewPager = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackQuestionViewPager == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_question_view_pager_layout;
            FrameLayout fragmentFeedbackQuestionViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackQuestionViewPagerLayout == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. Any other root class fails here with
            // ClassCastException, after all ten lookups have passed.
            return new FragmentFeedbackBinding((RelativeLayout) rootView, fragmentFeedbackDescriptionTv,
                    fragmentFeedbackNavigationLayout, fragmentFeedbackNextBtn, fragmentFeedbackPreviousBtn,
                    fragmentFeedbackQuestionCirclePageIndicator, fragmentFeedbackQuestionHeaderLayout,
                    fragmentFeedbackQuestionNumberTextTv, fragmentFeedbackQuestionPageCountTv,
                    fragmentFeedbackQuestionViewPager, fragmentFeedbackQuestionViewPagerLayout);
        }
        // Reached only through a break, with id naming the first absent view. getResourceName
        // turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
