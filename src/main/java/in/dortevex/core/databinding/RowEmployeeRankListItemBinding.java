/*
 * Exposes the four views of an employee ranking row (name, point count, profile image and rank
 * position) plus the EmployeeRankItem held in mVm. The static inflate and bind methods all resolve
 * to R.layout.row_employee_rank_list_item through the ViewDataBinding base. The concrete subclass
 * implements setVm and observes the item's LiveData values so the row follows them.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;
import unnamed.EmployeeRankItem;

public abstract class RowEmployeeRankListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView employeeName;

  @NonNull
  public final AppCompatTextView employeePointCount;

  @NonNull
  public final ShapeableImageView icUserProfile;

  @NonNull
  public final AppCompatTextView txtRankPosition;

  /**
   * Null until setVm runs. The subclass reads it at each binding pass rather than caching the
   * item's values.
   */
  @Bindable
  protected EmployeeRankItem mVm;

  /**
   * _localFieldCount sizes the base class's table of observed values. The subclass passes 4, one
   * per LiveData it registers.
   */
  public RowEmployeeRankListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView employeeName, AppCompatTextView employeePointCount,
      ShapeableImageView icUserProfile, AppCompatTextView txtRankPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeName = employeeName;
    this.employeePointCount = employeePointCount;
    this.icUserProfile = icUserProfile;
    this.txtRankPosition = txtRankPosition;
  }

  /**
   * Implementations store the item and mark every row field for rebinding. Passing null leaves the
   * texts empty.
   */
  public abstract void setVm(@Nullable EmployeeRankItem vm);

  @Nullable
  public EmployeeRankItem getVm() {
    return mVm;
  }

  @NonNull
  public static RowEmployeeRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent only provides layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEmployeeRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEmployeeRankListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEmployeeRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEmployeeRankListItemBinding>inflateInternal(inflater, R.layout.row_employee_rank_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowEmployeeRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEmployeeRankListItemBinding>inflateInternal(inflater, R.layout.row_employee_rank_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowEmployeeRankListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the employee rank row layout.
    return (RowEmployeeRankListItemBinding)bind(component, view, R.layout.row_employee_rank_list_item);
  }
}
