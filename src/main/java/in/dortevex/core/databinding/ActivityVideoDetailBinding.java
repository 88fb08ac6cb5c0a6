/*
 * Binds the video detail layout, rooted at a CoordinatorLayout, to one typed field. inflate builds
 * the tree from R.layout.activity_video_detail, and bind requires a child with id
 * bottomSheetBackground, held as a plain View. If that child is absent, bind throws
 * NullPointerException naming the id; otherwise the root and the child are stored in a new
 * instance.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final View bottomSheetBackground;

    private ActivityVideoDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull View bottomSheetBackground) {
        this.rootView = rootView;
        this.bottomSheetBackground = bottomSheetBackground;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.bottomSheetBackground;
            View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetBackground == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a CoordinatorLayout; any other
            // type throws ClassCastException.
            return new ActivityVideoDetailBinding((CoordinatorLayout) rootView,
                    bottomSheetBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
