/*
 * Binds one search-module row to a SearchModuleView. The LiveData returned by getAdapter feeds
 * contentText, and a click on rootLayout calls openItem on the view model. Pending work is kept as
 * bits in mDirtyFlags under the object's lock: 0x1 for a LiveData update, 0x2 for a new view model
 * and 0x4 for a full invalidation. executeBindings takes and clears these bits before updating the
 * views. The click listener is a NavigateClickListener that holds the view model itself; it is
 * created lazily and refilled whenever the view model changes.
 */
package in.dortevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.MutableLiveData;
import unnamed.SearchModuleView;

public class RowSearchModuleItemBindingImpl extends RowSearchModuleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private RowSearchModuleItemBindingImpl.NavigateClickListener navigateClickListener;

    public RowSearchModuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSearchModuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.contentText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x4 from invalidateAll makes the first pass read the text and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, 0x7 and 0x6, so one pass refreshes both the text and the
                // listener.
                mDirtyFlags = 0x4L;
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
        // Only id 3 sets the view model; other ids return false.
        if (3 == variableId) {
            setVm((SearchModuleView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchModuleView Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies within both masks, so a new view model updates the text and also the view
            // model stored in the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings.
                return onChangeVmTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(MutableLiveData VmTitle, int fieldId) {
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
            // Clearing under the lock keeps updates that arrive mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        SearchModuleView vm = mVm;
        in.dortevex.core.databinding.RowSearchModuleItemBindingImpl.NavigateClickListener vmOpenItemAndroidViewViewOnClickListenerInVmNull = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getAdapter();
                }
                // Registration moves the observer to the current view model's LiveData. With vm
                // null, it is cleared and the text becomes null.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.getValue();
                }
        }
        // A LiveData-only change (0x1) leaves the listener alone, because only the view model
        // object feeds it.
        if ((dirtyFlags & 0x6L) != 0) {



                    // The listener is created once and reused; setValue stores vm and returns the
                    // listener itself. With vm null, the local stays null.
                    if (vm != null) {
                        // read vm::openItem
                        vmOpenItemAndroidViewViewOnClickListenerInVmNull = (((navigateClickListener == null) ? (navigateClickListener = new in.dortevex.core.databinding.RowSearchModuleItemBindingImpl.NavigateClickListener()) : navigateClickListener).setValue(vm));
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, vmTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setVm(null), this pass sets a null listener, so the row no longer
            // handles clicks.
            this.rootLayout.setOnClickListener(vmOpenItemAndroidViewViewOnClickListenerInVmNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end

public static class NavigateClickListener implements android.view.View.OnClickListener{
        /**
         * Public and overwritten on each setValue, so the single instance forwards to the most
         * recently bound view model.
         */
        public SearchModuleView value;
        public NavigateClickListener setValue(SearchModuleView value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to openItem on the stored view model.
            this.value.openItem(arg0);
        }
    }}
