/*
 * Wraps the emoji-like list item, whose LinearLayout root holds a single required
 * EmojiReactionView. inflate builds the layout unattached, optionally adds it to the parent, and
 * passes it to bind. bind looks the reaction view up by id and throws a NullPointerException
 * carrying the resource name when it is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.ui.view.emojireactionlibrary.EmojiReactionView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemEmojiLikeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmojiReactionView emojiAnimationImageView;

    private ListItemEmojiLikeBinding(@NonNull LinearLayout rootView,
            @NonNull EmojiReactionView emojiAnimationImageView) {
        this.rootView = rootView;
        this.emojiAnimationImageView = emojiAnimationImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemEmojiLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemEmojiLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root, not the parent. The
        // explicit addView is the only place attachment happens, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_emoji_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemEmojiLikeBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        missingId: {
            // The search covers the root's descendants only, so the reaction view must sit below
            // the LinearLayout, not be the root.
            EmojiReactionView emojiAnimationImageView = ViewBindings.findChildViewById(rootView, R.id.emojiAnimationImageView);
            if (emojiAnimationImageView == null) {
                id = R.id.emojiAnimationImageView;
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException after the child was found.
            return new ListItemEmojiLikeBinding((LinearLayout) rootView, emojiAnimationImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
