/*
 * Binds include_crouton_handle, whose root is itself the only exposed view. bind does no child
 * lookup and passes the root as both rootView and croutonViewGroup.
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

public final class IncludeCroutonHandleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout croutonViewGroup;

  private IncludeCroutonHandleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout croutonViewGroup) {
    this.rootView = rootView;
    this.croutonViewGroup = croutonViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCroutonHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCroutonHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_crouton_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCroutonHandleBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a message naming the parameter instead of
    // failing at the cast, since @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the crouton view group.
    FrameLayout croutonViewGroup = (FrameLayout) rootView;

    // Both fields point to the same FrameLayout, so getRoot() and croutonViewGroup are
    // interchangeable; a root of another type has already thrown ClassCastException at the cast.
    return new IncludeCroutonHandleBinding(croutonViewGroup, croutonViewGroup);
  }
}
