/*
 * Binds the activity_chart_list layout: a RecyclerView and a LinearLayout with the empty-layout
 * ID, both under a LinearLayout root. inflate builds the tree, and bind finds the two children in
 * order, throwing with the resource name of the first one missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityChartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chartListActRv;

  /**
   * Bound alongside the list; both are required, so bind fails if either ID is absent.
   */
  @NonNull
  public final LinearLayout fragmentDortevexEmptyLayout;

  private ActivityChartListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chartListActRv,
      @NonNull LinearLayout fragmentDortevexEmptyLayout) {
    this.rootView = rootView;
    this.chartListActRv = chartListActRv;
    this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_chart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first, so when both children are missing the exception names chart_list_act_rv.
      id = R.id.chart_list_act_rv;
      RecyclerView chartListActRv = ViewBindings.findChildViewById(rootView, id);
      if (chartListActRv == null) {
        break missingId;
      }

      id = R.id.fragment_dortevex_empty_layout;
      LinearLayout fragmentDortevexEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDortevexEmptyLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChartListBinding((LinearLayout) rootView, chartListActRv,
          fragmentDortevexEmptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
