/*
 * Binds a LinearLayout that holds three plain views found by id, exposed as first, second and
 * third. inflate creates the layout and calls bind, which requires the three views in that order
 * and throws naming the first missing one. All three fields are typed only as View, so the holder
 * gives callers references but no view-specific methods.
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

/**
 * Instances exist only after all three views are found, so callers can use each field without a
 * null check.
 */
public final class LayoutWizardpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so callers must cast it themselves to use any subclass behaviour.
   */
  @NonNull
  public final View layoutWizardpagerFirstView;

  @NonNull
  public final View layoutWizardpagerSecondView;

  @NonNull
  public final View layoutWizardpagerThirdView;

  private LayoutWizardpagerBinding(@NonNull LinearLayout rootView,
      @NonNull View layoutWizardpagerFirstView, @NonNull View layoutWizardpagerSecondView,
      @NonNull View layoutWizardpagerThirdView) {
    this.rootView = rootView;
    this.layoutWizardpagerFirstView = layoutWizardpagerFirstView;
    this.layoutWizardpagerSecondView = layoutWizardpagerSecondView;
    this.layoutWizardpagerThirdView = layoutWizardpagerThirdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWizardpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWizardpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned view is the LinearLayout itself; attaching happens only
    // afterward through addView.
    View root = inflater.inflate(R.layout.layout_wizardpager, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWizardpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Any view with this id passes, whatever its class, because the target type is plain View.
      id = R.id.layout_wizardpager_first_view;
      View layoutWizardpagerFirstView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWizardpagerFirstView == null) {
        break missingId;
      }

      id = R.id.layout_wizardpager_second_view;
      View layoutWizardpagerSecondView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWizardpagerSecondView == null) {
        break missingId;
      }

      id = R.id.layout_wizardpager_third_view;
      View layoutWizardpagerThirdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWizardpagerThirdView == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all three lookups succeed.
      return new LayoutWizardpagerBinding((LinearLayout) rootView, layoutWizardpagerFirstView,
          layoutWizardpagerSecondView, layoutWizardpagerThirdView);
    }
    // The exception names the first view of the three that could not be found, using its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
