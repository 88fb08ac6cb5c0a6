/*
 * Wraps the layout_headview layout, which exposes no child views, so the binding carries only its
 * root. Both inflate overloads go through bind, whose sole check is a null test on the root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutHeadviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutHeadviewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.layout_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadviewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only guard, and the exception
    // message names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHeadviewBinding(rootView);
  }
}
