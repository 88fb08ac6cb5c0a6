/*
 * Wraps the activity_course layout, a LinearLayout root holding one required AppCompatButton. Both
 * inflate overloads funnel into bind, which looks the button up below the root and throws a
 * NullPointerException naming the id when it is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton createGrievanceBtn;

  private ActivityCourseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton createGrievanceBtn) {
    this.rootView = rootView;
    this.createGrievanceBtn = createGrievanceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs. Attaching is done by hand below, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.create_grievance_btn;
      AppCompatButton createGrievanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (createGrievanceBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityCourseBinding((LinearLayout) rootView, createGrievanceBtn);
    }
    // getResourceName yields a package:id/name string, so the message spells out the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
