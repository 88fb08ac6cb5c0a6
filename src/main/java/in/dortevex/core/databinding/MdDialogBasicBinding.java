/*
 * Keeps typed references to an MDRootLayout root and the content TextView and ScrollView inside
 * it, so callers can reach them without repeated lookups. The inflate overloads load a layout
 * resource and hand its root to bind. bind builds the object only after both children are found,
 * so neither field is ever null, and a missing child stops construction with an exception that
 * names it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.internal.MDRootLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdDialogBasicBinding implements ViewBinding {
    private final MDRootLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ScrollView contentScrollView;

    private MdDialogBasicBinding(
            @NonNull MDRootLayout rootView, @NonNull TextView content,
            @NonNull ScrollView contentScrollView) {
        this.rootView = rootView;
        this.content = content;
        this.contentScrollView = contentScrollView;
    }

    @NonNull
    public static MdDialogBasicBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so the throw below reports the first
        // view not found. For example, if content is found but the ScrollView is not, id is
        // 2131362383 when control leaves this block.
        missingId:
        {
            id = 2131362362;
            TextView content = ViewBindings.findChildViewById(rootView, 2131362362);
            if (content != null) {
                id = 2131362383;
                ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, 2131362383);
                if (contentScrollView != null) {
                    // This line is reached only when both lookups succeed. The cast throws
                    // ClassCastException if the root is not an MDRootLayout.
                    return new MdDialogBasicBinding((MDRootLayout) rootView, content, contentScrollView);
                }
                break missingId;
            }
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static MdDialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdDialogBasicBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build the root's layout
        // params from parent while leaving it detached. The explicit addView then attaches the
        // root only on request.
        View root = inflater.inflate(2131559187, parent, false);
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
