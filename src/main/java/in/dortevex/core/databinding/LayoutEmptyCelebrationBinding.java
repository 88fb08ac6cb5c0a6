/*
 * Binds layout_empty_celebration, a RelativeLayout root that holds a LinearLayout with id
 * layout_empty plus the title, message and refresh views. Unlike the plain empty binding,
 * layoutEmpty is a looked-up child here, so bind checks four ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyCelebrationBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * A descendant of the RelativeLayout root, found by id, so this field and getRoot() are
     * different objects.
     */
    public final LinearLayout layoutEmpty;

    public final AppCompatTextView layoutEmptyMessageTv;

    public final AppCompatButton layoutEmptyRefreshBtn;

    public final AppCompatTextView layoutEmptyTitleTv;

    private LayoutEmptyCelebrationBinding(RelativeLayout rootView, LinearLayout layoutEmpty,
            AppCompatTextView layoutEmptyMessageTv, AppCompatButton layoutEmptyRefreshBtn,
            AppCompatTextView layoutEmptyTitleTv) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.layoutEmptyMessageTv = layoutEmptyMessageTv;
        this.layoutEmptyRefreshBtn = layoutEmptyRefreshBtn;
        this.layoutEmptyTitleTv = layoutEmptyTitleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyCelebrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true.
     */
    public static LayoutEmptyCelebrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_celebration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyCelebrationBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // This id is checked first, so a layout missing both it and later ids reports
            // layout_empty.
            id = R.id.layout_empty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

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

            // The cast assumes a RelativeLayout root. The public fields have the same names and
            // types as in the plain empty binding; only the root type differs.
            return new LayoutEmptyCelebrationBinding((RelativeLayout) rootView, layoutEmpty,
                    layoutEmptyMessageTv, layoutEmptyRefreshBtn, layoutEmptyTitleTv);
        }
        // For example, a layout with layout_empty and the message view but no refresh button
        // reports layout_empty_refresh_btn and never checks the title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
