package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemTableLayoutBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout tableContainer;

    public final TableLayout tableLayout;

    private ItemTableLayoutBinding(FrameLayout rootView, FrameLayout tableContainer, TableLayout tableLayout) {
        this.rootView = rootView;
        this.tableContainer = tableContainer;
        // When built by bind(), rootView and tableContainer hold the same FrameLayout.
        this.tableLayout = tableLayout;
    }

    /**
     * Inflates the layout for this binding and binds the views to fields.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new ItemTableLayoutBinding instance.
     */
    @NonNull
    public static ItemTableLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and attaches it to the parent view.
     * 
     * @param inflater       The LayoutInflater used to inflate the layout.
     * @param parent         The parent view to which the inflated view will be added.
     * @param attachToParent Whether the inflated layout should be attached to the
     *                       parent.
     * @return A new ItemTableLayoutBinding instance.
     */
    @NonNull
    public static ItemTableLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps view as the inflated root.
        // Inflating with true would return the parent.
        final View view = inflater.inflate(R.layout.item_table_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views of an already-inflated layout to fields.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new ItemTableLayoutBinding instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static ItemTableLayoutBinding bind(View rootView) {

        // The cast runs before the child lookup. A root that is not a FrameLayout fails with
        // ClassCastException even when table_layout exists.
        FrameLayout tableContainer = (FrameLayout) rootView;

        // Get each required view by its ID. If a view is not found, throw a
        // NullPointerException.
        TableLayout tableLayout = ViewBindings.findChildViewById(rootView, R.id.table_layout);
        // Null means nothing with ID table_layout exists under the root. The exception names that
        // ID in full resource-name form.
        if (tableLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.table_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Now that we have all the necessary views, create and return the binding
        // object.
        // The root view, cast to a FrameLayout, is also the table container.
        return new ItemTableLayoutBinding(tableContainer, tableContainer, tableLayout);
    }

    /**
     * Returns the root view of the layout.
     * 
     * @return The root FrameLayout.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
