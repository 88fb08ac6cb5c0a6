/*
 * Wraps a Toolbar that is the root of an inflated layout and exposes it through the ViewBinding
 * interface. Callers either use an inflate overload, which passes the new root to bind, or call
 * bind on an existing root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class McabToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    private McabToolbarBinding(Toolbar rootView) {
        this.rootView = rootView;
    }

    /**
     * Only the root is kept, so bind does no child lookups. It throws NullPointerException for a
     * null view and ClassCastException if the view is not a Toolbar.
     */
    public static McabToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new McabToolbarBinding((Toolbar) rootView);
    }

    public static McabToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static McabToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent used only for layout params. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(2131559186, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootToolbar();
    }

    public Toolbar getRootToolbar() {
        return this.rootView;
    }
}
