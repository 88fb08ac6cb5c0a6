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
import androidx.cardview.widget.CardView;

import com.balysv.materialripple.MaterialRippleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the 'item_simple_test' layout file.
 * This class provides direct access to the views in the layout.
 */
public final class ItemSimpleTestBinding implements ViewBinding {

    /**
     * The root type comes from com.balysv.materialripple. bind() casts the given view to it, so the
     * layout's root element must be a MaterialRippleLayout.
     */
    @NonNull
    private final MaterialRippleLayout rootView;

    /**
     * A CardView found by ID below the root. It is not the root itself.
     */
    @NonNull
    public final CardView cdLayout;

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
     * The field ivPopper maps to the resource ID iv_popper. Renaming one does not rename the
     * other.
     */
    @NonNull
    public final AppCompatImageView ivPopper;

    /**
     * Private constructor; instances are created through the static factory
     * methods. This constructor initializes all the binding's fields.
     */
    private ItemSimpleTestBinding(
            @NonNull MaterialRippleLayout rootView,
            @NonNull CardView cdLayout,
            @NonNull LinearLayout itemLinearLayout,
            @NonNull AppCompatEditText itemSimpleEditText,
            @NonNull AppCompatImageView itemSimpleImageView,
            @NonNull RelativeLayout itemSimpleLayout,
            @NonNull AppCompatTextView itemSimpleTextView,
            @NonNull AppCompatImageView ivPopper) {
        // All seven references are final and set once. Views are never looked up again, so a view
        // replaced in the hierarchy later is not reflected here.
        this.rootView = rootView;
        this.cdLayout = cdLayout;
        this.itemLinearLayout = itemLinearLayout;
        this.itemSimpleEditText = itemSimpleEditText;
        this.itemSimpleImageView = itemSimpleImageView;
        this.itemSimpleLayout = itemSimpleLayout;
        this.itemSimpleTextView = itemSimpleTextView;
        this.ivPopper = ivPopper;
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
     * @return A new ItemSimpleTestBinding instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static ItemSimpleTestBinding bind(@NonNull View view) {

        // Get each required view by its ID. If a view is not found, throw a NullPointerException.
        CardView cdLayout = ViewBindings.findChildViewById(view, R.id.cdLayout);
        // Seven lookups run in this order, starting with cdLayout. Binding stops at the first
        // missing view, so only that ID appears in the exception.
        if (cdLayout == null) {
            String missingId = view.getResources().getResourceName(R.id.cdLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout itemLinearLayout = ViewBindings.findChildViewById(view, R.id.itemLinearLayout);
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

        RelativeLayout itemSimpleLayout = ViewBindings.findChildViewById(view, R.id.itemSimpleLayout);
        if (itemSimpleLayout == null) {
            String missingId = view.getResources().getResourceName(R.id.itemSimpleLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        AppCompatTextView itemSimpleTextView = ViewBindings.findChildViewById(view, R.id.itemSimpleTextView);
        if (itemSimpleTextView == null) {
            String missingId = view.getResources().getResourceName(R.id.itemSimpleTextView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This is the last check, so reaching it means the other six views were found. After it,
        // only the MaterialRippleLayout cast below can still fail.
        AppCompatImageView ivPopper = ViewBindings.findChildViewById(view, R.id.iv_popper);
        if (ivPopper == null) {
            String missingId = view.getResources().getResourceName(R.id.iv_popper);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Now that we have all the necessary views, create and return the binding
        // object.
        // We cast the root view to a MaterialRippleLayout.
        return new ItemSimpleTestBinding((MaterialRippleLayout) view, cdLayout, itemLinearLayout, itemSimpleEditText,
                itemSimpleImageView, itemSimpleLayout, itemSimpleTextView, ivPopper);
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new ItemSimpleTestBinding instance.
     */
    @NonNull
    public static ItemSimpleTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and no container provides layout params for it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding and attaches it to the parent view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent view to which the inflated view will be added.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new ItemSimpleTestBinding instance.
     */
    @NonNull
    public static ItemSimpleTestBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflate the raw layout from the R.layout.item_simple_test resource file. The `false` parameter means the view is not attached immediately.
        View view = inflater.inflate(R.layout.item_simple_test, parent, false);

        // If attachToParent is true, add the inflated view to the specified parent view.
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true. Adding separately matters
            // because inflating with attach true returns the parent, not the new root that bind()
            // casts.
            parent.addView(view);
        }

        // Bind the newly inflated view to a new ItemSimpleTestBinding instance.
        return bind(view);
    }
}
