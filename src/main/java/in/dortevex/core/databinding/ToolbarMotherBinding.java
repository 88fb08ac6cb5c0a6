/*
 * Gives typed access to the toolbar_mother layout, whose root is a Toolbar and which has no child
 * lookups. bind only checks the root for null and casts it, and the inflate overloads feed their
 * view to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarMotherBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbarLayout;

    /**
     * Both fields receive the same Toolbar from bind, so rootView and toolbarLayout are one
     * instance.
     */
    private ToolbarMotherBinding(@NonNull Toolbar toolbar, @NonNull Toolbar toolbar2) {
        this.rootView = toolbar;
        this.toolbarLayout = toolbar2;
    }

    @NonNull
    public static ToolbarMotherBinding bind(@NonNull View view) {
        // The null check is the only validation. A non-null view that is not a Toolbar raises
        // ClassCastException at the cast instead.
        if (view != null) {
            Toolbar toolbar = (Toolbar) view;
            return new ToolbarMotherBinding(toolbar, toolbar);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ToolbarMotherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public Toolbar getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarMotherBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // false keeps the new view detached. It is attached only when z is true, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.toolbar_mother, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
