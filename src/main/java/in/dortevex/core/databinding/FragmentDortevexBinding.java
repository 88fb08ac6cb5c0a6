/*
 * Wraps the inflated fragment_dortevex tree in a ViewBinding. Both inflate overloads build the
 * tree from the layout resource, may add it to a parent, and pass the new root to bind. bind finds
 * two FrameLayouts and a SwipeRefreshLayout by ID and hands them to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere, as long as its root is a FrameLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_dortevex. Every field is non-null once bind returns.
 */
public final class FragmentDortevexBinding implements ViewBinding {
    /**
     * Set from the cast in bind, so a root that is not a FrameLayout throws ClassCastException,
     * but only after all three lookups have passed.
     */
    private final FrameLayout rootView;

    public final FrameLayout fragmentDortevexEmptyLayout;

    public final FrameLayout fragmentDortevexNewAvailLayout;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentDortevexBinding(FrameLayout rootView,
            FrameLayout fragmentDortevexEmptyLayout,
            FrameLayout fragmentDortevexNewAvailLayout,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
        this.fragmentDortevexNewAvailLayout = fragmentDortevexNewAvailLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDortevexBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // own layout_ attributes are dropped until a caller attaches it.
        return inflate(inflater, null, false);
    }

    public static FragmentDortevexBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflates with attach false so the returned View is the layout's root rather than parent,
        // while a non-null parent still supplies layout params; the attach below is done by hand
        // and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_dortevex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDortevexBinding bind(View rootView) {
        // Each lookup stores its ID first so the exception can name the missing view.
        int id;
        // A break jumps past the return to the throw with id still holding the failed lookup; for
        // example, if only swipe_refresh_layout is absent, the message names it.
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

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentDortevexBinding((FrameLayout) rootView, fragmentDortevexEmptyLayout,
                    fragmentDortevexNewAvailLayout, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
