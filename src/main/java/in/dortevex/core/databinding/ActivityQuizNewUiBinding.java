/*
 * Binds the activity_quiz_new_ui layout, whose root must be a ConstraintLayout, to typed fields
 * for toolbar views, an inner ConstraintLayout and two included sub-layouts. inflate builds the
 * view tree and passes it to bind. bind looks up each required child by ID in a fixed order and
 * builds the binding only if all of them are present. The included views are wrapped in their own
 * binding classes, so callers reach their children through croutonCourseRevamp and
 * fragmentQuizNew.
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

public final class ActivityQuizNewUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout activityQuizRootLayout;

  /**
   * A nested binding built by IncludeCroutonHandleBinding.bind on the view found under the
   * croutonCourseRevamp ID, not the raw view itself.
   */
  @NonNull
  public final IncludeCroutonHandleBinding croutonCourseRevamp;

  @NonNull
  public final FragmentQuizNewBinding fragmentQuizNew;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Unlike activityQuizRootLayout, this is a descendant found by the rootLayout ID, not the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityQuizNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityQuizRootLayout,
      @NonNull IncludeCroutonHandleBinding croutonCourseRevamp,
      @NonNull FragmentQuizNewBinding fragmentQuizNew, @NonNull RelativeLayout rlBack,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView toolbarBackIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.activityQuizRootLayout = activityQuizRootLayout;
    this.croutonCourseRevamp = croutonCourseRevamp;
    this.fragmentQuizNew = fragmentQuizNew;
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
  public static ActivityQuizNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters. The add below
    // runs only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quiz_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizNewUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException, not with a missing-view error.
      ConstraintLayout rootLayout2 = (ConstraintLayout) rootView;
      // id is set before each lookup, so after a break it still names the view that was not found.
      // For example, if only toolbarBackIv is absent, the four earlier lookups pass and the
      // message reports toolbarBackIv.
      id = R.id.croutonCourseRevamp;
      View croutonCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (croutonCourseRevamp == null) {
        break missingId;
      }
      IncludeCroutonHandleBinding binding_croutonCourseRevamp = IncludeCroutonHandleBinding.bind(croutonCourseRevamp);

      id = R.id.fragmentQuizNew;
      View fragmentQuizNew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizNew == null) {
        break missingId;
      }
      FragmentQuizNewBinding binding_fragmentQuizNew = FragmentQuizNewBinding.bind(fragmentQuizNew);

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackIv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      return new ActivityQuizNewUiBinding(rootLayout2, rootLayout2, binding_croutonCourseRevamp,
          binding_fragmentQuizNew, rlBack, rootLayout, toolbarBackIv, toolbarTitleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
