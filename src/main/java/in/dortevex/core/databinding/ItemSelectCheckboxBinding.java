package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the item_select_checkbox layout.
 * This binding provides direct access to the views in the layout.
 */
public final class ItemSelectCheckboxBinding implements ViewBinding {

    /**
     * Holds the same view that bind() receives, cast to LinearLayout, so the layout's root element
     * must be a LinearLayout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox itemSelectionCheckBox;

    /**
     * Private constructor; instances are created through the static factory
     * methods.
     * It initializes all view properties with their corresponding view objects
     * from the layout.
     */
    private ItemSelectCheckboxBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox itemSelectionCheckBox) {
        this.rootView = rootView;
        this.itemSelectionCheckBox = itemSelectionCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an already-inflated layout to a new binding.
     *
     * @param view The root view of the layout, used to find the child views.
     * @return A new ItemSelectCheckboxBinding instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static ItemSelectCheckboxBinding bind(@NonNull View view) {

        // Find the AppCompatCheckBox from its resource ID.
        // If it's not found, throw a detailed exception to indicate an error in the
        // layout.
        AppCompatCheckBox itemSelectionCheckBox = ViewBindings.findChildViewById(view, R.id.itemSelectionCheckBox);
        // A null result means the given view has no descendant with this ID. Binding fails here
        // rather than leaving a null in a field marked @NonNull.
        if (itemSelectionCheckBox == null) {
            // The full resource name, in the form package:id/name, lets the message name the view
            // instead of a bare integer ID.
            String missingId = view.getResources().getResourceName(R.id.itemSelectionCheckBox);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemSelectCheckboxBinding((LinearLayout) view, itemSelectionCheckBox);
    }

    /**
     * Inflates the layout for this binding without attaching it to a parent.
     *
     * @param inflater The LayoutInflater used to instantiate the layout.
     * @return A new ItemSelectCheckboxBinding instance.
     */
    @NonNull
    public static ItemSelectCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so no container generates layout params for the root and its XML
        // width and height are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and attaches it to the parent.
     *
     * @param inflater The LayoutInflater used to instantiate the layout.
     * @param parent   The parent view to attach the inflated layout to.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new ItemSelectCheckboxBinding instance.
     */
    @NonNull
    public static ItemSelectCheckboxBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflate the layout from the R.layout.item_select_checkbox resource file. The false parameter means the view is not attached immediately.
        View view = inflater.inflate(R.layout.item_select_checkbox, parent, false);

        // If attachToParent is true, add the inflated view to the specified parent view.
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException. The parent is still passed to inflate above so the root gets
            // layout params from it even when it is not attached.
            parent.addView(view);
        }

        // Bind the newly inflated view to a new ItemSelectCheckboxBinding instance.
        return bind(view);
    }
}
