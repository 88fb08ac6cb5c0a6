/*
 * Abstract binding for the search-result shimmer row, exposing the view-all button and module
 * icon. Its static inflate and bind overloads resolve to R.layout.row_shimmer_search_result_item.
 * The non-deprecated variants supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

public abstract class RowShimmerSearchResultItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnViewAll;
    @NonNull
    public final AppCompatImageView icModuleIcon;

    /**
     * Child views come already resolved from the Impl's binding array.
     */
    public RowShimmerSearchResultItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnViewAll, AppCompatImageView icModuleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewAll = btnViewAll;
        this.icModuleIcon = icModuleIcon;
    }

    @NonNull
    public static RowShimmerSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowShimmerSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed result-item layout, optionally attaching it to root.
        return ViewDataBinding.<RowShimmerSearchResultItemBinding>inflateInternal(inflater, R.layout.row_shimmer_search_result_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowShimmerSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowShimmerSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, no attach; the caller adds the returned root.
        return ViewDataBinding.<RowShimmerSearchResultItemBinding>inflateInternal(inflater, R.layout.row_shimmer_search_result_item, null, false, component);
    }

    public static RowShimmerSearchResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowShimmerSearchResultItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast depends on that.
        return (RowShimmerSearchResultItemBinding)bind(component, view, R.layout.row_shimmer_search_result_item);
    }
}
