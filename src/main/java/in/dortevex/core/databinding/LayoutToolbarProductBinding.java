/*
 * Binds a layout whose entire content is a single AppCompatTextView root. There are no child
 * lookups: bind checks for null and casts the root, so both fields refer to the same view.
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

public final class LayoutToolbarProductBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView layoutToolbarProduct;

  private LayoutToolbarProductBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView layoutToolbarProduct) {
    this.rootView = rootView;
    this.layoutToolbarProduct = layoutToolbarProduct;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the id-searching holders, this has nothing to look up, so the only failure modes are a
   * null root or a root that is not an AppCompatTextView.
   */
  @NonNull
  public static LayoutToolbarProductBinding bind(@NonNull View rootView) {
    // Throws with the bare word rootView instead of failing on the cast, so a null input gives a
    // named error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast object goes into both constructor arguments, so layoutToolbarProduct and
    // getRoot return one view.
    AppCompatTextView layoutToolbarProduct = (AppCompatTextView) rootView;

    return new LayoutToolbarProductBinding((AppCompatTextView) rootView, layoutToolbarProduct);
  }
}
