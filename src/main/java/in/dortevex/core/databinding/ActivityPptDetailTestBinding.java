/*
 * Binds the activity_ppt_detail_test layout. The inflate overloads build the tree and hand its
 * root to bind. bind fetches six views by id in a fixed order, wraps the included sub-layout in
 * its own binding and stores everything with the CoordinatorLayout root. The first id that is not
 * found stops the lookups and becomes the name in the thrown exception, so a half-filled binding
 * is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityPptDetailTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityPptDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatTextView fragmentPptDetailTitleTv;

  /**
   * Holds a nested binding rather than a raw view; bind builds it from the view found under the
   * include id.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * Found by id among rootView's descendants, so it is a different view from the CoordinatorLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityPptDetailTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityPptDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentPptDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull LinearLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityPptDetailFrameLayout = activityPptDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentPptDetailTitleTv = fragmentPptDetailTitleTv;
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
  public static ActivityPptDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching; the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPptDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below when the flag is set,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ppt_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptDetailTestBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each break leaves this block with id set to the lookup that failed, skipping every later
    // lookup.
    missingId: {
      id = R.id.activity_ppt_detail_frame_layout;
      FrameLayout activityPptDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPptDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_titleTv;
      AppCompatTextView fragmentPptDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before root_layout and swipe_refresh_layout are looked up. Any
      // exception it throws leaves this method directly and does not become the missing-id message
      // below.
      LayoutOnboardingBackgroundSmallBinding binding_include =
          LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast needs the layout's root to be a
      // CoordinatorLayout.
      return new ActivityPptDetailTestBinding((CoordinatorLayout) rootView,
          activityPptDetailFrameLayout, bottomSheetBackground, fragmentPptDetailTitleTv,
          binding_include, rootLayout, swipeRefreshLayout);
    }
    // For example, if the frame layout, background and title are found but the include view is
    // missing, id still equals R.id.include and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
