/*
 * Binds the views of the item_recycler_training_ppt layout to typed final fields so callers can
 * use them without their own id lookups. An instance comes from one of two paths. inflate inflates
 * the layout, optionally adds it to a parent and hands the new view to bind. bind can also be
 * called directly on a view that already holds the layout. bind looks up fifteen child views by id
 * in a fixed order and builds the object only when all are present; otherwise it throws with the
 * name of the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerTrainingPptBinding implements ViewBinding {
  /**
   * Top-level view, kept private and exposed only through getRoot; it is the view bind received,
   * cast to MaterialRippleLayout.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Every public field holds a view found under rootView; bind returns no instance unless all of
   * them are non-null, so callers need no null checks.
   */
  @NonNull
  public final RelativeLayout itemRecyclerTrainingPptByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingPptByTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingPptDetailFileInfoDetailTv;

  @NonNull
  public final LinearLayout itemRecyclerTrainingPptDetailFileInfoLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingPptDetailFileInfoNameTv;

  @NonNull
  public final ImageView itemRecyclerTrainingPptDetailFileTypeIv;

  @NonNull
  public final FrameLayout itemRecyclerTrainingPptDetailLayout;

  @NonNull
  public final ImageView itemRecyclerTrainingPptIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingPptLikeCountTv;

  /**
   * Typed as plain View, like itemRecyclerTrainingPptReadView, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View itemRecyclerTrainingPptLineView;

  @NonNull
  public final ImageView itemRecyclerTrainingPptLinkTv;

  @NonNull
  public final View itemRecyclerTrainingPptReadView;

  @NonNull
  public final FrameLayout itemRecyclerTrainingPptRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingPptTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingPptViewCountTv;

  /**
   * Private, so bind is the only way to build an instance and every instance has passed its null
   * checks. Arguments must keep the order bind uses; swapping two of one type, such as two
   * AppCompatTextView views, would still compile but bind the wrong views.
   */
  private ItemRecyclerTrainingPptBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerTrainingPptByLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingPptByTv,
      @NonNull AppCompatTextView itemRecyclerTrainingPptDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerTrainingPptDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingPptDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerTrainingPptDetailFileTypeIv,
      @NonNull FrameLayout itemRecyclerTrainingPptDetailLayout,
      @NonNull ImageView itemRecyclerTrainingPptIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerTrainingPptLikeCountTv,
      @NonNull View itemRecyclerTrainingPptLineView, @NonNull ImageView itemRecyclerTrainingPptLinkTv,
      @NonNull View itemRecyclerTrainingPptReadView,
      @NonNull FrameLayout itemRecyclerTrainingPptRootLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingPptTitleTv,
      @NonNull AppCompatTextView itemRecyclerTrainingPptViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerTrainingPptByLayout = itemRecyclerTrainingPptByLayout;
    this.itemRecyclerTrainingPptByTv = itemRecyclerTrainingPptByTv;
    this.itemRecyclerTrainingPptDetailFileInfoDetailTv = itemRecyclerTrainingPptDetailFileInfoDetailTv;
    this.itemRecyclerTrainingPptDetailFileInfoLayout = itemRecyclerTrainingPptDetailFileInfoLayout;
    this.itemRecyclerTrainingPptDetailFileInfoNameTv = itemRecyclerTrainingPptDetailFileInfoNameTv;
    this.itemRecyclerTrainingPptDetailFileTypeIv = itemRecyclerTrainingPptDetailFileTypeIv;
    this.itemRecyclerTrainingPptDetailLayout = itemRecyclerTrainingPptDetailLayout;
    this.itemRecyclerTrainingPptIndicatorImageView = itemRecyclerTrainingPptIndicatorImageView;
    this.itemRecyclerTrainingPptLikeCountTv = itemRecyclerTrainingPptLikeCountTv;
    this.itemRecyclerTrainingPptLineView = itemRecyclerTrainingPptLineView;
    this.itemRecyclerTrainingPptLinkTv = itemRecyclerTrainingPptLinkTv;
    this.itemRecyclerTrainingPptReadView = itemRecyclerTrainingPptReadView;
    this.itemRecyclerTrainingPptRootLayout = itemRecyclerTrainingPptRootLayout;
    this.itemRecyclerTrainingPptTitleTv = itemRecyclerTrainingPptTitleTv;
    this.itemRecyclerTrainingPptViewCountTv = itemRecyclerTrainingPptViewCountTv;
  }

  /**
   * Returns the root given at construction, typed more narrowly than ViewBinding.getRoot requires
   * through a covariant override.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and never attaches, so the null parent is never dereferenced; without a parent
   * the layout root's layout_ attributes are not turned into layout params here.
   */
  @NonNull
  public static ItemRecyclerTrainingPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTrainingPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated view; with true it would return parent, and bind would
    // then search and cast the wrong view. Attaching is done below instead.
    View root = inflater.inflate(R.layout.item_recycler_training_ppt, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view holding this layout, not only one from inflate. It throws
   * NullPointerException for a missing id and ClassCastException if rootView is not a
   * MaterialRippleLayout, and never returns a partial binding.
   */
  @NonNull
  public static ItemRecyclerTrainingPptBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run one by one in this order and stop at the first miss; if by_tv and title_tv
      // were both absent, only by_tv would be reported because it is checked first.
      id = R.id.item_recycler_training_ppt_by_layout;
      RelativeLayout itemRecyclerTrainingPptByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptByLayout == null) {
        // Skips all later lookups and lands at the throw with id set to this lookup's id.
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_by_tv;
      AppCompatTextView itemRecyclerTrainingPptByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_detail_file_info_detail_tv;
      AppCompatTextView itemRecyclerTrainingPptDetailFileInfoDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptDetailFileInfoDetailTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_detail_file_info_layout;
      LinearLayout itemRecyclerTrainingPptDetailFileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptDetailFileInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_detail_file_info_name_tv;
      AppCompatTextView itemRecyclerTrainingPptDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptDetailFileInfoNameTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_detail_file_type_iv;
      ImageView itemRecyclerTrainingPptDetailFileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptDetailFileTypeIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_detail_layout;
      FrameLayout itemRecyclerTrainingPptDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_indicator_imageView;
      ImageView itemRecyclerTrainingPptIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_like_count_tv;
      AppCompatTextView itemRecyclerTrainingPptLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_line_view;
      View itemRecyclerTrainingPptLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_link_tv;
      ImageView itemRecyclerTrainingPptLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_read_view;
      View itemRecyclerTrainingPptReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_root_layout;
      FrameLayout itemRecyclerTrainingPptRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_title_tv;
      AppCompatTextView itemRecyclerTrainingPptTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_ppt_view_count_tv;
      AppCompatTextView itemRecyclerTrainingPptViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingPptViewCountTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast comes last, so a missing id is
      // reported before a wrong root type would be.
      return new ItemRecyclerTrainingPptBinding((MaterialRippleLayout) rootView,
          itemRecyclerTrainingPptByLayout, itemRecyclerTrainingPptByTv,
          itemRecyclerTrainingPptDetailFileInfoDetailTv, itemRecyclerTrainingPptDetailFileInfoLayout,
          itemRecyclerTrainingPptDetailFileInfoNameTv, itemRecyclerTrainingPptDetailFileTypeIv,
          itemRecyclerTrainingPptDetailLayout, itemRecyclerTrainingPptIndicatorImageView,
          itemRecyclerTrainingPptLikeCountTv, itemRecyclerTrainingPptLineView,
          itemRecyclerTrainingPptLinkTv, itemRecyclerTrainingPptReadView,
          itemRecyclerTrainingPptRootLayout, itemRecyclerTrainingPptTitleTv,
          itemRecyclerTrainingPptViewCountTv);
    }
    // getResourceName gives the id's package:type/entry form, so a missing by_tv gives a message
    // ending in id/item_recycler_training_ppt_by_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than returning null, so no caller ever holds a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
