/*
 * Finds the card's views once and passes them to SelfRankCardBinding. The static sViewsWithIds
 * table maps each view id to a slot. mapBindings walks the root into a seven-slot array, and the
 * private constructor casts slots 1 to 6 into the base fields. With no variables to bind, the
 * dirty flags only record the invalidateAll request, and executeBindings just clears them.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

public class SelfRankCardBindingImpl extends SelfRankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six id-only views take indexes 1 to 6; the tagged root is index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_self_user_profile, 1);
        sViewsWithIds.put(R.id.labelYou, 2);
        sViewsWithIds.put(R.id.txtUserPoint, 3);
        sViewsWithIds.put(R.id.txtRankPosition, 4);
        sViewsWithIds.put(R.id.txtNextMilestone, 5);
        sViewsWithIds.put(R.id.txtNextMilestonePointCount, 6);
    }
    @NonNull
    private final View mboundView0;

    public SelfRankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six id-mapped views, so a new id index would need a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelfRankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order. Slot 5 goes
        // to txtNextMilestone, 6 to its point count, 4 to the rank and 3 to the user points,
        // matching the table above.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        // Clearing the root's tag removes the layout tag used during mapping. setRootTag then
        // attaches this binding to the root, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The field starts all ones, and this call narrows it to
                // that single bit.
                mDirtyFlags = 0x1L;
        }
        // This schedules a rebind, which ends in executeBindings clearing the flags.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
