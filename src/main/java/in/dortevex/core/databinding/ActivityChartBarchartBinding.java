/*
 * Binds the activity_chart_barchart layout, a LinearLayout root holding one BarChart with ID
 * chart1. inflate builds the tree and bind resolves that single chart, so callers get it as a
 * typed field without a lookup.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.BarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityChartBarchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart1;

  private ActivityChartBarchartBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart1) {
    this.rootView = rootView;
    this.chart1 = chart1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chart_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartBarchartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.chart1;
      // findChildViewById searches below rootView, so the chart must be a descendant; the root
      // itself is never matched.
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      return new ActivityChartBarchartBinding((LinearLayout) rootView, chart1);
    }
    // Only one lookup precedes this point, so whenever it is reached id is chart1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
