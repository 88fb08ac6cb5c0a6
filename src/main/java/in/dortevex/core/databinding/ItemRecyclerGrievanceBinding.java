/*
 * Binds the views of one grievance list row. The inflate methods build the row from a layout
 * resource and hand its root to bind, which looks up each required child by id and packs them into
 * a holder of final fields. Lookups run in a fixed order and stop at the first absent view, whose
 * resource name goes into a NullPointerException, so a holder is returned only when all six
 * references are non-null. The root is cast to FrameLayout and stored twice: once as the private
 * root and once as the public root layout field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerGrievanceBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv;

  public final AppCompatTextView itemRecyclerGrievanceMessageTv;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  public final FrameLayout itemRecyclerGrievanceRootLayout;

  public final AppCompatTextView itemRecyclerGrievanceStatusTv;

  public final View itemRecyclerGrievanceStatusView;

  public final AppCompatTextView itemRecyclerGrievanceTitleTv;

  private ItemRecyclerGrievanceBinding(FrameLayout rootView,
      AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv,
      AppCompatTextView itemRecyclerGrievanceMessageTv, FrameLayout itemRecyclerGrievanceRootLayout,
      AppCompatTextView itemRecyclerGrievanceStatusTv, View itemRecyclerGrievanceStatusView,
      AppCompatTextView itemRecyclerGrievanceTitleTv) {
    this.rootView = rootView;
    this.itemRecyclerGrievanceLastMessageTimeTv = itemRecyclerGrievanceLastMessageTimeTv;
    this.itemRecyclerGrievanceMessageTv = itemRecyclerGrievanceMessageTv;
    this.itemRecyclerGrievanceRootLayout = itemRecyclerGrievanceRootLayout;
    this.itemRecyclerGrievanceStatusTv = itemRecyclerGrievanceStatusTv;
    this.itemRecyclerGrievanceStatusView = itemRecyclerGrievanceStatusView;
    this.itemRecyclerGrievanceTitleTv = itemRecyclerGrievanceTitleTv;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without a container's layout params.
   */
  public static ItemRecyclerGrievanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerGrievanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params. Attaching is
    // done by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_recycler_grievance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerGrievanceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before every lookup, so after any break it
    // still holds the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.item_recycler_grievance_last_message_time_tv;
      AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGrievanceLastMessageTimeTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_grievance_message_tv;
      AppCompatTextView itemRecyclerGrievanceMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGrievanceMessageTv == null) {
        break missingId;
      }

      // The root itself serves as the root layout; this cast throws ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout itemRecyclerGrievanceRootLayout = (FrameLayout) rootView;

      id = R.id.item_recycler_grievance_status_tv;
      AppCompatTextView itemRecyclerGrievanceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGrievanceStatusTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_grievance_status_view;
      View itemRecyclerGrievanceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGrievanceStatusView == null) {
        break missingId;
      }

      id = R.id.item_recycler_grievance_title_tv;
      AppCompatTextView itemRecyclerGrievanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGrievanceTitleTv == null) {
        break missingId;
      }

      return new ItemRecyclerGrievanceBinding((FrameLayout) rootView,
          itemRecyclerGrievanceLastMessageTimeTv, itemRecyclerGrievanceMessageTv,
          itemRecyclerGrievanceRootLayout, itemRecyclerGrievanceStatusTv,
          itemRecyclerGrievanceStatusView, itemRecyclerGrievanceTitleTv);
    }
    // Reached only through a break. For example, if the status text view is absent, the two
    // earlier lookups succeed, id holds the status view's id, and its full resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
