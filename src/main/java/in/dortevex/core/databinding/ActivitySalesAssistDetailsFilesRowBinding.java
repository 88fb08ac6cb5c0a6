/*
 * Binds the children of the activity_sales_assist_details_files_row layout to typed final fields,
 * so callers can reach each part of a row without their own findViewById calls. Callers either use
 * inflate, which builds the layout and passes the new root to bind, or call bind on a root they
 * already have. bind checks each looked-up child before it builds the object. The result is either
 * a binding whose ten public fields are all set, or no binding and a NullPointerException that
 * names the first missing ID.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySalesAssistDetailsFilesRowBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the row. bind stores this same object in
   * activitySalesAssistBrochureLayout as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not a separate child. bind assigns the root itself here, so this field and
   * getRoot always refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activitySalesAssistBrochureLayout;

  @NonNull
  public final ImageView activitySalesAssistFileDeleteIv;

  @NonNull
  public final LinearLayout activitySalesAssistFileDeleteLayout;

  @NonNull
  public final ImageView activitySalesAssistFileDetailDescShareImageView;

  @NonNull
  public final ImageView activitySalesAssistFileDownloadIv;

  @NonNull
  public final LinearLayout activitySalesAssistFileDownloadLayout;

  @NonNull
  public final ImageView activitySalesAssistFileIv;

  @NonNull
  public final LinearLayout activitySalesAssistFileLayout;

  @NonNull
  public final LinearLayout activitySalesAssistFileShareLayout;

  @NonNull
  public final AppCompatTextView activitySalesAssistFileTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivitySalesAssistDetailsFilesRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySalesAssistBrochureLayout,
      @NonNull ImageView activitySalesAssistFileDeleteIv,
      @NonNull LinearLayout activitySalesAssistFileDeleteLayout,
      @NonNull ImageView activitySalesAssistFileDetailDescShareImageView,
      @NonNull ImageView activitySalesAssistFileDownloadIv,
      @NonNull LinearLayout activitySalesAssistFileDownloadLayout,
      @NonNull ImageView activitySalesAssistFileIv,
      @NonNull LinearLayout activitySalesAssistFileLayout,
      @NonNull LinearLayout activitySalesAssistFileShareLayout,
      @NonNull AppCompatTextView activitySalesAssistFileTv) {
    this.rootView = rootView;
    this.activitySalesAssistBrochureLayout = activitySalesAssistBrochureLayout;
    this.activitySalesAssistFileDeleteIv = activitySalesAssistFileDeleteIv;
    this.activitySalesAssistFileDeleteLayout = activitySalesAssistFileDeleteLayout;
    this.activitySalesAssistFileDetailDescShareImageView = activitySalesAssistFileDetailDescShareImageView;
    this.activitySalesAssistFileDownloadIv = activitySalesAssistFileDownloadIv;
    this.activitySalesAssistFileDownloadLayout = activitySalesAssistFileDownloadLayout;
    this.activitySalesAssistFileIv = activitySalesAssistFileIv;
    this.activitySalesAssistFileLayout = activitySalesAssistFileLayout;
    this.activitySalesAssistFileShareLayout = activitySalesAssistFileShareLayout;
    this.activitySalesAssistFileTv = activitySalesAssistFileTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivitySalesAssistDetailsFilesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySalesAssistDetailsFilesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_sales_assist_details_files_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast fails with a ClassCastException.
   */
  @NonNull
  public static ActivitySalesAssistDetailsFilesRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // A failed lookup leaves the block by break, with id still holding the ID just searched for.
    // Only a run in which every lookup succeeds reaches the return inside the block.
    missingId: {
      // The root is taken as the brochure layout without any lookup, so no ID is checked for it
      // and it can never be the one reported.
      LinearLayout activitySalesAssistBrochureLayout = (LinearLayout) rootView;

      // id is set before each lookup so that it names the view being sought. For example, if the
      // delete icon is found but the delete layout is not, id holds
      // R.id.activitySalesAssistFileDeleteLayout at the break, and that name appears in the
      // exception.
      id = R.id.activitySalesAssistFileDeleteIv;
      ImageView activitySalesAssistFileDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileDeleteIv == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistFileDeleteLayout;
      LinearLayout activitySalesAssistFileDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileDeleteLayout == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistFileDetailDescShareImageView;
      ImageView activitySalesAssistFileDetailDescShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileDetailDescShareImageView == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistFileDownloadIv;
      ImageView activitySalesAssistFileDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileDownloadIv == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistFileDownloadLayout;
      LinearLayout activitySalesAssistFileDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileDownloadLayout == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistFileIv;
      ImageView activitySalesAssistFileIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileIv == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistFileLayout;
      LinearLayout activitySalesAssistFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileLayout == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistFileShareLayout;
      LinearLayout activitySalesAssistFileShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileShareLayout == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistFileTv;
      AppCompatTextView activitySalesAssistFileTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistFileTv == null) {
        break missingId;
      }

      // Reached only when all nine looked-up children were non-null. The root is passed twice:
      // once as rootView and once as the brochure layout.
      return new ActivitySalesAssistDetailsFilesRowBinding((LinearLayout) rootView,
          activitySalesAssistBrochureLayout, activitySalesAssistFileDeleteIv,
          activitySalesAssistFileDeleteLayout, activitySalesAssistFileDetailDescShareImageView,
          activitySalesAssistFileDownloadIv, activitySalesAssistFileDownloadLayout,
          activitySalesAssistFileIv, activitySalesAssistFileLayout,
          activitySalesAssistFileShareLayout, activitySalesAssistFileTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
