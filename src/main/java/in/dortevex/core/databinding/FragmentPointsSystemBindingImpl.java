/*
 * Binds the points-system layout to a PointSystemViewModel. The view model's refresher goes to the
 * included error screen, and its pendingCount LiveData drives shimmerContainer's visibility and a
 * ViewUtils.toggleShimmer call. Setting vm, or a change from an observed LiveData or from the
 * error screen, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits in one step and reruns only the expressions
 * whose masks they hit. Eleven included bindings, one error screen and ten shimmer placeholders,
 * are invalidated, given the lifecycle owner, checked for pending work and executed along with
 * this one.
 */
package in.dortevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import in.dortevex.core.BR;
import in.dortevex.core.R;

import unnamed.RetryHandler;
import androidx.lifecycle.MutableLiveData;
import unnamed.PointSystemViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils;

/**
 * Holds the view references and dirty-bit state for one inflated layout; it has three local
 * observer slots, 0 to 2, matching the cases handled in onFieldChange.
 */
public class FragmentPointsSystemBindingImpl extends FragmentPointsSystemBinding {

    /**
     * Tells mapBindings which entries of the bindings array receive included layouts instead of
     * plain views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 17 is the total slot count, shared with mapBindings in the constructor: slots 0 to 2 are
        // tagged views, 3 to 13 are includes, and 14 to 16 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Layout slot 0, the root, includes the error screen into binding slot 3.
        sIncludes.setIncludes(0, new String[]{"leaderboard_error_screen"}, new int[]{3}, new int[]{
                R.layout.leaderboard_error_screen});
        // Layout slot 2 includes ten copies of the shimmer layout into binding slots 4 through 13,
        // in the same order as the arrays.
        sIncludes.setIncludes(2, new String[]{"system_point_shimmer_layout", "system_point_shimmer_layout",
                        "system_point_shimmer_layout", "system_point_shimmer_layout", "system_point_shimmer_layout",
                        "system_point_shimmer_layout", "system_point_shimmer_layout", "system_point_shimmer_layout",
                        "system_point_shimmer_layout", "system_point_shimmer_layout"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.system_point_shimmer_layout, R.layout.system_point_shimmer_layout,
                        R.layout.system_point_shimmer_layout, R.layout.system_point_shimmer_layout,
                        R.layout.system_point_shimmer_layout, R.layout.system_point_shimmer_layout,
                        R.layout.system_point_shimmer_layout, R.layout.system_point_shimmer_layout,
                        R.layout.system_point_shimmer_layout, R.layout.system_point_shimmer_layout});
        // Views located by resource id rather than a binding tag go to slots 14, 15 and 16, which
        // the private constructor casts to the toolbar, image view and recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.ivHelpIcon, 15);
        sViewsWithIds.put(R.id.point_recyclerView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout at slot 2 that holds the ten shimmer placeholder includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView21 to mboundView29 and mboundView210 are the ten shimmer includes from slots 4 to
     * 13; mboundView210 is slot 13, so the names do not sort in slot order.
     */
    @NonNull
    private final in.dortevex.core.databinding.SystemPointShimmerLayoutBinding mboundView21;
    @NonNull
    private final in.dortevex.core.databinding.SystemPointShimmerLayoutBinding mboundView210;
    @NonNull
    private final in.dortevex.core.databinding.SystemPointShimmerLayoutBinding mboundView22;
    @NonNull
    private final in.dortevex.core.databinding.SystemPointShimmerLayoutBinding mboundView23;
    @NonNull
    private final in.dortevex.core.databinding.SystemPointShimmerLayoutBinding mboundView24;
    @NonNull
    private final in.dortevex.core.databinding.SystemPointShimmerLayoutBinding mboundView25;
    @NonNull
    private final in.dortevex.core.databinding.SystemPointShimmerLayoutBinding mboundView26;
    @NonNull
    private final in.dortevex.core.databinding.SystemPointShimmerLayoutBinding mboundView27;
    @NonNull
    private final in.dortevex.core.databinding.SystemPointShimmerLayoutBinding mboundView28;
    @NonNull
    private final in.dortevex.core.databinding.SystemPointShimmerLayoutBinding mboundView29;
    // dirty flags: 0x1 errorScreenLayout, 0x2 and 0x4 vm.pendingCount observers, 0x8 vm, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root, fills all 17 slots using sIncludes and sViewsWithIds, and hands the
     * array to the private constructor.
     */
    public FragmentPointsSystemBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentPointsSystemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 3 is the number of local observer slots; bindings[1] becomes shimmerContainer, which the
        // superclass holds.
        super(bindingComponent, root, 3,
                (in.dortevex.core.databinding.LeaderboardErrorScreenBinding) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[15],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[1],
                (androidx.appcompat.widget.Toolbar) bindings[14]
        );
        // Registers the error screen as a contained binding of this one; each shimmer include is
        // registered the same way below.
        this.setContainedBinding(this.errorScreenLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view so it is not mapped again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (in.dortevex.core.databinding.SystemPointShimmerLayoutBinding) bindings[4];
        this.setContainedBinding(this.mboundView21);
        this.mboundView210 = (in.dortevex.core.databinding.SystemPointShimmerLayoutBinding) bindings[13];
        this.setContainedBinding(this.mboundView210);
        this.mboundView22 = (in.dortevex.core.databinding.SystemPointShimmerLayoutBinding) bindings[5];
        this.setContainedBinding(this.mboundView22);
        this.mboundView23 = (in.dortevex.core.databinding.SystemPointShimmerLayoutBinding) bindings[6];
        this.setContainedBinding(this.mboundView23);
        this.mboundView24 = (in.dortevex.core.databinding.SystemPointShimmerLayoutBinding) bindings[7];
        this.setContainedBinding(this.mboundView24);
        this.mboundView25 = (in.dortevex.core.databinding.SystemPointShimmerLayoutBinding) bindings[8];
        this.setContainedBinding(this.mboundView25);
        this.mboundView26 = (in.dortevex.core.databinding.SystemPointShimmerLayoutBinding) bindings[9];
        this.setContainedBinding(this.mboundView26);
        this.mboundView27 = (in.dortevex.core.databinding.SystemPointShimmerLayoutBinding) bindings[10];
        this.setContainedBinding(this.mboundView27);
        this.mboundView28 = (in.dortevex.core.databinding.SystemPointShimmerLayoutBinding) bindings[11];
        this.setContainedBinding(this.mboundView28);
        this.mboundView29 = (in.dortevex.core.databinding.SystemPointShimmerLayoutBinding) bindings[12];
        this.setContainedBinding(this.mboundView29);
        // Same tag clearing for shimmerContainer, which lives in the superclass.
        this.shimmerContainer.setTag(null);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x10 and schedules the first full bind;
        // it must come after every field is assigned because it dereferences all eleven includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 alone is enough, because every mask tested in executeBindings contains it.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        errorScreenLayout.invalidateAll();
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
        // Schedules executeBindings instead of running it at once, so several invalidations can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock; the includes are then asked
        // one by one and the first true returns.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorScreenLayout.hasPendingBindings()) {
            return true;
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
        // Reached only when no bit is set here and none of the eleven includes has pending work.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; slots 1 and 2 are both set by
        // updateLiveDataRegistration in executeBindings to what getPendingCount returns, and
        // unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeErrorScreenLayout((in.dortevex.core.databinding.LeaderboardErrorScreenBinding) object, fieldId);
            case 1:
                return onChangeVmIsShimmerEffect((MutableLiveData) object, fieldId);
            case 2:
                return onChangeVmIsShimmerEffect1((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorScreenLayout(@NonNull in.dortevex.core.databinding.LeaderboardErrorScreenBinding ErrorScreenLayout, int fieldId) {
        // Only a whole-object change marks it dirty; 0x1 is in none of the masks in
        // executeBindings, so it only makes hasPendingBindings true, and the include itself runs
        // through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsShimmerEffect(MutableLiveData VmIsShimmerEffect, int fieldId) {
        // A slot 1 change sets 0x2, which reruns only the toggleShimmer expression (mask 0x1a);
        // other fieldIds are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsShimmerEffect1(MutableLiveData VmIsShimmerEffect1, int fieldId) {
        // A slot 2 change sets 0x4, which reruns only the setVisibility expression (mask 0x1c).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every include, so their LiveData-backed expressions are observed
        // against the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        errorScreenLayout.setLifecycleOwner(lifecycleOwner);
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
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false so the caller knows
        // it was ignored, and a value for id 3 that is not a PointSystemViewModel throws
        // ClassCastException.
        if (3 == variableId) {
            setVm((PointSystemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PointSystemViewModel Vm) {
        // The field is written outside the lock, then bit 0x8 is set; because every mask includes
        // 0x8, a new vm makes the next pass read pendingCount twice and refresher once.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a change arriving during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmPendingCountInt1 = null;
        RetryHandler vmRefresher = null;
        java.lang.Integer vmPendingCountInt0 = null;
        int vmPendingCountInt00View8VmPendingCountInt0 = 0;

        LiveData vmPendingCount = null;
        LiveData vmPendingCount2 = null;


        // 0x1e covers 0x2, 0x4, 0x8 and 0x10; dirtyFlags of just 0x1 skips all reading here.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Mask 0x1a is 0x2, 0x8 and 0x10. For example, a slot 1 change gives dirtyFlags 0x2,
            // and 0x2 & 0x1a = 0x2, so this block runs while the 0x18 and 0x1c blocks do not.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (mVm != null) {
                    // read vm.pendingCount
                    vmPendingCount = mVm.getPendingCount();
                }
                // Re-registering slot 1 moves its observer to the current LiveData, or drops it
                // when vm or pendingCount is null.
                updateLiveDataRegistration(1, vmPendingCount);

                if (vmPendingCount != null) {
                    // read vm.pendingCount value
                    vmPendingCountInt1 = (java.lang.Integer) vmPendingCount.getValue();
                }
            }
            // Mask 0x18: refresher is re-read only when vm was set or everything was invalidated,
            // not on a LiveData change.
            if ((dirtyFlags & 0x18L) != 0) {



                if (mVm != null) {
                    // read vm.refresher
                    vmRefresher = mVm.getRefresher();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                if (mVm != null) {
                    // read vm.pendingCount
                    vmPendingCount2 = mVm.getPendingCount();
                }
                // A second observer, in slot 2, on what getPendingCount returns; its own bit 0x4
                // lets a change rerun only the visibility expression.
                updateLiveDataRegistration(2, vmPendingCount2);

                if (vmPendingCount2 != null) {
                    // read vm.pendingCount value
                    vmPendingCountInt0 = (java.lang.Integer) vmPendingCount2.getValue();
                }


                // unbox vm.pendingCount value, null becomes 0
                vmPendingCountInt00View8VmPendingCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmPendingCountInt0);
            }
        }
        // Pushes refresher into the included error screen; with no vm this passes null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.errorScreenLayout.setVm(vmRefresher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The unboxed count goes straight to setVisibility; with no vm or a null value it is
            // 0, which View treats as VISIBLE.
            this.shimmerContainer.setVisibility(vmPendingCountInt00View8VmPendingCountInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gets the boxed value, so it is null when vm, pendingCount or its value is null.
            ViewUtils.toggleShimmer(this.shimmerContainer, vmPendingCountInt1);
        }
        // Includes run after this binding's own setters, so errorScreenLayout sees the new
        // refresher in the same pass.
        executeBindingsOn(errorScreenLayout);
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
    }
}
