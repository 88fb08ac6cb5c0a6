/*
 * Wraps activity_recycler_points, giving typed fields under a LinearLayout root for a title row
 * with two text views, a divider, a progress wheel, an empty-state frame and a plain RecyclerView.
 * All creation runs through bind: inflate produces the view tree, and bind checks seven ids in
 * turn. It either returns a fully populated binding or throws on the first id it cannot find.
 * Callers can also pass an already inflated tree straight to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecyclerPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRecyclerPointTitleLayout;

  @NonNull
  public final AppCompatTextView activityRecyclerPointTitleTv1;

  @NonNull
  public final AppCompatTextView activityRecyclerPointTitleTv2;

  @NonNull
  public final View activityRecyclerPointsDividerView;

  @NonNull
  public final ProgressWheel activityRecyclerProgressWheel;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final RecyclerView scrollWo;

  /**
   * Private, so a binding with a null or unchecked field cannot be built from outside; bind is the
   * only caller.
   */
  private ActivityRecyclerPointsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRecyclerPointTitleLayout,
      @NonNull AppCompatTextView activityRecyclerPointTitleTv1,
      @NonNull AppCompatTextView activityRecyclerPointTitleTv2,
      @NonNull View activityRecyclerPointsDividerView,
      @NonNull ProgressWheel activityRecyclerProgressWheel,
      @NonNull FrameLayout fragmentEmptyLayout, @NonNull RecyclerView scrollWo) {
    this.rootView = rootView;
    this.activityRecyclerPointTitleLayout = activityRecyclerPointTitleLayout;
    this.activityRecyclerPointTitleTv1 = activityRecyclerPointTitleTv1;
    this.activityRecyclerPointTitleTv2 = activityRecyclerPointTitleTv2;
    this.activityRecyclerPointsDividerView = activityRecyclerPointsDividerView;
    this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.scrollWo = scrollWo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach disabled and then calling addView keeps one code path into bind
    // whether or not the view is attached. The one-argument overload passes a null parent, so no
    // parent layout params are generated for the root.
    View root = inflater.inflate(R.layout.activity_recycler_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerPointsBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error below.
    int id;
    // The title row and both title text views are looked up separately from rootView, so each is
    // found anywhere in the tree, not only inside the title layout. The order here decides which
    // id a failure reports; for example, a layout lacking both tv2 and the divider reports tv2.
    missingId: {
      id = R.id.activity_recycler_point_title_layout;
      LinearLayout activityRecyclerPointTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerPointTitleLayout == null) {
        break missingId;
      }

      id = R.id.activity_recycler_point_title_tv1;
      AppCompatTextView activityRecyclerPointTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerPointTitleTv1 == null) {
        break missingId;
      }

      id = R.id.activity_recycler_point_title_tv2;
      AppCompatTextView activityRecyclerPointTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerPointTitleTv2 == null) {
        break missingId;
      }

      id = R.id.activity_recycler_points_divider_view;
      // The divider is fetched as a bare View, so no cast can fail for it; only its absence can.
      View activityRecyclerPointsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerPointsDividerView == null) {
        break missingId;
      }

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

      id = R.id.scroll_wo;
      RecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
      if (scrollWo == null) {
        break missingId;
      }

      return new ActivityRecyclerPointsBinding((LinearLayout) rootView,
          activityRecyclerPointTitleLayout, activityRecyclerPointTitleTv1,
          activityRecyclerPointTitleTv2, activityRecyclerPointsDividerView,
          activityRecyclerProgressWheel, fragmentEmptyLayout, scrollWo);
    }
    // This line is reached only through a break, with id still holding the id that returned null.
    // getResourceName converts that id to a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
