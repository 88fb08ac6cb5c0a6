/*
 * Binds the activity_custom_todo_detail layout, exposing its root LinearLayout both through
 * getRoot and through the public rootlayout field. The inflate overloads build the tree and hand
 * it to bind, which checks for null and casts the root.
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

public final class ActivityCustomTodoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind derives it from the root rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout rootlayout;

  private ActivityCustomTodoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootlayout) {
    this.rootView = rootView;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTodoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent lends only its layout parameters. Attaching is left to the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_custom_todo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTodoDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken straight from the root rather than looked up by ID, so no missing-view case can arise
    // for it. A non-LinearLayout root throws ClassCastException.
    LinearLayout rootlayout = (LinearLayout) rootView;

    return new ActivityCustomTodoDetailBinding((LinearLayout) rootView, rootlayout);
  }
}
