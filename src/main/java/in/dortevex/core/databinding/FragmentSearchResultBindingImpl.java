/*
 * Binds a SearchResultViewModel to the search result layout and keeps eleven included child
 * bindings in step with it. The constructor captures views by slot from mapBindings and ends with
 * invalidateAll, which marks everything dirty and schedules a rebind. setVm and the two LiveData
 * observers only set bits in mDirtyFlags. executeBindings later reads and clears those bits under
 * the instance lock and updates only the views whose inputs changed. Each LiveData value is an
 * Integer used directly as a View visibility constant, and the lifecycle owner is passed on to
 * every child binding.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

import androidx.lifecycle.MutableLiveData;
import unnamed.SearchResultViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding  {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts(17);
		// 17 is the total slot count, matching the array size mapBindings fills in the
		// constructor. Slot 0, the root, includes the error screen as binding slot 15.
		sIncludes.setIncludes(0, 
            new String[] {"search_error_screen_layout"},
            new int[] {15},
            new int[] {R.layout.search_error_screen_layout});
		// Slot 4 holds ten copies of the same shimmer row, which become binding slots 5 to 14 in
		// order.
		sIncludes.setIncludes(4, 
            new String[] {"row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item", "row_shimmer_search_module_item"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item, R.layout.row_shimmer_search_module_item});
		sViewsWithIds = new SparseIntArray();
		// One view that carries an id but no binding tag is mapped to slot 16, which the
		// constructor casts to the RecyclerView passed to the base class.
		sViewsWithIds.put(2131365051, 16);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * Child binding for the error screen in slot 15; executeBindings hands it the retry model.
	 */
	@Nullable
	private final SearchErrorScreenLayoutBinding mboundView01;
	@NonNull
	private final LinearLayout mboundView4;
	/**
	 * First of ten shimmer row bindings: mboundView41 to mboundView49 hold slots 5 to 13, and
	 * mboundView410 holds slot 14, the last row.
	 */
	@Nullable
	private final RowShimmerSearchModuleItemBinding mboundView41;
	@Nullable
	private final RowShimmerSearchModuleItemBinding mboundView410;
	@Nullable
	private final RowShimmerSearchModuleItemBinding mboundView42;
	@Nullable
	private final RowShimmerSearchModuleItemBinding mboundView43;
	@Nullable
	private final RowShimmerSearchModuleItemBinding mboundView44;
	@Nullable
	private final RowShimmerSearchModuleItemBinding mboundView45;
	@Nullable
	private final RowShimmerSearchModuleItemBinding mboundView46;
	@Nullable
	private final RowShimmerSearchModuleItemBinding mboundView47;
	@Nullable
	private final RowShimmerSearchModuleItemBinding mboundView48;
	@Nullable
	private final RowShimmerSearchModuleItemBinding mboundView49;

	public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root view once and returns a 17-element array of views or child
		// bindings indexed by slot, which the private constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observer slots the base class reserves, matching the LiveData
		// registrations at indices 0 and 1 in executeBindings. Slots 3, 2, 16 and 1 become the
		// inherited view fields.
		super(bindingComponent, root, 2
			, (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
			, (com.application.utils.shadow.ShadowView) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[16]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			);
		// The layout's binding tags are only needed to find views during mapping, so each captured
		// view has its tag reset to null.
		this.certificateListPlaceholder.setTag(null);
		this.cvModuleContentData.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView01 = (SearchErrorScreenLayoutBinding) bindings[15];
		// setContainedBinding links each child to this binding. Every child is also driven
		// explicitly by invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
		// below.
		setContainedBinding(this.mboundView01);
		this.mboundView4 = (android.widget.LinearLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView41 = (RowShimmerSearchModuleItemBinding) bindings[5];
		setContainedBinding(this.mboundView41);
		this.mboundView410 = (RowShimmerSearchModuleItemBinding) bindings[14];
		setContainedBinding(this.mboundView410);
		this.mboundView42 = (RowShimmerSearchModuleItemBinding) bindings[6];
		setContainedBinding(this.mboundView42);
		this.mboundView43 = (RowShimmerSearchModuleItemBinding) bindings[7];
		setContainedBinding(this.mboundView43);
		this.mboundView44 = (RowShimmerSearchModuleItemBinding) bindings[8];
		setContainedBinding(this.mboundView44);
		this.mboundView45 = (RowShimmerSearchModuleItemBinding) bindings[9];
		setContainedBinding(this.mboundView45);
		this.mboundView46 = (RowShimmerSearchModuleItemBinding) bindings[10];
		setContainedBinding(this.mboundView46);
		this.mboundView47 = (RowShimmerSearchModuleItemBinding) bindings[11];
		setContainedBinding(this.mboundView47);
		this.mboundView48 = (RowShimmerSearchModuleItemBinding) bindings[12];
		setContainedBinding(this.mboundView48);
		this.mboundView49 = (RowShimmerSearchModuleItemBinding) bindings[13];
		setContainedBinding(this.mboundView49);
		this.rvSearchResult.setTag(null);
		// Stores this binding on the root view so it can be retrieved from that view later.
		setRootTag(root);
		// A full invalidation ends construction, so the first executeBindings pass sets every view
		// even before setVm is called. With no vm, both LiveData values and retry read as null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns 0x8 rather than ORing it in; this full-refresh bit is contained in each
				// mask executeBindings tests (0xc, 0xd, 0xe), so all three view groups update on
				// the next pass.
				mDirtyFlags = 0x8L;
		}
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
		mboundView01.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Own flags are read under the same lock the writers use. The children are then polled
			// in turn, and the first pending one ends the search.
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
		if (mboundView01.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Variable id 3 is the vm. Any other id leaves the binding untouched and returns false, so
		// the caller learns this layout does not declare it. A value of the wrong type throws
		// ClassCastException.
		if (3 == variableId) {
			setVm((SearchResultViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable SearchResultViewModel Vm) {
		// The model is stored before bit 0x4 is set. The next pass then rereads retry and both
		// LiveData values from the new model and moves the observers to them; null is accepted and
		// clears all three.
		this.mVm = Vm;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		// Notifies listeners of property 3, then schedules executeBindings instead of running it
		// now.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Each child binding keeps its own owner, so each of the eleven receives the same one and
		// its LiveData observers follow the same lifecycle.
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
		mboundView01.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index given to updateLiveDataRegistration: 0 is the LiveData from
		// getProgressVisibility and 1 the one from getErrorVisibility. Returning true tells the
		// base class that a rebind is needed.
		switch (localFieldId) {
			case 0 :
				return onChangeVmIsModuleContentVisible((MutableLiveData) object, fieldId);
			case 1 :
				return onChangeVmIsPlaceholderListVisible((MutableLiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVmIsModuleContentVisible(MutableLiveData VmIsModuleContentVisible, int fieldId) {
		// fieldId 0 reports a change of the whole LiveData value; any other id is ignored and
		// returns false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmIsPlaceholderListVisible(MutableLiveData VmIsPlaceholderListVisible, int fieldId) {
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
		// Flags are copied and cleared under the lock. A change arriving while this pass runs
		// therefore sets fresh bits for another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SearchResultViewModel vm = mVm;
		int vmIsModuleContentVisibleGetValue = 0;
		int vmIsModuleContentVisibleViewVISIBLEViewGONE = 0;
		int vmIsPlaceholderListVisibleViewVISIBLEViewGONE = 0;
		java.lang.Integer vmIsPlaceholderListVisibleGetValue = null;
		androidx.lifecycle.LiveData vmIsModuleContentVisible = null;
		androidx.lifecycle.LiveData vmIsPlaceholderListVisible = null;
		unnamed.RefreshViewModel vmRetry = null;

		// Bit meanings: 0x1 means the first LiveData changed, 0x2 the second LiveData changed, 0x4
		// the vm was replaced, and 0x8 a full refresh. Mask 0xc reloads retry only on a new vm or
		// a full refresh, never on a LiveData change.
		if ((dirtyFlags & 0xfL) != 0) {
			if ((dirtyFlags & 0xcL) != 0) {
					if (vm != null) {
						// read vm.retry
						vmRetry = vm.getRetry();
					}
				}
			// Mask 0xd covers the first LiveData, a new vm or a full refresh. Example: flags of
			// 0x1 match 0xd but not 0xe or 0xc, so only cvModuleContentData and rvSearchResult are
			// touched.
			if ((dirtyFlags & 0xdL) != 0) {
					if (vm != null) {
						// read vm.isModuleContentVisible
						vmIsModuleContentVisible = vm.getProgressVisibility();
					}
					// Re-registering at index 0 moves the observer to the current vm's LiveData;
					// passing null when there is no vm removes it.
					updateLiveDataRegistration(0, vmIsModuleContentVisible);
					java.lang.Integer vmIsModuleContentVisibleGetValueJavaLangInteger = null;
					if (vmIsModuleContentVisible != null) {
						// read vm.isModuleContentVisible.getValue()
						vmIsModuleContentVisibleGetValueJavaLangInteger = (java.lang.Integer) vmIsModuleContentVisible.getValue();
					}
					// safeUnbox turns a null value into 0, which equals View.VISIBLE. An unset
					// value therefore shows cvModuleContentData and hides the result list.
					vmIsModuleContentVisibleGetValue = ViewDataBinding.safeUnbox(vmIsModuleContentVisibleGetValueJavaLangInteger);

					// Example: a value of 8 (View.GONE) makes this false, so cvModuleContentData
					// is gone and rvSearchResult becomes visible. A value of 4 also shows the
					// list, since any non-zero value does.
					boolean vmIsModuleContentVisibleViewVISIBLE = vmIsModuleContentVisibleGetValue == 0;


					if((dirtyFlags & 0xdL) != 0) {
						if (vmIsModuleContentVisibleViewVISIBLE) {
								dirtyFlags |= 0x20L;
						}
						else {
								dirtyFlags |= 0x10L;
						}
					}

						// the result list is hidden while the module content is visible
						vmIsModuleContentVisibleViewVISIBLEViewGONE = vmIsModuleContentVisibleViewVISIBLE ? View.GONE : View.VISIBLE;
				}

			if ((dirtyFlags & 0xeL) != 0) {

					if (vm != null) {
						// read vm.isPlaceholderListVisible
						vmIsPlaceholderListVisible = vm.getErrorVisibility();
					}
					// Index 1 is the second observer slot reserved by the constructor; the same
					// null handling as index 0 applies.
					updateLiveDataRegistration(1, vmIsPlaceholderListVisible);


					if (vmIsPlaceholderListVisible != null) {
						// read vm.isPlaceholderListVisible.getValue()
						vmIsPlaceholderListVisibleGetValue = (java.lang.Integer) vmIsPlaceholderListVisible.getValue();
					}

				// Only this unboxed copy falls back to 0. The boxed Integer stays null when there
				// is no vm or no value, and that null is what toggleShimmer receives.
				vmIsPlaceholderListVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(vmIsPlaceholderListVisibleGetValue);
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// The second LiveData value is applied unchanged as the placeholder's visibility, so
			// it is expected to hold View.VISIBLE, View.INVISIBLE or View.GONE.
			this.certificateListPlaceholder.setVisibility(vmIsPlaceholderListVisibleViewVISIBLEViewGONE);
			ViewUtils.toggleShimmer(certificateListPlaceholder, vmIsPlaceholderListVisibleGetValue);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// Both views are written in the same block, so they switch together whenever the first
			// LiveData, the vm or a full refresh triggers it.
			this.cvModuleContentData.setVisibility(vmIsModuleContentVisibleGetValue);
			this.rvSearchResult.setVisibility(vmIsModuleContentVisibleViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// Retry is read only on a new vm or a full refresh. A different retry object inside
			// the same vm reaches the error layout only after setVm or invalidateAll runs again.
			this.mboundView01.setErrorViewModel(vmRetry);
		}
		// Children are flushed after this binding's own views on every pass, whatever the dirty
		// bits hold.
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
		executeBindingsOn(mboundView01);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
