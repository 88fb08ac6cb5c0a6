/*
 * Binds the activity_grievance layout, rooted in a RelativeLayout, to typed fields. The fields are
 * a floating action button, an empty-data frame, a toolbar row, an ObservableRecyclerView and a
 * SwipeRefreshLayout. inflate creates the layout and calls bind, which resolves the five children
 * in declaration order. The instance is built only when all five are present; if one is absent,
 * bind throws a NullPointerException naming its id and returns no binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGrievanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabGrievance;

  @NonNull
  public final FrameLayout frameEmptyData;

  @NonNull
  public final LinearLayout lnrToolbar;

  /**
   * The list's type comes from the observablescrollview library, so the layout must declare that
   * class for this id. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ObservableRecyclerView recyclerGrievances;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityGrievanceBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabGrievance, @NonNull FrameLayout frameEmptyData,
      @NonNull LinearLayout lnrToolbar, @NonNull ObservableRecyclerView recyclerGrievances,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fabGrievance = fabGrievance;
    this.frameEmptyData = frameEmptyData;
    this.lnrToolbar = lnrToolbar;
    this.recyclerGrievances = recyclerGrievances;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrievanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrievanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added by the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_grievance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrievanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is written before its lookup, so the break path reports the first absent view. For
    // example, if frameEmptyData and swipeRefreshLayout are both absent, only frameEmptyData is
    // named.
    missingId: {
      id = R.id.fabGrievance;
      FloatingActionButton fabGrievance = ViewBindings.findChildViewById(rootView, id);
      if (fabGrievance == null) {
        break missingId;
      }

      id = R.id.frameEmptyData;
      FrameLayout frameEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (frameEmptyData == null) {
        break missingId;
      }

      id = R.id.lnrToolbar;
      LinearLayout lnrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnrToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerGrievances;
      ObservableRecyclerView recyclerGrievances = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrievances == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout. A different root
      // throws ClassCastException here, after all children were found.
      return new ActivityGrievanceBinding((RelativeLayout) rootView, fabGrievance, frameEmptyData,
          lnrToolbar, recyclerGrievances, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
