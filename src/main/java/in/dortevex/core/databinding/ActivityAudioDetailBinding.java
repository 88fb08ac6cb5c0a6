/*
 * Gives typed access to the activity_audio_detail layout, whose root is a CoordinatorLayout
 * holding a frame layout, a bottom-sheet background view and a SwipeRefreshLayout. inflate
 * inflates the layout without attaching, optionally adds it to the parent, and calls bind. bind
 * looks up the three children by id in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAudioDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityAudioDetailFrameLayout;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityAudioDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityAudioDetailFrameLayout, @NonNull View bottomSheetBackground,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityAudioDetailFrameLayout = activityAudioDetailFrameLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. The
   * inflater is given false so that it returns the inflated root, not the parent.
   */
  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.activity_audio_detail_frame_layout;
      FrameLayout activityAudioDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailFrameLayout == null) {
        break missingId;
      }

      // Checked after the frame layout, so if both are missing the error names the frame layout.
      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new ActivityAudioDetailBinding((CoordinatorLayout) rootView,
          activityAudioDetailFrameLayout, bottomSheetBackground, swipeRefreshLayout);
    }
    // id still holds the id tried last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
