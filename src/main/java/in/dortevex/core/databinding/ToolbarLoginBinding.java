/*
 * Gives typed access to the toolbar_login layout: a RelativeLayout root with one text view and
 * three views held only as plain View. bind resolves the four children by ID in order and fails on
 * the first one missing. The inflate overloads produce the view tree and delegate to bind.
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

public final class ToolbarLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View animationBackground;

    @NonNull
    public final AppCompatTextView tvWelcome;

    @NonNull
    public final View viewAtLeft;

    @NonNull
    public final View viewAtRight;

    private ToolbarLoginBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull View view, @NonNull AppCompatTextView appCompatTextView,
            @NonNull View view2, @NonNull View view3) {
        // The three View fields keep the plain View type, so callers get no more specific type for
        // them.
        this.rootView = relativeLayout;
        this.animationBackground = view;
        this.tvWelcome = appCompatTextView;
        this.viewAtLeft = view2;
        this.viewAtRight = view3;
    }

    @NonNull
    public static ToolbarLoginBinding bind(@NonNull View view) {
        // i tracks the ID being looked up. For example, if animationBackground and tvWelcome are
        // found but viewAtLeft is not, i equals R.id.viewAtLeft at the throw.
        int i = R.id.animationBackground;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.tvWelcome;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.viewAtLeft;
                View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                if (findChildViewById2 != null) {
                    i = R.id.viewAtRight;
                    View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById3 != null) {
                        // The RelativeLayout cast runs only after all four lookups succeed, so a
                        // missing child is reported before a wrong root type.
                        return new ToolbarLoginBinding((RelativeLayout) view, findChildViewById, appCompatTextView, findChildViewById2, findChildViewById3);
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null. The message carries the resource name
        // for the ID in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarLoginBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The view is created detached. It is added to viewGroup only when z is true, which then
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.toolbar_login, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
