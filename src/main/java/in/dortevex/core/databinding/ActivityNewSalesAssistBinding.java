/*
 * Binds the activity_new_sales_assist layout to typed fields: a progress wheel, a swipe refresh
 * container, an included background layout and toolbar controls. inflate creates the views from
 * that layout and forwards the root to bind. bind finds each child by id, wraps the included view
 * in its own nested binding, and constructs the result only after every lookup succeeds. A missing
 * child stops bind with a NullPointerException that names the id it was looking for.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views are stored as found. The binding keeps no state beyond these final references.
 */
public final class ActivityNewSalesAssistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressWheel activityRecyclerProgressWheel;

    @NonNull
    public final ConstraintLayout activitySalesAssistLayout;

    @NonNull
    public final LayoutOnboardingBackgroundSmallBinding include;

    /**
     * Found by the id root_layout through a child lookup, unlike rootView, which is the view
     * passed into bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * This toolbar field is a ConstraintLayout, while toolbarLayout holds the Toolbar widget. The
     * two come from separate ids.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatImageView toolbarBackIv;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final AppCompatImageView toolbarTitleSearchIv;

    @NonNull
    public final AppCompatTextView toolbarTitleTv;

    /**
     * Private. Callers get instances only through inflate or bind.
     */
    private ActivityNewSalesAssistBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressWheel activityRecyclerProgressWheel,
            @NonNull ConstraintLayout activitySalesAssistLayout,
            @NonNull LayoutOnboardingBackgroundSmallBinding include,
            @NonNull ConstraintLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView toolbarBackIv,
            @NonNull Toolbar toolbarLayout, @NonNull AppCompatImageView toolbarTitleSearchIv,
            @NonNull AppCompatTextView toolbarTitleTv) {
        this.rootView = rootView;
        this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
        this.activitySalesAssistLayout = activitySalesAssistLayout;
        this.include = include;
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarBackIv = toolbarBackIv;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleSearchIv = toolbarTitleSearchIv;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewSalesAssistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewSalesAssistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the inflated root itself. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_new_sales_assist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewSalesAssistBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so that the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.activity_recycler_progress_wheel;
            ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
            if (activityRecyclerProgressWheel == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_layout;
            ConstraintLayout activitySalesAssistLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistLayout == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The included view is checked for presence first and then handed to the nested
            // binding's bind. Any exception from that call escapes unchanged. If a later lookup
            // fails, the nested binding is dropped along with everything else found so far.
            LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

            id = R.id.root_layout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_back_iv;
            AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackIv == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_title_search_iv;
            AppCompatImageView toolbarTitleSearchIv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleSearchIv == null) {
                break missingId;
            }

            id = R.id.toolbar_title_tv;
            AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTv == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout fails with ClassCastException if the layout
            // root is another type. This point is reached only when every lookup has succeeded.
            return new ActivityNewSalesAssistBinding((ConstraintLayout) rootView,
                    activityRecyclerProgressWheel, activitySalesAssistLayout, binding_include,
                    rootLayout, swipeRefreshLayout, toolbar, toolbarBackIv, toolbarLayout,
                    toolbarTitleSearchIv, toolbarTitleTv);
        }
        // For example, a layout missing toolbar_title_search_iv passes the earlier checks and
        // breaks with id set to that value. The message names only that id, and toolbar_title_tv
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
