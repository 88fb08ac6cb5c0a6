/*
 * Wraps the inflated activity_custom_todo_approval_detail view tree in a ViewBinding whose only
 * handle is its root LinearLayout. Both inflate overloads end in bind, which checks the root and
 * casts it.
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

public final class ActivityCustomTodoApprovalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCustomTodoApprovalDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTodoApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTodoApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters here. Attaching happens below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_todo_approval_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTodoApprovalDetailBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here and
    // reported under the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new ActivityCustomTodoApprovalDetailBinding((LinearLayout) rootView);
  }
}
