/*
 * Gives typed access to the R.layout.dialog_progress_download tree: a FrameLayout root holding an
 * AppCompatButton, an ImageView, three AppCompatTextView fields and a NumberProgressBar. The two
 * inflate overloads create the tree and pass it to bind. bind alone resolves the six children and
 * calls the private constructor. The binding holds references only and never updates progress or
 * text itself, so callers drive the bar and the labels through the public fields.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;

import in.dortevex.core.R;

public final class DialogProgressDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton dialogProgressDownloadCancelBtn;

  @NonNull
  public final AppCompatTextView dialogProgressDownloadFactsTv;

  @NonNull
  public final ImageView dialogProgressDownloadIv;

  @NonNull
  public final AppCompatTextView dialogProgressDownloadNameTv;

  @NonNull
  public final NumberProgressBar dialogProgressDownloadProgressBar;

  @NonNull
  public final AppCompatTextView dialogProgressDownloadProgressTv;

  private DialogProgressDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton dialogProgressDownloadCancelBtn,
      @NonNull AppCompatTextView dialogProgressDownloadFactsTv,
      @NonNull ImageView dialogProgressDownloadIv,
      @NonNull AppCompatTextView dialogProgressDownloadNameTv,
      @NonNull NumberProgressBar dialogProgressDownloadProgressBar,
      @NonNull AppCompatTextView dialogProgressDownloadProgressTv) {
    this.rootView = rootView;
    this.dialogProgressDownloadCancelBtn = dialogProgressDownloadCancelBtn;
    this.dialogProgressDownloadFactsTv = dialogProgressDownloadFactsTv;
    this.dialogProgressDownloadIv = dialogProgressDownloadIv;
    this.dialogProgressDownloadNameTv = dialogProgressDownloadNameTv;
    this.dialogProgressDownloadProgressBar = dialogProgressDownloadProgressBar;
    this.dialogProgressDownloadProgressTv = dialogProgressDownloadProgressTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so root is always the inflated layout root, even when the
    // caller wants it attached.
    View root = inflater.inflate(R.layout.dialog_progress_download, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_progress_download_cancel_btn;
      // Lookups follow this fixed order, and only the first missing id is reported, even if later
      // ones are absent too.
      AppCompatButton dialogProgressDownloadCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressDownloadCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_progress_download_facts_tv;
      AppCompatTextView dialogProgressDownloadFactsTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressDownloadFactsTv == null) {
        break missingId;
      }

      id = R.id.dialog_progress_download_iv;
      ImageView dialogProgressDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressDownloadIv == null) {
        break missingId;
      }

      id = R.id.dialog_progress_download_name_tv;
      AppCompatTextView dialogProgressDownloadNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressDownloadNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_progress_download_progress_bar;
      // findChildViewById returns whatever view has this id, and the assignment casts it to
      // NumberProgressBar. If the layout declares another class under
      // dialog_progress_download_progress_bar, this line throws ClassCastException.
      NumberProgressBar dialogProgressDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_progress_download_progress_tv;
      AppCompatTextView dialogProgressDownloadProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressDownloadProgressTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or a ClassCastException is thrown.
      return new DialogProgressDownloadBinding((FrameLayout) rootView,
          dialogProgressDownloadCancelBtn, dialogProgressDownloadFactsTv,
          dialogProgressDownloadIv, dialogProgressDownloadNameTv,
          dialogProgressDownloadProgressBar, dialogProgressDownloadProgressTv);
    }
    // Reached only by a break, so id names the first child that was not found. The message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
