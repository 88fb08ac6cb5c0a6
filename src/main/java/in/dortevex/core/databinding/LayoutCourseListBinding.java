/*
 * Binds layout_course_list, rooted at a RelativeLayout, to its two AppCompatTextView children,
 * textModuleName and textSlash. inflate creates the tree and passes its root to bind. bind
 * requires both children to exist before it constructs the binding; otherwise it throws, naming
 * the missing one.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCourseListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView textModuleName;

    @NonNull
    public final AppCompatTextView textSlash;

    private LayoutCourseListBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView textModuleName, @NonNull AppCompatTextView textSlash) {
        this.rootView = rootView;
        this.textModuleName = textModuleName;
        this.textSlash = textSlash;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies only layout parameters. Attaching is done below, so
        // bind gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.layout_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseListBinding bind(@NonNull View rootView) {
        int id;
        // textModuleName is checked first, so if both children are missing the error names
        // textModuleName.
        missingId: {
            id = R.id.textModuleName;
            AppCompatTextView textModuleName = ViewBindings.findChildViewById(rootView, id);
            if (textModuleName == null) {
                break missingId;
            }

            id = R.id.textSlash;
            AppCompatTextView textSlash = ViewBindings.findChildViewById(rootView, id);
            if (textSlash == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views; the root must be a
            // RelativeLayout or the cast throws ClassCastException.
            return new LayoutCourseListBinding((RelativeLayout) rootView, textModuleName,
                    textSlash);
        }
        // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
