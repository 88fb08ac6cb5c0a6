/*
 * Binds the activity_mother layout to typed final fields under a RelativeLayout root. These
 * include an edit text, a NonSwipeableViewPager, a BottomNavigationView and a divider view. Both
 * inflate overloads end in bind. bind checks the four child ids in order and throws a
 * NullPointerException naming the first missing one. activityMotherRootLayout is the root itself
 * rather than a child.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.application.ui.view.NonSwipeableViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMotherBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the same object that bind stores in
     * activityMotherRootLayout.
     */
    private final RelativeLayout rootView;

    public final AppCompatEditText activityMotherEditText;

    public final RelativeLayout activityMotherRootLayout;

    public final NonSwipeableViewPager activityMotherViewPager;

    public final BottomNavigationView bottomNavigationView;

    /**
     * Declared as a plain View, so any view class with this id satisfies the lookup.
     */
    public final View bottomNavigationViewDivider;

    private ActivityMotherBinding(RelativeLayout rootView,
            AppCompatEditText activityMotherEditText,
            RelativeLayout activityMotherRootLayout,
            NonSwipeableViewPager activityMotherViewPager,
            BottomNavigationView bottomNavigationView,
            View bottomNavigationViewDivider) {
        this.rootView = rootView;
        this.activityMotherEditText = activityMotherEditText;
        this.activityMotherRootLayout = activityMotherRootLayout;
        this.activityMotherViewPager = activityMotherViewPager;
        this.bottomNavigationView = bottomNavigationView;
        this.bottomNavigationViewDivider = bottomNavigationViewDivider;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMotherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMotherBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater; attaching happens only via addView below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_mother, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMotherBinding bind(View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.activity_mother_edit_text;
            AppCompatEditText activityMotherEditText = ViewBindings.findChildViewById(rootView, id);
            if (activityMotherEditText == null) {
                break missingId;
            }

            // Filled from the root with no lookup, so id keeps R.id.activity_mother_edit_text
            // here. A root that is not a RelativeLayout throws ClassCastException.
            RelativeLayout activityMotherRootLayout = (RelativeLayout) rootView;

            id = R.id.activity_mother_view_pager;
            // The variable's type drives the lookup's result type, so the view with this id must
            // be a NonSwipeableViewPager or a ClassCastException follows.
            NonSwipeableViewPager activityMotherViewPager = ViewBindings.findChildViewById(rootView, id);
            if (activityMotherViewPager == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_view;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_view_divider;
            View bottomNavigationViewDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationViewDivider == null) {
                break missingId;
            }

            return new ActivityMotherBinding((RelativeLayout) rootView, activityMotherEditText,
                    activityMotherRootLayout, activityMotherViewPager, bottomNavigationView,
                    bottomNavigationViewDivider);
        }
        // Reached only by a break; id then holds the first id whose lookup returned null, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
