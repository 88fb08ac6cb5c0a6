/*
 * Declares the bound holder for the leaderboard error layout. It keeps the retry button, the image
 * and the error text view, plus a bindable RetryHandler that a concrete subclass pushes into those
 * views through setVm. Every static inflate and bind overload ends in inflateInternal or in
 * ViewDataBinding's bind with this layout's id. Callers therefore get a working subclass without
 * naming it. The overloads that take no component pass DataBindingUtil's default component.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

import unnamed.RetryHandler;

public abstract class LeaderboardErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetryNow;

  @NonNull
  public final AppCompatImageView contentLeaderboard;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  /**
   * Holds the handler last given to setVm, and getVm reads it back. It stays null until setVm is
   * called, so the views must cope with having no handler.
   */
  @Bindable
  protected RetryHandler mVm;

  public LeaderboardErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRetryNow, AppCompatImageView contentLeaderboard,
      AppCompatTextView txtErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryNow = btnRetryNow;
    this.contentLeaderboard = contentLeaderboard;
    this.txtErrorMessage = txtErrorMessage;
  }

  /**
   * An implementation has to store the handler in mVm and schedule a rebind, or the views keep
   * showing the previous handler's values.
   */
  public abstract void setVm(@Nullable RetryHandler vm);

  @Nullable
  public RetryHandler getVm() {
    return mVm;
  }

  @NonNull
  public static LeaderboardErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaderboardErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaderboardErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id picks the layout file and the binding that wraps
    // it.
    return ViewDataBinding.<LeaderboardErrorScreenBinding>inflateInternal(inflater, R.layout.leaderboard_error_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LeaderboardErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached nowhere and the caller must
    // add it to a parent.
    return ViewDataBinding.<LeaderboardErrorScreenBinding>inflateInternal(inflater, R.layout.leaderboard_error_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LeaderboardErrorScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated. The layout id selects which binding is built around
    // it.
    return (LeaderboardErrorScreenBinding)bind(component, view, R.layout.leaderboard_error_screen);
  }
}
