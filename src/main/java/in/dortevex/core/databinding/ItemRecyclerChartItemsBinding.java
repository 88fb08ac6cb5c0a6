/*
 * Binds the item_recycler_chart_items layout, whose root is a LinearLayout containing one required
 * text label. Inflation hands the root to bind, which checks that single child and builds the
 * binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerChartItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actMyPerformFlMRootLayout;

  @NonNull
  public final AppCompatTextView actMyPerformTvLabel;

  private ItemRecyclerChartItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actMyPerformFlMRootLayout,
      @NonNull AppCompatTextView actMyPerformTvLabel) {
    this.rootView = rootView;
    this.actMyPerformFlMRootLayout = actMyPerformFlMRootLayout;
    this.actMyPerformTvLabel = actMyPerformTvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerChartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerChartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_chart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout and stored twice, as rootView and as
   * actMyPerformFlMRootLayout, so both refer to one object. A root that is not a LinearLayout
   * throws ClassCastException before any lookup. With a single child to check, the failure path is
   * inline instead of a labeled block.
   */
  @NonNull
  public static ItemRecyclerChartItemsBinding bind(@NonNull View rootView) {
    LinearLayout actMyPerformFlMRootLayout = (LinearLayout) rootView;

    AppCompatTextView actMyPerformTvLabel = ViewBindings.findChildViewById(rootView, R.id.act_my_perform_tv_label);
    if (actMyPerformTvLabel == null) {
      // Names the missing label by resource name in the exception, so a layout without it never
      // yields a binding.
      String missingId = rootView.getResources().getResourceName(R.id.act_my_perform_tv_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecyclerChartItemsBinding((LinearLayout) rootView, actMyPerformFlMRootLayout,
        actMyPerformTvLabel);
  }
}
