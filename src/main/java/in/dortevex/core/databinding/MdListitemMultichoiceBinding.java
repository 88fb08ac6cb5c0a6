/*
 * Holds a LinearLayout item root with a CheckBox control and a title TextView. bind resolves the
 * CheckBox first and the title second, and builds the object only when both exist. The inflate
 * overloads load a layout resource and pass its root through bind, so a returned instance always
 * has both fields set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.easing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdListitemMultichoiceBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox control;

    @NonNull
    public final TextView title;

    private MdListitemMultichoiceBinding(
            @NonNull LinearLayout rootView, @NonNull CheckBox control, @NonNull TextView title) {
        this.rootView = rootView;
        this.control = control;
        this.title = title;
    }

    @NonNull
    public static MdListitemMultichoiceBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and no break is needed. When either lookup returns null,
        // control falls out of the block with id holding that view's ID. If the CheckBox is found
        // but the title is not, id equals R.id.title at the throw.
        missingId:
        {
            id = 2131362413;
            // The result is assigned to a CheckBox, so a view with this ID of another type fails
            // with ClassCastException rather than the missing-view error.
            CheckBox control = ViewBindings.findChildViewById(rootView, 2131362413);
            if (control != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    return new MdListitemMultichoiceBinding((LinearLayout) rootView, control, title);
                }
            }
        }
        // The message uses the resource name of the failing ID rather than the raw integer.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static MdListitemMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdListitemMultichoiceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the inflater layout params while the root stays detached. addView attaches
        // it only when asked, and then parent must be non-null.
        View root = inflater.inflate(2131559194, parent, false);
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
