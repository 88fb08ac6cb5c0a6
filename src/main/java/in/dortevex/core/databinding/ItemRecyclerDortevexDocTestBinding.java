/*
 * Binds the views of one inflated layout to typed fields, so callers can reach them without doing
 * their own ID lookups. inflate builds the view tree from the layout resource, adds it to a parent
 * when asked, and hands it to bind. bind looks up 24 views by ID in a fixed order and stops at the
 * first one that is absent. When all are found, it casts the root to MaterialRippleLayout and
 * passes everything to the private constructor, which only stores the references. The stored
 * references are final and set once, and nothing is shared between instances.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

/**
 * Holds the root and each listed view of item_recycler_dortevex_doc_test. Instances come only from
 * bind, so no field is ever null once a binding exists.
 */
public final class ItemRecyclerDortevexDocTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding. bind fills it by
   * casting the view it was given, so its type is fixed by that cast rather than checked
   * beforehand.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * First ID that bind checks, so a layout lacking it fails with this view's resource name before
   * any later view is looked up.
   */
  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final ImageView itemDocCommentLike;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexDocByLayout;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexDocByLayoutElements;

  @NonNull
  public final CircleImageView itemRecyclerDortevexDocDateIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexDocDateTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexDocDetailFileInfoDetailTv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexDocDetailFileInfoLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexDocDetailFileInfoNameTv;

  @NonNull
  public final ImageView itemRecyclerDortevexDocDetailFileTypeIv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexDocDetailLayout;

  @NonNull
  public final ImageView itemRecyclerDortevexDocIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexDocLikeCountTv;

  /**
   * Declared as a plain View, so bind accepts any view class carrying this ID, and callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View itemRecyclerDortevexDocLineView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexDocParentView;

  @NonNull
  public final CircleImageView itemRecyclerDortevexDocProfileOne;

  @NonNull
  public final CircleImageView itemRecyclerDortevexDocProfileTwo;

  @NonNull
  public final View itemRecyclerDortevexDocReadView;

  /**
   * A FrameLayout found beneath the root by ID. It is a separate object from rootView, and getRoot
   * does not return it.
   */
  @NonNull
  public final FrameLayout itemRecyclerDortevexDocRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexDocTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexDocViewCountTv;

  @NonNull
  public final ImageView itemRecyclerDortevexImageLinkTv;

  @NonNull
  public final View itemRecyclerDortevexView;

  /**
   * Last ID that bind checks, so it is reported as missing only when all 23 earlier lookups
   * succeeded.
   */
  @NonNull
  public final LinearLayout linDortevexComment;

  /**
   * Private, so instances come from bind, which has already rejected null for every argument. It
   * stores references and performs no checks of its own.
   */
  private ItemRecyclerDortevexDocTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull FrameLayout frameProfile, @NonNull ImageView itemDocCommentLike,
      @NonNull RelativeLayout itemRecyclerDortevexDocByLayout,
      @NonNull RelativeLayout itemRecyclerDortevexDocByLayoutElements,
      @NonNull CircleImageView itemRecyclerDortevexDocDateIv,
      @NonNull AppCompatTextView itemRecyclerDortevexDocDateTv,
      @NonNull AppCompatTextView itemRecyclerDortevexDocDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerDortevexDocDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexDocDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerDortevexDocDetailFileTypeIv,
      @NonNull LinearLayout itemRecyclerDortevexDocDetailLayout,
      @NonNull ImageView itemRecyclerDortevexDocIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexDocLikeCountTv,
      @NonNull View itemRecyclerDortevexDocLineView,
      @NonNull RelativeLayout itemRecyclerDortevexDocParentView,
      @NonNull CircleImageView itemRecyclerDortevexDocProfileOne,
      @NonNull CircleImageView itemRecyclerDortevexDocProfileTwo,
      @NonNull View itemRecyclerDortevexDocReadView,
      @NonNull FrameLayout itemRecyclerDortevexDocRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexDocTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexDocViewCountTv,
      @NonNull ImageView itemRecyclerDortevexImageLinkTv, @NonNull View itemRecyclerDortevexView,
      @NonNull LinearLayout linDortevexComment) {
    this.rootView = rootView;
    this.frameProfile = frameProfile;
    this.itemDocCommentLike = itemDocCommentLike;
    this.itemRecyclerDortevexDocByLayout = itemRecyclerDortevexDocByLayout;
    this.itemRecyclerDortevexDocByLayoutElements = itemRecyclerDortevexDocByLayoutElements;
    this.itemRecyclerDortevexDocDateIv = itemRecyclerDortevexDocDateIv;
    this.itemRecyclerDortevexDocDateTv = itemRecyclerDortevexDocDateTv;
    this.itemRecyclerDortevexDocDetailFileInfoDetailTv = itemRecyclerDortevexDocDetailFileInfoDetailTv;
    this.itemRecyclerDortevexDocDetailFileInfoLayout = itemRecyclerDortevexDocDetailFileInfoLayout;
    this.itemRecyclerDortevexDocDetailFileInfoNameTv = itemRecyclerDortevexDocDetailFileInfoNameTv;
    this.itemRecyclerDortevexDocDetailFileTypeIv = itemRecyclerDortevexDocDetailFileTypeIv;
    this.itemRecyclerDortevexDocDetailLayout = itemRecyclerDortevexDocDetailLayout;
    this.itemRecyclerDortevexDocIndicatorImageView = itemRecyclerDortevexDocIndicatorImageView;
    this.itemRecyclerDortevexDocLikeCountTv = itemRecyclerDortevexDocLikeCountTv;
    this.itemRecyclerDortevexDocLineView = itemRecyclerDortevexDocLineView;
    this.itemRecyclerDortevexDocParentView = itemRecyclerDortevexDocParentView;
    this.itemRecyclerDortevexDocProfileOne = itemRecyclerDortevexDocProfileOne;
    this.itemRecyclerDortevexDocProfileTwo = itemRecyclerDortevexDocProfileTwo;
    this.itemRecyclerDortevexDocReadView = itemRecyclerDortevexDocReadView;
    this.itemRecyclerDortevexDocRootLayout = itemRecyclerDortevexDocRootLayout;
    this.itemRecyclerDortevexDocTitleTv = itemRecyclerDortevexDocTitleTv;
    this.itemRecyclerDortevexDocViewCountTv = itemRecyclerDortevexDocViewCountTv;
    this.itemRecyclerDortevexImageLinkTv = itemRecyclerDortevexImageLinkTv;
    this.itemRecyclerDortevexView = itemRecyclerDortevexView;
    this.linDortevexComment = linDortevexComment;
  }

  /**
   * Returns the same ripple layout that was passed to bind, which is the top view of the inflated
   * tree when the binding came from inflate.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and stays detached for the caller to add.
   */
  @NonNull
  public static ItemRecyclerDortevexDocTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ItemRecyclerDortevexDocTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachment is wanted. The inflater then only uses parent to
    // build layout parameters and returns the inflated root itself rather than the parent;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_doc_test, parent, false);
    // The view is added before bind runs, so if a required view is missing, the exception is
    // thrown after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 24 views in the order the fields are declared and returns a binding only when
   * every one is present. Example: if frame_profile is found but item_doc_comment_like is not, id
   * still holds R.id.item_doc_comment_like at the break, and the exception names that ID; no later
   * view is looked up.
   */
  @NonNull
  public static ItemRecyclerDortevexDocTestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any break in the labeled block jumps to the code after the block. That code runs only on
    // failure, because the success path returns from inside the block.
    missingId: {
      id = R.id.frame_profile;
      // findChildViewById returns null when no view has the ID. The result is assigned to the
      // declared type, so a view of another class carrying this ID throws ClassCastException here
      // instead of being reported as missing.
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.item_doc_comment_like;
      ImageView itemDocCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (itemDocCommentLike == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_by_layout;
      RelativeLayout itemRecyclerDortevexDocByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_by_layout_elements;
      RelativeLayout itemRecyclerDortevexDocByLayoutElements = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocByLayoutElements == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_date_iv;
      CircleImageView itemRecyclerDortevexDocDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocDateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_date_tv;
      AppCompatTextView itemRecyclerDortevexDocDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_detail_file_info_detail_tv;
      AppCompatTextView itemRecyclerDortevexDocDetailFileInfoDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocDetailFileInfoDetailTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_detail_file_info_layout;
      LinearLayout itemRecyclerDortevexDocDetailFileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocDetailFileInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_detail_file_info_name_tv;
      AppCompatTextView itemRecyclerDortevexDocDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocDetailFileInfoNameTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_detail_file_type_iv;
      ImageView itemRecyclerDortevexDocDetailFileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocDetailFileTypeIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_detail_layout;
      LinearLayout itemRecyclerDortevexDocDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_indicator_image_view;
      ImageView itemRecyclerDortevexDocIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_like_count_tv;
      AppCompatTextView itemRecyclerDortevexDocLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_line_view;
      View itemRecyclerDortevexDocLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_parent_view;
      RelativeLayout itemRecyclerDortevexDocParentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocParentView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_profile_one;
      CircleImageView itemRecyclerDortevexDocProfileOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocProfileOne == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_profile_two;
      CircleImageView itemRecyclerDortevexDocProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocProfileTwo == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_read_view;
      View itemRecyclerDortevexDocReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocReadView == null) {
        break missingId;
      }

      // Searched beneath rootView like the others, so this ID must belong to a descendant of the
      // root, not to the root view itself.
      id = R.id.item_recycler_dortevex_doc_root_layout;
      FrameLayout itemRecyclerDortevexDocRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_title_tv;
      AppCompatTextView itemRecyclerDortevexDocTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_view_count_tv;
      AppCompatTextView itemRecyclerDortevexDocViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocViewCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_link_tv;
      ImageView itemRecyclerDortevexImageLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_view;
      View itemRecyclerDortevexView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexView == null) {
        break missingId;
      }

      id = R.id.lin_dortevex_comment;
      LinearLayout linDortevexComment = ViewBindings.findChildViewById(rootView, id);
      if (linDortevexComment == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded. The cast assumes the layout's top element is
      // a MaterialRippleLayout; calling bind on any other root type throws ClassCastException here
      // rather than reporting a missing ID.
      return new ItemRecyclerDortevexDocTestBinding((MaterialRippleLayout) rootView, frameProfile,
          itemDocCommentLike, itemRecyclerDortevexDocByLayout, itemRecyclerDortevexDocByLayoutElements,
          itemRecyclerDortevexDocDateIv, itemRecyclerDortevexDocDateTv,
          itemRecyclerDortevexDocDetailFileInfoDetailTv, itemRecyclerDortevexDocDetailFileInfoLayout,
          itemRecyclerDortevexDocDetailFileInfoNameTv, itemRecyclerDortevexDocDetailFileTypeIv,
          itemRecyclerDortevexDocDetailLayout, itemRecyclerDortevexDocIndicatorImageView,
          itemRecyclerDortevexDocLikeCountTv, itemRecyclerDortevexDocLineView,
          itemRecyclerDortevexDocParentView, itemRecyclerDortevexDocProfileOne,
          itemRecyclerDortevexDocProfileTwo, itemRecyclerDortevexDocReadView,
          itemRecyclerDortevexDocRootLayout, itemRecyclerDortevexDocTitleTv,
          itemRecyclerDortevexDocViewCountTv, itemRecyclerDortevexImageLinkTv,
          itemRecyclerDortevexView, linDortevexComment);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns it into package:type/entry form, so the message shows a name rather
    // than a raw integer. A layout missing several views reports just the first one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
