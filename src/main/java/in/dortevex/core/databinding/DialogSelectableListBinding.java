/*
 * Binds the dialog_selectable_list layout: a LinearLayout root holding an EditText and a
 * RecyclerView. bind looks up the EditText first and then the RecyclerView, breaking out to a
 * NullPointerException that names the first one it cannot find. Only when both exist does the
 * private constructor create the binding. The inflate overloads build the views and always finish
 * through bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  /**
   * bind checks only that this RecyclerView exists; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerViewOptions;

  private DialogSelectableListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSearch, @NonNull RecyclerView recyclerViewOptions) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.recyclerViewOptions = recyclerViewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selectable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectableListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.editText_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_options;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with a ClassCastException
      // after both lookups pass.
      return new DialogSelectableListBinding((LinearLayout) rootView, editTextSearch,
          recyclerViewOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
