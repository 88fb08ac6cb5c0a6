/*
 * Binds a LinearLayout root with a content TextView and a ProgressBar. bind looks up the text view
 * first and the progress bar second, and builds the object only when both exist. The inflate
 * overloads load a layout resource and route its root through bind, so a layout missing either
 * child fails at inflation with an exception naming that view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdStubProgressIndeterminateBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ProgressBar progress;

    private MdStubProgressIndeterminateBinding(
            @NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.content = content;
        this.progress = progress;
    }

    @NonNull
    public static MdStubProgressIndeterminateBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and a null result exits the block by falling through with
        // that ID still held. If content is found but the ProgressBar is not, id equals
        // android.R.id.progress at the throw.
        missingId:
        {
            id = 2131362362;
            TextView content = ViewBindings.findChildViewById(rootView, 2131362362);
            if (content != null) {
                id = android.R.id.progress;
                // The ProgressBar is found by the platform android.R.id.progress, while content
                // uses a numeric resource ID.
                ProgressBar progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
                if (progress != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayout.
                    return new MdStubProgressIndeterminateBinding((LinearLayout) rootView, content,
                            progress);
                }
            }
        }
        // getResourceName turns the failing ID into a readable resource name for the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static MdStubProgressIndeterminateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdStubProgressIndeterminateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params because attachToParent is false here. addView
        // below attaches the root when asked and then needs a non-null parent.
        View root = inflater.inflate(2131559200, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
