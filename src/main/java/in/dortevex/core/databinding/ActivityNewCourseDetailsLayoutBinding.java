/*
 * Binds a LinearLayout-rooted layout that embeds one included layout, exposed as a nested binding,
 * plus a root_layout view. bind requires the include and throws a NullPointerException naming it
 * when absent. root_layout is fetched without any check.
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
import androidx.viewbinding.ViewBindings;

public final class ActivityNewCourseDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentCourseDetailsNewBinding fragmentCourseDetailsNew;

  /**
   * The only nullable field here, so callers must test it before use.
   */
  @Nullable
  public final LinearLayout rootLayout;

  private ActivityNewCourseDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentCourseDetailsNewBinding fragmentCourseDetailsNew,
      @Nullable LinearLayout rootLayout) {
    this.rootView = rootView;
    this.fragmentCourseDetailsNew = fragmentCourseDetailsNew;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCourseDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCourseDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_course_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCourseDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentCourseDetailsNew;
      View fragmentCourseDetailsNew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseDetailsNew == null) {
        break missingId;
      }
      // The include's root is handed to FragmentCourseDetailsNewBinding.bind, which resolves that
      // layout's own children.
      FragmentCourseDetailsNewBinding binding_fragmentCourseDetailsNew = FragmentCourseDetailsNewBinding.bind(fragmentCourseDetailsNew);

      // Optional view: not present in every layout variant, so it may be null
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);

      // Only the include is required, so the error path below can only ever report
      // R.id.fragmentCourseDetailsNew.
      return new ActivityNewCourseDetailsLayoutBinding((LinearLayout) rootView,
          binding_fragmentCourseDetailsNew, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
