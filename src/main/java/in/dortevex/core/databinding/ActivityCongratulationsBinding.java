/*
 * Wraps the activity_congratulations layout, whose root is a ConstraintLayout, in an object with
 * typed references to an animation view, a button, a description text, a heading, a divider, the
 * root itself and a nested ToolbarPlainSimpleBinding. Both inflate overloads inflate the layout
 * detached and then call bind. bind checks each id in order, throws on the first one missing, and
 * otherwise builds the instance through the private constructor.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.application.ui.view.TypewriterTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCongratulationsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatButton btnView;

    /**
     * Set by bind to the root view itself rather than found by id, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * A nested binding, built by passing the view found under toolbarMainAct to
     * ToolbarPlainSimpleBinding.bind.
     */
    @NonNull
    public final ToolbarPlainSimpleBinding toolbarMainAct;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final TypewriterTextView tvPageHeading;

    @NonNull
    public final View viewDivider;

    private ActivityCongratulationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnView,
            @NonNull ConstraintLayout container, @NonNull ToolbarPlainSimpleBinding toolbarMainAct,
            @NonNull AppCompatTextView tvDesc, @NonNull TypewriterTextView tvPageHeading,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnView = btnView;
        this.container = container;
        this.toolbarMainAct = toolbarMainAct;
        this.tvDesc = tvDesc;
        this.tvPageHeading = tvPageHeading;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind; attaching
        // is then done with addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_congratulations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCongratulationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btn_view;
            AppCompatButton btnView = ViewBindings.findChildViewById(rootView, id);
            if (btnView == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException after animation_view and btn_view were found but before the
            // toolbar is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.toolbarMainAct;
            View toolbarMainAct = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMainAct == null) {
                break missingId;
            }
            // Reached only when the toolbar view exists, so ToolbarPlainSimpleBinding.bind never
            // receives null from this method.
            ToolbarPlainSimpleBinding binding_toolbarMainAct = ToolbarPlainSimpleBinding.bind(toolbarMainAct);

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvPageHeading;
            TypewriterTextView tvPageHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvPageHeading == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the first argument and container are the
            // same cast root.
            return new ActivityCongratulationsBinding((ConstraintLayout) rootView, animationView, btnView, container,
                    binding_toolbarMainAct, tvDesc, tvPageHeading, viewDivider);
        }
        // id still holds the value from the failed step, so the message gives the full resource
        // name of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
