/*
 * Binds a LinearLayout item root holding a RadioButton control and a title TextView. bind finds
 * the RadioButton first and the title second, and creates the object only when both are present.
 * The inflate overloads load a layout resource and send its root through bind, so a missing child
 * surfaces as an exception at inflation time.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.easing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdListitemSinglechoiceBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton control;

    @NonNull
    public final TextView title;

    private MdListitemSinglechoiceBinding(
            @NonNull LinearLayout rootView, @NonNull RadioButton control, @NonNull TextView title) {
        this.rootView = rootView;
        this.control = control;
        this.title = title;
    }

    @NonNull
    public static MdListitemSinglechoiceBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is set to the ID being searched. A null result drops control out
        // of the block with that ID still in id. Example: with no RadioButton under the root, id
        // stays 2131362413 and the message names it.
        missingId:
        {
            id = 2131362413;
            // Assigning to RadioButton means a view with this ID of another type throws
            // ClassCastException instead of the missing-view error.
            RadioButton control = ViewBindings.findChildViewById(rootView, 2131362413);
            if (control != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayout.
                    return new MdListitemSinglechoiceBinding((LinearLayout) rootView, control,
                            title);
                }
            }
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static MdListitemSinglechoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdListitemSinglechoiceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and attaching is a separate explicit step.
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(2131559195, parent, false);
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
