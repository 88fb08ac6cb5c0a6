/*
 * Binds the activity_new_text_detail layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds each required child by id, wraps the included layout in its own binding and hands
 * everything to the private constructor. The field main is not looked up; it is the root view
 * itself, so main and getRoot() return the same object.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewTextDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityTextDetailFrameLayout;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatTextView fragmentTextDetailTitleTv;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityNewTextDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityTextDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentTextDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull CoordinatorLayout main,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    // Stores references only; rootView and main receive the same object from bind.
    this.rootView = rootView;
    this.activityTextDetailFrameLayout = activityTextDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentTextDetailTitleTv = fragmentTextDetailTitleTv;
    this.include = include;
    this.main = main;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so parent only provides layout params; the add, if
    // requested, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any addView, so a failed lookup throws with the view already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewTextDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is assigned before every lookup so that the throw after the block can name the one that
      // failed.
      id = R.id.activity_text_detail_frame_layout;
      FrameLayout activityTextDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTextDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetBackground;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_title_tv;
      AppCompatTextView fragmentTextDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.include;
      // A null include breaks out before the nested LayoutOnboardingBackgroundSmallBinding.bind is
      // reached.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include =
          LayoutOnboardingBackgroundSmallBinding.bind(include);

      // No id is set here because nothing is searched; if the root is not a CoordinatorLayout,
      // this cast throws ClassCastException instead of the missing-view exception.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.swipeRefreshLayout;
      // Checked after the root cast, so a wrong root type is what gets reported even when this
      // view is also absent.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityNewTextDetailBinding((CoordinatorLayout) rootView,
          activityTextDetailFrameLayout, bottomSheetBackground, fragmentTextDetailTitleTv,
          binding_include, main, swipeRefreshLayout);
    }
    // If only swipeRefreshLayout is missing, id still holds R.id.swipeRefreshLayout and the
    // message ends with package:id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
