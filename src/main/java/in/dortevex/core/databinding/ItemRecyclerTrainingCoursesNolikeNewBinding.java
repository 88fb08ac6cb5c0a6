/*
 * Turns the item_recycler_training_courses_nolike_new layout into an object whose final fields
 * hold its needed child views, so code that fills the row reads fields instead of searching the
 * view tree each time. Both inflate overloads lead into bind, which looks up every required id
 * under the root and only then calls the private constructor. Binding is all or nothing: a root
 * that is not a ConstraintLayout fails the cast, and an absent id ends in a NullPointerException
 * that names it. An instance holds only view references and no other state, so one binding belongs
 * to one inflated tree.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.ui.pagerui.RoundishImageView;
import com.google.android.material.button.MaterialButton;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code take the top view through getRoot without knowing
 * this class. The fields are public and final, so callers reach the children directly but can
 * never repoint them.
 */
public final class ItemRecyclerTrainingCoursesNolikeNewBinding implements ViewBinding {
    /**
     * This is the top view passed to bind. It is the same object as
     * itemRecyclerTrainingCourseRootLayout, because bind casts rootView for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is set once by the constructor from a lookup in bind that must have
     * succeeded. That is why each one is marked NonNull and needs no null check where it is used.
     */
    @NonNull
    public final ConstraintLayout assessmentAttemptTimeQuestionLayout;

    @NonNull
    public final AppCompatTextView assessmentCompletedText;

    @NonNull
    public final ConstraintLayout assessmentProfilePicLayout;

    @NonNull
    public final ConstraintLayout assessmentTimeAndStatusLayout;

    @NonNull
    public final ConstraintLayout assessmentTimeLayout;

    @NonNull
    public final ConstraintLayout assessmentViewedProfileLayout;

    /**
     * The field type is a contract with the layout. findChildViewById returns whatever view
     * carries the id, and assigning it to a RoundishImageView in bind throws ClassCastException if
     * the layout puts another class under assessment_viewed_profile_pic_1.
     */
    @NonNull
    public final RoundishImageView assessmentViewedProfilePic1;

    @NonNull
    public final RoundishImageView assessmentViewedProfilePic2;

    @NonNull
    public final ConstraintLayout itemRecyclerCompleteStatusLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerCompleteStatusTv;

    @NonNull
    public final AppCompatTextView itemRecyclerCourseExpiryTv;

    @NonNull
    public final AppCompatTextView itemRecyclerMandatoryStatusTv;

    /**
     * Typed as MaterialButton, so the layout must keep a MaterialButton or a subclass under
     * item_recycler_start_quiz, or bind fails at this assignment.
     */
    @NonNull
    public final MaterialButton itemRecyclerStartQuiz;

    @NonNull
    public final ConstraintLayout itemRecyclerTrainingCourseAttemptedLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseDetailAttemptedTextTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseDetailAttemptedTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseDetailDateTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseDetailPointsTextTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseDetailPointsTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseDetailQuestionTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseDetailQuestionsTextTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseDetailTimeTextTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseDetailTimeTv;

    @NonNull
    public final ConstraintLayout itemRecyclerTrainingCoursePointsLayout;

    @NonNull
    public final ConstraintLayout itemRecyclerTrainingCourseQuestionLayout;

    /**
     * This field is not looked up by id. bind fills it with the root itself, so it duplicates
     * rootView and is set even though no child carries a matching id.
     */
    @NonNull
    public final ConstraintLayout itemRecyclerTrainingCourseRootLayout;

    @NonNull
    public final ConstraintLayout itemRecyclerTrainingCourseTimeLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseTitleTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingCourseViewCountTv;

    /**
     * This CardView is a descendant found by the id item_recycler_training_root_layout, not the
     * top view. The top view is the ConstraintLayout held in rootView.
     */
    @NonNull
    public final CardView itemRecyclerTrainingRootLayout;

    @NonNull
    public final AppCompatImageView timeIv;

    /**
     * Private so that bind is the only way to build an instance, which keeps the guarantee that no
     * field is null. Arguments arrive in the order bind passes them, so adding a view means
     * changing the parameter list, the assignments and the call at the end of bind together.
     */
    private ItemRecyclerTrainingCoursesNolikeNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout assessmentAttemptTimeQuestionLayout,
            @NonNull AppCompatTextView assessmentCompletedText,
            @NonNull ConstraintLayout assessmentProfilePicLayout,
            @NonNull ConstraintLayout assessmentTimeAndStatusLayout,
            @NonNull ConstraintLayout assessmentTimeLayout,
            @NonNull ConstraintLayout assessmentViewedProfileLayout,
            @NonNull RoundishImageView assessmentViewedProfilePic1,
            @NonNull RoundishImageView assessmentViewedProfilePic2,
            @NonNull ConstraintLayout itemRecyclerCompleteStatusLayout,
            @NonNull AppCompatTextView itemRecyclerCompleteStatusTv,
            @NonNull AppCompatTextView itemRecyclerCourseExpiryTv,
            @NonNull AppCompatTextView itemRecyclerMandatoryStatusTv,
            @NonNull MaterialButton itemRecyclerStartQuiz,
            @NonNull ConstraintLayout itemRecyclerTrainingCourseAttemptedLayout,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailAttemptedTextTv,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailAttemptedTv,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailDateTv,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailPointsTextTv,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailPointsTv,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailQuestionTv,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailQuestionsTextTv,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailTimeTextTv,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailTimeTv,
            @NonNull ConstraintLayout itemRecyclerTrainingCoursePointsLayout,
            @NonNull ConstraintLayout itemRecyclerTrainingCourseQuestionLayout,
            @NonNull ConstraintLayout itemRecyclerTrainingCourseRootLayout,
            @NonNull ConstraintLayout itemRecyclerTrainingCourseTimeLayout,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseTitleTv,
            @NonNull AppCompatTextView itemRecyclerTrainingCourseViewCountTv,
            @NonNull CardView itemRecyclerTrainingRootLayout, @NonNull AppCompatImageView timeIv) {
        this.rootView = rootView;
        this.assessmentAttemptTimeQuestionLayout = assessmentAttemptTimeQuestionLayout;
        this.assessmentCompletedText = assessmentCompletedText;
        this.assessmentProfilePicLayout = assessmentProfilePicLayout;
        this.assessmentTimeAndStatusLayout = assessmentTimeAndStatusLayout;
        this.assessmentTimeLayout = assessmentTimeLayout;
        this.assessmentViewedProfileLayout = assessmentViewedProfileLayout;
        this.assessmentViewedProfilePic1 = assessmentViewedProfilePic1;
        this.assessmentViewedProfilePic2 = assessmentViewedProfilePic2;
        this.itemRecyclerCompleteStatusLayout = itemRecyclerCompleteStatusLayout;
        this.itemRecyclerCompleteStatusTv = itemRecyclerCompleteStatusTv;
        this.itemRecyclerCourseExpiryTv = itemRecyclerCourseExpiryTv;
        this.itemRecyclerMandatoryStatusTv = itemRecyclerMandatoryStatusTv;
        this.itemRecyclerStartQuiz = itemRecyclerStartQuiz;
        this.itemRecyclerTrainingCourseAttemptedLayout = itemRecyclerTrainingCourseAttemptedLayout;
        this.itemRecyclerTrainingCourseDetailAttemptedTextTv = itemRecyclerTrainingCourseDetailAttemptedTextTv;
        this.itemRecyclerTrainingCourseDetailAttemptedTv = itemRecyclerTrainingCourseDetailAttemptedTv;
        this.itemRecyclerTrainingCourseDetailDateTv = itemRecyclerTrainingCourseDetailDateTv;
        this.itemRecyclerTrainingCourseDetailPointsTextTv = itemRecyclerTrainingCourseDetailPointsTextTv;
        this.itemRecyclerTrainingCourseDetailPointsTv = itemRecyclerTrainingCourseDetailPointsTv;
        this.itemRecyclerTrainingCourseDetailQuestionTv = itemRecyclerTrainingCourseDetailQuestionTv;
        this.itemRecyclerTrainingCourseDetailQuestionsTextTv = itemRecyclerTrainingCourseDetailQuestionsTextTv;
        this.itemRecyclerTrainingCourseDetailTimeTextTv = itemRecyclerTrainingCourseDetailTimeTextTv;
        this.itemRecyclerTrainingCourseDetailTimeTv = itemRecyclerTrainingCourseDetailTimeTv;
        this.itemRecyclerTrainingCoursePointsLayout = itemRecyclerTrainingCoursePointsLayout;
        this.itemRecyclerTrainingCourseQuestionLayout = itemRecyclerTrainingCourseQuestionLayout;
        this.itemRecyclerTrainingCourseRootLayout = itemRecyclerTrainingCourseRootLayout;
        this.itemRecyclerTrainingCourseTimeLayout = itemRecyclerTrainingCourseTimeLayout;
        this.itemRecyclerTrainingCourseTitleTv = itemRecyclerTrainingCourseTitleTv;
        this.itemRecyclerTrainingCourseViewCountTv = itemRecyclerTrainingCourseViewCountTv;
        this.itemRecyclerTrainingRootLayout = itemRecyclerTrainingRootLayout;
        this.timeIv = timeIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout the binding was created from. This, not
        // itemRecyclerTrainingRootLayout, is the view to hand to a parent or holder.
        return rootView;
    }

    @NonNull
    public static ItemRecyclerTrainingCoursesNolikeNewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so layout_
        // attributes on the root tag are not applied. Use the three-argument form with the
        // eventual parent when those sizes matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerTrainingCoursesNolikeNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. Attachment is
        // always false here and done by hand below, so inflate returns the layout root rather than
        // the parent it would return when attaching.
        View root = inflater.inflate(R.layout.item_recycler_training_courses_nolike_new, parent, false);
        if (attachToParent) {
            // Runs only when attaching is requested, and it calls addView on parent directly. So
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        // Binding happens after any attach, so the same children are looked up whether or not the
        // root now sits in a parent.
        return bind(root);
    }

    /**
     * Builds a binding from a view already inflated from this layout, without inflating again.
     * Lookups search the views under rootView, so every required id must sit in that subtree.
     */
    @NonNull
    public static ItemRecyclerTrainingCoursesNolikeNewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id still set, so the error below can name it.
        int id;
        missingId: {
            // Lookups run in field-name order. When several ids are missing, only the first one in
            // this order is reported, so fixing it may reveal the next one on the following run.
            id = R.id.assessment_attempt_time_question_layout;
            ConstraintLayout assessmentAttemptTimeQuestionLayout = ViewBindings.findChildViewById(rootView, id);
            if (assessmentAttemptTimeQuestionLayout == null) {
                break missingId;
            }

            id = R.id.assessment_completed_text;
            AppCompatTextView assessmentCompletedText = ViewBindings.findChildViewById(rootView, id);
            if (assessmentCompletedText == null) {
                break missingId;
            }

            id = R.id.assessment_profile_pic_layout;
            ConstraintLayout assessmentProfilePicLayout = ViewBindings.findChildViewById(rootView, id);
            if (assessmentProfilePicLayout == null) {
                break missingId;
            }

            id = R.id.assessment_time_and_status_layout;
            ConstraintLayout assessmentTimeAndStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (assessmentTimeAndStatusLayout == null) {
                break missingId;
            }

            id = R.id.assessment_time_layout;
            ConstraintLayout assessmentTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (assessmentTimeLayout == null) {
                break missingId;
            }

            id = R.id.assessment_viewed_profile_layout;
            ConstraintLayout assessmentViewedProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (assessmentViewedProfileLayout == null) {
                break missingId;
            }

            id = R.id.assessment_viewed_profile_pic_1;
            RoundishImageView assessmentViewedProfilePic1 = ViewBindings.findChildViewById(rootView, id);
            if (assessmentViewedProfilePic1 == null) {
                break missingId;
            }

            id = R.id.assessment_viewed_profile_pic_2;
            RoundishImageView assessmentViewedProfilePic2 = ViewBindings.findChildViewById(rootView, id);
            if (assessmentViewedProfilePic2 == null) {
                break missingId;
            }

            id = R.id.item_recycler_complete_status_layout;
            ConstraintLayout itemRecyclerCompleteStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCompleteStatusLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_complete_status_tv;
            AppCompatTextView itemRecyclerCompleteStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCompleteStatusTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_course_expiry_tv;
            AppCompatTextView itemRecyclerCourseExpiryTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseExpiryTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_mandatory_status_tv;
            AppCompatTextView itemRecyclerMandatoryStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerMandatoryStatusTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_start_quiz;
            MaterialButton itemRecyclerStartQuiz = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerStartQuiz == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_attempted_layout;
            ConstraintLayout itemRecyclerTrainingCourseAttemptedLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseAttemptedLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_detail_attempted_text_tv;
            AppCompatTextView itemRecyclerTrainingCourseDetailAttemptedTextTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseDetailAttemptedTextTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_detail_attempted_tv;
            AppCompatTextView itemRecyclerTrainingCourseDetailAttemptedTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseDetailAttemptedTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_detail_date_tv;
            AppCompatTextView itemRecyclerTrainingCourseDetailDateTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseDetailDateTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_detail_points_text_tv;
            AppCompatTextView itemRecyclerTrainingCourseDetailPointsTextTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseDetailPointsTextTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_detail_points_tv;
            AppCompatTextView itemRecyclerTrainingCourseDetailPointsTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseDetailPointsTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_detail_question_tv;
            AppCompatTextView itemRecyclerTrainingCourseDetailQuestionTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseDetailQuestionTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_detail_questions_text_tv;
            AppCompatTextView itemRecyclerTrainingCourseDetailQuestionsTextTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseDetailQuestionsTextTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_detail_time_text_tv;
            AppCompatTextView itemRecyclerTrainingCourseDetailTimeTextTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseDetailTimeTextTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_detail_time_tv;
            AppCompatTextView itemRecyclerTrainingCourseDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseDetailTimeTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_points_layout;
            ConstraintLayout itemRecyclerTrainingCoursePointsLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCoursePointsLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_question_layout;
            ConstraintLayout itemRecyclerTrainingCourseQuestionLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseQuestionLayout == null) {
                break missingId;
            }

            // The root is the only view not checked by id; it is used directly. This cast throws
            // ClassCastException, not the missing-view error, when the layout's top tag is not a
            // ConstraintLayout, and it runs only after every earlier lookup has succeeded.
            ConstraintLayout itemRecyclerTrainingCourseRootLayout = (ConstraintLayout) rootView;

            id = R.id.item_recycler_training_course_time_layout;
            ConstraintLayout itemRecyclerTrainingCourseTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseTimeLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_title_tv;
            AppCompatTextView itemRecyclerTrainingCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseTitleTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_course_view_count_tv;
            AppCompatTextView itemRecyclerTrainingCourseViewCountTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingCourseViewCountTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_root_layout;
            CardView itemRecyclerTrainingRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingRootLayout == null) {
                break missingId;
            }

            // This is the last check. Getting past it means every lookup returned a view, so the
            // constructor receives only non-null references.
            id = R.id.time_iv;
            AppCompatImageView timeIv = ViewBindings.findChildViewById(rootView, id);
            if (timeIv == null) {
                break missingId;
            }

            // The root is cast again here for the rootView field, which makes rootView and
            // itemRecyclerTrainingCourseRootLayout the same object.
            return new ItemRecyclerTrainingCoursesNolikeNewBinding((ConstraintLayout) rootView,
                    assessmentAttemptTimeQuestionLayout, assessmentCompletedText,
                    assessmentProfilePicLayout, assessmentTimeAndStatusLayout, assessmentTimeLayout,
                    assessmentViewedProfileLayout, assessmentViewedProfilePic1,
                    assessmentViewedProfilePic2, itemRecyclerCompleteStatusLayout,
                    itemRecyclerCompleteStatusTv, itemRecyclerCourseExpiryTv,
                    itemRecyclerMandatoryStatusTv, itemRecyclerStartQuiz,
                    itemRecyclerTrainingCourseAttemptedLayout,
                    itemRecyclerTrainingCourseDetailAttemptedTextTv,
                    itemRecyclerTrainingCourseDetailAttemptedTv,
                    itemRecyclerTrainingCourseDetailDateTv,
                    itemRecyclerTrainingCourseDetailPointsTextTv,
                    itemRecyclerTrainingCourseDetailPointsTv,
                    itemRecyclerTrainingCourseDetailQuestionTv,
                    itemRecyclerTrainingCourseDetailQuestionsTextTv,
                    itemRecyclerTrainingCourseDetailTimeTextTv,
                    itemRecyclerTrainingCourseDetailTimeTv, itemRecyclerTrainingCoursePointsLayout,
                    itemRecyclerTrainingCourseQuestionLayout, itemRecyclerTrainingCourseRootLayout,
                    itemRecyclerTrainingCourseTimeLayout, itemRecyclerTrainingCourseTitleTv,
                    itemRecyclerTrainingCourseViewCountTv, itemRecyclerTrainingRootLayout, timeIv);
        }
        // Reached only through a break. getResourceName turns the integer id into the
        // package:type/entry form. For example, a layout that lacks time_iv but has every other id
        // fails with "Missing required view with ID: <package>:id/time_iv".
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly instead of returning null means callers of bind or inflate never see a
        // partly filled binding. The layout and this class therefore have to change together.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
