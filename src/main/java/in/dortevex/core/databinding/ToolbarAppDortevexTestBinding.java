/*
 * Binds the toolbar_app_dortevex_test layout: a LinearLayout root with back, like and share icons,
 * a comment area with a badge, a title and a Toolbar. These seven children use the same ids as the
 * main app toolbar. inflate builds the tree and delegates to bind. bind walks the ids in a fixed
 * order and throws a NullPointerException naming the first one absent; otherwise it casts the root
 * and returns a binding holding every reference.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarAppDortevexTestBinding implements ViewBinding {
  /**
   * These fields carry no nullness annotations, but bind constructs this object only after every
   * lookup succeeds, so none of them is null afterwards.
   */
  private final LinearLayout rootView;

  public final ImageView toolbarBackIv;

  public final AppCompatTextView toolbarCommentBadgeTv;

  public final RelativeLayout toolbarCommentRl;

  public final Toolbar toolbarLayout;

  public final ImageView toolbarLikeIv;

  public final ImageView toolbarShareIv;

  public final AppCompatTextView toolbarTitleTv;

  private ToolbarAppDortevexTestBinding(LinearLayout rootView, ImageView toolbarBackIv,
      AppCompatTextView toolbarCommentBadgeTv, RelativeLayout toolbarCommentRl,
      Toolbar toolbarLayout, ImageView toolbarLikeIv, ImageView toolbarShareIv,
      AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarCommentBadgeTv = toolbarCommentBadgeTv;
    this.toolbarCommentRl = toolbarCommentRl;
    this.toolbarLayout = toolbarLayout;
    this.toolbarLikeIv = toolbarLikeIv;
    this.toolbarShareIv = toolbarShareIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAppDortevexTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppDortevexTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_app_dortevex_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAppDortevexTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // id always holds the last id tried, so leaving the block by break means that id had no view.
    missingId: {
      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_comment_badge_tv;
      AppCompatTextView toolbarCommentBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommentBadgeTv == null) {
        break missingId;
      }

      id = R.id.toolbar_comment_rl;
      RelativeLayout toolbarCommentRl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommentRl == null) {
        break missingId;
      }

      // The Toolbar sits under the root rather than being the root, so it is found by id like the
      // icons.
      id = R.id.toolbar_layout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_like_iv;
      ImageView toolbarLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLikeIv == null) {
        break missingId;
      }

      id = R.id.toolbar_share_iv;
      ImageView toolbarShareIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      return new ToolbarAppDortevexTestBinding((LinearLayout) rootView, toolbarBackIv,
          toolbarCommentBadgeTv, toolbarCommentRl, toolbarLayout, toolbarLikeIv, toolbarShareIv,
          toolbarTitleTv);
    }
    // This point is reached only by a break, with id naming the child that was null. The resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
