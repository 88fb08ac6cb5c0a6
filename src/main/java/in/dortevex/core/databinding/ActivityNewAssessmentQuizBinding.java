/*
 * Binds the activity_new_assessment_quiz layout to typed fields, including two included
 * sub-layouts that are themselves wrapped in their own binding classes. The inflate methods hand
 * the inflated root to bind, which checks each child by id, calls the nested bind of each included
 * layout as soon as that layout is found, and then calls the private constructor. A failure
 * anywhere, including inside an included layout, ends in a NullPointerException, and no binding is
 * returned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every field, including the nested bindings, refers to views
 * that were present at bind time.
 */
public final class ActivityNewAssessmentQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityQuizRootLayout;

  /**
   * A nested binding rather than a view; its own fields are reached through it, for example
   * croutonCourseRevamp.getRoot().
   */
  @NonNull
  public final IncludeCroutonHandleBinding croutonCourseRevamp;

  @NonNull
  public final FragmentAssessmentQuizNewBinding fragmentAssessmentQuizNew;

  @NonNull
  public final AppCompatTextView fragmentQuizSpinner;

  @NonNull
  public final ConstraintLayout rlBack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityNewAssessmentQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityQuizRootLayout,
      @NonNull IncludeCroutonHandleBinding croutonCourseRevamp,
      @NonNull FragmentAssessmentQuizNewBinding fragmentAssessmentQuizNew,
      @NonNull AppCompatTextView fragmentQuizSpinner, @NonNull ConstraintLayout rlBack,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView toolbarBackIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.activityQuizRootLayout = activityQuizRootLayout;
    this.croutonCourseRevamp = croutonCourseRevamp;
    this.fragmentAssessmentQuizNew = fragmentAssessmentQuizNew;
    this.fragmentQuizSpinner = fragmentQuizSpinner;
    this.rlBack = rlBack;
    this.rootLayout = rootLayout;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityNewAssessmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAssessmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_new_assessment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAssessmentQuizBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is taken by cast instead of being looked up, so it needs no id check; it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout activityQuizRootLayout = (ConstraintLayout) rootView;

      id = R.id.crouton_course_revamp;
      View croutonCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (croutonCourseRevamp == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the include is
      // reported with the include's own missing id, ahead of any view missing further down this
      // list.
      IncludeCroutonHandleBinding binding_croutonCourseRevamp = IncludeCroutonHandleBinding.bind(croutonCourseRevamp);

      id = R.id.fragment_assessment_quiz_new;
      View fragmentAssessmentQuizNew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAssessmentQuizNew == null) {
        break missingId;
      }
      // Same pattern as the include above: found here as a plain View and then bound by its own
      // class, which may throw on its own missing ids.
      FragmentAssessmentQuizNewBinding binding_fragmentAssessmentQuizNew = FragmentAssessmentQuizNewBinding.bind(fragmentAssessmentQuizNew);

      id = R.id.fragment_quiz_spinner;
      AppCompatTextView fragmentQuizSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSpinner == null) {
        break missingId;
      }

      id = R.id.rl_back;
      ConstraintLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Unlike activityQuizRootLayout, which is the root itself, this is a descendant that has to
      // be found by id.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityQuizRootLayout, so the two are always
      // the same object.
      return new ActivityNewAssessmentQuizBinding((ConstraintLayout) rootView, activityQuizRootLayout,
          binding_croutonCourseRevamp, binding_fragmentAssessmentQuizNew, fragmentQuizSpinner,
          rlBack, rootLayout, toolbarBackIv, toolbarTitleTv);
    }
    // Converts the failing id into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
