package in.dortevex.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for system_point_shimmer_layout, a row placeholder shown while the points list loads
 * (fragment_points_system includes ten). It has no variables and no views looked up by id.
 */
public abstract class SystemPointShimmerLayoutBinding extends ViewDataBinding {
  public SystemPointShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
