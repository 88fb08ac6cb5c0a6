/*
 * Holds typed references to the views of the activity_new_onboarding_home_page layout, so callers
 * need no per-view lookups. inflate builds the layout from its resource and passes the new root to
 * bind. bind looks up each required ID beneath that root and wraps the two included layouts,
 * include and toolbar, in their own binding objects. It returns an instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first absent ID in lookup order.
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * one tree it was bound from.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewOnboardingHomePageBinding implements ViewBinding {
  /**
   * The view this binding was bound from. It is private and reached only through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final AppCompatButton btnTodoApprove;

  @NonNull
  public final ConstraintLayout completedJourneyLayout;

  @NonNull
  public final View doneProgressState;

  /**
   * Not a view but a nested binding built from the view with ID include, so that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final OnboardingBackgroundBinding include;

  @NonNull
  public final ConstraintLayout llTodoApprovalButtonLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final View remainingProgressState;

  /**
   * Found by ID beneath the root, so it is a descendant and a different view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView textJourney;

  @NonNull
  public final AppCompatTextView textViewProgress;

  /**
   * Nested binding for the view with ID toolbar, built the same way as include.
   */
  @NonNull
  public final ToolbarOnboardingNewBinding toolbar;

  @NonNull
  public final ConstraintLayout totalJourneyContainer;

  @NonNull
  public final TextView tvJourneyCompleted1;

  @NonNull
  public final AppCompatTextView tvJourneyCompletedCount;

  @NonNull
  public final TextView tvTotalJourney1;

  @NonNull
  public final AppCompatTextView tvTotalJourneyCount;

  @NonNull
  public final AppCompatTextView txtCompletedProgress;

  @NonNull
  public final ConstraintLayout viewCertificateCl;

  private ActivityNewOnboardingHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetStarted, @NonNull AppCompatButton btnTodoApprove,
      @NonNull ConstraintLayout completedJourneyLayout, @NonNull View doneProgressState,
      @NonNull OnboardingBackgroundBinding include,
      @NonNull ConstraintLayout llTodoApprovalButtonLayout, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressLayout, @NonNull View remainingProgressState,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView textJourney,
      @NonNull AppCompatTextView textViewProgress, @NonNull ToolbarOnboardingNewBinding toolbar,
      @NonNull ConstraintLayout totalJourneyContainer, @NonNull TextView tvJourneyCompleted1,
      @NonNull AppCompatTextView tvJourneyCompletedCount, @NonNull TextView tvTotalJourney1,
      @NonNull AppCompatTextView tvTotalJourneyCount, @NonNull AppCompatTextView txtCompletedProgress,
      @NonNull ConstraintLayout viewCertificateCl) {
    // Only stores references. The constructor is private, so instances come solely from bind,
    // which has already rejected any null argument.
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnTodoApprove = btnTodoApprove;
    this.completedJourneyLayout = completedJourneyLayout;
    this.doneProgressState = doneProgressState;
    this.include = include;
    this.llTodoApprovalButtonLayout = llTodoApprovalButtonLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.remainingProgressState = remainingProgressState;
    this.rootLayout = rootLayout;
    this.textJourney = textJourney;
    this.textViewProgress = textViewProgress;
    this.toolbar = toolbar;
    this.totalJourneyContainer = totalJourneyContainer;
    this.tvJourneyCompleted1 = tvJourneyCompleted1;
    this.tvJourneyCompletedCount = tvJourneyCompletedCount;
    this.tvTotalJourney1 = tvTotalJourney1;
    this.tvTotalJourneyCount = tvTotalJourneyCount;
    this.txtCompletedProgress = txtCompletedProgress;
    this.viewCertificateCl = viewCertificateCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return type lets callers use ConstraintLayout methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityNewOnboardingHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container to build layout params from, and nothing is
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOnboardingHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new root
    // rather than parent, while parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_onboarding_home_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOnboardingHomePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so the error names only
    // the first missing view. For example, if btnGetStarted is found but btnTodoApprove is not, id
    // still holds R.id.btnTodoApprove at the break.
    missingId: {
      id = R.id.btnGetStarted;
      // The generic result is assigned to the declared type, so a view of the wrong class under
      // this ID fails with a ClassCastException rather than the missing-view error.
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnTodoApprove;
      AppCompatButton btnTodoApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoApprove == null) {
        break missingId;
      }

      id = R.id.completedJourneyLayout;
      ConstraintLayout completedJourneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedJourneyLayout == null) {
        break missingId;
      }

      id = R.id.doneProgressState;
      View doneProgressState = ViewBindings.findChildViewById(rootView, id);
      if (doneProgressState == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later ID is checked.
      OnboardingBackgroundBinding binding_include = OnboardingBackgroundBinding.bind(include);

      id = R.id.llTodoApprovalButtonLayout;
      ConstraintLayout llTodoApprovalButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTodoApprovalButtonLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.remainingProgressState;
      View remainingProgressState = ViewBindings.findChildViewById(rootView, id);
      if (remainingProgressState == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.textJourney;
      AppCompatTextView textJourney = ViewBindings.findChildViewById(rootView, id);
      if (textJourney == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      AppCompatTextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view gets its own binding object here, and that object, not the raw view, is
      // what the constructor receives.
      ToolbarOnboardingNewBinding binding_toolbar = ToolbarOnboardingNewBinding.bind(toolbar);

      id = R.id.totalJourneyContainer;
      ConstraintLayout totalJourneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalJourneyContainer == null) {
        break missingId;
      }

      id = R.id.tvJourneyCompleted1;
      TextView tvJourneyCompleted1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyCompleted1 == null) {
        break missingId;
      }

      id = R.id.tvJourneyCompletedCount;
      AppCompatTextView tvJourneyCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyCompletedCount == null) {
        break missingId;
      }

      id = R.id.tvTotalJourney1;
      TextView tvTotalJourney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJourney1 == null) {
        break missingId;
      }

      id = R.id.tvTotalJourneyCount;
      AppCompatTextView tvTotalJourneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJourneyCount == null) {
        break missingId;
      }

      id = R.id.txtCompletedProgress;
      AppCompatTextView txtCompletedProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletedProgress == null) {
        break missingId;
      }

      id = R.id.viewCertificateCl;
      ConstraintLayout viewCertificateCl = ViewBindings.findChildViewById(rootView, id);
      if (viewCertificateCl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityNewOnboardingHomePageBinding((ConstraintLayout) rootView, btnGetStarted,
          btnTodoApprove, completedJourneyLayout, doneProgressState, binding_include,
          llTodoApprovalButtonLayout, progressBar, progressLayout, remainingProgressState,
          rootLayout, textJourney, textViewProgress, binding_toolbar, totalJourneyContainer,
          tvJourneyCompleted1, tvJourneyCompletedCount, tvTotalJourney1, tvTotalJourneyCount,
          txtCompletedProgress, viewCertificateCl);
    }
    // getResourceName turns the int ID into a readable name such as <package>:id/btnTodoApprove,
    // so the message shows the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
