/*
 * Gives typed final fields for the seven children of the R.layout.hs_award_view tree, whose root
 * is a ConstraintLayout: three CardViews, one ImageView and three AppCompatTextViews. Both inflate
 * overloads build the tree and pass it to bind. bind looks up the children in field order and
 * either constructs the binding or throws, naming the first missing ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HsAwardViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the incoming view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other public fields are never null on an instance, since bind throws before the
   * constructor whenever one is absent.
   */
  @NonNull
  public final CardView cardViewDetails;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final ImageView itemRecyclerDortevexImageMainImageIv;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDetails;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Reachable only through bind. Its parameter order must stay in step with the argument list at
   * the end of bind.
   */
  private HsAwardViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewDetails,
      @NonNull CardView cardViewImage, @NonNull CardView cardViewMain,
      @NonNull ImageView itemRecyclerDortevexImageMainImageIv,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDetails,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewDetails = cardViewDetails;
    this.cardViewImage = cardViewImage;
    this.cardViewMain = cardViewMain;
    this.itemRecyclerDortevexImageMainImageIv = itemRecyclerDortevexImageMainImageIv;
    this.textViewDate = textViewDate;
    this.textViewDetails = textViewDetails;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsAwardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent-based layout parameters.
    // The caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsAwardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root and not parent. Attaching,
    // when requested, is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.hs_award_view, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsAwardViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block and is reported below.
    int id;
    // Example: with cardViewDetails and cardViewImage present but cardViewMain absent, id holds
    // R.id.cardViewMain at the break. That name is reported, and the last four lookups are
    // skipped.
    missingId: {
      id = R.id.cardViewDetails;
      CardView cardViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetails == null) {
        break missingId;
      }

      id = R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.cardViewMain;
      CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.itemRecyclerDortevexImageMainImage_iv;
      ImageView itemRecyclerDortevexImageMainImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageMainImageIv == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      AppCompatTextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Runs only when all seven views were found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new HsAwardViewBinding((ConstraintLayout) rootView, cardViewDetails, cardViewImage,
          cardViewMain, itemRecyclerDortevexImageMainImageIv, textViewDate, textViewDetails,
          textViewTitle);
    }
    // Resolves the ID stuck in id to its resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
