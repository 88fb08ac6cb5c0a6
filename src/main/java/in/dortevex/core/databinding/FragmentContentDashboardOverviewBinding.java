/*
 * Builds a typed holder for the dashboard overview layout. Both inflate overloads turn the layout
 * resource into a view tree and pass it to bind, which can also be called directly on a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order and hands them,
 * with the root, to the private constructor. As a result, every public field is set once, is
 * final, and is non-null. If a required child is absent, bind throws a NullPointerException naming
 * the first missing id, so a partly filled binding is never returned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so callers can handle it generically and reach the tree through getRoot.
 */
public final class FragmentContentDashboardOverviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout only after all child
   * lookups have passed, so a tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentDashLl2;

  @NonNull
  public final AppCompatTextView contentDashOverViewTvTeamFilter;

  @NonNull
  public final AppCompatTextView contentDashOverviewTvMonthFilter;

  @NonNull
  public final PieChart contentDashPieChart;

  @NonNull
  public final RecyclerView contentDashRv;

  @NonNull
  public final AppCompatTextView contentDashTvChartSubTitle;

  @NonNull
  public final AppCompatTextView contentDashTvChartTitle;

  @NonNull
  public final AppCompatTextView contentDashTvChartTotal;

  @NonNull
  public final AppCompatTextView contentDashTvHeadTitle;

  @NonNull
  public final LinearLayout fragmentDortevexEmptyLayout;

  @NonNull
  public final LinearLayout myPerformanceActLl;

  @NonNull
  public final LinearLayout myPerformanceActLl1;

  @NonNull
  public final RelativeLayout myPerformanceActRl;

  /**
   * Only bind calls this, and bind has already checked every argument for null, so the constructor
   * just stores references without any checks.
   */
  private FragmentContentDashboardOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentDashLl2,
      @NonNull AppCompatTextView contentDashOverViewTvTeamFilter,
      @NonNull AppCompatTextView contentDashOverviewTvMonthFilter,
      @NonNull PieChart contentDashPieChart, @NonNull RecyclerView contentDashRv,
      @NonNull AppCompatTextView contentDashTvChartSubTitle,
      @NonNull AppCompatTextView contentDashTvChartTitle,
      @NonNull AppCompatTextView contentDashTvChartTotal,
      @NonNull AppCompatTextView contentDashTvHeadTitle,
      @NonNull LinearLayout fragmentDortevexEmptyLayout,
      @NonNull LinearLayout myPerformanceActLl, @NonNull LinearLayout myPerformanceActLl1,
      @NonNull RelativeLayout myPerformanceActRl) {
    this.rootView = rootView;
    this.contentDashLl2 = contentDashLl2;
    this.contentDashOverViewTvTeamFilter = contentDashOverViewTvTeamFilter;
    this.contentDashOverviewTvMonthFilter = contentDashOverviewTvMonthFilter;
    this.contentDashPieChart = contentDashPieChart;
    this.contentDashRv = contentDashRv;
    this.contentDashTvChartSubTitle = contentDashTvChartSubTitle;
    this.contentDashTvChartTitle = contentDashTvChartTitle;
    this.contentDashTvChartTotal = contentDashTvChartTotal;
    this.contentDashTvHeadTitle = contentDashTvHeadTitle;
    this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
    this.myPerformanceActLl = myPerformanceActLl;
    this.myPerformanceActLl1 = myPerformanceActLl1;
    this.myPerformanceActRl = myPerformanceActRl;
  }

  /**
   * Returns the exact view passed to bind, already typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached, and layout attributes on the root that need a
   * parent's LayoutParams are not applied by LayoutInflater.
   */
  @NonNull
  public static FragmentContentDashboardOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's LayoutParams from it, even when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentContentDashboardOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so attachment happens in one place only, the
    // addView below, and bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_content_dashboard_overview, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView. The checks run in declaration order, thirteen
   * in all, and stop at the first that returns null.
   */
  @NonNull
  public static FragmentContentDashboardOverviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is declared before the labelled block so it still holds the failing id after a break. The
    // label and the later String variable share a name without clashing because Java keeps labels
    // and local variables in separate namespaces.
    missingId: {
      // Each step stores the id in id before looking it up, so a break always leaves id pointing
      // at the view that was not found.
      id = R.id.contentDash_ll_2;
      LinearLayout contentDashLl2 = ViewBindings.findChildViewById(rootView, id);
      if (contentDashLl2 == null) {
        break missingId;
      }

      id = R.id.contentDash_overView_tv_team_filter;
      AppCompatTextView contentDashOverViewTvTeamFilter = ViewBindings.findChildViewById(rootView, id);
      if (contentDashOverViewTvTeamFilter == null) {
        break missingId;
      }

      id = R.id.contentDash_overview_tv_month_filter;
      AppCompatTextView contentDashOverviewTvMonthFilter = ViewBindings.findChildViewById(rootView, id);
      if (contentDashOverviewTvMonthFilter == null) {
        break missingId;
      }

      // If the pie chart is missing, the three lookups above have already succeeded and id holds
      // R.id.contentDash_pie_chart. The break then skips the remaining nine lookups and the
      // constructor.
      id = R.id.contentDash_pie_chart;
      PieChart contentDashPieChart = ViewBindings.findChildViewById(rootView, id);
      if (contentDashPieChart == null) {
        break missingId;
      }

      id = R.id.contentDash_rv;
      RecyclerView contentDashRv = ViewBindings.findChildViewById(rootView, id);
      if (contentDashRv == null) {
        break missingId;
      }

      id = R.id.contentDash_tv_chart_subTitle;
      AppCompatTextView contentDashTvChartSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDashTvChartSubTitle == null) {
        break missingId;
      }

      id = R.id.contentDash_tv_chart_title;
      AppCompatTextView contentDashTvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDashTvChartTitle == null) {
        break missingId;
      }

      id = R.id.contentDash_tv_chart_total;
      AppCompatTextView contentDashTvChartTotal = ViewBindings.findChildViewById(rootView, id);
      if (contentDashTvChartTotal == null) {
        break missingId;
      }

      id = R.id.contentDash_tv_head_title;
      AppCompatTextView contentDashTvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDashTvHeadTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dortevex_empty_layout;
      LinearLayout fragmentDortevexEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDortevexEmptyLayout == null) {
        break missingId;
      }

      id = R.id.myPerformanceAct_ll;
      LinearLayout myPerformanceActLl = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceActLl == null) {
        break missingId;
      }

      id = R.id.myPerformanceAct_ll_1;
      LinearLayout myPerformanceActLl1 = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceActLl1 == null) {
        break missingId;
      }

      id = R.id.myPerformanceAct_rl;
      RelativeLayout myPerformanceActRl = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceActRl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. This cast is the one place where a
      // root that is not a LinearLayout surfaces.
      return new FragmentContentDashboardOverviewBinding((LinearLayout) rootView, contentDashLl2,
          contentDashOverViewTvTeamFilter, contentDashOverviewTvMonthFilter, contentDashPieChart,
          contentDashRv, contentDashTvChartSubTitle, contentDashTvChartTitle, contentDashTvChartTotal,
          contentDashTvHeadTitle, fragmentDortevexEmptyLayout, myPerformanceActLl, myPerformanceActLl1,
          myPerformanceActRl);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the layout
    // id, such as id/contentDash_rv, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise made on bind and on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
