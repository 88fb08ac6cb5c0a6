/*
 * Wraps the toolbar_shadow layout, whose root FrameLayout is the only view bound. bind does no id
 * lookups and simply casts the given view, so it cannot fail on a missing child.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarShadowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, so this field and getRoot return one and
   * the same view.
   */
  @NonNull
  public final FrameLayout toolBarShadowLayout;

  private ToolbarShadowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout toolBarShadowLayout) {
    this.rootView = rootView;
    this.toolBarShadowLayout = toolBarShadowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching happens in the addView below when requested,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShadowBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored, because no lookup
    // touches rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout toolBarShadowLayout = (FrameLayout) rootView;

    return new ToolbarShadowBinding((FrameLayout) rootView, toolBarShadowLayout);
  }
}
