/*
 * Keeps an employee ranking row in step with four LiveData values exposed by its EmployeeRankItem.
 * Each binding pass reads the title, profile picture URL, total points and ranking, registers an
 * observer on each in slots 0 to 3, and writes the current values to the views. When one of those
 * values changes, onFieldChange sets just that value's dirty bit, so the next pass touches only
 * the matching view. Replacing the item or invalidating everything sets bits that cover all four.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.BR;

public class RowEmployeeRankListItemBindingImpl extends RowEmployeeRankListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.employeeName
      flag 1 (0x2L): vm.employeeProfileUrl
      flag 2 (0x4L): vm.employeePointCount
      flag 3 (0x8L): vm.employeeRankPosition
      flag 4 (0x10L): vm
      flag 5 (0x20L): null
    flag mapping end*/

  public RowEmployeeRankListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five bindings slots: the root LinearLayout at 0, the image at 1, the name at 2, the points
    // at 3 and the rank at 4, as the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowEmployeeRankListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 local fields are the LiveData observer slots used by updateLiveDataRegistration and
    // onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.employeeName.setTag(null);
    this.employeePointCount.setTag(null);
    this.icUserProfile.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtRankPosition.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of all four per-view masks, so the first pass fills every view.
        mDirtyFlags = 0x20L;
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
    // Accepts only id 3, the same id setVm notifies. Any other id returns false.
    if (3 == variableId) {
      setVm((unnamed.EmployeeRankItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable unnamed.EmployeeRankItem Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x10 is in every per-field mask, so a new item refreshes all four views and re-registers
      // all four observers.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, from 0 for the name to 3 for
    // the rank. An unknown slot returns false and nothing is rebound.
    switch (localFieldId) {
      case 0 :
        return onChangeVmEmployeeName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeVmEmployeeProfileUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeVmEmployeePointCount((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeVmEmployeeRankPosition((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmEmployeeName(androidx.lifecycle.MutableLiveData vmEmployeeName, int fieldId) {
    // Only a whole-value change, BR._all, marks the bit. Returning true lets the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEmployeeProfileUrl(androidx.lifecycle.MutableLiveData vmEmployeeProfileUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEmployeePointCount(androidx.lifecycle.MutableLiveData vmEmployeePointCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEmployeeRankPosition(androidx.lifecycle.MutableLiveData vmEmployeeRankPosition, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
    androidx.lifecycle.LiveData<?> vmEmployeeRankPosition = null;
    androidx.lifecycle.LiveData<?> vmEmployeeName = null;
    android.text.Spanned vmEmployeePointCountGetValue = null;
    java.lang.String vmEmployeeNameGetValue = null;
    java.lang.String vmEmployeeRankPositionGetValue = null;
    androidx.lifecycle.LiveData<?> vmEmployeePointCount = null;
    java.lang.String vmEmployeeProfileUrlGetValue = null;
    androidx.lifecycle.LiveData<?> vmEmployeeProfileUrl = null;
    unnamed.EmployeeRankItem vm = mVm;

    // 0x3f covers all six bits, so any pending change enters this block.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Mask 0x31 means a name change, a new item or a full invalidation. Example: a name
        // LiveData update sets only 0x1, so 0x1 & 0x31 is nonzero while the 0x32, 0x34 and 0x38
        // masks give 0, and only the name text is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.employeeName
                    vmEmployeeName = vm.getTitle();
                }
                // Registering even a null value keeps slot 0 in step with the current item and
                // drops the observer left from an earlier item.
                updateLiveDataRegistration(0, vmEmployeeName);

                // The value is cast to String, so a LiveData holding another type throws
                // ClassCastException here.
                if (vmEmployeeName != null) {
                    // read vm.employeeName.getValue()
                    vmEmployeeNameGetValue = (java.lang.String) vmEmployeeName.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.employeeProfileUrl
                    vmEmployeeProfileUrl = vm.getProfilePictureUrl();
                }
                updateLiveDataRegistration(1, vmEmployeeProfileUrl);

                if (vmEmployeeProfileUrl != null) {
                    // read vm.employeeProfileUrl.getValue()
                    vmEmployeeProfileUrlGetValue = (java.lang.String) vmEmployeeProfileUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.employeePointCount
                    vmEmployeePointCount = vm.getTotalPoints();
                }
                updateLiveDataRegistration(2, vmEmployeePointCount);

                // Points are cast to Spanned rather than String, so any styling in the value
                // reaches the text view.
                if (vmEmployeePointCount != null) {
                    // read vm.employeePointCount.getValue()
                    vmEmployeePointCountGetValue = (android.text.Spanned) vmEmployeePointCount.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.employeeRankPosition
                    vmEmployeeRankPosition = vm.getRanking();
                }
                updateLiveDataRegistration(3, vmEmployeeRankPosition);

                if (vmEmployeeRankPosition != null) {
                    // read vm.employeeRankPosition.getValue()
                    vmEmployeeRankPositionGetValue = (java.lang.String) vmEmployeeRankPosition.getValue();
                }
        }
    }
    // Each write uses the same mask as its read above, so a view is only set from a value read in
    // this pass.
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeName, vmEmployeeNameGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeePointCount, vmEmployeePointCountGetValue);
    }
    // The URL, which may be null, is handed to ViewUtils.loadImage instead of a text setter.
    if ((dirtyFlags & 0x32L) != 0) {
        unnamed.ViewUtils.loadImage(this.icUserProfile, vmEmployeeProfileUrlGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRankPosition, vmEmployeeRankPositionGetValue);
    }
  }
}
