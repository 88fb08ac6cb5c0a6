/*
 * Holds typed references to every required view of the dashboard summary layout. The inflate
 * overloads create the tree from the layout resource and always finish in bind, which callers may
 * also use on a tree they inflated themselves. bind checks twelve ids one after another and builds
 * the binding only when all of them resolve. Otherwise it throws a NullPointerException naming the
 * first id that was not found. The fields are final and assigned once by the private constructor,
 * so a binding never changes which views it points at.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes the summary views as public final fields, with the root reachable through getRoot.
 */
public final class FragmentContentDashboardSummaryBinding implements ViewBinding {
  /**
   * The view bind was called on, stored after a cast to LinearLayout. That cast runs only once
   * every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, filled only after bind confirmed the view exists, so it is never
   * null.
   */
  @NonNull
  public final ProgressBar contentDashProgressCompleted;

  @NonNull
  public final AppCompatTextView contentDashTvAssigned;

  @NonNull
  public final AppCompatTextView contentDashTvAssignedTitle;

  @NonNull
  public final AppCompatTextView contentDashTvCompleted;

  @NonNull
  public final AppCompatTextView contentDashTvCompletedTitle;

  @NonNull
  public final AppCompatTextView contentDashTvDesignationFilter;

  @NonNull
  public final AppCompatTextView contentDashTvMonthFilter;

  @NonNull
  public final LinearLayout fragmentDortevexEmptyLayout;

  @NonNull
  public final LinearLayout myPerformanceActLl1;

  @NonNull
  public final LinearLayout myPerformanceActLl2;

  @NonNull
  public final RelativeLayout myPerformanceActRl;

  @NonNull
  public final RecyclerView myPerformanceActRv;

  /**
   * Private, so bind is the only route to an instance and all null checks happen before any field
   * is assigned.
   */
  private FragmentContentDashboardSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar contentDashProgressCompleted,
      @NonNull AppCompatTextView contentDashTvAssigned,
      @NonNull AppCompatTextView contentDashTvAssignedTitle,
      @NonNull AppCompatTextView contentDashTvCompleted,
      @NonNull AppCompatTextView contentDashTvCompletedTitle,
      @NonNull AppCompatTextView contentDashTvDesignationFilter,
      @NonNull AppCompatTextView contentDashTvMonthFilter,
      @NonNull LinearLayout fragmentDortevexEmptyLayout, @NonNull LinearLayout myPerformanceActLl1,
      @NonNull LinearLayout myPerformanceActLl2, @NonNull RelativeLayout myPerformanceActRl,
      @NonNull RecyclerView myPerformanceActRv) {
    this.rootView = rootView;
    this.contentDashProgressCompleted = contentDashProgressCompleted;
    this.contentDashTvAssigned = contentDashTvAssigned;
    this.contentDashTvAssignedTitle = contentDashTvAssignedTitle;
    this.contentDashTvCompleted = contentDashTvCompleted;
    this.contentDashTvCompletedTitle = contentDashTvCompletedTitle;
    this.contentDashTvDesignationFilter = contentDashTvDesignationFilter;
    this.contentDashTvMonthFilter = contentDashTvMonthFilter;
    this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
    this.myPerformanceActLl1 = myPerformanceActLl1;
    this.myPerformanceActLl2 = myPerformanceActLl2;
    this.myPerformanceActRl = myPerformanceActRl;
    this.myPerformanceActRv = myPerformanceActRv;
  }

  /**
   * Hands back the root typed as LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. Root layout attributes that depend on parent
   * LayoutParams are therefore dropped by LayoutInflater.
   */
  @NonNull
  public static FragmentContentDashboardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDashboardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the explicit addView below
    // attaches the tree instead, and a null parent in that case fails at that call.
    View root = inflater.inflate(R.layout.fragment_content_dashboard_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids below rootView, not only one produced by inflate.
   * Lookups run in the written order, and the first null ends the search.
   */
  @NonNull
  public static FragmentContentDashboardSummaryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with the failing
    // id still in id, which is declared outside the block so it survives the break.
    missingId: {
      id = R.id.contentDash_progressCompleted;
      ProgressBar contentDashProgressCompleted = ViewBindings.findChildViewById(rootView, id);
      if (contentDashProgressCompleted == null) {
        break missingId;
      }

      id = R.id.contentDash_tv_assigned;
      AppCompatTextView contentDashTvAssigned = ViewBindings.findChildViewById(rootView, id);
      if (contentDashTvAssigned == null) {
        break missingId;
      }

      id = R.id.contentDash_tv_assigned_title;
      AppCompatTextView contentDashTvAssignedTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDashTvAssignedTitle == null) {
        break missingId;
      }

      id = R.id.contentDash_tv_completed;
      AppCompatTextView contentDashTvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (contentDashTvCompleted == null) {
        break missingId;
      }

      id = R.id.contentDash_tv_completed_title;
      AppCompatTextView contentDashTvCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDashTvCompletedTitle == null) {
        break missingId;
      }

      id = R.id.contentDash_tv_designation_filter;
      AppCompatTextView contentDashTvDesignationFilter = ViewBindings.findChildViewById(rootView, id);
      if (contentDashTvDesignationFilter == null) {
        break missingId;
      }

      // Example: if the month filter is missing, the six lookups above have passed. id now holds
      // R.id.contentDash_tv_month_filter, and the five later lookups never run.
      id = R.id.contentDash_tv_month_filter;
      AppCompatTextView contentDashTvMonthFilter = ViewBindings.findChildViewById(rootView, id);
      if (contentDashTvMonthFilter == null) {
        break missingId;
      }

      id = R.id.fragment_dortevex_empty_layout;
      LinearLayout fragmentDortevexEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDortevexEmptyLayout == null) {
        break missingId;
      }

      id = R.id.myPerformanceAct_ll_1;
      LinearLayout myPerformanceActLl1 = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceActLl1 == null) {
        break missingId;
      }

      id = R.id.myPerformanceAct_ll_2;
      LinearLayout myPerformanceActLl2 = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceActLl2 == null) {
        break missingId;
      }

      id = R.id.myPerformanceAct_rl;
      RelativeLayout myPerformanceActRl = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceActRl == null) {
        break missingId;
      }

      id = R.id.myPerformanceAct_rv;
      RecyclerView myPerformanceActRv = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceActRv == null) {
        break missingId;
      }

      // Runs only when all twelve views were found. Argument order must match the constructor's
      // parameter order exactly, because several parameters share a type and a swap would still
      // compile.
      return new FragmentContentDashboardSummaryBinding((LinearLayout) rootView,
          contentDashProgressCompleted, contentDashTvAssigned, contentDashTvAssignedTitle,
          contentDashTvCompleted, contentDashTvCompletedTitle, contentDashTvDesignationFilter,
          contentDashTvMonthFilter, fragmentDortevexEmptyLayout, myPerformanceActLl1,
          myPerformanceActLl2, myPerformanceActRl, myPerformanceActRv);
    }
    // Turns the numeric id into its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
