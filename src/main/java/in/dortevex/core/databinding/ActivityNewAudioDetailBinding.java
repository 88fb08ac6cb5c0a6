/*
 * Binds the audio detail layout, whose root is a CoordinatorLayout, to typed fields, including a
 * nested binding for an included layout. inflate always ends in bind. bind looks up five children
 * in order, wraps the included subtree in its own binding and takes main as the root itself. The
 * first missing id raises a NullPointerException naming it.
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

public final class ActivityNewAudioDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityAudioDetailFrameLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailTitleTv;

  /**
   * Not a view but the binding of the included layout, so the included children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * The same object as rootView, so getRoot and main return one view.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityNewAudioDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityAudioDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentAudioDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull CoordinatorLayout main,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityAudioDetailFrameLayout = activityAudioDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentAudioDetailTitleTv = fragmentAudioDetailTitleTv;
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
  public static ActivityNewAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent must be non-null when attachToParent is true, since addView
   * is then called on it.
   */
  @NonNull
  public static ActivityNewAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAudioDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityAudioDetailFrameLayout;
      FrameLayout activityAudioDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.fragmentAudioDetailTitleTv;
      AppCompatTextView fragmentAudioDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailTitleTv == null) {
        break missingId;
      }

      // The include's id is looked up in this layout, then its root view is handed to the nested
      // binding's bind, which resolves the included layout's own children.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      // main is the root itself, so it is taken by cast rather than by a child lookup; a root that
      // is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityNewAudioDetailBinding((CoordinatorLayout) rootView,
          activityAudioDetailFrameLayout, bottomSheetBackground, fragmentAudioDetailTitleTv,
          binding_include, main, swipeRefreshLayout);
    }
    // The message carries the resource name of the first id whose lookup failed, for example one
    // ending in id/swipeRefreshLayout if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
