/*
 * Holds typed references to the views of fragment_video_fullscreen_test under a FrameLayout root,
 * so callers reach them by field instead of by id. Both inflate overloads feed bind, which checks
 * ten ids in a fixed order and stops at the first one that is absent. The include id is not stored
 * as a plain view: the view found under it goes to LayoutOnboardingBackgroundSmallBinding.bind,
 * and the field keeps the resulting nested binding. A successful bind passes every result to the
 * private constructor; a failed one throws with the missing id's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.google.android.exoplayer2.ui.PlayerView;

import in.dortevex.core.R;

public final class FragmentVideoFullscreenTestBinding implements ViewBinding {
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

  /**
   * Nested binding built from the view found under id include, kept in place of that bare View.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final AppCompatTextView toolBarNextTv;

  @NonNull
  public final AppCompatTextView tvModuleName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is left null; the
   * fields never change afterwards.
   */
  private FragmentVideoFullscreenTestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fragmentVideoFullScreenMediaControllerFullScreenIv,
      @NonNull LinearLayout fragmentVideoFullScreenMediaControllerLayoutTop,
      @NonNull AppCompatImageView fragmentVideoFullScreenMediaControllerRotationIv,
      @NonNull ProgressWheel fragmentVideoFullScreenProgressWheel,
      @NonNull PlayerView fragmentVideoFullScreenVideoView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ImageView ivClose,
      @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView toolBarNextTv,
      @NonNull AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.fragmentVideoFullScreenMediaControllerFullScreenIv = fragmentVideoFullScreenMediaControllerFullScreenIv;
    this.fragmentVideoFullScreenMediaControllerLayoutTop = fragmentVideoFullScreenMediaControllerLayoutTop;
    this.fragmentVideoFullScreenMediaControllerRotationIv = fragmentVideoFullScreenMediaControllerRotationIv;
    this.fragmentVideoFullScreenProgressWheel = fragmentVideoFullScreenProgressWheel;
    this.fragmentVideoFullScreenVideoView = fragmentVideoFullScreenVideoView;
    this.include = include;
    this.ivClose = ivClose;
    this.relativeLayout2 = relativeLayout2;
    this.toolBarNextTv = toolBarNextTv;
    this.tvModuleName = tvModuleName;
  }

  /**
   * Returns the FrameLayout bind received, narrowed from ViewBinding's View return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFullscreenTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFullscreenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_video_fullscreen_test, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFullscreenTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block with id still set to the value it was
    // searching for, so the thrown message names exactly that view. Views later in the order are
    // not checked once one fails.
    missingId: {
      id = R.id.fragment_video_fullScreen_mediaController_fullScreenIv;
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

      id = R.id.include;
      // Found as a plain View, because its typed wrapper comes from the nested bind call below
      // rather than from the lookup's type.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the nested bind throws, iv_close and the views after
      // it are never checked, and this method's own missing-id message is not produced.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.toolBarNext_tv;
      AppCompatTextView toolBarNextTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNextTv == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast still requires a FrameLayout root and throws
      // ClassCastException otherwise.
      return new FragmentVideoFullscreenTestBinding((FrameLayout) rootView,
          fragmentVideoFullScreenMediaControllerFullScreenIv,
          fragmentVideoFullScreenMediaControllerLayoutTop,
          fragmentVideoFullScreenMediaControllerRotationIv, fragmentVideoFullScreenProgressWheel,
          fragmentVideoFullScreenVideoView, binding_include, ivClose, relativeLayout2,
          toolBarNextTv, tvModuleName);
    }
    // For example, if the layout lacks only tv_module_name, the nine earlier lookups pass, id
    // still equals R.id.tv_module_name here, and getResourceName yields a package:type/name string
    // ending in ':id/tv_module_name'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
