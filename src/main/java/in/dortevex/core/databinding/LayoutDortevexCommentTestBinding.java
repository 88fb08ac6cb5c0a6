/*
 * Wraps the comment layout so callers reach its views through typed fields instead of repeated
 * lookups. inflate builds the view tree from the layout resource and hands it to bind. bind finds
 * each required child by id, casts the root to LinearLayout and passes everything to the private
 * constructor. After construction nothing changes: the binding only holds references into the
 * inflated hierarchy, and the views belong to that hierarchy.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.layout_dortevex_comment_test. It holds the root LinearLayout and ten
 * required views. bind either fills every field or throws, so a caller never gets a binding with a
 * null field.
 */
public final class LayoutDortevexCommentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText itemCommentEtComment;

  @NonNull
  public final CircleImageView itemCommentIv;

  @NonNull
  public final ImageView itemCommentIvSend;

  @NonNull
  public final RelativeLayout itemCommentLl;

  @NonNull
  public final LinearLayout itemCommentLlChild;

  @NonNull
  public final AppCompatTextView itemCommentTvComment;

  @NonNull
  public final AppCompatTextView itemCommentTvCommentCount;

  @NonNull
  public final AppCompatTextView itemCommentTvName;

  @NonNull
  public final LinearLayout itemDortevexCommentLlRoot;

  @NonNull
  public final LinearLayout itemDortevexLlComment;

  @NonNull
  public final ProgressWheel itemRecyclerDortevexTextCommentSubmitProgressWheel;

  /**
   * Private so that bind is the only way to build an instance, and bind has already rejected a
   * null for every child argument before calling it.
   */
  private LayoutDortevexCommentTestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText itemCommentEtComment, @NonNull CircleImageView itemCommentIv,
      @NonNull ImageView itemCommentIvSend, @NonNull RelativeLayout itemCommentLl,
      @NonNull LinearLayout itemCommentLlChild, @NonNull AppCompatTextView itemCommentTvComment,
      @NonNull AppCompatTextView itemCommentTvCommentCount,
      @NonNull AppCompatTextView itemCommentTvName, @NonNull LinearLayout itemDortevexCommentLlRoot,
      @NonNull LinearLayout itemDortevexLlComment,
      @NonNull ProgressWheel itemRecyclerDortevexTextCommentSubmitProgressWheel) {
    this.rootView = rootView;
    this.itemCommentEtComment = itemCommentEtComment;
    this.itemCommentIv = itemCommentIv;
    this.itemCommentIvSend = itemCommentIvSend;
    this.itemCommentLl = itemCommentLl;
    this.itemCommentLlChild = itemCommentLlChild;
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

  @NonNull
  public static LayoutDortevexCommentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDortevexCommentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from the parent's type and still return the root view itself. Attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.layout_dortevex_comment_test, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDortevexCommentTestBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order. For example, with item_comment_iv and item_comment_tv_name both absent,
    // the message names item_comment_iv only.
    missingId: {
      id = R.id.item_comment_et_comment;
      // findChildViewById searches the children below rootView, not rootView itself. Its generic
      // result is cast on assignment, so a view with the right id but another class throws
      // ClassCastException here.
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
      RelativeLayout itemCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLl == null) {
        break missingId;
      }

      id = R.id.item_comment_ll_child;
      LinearLayout itemCommentLlChild = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLlChild == null) {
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

      // Not looked up: this field is the root itself, cast the same way as the constructor's first
      // argument, so it and getRoot() return the same object. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout itemDortevexCommentLlRoot = (LinearLayout) rootView;

      id = R.id.item_dortevex_ll_comment;
      LinearLayout itemDortevexLlComment = ViewBindings.findChildViewById(rootView, id);
      if (itemDortevexLlComment == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_comment_submit_pw;
      ProgressWheel itemRecyclerDortevexTextCommentSubmitProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextCommentSubmitProgressWheel == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new LayoutDortevexCommentTestBinding((LinearLayout) rootView, itemCommentEtComment,
          itemCommentIv, itemCommentIvSend, itemCommentLl, itemCommentLlChild, itemCommentTvComment,
          itemCommentTvCommentCount, itemCommentTvName, itemDortevexCommentLlRoot,
          itemDortevexLlComment, itemRecyclerDortevexTextCommentSubmitProgressWheel);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
