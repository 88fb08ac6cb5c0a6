/*
 * Binds the fragment_module tree, a FrameLayout root with eight required children. Three of them
 * use the same IDs as FragmentDortevexBinding: the empty and new-available FrameLayouts and the
 * SwipeRefreshLayout. The others are two ImageViews, a ProgressWheel, an AppCompatTextView and an
 * ObservableRecyclerView. inflate builds the tree and passes its root to bind, which checks each
 * ID in order and either builds the binding or throws a NullPointerException naming the first ID
 * absent. Both bind methods go only by IDs, so the caller decides which layout a root belongs to
 * by choosing the binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentModuleBinding implements ViewBinding {
    /**
     * Assigned from the cast at the end of bind; a non-FrameLayout root fails there with
     * ClassCastException.
     */
    private final FrameLayout rootView;

    /**
     * Reuses the empty and new-available IDs also bound by FragmentDortevexBinding. Lookups search
     * only within this binding's root.
     */
    public final FrameLayout fragmentDortevexEmptyLayout;

    public final FrameLayout fragmentDortevexNewAvailLayout;

    public final ImageView fragmentRecyclerModuleBackIv;

    public final ImageView fragmentRecyclerModuleIv;

    /**
     * ProgressWheel comes from the materialish-progress library; as with every field, the view at
     * its ID must be this class or a subclass, or the assignment in bind throws.
     */
    public final ProgressWheel fragmentRecyclerModuleProgress;

    public final AppCompatTextView fragmentRecyclerModuleTv;

    /**
     * Typed as ObservableRecyclerView, so a plain RecyclerView under R.id.scroll fails the cast in
     * bind rather than producing null.
     */
    public final ObservableRecyclerView scroll;

    /**
     * Same ID as in FragmentDortevexBinding and looked up last here, so when several views are
     * absent the error names an earlier one.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentModuleBinding(FrameLayout rootView,
            FrameLayout fragmentDortevexEmptyLayout, FrameLayout fragmentDortevexNewAvailLayout,
            ImageView fragmentRecyclerModuleBackIv, ImageView fragmentRecyclerModuleIv,
            ProgressWheel fragmentRecyclerModuleProgress,
            AppCompatTextView fragmentRecyclerModuleTv, ObservableRecyclerView scroll,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
        this.fragmentDortevexNewAvailLayout = fragmentDortevexNewAvailLayout;
        this.fragmentRecyclerModuleBackIv = fragmentRecyclerModuleBackIv;
        this.fragmentRecyclerModuleIv = fragmentRecyclerModuleIv;
        this.fragmentRecyclerModuleProgress = fragmentRecyclerModuleProgress;
        this.fragmentRecyclerModuleTv = fragmentRecyclerModuleTv;
        this.scroll = scroll;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentModuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attach false returns the layout's root rather than parent; the manual
        // addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentModuleBinding bind(View rootView) {
        // Each lookup stores its ID first so the exception can name the missing view.
        int id;
        // If fragment_recycler_module_progress were absent, the first four lookups would pass, the
        // fifth would break with id holding that ID, the last three would never run, and the
        // message would name it.
        missingId: {
            id = R.id.fragment_dortevex_empty_layout;
            FrameLayout fragmentDortevexEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDortevexEmptyLayout == null) {
                break missingId;
            }

            id = R.id.fragment_dortevex_new_avail_layout;
            FrameLayout fragmentDortevexNewAvailLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDortevexNewAvailLayout == null) {
                break missingId;
            }

            id = R.id.fragment_recycler_module_backIv;
            ImageView fragmentRecyclerModuleBackIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerModuleBackIv == null) {
                break missingId;
            }

            id = R.id.fragment_recycler_module_iv;
            ImageView fragmentRecyclerModuleIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerModuleIv == null) {
                break missingId;
            }

            id = R.id.fragment_recycler_module_progress;
            ProgressWheel fragmentRecyclerModuleProgress = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerModuleProgress == null) {
                break missingId;
            }

            id = R.id.fragment_recycler_module_tv;
            AppCompatTextView fragmentRecyclerModuleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecyclerModuleTv == null) {
                break missingId;
            }

            id = R.id.scroll;
            ObservableRecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root is cast only here, after all eight child lookups have passed.
            return new FragmentModuleBinding((FrameLayout) rootView, fragmentDortevexEmptyLayout,
                    fragmentDortevexNewAvailLayout, fragmentRecyclerModuleBackIv, fragmentRecyclerModuleIv,
                    fragmentRecyclerModuleProgress, fragmentRecyclerModuleTv, scroll, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
