/*
 * Binds a LinearLayout root and the TextView inside it that has the platform message ID. bind
 * looks up that single child and throws with its resource name if it is absent. The inflate
 * overloads load a layout resource and pass the result to bind, so the message field is never
 * null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdStubInputprefBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    private MdStubInputprefBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @NonNull
    public static MdStubInputprefBinding bind(@NonNull View rootView) {
        // The lookup uses android.R.id.message, so the layout must give its TextView that platform
        // ID.
        TextView message = ViewBindings.findChildViewById(rootView, android.R.id.message);
        if (message == null) {
            String missingId = rootView.getResources().getResourceName(android.R.id.message);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new MdStubInputprefBinding((LinearLayout) rootView, message);
    }

    @NonNull
    public static MdStubInputprefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdStubInputprefBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. The root is attached below on request, which
        // requires a non-null parent.
        View root = inflater.inflate(2131559198, parent, false);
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
