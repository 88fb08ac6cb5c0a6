/*
 * Abstract binding for the certificate shimmer row: it exposes the scan button, divider,
 * certificate frame and message-count text, and offers static inflate and bind entry points that
 * resolve to R.layout.row_shimmer_certificate_item. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand the layout
 * id to ViewDataBinding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

public abstract class RowShimmerCertificateItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnScan;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout icCertificate;
    @NonNull
    public final AppCompatTextView txtMessageCount;

    /**
     * Receives views already resolved by the generated subclass; local field count lets the base
     * class size its observer slots.
     */
    public RowShimmerCertificateItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnScan, View divider, FrameLayout icCertificate,
        AppCompatTextView txtMessageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScan = btnScan;
        this.divider = divider;
        this.icCertificate = icCertificate;
        this.txtMessageCount = txtMessageCount;
    }

    @NonNull
    public static RowShimmerCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowShimmerCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding; attachToRoot follows
        // the usual LayoutInflater meaning.
        return ViewDataBinding.<RowShimmerCertificateItemBinding>inflateInternal(inflater, R.layout.row_shimmer_certificate_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowShimmerCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowShimmerCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to add the root.
        return ViewDataBinding.<RowShimmerCertificateItemBinding>inflateInternal(inflater, R.layout.row_shimmer_certificate_item, null, false, component);
    }

    public static RowShimmerCertificateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowShimmerCertificateItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view inflated from this layout; the cast assumes the view came from
        // row_shimmer_certificate_item.
        return (RowShimmerCertificateItemBinding)bind(component, view, R.layout.row_shimmer_certificate_item);
    }
}
