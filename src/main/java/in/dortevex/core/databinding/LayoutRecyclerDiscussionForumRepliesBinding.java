/*
 * Gives typed access to the layout_recycler_discussion_forum_replies layout, whose root is a
 * LinearLayout, through fields for seven required children. inflate builds the view tree and hands
 * the root to bind. bind fetches each child by ID and fails with a NullPointerException naming the
 * missing ID if one is absent. Otherwise it passes them all to the private constructor, so a built
 * binding has no null fields.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.pagerui.RoundishImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecyclerDiscussionForumRepliesBinding implements ViewBinding {
  /**
   * Holds the same object as discussionForumListMRootLayout; bind passes the cast root in both
   * positions.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discussionForumListMRootLayout;

  /**
   * Typed as the project's RoundishImageView, so the layout must hold that class or a subclass
   * under fragmentImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundishImageView fragmentImageView;

  @NonNull
  public final AppCompatImageView fragmentImageViewPlay;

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
   * Private, so instances come only from bind after each view has been found.
   */
  private LayoutRecyclerDiscussionForumRepliesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discussionForumListMRootLayout,
      @NonNull RoundishImageView fragmentImageView,
      @NonNull AppCompatImageView fragmentImageViewPlay, @NonNull CircleImageView ralByImageView,
      @NonNull AppCompatTextView ralCommentLikeCountTv, @NonNull AppCompatTextView ralSenderName,
      @NonNull AppCompatTextView ralSentTime, @NonNull AppCompatTextView ralTitle) {
    this.rootView = rootView;
    this.discussionForumListMRootLayout = discussionForumListMRootLayout;
    this.fragmentImageView = fragmentImageView;
    this.fragmentImageViewPlay = fragmentImageViewPlay;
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
  public static LayoutRecyclerDiscussionForumRepliesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumRepliesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout, not parent, is returned for bind to
    // cast.
    View root = inflater.inflate(R.layout.layout_recycler_discussion_forum_replies, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumRepliesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    missingId: {
      // Casts the root directly; a view that is not a LinearLayout throws ClassCastException here.
      LinearLayout discussionForumListMRootLayout = (LinearLayout) rootView;

      id = R.id.fragmentImageView;
      RoundishImageView fragmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageView == null) {
        break missingId;
      }

      id = R.id.fragmentImageViewPlay;
      AppCompatImageView fragmentImageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageViewPlay == null) {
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

      // Reached only when all seven child lookups returned a view.
      return new LayoutRecyclerDiscussionForumRepliesBinding((LinearLayout) rootView,
          discussionForumListMRootLayout, fragmentImageView, fragmentImageViewPlay, ralByImageView,
          ralCommentLikeCountTv, ralSenderName, ralSentTime, ralTitle);
    }
    // Reports the failed ID by resource name; for example, a missing ralCommentLikeCountTv gives a
    // message ending in id/ralCommentLikeCountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
