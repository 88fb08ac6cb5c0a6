/*
 * Gives typed access to the child views of the item_recycler_dortevex_ppt layout, so callers do
 * not repeat findViewById calls. Callers start with one of the two inflate methods, which build
 * the view tree and pass its root to bind, or they call bind on a tree inflated elsewhere. bind
 * resolves each child by id in a fixed order and stops at the first one that is absent. Otherwise
 * it passes every view, with the root, to the private constructor, which stores them in final
 * fields. Nothing is reassigned after that, so an instance can be kept next to its root and used
 * for every later access.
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

/**
 * Typed handles to the views of the item_recycler_dortevex_ppt layout. Instances come only from
 * bind, which throws unless all fifteen children are found, so every public field is non-null for
 * the life of the object.
 */
public final class ItemRecyclerDortevexPptBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its MaterialRippleLayout return type narrows the
   * View that ViewBinding declares, so callers get the ripple container without a cast.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexPptByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPptByTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPptDetailFileInfoDetailTv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexPptDetailFileInfoLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPptDetailFileInfoNameTv;

  @NonNull
  public final ImageView itemRecyclerDortevexPptDetailFileTypeIv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexPptDetailLayout;

  @NonNull
  public final ImageView itemRecyclerDortevexPptIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPptLikeCountTv;

  /**
   * Typed as plain View, like the read view below, so only View members are reachable without a
   * cast. Any View subclass at this id binds without a ClassCastException.
   */
  @NonNull
  public final View itemRecyclerDortevexPptLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexPptLinkTv;

  @NonNull
  public final View itemRecyclerDortevexPptReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexPptRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPptTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPptViewCountTv;

  /**
   * Parameters must follow the order of bind's argument list. Six of them share the
   * AppCompatTextView type and three share ImageView, so swapping two of the same type still
   * compiles but binds each field to the wrong view.
   */
  private ItemRecyclerDortevexPptBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexPptByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexPptByTv,
      @NonNull AppCompatTextView itemRecyclerDortevexPptDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerDortevexPptDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexPptDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerDortevexPptDetailFileTypeIv,
      @NonNull LinearLayout itemRecyclerDortevexPptDetailLayout,
      @NonNull ImageView itemRecyclerDortevexPptIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexPptLikeCountTv,
      @NonNull View itemRecyclerDortevexPptLineView, @NonNull ImageView itemRecyclerDortevexPptLinkTv,
      @NonNull View itemRecyclerDortevexPptReadView,
      @NonNull FrameLayout itemRecyclerDortevexPptRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexPptTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexPptViewCountTv) {
    // Plain assignments with no null checks. Non-null still holds because bind leaves before this
    // call whenever a lookup yields null.
    this.rootView = rootView;
    this.itemRecyclerDortevexPptByLayout = itemRecyclerDortevexPptByLayout;
    this.itemRecyclerDortevexPptByTv = itemRecyclerDortevexPptByTv;
    this.itemRecyclerDortevexPptDetailFileInfoDetailTv = itemRecyclerDortevexPptDetailFileInfoDetailTv;
    this.itemRecyclerDortevexPptDetailFileInfoLayout = itemRecyclerDortevexPptDetailFileInfoLayout;
    this.itemRecyclerDortevexPptDetailFileInfoNameTv = itemRecyclerDortevexPptDetailFileInfoNameTv;
    this.itemRecyclerDortevexPptDetailFileTypeIv = itemRecyclerDortevexPptDetailFileTypeIv;
    this.itemRecyclerDortevexPptDetailLayout = itemRecyclerDortevexPptDetailLayout;
    this.itemRecyclerDortevexPptIndicatorImageView = itemRecyclerDortevexPptIndicatorImageView;
    this.itemRecyclerDortevexPptLikeCountTv = itemRecyclerDortevexPptLikeCountTv;
    this.itemRecyclerDortevexPptLineView = itemRecyclerDortevexPptLineView;
    this.itemRecyclerDortevexPptLinkTv = itemRecyclerDortevexPptLinkTv;
    this.itemRecyclerDortevexPptReadView = itemRecyclerDortevexPptReadView;
    this.itemRecyclerDortevexPptRootLayout = itemRecyclerDortevexPptRootLayout;
    this.itemRecyclerDortevexPptTitleTv = itemRecyclerDortevexPptTitleTv;
    this.itemRecyclerDortevexPptViewCountTv = itemRecyclerDortevexPptViewCountTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_width and layout_height on the layout's root are not
   * turned into layout params. The caller, or a later addView, must supply them.
   */
  @NonNull
  public static ItemRecyclerDortevexPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDortevexPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which is the view
    // bind needs; with true it would return parent instead. Passing parent still lets the inflater
    // build the root's layout params from the layout's attributes.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_ppt, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is attached before bind runs, so a bind that throws leaves the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an item_recycler_dortevex_ppt tree. Throws NullPointerException naming the
   * first id not found. Throws ClassCastException if a found child or the root has a type other
   * than the one declared here.
   */
  @NonNull
  public static ItemRecyclerDortevexPptBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_recycler_dortevex_ppt_by_layout;
      // findChildViewById searches below the root, not the root itself. A root that is not a
      // ViewGroup therefore fails on this first id, item_recycler_dortevex_ppt_by_layout.
      RelativeLayout itemRecyclerDortevexPptByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_by_tv;
      AppCompatTextView itemRecyclerDortevexPptByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_detail_file_info_detail_tv;
      AppCompatTextView itemRecyclerDortevexPptDetailFileInfoDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptDetailFileInfoDetailTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_detail_file_info_layout;
      LinearLayout itemRecyclerDortevexPptDetailFileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptDetailFileInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_detail_file_info_name_tv;
      AppCompatTextView itemRecyclerDortevexPptDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptDetailFileInfoNameTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_detail_file_type_iv;
      ImageView itemRecyclerDortevexPptDetailFileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptDetailFileTypeIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_detail_layout;
      LinearLayout itemRecyclerDortevexPptDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_indicator_image_view;
      ImageView itemRecyclerDortevexPptIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_like_count_tv;
      AppCompatTextView itemRecyclerDortevexPptLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_line_view;
      View itemRecyclerDortevexPptLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_link_tv;
      ImageView itemRecyclerDortevexPptLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_read_view;
      View itemRecyclerDortevexPptReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_root_layout;
      FrameLayout itemRecyclerDortevexPptRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_title_tv;
      AppCompatTextView itemRecyclerDortevexPptTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_view_count_tv;
      AppCompatTextView itemRecyclerDortevexPptViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptViewCountTv == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found. A tree that is missing a child
      // reports the NullPointerException even when its root is not a MaterialRippleLayout.
      return new ItemRecyclerDortevexPptBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexPptByLayout, itemRecyclerDortevexPptByTv,
          itemRecyclerDortevexPptDetailFileInfoDetailTv, itemRecyclerDortevexPptDetailFileInfoLayout,
          itemRecyclerDortevexPptDetailFileInfoNameTv, itemRecyclerDortevexPptDetailFileTypeIv,
          itemRecyclerDortevexPptDetailLayout, itemRecyclerDortevexPptIndicatorImageView,
          itemRecyclerDortevexPptLikeCountTv, itemRecyclerDortevexPptLineView,
          itemRecyclerDortevexPptLinkTv, itemRecyclerDortevexPptReadView,
          itemRecyclerDortevexPptRootLayout, itemRecyclerDortevexPptTitleTv,
          itemRecyclerDortevexPptViewCountTv);
    }
    // Reached only through a break, with id holding the lookup that failed. Example: if only the
    // title view is missing, the first thirteen lookups succeed and id is left at
    // R.id.item_recycler_dortevex_ppt_title_tv. The message then ends with that id's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
