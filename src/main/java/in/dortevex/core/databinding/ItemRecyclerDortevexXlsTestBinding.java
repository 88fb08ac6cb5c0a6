/*
 * Binds the item_recycler_dortevex_xls_test layout to typed fields through three steps. inflate
 * turns the layout resource into a view tree, bind searches that tree for each required child, and
 * once all are found the private constructor stores them with the root. Compared with the sibling
 * binding, it adds profile, date, parent-view and comment children, and types three image children
 * as CircleImageView. Instances share no state, and each bind call searches its tree afresh.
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
 * Same pattern as the other item binding, but for item_recycler_dortevex_xls_test, with twenty-four
 * required views. Many ID constants match the other layout's because R.id values are shared across
 * layouts. Passing a view from the other layout here fails at the first ID it has no view for.
 */
public final class ItemRecyclerDortevexXlsTestBinding implements ViewBinding {
  /**
   * The ripple layout the tree hangs from. It is handed out only by getRoot, typed as
   * MaterialRippleLayout so callers need no cast.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * The first ID bind checks, so a tree lacking it fails at once, before any other child is
   * searched for.
   */
  @NonNull
  public final FrameLayout frameProfile;

  /**
   * Typed as plain View, so whatever class the layout uses under this ID is accepted; only its
   * presence matters.
   */
  @NonNull
  public final View itemRecyclerDortevexView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexXlsByLayout;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexXlsByLayoutElements;

  /**
   * A CircleImageView from the de.hdodenhof library. The cast inserted at the lookup accepts only
   * that class or a subclass under this ID, so a plain ImageView there throws ClassCastException.
   */
  @NonNull
  public final CircleImageView itemRecyclerDortevexXlsDateIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexXlsDateTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexXlsDetailFileInfoDetailTv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexXlsDetailFileInfoLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexXlsDetailFileInfoNameTv;

  @NonNull
  public final ImageView itemRecyclerDortevexXlsDetailFileTypeIv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexXlsDetailLayout;

  @NonNull
  public final ImageView itemRecyclerDortevexXlsIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexXlsLikeCountTv;

  @NonNull
  public final View itemRecyclerDortevexXlsLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexXlsLinkTv;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexXlsParentView;

  /**
   * Like the date image and the second profile image, this field is typed CircleImageView, so the
   * same class requirement applies at its lookup.
   */
  @NonNull
  public final CircleImageView itemRecyclerDortevexXlsProfileOne;

  @NonNull
  public final CircleImageView itemRecyclerDortevexXlsProfileTwo;

  @NonNull
  public final View itemRecyclerDortevexXlsReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexXlsRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexXlsTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexXlsViewCountTv;

  @NonNull
  public final ImageView itemXlsCommentLike;

  /**
   * The twenty-fourth and last lookup in bind; the constructor runs only when this one is found as
   * well.
   */
  @NonNull
  public final LinearLayout linDortevexComment;

  /**
   * Takes the root plus twenty-four children in alphabetical field order, matching the argument
   * list built in bind. Several parameters share a type, so swapping two of them would still
   * compile; the order here and in bind must stay in step.
   */
  private ItemRecyclerDortevexXlsTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull FrameLayout frameProfile, @NonNull View itemRecyclerDortevexView,
      @NonNull RelativeLayout itemRecyclerDortevexXlsByLayout,
      @NonNull RelativeLayout itemRecyclerDortevexXlsByLayoutElements,
      @NonNull CircleImageView itemRecyclerDortevexXlsDateIv,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsDateTv,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerDortevexXlsDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerDortevexXlsDetailFileTypeIv,
      @NonNull LinearLayout itemRecyclerDortevexXlsDetailLayout,
      @NonNull ImageView itemRecyclerDortevexXlsIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsLikeCountTv,
      @NonNull View itemRecyclerDortevexXlsLineView, @NonNull ImageView itemRecyclerDortevexXlsLinkTv,
      @NonNull RelativeLayout itemRecyclerDortevexXlsParentView,
      @NonNull CircleImageView itemRecyclerDortevexXlsProfileOne,
      @NonNull CircleImageView itemRecyclerDortevexXlsProfileTwo,
      @NonNull View itemRecyclerDortevexXlsReadView,
      @NonNull FrameLayout itemRecyclerDortevexXlsRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsViewCountTv,
      @NonNull ImageView itemXlsCommentLike, @NonNull LinearLayout linDortevexComment) {
    this.rootView = rootView;
    this.frameProfile = frameProfile;
    this.itemRecyclerDortevexView = itemRecyclerDortevexView;
    this.itemRecyclerDortevexXlsByLayout = itemRecyclerDortevexXlsByLayout;
    this.itemRecyclerDortevexXlsByLayoutElements = itemRecyclerDortevexXlsByLayoutElements;
    this.itemRecyclerDortevexXlsDateIv = itemRecyclerDortevexXlsDateIv;
    this.itemRecyclerDortevexXlsDateTv = itemRecyclerDortevexXlsDateTv;
    this.itemRecyclerDortevexXlsDetailFileInfoDetailTv = itemRecyclerDortevexXlsDetailFileInfoDetailTv;
    this.itemRecyclerDortevexXlsDetailFileInfoLayout = itemRecyclerDortevexXlsDetailFileInfoLayout;
    this.itemRecyclerDortevexXlsDetailFileInfoNameTv = itemRecyclerDortevexXlsDetailFileInfoNameTv;
    this.itemRecyclerDortevexXlsDetailFileTypeIv = itemRecyclerDortevexXlsDetailFileTypeIv;
    this.itemRecyclerDortevexXlsDetailLayout = itemRecyclerDortevexXlsDetailLayout;
    this.itemRecyclerDortevexXlsIndicatorImageView = itemRecyclerDortevexXlsIndicatorImageView;
    this.itemRecyclerDortevexXlsLikeCountTv = itemRecyclerDortevexXlsLikeCountTv;
    this.itemRecyclerDortevexXlsLineView = itemRecyclerDortevexXlsLineView;
    this.itemRecyclerDortevexXlsLinkTv = itemRecyclerDortevexXlsLinkTv;
    this.itemRecyclerDortevexXlsParentView = itemRecyclerDortevexXlsParentView;
    this.itemRecyclerDortevexXlsProfileOne = itemRecyclerDortevexXlsProfileOne;
    this.itemRecyclerDortevexXlsProfileTwo = itemRecyclerDortevexXlsProfileTwo;
    this.itemRecyclerDortevexXlsReadView = itemRecyclerDortevexXlsReadView;
    this.itemRecyclerDortevexXlsRootLayout = itemRecyclerDortevexXlsRootLayout;
    this.itemRecyclerDortevexXlsTitleTv = itemRecyclerDortevexXlsTitleTv;
    this.itemRecyclerDortevexXlsViewCountTv = itemRecyclerDortevexXlsViewCountTv;
    this.itemXlsCommentLike = itemXlsCommentLike;
    this.linDortevexComment = linDortevexComment;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    // Returns the same ripple layout that bind cast and passed in, so it is never null.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDortevexXlsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container. The caller must
    // add the returned view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDortevexXlsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root, which is what bind
    // needs. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_xls_test, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true a null parent throws
    // NullPointerException at addView, and no binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDortevexXlsTestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break from any lookup skips the return and lands on the throw below, with id still holding
    // the ID just tried. Example: if only lin_dortevex_comment is absent, twenty-three lookups
    // pass, the last one sets id to R.id.lin_dortevex_comment and breaks, and the message ends
    // with that ID's full resource name.
    missingId: {
      id = R.id.frame_profile;
      // findChildViewById walks the root's children and searches within each, so the root view
      // itself is never returned for any ID here.
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_view;
      View itemRecyclerDortevexView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexView == null) {
        break missingId;
      }

      // This ID constant is the same one the sibling binding uses, because R.id values are shared
      // across layouts; here it is resolved in this tree only.
      id = R.id.item_recycler_dortevex_xls_by_layout;
      RelativeLayout itemRecyclerDortevexXlsByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_by_layout_elements;
      RelativeLayout itemRecyclerDortevexXlsByLayoutElements = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsByLayoutElements == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_date_iv;
      CircleImageView itemRecyclerDortevexXlsDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsDateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_date_tv;
      AppCompatTextView itemRecyclerDortevexXlsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_detail_file_info_detail_tv;
      AppCompatTextView itemRecyclerDortevexXlsDetailFileInfoDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsDetailFileInfoDetailTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_detail_file_info_layout;
      LinearLayout itemRecyclerDortevexXlsDetailFileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsDetailFileInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_detail_file_info_name_tv;
      AppCompatTextView itemRecyclerDortevexXlsDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsDetailFileInfoNameTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_detail_file_type_iv;
      ImageView itemRecyclerDortevexXlsDetailFileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsDetailFileTypeIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_detail_layout;
      LinearLayout itemRecyclerDortevexXlsDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_indicator_image_view;
      ImageView itemRecyclerDortevexXlsIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_like_count_tv;
      AppCompatTextView itemRecyclerDortevexXlsLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_line_view;
      View itemRecyclerDortevexXlsLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_link_tv;
      ImageView itemRecyclerDortevexXlsLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_parent_view;
      RelativeLayout itemRecyclerDortevexXlsParentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsParentView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_profile_one;
      CircleImageView itemRecyclerDortevexXlsProfileOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsProfileOne == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_profile_two;
      CircleImageView itemRecyclerDortevexXlsProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsProfileTwo == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_read_view;
      View itemRecyclerDortevexXlsReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_root_layout;
      FrameLayout itemRecyclerDortevexXlsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_title_tv;
      AppCompatTextView itemRecyclerDortevexXlsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_view_count_tv;
      AppCompatTextView itemRecyclerDortevexXlsViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsViewCountTv == null) {
        break missingId;
      }

      id = R.id.item_xls_comment_like;
      ImageView itemXlsCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (itemXlsCommentLike == null) {
        break missingId;
      }

      id = R.id.lin_dortevex_comment;
      LinearLayout linDortevexComment = ViewBindings.findChildViewById(rootView, id);
      if (linDortevexComment == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root of another class that has
      // all twenty-four children throws ClassCastException at this point.
      return new ItemRecyclerDortevexXlsTestBinding((MaterialRippleLayout) rootView, frameProfile,
          itemRecyclerDortevexView, itemRecyclerDortevexXlsByLayout,
          itemRecyclerDortevexXlsByLayoutElements, itemRecyclerDortevexXlsDateIv,
          itemRecyclerDortevexXlsDateTv, itemRecyclerDortevexXlsDetailFileInfoDetailTv,
          itemRecyclerDortevexXlsDetailFileInfoLayout, itemRecyclerDortevexXlsDetailFileInfoNameTv,
          itemRecyclerDortevexXlsDetailFileTypeIv, itemRecyclerDortevexXlsDetailLayout,
          itemRecyclerDortevexXlsIndicatorImageView, itemRecyclerDortevexXlsLikeCountTv,
          itemRecyclerDortevexXlsLineView, itemRecyclerDortevexXlsLinkTv,
          itemRecyclerDortevexXlsParentView, itemRecyclerDortevexXlsProfileOne,
          itemRecyclerDortevexXlsProfileTwo, itemRecyclerDortevexXlsReadView,
          itemRecyclerDortevexXlsRootLayout, itemRecyclerDortevexXlsTitleTv,
          itemRecyclerDortevexXlsViewCountTv, itemXlsCommentLike, linDortevexComment);
    }
    // The int ID is turned into its package:type/entry resource name, so the message identifies
    // which required view the tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
