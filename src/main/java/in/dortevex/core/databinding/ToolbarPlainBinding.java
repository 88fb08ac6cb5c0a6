/*
 * Gives typed access to the toolbar_plain layout, whose root is a Toolbar holding an ImageView and
 * a TextView. bind looks up the two children by ID and casts the root between those lookups. The
 * inflate overloads build the tree and delegate to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPlainBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final ImageView toolbarBackIv;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final TextView toolbarTitleTv;

    /**
     * bind passes the root Toolbar as both toolbar and toolbar2, so rootView and toolbarLayout are
     * one instance.
     */
    private ToolbarPlainBinding(@NonNull Toolbar toolbar, @NonNull ImageView imageView,
            @NonNull Toolbar toolbar2, @NonNull TextView textView) {
        this.rootView = toolbar;
        this.toolbarBackIv = imageView;
        this.toolbarLayout = toolbar2;
        this.toolbarTitleTv = textView;
    }

    @NonNull
    public static ToolbarPlainBinding bind(@NonNull View view) {
        int i = R.id.toolbarBackIv;
        // The first lookup runs before the root cast, so a missing toolbarBackIv throws
        // NullPointerException even when the root is not a Toolbar.
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The cast sits after the first lookup, so a non-Toolbar root with toolbarBackIv
            // present fails here with ClassCastException.
            Toolbar toolbar = (Toolbar) view;
            i = R.id.toolbarTitleTv;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ToolbarPlainBinding(toolbar, imageView, toolbar, textView);
            }
        }
        // i holds whichever of the two IDs was looked up last. If the back view is found but
        // toolbarTitleTv is not, the message names R.id.toolbarTitleTv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarPlainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public Toolbar getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarPlainBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached. It is attached to viewGroup only when z is true, which requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.toolbar_plain, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
