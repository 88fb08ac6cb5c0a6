/*
 * Binds the R.layout.dialog_progress_word tree, exposing an ImageView and an AppCompatTextView
 * under a LinearLayout root. Both inflate overloads lead to bind, which looks up the two children
 * in turn and builds the binding only if both are found. No image or text is set here.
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

public final class DialogProgressWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogProgressWordIv;

  @NonNull
  public final AppCompatTextView dialogProgressWordTv;

  private DialogProgressWordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogProgressWordIv, @NonNull AppCompatTextView dialogProgressWordTv) {
    this.rootView = rootView;
    this.dialogProgressWordIv = dialogProgressWordIv;
    this.dialogProgressWordTv = dialogProgressWordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressWordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with XML layout params not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means root is always the inflated layout root. Attaching is handled
    // separately, so bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_progress_word, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_progress_word_iv;
      // The ImageView is looked up first, so it is the id reported when both children are missing.
      ImageView dialogProgressWordIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressWordIv == null) {
        break missingId;
      }

      id = R.id.dialog_progress_word_tv;
      AppCompatTextView dialogProgressWordTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressWordTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and throws ClassCastException
      // otherwise.
      return new DialogProgressWordBinding((LinearLayout) rootView, dialogProgressWordIv,
          dialogProgressWordTv);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
