/*
 * Binds the item_recycler_dortevex_xls row layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up fifteen required children by
 * ID and, only when every one is found, passes them with the root to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere from the same layout. The binding holds
 * plain references and no other state, so the same tree can be bound more than once, and each call
 * searches it again.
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
 * Holds direct references to the views of the item_recycler_dortevex_xls layout so callers avoid
 * repeated lookups. Every field is set once, in the private constructor. Only bind reaches that
 * constructor, after all lookups have succeeded, so no field is ever null.
 */
public final class ItemRecyclerDortevexXlsBinding implements ViewBinding {
  /**
   * The ripple layout at the top of the tree. It is reachable only through getRoot, which narrows
   * the ViewBinding return type so callers get a MaterialRippleLayout without a cast.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexXlsByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexXlsByTv;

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

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup and only its
   * presence is checked; the read view below works the same way.
   */
  @NonNull
  public final View itemRecyclerDortevexXlsLineView;

  /**
   * Looked up as an ImageView, so the view carrying this ID must be an ImageView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexXlsLinkTv;

  @NonNull
  public final View itemRecyclerDortevexXlsReadView;

  /**
   * A FrameLayout found among the root's descendants by its own ID. It is a different object from
   * rootView, which is the ripple layout itself.
   */
  @NonNull
  public final FrameLayout itemRecyclerDortevexXlsRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexXlsTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexXlsViewCountTv;

  /**
   * Reached only from bind, which supplies the arguments in field order after every lookup has
   * succeeded. The values are stored without further checks.
   */
  private ItemRecyclerDortevexXlsBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexXlsByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsByTv,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerDortevexXlsDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerDortevexXlsDetailFileTypeIv,
      @NonNull LinearLayout itemRecyclerDortevexXlsDetailLayout,
      @NonNull ImageView itemRecyclerDortevexXlsIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsLikeCountTv,
      @NonNull View itemRecyclerDortevexXlsLineView,
      @NonNull ImageView itemRecyclerDortevexXlsLinkTv, @NonNull View itemRecyclerDortevexXlsReadView,
      @NonNull FrameLayout itemRecyclerDortevexXlsRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexXlsViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerDortevexXlsByLayout = itemRecyclerDortevexXlsByLayout;
    this.itemRecyclerDortevexXlsByTv = itemRecyclerDortevexXlsByTv;
    this.itemRecyclerDortevexXlsDetailFileInfoDetailTv = itemRecyclerDortevexXlsDetailFileInfoDetailTv;
    this.itemRecyclerDortevexXlsDetailFileInfoLayout = itemRecyclerDortevexXlsDetailFileInfoLayout;
    this.itemRecyclerDortevexXlsDetailFileInfoNameTv = itemRecyclerDortevexXlsDetailFileInfoNameTv;
    this.itemRecyclerDortevexXlsDetailFileTypeIv = itemRecyclerDortevexXlsDetailFileTypeIv;
    this.itemRecyclerDortevexXlsDetailLayout = itemRecyclerDortevexXlsDetailLayout;
    this.itemRecyclerDortevexXlsIndicatorImageView = itemRecyclerDortevexXlsIndicatorImageView;
    this.itemRecyclerDortevexXlsLikeCountTv = itemRecyclerDortevexXlsLikeCountTv;
    this.itemRecyclerDortevexXlsLineView = itemRecyclerDortevexXlsLineView;
    this.itemRecyclerDortevexXlsLinkTv = itemRecyclerDortevexXlsLinkTv;
    this.itemRecyclerDortevexXlsReadView = itemRecyclerDortevexXlsReadView;
    this.itemRecyclerDortevexXlsRootLayout = itemRecyclerDortevexXlsRootLayout;
    this.itemRecyclerDortevexXlsTitleTv = itemRecyclerDortevexXlsTitleTv;
    this.itemRecyclerDortevexXlsViewCountTv = itemRecyclerDortevexXlsViewCountTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDortevexXlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build the root's layout parameters from.
    // The returned tree is unattached and has no layout parameters until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDortevexXlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the item's own root rather than
    // the parent, and the parent only supplies layout parameters. Attaching afterwards with
    // addView means bind always receives the item root, whether or not attaching was asked for.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_xls, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent makes parent.addView
    // throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDortevexXlsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is declared outside the labeled block so the throw after it can read the ID of the lookup
    // that failed; break missingId skips the return and falls through to the throw. Example: if
    // only the title view is absent, the first thirteen lookups succeed, the fourteenth sets id to
    // R.id.item_recycler_dortevex_xls_title_tv and breaks, and the message ends with that
    // resource's full name in the form package:id/item_recycler_dortevex_xls_title_tv.
    missingId: {
      id = R.id.item_recycler_dortevex_xls_by_layout;
      // findChildViewById searches only beneath rootView, child by child, so the root itself never
      // matches these IDs. A root that is not a ViewGroup yields null here, and the first lookup
      // already fails.
      RelativeLayout itemRecyclerDortevexXlsByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_xls_by_tv;
      AppCompatTextView itemRecyclerDortevexXlsByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexXlsByTv == null) {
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

      // The cast is the only check on the root's type and runs after all fifteen lookups. A root
      // of another class that has every child still throws ClassCastException here.
      return new ItemRecyclerDortevexXlsBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexXlsByLayout, itemRecyclerDortevexXlsByTv,
          itemRecyclerDortevexXlsDetailFileInfoDetailTv, itemRecyclerDortevexXlsDetailFileInfoLayout,
          itemRecyclerDortevexXlsDetailFileInfoNameTv, itemRecyclerDortevexXlsDetailFileTypeIv,
          itemRecyclerDortevexXlsDetailLayout, itemRecyclerDortevexXlsIndicatorImageView,
          itemRecyclerDortevexXlsLikeCountTv, itemRecyclerDortevexXlsLineView,
          itemRecyclerDortevexXlsLinkTv, itemRecyclerDortevexXlsReadView,
          itemRecyclerDortevexXlsRootLayout, itemRecyclerDortevexXlsTitleTv,
          itemRecyclerDortevexXlsViewCountTv);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
