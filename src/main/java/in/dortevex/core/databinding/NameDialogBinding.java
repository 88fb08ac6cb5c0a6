/*
 * Binds a dialog layout with a LinearLayout root holding an AppCompatButton, an AppCompatTextView,
 * an AppCompatEditText and a divider View. bind resolves the four children by id in that order and
 * returns a binding only when all are present. Otherwise it throws NullPointerException naming the
 * first missing id. The inflate overloads inflate the layout detached and then defer to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDialogSubmit;

  @NonNull
  public final AppCompatTextView textDialogHint;

  @NonNull
  public final AppCompatEditText textDialogName;

  @NonNull
  public final View viewDivider;

  private NameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDialogSubmit, @NonNull AppCompatTextView textDialogHint,
      @NonNull AppCompatEditText textDialogName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnDialogSubmit = btnDialogSubmit;
    this.textDialogHint = textDialogHint;
    this.textDialogName = textDialogName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, root is the layout's own top view, so bind always receives the
    // LinearLayout and never parent.
    View root = inflater.inflate(2131559240, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null. A null parent with true throws
      // NullPointerException here, after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = 2131362225;
      AppCompatButton btnDialogSubmit =
          ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSubmit == null) {
        break missingId;
      }

      // textDialogHint and textDialogName are looked up one after the other. If the hint is
      // absent, the name field is never searched, so only the hint's id is reported.
      id = 2131365297;
      AppCompatTextView textDialogHint =
          ViewBindings.findChildViewById(rootView, id);
      if (textDialogHint == null) {
        break missingId;
      }

      id = 2131365298;
      AppCompatEditText textDialogName =
          ViewBindings.findChildViewById(rootView, id);
      if (textDialogName == null) {
        break missingId;
      }

      id = 2131365643;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast comes last. A non-LinearLayout root holding all four ids fails with
      // ClassCastException here.
      return new NameDialogBinding((LinearLayout) rootView, btnDialogSubmit, textDialogHint,
          textDialogName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
