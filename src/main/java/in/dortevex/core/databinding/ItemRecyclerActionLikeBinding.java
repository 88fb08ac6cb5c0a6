/*
 * Gives typed access to the views of the item_recycler_action_like layout. The inflate overloads
 * build the layout and hand its root to bind, which looks up eight children in a fixed order and
 * reuses the root itself as a ninth reference. bind throws a NullPointerException naming the first
 * absent child. Because bind is the only caller of the private constructor, an instance exists
 * only with every field non-null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.DontPressWithParentImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerActionLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its id with the invite item binding, which looks up the same resource id in its own
   * layout.
   */
  @NonNull
  public final AppCompatTextView itemRecyclerActionDesignationName;

  @NonNull
  public final ProgressWheel itemRecyclerActionLikeImageLoadingProgress;

  @NonNull
  public final RelativeLayout itemRecyclerActionLikeInfoLayout;

  @NonNull
  public final CircleImageView itemRecyclerActionLikeIv;

  @NonNull
  public final FrameLayout itemRecyclerActionLikeIvLayout;

  /**
   * Declared with a custom image view type, so bind's lookup must find a view of that type under
   * this id.
   */
  @NonNull
  public final DontPressWithParentImageView itemRecyclerActionLikeMessageIv;

  @NonNull
  public final AppCompatTextView itemRecyclerActionLikeName;

  /**
   * Filled with the root view itself rather than a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout itemRecyclerActionLikeRootLayout;

  /**
   * Typed as plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View itemRecyclerLikeView;

  /**
   * Private: only bind reaches it, after every argument has passed its null check.
   */
  private ItemRecyclerActionLikeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemRecyclerActionDesignationName,
      @NonNull ProgressWheel itemRecyclerActionLikeImageLoadingProgress,
      @NonNull RelativeLayout itemRecyclerActionLikeInfoLayout,
      @NonNull CircleImageView itemRecyclerActionLikeIv,
      @NonNull FrameLayout itemRecyclerActionLikeIvLayout,
      @NonNull DontPressWithParentImageView itemRecyclerActionLikeMessageIv,
      @NonNull AppCompatTextView itemRecyclerActionLikeName,
      @NonNull FrameLayout itemRecyclerActionLikeRootLayout, @NonNull View itemRecyclerLikeView) {
    this.rootView = rootView;
    this.itemRecyclerActionDesignationName = itemRecyclerActionDesignationName;
    this.itemRecyclerActionLikeImageLoadingProgress = itemRecyclerActionLikeImageLoadingProgress;
    this.itemRecyclerActionLikeInfoLayout = itemRecyclerActionLikeInfoLayout;
    this.itemRecyclerActionLikeIv = itemRecyclerActionLikeIv;
    this.itemRecyclerActionLikeIvLayout = itemRecyclerActionLikeIvLayout;
    this.itemRecyclerActionLikeMessageIv = itemRecyclerActionLikeMessageIv;
    this.itemRecyclerActionLikeName = itemRecyclerActionLikeName;
    this.itemRecyclerActionLikeRootLayout = itemRecyclerActionLikeRootLayout;
    this.itemRecyclerLikeView = itemRecyclerLikeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerActionLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so adding getRoot() to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerActionLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root for bind, and a given parent only
    // supplies layout params. attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_action_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerActionLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_recycler_action_designation_name;
      AppCompatTextView itemRecyclerActionDesignationName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionDesignationName == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_like_image_loading_progress;
      // Each lookup result is cast to its declared type on assignment, so a view of the wrong type
      // under this id throws ClassCastException, not the missing-view exception.
      ProgressWheel itemRecyclerActionLikeImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionLikeImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_like_info_layout;
      RelativeLayout itemRecyclerActionLikeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionLikeInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_like_iv;
      CircleImageView itemRecyclerActionLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionLikeIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_like_iv_layout;
      FrameLayout itemRecyclerActionLikeIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionLikeIvLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_like_message_iv;
      DontPressWithParentImageView itemRecyclerActionLikeMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionLikeMessageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_like_name;
      AppCompatTextView itemRecyclerActionLikeName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionLikeName == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-FrameLayout root stops bind here before
      // item_recycler_like_view is checked.
      FrameLayout itemRecyclerActionLikeRootLayout = (FrameLayout) rootView;

      id = R.id.item_recycler_like_view;
      View itemRecyclerLikeView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLikeView == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as itemRecyclerActionLikeRootLayout.
      return new ItemRecyclerActionLikeBinding((FrameLayout) rootView,
          itemRecyclerActionDesignationName, itemRecyclerActionLikeImageLoadingProgress,
          itemRecyclerActionLikeInfoLayout, itemRecyclerActionLikeIv,
          itemRecyclerActionLikeIvLayout, itemRecyclerActionLikeMessageIv, itemRecyclerActionLikeName,
          itemRecyclerActionLikeRootLayout, itemRecyclerLikeView);
    }
    // id holds the lookup that broke out. If item_recycler_action_like_iv is missing, for
    // instance, the checks stop there and the message names it, even if later children are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
