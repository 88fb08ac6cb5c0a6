/*
 * Wraps the activity_image_detail layout, exposing a frame, a bottom-sheet background view and a
 * swipe-to-refresh container found under its CoordinatorLayout root. Inflation hands the root to
 * bind, which looks the three children up by ID in order and throws, naming the first one that is
 * absent. Otherwise it casts the root to CoordinatorLayout and returns the binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityImageDetailFrameLayout;

  /**
   * Typed only as View, so callers need a cast for anything beyond the base View API.
   */
  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityImageDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityImageDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityImageDetailFrameLayout = activityImageDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only when attachToParent is true, after inflating detached; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the ID goes into id, so a break leaves it naming the missing view; for
    // example, if swipeRefreshLayout is missing after the first two are found, the exception
    // carries its resource name.
    missingId: {
      id = R.id.activityImageDetailFrameLayout;
      FrameLayout activityImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetBackground;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups pass; a root of another type
      // throws ClassCastException.
      return new ActivityImageDetailBinding((CoordinatorLayout) rootView,
          activityImageDetailFrameLayout, bottomSheetBackground, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
