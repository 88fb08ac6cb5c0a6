/*
 * Binds layout_empty, whose LinearLayout root is itself exposed as layoutEmpty, together with its
 * title, message and refresh button. inflate delegates to bind, which takes the root without a
 * lookup, then finds the three children in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is the same object as the private root returned by getRoot, not a separate child view.
     */
    public final LinearLayout layoutEmpty;

    public final AppCompatTextView layoutEmptyMessageTv;

    public final AppCompatButton layoutEmptyRefreshBtn;

    public final AppCompatTextView layoutEmptyTitleTv;

    private LayoutEmptyBinding(LinearLayout rootView, LinearLayout layoutEmpty,
            AppCompatTextView layoutEmptyMessageTv, AppCompatButton layoutEmptyRefreshBtn,
            AppCompatTextView layoutEmptyTitleTv) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.layoutEmptyMessageTv = layoutEmptyMessageTv;
        this.layoutEmptyRefreshBtn = layoutEmptyRefreshBtn;
        this.layoutEmptyTitleTv = layoutEmptyTitleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; bind runs after the root is added.
     */
    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // Taken from the root by a cast rather than a lookup, so it can never trigger the
            // missing-view path. A root that is not a LinearLayout throws a ClassCastException
            // here, before any id is checked.
            LinearLayout layoutEmpty = (LinearLayout) rootView;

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

            return new LayoutEmptyBinding((LinearLayout) rootView, layoutEmpty, layoutEmptyMessageTv,
                    layoutEmptyRefreshBtn, layoutEmptyTitleTv);
        }
        // Here id can only hold one of the three child ids, because the root is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
