/*
 * Wraps a view tree inflated from the newer regular sales-assist item layout and exposes typed
 * references to seven children: the product image, a constraint layout around it, a card, a
 * progress wheel, a root card, a text view and a right arrow. Both inflate overloads end in bind.
 * bind searches for the children in a fixed order and constructs an instance only after all seven
 * are found. The final fields are set once in the private constructor, so each instance keeps the
 * same views throughout its life.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * View binding for the item_recycler_sales_assist_type_regular_new layout.
 */
public final class ItemRecyclerSalesAssistTypeRegularNewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, the same type as
   * itemRecyclerSalesAssistProductIvLayout. This one is the view given to bind; the other is found
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemRecyclerSalesAssistProductIv;

  @NonNull
  public final ConstraintLayout itemRecyclerSalesAssistProductIvLayout;

  @NonNull
  public final CardView itemRecyclerSalesAssistProductIvLayoutCard;

  @NonNull
  public final ProgressWheel itemRecyclerSalesAssistProductProgress;

  /**
   * Shares the CardView type with itemRecyclerSalesAssistProductIvLayoutCard. Only the id searched
   * for in bind tells them apart.
   */
  @NonNull
  public final CardView itemRecyclerSalesAssistProductRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerSalesAssistProductTv;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * Private, so only bind creates instances, and only with seven non-null children.
   */
  private ItemRecyclerSalesAssistTypeRegularNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemRecyclerSalesAssistProductIv,
      @NonNull ConstraintLayout itemRecyclerSalesAssistProductIvLayout,
      @NonNull CardView itemRecyclerSalesAssistProductIvLayoutCard,
      @NonNull ProgressWheel itemRecyclerSalesAssistProductProgress,
      @NonNull CardView itemRecyclerSalesAssistProductRootLayout,
      @NonNull AppCompatTextView itemRecyclerSalesAssistProductTv,
      @NonNull AppCompatImageView rightArrow) {
    this.rootView = rootView;
    this.itemRecyclerSalesAssistProductIv = itemRecyclerSalesAssistProductIv;
    this.itemRecyclerSalesAssistProductIvLayout = itemRecyclerSalesAssistProductIvLayout;
    this.itemRecyclerSalesAssistProductIvLayoutCard = itemRecyclerSalesAssistProductIvLayoutCard;
    this.itemRecyclerSalesAssistProductProgress = itemRecyclerSalesAssistProductProgress;
    this.itemRecyclerSalesAssistProductRootLayout = itemRecyclerSalesAssistProductRootLayout;
    this.itemRecyclerSalesAssistProductTv = itemRecyclerSalesAssistProductTv;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer view passed to bind, not the inner ConstraintLayout field.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeRegularNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeRegularNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only sets layout params. The addView after this
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_sales_assist_type_regular_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeRegularNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is searched first and rightArrow last. If, say, only the arrow is missing, the
      // first six lookups succeed and the error names right_arrow.
      id = R.id.item_recycler_sales_assist_product_iv;
      AppCompatImageView itemRecyclerSalesAssistProductIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_iv_layout;
      ConstraintLayout itemRecyclerSalesAssistProductIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductIvLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_iv_layout_card;
      CardView itemRecyclerSalesAssistProductIvLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductIvLayoutCard == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_progress;
      ProgressWheel itemRecyclerSalesAssistProductProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_root_layout;
      CardView itemRecyclerSalesAssistProductRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_tv;
      AppCompatTextView itemRecyclerSalesAssistProductTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductTv == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The ConstraintLayout cast here is the one
      // point where a wrong root type fails.
      return new ItemRecyclerSalesAssistTypeRegularNewBinding((ConstraintLayout) rootView,
          itemRecyclerSalesAssistProductIv, itemRecyclerSalesAssistProductIvLayout,
          itemRecyclerSalesAssistProductIvLayoutCard, itemRecyclerSalesAssistProductProgress,
          itemRecyclerSalesAssistProductRootLayout, itemRecyclerSalesAssistProductTv, rightArrow);
    }
    // getResourceName turns the id of the first missing child into a package:id/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
