/*
 * View binding for product_image_item_layout. It resolves eight child views by id, together with
 * the ConstraintLayout root, and keeps them as final public fields so callers reach them without
 * searching the tree. The inflate overloads build the view tree and hand it to bind. bind looks up
 * each required child in a fixed order and either builds the binding or throws an error naming the
 * first id it could not find. Fields are final, so each root view needs its own binding instance.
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

public final class ProductImageItemLayoutBinding implements ViewBinding {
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
   * clImage is the same object as the root view, not a separate child.
   */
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

  private ProductImageItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activitySalesAssistProductDetailTitle,
      @NonNull ImageView activitySalesAssistVideoDeleteIv,
      @NonNull ImageView activitySalesAssistVideoDetailDescShareImageView,
      @NonNull ImageView activitySalesAssistVideoDownloadIv,
      @NonNull ConstraintLayout clImage, @NonNull RoundishImageView fragmentImageView,
      @NonNull ProgressWheel fragmentImageViewPW, @NonNull LinearLayout frameAction,
      @NonNull LinearLayout llAction) {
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
  public static ProductImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false and adding the view manually keeps bind working on the inflated root
    // rather than the parent; attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.product_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageItemLayoutBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the resource id about to be searched, so after a break it
    // names the view that was missing.
    int id;
    // The labelled block serves as an early exit: any null lookup breaks out to the throw below
    // and skips the constructor.
    missingId: {
      id = R.id.activity_sales_assist_product_detail_title;
      // findChildViewById searches the root's descendants; a found view of the wrong type fails at
      // this assignment with ClassCastException instead of yielding null.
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

      // The root is not searched by id; it is cast directly, so clImage can never be the missing
      // view.
      ConstraintLayout clImage = (ConstraintLayout) rootView;

      id = R.id.fragment_image_view;
      RoundishImageView fragmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageView == null) {
        break missingId;
      }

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

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so every @NonNull field holds a real view.
      return new ProductImageItemLayoutBinding((ConstraintLayout) rootView,
          activitySalesAssistProductDetailTitle, activitySalesAssistVideoDeleteIv,
          activitySalesAssistVideoDetailDescShareImageView, activitySalesAssistVideoDownloadIv,
          clImage, fragmentImageView, fragmentImageViewPW, frameAction, llAction);
    }
    // getResourceName turns the numeric id into readable text, so the message ends in something
    // like id/ll_action when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and the message is the only indication
    // of which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
