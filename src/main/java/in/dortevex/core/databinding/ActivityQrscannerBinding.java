/*
 * Binds the activity_qrscanner layout. inflate builds the FrameLayout-rooted tree and bind fetches
 * twelve descendant views by id: the frames, preview and image views around the camera area, then
 * a Toolbar and the views named for it. Each lookup runs in a fixed order and the first missing id
 * stops the chain and is named in a thrown exception. A caller gets either every field set or an
 * exception, never a partial binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityQrscannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant found by id, distinct from the root FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout frameMlCamera;

  @NonNull
  public final ImageView ivCenterArea;

  /**
   * A CameraX PreviewView from androidx.camera.view; this binding only holds the reference.
   */
  @NonNull
  public final PreviewView livePreview;

  @NonNull
  public final View scannerBar;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarCommentBadgeTv;

  @NonNull
  public final RelativeLayout toolbarCommentRl;

  /**
   * The androidx.appcompat Toolbar, not the platform one. The other toolbar-named views are looked
   * up from rootView rather than from inside this Toolbar, so each needs only to be a descendant
   * of the root.
   */
  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final ImageView toolbarLikeIv;

  @NonNull
  public final ImageView toolbarShareIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  /**
   * Only assigns the thirteen references; bind has already checked that each exists.
   */
  private ActivityQrscannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout frameMlCamera,
      @NonNull ImageView ivCenterArea, @NonNull PreviewView livePreview,
      @NonNull View scannerBar, @NonNull ImageView toolbarBackIv,
      @NonNull AppCompatTextView toolbarCommentBadgeTv, @NonNull RelativeLayout toolbarCommentRl,
      @NonNull Toolbar toolbarLayout, @NonNull ImageView toolbarLikeIv,
      @NonNull ImageView toolbarShareIv, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.frameMlCamera = frameMlCamera;
    this.ivCenterArea = ivCenterArea;
    this.livePreview = livePreview;
    this.scannerBar = scannerBar;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarCommentBadgeTv = toolbarCommentBadgeTv;
    this.toolbarCommentRl = toolbarCommentRl;
    this.toolbarLayout = toolbarLayout;
    this.toolbarLikeIv = toolbarLikeIv;
    this.toolbarShareIv = toolbarShareIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_qrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscannerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // A break from any lookup jumps past the constructor call with id still naming the view that
    // failed.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.frame_ml_camera;
      FrameLayout frameMlCamera = ViewBindings.findChildViewById(rootView, id);
      if (frameMlCamera == null) {
        break missingId;
      }

      id = R.id.iv_center_area;
      ImageView ivCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterArea == null) {
        break missingId;
      }

      id = R.id.live_preview;
      PreviewView livePreview = ViewBindings.findChildViewById(rootView, id);
      if (livePreview == null) {
        break missingId;
      }

      id = R.id.scanner_bar;
      View scannerBar = ViewBindings.findChildViewById(rootView, id);
      if (scannerBar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      // The resource name keeps its mixed case; only the field name is camel-cased.
      id = R.id.toolbar_comment_Badge_tv;
      AppCompatTextView toolbarCommentBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommentBadgeTv == null) {
        break missingId;
      }

      id = R.id.toolbar_comment_rl;
      RelativeLayout toolbarCommentRl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommentRl == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_like_iv;
      ImageView toolbarLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLikeIv == null) {
        break missingId;
      }

      id = R.id.toolbar_share_iv;
      ImageView toolbarShareIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires a FrameLayout root.
      return new ActivityQrscannerBinding((FrameLayout) rootView, contentFrame, frameMlCamera,
          ivCenterArea, livePreview, scannerBar, toolbarBackIv, toolbarCommentBadgeTv,
          toolbarCommentRl, toolbarLayout, toolbarLikeIv, toolbarShareIv, toolbarTitleTv);
    }
    // For example, if everything through scanner_bar is found but toolbar_back_iv is missing, id
    // holds that id, the message names it, and the six remaining toolbar views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
