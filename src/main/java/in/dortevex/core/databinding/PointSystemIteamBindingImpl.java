/*
 * Concrete binding for the point_system_iteam layout that tracks stale data with a bit mask and
 * pushes updates to two text views. setVm, invalidateAll and the two LiveData change handlers set
 * bits in mDirtyFlags under the instance lock and then ask for a rebind. executeBindings later
 * takes and clears the mask in one locked step and refreshes only the views whose bits were set.
 * The flag mapping comment at the end names each bit.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.lifecycle.MutableLiveData;
import unnamed.PointSystemViewModel;
import unnamed.RequireNull;

public class PointSystemIteamBindingImpl extends PointSystemIteamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 5 of the bindings array go to the id-bearing views that are not bound; slots 0 to
    // 2 hold the root and the two bound text views, as the constructor's casts show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.point_system_header, 3);
    sViewsWithIds.put(R.id.txt_label_description, 4);
    sViewsWithIds.put(R.id.txt_label_points, 5);
  }

  @NonNull
  private final ShadowView mboundView0;

  /**
   * Bits 0 to 3 follow the flag mapping below; the initial -1 sets every bit until the
   * constructor's invalidateAll narrows the mask to 0x8.
   */
  private long mDirtyFlags = -1L;

  public PointSystemIteamBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a six-element array indexed as in sViewsWithIds and the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PointSystemIteamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields, which matches localFieldId 0 and 1 in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ShadowView) bindings[0];
    this.mboundView0.setTag(null);
    this.txtMessage.setTag(null);
    this.txtPointCount.setTag(null);
    // setRootTag links the root back to this binding, and invalidateAll schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 3 is enough for a full refresh, because both view masks in
        // executeBindings (0xd and 0xe) include 0x8.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including one set by a LiveData change, means executeBindings still has
      // work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      RequireNull.requireNull(variable);
      setVm(null);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PointSystemViewModel Vm) {
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is vm.displayName and 1 is vm.pointCount; any other id is ignored and reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmDisplayName((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeVmPointCount((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmDisplayName(MutableLiveData Vm, int fieldId) {
    // Only fieldId 0 marks the binding dirty; returning true tells the framework that a rebind is
    // needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPointCount(MutableLiveData Vm, int fieldId) {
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
    synchronized(this) {
      // Copying and zeroing the mask together means changes that arrive during this pass set fresh
      // bits for the next pass and are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd covers bits 0, 2 and 3, and 0xe covers bits 1, 2 and 3. For example, after setVm the
      // mask is 0x4, which hits both, so both registrations and both texts update.
      if ((dirtyFlags & 0xdL) != 0) {
        updateLiveDataRegistration(0, null);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        updateLiveDataRegistration(1, null);
      }
    }
    // txtMessage follows the displayName mask and txtPointCount the pointCount mask, so a change
    // to displayName alone (0x1) leaves txtPointCount untouched.
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.txtMessage, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.txtPointCount, null);
    }
  }
  /* flag mapping
    flag 0 (0x1L): vm.displayName
    flag 1 (0x2L): vm.pointCount
    flag 2 (0x4L): vm
    flag 3 (0x8L): null
  flag mapping end*/
}
