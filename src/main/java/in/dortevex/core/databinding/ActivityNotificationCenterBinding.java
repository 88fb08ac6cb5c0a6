/*
 * Binds the activity_notification_center layout: a LinearLayout root holding a progress wheel, a
 * FrameLayout and a SwipeRefreshLayout. inflate creates the tree and hands it to bind, which
 * resolves the three children by id in a fixed order. The holder is built only when all three are
 * found. getRoot returns the same LinearLayout that was passed to bind.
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

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWheel activityRecyclerProgressWheel;

  @NonNull
  public final FrameLayout activitySalesAssistLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityNotificationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWheel activityRecyclerProgressWheel,
      @NonNull FrameLayout activitySalesAssistLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
    this.activitySalesAssistLayout = activitySalesAssistLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first.
    // With both the progress wheel and the swipe layout absent, the message carries
    // activity_recycler_progress_wheel.
    missingId: {
      id = R.id.activity_recycler_progress_wheel;
      ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerProgressWheel == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_layout;
      FrameLayout activitySalesAssistLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityNotificationCenterBinding((LinearLayout) rootView,
          activityRecyclerProgressWheel, activitySalesAssistLayout, swipeRefreshLayout);
    }
    // Reached only through a break, where id still holds the last id tried. getResourceName turns
    // it into a full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
