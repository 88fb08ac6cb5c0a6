/*
 * Binds the R.layout.item_recycler_event_new layout: a ConstraintLayout root and twenty child
 * views kept in final public fields, among them a MaterialRippleLayout found by id below the root.
 * inflate inflates with the parent's layout params but without attaching, optionally adds the root
 * to parent, and passes it to bind. bind looks up the twenty ids in a fixed order and calls the
 * private constructor only if none is missing. Otherwise it throws a NullPointerException whose
 * message names the first id not found. An instance keeps no state beyond these references.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every instance is built by bind, so all twenty-one fields refer to views of one tree and none is
 * null.
 */
public final class ItemRecyclerEventNewBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, so bind accepts only a tree whose
   * top is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout broadcastTimeLayout;

  /**
   * The only child typed as ShapeableImageView; the other image fields are plain ImageView, and
   * the lookup enforces the narrower type with a cast.
   */
  @NonNull
  public final ShapeableImageView eventConfTime;

  @NonNull
  public final ImageView eventSeat;

  @NonNull
  public final ImageView eventTime;

  @NonNull
  public final ImageView eventView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with the horizontal_divider id.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ConstraintLayout itemRecyclerEventDetailAvailableLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerEventDetailAvailableTv;

  @NonNull
  public final AppCompatTextView itemRecyclerEventDetailDateTv;

  @NonNull
  public final ImageView itemRecyclerEventDetailIsGoingIv;

  @NonNull
  public final ConstraintLayout itemRecyclerEventDetailIsGoingLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerEventDetailIsGoingTv;

  @NonNull
  public final ConstraintLayout itemRecyclerEventDetailLayout;

  @NonNull
  public final ConstraintLayout itemRecyclerEventDetailTimeLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerEventDetailTimeTv;

  @NonNull
  public final ConstraintLayout itemRecyclerEventDetailWatchLayout;

  /**
   * A MaterialRippleLayout found below the root by id, not the root itself; here the ripple layout
   * is a descendant of the ConstraintLayout, so callers must go through this field to reach it.
   */
  @NonNull
  public final MaterialRippleLayout itemRecyclerEventRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerEventTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerEventViewCountTv;

  @NonNull
  public final ConstraintLayout itemRecyclerGoingSeatLayout;

  /**
   * Only assigns the fields; the presence and type checks all happen in bind before this is
   * called.
   */
  private ItemRecyclerEventNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout broadcastTimeLayout,
      @NonNull ShapeableImageView eventConfTime, @NonNull ImageView eventSeat,
      @NonNull ImageView eventTime, @NonNull ImageView eventView, @NonNull View horizontalDivider,
      @NonNull ConstraintLayout itemRecyclerEventDetailAvailableLayout,
      @NonNull AppCompatTextView itemRecyclerEventDetailAvailableTv,
      @NonNull AppCompatTextView itemRecyclerEventDetailDateTv,
      @NonNull ImageView itemRecyclerEventDetailIsGoingIv,
      @NonNull ConstraintLayout itemRecyclerEventDetailIsGoingLayout,
      @NonNull AppCompatTextView itemRecyclerEventDetailIsGoingTv,
      @NonNull ConstraintLayout itemRecyclerEventDetailLayout,
      @NonNull ConstraintLayout itemRecyclerEventDetailTimeLayout,
      @NonNull AppCompatTextView itemRecyclerEventDetailTimeTv,
      @NonNull ConstraintLayout itemRecyclerEventDetailWatchLayout,
      @NonNull MaterialRippleLayout itemRecyclerEventRootLayout,
      @NonNull AppCompatTextView itemRecyclerEventTitleTv,
      @NonNull AppCompatTextView itemRecyclerEventViewCountTv,
      @NonNull ConstraintLayout itemRecyclerGoingSeatLayout) {
    this.rootView = rootView;
    this.broadcastTimeLayout = broadcastTimeLayout;
    this.eventConfTime = eventConfTime;
    this.eventSeat = eventSeat;
    this.eventTime = eventTime;
    this.eventView = eventView;
    this.horizontalDivider = horizontalDivider;
    this.itemRecyclerEventDetailAvailableLayout = itemRecyclerEventDetailAvailableLayout;
    this.itemRecyclerEventDetailAvailableTv = itemRecyclerEventDetailAvailableTv;
    this.itemRecyclerEventDetailDateTv = itemRecyclerEventDetailDateTv;
    this.itemRecyclerEventDetailIsGoingIv = itemRecyclerEventDetailIsGoingIv;
    this.itemRecyclerEventDetailIsGoingLayout = itemRecyclerEventDetailIsGoingLayout;
    this.itemRecyclerEventDetailIsGoingTv = itemRecyclerEventDetailIsGoingTv;
    this.itemRecyclerEventDetailLayout = itemRecyclerEventDetailLayout;
    this.itemRecyclerEventDetailTimeLayout = itemRecyclerEventDetailTimeLayout;
    this.itemRecyclerEventDetailTimeTv = itemRecyclerEventDetailTimeTv;
    this.itemRecyclerEventDetailWatchLayout = itemRecyclerEventDetailWatchLayout;
    this.itemRecyclerEventRootLayout = itemRecyclerEventRootLayout;
    this.itemRecyclerEventTitleTv = itemRecyclerEventTitleTv;
    this.itemRecyclerEventViewCountTv = itemRecyclerEventViewCountTv;
    this.itemRecyclerGoingSeatLayout = itemRecyclerGoingSeatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEventNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot derive layout params for the root, so its layout_width
    // and layout_height apply only after it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so LayoutInflater only uses parent
    // to create matching layout params, and the add happens explicitly below.
    View root = inflater.inflate(R.layout.item_recycler_event_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView; with a
    // non-null parent, the root stays attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEventNewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of these lookups decides the error text: with eventSeat and
      // item_recycler_going_seat_layout both absent, the break happens at eventSeat, and only
      // eventSeat is reported.
      id = R.id.broadcastTimeLayout;
      ConstraintLayout broadcastTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTimeLayout == null) {
        break missingId;
      }

      id = R.id.eventConfTime;
      // Assigning the generic lookup result to ShapeableImageView casts it, so a plain ImageView
      // under eventConfTime throws ClassCastException here instead of reaching the missing-view
      // error.
      ShapeableImageView eventConfTime = ViewBindings.findChildViewById(rootView, id);
      if (eventConfTime == null) {
        break missingId;
      }

      id = R.id.eventSeat;
      ImageView eventSeat = ViewBindings.findChildViewById(rootView, id);
      if (eventSeat == null) {
        break missingId;
      }

      id = R.id.eventTime;
      ImageView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventView;
      ImageView eventView = ViewBindings.findChildViewById(rootView, id);
      if (eventView == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_available_layout;
      ConstraintLayout itemRecyclerEventDetailAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailAvailableLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_available_tv;
      AppCompatTextView itemRecyclerEventDetailAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailAvailableTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_date_tv;
      AppCompatTextView itemRecyclerEventDetailDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_is_going_iv;
      ImageView itemRecyclerEventDetailIsGoingIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailIsGoingIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_is_going_layout;
      ConstraintLayout itemRecyclerEventDetailIsGoingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailIsGoingLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_is_going_tv;
      AppCompatTextView itemRecyclerEventDetailIsGoingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailIsGoingTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_layout;
      ConstraintLayout itemRecyclerEventDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_time_layout;
      ConstraintLayout itemRecyclerEventDetailTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailTimeLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_time_tv;
      AppCompatTextView itemRecyclerEventDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_detail_watch_layout;
      ConstraintLayout itemRecyclerEventDetailWatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventDetailWatchLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_root_layout;
      // This id must name a MaterialRippleLayout somewhere below the root; a view of another class
      // under it throws ClassCastException at this assignment.
      MaterialRippleLayout itemRecyclerEventRootLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_recycler_going_seat_layout;
      ConstraintLayout itemRecyclerGoingSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGoingSeatLayout == null) {
        break missingId;
      }

      // The root cast runs last, after every child is found, so a non-ConstraintLayout root fails
      // with ClassCastException and never with the missing-view message.
      return new ItemRecyclerEventNewBinding((ConstraintLayout) rootView, broadcastTimeLayout,
          eventConfTime, eventSeat, eventTime, eventView, horizontalDivider,
          itemRecyclerEventDetailAvailableLayout, itemRecyclerEventDetailAvailableTv,
          itemRecyclerEventDetailDateTv, itemRecyclerEventDetailIsGoingIv,
          itemRecyclerEventDetailIsGoingLayout, itemRecyclerEventDetailIsGoingTv,
          itemRecyclerEventDetailLayout, itemRecyclerEventDetailTimeLayout,
          itemRecyclerEventDetailTimeTv, itemRecyclerEventDetailWatchLayout,
          itemRecyclerEventRootLayout, itemRecyclerEventTitleTv, itemRecyclerEventViewCountTv,
          itemRecyclerGoingSeatLayout);
    }
    // id keeps the value assigned just before the failed lookup; getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out through both inflate methods unless a caller catches it; the
    // message alone identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
