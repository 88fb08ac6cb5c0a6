/*
 * Binds the R.layout.dialog_progress_normal tree: a FrameLayout root, a ProgressWheel and an
 * AppCompatTextView. Inflating goes through the two overloads into bind, and bind is the only
 * caller of the private constructor, so an instance always has both children.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

public final class DialogProgressNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressWheel dialogProgressNormalProgressWheel;

  @NonNull
  public final AppCompatTextView dialogProgressNormalTv;

  private DialogProgressNormalBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressWheel dialogProgressNormalProgressWheel,
      @NonNull AppCompatTextView dialogProgressNormalTv) {
    this.rootView = rootView;
    this.dialogProgressNormalProgressWheel = dialogProgressNormalProgressWheel;
    this.dialogProgressNormalTv = dialogProgressNormalTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root, and the attachToParent flag is honoured by the
    // addView step below.
    View root = inflater.inflate(R.layout.dialog_progress_normal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_progress_normal_progress_wheel;
      // The ProgressWheel is checked first, so if both children are absent, the exception names
      // dialog_progress_normal_progress_wheel.
      ProgressWheel dialogProgressNormalProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressNormalProgressWheel == null) {
        break missingId;
      }

      id = R.id.dialog_progress_normal_tv;
      AppCompatTextView dialogProgressNormalTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressNormalTv == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. Another root type throws ClassCastException.
      return new DialogProgressNormalBinding((FrameLayout) rootView,
          dialogProgressNormalProgressWheel, dialogProgressNormalTv);
    }
    // id holds the id of the lookup that returned null, and getResourceName renders it as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
