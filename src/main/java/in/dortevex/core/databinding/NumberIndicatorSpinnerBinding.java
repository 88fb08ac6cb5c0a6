/*
 * Binds the number indicator spinner layout, whose RelativeLayout root is also its only exposed
 * view. inflate delegates to bind, which does no child lookups and simply casts the root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class NumberIndicatorSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one and the same view.
   */
  @NonNull
  public final RelativeLayout numberIndicatorSpinnerContent;

  private NumberIndicatorSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout numberIndicatorSpinnerContent) {
    this.rootView = rootView;
    this.numberIndicatorSpinnerContent = numberIndicatorSpinnerContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberIndicatorSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberIndicatorSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_indicator_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberIndicatorSpinnerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check gives a named NullPointerException
    // for a null root instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout numberIndicatorSpinnerContent = (RelativeLayout) rootView;
    return new NumberIndicatorSpinnerBinding((RelativeLayout) rootView,
        numberIndicatorSpinnerContent);
  }
}
