/*
 * Wraps the activity_grievance_create_test layout, giving typed access to its close icon, title
 * text, an inner RelativeLayout and a nested binding for the included view. Inflation hands the
 * root to bind, which searches for each child by ID in turn. It throws as soon as one is missing,
 * naming it by resource name. The public rootlayout is the root itself rather than a searched
 * child.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGrievanceCreateTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding created from the view with ID include once that view is found.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final AppCompatTextView tvModuleName;

  private ActivityGrievanceCreateTestBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ImageView ivClose,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rootlayout,
      @NonNull AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.include = include;
    this.ivClose = ivClose;
    this.relativeLayout2 = relativeLayout2;
    this.rootlayout = rootlayout;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrievanceCreateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrievanceCreateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached afterwards by addView only when asked, so
    // parent supplies layout parameters either way; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_grievance_create_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrievanceCreateTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent view is reported; for instance, with
      // both iv_close and tvModuleName missing, id is R.id.iv_close when the block is left, and
      // that name appears in the exception.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Cast rather than searched, so this field and getRoot return the same RelativeLayout; a
      // root of another type throws ClassCastException here.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      id = R.id.tvModuleName;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      return new ActivityGrievanceCreateTestBinding((RelativeLayout) rootView, binding_include,
          ivClose, relativeLayout2, rootlayout, tvModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
