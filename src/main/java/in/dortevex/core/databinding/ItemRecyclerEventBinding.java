/*
 * Gives typed access to the views of the R.layout.item_recycler_event layout: a
 * MaterialRippleLayout root plus seventeen child views, each reached through a final public field.
 * The usual path is inflate(inflater) to inflate(inflater, parent, attachToParent) to bind(root)
 * to the private constructor, though bind can also be called on a tree inflated elsewhere. bind
 * looks up every child id below the root in a fixed order. It builds an instance only when all of
 * them are found, and otherwise throws a NullPointerException naming the first absent id.
 * Instances hold no other state, and nothing is reassigned after construction.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so every instance comes from bind and holds only references that
 * bind found non-null in one view tree.
 */
public final class ItemRecyclerEventBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to MaterialRippleLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerEventByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerEventByTv;

  @NonNull
  public final RelativeLayout itemRecyclerEventDetailAttendanceLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerEventDetailAttendanceTv;

  @NonNull
  public final RelativeLayout itemRecyclerEventDetailDaysLeftLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerEventDetailDaysLeftTv;

  @NonNull
  public final ImageView itemRecyclerEventDetailIsGoingIv;

  @NonNull
  public final RelativeLayout itemRecyclerEventDetailIsGoingLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerEventDetailIsGoingTv;

  @NonNull
  public final LinearLayout itemRecyclerEventDetailLayout;

  @NonNull
  public final ImageView itemRecyclerEventIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerEventLikeCountTv;

  @NonNull
  public final View itemRecyclerEventLineView;

  @NonNull
  public final View itemRecyclerEventReadView;

  /**
   * A FrameLayout found by id beneath rootView, so it is a different view from the
   * MaterialRippleLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout itemRecyclerEventRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerEventTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerEventViewCountTv;

  /**
   * Only stores the references and does no checking of its own, so any change to the required
   * views belongs in bind.
   */
  private ItemRecyclerEventBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerEventByLayout,
      @NonNull AppCompatTextView itemRecyclerEventByTv,
      @NonNull RelativeLayout itemRecyclerEventDetailAttendanceLayout,
      @NonNull AppCompatTextView itemRecyclerEventDetailAttendanceTv,
      @NonNull RelativeLayout itemRecyclerEventDetailDaysLeftLayout,
      @NonNull AppCompatTextView itemRecyclerEventDetailDaysLeftTv,
      @NonNull ImageView itemRecyclerEventDetailIsGoingIv,
      @NonNull RelativeLayout itemRecyclerEventDetailIsGoingLayout,
      @NonNull AppCompatTextView itemRecyclerEventDetailIsGoingTv,
      @NonNull LinearLayout itemRecyclerEventDetailLayout,
      @NonNull ImageView itemRecyclerEventIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerEventLikeCountTv,
      @NonNull View itemRecyclerEventLineView, @NonNull View itemRecyclerEventReadView,
      @NonNull FrameLayout itemRecyclerEventRootLayout,
      @NonNull AppCompatTextView itemRecyclerEventTitleTv,
      @NonNull AppCompatTextView itemRecyclerEventViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerEventByLayout = itemRecyclerEventByLayout;
    this.itemRecyclerEventByTv = itemRecyclerEventByTv;
    this.itemRecyclerEventDetailAttendanceLayout = itemRecyclerEventDetailAttendanceLayout;
    this.itemRecyclerEventDetailAttendanceTv = itemRecyclerEventDetailAttendanceTv;
    this.itemRecyclerEventDetailDaysLeftLayout = itemRecyclerEventDetailDaysLeftLayout;
    this.itemRecyclerEventDetailDaysLeftTv = itemRecyclerEventDetailDaysLeftTv;
    this.itemRecyclerEventDetailIsGoingIv = itemRecyclerEventDetailIsGoingIv;
    this.itemRecyclerEventDetailIsGoingLayout = itemRecyclerEventDetailIsGoingLayout;
    this.itemRecyclerEventDetailIsGoingTv = itemRecyclerEventDetailIsGoingTv;
    this.itemRecyclerEventDetailLayout = itemRecyclerEventDetailLayout;
    this.itemRecyclerEventIndicatorImageView = itemRecyclerEventIndicatorImageView;
    this.itemRecyclerEventLikeCountTv = itemRecyclerEventLikeCountTv;
    this.itemRecyclerEventLineView = itemRecyclerEventLineView;
    this.itemRecyclerEventReadView = itemRecyclerEventReadView;
    this.itemRecyclerEventRootLayout = itemRecyclerEventRootLayout;
    this.itemRecyclerEventTitleTv = itemRecyclerEventTitleTv;
    this.itemRecyclerEventViewCountTv = itemRecyclerEventViewCountTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // own layout_width and layout_height take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false, so LayoutInflater creates layout params
    // matching the parent's type without adding the view; the add is done separately below.
    View root = inflater.inflate(R.layout.item_recycler_event, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise parent.addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child id is missing, the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEventBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both item_recycler_event_title_tv and
      // item_recycler_event_view_count_tv are absent, the error names only
      // item_recycler_event_title_tv.
      id = R.id.item_recycler_event_by_layout;
      // The lookup is generic, so assigning its result to RelativeLayout inserts a cast: a view of
      // another class under this id throws ClassCastException here rather than returning null.
      RelativeLayout itemRecyclerEventByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_by_tv;
      AppCompatTextView itemRecyclerEventByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_attendance_layout;
      RelativeLayout itemRecyclerEventDetailAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailAttendanceLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_attendance_tv;
      AppCompatTextView itemRecyclerEventDetailAttendanceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailAttendanceTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_days_left_layout;
      RelativeLayout itemRecyclerEventDetailDaysLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailDaysLeftLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_days_left_tv;
      AppCompatTextView itemRecyclerEventDetailDaysLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailDaysLeftTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_is_going_iv;
      ImageView itemRecyclerEventDetailIsGoingIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailIsGoingIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_is_going_layout;
      RelativeLayout itemRecyclerEventDetailIsGoingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailIsGoingLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_is_going_tv;
      AppCompatTextView itemRecyclerEventDetailIsGoingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailIsGoingTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_layout;
      LinearLayout itemRecyclerEventDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_indicator_image_view;
      ImageView itemRecyclerEventIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_like_count_tv;
      AppCompatTextView itemRecyclerEventLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_line_view;
      // Declared as plain View, so any view class carrying this id passes, unlike the typed
      // lookups that can throw ClassCastException.
      View itemRecyclerEventLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_read_view;
      View itemRecyclerEventReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_root_layout;
      FrameLayout itemRecyclerEventRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_title_tv;
      AppCompatTextView itemRecyclerEventTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_view_count_tv;
      AppCompatTextView itemRecyclerEventViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventViewCountTv == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // MaterialRippleLayout fails with ClassCastException rather than the missing-view error.
      return new ItemRecyclerEventBinding((MaterialRippleLayout) rootView,
          itemRecyclerEventByLayout, itemRecyclerEventByTv,
          itemRecyclerEventDetailAttendanceLayout, itemRecyclerEventDetailAttendanceTv,
          itemRecyclerEventDetailDaysLeftLayout, itemRecyclerEventDetailDaysLeftTv,
          itemRecyclerEventDetailIsGoingIv, itemRecyclerEventDetailIsGoingLayout,
          itemRecyclerEventDetailIsGoingTv, itemRecyclerEventDetailLayout,
          itemRecyclerEventIndicatorImageView, itemRecyclerEventLikeCountTv, itemRecyclerEventLineView,
          itemRecyclerEventReadView, itemRecyclerEventRootLayout, itemRecyclerEventTitleTv,
          itemRecyclerEventViewCountTv);
    }
    // id still holds the value set just before the failed lookup; getResourceName expands it to
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate methods; only the message tells which
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
