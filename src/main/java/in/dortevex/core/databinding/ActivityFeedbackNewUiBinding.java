/*
 * Binds the views of the activity_feedback_new_ui layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind finds each required child by id, wraps the two included layouts in their own
 * binding objects, and hands everything to the private constructor. A missing child makes bind
 * throw a NullPointerException naming that id, so a returned instance has every field non-null.
 * getRoot returns the same view that bind received.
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

public final class ActivityFeedbackNewUiBinding implements ViewBinding {
  /**
   * Same object as activityFeedbackRootLayout, because bind casts the one root view to fill both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityFeedbackRootLayout;

  /**
   * Binding for the included layout with id crouton_course_revamp. bind builds it by calling
   * IncludeCroutonHandleBinding.bind on the found child, so this field holds a binding rather than
   * a plain view.
   */
  @NonNull
  public final IncludeCroutonHandleBinding croutonCourseRevamp;

  @NonNull
  public final FragmentFeedbackNewBinding fragmentFeedback;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityFeedbackNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityFeedbackRootLayout,
      @NonNull IncludeCroutonHandleBinding croutonCourseRevamp,
      @NonNull FragmentFeedbackNewBinding fragmentFeedback, @NonNull RelativeLayout rlBack,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView toolbarBackIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.activityFeedbackRootLayout = activityFeedbackRootLayout;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityFeedbackNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind runs on the inflated root itself and not on
    // parent. parent only supplies layout params, and the view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_feedback_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackNewUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first child not
    // found. The lookups run in this fixed order, so when two views are missing the earlier one is
    // reported.
    missingId: {
      // The root itself is this field, so there is no lookup. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout activityFeedbackRootLayout = (ConstraintLayout) rootView;

      id = R.id.crouton_course_revamp;
      View croutonCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (croutonCourseRevamp == null) {
        break missingId;
      }
      // The included view goes to its own binding's bind, which checks that layout's required
      // children in turn and may throw before any later view here is looked up.
      IncludeCroutonHandleBinding binding_croutonCourseRevamp = IncludeCroutonHandleBinding.bind(croutonCourseRevamp);

      id = R.id.fragment_feedback;
      View fragmentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedback == null) {
        break missingId;
      }
      FragmentFeedbackNewBinding binding_fragmentFeedback = FragmentFeedbackNewBinding.bind(fragmentFeedback);

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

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

      return new ActivityFeedbackNewUiBinding((ConstraintLayout) rootView,
          activityFeedbackRootLayout, binding_croutonCourseRevamp, binding_fragmentFeedback,
          rlBack, rootLayout, toolbarBackIv, toolbarTitleTv);
    }
    // Example: if fragment_feedback is absent, id still holds R.id.fragment_feedback, and the
    // message ends with its full resource name, of the form package:id/fragment_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
