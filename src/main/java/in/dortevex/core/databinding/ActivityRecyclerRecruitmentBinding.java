/*
 * Wraps the activity_recycler_recruitment layout, whose binding exposes only its root
 * LinearLayout: inflate builds the tree and hands it to bind, which checks for null and casts.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRecyclerRecruitmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityRecyclerRecruitmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecyclerRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecyclerRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root view itself comes back; it is added to parent
        // only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_recycler_recruitment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecyclerRecruitmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up; the cast throws ClassCastException if the root is not a
        // LinearLayout.
        return new ActivityRecyclerRecruitmentBinding((LinearLayout) rootView);
    }
}
