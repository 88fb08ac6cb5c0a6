/*
 * Gives typed access to the single required child of the item_recycler_action_inviteall layout.
 * The inflate overloads build the layout and pass its root to bind, which checks for that child.
 * bind returns the child with the root, or throws naming it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerActionInviteallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemRecyclerActionInviteAllLayout;

  private ItemRecyclerActionInviteallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemRecyclerActionInviteAllLayout) {
    this.rootView = rootView;
    this.itemRecyclerActionInviteAllLayout = itemRecyclerActionInviteAllLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerActionInviteallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerActionInviteallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_action_inviteall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerActionInviteallBinding bind(@NonNull View rootView) {
    // With only one child there is nothing to fall through to, so the check throws directly
    // instead of using a labelled block.
    int id = R.id.item_recycler_action_invite_all_layout;
    FrameLayout itemRecyclerActionInviteAllLayout = ViewBindings.findChildViewById(rootView, id);
    if (itemRecyclerActionInviteAllLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a root that is not a FrameLayout throws
    // ClassCastException only once the child has been found.
    return new ItemRecyclerActionInviteallBinding((FrameLayout) rootView,
        itemRecyclerActionInviteAllLayout);
  }
}
