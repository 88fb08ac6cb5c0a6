/*
 * Binds the text detail layout, whose root is a CoordinatorLayout, to three typed child
 * references. inflate creates the view tree and hands its root to bind. bind finds each child by
 * ID in order and stops at the first one that is absent, naming it in a NullPointerException.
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

public final class ActivityTextDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityTextDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityTextDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityTextDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityTextDetailFrameLayout = activityTextDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is set, the root is added afterwards, which
    // fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextDetailBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that comes back null breaks out of this block with id still set to the missing
    // view, which skips the return.
    missingId: {
      id = R.id.activityTextDetailFrameLayout;
      FrameLayout activityTextDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTextDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetBackground;
      // Declared as a plain View, so a view of any type that carries this ID is accepted.
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, even
      // after all three children were found.
      return new ActivityTextDetailBinding((CoordinatorLayout) rootView,
          activityTextDetailFrameLayout, bottomSheetBackground, swipeRefreshLayout);
    }
    // getResourceName turns the ID into a readable package:id/name form for the message; if both
    // the frame and the sheet background are missing, only the frame is named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
