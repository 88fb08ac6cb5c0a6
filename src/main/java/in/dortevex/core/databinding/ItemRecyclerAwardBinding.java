/*
 * Holds typed references to the views of the item_recycler_award layout, whose root is a
 * MaterialRippleLayout. Both inflate methods end in bind. bind looks up thirteen required children
 * in a fixed order, from the congratulated icon to the read view, and throws a
 * NullPointerException naming the first one missing. If all are found, they go to the private
 * constructor, and the final fields never change after that. Unlike the root of the action items,
 * the frame exposed as itemRecyclerAwardRootLayout is a child found by id, not the root itself.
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
import com.application.ui.view.DontPressWithParentImageView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerAwardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to MaterialRippleLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemRecyclerAwardCongratulatedIconIv;

  /**
   * Required like every other field, so the congratulated block must exist in the layout even when
   * the code shows nothing in it.
   */
  @NonNull
  public final RelativeLayout itemRecyclerAwardCongratulatedLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerAwardCongratulatedTv;

  @NonNull
  public final ProgressWheel itemRecyclerAwardImageLoadingProgress;

  @NonNull
  public final RelativeLayout itemRecyclerAwardInfoLayout;

  @NonNull
  public final CircleImageView itemRecyclerAwardIv;

  @NonNull
  public final FrameLayout itemRecyclerAwardIvLayout;

  /**
   * Shares its type with itemRecyclerCongratulateIv, and both are found by their own ids.
   */
  @NonNull
  public final DontPressWithParentImageView itemRecyclerAwardMessageIv;

  @NonNull
  public final AppCompatTextView itemRecyclerAwardName;

  /**
   * Found by id beneath the root, so it is a separate view from rootView, not a second reference
   * to it.
   */
  @NonNull
  public final FrameLayout itemRecyclerAwardRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerAwardWinnerName;

  @NonNull
  public final DontPressWithParentImageView itemRecyclerCongratulateIv;

  /**
   * Looked up with the same id that the read action item uses for its read view.
   */
  @NonNull
  public final View itemRecyclerReadView;

  /**
   * Private, so instances exist only after bind has found all thirteen children.
   */
  private ItemRecyclerAwardBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemRecyclerAwardCongratulatedIconIv,
      @NonNull RelativeLayout itemRecyclerAwardCongratulatedLayout,
      @NonNull AppCompatTextView itemRecyclerAwardCongratulatedTv,
      @NonNull ProgressWheel itemRecyclerAwardImageLoadingProgress,
      @NonNull RelativeLayout itemRecyclerAwardInfoLayout,
      @NonNull CircleImageView itemRecyclerAwardIv,
      @NonNull FrameLayout itemRecyclerAwardIvLayout,
      @NonNull DontPressWithParentImageView itemRecyclerAwardMessageIv,
      @NonNull AppCompatTextView itemRecyclerAwardName,
      @NonNull FrameLayout itemRecyclerAwardRootLayout,
      @NonNull AppCompatTextView itemRecyclerAwardWinnerName,
      @NonNull DontPressWithParentImageView itemRecyclerCongratulateIv,
      @NonNull View itemRecyclerReadView) {
    this.rootView = rootView;
    this.itemRecyclerAwardCongratulatedIconIv = itemRecyclerAwardCongratulatedIconIv;
    this.itemRecyclerAwardCongratulatedLayout = itemRecyclerAwardCongratulatedLayout;
    this.itemRecyclerAwardCongratulatedTv = itemRecyclerAwardCongratulatedTv;
    this.itemRecyclerAwardImageLoadingProgress = itemRecyclerAwardImageLoadingProgress;
    this.itemRecyclerAwardInfoLayout = itemRecyclerAwardInfoLayout;
    this.itemRecyclerAwardIv = itemRecyclerAwardIv;
    this.itemRecyclerAwardIvLayout = itemRecyclerAwardIvLayout;
    this.itemRecyclerAwardMessageIv = itemRecyclerAwardMessageIv;
    this.itemRecyclerAwardName = itemRecyclerAwardName;
    this.itemRecyclerAwardRootLayout = itemRecyclerAwardRootLayout;
    this.itemRecyclerAwardWinnerName = itemRecyclerAwardWinnerName;
    this.itemRecyclerCongratulateIv = itemRecyclerCongratulateIv;
    this.itemRecyclerReadView = itemRecyclerReadView;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into container LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and attachToRoot stays false so attaching
    // follows the flag below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAwardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the view that was absent.
    missingId: {
      // The congratulated views are checked first. If the congratulated layout and the award name
      // are both missing, the message names item_recycler_award_congratulated_layout.
      id = R.id.item_recycler_award_congratulated_icon_iv;
      ImageView itemRecyclerAwardCongratulatedIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardCongratulatedIconIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_congratulated_layout;
      RelativeLayout itemRecyclerAwardCongratulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardCongratulatedLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_congratulated_tv;
      AppCompatTextView itemRecyclerAwardCongratulatedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardCongratulatedTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_image_loading_progress;
      ProgressWheel itemRecyclerAwardImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_info_layout;
      RelativeLayout itemRecyclerAwardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_iv;
      CircleImageView itemRecyclerAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_iv_layout;
      FrameLayout itemRecyclerAwardIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardIvLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_message_iv;
      DontPressWithParentImageView itemRecyclerAwardMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardMessageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_name;
      AppCompatTextView itemRecyclerAwardName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardName == null) {
        break missingId;
      }

      // The award's root frame is resolved like any child here. A layout without it fails at this
      // step, even though the ripple root itself was found.
      id = R.id.item_recycler_award_root_layout;
      FrameLayout itemRecyclerAwardRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_winner_name;
      AppCompatTextView itemRecyclerAwardWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardWinnerName == null) {
        break missingId;
      }

      id = R.id.item_recycler_congratulate_iv;
      DontPressWithParentImageView itemRecyclerCongratulateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCongratulateIv == null) {
        break missingId;
      }

      // This is the last lookup, so it is reported only when every earlier view was present.
      id = R.id.item_recycler_read_view;
      View itemRecyclerReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerReadView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ItemRecyclerAwardBinding((MaterialRippleLayout) rootView,
          itemRecyclerAwardCongratulatedIconIv, itemRecyclerAwardCongratulatedLayout,
          itemRecyclerAwardCongratulatedTv, itemRecyclerAwardImageLoadingProgress,
          itemRecyclerAwardInfoLayout, itemRecyclerAwardIv, itemRecyclerAwardIvLayout,
          itemRecyclerAwardMessageIv, itemRecyclerAwardName, itemRecyclerAwardRootLayout,
          itemRecyclerAwardWinnerName, itemRecyclerCongratulateIv, itemRecyclerReadView);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // a name ending in id/item_recycler_congratulate_iv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
