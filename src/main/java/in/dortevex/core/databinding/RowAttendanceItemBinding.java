/*
 * Declares typed fields for an attendance row, namely three texts, a scan button and a divider,
 * plus the vm variable they bind to. setVm is left to the concrete subclass, which stores the
 * model, marks it dirty and schedules a rebind; getVm just returns the last stored value. The
 * static inflate and bind methods delegate to ViewDataBinding with the row_attendance_item layout
 * id, and the non-deprecated overloads supply DataBindingUtil's default component.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

import unnamed.EventAttendanceViewModel;

public abstract class RowAttendanceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtMessageCount;

  /**
   * Protected and marked Bindable so subclasses can write it and report changes through
   * notifyPropertyChanged; it stays null until setVm is called.
   */
  @Bindable
  protected EventAttendanceViewModel mVm;

  public RowAttendanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, AppCompatButton btnScan, View divider,
      AppCompatTextView txtMessage, AppCompatTextView txtMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.btnScan = btnScan;
    this.divider = divider;
    this.txtMessage = txtMessage;
    this.txtMessageCount = txtMessageCount;
  }

  /**
   * Implementations must store vm into mVm, or getVm will not return it.
   */
  public abstract void setVm(@Nullable EventAttendanceViewModel vm);

  @Nullable
  public EventAttendanceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RowAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that inflateInternal constructs.
    return ViewDataBinding.<RowAttendanceItemBinding>inflateInternal(inflater, R.layout.row_attendance_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAttendanceItemBinding>inflateInternal(inflater, R.layout.row_attendance_item, null, false, component);
  }

  public static RowAttendanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttendanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from the row_attendance_item layout.
    return (RowAttendanceItemBinding)bind(component, view, R.layout.row_attendance_item);
  }
}
