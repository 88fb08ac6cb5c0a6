/*
 * Binds the hs_onboarding_layout layout, whose ConstraintLayout root holds three
 * AppCompatTextViews, a plain TextView, a FrameLayout, a ProgressBar and a CardView, all kept in
 * final public fields. A binding is obtained either through inflate, which inflates the layout and
 * passes its root on, or through bind on a root inflated elsewhere. bind resolves each child once
 * by id and either returns a fully filled binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class HsOnboardingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView completedJourney;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar moduleStickView;

  @NonNull
  public final CardView shadowView;

  @NonNull
  public final AppCompatTextView textViewDetails;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields, and bound from the id
   * tooltip_text.
   */
  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final AppCompatTextView totalJourney;

  private HsOnboardingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView completedJourney, @NonNull FrameLayout frameLayout,
      @NonNull ProgressBar moduleStickView, @NonNull CardView shadowView,
      @NonNull AppCompatTextView textViewDetails, @NonNull TextView tooltipText,
      @NonNull AppCompatTextView totalJourney) {
    this.rootView = rootView;
    this.completedJourney = completedJourney;
    this.frameLayout = frameLayout;
    this.moduleStickView = moduleStickView;
    this.shadowView = shadowView;
    this.textViewDetails = textViewDetails;
    this.tooltipText = tooltipText;
    this.totalJourney = totalJourney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. Attaching is
    // left to the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hs_onboarding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsOnboardingLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Children are checked in the order completedJourney, frameLayout, moduleStickView,
    // shadowView, textViewDetails, tooltip_text, totalJourney. If only totalJourney is absent, the
    // six earlier lookups succeed and id is R.id.totalJourney at the break.
    missingId: {
      id = R.id.completedJourney;
      AppCompatTextView completedJourney = ViewBindings.findChildViewById(rootView, id);
      if (completedJourney == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.moduleStickView;
      ProgressBar moduleStickView = ViewBindings.findChildViewById(rootView, id);
      if (moduleStickView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      CardView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      AppCompatTextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.totalJourney;
      AppCompatTextView totalJourney = ViewBindings.findChildViewById(rootView, id);
      if (totalJourney == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new HsOnboardingLayoutBinding((ConstraintLayout) rootView, completedJourney,
          frameLayout, moduleStickView, shadowView, textViewDetails, tooltipText, totalJourney);
    }
    // Resolves the id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
