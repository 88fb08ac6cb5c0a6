/*
 * Binds the activity_discussion_forum_details layout, with a CoordinatorLayout root, to typed
 * fields for a reply editor with attach, thumbnail, close and send images, a limit-error text, a
 * refreshable list and a comment container. Both inflate overloads lead to bind. It resolves nine
 * children by ID in order, stops at the first one missing, and reports that ID in a
 * NullPointerException. A successful bind yields a binding whose final fields are all non-null.
 * rootlayout is a second reference to the root itself.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityDiscussionForumDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText dfdReplyEtComment;

  @NonNull
  public final AppCompatImageView dfdReplyIvAttach;

  @NonNull
  public final AppCompatImageView dfdReplyIvAttachClose;

  @NonNull
  public final AppCompatImageView dfdReplyIvImgThumb;

  @NonNull
  public final AppCompatImageView dfdReplyIvSend;

  @NonNull
  public final AppCompatTextView dfdReplyTtvLimitError;

  @NonNull
  public final RecyclerView dfdRv;

  @NonNull
  public final SwipeRefreshLayout dfdSr;

  @NonNull
  public final LinearLayout itemCommentLl;

  /**
   * Refers to the same CoordinatorLayout as rootView, since bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final CoordinatorLayout rootlayout;

  private ActivityDiscussionForumDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText dfdReplyEtComment, @NonNull AppCompatImageView dfdReplyIvAttach,
      @NonNull AppCompatImageView dfdReplyIvAttachClose,
      @NonNull AppCompatImageView dfdReplyIvImgThumb, @NonNull AppCompatImageView dfdReplyIvSend,
      @NonNull AppCompatTextView dfdReplyTtvLimitError, @NonNull RecyclerView dfdRv,
      @NonNull SwipeRefreshLayout dfdSr, @NonNull LinearLayout itemCommentLl,
      @NonNull CoordinatorLayout rootlayout) {
    this.rootView = rootView;
    this.dfdReplyEtComment = dfdReplyEtComment;
    this.dfdReplyIvAttach = dfdReplyIvAttach;
    this.dfdReplyIvAttachClose = dfdReplyIvAttachClose;
    this.dfdReplyIvImgThumb = dfdReplyIvImgThumb;
    this.dfdReplyIvSend = dfdReplyIvSend;
    this.dfdReplyTtvLimitError = dfdReplyTtvLimitError;
    this.dfdRv = dfdRv;
    this.dfdSr = dfdSr;
    this.itemCommentLl = itemCommentLl;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussionForumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussionForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout parameters. Attaching happens via addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discussion_forum_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussionForumDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the failure path after the block knows which one
    // was missing.
    int id;
    missingId: {
      id = R.id.dfd_reply_et_comment;
      // Returns null if no view below the root has this ID. A view of a different class fails the
      // implicit cast with ClassCastException.
      AppCompatEditText dfdReplyEtComment = ViewBindings.findChildViewById(rootView, id);
      if (dfdReplyEtComment == null) {
        break missingId;
      }

      // Each lookup runs only after the previous one succeeded, so the order here decides which
      // missing ID gets reported.
      id = R.id.dfd_reply_iv_attach;
      AppCompatImageView dfdReplyIvAttach = ViewBindings.findChildViewById(rootView, id);
      if (dfdReplyIvAttach == null) {
        break missingId;
      }

      id = R.id.dfd_reply_iv_attach_close;
      AppCompatImageView dfdReplyIvAttachClose = ViewBindings.findChildViewById(rootView, id);
      if (dfdReplyIvAttachClose == null) {
        break missingId;
      }

      id = R.id.dfd_reply_iv_img_thumb;
      AppCompatImageView dfdReplyIvImgThumb = ViewBindings.findChildViewById(rootView, id);
      if (dfdReplyIvImgThumb == null) {
        break missingId;
      }

      id = R.id.dfd_reply_iv_send;
      AppCompatImageView dfdReplyIvSend = ViewBindings.findChildViewById(rootView, id);
      if (dfdReplyIvSend == null) {
        break missingId;
      }

      id = R.id.dfd_reply_ttv_limit_error;
      AppCompatTextView dfdReplyTtvLimitError = ViewBindings.findChildViewById(rootView, id);
      if (dfdReplyTtvLimitError == null) {
        break missingId;
      }

      id = R.id.dfd_rv;
      RecyclerView dfdRv = ViewBindings.findChildViewById(rootView, id);
      if (dfdRv == null) {
        break missingId;
      }

      id = R.id.dfd_sr;
      SwipeRefreshLayout dfdSr = ViewBindings.findChildViewById(rootView, id);
      if (dfdSr == null) {
        break missingId;
      }

      id = R.id.itemCommentLl;
      LinearLayout itemCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLl == null) {
        break missingId;
      }

      // The root is used directly and id is not updated. A wrong root type therefore throws
      // ClassCastException here rather than the missing-view message.
      CoordinatorLayout rootlayout = (CoordinatorLayout) rootView;

      // Only reachable once all nine lookups succeeded, which keeps every @NonNull constructor
      // argument non-null.
      return new ActivityDiscussionForumDetailsBinding((CoordinatorLayout) rootView, dfdReplyEtComment, dfdReplyIvAttach, dfdReplyIvAttachClose, dfdReplyIvImgThumb, dfdReplyIvSend, dfdReplyTtvLimitError, dfdRv, dfdSr, itemCommentLl, rootlayout);
    }
    // getResourceName yields package:id/entry. For example, a missing dfd_sr produces a message
    // ending in id/dfd_sr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
