/*
 * Binds layout_empty_new, whose root is a ShadowView exposed both through getRoot and as
 * layoutEmpty, along with an image, a title, a message and a refresh button. bind looks up the
 * image first, then takes the root by a cast, then finds the three text and button children. It
 * throws a NullPointerException that names the first missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyNewBinding implements ViewBinding {
    private final ShadowView rootView;

    public final AppCompatImageView emptyDataIv;

    /**
     * The same instance as the root; bind reaches it only by a cast, never by id.
     */
    public final ShadowView layoutEmpty;

    public final AppCompatTextView layoutEmptyMessageTv;

    public final AppCompatButton layoutEmptyRefreshBtn;

    public final AppCompatTextView layoutEmptyTitleTv;

    /**
     * bind passes the same object for both rootView and layoutEmpty.
     */
    private LayoutEmptyNewBinding(ShadowView rootView, AppCompatImageView emptyDataIv,
            ShadowView layoutEmpty, AppCompatTextView layoutEmptyMessageTv,
            AppCompatButton layoutEmptyRefreshBtn, AppCompatTextView layoutEmptyTitleTv) {
        this.rootView = rootView;
        this.emptyDataIv = emptyDataIv;
        this.layoutEmpty = layoutEmpty;
        this.layoutEmptyMessageTv = layoutEmptyMessageTv;
        this.layoutEmptyRefreshBtn = layoutEmptyRefreshBtn;
        this.layoutEmptyTitleTv = layoutEmptyTitleTv;
    }

    @Override
    public ShadowView getRoot() {
        return rootView;
    }

    public static LayoutEmptyNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent.
     */
    public static LayoutEmptyNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyNewBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // Looked up before the root cast, so a missing empty_data_iv is reported even if the
            // root is not a ShadowView.
            id = R.id.empty_data_iv;
            AppCompatImageView emptyDataIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataIv == null) {
                break missingId;
            }

            // The cast runs after the first lookup; a root of another type throws a
            // ClassCastException here instead of a missing-view error.
            ShadowView layoutEmpty = (ShadowView) rootView;

            id = R.id.layout_empty_message_tv;
            AppCompatTextView layoutEmptyMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyMessageTv == null) {
                break missingId;
            }

            id = R.id.layout_empty_refresh_btn;
            AppCompatButton layoutEmptyRefreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyRefreshBtn == null) {
                break missingId;
            }

            id = R.id.layout_empty_title_tv;
            AppCompatTextView layoutEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyTitleTv == null) {
                break missingId;
            }

            return new LayoutEmptyNewBinding((ShadowView) rootView, emptyDataIv, layoutEmpty,
                    layoutEmptyMessageTv, layoutEmptyRefreshBtn, layoutEmptyTitleTv);
        }
        // For example, a root lacking empty_data_iv reports that id, while one lacking only
        // layout_empty_title_tv passes the first three lookups and reports the title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
