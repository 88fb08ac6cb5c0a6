/*
 * Declares the typed fields for a rounded tab item, a card holding a text view, and the static
 * ways to obtain a binding for it. Every inflate and bind overload ends in ViewDataBinding with
 * the rounded_tab_item layout id, which selects the concrete subclass to build. The non-deprecated
 * overloads only fill in DataBindingUtil's default component.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

public abstract class RoundedTabItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView tabCv;

  @NonNull
  public final TextView tabText;

  /**
   * Public so the concrete subclass can pass in the views it mapped; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  public RoundedTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView tabCv, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCv = tabCv;
    this.tabText = tabText;
  }

  @NonNull
  public static RoundedTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoundedTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundedTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to construct, and the generic argument
    // types the result as this class.
    return ViewDataBinding.<RoundedTabItemBinding>inflateInternal(inflater, R.layout.rounded_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoundedTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoundedTabItemBinding>inflateInternal(inflater, R.layout.rounded_tab_item, null, false, component);
  }

  public static RoundedTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundedTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from rounded_tab_item; the layout id is passed so the matching
    // binding class is chosen.
    return (RoundedTabItemBinding)bind(component, view, R.layout.rounded_tab_item);
  }
}
