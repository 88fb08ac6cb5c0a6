/*
 * Maps the item_recycler_training_xls layout onto typed final fields. inflate creates the view
 * tree detached and optionally adds it to a parent, then defers to bind. bind resolves fifteen
 * descendant IDs one after another. When all are found it builds the binding through the private
 * constructor; otherwise it throws with the resource name of the first absent ID. Beyond the final
 * references set at construction, the class holds no state.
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
 * Built only by bind through its private constructor, so a caller holding an instance can rely on
 * every field referring to a view found in the layout.
 */
public final class ItemRecyclerTrainingXlsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to the ripple layout, and the value getRoot returns.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerTrainingXlsByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingXlsByTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingXlsDetailFileInfoDetailTv;

  /**
   * Typed as LinearLayout, so the layout must use that class, or a subclass of it, for the
   * file-info container.
   */
  @NonNull
  public final LinearLayout itemRecyclerTrainingXlsDetailFileInfoLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingXlsDetailFileInfoNameTv;

  @NonNull
  public final ImageView itemRecyclerTrainingXlsDetailFileTypeIv;

  @NonNull
  public final FrameLayout itemRecyclerTrainingXlsDetailLayout;

  @NonNull
  public final ImageView itemRecyclerTrainingXlsIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingXlsLikeCountTv;

  @NonNull
  public final View itemRecyclerTrainingXlsLineView;

  @NonNull
  public final ImageView itemRecyclerTrainingXlsLinkTv;

  @NonNull
  public final View itemRecyclerTrainingXlsReadView;

  /**
   * Looked up by ID beneath the root, so it is a separate FrameLayout, not the ripple layout held
   * in rootView.
   */
  @NonNull
  public final FrameLayout itemRecyclerTrainingXlsRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingXlsTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingXlsViewCountTv;

  /**
   * Trusts its arguments as given; the null checks that guard it are the early breaks in bind.
   */
  private ItemRecyclerTrainingXlsBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerTrainingXlsByLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingXlsByTv,
      @NonNull AppCompatTextView itemRecyclerTrainingXlsDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerTrainingXlsDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingXlsDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerTrainingXlsDetailFileTypeIv,
      @NonNull FrameLayout itemRecyclerTrainingXlsDetailLayout,
      @NonNull ImageView itemRecyclerTrainingXlsIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerTrainingXlsLikeCountTv,
      @NonNull View itemRecyclerTrainingXlsLineView, @NonNull ImageView itemRecyclerTrainingXlsLinkTv,
      @NonNull View itemRecyclerTrainingXlsReadView,
      @NonNull FrameLayout itemRecyclerTrainingXlsRootLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingXlsTitleTv,
      @NonNull AppCompatTextView itemRecyclerTrainingXlsViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerTrainingXlsByLayout = itemRecyclerTrainingXlsByLayout;
    this.itemRecyclerTrainingXlsByTv = itemRecyclerTrainingXlsByTv;
    this.itemRecyclerTrainingXlsDetailFileInfoDetailTv = itemRecyclerTrainingXlsDetailFileInfoDetailTv;
    this.itemRecyclerTrainingXlsDetailFileInfoLayout = itemRecyclerTrainingXlsDetailFileInfoLayout;
    this.itemRecyclerTrainingXlsDetailFileInfoNameTv = itemRecyclerTrainingXlsDetailFileInfoNameTv;
    this.itemRecyclerTrainingXlsDetailFileTypeIv = itemRecyclerTrainingXlsDetailFileTypeIv;
    this.itemRecyclerTrainingXlsDetailLayout = itemRecyclerTrainingXlsDetailLayout;
    this.itemRecyclerTrainingXlsIndicatorImageView = itemRecyclerTrainingXlsIndicatorImageView;
    this.itemRecyclerTrainingXlsLikeCountTv = itemRecyclerTrainingXlsLikeCountTv;
    this.itemRecyclerTrainingXlsLineView = itemRecyclerTrainingXlsLineView;
    this.itemRecyclerTrainingXlsLinkTv = itemRecyclerTrainingXlsLinkTv;
    this.itemRecyclerTrainingXlsReadView = itemRecyclerTrainingXlsReadView;
    this.itemRecyclerTrainingXlsRootLayout = itemRecyclerTrainingXlsRootLayout;
    this.itemRecyclerTrainingXlsTitleTv = itemRecyclerTrainingXlsTitleTv;
    this.itemRecyclerTrainingXlsViewCountTv = itemRecyclerTrainingXlsViewCountTv;
  }

  /**
   * Same object as the view passed to bind, returned with its concrete type.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets no parent, so it cannot create LayoutParams from the root's layout_
   * attributes; the returned root is also not attached anywhere.
   */
  @NonNull
  public static ItemRecyclerTrainingXlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to derive LayoutParams for the root. attachToParent being true with
   * a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemRecyclerTrainingXlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root, not the parent;
    // bind must receive the root. Adding to the parent happens in the next step only when asked.
    View root = inflater.inflate(R.layout.item_recycler_training_xls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to MaterialRippleLayout, which throws
   * ClassCastException for other types, and IDs are searched only among its descendants, not on
   * rootView itself.
   */
  @NonNull
  public static ItemRecyclerTrainingXlsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // id is written before each lookup so the value left after a break identifies the view that
    // was not found. With both the detail_layout and view_count_tv views missing, the
    // detail_layout view is reported, because it comes first.
    missingId: {
      id = R.id.item_recycler_training_xls_by_layout;
      RelativeLayout itemRecyclerTrainingXlsByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_by_tv;
      AppCompatTextView itemRecyclerTrainingXlsByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_detail_file_info_detail_tv;
      // The generic lookup is cast by this assignment, so a view carrying this ID but of a
      // different class raises ClassCastException instead of leading to the missing-view path.
      AppCompatTextView itemRecyclerTrainingXlsDetailFileInfoDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsDetailFileInfoDetailTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_detail_file_info_layout;
      LinearLayout itemRecyclerTrainingXlsDetailFileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsDetailFileInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_detail_file_info_name_tv;
      AppCompatTextView itemRecyclerTrainingXlsDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsDetailFileInfoNameTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_detail_file_type_iv;
      ImageView itemRecyclerTrainingXlsDetailFileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsDetailFileTypeIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_detail_layout;
      FrameLayout itemRecyclerTrainingXlsDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_indicator_image_view;
      ImageView itemRecyclerTrainingXlsIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_like_count_tv;
      AppCompatTextView itemRecyclerTrainingXlsLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_line_view;
      // Declared as plain View, so any view class carrying this ID satisfies the lookup.
      View itemRecyclerTrainingXlsLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_link_tv;
      ImageView itemRecyclerTrainingXlsLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_read_view;
      View itemRecyclerTrainingXlsReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_root_layout;
      FrameLayout itemRecyclerTrainingXlsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_title_tv;
      AppCompatTextView itemRecyclerTrainingXlsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_xls_view_count_tv;
      AppCompatTextView itemRecyclerTrainingXlsViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingXlsViewCountTv == null) {
        break missingId;
      }

      // Only reached once none of the fifteen results was null; the arguments follow the
      // constructor's parameter order.
      return new ItemRecyclerTrainingXlsBinding((MaterialRippleLayout) rootView,
          itemRecyclerTrainingXlsByLayout, itemRecyclerTrainingXlsByTv,
          itemRecyclerTrainingXlsDetailFileInfoDetailTv,
          itemRecyclerTrainingXlsDetailFileInfoLayout,
          itemRecyclerTrainingXlsDetailFileInfoNameTv, itemRecyclerTrainingXlsDetailFileTypeIv,
          itemRecyclerTrainingXlsDetailLayout, itemRecyclerTrainingXlsIndicatorImageView,
          itemRecyclerTrainingXlsLikeCountTv, itemRecyclerTrainingXlsLineView,
          itemRecyclerTrainingXlsLinkTv, itemRecyclerTrainingXlsReadView,
          itemRecyclerTrainingXlsRootLayout, itemRecyclerTrainingXlsTitleTv,
          itemRecyclerTrainingXlsViewCountTv);
    }
    // getResourceName gives the full package:id/entry name, e.g. one ending in
    // id/item_recycler_training_xls_detail_layout, so the message is readable without mapping
    // numbers back to names.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a partially populated binding from ever reaching a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
