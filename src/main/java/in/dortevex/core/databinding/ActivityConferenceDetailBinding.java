/*
 * Binds the activity_conference_detail layout, exposing a FrameLayout, a SwipeRefreshLayout and
 * the LinearLayout root under a second name. inflate builds the tree, and bind resolves the two
 * children by ID in order; the root needs no lookup. A missing child ends bind with a
 * NullPointerException naming its resource.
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

public final class ActivityConferenceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityEventDetailFrameLayout;

  /**
   * The same LinearLayout as rootView, offered as a public field, while getRoot is the accessor
   * for rootView.
   */
  @NonNull
  public final LinearLayout rootlayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityConferenceDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityConferenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it by hand
    // after detached inflation.
    View root = inflater.inflate(R.layout.activity_conference_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConferenceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_event_detail_frame_layout;
      FrameLayout activityEventDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEventDetailFrameLayout == null) {
        break missingId;
      }

      // Set from the root before the swipe lookup; this cast needs no ID, so it cannot reach the
      // missing-view path, only a ClassCastException.
      LinearLayout rootlayout = (LinearLayout) rootView;
      id = R.id.swipe_refresh_layout;
      // If only this view is missing, id has just been set here, so the message names
      // swipe_refresh_layout even though the frame lookup passed.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityConferenceDetailBinding((LinearLayout) rootView,
          activityEventDetailFrameLayout, rootlayout, swipeRefreshLayout);
    }
    // Reached only through a break from the block above, with id set to the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
