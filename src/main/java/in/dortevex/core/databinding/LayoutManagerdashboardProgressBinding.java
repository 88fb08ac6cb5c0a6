/*
 * Holds typed references to the manager dashboard's progress card: a pie chart, icons and labels
 * for completed, in-progress and pending counts, a total-user text, title and date texts, a button
 * and one plain View, all under a ShadowView root. inflate builds the tree from
 * layout_managerdashboard_progress and always finishes in bind. bind resolves all fourteen
 * children by id in a fixed order and throws at the first one missing, so a returned binding never
 * holds a null view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.utils.shadow.ShadowView;
import com.github.mikephil.charting.charts.PieChart;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutManagerdashboardProgressBinding implements ViewBinding {
  /**
   * Exposed by getRoot(); bind casts the given view to ShadowView, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final AppCompatButton buttonView;

  @NonNull
  public final AppCompatTextView dateTimeTextView;

  @NonNull
  public final AppCompatImageView icClock;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivInProgress;

  @NonNull
  public final ImageView ivPending;

  @NonNull
  public final LinearLayout linInProgress;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatTextView textViewTotalUser;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView txtCompleted;

  @NonNull
  public final AppCompatTextView txtInprogress;

  @NonNull
  public final AppCompatTextView txtPending;

  /**
   * Typed only as View, so its lookup in bind succeeds for any view carrying that id.
   */
  @NonNull
  public final View view;

  /**
   * Private and called only from bind, after all fourteen lookups have returned non-null views;
   * the argument order must match the field list.
   */
  private LayoutManagerdashboardProgressBinding(@NonNull ShadowView rootView,
      @NonNull AppCompatButton buttonView, @NonNull AppCompatTextView dateTimeTextView,
      @NonNull AppCompatImageView icClock, @NonNull ImageView ivCompleted,
      @NonNull ImageView ivInProgress, @NonNull ImageView ivPending,
      @NonNull LinearLayout linInProgress, @NonNull PieChart pieChart,
      @NonNull AppCompatTextView textViewTotalUser, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView txtCompleted, @NonNull AppCompatTextView txtInprogress,
      @NonNull AppCompatTextView txtPending, @NonNull View view) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.dateTimeTextView = dateTimeTextView;
    this.icClock = icClock;
    this.ivCompleted = ivCompleted;
    this.ivInProgress = ivInProgress;
    this.ivPending = ivPending;
    this.linInProgress = linInProgress;
    this.pieChart = pieChart;
    this.textViewTotalUser = textViewTotalUser;
    this.titleTextView = titleTextView;
    this.txtCompleted = txtCompleted;
    this.txtInprogress = txtInprogress;
    this.txtPending = txtPending;
    this.view = view;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManagerdashboardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManagerdashboardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.layout_managerdashboard_progress, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManagerdashboardProgressBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves the first missing id in it. The checks run from
    // button_view to view; if pie_chart and txt_pending were both missing, pie_chart would be
    // reported because it is checked earlier.
    missingId: {
      id = R.id.button_view;
      AppCompatButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      AppCompatTextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.ic_clock;
      AppCompatImageView icClock = ViewBindings.findChildViewById(rootView, id);
      if (icClock == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.iv_in_progress;
      ImageView ivInProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivInProgress == null) {
        break missingId;
      }

      id = R.id.iv_pending;
      ImageView ivPending = ViewBindings.findChildViewById(rootView, id);
      if (ivPending == null) {
        break missingId;
      }

      id = R.id.lin_in_progress;
      LinearLayout linInProgress = ViewBindings.findChildViewById(rootView, id);
      if (linInProgress == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a PieChart fails with ClassCastException here rather than with the missing-id
      // error.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.text_view_totalUser;
      AppCompatTextView textViewTotalUser = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalUser == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txt_completed;
      AppCompatTextView txtCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txt_inprogress;
      AppCompatTextView txtInprogress = ViewBindings.findChildViewById(rootView, id);
      if (txtInprogress == null) {
        break missingId;
      }

      id = R.id.txt_pending;
      AppCompatTextView txtPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      // The last check; once it passes, the only step that can still fail is the cast of the root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All fourteen children are known to be non-null here; the cast of the root to ShadowView is
      // the final step.
      return new LayoutManagerdashboardProgressBinding((ShadowView) rootView, buttonView,
          dateTimeTextView, icClock, ivCompleted, ivInProgress, ivPending, linInProgress, pieChart,
          textViewTotalUser, titleTextView, txtCompleted, txtInprogress, txtPending, view);
    }
    // Reached only after a break; getResourceName turns the id left in the variable into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
