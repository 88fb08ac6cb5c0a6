/*
 * Binds the onboarding package row, a ConstraintLayout root with one VerticalTextView. With a
 * single child, bind skips the labeled-block pattern and checks that child directly. The inflate
 * overloads only create the tree and defer to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.ui.kotlin.activity.custom_course.utils.VerticalTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerOnboardingPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a second name; bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout rlPackage;

  @NonNull
  public final VerticalTextView tvPackageName;

  private ItemRecyclerOnboardingPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlPackage, @NonNull VerticalTextView tvPackageName) {
    this.rootView = rootView;
    this.rlPackage = rlPackage;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOnboardingPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOnboardingPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root. Attaching, if requested, happens with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_onboarding_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOnboardingPackageBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when the text view is absent.
    ConstraintLayout rlPackage = (ConstraintLayout) rootView;

    VerticalTextView tvPackageName = ViewBindings.findChildViewById(rootView, R.id.tv_package_name);
    if (tvPackageName == null) {
      // Reports the missing id by its full resource name.
      String missingId = rootView.getResources().getResourceName(R.id.tv_package_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecyclerOnboardingPackageBinding((ConstraintLayout) rootView, rlPackage,
        tvPackageName);
  }
}
