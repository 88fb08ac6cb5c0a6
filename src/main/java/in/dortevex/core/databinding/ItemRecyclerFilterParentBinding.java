/*
 * Binds the filter parent row, whose layout root is itself the only view, so bind does no id
 * lookup: it casts the given view and stores it as both the root and itemRecyclerFilterParentTv.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerFilterParentBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView, kept as a separate field so callers reach it by name.
   */
  @NonNull
  public final AppCompatTextView itemRecyclerFilterParentTv;

  private ItemRecyclerFilterParentBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemRecyclerFilterParentTv) {
    this.rootView = rootView;
    this.itemRecyclerFilterParentTv = itemRecyclerFilterParentTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFilterParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the text view itself; it is appended to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_filter_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFilterParentBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with the message rootView, rather than at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatTextView; no child lookup
    // follows.
    AppCompatTextView itemRecyclerFilterParentTv = (AppCompatTextView) rootView;

    return new ItemRecyclerFilterParentBinding((AppCompatTextView) rootView,
        itemRecyclerFilterParentTv);
  }
}
