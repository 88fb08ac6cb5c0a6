/*
 * Inflates or wraps layout_blank_footerview and exposes only its LinearLayout root, since no child
 * views are bound. Both inflate overloads end in bind, which checks the root for null and casts
 * it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.dortevex.core.R;

public final class LayoutBlankFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutBlankFooterviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlankFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; attaching is done below.
    View root = inflater.inflate(R.layout.layout_blank_footerview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankFooterviewBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only point where a null root is caught. Without it, the
    // null would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new LayoutBlankFooterviewBinding((LinearLayout) rootView);
  }
}
