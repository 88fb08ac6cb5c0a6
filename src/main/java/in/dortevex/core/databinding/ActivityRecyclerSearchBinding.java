/*
 * Binds the activity_recycler_search layout, whose one required child is the SearchBox with id
 * searchbox; inflate creates the tree, and bind looks that child up and wraps it together with the
 * root LinearLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.ui.view.SearchBox;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecyclerSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchBox searchbox;

    private ActivityRecyclerSearchBinding(@NonNull LinearLayout rootView,
            @NonNull SearchBox searchbox) {
        this.rootView = rootView;
        this.searchbox = searchbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecyclerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecyclerSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true, so
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_recycler_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecyclerSearchBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's id.
        int id;
        missingId: {
            id = R.id.searchbox;
            // A null result, when no view with this id is found under the root, leaves the block
            // with id still set to searchbox for the error below.
            SearchBox searchbox = ViewBindings.findChildViewById(rootView, id);
            if (searchbox == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityRecyclerSearchBinding((LinearLayout) rootView, searchbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
