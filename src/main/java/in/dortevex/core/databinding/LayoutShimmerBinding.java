/*
 * Binds a placeholder card whose root is a CardView, with eight inner views found by id: text
 * views, an image, a status row, a FrameLayout and one untyped View. inflate creates the card from
 * its layout resource and hands it to bind, which requires each inner view in turn. Construction
 * stops at the first missing id with an exception naming it, so a returned holder always has all
 * eight references set. Callers read the fields and the root through getRoot.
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
import androidx.cardview.widget.CardView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root type is CardView, unlike the LinearLayout roots of the other row holders here, so
 * getRoot returns a CardView.
 */
public final class LayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemRecyclerGrievanceImageStatus;

  @NonNull
  public final AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv;

  @NonNull
  public final AppCompatTextView itemRecyclerGrievanceMessageTv;

  /**
   * A child found by id inside the card, not the card itself; getRoot is the only way to reach the
   * outer CardView.
   */
  @NonNull
  public final FrameLayout itemRecyclerGrievanceRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerGrievanceStatusTv;

  @NonNull
  public final AppCompatTextView itemRecyclerGrievanceTitleTv;

  @NonNull
  public final LinearLayout linStatus;

  /**
   * Typed only as View, so bind checks that it is present and nothing about what kind of view it
   * is.
   */
  @NonNull
  public final View view;

  private LayoutShimmerBinding(@NonNull CardView rootView,
      @NonNull ImageView itemRecyclerGrievanceImageStatus,
      @NonNull AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv,
      @NonNull AppCompatTextView itemRecyclerGrievanceMessageTv,
      @NonNull FrameLayout itemRecyclerGrievanceRootLayout,
      @NonNull AppCompatTextView itemRecyclerGrievanceStatusTv,
      @NonNull AppCompatTextView itemRecyclerGrievanceTitleTv, @NonNull LinearLayout linStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.itemRecyclerGrievanceImageStatus = itemRecyclerGrievanceImageStatus;
    this.itemRecyclerGrievanceLastMessageTimeTv = itemRecyclerGrievanceLastMessageTimeTv;
    this.itemRecyclerGrievanceMessageTv = itemRecyclerGrievanceMessageTv;
    this.itemRecyclerGrievanceRootLayout = itemRecyclerGrievanceRootLayout;
    this.itemRecyclerGrievanceStatusTv = itemRecyclerGrievanceStatusTv;
    this.itemRecyclerGrievanceTitleTv = itemRecyclerGrievanceTitleTv;
    this.linStatus = linStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the card as the returned view for bind; a true attach flag then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up before the other children, so if it is missing its name is reported even when
      // later views are also absent.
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

      // Even though its name mentions a root layout, this is searched for below the card like the
      // other children, and a missing one fails the bind.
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

      id = R.id.item_recycler_grievance_title_tv;
      AppCompatTextView itemRecyclerGrievanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGrievanceTitleTv == null) {
        break missingId;
      }

      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      // Because the field type is plain View, any view carrying this id satisfies the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to CardView runs only after all eight children are found, so a wrong root type
      // fails here rather than earlier.
      return new LayoutShimmerBinding((CardView) rootView, itemRecyclerGrievanceImageStatus,
          itemRecyclerGrievanceLastMessageTimeTv, itemRecyclerGrievanceMessageTv,
          itemRecyclerGrievanceRootLayout, itemRecyclerGrievanceStatusTv,
          itemRecyclerGrievanceTitleTv, linStatus, view);
    }
    // Uses the id left by the break to name the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
