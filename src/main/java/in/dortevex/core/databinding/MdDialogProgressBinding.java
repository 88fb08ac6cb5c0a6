/*
 * Wraps an MDRootLayout root that has no child fields, giving callers the ViewBinding interface
 * over that root. inflate loads a layout resource and passes the root to bind, which only
 * null-checks and casts it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.internal.MDRootLayout;

import androidx.viewbinding.ViewBinding;

public final class MdDialogProgressBinding implements ViewBinding {
    private final MDRootLayout rootView;

    private MdDialogProgressBinding(@NonNull MDRootLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static MdDialogProgressBinding bind(@NonNull View rootView) {
        // No child lookups are made, so this check is the only validation besides the cast below,
        // which throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MdDialogProgressBinding((MDRootLayout) rootView);
    }

    @NonNull
    public static MdDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdDialogProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, with parent used only for layout params. The explicit
        // addView needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(2131559191, parent, false);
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
