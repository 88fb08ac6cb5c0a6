/*
 * View binding for product_pdf_item_layout, which holds eight id-bearing children plus the
 * ConstraintLayout root in final public fields. inflate creates the tree from the layout and
 * passes it to bind. bind resolves each child in a fixed order and stops at the first absent one,
 * throwing an exception whose message carries that id's resource name. Each field is set once in
 * the private constructor, so a new root always needs a new binding.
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

public final class ProductPdfItemLayoutBinding implements ViewBinding {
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

  /**
   * clImage refers to the root itself, not to a nested ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ProgressWheel fragmentImageViewPW;

  @NonNull
  public final LinearLayout frameAction;

  /**
   * The RoundishImageView here is found under iv_product_pdf, which is where this layout differs
   * from the image item layout that uses fragment_image_view.
   */
  @NonNull
  public final RoundishImageView ivProductPdf;

  @NonNull
  public final LinearLayout llAction;

  private ProductPdfItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activitySalesAssistProductDetailTitle,
      @NonNull ImageView activitySalesAssistVideoDeleteIv,
      @NonNull ImageView activitySalesAssistVideoDetailDescShareImageView,
      @NonNull ImageView activitySalesAssistVideoDownloadIv,
      @NonNull ConstraintLayout clImage, @NonNull ProgressWheel fragmentImageViewPW,
      @NonNull LinearLayout frameAction, @NonNull RoundishImageView ivProductPdf,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.activitySalesAssistProductDetailTitle = activitySalesAssistProductDetailTitle;
    this.activitySalesAssistVideoDeleteIv = activitySalesAssistVideoDeleteIv;
    this.activitySalesAssistVideoDetailDescShareImageView = activitySalesAssistVideoDetailDescShareImageView;
    this.activitySalesAssistVideoDownloadIv = activitySalesAssistVideoDownloadIv;
    this.clImage = clImage;
    this.fragmentImageViewPW = fragmentImageViewPW;
    this.frameAction = frameAction;
    this.ivProductPdf = ivProductPdf;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPdfItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPdfItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind receives the new view
    // itself; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_pdf_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPdfItemLayoutBinding bind(@NonNull View rootView) {
    // The id variable is updated before every lookup, so after a break it identifies the child
    // that was not found.
    int id;
    // Any failed lookup leaves this block through break, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.activity_sales_assist_product_detail_title;
      // The lookup searches below rootView by id; a view with this id but another type throws
      // ClassCastException at the assignment.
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

      // No lookup is needed, because clImage is the root cast to ConstraintLayout and is always
      // present.
      ConstraintLayout clImage = (ConstraintLayout) rootView;

      id = R.id.fragment_image_view_PW;
      ProgressWheel fragmentImageViewPW = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageViewPW == null) {
        break missingId;
      }

      id = R.id.frame_action;
      LinearLayout frameAction = ViewBindings.findChildViewById(rootView, id);
      if (frameAction == null) {
        break missingId;
      }

      // The lookup order sets which id gets reported: if both iv_product_pdf and ll_action are
      // absent, only iv_product_pdf appears in the message.
      id = R.id.iv_product_pdf;
      RoundishImageView ivProductPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPdf == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null views, which keeps the @NonNull contract
      // of every field.
      return new ProductPdfItemLayoutBinding((ConstraintLayout) rootView,
          activitySalesAssistProductDetailTitle, activitySalesAssistVideoDeleteIv,
          activitySalesAssistVideoDetailDescShareImageView, activitySalesAssistVideoDownloadIv,
          clImage, fragmentImageViewPW, frameAction, ivProductPdf, llAction);
    }
    // The numeric id is converted to its resource name so the message shows the layout id, for
    // example text ending in id/frame_action.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins a fixed prefix with the resource name; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
