/*
 * Holds the views of the manager dashboard hint item: a CircleImageView and an AppCompatTextView
 * inside a LinearLayout root, which is also exposed as itemRecyclerSearchImageLayout. bind finds
 * the image first and the text second, stopping at the first missing one and throwing a
 * NullPointerException with its resource name. Only after both are found is the root cast and the
 * holder built. inflate creates the layout unattached, adds it to the parent when asked, and then
 * binds it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManagerDashboardHintLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView itemMgrDashHintIv;

    @NonNull
    public final AppCompatTextView itemMgrDashHintTv;

    /**
     * Same LinearLayout object as rootView. bind assigns the root to it rather than looking it up.
     */
    @NonNull
    public final LinearLayout itemRecyclerSearchImageLayout;

    private ManagerDashboardHintLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView itemMgrDashHintIv,
            @NonNull AppCompatTextView itemMgrDashHintTv,
            @NonNull LinearLayout itemRecyclerSearchImageLayout) {
        this.rootView = rootView;
        this.itemMgrDashHintIv = itemMgrDashHintIv;
        this.itemMgrDashHintTv = itemMgrDashHintTv;
        this.itemRecyclerSearchImageLayout = itemRecyclerSearchImageLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManagerDashboardHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManagerDashboardHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching returns the item root, which is what
        // bind expects, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.manager_dashboard_hint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManagerDashboardHintLayoutBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        missingId: {
            // The typed return is checked on assignment, so a view of another class under this id
            // throws ClassCastException rather than the missing-view message.
            CircleImageView itemMgrDashHintIv = ViewBindings.findChildViewById(rootView, R.id.item_mgr_dash_hint_iv);
            if (itemMgrDashHintIv == null) {
                id = R.id.item_mgr_dash_hint_iv;
                break missingId;
            }

            // Checked only after the image is found. When both views are missing, the message
            // names the image id.
            AppCompatTextView itemMgrDashHintTv = ViewBindings.findChildViewById(rootView, R.id.item_mgr_dash_hint_tv);
            if (itemMgrDashHintTv == null) {
                id = R.id.item_mgr_dash_hint_tv;
                break missingId;
            }

            // Casting the root after the lookups means a missing child is reported before a wrong
            // root type.
            LinearLayout itemRecyclerSearchImageLayout = (LinearLayout) rootView;

            return new ManagerDashboardHintLayoutBinding((LinearLayout) rootView, itemMgrDashHintIv,
                    itemMgrDashHintTv, itemRecyclerSearchImageLayout);
        }
        // Reached only by a break, and every break sets id first, so id always names the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
