/*
 * Binds one recent-search keyword row to a SearchKeyWordViewModel: the keyWord LiveData feeds
 * keywordText, and two click listeners, on the row and on the clear icon, call back into the view
 * model. Changes are tracked in mDirtyFlags under the object's lock. setVm sets 0x2, invalidateAll
 * sets 0x4 and a keyWord update sets 0x1; executeBindings then takes and clears the bits and
 * updates only the views they cover. Both listeners share _internalCallbackOnClick and are told
 * apart by source id: 1 for the row and 2 for the clear icon. Both paths read the view model and
 * its LiveData at click time.
 */
package in.dortevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.generated.callback.OnClickListener;
import androidx.lifecycle.MutableLiveData;
import unnamed.SearchKeyWordViewModel;

public class RowRecentSearchItemBindingImpl extends RowRecentSearchItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are placed into the bindings array by resource id. icSearch is never
        // touched by executeBindings and is only exposed through the base class field.
        sViewsWithIds = new android.util.SparseIntArray();
        // icSearch sits at binding index 3
        sViewsWithIds.put(2131363526, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView keywordText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;

    public RowRecentSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the keyword text, 2 the clear icon and 3 the search
        // icon, cast by these indexes in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowRecentSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.icClear.setTag(null);
        this.keywordText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.keywordText.setTag(null);
        this.rootSuggestLayout.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new OnClickListener(this, 1);
        // Distinct source ids let one callback method route clicks: 1 selects the keyword and 2
        // removes it.
        clearClickListener = new OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings attaches both listeners and reads the
        // keyword.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced with 0x4, which still lies within mask 0x7, so the
                // next pass refreshes both the text and the listeners.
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
        // Only id 3, the view model, is accepted; other ids return false and change nothing.
        if (3 == variableId) {
            setVm((SearchKeyWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchKeyWordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read keyWord from the new view model and move the
            // observer to it. The listeners are not reattached because they read mVm at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the keyWord LiveData registered in executeBindings.
                return onChangeVmKeyWord((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyWord(MutableLiveData VmKeyWord, int fieldId) {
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
            // Clearing under the lock lets updates that arrive during binding set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmKeyWordGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmKeyWord = null;
        SearchKeyWordViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.keyWord
                    vmKeyWord = vm.getKeyWord();
                }
                // Re-registering each pass drops the observer on any earlier view model's
                // LiveData. With vm null, the registration is cleared and the text becomes null.
                updateLiveDataRegistration(0, vmKeyWord);


                if (vmKeyWord != null) {
                    // read vm.keyWord.get()
                    vmKeyWordGet = vmKeyWord.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listeners are fixed instances, so they are attached only on a full invalidation
            // (0x4).
            this.icClear.setOnClickListener(clearClickListener);
            this.rootSuggestLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a keyWord holding a value shows it; a view model whose getKeyWord returns
            // null leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordText, vmKeyWordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.keyWord != null
        boolean vmKeyWordJavaLangObjectNull = false;
        // vm.keyWord.get()
        java.lang.String vmKeyWordGet = null;
        // vm.keyWord
        androidx.lifecycle.LiveData<java.lang.String> vmKeyWord = null;
        // vm
        SearchKeyWordViewModel vm = mVm;
        // vm.searchKeyWordId.get()
        java.lang.Integer vmSearchKeyWordIdGet = null;
        // vm.searchKeyWordId != null
        boolean vmKeyWordJavaLangObjectNull_1 = false;
        // vm.searchKeyWordId
        androidx.lifecycle.LiveData<java.lang.Integer> vmSearchKeyWordId = null;

        // sourceId picks the action: 1 comes from rootSuggestLayout and 2 from icClear.
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    // read vm.keyWord
                    vmKeyWord = vm.getKeyWord();
                    // read vm.keyWord != null
                    vmKeyWordJavaLangObjectNull = (vmKeyWord) != (null);
                    // If there is no keyWord LiveData, the tap is ignored. Otherwise its current
                    // value, which may be null, is passed to selectSearchItem.
                    if (vmKeyWordJavaLangObjectNull) {
                        // read vm.keyWord.get()
                        vmKeyWordGet = vmKeyWord.getValue();

                        // read vm.selectSearchItem(vm.keyWord.get())
                        vm.selectSearchItem(vmKeyWordGet);
                    }
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    // read vm.searchKeyWordId
                    vmSearchKeyWordId = vm.getKeyWordId();
                    // read vm.searchKeyWordId != null
                    vmKeyWordJavaLangObjectNull_1 = (vmSearchKeyWordId) != (null);
                    // Same guard for the id: a null LiveData skips removal. Otherwise its current
                    // Integer, which may be null, goes to removeSearchItem.
                    if (vmKeyWordJavaLangObjectNull_1) {
                        // read vm.searchKeyWordId.get()
                        vmSearchKeyWordIdGet = vmSearchKeyWordId.getValue();

                        // read vm.removeSearchItem((Integer) vm.searchKeyWordId.get())
                        vm.removeSearchItem(vmSearchKeyWordIdGet);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.keyWord
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
