/*
 * Binds the fragment_new_wishes tree: a ConstraintLayout root with the same included empty_wish
 * layout used by FragmentNewMessagesBinding and an ObservableRecyclerView under recycler_wishes.
 * inflate builds the tree, and bind wraps the included view in its own binding before checking the
 * recycler. Any missing ID ends in a NullPointerException naming it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewWishesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CelebrationWishMessageEmptyLayoutBinding emptyWish;

    public final ObservableRecyclerView recyclerWishes;

    private FragmentNewWishesBinding(ConstraintLayout rootView,
            CelebrationWishMessageEmptyLayoutBinding emptyWish,
            ObservableRecyclerView recyclerWishes) {
        this.rootView = rootView;
        this.emptyWish = emptyWish;
        this.recyclerWishes = recyclerWishes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNewWishesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNewWishesBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attach false keeps the returned View as the layout's root; attaching is left to addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_wishes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewWishesBinding bind(View rootView) {
        // Each lookup stores its ID first so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.empty_wish;
            // Only the included layout's root is checked here; its inner views are resolved by
            // CelebrationWishMessageEmptyLayoutBinding.bind next.
            View emptyWish = ViewBindings.findChildViewById(rootView, id);
            if (emptyWish == null) {
                break missingId;
            }
            // The nested bind runs before recycler_wishes is looked up, so when both would fail,
            // the included layout's own binding is attempted first.
            CelebrationWishMessageEmptyLayoutBinding binding__emptyWish = CelebrationWishMessageEmptyLayoutBinding.bind(emptyWish);

            id = R.id.recycler_wishes;
            ObservableRecyclerView recyclerWishes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerWishes == null) {
                break missingId;
            }

            return new FragmentNewWishesBinding((ConstraintLayout) rootView, binding__emptyWish,
                    recyclerWishes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
