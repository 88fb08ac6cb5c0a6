/*
 * Builds or wraps the comment bottom sheet view tree and holds its required children as final
 * fields. inflate only creates the tree and hands it to bind. bind looks up each child by id below
 * the root in a fixed order and stops at the first one missing, throwing with that id's resource
 * name. Otherwise it passes all views to the private constructor, so every returned instance has
 * all fields non-null. The root LinearLayout also serves as bottomSheet.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatEditText itemCommentEtComment;

  @NonNull
  public final ImageView itemCommentIvSend;

  @NonNull
  public final ProgressWheel itemRecyclerDortevexTextCommentSubmitProgressWheel;

  @NonNull
  public final AppCompatImageView ivCloseCommentsBottomsheet;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView dortevexBottomsheetCommentRv;

  @NonNull
  public final LinearLayout dortevexBottomsheetLl;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewHeadDivider;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private CommentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatEditText itemCommentEtComment,
      @NonNull ImageView itemCommentIvSend,
      @NonNull ProgressWheel itemRecyclerDortevexTextCommentSubmitProgressWheel,
      @NonNull AppCompatImageView ivCloseCommentsBottomsheet, @NonNull LinearLayout llHead,
      @NonNull RecyclerView dortevexBottomsheetCommentRv,
      @NonNull LinearLayout dortevexBottomsheetLl, @NonNull AppCompatTextView tvCommentCount,
      @NonNull View viewHeadDivider) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.itemCommentEtComment = itemCommentEtComment;
    this.itemCommentIvSend = itemCommentIvSend;
    this.itemRecyclerDortevexTextCommentSubmitProgressWheel = itemRecyclerDortevexTextCommentSubmitProgressWheel;
    this.ivCloseCommentsBottomsheet = ivCloseCommentsBottomsheet;
    this.llHead = llHead;
    this.dortevexBottomsheetCommentRv = dortevexBottomsheetCommentRv;
    this.dortevexBottomsheetLl = dortevexBottomsheetLl;
    this.tvCommentCount = tvCommentCount;
    this.viewHeadDivider = viewHeadDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout params without attaching;
    // attaching is done below only on request. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.comment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after a break it names the view that
    // was absent.
    missingId: {
      // Not looked up: the root itself becomes bottomSheet, and the cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.item_comment_et_comment;
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than taking the missing-id path.
      AppCompatEditText itemCommentEtComment = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentEtComment == null) {
        break missingId;
      }

      id = R.id.item_comment_ivSend;
      ImageView itemCommentIvSend = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIvSend == null) {
        break missingId;
      }

      id = R.id.item_RecyclerDortevexText_comment_submit_progressWheel;
      ProgressWheel itemRecyclerDortevexTextCommentSubmitProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextCommentSubmitProgressWheel == null) {
        break missingId;
      }

      id = R.id.iv_close_comments_bottomsheet;
      AppCompatImageView ivCloseCommentsBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCommentsBottomsheet == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.dortevex_bottomsheet_comment_rv;
      RecyclerView dortevexBottomsheetCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (dortevexBottomsheetCommentRv == null) {
        break missingId;
      }

      id = R.id.dortevex_bottomsheet_ll;
      LinearLayout dortevexBottomsheetLl = ViewBindings.findChildViewById(rootView, id);
      if (dortevexBottomsheetLl == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.viewHeadDivider;
      View viewHeadDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new CommentBottomSheetBinding((LinearLayout) rootView, bottomSheet,
          itemCommentEtComment, itemCommentIvSend, itemRecyclerDortevexTextCommentSubmitProgressWheel,
          ivCloseCommentsBottomsheet, llHead, dortevexBottomsheetCommentRv, dortevexBottomsheetLl,
          tvCommentCount, viewHeadDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
