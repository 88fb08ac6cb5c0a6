/*
 * Binds activity_recycler_event, a layout with no child views exposed, so the binding holds only
 * its LinearLayout root. inflate creates the tree and bind wraps it without any lookups, so the
 * only failures are a null root or a root that is not a LinearLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRecyclerEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRecyclerEventBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycler_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerEventBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs apart from
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRecyclerEventBinding((LinearLayout) rootView);
  }
}
