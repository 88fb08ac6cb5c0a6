/*
 * Binds the test variant of the video detail layout, rooted at a CoordinatorLayout, to five
 * fields: a FrameLayout, a plain View, a title text, a LinearLayout and a nested
 * LayoutOnboardingBackgroundSmallBinding. inflate builds the tree from
 * R.layout.activity_video_detail_test. bind looks up each child in order and throws
 * NullPointerException with the resource name of the first one absent. The included layout is
 * found as a View and then handed to the nested binding's bind, so this class exposes that binding
 * instead of the raw view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityVideoDetailTestBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout activityVideoDetailFrameLayout;

    @NonNull
    public final View bottomSheetBackground;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailTitleTv;

    /**
     * Holds a binding for the included layout rather than a View, so its widgets are reached
     * through this object.
     */
    @NonNull
    public final LayoutOnboardingBackgroundSmallBinding include;

    @NonNull
    public final LinearLayout rootLayout;

    private ActivityVideoDetailTestBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout activityVideoDetailFrameLayout,
            @NonNull View bottomSheetBackground,
            @NonNull AppCompatTextView fragmentVideoDetailTitleTv,
            @NonNull LayoutOnboardingBackgroundSmallBinding include,
            @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.activityVideoDetailFrameLayout = activityVideoDetailFrameLayout;
        this.bottomSheetBackground = bottomSheetBackground;
        this.fragmentVideoDetailTitleTv = fragmentVideoDetailTitleTv;
        this.include = include;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_detail_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoDetailTestBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.activityVideoDetailFrameLayout;
            FrameLayout activityVideoDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoDetailFrameLayout == null) {
                break missingId;
            }

            id = R.id.bottomSheetBackground;
            View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetBackground == null) {
                break missingId;
            }

            id = R.id.fragmentVideoDetailTitleTv;
            AppCompatTextView fragmentVideoDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideoDetailTitleTv == null) {
                break missingId;
            }

            // The include's id is looked up like any other child, and only an absent id takes the
            // missingId path here.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Exceptions raised inside the nested bind are not caught here. They reach the caller
            // as they are, without this method's message.
            LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

            // rootLayout is looked up only after the include was bound, so a failure in the nested
            // bind means it is never checked.
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // These arguments must follow the constructor's parameter order, and the nested
            // binding is passed rather than the include View.
            return new ActivityVideoDetailTestBinding((CoordinatorLayout) rootView,
                    activityVideoDetailFrameLayout, bottomSheetBackground,
                    fragmentVideoDetailTitleTv, binding_include, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
