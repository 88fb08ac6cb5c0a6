/*
 * Wraps the manager_selection_dialog_new layout, whose root is a ConstraintLayout, in a typed
 * holder for six children. The children are two text views, a container, an edit text and two
 * buttons. inflate creates the view tree and hands its root to bind. bind checks each id in
 * declaration order and either returns a fully populated binding or throws, naming the first id it
 * could not find. The public final fields let callers wire up listeners and read the edit text
 * without any further lookup.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ManagerSelectionDialogNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named after the id appCompatTextView exactly as it appears in the layout, so
   * renaming that id renames this field.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Container view resolved by id like the others, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final ConstraintLayout approverContainer;

  @NonNull
  public final AppCompatEditText dialogEtReason;

  /**
   * Cancel and go are AppCompatButtons in this layout. A view with either id but a different class
   * fails the assignment's cast in bind.
   */
  @NonNull
  public final AppCompatButton dialogTvCancel;

  @NonNull
  public final AppCompatButton dialogTvGo;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  /**
   * Private; instances come only from bind, after every argument has passed its null check.
   */
  private ManagerSelectionDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull ConstraintLayout approverContainer, @NonNull AppCompatEditText dialogEtReason,
      @NonNull AppCompatButton dialogTvCancel, @NonNull AppCompatButton dialogTvGo,
      @NonNull AppCompatTextView dialogTvTitle) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.approverContainer = approverContainer;
    this.dialogEtReason = dialogEtReason;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvGo = dialogTvGo;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerSelectionDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes yield no LayoutParams until the root
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerSelectionDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is this layout's root and the
    // cast in bind sees the ConstraintLayout.
    View root = inflater.inflate(R.layout.manager_selection_dialog_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerSelectionDialogNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Before each lookup, id is set to the value that lookup uses, which lets the shared error
    // path below report the right view after any break.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.approverContainer;
      ConstraintLayout approverContainer = ViewBindings.findChildViewById(rootView, id);
      if (approverContainer == null) {
        break missingId;
      }

      id = R.id.dialog_et_reason;
      AppCompatEditText dialogEtReason = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtReason == null) {
        break missingId;
      }

      id = R.id.dialog_tv_cancel;
      // Assigning to AppCompatButton checks the found view's class, so a mismatched type throws
      // ClassCastException rather than taking the missing-view path.
      AppCompatButton dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_go;
      AppCompatButton dialogTvGo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvGo == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      AppCompatTextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must itself be a ConstraintLayout for
      // this cast to pass.
      return new ManagerSelectionDialogNewBinding((ConstraintLayout) rootView, appCompatTextView,
          approverContainer, dialogEtReason, dialogTvCancel, dialogTvGo, dialogTvTitle);
    }
    // Resolves the failing id to its package:type/entry name, for example one ending in
    // id/approverContainer, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
