/*
 * Wraps an inflated fragment_video_fullscreen layout and keeps typed references to seven of its
 * child views, so callers reach them by field instead of by id. Both inflate overloads end in
 * bind. bind looks up each id under the root and either builds the instance through the private
 * constructor or throws, naming the first id it could not find. The root must be a FrameLayout,
 * and every reference is final and non-null once construction succeeds.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.google.android.exoplayer2.ui.PlayerView;

import in.dortevex.core.R;

public final class FragmentVideoFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentVideoFullScreenMediaControllerFullScreenIv;

  @NonNull
  public final LinearLayout fragmentVideoFullScreenMediaControllerLayoutTop;

  @NonNull
  public final AppCompatImageView fragmentVideoFullScreenMediaControllerRotationIv;

  @NonNull
  public final ProgressWheel fragmentVideoFullScreenProgressWheel;

  @NonNull
  public final PlayerView fragmentVideoFullScreenVideoView;

  @NonNull
  public final AppCompatTextView toolBarNextTv;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  /**
   * Private, so an instance exists only after bind has found every view, and the binding stays
   * tied to that one view tree.
   */
  private FragmentVideoFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fragmentVideoFullScreenMediaControllerFullScreenIv,
      @NonNull LinearLayout fragmentVideoFullScreenMediaControllerLayoutTop,
      @NonNull AppCompatImageView fragmentVideoFullScreenMediaControllerRotationIv,
      @NonNull ProgressWheel fragmentVideoFullScreenProgressWheel,
      @NonNull PlayerView fragmentVideoFullScreenVideoView,
      @NonNull AppCompatTextView toolBarNextTv,
      @NonNull AppCompatImageView toolbarBackIv) {
    this.rootView = rootView;
    this.fragmentVideoFullScreenMediaControllerFullScreenIv = fragmentVideoFullScreenMediaControllerFullScreenIv;
    this.fragmentVideoFullScreenMediaControllerLayoutTop = fragmentVideoFullScreenMediaControllerLayoutTop;
    this.fragmentVideoFullScreenMediaControllerRotationIv = fragmentVideoFullScreenMediaControllerRotationIv;
    this.fragmentVideoFullScreenProgressWheel = fragmentVideoFullScreenProgressWheel;
    this.fragmentVideoFullScreenVideoView = fragmentVideoFullScreenVideoView;
    this.toolBarNextTv = toolBarNextTv;
    this.toolbarBackIv = toolbarBackIv;
  }

  /**
   * Narrows ViewBinding's View return type to the FrameLayout that bind received, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left to
    // the addView below, so inflate returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_video_fullscreen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labelled block past the return, and id still holds the
    // value it was searching for. Lookups run in the order below, so if several views are missing,
    // only the first one checked is reported.
    missingId: {
      id = R.id.fragment_video_fullScreen_mediaController_fullScreenIv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      AppCompatImageView fragmentVideoFullScreenMediaControllerFullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFullScreenMediaControllerFullScreenIv == null) {
        break missingId;
      }

      id = R.id.fragment_video_fullScreen_mediaController_layout_top;
      LinearLayout fragmentVideoFullScreenMediaControllerLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFullScreenMediaControllerLayoutTop == null) {
        break missingId;
      }

      id = R.id.fragment_video_fullScreen_mediaController_rotationIv;
      AppCompatImageView fragmentVideoFullScreenMediaControllerRotationIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFullScreenMediaControllerRotationIv == null) {
        break missingId;
      }

      id = R.id.fragment_video_fullScreen_progressWheel;
      ProgressWheel fragmentVideoFullScreenProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFullScreenProgressWheel == null) {
        break missingId;
      }

      id = R.id.fragment_video_fullScreen_videoView;
      PlayerView fragmentVideoFullScreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFullScreenVideoView == null) {
        break missingId;
      }

      id = R.id.toolBarNext_tv;
      AppCompatTextView toolBarNextTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNextTv == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; otherwise a ClassCastException is thrown
      // here instead of the missing-view error.
      return new FragmentVideoFullscreenBinding((FrameLayout) rootView,
          fragmentVideoFullScreenMediaControllerFullScreenIv,
          fragmentVideoFullScreenMediaControllerLayoutTop,
          fragmentVideoFullScreenMediaControllerRotationIv, fragmentVideoFullScreenProgressWheel,
          fragmentVideoFullScreenVideoView, toolBarNextTv, toolbarBackIv);
    }
    // getResourceName turns the failed id into its package:type/name string. For example, if only
    // the back icon is missing, the message ends in ':id/toolbar_back_iv'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
