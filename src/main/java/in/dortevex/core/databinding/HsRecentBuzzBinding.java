/*
 * Binds hs_recent_buzz, a ConstraintLayout root holding two CardViews, two
 * DontPressWithParentImageView icons, a main ImageView and three text views. inflate inflates the
 * layout, optionally adds it to parent, and hands the root to bind. bind resolves all eight
 * children by id once and stores them with the root in final fields. bind never returns a partial
 * binding: the first id that cannot be found stops the lookups and is reported in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.ui.view.DontPressWithParentImageView;

import in.dortevex.core.R;

public final class HsRecentBuzzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewImage;

  /**
   * Declared with the DontPressWithParentImageView class, as is itemRecyclerMessageIv, so the view
   * found under this id must be of that class.
   */
  @NonNull
  public final DontPressWithParentImageView itemRecyclerCongratulateIv;

  @NonNull
  public final DontPressWithParentImageView itemRecyclerMessageIv;

  /**
   * Typed as a plain ImageView, unlike the two icon fields above.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexImageMainImageIv;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDetails;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private HsRecentBuzzBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewImage, @NonNull DontPressWithParentImageView itemRecyclerCongratulateIv,
      @NonNull DontPressWithParentImageView itemRecyclerMessageIv,
      @NonNull ImageView itemRecyclerDortevexImageMainImageIv,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDetails,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewImage = cardViewImage;
    this.itemRecyclerCongratulateIv = itemRecyclerCongratulateIv;
    this.itemRecyclerMessageIv = itemRecyclerMessageIv;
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
  public static HsRecentBuzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsRecentBuzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return this layout's root. Attachment, if
    // requested, is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.hs_recent_buzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsRecentBuzzBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Lookups follow field order from cardView to textViewTitle. For example, if cardView exists
    // but cardViewImage does not, id is R.id.cardViewImage at the break and the message names it.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.item_recycler_congratulate_iv;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      DontPressWithParentImageView itemRecyclerCongratulateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCongratulateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_message_iv;
      DontPressWithParentImageView itemRecyclerMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerMessageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_main_image_iv;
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

      // Built only after all eight lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new HsRecentBuzzBinding((ConstraintLayout) rootView, cardView, cardViewImage,
          itemRecyclerCongratulateIv, itemRecyclerMessageIv, itemRecyclerDortevexImageMainImageIv,
          textViewDate, textViewDetails, textViewTitle);
    }
    // Turns the numeric id saved at the break into a package:id/entry resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
