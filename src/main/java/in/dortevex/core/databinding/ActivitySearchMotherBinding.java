/*
 * View binding for a layout whose root is a FrameLayout and which exposes no child views. inflate
 * builds the tree and bind wraps it, and the root is the only reference kept.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchMotherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySearchMotherBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout's own root, then adds it to
    // parent by hand when asked. parent must be non-null in that case.
    View root = inflater.inflate(2131558605, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMotherBinding bind(@NonNull View rootView) {
    // A null view fails at once with the message rootView. A root of another type fails on the
    // FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySearchMotherBinding((FrameLayout) rootView);
  }
}
