/*
 * Binds the activity_doc_detail layout. inflate creates the view tree from that layout and hands
 * it to bind. bind finds a frame layout, a bottom sheet background view and a swipe refresh layout
 * under a CoordinatorLayout root and keeps them in final fields. A caller uses inflate when no
 * view exists yet, or bind when the tree was already inflated elsewhere. Either way the result
 * holds only these references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityDocDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityDocDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityDocDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityDocDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityDocDetailFrameLayout = activityDocDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is left to
    // the next lines. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_doc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_doc_detail_frame_layout;
      FrameLayout activityDocDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDocDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDocDetailBinding((CoordinatorLayout) rootView,
          activityDocDetailFrameLayout, bottomSheetBackground, swipeRefreshLayout);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message names the
    // first view in lookup order that was missing; views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
