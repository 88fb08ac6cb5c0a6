package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the 'item_select_radio' layout file.
 * This class provides direct access to the views in the layout.
 */
public final class ItemSelectRadioBinding implements ViewBinding {

    /**
     * Holds the same view passed to bind(), cast to LinearLayout, so the layout's root must be a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatRadioButton itemSelectionRadioButton;

    /**
     * Private constructor; instances are created through the static factory methods.
     * This constructor initializes all the binding's fields.
     */
    private ItemSelectRadioBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatRadioButton itemSelectionRadioButton) {
        this.rootView = rootView;
        this.itemSelectionRadioButton = itemSelectionRadioButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an already-inflated layout to fields.
     *
     * @param view The root view of the inflated layout.
     * @return A new ItemSelectRadioBinding instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static ItemSelectRadioBinding bind(@NonNull View view) {

        // Get the AppCompatRadioButton from the layout by its resource ID.
        // If it's not found, throw a NullPointerException.
        AppCompatRadioButton itemSelectionRadioButton = ViewBindings
                .findChildViewById(view, R.id.itemSelectionRadioButton);
        // Null means the given view has no descendant with ID itemSelectionRadioButton. Binding
        // fails fast instead of storing null in a @NonNull field.
        if (itemSelectionRadioButton == null) {
            // The full resource name, in the form package:id/name, makes the message identify the
            // view rather than show a raw integer.
            String missingId = view.getResources().getResourceName(R.id.itemSelectionRadioButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Now that we have all the necessary views, create and return the binding
        // object.
        // We cast the root view to a LinearLayout.
        return new ItemSelectRadioBinding((LinearLayout) view, itemSelectionRadioButton);
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new ItemSelectRadioBinding instance.
     */
    @NonNull
    public static ItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and no container supplies layout params for it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and attaches it to the parent view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent view to which the inflated view will be added.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new ItemSelectRadioBinding instance.
     */
    @NonNull
    public static ItemSelectRadioBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflate the raw layout from the R.layout.item_select_radio resource file. The false parameter means the view is not attached immediately.
        View view = inflater.inflate(R.layout.item_select_radio, parent, false);

        // If attachToParent is true, add the inflated view to the specified parent view.
        if (attachToParent) {
            // attachToParent true requires a non-null parent. Adding after inflating with false
            // keeps the returned view as the new root, because inflating with true would return
            // the parent, which bind() could not cast.
            parent.addView(view);
        }

        // Bind the newly inflated view to a new ItemSelectRadioBinding instance.
        return bind(view);
    }
}
