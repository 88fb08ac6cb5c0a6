/*
 * Concrete binding for the search dashboard. It maps the inflated tree into a 31-slot array,
 * passes the named views to the base class, and keeps the root containers and eleven included
 * bindings for itself. Changes arrive through setVm, through a LiveData watched in local field 0
 * or 1, or through invalidateAll. Each of these only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose masks match: the search text, the placeholder visibility and shimmer, and the
 * error screen's model. Included bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daimajia.easing.R;

import unnamed.SearchDashboardViewModel;
import unnamed.RefreshViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils;

public class ActivitySearchDashboardBindingImpl extends ActivitySearchDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the size of the binding array and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The container in slot 1 holds one included error screen layout, bound into slot 16.
        sIncludes.setIncludes(1, 
            new String[] {"search_error_screen_layout"},
            new int[] {16},
            new int[] {2131559291});
        // The container in slot 4 holds ten copies of the same shimmer row layout, bound into
        // slots 6 through 15, one per entry. The three parallel arrays must stay the same length.
        sIncludes.setIncludes(4, 
            new String[] {"row_shimmer_search_result_item", "row_shimmer_search_result_item", "row_shimmer_search_result_item", "row_shimmer_search_result_item", "row_shimmer_search_result_item", "row_shimmer_search_result_item", "row_shimmer_search_result_item", "row_shimmer_search_result_item", "row_shimmer_search_result_item", "row_shimmer_search_result_item"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {2131559287, 2131559287, 2131559287, 2131559287, 2131559287, 2131559287, 2131559287, 2131559287, 2131559287, 2131559287});
        // Maps view ids to binding slots for views that have an id but no binding expression, so
        // mapBindings can place them. For example, the first id listed lands in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363577, 5);
        sViewsWithIds.put(2131365340, 17);
        sViewsWithIds.put(2131363511, 18);
        sViewsWithIds.put(2131365517, 19);
        sViewsWithIds.put(2131365088, 20);
        sViewsWithIds.put(R.id.search_bar, 21);
        sViewsWithIds.put(2131363513, 22);
        sViewsWithIds.put(2131365094, 23);
        sViewsWithIds.put(2131363477, 24);
        sViewsWithIds.put(2131365205, 25);
        sViewsWithIds.put(2131365638, 26);
        sViewsWithIds.put(2131365196, 27);
        sViewsWithIds.put(2131364466, 28);
        sViewsWithIds.put(2131364467, 29);
        sViewsWithIds.put(2131365049, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final in.dortevex.core.databinding.SearchErrorScreenLayoutBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerSearchResultItemBinding mboundView41;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerSearchResultItemBinding mboundView410;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerSearchResultItemBinding mboundView42;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerSearchResultItemBinding mboundView43;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerSearchResultItemBinding mboundView44;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerSearchResultItemBinding mboundView45;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerSearchResultItemBinding mboundView46;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerSearchResultItemBinding mboundView47;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerSearchResultItemBinding mboundView48;
    @NonNull
    private final in.dortevex.core.databinding.RowShimmerSearchResultItemBinding mboundView49;

    public ActivitySearchDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 31-slot array using sIncludes, sViewsWithIds
        // and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching LiveData slots 0 and 1 in
        // updateLiveDataRegistration and onFieldChange. Slot 5 is optional, so include is null
        // when that view was not found.
        super(bindingComponent, root, 2
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (bindings[5] != null) ? in.dortevex.core.databinding.LayoutOnboardingBackgroundSmallBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (com.application.utils.shadow.ShadowView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            );
        // The tags mapBindings used to find bound views are cleared once the views are captured.
        this.certificateListPlaceholder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (in.dortevex.core.databinding.SearchErrorScreenLayoutBinding) bindings[16];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (in.dortevex.core.databinding.RowShimmerSearchResultItemBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        this.mboundView410 = (in.dortevex.core.databinding.RowShimmerSearchResultItemBinding) bindings[15];
        setContainedBinding(this.mboundView410);
        this.mboundView42 = (in.dortevex.core.databinding.RowShimmerSearchResultItemBinding) bindings[7];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (in.dortevex.core.databinding.RowShimmerSearchResultItemBinding) bindings[8];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (in.dortevex.core.databinding.RowShimmerSearchResultItemBinding) bindings[9];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (in.dortevex.core.databinding.RowShimmerSearchResultItemBinding) bindings[10];
        setContainedBinding(this.mboundView45);
        this.mboundView46 = (in.dortevex.core.databinding.RowShimmerSearchResultItemBinding) bindings[11];
        setContainedBinding(this.mboundView46);
        this.mboundView47 = (in.dortevex.core.databinding.RowShimmerSearchResultItemBinding) bindings[12];
        setContainedBinding(this.mboundView47);
        this.mboundView48 = (in.dortevex.core.databinding.RowShimmerSearchResultItemBinding) bindings[13];
        setContainedBinding(this.mboundView48);
        this.mboundView49 = (in.dortevex.core.databinding.RowShimmerSearchResultItemBinding) bindings[14];
        setContainedBinding(this.mboundView49);
        this.searchEditText.setTag(null);
        // setRootTag stores this binding on the root so that a later bind on the same view can
        // find it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone forces every branch, because 0x8 falls inside each mask tested in
                // executeBindings (0xf, 0xd, 0xc, 0xe). It replaces the flags rather than ORing
                // them, since everything is redone anyway.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView46.invalidateAll();
        mboundView47.invalidateAll();
        mboundView48.invalidateAll();
        mboundView49.invalidateAll();
        mboundView410.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use. Children are checked
            // afterwards, stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView46.hasPendingBindings()) {
            return true;
        }
        if (mboundView47.hasPendingBindings()) {
            return true;
        }
        if (mboundView48.hasPendingBindings()) {
            return true;
        }
        if (mboundView49.hasPendingBindings()) {
            return true;
        }
        if (mboundView410.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the vm variable, the same id notified in setVm. Any other id returns
        // false to report it as not handled.
        if (3 == variableId) {
            setVm((SearchDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchDashboardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside all three view masks. A new model therefore refreshes the text, the
            // error screen and the placeholder, and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
        mboundView46.setLifecycleOwner(lifecycleOwner);
        mboundView47.setLifecycleOwner(lifecycleOwner);
        mboundView48.setLifecycleOwner(lifecycleOwner);
        mboundView49.setLifecycleOwner(lifecycleOwner);
        mboundView410.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 is the LiveData
        // from getTitlesLive, and slot 1 is the one from getProgressVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecentSearchQuery((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsPlaceholderListVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecentSearchQuery(androidx.lifecycle.LiveData<java.lang.String> VmRecentSearchQuery, int fieldId) {
        // Only fieldId 0 marks the binding dirty. For example, a new value here sets 0x1, which
        // passes only the 0xd and 0xf masks, so executeBindings rewrites the search text and
        // leaves the other views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlaceholderListVisible(MutableLiveData VmIsPlaceholderListVisible, int fieldId) {
        // Bit 0x2 passes only the 0xe and 0xf masks, so a change here updates the placeholder's
        // visibility and shimmer and nothing else.
        if (fieldId == 0) {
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
        // Taking and clearing the flags in one locked step means a change that arrives while
        // bindings run sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmIsPlaceholderListGetVisible = null;
        // This local holds mVm, read once so that every branch below works on the same model even
        // if setVm runs meanwhile.
        SearchDashboardViewModel vmIsPlaceholderListVisible = mVm;
        java.lang.String vmRecentSearchQueryGetValue = null;
        int vmIsPlaceholderListVisible1 = 0;
        RefreshViewModel vmErrorHandler = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRecentSearchQuery;
        androidx.lifecycle.LiveData<java.lang.Integer> vmIsPlaceholderListLive;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when the model was set (0x4), the title LiveData emitted (0x1) or everything
            // was invalidated (0x8). A null model yields a null LiveData and a null text.
            if ((dirtyFlags & 0xdL) != 0) {
                    vmRecentSearchQuery = null;
                    if (vmIsPlaceholderListVisible != null) {
                        // read vm.recentSearchQuery
                        vmRecentSearchQuery = vmIsPlaceholderListVisible.getTitlesLive();
                    }
                    // Re-registering moves the observer to the current LiveData, or drops it when
                    // that is null, so a replaced model stops driving this view.
                    updateLiveDataRegistration(0, vmRecentSearchQuery);


                    if (vmRecentSearchQuery != null) {
                        // read vm.recentSearchQuery.getValue()
                        vmRecentSearchQueryGetValue = vmRecentSearchQuery.getValue();
                    }
            }
            // The error handler is not observed, so it is refreshed only when the model is set or
            // everything is invalidated.
            if (((dirtyFlags & 0xcL) != 0)) {



                    if (vmIsPlaceholderListVisible != null) {
                        // read vm.errorHandler
                        vmErrorHandler = vmIsPlaceholderListVisible.getErrorHandler();
                    }
            }
            // Runs on bits 0x2, 0x4 or 0x8. The LiveData is registered in slot 1, so its later
            // emissions come back through onFieldChange case 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    vmIsPlaceholderListLive = null;
                    if (vmIsPlaceholderListVisible != null) {
                        // read vm.isPlaceholderListVisible
                        vmIsPlaceholderListLive = vmIsPlaceholderListVisible.getProgressVisibility();
                    }
                    updateLiveDataRegistration(1, vmIsPlaceholderListLive);


                    if (vmIsPlaceholderListLive != null) {
                        // read vm.isPlaceholderListVisible.getValue()
                        vmIsPlaceholderListGetVisible = vmIsPlaceholderListLive.getValue();
                    }


                    // safeUnbox turns null into 0, and 0 equals View.VISIBLE. A missing model or
                    // an empty LiveData therefore leaves the placeholder shown.
                    vmIsPlaceholderListVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPlaceholderListGetVisible);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.certificateListPlaceholder.setVisibility(vmIsPlaceholderListVisible1);
            // The boxed value, which may be null, is passed to ViewUtils.toggleShimmer as it is.
            ViewUtils.toggleShimmer(this.certificateListPlaceholder, vmIsPlaceholderListGetVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setErrorViewModel(vmErrorHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the update when the text already matches, so the cursor is not
            // reset while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, vmRecentSearchQueryGetValue);
        }
        // Children run after this binding's own updates, so the error screen already has the model
        // set just above.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView46);
        executeBindingsOn(mboundView47);
        executeBindingsOn(mboundView48);
        executeBindingsOn(mboundView49);
        executeBindingsOn(mboundView410);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.recentSearchQuery
        flag 1 (0x2L): vm.isPlaceholderListVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
