/*
 * Binds a list screen layout, rooted at a CoordinatorLayout, to typed fields. inflate builds the
 * view tree from R.layout.activity_user_list and hands it to bind, which finds a LinearLayout, a
 * RecyclerView and a SearchBox by id. bind then stores them, with the root, in a new instance.
 * Instances come only from inflate or bind, because the constructor is private and every field is
 * final.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.ui.view.SearchBox;

import in.dortevex.core.R;

public final class ActivityUserListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout activityMyOrder;

    @NonNull
    public final RecyclerView rvSample;

    @NonNull
    public final SearchBox searchbox;

    private ActivityUserListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout activityMyOrder, @NonNull RecyclerView rvSample,
            @NonNull SearchBox searchbox) {
        this.rootView = rootView;
        this.activityMyOrder = activityMyOrder;
        this.rvSample = rvSample;
        this.searchbox = searchbox;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater uses parent only to build layout params, and the view
        // is attached by hand below; attachToParent true with a null parent fails at
        // parent.addView.
        View root = inflater.inflate(R.layout.activity_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserListBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // The labelled block ends normally only through the return, once all three views are
        // found. Any break skips to the lines after it, with id holding the first id that was not
        // found.
        missingId: {
            id = R.id.activityMyOrder;
            LinearLayout activityMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (activityMyOrder == null) {
                break missingId;
            }

            id = R.id.rvSample;
            RecyclerView rvSample = ViewBindings.findChildViewById(rootView, id);
            if (rvSample == null) {
                break missingId;
            }

            id = R.id.searchbox;
            SearchBox searchbox = ViewBindings.findChildViewById(rootView, id);
            if (searchbox == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // CoordinatorLayout.
            return new ActivityUserListBinding((CoordinatorLayout) rootView, activityMyOrder,
                    rvSample, searchbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
