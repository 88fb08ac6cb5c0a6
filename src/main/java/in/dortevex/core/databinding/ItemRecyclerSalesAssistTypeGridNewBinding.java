/*
 * Wraps a view tree inflated from the newer sales-assist grid item layout and exposes typed
 * references to six children: two card views, an image, its frame, a progress wheel and a text
 * view. Both inflate overloads end in bind. bind searches for each child in a fixed order and
 * builds an instance only when all six are present. The private constructor plus final fields mean
 * every instance is fully populated and never changes which views it points to.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_recycler_sales_assist_type_grid_new layout.
 */
public final class ItemRecyclerSalesAssistTypeGridNewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout. This cast runs only after all six lookups succeed, so
   * a wrong root type shows up as a ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Has the same type as itemRecyclerSalesAssistProductRootLayout. The two are told apart only by
   * the ids bind searches for.
   */
  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatImageView itemRecyclerSalesAssistProductIv;

  @NonNull
  public final FrameLayout itemRecyclerSalesAssistProductIvLayout;

  @NonNull
  public final ProgressWheel itemRecyclerSalesAssistProductProgress;

  @NonNull
  public final CardView itemRecyclerSalesAssistProductRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerSalesAssistProductTv;

  /**
   * Reached only from bind, after every lookup returned non-null.
   */
  private ItemRecyclerSalesAssistTypeGridNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageCardView,
      @NonNull AppCompatImageView itemRecyclerSalesAssistProductIv,
      @NonNull FrameLayout itemRecyclerSalesAssistProductIvLayout,
      @NonNull ProgressWheel itemRecyclerSalesAssistProductProgress,
      @NonNull CardView itemRecyclerSalesAssistProductRootLayout,
      @NonNull AppCompatTextView itemRecyclerSalesAssistProductTv) {
    this.rootView = rootView;
    this.imageCardView = imageCardView;
    this.itemRecyclerSalesAssistProductIv = itemRecyclerSalesAssistProductIv;
    this.itemRecyclerSalesAssistProductIvLayout = itemRecyclerSalesAssistProductIvLayout;
    this.itemRecyclerSalesAssistProductProgress = itemRecyclerSalesAssistProductProgress;
    this.itemRecyclerSalesAssistProductRootLayout = itemRecyclerSalesAssistProductRootLayout;
    this.itemRecyclerSalesAssistProductTv = itemRecyclerSalesAssistProductTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, not either of the card views.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeGridNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeGridNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so the parent only shapes layout params. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_sales_assist_type_grid_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may have been added, so a failed lookup still leaves the root
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeGridNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // imageCardView is searched first. If several children are missing, its id is the one
      // reported, and the later five lookups are never attempted.
      id = R.id.imageCardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_iv;
      AppCompatImageView itemRecyclerSalesAssistProductIv = ViewBindings.findChildViewById(rootView, id);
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
      // A separate lookup under a different id from imageCardView, even though both results are
      // CardViews.
      CardView itemRecyclerSalesAssistProductRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_tv;
      AppCompatTextView itemRecyclerSalesAssistProductTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductTv == null) {
        break missingId;
      }

      return new ItemRecyclerSalesAssistTypeGridNewBinding((ConstraintLayout) rootView,
          imageCardView, itemRecyclerSalesAssistProductIv, itemRecyclerSalesAssistProductIvLayout,
          itemRecyclerSalesAssistProductProgress, itemRecyclerSalesAssistProductRootLayout,
          itemRecyclerSalesAssistProductTv);
    }
    // getResourceName yields a package:id/entry string for the last id assigned, which is the
    // first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
