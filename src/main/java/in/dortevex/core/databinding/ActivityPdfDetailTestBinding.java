/*
 * Binds the activity_pdf_detail_test layout, whose CoordinatorLayout root holds a frame layout, a
 * background view, a title text, a LinearLayout, a SwipeRefreshLayout and one included sub-layout.
 * bind resolves the six ids in field order. For the included part, it wraps the found view in
 * LayoutOnboardingBackgroundSmallBinding through that class's bind before continuing. The
 * resulting holder keeps that nested binding in the include field instead of a raw view.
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

public final class ActivityPdfDetailTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityPdfDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailTitleTv;

  /**
   * A nested binding for the included layout rather than a raw View. bind creates it from the view
   * found under R.id.include.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityPdfDetailTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityPdfDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentPdfDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull LinearLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityPdfDetailFrameLayout = activityPdfDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentPdfDetailTitleTv = fragmentPdfDetailTitleTv;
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
  public static ActivityPdfDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params.
    // addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.activity_pdf_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfDetailTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_pdf_detail_frame_layout;
      FrameLayout activityPdfDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_title_tv;
      AppCompatTextView fragmentPdfDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View first, so this null check can report R.id.include before the view is
      // handed to the nested bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from that call, not through this
      // method's missing-id path.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.root_layout;
      // rootLayout is a LinearLayout child, distinct from the CoordinatorLayout that getRoot
      // returns, despite its name.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityPdfDetailTestBinding((CoordinatorLayout) rootView,
          activityPdfDetailFrameLayout, bottomSheetBackground, fragmentPdfDetailTitleTv,
          binding_include, rootLayout, swipeRefreshLayout);
    }
    // id holds whichever lookup broke out. For instance, a present include but an absent
    // root_layout gives a message ending in root_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
