/*
 * Binds the fragment_new_messages tree, a ConstraintLayout root holding an included empty-state
 * layout and an ObservableRecyclerView. bind finds the included layout's root by the empty_wish ID
 * and wraps it in a CelebrationWishMessageEmptyLayoutBinding. Callers therefore reach the
 * empty-state views through that nested binding, not a plain View. The recycler is found after
 * that, by recycler_messages.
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

public final class FragmentNewMessagesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CelebrationWishMessageEmptyLayoutBinding emptyWish;

    /**
     * The recycler_messages ID is typed as RecyclerView in FragmentMessagesBinding; here the view
     * at that ID must be an ObservableRecyclerView or bind throws ClassCastException.
     */
    public final ObservableRecyclerView recyclerMessages;

    private FragmentNewMessagesBinding(ConstraintLayout rootView,
            CelebrationWishMessageEmptyLayoutBinding emptyWish,
            ObservableRecyclerView recyclerMessages) {
        this.rootView = rootView;
        this.emptyWish = emptyWish;
        this.recyclerMessages = recyclerMessages;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNewMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNewMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewMessagesBinding bind(View rootView) {
        // Each lookup stores its ID first so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.empty_wish;
            // Fetched as a plain View because only its presence is checked here; typed access to
            // its children comes from the nested bind call that follows.
            View emptyWish = ViewBindings.findChildViewById(rootView, id);
            if (emptyWish == null) {
                break missingId;
            }
            // The nested bind runs before recycler_messages is checked, so the included layout is
            // already bound even on a call that later throws for a missing recycler.
            CelebrationWishMessageEmptyLayoutBinding binding__emptyWish = CelebrationWishMessageEmptyLayoutBinding.bind(emptyWish);

            id = R.id.recycler_messages;
            ObservableRecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMessages == null) {
                break missingId;
            }

            return new FragmentNewMessagesBinding((ConstraintLayout) rootView, binding__emptyWish,
                    recyclerMessages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
