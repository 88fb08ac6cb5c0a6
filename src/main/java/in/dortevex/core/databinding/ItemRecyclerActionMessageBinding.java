/*
 * Gives typed access to the views of the item_recycler_action_message layout. The inflate
 * overloads build the layout and pass its root to bind, which checks eight children in a fixed
 * order, starting with the description text, and reuses the root as a ninth reference. bind throws
 * a NullPointerException naming the first absent child. Otherwise it builds the binding through
 * the private constructor, so every field is non-null.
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

public final class ItemRecyclerActionMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerActionMessageDesc;

  @NonNull
  public final ProgressWheel itemRecyclerActionMessageImageLoadingProgress;

  @NonNull
  public final RelativeLayout itemRecyclerActionMessageInfoLayout;

  @NonNull
  public final CircleImageView itemRecyclerActionMessageIv;

  @NonNull
  public final FrameLayout itemRecyclerActionMessageIvLayout;

  /**
   * A custom image view type: bind's lookup fails with ClassCastException if the view under this
   * id is of another type.
   */
  @NonNull
  public final DontPressWithParentImageView itemRecyclerActionMessageMessageIv;

  @NonNull
  public final AppCompatTextView itemRecyclerActionMessageName;

  /**
   * Set to the root view itself in bind, so it is the same object as getRoot().
   */
  @NonNull
  public final FrameLayout itemRecyclerActionMessageRootLayout;

  /**
   * Plain View type, so any view with item_recycler_read_view satisfies bind.
   */
  @NonNull
  public final View itemRecyclerReadView;

  /**
   * Private: instances come only from bind, after each looked-up argument is checked for null.
   */
  private ItemRecyclerActionMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemRecyclerActionMessageDesc,
      @NonNull ProgressWheel itemRecyclerActionMessageImageLoadingProgress,
      @NonNull RelativeLayout itemRecyclerActionMessageInfoLayout,
      @NonNull CircleImageView itemRecyclerActionMessageIv,
      @NonNull FrameLayout itemRecyclerActionMessageIvLayout,
      @NonNull DontPressWithParentImageView itemRecyclerActionMessageMessageIv,
      @NonNull AppCompatTextView itemRecyclerActionMessageName,
      @NonNull FrameLayout itemRecyclerActionMessageRootLayout, @NonNull View itemRecyclerReadView) {
    this.rootView = rootView;
    this.itemRecyclerActionMessageDesc = itemRecyclerActionMessageDesc;
    this.itemRecyclerActionMessageImageLoadingProgress = itemRecyclerActionMessageImageLoadingProgress;
    this.itemRecyclerActionMessageInfoLayout = itemRecyclerActionMessageInfoLayout;
    this.itemRecyclerActionMessageIv = itemRecyclerActionMessageIv;
    this.itemRecyclerActionMessageIvLayout = itemRecyclerActionMessageIvLayout;
    this.itemRecyclerActionMessageMessageIv = itemRecyclerActionMessageMessageIv;
    this.itemRecyclerActionMessageName = itemRecyclerActionMessageName;
    this.itemRecyclerActionMessageRootLayout = itemRecyclerActionMessageRootLayout;
    this.itemRecyclerReadView = itemRecyclerReadView;
  }

  /**
   * Returns the same object bind cast from its argument, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerActionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerActionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always gets the layout's root. attachToParent true
    // needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.item_recycler_action_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerActionMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The description is checked first, so if it and later children are all absent, only
      // item_recycler_action_message_desc is named.
      id = R.id.item_recycler_action_message_desc;
      AppCompatTextView itemRecyclerActionMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionMessageDesc == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_message_image_loading_progress;
      ProgressWheel itemRecyclerActionMessageImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionMessageImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_message_info_layout;
      RelativeLayout itemRecyclerActionMessageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionMessageInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_message_iv;
      CircleImageView itemRecyclerActionMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionMessageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_message_iv_layout;
      FrameLayout itemRecyclerActionMessageIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionMessageIvLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_message_message_iv;
      DontPressWithParentImageView itemRecyclerActionMessageMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionMessageMessageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_message_name;
      AppCompatTextView itemRecyclerActionMessageName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionMessageName == null) {
        break missingId;
      }

      // This cast needs no id, so a root that is not a FrameLayout throws ClassCastException here
      // and skips the item_recycler_read_view check.
      FrameLayout itemRecyclerActionMessageRootLayout = (FrameLayout) rootView;

      id = R.id.item_recycler_read_view;
      View itemRecyclerReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerReadView == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as itemRecyclerActionMessageRootLayout.
      return new ItemRecyclerActionMessageBinding((FrameLayout) rootView,
          itemRecyclerActionMessageDesc, itemRecyclerActionMessageImageLoadingProgress,
          itemRecyclerActionMessageInfoLayout, itemRecyclerActionMessageIv,
          itemRecyclerActionMessageIvLayout, itemRecyclerActionMessageMessageIv,
          itemRecyclerActionMessageName, itemRecyclerActionMessageRootLayout, itemRecyclerReadView);
    }
    // Only a break reaches this line, and id is the last one assigned: for example,
    // item_recycler_read_view when the first seven children exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
