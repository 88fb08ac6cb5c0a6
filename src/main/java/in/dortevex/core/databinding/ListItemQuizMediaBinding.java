/*
 * Keeps the views of a quiz media list item: two ImageViews found by id, and the RelativeLayout
 * root, which is stored twice, as rootView and as llQuizMediaContainer. inflate builds the layout
 * without attaching it, adds it to the parent if asked, and binds it. bind checks the play icon
 * first and then the quiz image, and throws with the resource name of the first id that is
 * missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemQuizMediaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivQuiz;

    /**
     * Not a separate child: bind assigns the root itself here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout llQuizMediaContainer;

    private ListItemQuizMediaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
            @NonNull ImageView ivQuiz, @NonNull RelativeLayout llQuizMediaContainer) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.ivQuiz = ivQuiz;
        this.llQuizMediaContainer = llQuizMediaContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemQuizMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemQuizMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since parent.addView is called on it.
        // With false, the caller decides where the row goes.
        View root = inflater.inflate(R.layout.list_item_quiz_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemQuizMediaBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        missingId: {
            // The play icon is checked before the quiz image, so if both are missing the message
            // names iv_play.
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
            if (ivPlay == null) {
                id = R.id.iv_play;
                break missingId;
            }

            ImageView ivQuiz = ViewBindings.findChildViewById(rootView, R.id.iv_quiz);
            if (ivQuiz == null) {
                id = R.id.iv_quiz;
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported
            // before a wrong root type would be.
            RelativeLayout llQuizMediaContainer = (RelativeLayout) rootView;

            return new ListItemQuizMediaBinding((RelativeLayout) rootView, ivPlay, ivQuiz,
                    llQuizMediaContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
