/*
 * Binds the search-result shimmer row: a card holding a title text, a container with five included
 * module-item shimmer bindings, an icon and a view-all button. The constructor maps ten slots,
 * registers the five included bindings as children, then invalidates. From then on invalidation,
 * pending checks, lifecycle owner and each binding pass are forwarded to every child. The only own
 * binding is marking the title text selected and focusable on full invalidation.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils;

public class RowShimmerSearchResultItemBindingImpl extends RowShimmerSearchResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten binding slots; slot 2, the LinearLayout, hosts five includes of the
        // module-item layout placed in slots 3 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item});
        sViewsWithIds = new SparseIntArray();
        // The icon and button have ids and take the last slots, 8 and 9.
        sViewsWithIds.put(R.id.ic_module_icon, 8);
        sViewsWithIds.put(R.id.btn_view_all, 9);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final RowShimmerSearchModuleItemBinding mboundView21;
    @NonNull
    private final RowShimmerSearchModuleItemBinding mboundView22;
    @NonNull
    private final RowShimmerSearchModuleItemBinding mboundView23;
    @NonNull
    private final RowShimmerSearchModuleItemBinding mboundView24;
    @NonNull
    private final RowShimmerSearchModuleItemBinding mboundView25;
    private long mDirtyFlags = -1L;

    public RowShimmerSearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, title 1, container 2, includes 3–7, icon 8, button 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowShimmerSearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (AppCompatImageView) bindings[8]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering each include as a contained binding lets it take part in this binding's
        // lifecycle and rebind calls.
        this.mboundView21 = (RowShimmerSearchModuleItemBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (RowShimmerSearchModuleItemBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (RowShimmerSearchModuleItemBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (RowShimmerSearchModuleItemBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (RowShimmerSearchModuleItemBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Children are invalidated too, so one full invalidation refreshes all five
                // includes.
                mDirtyFlags = 0x1L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child still has dirty bits; the first one found returns
        // true.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean _retVal = true;
        return _retVal;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so all observe under one lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only on the invalidation bit, which invalidateAll sets.
            ViewUtils.setSelectedAndFocusable(this.mboundView1, true);
        }
        // Children are run on every pass, even when this binding's own flags were already clear.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
    }
}
