/*
 * Binds the activity_discussion_forum_details_test layout, with a RelativeLayout root, to typed
 * fields for a toolbar, a reply editor with attachment views, a refreshable list, several
 * RelativeLayout containers and a nested binding for an included layout. Both inflate overloads
 * call bind. It resolves fourteen views by ID in a fixed order, wraps the included view in its own
 * binding partway through, and takes rootLayout from the root itself. The first missing ID aborts
 * the bind with a NullPointerException naming it. Otherwise, every final field is set once through
 * the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityDiscussionForumDetailsTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText dfdReplyEtComment;

  @NonNull
  public final AppCompatImageView dfdReplyIvAttach;

  @NonNull
  public final AppCompatImageView dfdReplyIvAttachClose;

  @NonNull
  public final AppCompatImageView dfdReplyIvImgThumb;

  /**
   * Declared as a plain ImageView here, so any ImageView subclass carrying this ID is accepted.
   */
  @NonNull
  public final ImageView dfdReplyIvSend;

  @NonNull
  public final AppCompatTextView dfdReplyTtvLimitError;

  @NonNull
  public final RecyclerView dfdRv;

  @NonNull
  public final SwipeRefreshLayout dfdSr;

  /**
   * A binding for the included layout, built from the view found under R.id.include, rather than
   * the raw view.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final RelativeLayout itemCommentLl;

  @NonNull
  public final LinearLayout linAttachment;

  @NonNull
  public final RelativeLayout dortevexBottomsheetLl;

  @NonNull
  public final RelativeLayout relAttachmentView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * The same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityDiscussionForumDetailsTestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText dfdReplyEtComment, @NonNull AppCompatImageView dfdReplyIvAttach,
      @NonNull AppCompatImageView dfdReplyIvAttachClose,
      @NonNull AppCompatImageView dfdReplyIvImgThumb, @NonNull ImageView dfdReplyIvSend,
      @NonNull AppCompatTextView dfdReplyTtvLimitError, @NonNull RecyclerView dfdRv,
      @NonNull SwipeRefreshLayout dfdSr, @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull RelativeLayout itemCommentLl, @NonNull LinearLayout linAttachment,
      @NonNull RelativeLayout dortevexBottomsheetLl, @NonNull RelativeLayout relAttachmentView,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView toolbarBackIv, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.dfdReplyEtComment = dfdReplyEtComment;
    this.dfdReplyIvAttach = dfdReplyIvAttach;
    this.dfdReplyIvAttachClose = dfdReplyIvAttachClose;
    this.dfdReplyIvImgThumb = dfdReplyIvImgThumb;
    this.dfdReplyIvSend = dfdReplyIvSend;
    this.dfdReplyTtvLimitError = dfdReplyTtvLimitError;
    this.dfdRv = dfdRv;
    this.dfdSr = dfdSr;
    this.include = include;
    this.itemCommentLl = itemCommentLl;
    this.linAttachment = linAttachment;
    this.dortevexBottomsheetLl = dortevexBottomsheetLl;
    this.relAttachmentView = relAttachmentView;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussionForumDetailsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussionForumDetailsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout parameters. The explicit addView below
    // attaches it on request.
    View root = inflater.inflate(R.layout.activity_discussion_forum_details_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussionForumDetailsTestBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the code after the labeled block can name the one that was
    // not found.
    int id;
    // A break from any lookup lands after this block. A complete pass always returns from inside
    // it.
    missingId: {
      id = R.id.dfd_reply_et_comment;
      // findChildViewById searches below the root and returns null on no match. A match of the
      // wrong class throws ClassCastException on assignment instead of breaking out.
      AppCompatEditText dfdReplyEtComment = ViewBindings.findChildViewById(rootView, id);
      if (dfdReplyEtComment == null) {
        break missingId;
      }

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
      ImageView dfdReplyIvSend = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.include;
      // Looked up as a plain View because it is the root of an included layout, which is converted
      // into its own binding next.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind is raised before
      // itemCommentLl and later views are checked.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.itemCommentLl;
      // Typed as RelativeLayout in this layout. The cast on assignment fails if the view under
      // this ID is another class.
      RelativeLayout itemCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLl == null) {
        break missingId;
      }

      id = R.id.lin_attachment;
      LinearLayout linAttachment = ViewBindings.findChildViewById(rootView, id);
      if (linAttachment == null) {
        break missingId;
      }

      id = R.id.dortevex_bottomsheet_ll;
      RelativeLayout dortevexBottomsheetLl = ViewBindings.findChildViewById(rootView, id);
      if (dortevexBottomsheetLl == null) {
        break missingId;
      }

      id = R.id.rel_attachment_view;
      RelativeLayout relAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (relAttachmentView == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The root is cast between lookups without changing id. A non-RelativeLayout root raises
      // ClassCastException rather than a missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The two toolbar views are checked last, so they are reported only when every earlier view
      // was found.
      id = R.id.toolbarBackIv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded and the nested binding was built, so every
      // constructor argument is non-null.
      return new ActivityDiscussionForumDetailsTestBinding((RelativeLayout) rootView, dfdReplyEtComment, dfdReplyIvAttach, dfdReplyIvAttachClose, dfdReplyIvImgThumb, dfdReplyIvSend, dfdReplyTtvLimitError, dfdRv, dfdSr, binding_include, itemCommentLl, linAttachment, dortevexBottomsheetLl, relAttachmentView, relativeLayout2, rootLayout, toolbarBackIv, toolbarTitleTv);
    }
    // Converts the failed numeric ID to package:id/entry. For example, a missing toolbarTitleTv
    // gives a message ending in id/toolbarTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
