/*
 * Binds a LinearLayout item root with an ImageView and a TextView, both found by platform IDs from
 * android.R. bind checks the icon first and the title second, and builds the object only when both
 * are present. The inflate overloads load a layout resource and pass its root to bind, so each
 * field is non-null in any returned instance.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdSimplelistItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private MdSimplelistItemBinding(
            @NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static MdSimplelistItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a lookup fails and control leaves this block,
        // the throw below names that view. A root with an icon but no title view reports
        // android.R.id.title.
        missingId:
        {
            id = android.R.id.icon;
            // Assigning the result to ImageView means a view with this ID of another type throws
            // ClassCastException.
            ImageView icon = ViewBindings.findChildViewById(rootView, android.R.id.icon);
            if (icon != null) {
                id = android.R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
                if (title != null) {
                    // The cast requires the root to be a LinearLayout and throws
                    // ClassCastException otherwise.
                    return new MdSimplelistItemBinding((LinearLayout) rootView, icon,
                            title);
                }
            }
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static MdSimplelistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdSimplelistItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent used only for layout params. The explicit
        // addView then needs a non-null parent.
        View root = inflater.inflate(2131559196, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
