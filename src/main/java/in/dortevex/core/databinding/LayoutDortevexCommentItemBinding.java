/*
 * Binds one comment row's view tree to typed fields. inflate builds the tree from the layout
 * resource and passes it to bind. bind can also be called on a tree made elsewhere; it resolves
 * six child views by id and wraps them together with the root. A binding is either complete or not
 * created at all, because bind throws at the first id it cannot find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one comment row: avatar, name, time, text and abuse label. The root is also exposed
 * as itemDortevexCommentLlRoot.
 */
public final class LayoutDortevexCommentItemBinding implements ViewBinding {
  /**
   * getRoot() returns this unchanged, and bind stores the same object in
   * itemDortevexCommentLlRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemCommentIv;

  @NonNull
  public final AppCompatTextView itemCommentTvAbuse;

  @NonNull
  public final AppCompatTextView itemCommentTvComment;

  @NonNull
  public final AppCompatTextView itemCommentTvName;

  @NonNull
  public final AppCompatTextView itemCommentTvTime;

  @NonNull
  public final LinearLayout itemDortevexCommentLlRoot;

  @NonNull
  public final LinearLayout itemDortevexLlComment;

  /**
   * Private, and bind is its only caller, so every instance has passed all of bind's null checks.
   */
  private LayoutDortevexCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemCommentIv, @NonNull AppCompatTextView itemCommentTvAbuse,
      @NonNull AppCompatTextView itemCommentTvComment,
      @NonNull AppCompatTextView itemCommentTvName, @NonNull AppCompatTextView itemCommentTvTime,
      @NonNull LinearLayout itemDortevexCommentLlRoot,
      @NonNull LinearLayout itemDortevexLlComment) {
    this.rootView = rootView;
    this.itemCommentIv = itemCommentIv;
    this.itemCommentTvAbuse = itemCommentTvAbuse;
    this.itemCommentTvComment = itemCommentTvComment;
    this.itemCommentTvName = itemCommentTvName;
    this.itemCommentTvTime = itemCommentTvTime;
    this.itemDortevexCommentLlRoot = itemDortevexCommentLlRoot;
    this.itemDortevexLlComment = itemDortevexLlComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDortevexCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDortevexCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which only uses parent to build layout params;
    // the view is added below if the caller asks for it.
    View root = inflater.inflate(R.layout.layout_dortevex_comment_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDortevexCommentItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order iv, tv_abuse, tv_comment, tv_name, tv_time, ll_comment; when more
    // than one view is missing, this order decides which id the error reports.
    missingId: {
      id = R.id.item_comment_iv;
      CircleImageView itemCommentIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIv == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_abuse;
      AppCompatTextView itemCommentTvAbuse = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvAbuse == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_comment;
      AppCompatTextView itemCommentTvComment = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvComment == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_name;
      AppCompatTextView itemCommentTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvName == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_time;
      AppCompatTextView itemCommentTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvTime == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id, so it cannot be reported as missing; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout itemDortevexCommentLlRoot = (LinearLayout) rootView;

      id = R.id.item_dortevex_ll_comment;
      LinearLayout itemDortevexLlComment = ViewBindings.findChildViewById(rootView, id);
      if (itemDortevexLlComment == null) {
        break missingId;
      }

      return new LayoutDortevexCommentItemBinding((LinearLayout) rootView, itemCommentIv,
          itemCommentTvAbuse, itemCommentTvComment, itemCommentTvName, itemCommentTvTime,
          itemDortevexCommentLlRoot, itemDortevexLlComment);
    }
    // Reached only by a break; the message holds the resource name of the id that was set just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
