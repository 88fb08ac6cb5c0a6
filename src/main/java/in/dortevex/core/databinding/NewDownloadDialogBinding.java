/*
 * Wraps the inflated download-progress dialog layout so callers get typed references to its cancel
 * button, image, progress bar and four text views without repeated lookups. Either inflate
 * overload builds the view tree from R.layout.new_download_dialog and hands the root to bind,
 * which resolves every child by ID and fails fast if any is absent. Callers may also call bind
 * directly on a tree they inflated themselves, as long as its root is a CardView.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Every public view field is non-null after construction, because bind reaches the constructor
   * only when all seven lookups have succeeded.
   */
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

  @NonNull
  public final AppCompatTextView dialogProgressDownloadValue;

  /**
   * Private, so instances come only from bind, which supplies the non-null arguments.
   */
  private NewDownloadDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton dialogProgressDownloadCancelBtn,
      @NonNull AppCompatTextView dialogProgressDownloadFactsTv,
      @NonNull ImageView dialogProgressDownloadIv,
      @NonNull AppCompatTextView dialogProgressDownloadNameTv,
      @NonNull NumberProgressBar dialogProgressDownloadProgressBar,
      @NonNull AppCompatTextView dialogProgressDownloadProgressTv,
      @NonNull AppCompatTextView dialogProgressDownloadValue) {
    this.rootView = rootView;
    this.dialogProgressDownloadCancelBtn = dialogProgressDownloadCancelBtn;
    this.dialogProgressDownloadFactsTv = dialogProgressDownloadFactsTv;
    this.dialogProgressDownloadIv = dialogProgressDownloadIv;
    this.dialogProgressDownloadNameTv = dialogProgressDownloadNameTv;
    this.dialogProgressDownloadProgressBar = dialogProgressDownloadProgressBar;
    this.dialogProgressDownloadProgressTv = dialogProgressDownloadProgressTv;
    this.dialogProgressDownloadValue = dialogProgressDownloadValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent-derived layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is done
    // separately below rather than by the inflater.
    View root = inflater.inflate(R.layout.new_download_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDownloadDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so at any break it holds exactly the ID
      // that was not found; for example, if both the facts and name views are absent, the facts ID
      // is reported because it is checked first.
      id = R.id.dialog_progress_download_cancel_btn;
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
      NumberProgressBar dialogProgressDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_progress_download_progress_tv;
      AppCompatTextView dialogProgressDownloadProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressDownloadProgressTv == null) {
        break missingId;
      }

      id = R.id.dialog_progress_download_value;
      AppCompatTextView dialogProgressDownloadValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressDownloadValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a root that is not a CardView.
      return new NewDownloadDialogBinding((CardView) rootView, dialogProgressDownloadCancelBtn,
          dialogProgressDownloadFactsTv, dialogProgressDownloadIv, dialogProgressDownloadNameTv,
          dialogProgressDownloadProgressBar, dialogProgressDownloadProgressTv,
          dialogProgressDownloadValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
