/*
 * Wraps the toast layout's view tree in an object with typed fields, so callers reach its text
 * view without doing their own lookups. Callers either inflate the layout through inflate, which
 * hands the new root to bind, or pass an existing root straight to bind. bind checks the one
 * required child, casts the root, and throws if the child is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.daimajia.easing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView text;

  public final LinearLayout toastLayoutRoot;

  private ToastLayoutBinding(LinearLayout rootView, AppCompatTextView text,
      LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot forced to false and added by hand below, so the same
    // root is bound in both cases. A true flag needs a non-null parent.
    View root = inflater.inflate(in.dortevex.core.R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root doubles as toastLayoutRoot, so both fields point at the same LinearLayout. If the
      // root is any other type, this cast throws ClassCastException.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new ToastLayoutBinding((LinearLayout) rootView, text, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
