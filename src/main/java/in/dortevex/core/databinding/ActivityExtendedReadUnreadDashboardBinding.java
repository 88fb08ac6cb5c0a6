/*
 * Binds the activity_extended_read_unread_dashboard layout: a LinearLayout root containing another
 * LinearLayout, a RecyclerView and two text views, all under mgr_dash ids. inflate builds the tree
 * from that resource and hands it to bind. bind resolves the four ids in order and constructs the
 * binding only if every one is found. Holding the binding gives direct typed access to these views
 * without repeated lookups.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityExtendedReadUnreadDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root, so it is a different view from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout mgrDashLl;

  @NonNull
  public final RecyclerView mgrDashRv;

  @NonNull
  public final AppCompatTextView mgrDashTvMonthFilter;

  @NonNull
  public final AppCompatTextView mgrDashTvTeamstat;

  private ActivityExtendedReadUnreadDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mgrDashLl, @NonNull RecyclerView mgrDashRv,
      @NonNull AppCompatTextView mgrDashTvMonthFilter,
      @NonNull AppCompatTextView mgrDashTvTeamstat) {
    this.rootView = rootView;
    this.mgrDashLl = mgrDashLl;
    this.mgrDashRv = mgrDashRv;
    this.mgrDashTvMonthFilter = mgrDashTvMonthFilter;
    this.mgrDashTvTeamstat = mgrDashTvTeamstat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtendedReadUnreadDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtendedReadUnreadDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; with attachToParent true the next lines add the root, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.activity_extended_read_unread_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtendedReadUnreadDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.mgr_dash_ll;
      LinearLayout mgrDashLl = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashLl == null) {
        break missingId;
      }

      id = R.id.mgr_dash_rv;
      RecyclerView mgrDashRv = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashRv == null) {
        break missingId;
      }

      id = R.id.mgr_dash_tv_month_filter;
      // The views found for these ids must be AppCompatTextView instances, or the assignment
      // throws ClassCastException.
      AppCompatTextView mgrDashTvMonthFilter = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashTvMonthFilter == null) {
        break missingId;
      }

      id = R.id.mgr_dash_tv_teamstat;
      AppCompatTextView mgrDashTvTeamstat = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashTvTeamstat == null) {
        break missingId;
      }

      return new ActivityExtendedReadUnreadDashboardBinding((LinearLayout) rootView, mgrDashLl,
          mgrDashRv, mgrDashTvMonthFilter, mgrDashTvTeamstat);
    }
    // Reports the first id in lookup order that failed, as a full resource name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
