/*
 * Holds typed references to the views of the item_recycler_action_unread layout, so callers reach
 * each view through a field instead of looking it up by id. Both inflate methods end in bind, and
 * a caller with an existing root can call bind directly. bind resolves each required child by id
 * in a fixed order and throws a NullPointerException naming the first one missing. Otherwise it
 * passes every view to the private constructor, and the final fields never change after that. The
 * root must be a FrameLayout, and it is exposed through getRoot and through
 * itemRecyclerActionUnReadRootLayout as the same object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerActionUnreadBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same instance as itemRecyclerActionUnReadRootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerActionDesignationName;

  @NonNull
  public final ProgressWheel itemRecyclerActionUnReadImageLoadingProgress;

  @NonNull
  public final RelativeLayout itemRecyclerActionUnReadInfoLayout;

  @NonNull
  public final CircleImageView itemRecyclerActionUnReadIv;

  @NonNull
  public final FrameLayout itemRecyclerActionUnReadIvLayout;

  /**
   * Typed as a plain ImageView, so only ImageView members are available through this field.
   */
  @NonNull
  public final ImageView itemRecyclerActionUnReadMessageIv;

  @NonNull
  public final AppCompatTextView itemRecyclerActionUnReadName;

  /**
   * Looked up as a required child like the others, so a layout without the recommend frame fails
   * in bind, not later.
   */
  @NonNull
  public final FrameLayout itemRecyclerActionUnReadRecommendLayout;

  /**
   * Filled with rootView itself, cast to FrameLayout, rather than found by id.
   */
  @NonNull
  public final FrameLayout itemRecyclerActionUnReadRootLayout;

  @NonNull
  public final View itemRecyclerUnReadView;

  /**
   * Private, so the only way to obtain an instance is bind, after every lookup has succeeded.
   */
  private ItemRecyclerActionUnreadBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemRecyclerActionDesignationName,
      @NonNull ProgressWheel itemRecyclerActionUnReadImageLoadingProgress,
      @NonNull RelativeLayout itemRecyclerActionUnReadInfoLayout,
      @NonNull CircleImageView itemRecyclerActionUnReadIv,
      @NonNull FrameLayout itemRecyclerActionUnReadIvLayout,
      @NonNull ImageView itemRecyclerActionUnReadMessageIv,
      @NonNull AppCompatTextView itemRecyclerActionUnReadName,
      @NonNull FrameLayout itemRecyclerActionUnReadRecommendLayout,
      @NonNull FrameLayout itemRecyclerActionUnReadRootLayout,
      @NonNull View itemRecyclerUnReadView) {
    this.rootView = rootView;
    this.itemRecyclerActionDesignationName = itemRecyclerActionDesignationName;
    this.itemRecyclerActionUnReadImageLoadingProgress = itemRecyclerActionUnReadImageLoadingProgress;
    this.itemRecyclerActionUnReadInfoLayout = itemRecyclerActionUnReadInfoLayout;
    this.itemRecyclerActionUnReadIv = itemRecyclerActionUnReadIv;
    this.itemRecyclerActionUnReadIvLayout = itemRecyclerActionUnReadIvLayout;
    this.itemRecyclerActionUnReadMessageIv = itemRecyclerActionUnReadMessageIv;
    this.itemRecyclerActionUnReadName = itemRecyclerActionUnReadName;
    this.itemRecyclerActionUnReadRecommendLayout = itemRecyclerActionUnReadRecommendLayout;
    this.itemRecyclerActionUnReadRootLayout = itemRecyclerActionUnReadRootLayout;
    this.itemRecyclerUnReadView = itemRecyclerUnReadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerActionUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerActionUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, while attachToRoot stays false so attaching is
    // decided by the flag below. A true flag with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.item_recycler_action_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerActionUnreadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      // Uses the same designation id as the read item's layout, while the other ids here carry the
      // un_read wording.
      id = R.id.item_recycler_action_designation_name;
      AppCompatTextView itemRecyclerActionDesignationName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionDesignationName == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_un_read_image_loading_progress;
      ProgressWheel itemRecyclerActionUnReadImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionUnReadImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_un_read_info_layout;
      RelativeLayout itemRecyclerActionUnReadInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionUnReadInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_un_read_iv;
      CircleImageView itemRecyclerActionUnReadIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionUnReadIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_un_read_iv_layout;
      FrameLayout itemRecyclerActionUnReadIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionUnReadIvLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_un_read_message_iv;
      ImageView itemRecyclerActionUnReadMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionUnReadMessageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_action_un_read_name;
      AppCompatTextView itemRecyclerActionUnReadName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionUnReadName == null) {
        break missingId;
      }

      // If both this frame and the un-read view are missing, only
      // item_recycler_action_un_read_recommend_layout is reported, because it is checked first.
      id = R.id.item_recycler_action_un_read_recommend_layout;
      FrameLayout itemRecyclerActionUnReadRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerActionUnReadRecommendLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before the last lookup.
      FrameLayout itemRecyclerActionUnReadRootLayout = (FrameLayout) rootView;

      id = R.id.item_recycler_un_read_view;
      View itemRecyclerUnReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerUnReadView == null) {
        break missingId;
      }

      // The root is cast again here, so the first and tenth constructor arguments are the same
      // view.
      return new ItemRecyclerActionUnreadBinding((FrameLayout) rootView,
          itemRecyclerActionDesignationName, itemRecyclerActionUnReadImageLoadingProgress,
          itemRecyclerActionUnReadInfoLayout, itemRecyclerActionUnReadIv,
          itemRecyclerActionUnReadIvLayout, itemRecyclerActionUnReadMessageIv,
          itemRecyclerActionUnReadName, itemRecyclerActionUnReadRecommendLayout,
          itemRecyclerActionUnReadRootLayout, itemRecyclerUnReadView);
    }
    // Reached only through a break. getResourceName turns the saved id into the package:type/entry
    // form, for example one ending in id/item_recycler_un_read_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
