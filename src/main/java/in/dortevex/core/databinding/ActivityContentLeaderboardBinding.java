/*
 * Data binding class for activity_content_leaderboard, exposing the FragmentContainerView found
 * under contentLeaderboardNavHostFragment. Unlike the plain view bindings, it is abstract and
 * extends ViewDataBinding, so the instances returned by inflate and bind come from
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind rather than from a constructor called
 * here. The overloads without a component forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import in.dortevex.core.R;

public abstract class ActivityContentLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView contentLeaderboardNavHostFragment;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
   * the container reference.
   */
  public ActivityContentLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView contentLeaderboardNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLeaderboardNavHostFragment = contentLeaderboardNavHostFragment;
  }

  @NonNull
  public static ActivityContentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentLeaderboardBinding>inflateInternal(inflater, R.layout.activity_content_leaderboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContentLeaderboardBinding>inflateInternal(inflater, R.layout.activity_content_leaderboard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContentLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; it receives this
    // layout's id so the view is bound as activity_content_leaderboard.
    return (ActivityContentLeaderboardBinding)bind(component, view, R.layout.activity_content_leaderboard);
  }
}
