/*
 * Binds the twenty children of the R.layout.hs_event_view tree, whose root is a ConstraintLayout,
 * to typed final fields. The layout has every child ID the announcement binding requires, plus a
 * plain View and three more AppCompatTextViews. Both inflate overloads create the tree and call
 * bind. bind looks up all twenty children in field order and either builds the binding through the
 * private constructor or throws, naming the first ID not found. No instance can exist with any
 * field unset.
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

public final class HsEventViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed ConstraintLayout because bind casts its argument to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is non-null on any instance, since bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final AppCompatTextView commentCount;

  @NonNull
  public final ConstraintLayout constraintDetailView;

  /**
   * Declared as plain View, so only View methods are available without a cast. The lookup accepts
   * whatever view class carries this ID.
   */
  @NonNull
  public final View dashedLine;

  @NonNull
  public final AppCompatEditText itemCommentEtComment;

  @NonNull
  public final ImageView itemCommentIvSend;

  @NonNull
  public final RelativeLayout itemCommentLl;

  @NonNull
  public final LinearLayout itemCommentLlChild;

  @NonNull
  public final ImageView itemRecyclerDortevexImageMainImageIv;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final RelativeLayout relativeLayoutProfile;

  /**
   * textViewDate and textViewDate1 are bound from two distinct IDs, and both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDate1;

  @NonNull
  public final AppCompatTextView textViewDetails;

  @NonNull
  public final AppCompatTextView textViewEventDetails;

  @NonNull
  public final AppCompatTextView textViewEvents;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewUserComment;

  @NonNull
  public final AppCompatTextView textViewUserName;

  /**
   * Private, so bind is the only entry point. The twenty child parameters must match, in order,
   * the arguments passed at the end of bind, so adding a view means editing the field, this
   * signature, the assignments and that call together.
   */
  private HsEventViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewImage, @NonNull AppCompatTextView commentCount,
      @NonNull ConstraintLayout constraintDetailView, @NonNull View dashedLine,
      @NonNull AppCompatEditText itemCommentEtComment, @NonNull ImageView itemCommentIvSend,
      @NonNull RelativeLayout itemCommentLl, @NonNull LinearLayout itemCommentLlChild,
      @NonNull ImageView itemRecyclerDortevexImageMainImageIv, @NonNull CircleImageView profilePic,
      @NonNull RelativeLayout relativeLayoutProfile, @NonNull AppCompatTextView textViewDate,
      @NonNull AppCompatTextView textViewDate1, @NonNull AppCompatTextView textViewDetails,
      @NonNull AppCompatTextView textViewEventDetails, @NonNull AppCompatTextView textViewEvents,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewUserComment,
      @NonNull AppCompatTextView textViewUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewImage = cardViewImage;
    this.commentCount = commentCount;
    this.constraintDetailView = constraintDetailView;
    this.dashedLine = dashedLine;
    this.itemCommentEtComment = itemCommentEtComment;
    this.itemCommentIvSend = itemCommentIvSend;
    this.itemCommentLl = itemCommentLl;
    this.itemCommentLlChild = itemCommentLlChild;
    this.itemRecyclerDortevexImageMainImageIv = itemRecyclerDortevexImageMainImageIv;
    this.profilePic = profilePic;
    this.relativeLayoutProfile = relativeLayoutProfile;
    this.textViewDate = textViewDate;
    this.textViewDate1 = textViewDate1;
    this.textViewDetails = textViewDetails;
    this.textViewEventDetails = textViewEventDetails;
    this.textViewEvents = textViewEvents;
    this.textViewTitle = textViewTitle;
    this.textViewUserComment = textViewUserComment;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind. Callers attach or display this view; the child fields refer
    // into this tree.
    return rootView;
  }

  @NonNull
  public static HsEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-derived layout parameters for the root, so
    // the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the new root, which bind needs. With true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.hs_event_view, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsEventViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block and is reported below.
    int id;
    // Leaving this block by break skips the constructor call. id is set before each lookup, so
    // after a break it holds the ID that was not found.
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

      id = R.id.constraintDetailView;
      ConstraintLayout constraintDetailView = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetailView == null) {
        break missingId;
      }

      // Example: if the first four views are found but no view has R.id.dashedLine, id equals that
      // ID at the break. The message names dashedLine, and the fifteen remaining lookups never
      // happen.
      id = R.id.dashedLine;
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.itemCommentEtComment;
      AppCompatEditText itemCommentEtComment = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentEtComment == null) {
        break missingId;
      }

      id = R.id.itemCommentIvSend;
      ImageView itemCommentIvSend = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIvSend == null) {
        break missingId;
      }

      id = R.id.itemCommentLl;
      RelativeLayout itemCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLl == null) {
        break missingId;
      }

      id = R.id.itemCommentLlChild;
      LinearLayout itemCommentLlChild = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLlChild == null) {
        break missingId;
      }

      id = R.id.itemRecyclerDortevexImageMainImage_iv;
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

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      // A layout that defines textViewDate but not textViewDate1 still fails here; the two are
      // independent requirements.
      id = R.id.textViewDate1;
      AppCompatTextView textViewDate1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate1 == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      AppCompatTextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.textViewEventDetails;
      AppCompatTextView textViewEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventDetails == null) {
        break missingId;
      }

      id = R.id.textViewEvents;
      AppCompatTextView textViewEvents = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvents == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewUserComment;
      AppCompatTextView textViewUserComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserComment == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      AppCompatTextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new HsEventViewBinding((ConstraintLayout) rootView, cardView, cardViewImage,
          commentCount, constraintDetailView, dashedLine, itemCommentEtComment, itemCommentIvSend,
          itemCommentLl, itemCommentLlChild, itemRecyclerDortevexImageMainImageIv, profilePic,
          relativeLayoutProfile, textViewDate, textViewDate1, textViewDetails, textViewEventDetails,
          textViewEvents, textViewTitle, textViewUserComment, textViewUserName);
    }
    // getResourceName converts the numeric id still held from the failed lookup into
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException during bind itself, before any caller can
    // touch a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
