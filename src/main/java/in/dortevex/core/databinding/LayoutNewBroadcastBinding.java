/*
 * Binds a layout whose root is itself the single AppCompatTextView, so no child lookup is done.
 * inflate builds the view from R.layout.layout_new_broadcast and bind wraps it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNewBroadcastBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView layoutNewBroadcastTv;

  private LayoutNewBroadcastBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView layoutNewBroadcastTv) {
    this.rootView = rootView;
    this.layoutNewBroadcastTv = layoutNewBroadcastTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewBroadcastBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check bind would return a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so layoutNewBroadcastTv and getRoot() return the same view. A root
    // of another type throws ClassCastException.
    AppCompatTextView layoutNewBroadcastTv = (AppCompatTextView) rootView;

    return new LayoutNewBroadcastBinding((AppCompatTextView) rootView, layoutNewBroadcastTv);
  }
}
