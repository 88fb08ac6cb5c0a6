/*
 * Gives typed access to three children of an MDRootLayout root: the content TextView, the EditText
 * with the platform input ID, and the minMax TextView. bind looks them up in a fixed order and
 * builds the object only when all three are present. The inflate overloads load a layout resource
 * and route its root through bind, so every instance has non-null fields.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.internal.MDRootLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdDialogInputBinding implements ViewBinding {
    private final MDRootLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView minMax;

    private MdDialogInputBinding(@NonNull MDRootLayout rootView, @NonNull TextView content,
                                 @NonNull EditText input, @NonNull TextView minMax) {
        this.rootView = rootView;
        this.content = content;
        this.input = input;
        this.minMax = minMax;
    }

    @NonNull
    public static MdDialogInputBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order content, input, minMax, and id is reassigned before each
        // one. The first lookup that returns null leaves its ID in id, either by a break or by
        // falling out of the block, and the exception below reports that name. Example: if content
        // and input are found but minMax is missing, the message names 2131364718.
        missingId:
        {
            id = 2131362362;
            TextView content = ViewBindings.findChildViewById(rootView, 2131362362);
            if (content != null) {
                // This ID comes from android.R, not from a numeric resource ID like the other two
                // lookups.
                id = android.R.id.input;
                EditText input = ViewBindings.findChildViewById(rootView, android.R.id.input);
                if (input != null) {
                    id = 2131364718;
                    TextView minMax = ViewBindings.findChildViewById(rootView, 2131364718);
                    if (minMax != null) {
                        return new MdDialogInputBinding((MDRootLayout) rootView, content, input,
                                minMax);
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static MdDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdDialogInputBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when a parent is given, so layout params come from
        // parent while attaching is left to the explicit addView. With attachToParent true, parent
        // must not be null.
        View root = inflater.inflate(2131559189, parent, false);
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
    public MDRootLayout getRootLayout() {
        return rootView;
    }
}
