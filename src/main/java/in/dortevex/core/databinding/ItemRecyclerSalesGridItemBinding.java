/*
 * Wraps a view tree inflated from the sales grid item layout and exposes its single table layout.
 * Both inflate overloads end in bind. bind looks up that one child by id and returns an instance
 * only when it is found.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_recycler_sales_grid_item layout.
 */
public final class ItemRecyclerSalesGridItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout only after the table is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableLayout tableGridLayout;

  private ItemRecyclerSalesGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TableLayout tableGridLayout) {
    this.rootView = rootView;
    this.tableGridLayout = tableGridLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false leave the root detached and without parent layout params.
   */
  @NonNull
  public static ItemRecyclerSalesGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSalesGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_recycler_sales_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSalesGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, any failure reports table_grid_layout.
      id = R.id.table_grid_layout;
      TableLayout tableGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableGridLayout == null) {
        break missingId;
      }

      return new ItemRecyclerSalesGridItemBinding((RelativeLayout) rootView, tableGridLayout);
    }
    // getResourceName gives a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
