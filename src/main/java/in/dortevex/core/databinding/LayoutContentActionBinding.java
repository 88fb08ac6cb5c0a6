/*
 * Wraps the layout_content_action layout, whose root is itself an AppCompatButton. The binding
 * exposes that button both through getRoot and as btnContentAction. There are no child lookups, so
 * bind fails only on a null or wrongly typed root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutContentActionBinding implements ViewBinding {
    @NonNull
    private final AppCompatButton rootView;

    @NonNull
    public final AppCompatButton btnContentAction;

    private LayoutContentActionBinding(@NonNull AppCompatButton rootView,
            @NonNull AppCompatButton btnContentAction) {
        this.rootView = rootView;
        this.btnContentAction = btnContentAction;
    }

    @Override
    @NonNull
    public AppCompatButton getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContentActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContentActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned View is the button itself and can be cast
        // directly in bind.
        View root = inflater.inflate(R.layout.layout_content_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContentActionBinding bind(@NonNull View rootView) {
        // Rejects a null root before any cast, with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object ends up in both fields; this cast throws ClassCastException if the root
        // is not an AppCompatButton.
        AppCompatButton btnContentAction = (AppCompatButton) rootView;

        return new LayoutContentActionBinding((AppCompatButton) rootView, btnContentAction);
    }
}
