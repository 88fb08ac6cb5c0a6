/*
 * Binds the activity_recycler_salesassist_product layout to typed fields for its progress wheel,
 * submit button, empty-state frame, recycler list and swipe-refresh container. inflate creates the
 * tree and forwards its root to bind, which resolves each child by id in a fixed order. Only after
 * all five are found does it call the private constructor, so a built binding has every field set.
 * A missing child aborts with an exception naming that child's resource.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecyclerSalesassistProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressWheel activityRecyclerProgressWheel;

    @NonNull
    public final AppCompatButton activityRecyclerSubmitBtn;

    @NonNull
    public final FrameLayout fragmentEmptyLayout;

    /**
     * bind assigns the view found under scroll_wo to this type, so a view of another class with
     * that id fails with ClassCastException.
     */
    @NonNull
    public final ObservableRecyclerView scrollWo;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityRecyclerSalesassistProductBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressWheel activityRecyclerProgressWheel,
            @NonNull AppCompatButton activityRecyclerSubmitBtn,
            @NonNull FrameLayout fragmentEmptyLayout, @NonNull ObservableRecyclerView scrollWo,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
        this.activityRecyclerSubmitBtn = activityRecyclerSubmitBtn;
        this.fragmentEmptyLayout = fragmentEmptyLayout;
        this.scrollWo = scrollWo;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecyclerSalesassistProductBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without parent layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecyclerSalesassistProductBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the root itself, which is attached
        // by hand below when requested; a true flag with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_recycler_salesassist_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecyclerSalesassistProductBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's id.
        int id;
        missingId: {
            // Each id is stored before its lookup, so the first null result exits the block with
            // the failing id and later ids go unchecked; for example, a missing submit button is
            // reported even if swipeRefreshLayout is also absent.
            id = R.id.activity_recycler_progressWheel;
            ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
            if (activityRecyclerProgressWheel == null) {
                break missingId;
            }

            id = R.id.activity_recycler_submit_btn;
            AppCompatButton activityRecyclerSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityRecyclerSubmitBtn == null) {
                break missingId;
            }

            id = R.id.fragment_empty_layout;
            FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEmptyLayout == null) {
                break missingId;
            }

            id = R.id.scroll_wo;
            ObservableRecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
            if (scrollWo == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ActivityRecyclerSalesassistProductBinding((LinearLayout) rootView,
                    activityRecyclerProgressWheel, activityRecyclerSubmitBtn, fragmentEmptyLayout,
                    scrollWo, swipeRefreshLayout);
        }
        // getResourceName converts the numeric id into its full resource name, so the message
        // shows the view's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
