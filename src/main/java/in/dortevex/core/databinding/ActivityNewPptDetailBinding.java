/*
 * Binds the views of the activity_new_ppt_detail layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id and
 * calls the private constructor only after all are found. A failed lookup stops bind at once and
 * throws a NullPointerException naming that id, so a returned binding always has every field set.
 * The root is a CoordinatorLayout, reachable both through getRoot and through the main field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An instance holds final references into one inflated view tree and nothing else. The constructor
 * is private, so bind is the only way to create one.
 */
public final class ActivityNewPptDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout activityPptDetailFrameLayout;

    @NonNull
    public final View bottomSheetBackground;

    @NonNull
    public final AppCompatTextView fragmentPptDetailTitleTv;

    /**
     * A nested binding for the included layout rather than a View. It is built by that binding's
     * own bind from the child with id include.
     */
    @NonNull
    public final LayoutOnboardingBackgroundSmallBinding include;

    @NonNull
    public final CoordinatorLayout main;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityNewPptDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout activityPptDetailFrameLayout, @NonNull View bottomSheetBackground,
            @NonNull AppCompatTextView fragmentPptDetailTitleTv,
            @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull CoordinatorLayout main,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.activityPptDetailFrameLayout = activityPptDetailFrameLayout;
        this.bottomSheetBackground = bottomSheetBackground;
        this.fragmentPptDetailTitleTv = fragmentPptDetailTitleTv;
        this.include = include;
        this.main = main;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewPptDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewPptDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false and the attaching is done below, so bind receives the inflated
        // root itself in both cases. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_new_ppt_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewPptDetailBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so that the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.activity_ppt_detail_frame_layout;
            FrameLayout activityPptDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityPptDetailFrameLayout == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_background;
            View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetBackground == null) {
                break missingId;
            }

            id = R.id.fragment_ppt_detail_title_tv;
            AppCompatTextView fragmentPptDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailTitleTv == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Anything the nested bind throws for the included layout passes straight out of this
            // method instead of through the message below.
            LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

            // main is the root itself, cast again, so main and getRoot() return the same object. A
            // root that is not a CoordinatorLayout fails here with ClassCastException before the
            // swipe refresh lookup runs.
            CoordinatorLayout main = (CoordinatorLayout) rootView;

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new ActivityNewPptDetailBinding((CoordinatorLayout) rootView,
                    activityPptDetailFrameLayout, bottomSheetBackground, fragmentPptDetailTitleTv,
                    binding_include, main, swipeRefreshLayout);
        }
        // Reached only through a break, with id still holding the lookup that failed. For example,
        // a layout lacking swipe_refresh_layout passes the four earlier checks and yields a
        // message ending in that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
