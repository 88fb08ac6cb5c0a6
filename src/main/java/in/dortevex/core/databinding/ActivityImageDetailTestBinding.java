/*
 * Wraps the activity_image_detail_test layout, which adds a title text, a nested binding for an
 * included view and an inner LinearLayout to the frame, bottom-sheet background and
 * swipe-to-refresh container. Inflation passes the root to bind, which searches for all six
 * children by ID in order and throws at the first missing one, naming it. Unlike the other
 * bindings here with a rootLayout field, this one finds rootLayout as a child LinearLayout instead
 * of reusing the root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageDetailTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityImageDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatTextView fragmentImageDetailTitleTv;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * A searched child distinct from the CoordinatorLayout root, so it is not the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Called only from bind, once every argument is known to be non-null.
   */
  private ActivityImageDetailTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityImageDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentImageDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull LinearLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityImageDetailFrameLayout = activityImageDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentImageDetailTitleTv = fragmentImageDetailTitleTv;
    this.include = include;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to parent only if attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailTestBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes right before its search, so leaving the block by break keeps the
    // ID of the missing view for the message below.
    missingId: {
      id = R.id.activityImageDetailFrameLayout;
      FrameLayout activityImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetBackground;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.fragmentImageDetailTitleTv;
      AppCompatTextView fragmentImageDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the include view is confirmed present.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.rootLayout;
      // Must be a LinearLayout with ID rootLayout below the root; if it is absent, the exception
      // names rootLayout.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityImageDetailTestBinding((CoordinatorLayout) rootView,
          activityImageDetailFrameLayout, bottomSheetBackground, fragmentImageDetailTitleTv,
          binding_include, rootLayout, swipeRefreshLayout);
    }
    // Converts the numeric ID to its resource name; any failed lookup above ends here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
