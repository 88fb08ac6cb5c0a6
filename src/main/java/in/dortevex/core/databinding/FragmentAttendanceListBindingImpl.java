/*
 * Implements the attendance list binding. The constructor maps the inflated tree into 19 slots and
 * keeps the root, the shimmer item container, ten included shimmer item bindings and an error
 * screen binding, then marks everything dirty. setVm and LiveData changes set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the object lock, shows
 * or hides the placeholder from the view model's getProgress() value and hands getRefreshCommand()
 * to the error screen. Invalidation, pending checks, lifecycle owner and execution are forwarded
 * to each included binding.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortevex.core.BR;
import in.dortevex.core.R;

import unnamed.AttendanceViewModel;
import androidx.lifecycle.MutableLiveData;
import unnamed.RefreshStateViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils;

public class FragmentAttendanceListBindingImpl extends FragmentAttendanceListBinding {

    /**
     * Slot table for includes: the root (slot 0) holds the error screen in slot 14, and slot 2
     * holds ten shimmer items in slots 4 to 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers, so mapBindings stores those views at slots 3 and 15 to 18 for
     * the constructor to cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count, the same size later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"error_screen_layout"},
            new int[] {14},
            new int[] {R.layout.error_screen_layout});
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_attendance_item", "shimmer_attendance_item", "shimmer_attendance_item", "shimmer_attendance_item", "shimmer_attendance_item", "shimmer_attendance_item", "shimmer_attendance_item", "shimmer_attendance_item", "shimmer_attendance_item", "shimmer_attendance_item"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.shimmer_attendance_item,
                R.layout.shimmer_attendance_item,
                R.layout.shimmer_attendance_item,
                R.layout.shimmer_attendance_item,
                R.layout.shimmer_attendance_item,
                R.layout.shimmer_attendance_item,
                R.layout.shimmer_attendance_item,
                R.layout.shimmer_attendance_item,
                R.layout.shimmer_attendance_item,
                R.layout.shimmer_attendance_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ic_btn, 16);
        sViewsWithIds.put(R.id.tv_module_name, 17);
        sViewsWithIds.put(R.id.rv_attendance_list, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ErrorScreenLayoutBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * mboundView21 to mboundView29 take slots 4 to 12, and mboundView210 takes slot 13, the tenth
     * shimmer item.
     */
    @Nullable
    private final ShimmerAttendanceItemBinding mboundView21;
    @Nullable
    private final ShimmerAttendanceItemBinding mboundView210;
    @Nullable
    private final ShimmerAttendanceItemBinding mboundView22;
    @Nullable
    private final ShimmerAttendanceItemBinding mboundView23;
    @Nullable
    private final ShimmerAttendanceItemBinding mboundView24;
    @Nullable
    private final ShimmerAttendanceItemBinding mboundView25;
    @Nullable
    private final ShimmerAttendanceItemBinding mboundView26;
    @Nullable
    private final ShimmerAttendanceItemBinding mboundView27;
    @Nullable
    private final ShimmerAttendanceItemBinding mboundView28;
    @Nullable
    private final ShimmerAttendanceItemBinding mboundView29;

    // Bit 0: vm.isPlaceholderListVisible(), bit 1: vm, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    public FragmentAttendanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 19 slots from sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentAttendanceListBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] bindings) {
        // The 1 reserves one local observable field, id 0, which executeBindings uses for the
        // progress LiveData.
        super(_bindingComponent, _root, 1
            , (ShimmerFrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , bindings[3] != null ? LayoutOnboardingBackgroundSmallBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.attendanceListPlaceholder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (in.dortevex.core.databinding.ErrorScreenLayoutBinding) bindings[14];
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (in.dortevex.core.databinding.ShimmerAttendanceItemBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView210 = (in.dortevex.core.databinding.ShimmerAttendanceItemBinding) bindings[13];
        setContainedBinding(this.mboundView210);
        this.mboundView22 = (in.dortevex.core.databinding.ShimmerAttendanceItemBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (in.dortevex.core.databinding.ShimmerAttendanceItemBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (in.dortevex.core.databinding.ShimmerAttendanceItemBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (in.dortevex.core.databinding.ShimmerAttendanceItemBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (in.dortevex.core.databinding.ShimmerAttendanceItemBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (in.dortevex.core.databinding.ShimmerAttendanceItemBinding) bindings[10];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (in.dortevex.core.databinding.ShimmerAttendanceItemBinding) bindings[11];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (in.dortevex.core.databinding.ShimmerAttendanceItemBinding) bindings[12];
        setContainedBinding(this.mboundView29);
        setRootTag(_root);
        // Starts with a full rebind so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 alone already passes both masks in
                // executeBindings, because 0x4 & 0x7 and 0x4 & 0x6 are nonzero, so older bits add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        // Each included binding is invalidated as well, so a full refresh also reaches all ten
        // shimmer items and the error screen.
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
            // Any set bit means this binding has work. This binding is checked first, then each
            // included binding in turn, stopping at the first one that has pending work.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData from vm.getProgress(), registered in
                // executeBindings; any other id reports no change.
                return onChangeVmIsPlaceholderListVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPlaceholderListVisible(MutableLiveData VmIsPlaceholderListVisible, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0 and returns true so a rebind follows;
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding too, so any LiveData they observe follows
        // the same lifecycle.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts and routes to setVm; any other id
        // returns false.
        if (3 == variableId) {
            setVm((AttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AttendanceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 passes both masks in executeBindings, since 0x2 & 0x7 and 0x2 & 0x6 are
            // nonzero, so a new vm refreshes both the placeholder and the error screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // therefore sets fresh bits and is handled in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendanceViewModel vm = mVm;
        java.lang.Integer vmIsPlaceholderListVisibleGetValue = null;
        int safeUnboxVmIsPlaceholderListVisibleGetValue = 0;
        RefreshStateViewModel vm1RefreshCommand = null;
        androidx.lifecycle.LiveData<?> vmIsPlaceholderListVisible = null;

        // Runs on any of bits 0, 1 or 2: a LiveData change, a new vm or a full rebind all reread
        // the progress value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.isPlaceholderListVisible()
                    vmIsPlaceholderListVisible = vm.getProgress();
                }
                // Re-registered on every pass so that observation moves to a new vm's LiveData; a
                // null vm registers null and nothing is observed.
                updateLiveDataRegistration(0, vmIsPlaceholderListVisible);

                // A null vm, a null LiveData or a null value all leave the Integer null, and
                // safeUnbox then yields 0.
                if (vmIsPlaceholderListVisible != null) {
                    // read vm.isPlaceholderListVisible().getValue()
                    vmIsPlaceholderListVisibleGetValue = (java.lang.Integer) vmIsPlaceholderListVisible.getValue();
                }

                // read safeUnbox(vm.isPlaceholderListVisible().getValue())
                safeUnboxVmIsPlaceholderListVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPlaceholderListVisibleGetValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The unboxed Integer is used directly as the visibility code; a null value therefore
            // becomes 0, which is View.VISIBLE.
            this.attendanceListPlaceholder.setVisibility(safeUnboxVmIsPlaceholderListVisibleGetValue);
            // Gets the boxed value, which may still be null, rather than the unboxed one used for
            // visibility.
            ViewUtils.toggleShimmer(this.attendanceListPlaceholder, vmIsPlaceholderListVisibleGetValue);
        }
        // Bit 0 alone skips this block because 0x1 & 0x6 is 0, so a progress update leaves the
        // error screen's model as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.getRefreshCommand()
                    vm1RefreshCommand = vm.getRefreshCommand();
                }

            // With a null vm the error screen receives null.
            this.mboundView01.setErrorViewModel(vm1RefreshCommand);
        }
        // Included bindings are executed only after this binding's own views have been set.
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
}
