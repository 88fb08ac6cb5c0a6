/*
 * Binds the celebration_message_dialog layout: a ConstraintLayout root with a title, cancel and
 * submit buttons, a nested ConstraintLayout and an ObservableRecyclerView. The inflate overloads
 * produce the tree and pass it to bind. bind resolves the five children in a fixed order. It
 * constructs the binding through the private constructor only when none is null, and otherwise
 * throws with the first missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CelebrationMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView birthdayDialogTitle;

  @NonNull
  public final AppCompatButton btnDialogCancel;

  @NonNull
  public final AppCompatButton btnDialogSubmit;

  /**
   * Found by id among the root's descendants, so it is a different ConstraintLayout from the root,
   * unlike bindings where the root itself fills a layout field.
   */
  @NonNull
  public final ConstraintLayout dialogButtonLayout;

  @NonNull
  public final ObservableRecyclerView recyclerBirthdayMessage;

  /**
   * Private; bind calls it only after all five lookups returned non-null views.
   */
  private CelebrationMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView birthdayDialogTitle, @NonNull AppCompatButton btnDialogCancel,
      @NonNull AppCompatButton btnDialogSubmit, @NonNull ConstraintLayout dialogButtonLayout,
      @NonNull ObservableRecyclerView recyclerBirthdayMessage) {
    this.rootView = rootView;
    this.birthdayDialogTitle = birthdayDialogTitle;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogSubmit = btnDialogSubmit;
    this.dialogButtonLayout = dialogButtonLayout;
    this.recyclerBirthdayMessage = recyclerBirthdayMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CelebrationMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CelebrationMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the explicit addView below is the only attach; addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.celebration_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelebrationMessageDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // The title is checked first, then cancel, submit, button layout and recycler. If the title
      // and the recycler are both absent, the title's id is reported.
      id = R.id.birthday_dialog_title;
      AppCompatTextView birthdayDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDialogTitle == null) {
        break missingId;
      }

      id = R.id.btn_dialog_cancel;
      AppCompatButton btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_submit;
      AppCompatButton btnDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_button_layout;
      ConstraintLayout dialogButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.recycler_birthday_message;
      // findChildViewById is generic, so the type check happens at this assignment. A view under
      // this id that is not an ObservableRecyclerView throws ClassCastException here, not a null
      // result.
      ObservableRecyclerView recyclerBirthdayMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBirthdayMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new CelebrationMessageDialogBinding((ConstraintLayout) rootView, birthdayDialogTitle,
          btnDialogCancel, btnDialogSubmit, dialogButtonLayout, recyclerBirthdayMessage);
    }
    // id is left at the value it had at the break, so this names exactly the view whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
