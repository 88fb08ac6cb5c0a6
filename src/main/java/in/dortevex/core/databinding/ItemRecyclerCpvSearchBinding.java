/*
 * Wraps the item_recycler_cpv_search layout, whose whole content is a single AppCompatTextView
 * root. That root is exposed both through getRoot and through the public text field, and inflation
 * goes through bind as in the other bindings.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import in.dortevex.core.R;

public final class ItemRecyclerCpvSearchBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView itemRecyclerSearchTv;

    private ItemRecyclerCpvSearchBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView itemRecyclerSearchTv) {
        this.rootView = rootView;
        this.itemRecyclerSearchTv = itemRecyclerSearchTv;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerCpvSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerCpvSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recycler_cpv_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerCpvSearchBinding bind(@NonNull View rootView) {
        // The only check here is for a null root, since there are no child ids to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root itself is the text view, so this field and getRoot refer to the same object; a
        // root of any other class throws ClassCastException here.
        AppCompatTextView itemRecyclerSearchTv = (AppCompatTextView) rootView;
        return new ItemRecyclerCpvSearchBinding((AppCompatTextView) rootView, itemRecyclerSearchTv
        );
    }
}
