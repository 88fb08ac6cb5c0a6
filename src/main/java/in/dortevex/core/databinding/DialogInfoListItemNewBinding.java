/*
 * Inflates dialog_info_list_item_new, or binds an existing root, and exposes its ConstraintLayout
 * root with two AppCompatTextViews found by id. Both inflate overloads end in bind. bind finds the
 * email view first, then the title, and throws a NullPointerException naming the first id that is
 * missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogInfoListItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogListItemEmail;

  @NonNull
  public final AppCompatTextView dialogListItemTitle;

  /**
   * Private; bind passes only views it has already checked for null.
   */
  private DialogInfoListItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogListItemEmail,
      @NonNull AppCompatTextView dialogListItemTitle) {
    this.rootView = rootView;
    this.dialogListItemEmail = dialogListItemEmail;
    this.dialogListItemTitle = dialogListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's own root is returned. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_info_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoListItemNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_list_item_email;
      AppCompatTextView dialogListItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogListItemEmail == null) {
        break missingId;
      }

      id = R.id.dialog_list_item_title;
      AppCompatTextView dialogListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogListItemTitle == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view message.
      return new DialogInfoListItemNewBinding((ConstraintLayout) rootView, dialogListItemEmail,
          dialogListItemTitle);
    }
    // Because the email lookup runs first, a layout missing both views reports only the email id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
