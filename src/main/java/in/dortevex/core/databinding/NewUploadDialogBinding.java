/*
 * Binds the upload-progress dialog layout to typed fields: two constraint containers, a progress
 * bar, two text views and an icon image. inflate builds the tree from R.layout.new_upload_dialog
 * and delegates to bind, which looks each child up by ID beneath a CardView root and throws if one
 * cannot be found. The resulting object only holds references and keeps no state beyond the views
 * themselves.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.numberprogressbar.NumberProgressBar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewUploadDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout dialogProgressUploadCv;

  @NonNull
  public final NumberProgressBar dialogProgressUploadProgressBar;

  @NonNull
  public final AppCompatTextView dialogProgressUploadProgressTv;

  @NonNull
  public final AppCompatTextView dialogProgressUploadValue;

  @NonNull
  public final ConstraintLayout dialogUploaderIconCv;

  @NonNull
  public final AppCompatImageView dialogUploaderIconIv;

  /**
   * Only reachable from bind after all six lookups succeed, so no field is ever null.
   */
  private NewUploadDialogBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout dialogProgressUploadCv,
      @NonNull NumberProgressBar dialogProgressUploadProgressBar,
      @NonNull AppCompatTextView dialogProgressUploadProgressTv,
      @NonNull AppCompatTextView dialogProgressUploadValue,
      @NonNull ConstraintLayout dialogUploaderIconCv,
      @NonNull AppCompatImageView dialogUploaderIconIv) {
    this.rootView = rootView;
    this.dialogProgressUploadCv = dialogProgressUploadCv;
    this.dialogProgressUploadProgressBar = dialogProgressUploadProgressBar;
    this.dialogProgressUploadProgressTv = dialogProgressUploadProgressTv;
    this.dialogProgressUploadValue = dialogProgressUploadValue;
    this.dialogUploaderIconCv = dialogUploaderIconCv;
    this.dialogUploaderIconIv = dialogUploaderIconIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root has no parent until the
    // caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout params here,
    // and the explicit addView below performs the attach.
    View root = inflater.inflate(R.layout.new_upload_dialog, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUploadDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if the container and the icon image are both absent, the
      // container's ID is the one reported.
      id = R.id.dialog_progress_upload_cv;
      ConstraintLayout dialogProgressUploadCv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressUploadCv == null) {
        break missingId;
      }

      id = R.id.dialog_progress_upload_progress_bar;
      NumberProgressBar dialogProgressUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressUploadProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_progress_upload_progress_tv;
      AppCompatTextView dialogProgressUploadProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressUploadProgressTv == null) {
        break missingId;
      }

      id = R.id.dialog_progress_upload_value;
      AppCompatTextView dialogProgressUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressUploadValue == null) {
        break missingId;
      }

      id = R.id.dialog_uploader_icon_cv;
      ConstraintLayout dialogUploaderIconCv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploaderIconCv == null) {
        break missingId;
      }

      id = R.id.dialog_uploader_icon_iv;
      AppCompatImageView dialogUploaderIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploaderIconIv == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is called on a tree whose root is
      // another view type.
      return new NewUploadDialogBinding((CardView) rootView, dialogProgressUploadCv,
          dialogProgressUploadProgressBar, dialogProgressUploadProgressTv, dialogProgressUploadValue,
          dialogUploaderIconCv, dialogUploaderIconIv);
    }
    // At this point id still holds the ID of the failed lookup, because each break exits before
    // the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
