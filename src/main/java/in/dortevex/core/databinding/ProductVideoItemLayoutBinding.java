/*
 * Binds the views of the product video item layout to typed fields so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind fetches
 * each child by id in a fixed order and stops at the first one that is absent, turning that id
 * into its resource name for the exception. Only when all nine children are found does it call the
 * private constructor, so every public field is non-null once a binding exists.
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

/**
 * Holds final references fixed at construction; getRoot hands back the root view as the
 * ViewBinding interface requires.
 */
public final class ProductVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout activitySalesAssistDetailVideoLayout;

  @NonNull
  public final AppCompatTextView activitySalesAssistProductDetailTitle;

  @NonNull
  public final ImageView activitySalesAssistVideoDeleteIv;

  @NonNull
  public final ImageView activitySalesAssistVideoDetailDescShareImageView;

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
   * Private so that instances come only from bind, which has already checked every view; the
   * constructor just stores the references.
   */
  private ProductVideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySalesAssistDetailVideoLayout,
      @NonNull AppCompatTextView activitySalesAssistProductDetailTitle,
      @NonNull ImageView activitySalesAssistVideoDeleteIv,
      @NonNull ImageView activitySalesAssistVideoDetailDescShareImageView,
      @NonNull RoundishImageView activitySalesAssistVideoDetailVideoImageView,
      @NonNull ImageView activitySalesAssistVideoDetailVideoPlayIv,
      @NonNull ImageView activitySalesAssistVideoDownloadIv, @NonNull ConstraintLayout clVideo,
      @NonNull LinearLayout frameAction, @NonNull LinearLayout llAction) {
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

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ProductVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; the explicit addView below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, or the cast just inside throws
   * ClassCastException before any child is looked up.
   */
  @NonNull
  public static ProductVideoItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the video layout field, so this view needs no id lookup or null check.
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

      id = R.id.activity_sales_assist_video_detail_desc_share_imageView;
      ImageView activitySalesAssistVideoDetailDescShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistVideoDetailDescShareImageView == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_video_detail_video_imageView;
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

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.frameAction;
      LinearLayout frameAction = ViewBindings.findChildViewById(rootView, id);
      if (frameAction == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the same root object is passed twice, once
      // as rootView and once as the video layout field.
      return new ProductVideoItemLayoutBinding((ConstraintLayout) rootView,
          activitySalesAssistDetailVideoLayout, activitySalesAssistProductDetailTitle,
          activitySalesAssistVideoDeleteIv, activitySalesAssistVideoDetailDescShareImageView,
          activitySalesAssistVideoDetailVideoImageView, activitySalesAssistVideoDetailVideoPlayIv,
          activitySalesAssistVideoDownloadIv, clVideo, frameAction, llAction);
    }
    // Runs only after a break, when id still holds the id of the first view not found; for
    // example, if the title and delete icon exist but the share icon does not, the message names
    // the share icon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
