package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the item_select_checkbox_new layout.
 * This binding provides direct access to the views in the layout.
 */
public final class ItemSelectCheckboxNewBinding implements ViewBinding {

    /**
     * Holds the same object bind() receives, cast to ConstraintLayout. A root of any other type
     * fails in bind() with ClassCastException, after both children have been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by ID below the root. It is a separate view from rootView.
     */
    @NonNull
    public final ConstraintLayout cardCheckboxCheck;

    @NonNull
    public final AppCompatCheckBox itemSelectionCheckBox;

    /**
     * Private constructor; instances are created through the static factory
     * methods.
     * It initializes all view properties with their corresponding view objects
     * from the layout.
     */
    private ItemSelectCheckboxNewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardCheckboxCheck,
            @NonNull AppCompatCheckBox itemSelectionCheckBox) {
        this.rootView = rootView;
        this.cardCheckboxCheck = cardCheckboxCheck;
        this.itemSelectionCheckBox = itemSelectionCheckBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an already-inflated layout to a new binding.
     *
     * @param view The root view of the layout, used to find the child views.
     * @return A new ItemSelectCheckboxNewBinding instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static ItemSelectCheckboxNewBinding bind(@NonNull View view) {

        // First, find the ConstraintLayout for the selection card.
        // If it's not found, throw a NullPointerException.
        ConstraintLayout cardCheckboxCheck = ViewBindings
                .findChildViewById(view, R.id.cardCheckboxCheck);
        // Views are checked in field order. If both are missing, only cardCheckboxCheck is named
        // in the exception.
        if (cardCheckboxCheck == null) {
            String missingId = view.getResources().getResourceName(R.id.cardCheckboxCheck);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Next, find the AppCompatCheckBox from its resource ID.
        // If it's not found, throw a similar exception.
        AppCompatCheckBox itemSelectionCheckBox = ViewBindings.findChildViewById(view, R.id.itemSelectionCheckBox);
        // This lookup starts from the root, not from inside cardCheckboxCheck, so the checkbox
        // does not have to be a child of the card.
        if (itemSelectionCheckBox == null) {
            String missingId = view.getResources().getResourceName(R.id.itemSelectionCheckBox);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If all views are found, create and return a new binding object.
        return new ItemSelectCheckboxNewBinding((ConstraintLayout) view, cardCheckboxCheck, itemSelectionCheckBox);
    }

    /**
     * Inflates the layout for this binding without attaching it to a parent.
     *
     * @param inflater The LayoutInflater used to instantiate the layout.
     * @return A new ItemSelectCheckboxNewBinding instance.
     */
    @NonNull
    public static ItemSelectCheckboxNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and attaches it to the parent.
     *
     * @param inflater The LayoutInflater used to instantiate the layout.
     * @param parent   The parent view to attach the inflated layout to.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new ItemSelectCheckboxNewBinding instance.
     */
    @NonNull
    public static ItemSelectCheckboxNewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflate the layout from the R.layout.item_select_checkbox_new resource file. The false parameter means the view is not attached immediately.
        View view = inflater.inflate(R.layout.item_select_checkbox_new, parent, false);

        // If attachToParent is true, add the inflated view to the specified parent view.
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here. The view is
            // inflated with false and added afterwards because inflating with true returns the
            // parent rather than the new root, and bind() needs the root.
            parent.addView(view);
        }

        // Bind the newly inflated view to a new ItemSelectCheckboxNewBinding instance.
        return bind(view);
    }
}
