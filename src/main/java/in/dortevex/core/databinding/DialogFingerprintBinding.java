/*
 * Inflates dialog_fingerprint, or binds an existing root, and exposes its LinearLayout root with
 * one ImageView and one AppCompatTextView. Both inflate overloads end in bind, which checks the
 * image first and the text second. It throws a NullPointerException naming the first id it cannot
 * find.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogFingerPrintIv;

  @NonNull
  public final AppCompatTextView dialogFingerPrintTv;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogFingerPrintIv, @NonNull AppCompatTextView dialogFingerPrintTv) {
    this.rootView = rootView;
    this.dialogFingerPrintIv = dialogFingerPrintIv;
    this.dialogFingerPrintTv = dialogFingerPrintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own root. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_finger_print_iv;
      ImageView dialogFingerPrintIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerPrintIv == null) {
        break missingId;
      }

      id = R.id.dialog_finger_print_tv;
      AppCompatTextView dialogFingerPrintTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerPrintTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed. A root of another type fails
      // with ClassCastException, not the missing-view message.
      return new DialogFingerprintBinding((LinearLayout) rootView, dialogFingerPrintIv,
          dialogFingerPrintTv);
    }
    // id still holds the lookup that returned null, so the text view id is reported only when the
    // image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
