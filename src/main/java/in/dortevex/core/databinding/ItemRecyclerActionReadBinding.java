/*
 * Holds typed references to the views of the item_recycler_action_read layout, so callers reach
 * each view through a field instead of looking it up by id. Both inflate methods end in bind, and
 * a caller that already has an inflated root can call bind directly. bind resolves each required
 * child by id and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * passes every view to the private constructor, and the final fields never change after that. The
 * root must be a FrameLayout, and it is reachable both through getRoot and through
 * itemRecyclerActionReadRootLayout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerActionReadBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same instance as itemRecyclerActionReadRootLayout because
   * bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerActionDesignationName;

  @NonNull
  public final ProgressWheel itemRecyclerActionReadImageLoadingProgress;

  @NonNull
  public final RelativeLayout itemRecyclerActionReadInfoLayout;

  @NonNull
  public final CircleImageView itemRecyclerActionReadIv;

  @NonNull
  public final FrameLayout itemRecyclerActionReadIvLayout;

  @NonNull
  public final DontPressWithParentImageView itemRecyclerActionReadMessageIv;

  @NonNull
  public final AppCompatTextView itemRecyclerActionReadName;

  /**
   * Not a looked-up child: bind fills it with rootView itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout itemRecyclerActionReadRootLayout;

  @NonNull
  public final View itemRecyclerReadView;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null.
   */
  private ItemRecyclerActionReadBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemRecyclerActionDesignationName,
      @NonNull ProgressWheel itemRecyclerActionReadImageLoadingProgress,
      @NonNull RelativeLayout itemRecyclerActionReadInfoLayout,
      @NonNull CircleImageView itemRecyclerActionReadIv,
      @NonNull FrameLayout itemRecyclerActionReadIvLayout,
      @NonNull DontPressWithParentImageView itemRecyclerActionReadMessageIv,
      @NonNull AppCompatTextView itemRecyclerActionReadName,
      @NonNull FrameLayout itemRecyclerActionReadRootLayout,
      @NonNull View itemRecyclerReadView) {
    this.rootView = rootView;
    this.itemRecyclerActionDesignationName = itemRecyclerActionDesignationName;
    this.itemRecyclerActionReadImageLoadingProgress = itemRecyclerActionReadImageLoadingProgress;
    this.itemRecyclerActionReadInfoLayout = itemRecyclerActionReadInfoLayout;
    this.itemRecyclerActionReadIv = itemRecyclerActionReadIv;
    this.itemRecyclerActionReadIvLayout = itemRecyclerActionReadIvLayout;
    this.itemRecyclerActionReadMessageIv = itemRecyclerActionReadMessageIv;
    this.itemRecyclerActionReadName = itemRecyclerActionReadName;
    this.itemRecyclerActionReadRootLayout = itemRecyclerActionReadRootLayout;
    this.itemRecyclerReadView = itemRecyclerReadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerActionReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout attributes are not turned into LayoutParams
    // for any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerActionReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams, while attachToRoot stays
    // false and the view is added by hand below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_recycler_action_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerActionReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the earliest is
    // reported. For example, if both the info layout and the name are missing, the message names
    // item_recycler_action_read_info_layout.
    missingId: {
      id = R.id.item_recycler_action_designation_name;
      AppCompatTextView itemRecyclerActionDesignationName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionDesignationName == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_read_image_loading_progress;
      ProgressWheel itemRecyclerActionReadImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionReadImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_read_info_layout;
      RelativeLayout itemRecyclerActionReadInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionReadInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_read_iv;
      CircleImageView itemRecyclerActionReadIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionReadIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_read_iv_layout;
      FrameLayout itemRecyclerActionReadIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionReadIvLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_read_message_iv;
      DontPressWithParentImageView itemRecyclerActionReadMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionReadMessageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_read_name;
      AppCompatTextView itemRecyclerActionReadName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionReadName == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by an id lookup. A root that is not a FrameLayout
      // throws ClassCastException here, before the last lookup runs.
      FrameLayout itemRecyclerActionReadRootLayout = (FrameLayout) rootView;

      id = R.id.item_recycler_read_view;
      View itemRecyclerReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerReadView == null) {
        break missingId;
      }

      // This cast repeats the one above, so the rootView field and
      // itemRecyclerActionReadRootLayout reference the same view.
      return new ItemRecyclerActionReadBinding((FrameLayout) rootView,
          itemRecyclerActionDesignationName, itemRecyclerActionReadImageLoadingProgress,
          itemRecyclerActionReadInfoLayout, itemRecyclerActionReadIv,
          itemRecyclerActionReadIvLayout, itemRecyclerActionReadMessageIv,
          itemRecyclerActionReadName, itemRecyclerActionReadRootLayout, itemRecyclerReadView);
    }
    // Reached only through a break, and id still holds the value set just before the failed
    // lookup. getResourceName gives the package:type/entry form, for example a name ending in
    // id/item_recycler_read_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
