/*
 * Inflates R.layout.dialog_pagenumber, or wraps a tree that already exists, and exposes its
 * LinearLayout root, one EditText and one TextView as final fields. Both inflate overloads end in
 * bind. Because the constructor is private, bind is the only place an instance is built, so every
 * instance holds non-null views.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Holds references only. Nothing here sets text, listeners or input types, so the views keep what
 * the layout XML defines.
 */
public final class DialogPagenumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pagenumEdit;

  @NonNull
  public final TextView usernameView;

  private DialogPagenumberBinding(@NonNull LinearLayout rootView, @NonNull EditText pagenumEdit,
      @NonNull TextView usernameView) {
    this.rootView = rootView;
    this.pagenumEdit = pagenumEdit;
    this.usernameView = usernameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagenumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than parent. Here parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_pagenumber, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. If parent is null, this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagenumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pagenum_edit;
      EditText pagenumEdit = ViewBindings.findChildViewById(rootView, id);
      if (pagenumEdit == null) {
        break missingId;
      }

      id = R.id.username_view;
      TextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new DialogPagenumberBinding((LinearLayout) rootView, pagenumEdit, usernameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
