package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the 'item_simple' layout file.
 * This class provides direct access to the views in the layout.
 */
public final class ItemSimpleBinding implements ViewBinding {

    /**
     * The root type comes from com.balysv.materialripple. bind() casts the given view to it, so the
     * layout's root element must be a MaterialRippleLayout.
     */
    @NonNull
    private final MaterialRippleLayout rootView;

    @NonNull
    public final LinearLayout itemLinearLayout;

    @NonNull
    public final AppCompatEditText itemSimpleEditText;

    @NonNull
    public final AppCompatImageView itemSimpleImageView;

    @NonNull
    public final RelativeLayout itemSimpleLayout;

    @NonNull
    public final AppCompatTextView itemSimpleTextView;

    /**
     * Private constructor; instances are created through the static factory methods.
     * This constructor initializes all the binding's fields.
     */
    private ItemSimpleBinding(
            @NonNull MaterialRippleLayout rootView,
            @NonNull LinearLayout itemLinearLayout,
            @NonNull AppCompatEditText itemSimpleEditText,
            @NonNull AppCompatImageView itemSimpleImageView,
            @NonNull RelativeLayout itemSimpleLayout,
            @NonNull AppCompatTextView itemSimpleTextView) {
        // All six references are final and set once here. If a view is later replaced in the
        // hierarchy, these fields still point at the old one.
        this.rootView = rootView;
        this.itemLinearLayout = itemLinearLayout;
        this.itemSimpleEditText = itemSimpleEditText;
        this.itemSimpleImageView = itemSimpleImageView;
        this.itemSimpleLayout = itemSimpleLayout;
        this.itemSimpleTextView = itemSimpleTextView;
    }

    @Override
    @NonNull
    public MaterialRippleLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an already-inflated layout to fields.
     *
     * @param view The root view of the inflated layout.
     * @return A new ItemSimpleBinding instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static ItemSimpleBinding bind(@NonNull View view) {

        // Get each required view by its ID. If a view is not found, throw a NullPointerException.

        LinearLayout itemLinearLayout = ViewBindings.findChildViewById(view, R.id.itemLinearLayout);
        // Five lookups run in this fixed order. The first missing view throws, so the message
        // names only that view even if others are also absent.
        if (itemLinearLayout == null) {
            String missingId = view.getResources().getResourceName(R.id.itemLinearLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        AppCompatEditText itemSimpleEditText = ViewBindings.findChildViewById(view, R.id.itemSimpleEditText);
        if (itemSimpleEditText == null) {
            String missingId = view.getResources().getResourceName(R.id.itemSimpleEditText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        AppCompatImageView itemSimpleImageView = ViewBindings.findChildViewById(view, R.id.itemSimpleImageView);
        if (itemSimpleImageView == null) {
            String missingId = view.getResources().getResourceName(R.id.itemSimpleImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // itemSimpleLayout and itemLinearLayout are separate required containers. Each is looked
        // up by its own ID from the root.
        RelativeLayout itemSimpleLayout = ViewBindings.findChildViewById(view, R.id.itemSimpleLayout);
        if (itemSimpleLayout == null) {
            String missingId = view.getResources().getResourceName(R.id.itemSimpleLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This is the last lookup, so reaching the cast below means all five children exist. The
        // cast is then the only remaining failure point, with ClassCastException.
        AppCompatTextView itemSimpleTextView = ViewBindings.findChildViewById(view, R.id.itemSimpleTextView);
        if (itemSimpleTextView == null) {
            String missingId = view.getResources().getResourceName(R.id.itemSimpleTextView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Now that we have all the necessary views, create and return the binding
        // object.
        // We cast the root view to a MaterialRippleLayout.
        return new ItemSimpleBinding((MaterialRippleLayout) view, itemLinearLayout, itemSimpleEditText,
                itemSimpleImageView, itemSimpleLayout, itemSimpleTextView);
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new ItemSimpleBinding instance.
     */
    @NonNull
    public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and attaches it to the parent view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent view to which the inflated view will be added.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new ItemSimpleBinding instance.
     */
    @NonNull
    public static ItemSimpleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflate the raw layout from the R.layout.item_simple resource file. The `false` parameter means the view is not attached immediately.
        View view = inflater.inflate(R.layout.item_simple, parent, false);

        // If attachToParent is true, add the inflated view to the specified parent view.
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this throws
            // NullPointerException. Inflating with false and adding here keeps the inflated root
            // as the view handed to bind(); inflating with true would return the parent.
            parent.addView(view);
        }

        // Bind the newly inflated view to a new ItemSimpleBinding instance.
        return bind(view);
    }
}
