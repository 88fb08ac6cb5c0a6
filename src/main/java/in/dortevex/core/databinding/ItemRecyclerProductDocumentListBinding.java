/*
 * Binds the item_recycler_product_document_list layout: a LinearLayout row with an image, a delete
 * icon, a download icon and a label. Either inflate overload builds the tree and calls bind. bind
 * casts the root, then finds each child by id in a fixed order, and throws a NullPointerException
 * that names the first absent id. The root appears twice, as getRoot and as
 * actMyPerformFlMRootLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerProductDocumentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by a cast in bind, not by lookup.
   */
  @NonNull
  public final LinearLayout actMyPerformFlMRootLayout;

  @NonNull
  public final AppCompatImageView actMyPerformIv;

  @NonNull
  public final AppCompatImageView actMyPerformIvDelete;

  @NonNull
  public final AppCompatImageView actMyPerformIvDownload;

  @NonNull
  public final AppCompatTextView actMyPerformTvLabel;

  private ItemRecyclerProductDocumentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actMyPerformFlMRootLayout, @NonNull AppCompatImageView actMyPerformIv,
      @NonNull AppCompatImageView actMyPerformIvDelete,
      @NonNull AppCompatImageView actMyPerformIvDownload,
      @NonNull AppCompatTextView actMyPerformTvLabel) {
    this.rootView = rootView;
    this.actMyPerformFlMRootLayout = actMyPerformFlMRootLayout;
    this.actMyPerformIv = actMyPerformIv;
    this.actMyPerformIvDelete = actMyPerformIvDelete;
    this.actMyPerformIvDownload = actMyPerformIvDownload;
    this.actMyPerformTvLabel = actMyPerformTvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProductDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root parent-based layout params. addView
   * then attaches it, which needs a non-null parent.
   */
  @NonNull
  public static ItemRecyclerProductDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_product_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProductDocumentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
      // any child lookup.
      LinearLayout actMyPerformFlMRootLayout = (LinearLayout) rootView;

      // Lookups go image, delete, download, label. id is overwritten before each one, so after a
      // break it still holds the id that failed.
      id = R.id.act_my_perform_iv;
      AppCompatImageView actMyPerformIv = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformIv == null) {
        break missingId;
      }

      id = R.id.act_my_perform_iv_delete;
      AppCompatImageView actMyPerformIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformIvDelete == null) {
        break missingId;
      }

      id = R.id.act_my_perform_iv_download;
      AppCompatImageView actMyPerformIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformIvDownload == null) {
        break missingId;
      }

      id = R.id.act_my_perform_tv_label;
      AppCompatTextView actMyPerformTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformTvLabel == null) {
        break missingId;
      }

      return new ItemRecyclerProductDocumentListBinding((LinearLayout) rootView,
          actMyPerformFlMRootLayout, actMyPerformIv, actMyPerformIvDelete, actMyPerformIvDownload,
          actMyPerformTvLabel);
    }
    // For instance, if only the download icon is missing, id equals
    // R.id.act_my_perform_iv_download here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
