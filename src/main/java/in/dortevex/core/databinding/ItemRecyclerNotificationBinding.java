/*
 * Wraps the notification row layout, whose root is a MaterialRippleLayout, and exposes its header,
 * image, container, time and title views as typed fields. Either inflate overload ends in bind,
 * which looks up the five children in a fixed order. It then passes them, with the cast root, to
 * the private constructor. The first missing child aborts with a NullPointerException naming its
 * resource, and no field repeats the root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationHeaderTv;

  @NonNull
  public final ImageView itemRecyclerNotificationIv;

  @NonNull
  public final LinearLayout itemRecyclerNotificationLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationTimeTv;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationTitleTv;

  /**
   * Only bind calls this, after confirming that all five children are non-null.
   */
  private ItemRecyclerNotificationBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull AppCompatTextView itemRecyclerNotificationHeaderTv,
      @NonNull ImageView itemRecyclerNotificationIv,
      @NonNull LinearLayout itemRecyclerNotificationLayout,
      @NonNull AppCompatTextView itemRecyclerNotificationTimeTv,
      @NonNull AppCompatTextView itemRecyclerNotificationTitleTv) {
    this.rootView = rootView;
    this.itemRecyclerNotificationHeaderTv = itemRecyclerNotificationHeaderTv;
    this.itemRecyclerNotificationIv = itemRecyclerNotificationIv;
    this.itemRecyclerNotificationLayout = itemRecyclerNotificationLayout;
    this.itemRecyclerNotificationTimeTv = itemRecyclerNotificationTimeTv;
    this.itemRecyclerNotificationTitleTv = itemRecyclerNotificationTitleTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent is, so the inflater returns the
    // layout's own root rather than the parent. The parent, if given, only supplies layout params,
    // and attaching happens with addView below.
    View root = inflater.inflate(R.layout.item_recycler_notification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up header, image, container, time and title in that order. findChildViewById searches
   * below the root, not the root itself, and its result is cast to the declared type, so a child
   * of another type throws ClassCastException. The root is cast to MaterialRippleLayout only at
   * the end, after every lookup succeeds.
   */
  @NonNull
  public static ItemRecyclerNotificationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.item_recycler_notification_header_tv;
      AppCompatTextView itemRecyclerNotificationHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationHeaderTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_iv;
      ImageView itemRecyclerNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_layout;
      LinearLayout itemRecyclerNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_time_tv;
      AppCompatTextView itemRecyclerNotificationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationTimeTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_title_tv;
      AppCompatTextView itemRecyclerNotificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationTitleTv == null) {
        break missingId;
      }

      return new ItemRecyclerNotificationBinding((MaterialRippleLayout) rootView,
          itemRecyclerNotificationHeaderTv, itemRecyclerNotificationIv,
          itemRecyclerNotificationLayout, itemRecyclerNotificationTimeTv,
          itemRecyclerNotificationTitleTv);
    }
    // Reached only through a break. For example, if the time view is absent, id is
    // item_recycler_notification_time_tv and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
