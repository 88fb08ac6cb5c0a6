/*
 * Wraps the inflated activity_custom_todo layout in a ViewBinding that exposes only its root
 * LinearLayout. The two inflate overloads create the tree and pass it to bind, which validates the
 * root and casts it.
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

public final class ActivityCustomTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCustomTodoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only shapes its layout parameters. The addView
    // below performs the attach when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTodoBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly because the annotation alone does not stop one at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new ActivityCustomTodoBinding((LinearLayout) rootView);
  }
}
