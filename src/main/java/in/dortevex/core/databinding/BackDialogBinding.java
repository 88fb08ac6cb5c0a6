/*
 * Binds the back_dialog layout, a LinearLayout root with cancel and OK buttons and title and
 * summary text views. Callers either inflate it, optionally attaching it to a parent, or hand an
 * existing view to bind. bind resolves the four views in the order cancel, OK, summary, title and
 * throws NullPointerException naming the first one it cannot find, so a returned binding has all
 * four fields set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final AppCompatTextView textViewSummary;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private BackDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonCancel,
      @NonNull AppCompatButton buttonOk, @NonNull AppCompatTextView textViewSummary,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.textViewSummary = textViewSummary;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog content comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added in the branch below, so that
    // happens once.
    View root = inflater.inflate(R.layout.back_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so at a break it names the missing view; e.g. a layout
    // lacking only textViewTitle reaches the throw with id equal to R.id.textViewTitle.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textViewSummary;
      AppCompatTextView textViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummary == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BackDialogBinding((LinearLayout) rootView, buttonCancel, buttonOk, textViewSummary,
          textViewTitle);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
