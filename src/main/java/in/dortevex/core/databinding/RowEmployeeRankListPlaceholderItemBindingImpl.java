/*
 * Wires the placeholder rank row's views into the binding fields without binding any data to them.
 * The constructor maps five views by slot, with the card root at 0 and the four named views at 1
 * to 4. Each binding pass just clears the single dirty bit that invalidateAll sets.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.dortevex.core.R;

public class RowEmployeeRankListPlaceholderItemBindingImpl extends RowEmployeeRankListPlaceholderItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // All four child views are found by id: icUserProfile goes to slot 1 and the rest to slots 2
    // to 4, matching the constructor's casts.
    sViewsWithIds = new SparseIntArray();
    // icUserProfile
    sViewsWithIds.put(2131363532, 1);
    sViewsWithIds.put(R.id.employeeName, 2);
    sViewsWithIds.put(R.id.employeePointCount, 3);
    sViewsWithIds.put(R.id.txtRankPositionPlaceholder, 4);
  }
  // views
  @NonNull
  private final MaterialCardView mboundView0;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public RowEmployeeRankListPlaceholderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 for the MaterialCardView root and 1 to 4 for the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowEmployeeRankListPlaceholderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields, since nothing is observed, and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough to make hasPendingBindings return true until the next pass clears it.
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags and writes no view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
