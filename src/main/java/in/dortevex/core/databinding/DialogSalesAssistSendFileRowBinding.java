/*
 * Binds the dialog_sales_assist_send_file_row layout, whose LinearLayout root must hold one
 * AppCompatCheckBox. The binding can only be built by bind, and only after the check box is found;
 * the inflate overloads build the view tree and delegate to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSalesAssistSendFileRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox dialogSalesAssistFileCheckBox;

  private DialogSalesAssistSendFileRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox dialogSalesAssistFileCheckBox) {
    this.rootView = rootView;
    this.dialogSalesAssistFileCheckBox = dialogSalesAssistFileCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalesAssistSendFileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalesAssistSendFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the row's own root; a given parent only supplies
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_sales_assist_send_file_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalesAssistSendFileRowBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the one lookup is checked directly, and its
    // failure throws with the id's resource name.
    int id = R.id.dialog_sales_assist_file_check_box;
    AppCompatCheckBox dialogSalesAssistFileCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (dialogSalesAssistFileCheckBox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws a ClassCastException if the root is not a LinearLayout.
    return new DialogSalesAssistSendFileRowBinding((LinearLayout) rootView,
        dialogSalesAssistFileCheckBox);
  }
}
