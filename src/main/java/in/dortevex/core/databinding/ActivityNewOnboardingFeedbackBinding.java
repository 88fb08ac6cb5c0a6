/*
 * Binds the views of the activity_new_onboarding_feedback screen, which has a ConstraintLayout
 * root, to final fields for a back button area, a back icon, a title text and two included
 * layouts. Both inflate overloads inflate the layout and hand its root to bind. bind looks up six
 * child ids in order, wraps the crouton handle and feedback includes in their own bindings, and
 * builds the instance through the private constructor. The first id that is not found stops
 * binding with a NullPointerException that names it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewOnboardingFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and fragmentFeedback are nested bindings for included layouts; their views are
   * reached through them.
   */
  @NonNull
  public final IncludeCroutonHandleBinding croutonCourseRevamp;

  @NonNull
  public final FragmentFeedbackNewBinding fragmentFeedback;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Unlike the root, this is a ConstraintLayout found by the root_layout id among rootView's
   * children, so it is a separate field from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityNewOnboardingFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCroutonHandleBinding croutonCourseRevamp,
      @NonNull FragmentFeedbackNewBinding fragmentFeedback, @NonNull RelativeLayout rlBack,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView toolbarBackIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.croutonCourseRevamp = croutonCourseRevamp;
    this.fragmentFeedback = fragmentFeedback;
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

  @NonNull
  public static ActivityNewOnboardingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned with no parent, unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOnboardingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of parent. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_onboarding_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOnboardingFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.crouton_course_revamp;
      View croutonCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (croutonCourseRevamp == null) {
        break missingId;
      }
      // The crouton include is turned into its own binding before the feedback include is searched
      // for.
      IncludeCroutonHandleBinding binding_croutonCourseRevamp = IncludeCroutonHandleBinding.bind(croutonCourseRevamp);

      id = R.id.fragment_feedback;
      View fragmentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedback == null) {
        break missingId;
      }
      // The feedback include is also wrapped in a binding, so fragmentFeedback exposes that
      // layout's views and not a raw view.
      FragmentFeedbackNewBinding binding_fragmentFeedback = FragmentFeedbackNewBinding.bind(fragmentFeedback);

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Because this is a lookup and not a cast, a missing root_layout child stops binding like
      // any other missing child.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      // The generic lookup casts the result to AppCompatImageView; a view of another type under
      // this id throws ClassCastException.
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The only cast of rootView is here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every lookup has passed.
      return new ActivityNewOnboardingFeedbackBinding((ConstraintLayout) rootView,
          binding_croutonCourseRevamp, binding_fragmentFeedback, rlBack, rootLayout, toolbarBackIv,
          toolbarTitleTv);
    }
    // This is reached only by a break, with id set to the lookup that failed. A missing back icon,
    // for example, gives a message ending in id/toolbar_back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
