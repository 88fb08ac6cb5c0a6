/*
 * Binds the layout_notification_recyclerview layout. It exposes the root ConstraintLayout, an
 * icon, a status image, date, time, title and module text views, a FrameLayout, a title
 * RelativeLayout and a nested RecyclerView as public final fields. inflate creates the root view
 * and passes it to bind. bind looks up nine children by id one after another and builds the
 * binding only when every one exists. The root is reachable both through getRoot and through the
 * constraint field, which hold the same object. A missing child stops the sequence at that point
 * with a NullPointerException whose message names its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNotificationRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationDateTv;

  @NonNull
  public final FrameLayout itemRecyclerNotificationLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationModule;

  @NonNull
  public final CircleImageView itemRecyclerNotificationStatusIv;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationTimeTv;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationTitleTv;

  @NonNull
  public final RecyclerView itemRecyclerviewModule;

  @NonNull
  public final RelativeLayout linearTitle;

  /**
   * Parameter order must match the argument order in bind's return. Four parameters share the
   * AppCompatTextView type, so a swap would still compile but would put, say, the time view into
   * the date field.
   */
  private LayoutNotificationRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imageViewIcon,
      @NonNull AppCompatTextView itemRecyclerNotificationDateTv,
      @NonNull FrameLayout itemRecyclerNotificationLayout,
      @NonNull AppCompatTextView itemRecyclerNotificationModule,
      @NonNull CircleImageView itemRecyclerNotificationStatusIv,
      @NonNull AppCompatTextView itemRecyclerNotificationTimeTv,
      @NonNull AppCompatTextView itemRecyclerNotificationTitleTv,
      @NonNull RecyclerView itemRecyclerviewModule, @NonNull RelativeLayout linearTitle) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageViewIcon = imageViewIcon;
    this.itemRecyclerNotificationDateTv = itemRecyclerNotificationDateTv;
    this.itemRecyclerNotificationLayout = itemRecyclerNotificationLayout;
    this.itemRecyclerNotificationModule = itemRecyclerNotificationModule;
    this.itemRecyclerNotificationStatusIv = itemRecyclerNotificationStatusIv;
    this.itemRecyclerNotificationTimeTv = itemRecyclerNotificationTimeTv;
    this.itemRecyclerNotificationTitleTv = itemRecyclerNotificationTitleTv;
    this.itemRecyclerviewModule = itemRecyclerviewModule;
    this.linearTitle = linearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always receives the layout's own root.
    // Attaching happens afterwards, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationRecyclerviewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // constraint is the root cast to ConstraintLayout, not a found child, because
      // findChildViewById searches only rootView's descendants and never returns the root itself.
      // A root of another type throws ClassCastException here.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // The nine lookups run in the order listed. If several views are missing, only the first one
      // reached is named, e.g. imageViewIcon rather than itemRecyclerviewModule.
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_date_tv;
      AppCompatTextView itemRecyclerNotificationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_layout;
      FrameLayout itemRecyclerNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_module;
      AppCompatTextView itemRecyclerNotificationModule = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationModule == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_status_iv;
      CircleImageView itemRecyclerNotificationStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationStatusIv == null) {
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

      id = R.id.itemRecyclerviewModule;
      RecyclerView itemRecyclerviewModule = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerviewModule == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      RelativeLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as constraint. That is why
      // getRoot() and constraint refer to the same instance.
      return new LayoutNotificationRecyclerviewBinding((ConstraintLayout) rootView, constraint,
          imageViewIcon, itemRecyclerNotificationDateTv, itemRecyclerNotificationLayout,
          itemRecyclerNotificationModule, itemRecyclerNotificationStatusIv,
          itemRecyclerNotificationTimeTv, itemRecyclerNotificationTitleTv, itemRecyclerviewModule,
          linearTitle);
    }
    // The message carries the resource name of whichever id was being checked when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
