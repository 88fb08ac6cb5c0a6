package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the item_selection_radio layout.
 * This binding provides direct access to the views in the layout.
 */
public final class ItemSelectionRadioBinding implements ViewBinding {

    /**
     * Holds the same view passed to bind(), cast to ConstraintLayout. A root of another type
     * throws ClassCastException only after both children were found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout looked up by ID below the root. It is distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout cardRadioCheck;

    @NonNull
    public final AppCompatRadioButton itemSelectionRadioButton;

    /**
     * Private constructor; instances are created through the static factory methods.
     * It initializes all view properties with their corresponding view objects from the layout.
     */
    private ItemSelectionRadioBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardRadioCheck,
            @NonNull AppCompatRadioButton itemSelectionRadioButton) {
        this.rootView = rootView;
        this.cardRadioCheck = cardRadioCheck;
        this.itemSelectionRadioButton = itemSelectionRadioButton;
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
     * @return A new ItemSelectionRadioBinding instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static ItemSelectionRadioBinding bind(@NonNull View view) {

        // First, find the ConstraintLayout for the radio button card.
        // If it's not found, throw a NullPointerException.
        ConstraintLayout cardRadioCheck = ViewBindings.findChildViewById(view, R.id.cardRadioCheck);
        // Checked before the radio button, so if both are missing only cardRadioCheck appears in
        // the exception.
        if (cardRadioCheck == null) {
            String missingId = view.getResources().getResourceName(R.id.cardRadioCheck);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Next, find the AppCompatRadioButton from its resource ID.
        // If it's not found, throw a similar exception.
        AppCompatRadioButton itemSelectionRadioButton = ViewBindings.findChildViewById(view, R.id.itemSelectionRadioButton);
        // Looked up from the root, not from within cardRadioCheck, so the button is found wherever
        // it sits under the root.
        if (itemSelectionRadioButton == null) {
            String missingId = view.getResources().getResourceName(R.id.itemSelectionRadioButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If all views are found, create and return a new binding object.
        return new ItemSelectionRadioBinding((ConstraintLayout) view, cardRadioCheck, itemSelectionRadioButton);
    }

    /**
     * Inflates the layout for this binding without attaching it to a parent.
     *
     * @param inflater The LayoutInflater used to instantiate the layout.
     * @return A new ItemSelectionRadioBinding instance.
     */
    @NonNull
    public static ItemSelectionRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and attaches it to the parent.
     *
     * @param inflater The LayoutInflater used to instantiate the layout.
     * @param parent   The parent view to attach the inflated layout to.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new ItemSelectionRadioBinding instance.
     */
    @NonNull
    public static ItemSelectionRadioBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflate the layout from the R.layout.item_selection_radio resource file. The false parameter means the view is not attached immediately.
        View view = inflater.inflate(R.layout.item_selection_radio, parent, false);

        // If attachToParent is true, add the inflated view to the specified parent view.
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here. Inflating
            // with true would return the parent instead of the new root, which is why the view is
            // added separately.
            parent.addView(view);
        }

        // Bind the newly inflated view to a new ItemSelectionRadioBinding instance.
        return bind(view);
    }
}
