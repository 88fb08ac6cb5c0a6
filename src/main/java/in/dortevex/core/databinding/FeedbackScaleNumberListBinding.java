/*
 * Binds the feedback_scale_number_list layout, whose root is a CardView holding one text view.
 * inflate inflates unattached, adds the root to the parent if asked and calls bind. bind takes the
 * root as both rootView and feedbackScaleNumberCv and looks up only the text child, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackScaleNumberListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final CardView feedbackScaleNumberCv;

  @NonNull
  public final AppCompatTextView feedbackScaleNumberTv;

  private FeedbackScaleNumberListBinding(@NonNull CardView rootView,
      @NonNull CardView feedbackScaleNumberCv, @NonNull AppCompatTextView feedbackScaleNumberTv) {
    this.rootView = rootView;
    this.feedbackScaleNumberCv = feedbackScaleNumberCv;
    this.feedbackScaleNumberTv = feedbackScaleNumberTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackScaleNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackScaleNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding to the parent happens on the next line so the return
    // value stays the CardView.
    View root = inflater.inflate(R.layout.feedback_scale_number_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackScaleNumberListBinding bind(@NonNull View rootView) {
    // A non-CardView root throws ClassCastException here, before any child lookup.
    CardView feedbackScaleNumberCv = (CardView) rootView;

    // With a single required child no labeled block is needed; the failure path is written inline.
    int id = R.id.feedbackScaleNumberTv;
    AppCompatTextView feedbackScaleNumberTv = ViewBindings.findChildViewById(rootView, id);
    if (feedbackScaleNumberTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FeedbackScaleNumberListBinding((CardView) rootView, feedbackScaleNumberCv,
        feedbackScaleNumberTv);
  }
}
