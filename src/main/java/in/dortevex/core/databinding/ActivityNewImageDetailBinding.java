/*
 * Binds the views of the activity_new_image_detail layout, which has a CoordinatorLayout root, to
 * final fields for a content frame, a bottom sheet background, a title text, a refresh wrapper and
 * an included background layout. Callers inflate and then bind, or call bind alone on a view they
 * already inflated. bind searches the children in a fixed order and stops at the first missing id
 * by throwing a NullPointerException with that id's resource name. Only a full set of found views
 * reaches the private constructor, so no field of an instance is null.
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

public final class ActivityNewImageDetailBinding implements ViewBinding {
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
   * This field is filled by casting rootView, so it is the same object that getRoot returns and
   * not a separate child.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityNewImageDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityImageDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentImageDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull CoordinatorLayout main,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityImageDetailFrameLayout = activityImageDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentImageDetailTitleTv = fragmentImageDetailTitleTv;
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
  public static ActivityNewImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that the call returns the layout root; when
    // parent is given, it still shapes the layout params. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewImageDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_image_detail_frame_layout;
      // The lookup's generic return type is cast to FrameLayout; a view of a different class under
      // this id throws ClassCastException.
      FrameLayout activityImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetBackground;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_title_tv;
      AppCompatTextView fragmentImageDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The field gets this binding for the include, so its inner views are reached through it.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      // The root is cast and not searched for, because the lookup is made among rootView's
      // children; a non-CoordinatorLayout root throws ClassCastException.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Both the first argument and main refer to rootView, so getRoot and main return the same
      // view.
      return new ActivityNewImageDetailBinding((CoordinatorLayout) rootView,
          activityImageDetailFrameLayout, bottomSheetBackground, fragmentImageDetailTitleTv,
          binding_include, main, swipeRefreshLayout);
    }
    // Control gets here only by a break, with id left at the failed lookup. If swipeRefreshLayout
    // is missing, for example, the message ends in id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
