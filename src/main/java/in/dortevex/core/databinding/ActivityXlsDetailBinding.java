/*
 * Gives typed access to the views of the activity_xls_detail layout, a CoordinatorLayout root
 * holding a frame layout, a bottom sheet background view and a swipe-refresh layout. Both inflate
 * overloads inflate that layout and hand the root to bind. bind looks up the three children by id
 * in a fixed order, then either builds the binding or throws with the name of the first id it
 * could not find. Instances are created only through bind and every field is final, so the
 * references stay as they were found at bind time.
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

public final class ActivityXlsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityXlsDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityXlsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityXlsDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityXlsDetailFrameLayout = activityXlsDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent without adding the view; attaching is done in the branch below instead.
    View root = inflater.inflate(R.layout.activity_xls_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding exactly the
    // missing view; e.g. if the frame layout exists but bottomSheetBackground does not, id is
    // R.id.bottomSheetBackground at the throw.
    missingId: {
      id = R.id.activityXlsDetailFrameLayout;
      FrameLayout activityXlsDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityXlsDetailFrameLayout == null) {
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

      // The cast assumes the passed view is a CoordinatorLayout; any other root type fails here
      // with ClassCastException, even after all lookups succeeded.
      return new ActivityXlsDetailBinding((CoordinatorLayout) rootView,
          activityXlsDetailFrameLayout, bottomSheetBackground, swipeRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
