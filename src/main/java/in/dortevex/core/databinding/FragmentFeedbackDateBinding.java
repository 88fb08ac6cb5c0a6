/*
 * Wraps the fragment_feedback_date layout: a ScrollView root plus one image view and two text
 * views. inflate builds the hierarchy and passes its root to bind. bind finds the three ids in
 * order and constructs the object only if all three are present. Otherwise it throws a
 * NullPointerException that names the first missing one.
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

public final class FragmentFeedbackDateBinding implements ViewBinding {
    /**
     * Typed ScrollView because bind casts the root to that class. It is reached only through
     * getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView fragmentFeedbackDateIv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackDateTv;

    @NonNull
    public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

    private FragmentFeedbackDateBinding(@NonNull ScrollView rootView,
            @NonNull ImageView fragmentFeedbackDateIv, @NonNull AppCompatTextView fragmentFeedbackDateTv,
            @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv) {
        this.rootView = rootView;
        this.fragmentFeedbackDateIv = fragmentFeedbackDateIv;
        this.fragmentFeedbackDateTv = fragmentFeedbackDateTv;
        this.fragmentFeedbackLikeDislikeTitleTv = fragmentFeedbackLikeDislikeTitleTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the root without a parent, so it has no parent layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than the parent. addView
        // attaches it afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_feedback_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackDateBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // If the image view is missing, the two text-view ids are not searched, and the error
            // names this id.
            id = R.id.fragment_feedback_date_iv;
            ImageView fragmentFeedbackDateIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDateIv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_date_tv;
            AppCompatTextView fragmentFeedbackDateTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackDateTv == null) {
                break missingId;
            }

            id = R.id.fragment_feedback_like_dislike_title_tv;
            AppCompatTextView fragmentFeedbackLikeDislikeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedbackLikeDislikeTitleTv == null) {
                break missingId;
            }

            // The cast needs a ScrollView root and throws ClassCastException for any other class.
            return new FragmentFeedbackDateBinding((ScrollView) rootView, fragmentFeedbackDateIv,
                    fragmentFeedbackDateTv, fragmentFeedbackLikeDislikeTitleTv);
        }
        // id still holds the first missing id, and getResourceName turns it into the
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
