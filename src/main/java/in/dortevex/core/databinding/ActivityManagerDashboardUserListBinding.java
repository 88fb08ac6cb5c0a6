/*
 * Binds the activity_manager_dashboard_user_list layout, a CoordinatorLayout root holding a
 * LinearLayout, a RecyclerView and a TabLayout, to typed final fields. Inflate through inflate or
 * pass an inflated root to bind. Each of the three ids must be present, or bind throws a
 * NullPointerException naming the first one missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityManagerDashboardUserListBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind fills it by casting the given root to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    public final LinearLayout activityMyOrder;

    public final RecyclerView mgrDashRv;

    public final TabLayout mgrDashTabs;

    private ActivityManagerDashboardUserListBinding(CoordinatorLayout rootView,
            LinearLayout activityMyOrder, RecyclerView mgrDashRv,
            TabLayout mgrDashTabs) {
        this.rootView = rootView;
        this.activityMyOrder = activityMyOrder;
        this.mgrDashRv = mgrDashRv;
        this.mgrDashTabs = mgrDashTabs;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityManagerDashboardUserListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityManagerDashboardUserListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root; attaching happens only through addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_manager_dashboard_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityManagerDashboardUserListBinding bind(View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.activity_my_order;
            LinearLayout activityMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (activityMyOrder == null) {
                break missingId;
            }

            // R.id names are case-sensitive, so mgr_dash_Rv is a different id from any mgr_dash_rv
            // and must match the layout exactly.
            id = R.id.mgr_dash_Rv;
            RecyclerView mgrDashRv = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashRv == null) {
                break missingId;
            }

            id = R.id.mgr_dash_tabs;
            TabLayout mgrDashTabs = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashTabs == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root of any class other than
            // CoordinatorLayout throws ClassCastException here.
            return new ActivityManagerDashboardUserListBinding((CoordinatorLayout) rootView, activityMyOrder,
                    mgrDashRv, mgrDashTabs);
        }
        // id still holds the id whose lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
