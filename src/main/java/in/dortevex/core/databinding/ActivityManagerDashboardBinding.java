/*
 * Binds the eleven named views of the activity_manager_dashboard layout to typed final fields
 * under a LinearLayout root. Both inflate overloads end in bind, which can also be given a root
 * that was inflated elsewhere. bind looks each id up in turn. The first one that is missing ends
 * the method with a NullPointerException naming it, so no partly filled binding is ever returned.
 * Callers keep the returned instance and read its fields. getRoot returns the view to install as
 * content or to attach.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityManagerDashboardBinding implements ViewBinding {
    /**
     * Root view of the layout; bind fills it by casting the root it was given, not by a lookup.
     */
    private final LinearLayout rootView;

    public final RecyclerView activityMgrDashRv;

    public final FrameLayout fragmentEmptyLayout;

    public final LinearLayout mgrDashLlMyteamstat;

    public final Spinner mgrDashSpinnerDesignation;

    public final Spinner mgrDashSpinnerTeam;

    public final AppCompatTextView mgrDashTtvCountrystat;

    public final AppCompatTextView mgrDashTtvMyteamstat;

    public final SwitchCompat mgrDashTtvSwitch;

    public final AppCompatTextView mgrDashTvYourstat;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TabLayout tabs;

    private ActivityManagerDashboardBinding(LinearLayout rootView,
            RecyclerView activityMgrDashRv, FrameLayout fragmentEmptyLayout,
            LinearLayout mgrDashLlMyteamstat, Spinner mgrDashSpinnerDesignation,
            Spinner mgrDashSpinnerTeam, AppCompatTextView mgrDashTtvCountrystat,
            AppCompatTextView mgrDashTtvMyteamstat, SwitchCompat mgrDashTtvSwitch,
            AppCompatTextView mgrDashTvYourstat,
            SwipeRefreshLayout swipeRefreshLayout, TabLayout tabs) {
        this.rootView = rootView;
        this.activityMgrDashRv = activityMgrDashRv;
        this.fragmentEmptyLayout = fragmentEmptyLayout;
        this.mgrDashLlMyteamstat = mgrDashLlMyteamstat;
        this.mgrDashSpinnerDesignation = mgrDashSpinnerDesignation;
        this.mgrDashSpinnerTeam = mgrDashSpinnerTeam;
        this.mgrDashTtvCountrystat = mgrDashTtvCountrystat;
        this.mgrDashTtvMyteamstat = mgrDashTtvMyteamstat;
        this.mgrDashTtvSwitch = mgrDashTtvSwitch;
        this.mgrDashTvYourstat = mgrDashTvYourstat;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabs = tabs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the new root is not attached and takes no parent layout
     * params.
     */
    public static ActivityManagerDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityManagerDashboardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The false argument stops the inflater from attaching; parent only shapes the layout
        // params. Attaching is done by addView below and only when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_manager_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityManagerDashboardBinding bind(View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // Lookups run in field order, and id is updated before each one. If mgr_dash_spinner_team
        // is missing, for example, the earlier views are found, the break leaves id at
        // R.id.mgr_dash_spinner_team, and that name is reported even if later ids are also
        // missing.
        missingId: {
            id = R.id.activity_mgr_dash_rv;
            // The lookup's result type comes from the variable, so a view with this id but of a
            // different class throws ClassCastException rather than returning null.
            RecyclerView activityMgrDashRv = ViewBindings.findChildViewById(rootView, id);
            if (activityMgrDashRv == null) {
                break missingId;
            }

            id = R.id.fragment_empty_layout;
            FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEmptyLayout == null) {
                break missingId;
            }

            id = R.id.mgr_dash_ll_myteamstat;
            // This LinearLayout is a child found by id, not the LinearLayout root that getRoot
            // returns.
            LinearLayout mgrDashLlMyteamstat = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashLlMyteamstat == null) {
                break missingId;
            }

            id = R.id.mgr_dash_spinner_designation;
            Spinner mgrDashSpinnerDesignation = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashSpinnerDesignation == null) {
                break missingId;
            }

            id = R.id.mgr_dash_spinner_team;
            Spinner mgrDashSpinnerTeam = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashSpinnerTeam == null) {
                break missingId;
            }

            id = R.id.mgr_dash_ttv_countrystat;
            AppCompatTextView mgrDashTtvCountrystat = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashTtvCountrystat == null) {
                break missingId;
            }

            id = R.id.mgr_dash_ttv_myteamstat;
            AppCompatTextView mgrDashTtvMyteamstat = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashTtvMyteamstat == null) {
                break missingId;
            }

            id = R.id.mgr_dash_ttv_switch;
            // Whatever its name suggests, the view with this id must be a SwitchCompat, because
            // that is the declared type.
            SwitchCompat mgrDashTtvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashTtvSwitch == null) {
                break missingId;
            }

            id = R.id.mgr_dash_tv_yourstat;
            AppCompatTextView mgrDashTvYourstat = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashTvYourstat == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a missing child is reported
            // before a wrong root type would be.
            return new ActivityManagerDashboardBinding((LinearLayout) rootView, activityMgrDashRv,
                    fragmentEmptyLayout, mgrDashLlMyteamstat, mgrDashSpinnerDesignation,
                    mgrDashSpinnerTeam, mgrDashTtvCountrystat, mgrDashTtvMyteamstat,
                    mgrDashTtvSwitch, mgrDashTvYourstat, swipeRefreshLayout, tabs);
        }
        // Only reachable by breaking out of the block; getResourceName turns the failing int id
        // into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
