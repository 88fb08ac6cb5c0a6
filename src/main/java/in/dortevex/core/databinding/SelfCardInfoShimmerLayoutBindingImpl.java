/*
 * Concrete binding for the shimmer placeholder card, which has no variables or observed data. The
 * constructor maps the layout's views into a seven-slot array, hands them to the parent's fields,
 * and schedules a first bind. executeBindings only clears the dirty flag, since no view content
 * comes from data. hasPendingBindings reports true until that first pass has run.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

public class SelfCardInfoShimmerLayoutBindingImpl extends SelfCardInfoShimmerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are filled by id and slot 0 holds the tagged card, giving the seven slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_self_profile_placeholder, 1);
        sViewsWithIds.put(R.id.labelYouPlaceholder, 2);
        sViewsWithIds.put(R.id.txtPointPlaceholder, 3);
        sViewsWithIds.put(R.id.txtRankPositionPlaceholder, 4);
        sViewsWithIds.put(R.id.divider_placeholder, 5);
        sViewsWithIds.put(R.id.txtPointMessagePlaceholder, 6);
    }

    public SelfCardInfoShimmerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelfCardInfoShimmerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no slot to
        // handle and always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (CardView) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the card, now that it is held in a field.
        this.selfCardShimmerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this marks a pending pass that hasPendingBindings
                // reports until executeBindings resets the flags to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
