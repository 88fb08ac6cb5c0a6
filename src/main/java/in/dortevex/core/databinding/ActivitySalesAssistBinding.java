/*
 * Binds the activity_sales_assist layout to its progress wheel, the FrameLayout with id
 * activity_sales_assist_layout and the swipe-refresh container, all under a LinearLayout root.
 * inflate builds the view tree and passes the root to bind. bind resolves the three children in
 * order and builds the binding only if all are found; otherwise it throws, naming the first
 * missing one.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySalesAssistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressWheel activityRecyclerProgressWheel;

    @NonNull
    public final FrameLayout activitySalesAssistLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivitySalesAssistBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressWheel activityRecyclerProgressWheel,
            @NonNull FrameLayout activitySalesAssistLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
        this.activitySalesAssistLayout = activitySalesAssistLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySalesAssistBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalesAssistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is this layout's root; when
        // attachToParent is true it is added to parent afterwards, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_sales_assist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalesAssistBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's id.
        int id;
        missingId: {
            // Checked first, so if this view is missing the exception names it even when the later
            // two are missing as well.
            id = R.id.activity_recycler_progressWheel;
            ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
            if (activityRecyclerProgressWheel == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_layout;
            FrameLayout activitySalesAssistLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistLayout == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // All three children are non-null here; the cast throws ClassCastException if the root
            // is not a LinearLayout.
            return new ActivitySalesAssistBinding((LinearLayout) rootView,
                    activityRecyclerProgressWheel, activitySalesAssistLayout, swipeRefreshLayout);
        }
        // getResourceName gives the full resource name of the failing id for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
