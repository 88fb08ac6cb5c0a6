/*
 * Connects the item_recycler_dortevex_pdf_test layout to code by resolving its required child
 * views once and storing them in typed fields. Control runs from either inflate overload, which
 * creates the tree under an optional parent, into bind, which can also be given an existing tree
 * directly. bind performs one lookup per required ID and constructs the binding only if every
 * lookup returns a view. The first failed lookup ends the process with an exception naming that
 * ID. A child found under an ID but of another class, or a root that is not a
 * MaterialRippleLayout, also stops construction with a ClassCastException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

/**
 * Typed handle on the views of item_recycler_dortevex_pdf_test: twenty-five required children under
 * a MaterialRippleLayout root. It shares fourteen view IDs with ItemRecyclerDortevexPdfBinding,
 * lacks item_recycler_dortevex_pdf_by_tv, and adds eleven of its own. The two bindings are
 * therefore not interchangeable, even though many field names match.
 */
public final class ItemRecyclerDortevexPdfTestBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given root to this type after all
   * lookups pass.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final FrameLayout frameProfile;

  /**
   * Typed CardView, so card-specific setters such as corner radius or card elevation are available
   * without a cast.
   */
  @NonNull
  public final CardView itemCardRecyclerAwardIv;

  @NonNull
  public final ImageView itemPdfCommentLike;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexPdfByLayout;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexPdfByLayoutElements;

  /**
   * Typed CircleImageView, a subclass of ImageView, so both plain ImageView methods and the
   * circle-specific ones apply.
   */
  @NonNull
  public final CircleImageView itemRecyclerDortevexPdfDateIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPdfDateTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPdfDetailFileInfoDetailTv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexPdfDetailFileInfoLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPdfDetailFileInfoNameTv;

  @NonNull
  public final ImageView itemRecyclerDortevexPdfDetailFileTypeIv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexPdfDetailLayout;

  @NonNull
  public final ImageView itemRecyclerDortevexPdfIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPdfLikeCountTv;

  @NonNull
  public final View itemRecyclerDortevexPdfLineView;

  /**
   * Despite the Tv suffix this field is typed ImageView, so TextView methods are not available
   * through it.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexPdfLinkTv;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexPdfParentView;

  @NonNull
  public final CircleImageView itemRecyclerDortevexPdfProfileOne;

  @NonNull
  public final CircleImageView itemRecyclerDortevexPdfProfileTwo;

  @NonNull
  public final View itemRecyclerDortevexPdfReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexPdfRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPdfTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPdfViewCountTv;

  /**
   * Typed as plain View, so callers that need a subclass API must cast it themselves.
   */
  @NonNull
  public final View itemRecyclerDortevexView;

  @NonNull
  public final LinearLayout linDortevexComment;

  /**
   * Private, so bind is the only caller and all twenty-five references reach it non-null.
   * Parameters repeat types: six AppCompatTextView, four ImageView, and three each of
   * RelativeLayout, CircleImageView and View. A CircleImageView even fits an ImageView slot, so
   * swapped arguments in bind would still compile, and the call there must keep this exact order.
   */
  private ItemRecyclerDortevexPdfTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull FrameLayout frameProfile, @NonNull CardView itemCardRecyclerAwardIv,
      @NonNull ImageView itemPdfCommentLike,
      @NonNull RelativeLayout itemRecyclerDortevexPdfByLayout,
      @NonNull RelativeLayout itemRecyclerDortevexPdfByLayoutElements,
      @NonNull CircleImageView itemRecyclerDortevexPdfDateIv,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfDateTv,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerDortevexPdfDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerDortevexPdfDetailFileTypeIv,
      @NonNull LinearLayout itemRecyclerDortevexPdfDetailLayout,
      @NonNull ImageView itemRecyclerDortevexPdfIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfLikeCountTv,
      @NonNull View itemRecyclerDortevexPdfLineView, @NonNull ImageView itemRecyclerDortevexPdfLinkTv,
      @NonNull RelativeLayout itemRecyclerDortevexPdfParentView,
      @NonNull CircleImageView itemRecyclerDortevexPdfProfileOne,
      @NonNull CircleImageView itemRecyclerDortevexPdfProfileTwo,
      @NonNull View itemRecyclerDortevexPdfReadView,
      @NonNull FrameLayout itemRecyclerDortevexPdfRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfViewCountTv,
      @NonNull View itemRecyclerDortevexView, @NonNull LinearLayout linDortevexComment) {
    this.rootView = rootView;
    this.frameProfile = frameProfile;
    this.itemCardRecyclerAwardIv = itemCardRecyclerAwardIv;
    this.itemPdfCommentLike = itemPdfCommentLike;
    this.itemRecyclerDortevexPdfByLayout = itemRecyclerDortevexPdfByLayout;
    this.itemRecyclerDortevexPdfByLayoutElements = itemRecyclerDortevexPdfByLayoutElements;
    this.itemRecyclerDortevexPdfDateIv = itemRecyclerDortevexPdfDateIv;
    this.itemRecyclerDortevexPdfDateTv = itemRecyclerDortevexPdfDateTv;
    this.itemRecyclerDortevexPdfDetailFileInfoDetailTv = itemRecyclerDortevexPdfDetailFileInfoDetailTv;
    this.itemRecyclerDortevexPdfDetailFileInfoLayout = itemRecyclerDortevexPdfDetailFileInfoLayout;
    this.itemRecyclerDortevexPdfDetailFileInfoNameTv = itemRecyclerDortevexPdfDetailFileInfoNameTv;
    this.itemRecyclerDortevexPdfDetailFileTypeIv = itemRecyclerDortevexPdfDetailFileTypeIv;
    this.itemRecyclerDortevexPdfDetailLayout = itemRecyclerDortevexPdfDetailLayout;
    this.itemRecyclerDortevexPdfIndicatorImageView = itemRecyclerDortevexPdfIndicatorImageView;
    this.itemRecyclerDortevexPdfLikeCountTv = itemRecyclerDortevexPdfLikeCountTv;
    this.itemRecyclerDortevexPdfLineView = itemRecyclerDortevexPdfLineView;
    this.itemRecyclerDortevexPdfLinkTv = itemRecyclerDortevexPdfLinkTv;
    this.itemRecyclerDortevexPdfParentView = itemRecyclerDortevexPdfParentView;
    this.itemRecyclerDortevexPdfProfileOne = itemRecyclerDortevexPdfProfileOne;
    this.itemRecyclerDortevexPdfProfileTwo = itemRecyclerDortevexPdfProfileTwo;
    this.itemRecyclerDortevexPdfReadView = itemRecyclerDortevexPdfReadView;
    this.itemRecyclerDortevexPdfRootLayout = itemRecyclerDortevexPdfRootLayout;
    this.itemRecyclerDortevexPdfTitleTv = itemRecyclerDortevexPdfTitleTv;
    this.itemRecyclerDortevexPdfViewCountTv = itemRecyclerDortevexPdfViewCountTv;
    this.itemRecyclerDortevexView = itemRecyclerDortevexView;
    this.linDortevexComment = linDortevexComment;
  }

  /**
   * Returns the root with its concrete type, the same object bind received, so
   * MaterialRippleLayout methods need no cast.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment. The returned root is
   * detached and carries no parent-derived LayoutParams.
   */
  @NonNull
  public static ItemRecyclerDortevexPdfTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView fails with
   * NullPointerException.
   */
  @NonNull
  public static ItemRecyclerDortevexPdfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_* attributes become
    // LayoutParams of the parent's kind, while the call still returns the new root itself rather
    // than parent.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_pdf_test, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the root is already inside parent if bind then throws.
      parent.addView(root);
    }
    // Whether attached or not, the binding is built from the new root, so getRoot returns that
    // root and never parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDortevexPdfTestBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found. The order of lookups decides which ID is reported: if frameProfile and
      // linDortevexComment are both absent, only frameProfile is named. Lookups search only the
      // descendants of rootView, never rootView itself.
      id = R.id.frameProfile;
      // findChildViewById infers FrameLayout from this assignment. A view with this ID of an
      // unrelated class throws ClassCastException here instead of breaking out as missing.
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.item_card_recycler_award_iv;
      CardView itemCardRecyclerAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCardRecyclerAwardIv == null) {
        break missingId;
      }

      id = R.id.item_pdf_comment_like;
      ImageView itemPdfCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfCommentLike == null) {
        break missingId;
      }

      // The fourteen IDs shared with the other binding are looked up in the same relative order
      // there. The whole sequence here follows alphabetical order of the ID names, with
      // frameProfile first and linDortevexComment last.
      id = R.id.item_recycler_dortevex_pdf_by_layout;
      RelativeLayout itemRecyclerDortevexPdfByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_by_layout_elements;
      RelativeLayout itemRecyclerDortevexPdfByLayoutElements = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfByLayoutElements == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_date_iv;
      CircleImageView itemRecyclerDortevexPdfDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfDateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_date_tv;
      AppCompatTextView itemRecyclerDortevexPdfDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_detail_file_info_detail_tv;
      AppCompatTextView itemRecyclerDortevexPdfDetailFileInfoDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfDetailFileInfoDetailTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_detail_file_info_layout;
      LinearLayout itemRecyclerDortevexPdfDetailFileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfDetailFileInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_detail_file_info_name_tv;
      AppCompatTextView itemRecyclerDortevexPdfDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfDetailFileInfoNameTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_detail_file_type_iv;
      ImageView itemRecyclerDortevexPdfDetailFileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfDetailFileTypeIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_detail_layout;
      LinearLayout itemRecyclerDortevexPdfDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_indicator_image_view;
      ImageView itemRecyclerDortevexPdfIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_like_count_tv;
      AppCompatTextView itemRecyclerDortevexPdfLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_line_view;
      View itemRecyclerDortevexPdfLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_link_tv;
      ImageView itemRecyclerDortevexPdfLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_parent_view;
      RelativeLayout itemRecyclerDortevexPdfParentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfParentView == null) {
        break missingId;
      }

      // profile_one and profile_two are separate required IDs, so a layout that offers only one of
      // them fails at the other.
      id = R.id.item_recycler_dortevex_pdf_profile_one;
      CircleImageView itemRecyclerDortevexPdfProfileOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfProfileOne == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_profile_two;
      CircleImageView itemRecyclerDortevexPdfProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfProfileTwo == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_read_view;
      View itemRecyclerDortevexPdfReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_root_layout;
      FrameLayout itemRecyclerDortevexPdfRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_title_tv;
      AppCompatTextView itemRecyclerDortevexPdfTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_view_count_tv;
      AppCompatTextView itemRecyclerDortevexPdfViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfViewCountTv == null) {
        break missingId;
      }

      // Typed plain View, so any view class under this ID passes. Only a missing ID can stop this
      // lookup.
      id = R.id.item_recycler_dortevex_view;
      View itemRecyclerDortevexView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexView == null) {
        break missingId;
      }

      // Last lookup, so its absence is reported only when every other required view was found.
      id = R.id.linDortevexComment;
      LinearLayout linDortevexComment = ViewBindings.findChildViewById(rootView, id);
      if (linDortevexComment == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view. The root cast can still throw
      // ClassCastException if the layout's root is not a MaterialRippleLayout.
      return new ItemRecyclerDortevexPdfTestBinding((MaterialRippleLayout) rootView, frameProfile,
          itemCardRecyclerAwardIv, itemPdfCommentLike, itemRecyclerDortevexPdfByLayout,
          itemRecyclerDortevexPdfByLayoutElements, itemRecyclerDortevexPdfDateIv,
          itemRecyclerDortevexPdfDateTv, itemRecyclerDortevexPdfDetailFileInfoDetailTv,
          itemRecyclerDortevexPdfDetailFileInfoLayout, itemRecyclerDortevexPdfDetailFileInfoNameTv,
          itemRecyclerDortevexPdfDetailFileTypeIv, itemRecyclerDortevexPdfDetailLayout,
          itemRecyclerDortevexPdfIndicatorImageView, itemRecyclerDortevexPdfLikeCountTv,
          itemRecyclerDortevexPdfLineView, itemRecyclerDortevexPdfLinkTv,
          itemRecyclerDortevexPdfParentView, itemRecyclerDortevexPdfProfileOne,
          itemRecyclerDortevexPdfProfileTwo, itemRecyclerDortevexPdfReadView,
          itemRecyclerDortevexPdfRootLayout, itemRecyclerDortevexPdfTitleTv,
          itemRecyclerDortevexPdfViewCountTv, itemRecyclerDortevexView, linDortevexComment);
    }
    // getResourceName returns the "package:id/entry" form, for example ending in
    // "id/linDortevexComment" when that view is absent. An id unknown to these resources makes it
    // throw Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so bind declares nothing, and both inflate overloads pass
    // it straight up to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
