/*
 * Inflates or wraps a view tree and exposes its required children as final fields. inflate only
 * creates the tree and delegates to bind, which does every lookup. bind checks the children one at
 * a time in the order of its code. The first absent id ends the search with a NullPointerException
 * naming that id, so a returned binding never holds a null field. The root view is cast rather
 * than looked up, and is stored both as rootView and as bottomSheet.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for comment_bottom_sheet_test. It has the same children as
 * CommentBottomSheetBinding except that dortevexBottomSheetRl replaces the close button. All are
 * required.
 */
public final class CommentBottomSheetTestBinding implements ViewBinding {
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
  public final LinearLayout llHead;

  /**
   * Required like the others: bind throws if no view with this id exists below the root.
   */
  @NonNull
  public final RelativeLayout dortevexBottomSheetRl;

  @NonNull
  public final RecyclerView dortevexBottomsheetCommentRv;

  @NonNull
  public final LinearLayout dortevexBottomsheetLl;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final View viewHeadDivider;

  /**
   * Private, so the only way to get an instance is bind, after all lookups succeeded.
   */
  private CommentBottomSheetTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatEditText itemCommentEtComment,
      @NonNull ImageView itemCommentIvSend,
      @NonNull ProgressWheel itemRecyclerDortevexTextCommentSubmitProgressWheel,
      @NonNull LinearLayout llHead, @NonNull RelativeLayout dortevexBottomSheetRl,
      @NonNull RecyclerView dortevexBottomsheetCommentRv,
      @NonNull LinearLayout dortevexBottomsheetLl, @NonNull AppCompatTextView tvCommentCount,
      @NonNull View viewHeadDivider) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.itemCommentEtComment = itemCommentEtComment;
    this.itemCommentIvSend = itemCommentIvSend;
    this.itemRecyclerDortevexTextCommentSubmitProgressWheel = itemRecyclerDortevexTextCommentSubmitProgressWheel;
    this.llHead = llHead;
    this.dortevexBottomSheetRl = dortevexBottomSheetRl;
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
  public static CommentBottomSheetTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomSheetTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment happens in the next
    // step. That step dereferences parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.comment_bottom_sheet_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBottomSheetTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id here, so the code after the labelled block knows which
    // lookup failed.
    missingId: {
      // The root itself is used as bottomSheet; a root that is not a LinearLayout throws
      // ClassCastException here, before any child is checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.item_comment_et_comment;
      // Lookups search below the root, and a found view of the wrong class throws
      // ClassCastException instead of reaching the missing-id message.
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

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // Checked after llHead, so when both are absent the error names llHead.
      id = R.id.dortevex_bottomSheet_rl;
      RelativeLayout dortevexBottomSheetRl = ViewBindings.findChildViewById(rootView, id);
      if (dortevexBottomSheetRl == null) {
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

      // The root is cast to LinearLayout a second time for the rootView field, which the earlier
      // cast has already proved will succeed.
      return new CommentBottomSheetTestBinding((LinearLayout) rootView, bottomSheet,
          itemCommentEtComment, itemCommentIvSend, itemRecyclerDortevexTextCommentSubmitProgressWheel,
          llHead, dortevexBottomSheetRl, dortevexBottomsheetCommentRv, dortevexBottomsheetLl,
          tvCommentCount, viewHeadDivider);
    }
    // Only a break gets here; the numeric id is turned into its resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
