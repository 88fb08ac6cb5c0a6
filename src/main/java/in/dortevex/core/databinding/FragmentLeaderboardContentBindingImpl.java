/*
 * Binds the leaderboard content layout to a LeaderBoardViewModel. It owns twelve included bindings
 * (a self-card shimmer, ten placeholder rows and an error screen) and drives two shimmer
 * containers and the error screen from the model. setVm and the LiveData change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads
 * only the model values whose bits are set, writes them to the views, and finally runs the pending
 * bindings of every included layout. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all walk the same twelve included bindings, so an added include has to be listed
 * in each of them.
 */
package in.dortevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import unnamed.LeaderBoardViewModel;
import androidx.lifecycle.MutableLiveData;
import unnamed.RetryHandler;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils;

public class FragmentLeaderboardContentBindingImpl extends FragmentLeaderboardContentBinding  {

    /**
     * Describes which layouts are included under which parent slot, and which bindings slot each
     * included binding takes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of bindings slots and must match the count the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view in slot 0 includes the error screen layout, whose binding lands in slot 16.
        sIncludes.setIncludes(0, 
            new String[] {"leaderboard_error_screen"},
            new int[] {16},
            new int[] {R.layout.leaderboard_error_screen});
        // The view in slot 1 includes the self-card shimmer layout, whose binding lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"self_card_info_shimmer_layout"},
            new int[] {5},
            new int[] {R.layout.self_card_info_shimmer_layout});
        // The LinearLayout in slot 3 includes the same placeholder row layout ten times, in slots
        // 6 to 15. The constructor assigns slot 6 to placeholderRow1 up through slot 15 to
        // placeholderRow10.
        sIncludes.setIncludes(3, 
            new String[] {"row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item",
                            "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item"},
            new int[] {6, 7, 8, 9, 10,
                        11, 12, 13, 14, 15},
            new int[] {R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item,
                        R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item});
        // Each put maps a key to the bindings slot that mapBindings fills for it. Together these
        // entries cover slots 4 and 17 to 23, which are not claimed by the include table above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363577, 4);
        sViewsWithIds.put(2131365012, 17);
        sViewsWithIds.put(2131365341, 18);
        sViewsWithIds.put(2131363723, 19);
        sViewsWithIds.put(2131363519, 20);
        sViewsWithIds.put(2131363477, 21);
        sViewsWithIds.put(2131365205, 22);
        sViewsWithIds.put(2131365638, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the layout included under slot 1, taken from slot 5.
     */
    private final in.dortevex.core.databinding.SelfCardInfoShimmerLayoutBinding selfCardInfoShimmerLayout;
    private final android.widget.LinearLayout mboundView3;
    /**
     * The ten placeholder rows come from slots 6 to 15. Their numbers follow the constructor's
     * assignments, not the order of these declarations.
     */
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding placeholderRow1;
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding placeholderRow10;
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding placeholderRow2;
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding placeholderRow3;
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding placeholderRow4;
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding placeholderRow5;
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding placeholderRow6;
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding placeholderRow7;
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding placeholderRow8;
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding placeholderRow9;

    /**
     * mapBindings walks the root view tree once and returns the 24-slot array. The private
     * constructor then casts that array into typed fields.
     */
    public FragmentLeaderboardContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderboardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange. The
        // remaining arguments are bindings slots in the order the parent constructor takes them.
        // Slot 4 is wrapped in its own binding only when mapBindings found a view there, otherwise
        // null is passed.
        super(bindingComponent, root, 3
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (in.dortevex.core.databinding.LeaderboardErrorScreenBinding) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (bindings[4] != null) ? in.dortevex.core.databinding.LayoutOnboardingBackgroundSmallBinding.bind((View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Clears the tag the layout placed on this view for slot lookup. The same is done below
        // for slot 0, slot 3 and the self-data shimmer container.
        this.employeeListPlaceholder.setTag(null);
        // Registers each included binding as contained by this one, so the library treats it as a
        // child of this binding.
        setContainedBinding(this.errorScreen);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selfCardInfoShimmerLayout = (in.dortevex.core.databinding.SelfCardInfoShimmerLayoutBinding) bindings[5];
        setContainedBinding(this.selfCardInfoShimmerLayout);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.placeholderRow1 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[6];
        setContainedBinding(this.placeholderRow1);
        this.placeholderRow10 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[15];
        setContainedBinding(this.placeholderRow10);
        this.placeholderRow2 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[7];
        setContainedBinding(this.placeholderRow2);
        this.placeholderRow3 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[8];
        setContainedBinding(this.placeholderRow3);
        this.placeholderRow4 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[9];
        setContainedBinding(this.placeholderRow4);
        this.placeholderRow5 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[10];
        setContainedBinding(this.placeholderRow5);
        this.placeholderRow6 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[11];
        setContainedBinding(this.placeholderRow6);
        this.placeholderRow7 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[12];
        setContainedBinding(this.placeholderRow7);
        this.placeholderRow8 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[13];
        setContainedBinding(this.placeholderRow8);
        this.placeholderRow9 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[14];
        setContainedBinding(this.placeholderRow9);
        this.shimmerSelfDataContainer.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll narrows that to
        // 0x10, which is in every mask of executeBindings, so the first pass reads every model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        selfCardInfoShimmerLayout.invalidateAll();
        placeholderRow1.invalidateAll();
        placeholderRow2.invalidateAll();
        placeholderRow3.invalidateAll();
        placeholderRow4.invalidateAll();
        placeholderRow5.invalidateAll();
        placeholderRow6.invalidateAll();
        placeholderRow7.invalidateAll();
        placeholderRow8.invalidateAll();
        placeholderRow9.invalidateAll();
        placeholderRow10.invalidateAll();
        errorScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selfCardInfoShimmerLayout.hasPendingBindings()) {
            return true;
        }
        if (placeholderRow1.hasPendingBindings()) {
            return true;
        }
        if (placeholderRow2.hasPendingBindings()) {
            return true;
        }
        if (placeholderRow3.hasPendingBindings()) {
            return true;
        }
        if (placeholderRow4.hasPendingBindings()) {
            return true;
        }
        if (placeholderRow5.hasPendingBindings()) {
            return true;
        }
        if (placeholderRow6.hasPendingBindings()) {
            return true;
        }
        if (placeholderRow7.hasPendingBindings()) {
            return true;
        }
        if (placeholderRow8.hasPendingBindings()) {
            return true;
        }
        if (placeholderRow9.hasPendingBindings()) {
            return true;
        }
        if (placeholderRow10.hasPendingBindings()) {
            return true;
        }
        if (errorScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            // A non-null value of another type throws ClassCastException at this cast.
            setVm((LeaderBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LeaderBoardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports that property 3, the vm variable, has changed to anyone observing this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The LiveData registrations made in executeBindings are observed through this owner, so
        // it is passed on to the twelve included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        selfCardInfoShimmerLayout.setLifecycleOwner(lifecycleOwner);
        placeholderRow1.setLifecycleOwner(lifecycleOwner);
        placeholderRow2.setLifecycleOwner(lifecycleOwner);
        placeholderRow3.setLifecycleOwner(lifecycleOwner);
        placeholderRow4.setLifecycleOwner(lifecycleOwner);
        placeholderRow5.setLifecycleOwner(lifecycleOwner);
        placeholderRow6.setLifecycleOwner(lifecycleOwner);
        placeholderRow7.setLifecycleOwner(lifecycleOwner);
        placeholderRow8.setLifecycleOwner(lifecycleOwner);
        placeholderRow9.setLifecycleOwner(lifecycleOwner);
        placeholderRow10.setLifecycleOwner(lifecycleOwner);
        errorScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a field registered under localFieldId reports a change. Ids 0 and 1 are the
        // two LiveData registered in executeBindings, and 2 is the error screen binding. Returning
        // true means a rebind is needed; any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelfDataCardVisibility((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmIsEmployeeCardListVisibility((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeErrorScreen((in.dortevex.core.databinding.LeaderboardErrorScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelfDataCardVisibility(MutableLiveData VmIsSelfDataCardVisibility, int fieldId) {
        // fieldId 0 stands for a change of the whole object; other field ids are ignored. Bit 0x1
        // is only in the 0x1b and 0x19 masks, so only the getMutableScore value and the self-data
        // shimmer container are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmployeeCardListVisibility(MutableLiveData VmIsEmployeeCardListVisibility, int fieldId) {
        // Bit 0x2 is only in the 0x1b and 0x1a masks, so only the getMutableRank value and the
        // employee list placeholder are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorScreen(in.dortevex.core.databinding.LeaderboardErrorScreenBinding ErrorScreen, int fieldId) {
        // Bit 0x4 is in none of the executeBindings masks. This change therefore reaches only the
        // executeBindingsOn calls at the end of that method.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmIsSelfDataCardVisibilityGet = 0;
        LeaderBoardViewModel vm = mVm;
        RetryHandler vmFilterState = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsEmployeeCardListVisibilityGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmIsSelfDataCardVisibility = null;
        java.lang.Integer vmIsEmployeeCardListVisibilityGet = null;
        java.lang.Integer vmIsSelfDataCardVisibilityGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmIsEmployeeCardListVisibility = null;

        // 0x1b is the union of the two masks below. For example, flags 0x1 pass this test and the
        // 0x19 test but fail 0x1a, so the rank LiveData is not re-read and its locals stay null
        // and 0, unused.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isSelfDataCardVisibility
                        vmIsSelfDataCardVisibility = vm.getMutableScore();
                    }
                    // Registering under id 0 routes this LiveData's changes to
                    // onChangeVmIsSelfDataCardVisibility. Registering null, when vm is null, drops
                    // any earlier observer.
                    updateLiveDataRegistration(0, vmIsSelfDataCardVisibility);


                    // A null LiveData or a null value leaves the boxed Integer null, and safeUnbox
                    // turns that null into 0.
                    if (vmIsSelfDataCardVisibility != null) {
                        // read vm.isSelfDataCardVisibility.getValue()
                        vmIsSelfDataCardVisibilityGet = (java.lang.Integer) vmIsSelfDataCardVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelfDataCardVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsSelfDataCardVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelfDataCardVisibilityGet);
            }
            // Same steps for getMutableRank under id 1. For example, a held value of 8 unboxes to
            // 8, and that number is later passed straight to setVisibility.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isEmployeeCardListVisibility
                        vmIsEmployeeCardListVisibility = vm.getMutableRank();
                    }
                    updateLiveDataRegistration(1, vmIsEmployeeCardListVisibility);


                    if (vmIsEmployeeCardListVisibility != null) {
                        // read vm.isEmployeeCardListVisibility.getValue()
                        vmIsEmployeeCardListVisibilityGet = (java.lang.Integer) vmIsEmployeeCardListVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEmployeeCardListVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEmployeeCardListVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmployeeCardListVisibilityGet);
            }
        }
        // The retry handler is re-read only when the model changed (0x8) or everything was
        // invalidated (0x10). LiveData changes alone skip it.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.filterState
                    vmFilterState = vm.getRetryHandler();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The unboxed value is used directly as a visibility constant, so a missing value
            // gives 0, which is View.VISIBLE. The boxed value, possibly null, goes to
            // ViewUtils.toggleShimmer.
            this.employeeListPlaceholder.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsEmployeeCardListVisibilityGet);
            ViewUtils.toggleShimmer(this.employeeListPlaceholder, vmIsEmployeeCardListVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the retry handler to the included error screen binding, or null when vm is
            // null.
            this.errorScreen.setVm(vmFilterState);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.shimmerSelfDataContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsSelfDataCardVisibilityGet);
            ViewUtils.toggleShimmer(this.shimmerSelfDataContainer, vmIsSelfDataCardVisibilityGet);
        }
        // Included bindings run their own pending work after this binding's views are set, whether
        // or not any bit here was dirty.
        executeBindingsOn(selfCardInfoShimmerLayout);
        executeBindingsOn(placeholderRow1);
        executeBindingsOn(placeholderRow2);
        executeBindingsOn(placeholderRow3);
        executeBindingsOn(placeholderRow4);
        executeBindingsOn(placeholderRow5);
        executeBindingsOn(placeholderRow6);
        executeBindingsOn(placeholderRow7);
        executeBindingsOn(placeholderRow8);
        executeBindingsOn(placeholderRow9);
        executeBindingsOn(placeholderRow10);
        executeBindingsOn(errorScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSelfDataCardVisibility
        flag 1 (0x2L): vm.isEmployeeCardListVisibility
        flag 2 (0x4L): errorScreen
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
