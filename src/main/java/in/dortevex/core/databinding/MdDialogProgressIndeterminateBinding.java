/*
 * Holds an MDRootLayout root and nothing else, so the binding's job is to type the root and
 * satisfy ViewBinding. The inflate overloads load a layout resource and pass the result to bind,
 * and getRoot and getRootLayout both return that stored root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.internal.MDRootLayout;

import androidx.viewbinding.ViewBinding;

public final class MdDialogProgressIndeterminateBinding implements ViewBinding {
    private final MDRootLayout rootView;

    private MdDialogProgressIndeterminateBinding(@NonNull MDRootLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static MdDialogProgressIndeterminateBinding bind(@NonNull View rootView) {
        // This null check and the cast below are the whole validation. A root of another type
        // fails with ClassCastException instead of a missing-view message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MdDialogProgressIndeterminateBinding((MDRootLayout) rootView);
    }

    @NonNull
    public static MdDialogProgressIndeterminateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdDialogProgressIndeterminateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent shape the layout params without adding
        // the view. Attaching is then done explicitly, which requires a non-null parent.
        View root = inflater.inflate(2131559192, parent, false);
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
