/*
 * Binds the activity_event_detail layout, whose root LinearLayout is also exposed as rootlayout,
 * alongside a frame layout and a swipe refresh layout. inflate builds the tree and calls bind,
 * which looks up the two child views by id and takes the root itself by cast.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityEventDetailFrameLayout;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootlayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityEventDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityEventDetailFrameLayout, @NonNull LinearLayout rootlayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityEventDetailFrameLayout = activityEventDetailFrameLayout;
    this.rootlayout = rootlayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach; a true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_event_detail_frame_layout;
      FrameLayout activityEventDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEventDetailFrameLayout == null) {
        break missingId;
      }

      // The root is taken by cast instead of by id because the child lookup searches below the
      // root and would not match the root's own id. No null check is needed since rootView is the
      // view itself.
      LinearLayout rootlayout = (LinearLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at the earlier cast before
      // reaching this line.
      return new ActivityEventDetailBinding((LinearLayout) rootView,
          activityEventDetailFrameLayout, rootlayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
