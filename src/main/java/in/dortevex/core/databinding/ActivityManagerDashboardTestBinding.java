/*
 * Binds the activity_manager_dashboard_test layout under a RelativeLayout root. Plain views go to
 * typed fields, and two included sub-layouts are wrapped in their own binding classes. bind walks
 * the ids in a fixed order and hands each included root to that layout's bind before it continues.
 * The first missing id aborts with a NullPointerException naming it. rootlayout holds the same
 * object as the root, so a caller can reach the root through either getRoot or that field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityManagerDashboardTestBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Holds another binding object, not a View, so the views inside the included layout are
     * reached through this field's own fields.
     */
    public final LayoutOnboardingBackgroundSmallBinding include;

    public final LayoutEmptyNewBinding includedLayout;

    public final ImageView ivClose;

    public final LinearLayout linNoDataFound;

    public final RecyclerView mgrDashRv;

    public final AppCompatTextView mgrDashTvTeamstat;

    public final RecyclerView moduleRecyclerView;

    public final RelativeLayout relativeLayout2;

    public final RelativeLayout rootlayout;

    public final AppCompatTextView tvModuleName;

    private ActivityManagerDashboardTestBinding(RelativeLayout rootView,
            LayoutOnboardingBackgroundSmallBinding include,
            LayoutEmptyNewBinding includedLayout, ImageView ivClose,
            LinearLayout linNoDataFound, RecyclerView mgrDashRv,
            AppCompatTextView mgrDashTvTeamstat,
            RecyclerView moduleRecyclerView, RelativeLayout relativeLayout2,
            RelativeLayout rootlayout, AppCompatTextView tvModuleName) {
        this.rootView = rootView;
        this.include = include;
        this.includedLayout = includedLayout;
        this.ivClose = ivClose;
        this.linNoDataFound = linNoDataFound;
        this.mgrDashRv = mgrDashRv;
        this.mgrDashTvTeamstat = mgrDashTvTeamstat;
        this.moduleRecyclerView = moduleRecyclerView;
        this.relativeLayout2 = relativeLayout2;
        this.rootlayout = rootlayout;
        this.tvModuleName = tvModuleName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityManagerDashboardTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Otherwise parent may be null and only affects layout params.
     */
    public static ActivityManagerDashboardTestBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_manager_dashboard_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityManagerDashboardTestBinding bind(View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.include;
            // Looked up as a plain View because only its presence is checked here; the nested bind
            // below gives typed access to its contents.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested bind runs before any later id is checked, so anything it throws comes
            // before a check for ivClose or any id after it.
            LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

            id = R.id.included_layout;
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingId;
            }
            // Same pattern as the first include: if included_layout exists, its root goes to that
            // layout's bind, and the result is kept as includedLayout.
            LayoutEmptyNewBinding binding_includedLayout = LayoutEmptyNewBinding.bind(includedLayout);

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.linNoDataFound;
            LinearLayout linNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (linNoDataFound == null) {
                break missingId;
            }

            id = R.id.mgr_dash_rv;
            RecyclerView mgrDashRv = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashRv == null) {
                break missingId;
            }

            id = R.id.mgr_dash_tv_teamstat;
            AppCompatTextView mgrDashTvTeamstat = ViewBindings.findChildViewById(rootView, id);
            if (mgrDashTvTeamstat == null) {
                break missingId;
            }

            id = R.id.moduleRecyclerView;
            RecyclerView moduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (moduleRecyclerView == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so id still holds R.id.relativeLayout2 at this
            // point. If the root is not a RelativeLayout, a ClassCastException is thrown here.
            RelativeLayout rootlayout = (RelativeLayout) rootView;

            id = R.id.tvModuleName;
            AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            // The two include fields receive the nested binding objects, not the raw included
            // views found above.
            return new ActivityManagerDashboardTestBinding((RelativeLayout) rootView,
                    binding_include, binding_includedLayout, ivClose, linNoDataFound, mgrDashRv,
                    mgrDashTvTeamstat, moduleRecyclerView, relativeLayout2, rootlayout,
                    tvModuleName);
        }
        // Runs only after a break; id is the last one assigned, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
