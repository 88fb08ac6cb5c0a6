/*
 * Binds the item_sp_hz layout, a ConstraintLayout root holding one RecyclerView with the id
 * horizontal_recycler. Both inflate overloads end in bind, which looks the recycler up and throws
 * if it is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemSpHzBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView horizontalRecycler;

    private ItemSpHzBinding(ConstraintLayout rootView, RecyclerView horizontalRecycler) {
        this.rootView = rootView;
        this.horizontalRecycler = horizontalRecycler;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSpHzBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    public static ItemSpHzBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from the
        // parent without adding it, so the addView call below does the attaching.
        View view = inflater.inflate(R.layout.item_sp_hz, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSpHzBinding bind(View rootView) {

        // Use standard ViewBinding method
        RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, R.id.horizontal_recycler);

        // Check for null and throw an exception if the view is not found
        if (horizontalRecycler == null) {
            // The resource name is resolved only on this failure path and gives the readable form
            // of the id for the message.
            String missingId = rootView.getResources().getResourceName(R.id.horizontal_recycler);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast throws ClassCastException if the given view is not a ConstraintLayout.
        return new ItemSpHzBinding((ConstraintLayout) rootView, horizontalRecycler);
    }
}
