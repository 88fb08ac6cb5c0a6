/*
 * Binds the activity_new_qrcode_scanner layout, whose root is a FrameLayout, to typed fields for
 * its camera preview, scanner views and toolbar controls. inflate turns the layout into a view
 * tree and passes the root to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all are present. The first missing id ends the search and is reported in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references into one view tree and nothing else. Every field is final and set once by the
 * private constructor.
 */
public final class ActivityNewQrcodeScannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout frameMlCamera;

    @NonNull
    public final ImageView ivCenterArea;

    /**
     * A CameraX PreviewView. The layout must declare this id with that class, since the lookup
     * result is cast to the field's type on assignment.
     */
    @NonNull
    public final PreviewView livePreview;

    @NonNull
    public final View scannerBar;

    @NonNull
    public final ImageView toolbarBackIv;

    @NonNull
    public final AppCompatTextView toolbarCommentBadgeTv;

    @NonNull
    public final RelativeLayout toolbarCommentRl;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final ImageView toolbarLikeIv;

    @NonNull
    public final ImageView toolbarShareIv;

    @NonNull
    public final AppCompatTextView toolbarTitleTv;

    /**
     * Private, so bind is the single path to an instance, and its null checks guard every argument
     * passed here.
     */
    private ActivityNewQrcodeScannerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentFrame, @NonNull FrameLayout frameMlCamera,
            @NonNull ImageView ivCenterArea, @NonNull PreviewView livePreview,
            @NonNull View scannerBar, @NonNull ImageView toolbarBackIv,
            @NonNull AppCompatTextView toolbarCommentBadgeTv,
            @NonNull RelativeLayout toolbarCommentRl, @NonNull Toolbar toolbarLayout,
            @NonNull ImageView toolbarLikeIv, @NonNull ImageView toolbarShareIv,
            @NonNull AppCompatTextView toolbarTitleTv) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.frameMlCamera = frameMlCamera;
        this.ivCenterArea = ivCenterArea;
        this.livePreview = livePreview;
        this.scannerBar = scannerBar;
        this.toolbarBackIv = toolbarBackIv;
        this.toolbarCommentBadgeTv = toolbarCommentBadgeTv;
        this.toolbarCommentRl = toolbarCommentRl;
        this.toolbarLayout = toolbarLayout;
        this.toolbarLikeIv = toolbarLikeIv;
        this.toolbarShareIv = toolbarShareIv;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. The parent only
        // shapes the root's layout params, and the explicit addView below does the attaching,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_qrcode_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewQrcodeScannerBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so that the failure message names the missing view.
        int id;
        // The labeled block lets any failed lookup jump past the return to the shared error path
        // below.
        missingId: {
            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.frameMlCamera;
            FrameLayout frameMlCamera = ViewBindings.findChildViewById(rootView, id);
            if (frameMlCamera == null) {
                break missingId;
            }

            id = R.id.ivCenterArea;
            ImageView ivCenterArea = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterArea == null) {
                break missingId;
            }

            id = R.id.livePreview;
            PreviewView livePreview = ViewBindings.findChildViewById(rootView, id);
            if (livePreview == null) {
                break missingId;
            }

            id = R.id.scanner_bar;
            View scannerBar = ViewBindings.findChildViewById(rootView, id);
            if (scannerBar == null) {
                break missingId;
            }

            // The toolbar views come from the same search under rootView as the camera views, so
            // how deeply the toolbar is nested does not matter to the lookup.
            id = R.id.toolbar_back_iv;
            ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackIv == null) {
                break missingId;
            }

            id = R.id.toolbar_comment_badge_tv;
            AppCompatTextView toolbarCommentBadgeTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCommentBadgeTv == null) {
                break missingId;
            }

            id = R.id.toolbar_comment_rl;
            RelativeLayout toolbarCommentRl = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCommentRl == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_like_iv;
            ImageView toolbarLikeIv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLikeIv == null) {
                break missingId;
            }

            id = R.id.toolbar_share_iv;
            ImageView toolbarShareIv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShareIv == null) {
                break missingId;
            }

            id = R.id.toolbar_title_tv;
            AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTv == null) {
                break missingId;
            }

            // The cast matches getRoot's return type. A root that is not a FrameLayout throws
            // ClassCastException here, after all lookups have passed.
            return new ActivityNewQrcodeScannerBinding((FrameLayout) rootView, contentFrame,
                    frameMlCamera, ivCenterArea, livePreview, scannerBar, toolbarBackIv,
                    toolbarCommentBadgeTv, toolbarCommentRl, toolbarLayout, toolbarLikeIv,
                    toolbarShareIv, toolbarTitleTv);
        }
        // Converts the failed id into its full resource name. For example, a layout without
        // toolbar_share_iv gives a message naming that id, and later ids such as toolbar_title_tv
        // are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
