/*
 * Binds the general-notification row: a FrameLayout holding author, date, month, summary and title
 * texts, an indicator FrameLayout and two plain Views. inflate creates the tree, and bind gathers
 * the children into the private constructor. Every field of a returned binding therefore refers to
 * a view from the same inflation. The root appears twice, as rootView behind getRoot and as
 * itemRecyclerNotificationGeneralRootLayout. Binding stops at the first absent child with a
 * NullPointerException naming it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerNotificationgeneralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationGeneralByTv;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationGeneralIndicatorDateTv;

  /**
   * Typed as FrameLayout because bind assigns the lookup result to this type. The view under this
   * id must be a FrameLayout or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final FrameLayout itemRecyclerNotificationGeneralIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationGeneralIndicatorMonthTv;

  /**
   * This view and the read view are typed as plain View, so any view class under their ids binds
   * without a cast failure, and callers get only View methods.
   */
  @NonNull
  public final View itemRecyclerNotificationGeneralLineView;

  @NonNull
  public final View itemRecyclerNotificationGeneralReadView;

  /**
   * The root itself, not a child. bind fills it by casting rootView, so it is identical to
   * getRoot().
   */
  @NonNull
  public final FrameLayout itemRecyclerNotificationGeneralRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationGeneralSummaryTv;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationGeneralTitleTv;

  /**
   * Ten parameters in the same order as the fields. bind passes them by position, so reordering
   * either side would swap views of matching types without a compile error.
   */
  private ItemRecyclerNotificationgeneralBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemRecyclerNotificationGeneralByTv,
      @NonNull AppCompatTextView itemRecyclerNotificationGeneralIndicatorDateTv,
      @NonNull FrameLayout itemRecyclerNotificationGeneralIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerNotificationGeneralIndicatorMonthTv,
      @NonNull View itemRecyclerNotificationGeneralLineView,
      @NonNull View itemRecyclerNotificationGeneralReadView,
      @NonNull FrameLayout itemRecyclerNotificationGeneralRootLayout,
      @NonNull AppCompatTextView itemRecyclerNotificationGeneralSummaryTv,
      @NonNull AppCompatTextView itemRecyclerNotificationGeneralTitleTv) {
    this.rootView = rootView;
    this.itemRecyclerNotificationGeneralByTv = itemRecyclerNotificationGeneralByTv;
    this.itemRecyclerNotificationGeneralIndicatorDateTv = itemRecyclerNotificationGeneralIndicatorDateTv;
    this.itemRecyclerNotificationGeneralIndicatorImageView = itemRecyclerNotificationGeneralIndicatorImageView;
    this.itemRecyclerNotificationGeneralIndicatorMonthTv = itemRecyclerNotificationGeneralIndicatorMonthTv;
    this.itemRecyclerNotificationGeneralLineView = itemRecyclerNotificationGeneralLineView;
    this.itemRecyclerNotificationGeneralReadView = itemRecyclerNotificationGeneralReadView;
    this.itemRecyclerNotificationGeneralRootLayout = itemRecyclerNotificationGeneralRootLayout;
    this.itemRecyclerNotificationGeneralSummaryTv = itemRecyclerNotificationGeneralSummaryTv;
    this.itemRecyclerNotificationGeneralTitleTv = itemRecyclerNotificationGeneralTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNotificationgeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNotificationgeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own FrameLayout root, which bind
    // needs. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_recycler_notificationgeneral, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups in a fixed order: by, date, indicator image, month, line, read, summary, title.
   * findChildViewById does not match the root itself, so the root layout field is taken by casting
   * instead.
   */
  @NonNull
  public static ItemRecyclerNotificationgeneralBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.item_recycler_notification_general_by_tv;
      AppCompatTextView itemRecyclerNotificationGeneralByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationGeneralByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_general_indicator_date_tv;
      AppCompatTextView itemRecyclerNotificationGeneralIndicatorDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationGeneralIndicatorDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_general_indicator_image_view;
      FrameLayout itemRecyclerNotificationGeneralIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationGeneralIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_general_indicator_month_tv;
      AppCompatTextView itemRecyclerNotificationGeneralIndicatorMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationGeneralIndicatorMonthTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_general_line_view;
      View itemRecyclerNotificationGeneralLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationGeneralLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_general_read_view;
      View itemRecyclerNotificationGeneralReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationGeneralReadView == null) {
        break missingId;
      }

      // The cast sits between the read-view and summary lookups. A root that is not a FrameLayout,
      // but whose first six children are present, throws ClassCastException before the summary and
      // title are checked.
      FrameLayout itemRecyclerNotificationGeneralRootLayout = (FrameLayout) rootView;

      id = R.id.item_recycler_notification_general_summary_tv;
      AppCompatTextView itemRecyclerNotificationGeneralSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationGeneralSummaryTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_general_title_tv;
      AppCompatTextView itemRecyclerNotificationGeneralTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationGeneralTitleTv == null) {
        break missingId;
      }

      return new ItemRecyclerNotificationgeneralBinding((FrameLayout) rootView,
          itemRecyclerNotificationGeneralByTv, itemRecyclerNotificationGeneralIndicatorDateTv,
          itemRecyclerNotificationGeneralIndicatorImageView,
          itemRecyclerNotificationGeneralIndicatorMonthTv, itemRecyclerNotificationGeneralLineView,
          itemRecyclerNotificationGeneralReadView, itemRecyclerNotificationGeneralRootLayout,
          itemRecyclerNotificationGeneralSummaryTv, itemRecyclerNotificationGeneralTitleTv);
    }
    // Reached only through a break. For example, a layout missing only the title view passes seven
    // lookups and reports item_recycler_notification_general_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
