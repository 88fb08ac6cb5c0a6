/*
 * Binds one recent-search content row to a RecentSearchContentViewModel. The view model set
 * through setVm drives the text of contentText, the visibility of separatorView and the click on
 * rootLayout. Pending work is kept as bits in mDirtyFlags under the object's lock. setVm and
 * invalidateAll set a bit and request a rebind, while onChangeVmContentText sets a bit and returns
 * true. executeBindings then takes and clears all bits and updates only the views they cover. The
 * row click arrives in _internalCallbackOnClick, which calls openContent on whichever view model
 * is current at click time.
 */
package in.dortevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.generated.callback.OnClickListener;
import androidx.lifecycle.MutableLiveData;
import unnamed.RecentSearchContentViewModel;

public class RowRecentSearchContentItemBindingImpl extends RowRecentSearchContentItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View separatorView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public RowRecentSearchContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 3 bound views into an array that the private constructor casts by index: 0
        // is the root LinearLayout, 1 the text view and 2 the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRecentSearchContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the contentText LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.contentText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (android.view.View) bindings[2];
        this.separatorView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);
        // Ending construction with invalidateAll sets bit 0x4, so the first executeBindings
        // attaches the click listener and sets both the text and the separator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4. 0x4
                // alone still passes every mask in executeBindings (0x7, 0x6 and 0x4), so a single
                // pass rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of vm. Any other id changes nothing and returns false.
        if (3 == variableId) {
            setVm((RecentSearchContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RecentSearchContentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, so the next pass re-reads both the
            // hidden state and the contentText LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contentText LiveData registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeVmContentText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentText(MutableLiveData VmContentText, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids report no relevant change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving later in this
            // method sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContentTextGet = null;
        int vmIsHiddenViewGONEViewVISIBLE = 0;
        boolean vmIsHidden = false;
        androidx.lifecycle.LiveData<java.lang.String> vmContentText = null;
        RecentSearchContentViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                // The hidden state is re-read only for a new view model (0x2) or a full
                // invalidation (0x4). A LiveData-only change (0x1) leaves the separator untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                        // With a null view model, vmIsHidden stays false, so the separator is made
                        // VISIBLE.
                        if (vm != null) {
                            // read vm.hidden
                            vmIsHidden = vm.isHidden();
                        }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(vmIsHidden) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                        // read vm.hidden ? View.GONE : View.VISIBLE
                        vmIsHiddenViewGONEViewVISIBLE = ((vmIsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if (vm != null) {
                    // read vm.contentText
                    vmContentText = vm.getContentText();
                }
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData. With vm null, the registration is cleared and the text becomes null.
                updateLiveDataRegistration(0, vmContentText);


                if (vmContentText != null) {
                    // read vm.contentText.get()
                    vmContentTextGet = vmContentText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, vmContentTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener instance never changes, so it is attached only on a full invalidation,
            // not when the view model is swapped.
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isHidden() true gives View.GONE, which removes the separator from layout;
            // false gives View.VISIBLE.
            this.separatorView.setVisibility(vmIsHiddenViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        RecentSearchContentViewModel vm = mVm;
        // The view model is read at click time, so a click after setVm(null) does nothing, and a
        // click after a swap reaches the new view model.
        if (vm != null) {
            vm.openContent(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.contentText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.hidden ? View.GONE : View.VISIBLE
        flag 4 (0x10L): vm.hidden ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
