/*
 * Binds the test variant of the text detail layout, which adds a title text, a LinearLayout and an
 * included sub-layout to the text detail views. bind looks up six children by ID in a fixed order
 * and exits at the first one that is absent. The included sub-layout is found as a plain view and
 * then handed to LayoutOnboardingBackgroundSmallBinding.bind, whose result becomes a nested
 * binding field. Both inflate methods end in bind, and the finished object holds every reference
 * in final fields.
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

public final class ActivityTextDetailTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityTextDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatTextView fragmentTextDetailTitleTv;

  /**
   * A nested binding, not a view: the included layout's own children are reached through it.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * A child found by its own ID; it is not the root, which getRoot returns as a CoordinatorLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityTextDetailTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityTextDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentTextDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull LinearLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityTextDetailFrameLayout = activityTextDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentTextDetailTitleTv = fragmentTextDetailTitleTv;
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
  public static ActivityTextDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching is done by addView, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextDetailTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityTextDetailFrameLayout;
      FrameLayout activityTextDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTextDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetBackground;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.fragmentTextDetailTitleTv;
      AppCompatTextView fragmentTextDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailTitleTv == null) {
        break missingId;
      }

      // The included layout is found by the ID on its root, so a missing include is reported as
      // R.id.include.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This nested bind runs before rootLayout and swipeRefreshLayout are checked, so any
      // exception it throws surfaces before a missing view further down here would be reported.
      LayoutOnboardingBackgroundSmallBinding binding_include =
          LayoutOnboardingBackgroundSmallBinding.bind(include);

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

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityTextDetailTestBinding((CoordinatorLayout) rootView,
          activityTextDetailFrameLayout, bottomSheetBackground, fragmentTextDetailTitleTv,
          binding_include, rootLayout, swipeRefreshLayout);
    }
    // Reached only after a break; id names the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
