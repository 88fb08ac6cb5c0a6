/*
 * Binds the discussion forum toolbar, a FrameLayout root holding a Toolbar plus back, search and
 * tag icons and a title text view. inflate builds the tree from toolbar_discussion_forum and hands
 * it to bind, which can also wrap a root inflated elsewhere. bind looks up the five children in
 * alphabetical id order and throws a NullPointerException naming the first missing one. The root
 * is cast to FrameLayout only after all five are found.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarDiscussionForumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toolbarBackIv;

  /**
   * This is a child of the FrameLayout found by id, so it differs from the object getRoot returns.
   */
  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final ImageView toolbarSearchIv;

  @NonNull
  public final ImageView toolbarTagIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ToolbarDiscussionForumBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView toolbarBackIv, @NonNull Toolbar toolbarLayout,
      @NonNull ImageView toolbarSearchIv, @NonNull ImageView toolbarTagIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSearchIv = toolbarSearchIv;
    this.toolbarTagIv = toolbarTagIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDiscussionForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDiscussionForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand below, so a true attachToParent needs a
    // non-null parent. With false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.toolbar_discussion_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDiscussionForumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failing child. For example, if
    // the search icon is absent, id is R.id.toolbar_search_iv when the block exits.
    missingId: {
      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_search_iv;
      ImageView toolbarSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchIv == null) {
        break missingId;
      }

      id = R.id.toolbar_tag_iv;
      ImageView toolbarTagIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTagIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      return new ToolbarDiscussionForumBinding((FrameLayout) rootView, toolbarBackIv, toolbarLayout,
          toolbarSearchIv, toolbarTagIv, toolbarTitleTv);
    }
    // This is reached only via break. getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
