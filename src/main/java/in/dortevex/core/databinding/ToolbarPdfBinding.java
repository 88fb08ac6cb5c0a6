/*
 * Gives typed access to the toolbar_pdf layout: a FrameLayout root with a Toolbar, two ImageViews
 * and two text views. bind casts the root, looks up the five children by ID in order, and throws
 * naming the first missing one. The inflate overloads build the tree and pass it to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPdfBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flRootPdf;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView toolBarNextTv;

    @NonNull
    public final ImageView toolbarBackIv;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final ImageView toolbarRotateIv;

    @NonNull
    public final AppCompatTextView toolbarTitleTv;

    /**
     * bind passes the root FrameLayout twice, so rootView and flRootPdf always refer to the same
     * view.
     */
    private ToolbarPdfBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView imageView,
            @NonNull Toolbar toolbar, @NonNull ImageView imageView2,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = frameLayout;
        this.flRootPdf = frameLayout2;
        this.toolBarNextTv = appCompatTextView;
        this.toolbarBackIv = imageView;
        this.toolbarLayout = toolbar;
        this.toolbarRotateIv = imageView2;
        this.toolbarTitleTv = appCompatTextView2;
    }

    @NonNull
    public static ToolbarPdfBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of the wrong type raises ClassCastException
        // even when all children are present.
        FrameLayout frameLayout = (FrameLayout) view;
        // i always holds the ID of the lookup in progress. If toolBarNextTv and toolbarBackIv are
        // found but toolbarLayout is not, the exception names R.id.toolbarLayout.
        int i = R.id.toolBarNextTv;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.toolbarBackIv;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.toolbarLayout;
                Toolbar toolbar = ViewBindings.findChildViewById(view, i);
                if (toolbar != null) {
                    i = R.id.toolbarRotateIv;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.toolbarTitleTv;
                        AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView2 != null) {
                            // Reached only after all five lookups return non-null views. The root
                            // is passed as both the root and flRootPdf.
                            return new ToolbarPdfBinding(frameLayout, frameLayout, appCompatTextView, imageView, toolbar, imageView2, appCompatTextView2);
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here. getResourceName turns the ID in i into a readable name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarPdfBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public FrameLayout getRootView() {
        // Same object as flRootPdf and getRoot, typed as FrameLayout.
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarPdfBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached and added to viewGroup only when z is true, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.toolbar_pdf, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
