/*
 * Binds the fragment_wishes layout: a RelativeLayout root holding a RecyclerView and a text view.
 * Both inflate overloads end in bind, which looks up the two IDs in order and builds the binding
 * only if both exist. Otherwise it throws, naming the first missing ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Wishes binding class
 */
public final class FragmentWishesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerWishes;

    @NonNull
    public final AppCompatTextView txtEmptyView;

    private FragmentWishesBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerWishes, @NonNull AppCompatTextView txtEmptyView) {
        this.rootView = rootView;
        this.recyclerWishes = recyclerWishes;
        this.txtEmptyView = txtEmptyView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWishesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWishesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root, not parent, is returned and bound; parent still
        // supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_wishes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWishesBinding bind(@NonNull View rootView) {
        int id;
        // Runs once. A break after a null lookup leaves id on the missing view: for example,
        // R.id.txt_empty_view when only the RecyclerView is found.
        do {
        id = R.id.recycler_wishes;
        RecyclerView recyclerWishes = ViewBindings.findChildViewById(rootView, id);
        if (recyclerWishes == null) {
            break;
        }

        id = R.id.txt_empty_view;
        AppCompatTextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
        if (txtEmptyView == null) {
            break;
        }

        // The cast requires a RelativeLayout root; a root of any other type throws
        // ClassCastException here.
        return new FragmentWishesBinding((RelativeLayout) rootView, recyclerWishes, txtEmptyView);
        }
        while (false);
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
