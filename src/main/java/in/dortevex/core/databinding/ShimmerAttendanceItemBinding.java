package in.dortevex.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for shimmer_attendance_item, a row placeholder shown while the attendance list loads
 * (fragment_attendance_list includes ten). It has no variables and no views looked up by id.
 */
public abstract class ShimmerAttendanceItemBinding extends ViewDataBinding {
  public ShimmerAttendanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
