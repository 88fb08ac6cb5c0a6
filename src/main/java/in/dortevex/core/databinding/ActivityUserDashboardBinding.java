/*
 * Binds the user dashboard layout: a RelativeLayout root holding two included sub-layouts, status
 * icons, a month filter row, a no-data row, a list and several text views. bind visits the
 * children in a fixed order. Each included layout is found as a plain view and wrapped by its own
 * binding's bind, each ordinary child is found and typed, and the root itself doubles as
 * rootLayout. The first missing ID ends the walk with a NullPointerException; otherwise fourteen
 * references plus the root go into final fields. Both inflate methods create the view tree and end
 * in bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for an included layout; its own children are reached through it.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * A second nested binding, for the other included layout.
   */
  @NonNull
  public final LayoutEmptyNewBinding includedLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivInPending;

  @NonNull
  public final ImageView ivInProgress;

  @NonNull
  public final LinearLayout linMgrDashMonthFilter;

  @NonNull
  public final LinearLayout linNoDataFound;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mgrDashRv;

  @NonNull
  public final AppCompatTextView mgrDashTvMonthFilter;

  @NonNull
  public final AppCompatTextView mgrDashTvTeamstat;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * The root itself, the same object getRoot() returns, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvModuleName;

  private ActivityUserDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull LayoutEmptyNewBinding includedLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivCompleted, @NonNull ImageView ivInPending,
      @NonNull ImageView ivInProgress, @NonNull LinearLayout linMgrDashMonthFilter,
      @NonNull LinearLayout linNoDataFound, @NonNull RecyclerView mgrDashRv,
      @NonNull AppCompatTextView mgrDashTvMonthFilter, @NonNull AppCompatTextView mgrDashTvTeamstat,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rootLayout,
      @NonNull AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.include = include;
    this.includedLayout = includedLayout;
    this.ivClose = ivClose;
    this.ivCompleted = ivCompleted;
    this.ivInPending = ivInPending;
    this.ivInProgress = ivInProgress;
    this.linMgrDashMonthFilter = linMgrDashMonthFilter;
    this.linNoDataFound = linNoDataFound;
    this.mgrDashRv = mgrDashRv;
    this.mgrDashTvMonthFilter = mgrDashTvMonthFilter;
    this.mgrDashTvTeamstat = mgrDashTvTeamstat;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_user_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Included layouts are located by the ID on their root; the nested bind then resolves that
      // layout's own children.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include =
          LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Both nested binds run before the plain lookups below, so any exception from them comes
      // before a missing icon, list or text view here would be reported.
      LayoutEmptyNewBinding binding_includedLayout = LayoutEmptyNewBinding.bind(includedLayout);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.iv_in_pending;
      ImageView ivInPending = ViewBindings.findChildViewById(rootView, id);
      if (ivInPending == null) {
        break missingId;
      }

      id = R.id.iv_in_progress;
      ImageView ivInProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivInProgress == null) {
        break missingId;
      }

      id = R.id.lin_mgr_dash_month_filter;
      LinearLayout linMgrDashMonthFilter = ViewBindings.findChildViewById(rootView, id);
      if (linMgrDashMonthFilter == null) {
        break missingId;
      }

      id = R.id.lin_no_data_found;
      LinearLayout linNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (linNoDataFound == null) {
        break missingId;
      }

      id = R.id.mgr_dash_rv;
      RecyclerView mgrDashRv = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashRv == null) {
        break missingId;
      }

      id = R.id.mgr_dash_tv_month_filter;
      AppCompatTextView mgrDashTvMonthFilter = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashTvMonthFilter == null) {
        break missingId;
      }

      id = R.id.mgr_dash_tv_teamstat;
      AppCompatTextView mgrDashTvTeamstat = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashTvTeamstat == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The cast runs after relativeLayout2 but before tvModuleName, so a root of the wrong type
      // throws ClassCastException before a missing tv_module_name could be reported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_module_name;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and rootLayout hold the same object.
      return new ActivityUserDashboardBinding((RelativeLayout) rootView, binding_include,
          binding_includedLayout, ivClose, ivCompleted, ivInPending, ivInProgress,
          linMgrDashMonthFilter, linNoDataFound, mgrDashRv, mgrDashTvMonthFilter, mgrDashTvTeamstat,
          relativeLayout2, rootLayout, tvModuleName);
    }
    // id still holds the failing lookup: if everything up to the month filter text is present but
    // mgr_dash_tv_teamstat is absent, id is R.id.mgr_dash_tv_teamstat and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
