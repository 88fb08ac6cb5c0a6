/*
 * Wraps the item_employee layout: a LinearLayout root holding one TextView found by the id
 * textViewEmployee. The inflate overloads build the tree and defer to bind, which throws a
 * NullPointerException naming the id if that child is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewEmployee;

  private ItemEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewEmployee) {
    this.rootView = rootView;
    this.textViewEmployee = textViewEmployee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, comes back. The parent only lends
    // layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewEmployee;
      TextView textViewEmployee = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmployee == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new ItemEmployeeBinding((LinearLayout) rootView, textViewEmployee);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
