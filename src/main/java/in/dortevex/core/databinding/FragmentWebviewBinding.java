/*
 * Binds the fragment_webview layout, whose root is a FrameLayout holding a progress bar, a WebView
 * and three toolbar views. Both inflate overloads create the layout and pass its root to bind,
 * which checks each required ID in turn and throws on the first one that is missing. The root
 * layout field is not looked up: it is the root view itself.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for Webview fragment
 */
public final class FragmentWebviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmoothProgressBar fragmentWebViewProgressBar;

    /**
     * Same object as rootView; bind sets it from the root instead of finding it by ID.
     */
    @NonNull
    public final FrameLayout fragmentWebViewRootLayout;

    @NonNull
    public final WebView fragmentWebViewWebView;

    @NonNull
    public final AppCompatTextView toolBarNextTv2;

    @NonNull
    public final ImageView toolbarBackIv2;

    @NonNull
    public final ImageView toolbarRotateIv2;

    private FragmentWebviewBinding(@NonNull FrameLayout rootView,
            @NonNull SmoothProgressBar fragmentWebViewProgressBar,
            @NonNull FrameLayout fragmentWebViewRootLayout,
            @NonNull WebView fragmentWebViewWebView, @NonNull AppCompatTextView toolBarNextTv2,
            @NonNull ImageView toolbarBackIv2, @NonNull ImageView toolbarRotateIv2) {
        this.rootView = rootView;
        this.fragmentWebViewProgressBar = fragmentWebViewProgressBar;
        this.fragmentWebViewRootLayout = fragmentWebViewRootLayout;
        this.fragmentWebViewWebView = fragmentWebViewWebView;
        this.toolBarNextTv2 = toolBarNextTv2;
        this.toolbarBackIv2 = toolbarBackIv2;
        this.toolbarRotateIv2 = toolbarRotateIv2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned and bound; any attach is done
        // afterwards by addView.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        int id;
        // A single-pass block: each step records its ID in id before the lookup, so a break leaves
        // id naming the missing view.
        do {
        id = R.id.fragment_web_view_progress_bar;
        SmoothProgressBar fragmentWebViewProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (fragmentWebViewProgressBar == null) {
            break;
        }

        // No lookup and no id update here, so this step never breaks. A root that is not a
        // FrameLayout throws ClassCastException.
        FrameLayout fragmentWebViewRootLayout = (FrameLayout) rootView;

        id = R.id.fragment_web_view_webView;
        WebView fragmentWebViewWebView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentWebViewWebView == null) {
            break;
        }

        id = R.id.toolBar_next_tv2;
        AppCompatTextView toolBarNextTv2 = ViewBindings.findChildViewById(rootView, id);
        if (toolBarNextTv2 == null) {
            break;
        }

        id = R.id.toolbar_back_iv2;
        ImageView toolbarBackIv2 = ViewBindings.findChildViewById(rootView, id);
        if (toolbarBackIv2 == null) {
            break;
        }

        id = R.id.toolbar_rotate_iv2;
        ImageView toolbarRotateIv2 = ViewBindings.findChildViewById(rootView, id);
        if (toolbarRotateIv2 == null) {
            break;
        }

        // Reached only after all five lookups succeed; the root is passed twice, once as rootView
        // and once as fragmentWebViewRootLayout.
        return new FragmentWebviewBinding((FrameLayout) rootView, fragmentWebViewProgressBar,
                fragmentWebViewRootLayout, fragmentWebViewWebView, toolBarNextTv2,
                toolbarBackIv2, toolbarRotateIv2);
        }
        while (false);
        String missingId = rootView.getResources().getResourceName(id);
        // concat produces the same message text as the string + used in the other bindings.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
