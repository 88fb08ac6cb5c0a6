package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import in.dortevex.core.R;

// The 'final' keyword indicates that this class cannot be subclassed.
public final class ItemSpinnerBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    // This field holds a reference to the AppCompatTextView instance.
    @NonNull
    public final AppCompatTextView itemSpinnerTextView;

    // The constructor is private; instances are created through the static 'bind' and 'inflate' methods.
    private ItemSpinnerBinding(
            @NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView itemSpinnerTextView) {
        this.rootView = rootView;
        this.itemSpinnerTextView = itemSpinnerTextView;
    }

    // This method returns the root view of the layout.
    // The @NonNull annotation indicates that this method will never return a null value.
    @NonNull
    public AppCompatTextView getRoot() {
        // Returns the same instance as itemSpinnerTextView.
        return rootView;
    }

    // Inflates the layout without a parent and binds it to a new ItemSpinnerBinding instance.
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and no container supplies layout params for it.
        return inflate(inflater, null, false);
    }

    // Inflates the layout with an optional parent view group and attachment, and binds it to a new ItemSpinnerBinding instance.
    @NonNull
    public static ItemSpinnerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflate the layout from the R.layout.item_spinner resource file. The false parameter means the view is not attached immediately.
        View view = inflater.inflate(R.layout.item_spinner, parent, false);

        // If attachToParent is true, add the inflated view to the specified parent view.
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            // Inflating with false and adding here keeps the returned view as the text view itself
            // rather than the parent.
            parent.addView(view);
        }

        // Bind the newly inflated view to a new ItemSpinnerBinding instance.
        return bind(view);
    }

    // The static method to bind a new ItemSpinnerBinding instance to an already-inflated view
    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View rootView) {
        // Ensure the root view is not null.
        Objects.requireNonNull(rootView, "rootView");

        // The rootView is the AppCompatTextView itself in this layout. Cast it to the correct type and assign it to both fields.
        AppCompatTextView textView = (AppCompatTextView) rootView;
        // The layout is a single text view, so there are no children to look up and nothing can be
        // missing. Only a root of the wrong type fails, with ClassCastException at the cast above.
        return new ItemSpinnerBinding(textView, textView);
    }
}
