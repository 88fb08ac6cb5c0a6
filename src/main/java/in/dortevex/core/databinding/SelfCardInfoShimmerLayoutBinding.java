/*
 * Declares the data-binding class for self_card_info_shimmer_layout, a placeholder card with no
 * bound variables. Its public fields expose the card, a profile image, a divider and four
 * placeholder text views. The inflate and bind methods without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding, which builds the concrete binding for this layout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

public abstract class SelfCardInfoShimmerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPlaceholder;

  @NonNull
  public final ShapeableImageView icSelfProfilePlaceholder;

  @NonNull
  public final AppCompatTextView labelYouPlaceholder;

  @NonNull
  public final CardView selfCardShimmerRoot;

  @NonNull
  public final AppCompatTextView txtPointMessagePlaceholder;

  @NonNull
  public final AppCompatTextView txtPointPlaceholder;

  @NonNull
  public final AppCompatTextView txtRankPositionPlaceholder;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0 because nothing here is observed.
   */
  public SelfCardInfoShimmerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerPlaceholder, ShapeableImageView icSelfProfilePlaceholder,
      AppCompatTextView labelYouPlaceholder, CardView selfCardShimmerRoot,
      AppCompatTextView txtPointMessagePlaceholder, AppCompatTextView txtPointPlaceholder,
      AppCompatTextView txtRankPositionPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPlaceholder = dividerPlaceholder;
    this.icSelfProfilePlaceholder = icSelfProfilePlaceholder;
    this.labelYouPlaceholder = labelYouPlaceholder;
    this.selfCardShimmerRoot = selfCardShimmerRoot;
    this.txtPointMessagePlaceholder = txtPointMessagePlaceholder;
    this.txtPointPlaceholder = txtPointPlaceholder;
    this.txtRankPositionPlaceholder = txtRankPositionPlaceholder;
  }

  @NonNull
  public static SelfCardInfoShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelfCardInfoShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelfCardInfoShimmerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfCardInfoShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfCardInfoShimmerLayoutBinding>inflateInternal(inflater, R.layout.self_card_info_shimmer_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelfCardInfoShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's XML layout params are not applied until the caller
    // adds it to a parent.
    return ViewDataBinding.<SelfCardInfoShimmerLayoutBinding>inflateInternal(inflater, R.layout.self_card_info_shimmer_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SelfCardInfoShimmerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited ViewDataBinding.bind; the view is expected to be the root
    // of this layout.
    return (SelfCardInfoShimmerLayoutBinding)bind(component, view, R.layout.self_card_info_shimmer_layout);
  }
}
