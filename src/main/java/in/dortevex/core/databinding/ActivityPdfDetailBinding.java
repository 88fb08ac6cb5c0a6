/*
 * Binds the activity_pdf_detail layout, a CoordinatorLayout root that holds a FrameLayout, a plain
 * background View and a SwipeRefreshLayout. Both inflate overloads build the tree and defer to
 * bind. bind resolves the three children by id and constructs the holder only if none is missing.
 * getRoot exposes the CoordinatorLayout for the caller to install.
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

public final class ActivityPdfDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityPdfDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityPdfDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityPdfDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityPdfDetailFrameLayout = activityPdfDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the view is added with
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.activity_pdf_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks follow field order. If both the frame layout and the swipe layout are absent, the
    // error names activity_pdf_detail_frame_layout and the later ids are not searched.
    missingId: {
      id = R.id.activity_pdf_detail_frame_layout;
      FrameLayout activityPdfDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_background;
      // bottomSheetBackground is typed as View, so the id only has to exist, not match a
      // particular widget class.
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout fails with ClassCastException if the layout's root is
      // changed to another type.
      return new ActivityPdfDetailBinding((CoordinatorLayout) rootView,
          activityPdfDetailFrameLayout, bottomSheetBackground, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
