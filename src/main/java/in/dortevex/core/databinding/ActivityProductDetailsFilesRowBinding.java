/*
 * Binds the activity_product_details_files_row layout. The inflate overloads create the row and
 * pass its root to bind. bind treats the root LinearLayout itself as the brochure layout, then
 * looks up seven descendant views by id in a fixed order: four image views, two linear layouts and
 * a text view. Lookups stop at the first missing id, so the exception names that id and no later
 * view is searched. The finished binding exposes the views as final fields and returns the same
 * root from getRoot.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityProductDetailsFilesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind casts the root into both.
   */
  @NonNull
  public final LinearLayout activitySalesAssistBrochureLayout;

  @NonNull
  public final ImageView activitySalesAssistFileDeleteIv;

  @NonNull
  public final ImageView activitySalesAssistFileDetailDescShareImageView;

  @NonNull
  public final ImageView activitySalesAssistFileDownloadIv;

  @NonNull
  public final ImageView activitySalesAssistFileIv;

  @NonNull
  public final LinearLayout activitySalesAssistFileLayout;

  @NonNull
  public final AppCompatTextView activitySalesAssistFileTv;

  @NonNull
  public final LinearLayout frameAction;

  /**
   * Only assigns fields; every existence check happens in bind before this is called.
   */
  private ActivityProductDetailsFilesRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySalesAssistBrochureLayout,
      @NonNull ImageView activitySalesAssistFileDeleteIv,
      @NonNull ImageView activitySalesAssistFileDetailDescShareImageView,
      @NonNull ImageView activitySalesAssistFileDownloadIv,
      @NonNull ImageView activitySalesAssistFileIv,
      @NonNull LinearLayout activitySalesAssistFileLayout,
      @NonNull AppCompatTextView activitySalesAssistFileTv, @NonNull LinearLayout frameAction) {
    this.rootView = rootView;
    this.activitySalesAssistBrochureLayout = activitySalesAssistBrochureLayout;
    this.activitySalesAssistFileDeleteIv = activitySalesAssistFileDeleteIv;
    this.activitySalesAssistFileDetailDescShareImageView = activitySalesAssistFileDetailDescShareImageView;
    this.activitySalesAssistFileDownloadIv = activitySalesAssistFileDownloadIv;
    this.activitySalesAssistFileIv = activitySalesAssistFileIv;
    this.activitySalesAssistFileLayout = activitySalesAssistFileLayout;
    this.activitySalesAssistFileTv = activitySalesAssistFileTv;
    this.frameAction = frameAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsFilesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsFilesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below under the flag, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_details_files_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsFilesRowBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Any break leaves this block with id set to the view that was not found. The root cast needs
    // no lookup, so a root that is not a LinearLayout throws ClassCastException before any id is
    // checked.
    missingId: {
      // The brochure layout is the root view itself.
      LinearLayout activitySalesAssistBrochureLayout = (LinearLayout) rootView;

      id = R.id.activity_sales_assist_file_delete_iv;
      ImageView activitySalesAssistFileDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileDeleteIv == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_file_detail_desc_share_imageView;
      ImageView activitySalesAssistFileDetailDescShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileDetailDescShareImageView == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_file_download_iv;
      ImageView activitySalesAssistFileDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileDownloadIv == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_file_iv;
      ImageView activitySalesAssistFileIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileIv == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_file_layout;
      // Found by id among the descendants, so it is a separate LinearLayout from the root brochure
      // layout.
      LinearLayout activitySalesAssistFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileLayout == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_file_tv;
      AppCompatTextView activitySalesAssistFileTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileTv == null) {
        break missingId;
      }

      id = R.id.frame_action;
      LinearLayout frameAction = ViewBindings.findChildViewById(rootView, id);
      if (frameAction == null) {
        break missingId;
      }

      // rootView is cast a second time, so the root field and the brochure layout field hold the
      // same object.
      return new ActivityProductDetailsFilesRowBinding((LinearLayout) rootView,
          activitySalesAssistBrochureLayout, activitySalesAssistFileDeleteIv,
          activitySalesAssistFileDetailDescShareImageView, activitySalesAssistFileDownloadIv,
          activitySalesAssistFileIv, activitySalesAssistFileLayout, activitySalesAssistFileTv,
          frameAction);
    }
    // For example, if the four image views are found but activity_sales_assist_file_layout is not,
    // id holds that id, the message names it, and the text view and frame_action are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
