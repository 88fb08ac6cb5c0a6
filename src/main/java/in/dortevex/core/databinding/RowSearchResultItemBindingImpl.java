/*
 * Binds one search-result row to a SearchResultItemViewModel: the title, module icon and
 * search-content LiveData feed a text view, an image and a RecyclerView, and the "view all" button
 * calls back into the view model. Changes are tracked as bits in mDirtyFlags, set by setVm,
 * invalidateAll and LiveData change callbacks, then consumed in one executeBindings pass. That
 * pass re-reads only the dirty properties and pushes them to the views. Each LiveData is
 * registered under a local field slot (0 title, 1 icon, 2 content), and those slots are what route
 * observer callbacks back to the matching dirty bit.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.application.utils.shadow.ShadowView;

import java.util.List;

import in.dortevex.core.generated.callback.OnClickListener;
import androidx.lifecycle.MutableLiveData;
import unnamed.SearchResultItemViewModel;
import unnamed.ViewUtils;

public class RowSearchResultItemBindingImpl extends RowSearchResultItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ShadowView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback9;
    @NonNull
    private final RecyclerView mboundView4;
    // 0x1 title, 0x2 module icon, 0x4 search content, 0x8 vm, 0x10 static bindings
    private long mDirtyFlags = -1L;

    public RowSearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ShadowView and 1–4 are the tagged child views cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData slot used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        this.btnViewAll.setTag(null);
        this.icModuleIcon.setTag(null);
        this.mboundView0 = (ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click callback, so _internalCallbackOnClick does not inspect
        // sourceId.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit is set, yet every property mask below includes 0x10, so a
                // full invalidation still refreshes title, icon and content.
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
        boolean _retVal = true;
        // Id 3 is the vm variable, the same id setVm passes to notifyPropertyChanged; any other id
        // reports false.
        if (3 == variableId) {
            setVm((SearchResultItemViewModel) variable);
        }
        else {
            _retVal = false;
        }
        return _retVal;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so 0, 1 and 2 map to
        // title, icon and content.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmModuleIcon((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmSearchContent((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(MutableLiveData VmTitle, int fieldId) {
        // fieldId 0 is a whole-value LiveData change; only that marks the title dirty and asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModuleIcon(MutableLiveData VmModuleIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchContent(MutableLiveData VmSearchContent, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes arriving mid-pass set fresh
            // bits and trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultItemViewModel vm = mVm;
        LiveData vmSearchContent = null;
        String vmModuleIconValue = null;
        List vmSearchContentValue = null;
        String vmTitleValue = null;
        LiveData vmModuleIcon = null;
        List vmSearchAdapterItems = null;
        LiveData vmTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is title, vm and static bits together: e.g. a title change (0x1) or a new vm
            // (0x8) both rebind the title.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        vmTitle = vm.getTitle();
                    }
                    // Re-registers slot 0 against the current vm's title LiveData, so swapping vm
                    // moves observation to the new object.
                    updateLiveDataRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        vmTitleValue = (String) vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        vmModuleIcon = vm.getModuleIcon();
                    }
                    updateLiveDataRegistration(1, vmModuleIcon);

                    if (vmModuleIcon != null) {
                        vmModuleIconValue = (String) vmModuleIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        vmSearchContent = vm.getSearchContent();
                    }
                    updateLiveDataRegistration(2, vmSearchContent);

                    if (vmSearchContent != null) {
                        vmSearchContentValue = (List) vmSearchContent.getValue();
                    }

                if (vm != null) {
                    // toAdapterItems receives null when there is no content LiveData or it holds
                    // no value yet.
                    vmSearchAdapterItems = vm.toAdapterItems(vmSearchContentValue);
                }
            }
        }
        // Listener and selected/focusable state depend on no data, so they are applied only after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnViewAll.setOnClickListener(mCallback9);
            ViewUtils.setSelectedAndFocusable(this.mboundView2, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewUtils.loadImage(this.icModuleIcon, vmModuleIconValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmTitleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewUtils.setItems(this.mboundView4, vmSearchAdapterItems, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SearchResultItemViewModel vm = mVm;
        // Clicks while no vm is set are dropped.
        if (vm != null) {
            vm.onViewAllClicked();
        }
    }
    @Override
    public void setVm(@Nullable SearchResultItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of variable 3, then schedules the pass that consumes the 0x8 bit.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
