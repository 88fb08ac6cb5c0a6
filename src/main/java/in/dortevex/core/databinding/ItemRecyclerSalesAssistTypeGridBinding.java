/*
 * Wraps a view tree inflated from the sales-assist grid item layout and exposes typed references
 * to its image, image frame, progress wheel, inner linear layout and text view. Both inflate
 * overloads end in bind. bind looks each child up once, in a fixed order, and builds an instance
 * only when all five are found. The references are final and set once, so a holder can keep them
 * for the life of the view instead of searching again.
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

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_recycler_sales_assist_type_grid layout.
 */
public final class ItemRecyclerSalesAssistTypeGridBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. bind casts it to LinearLayout, so a root of another type fails
   * with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemRecyclerSalesAssistProductIv;

  @NonNull
  public final FrameLayout itemRecyclerSalesAssistProductIvLayout;

  @NonNull
  public final ProgressWheel itemRecyclerSalesAssistProductProgress;

  @NonNull
  public final LinearLayout itemRecyclerSalesAssistProductRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerSalesAssistProductTv;

  /**
   * Private, so instances only come from bind, which passes no null argument.
   */
  private ItemRecyclerSalesAssistTypeGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemRecyclerSalesAssistProductIv,
      @NonNull FrameLayout itemRecyclerSalesAssistProductIvLayout,
      @NonNull ProgressWheel itemRecyclerSalesAssistProductProgress,
      @NonNull LinearLayout itemRecyclerSalesAssistProductRootLayout,
      @NonNull AppCompatTextView itemRecyclerSalesAssistProductTv) {
    this.rootView = rootView;
    this.itemRecyclerSalesAssistProductIv = itemRecyclerSalesAssistProductIv;
    this.itemRecyclerSalesAssistProductIvLayout = itemRecyclerSalesAssistProductIvLayout;
    this.itemRecyclerSalesAssistProductProgress = itemRecyclerSalesAssistProductProgress;
    this.itemRecyclerSalesAssistProductRootLayout = itemRecyclerSalesAssistProductRootLayout;
    this.itemRecyclerSalesAssistProductTv = itemRecyclerSalesAssistProductTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, not the inner layout in
    // itemRecyclerSalesAssistProductRootLayout.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so the parent only supplies layout params. addView then
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_sales_assist_type_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a missing child throws even though the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If both the image and the text view are absent, id still holds
      // the image id when the block is left, so only that id is reported.
      id = R.id.item_recycler_sales_assist_product_iv;
      ImageView itemRecyclerSalesAssistProductIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_iv_layout;
      FrameLayout itemRecyclerSalesAssistProductIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductIvLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_progress;
      ProgressWheel itemRecyclerSalesAssistProductProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_root_layout;
      LinearLayout itemRecyclerSalesAssistProductRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_tv;
      AppCompatTextView itemRecyclerSalesAssistProductTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductTv == null) {
        break missingId;
      }

      return new ItemRecyclerSalesAssistTypeGridBinding((LinearLayout) rootView,
          itemRecyclerSalesAssistProductIv, itemRecyclerSalesAssistProductIvLayout,
          itemRecyclerSalesAssistProductProgress, itemRecyclerSalesAssistProductRootLayout,
          itemRecyclerSalesAssistProductTv);
    }
    // Resources.getResourceName turns the int id into a name of the form package:id/entry, such as
    // one ending in id/item_recycler_sales_assist_product_tv when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
