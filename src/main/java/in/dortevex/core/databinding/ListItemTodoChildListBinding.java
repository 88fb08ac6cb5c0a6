package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemTodoChildListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same LinearLayout object as rootView and getRoot.
     */
    @NonNull
    public final LinearLayout activtiyTodoDetailRowLlRootTaskLayout;

    @NonNull
    public final RecyclerView recyclerTodoChild;

    private ListItemTodoChildListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activtiyTodoDetailRowLlRootTaskLayout,
            @NonNull RecyclerView recyclerTodoChild) {
        this.rootView = rootView;
        this.activtiyTodoDetailRowLlRootTaskLayout = activtiyTodoDetailRowLlRootTaskLayout;
        this.recyclerTodoChild = recyclerTodoChild;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTodoChildListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTodoChildListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated row as the return value, so bind receives the LinearLayout and
        // not the parent.
        View root = inflater.inflate(R.layout.list_item_todo_child_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTodoChildListBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        missingId: {
            // This cast happens before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException instead of the missing-view message.
            LinearLayout activtiyTodoDetailRowLlRootTaskLayout = (LinearLayout) rootView;

            // The RecyclerView is the only required child. This binding sets no adapter or layout
            // manager on it, so the caller must set them.
            RecyclerView recyclerTodoChild = ViewBindings.findChildViewById(rootView, R.id.recycler_todo_child);
            if (recyclerTodoChild == null) {
                id = R.id.recycler_todo_child;
                break missingId;
            }

            return new ListItemTodoChildListBinding((LinearLayout) rootView,
                    activtiyTodoDetailRowLlRootTaskLayout, recyclerTodoChild);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
