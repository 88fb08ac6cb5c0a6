/*
 * Binds the fullscreen test layout, which has no child views to bind, so an instance holds only
 * its LinearLayout root; inflate builds it from R.layout.activity_video_fullscreen_test and bind
 * wraps the given root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.dortevex.core.R;

public final class ActivityVideoFullscreenTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityVideoFullscreenTestBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoFullscreenTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoFullscreenTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_fullscreen_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoFullscreenTestBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time, so a null root is rejected here with a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ids are looked up, so the only failure besides null is a ClassCastException for a
        // root that is not a LinearLayout.
        return new ActivityVideoFullscreenTestBinding((LinearLayout) rootView);
    }
}
