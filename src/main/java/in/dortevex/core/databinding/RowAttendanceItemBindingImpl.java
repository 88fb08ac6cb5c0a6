/*
 * Connects an attendance view model to the row's three texts and its scan button. setVm, or a
 * change in one of the model's three LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags under the object's lock and
 * refreshes only the views whose bits are set. It re-registers each LiveData it reads, so later
 * changes come back through onFieldChange. A scan button click goes through the shared
 * OnClickListener with source id 1 into _internalCallbackOnClick, which forwards to the model's
 * startScanner when a model is set.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import in.dortevex.core.generated.callback.OnClickListener;
import androidx.lifecycle.MutableLiveData;
import unnamed.EventAttendanceViewModel;

public class RowAttendanceItemBindingImpl extends RowAttendanceItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is listed by id; mapBindings fills the other slots of the six itself,
        // slot 0 being the root.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final ShadowView mboundView0;
    /**
     * Created once in the constructor, and attached to btnScan only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    public RowAttendanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots hold the root, txtMessage, txtMessageCount, appCompatTextView2, btnScan
        // and divider, in the index order used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAttendanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three local observable fields, matching the LiveData registration indices
        // 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[4]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.appCompatTextView2.setTag(null);
        this.btnScan.setTag(null);
        this.mboundView0 = (ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        this.txtMessageCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; every mask in executeBindings includes it, so the
                // next pass refreshes every view and reattaches the click listener.
                mDirtyFlags = 0x10L;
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
        // variable id 3 is vm
        if (3 == variableId) {
            setVm((EventAttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EventAttendanceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the vm bit 0x8. executeBindings then re-reads all three LiveData values,
            // because 0x8 is in each of their masks, but leaves the click listener alone, because
            // that mask is 0x10 only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the title, 1 for
        // the invited count, 2 for the present count.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmTotalInvitedCount((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmTotalPresentCount((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(MutableLiveData VmTitle, int fieldId) {
        // Only fieldId 0, a change to the LiveData's value, marks the title bit; other ids return
        // false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalInvitedCount(MutableLiveData VmTotalInvitedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPresentCount(MutableLiveData VmTotalPresentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmTitle = null;
        LiveData vmTotalInvitedCount = null;
        LiveData vmTotalPresentCount = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmTotalInvitedCountGet = null;
        java.lang.String vmTotalPresentCountGet = null;
        EventAttendanceViewModel vm = mVm;

        // 0x1f covers every bit, so when no flag is set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title 0x1, vm 0x8 and full 0x10; for instance, after setVm the flags are
            // 0x8, 0x8 & 0x19 is nonzero, and the title is re-read from the new model.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        // Called even when vm or its title is null, so the registration at index 0
                        // always follows the current model.
                        updateLiveDataRegistration(0, vmTitle);


                        if (vmTitle != null) {
                            // The value is cast to String, so the title LiveData must hold a
                            // String or null; a missing LiveData or a null value leaves vmTitleGet
                            // null, and that null is what the text is set to.
                            vmTitleGet = (java.lang.String) vmTitle.getValue();
                        }
            }
            // 0x1a adds the invited-count bit 0x2 to the vm and full bits; a change in the present
            // count alone, 0x4, skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.totalInvitedCount
                            vmTotalInvitedCount = vm.getTotalInvited();
                        }
                        updateLiveDataRegistration(1, vmTotalInvitedCount);


                        if (vmTotalInvitedCount != null) {
                            vmTotalInvitedCountGet = (java.lang.String) vmTotalInvitedCount.getValue();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.totalPresentCount
                            vmTotalPresentCount = vm.getTotalPresent();
                        }
                        updateLiveDataRegistration(2, vmTotalPresentCount);


                        if (vmTotalPresentCount != null) {
                            vmTotalPresentCountGet = (java.lang.String) vmTotalPresentCount.getValue();
                        }
            }
        }
        // The same masks gate the view updates, so a view is written only when the value it shows
        // was recomputed above.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView2, vmTotalPresentCountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full rebind sets the listener; setVm and LiveData changes never reach this
            // branch.
            this.btnScan.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.txtMessage, vmTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.txtMessageCount, vmTotalInvitedCountGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mVm at click time, so whichever model is current then receives the call; with no
        // model the click does nothing.
        EventAttendanceViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.startScanner();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.totalInvitedCount
        flag 2 (0x4L): vm.totalPresentCount
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
