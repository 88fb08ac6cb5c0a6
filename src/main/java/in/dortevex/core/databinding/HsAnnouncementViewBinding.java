/*
 * Gives typed access to the children of the R.layout.hs_announcement_view tree, whose root is a
 * ConstraintLayout and which holds sixteen children: cards, text views, an edit text, image views
 * and nested layouts. Both inflate overloads build the tree and hand it to bind. bind also accepts
 * a tree inflated elsewhere. It resolves each child by ID in field order and either calls the
 * private constructor or throws, naming the first ID it could not find. Every field is final and
 * set once, so an instance exists only when all sixteen children were found.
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

public final class HsAnnouncementViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed ConstraintLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is never null on a live instance, because bind throws
   * before construction whenever any of these views is absent.
   */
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
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument order in the constructor call at the end of bind; adding or reordering a view means
   * changing both places.
   */
  private HsAnnouncementViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewImage, @NonNull AppCompatTextView commentCount,
      @NonNull ConstraintLayout constraintDetailView,
      @NonNull AppCompatEditText itemCommentEtComment, @NonNull ImageView itemCommentIvSend,
      @NonNull RelativeLayout itemCommentLl, @NonNull LinearLayout itemCommentLlChild,
      @NonNull ImageView itemRecyclerDortevexImageMainImageIv, @NonNull CircleImageView profilePic,
      @NonNull RelativeLayout relativeLayoutProfile, @NonNull AppCompatTextView textViewDate,
      @NonNull AppCompatTextView textViewDetails, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewUserComment, @NonNull AppCompatTextView textViewUserName) {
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
   * Returns the same view that was passed to bind. Callers add it to a hierarchy or set it as
   * content; the child fields are only useful while this tree is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes get no parent to build layout
   * parameters from, and nothing is attached. The caller must place getRoot into a hierarchy
   * itself.
   */
  @NonNull
  public static HsAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns parent rather
    // than the new view, and bind needs the new root. Passing parent still lets layout parameters
    // suited to it be created.
    View root = inflater.inflate(R.layout.hs_announcement_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsAnnouncementViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block and is reported below.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path,
    // with id still holding the ID that was being searched for.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Example: if cardView is found but cardViewImage is not, id equals R.id.cardViewImage when
      // the block is left. The message names that view, and the remaining fourteen lookups never
      // run.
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

      // The resource ID contains an underscore that the field name drops, so renaming this ID in
      // the layout means changing this constant, not the field.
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

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new HsAnnouncementViewBinding((ConstraintLayout) rootView, cardView, cardViewImage,
          commentCount, constraintDetailView, itemCommentEtComment, itemCommentIvSend,
          itemCommentLl, itemCommentLlChild, itemRecyclerDortevexImageMainImageIv, profilePic,
          relativeLayoutProfile, textViewDate, textViewDetails, textViewTitle, textViewUserComment,
          textViewUserName);
    }
    // Converts the numeric ID left in id into its package:id/name form, so the failure names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
