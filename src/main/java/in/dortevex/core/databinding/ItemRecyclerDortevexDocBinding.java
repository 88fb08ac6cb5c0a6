/*
 * Binds the item_recycler_dortevex_doc layout. inflate creates the view tree, optionally adds it
 * to a parent, then delegates to bind, which resolves fifteen child views by ID in a fixed order.
 * bind calls the private constructor only when all fifteen are present, so every instance carries
 * a full set of non-null references. getRoot exposes the outer ripple layout. The first absent ID
 * ends the search and is reported by name in a NullPointerException.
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

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

/**
 * Caches the views of item_recycler_dortevex_doc in final fields that bind guarantees are non-null,
 * so callers avoid findViewById on every use.
 */
public final class ItemRecyclerDortevexDocBinding implements ViewBinding {
  /**
   * Top-level view, reachable only through getRoot. bind casts whatever root it receives to this
   * type, so the layout must start with a MaterialRippleLayout.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexDocByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexDocByTv;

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
   * Held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View itemRecyclerDortevexDocLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexDocLinkTv;

  @NonNull
  public final View itemRecyclerDortevexDocReadView;

  /**
   * A child FrameLayout found by ID inside the ripple root, not the view getRoot returns.
   */
  @NonNull
  public final FrameLayout itemRecyclerDortevexDocRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexDocTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexDocViewCountTv;

  /**
   * Only bind calls this, after each argument has passed its null check, so the constructor stores
   * the arguments without checking them again.
   */
  private ItemRecyclerDortevexDocBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexDocByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexDocByTv,
      @NonNull AppCompatTextView itemRecyclerDortevexDocDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerDortevexDocDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexDocDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerDortevexDocDetailFileTypeIv,
      @NonNull LinearLayout itemRecyclerDortevexDocDetailLayout,
      @NonNull ImageView itemRecyclerDortevexDocIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexDocLikeCountTv, @NonNull View itemRecyclerDortevexDocLineView,
      @NonNull ImageView itemRecyclerDortevexDocLinkTv, @NonNull View itemRecyclerDortevexDocReadView,
      @NonNull FrameLayout itemRecyclerDortevexDocRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexDocTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexDocViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerDortevexDocByLayout = itemRecyclerDortevexDocByLayout;
    this.itemRecyclerDortevexDocByTv = itemRecyclerDortevexDocByTv;
    this.itemRecyclerDortevexDocDetailFileInfoDetailTv = itemRecyclerDortevexDocDetailFileInfoDetailTv;
    this.itemRecyclerDortevexDocDetailFileInfoLayout = itemRecyclerDortevexDocDetailFileInfoLayout;
    this.itemRecyclerDortevexDocDetailFileInfoNameTv = itemRecyclerDortevexDocDetailFileInfoNameTv;
    this.itemRecyclerDortevexDocDetailFileTypeIv = itemRecyclerDortevexDocDetailFileTypeIv;
    this.itemRecyclerDortevexDocDetailLayout = itemRecyclerDortevexDocDetailLayout;
    this.itemRecyclerDortevexDocIndicatorImageView = itemRecyclerDortevexDocIndicatorImageView;
    this.itemRecyclerDortevexDocLikeCountTv = itemRecyclerDortevexDocLikeCountTv;
    this.itemRecyclerDortevexDocLineView = itemRecyclerDortevexDocLineView;
    this.itemRecyclerDortevexDocLinkTv = itemRecyclerDortevexDocLinkTv;
    this.itemRecyclerDortevexDocReadView = itemRecyclerDortevexDocReadView;
    this.itemRecyclerDortevexDocRootLayout = itemRecyclerDortevexDocRootLayout;
    this.itemRecyclerDortevexDocTitleTv = itemRecyclerDortevexDocTitleTv;
    this.itemRecyclerDortevexDocViewCountTv = itemRecyclerDortevexDocViewCountTv;
  }

  /**
   * Returns the ripple layout typed as MaterialRippleLayout rather than View, so no cast is
   * needed.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the root's layout_ attributes have no container to produce
   * layout parameters, and the view is left unattached for the caller to add.
   */
  @NonNull
  public static ItemRecyclerDortevexDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDortevexDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, so inflate returns the layout's
    // root instead of the parent. The parent still supplies layout parameters, and the add happens
    // below as its own step.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_doc, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The add comes first, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout, whatever inflated it. rootView must be a
   * MaterialRippleLayout holding all fifteen IDs, or this method throws.
   */
  @NonNull
  public static ItemRecyclerDortevexDocBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the message code after it can still read the last ID
    // tried.
    int id;
    // Each step sets id before its lookup and breaks out on null, leaving id on the view that was
    // missing. For example, if the file type image is absent, id holds
    // item_recycler_dortevex_doc_detail_file_type_iv at the break, and the nine lookups after it
    // never run.
    missingId: {
      id = R.id.item_recycler_dortevex_doc_by_layout;
      // The type on the left becomes findChildViewById's return type. A view with this ID but
      // another class throws ClassCastException here instead of the missing-view error.
      RelativeLayout itemRecyclerDortevexDocByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_by_tv;
      AppCompatTextView itemRecyclerDortevexDocByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocByTv == null) {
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

      // The lookup order only decides which ID is reported when several are missing. It has no
      // effect once every view is found.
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

      // Declared as View, so a view of any class under this ID is accepted.
      id = R.id.item_recycler_dortevex_doc_line_view;
      View itemRecyclerDortevexDocLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_link_tv;
      ImageView itemRecyclerDortevexDocLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_doc_read_view;
      View itemRecyclerDortevexDocReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocReadView == null) {
        break missingId;
      }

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

      // Checked last, so it is searched only after the other fourteen lookups have succeeded.
      id = R.id.item_recycler_dortevex_doc_view_count_tv;
      AppCompatTextView itemRecyclerDortevexDocViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexDocViewCountTv == null) {
        break missingId;
      }

      // The cast is reached only once every lookup has passed. A root of another class throws
      // ClassCastException here even though all its children were present.
      return new ItemRecyclerDortevexDocBinding((MaterialRippleLayout) rootView, itemRecyclerDortevexDocByLayout,
          itemRecyclerDortevexDocByTv, itemRecyclerDortevexDocDetailFileInfoDetailTv,
          itemRecyclerDortevexDocDetailFileInfoLayout, itemRecyclerDortevexDocDetailFileInfoNameTv,
          itemRecyclerDortevexDocDetailFileTypeIv, itemRecyclerDortevexDocDetailLayout,
          itemRecyclerDortevexDocIndicatorImageView, itemRecyclerDortevexDocLikeCountTv,
          itemRecyclerDortevexDocLineView, itemRecyclerDortevexDocLinkTv, itemRecyclerDortevexDocReadView,
          itemRecyclerDortevexDocRootLayout, itemRecyclerDortevexDocTitleTv,
          itemRecyclerDortevexDocViewCountTv);
    }
    // Runs only after a break. getResourceName expands the int ID into its package:type/entry name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers that catch other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
