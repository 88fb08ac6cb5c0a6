/*
 * Abstract binding for one shimmer search-module row, exposing its content text and spacer. The
 * static inflate and bind overloads resolve to R.layout.row_shimmer_search_module_item. The
 * non-deprecated forms pass DataBindingUtil's default component to the deprecated ones, which call
 * into ViewDataBinding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import in.dortevex.core.R;

public abstract class RowShimmerSearchModuleItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final Space invisibleSpace;

    /**
     * Views arrive pre-resolved from the Impl's binding array; _localFieldCount sizes the base
     * observer slots.
     */
    public RowShimmerSearchModuleItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView contentText, Space invisibleSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.invisibleSpace = invisibleSpace;
    }

    @NonNull
    public static RowShimmerSearchModuleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowShimmerSearchModuleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed module-item layout under root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<RowShimmerSearchModuleItemBinding>inflateInternal(inflater, R.layout.row_shimmer_search_module_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowShimmerSearchModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowShimmerSearchModuleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parentless, unattached inflation; the caller places the root.
        return ViewDataBinding.<RowShimmerSearchModuleItemBinding>inflateInternal(inflater, R.layout.row_shimmer_search_module_item, null, false, component);
    }

    public static RowShimmerSearchModuleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowShimmerSearchModuleItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated view; the cast relies on it coming from this layout.
        return (RowShimmerSearchModuleItemBinding)bind(component, view, R.layout.row_shimmer_search_module_item);
    }
}
