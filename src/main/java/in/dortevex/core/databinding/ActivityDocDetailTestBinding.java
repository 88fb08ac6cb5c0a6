/*
 * Binds the activity_doc_detail_test layout, a CoordinatorLayout root holding six required views,
 * one of which is an included layout wrapped in its own binding. inflate builds the tree and
 * passes it to bind, which looks up each id in a fixed order and stops at the first one that is
 * absent. The nested binding comes from LayoutOnboardingBackgroundSmallBinding.bind on the
 * included view, so the views inside that include are resolved by that class rather than here.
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

public final class ActivityDocDetailTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityDocDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatTextView fragmentDocDetailTitleTv;

  /**
   * Binding for the included layout; its inner views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityDocDetailTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityDocDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentDocDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull LinearLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityDocDetailFrameLayout = activityDocDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentDocDetailTitleTv = fragmentDocDetailTitleTv;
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
  public static ActivityDocDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent's layout parameters shape the
    // root, while the add itself stays under attachToParent. That flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_doc_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocDetailTestBinding bind(@NonNull View rootView) {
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

      id = R.id.fragment_doc_detail_title_tv;
      AppCompatTextView fragmentDocDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is first found as a plain View so a missing id is reported here with this
      // layout's message, before the nested bind is tried.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception raised by the nested bind propagates out of this method directly instead of
      // going through the missingId path below.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; the include is passed in as its binding, not
      // as the raw view.
      return new ActivityDocDetailTestBinding((CoordinatorLayout) rootView,
          activityDocDetailFrameLayout, bottomSheetBackground, fragmentDocDetailTitleTv,
          binding_include, rootLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
