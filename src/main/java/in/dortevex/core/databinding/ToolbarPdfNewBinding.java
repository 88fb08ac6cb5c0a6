/*
 * Gives typed access to the toolbar_pdf_new layout: a ConstraintLayout root with two ImageViews
 * and two text views, and no Toolbar among its children. bind casts the root, resolves the four
 * children by ID in order, and fails on the first missing one. Both inflate overloads finish
 * through bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPdfNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout flRootPdf;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView toolBarNextTv;

    @NonNull
    public final ImageView toolbarBackIv;

    @NonNull
    public final ImageView toolbarRotateIv;

    @NonNull
    public final AppCompatTextView toolbarTitleTv;

    /**
     * bind supplies the root ConstraintLayout for both the first and second parameters, so
     * rootView and flRootPdf always name one view.
     */
    private ToolbarPdfNewBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.flRootPdf = constraintLayout2;
        this.toolBarNextTv = appCompatTextView;
        this.toolbarBackIv = imageView;
        this.toolbarRotateIv = imageView2;
        this.toolbarTitleTv = appCompatTextView2;
    }

    @NonNull
    public static ToolbarPdfNewBinding bind(@NonNull View view) {
        // The root cast comes first, so a view that is not a ConstraintLayout fails with
        // ClassCastException before any child is looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i follows each lookup. If toolBarNextTv is found but toolbarBackIv is not, the thrown
        // message names R.id.toolbarBackIv.
        int i = R.id.toolBarNextTv;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.toolbarBackIv;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.toolbarRotateIv;
                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.toolbarTitleTv;
                    AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        return new ToolbarPdfNewBinding(constraintLayout, constraintLayout, appCompatTextView, imageView, imageView2, appCompatTextView2);
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null, with i still set to that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarPdfNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        // Returns the same object as getRoot and flRootPdf, typed as ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarPdfNewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // false keeps the inflated view detached. The addView below attaches it only when z is
        // true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.toolbar_pdf_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
