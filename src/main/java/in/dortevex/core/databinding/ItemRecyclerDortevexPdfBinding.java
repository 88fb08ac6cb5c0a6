/*
 * Connects the item_recycler_dortevex_pdf layout to code by finding its child views once and
 * keeping them in typed fields. Both inflate overloads create the view tree and then hand its root
 * to bind, and bind can also be called directly on a tree that is already inflated. bind looks up
 * each required child by ID in a fixed order and builds the binding only when every lookup has
 * found a view. Otherwise it throws with the resource name of the first missing ID. Each instance
 * holds references into its own view tree only, and nothing is shared between instances.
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
 * Typed handle on the views of the item_recycler_dortevex_pdf layout. An instance exists only after
 * all fifteen listed child views were found, so none of its view fields is ever null.
 */
public final class ItemRecyclerDortevexPdfBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. Its type is fixed by the cast in bind, so a
   * layout whose root is some other class cannot produce a binding.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexPdfByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPdfByTv;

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
   * Despite the Tv suffix this field is typed ImageView, so only ImageView methods are reachable
   * through it without a cast.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexPdfLinkTv;

  @NonNull
  public final View itemRecyclerDortevexPdfReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexPdfRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPdfTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexPdfViewCountTv;

  /**
   * Private, so bind is the only way to obtain an instance, and every reference it receives has
   * already passed a null check. Six parameters share the type AppCompatTextView, so two of them
   * passed in swapped order still compile and silently point at the wrong view. The argument list
   * in bind must follow this parameter order exactly.
   */
  private ItemRecyclerDortevexPdfBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexPdfByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfByTv,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerDortevexPdfDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerDortevexPdfDetailFileTypeIv,
      @NonNull LinearLayout itemRecyclerDortevexPdfDetailLayout,
      @NonNull ImageView itemRecyclerDortevexPdfIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfLikeCountTv,
      @NonNull View itemRecyclerDortevexPdfLineView, @NonNull ImageView itemRecyclerDortevexPdfLinkTv,
      @NonNull View itemRecyclerDortevexPdfReadView,
      @NonNull FrameLayout itemRecyclerDortevexPdfRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexPdfViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerDortevexPdfByLayout = itemRecyclerDortevexPdfByLayout;
    this.itemRecyclerDortevexPdfByTv = itemRecyclerDortevexPdfByTv;
    this.itemRecyclerDortevexPdfDetailFileInfoDetailTv = itemRecyclerDortevexPdfDetailFileInfoDetailTv;
    this.itemRecyclerDortevexPdfDetailFileInfoLayout = itemRecyclerDortevexPdfDetailFileInfoLayout;
    this.itemRecyclerDortevexPdfDetailFileInfoNameTv = itemRecyclerDortevexPdfDetailFileInfoNameTv;
    this.itemRecyclerDortevexPdfDetailFileTypeIv = itemRecyclerDortevexPdfDetailFileTypeIv;
    this.itemRecyclerDortevexPdfDetailLayout = itemRecyclerDortevexPdfDetailLayout;
    this.itemRecyclerDortevexPdfIndicatorImageView = itemRecyclerDortevexPdfIndicatorImageView;
    this.itemRecyclerDortevexPdfLikeCountTv = itemRecyclerDortevexPdfLikeCountTv;
    this.itemRecyclerDortevexPdfLineView = itemRecyclerDortevexPdfLineView;
    this.itemRecyclerDortevexPdfLinkTv = itemRecyclerDortevexPdfLinkTv;
    this.itemRecyclerDortevexPdfReadView = itemRecyclerDortevexPdfReadView;
    this.itemRecyclerDortevexPdfRootLayout = itemRecyclerDortevexPdfRootLayout;
    this.itemRecyclerDortevexPdfTitleTv = itemRecyclerDortevexPdfTitleTv;
    this.itemRecyclerDortevexPdfViewCountTv = itemRecyclerDortevexPdfViewCountTv;
  }

  /**
   * Narrows ViewBinding's View return type to MaterialRippleLayout, so callers get the ripple
   * container without casting. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams generated from its layout_*
   * attributes, and the caller must add the view to a container itself.
   */
  @NonNull
  public static ItemRecyclerDortevexPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the new root is added to parent. When parent is non-null
   * it is still used to generate LayoutParams.
   */
  @NonNull
  public static ItemRecyclerDortevexPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate with attachment returns
    // parent rather than the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_pdf, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException before any
      // lookup runs.
      parent.addView(root);
    }
    // If bind throws, a root added just above stays inside parent even though no binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDortevexPdfBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    // A labeled block serves as the failure exit. Each lookup that returns null breaks out to the
    // code after the block, while a complete pass returns from inside it.
    missingId: {
      id = R.id.item_recycler_dortevex_pdf_by_layout;
      // findChildViewById is generic, so a view that exists under this ID but is not a
      // RelativeLayout fails with ClassCastException here instead of being reported as missing. If
      // rootView is not a ViewGroup, this first lookup already returns null and by_layout is the
      // ID reported.
      RelativeLayout itemRecyclerDortevexPdfByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_pdf_by_tv;
      AppCompatTextView itemRecyclerDortevexPdfByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexPdfByTv == null) {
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

      // The cast runs only after all fifteen lookups succeed, so a root that is not a
      // MaterialRippleLayout throws ClassCastException even when every child exists.
      return new ItemRecyclerDortevexPdfBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexPdfByLayout, itemRecyclerDortevexPdfByTv,
          itemRecyclerDortevexPdfDetailFileInfoDetailTv, itemRecyclerDortevexPdfDetailFileInfoLayout,
          itemRecyclerDortevexPdfDetailFileInfoNameTv, itemRecyclerDortevexPdfDetailFileTypeIv,
          itemRecyclerDortevexPdfDetailLayout, itemRecyclerDortevexPdfIndicatorImageView,
          itemRecyclerDortevexPdfLikeCountTv, itemRecyclerDortevexPdfLineView,
          itemRecyclerDortevexPdfLinkTv, itemRecyclerDortevexPdfReadView,
          itemRecyclerDortevexPdfRootLayout, itemRecyclerDortevexPdfTitleTv,
          itemRecyclerDortevexPdfViewCountTv);
    }
    // Reached only through a break, since a full pass returns inside the block. id then holds the
    // ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled with NullPointerException. For example, a layout lacking the title
    // view yields a message ending in id/item_recycler_dortevex_pdf_title_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
