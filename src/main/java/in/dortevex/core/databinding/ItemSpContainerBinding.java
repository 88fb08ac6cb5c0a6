package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import in.dortevex.core.R;

// The 'final' keyword indicates that this class cannot be subclassed.
public final class ItemSpContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // This field holds a reference to the LinearLayout instance.
    @NonNull
    public final LinearLayout dataContainer;

    // The constructor is private; instances are created through the static 'bind' and 'inflate' methods.
    private ItemSpContainerBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout dataContainer) {
        this.rootView = rootView;
        // Always the same instance as rootView. The layout has no child lookup.
        this.dataContainer = dataContainer;
    }

    // This method returns the root view of the layout.
    // The @NonNull annotation indicates that this method will never return a null value.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflates the layout without a parent and binds it to a new ItemSpContainerBinding instance.
    @NonNull
    public static ItemSpContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and its XML layout params are not applied by a
        // container.
        return inflate(inflater, null, false);
    }

    // Inflates the layout with an optional parent view group and attachment, and binds it to a new ItemSpContainerBinding instance.
    @NonNull
    public static ItemSpContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflate the layout from the R.layout.item_sp_container resource file. The false parameter means the view is not attached immediately.
        View root = inflater.inflate(R.layout.item_sp_container, parent, false);

        // If attachToParent is true, add the inflated view to the specified parent view.
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }

        // Bind the newly inflated view to a new ItemSpContainerBinding instance.
        return bind(root);
    }

    // The static method to bind a new ItemSpContainerBinding instance to an already-inflated view
    @NonNull
    public static ItemSpContainerBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so requireNonNull is what stops a null root from being
        // stored in both fields. There are no child views to find; the only other failure is
        // ClassCastException for a non-LinearLayout root.
        return new ItemSpContainerBinding(
                // Ensure the root view is not null.
                (LinearLayout) Objects.requireNonNull(rootView, "rootView"),

                // The dataContainer is the same object as the rootView itself.
                (LinearLayout) rootView);
    }
}
