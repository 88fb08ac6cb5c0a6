/*
 * Gives typed access to the views of activity_recycler_event_attendance: a progress wheel, an
 * empty-state frame, the root linear layout and an observable recycler view. Inflation always goes
 * through bind, which looks up each child in a fixed order and stops at the first one it cannot
 * find, throwing with that view's resource name. An instance therefore only exists when every
 * field is non-null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecyclerEventAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWheel activityRecyclerProgressWheel;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final LinearLayout rootlayout;

  @NonNull
  public final ObservableRecyclerView scrollWo;

  private ActivityRecyclerEventAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWheel activityRecyclerProgressWheel,
      @NonNull FrameLayout fragmentEmptyLayout, @NonNull LinearLayout rootlayout,
      @NonNull ObservableRecyclerView scrollWo) {
    this.rootView = rootView;
    this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.rootlayout = rootlayout;
    this.scrollWo = scrollWo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerEventAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerEventAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, which keeps the attach
    // step separate from bind; calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_recycler_event_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerEventAttendanceBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error below.
    int id;
    // Checks run in field order, so if several views are absent the error names the earliest one;
    // for example, with both fragment_empty_layout and scroll_wo absent, only
    // fragment_empty_layout is reported.
    missingId: {
      id = R.id.activity_recycler_progress_wheel;
      ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerProgressWheel == null) {
        break missingId;
      }

      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      // The root itself serves as rootlayout, so it needs no lookup and can never be the view that
      // fails; this field and getRoot() return the same object.
      LinearLayout rootlayout = (LinearLayout) rootView;

      id = R.id.scroll_wo;
      ObservableRecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
      if (scrollWo == null) {
        break missingId;
      }

      return new ActivityRecyclerEventAttendanceBinding((LinearLayout) rootView,
          activityRecyclerProgressWheel, fragmentEmptyLayout, rootlayout, scrollWo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
