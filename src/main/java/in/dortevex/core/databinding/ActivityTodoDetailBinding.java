package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTodoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through the same R.id.activityTextDetailFrameLayout constant that the text detail
   * bindings use for their frame.
   */
  @NonNull
  public final FrameLayout activityTextDetailFrameLayout;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailSubmit;

  private ActivityTodoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityTextDetailFrameLayout,
      @NonNull AppCompatTextView fragmentTodoDetailSubmit) {
    this.rootView = rootView;
    this.activityTextDetailFrameLayout = activityTextDetailFrameLayout;
    this.fragmentTodoDetailSubmit = fragmentTodoDetailSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so bind gets the layout root; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_todo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityTextDetailFrameLayout;
      FrameLayout activityTextDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTextDetailFrameLayout == null) {
        break missingId;
      }

      // Reached only when the frame was found; if both children are missing, the frame's ID is the
      // one reported.
      id = R.id.fragmentTodoDetailSubmit;
      AppCompatTextView fragmentTodoDetailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityTodoDetailBinding((LinearLayout) rootView, activityTextDetailFrameLayout,
          fragmentTodoDetailSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
