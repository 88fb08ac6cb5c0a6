/*
 * Binds the activity_module_tag_list layout to typed final fields under a RelativeLayout root. One
 * included sub-layout is wrapped in its own binding class. bind looks up seven ids in order and
 * hands the included root to that layout's bind as soon as it is found. A missing id stops the
 * method with a NullPointerException naming it, so a returned binding has every field filled.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityModuleTagListBinding implements ViewBinding {
    /**
     * The RelativeLayout root returned by getRoot, kept apart from rootLayout, which is a
     * ConstraintLayout found inside it.
     */
    private final RelativeLayout rootView;

    /**
     * A nested binding object, not a View; the included layout's views are read through its
     * fields.
     */
    public final LayoutOnboardingBackgroundSmallBinding include;

    public final FrameLayout itemRecyclerNotificationLayout;

    public final ImageView ivClose;

    public final ConstraintLayout rootLayout;

    public final RecyclerView tagListRvMain;

    public final RelativeLayout toolbarLayout;

    public final AppCompatTextView toolbarTitleTv;

    private ActivityModuleTagListBinding(RelativeLayout rootView,
            LayoutOnboardingBackgroundSmallBinding include,
            FrameLayout itemRecyclerNotificationLayout, ImageView ivClose,
            ConstraintLayout rootLayout, RecyclerView tagListRvMain,
            RelativeLayout toolbarLayout, AppCompatTextView toolbarTitleTv) {
        this.rootView = rootView;
        this.include = include;
        this.itemRecyclerNotificationLayout = itemRecyclerNotificationLayout;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.tagListRvMain = tagListRvMain;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityModuleTagListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater; it must be non-null when attachToParent
     * is true, since addView is then called on it.
     */
    public static ActivityModuleTagListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_module_tag_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityModuleTagListBinding bind(View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.include;
            // Fetched as a plain View because only its presence is checked here; typing its
            // contents is left to the nested bind.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Runs before the remaining ids are checked, so anything thrown inside the nested bind
            // comes before a check for itemRecyclerNotificationLayout or any later id.
            LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

            id = R.id.itemRecyclerNotificationLayout;
            FrameLayout itemRecyclerNotificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerNotificationLayout == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Unlike the root-named fields in the other bindings, this one is a real lookup of a
            // child ConstraintLayout, not the root itself.
            id = R.id.root_layout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.tag_list_rv_main;
            RecyclerView tagListRvMain = ViewBindings.findChildViewById(rootView, id);
            if (tagListRvMain == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_title_tv;
            AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTv == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all seven lookups pass, so a
            // missing view is reported before a wrong root type would be.
            return new ActivityModuleTagListBinding((RelativeLayout) rootView, binding_include,
                    itemRecyclerNotificationLayout, ivClose, rootLayout, tagListRvMain,
                    toolbarLayout, toolbarTitleTv);
        }
        // Only a break reaches this line; id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
