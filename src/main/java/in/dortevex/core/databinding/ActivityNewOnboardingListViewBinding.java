/*
 * Binds the activity_new_onboarding_list_view layout, whose root is a RelativeLayout, to typed
 * fields. inflate creates the view tree and hands its root to bind. bind resolves nine IDs in a
 * fixed order, turns the include view into an OnboardingBackgroundBinding, and builds the instance
 * only if none is missing. A missing ID ends the lookup at once and raises a NullPointerException
 * carrying that ID's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewOnboardingListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  /**
   * Nested binding object for the included layout, rather than the raw included view.
   */
  @NonNull
  public final OnboardingBackgroundBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Both RecyclerViews are only referenced here; adapters and layout managers are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView rvModelInfo;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvModuleName;

  private ActivityNewOnboardingListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull OnboardingBackgroundBinding include, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvModelInfo,
      @NonNull RecyclerView rvPackage, @NonNull ConstraintLayout toolbarLayout,
      @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.include = include;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.rvModelInfo = rvModelInfo;
    this.rvPackage = rvPackage;
    this.toolbarLayout = toolbarLayout;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOnboardingListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOnboardingListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_new_onboarding_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOnboardingListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Checked from clContent through tvModuleName, so when several views are absent the exception
    // names the earliest; with all missing it reports clContent.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fragmentEmptyLayout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include binding is created right after its view is found, before ivClose and the later
      // IDs are checked.
      OnboardingBackgroundBinding binding_include = OnboardingBackgroundBinding.bind(include);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvModelInfo;
      RecyclerView rvModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvModelInfo == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups passed.
      return new ActivityNewOnboardingListViewBinding((RelativeLayout) rootView, clContent,
          fragmentEmptyLayout, binding_include, ivClose, rootLayout, rvModelInfo, rvPackage,
          toolbarLayout, tvModuleName);
    }
    // The message uses the resource name of whichever ID was last assigned before the break, not
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
