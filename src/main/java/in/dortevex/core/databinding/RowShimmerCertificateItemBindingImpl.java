/*
 * Concrete binding for the certificate shimmer row, which has no variables or observed data. It
 * maps the four tagged child views into binding slots and hands them to the abstract parent. Its
 * dirty-flag methods only track a single invalidation bit, and executeBindings has nothing to push
 * to the views.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

public class RowShimmerCertificateItemBindingImpl extends RowShimmerCertificateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1–4; slot 0 is the root CardView, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_certificate, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.txt_message_count, 3);
        sViewsWithIds.put(R.id.btn_scan, 4);
    }

    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public RowShimmerCertificateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots covers the root plus the four id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowShimmerCertificateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (View) bindings[2]
            , (FrameLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since there is nothing to bind beyond marking the binding as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though the layout declares no variables.
        boolean _retVal = true;
        return _retVal;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Just clears the pending bit; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
