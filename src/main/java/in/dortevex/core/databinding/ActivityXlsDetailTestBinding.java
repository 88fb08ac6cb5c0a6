/*
 * Binds the activity_xls_detail_test layout, a CoordinatorLayout root whose six required children
 * include a title text view, a LinearLayout and a nested included layout. inflate inflates the
 * layout without attaching, optionally adds it to the parent, then calls bind. bind checks the
 * children in declaration order, stops at the first one that is absent and throws with its
 * resource name. The included layout is not exposed as a raw View but wrapped in its own
 * LayoutOnboardingBackgroundSmallBinding, so callers reach its views through the include field.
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

public final class ActivityXlsDetailTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityXlsDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailTitleTv;

  /**
   * Holds the binding of the included layout rather than the included view itself; bind builds it
   * from the view found under R.id.include.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityXlsDetailTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityXlsDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentXlsDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull LinearLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityXlsDetailFrameLayout = activityXlsDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentXlsDetailTitleTv = fragmentXlsDetailTitleTv;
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
  public static ActivityXlsDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlsDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the view is added
    // at most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_xls_detail_test, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlsDetailTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block exits by return when all six views are found; every failed lookup breaks out with
    // id still set to that view's id, so the message below names the first gap in this order.
    missingId: {
      id = R.id.activityXlsDetailFrameLayout;
      FrameLayout activityXlsDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityXlsDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetBackground;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.fragmentXlsDetailTitleTv;
      AppCompatTextView fragmentXlsDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the include view is known to be non-null; anything
      // LayoutOnboardingBackgroundSmallBinding.bind throws propagates unchanged, before the
      // rootLayout and swipeRefreshLayout checks run.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, matching the getRoot() return type.
      return new ActivityXlsDetailTestBinding((CoordinatorLayout) rootView,
          activityXlsDetailFrameLayout, bottomSheetBackground, fragmentXlsDetailTitleTv,
          binding_include, rootLayout, swipeRefreshLayout);
    }
    // Example: with every view present except rootLayout, id holds R.id.rootLayout here and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
