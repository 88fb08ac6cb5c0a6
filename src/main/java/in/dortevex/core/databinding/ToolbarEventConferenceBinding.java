/*
 * Gives typed access to the toolbar__event_conference layout: a FrameLayout root with six
 * children, namely an ImageView, two ShapeableImageViews, a text view, a Toolbar and a
 * ConstraintLayout. bind looks up the children by ID in a fixed order and builds the binding only
 * once all six are found. The inflate overloads create the view tree and send it through bind, so
 * every public field of a returned binding is non-null.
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

public final class ToolbarEventConferenceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView broadcastActAivClose;

    @NonNull
    public final ShapeableImageView broadcastActAivSearch;

    @NonNull
    public final AppCompatTextView broadcastActTvTitle;

    @NonNull
    public final ShapeableImageView fragmentQrCode;

    @NonNull
    public final Toolbar loginToolbar;

    @NonNull
    public final ConstraintLayout searchIconLayout;

    /**
     * Only bind calls this. It stores the root and the six children exactly as they were found and
     * makes no checks of its own.
     */
    private ToolbarEventConferenceBinding(@NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull ShapeableImageView shapeableImageView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull ShapeableImageView shapeableImageView2, @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout constraintLayout) {
        this.rootView = frameLayout;
        this.broadcastActAivClose = imageView;
        this.broadcastActAivSearch = shapeableImageView;
        this.broadcastActTvTitle = appCompatTextView;
        this.fragmentQrCode = shapeableImageView2;
        this.loginToolbar = toolbar;
        this.searchIconLayout = constraintLayout;
    }

    @NonNull
    public static ToolbarEventConferenceBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so the throw below reports the first
        // one that is missing. For example, if the close and search views are found but
        // broadcastActTvTitle is not, i still equals R.id.broadcastActTvTitle when the exception
        // is thrown.
        int i = R.id.broadcastActAivClose;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.broadcastActAivSearch;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, i);
            if (shapeableImageView != null) {
                i = R.id.broadcastActTvTitle;
                AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    i = R.id.fragmentQrCode;
                    ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(view, i);
                    if (shapeableImageView2 != null) {
                        i = R.id.loginToolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(view, i);
                        if (toolbar != null) {
                            i = R.id.searchIconLayout;
                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                // The root is cast only after all six lookups succeed, so a
                                // missing child is reported before a wrong root type could raise
                                // ClassCastException.
                                return new ToolbarEventConferenceBinding((FrameLayout) view, imageView, shapeableImageView, appCompatTextView, shapeableImageView2, toolbar, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nested ifs to this line. The message names the
        // resource of the ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarEventConferenceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarEventConferenceBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // false keeps the inflated view detached even when a parent is given. It is added to
        // viewGroup only when z is true, and that case needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.toolbar__event_conference, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
