/*
 * Turns a test comment-row tree, whether inflated here or passed in, into an object with final
 * references to its avatar, four text views and the LinearLayout with id item_dortevex_ll_comment.
 * inflate reads layout_dortevex_comment_item_test and always ends in bind. bind checks each
 * required id in turn and throws at the first one that is absent, so no returned binding holds a
 * null view. The root LinearLayout is exposed both by getRoot() and by itemDortevexCommentLlRoot.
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
 * Has the same fields as LayoutDortevexCommentItemBinding but binds to the
 * layout_dortevex_comment_item_test layout. Instances of the two classes are not interchangeable.
 */
public final class LayoutDortevexCommentItemTestBinding implements ViewBinding {
  /**
   * Set once from the cast root in bind; getRoot() hands back this same object on every call.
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
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private LayoutDortevexCommentItemTestBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDortevexCommentItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDortevexCommentItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when the caller asked for attaching; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_dortevex_comment_item_test, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDortevexCommentItemTestBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the first missing
    // view; for example, a missing item_comment_tv_time is reported even if
    // item_dortevex_ll_comment is also absent, because the time view is checked first.
    missingId: {
      id = R.id.item_comment_iv;
      // Searches below rootView only, returning null on no match; that null is what triggers the
      // break.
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

      // This comes from a cast of the root, not from a lookup, so it adds no check that can fail
      // by id; a root of another type throws ClassCastException.
      LinearLayout itemDortevexCommentLlRoot = (LinearLayout) rootView;

      id = R.id.item_dortevex_ll_comment;
      LinearLayout itemDortevexLlComment = ViewBindings.findChildViewById(rootView, id);
      if (itemDortevexLlComment == null) {
        break missingId;
      }

      return new LayoutDortevexCommentItemTestBinding((LinearLayout) rootView, itemCommentIv,
          itemCommentTvAbuse, itemCommentTvComment, itemCommentTvName, itemCommentTvTime,
          itemDortevexCommentLlRoot, itemDortevexLlComment);
    }
    // Runs only after a break, turning the stored numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
