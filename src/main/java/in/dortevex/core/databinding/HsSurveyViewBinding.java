/*
 * Wraps one inflated hs_survey_view hierarchy, whose root is a ConstraintLayout, and keeps direct
 * references to its id'd child views so callers skip repeated lookups. Both inflate overloads
 * build the hierarchy from R.layout.hs_survey_view and hand the root to bind. bind resolves every
 * child by id and only then calls the private constructor. A binding therefore either exists with
 * every field non-null or is never built, because bind throws and names the first id it could not
 * find. All fields are final and set once, so the binding reflects the views that were present at
 * bind time.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HsSurveyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final AppCompatTextView commentCount;

  @NonNull
  public final ConstraintLayout constraintDetailView;

  @NonNull
  public final AppCompatEditText itemCommentEtComment;

  @NonNull
  public final ImageView itemCommentIvSend;

  @NonNull
  public final RelativeLayout itemCommentLl;

  @NonNull
  public final LinearLayout itemCommentLlChild;

  /**
   * Looked up under R.id.item_recycler_dortevex_image_main_image_iv; the field name is derived
   * from that id, not from the view's role.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexImageMainImageIv;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final RelativeLayout relativeLayoutProfile;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDetails;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewUserComment;

  @NonNull
  public final AppCompatTextView textViewUserName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private HsSurveyViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewImage, @NonNull AppCompatTextView commentCount,
      @NonNull ConstraintLayout constraintDetailView, @NonNull AppCompatEditText itemCommentEtComment,
      @NonNull ImageView itemCommentIvSend, @NonNull RelativeLayout itemCommentLl,
      @NonNull LinearLayout itemCommentLlChild, @NonNull ImageView itemRecyclerDortevexImageMainImageIv,
      @NonNull CircleImageView profilePic, @NonNull RelativeLayout relativeLayoutProfile,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDetails,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewUserComment,
      @NonNull AppCompatTextView textViewUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewImage = cardViewImage;
    this.commentCount = commentCount;
    this.constraintDetailView = constraintDetailView;
    this.itemCommentEtComment = itemCommentEtComment;
    this.itemCommentIvSend = itemCommentIvSend;
    this.itemCommentLl = itemCommentLl;
    this.itemCommentLlChild = itemCommentLlChild;
    this.itemRecyclerDortevexImageMainImageIv = itemRecyclerDortevexImageMainImageIv;
    this.profilePic = profilePic;
    this.relativeLayoutProfile = relativeLayoutProfile;
    this.textViewDate = textViewDate;
    this.textViewDetails = textViewDetails;
    this.textViewTitle = textViewTitle;
    this.textViewUserComment = textViewUserComment;
    this.textViewUserName = textViewUserName;
  }

  /**
   * Returns the same root instance on every call; the child fields all live inside this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no container, the root gets no LayoutParams from
   * a parent and stays detached.
   */
  @NonNull
  public static HsSurveyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsSurveyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies LayoutParams for the root, and
    // attaching happens separately below. This order means bind receives the inflated root itself,
    // not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.hs_survey_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsSurveyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, and the first null breaks past the constructor to the
    // throw with id still holding the id that failed. For example, if cardView and cardViewImage
    // are found but commentCount is not, id equals R.id.commentCount when the message is built,
    // and later ids are never checked.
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

      id = R.id.commentCount;
      AppCompatTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.constraint_detail_view;
      ConstraintLayout constraintDetailView = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetailView == null) {
        break missingId;
      }

      id = R.id.item_comment_et_comment;
      AppCompatEditText itemCommentEtComment = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentEtComment == null) {
        break missingId;
      }

      id = R.id.item_comment_iv_send;
      ImageView itemCommentIvSend = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIvSend == null) {
        break missingId;
      }

      id = R.id.item_comment_ll;
      RelativeLayout itemCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLl == null) {
        break missingId;
      }

      id = R.id.item_comment_ll_child;
      LinearLayout itemCommentLlChild = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLlChild == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_main_image_iv;
      ImageView itemRecyclerDortevexImageMainImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageMainImageIv == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProfile;
      RelativeLayout relativeLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProfile == null) {
        break missingId;
      }

      id = R.id.textView_date;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_details;
      AppCompatTextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_user_comment;
      AppCompatTextView textViewUserComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserComment == null) {
        break missingId;
      }

      id = R.id.textView_user_name;
      AppCompatTextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new HsSurveyViewBinding((ConstraintLayout) rootView, cardView, cardViewImage,
          commentCount, constraintDetailView, itemCommentEtComment, itemCommentIvSend,
          itemCommentLl, itemCommentLlChild, itemRecyclerDortevexImageMainImageIv, profilePic,
          relativeLayoutProfile, textViewDate, textViewDetails, textViewTitle, textViewUserComment,
          textViewUserName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
