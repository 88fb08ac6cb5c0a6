/*
 * Binds a single-view layout whose root is an AppCompatTextView. The root itself serves as
 * titleValue, so no child lookup is needed.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class MgrListWeightItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView titleValue;

  private MgrListWeightItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleValue) {
    this.rootView = rootView;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MgrListWeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgrListWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559204, parent, false);
    if (attachToParent) {
      // Because the view was inflated detached, root is the text view and not parent. The binding
      // therefore always wraps the text view, even when it is added to a parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new {@linkplain MgrListWeightItemBinding binding}. Throws
   * {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static MgrListWeightItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object becomes both rootView and titleValue. A root of any other type fails this
    // cast with ClassCastException.
    AppCompatTextView titleValue = (AppCompatTextView) rootView;

    return new MgrListWeightItemBinding((AppCompatTextView) rootView, titleValue);
  }
}
