/*
 * Gives typed access to the toolbar_onboarding_new layout: a FrameLayout root with a
 * ConstraintLayout, a ShapeableImageView, an ImageView, a Toolbar and three text views. bind looks
 * up those seven children by ID in a fixed order. It builds the binding only after all are found,
 * otherwise it throws naming the first missing ID. The inflate overloads create the tree and hand
 * it to bind, so every field of a returned binding is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarOnboardingNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout introLayout;

    @NonNull
    public final ShapeableImageView rightArrowIv;

    @NonNull
    public final ImageView toolbarBackIv;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final AppCompatTextView tvIntroduction;

    @NonNull
    public final AppCompatTextView txtGreeting;

    @NonNull
    public final AppCompatTextView txtName;

    /**
     * Only bind calls this, passing the views in the same order as its lookups. The three text
     * views arrive as the last three arguments, in the order tvIntroduction, txtGreeting, txtName.
     */
    private ToolbarOnboardingNewBinding(@NonNull FrameLayout frameLayout,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ShapeableImageView shapeableImageView, @NonNull ImageView imageView,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = frameLayout;
        this.introLayout = constraintLayout;
        this.rightArrowIv = shapeableImageView;
        this.toolbarBackIv = imageView;
        this.toolbarLayout = toolbar;
        this.tvIntroduction = appCompatTextView;
        this.txtGreeting = appCompatTextView2;
        this.txtName = appCompatTextView3;
    }

    @NonNull
    public static ToolbarOnboardingNewBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so it always holds the ID of the most recent search.
        // If the first four children are found but tvIntroduction is not, the exception names
        // R.id.tvIntroduction.
        int i = R.id.introLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.rightArrowIv;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, i);
            if (shapeableImageView != null) {
                i = R.id.toolbarBackIv;
                ImageView imageView = ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // toolbarLayout is found as a child, not as the root, so the root and the
                    // Toolbar are separate views here.
                    i = R.id.toolbarLayout;
                    Toolbar toolbar = ViewBindings.findChildViewById(view, i);
                    if (toolbar != null) {
                        i = R.id.tvIntroduction;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.txtGreeting;
                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView2 != null) {
                                i = R.id.txtName;
                                AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView3 != null) {
                                    // The root is cast to FrameLayout only once all seven lookups
                                    // succeed, so a missing child is reported before a wrong root
                                    // type.
                                    return new ToolbarOnboardingNewBinding((FrameLayout) view, constraintLayout, shapeableImageView, imageView, toolbar, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null from any lookup drops through the nested ifs to here. The message names the
        // resource for the ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarOnboardingNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public FrameLayout getRootView() {
        // Returns the same object as getRoot, typed as FrameLayout.
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarOnboardingNewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup lets the root's layout attributes resolve against it, while false
        // keeps the view detached. The explicit addView runs only when z is true, and then
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.toolbar_onboarding_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
