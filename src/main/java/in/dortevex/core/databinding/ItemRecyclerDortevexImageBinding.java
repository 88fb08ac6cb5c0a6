/*
 * Binds the item_recycler_dortevex_image layout, whose root is a MaterialRippleLayout, and holds
 * thirteen required child views as final fields. The set includes a ProgressWheel, a main
 * ImageView and two FrameLayouts. The inflate overloads inflate the layout, optionally attach it,
 * and pass the root to bind. bind checks each child in alphabetical order of ID name and then
 * calls the private constructor. If a child is absent, it throws with the name of the first
 * missing ID. getRoot hands back the same root view afterwards.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of the item_recycler_dortevex_image layout. Instances come only
 * from bind, which requires all 13 children, so no public field is ever null.
 */
public final class ItemRecyclerDortevexImageBinding implements ViewBinding {
  /**
   * Set from the root given to bind after a cast; getRoot is the only way out, and its covariant
   * return type lets callers use ripple-layout methods without casting.
   */
  private final MaterialRippleLayout rootView;

  public final RelativeLayout itemRecyclerDortevexImageByLayout;

  public final AppCompatTextView itemRecyclerDortevexImageByTv;

  public final ImageView itemRecyclerDortevexImageIndicatorImageView;

  public final AppCompatTextView itemRecyclerDortevexImageLikeCountTv;

  public final View itemRecyclerDortevexImageLineView;

  public final ImageView itemRecyclerDortevexImageLinkTv;

  public final ProgressWheel itemRecyclerDortevexImageLoadingProgress;

  public final ImageView itemRecyclerDortevexImageMainImageIv;

  public final View itemRecyclerDortevexImageReadView;

  public final FrameLayout itemRecyclerDortevexImageRootLayout;

  public final AppCompatTextView itemRecyclerDortevexImageTitleTv;

  public final AppCompatTextView itemRecyclerDortevexImageViewCountTv;

  public final FrameLayout itemRecyclerDortevexImageViewPagerLayout;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what keeps the
   * thirteen public fields non-null.
   */
  private ItemRecyclerDortevexImageBinding(MaterialRippleLayout rootView,
      RelativeLayout itemRecyclerDortevexImageByLayout, AppCompatTextView itemRecyclerDortevexImageByTv,
      ImageView itemRecyclerDortevexImageIndicatorImageView,
      AppCompatTextView itemRecyclerDortevexImageLikeCountTv, View itemRecyclerDortevexImageLineView,
      ImageView itemRecyclerDortevexImageLinkTv, ProgressWheel itemRecyclerDortevexImageLoadingProgress,
      ImageView itemRecyclerDortevexImageMainImageIv, View itemRecyclerDortevexImageReadView,
      FrameLayout itemRecyclerDortevexImageRootLayout,
      AppCompatTextView itemRecyclerDortevexImageTitleTv,
      AppCompatTextView itemRecyclerDortevexImageViewCountTv,
      FrameLayout itemRecyclerDortevexImageViewPagerLayout) {
    this.rootView = rootView;
    this.itemRecyclerDortevexImageByLayout = itemRecyclerDortevexImageByLayout;
    this.itemRecyclerDortevexImageByTv = itemRecyclerDortevexImageByTv;
    this.itemRecyclerDortevexImageIndicatorImageView = itemRecyclerDortevexImageIndicatorImageView;
    this.itemRecyclerDortevexImageLikeCountTv = itemRecyclerDortevexImageLikeCountTv;
    this.itemRecyclerDortevexImageLineView = itemRecyclerDortevexImageLineView;
    this.itemRecyclerDortevexImageLinkTv = itemRecyclerDortevexImageLinkTv;
    this.itemRecyclerDortevexImageLoadingProgress = itemRecyclerDortevexImageLoadingProgress;
    this.itemRecyclerDortevexImageMainImageIv = itemRecyclerDortevexImageMainImageIv;
    this.itemRecyclerDortevexImageReadView = itemRecyclerDortevexImageReadView;
    this.itemRecyclerDortevexImageRootLayout = itemRecyclerDortevexImageRootLayout;
    this.itemRecyclerDortevexImageTitleTv = itemRecyclerDortevexImageTitleTv;
    this.itemRecyclerDortevexImageViewCountTv = itemRecyclerDortevexImageViewCountTv;
    this.itemRecyclerDortevexImageViewPagerLayout = itemRecyclerDortevexImageViewPagerLayout;
  }

  @Override
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes produce no layout
   * params until the caller adds the view to a container.
   */
  public static ItemRecyclerDortevexImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerDortevexImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false: a non-null parent only supplies layout params here, and
    // attaching is done explicitly below when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a failed bind leaves the already-added root inside the
    // parent when the exception propagates.
    return bind(root);
  }

  public static ItemRecyclerDortevexImageBinding bind(View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_recycler_dortevex_image_by_layout;
      // findChildViewById looks among the views under the root, and the assignment casts its
      // generic result to RelativeLayout, so a wrong view type under this ID throws
      // ClassCastException instead of breaking out.
      RelativeLayout itemRecyclerDortevexImageByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_by_tv;
      AppCompatTextView itemRecyclerDortevexImageByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_indicator_image_view;
      ImageView itemRecyclerDortevexImageIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_like_count_tv;
      AppCompatTextView itemRecyclerDortevexImageLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_line_view;
      View itemRecyclerDortevexImageLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_link_tv;
      ImageView itemRecyclerDortevexImageLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_loading_progress;
      // The declared type is the ProgressWheel class from the materialish-progress library, so the
      // layout must use that exact widget, or a subclass, under this ID.
      ProgressWheel itemRecyclerDortevexImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_main_image_iv;
      ImageView itemRecyclerDortevexImageMainImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageMainImageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_read_view;
      View itemRecyclerDortevexImageReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_root_layout;
      FrameLayout itemRecyclerDortevexImageRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_title_tv;
      AppCompatTextView itemRecyclerDortevexImageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_view_count_tv;
      AppCompatTextView itemRecyclerDortevexImageViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageViewCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_view_pager_layout;
      FrameLayout itemRecyclerDortevexImageViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageViewPagerLayout == null) {
        break missingId;
      }

      // The cast to MaterialRippleLayout is reached only after all thirteen children are found, so
      // a root of another type surfaces as ClassCastException here, never as the missing-ID
      // message.
      return new ItemRecyclerDortevexImageBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexImageByLayout, itemRecyclerDortevexImageByTv,
          itemRecyclerDortevexImageIndicatorImageView, itemRecyclerDortevexImageLikeCountTv,
          itemRecyclerDortevexImageLineView, itemRecyclerDortevexImageLinkTv,
          itemRecyclerDortevexImageLoadingProgress, itemRecyclerDortevexImageMainImageIv,
          itemRecyclerDortevexImageReadView, itemRecyclerDortevexImageRootLayout,
          itemRecyclerDortevexImageTitleTv, itemRecyclerDortevexImageViewCountTv,
          itemRecyclerDortevexImageViewPagerLayout);
    }
    // Only a break reaches this line. Since each check sets id right before its lookup, id names
    // the failing view. For example, with the title found but view_count_tv absent, id equals
    // R.id.item_recycler_dortevex_image_view_count_tv and its full resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
