/*
 * Gives typed access to the toolbar__event_detail layout: a FrameLayout root with two ImageViews,
 * an AppCompatImageView, a ConstraintLayout, a Toolbar and a text view. bind looks up each child
 * by ID in declaration order and returns a binding only after all six are found. Otherwise it
 * throws a NullPointerException naming the first ID that failed. Both inflate overloads end in
 * bind, so fields are never null on a returned binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarEventDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView actionAddCal;

    @NonNull
    public final ImageView actionLink;

    @NonNull
    public final AppCompatImageView toolbarBackIv;

    @NonNull
    public final ConstraintLayout toolbarExternalLinksCL;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final AppCompatTextView toolbarTitleTv;

    /**
     * Only bind calls this, after every lookup has succeeded. It performs a plain field assignment
     * in parameter order.
     */
    private ToolbarEventDetailBinding(@NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull ConstraintLayout constraintLayout, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.actionAddCal = imageView;
        this.actionLink = imageView2;
        this.toolbarBackIv = appCompatImageView;
        this.toolbarExternalLinksCL = constraintLayout;
        this.toolbarLayout = toolbar;
        this.toolbarTitleTv = appCompatTextView;
    }

    @NonNull
    public static ToolbarEventDetailBinding bind(@NonNull View view) {
        // i is overwritten before each lookup, so it always names the view whose lookup last ran.
        // If actionAddCal, actionLink and toolbarBackIv are found but toolbarExternalLinksCL is
        // not, the throw uses R.id.toolbarExternalLinksCL.
        int i = R.id.actionAddCal;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.actionLink;
            ImageView imageView2 = ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.toolbarBackIv;
                AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.toolbarExternalLinksCL;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.toolbarLayout;
                        Toolbar toolbar = ViewBindings.findChildViewById(view, i);
                        if (toolbar != null) {
                            i = R.id.toolbarTitleTv;
                            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView != null) {
                                // The cast to FrameLayout happens here, after the lookups, so a
                                // root of another type only fails once all children exist.
                                return new ToolbarEventDetailBinding((FrameLayout) view, imageView, imageView2, appCompatImageView, constraintLayout, toolbar, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        // A null from any of the six lookups ends here. getResourceName turns the ID in i into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarEventDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public FrameLayout getRootView() {
        // Same object as getRoot, but typed as FrameLayout so callers can use layout-specific
        // methods without a cast.
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarEventDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params while false defers attaching. A true z then adds the
        // view to viewGroup, which must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.toolbar__event_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
