/*
 * Binds the activity_interactive_detail layout's frame container, bottom-sheet background and
 * swipe-refresh layout to typed fields. The inflate overloads build the tree and pass it to bind,
 * which checks each required child by ID in turn. It throws if any child is missing, naming the
 * first one not found.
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

public final class ActivityInteractiveDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CoordinatorLayout; bind casts the root to that type, so any other
   * root fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityInteractiveDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityInteractiveDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityInteractiveDetailFrameLayout,
      @NonNull View bottomSheetBackground, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityInteractiveDetailFrameLayout = activityInteractiveDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_interactive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveDetailBinding bind(@NonNull View rootView) {
    int id;
    // id survives each break, so the message below names the specific lookup that returned null.
    // The frame layout is checked first, the background second and the refresh layout last.
    missingId: {
      id = R.id.activity_interactive_detail_frame_layout;
      FrameLayout activityInteractiveDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityInteractiveDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetBackground;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so no field is ever left
      // null.
      return new ActivityInteractiveDetailBinding((CoordinatorLayout) rootView,
          activityInteractiveDetailFrameLayout, bottomSheetBackground, swipeRefreshLayout);
    }
    // Converts the failing integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
