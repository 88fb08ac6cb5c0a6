package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemTodoChildListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns the root to both fields.
     */
    @NonNull
    public final LinearLayout activtiyTodoDetailRowLlRootTaskLayout;

    @NonNull
    public final TextView activtiyTodoDetailRowTvHeader;

    private ListItemTodoChildListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activtiyTodoDetailRowLlRootTaskLayout,
            @NonNull TextView activtiyTodoDetailRowTvHeader) {
        this.rootView = rootView;
        this.activtiyTodoDetailRowLlRootTaskLayout = activtiyTodoDetailRowLlRootTaskLayout;
        this.activtiyTodoDetailRowTvHeader = activtiyTodoDetailRowTvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTodoChildListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTodoChildListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, because addView is called on it. With
        // false, attaching is left to the caller.
        View root = inflater.inflate(R.layout.list_item_todo_child_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTodoChildListHeaderBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        missingId: {
            // The root is cast before the lookup, so a root of the wrong type throws
            // ClassCastException before a missing header can be reported.
            LinearLayout activtiyTodoDetailRowLlRootTaskLayout = (LinearLayout) rootView;

            // The lookup searches below the root, so a header TextView must be a descendant of the
            // LinearLayout.
            TextView activtiyTodoDetailRowTvHeader = ViewBindings.findChildViewById(rootView, R.id.activtiy_todo_detail_row_tv_header);
            if (activtiyTodoDetailRowTvHeader == null) {
                id = R.id.activtiy_todo_detail_row_tv_header;
                break missingId;
            }

            // The root and the task layout arguments are the same view, so the holder keeps one
            // LinearLayout under two names.
            return new ListItemTodoChildListHeaderBinding((LinearLayout) rootView,
                    activtiyTodoDetailRowLlRootTaskLayout, activtiyTodoDetailRowTvHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
