/*
 * Gives typed access to the toolbar_dortevex layout, whose root is a Toolbar that holds a spinner.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up the spinner by ID,
 * so callers get either a fully filled binding or an exception.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarDortevexBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final AppCompatSpinner toolbarDortevexFilterSpinner;

    /**
     * Only bind calls this. It passes the same Toolbar as both root and toolbarLayout, so the two
     * fields always refer to one instance.
     */
    private ToolbarDortevexBinding(@NonNull Toolbar toolbar, @NonNull Toolbar toolbar2,
            @NonNull AppCompatSpinner appCompatSpinner) {
        this.rootView = toolbar;
        this.toolbarLayout = toolbar2;
        this.toolbarDortevexFilterSpinner = appCompatSpinner;
    }

    @NonNull
    public static ToolbarDortevexBinding bind(@NonNull View view) {
        // The cast runs before the lookup, so a root that is not a Toolbar raises
        // ClassCastException before the spinner is searched for.
        Toolbar toolbar = (Toolbar) view;
        AppCompatSpinner appCompatSpinner = ViewBindings.findChildViewById(view, R.id.toolbarDortevexFilterSpinner);
        if (appCompatSpinner != null) {
            return new ToolbarDortevexBinding(toolbar, toolbar, appCompatSpinner);
        }
        // Reached only when the spinner lookup returns null. getResourceName turns the fixed ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbarDortevexFilterSpinner)));
    }

    @NonNull
    public static ToolbarDortevexBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public Toolbar getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootView, typed as View to meet the ViewBinding interface.
        return this.rootView;
    }

    @NonNull
    public static ToolbarDortevexBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent lets the root's layout attributes resolve against it, while false
        // keeps the view detached. Attaching happens below only when z is true, and then viewGroup
        // must be non-null.
        View inflate = layoutInflater.inflate(R.layout.toolbar_dortevex, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
