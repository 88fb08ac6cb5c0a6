/*
 * Holds a typed reference to the TableLayout inside the item_recycler_sales_points layout, whose
 * root is a LinearLayout. inflate loads the layout and passes its root to bind, which finds the
 * table by ID or throws naming the missing ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerSalesPointsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TableLayout tableLayout;

  private ItemRecyclerSalesPointsBinding(LinearLayout rootView, TableLayout tableLayout) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerSalesPointsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerSalesPointsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, which is what bind
    // expects; attaching happens by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_sales_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerSalesPointsBinding bind(View rootView) {
    int id;
    // id is set before the search so the exception after the block can name the absent view. A
    // root that is not a LinearLayout fails at the cast, and only once the table has been found.
    missingId: {
      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      return new ItemRecyclerSalesPointsBinding((LinearLayout) rootView, tableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
