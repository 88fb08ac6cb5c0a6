/*
 * Gives typed access to the views of the item_recycler_action_invite layout. The inflate overloads
 * build the layout and pass its root to bind, which looks up nine children in a fixed order and
 * reuses the root as a tenth reference. bind throws a NullPointerException naming the first child
 * it cannot find. Only bind calls the private constructor, so a binding either holds every
 * reference non-null or is never created.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerActionInviteBinding implements ViewBinding {
  /**
   * This is exposed through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id has no invite part, and the like item binding looks up the same id in its own layout.
   */
  @NonNull
  public final AppCompatTextView itemRecyclerActionDesignationName;

  @NonNull
  public final ProgressWheel itemRecyclerActionInviteImageLoadingProgress;

  @NonNull
  public final RelativeLayout itemRecyclerActionInviteInfoLayout;

  @NonNull
  public final CircleImageView itemRecyclerActionInviteIv;

  @NonNull
  public final FrameLayout itemRecyclerActionInviteIvLayout;

  @NonNull
  public final FrameLayout itemRecyclerActionInviteLayout;

  @NonNull
  public final ImageView itemRecyclerActionInviteMessageIv;

  @NonNull
  public final AppCompatTextView itemRecyclerActionInviteName;

  /**
   * This is not looked up: bind stores the root view here, so it is the same object as getRoot()
   * and rootView.
   */
  @NonNull
  public final FrameLayout itemRecyclerActionInviteRootLayout;

  /**
   * It is typed as plain View, so any kind of view with this id satisfies bind.
   */
  @NonNull
  public final View itemRecyclerInviteView;

  /**
   * Private, so bind is the only path that creates a binding, and every argument has passed its
   * null check first.
   */
  private ItemRecyclerActionInviteBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemRecyclerActionDesignationName,
      @NonNull ProgressWheel itemRecyclerActionInviteImageLoadingProgress,
      @NonNull RelativeLayout itemRecyclerActionInviteInfoLayout,
      @NonNull CircleImageView itemRecyclerActionInviteIv,
      @NonNull FrameLayout itemRecyclerActionInviteIvLayout,
      @NonNull FrameLayout itemRecyclerActionInviteLayout,
      @NonNull ImageView itemRecyclerActionInviteMessageIv,
      @NonNull AppCompatTextView itemRecyclerActionInviteName,
      @NonNull FrameLayout itemRecyclerActionInviteRootLayout, @NonNull View itemRecyclerInviteView) {
    this.rootView = rootView;
    this.itemRecyclerActionDesignationName = itemRecyclerActionDesignationName;
    this.itemRecyclerActionInviteImageLoadingProgress = itemRecyclerActionInviteImageLoadingProgress;
    this.itemRecyclerActionInviteInfoLayout = itemRecyclerActionInviteInfoLayout;
    this.itemRecyclerActionInviteIv = itemRecyclerActionInviteIv;
    this.itemRecyclerActionInviteIvLayout = itemRecyclerActionInviteIvLayout;
    this.itemRecyclerActionInviteLayout = itemRecyclerActionInviteLayout;
    this.itemRecyclerActionInviteMessageIv = itemRecyclerActionInviteMessageIv;
    this.itemRecyclerActionInviteName = itemRecyclerActionInviteName;
    this.itemRecyclerActionInviteRootLayout = itemRecyclerActionInviteRootLayout;
    this.itemRecyclerInviteView = itemRecyclerInviteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerActionInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerActionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind expects, and a
    // given parent only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_recycler_action_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerActionInviteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_recycler_action_designation_name;
      AppCompatTextView itemRecyclerActionDesignationName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionDesignationName == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_invite_image_loading_progress;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another type under this id throws ClassCastException rather than reaching the
      // missing-view message.
      ProgressWheel itemRecyclerActionInviteImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionInviteImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_invite_info_layout;
      RelativeLayout itemRecyclerActionInviteInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionInviteInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_invite_iv;
      CircleImageView itemRecyclerActionInviteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionInviteIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_invite_iv_layout;
      FrameLayout itemRecyclerActionInviteIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionInviteIvLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_invite_layout;
      FrameLayout itemRecyclerActionInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionInviteLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_invite_message_iv;
      ImageView itemRecyclerActionInviteMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionInviteMessageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_invite_name;
      AppCompatTextView itemRecyclerActionInviteName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionInviteName == null) {
        break missingId;
      }

      // This cast needs no id, so a root that is not a FrameLayout throws ClassCastException here
      // and item_recycler_invite_view is never checked in that case.
      FrameLayout itemRecyclerActionInviteRootLayout = (FrameLayout) rootView;

      id = R.id.item_recycler_invite_view;
      View itemRecyclerInviteView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerInviteView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the root-layout field.
      return new ItemRecyclerActionInviteBinding((FrameLayout) rootView,
          itemRecyclerActionDesignationName, itemRecyclerActionInviteImageLoadingProgress,
          itemRecyclerActionInviteInfoLayout, itemRecyclerActionInviteIv,
          itemRecyclerActionInviteIvLayout, itemRecyclerActionInviteLayout,
          itemRecyclerActionInviteMessageIv, itemRecyclerActionInviteName,
          itemRecyclerActionInviteRootLayout, itemRecyclerInviteView);
    }
    // id still holds the lookup that broke out. For example, with the first eight children present
    // and item_recycler_invite_view absent, the message names item_recycler_invite_view, because
    // the root cast in between assigns no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
