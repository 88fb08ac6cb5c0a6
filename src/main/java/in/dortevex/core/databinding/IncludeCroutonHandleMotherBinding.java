/*
 * Binds include_crouton_handle_mother, whose root FrameLayout doubles as the exposed
 * croutonViewGroup. bind performs no lookup and only checks the root and casts it.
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

public final class IncludeCroutonHandleMotherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout croutonViewGroup;

  private IncludeCroutonHandleMotherBinding(@NonNull FrameLayout rootView,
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
  public static IncludeCroutonHandleMotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCroutonHandleMotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent lend LayoutParams; addView then attaches the
    // root, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.include_crouton_handle_mother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCroutonHandleMotherBinding bind(@NonNull View rootView) {
    // A null input throws NullPointerException with the message "rootView", because the annotation
    // itself is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the crouton view group.
    FrameLayout croutonViewGroup = (FrameLayout) rootView;

    // One instance fills both fields; any root that is not a FrameLayout fails at the cast with
    // ClassCastException.
    return new IncludeCroutonHandleMotherBinding(croutonViewGroup, croutonViewGroup);
  }
}
