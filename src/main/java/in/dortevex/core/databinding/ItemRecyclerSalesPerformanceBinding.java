/*
 * Wraps the inflated item_recycler_sales_performance layout in an object that holds typed
 * references to its views, so callers reach each child through a field instead of repeated
 * lookups. Either inflate overload loads the layout and hands the root to bind. bind looks up
 * every required child by ID and wraps the two included sub-layouts in their own binding objects.
 * It then either builds the holder or throws, naming the first ID it could not find. All
 * references are set once in the private constructor and never change.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerSalesPerformanceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CoordinatorLayout, but only after every
   * child lookup has succeeded, so a root of another type fails there with ClassCastException.
   */
  private final CoordinatorLayout rootView;

  /**
   * A nested binding object, not a plain view: bind finds the view under empty_view and passes it
   * to LayoutEmptyNewBinding.bind, which resolves that layout's own children.
   */
  public final LayoutEmptyNewBinding emptyView;

  /**
   * Nested binding built the same way from the view with ID include, via
   * LayoutBackgroundSmallBinding.bind.
   */
  public final LayoutBackgroundSmallBinding include;

  public final ImageView ivCloseSalesPerformance;

  public final AppCompatTextView monthFilterSalesPerformance;

  public final RecyclerView recyclerViewSalesPerformance;

  public final RelativeLayout relativeLayout;

  public final AppCompatTextView salesPointerGrid;

  public final SwipeRefreshLayout spSwipeRefresh;

  public final AppCompatTextView textViewSales;

  public final AppCompatTextView titleSalesPerformance;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ItemRecyclerSalesPerformanceBinding(CoordinatorLayout rootView,
      LayoutEmptyNewBinding emptyView, LayoutBackgroundSmallBinding include,
      ImageView ivCloseSalesPerformance, AppCompatTextView monthFilterSalesPerformance,
      RecyclerView recyclerViewSalesPerformance, RelativeLayout relativeLayout,
      AppCompatTextView salesPointerGrid, SwipeRefreshLayout spSwipeRefresh,
      AppCompatTextView textViewSales, AppCompatTextView titleSalesPerformance) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.include = include;
    this.ivCloseSalesPerformance = ivCloseSalesPerformance;
    this.monthFilterSalesPerformance = monthFilterSalesPerformance;
    this.recyclerViewSalesPerformance = recyclerViewSalesPerformance;
    this.relativeLayout = relativeLayout;
    this.salesPointerGrid = salesPointerGrid;
    this.spSwipeRefresh = spSwipeRefresh;
    this.textViewSales = textViewSales;
    this.titleSalesPerformance = titleSalesPerformance;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build the root's layout
   * parameters, and the result is left unattached.
   */
  public static ItemRecyclerSalesPerformanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerSalesPerformanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout parameters and returns the
    // layout root; attaching here would make inflate return parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.item_recycler_sales_performance, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerSalesPerformanceBinding bind(View rootView) {
    int id;
    // Every lookup writes its ID into id before searching. A break out of this labelled block, or
    // falling off its end, therefore leaves id holding the ID that failed.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      // If empty_view is missing, the nested ifs are skipped and control leaves the block with id
      // still equal to R.id.empty_view, giving the same exception as an explicit break.
      if (emptyView != null) {
        // The nested bind runs its own lookups inside the found view and can throw for its own
        // missing children before the outer lookups continue.
        LayoutEmptyNewBinding binding_emptyView = LayoutEmptyNewBinding.bind(emptyView);
        id = R.id.include;
        View include = ViewBindings.findChildViewById(rootView, id);
        if (include != null) {
          LayoutBackgroundSmallBinding binding_include = LayoutBackgroundSmallBinding.bind(include);
          id = R.id.ivCloseSalesPerformance;
          ImageView ivCloseSalesPerformance = ViewBindings.findChildViewById(rootView, id);
          if (ivCloseSalesPerformance == null) {
            break missingId;
          }

          // Lookups run in a fixed order and stop at the first gap. For example, if
          // ivCloseSalesPerformance is found but monthFilterSalesPerformance is not, control
          // breaks here and the message names monthFilterSalesPerformance, even if later views are
          // also absent.
          id = R.id.monthFilterSalesPerformance;
          AppCompatTextView monthFilterSalesPerformance = ViewBindings.findChildViewById(rootView, id);
          if (monthFilterSalesPerformance == null) {
            break missingId;
          }

          id = R.id.recyclerViewSalesPerformance;
          RecyclerView recyclerViewSalesPerformance = ViewBindings.findChildViewById(rootView, id);
          if (recyclerViewSalesPerformance == null) {
            break missingId;
          }

          id = R.id.relativeLayout;
          RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
          if (relativeLayout == null) {
            break missingId;
          }

          id = R.id.salesPointerGrid;
          AppCompatTextView salesPointerGrid = ViewBindings.findChildViewById(rootView, id);
          if (salesPointerGrid == null) {
            break missingId;
          }

          id = R.id.spSwipeRefresh;
          SwipeRefreshLayout spSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
          if (spSwipeRefresh == null) {
            break missingId;
          }

          id = R.id.textViewSales;
          AppCompatTextView textViewSales = ViewBindings.findChildViewById(rootView, id);
          if (textViewSales == null) {
            break missingId;
          }

          id = R.id.titleSalesPerformance;
          AppCompatTextView titleSalesPerformance = ViewBindings.findChildViewById(rootView, id);
          if (titleSalesPerformance == null) {
            break missingId;
          }

          // Reached only when all ten lookups have returned non-null, so no public field of the
          // binding is null.
          return new ItemRecyclerSalesPerformanceBinding((CoordinatorLayout) rootView,
              binding_emptyView, binding_include, ivCloseSalesPerformance, monthFilterSalesPerformance,
              recyclerViewSalesPerformance, relativeLayout, salesPointerGrid, spSwipeRefresh,
              textViewSales, titleSalesPerformance);
        }
      }
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
