/*
 * Binds the verification screen layout, rooted at a RelativeLayout, to typed fields. inflate
 * builds the tree from R.layout.activity_verify and passes it to bind, which looks up seventeen
 * child views in a fixed order and fails on the first one absent. The views include six
 * AppCompatEditText fields named One to Six, each paired with a plain View line field, plus a
 * title text, a continue button, a back image and two container layouts. All fields are final and
 * set once by the private constructor, so a held instance has every view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityVerifyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton activityVerifyContinueBtn;

    /**
     * Typed as plain View, so widget methods beyond View need a cast; the same holds for the other
     * LineView fields.
     */
    @NonNull
    public final View activityVerifyFiveLineView;

    @NonNull
    public final AppCompatEditText activityVerifyFiveTv;

    @NonNull
    public final View activityVerifyFourLineView;

    @NonNull
    public final AppCompatEditText activityVerifyFourTv;

    @NonNull
    public final LinearLayout activityVerifyLayout;

    @NonNull
    public final View activityVerifyOneLineView;

    @NonNull
    public final AppCompatEditText activityVerifyOneTv;

    @NonNull
    public final View activityVerifySixLineView;

    @NonNull
    public final AppCompatEditText activityVerifySixTv;

    @NonNull
    public final View activityVerifyThreeLineView;

    @NonNull
    public final AppCompatEditText activityVerifyThreeTv;

    @NonNull
    public final AppCompatTextView activityVerifyTitleTv;

    @NonNull
    public final View activityVerifyTwoLineView;

    @NonNull
    public final AppCompatEditText activityVerifyTwoTv;

    @NonNull
    public final FrameLayout activityWizardPagerLayout;

    @NonNull
    public final ImageView toolbarBackIv;

    /**
     * Parameters come in the same order as the fields, which is alphabetical by field name. bind
     * must pass them in exactly that order, because six share AppCompatEditText and six share
     * View, so a swap would still compile.
     */
    private ActivityVerifyBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton activityVerifyContinueBtn,
            @NonNull View activityVerifyFiveLineView,
            @NonNull AppCompatEditText activityVerifyFiveTv,
            @NonNull View activityVerifyFourLineView,
            @NonNull AppCompatEditText activityVerifyFourTv,
            @NonNull LinearLayout activityVerifyLayout, @NonNull View activityVerifyOneLineView,
            @NonNull AppCompatEditText activityVerifyOneTv,
            @NonNull View activityVerifySixLineView, @NonNull AppCompatEditText activityVerifySixTv,
            @NonNull View activityVerifyThreeLineView,
            @NonNull AppCompatEditText activityVerifyThreeTv,
            @NonNull AppCompatTextView activityVerifyTitleTv,
            @NonNull View activityVerifyTwoLineView, @NonNull AppCompatEditText activityVerifyTwoTv,
            @NonNull FrameLayout activityWizardPagerLayout, @NonNull ImageView toolbarBackIv) {
        // Plain assignments with no checks; every non-null guarantee comes from bind.
        this.rootView = rootView;
        this.activityVerifyContinueBtn = activityVerifyContinueBtn;
        this.activityVerifyFiveLineView = activityVerifyFiveLineView;
        this.activityVerifyFiveTv = activityVerifyFiveTv;
        this.activityVerifyFourLineView = activityVerifyFourLineView;
        this.activityVerifyFourTv = activityVerifyFourTv;
        this.activityVerifyLayout = activityVerifyLayout;
        this.activityVerifyOneLineView = activityVerifyOneLineView;
        this.activityVerifyOneTv = activityVerifyOneTv;
        this.activityVerifySixLineView = activityVerifySixLineView;
        this.activityVerifySixTv = activityVerifySixTv;
        this.activityVerifyThreeLineView = activityVerifyThreeLineView;
        this.activityVerifyThreeTv = activityVerifyThreeTv;
        this.activityVerifyTitleTv = activityVerifyTitleTv;
        this.activityVerifyTwoLineView = activityVerifyTwoLineView;
        this.activityVerifyTwoTv = activityVerifyTwoTv;
        this.activityWizardPagerLayout = activityWizardPagerLayout;
        this.toolbarBackIv = toolbarBackIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout passed to the constructor, narrowing ViewBinding's View
        // return type so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. Attachment happens only through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_verify, parent, false);
        if (attachToParent) {
            // Adds the view at the default position, keeping the layout params the inflater built
            // from parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // Lookups run in field order and stop at the first miss, so when several ids are absent
        // only the earliest is reported. If activityVerifyFiveTv and activityVerifyOneTv are both
        // absent, the message names activityVerifyFiveTv, and activityVerifyOneTv is never
        // checked.
        missingId: {
            id = R.id.activityVerifyContinueBtn;
            // findChildViewById returns a type inferred from the assignment. A view that has this
            // id but a different class therefore throws ClassCastException here rather than taking
            // the missingId path.
            AppCompatButton activityVerifyContinueBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyContinueBtn == null) {
                break missingId;
            }

            id = R.id.activityVerifyFiveLineView;
            // Each line view is looked up just before its matching EditText only because of the
            // alphabetical order; neither lookup depends on the other.
            View activityVerifyFiveLineView = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyFiveLineView == null) {
                break missingId;
            }

            id = R.id.activityVerifyFiveTv;
            AppCompatEditText activityVerifyFiveTv = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyFiveTv == null) {
                break missingId;
            }

            id = R.id.activityVerifyFourLineView;
            View activityVerifyFourLineView = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyFourLineView == null) {
                break missingId;
            }

            id = R.id.activityVerifyFourTv;
            AppCompatEditText activityVerifyFourTv = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyFourTv == null) {
                break missingId;
            }

            id = R.id.activityVerifyLayout;
            LinearLayout activityVerifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyLayout == null) {
                break missingId;
            }

            id = R.id.activityVerifyOneLineView;
            View activityVerifyOneLineView = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyOneLineView == null) {
                break missingId;
            }

            id = R.id.activityVerifyOneTv;
            AppCompatEditText activityVerifyOneTv = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyOneTv == null) {
                break missingId;
            }

            id = R.id.activityVerifySixLineView;
            View activityVerifySixLineView = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifySixLineView == null) {
                break missingId;
            }

            id = R.id.activityVerifySixTv;
            AppCompatEditText activityVerifySixTv = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifySixTv == null) {
                break missingId;
            }

            id = R.id.activityVerifyThreeLineView;
            View activityVerifyThreeLineView = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyThreeLineView == null) {
                break missingId;
            }

            id = R.id.activityVerifyThreeTv;
            AppCompatEditText activityVerifyThreeTv = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyThreeTv == null) {
                break missingId;
            }

            id = R.id.activityVerifyTitleTv;
            AppCompatTextView activityVerifyTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyTitleTv == null) {
                break missingId;
            }

            id = R.id.activityVerifyTwoLineView;
            View activityVerifyTwoLineView = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyTwoLineView == null) {
                break missingId;
            }

            id = R.id.activityVerifyTwoTv;
            AppCompatEditText activityVerifyTwoTv = ViewBindings.findChildViewById(rootView, id);
            if (activityVerifyTwoTv == null) {
                break missingId;
            }

            id = R.id.activityWizardPagerLayout;
            FrameLayout activityWizardPagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityWizardPagerLayout == null) {
                break missingId;
            }

            id = R.id.toolbarBackIv;
            // The back image is the last lookup, so it is checked only after all sixteen earlier
            // views were found.
            ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackIv == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The RelativeLayout cast throws
            // ClassCastException for any other root type.
            return new ActivityVerifyBinding((RelativeLayout) rootView, activityVerifyContinueBtn,
                    activityVerifyFiveLineView, activityVerifyFiveTv, activityVerifyFourLineView,
                    activityVerifyFourTv, activityVerifyLayout, activityVerifyOneLineView,
                    activityVerifyOneTv, activityVerifySixLineView, activityVerifySixTv,
                    activityVerifyThreeLineView, activityVerifyThreeTv, activityVerifyTitleTv,
                    activityVerifyTwoLineView, activityVerifyTwoTv, activityWizardPagerLayout,
                    toolbarBackIv);
        }
        // Reached only through a break, with id left at the failing lookup; getResourceName turns
        // it into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that wants to handle a layout without this
        // view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
