/*
 * Binds the leaderboard tab layout to a LeaderBoardViewModel. It maps the inflated views into
 * typed fields, watches two LiveData values from the model, and copies them into the visibility of
 * the employee list placeholder and the self data shimmer container. The only mutable state is the
 * dirty-flag word mDirtyFlags. setVm, invalidateAll and the onChange handlers set it under this
 * object's lock, and executeBindings reads it, clears it and then runs each included binding. Its
 * bits are 0x1 for the getMutableRank LiveData, 0x2 for the getMutableScore LiveData, 0x4 for
 * selfUserCardLayout, 0x8 for errorScreen, 0x10 for the view model and 0x20 for a full
 * invalidation. setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings all fan
 * out to the same thirteen included bindings.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.BR;
import in.dortevex.core.R;

import unnamed.LeaderBoardViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils;

public class FragmentLeaderboardTabBindingImpl extends FragmentLeaderboardTabBinding  {

    /**
     * Describes which bindings slots hold included layouts. It is sized 42 to match the bindings
     * array that mapBindings fills for the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Slot 1, which becomes linearScoreBoardContainer, holds the error screen include; that
        // include is stored in slot 6 and later cast to errorScreen.
        sIncludes.setIncludes(1, 
            new String[] {"leaderboard_error_screen"},
            new int[] {6},
            new int[] {R.layout.leaderboard_error_screen});
        // The self rank card included under slot 2 lands in slot 8, which the constructor passes
        // on as selfUserCardLayout.
        sIncludes.setIncludes(2, 
            new String[] {"self_rank_card"},
            new int[] {8},
            new int[] {R.layout.self_rank_card});
        // The shimmer layout included under slot 3 lands in slot 7, which becomes mboundView3.
        sIncludes.setIncludes(3, 
            new String[] {"self_card_info_shimmer_layout"},
            new int[] {7},
            new int[] {R.layout.self_card_info_shimmer_layout});
        // Ten copies of the same placeholder row sit under slot 5 in slots 9 to 18, one for each
        // of the ten placeholder fields.
        sIncludes.setIncludes(5, 
            new String[] {"row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item", "row_employee_rank_list_placeholder_item"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item, R.layout.row_employee_rank_list_placeholder_item});
        // mapBindings uses this table to place each view carrying one of these resource ids into
        // the paired slot. Every slot from 19 to 41 appears exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365063, 19);
        sViewsWithIds.put(2131363515, 20);
        sViewsWithIds.put(2131363518, 21);
        sViewsWithIds.put(2131365585, 22);
        sViewsWithIds.put(2131365584, 23);
        sViewsWithIds.put(2131365182, 24);
        sViewsWithIds.put(2131362658, 25);
        sViewsWithIds.put(2131365183, 26);
        sViewsWithIds.put(2131362660, 27);
        sViewsWithIds.put(2131363520, 28);
        sViewsWithIds.put(2131363528, 29);
        sViewsWithIds.put(2131365610, 30);
        sViewsWithIds.put(2131365609, 31);
        sViewsWithIds.put(2131363525, 32);
        sViewsWithIds.put(2131363531, 33);
        sViewsWithIds.put(2131365616, 34);
        sViewsWithIds.put(2131365615, 35);
        sViewsWithIds.put(2131363517, 36);
        sViewsWithIds.put(2131363527, 37);
        sViewsWithIds.put(2131363521, 38);
        sViewsWithIds.put(2131362171, 39);
        sViewsWithIds.put(2131365043, 40);
        sViewsWithIds.put(2131362092, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final in.dortevex.core.databinding.SelfCardInfoShimmerLayoutBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * These are the bindings for the ten placeholder rows. mboundView51 to mboundView59 hold slots
     * 9 to 17 in order, and mboundView510 holds slot 18, the tenth row.
     */
    @NonNull
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding mboundView51;
    @NonNull
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding mboundView510;
    @NonNull
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding mboundView52;
    @NonNull
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding mboundView53;
    @NonNull
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding mboundView54;
    @NonNull
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding mboundView55;
    @NonNull
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding mboundView56;
    @NonNull
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding mboundView57;
    @NonNull
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding mboundView58;
    @NonNull
    private final in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding mboundView59;
    /**
     * Starts with every bit set. The constructor's final invalidateAll replaces this with 0x20
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the 42-slot bindings array from the view tree with mapBindings, using the include and
     * id tables above, then hands it to the private constructor.
     */
    public FragmentLeaderboardTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type. The named views go to the base class, and the
     * remaining slots fill this class's own fields.
     */
    private FragmentLeaderboardTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local field ids 0 to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (in.dortevex.core.databinding.LeaderboardErrorScreenBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (in.dortevex.core.databinding.SelfRankCardBinding) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // Clears the tags on the views this binding keeps, now that they are reachable through
        // fields.
        this.employeeListPlaceholder.setTag(null);
        setContainedBinding(this.errorScreen);
        this.linearScoreBoardContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (in.dortevex.core.databinding.SelfCardInfoShimmerLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[9];
        setContainedBinding(this.mboundView51);
        // mboundView510 takes slot 18, the tenth placeholder row, even though it is assigned
        // second among the rows.
        this.mboundView510 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[18];
        setContainedBinding(this.mboundView510);
        this.mboundView52 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[10];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[11];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[12];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[13];
        setContainedBinding(this.mboundView55);
        this.mboundView56 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[14];
        setContainedBinding(this.mboundView56);
        this.mboundView57 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[15];
        setContainedBinding(this.mboundView57);
        this.mboundView58 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[16];
        setContainedBinding(this.mboundView58);
        this.mboundView59 = (in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBinding) bindings[17];
        setContainedBinding(this.mboundView59);
        setContainedBinding(this.selfUserCardLayout);
        this.shimmerSelfDataContainer.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls invalidateAll on all thirteen
        // included bindings and would fail on a field that is still null.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than OR-ing into them. This is enough because 0x20 is
     * part of every mask in executeBindings (0x31, 0x32 and 0x30). The included bindings are
     * invalidated as well, and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        errorScreen.invalidateAll();
        mboundView3.invalidateAll();
        selfUserCardLayout.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView56.invalidateAll();
        mboundView57.invalidateAll();
        mboundView58.invalidateAll();
        mboundView59.invalidateAll();
        mboundView510.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or any of the thirteen includes has
     * pending work. The checks run in that order and stop at the first hit. The lock covers only
     * the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorScreen.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (selfUserCardLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView56.hasPendingBindings()) {
            return true;
        }
        if (mboundView57.hasPendingBindings()) {
            return true;
        }
        if (mboundView58.hasPendingBindings()) {
            return true;
        }
        if (mboundView59.hasPendingBindings()) {
            return true;
        }
        if (mboundView510.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.vm; any other id returns false and changes nothing. For BR.vm, a value that
     * is not a LeaderBoardViewModel throws ClassCastException, while null is passed through to
     * setVm.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((LeaderBoardViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x10 and schedules a rebind. Because 0x10 is in all three masks
     * used by executeBindings, setting a new model, or null, re-reads rank, score and the retry
     * handler together.
     */
    @Override
    public void setVm(@Nullable LeaderBoardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the owner down to every included binding too, so the includes observe on the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorScreen.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        selfUserCardLayout.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView56.setLifecycleOwner(lifecycleOwner);
        mboundView57.setLifecycleOwner(lifecycleOwner);
        mboundView58.setLifecycleOwner(lifecycleOwner);
        mboundView59.setLifecycleOwner(lifecycleOwner);
        mboundView510.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id of a change to the bit it sets: 0 is the rank LiveData, 1 the score
     * LiveData, 2 selfUserCardLayout and 3 errorScreen. An unknown id returns false, as does any
     * handler given a fieldId other than BR._all.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmployeeCardListVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmIsSelfDataCardVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSelfUserCardLayout((in.dortevex.core.databinding.SelfRankCardBinding) object, fieldId);
            case 3 :
                return onChangeErrorScreen((in.dortevex.core.databinding.LeaderboardErrorScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Receives changes to the getMutableRank LiveData, which executeBindings registers under id 0.
     * Any whole-object change sets 0x1 and returns true.
     */
    private boolean onChangeVmIsEmployeeCardListVisibility(androidx.lifecycle.MutableLiveData VmIsEmployeeCardListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives changes to the getMutableScore LiveData, which is registered under id 1, and sets
     * 0x2.
     */
    private boolean onChangeVmIsSelfDataCardVisibility(androidx.lifecycle.MutableLiveData VmIsSelfDataCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for a change in selfUserCardLayout. No block in executeBindings tests 0x4 on its
     * own, so the pass this triggers only writes the retained views and runs the included
     * bindings.
     */
    private boolean onChangeSelfUserCardLayout(in.dortevex.core.databinding.SelfRankCardBinding SelfUserCardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for a change in errorScreen. Like 0x4, this bit drives no block of its own in
     * executeBindings.
     */
    private boolean onChangeErrorScreen(in.dortevex.core.databinding.LeaderboardErrorScreenBinding ErrorScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * mid-pass sets fresh bits for the next pass instead of being lost. It then computes the
     * values for each dirty group before writing any view, and finally runs every included
     * binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaderBoardViewModel Vm = mVm;
        java.lang.Integer vmIsEmployeeCardListVisibilityVal = null;
        androidx.lifecycle.LiveData vmRank = null;
        int vmIsEmployeeCardListVisibility = 0;
        java.lang.Integer vmIsSelfDataCardVisibilityVal = null;
        unnamed.RetryHandler vmRetryHandler = null;
        int vmIsSelfDataCardVisibility = 0;
        androidx.lifecycle.LiveData vmScore = null;

        // 0x31 covers rank (0x1), model (0x10) and full invalidation (0x20). For example, after
        // only a rank update dirtyFlags is 0x1, so this block and the placeholder block below run,
        // while the 0x32 and 0x30 checks give 0.
        if ((dirtyFlags & 0x31L) != 0) {

                if (Vm != null) {
                    vmRank = Vm.getMutableRank();
                }
                // Re-registers local field 0 against the current LiveData on every pass, so a
                // replaced model stops notifying through its old LiveData. With a null model, null
                // is registered.
                updateLiveDataRegistration(0, vmRank);

                if (vmRank != null) {
                    vmIsEmployeeCardListVisibilityVal = (java.lang.Integer) vmRank.getValue();
                }
                // safeUnbox turns a null Integer into 0. So with no model or no value, the
                // placeholder gets visibility 0, which is View.VISIBLE.
                vmIsEmployeeCardListVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmployeeCardListVisibilityVal);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (Vm != null) {
                    vmScore = Vm.getMutableScore();
                }
                // Local field 1 tracks the score LiveData the same way field 0 tracks rank. A null
                // score likewise unboxes to 0.
                updateLiveDataRegistration(1, vmScore);

                if (vmScore != null) {
                    vmIsSelfDataCardVisibilityVal = (java.lang.Integer) vmScore.getValue();
                }
                vmIsSelfDataCardVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelfDataCardVisibilityVal);
        }
        // The retry handler comes from a plain getter, not from LiveData. It is re-read only when
        // the model changes or everything is invalidated (0x30).
        if ((dirtyFlags & 0x30L) != 0) {

                if (Vm != null) {
                    vmRetryHandler = Vm.getRetryHandler();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.employeeListPlaceholder.setVisibility(vmIsEmployeeCardListVisibility);
            // Receives the boxed value, which may be null, rather than the unboxed visibility.
            ViewUtils.toggleShimmer(this.employeeListPlaceholder, vmIsEmployeeCardListVisibilityVal);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Set before executeBindingsOn(errorScreen) below, so the include applies the new
            // handler in this same pass.
            this.errorScreen.setVm(vmRetryHandler);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.shimmerSelfDataContainer.setVisibility(vmIsSelfDataCardVisibility);
            ViewUtils.toggleShimmer(this.shimmerSelfDataContainer, vmIsSelfDataCardVisibilityVal);
        }
        // Runs each include's own pending bindings after this layout's views are updated, in the
        // same order that invalidateAll uses.
        executeBindingsOn(errorScreen);
        executeBindingsOn(mboundView3);
        executeBindingsOn(selfUserCardLayout);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView56);
        executeBindingsOn(mboundView57);
        executeBindingsOn(mboundView58);
        executeBindingsOn(mboundView59);
        executeBindingsOn(mboundView510);
    }
}
