/*
 * Finds four views under a given root, three TextViews (content, label and minMax) and a
 * ProgressBar, and keeps them in typed fields. inflate puts the layout's views directly into the
 * caller's parent and binds that parent, so the parent becomes the root returned by getRoot.
 * Because bind accepts any View and needs all four children, it also works on any container that
 * already holds them.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdStubProgressBinding implements ViewBinding {
    /**
     * This is the view passed to bind, kept as a plain View, since no cast is applied to it.
     */
    private final View rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView minMax;

    @NonNull
    public final ProgressBar progress;

    private MdStubProgressBinding(
            @NonNull View rootView, @NonNull TextView content, @NonNull TextView label,
            @NonNull TextView minMax, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.content = content;
        this.label = label;
        this.minMax = minMax;
        this.progress = progress;
    }

    @NonNull
    public static MdStubProgressBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run content, label, minMax, progress, and id is reassigned before each
        // one. A failed lookup leaves its ID in id, through a break or by falling out of the
        // block. Example: content and label found but minMax missing means the message names
        // 2131364718.
        missingId:
        {
            id = 2131362362;
            TextView content = ViewBindings.findChildViewById(rootView, 2131362362);
            if (content != null) {
                id = 2131364465;
                TextView label = ViewBindings.findChildViewById(rootView, 2131364465);
                if (label != null) {
                    id = 2131364718;
                    TextView minMax = ViewBindings.findChildViewById(rootView, 2131364718);
                    if (minMax != null) {
                        id = android.R.id.progress;
                        // The ProgressBar uses the platform android.R.id.progress, unlike the
                        // numeric IDs of the three TextViews.
                        ProgressBar progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
                        if (progress != null) {
                            // This line is reached only after all four lookups succeed, and
                            // rootView is kept as given with no cast.
                            return new MdStubProgressBinding(rootView, content, label, minMax,
                                    progress);
                        }
                    } else {
                        break missingId;
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static MdStubProgressBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is always added into parent and then searched there, so parent cannot be
        // null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to the non-null parent. bind then
        // looks the four views up inside parent itself.
        inflater.inflate(2131559199, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
