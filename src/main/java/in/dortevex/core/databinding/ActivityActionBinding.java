/*
 * Wraps the activity_action layout, which exposes only its FrameLayout root and no child
 * references. inflate loads the layout and passes the root to bind, which checks it and casts it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityActionBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ActivityActionBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, comes back. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActionBinding bind(View rootView) {
    // bind looks up no children, so this null check is its only validation apart from the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a FrameLayout.
    return new ActivityActionBinding((FrameLayout) rootView);
  }
}
