/*
 * Gives typed access to the fragment_feedback_satisfy layout: three image views and a title text
 * under a ScrollView root. inflate produces the tree and calls bind, which looks the four views up
 * by id in a fixed order and builds the holder only when every one is present. A missing view ends
 * binding with a NullPointerException carrying that view's resource name, so no holder with null
 * fields can be created.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackSatisfyBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView fragmentFeedbackSatisfyAngryIv;

    @NonNull
    public final ImageView fragmentFeedbackSatisfyNotOkayIv;

    @NonNull
    public final ImageView fragmentFeedbackSatisfySmileIv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackSatisfyTitleTv;

    /**
     * Arguments are matched by position. The three ImageView parameters share a type, so swapping
     * two of them would still compile but point fields at the wrong images.
     */
    private FragmentFeedbackSatisfyBinding(@NonNull ScrollView rootView, @NonNull ImageView fragmentFeedbackSatisfyAngryIv, @NonNull ImageView fragmentFeedbackSatisfyNotOkayIv, @NonNull ImageView fragmentFeedbackSatisfySmileIv, @NonNull AppCompatTextView fragmentFeedbackSatisfyTitleTv) {
        this.rootView = rootView;
        this.fragmentFeedbackSatisfyAngryIv = fragmentFeedbackSatisfyAngryIv;
        this.fragmentFeedbackSatisfyNotOkayIv = fragmentFeedbackSatisfyNotOkayIv;
        this.fragmentFeedbackSatisfySmileIv = fragmentFeedbackSatisfySmileIv;
        this.fragmentFeedbackSatisfyTitleTv = fragmentFeedbackSatisfyTitleTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackSatisfyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent. The layout is inflated unattached first so
     * that bind gets the layout root, then added to parent.
     */
    @NonNull
    public static FragmentFeedbackSatisfyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feedback_satisfy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackSatisfyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that failed; views
        // after it are never searched.
        missingId: {
            id = R.id.fragment_feedback_satisfy_angry_iv;
            ImageView fragmentFeedbackSatisfyAngryIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackSatisfyAngryIv == null) {
                break missingId;
            }

            // Example: if the not-okay and smile images are both absent, the block breaks at this
            // lookup and only the not-okay id is reported.
            id = R.id.fragment_feedback_satisfy_not_okay_iv;
            ImageView fragmentFeedbackSatisfyNotOkayIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackSatisfyNotOkayIv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_satisfy_smile_iv;
            ImageView fragmentFeedbackSatisfySmileIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackSatisfySmileIv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_satisfy_title_tv;
            AppCompatTextView fragmentFeedbackSatisfyTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackSatisfyTitleTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView. A different root type throws
            // ClassCastException here rather than the missing-view error.
            return new FragmentFeedbackSatisfyBinding((ScrollView) rootView, fragmentFeedbackSatisfyAngryIv,
                    fragmentFeedbackSatisfyNotOkayIv, fragmentFeedbackSatisfySmileIv,
                    fragmentFeedbackSatisfyTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
