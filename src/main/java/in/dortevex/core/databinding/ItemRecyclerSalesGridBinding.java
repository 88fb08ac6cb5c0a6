/*
 * Wraps a view tree inflated from the sales grid layout and exposes its empty-state frame, a
 * nested background binding, a close icon, a month filter label, a relative layout, an inner
 * linear layout and a title label. Both inflate overloads end in bind. bind searches for each
 * child in a fixed order. The included view is not stored raw: it is handed to that nested type's
 * bind, and the result is stored instead. An instance is built only when every lookup succeeds.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_recycler_sales_grid layout.
 */
public final class ItemRecyclerSalesGridBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout only after every child is found, so a wrong root type
   * surfaces as a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  /**
   * Holds a binding object, not a View. Its own children are reached through it, for example
   * include.getRoot() for the included view itself.
   */
  @NonNull
  public final LayoutBackgroundSmallBinding include;

  @NonNull
  public final ImageView ivCloseSalesGrid;

  @NonNull
  public final AppCompatTextView monthFilterSalesPerformance;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleSalesPerformance;

  /**
   * Private, so only bind creates instances, always with seven non-null references.
   */
  private ItemRecyclerSalesGridBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentEmptyLayout, @NonNull LayoutBackgroundSmallBinding include,
      @NonNull ImageView ivCloseSalesGrid, @NonNull AppCompatTextView monthFilterSalesPerformance,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView titleSalesPerformance) {
    this.rootView = rootView;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.include = include;
    this.ivCloseSalesGrid = ivCloseSalesGrid;
    this.monthFilterSalesPerformance = monthFilterSalesPerformance;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.titleSalesPerformance = titleSalesPerformance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSalesGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSalesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only sets layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_sales_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSalesGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentEmptyLayout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      // The included view is first found by id like any other child, so a missing include reports
      // its own id.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // LayoutBackgroundSmallBinding.bind runs in the middle of the sequence, so any exception it
      // throws escapes before the later four lookups are tried.
      LayoutBackgroundSmallBinding binding_include = LayoutBackgroundSmallBinding.bind(include);

      id = R.id.iv_close_sales_grid;
      ImageView ivCloseSalesGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSalesGrid == null) {
        break missingId;
      }

      id = R.id.month_filter_sales_performance;
      AppCompatTextView monthFilterSalesPerformance = ViewBindings.findChildViewById(rootView, id);
      if (monthFilterSalesPerformance == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title_sales_performance;
      AppCompatTextView titleSalesPerformance = ViewBindings.findChildViewById(rootView, id);
      if (titleSalesPerformance == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, goes into the include field.
      return new ItemRecyclerSalesGridBinding((CoordinatorLayout) rootView, fragmentEmptyLayout,
          binding_include, ivCloseSalesGrid, monthFilterSalesPerformance, relativeLayout,
          rootLayout, titleSalesPerformance);
    }
    // The last id assigned before the break is the first missing child. getResourceName renders it
    // as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
