/*
 * View binding for product_review_item_layout. It exposes the ConstraintLayout root and six
 * children: an image, a LinearLayout, a rating bar and three text views. inflate builds the view
 * tree and sends it to bind, which finds every child by id in order and either returns the
 * finished binding or throws on the first missing id. Views are fixed at construction, so each
 * root gets its own binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.ui.pagerui.RoundishImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductReviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundishImageView ivProductReviewerPic;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatRatingBar ratingBarBottomSheet;

  @NonNull
  public final AppCompatTextView tvProductReviewDate;

  @NonNull
  public final AppCompatTextView tvProductReviewerComment;

  @NonNull
  public final AppCompatTextView tvProductReviewerName;

  private ProductReviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundishImageView ivProductReviewerPic, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatRatingBar ratingBarBottomSheet,
      @NonNull AppCompatTextView tvProductReviewDate,
      @NonNull AppCompatTextView tvProductReviewerComment,
      @NonNull AppCompatTextView tvProductReviewerName) {
    this.rootView = rootView;
    this.ivProductReviewerPic = ivProductReviewerPic;
    this.linearLayout3 = linearLayout3;
    this.ratingBarBottomSheet = ratingBarBottomSheet;
    this.tvProductReviewDate = tvProductReviewDate;
    this.tvProductReviewerComment = tvProductReviewerComment;
    this.tvProductReviewerName = tvProductReviewerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is the inflated layout's root.
    return rootView;
  }

  @NonNull
  public static ProductReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards lets bind work on the new root instead
    // of the parent; attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.product_review_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the resource id of the current lookup, so the throw after the block can report which
    // view failed.
    int id;
    // A null result at any step breaks out of this labelled block to the error path, and the
    // constructor is never reached.
    missingId: {
      id = R.id.iv_product_reviewer_pic;
      // Searches the descendants of rootView; a view with this id but a different class fails with
      // ClassCastException at assignment.
      RoundishImageView ivProductReviewerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProductReviewerPic == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The id name ratingBarBottomSheet is used as it stands; the lookup only requires an
      // AppCompatRatingBar under the root.
      id = R.id.ratingBarBottomSheet;
      AppCompatRatingBar ratingBarBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_product_review_date;
      AppCompatTextView tvProductReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReviewDate == null) {
        break missingId;
      }

      id = R.id.tv_product_reviewer_comment;
      AppCompatTextView tvProductReviewerComment = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReviewerComment == null) {
        break missingId;
      }

      id = R.id.tv_product_reviewer_name;
      AppCompatTextView tvProductReviewerName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReviewerName == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new ProductReviewItemLayoutBinding((ConstraintLayout) rootView,
          ivProductReviewerPic, linearLayout3, ratingBarBottomSheet, tvProductReviewDate,
          tvProductReviewerComment, tvProductReviewerName);
    }
    // getResourceName gives the full resource name for the failed id, so the message ends in text
    // such as id/tv_product_reviewer_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
