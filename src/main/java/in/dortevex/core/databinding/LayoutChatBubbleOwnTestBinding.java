/*
 * Binds the layout_chat_bubble_own_test layout to typed fields, so callers reach its eight child
 * views without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by ID, stops at the first one that is absent, and
 * otherwise passes all of them with the root to the private constructor. The object holds only
 * final references and no other state, and getRoot returns the LinearLayout that has to be placed
 * on screen for the bound children to show.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.pagerui.RoundishImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatBubbleOwnTestBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout so getRoot can return the narrower type instead of
     * View. bind casts the given root to this class, so a layout whose top element is not a
     * LinearLayout fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundishImageView iconChatContent;

    @NonNull
    public final RoundishImageView imgChatContent;

    @NonNull
    public final AppCompatImageView imgChatType;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rltChatImage;

    @NonNull
    public final AppCompatTextView txtChatContent;

    @NonNull
    public final AppCompatTextView txtDateHeader;

    @NonNull
    public final AppCompatTextView txtTimestamp;

    /**
     * Private so that every instance comes from bind, which has already checked that none of the
     * nine references is null.
     */
    private LayoutChatBubbleOwnTestBinding(@NonNull LinearLayout rootView,
            @NonNull RoundishImageView iconChatContent, @NonNull RoundishImageView imgChatContent,
            @NonNull AppCompatImageView imgChatType, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rltChatImage, @NonNull AppCompatTextView txtChatContent,
            @NonNull AppCompatTextView txtDateHeader, @NonNull AppCompatTextView txtTimestamp) {
        this.rootView = rootView;
        this.iconChatContent = iconChatContent;
        this.imgChatContent = imgChatContent;
        this.imgChatType = imgChatType;
        this.progressBar = progressBar;
        this.rltChatImage = rltChatImage;
        this.txtChatContent = txtChatContent;
        this.txtDateHeader = txtDateHeader;
        this.txtTimestamp = txtTimestamp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatBubbleOwnTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatBubbleOwnTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout parameters for the root, and attaching is done separately below, so the View
        // passed to bind is always the layout root and not the parent.
        View root = inflater.inflate(R.layout.layout_chat_bubble_own_test, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatBubbleOwnTestBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id naming the child that could not be found. The checks run in field order. With
        // imgChatType absent, the first two lookups succeed, progressBar is never searched, and
        // the error names imgChatType.
        missingId: {
            id = R.id.iconChatContent;
            // findChildViewById searches beneath the root, not the root itself, and returns null
            // when no view with that ID exists.
            RoundishImageView iconChatContent = ViewBindings.findChildViewById(rootView, id);
            if (iconChatContent == null) {
                break missingId;
            }

            id = R.id.imgChatContent;
            RoundishImageView imgChatContent = ViewBindings.findChildViewById(rootView, id);
            if (imgChatContent == null) {
                break missingId;
            }

            id = R.id.imgChatType;
            AppCompatImageView imgChatType = ViewBindings.findChildViewById(rootView, id);
            if (imgChatType == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rltChatImage;
            RelativeLayout rltChatImage = ViewBindings.findChildViewById(rootView, id);
            if (rltChatImage == null) {
                break missingId;
            }

            id = R.id.txtChatContent;
            AppCompatTextView txtChatContent = ViewBindings.findChildViewById(rootView, id);
            if (txtChatContent == null) {
                break missingId;
            }

            id = R.id.txtDateHeader;
            AppCompatTextView txtDateHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtDateHeader == null) {
                break missingId;
            }

            id = R.id.txtTimestamp;
            AppCompatTextView txtTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (txtTimestamp == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast of the root is the last
            // step.
            return new LayoutChatBubbleOwnTestBinding((LinearLayout) rootView, iconChatContent,
                    imgChatContent, imgChatType, progressBar, rltChatImage, txtChatContent,
                    txtDateHeader, txtTimestamp);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name so the
        // message can be read. The exception is unchecked, so callers of bind and inflate are not
        // forced to catch it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
