/*
 * Binds the fullscreen video layout, rooted at a LinearLayout, to a single nested binding. inflate
 * builds the tree from R.layout.activity_video_fullscreen. bind finds the child with id
 * fragment_video_fullscreen and wraps it with FragmentVideoFullscreenBinding.bind, so this class
 * exposes that binding rather than a view. An absent child yields a NullPointerException naming
 * the id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityVideoFullscreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentVideoFullscreenBinding fragmentVideoFullscreen;

    private ActivityVideoFullscreenBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentVideoFullscreenBinding fragmentVideoFullscreen) {
        this.rootView = rootView;
        this.fragmentVideoFullscreen = fragmentVideoFullscreen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoFullscreenBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            // The id uses underscores while the field is camelCase, so searching R for the field
            // name will not find this id.
            id = R.id.fragment_video_fullscreen;
            View fragmentVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideoFullscreen == null) {
                break missingId;
            }
            // Any exception from the nested bind passes straight through to the caller.
            FragmentVideoFullscreenBinding binding_fragmentVideoFullscreen = FragmentVideoFullscreenBinding.bind(fragmentVideoFullscreen);

            // The LinearLayout cast throws ClassCastException if the root has another type.
            return new ActivityVideoFullscreenBinding((LinearLayout) rootView,
                    binding_fragmentVideoFullscreen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
