/*
 * Binds the nine views of a grievance row whose root is a ShadowView. inflate builds the row, and
 * bind resolves each child by id in a fixed order, storing them in final public fields. Unlike the
 * plain grievance row, the root layout here is a separate child found by id, so it is a different
 * object from the root. A missing view stops the lookup chain at once and yields a
 * NullPointerException carrying that view's resource name; a root that is not a ShadowView fails
 * at the final cast instead.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.utils.shadow.ShadowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerGrievanceTestBinding implements ViewBinding {
  /**
   * Returned by getRoot with its own type, so callers reach ShadowView members without a cast.
   */
  private final ShadowView rootView;

  public final ImageView itemRecyclerGrievanceImageStatus;

  public final AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv;

  public final AppCompatTextView itemRecyclerGrievanceMessageTv;

  /**
   * Found among the root's children, not taken from the root itself.
   */
  public final FrameLayout itemRecyclerGrievanceRootLayout;

  public final AppCompatTextView itemRecyclerGrievanceStatusTv;

  public final View itemRecyclerGrievanceStatusView;

  public final AppCompatTextView itemRecyclerGrievanceTitleTv;

  public final LinearLayout linStatus;

  /**
   * Bound from the child whose id is R.id.view; it is required like every other field.
   */
  public final View view;

  private ItemRecyclerGrievanceTestBinding(ShadowView rootView,
      ImageView itemRecyclerGrievanceImageStatus,
      AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv,
      AppCompatTextView itemRecyclerGrievanceMessageTv, FrameLayout itemRecyclerGrievanceRootLayout,
      AppCompatTextView itemRecyclerGrievanceStatusTv, View itemRecyclerGrievanceStatusView,
      AppCompatTextView itemRecyclerGrievanceTitleTv, LinearLayout linStatus, View view) {
    this.rootView = rootView;
    this.itemRecyclerGrievanceImageStatus = itemRecyclerGrievanceImageStatus;
    this.itemRecyclerGrievanceLastMessageTimeTv = itemRecyclerGrievanceLastMessageTimeTv;
    this.itemRecyclerGrievanceMessageTv = itemRecyclerGrievanceMessageTv;
    this.itemRecyclerGrievanceRootLayout = itemRecyclerGrievanceRootLayout;
    this.itemRecyclerGrievanceStatusTv = itemRecyclerGrievanceStatusTv;
    this.itemRecyclerGrievanceStatusView = itemRecyclerGrievanceStatusView;
    this.itemRecyclerGrievanceTitleTv = itemRecyclerGrievanceTitleTv;
    this.linStatus = linStatus;
    this.view = view;
  }

  @Override
  public @NonNull ShadowView getRoot() {
    return rootView;
  }

  public static ItemRecyclerGrievanceTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerGrievanceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflation pattern as the other rows: the parent lends layout params only, and addView
    // attaches the row when asked, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_recycler_grievance_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerGrievanceTestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because each step assigns it before searching, a
    // break leaves it pointing at the first missing view.
    int id;
    missingId: {
      // The order of these nine lookups decides which id is reported when several views are
      // absent; the status image comes first.
      id = R.id.item_recycler_grievance_image_status;
      ImageView itemRecyclerGrievanceImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGrievanceImageStatus == null) {
        break missingId;
      }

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

      id = R.id.item_recycler_grievance_root_layout;
      FrameLayout itemRecyclerGrievanceRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGrievanceRootLayout == null) {
        break missingId;
      }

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

      // The status container and the bare view come last, so they are checked only once all seven
      // earlier views were found.
      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast to ShadowView is the last check and throws
      // ClassCastException on another root type.
      return new ItemRecyclerGrievanceTestBinding((ShadowView) rootView,
          itemRecyclerGrievanceImageStatus, itemRecyclerGrievanceLastMessageTimeTv,
          itemRecyclerGrievanceMessageTv, itemRecyclerGrievanceRootLayout,
          itemRecyclerGrievanceStatusTv, itemRecyclerGrievanceStatusView,
          itemRecyclerGrievanceTitleTv, linStatus, view);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
