/*
 * Wraps the activity_category_test layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds each required child by ID, binds the included layout through its own binding class,
 * and builds the holder. A missing child stops bind with an exception naming that child's
 * resource, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityCategoryTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvModuleName;

  private ActivityCategoryTestBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ImageView ivClose,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rootLayout,
      @NonNull AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.include = include;
    this.ivClose = ivClose;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_category_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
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

      // The root itself doubles as rootLayout; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.tv_module_name;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      return new ActivityCategoryTestBinding((RelativeLayout) rootView, binding_include, ivClose,
          relativeLayout2, rootLayout, tvModuleName);
    }
    // Reached only by a break, so id holds the ID set just before the failing lookup; with both
    // iv_close and tv_module_name absent, the message names iv_close because the lookups run in
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
