/*
 * Binds a LinearLayout item root and its single title TextView. bind looks up the title under the
 * root and throws with the view's resource name if it is absent. The inflate overloads load a
 * layout resource and pass its root to bind, so the title field is never null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.easing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdListitemBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    private MdListitemBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static MdListitemBinding bind(@NonNull View rootView) {
        // The lookup uses R.id.title from the imported com.daimajia.easing package, so the
        // layout's view must carry that exact ID.
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new MdListitemBinding((LinearLayout) rootView, title);
    }

    @NonNull
    public static MdListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdListitemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Adding is done below on request and needs a non-null
        // parent.
        View root = inflater.inflate(2131559193, parent, false);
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
