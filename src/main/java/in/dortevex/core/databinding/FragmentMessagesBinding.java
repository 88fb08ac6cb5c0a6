/*
 * Wraps the fragment_messages tree, rooted at a RelativeLayout, in a ViewBinding that exposes a
 * RecyclerView and an AppCompatTextView. inflate does the inflation and an optional attach. bind
 * then finds each view by ID and either returns the binding or throws a NullPointerException
 * naming the first absent ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMessagesBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView recyclerMessages;

    public final AppCompatTextView txtEmptyView;

    private FragmentMessagesBinding(RelativeLayout rootView, RecyclerView recyclerMessages,
            AppCompatTextView txtEmptyView) {
        this.rootView = rootView;
        this.recyclerMessages = recyclerMessages;
        this.txtEmptyView = txtEmptyView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Passing false keeps root as the layout's own root instead of parent; the addView below
        // attaches it and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMessagesBinding bind(View rootView) {
        // Each lookup stores its ID first so the exception can name the missing view.
        int id;
        // recycler_messages is looked up first, so when both views are absent the message names
        // recycler_messages, not txtEmptyView.
        missingId: {
            id = R.id.recycler_messages;
            RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMessages == null) {
                break missingId;
            }

            id = R.id.txtEmptyView;
            AppCompatTextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyView == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after both lookups succeed; a root of another
            // class fails here with ClassCastException.
            return new FragmentMessagesBinding((RelativeLayout) rootView, recyclerMessages,
                    txtEmptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
