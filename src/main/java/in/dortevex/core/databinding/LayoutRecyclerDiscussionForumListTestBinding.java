/*
 * Gives typed access to the layout_recycler_discussion_forum_list_test layout, whose root is the
 * project's ShadowView, through eighteen required child views plus the root. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind fetches the children
 * by ID in a fixed order and throws a NullPointerException naming the first missing ID. When every
 * child is present, they go with the root to the private constructor. Each public field of a
 * finished binding is therefore non-null and belongs to that one tree.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.application.utils.shadow.ShadowView;
import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecyclerDiscussionForumListTestBinding implements ViewBinding {
  /**
   * Holds the same object as discussionForumListMRootLayout; bind passes the cast root for both.
   */
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ShadowView discussionForumListMRootLayout;

  /**
   * Typed as the Material Components ShapeableImageView, so the view with this ID in the layout
   * must be one, or bind throws a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView fragmentImageView;

  @NonNull
  public final AppCompatImageView fragmentImageViewPlay;

  @NonNull
  public final FrameLayout frameProfile;

  /**
   * Declared as plain ImageView, so any ImageView subclass in the layout, such as
   * AppCompatImageView, passes the type check in bind.
   */
  @NonNull
  public final ImageView itemImageCommentLike;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexImageByLayout;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexImageByLayoutElements;

  @NonNull
  public final CircleImageView itemRecyclerDortevexImageDateIv;

  @NonNull
  public final ImageView itemRecyclerDortevexImageLinkTv;

  @NonNull
  public final CircleImageView itemRecyclerDortevexImageProfileOne;

  @NonNull
  public final CircleImageView itemRecyclerDortevexImageProfileTwo;

  /**
   * Typed only as View, so any view class with this ID satisfies bind, but callers get just the
   * View API unless they cast.
   */
  @NonNull
  public final View itemRecyclerDortevexImageReadView;

  @NonNull
  public final CircleImageView ralByImageView;

  @NonNull
  public final AppCompatTextView ralCommentCount;

  @NonNull
  public final ImageView ralImgComment;

  @NonNull
  public final AppCompatTextView ralSenderName;

  @NonNull
  public final AppCompatTextView ralSentTime;

  @NonNull
  public final AppCompatTextView ralTitle;

  @NonNull
  public final AppCompatTextView ralUpvoteCount;

  /**
   * Private, so a binding can only be built by bind once all eighteen children have been found.
   */
  private LayoutRecyclerDiscussionForumListTestBinding(@NonNull ShadowView rootView,
      @NonNull ShadowView discussionForumListMRootLayout,
      @NonNull ShapeableImageView fragmentImageView,
      @NonNull AppCompatImageView fragmentImageViewPlay, @NonNull FrameLayout frameProfile,
      @NonNull ImageView itemImageCommentLike,
      @NonNull RelativeLayout itemRecyclerDortevexImageByLayout,
      @NonNull RelativeLayout itemRecyclerDortevexImageByLayoutElements,
      @NonNull CircleImageView itemRecyclerDortevexImageDateIv,
      @NonNull ImageView itemRecyclerDortevexImageLinkTv,
      @NonNull CircleImageView itemRecyclerDortevexImageProfileOne,
      @NonNull CircleImageView itemRecyclerDortevexImageProfileTwo,
      @NonNull View itemRecyclerDortevexImageReadView, @NonNull CircleImageView ralByImageView,
      @NonNull AppCompatTextView ralCommentCount, @NonNull ImageView ralImgComment,
      @NonNull AppCompatTextView ralSenderName, @NonNull AppCompatTextView ralSentTime,
      @NonNull AppCompatTextView ralTitle, @NonNull AppCompatTextView ralUpvoteCount) {
    this.rootView = rootView;
    this.discussionForumListMRootLayout = discussionForumListMRootLayout;
    this.fragmentImageView = fragmentImageView;
    this.fragmentImageViewPlay = fragmentImageViewPlay;
    this.frameProfile = frameProfile;
    this.itemImageCommentLike = itemImageCommentLike;
    this.itemRecyclerDortevexImageByLayout = itemRecyclerDortevexImageByLayout;
    this.itemRecyclerDortevexImageByLayoutElements = itemRecyclerDortevexImageByLayoutElements;
    this.itemRecyclerDortevexImageDateIv = itemRecyclerDortevexImageDateIv;
    this.itemRecyclerDortevexImageLinkTv = itemRecyclerDortevexImageLinkTv;
    this.itemRecyclerDortevexImageProfileOne = itemRecyclerDortevexImageProfileOne;
    this.itemRecyclerDortevexImageProfileTwo = itemRecyclerDortevexImageProfileTwo;
    this.itemRecyclerDortevexImageReadView = itemRecyclerDortevexImageReadView;
    this.ralByImageView = ralByImageView;
    this.ralCommentCount = ralCommentCount;
    this.ralImgComment = ralImgComment;
    this.ralSenderName = ralSenderName;
    this.ralSentTime = ralSentTime;
    this.ralTitle = ralTitle;
    this.ralUpvoteCount = ralUpvoteCount;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumListTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and its layout_width and
    // layout_height are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumListTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the ShadowView root itself rather than parent, which
    // bind needs for its cast; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_recycler_discussion_forum_list_test, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerDiscussionForumListTestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found, which the error code after the block reports.
    missingId: {
      // The root is cast, not searched for, so a view that is not a ShadowView fails here with
      // ClassCastException.
      ShadowView discussionForumListMRootLayout = (ShadowView) rootView;

      id = R.id.fragmentImageView;
      ShapeableImageView fragmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageView == null) {
        break missingId;
      }

      id = R.id.fragmentImageViewPlay;
      AppCompatImageView fragmentImageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageViewPlay == null) {
        break missingId;
      }

      id = R.id.frameProfile;
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.item_image_comment_like;
      ImageView itemImageCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCommentLike == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_by_layout;
      RelativeLayout itemRecyclerDortevexImageByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_by_layout_elements;
      RelativeLayout itemRecyclerDortevexImageByLayoutElements = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageByLayoutElements == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_date_iv;
      CircleImageView itemRecyclerDortevexImageDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageDateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_link_tv;
      ImageView itemRecyclerDortevexImageLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_profile_one;
      CircleImageView itemRecyclerDortevexImageProfileOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageProfileOne == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_profile_two;
      CircleImageView itemRecyclerDortevexImageProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageProfileTwo == null) {
        break missingId;
      }

      // The R field keeps the mixed-case name read_View; Java identifiers are case-sensitive, so
      // renaming the ID in the layout changes the field this line has to use.
      id = R.id.item_recycler_dortevex_image_read_View;
      View itemRecyclerDortevexImageReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageReadView == null) {
        break missingId;
      }

      // Order matters for reporting: if, say, both ralByImageView and ralTitle are missing, only
      // ralByImageView is named, because its check runs first.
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

      id = R.id.ral_img_comment;
      ImageView ralImgComment = ViewBindings.findChildViewById(rootView, id);
      if (ralImgComment == null) {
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

      // Reached only when all eighteen lookups returned non-null, matching the NonNull annotations
      // on the fields.
      return new LayoutRecyclerDiscussionForumListTestBinding((ShadowView) rootView,
          discussionForumListMRootLayout, fragmentImageView, fragmentImageViewPlay, frameProfile,
          itemImageCommentLike, itemRecyclerDortevexImageByLayout,
          itemRecyclerDortevexImageByLayoutElements, itemRecyclerDortevexImageDateIv,
          itemRecyclerDortevexImageLinkTv, itemRecyclerDortevexImageProfileOne,
          itemRecyclerDortevexImageProfileTwo, itemRecyclerDortevexImageReadView, ralByImageView,
          ralCommentCount, ralImgComment, ralSenderName, ralSentTime, ralTitle, ralUpvoteCount);
    }
    // Turns the failing integer ID into its resource name, of the form package:id/entry, so a
    // missing ral_img_comment is reported as id/ral_img_comment. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
