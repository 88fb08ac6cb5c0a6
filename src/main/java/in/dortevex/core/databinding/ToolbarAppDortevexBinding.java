/*
 * Binds an app toolbar layout whose LinearLayout root contains a Toolbar, back, like and share
 * icons, a title, and a comment area with a badge text view. inflate builds the tree from
 * toolbar_app_dortevex and passes it to bind, and bind can also wrap an existing root. Here the
 * Toolbar is a child found by id rather than the root itself. bind checks all seven children in
 * alphabetical id order and throws a NullPointerException naming the first missing one.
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

public final class ToolbarAppDortevexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarCommentBadgeTv;

  @NonNull
  public final RelativeLayout toolbarCommentRl;

  /**
   * This Toolbar is looked up by id below the root, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final ImageView toolbarLikeIv;

  @NonNull
  public final ImageView toolbarShareIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ToolbarAppDortevexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarBackIv, @NonNull AppCompatTextView toolbarCommentBadgeTv,
      @NonNull RelativeLayout toolbarCommentRl, @NonNull Toolbar toolbarLayout,
      @NonNull ImageView toolbarLikeIv, @NonNull ImageView toolbarShareIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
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
  public static ToolbarAppDortevexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppDortevexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. A true attachToParent then adds it to parent, which must not
    // be null in that case.
    View root = inflater.inflate(R.layout.toolbar_app_dortevex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAppDortevexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // The label lets every failed lookup jump past the return to the shared error path, with id
    // still set to the failing child.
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

      // findChildViewById searches beneath the root by id instead of casting the root, because the
      // Toolbar is nested inside the LinearLayout.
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

      // The LinearLayout cast happens only after all seven lookups pass, so a wrong root type
      // shows up as ClassCastException, not as a missing id.
      return new ToolbarAppDortevexBinding((LinearLayout) rootView, toolbarBackIv,
          toolbarCommentBadgeTv, toolbarCommentRl, toolbarLayout, toolbarLikeIv, toolbarShareIv,
          toolbarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
