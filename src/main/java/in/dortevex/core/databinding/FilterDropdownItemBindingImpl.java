/*
 * Implements the filter_dropdown_item binding: it pushes the view model's visibility onto a third
 * view and its text onto text1, and sends clicks on text1 back to the view model. Pending work is
 * tracked in mDirtyFlags under the object's monitor. setVm and invalidateAll set bits and request
 * a rebind; executeBindings later reads and clears them and applies only the parts they mark. Bit
 * 0x1 means the view model changed; bit 0x2 means a full refresh, which also installs the click
 * listener.
 */
package in.dortevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.generated.callback.OnClickListener;
import unnamed.FilterDropdownItemViewModel;

public class FilterDropdownItemBindingImpl extends FilterDropdownItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no ID-only views, so mapBindings collects all three views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FilterDropdownItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bindings[0] the root LinearLayout, [1] text1, [2] the view whose visibility
        // follows the view model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterDropdownItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.view.View) bindings[2];
        // The tags used to find the views are cleared once the views are captured.
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Marks a full refresh so the first executeBindings sets text, visibility and listener
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes both 0x3 checks in
                // executeBindings and the 0x2 check, so any earlier bits add nothing.
                mDirtyFlags = 0x2L;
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
        // 3 is the ID for vm; any other ID returns false so the caller knows the variable was not
        // taken.
        if (3 == variableId) {
            setVm((FilterDropdownItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FilterDropdownItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property ID 3 matches the one setVariable accepts, so observers of vm are told before
        // the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, the local field count being 0, so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits set by another thread after this point
        // wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterDropdownItemViewModel vm = mVm;
        java.lang.String vmText = null;
        int vmVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves text null and visibility 0, which is View.VISIBLE, so the view
                // stays shown with empty text.
                if (vm != null) {
                    // read vm.visibility
                    vmVisibility = vm.getVisibility();
                    // read vm.text
                    vmText = vm.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(vmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, vmText);
        }
        // Only a full refresh installs the listener; setVm alone sets 0x1 and skips this, which is
        // enough because the click handler reads mVm when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.text1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        FilterDropdownItemViewModel vm = mVm;
        // vm.getText()
        java.lang.String vmGetText = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The view model is read at click time, so a click after setVm(null) does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmGetText = vm.getText();

            vm.onItemClick(vmGetText);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
