/*
 * Gives typed access to the layout_recycler_discussion_forum_list layout, whose root is a
 * LinearLayout, through fields for eight required child views. inflate builds the view tree and
 * passes its root to bind. bind fetches each child by ID and fails with a NullPointerException
 * naming the missing ID if one is absent. Otherwise it hands them to the private constructor, so a
 * finished binding has no null fields and refers into one tree only.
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

public final class LayoutRecyclerDiscussionForumListBinding implements ViewBinding {
  /**
   * Holds the same object as discussionForumListMRootLayout, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discussionForumListMRootLayout;

  @NonNull
  public final RoundishImageView fragmentImageView;

  @NonNull
  public final AppCompatImageView fragmentImageViewPlay;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must hold that class
   * under ralByImageView or bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView ralByImageView;

  @NonNull
  public final AppCompatTextView ralCommentCount;

  @NonNull
  public final AppCompatTextView ralSenderName;

  @NonNull
  public final AppCompatTextView ralSentTime;

  @NonNull
  public final AppCompatTextView ralTitle;

  @NonNull
  public final AppCompatTextView ralUpvoteCount;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private LayoutRecyclerDiscussionForumListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discussionForumListMRootLayout,
      @NonNull RoundishImageView fragmentImageView,
      @NonNull AppCompatImageView fragmentImageViewPlay, @NonNull CircleImageView ralByImageView,
      @NonNull AppCompatTextView ralCommentCount, @NonNull AppCompatTextView ralSenderName,
      @NonNull AppCompatTextView ralSentTime, @NonNull AppCompatTextView ralTitle,
      @NonNull AppCompatTextView ralUpvoteCount) {
    this.rootView = rootView;
    this.discussionForumListMRootLayout = discussionForumListMRootLayout;
    this.fragmentImageView = fragmentImageView;
    this.fragmentImageViewPlay = fragmentImageViewPlay;
    this.ralByImageView = ralByImageView;
    this.ralCommentCount = ralCommentCount;
    this.ralSenderName = ralSenderName;
    this.ralSentTime = ralSentTime;
    this.ralTitle = ralTitle;
    this.ralUpvoteCount = ralUpvoteCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from the inflater and its own size
    // attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated LinearLayout itself, which
    // bind requires.
    View root = inflater.inflate(R.layout.layout_recycler_discussion_forum_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView is called on null
      // and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    missingId: {
      // Casts rather than looks up the root; passing a view that is not a LinearLayout throws
      // ClassCastException before any child is checked.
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

      id = R.id.ralCommentCount;
      AppCompatTextView ralCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (ralCommentCount == null) {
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

      id = R.id.ralUpvoteCount;
      AppCompatTextView ralUpvoteCount = ViewBindings.findChildViewById(rootView, id);
      if (ralUpvoteCount == null) {
        break missingId;
      }

      // Reached only when all eight child lookups found a view.
      return new LayoutRecyclerDiscussionForumListBinding((LinearLayout) rootView,
          discussionForumListMRootLayout, fragmentImageView, fragmentImageViewPlay, ralByImageView,
          ralCommentCount, ralSenderName, ralSentTime, ralTitle, ralUpvoteCount);
    }
    // Reports the failed ID by resource name; for example, a missing ralTitle produces a message
    // ending in id/ralTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
