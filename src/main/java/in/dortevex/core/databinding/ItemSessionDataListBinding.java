package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the 'item_session_data_list' layout.
 * This binding class provides direct access to the views within the layout.
 */
public final class ItemSessionDataListBinding implements ViewBinding {

    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView fileName;

    @NonNull
    public final AppCompatImageView imageViewLockUnlock;

    @NonNull
    public final AppCompatImageView imageViewVector;

    /**
     * The same instance as rootView, exposed as a named field alongside getRoot().
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Private constructor; instances are created through the static factory methods.
     * It initializes all five fields of this binding class.
     */
    private ItemSessionDataListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView fileName,
            @NonNull AppCompatImageView imageViewLockUnlock,
            @NonNull AppCompatImageView imageViewVector,
            @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.fileName = fileName;
        this.imageViewLockUnlock = imageViewLockUnlock;
        this.imageViewVector = imageViewVector;
        // When built by bind(), rootLayout and rootView always hold the same RelativeLayout.
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an already-inflated layout to a new binding.
     * It uses `ViewBindings.findChildViewById` to locate the child views by their IDs.
     *
     * @param view The root view for this layout.
     * @return A new ItemSessionDataListBinding instance.
     * @throws NullPointerException if a required view is missing from the provided view.
     */
    @NonNull
    public static ItemSessionDataListBinding bind(@NonNull View view) {

        // Find each view by its ID within the rootView.
        // If any view is not found, throw a detailed NullPointerException.

        AppCompatTextView fileName = ViewBindings.findChildViewById(view, R.id.fileName);
        // Checks run in the order fileName, lock/unlock icon, vector icon. The first missing view
        // ends binding, and only its ID is reported.
        if (fileName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fileName));
        }

        // The field name is camelCase but the resource ID keeps its underscore form,
        // imageView_lock_unlock. Renaming one does not rename the other.
        AppCompatImageView imageViewLockUnlock = ViewBindings.findChildViewById(view, R.id.imageView_lock_unlock);
        if (imageViewLockUnlock == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imageView_lock_unlock));
        }

        AppCompatImageView imageViewVector = ViewBindings.findChildViewById(view, R.id.imageView_vector);
        if (imageViewVector == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imageView_vector));
        }

        // The rootLayout is simply casting the rootView itself to a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) view;

        // The root fills both rootView and rootLayout. A root that is not a RelativeLayout has
        // already failed at the cast above, after the three children were found.
        return new ItemSessionDataListBinding((RelativeLayout) view, fileName, imageViewLockUnlock, imageViewVector, rootLayout);
    }

    /**
     * Inflates the layout for this binding without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new ItemSessionDataListBinding instance.
     */
    @NonNull
    public static ItemSessionDataListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and its XML layout params are not applied by a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and optionally attaches it to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent to which the new view will be added.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return A new ItemSessionDataListBinding instance.
     */
    @NonNull
    public static ItemSessionDataListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflate the raw layout from the R.layout.item_session_data_list resource file. The `false` parameter means the view is not attached immediately.
        View view = inflater.inflate(R.layout.item_session_data_list, parent, false);

        // If attachToParent is true, add the inflated view to the specified parent view.
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true. Adding after inflating
            // with false keeps the returned view as the inflated root rather than the parent.
            parent.addView(view);
        }

        // Bind the newly inflated view to a new ItemSessionDataListBinding instance.
        return bind(view);
    }
}
