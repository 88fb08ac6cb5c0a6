/*
 * Connects a RetryHandler to the leaderboard error layout. One LiveData integer sets the
 * visibility of the root ConstraintLayout, one LiveData string fills the error text, and a click
 * on the retry button calls refresh on the handler. Pending work is recorded as bits in
 * mDirtyFlags, which setVm, invalidateAll and the LiveData callbacks all set. executeBindings
 * takes and clears those bits under the object lock, then reads and writes only the views whose
 * bits were set. LiveData registered in slots 0 and 1 reaches onFieldChange, which maps each slot
 * to its bit.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.BR;
import in.dortevex.core.R;

import in.dortevex.core.generated.callback.OnClickListener;
import unnamed.RetryHandler;

public class LeaderboardErrorScreenBindingImpl extends LeaderboardErrorScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the image view at index 3 of the bindings array. The constructor reads the root,
        // the text and the button from indexes 0, 1 and 2.
        sViewsWithIds.put(R.id.contentLeaderboard, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with source id 1 that routes button clicks to _internalCallbackOnClick. It is
     * attached only in executeBindings, when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public LeaderboardErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array that mapBindings fills, one slot per view at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeaderboardErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching LiveData slots 0 and 1 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The views were already found by mapBindings, so the tags they carried from the layout
        // are cleared here.
        this.btnRetryNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtErrorMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Marks the binding fully dirty so the first executeBindings attaches the click listener
        // and reads the handler's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 still refreshes both handler-driven views. Both masks
                // contain it: 0xd = 1101 and 0xe = 1110 in binary.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the BR id of the vm variable, the same id setVm passes to notifyPropertyChanged.
        // Any other id is refused by returning false, and nothing is stored.
        if (3 == variableId) {
            setVm((RetryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RetryHandler Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 reruns both the visibility branch and the text branch, since 0xd and 0xe
            // each include 0x4. A new handler therefore re-registers both of its LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass are merged into one update.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the visibility LiveData and slot 1 the message LiveData, as registered in
        // executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsErrorScreenVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsErrorScreenVisible(androidx.lifecycle.LiveData<java.lang.Integer> vmIsErrorScreenVisible, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> vmErrorMessage, int fieldId) {
        // The message follows the same rule on bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Changes that arrive
            // during the rest of this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmIsErrorScreenVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsErrorScreenVisibleViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorMessage = null;
        java.lang.Integer vmIsErrorScreenVisibleGetValue = null;
        java.lang.String vmErrorMessageGetValue = null;
        unnamed.RetryHandler vm = mVm;

        // 0xf covers all four bits. With none set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so this branch runs when the visibility LiveData changed,
            // when the handler changed, or on a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isErrorScreenVisible
                        vmIsErrorScreenVisible = vm.getVisibilityLive();
                    }
                    // When vm is null this registers null, which drops the earlier observer in
                    // slot 0. The old handler's LiveData then stops triggering rebinds.
                    updateLiveDataRegistration(0, vmIsErrorScreenVisible);


                    if (vmIsErrorScreenVisible != null) {
                        // read vm.isErrorScreenVisible.getValue()
                        vmIsErrorScreenVisibleGetValue = vmIsErrorScreenVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isErrorScreenVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsErrorScreenVisibleViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorScreenVisibleGetValue);
            }
            // 0xe = 0x2 | 0x4 | 0x8, so this branch runs when the message changed, when the
            // handler changed, or on a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.errorMessage
                        vmErrorMessage = vm.getText();
                    }
                    // As with slot 0, a null handler unregisters slot 1, so only the current
                    // handler's message is observed.
                    updateLiveDataRegistration(1, vmErrorMessage);


                    if (vmErrorMessage != null) {
                        // read vm.errorMessage.getValue()
                        vmErrorMessageGetValue = vmErrorMessage.getValue();
                    }
            }
        }
        // Only a full invalidation reattaches the listener. setVm does not need to, because the
        // listener reads mVm at the moment of the click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnRetryNow.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null handler, LiveData or value becomes 0 through safeUnbox, and 0 is
            // View.VISIBLE. In those cases the screen is shown rather than hidden.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsErrorScreenVisibleViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null handler or a null message passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErrorMessage, vmErrorMessageGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm when the click happens, so the current handler is used. With no handler the
        // click does nothing. sourceId is not checked because 1 is the only listener id.
        unnamed.RetryHandler vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isErrorScreenVisible
        flag 1 (0x2L): vm.errorMessage
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
