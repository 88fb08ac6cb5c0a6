/*
 * Binds the activity_content_dashboard layout, a LinearLayout root holding a ViewPager and a
 * TabLayout, into one object with a typed field for each. The inflate overloads inflate the layout
 * detached and pass its root to bind. bind looks up the pager, then the tab layout, and throws
 * with the name of the first id it does not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityContentDashboardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager contentDashboardPager;

    @NonNull
    public final TabLayout contentDashboardTabLayout;

    private ActivityContentDashboardBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager contentDashboardPager, @NonNull TabLayout contentDashboardTabLayout) {
        this.rootView = rootView;
        this.contentDashboardPager = contentDashboardPager;
        this.contentDashboardTabLayout = contentDashboardTabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; a true attachToParent
        // then adds it through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_content_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContentDashboardBinding bind(@NonNull View rootView) {
        int id;
        // If both views are missing, only contentDashboardPager is reported, since it is checked
        // first and the break leaves the block at once.
        missingId: {
            id = R.id.contentDashboardPager;
            ViewPager contentDashboardPager = ViewBindings.findChildViewById(rootView, id);
            if (contentDashboardPager == null) {
                break missingId;
            }

            id = R.id.contentDashboardTabLayout;
            TabLayout contentDashboardTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentDashboardTabLayout == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a root that is not a LinearLayout
            // throws ClassCastException rather than the missing-view error.
            return new ActivityContentDashboardBinding((LinearLayout) rootView, contentDashboardPager,
                    contentDashboardTabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
