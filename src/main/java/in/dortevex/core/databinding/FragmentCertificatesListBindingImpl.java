/*
 * Binds the certificates list screen to a CertificateViewModel given through setVm or setVariable,
 * using the views and eleven included child bindings that mapBindings collects for the
 * constructor. A state change sets a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views each bit affects.
 * The placeholder's visibility and shimmer follow a LiveData from the view model, and the included
 * error layout gets the view model's refresher. Invalidation, pending checks, the lifecycle owner
 * and binding passes are each forwarded to all eleven children.
 */
package in.dortevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daimajia.easing.R;

@SuppressWarnings("deprecation")
public class FragmentCertificatesListBindingImpl extends FragmentCertificatesListBinding  {

    /**
     * Records, for each parent slot, which child slots hold included layouts; mapBindings uses
     * this to bind the includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 21 hold the root's views and bindings, so the array that mapBindings fills
        // has 22 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root at slot 0 includes one error layout, which is bound into slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"certificates_error_screen_layout"},
            new int[] {14},
            new int[] {2131558644});
        // The LinearLayout at slot 2 includes the same shimmer row layout ten times, into slots 4
        // through 13; the constructor later casts these slots to the ten row bindings.
        sIncludes.setIncludes(2, 
            new String[] {"row_shimmer_certificate_item", "row_shimmer_certificate_item", "row_shimmer_certificate_item", "row_shimmer_certificate_item", "row_shimmer_certificate_item",
                            "row_shimmer_certificate_item", "row_shimmer_certificate_item", "row_shimmer_certificate_item", "row_shimmer_certificate_item", "row_shimmer_certificate_item"},
            new int[] {4, 5, 6, 7, 8,
                        9, 10, 11, 12, 13},
            new int[] {2131559285, 2131559285, 2131559285, 2131559285, 2131559285,
                            2131559285, 2131559285, 2131559285, 2131559285, 2131559285});
        // Maps view ids to slots for views found by id: slot 3 and slots 15 to 21. Slots 0, 1 and
        // 2 are absent because they are found by their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363577, 3);
        sViewsWithIds.put(2131365340, 15);
        sViewsWithIds.put(2131363511, 16);
        sViewsWithIds.put(2131365419, 17);
        sViewsWithIds.put(2131362767, 18);
        sViewsWithIds.put(2131365163, 19);
        sViewsWithIds.put(R.id.icon, 20);
        sViewsWithIds.put(2131365039, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included error layout; executeBindings hands it the refresher.
     */
    @NonNull
    private final in.dortevex.core.databinding.CertificatesErrorScreenLayoutBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * First of ten shimmer row bindings, one per include in slots 4 to 13. This class sets no
     * variables on them and only forwards invalidation, lifecycle and binding calls.
     */
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerCertificateItemBinding mboundView21;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerCertificateItemBinding mboundView210;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerCertificateItemBinding mboundView22;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerCertificateItemBinding mboundView23;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerCertificateItemBinding mboundView24;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerCertificateItemBinding mboundView25;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerCertificateItemBinding mboundView26;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerCertificateItemBinding mboundView27;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerCertificateItemBinding mboundView28;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerCertificateItemBinding mboundView29;

    public FragmentCertificatesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 22-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentCertificatesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observer slot, used at local field 0 for the
        // placeholder LiveData. Slot 3 may be missing from the layout, so it is bound only when
        // present and otherwise passed as null.
        super(bindingComponent, root, 1
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , bindings[3] != null ? in.dortevex.core.databinding.LayoutOnboardingBackgroundSmallBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // views.
        this.certificateListPlaceholder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (in.dortevex.core.databinding.CertificatesErrorScreenLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (in.dortevex.core.databinding.RowShimmerCertificateItemBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        // Field names do not follow slot order: mboundView210 is slot 13, the tenth row.
        this.mboundView210 = (in.dortevex.core.databinding.RowShimmerCertificateItemBinding) bindings[13];
        setContainedBinding(this.mboundView210);
        this.mboundView22 = (in.dortevex.core.databinding.RowShimmerCertificateItemBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (in.dortevex.core.databinding.RowShimmerCertificateItemBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (in.dortevex.core.databinding.RowShimmerCertificateItemBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (in.dortevex.core.databinding.RowShimmerCertificateItemBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (in.dortevex.core.databinding.RowShimmerCertificateItemBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (in.dortevex.core.databinding.RowShimmerCertificateItemBinding) bindings[10];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (in.dortevex.core.databinding.RowShimmerCertificateItemBinding) bindings[11];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (in.dortevex.core.databinding.RowShimmerCertificateItemBinding) bindings[12];
        setContainedBinding(this.mboundView29);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view even before a view model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone passes both the 0x7 and the 0x6 masks in
                // executeBindings, so this one bit forces a full pass.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their own full pass runs when executeBindingsOn reaches
        // them.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        mboundView210.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock. The children are then checked in
            // turn, and the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        if (mboundView210.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            setVm((unnamed.CertificateViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported as false, which tells the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable unnamed.CertificateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the placeholder LiveData and the refresher,
            // since the view model may be a new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child as well, so LiveData observed inside them follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
        mboundView210.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the placeholder LiveData registered in executeBindings. No other slot
        // is in use, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPlaceholderListVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPlaceholderListVisible(androidx.lifecycle.MutableLiveData VmIsPlaceholderListVisible, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set. A value change therefore updates visibility and
                    // shimmer, but the 0x6 mask leaves the refresher alone.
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
            // Flags are read and cleared in one locked step. A change that arrives during the pass
            // sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.CertificateViewModel Vm = mVm;
        LiveData isPlaceholderListVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsPlaceholderListVisible = 0;
        java.lang.Integer vmIsPlaceholderListVisibleIsPlaceholderListVisible1 = null;
        unnamed.RefreshHelper vmGetRefresher = null;

        // Mask 0x7 covers all three bits, so a value change, a new vm and full invalidation each
        // recompute visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.isPlaceholderListVisible
                    isPlaceholderListVisible = Vm.getProgressVisibility();
                }
                // Ties local field 0 to the current LiveData, or to null when vm is missing, so
                // that its later changes reach onFieldChange.
                updateLiveDataRegistration(0, isPlaceholderListVisible);


                // When vm or its LiveData is null, the Integer stays null. safeUnbox then gives 0,
                // which is View.VISIBLE, so the placeholder shows.
                if (isPlaceholderListVisible != null) {
                    // read the current value of vm.isPlaceholderListVisible
                    vmIsPlaceholderListVisibleIsPlaceholderListVisible1 = (java.lang.Integer) isPlaceholderListVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPlaceholderListVisible value)
                androidxDatabindingViewDataBindingSafeUnboxVmIsPlaceholderListVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPlaceholderListVisibleIsPlaceholderListVisible1);
        }
        // Mask 0x6 excludes 0x1. With dirtyFlags 0x1, the value 0x1 & 0x6 is 0, so a LiveData
        // change alone skips fetching the refresher.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Vm != null) {
                    // read vm.getRefresher()
                    vmGetRefresher = Vm.getRefresher();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.certificateListPlaceholder.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsPlaceholderListVisible);
            // toggleShimmer receives the boxed Integer, which can be null, rather than the unboxed
            // visibility.
            unnamed.ViewUtils.toggleShimmer(this.certificateListPlaceholder, vmIsPlaceholderListVisibleIsPlaceholderListVisible1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null vm passes a null refresher to the error layout.
            this.mboundView01.setErrorViewModel(vmGetRefresher);
        }
        // Children run their pending bindings after this binding's values are set, so the error
        // layout sees the refresher assigned above in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
        executeBindingsOn(mboundView210);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPlaceholderListVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
