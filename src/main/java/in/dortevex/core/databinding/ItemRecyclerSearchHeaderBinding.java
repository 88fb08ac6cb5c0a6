/*
 * Wraps the item_recycler_search_header layout, whose root is itself an AppCompatTextView with no
 * children to look up. bind only checks that a view was given and casts it, so the root and the
 * single public field refer to one and the same object.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import in.dortevex.core.R;

public final class ItemRecyclerSearchHeaderBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  /**
   * The same instance as rootView, exposed under the layout's ID name so callers can use a named
   * field.
   */
  public final AppCompatTextView itemRecyclerSearchHeaderLayout;

  private ItemRecyclerSearchHeaderBinding(AppCompatTextView rootView,
      AppCompatTextView itemRecyclerSearchHeaderLayout) {
    this.rootView = rootView;
    this.itemRecyclerSearchHeaderLayout = itemRecyclerSearchHeaderLayout;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemRecyclerSearchHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerSearchHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerSearchHeaderBinding bind(View rootView) {
    // An explicit null check stands in for the child lookups other bindings do; a non-null view of
    // another type fails instead at the cast below, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView itemRecyclerSearchHeaderLayout = (AppCompatTextView) rootView;

    return new ItemRecyclerSearchHeaderBinding((AppCompatTextView) rootView,
        itemRecyclerSearchHeaderLayout);
  }
}
