/*
 * Exposes a view tree whose LinearLayout root holds an image view, a PieChart and three text
 * views. The inflate methods turn one layout resource into that tree and pass its root to bind.
 * bind looks up the five children in a fixed order, reuses the root for one more field, and builds
 * the object only when every lookup succeeds; otherwise it throws, naming the first id it could
 * not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.charts.PieChart;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemMgrDashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserDetail;

  @NonNull
  public final PieChart mgrDashPieChart;

  @NonNull
  public final AppCompatTextView mgrDashSummaryLabel;

  @NonNull
  public final AppCompatTextView mgrDashSummarySentOn;

  @NonNull
  public final AppCompatTextView mgrDashSummaryTotal;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout mgtDashLlWholecard;

  private LayoutItemMgrDashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivUserDetail, @NonNull PieChart mgrDashPieChart,
      @NonNull AppCompatTextView mgrDashSummaryLabel,
      @NonNull AppCompatTextView mgrDashSummarySentOn, @NonNull AppCompatTextView mgrDashSummaryTotal,
      @NonNull LinearLayout mgtDashLlWholecard) {
    this.rootView = rootView;
    this.ivUserDetail = ivUserDetail;
    this.mgrDashPieChart = mgrDashPieChart;
    this.mgrDashSummaryLabel = mgrDashSummaryLabel;
    this.mgrDashSummarySentOn = mgrDashSummarySentOn;
    this.mgrDashSummaryTotal = mgrDashSummaryTotal;
    this.mgtDashLlWholecard = mgtDashLlWholecard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMgrDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMgrDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the addView below
    // attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_mgr_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMgrDashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivUserDetail;
      // findChildViewById returns null for an id not present below the root; a view that has the
      // id but another type makes this assignment throw ClassCastException instead of taking the
      // missing-view path.
      AppCompatImageView ivUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDetail == null) {
        break missingId;
      }

      id = R.id.mgrDashPieChart;
      PieChart mgrDashPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashPieChart == null) {
        break missingId;
      }

      id = R.id.mgrDashSummaryLabel;
      AppCompatTextView mgrDashSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashSummaryLabel == null) {
        break missingId;
      }

      id = R.id.mgrDashSummarySentOn;
      AppCompatTextView mgrDashSummarySentOn = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashSummarySentOn == null) {
        break missingId;
      }

      id = R.id.mgrDashSummaryTotal;
      AppCompatTextView mgrDashSummaryTotal = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashSummaryTotal == null) {
        break missingId;
      }

      // Taken by cast, with no lookup and no null check, so a root that is not a LinearLayout
      // fails here with ClassCastException after the five lookups have succeeded.
      LinearLayout mgtDashLlWholecard = (LinearLayout) rootView;

      return new LayoutItemMgrDashBinding((LinearLayout) rootView, ivUserDetail, mgrDashPieChart,
          mgrDashSummaryLabel, mgrDashSummarySentOn, mgrDashSummaryTotal, mgtDashLlWholecard);
    }
    // Reports the id of the first failed lookup; if only mgrDashSummaryTotal is absent, the four
    // earlier lookups pass and the message ends with package:id/mgrDashSummaryTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
