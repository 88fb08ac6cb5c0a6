/*
 * Binds the activity_new_xls_detail layout: a CoordinatorLayout root, plus a frame container, a
 * background view, a title, a swipe-to-refresh container and an included layout found under it.
 * Either inflate overload creates the tree and passes the root to bind. bind resolves each child
 * in a fixed order, wraps the included view in LayoutOnboardingBackgroundSmallBinding, and
 * constructs the binding only when every lookup succeeded. The root is also exposed as main, the
 * same object getRoot returns.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewXlsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityXlsDetailFrameLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field without a cast.
   */
  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailTitleTv;

  /**
   * Holds the binding of the included layout, built by bind from the view with R.id.include,
   * rather than that view itself.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * The same object as rootView, set from a cast in bind.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityNewXlsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityXlsDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentXlsDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull CoordinatorLayout main,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityXlsDetailFrameLayout = activityXlsDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentXlsDetailTitleTv = fragmentXlsDetailTitleTv;
    this.include = include;
    this.main = main;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewXlsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewXlsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root bind expects; attaching is
    // done by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_xls_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewXlsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      // Each lookup that finds nothing breaks out with id set, so when several views are missing,
      // the first one in this order is named.
      id = R.id.activity_xls_detail_frameLayout;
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
      // The nested bind runs as soon as the include view is found, before swipeRefreshLayout is
      // checked; if a later child is missing, this nested binding is discarded along with the
      // rest.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      // With all earlier children present, a root that is not a CoordinatorLayout throws
      // ClassCastException here, before swipeRefreshLayout is checked.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityNewXlsDetailBinding((CoordinatorLayout) rootView,
          activityXlsDetailFrameLayout, bottomSheetBackground, fragmentXlsDetailTitleTv,
          binding_include, main, swipeRefreshLayout);
    }
    // Reached only through a break. getResourceName gives the stored id's full package:id/entry
    // name, for example one ending in id/swipeRefreshLayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
