/*
 * Binds the layout_product_imageview layout. It exposes a title text, three image views named for
 * delete, share and download, a RoundishImageView with a ProgressWheel, two LinearLayouts and the
 * root ConstraintLayout. inflate creates the root and passes it to bind, which resolves eight
 * children by id in a fixed order. clImage is not looked up but taken from the root itself, so
 * clImage and getRoot return the same object. Any child that cannot be found stops bind with a
 * NullPointerException naming its resource.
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
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutProductImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activitySalesAssistProductDetailTitle;

  @NonNull
  public final ImageView activitySalesAssistVideoDeleteIv;

  @NonNull
  public final ImageView activitySalesAssistVideoDetailDescShareImageView;

  @NonNull
  public final ImageView activitySalesAssistVideoDownloadIv;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final RoundishImageView fragmentImageView;

  @NonNull
  public final ProgressWheel fragmentImageViewPW;

  @NonNull
  public final LinearLayout frameAction;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Three parameters share the ImageView type and two share LinearLayout, so this order must match
   * bind's constructor call exactly. A swap would compile but would wire, say, the delete view
   * into the download field.
   */
  private LayoutProductImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activitySalesAssistProductDetailTitle,
      @NonNull ImageView activitySalesAssistVideoDeleteIv,
      @NonNull ImageView activitySalesAssistVideoDetailDescShareImageView,
      @NonNull ImageView activitySalesAssistVideoDownloadIv, @NonNull ConstraintLayout clImage,
      @NonNull RoundishImageView fragmentImageView, @NonNull ProgressWheel fragmentImageViewPW,
      @NonNull LinearLayout frameAction, @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.activitySalesAssistProductDetailTitle = activitySalesAssistProductDetailTitle;
    this.activitySalesAssistVideoDeleteIv = activitySalesAssistVideoDeleteIv;
    this.activitySalesAssistVideoDetailDescShareImageView = activitySalesAssistVideoDetailDescShareImageView;
    this.activitySalesAssistVideoDownloadIv = activitySalesAssistVideoDownloadIv;
    this.clImage = clImage;
    this.fragmentImageView = fragmentImageView;
    this.fragmentImageViewPW = fragmentImageViewPW;
    this.frameAction = frameAction;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here, and attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageviewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The title and the three image-action lookups come first, then the image, its progress
      // wheel and the two layouts. The first absent view in this order is the one reported.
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

      id = R.id.activity_sales_assist_video_download_iv;
      ImageView activitySalesAssistVideoDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistVideoDownloadIv == null) {
        break missingId;
      }

      // clImage is the root cast, not a found child. A root that is not a ConstraintLayout fails
      // here with ClassCastException, after the first four lookups have already passed.
      ConstraintLayout clImage = (ConstraintLayout) rootView;

      id = R.id.fragmentImageView;
      RoundishImageView fragmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageView == null) {
        break missingId;
      }

      // fragmentImageViewPW is checked after fragmentImageView, so if both are missing the error
      // names fragmentImageView.
      id = R.id.fragmentImageViewPW;
      ProgressWheel fragmentImageViewPW = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageViewPW == null) {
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

      // rootView is cast again for the private root field. It is the same object already stored as
      // clImage.
      return new LayoutProductImageviewBinding((ConstraintLayout) rootView,
          activitySalesAssistProductDetailTitle, activitySalesAssistVideoDeleteIv,
          activitySalesAssistVideoDetailDescShareImageView, activitySalesAssistVideoDownloadIv,
          clImage, fragmentImageView, fragmentImageViewPW, frameAction, llAction);
    }
    // id holds whichever of the eight lookups failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
