/*
 * Gives typed access to the child views of the item_recycler_dortevex_ppt_test layout. Its
 * required ids include fourteen of the fifteen that ItemRecyclerDortevexPptBinding requires, all
 * but item_recycler_dortevex_ppt_by_tv, plus ten others, so code moving between the two layouts
 * must account for both differences. The inflate methods build the tree and pass its root to bind,
 * and bind can also take a tree inflated elsewhere. bind looks up the children in a fixed order
 * and stops at the first absent one; otherwise it hands all of them, with the root, to the private
 * constructor. The fields are final and set once, and getRoot exposes the MaterialRippleLayout
 * root.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of the item_recycler_dortevex_ppt_test layout. Many fields share names
 * with ItemRecyclerDortevexPptBinding, but the two classes are related only through ViewBinding, so
 * code typed to one cannot take the other. Instances come only from bind, which requires all
 * twenty-four children, so every public field is non-null.
 */
public final class ItemRecyclerDortevexPptTestBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its MaterialRippleLayout return type narrows
   * ViewBinding's View, so callers reach the ripple container without a cast.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * frameProfile, itemPptCommentLike, itemRecyclerDortevexView and linDortevexComment use ids
   * outside the item_recycler_dortevex_ppt_ prefix. Renaming any id in the layout removes its R.id
   * constant, so this class must change with it.
   */
  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final ImageView itemPptCommentLike;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexPptByLayout;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexPptByLayoutElements;

  /**
   * One of three CircleImageView fields, along with the two profile views. A plain ImageView at
   * any of these ids does not satisfy this type, even though the other image fields would accept
   * it.
   */
  @NonNull
  public final CircleImageView itemRecyclerDortevexPptDateIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPptDateTv;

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
   * Typed as plain View, as are the read view and itemRecyclerDortevexView. Only View members are
   * reachable without a cast, and any View subclass at these ids binds.
   */
  @NonNull
  public final View itemRecyclerDortevexPptLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexPptLinkTv;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexPptParentView;

  @NonNull
  public final CircleImageView itemRecyclerDortevexPptProfileOne;

  @NonNull
  public final CircleImageView itemRecyclerDortevexPptProfileTwo;

  @NonNull
  public final View itemRecyclerDortevexPptReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexPptRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPptTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPptViewCountTv;

  @NonNull
  public final View itemRecyclerDortevexView;

  @NonNull
  public final LinearLayout linDortevexComment;

  /**
   * Parameters must follow the order of bind's argument list. Many share a type: six are
   * AppCompatTextView, four are ImageView, and three each are RelativeLayout, CircleImageView,
   * View and LinearLayout. Two swapped arguments of one type still compile but bind fields to the
   * wrong views.
   */
  private ItemRecyclerDortevexPptTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull FrameLayout frameProfile, @NonNull ImageView itemPptCommentLike,
      @NonNull RelativeLayout itemRecyclerDortevexPptByLayout,
      @NonNull RelativeLayout itemRecyclerDortevexPptByLayoutElements,
      @NonNull CircleImageView itemRecyclerDortevexPptDateIv,
      @NonNull AppCompatTextView itemRecyclerDortevexPptDateTv,
      @NonNull AppCompatTextView itemRecyclerDortevexPptDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerDortevexPptDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexPptDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerDortevexPptDetailFileTypeIv,
      @NonNull LinearLayout itemRecyclerDortevexPptDetailLayout,
      @NonNull ImageView itemRecyclerDortevexPptIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexPptLikeCountTv,
      @NonNull View itemRecyclerDortevexPptLineView, @NonNull ImageView itemRecyclerDortevexPptLinkTv,
      @NonNull RelativeLayout itemRecyclerDortevexPptParentView,
      @NonNull CircleImageView itemRecyclerDortevexPptProfileOne,
      @NonNull CircleImageView itemRecyclerDortevexPptProfileTwo,
      @NonNull View itemRecyclerDortevexPptReadView,
      @NonNull FrameLayout itemRecyclerDortevexPptRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexPptTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexPptViewCountTv,
      @NonNull View itemRecyclerDortevexView, @NonNull LinearLayout linDortevexComment) {
    // Plain assignments with no null checks. Non-null holds only because bind leaves before this
    // call whenever a lookup yields null.
    this.rootView = rootView;
    this.frameProfile = frameProfile;
    this.itemPptCommentLike = itemPptCommentLike;
    this.itemRecyclerDortevexPptByLayout = itemRecyclerDortevexPptByLayout;
    this.itemRecyclerDortevexPptByLayoutElements = itemRecyclerDortevexPptByLayoutElements;
    this.itemRecyclerDortevexPptDateIv = itemRecyclerDortevexPptDateIv;
    this.itemRecyclerDortevexPptDateTv = itemRecyclerDortevexPptDateTv;
    this.itemRecyclerDortevexPptDetailFileInfoDetailTv = itemRecyclerDortevexPptDetailFileInfoDetailTv;
    this.itemRecyclerDortevexPptDetailFileInfoLayout = itemRecyclerDortevexPptDetailFileInfoLayout;
    this.itemRecyclerDortevexPptDetailFileInfoNameTv = itemRecyclerDortevexPptDetailFileInfoNameTv;
    this.itemRecyclerDortevexPptDetailFileTypeIv = itemRecyclerDortevexPptDetailFileTypeIv;
    this.itemRecyclerDortevexPptDetailLayout = itemRecyclerDortevexPptDetailLayout;
    this.itemRecyclerDortevexPptIndicatorImageView = itemRecyclerDortevexPptIndicatorImageView;
    this.itemRecyclerDortevexPptLikeCountTv = itemRecyclerDortevexPptLikeCountTv;
    this.itemRecyclerDortevexPptLineView = itemRecyclerDortevexPptLineView;
    this.itemRecyclerDortevexPptLinkTv = itemRecyclerDortevexPptLinkTv;
    this.itemRecyclerDortevexPptParentView = itemRecyclerDortevexPptParentView;
    this.itemRecyclerDortevexPptProfileOne = itemRecyclerDortevexPptProfileOne;
    this.itemRecyclerDortevexPptProfileTwo = itemRecyclerDortevexPptProfileTwo;
    this.itemRecyclerDortevexPptReadView = itemRecyclerDortevexPptReadView;
    this.itemRecyclerDortevexPptRootLayout = itemRecyclerDortevexPptRootLayout;
    this.itemRecyclerDortevexPptTitleTv = itemRecyclerDortevexPptTitleTv;
    this.itemRecyclerDortevexPptViewCountTv = itemRecyclerDortevexPptViewCountTv;
    this.itemRecyclerDortevexView = itemRecyclerDortevexView;
    this.linDortevexComment = linDortevexComment;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height from the layout are not
   * turned into layout params. They must come from the caller or from whatever later adds the
   * root.
   */
  @NonNull
  public static ItemRecyclerDortevexPptTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDortevexPptTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and bind receives the right view. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_ppt_test, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it. Attachment
    // happens before bind, so if bind throws, the root remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an item_recycler_dortevex_ppt_test tree. Throws NullPointerException naming
   * the first id not found. Throws ClassCastException if a found child or the root has a different
   * type than declared here. No binding is returned on either path.
   */
  @NonNull
  public static ItemRecyclerDortevexPptTestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow the ids sorted by name, so when several are missing only the first in that
      // order is named. Example: with both item_recycler_dortevex_ppt_date_tv and
      // lin_dortevex_comment absent, five lookups succeed and the sixth, date_tv, is reported.
      id = R.id.frame_profile;
      // findChildViewById searches below the root only. A root that is not a ViewGroup fails here,
      // on frame_profile, before any other id is tried.
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.item_ppt_comment_like;
      ImageView itemPptCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (itemPptCommentLike == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_by_layout;
      RelativeLayout itemRecyclerDortevexPptByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_by_layout_elements;
      RelativeLayout itemRecyclerDortevexPptByLayoutElements = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptByLayoutElements == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_date_iv;
      CircleImageView itemRecyclerDortevexPptDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptDateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_date_tv;
      AppCompatTextView itemRecyclerDortevexPptDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptDateTv == null) {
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

      id = R.id.item_recycler_dortevex_ppt_parent_view;
      RelativeLayout itemRecyclerDortevexPptParentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptParentView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_profile_one;
      CircleImageView itemRecyclerDortevexPptProfileOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptProfileOne == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_ppt_profile_two;
      CircleImageView itemRecyclerDortevexPptProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPptProfileTwo == null) {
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

      // This id sorts after every item_recycler_dortevex_ppt_ id, so it is looked up after them
      // even though it begins with the same words.
      id = R.id.item_recycler_dortevex_view;
      View itemRecyclerDortevexView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexView == null) {
        break missingId;
      }

      // Last of the twenty-four lookups; passing this check means every required child was found.
      id = R.id.lin_dortevex_comment;
      LinearLayout linDortevexComment = ViewBindings.findChildViewById(rootView, id);
      if (linDortevexComment == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a wrong root
      // type. When all children are present, a root that is not a MaterialRippleLayout fails at
      // this cast instead.
      return new ItemRecyclerDortevexPptTestBinding((MaterialRippleLayout) rootView, frameProfile,
          itemPptCommentLike, itemRecyclerDortevexPptByLayout,
          itemRecyclerDortevexPptByLayoutElements, itemRecyclerDortevexPptDateIv,
          itemRecyclerDortevexPptDateTv, itemRecyclerDortevexPptDetailFileInfoDetailTv,
          itemRecyclerDortevexPptDetailFileInfoLayout, itemRecyclerDortevexPptDetailFileInfoNameTv,
          itemRecyclerDortevexPptDetailFileTypeIv, itemRecyclerDortevexPptDetailLayout,
          itemRecyclerDortevexPptIndicatorImageView, itemRecyclerDortevexPptLikeCountTv,
          itemRecyclerDortevexPptLineView, itemRecyclerDortevexPptLinkTv,
          itemRecyclerDortevexPptParentView, itemRecyclerDortevexPptProfileOne,
          itemRecyclerDortevexPptProfileTwo, itemRecyclerDortevexPptReadView,
          itemRecyclerDortevexPptRootLayout, itemRecyclerDortevexPptTitleTv,
          itemRecyclerDortevexPptViewCountTv, itemRecyclerDortevexView, linDortevexComment);
    }
    // Reached only through a break, with id holding the failed lookup. Example: if only
    // lin_dortevex_comment is missing, all twenty-three earlier lookups succeed, id keeps
    // R.id.lin_dortevex_comment, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
