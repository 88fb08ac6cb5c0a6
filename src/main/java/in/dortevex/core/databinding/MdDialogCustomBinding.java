/*
 * Binds an MDRootLayout root and the FrameLayout inside it that holds custom content, giving
 * callers a typed field in place of repeated lookups. Each inflate overload loads a layout
 * resource and passes its root to bind, which checks for that single required child before
 * constructing the object.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.internal.MDRootLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdDialogCustomBinding implements ViewBinding {
    private final MDRootLayout rootView;

    @NonNull
    public final FrameLayout customViewFrame;

    private MdDialogCustomBinding(@NonNull MDRootLayout rootView,
                                  @NonNull FrameLayout customViewFrame) {
        this.rootView = rootView;
        this.customViewFrame = customViewFrame;
    }

    @NonNull
    public static MdDialogCustomBinding bind(@NonNull View rootView) {
        FrameLayout customViewFrame = ViewBindings.findChildViewById(rootView, 2131362436);
        // A null result means the root lacks the frame. The exception message carries the resource
        // name from getResourceName rather than the bare number.
        if (customViewFrame == null) {
            String missingId = rootView.getResources().getResourceName(2131362436);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new MdDialogCustomBinding((MDRootLayout) rootView, customViewFrame);
    }

    @NonNull
    public static MdDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdDialogCustomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, because attachToParent is passed as false.
        // Attaching happens below, and a null parent with attachToParent true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(2131559188, parent, false);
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
