/*
 * Gives typed access to the views of the layout_product_videoview layout, whose root is a
 * ConstraintLayout. Both inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind fetches the nine required children by ID and fails with a
 * NullPointerException naming the missing ID if one is absent. Otherwise it hands them, with the
 * root, to the private constructor. Every field is final and set once, so a binding stays tied to
 * the single view tree it was built from.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.ui.pagerui.RoundishImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutProductVideoviewBinding implements ViewBinding {
  /**
   * Holds the same object as activitySalesAssistDetailVideoLayout, because bind passes the cast
   * root for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitySalesAssistDetailVideoLayout;

  @NonNull
  public final AppCompatTextView activitySalesAssistProductDetailTitle;

  @NonNull
  public final ImageView activitySalesAssistVideoDeleteIv;

  @NonNull
  public final ImageView activitySalesAssistVideoDetailDescShareImageView;

  /**
   * Declared as the project's RoundishImageView, so the view with this ID in the layout must be
   * that class or a subclass; any other class makes bind fail with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final RoundishImageView activitySalesAssistVideoDetailVideoImageView;

  @NonNull
  public final ImageView activitySalesAssistVideoDetailVideoPlayIv;

  @NonNull
  public final ImageView activitySalesAssistVideoDownloadIv;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final LinearLayout frameAction;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private LayoutProductVideoviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySalesAssistDetailVideoLayout,
      @NonNull AppCompatTextView activitySalesAssistProductDetailTitle,
      @NonNull ImageView activitySalesAssistVideoDeleteIv,
      @NonNull ImageView activitySalesAssistVideoDetailDescShareImageView,
      @NonNull RoundishImageView activitySalesAssistVideoDetailVideoImageView,
      @NonNull ImageView activitySalesAssistVideoDetailVideoPlayIv,
      @NonNull ImageView activitySalesAssistVideoDownloadIv,
      @NonNull ConstraintLayout clVideo, @NonNull LinearLayout frameAction,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.activitySalesAssistDetailVideoLayout = activitySalesAssistDetailVideoLayout;
    this.activitySalesAssistProductDetailTitle = activitySalesAssistProductDetailTitle;
    this.activitySalesAssistVideoDeleteIv = activitySalesAssistVideoDeleteIv;
    this.activitySalesAssistVideoDetailDescShareImageView = activitySalesAssistVideoDetailDescShareImageView;
    this.activitySalesAssistVideoDetailVideoImageView = activitySalesAssistVideoDetailVideoImageView;
    this.activitySalesAssistVideoDetailVideoPlayIv = activitySalesAssistVideoDetailVideoPlayIv;
    this.activitySalesAssistVideoDownloadIv = activitySalesAssistVideoDownloadIv;
    this.clVideo = clVideo;
    this.frameAction = frameAction;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // root's layout_width and layout_height are not applied until whatever later adds the view
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the call returns the layout's own root
    // rather than parent, which is what bind casts. A non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.layout_product_videoview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductVideoviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error code below
    // it; id keeps the value of the lookup that failed.
    missingId: {
      // The root is not looked up by ID; it is cast directly, and a view that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout activitySalesAssistDetailVideoLayout = (ConstraintLayout) rootView;

      id = R.id.activity_sales_assist_product_detail_title;
      AppCompatTextView activitySalesAssistProductDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistProductDetailTitle == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_video_delete_iv;
      ImageView activitySalesAssistVideoDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistVideoDeleteIv == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_video_detail_desc_share_image_view;
      ImageView activitySalesAssistVideoDetailDescShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistVideoDetailDescShareImageView == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_video_detail_video_image_view;
      RoundishImageView activitySalesAssistVideoDetailVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistVideoDetailVideoImageView == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_video_detail_video_play_iv;
      ImageView activitySalesAssistVideoDetailVideoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistVideoDetailVideoPlayIv == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_video_download_iv;
      ImageView activitySalesAssistVideoDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistVideoDownloadIv == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the earliest is
      // reported. For example, with both cl_video and ll_action absent, the message names
      // cl_video.
      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.frame_action;
      LinearLayout frameAction = ViewBindings.findChildViewById(rootView, id);
      if (frameAction == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, which makes every field of the new
      // binding non-null, as annotated.
      return new LayoutProductVideoviewBinding((ConstraintLayout) rootView,
          activitySalesAssistDetailVideoLayout, activitySalesAssistProductDetailTitle,
          activitySalesAssistVideoDeleteIv, activitySalesAssistVideoDetailDescShareImageView,
          activitySalesAssistVideoDetailVideoImageView, activitySalesAssistVideoDetailVideoPlayIv,
          activitySalesAssistVideoDownloadIv, clVideo, frameAction, llAction);
    }
    // Turns the failing integer ID into its resource name, of the form package:id/entry, so a
    // missing frame_action shows up as id/frame_action instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
