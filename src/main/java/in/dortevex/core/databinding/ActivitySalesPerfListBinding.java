/*
 * Binds activity_sales_perf_list: a CoordinatorLayout with a RecyclerView, an AppCompatTextView
 * and three included layouts, each wrapped in its own binding class. inflate creates the tree and
 * hands the root to bind. bind resolves each child by ID in order, and for an included layout it
 * passes the found view to that class's bind. A binding is returned only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySalesPerfListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding for the include with ID emptyView; the included view is not stored as
   * a separate field.
   */
  @NonNull
  public final LayoutEmptyNewBinding emptyView;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarAppDortevexTestBinding toolbar;

  @NonNull
  public final AppCompatTextView updatedAsOn;

  private ActivitySalesPerfListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutEmptyNewBinding emptyView, @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarAppDortevexTestBinding toolbar,
      @NonNull AppCompatTextView updatedAsOn) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.include = include;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.updatedAsOn = updatedAsOn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesPerfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySalesPerfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sales_perf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesPerfListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Included layouts are found as plain View, because only their binding type is kept. The null
    // check comes before wrapping, so a missing include is reported under its own ID.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapped right after its null check. An exception thrown inside the nested bind comes
      // straight out of this method and skips the missing-ID message below.
      LayoutEmptyNewBinding binding_emptyView = LayoutEmptyNewBinding.bind(emptyView);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      // The R IDs here are snake_case (recycler_view, updated_as_on) while the fields are
      // camelCase, so a lookup must use the layout's ID, not the field name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAppDortevexTestBinding binding_toolbar = ToolbarAppDortevexTestBinding.bind(toolbar);

      id = R.id.updated_as_on;
      AppCompatTextView updatedAsOn = ViewBindings.findChildViewById(rootView, id);
      if (updatedAsOn == null) {
        break missingId;
      }

      // Receives the wrapped bindings rather than the raw included views. The root is cast to
      // CoordinatorLayout only here, after every lookup.
      return new ActivitySalesPerfListBinding((CoordinatorLayout) rootView, binding_emptyView,
          binding_include, recyclerView, binding_toolbar, updatedAsOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
