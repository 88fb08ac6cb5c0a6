/*
 * Gives typed access to the activity_audio_detail_test layout. It has the same frame layout,
 * bottom-sheet background and SwipeRefreshLayout ids as ActivityAudioDetailBinding, plus a title
 * text, an included layout and an inner LinearLayout. bind looks up each child by id in order,
 * wraps the include in its own binding, and throws a NullPointerException naming the first missing
 * id. The root CoordinatorLayout is held twice: privately as root for getRoot, and publicly as
 * rootView.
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

public final class ActivityAudioDetailTestBinding implements ViewBinding {
  /**
   * Named root, not rootView, because the public field below already uses that name. Both fields
   * hold the same object.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final FrameLayout activityAudioDetailFrameLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailTitleTv;

  /**
   * Nested binding for the included layout. Its views are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The same CoordinatorLayout that getRoot returns, taken from the root cast in bind rather than
   * from a lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityAudioDetailTestBinding(@NonNull CoordinatorLayout root,
      @NonNull FrameLayout activityAudioDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull AppCompatTextView fragmentAudioDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull LinearLayout rootLayout,
      @NonNull CoordinatorLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.activityAudioDetailFrameLayout = activityAudioDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.fragmentAudioDetailTitleTv = fragmentAudioDetailTitleTv;
    this.include = include;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAudioDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it. The
   * inflater is told not to attach, so it returns the inflated root.
   */
  @NonNull
  public static ActivityAudioDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDetailTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.activity_audio_detail_frame_layout;
      FrameLayout activityAudioDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_title_tv;
      AppCompatTextView fragmentAudioDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the include view in its own binding right away, before the remaining lookups run.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.rootLayout;
      // A descendant LinearLayout found by id, distinct from the CoordinatorLayout root.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The trailing underscore avoids clashing with the parameter rootView. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout, but only after the earlier
      // lookups have succeeded.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The first and seventh arguments are the same root object, filling both root and rootView.
      return new ActivityAudioDetailTestBinding((CoordinatorLayout) rootView,
          activityAudioDetailFrameLayout, bottomSheetBackground, fragmentAudioDetailTitleTv,
          binding_include, rootLayout, rootView_, swipeRefreshLayout);
    }
    // id still holds the id tried last, which is the missing one, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
