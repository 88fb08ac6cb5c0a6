/*
 * Wraps the comment layout's view tree in one object whose final fields hold direct references to
 * its child views, so callers do not repeat id lookups. A binding is made either through inflate,
 * which builds the tree from the layout resource and then hands it to bind, or by calling bind on
 * a tree that already exists. bind resolves each required child by id in a fixed order and either
 * returns a complete binding or throws, so a returned binding never holds a null view. The root
 * LinearLayout is reachable twice: through getRoot() and through a public field.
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
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding keeps the same views for its whole life.
 */
public final class LayoutDortevexCommentBinding implements ViewBinding {
  /**
   * The root view; bind casts it to LinearLayout, so a layout with any other root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText itemCommentEtComment;

  @NonNull
  public final CircleImageView itemCommentIv;

  @NonNull
  public final ImageView itemCommentIvSend;

  @NonNull
  public final LinearLayout itemCommentLl;

  @NonNull
  public final AppCompatTextView itemCommentTvComment;

  @NonNull
  public final AppCompatTextView itemCommentTvCommentCount;

  @NonNull
  public final AppCompatTextView itemCommentTvName;

  /**
   * Not looked up by id: bind fills it from the root itself, so the missing-id error can never
   * name it.
   */
  @NonNull
  public final LinearLayout itemDortevexCommentLlRoot;

  @NonNull
  public final LinearLayout itemDortevexLlComment;

  @NonNull
  public final ProgressWheel itemRecyclerDortevexTextCommentSubmitProgressWheel;

  private LayoutDortevexCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText itemCommentEtComment, @NonNull CircleImageView itemCommentIv,
      @NonNull ImageView itemCommentIvSend, @NonNull LinearLayout itemCommentLl,
      @NonNull AppCompatTextView itemCommentTvComment,
      @NonNull AppCompatTextView itemCommentTvCommentCount,
      @NonNull AppCompatTextView itemCommentTvName,
      @NonNull LinearLayout itemDortevexCommentLlRoot, @NonNull LinearLayout itemDortevexLlComment,
      @NonNull ProgressWheel itemRecyclerDortevexTextCommentSubmitProgressWheel) {
    this.rootView = rootView;
    this.itemCommentEtComment = itemCommentEtComment;
    this.itemCommentIv = itemCommentIv;
    this.itemCommentIvSend = itemCommentIvSend;
    this.itemCommentLl = itemCommentLl;
    this.itemCommentTvComment = itemCommentTvComment;
    this.itemCommentTvCommentCount = itemCommentTvCommentCount;
    this.itemCommentTvName = itemCommentTvName;
    this.itemDortevexCommentLlRoot = itemDortevexCommentLlRoot;
    this.itemDortevexLlComment = itemDortevexLlComment;
    this.itemRecyclerDortevexTextCommentSubmitProgressWheel = itemRecyclerDortevexTextCommentSubmitProgressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutDortevexCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static LayoutDortevexCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still lets it build layout
    // params for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_dortevex_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation ends in bind, so a layout that lacks any required id fails here with the
    // exception from bind.
    return bind(root);
  }

  @NonNull
  public static LayoutDortevexCommentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id just before its lookup, so on a break the variable holds exactly the id
    // that was not found. For example, if item_comment_tv_name and item_dortevex_ll_comment were
    // both absent, the message names item_comment_tv_name because it is checked earlier.
    missingId: {
      id = R.id.item_comment_et_comment;
      // findChildViewById searches the root's descendants rather than the root itself and returns
      // null when nothing matches.
      AppCompatEditText itemCommentEtComment = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentEtComment == null) {
        break missingId;
      }

      id = R.id.item_comment_iv;
      CircleImageView itemCommentIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIv == null) {
        break missingId;
      }

      id = R.id.item_comment_iv_send;
      ImageView itemCommentIvSend = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIvSend == null) {
        break missingId;
      }

      id = R.id.item_comment_ll;
      LinearLayout itemCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLl == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_comment;
      AppCompatTextView itemCommentTvComment = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvComment == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_comment_count;
      AppCompatTextView itemCommentTvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvCommentCount == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_name;
      AppCompatTextView itemCommentTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvName == null) {
        break missingId;
      }

      // No lookup and no null check here, so id keeps its previous value; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemDortevexCommentLlRoot = (LinearLayout) rootView;

      id = R.id.item_dortevex_ll_comment;
      LinearLayout itemDortevexLlComment = ViewBindings.findChildViewById(rootView, id);
      if (itemDortevexLlComment == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_comment_submit_progressWheel;
      ProgressWheel itemRecyclerDortevexTextCommentSubmitProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextCommentSubmitProgressWheel == null) {
        break missingId;
      }

      // Both the root and itemDortevexCommentLlRoot receive the same LinearLayout, so getRoot() and
      // that field always refer to one view.
      return new LayoutDortevexCommentBinding((LinearLayout) rootView, itemCommentEtComment,
          itemCommentIv, itemCommentIvSend, itemCommentLl, itemCommentTvComment,
          itemCommentTvCommentCount, itemCommentTvName, itemDortevexCommentLlRoot,
          itemDortevexLlComment, itemRecyclerDortevexTextCommentSubmitProgressWheel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
