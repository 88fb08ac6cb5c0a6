/*
 * Exposes the four views of the employee ranking placeholder row (name, point count, profile image
 * and rank position placeholder) to code that inflates or binds that layout. Unlike the regular
 * rank row it declares no bindable variable, so binding pushes nothing into these views. All
 * static factories end in ViewDataBinding calls that pass
 * R.layout.row_employee_rank_list_placeholder_item.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

public abstract class RowEmployeeRankListPlaceholderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView employeeName;

  @NonNull
  public final AppCompatTextView employeePointCount;

  @NonNull
  public final ShapeableImageView icUserProfile;

  @NonNull
  public final AppCompatTextView txtRankPositionPlaceholder;

  /**
   * _localFieldCount is passed straight to the base, and the subclass passes 0 because it observes
   * no values.
   */
  public RowEmployeeRankListPlaceholderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView employeeName, AppCompatTextView employeePointCount,
      ShapeableImageView icUserProfile, AppCompatTextView txtRankPositionPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeName = employeeName;
    this.employeePointCount = employeePointCount;
    this.icUserProfile = icUserProfile;
    this.txtRankPositionPlaceholder = txtRankPositionPlaceholder;
  }

  @NonNull
  public static RowEmployeeRankListPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated root is
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEmployeeRankListPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEmployeeRankListPlaceholderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEmployeeRankListPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts to this type, so the layout id here must be the placeholder row for
    // that cast to hold.
    return ViewDataBinding.<RowEmployeeRankListPlaceholderItemBinding>inflateInternal(inflater, R.layout.row_employee_rank_list_placeholder_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowEmployeeRankListPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEmployeeRankListPlaceholderItemBinding>inflateInternal(inflater, R.layout.row_employee_rank_list_placeholder_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowEmployeeRankListPlaceholderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The cast holds only for views of the placeholder layout.
    return (RowEmployeeRankListPlaceholderItemBinding)bind(component, view, R.layout.row_employee_rank_list_placeholder_item);
  }
}
