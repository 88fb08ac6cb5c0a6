/*
 * Wraps the layout_notification_filter_item layout. Its root is a single Chip with no child views
 * to look up, so the binding is just that Chip, returned by getRoot.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNotificationFilterItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutNotificationFilterItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationFilterItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with an error that names rootView. A non-null root that is not
    // a Chip fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNotificationFilterItemBinding((Chip) rootView);
  }
}
