/*
 * Binds the item_recycler_dortevex_image_test layout under a MaterialRippleLayout root and holds
 * twenty-four required child views as final fields. These include a CardView, three
 * CircleImageViews, a LinearLayout and plain Views. The two inflate overloads inflate the layout
 * and optionally add it to a parent, then call bind. bind looks each child up in alphabetical
 * order of ID name and, once all are found, casts the root and calls the private constructor. On
 * the first failed lookup it throws with that ID's resource name. getRoot returns the root bind
 * was given.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of the item_recycler_dortevex_image_test layout. Many ID names
 * match those in ItemRecyclerDortevexImageBinding, but this binding requires 24 children, so a root
 * passes only if every one of them is present. Instances come only from bind, so no public field
 * is null.
 */
public final class ItemRecyclerDortevexImageTestBinding implements ViewBinding {
  /**
   * Assigned from the cast root in bind; callers reach it through getRoot, typed as
   * MaterialRippleLayout so no cast is needed to use it as one.
   */
  private final MaterialRippleLayout rootView;

  /**
   * First in bind's lookup order, so a root lacking every child reports frame_profile in the
   * exception.
   */
  public final FrameLayout frameProfile;

  public final CardView itemCardRecyclerAwardIv;

  public final ImageView itemImageCommentLike;

  public final RelativeLayout itemRecyclerDortevexImageByLayout;

  public final RelativeLayout itemRecyclerDortevexImageByLayoutElements;

  public final CircleImageView itemRecyclerDortevexImageDateIv;

  public final AppCompatTextView itemRecyclerDortevexImageDateTv;

  public final AppCompatTextView itemRecyclerDortevexImageDetailFileInfoNameTv;

  public final ImageView itemRecyclerDortevexImageIndicatorImageView;

  public final AppCompatTextView itemRecyclerDortevexImageLikeCountTv;

  public final View itemRecyclerDortevexImageLineView;

  public final ImageView itemRecyclerDortevexImageLinkTv;

  public final ProgressWheel itemRecyclerDortevexImageLoadingProgress;

  public final ImageView itemRecyclerDortevexImageMainImageIv;

  public final RelativeLayout itemRecyclerDortevexImageParentView;

  public final CircleImageView itemRecyclerDortevexImageProfileOne;

  public final CircleImageView itemRecyclerDortevexImageProfileTwo;

  public final View itemRecyclerDortevexImageReadView;

  public final FrameLayout itemRecyclerDortevexImageRootLayout;

  public final AppCompatTextView itemRecyclerDortevexImageTitleTv;

  public final AppCompatTextView itemRecyclerDortevexImageViewCountTv;

  public final FrameLayout itemRecyclerDortevexImageViewPagerLayout;

  public final View itemRecyclerDortevexView;

  public final LinearLayout linDortevexComment;

  /**
   * Private, so any instance has passed the twenty-four presence checks in bind; the constructor
   * itself checks nothing and only copies its arguments into the matching fields.
   */
  private ItemRecyclerDortevexImageTestBinding(MaterialRippleLayout rootView,
      FrameLayout frameProfile, CardView itemCardRecyclerAwardIv,
      ImageView itemImageCommentLike, RelativeLayout itemRecyclerDortevexImageByLayout,
      RelativeLayout itemRecyclerDortevexImageByLayoutElements,
      CircleImageView itemRecyclerDortevexImageDateIv,
      AppCompatTextView itemRecyclerDortevexImageDateTv,
      AppCompatTextView itemRecyclerDortevexImageDetailFileInfoNameTv,
      ImageView itemRecyclerDortevexImageIndicatorImageView,
      AppCompatTextView itemRecyclerDortevexImageLikeCountTv, View itemRecyclerDortevexImageLineView,
      ImageView itemRecyclerDortevexImageLinkTv,
      ProgressWheel itemRecyclerDortevexImageLoadingProgress, ImageView itemRecyclerDortevexImageMainImageIv,
      RelativeLayout itemRecyclerDortevexImageParentView,
      CircleImageView itemRecyclerDortevexImageProfileOne,
      CircleImageView itemRecyclerDortevexImageProfileTwo, View itemRecyclerDortevexImageReadView,
      FrameLayout itemRecyclerDortevexImageRootLayout,
      AppCompatTextView itemRecyclerDortevexImageTitleTv,
      AppCompatTextView itemRecyclerDortevexImageViewCountTv,
      FrameLayout itemRecyclerDortevexImageViewPagerLayout, View itemRecyclerDortevexView,
      LinearLayout linDortevexComment) {
    this.rootView = rootView;
    this.frameProfile = frameProfile;
    this.itemCardRecyclerAwardIv = itemCardRecyclerAwardIv;
    this.itemImageCommentLike = itemImageCommentLike;
    this.itemRecyclerDortevexImageByLayout = itemRecyclerDortevexImageByLayout;
    this.itemRecyclerDortevexImageByLayoutElements = itemRecyclerDortevexImageByLayoutElements;
    this.itemRecyclerDortevexImageDateIv = itemRecyclerDortevexImageDateIv;
    this.itemRecyclerDortevexImageDateTv = itemRecyclerDortevexImageDateTv;
    this.itemRecyclerDortevexImageDetailFileInfoNameTv = itemRecyclerDortevexImageDetailFileInfoNameTv;
    this.itemRecyclerDortevexImageIndicatorImageView = itemRecyclerDortevexImageIndicatorImageView;
    this.itemRecyclerDortevexImageLikeCountTv = itemRecyclerDortevexImageLikeCountTv;
    this.itemRecyclerDortevexImageLineView = itemRecyclerDortevexImageLineView;
    this.itemRecyclerDortevexImageLinkTv = itemRecyclerDortevexImageLinkTv;
    this.itemRecyclerDortevexImageLoadingProgress = itemRecyclerDortevexImageLoadingProgress;
    this.itemRecyclerDortevexImageMainImageIv = itemRecyclerDortevexImageMainImageIv;
    this.itemRecyclerDortevexImageParentView = itemRecyclerDortevexImageParentView;
    this.itemRecyclerDortevexImageProfileOne = itemRecyclerDortevexImageProfileOne;
    this.itemRecyclerDortevexImageProfileTwo = itemRecyclerDortevexImageProfileTwo;
    this.itemRecyclerDortevexImageReadView = itemRecyclerDortevexImageReadView;
    this.itemRecyclerDortevexImageRootLayout = itemRecyclerDortevexImageRootLayout;
    this.itemRecyclerDortevexImageTitleTv = itemRecyclerDortevexImageTitleTv;
    this.itemRecyclerDortevexImageViewCountTv = itemRecyclerDortevexImageViewCountTv;
    this.itemRecyclerDortevexImageViewPagerLayout = itemRecyclerDortevexImageViewPagerLayout;
    this.itemRecyclerDortevexView = itemRecyclerDortevexView;
    this.linDortevexComment = linDortevexComment;
  }

  @Override
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's layout_ attributes are not applied as layout
   * params; the caller adds the returned root wherever it is needed.
   */
  public static ItemRecyclerDortevexImageTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerDortevexImageTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent serves only to build layout params, and
    // the explicit addView below does the attaching, which fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_image_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root stays in the parent while the
    // exception propagates.
    return bind(root);
  }

  public static ItemRecyclerDortevexImageTestBinding bind(View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, so this order decides which ID the exception
      // names when several are missing.
      id = R.id.frame_profile;
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.item_card_recycler_award_iv;
      // The assignment casts the generic lookup result to androidx CardView, so a different view
      // type under this ID throws ClassCastException instead of taking the break.
      CardView itemCardRecyclerAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCardRecyclerAwardIv == null) {
        break missingId;
      }

      id = R.id.item_image_comment_like;
      ImageView itemImageCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCommentLike == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_by_layout;
      RelativeLayout itemRecyclerDortevexImageByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_by_layout_elements;
      RelativeLayout itemRecyclerDortevexImageByLayoutElements = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageByLayoutElements == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_date_iv;
      // Typed as the CircleImageView library widget, so the view under this ID must be that class
      // or a subclass.
      CircleImageView itemRecyclerDortevexImageDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageDateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_date_tv;
      AppCompatTextView itemRecyclerDortevexImageDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_detail_file_info_name_tv;
      AppCompatTextView itemRecyclerDortevexImageDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageDetailFileInfoNameTv == null) {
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
      // Plain View with no cast: any view type under this ID passes. The same holds for the read
      // view and item_recycler_dortevex_view.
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
      ProgressWheel itemRecyclerDortevexImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_main_image_iv;
      ImageView itemRecyclerDortevexImageMainImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageMainImageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_parent_view;
      // findChildViewById searches the views below the root and does not match the root itself, so
      // this ID must be on a descendant of the ripple layout.
      RelativeLayout itemRecyclerDortevexImageParentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageParentView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_profile_one;
      CircleImageView itemRecyclerDortevexImageProfileOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageProfileOne == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_profile_two;
      CircleImageView itemRecyclerDortevexImageProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageProfileTwo == null) {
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

      id = R.id.item_recycler_dortevex_view;
      View itemRecyclerDortevexView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexView == null) {
        break missingId;
      }

      id = R.id.lin_dortevex_comment;
      // Last lookup in the block, so it runs only once the twenty-three earlier children have been
      // found.
      LinearLayout linDortevexComment = ViewBindings.findChildViewById(rootView, id);
      if (linDortevexComment == null) {
        break missingId;
      }

      // The root cast comes only after all twenty-four children are found, so a root that is not a
      // MaterialRippleLayout throws ClassCastException here and never produces the missing-ID
      // message.
      return new ItemRecyclerDortevexImageTestBinding((MaterialRippleLayout) rootView, frameProfile,
          itemCardRecyclerAwardIv, itemImageCommentLike, itemRecyclerDortevexImageByLayout,
          itemRecyclerDortevexImageByLayoutElements, itemRecyclerDortevexImageDateIv,
          itemRecyclerDortevexImageDateTv, itemRecyclerDortevexImageDetailFileInfoNameTv,
          itemRecyclerDortevexImageIndicatorImageView, itemRecyclerDortevexImageLikeCountTv,
          itemRecyclerDortevexImageLineView, itemRecyclerDortevexImageLinkTv,
          itemRecyclerDortevexImageLoadingProgress, itemRecyclerDortevexImageMainImageIv,
          itemRecyclerDortevexImageParentView, itemRecyclerDortevexImageProfileOne,
          itemRecyclerDortevexImageProfileTwo, itemRecyclerDortevexImageReadView,
          itemRecyclerDortevexImageRootLayout, itemRecyclerDortevexImageTitleTv,
          itemRecyclerDortevexImageViewCountTv, itemRecyclerDortevexImageViewPagerLayout,
          itemRecyclerDortevexView, linDortevexComment);
    }
    // Reached only through a break, and id holds the ID of the lookup that failed, since each
    // check sets id right before searching. For example, if frame_profile is present but both
    // item_card_recycler_award_iv and lin_dortevex_comment are missing, the card is checked first,
    // so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
