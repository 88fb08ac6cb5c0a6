/*
 * Binds the item_feedback_rating layout: a CardView root, also exposed as cdView, holding an
 * AppCompatRatingBar and a title text view. Either inflate overload builds the tree and ends in
 * bind, which looks up the two children in order. It returns a binding with every field set, or
 * throws a NullPointerException naming the missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemFeedbackRatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdView;

  @NonNull
  public final AppCompatRatingBar fragmentFeedbackRateRatingBar1;

  @NonNull
  public final AppCompatTextView fragmentFeedbackRateRatingTitleTv1;

  private ItemFeedbackRatingBinding(@NonNull CardView rootView, @NonNull CardView cdView,
      @NonNull AppCompatRatingBar fragmentFeedbackRateRatingBar1,
      @NonNull AppCompatTextView fragmentFeedbackRateRatingTitleTv1) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.fragmentFeedbackRateRatingBar1 = fragmentFeedbackRateRatingBar1;
    this.fragmentFeedbackRateRatingTitleTv1 = fragmentFeedbackRateRatingTitleTv1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. A given parent only supplies layout params, and
    // attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cdView is the root cast to CardView rather than a lookup, because findChildViewById
      // searches only below rootView. Any other root type throws ClassCastException.
      CardView cdView = (CardView) rootView;

      id = R.id.fragment_feedback_rate_rating_bar1;
      AppCompatRatingBar fragmentFeedbackRateRatingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackRateRatingBar1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_rate_rating_title_tv1;
      AppCompatTextView fragmentFeedbackRateRatingTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackRateRatingTitleTv1 == null) {
        break missingId;
      }

      return new ItemFeedbackRatingBinding((CardView) rootView, cdView,
          fragmentFeedbackRateRatingBar1, fragmentFeedbackRateRatingTitleTv1);
    }
    // For example, if the rating bar is found but fragment_feedback_rate_rating_title_tv is not,
    // id holds that title id at the break and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
