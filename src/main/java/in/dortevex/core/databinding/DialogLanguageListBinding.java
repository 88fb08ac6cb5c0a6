/*
 * Inflates dialog_language_list, or binds an existing root, and exposes its FrameLayout root with
 * one RecyclerView found by id. Both inflate overloads end in bind, which throws a
 * NullPointerException naming that id if the RecyclerView is absent. This class sets no adapter or
 * layout manager.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogLanguageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  /**
   * Private; bind passes a RecyclerView it has already checked for null.
   */
  private DialogLanguageListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewLanguages) {
    this.rootView = rootView;
    this.recyclerViewLanguages = recyclerViewLanguages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the layout's own root as the return value. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerViewLanguages;
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds. A root of another type
      // throws ClassCastException.
      return new DialogLanguageListBinding((FrameLayout) rootView, recyclerViewLanguages);
    }
    // With one lookup, this can only name recyclerViewLanguages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
