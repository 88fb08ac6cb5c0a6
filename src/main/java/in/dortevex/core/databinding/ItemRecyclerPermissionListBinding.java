/*
 * Holds typed references to the views of the item_recycler_permission_list layout so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by id and returns a holder, or throws if a child is absent. The
 * LinearLayout root is returned by getRoot and is also the llayout field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerPermissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPermission;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final AppCompatTextView tvItemsPermissionDescription;

  @NonNull
  public final AppCompatTextView tvItemsPermissionTitle;

  private ItemRecyclerPermissionListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPermission, @NonNull LinearLayout llayout,
      @NonNull AppCompatTextView tvItemsPermissionDescription,
      @NonNull AppCompatTextView tvItemsPermissionTitle) {
    this.rootView = rootView;
    this.ivPermission = ivPermission;
    this.llayout = llayout;
    this.tvItemsPermissionDescription = tvItemsPermissionDescription;
    this.tvItemsPermissionTitle = tvItemsPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so the root gets matching layout params, and the root is
   * attached by hand afterward; when attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ItemRecyclerPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_permission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPermissionListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that failed. Lookups run
    // image, description, title, and only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.iv_permission;
      AppCompatImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llayout = (LinearLayout) rootView;

      id = R.id.tv_items_permission_description;
      AppCompatTextView tvItemsPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_items_permission_title;
      AppCompatTextView tvItemsPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsPermissionTitle == null) {
        break missingId;
      }

      return new ItemRecyclerPermissionListBinding((LinearLayout) rootView, ivPermission, llayout,
          tvItemsPermissionDescription, tvItemsPermissionTitle);
    }
    // For example, with only the title view absent, the message ends in the full resource name of
    // tv_items_permission_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
