/*
 * Wraps one inflated reply row of a discussion forum in a typed holder: the row is a LinearLayout,
 * and nine child views inside it are found by id. Callers either inflate the layout resource and
 * get a holder back, or hand an existing root to bind, which looks up each required child in a
 * fixed order. If any child is missing, bind stops at the first one and throws with that view's
 * resource name. The holder keeps only final references, so a caller reads the views but never
 * replaces them.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field refers to a view that was actually found
 * under the root.
 */
public final class LayoutRecyclerDiscussionForumRepliesTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discussionForumListMRootLayout;

  @NonNull
  public final ImageView fragmentImageView;

  @NonNull
  public final AppCompatImageView fragmentImageViewPlay;

  @NonNull
  public final ImageView itemImageCommentLike;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final CircleImageView ralByImageView;

  @NonNull
  public final AppCompatTextView ralCommentLikeCountTv;

  @NonNull
  public final AppCompatTextView ralSenderName;

  @NonNull
  public final AppCompatTextView ralSentTime;

  @NonNull
  public final AppCompatTextView ralTitle;

  /**
   * Private, so bind's lookups are the only way in and no field can be null.
   */
  private LayoutRecyclerDiscussionForumRepliesTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discussionForumListMRootLayout, @NonNull ImageView fragmentImageView,
      @NonNull AppCompatImageView fragmentImageViewPlay, @NonNull ImageView itemImageCommentLike,
      @NonNull LinearLayout linData, @NonNull CircleImageView ralByImageView,
      @NonNull AppCompatTextView ralCommentLikeCountTv, @NonNull AppCompatTextView ralSenderName,
      @NonNull AppCompatTextView ralSentTime, @NonNull AppCompatTextView ralTitle) {
    this.rootView = rootView;
    this.discussionForumListMRootLayout = discussionForumListMRootLayout;
    this.fragmentImageView = fragmentImageView;
    this.fragmentImageViewPlay = fragmentImageViewPlay;
    this.itemImageCommentLike = itemImageCommentLike;
    this.linData = linData;
    this.ralByImageView = ralByImageView;
    this.ralCommentLikeCountTv = ralCommentLikeCountTv;
    this.ralSenderName = ralSenderName;
    this.ralSentTime = ralSentTime;
    this.ralTitle = ralTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumRepliesTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumRepliesTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent instead of
    // the new row, and bind needs the row itself.
    View root = inflater.inflate(R.layout.layout_recycler_discussion_forum_replies_test, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumRepliesTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used directly without a lookup; if the layout's root is not a LinearLayout,
      // this cast throws ClassCastException before any id is checked.
      LinearLayout discussionForumListMRootLayout = (LinearLayout) rootView;

      id = R.id.fragmentImageView;
      // ViewBindings.findChildViewById searches only below rootView's children, so a view with
      // this id elsewhere in the window does not count.
      ImageView fragmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageView == null) {
        break missingId;
      }

      id = R.id.fragmentImageViewPlay;
      AppCompatImageView fragmentImageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageViewPlay == null) {
        break missingId;
      }

      id = R.id.itemImageCommentLike;
      ImageView itemImageCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCommentLike == null) {
        break missingId;
      }

      id = R.id.linData;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.ralByImageView;
      CircleImageView ralByImageView = ViewBindings.findChildViewById(rootView, id);
      if (ralByImageView == null) {
        break missingId;
      }

      id = R.id.ralCommentLikeCountTv;
      AppCompatTextView ralCommentLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ralCommentLikeCountTv == null) {
        break missingId;
      }

      id = R.id.ralSenderName;
      AppCompatTextView ralSenderName = ViewBindings.findChildViewById(rootView, id);
      if (ralSenderName == null) {
        break missingId;
      }

      id = R.id.ralSentTime;
      AppCompatTextView ralSentTime = ViewBindings.findChildViewById(rootView, id);
      if (ralSentTime == null) {
        break missingId;
      }

      id = R.id.ralTitle;
      AppCompatTextView ralTitle = ViewBindings.findChildViewById(rootView, id);
      if (ralTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new LayoutRecyclerDiscussionForumRepliesTestBinding((LinearLayout) rootView,
          discussionForumListMRootLayout, fragmentImageView, fragmentImageViewPlay,
          itemImageCommentLike, linData, ralByImageView, ralCommentLikeCountTv, ralSenderName,
          ralSentTime, ralTitle);
    }
    // Turns the numeric id left by the break into its full resource name, so the message names the
    // view. If ralSenderName is missing, for example, id still holds R.id.ralSenderName and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
