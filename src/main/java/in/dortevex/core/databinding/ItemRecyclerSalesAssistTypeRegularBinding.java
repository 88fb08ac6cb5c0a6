/*
 * Wraps a view tree inflated from the regular sales-assist item layout and exposes typed
 * references to seven children: an arrow image, the product image, its frame, a card around it, a
 * progress wheel, an inner linear layout and a text view. Both inflate overloads end in bind. bind
 * searches for the children one by one in a fixed order and stops at the first missing one. The
 * private constructor and final fields ensure every instance holds all seven references, fixed at
 * construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_recycler_sales_assist_type_regular layout.
 */
public final class ItemRecyclerSalesAssistTypeRegularBinding implements ViewBinding {
  /**
   * bind casts the root to CardView. The same type is used for
   * itemRecyclerSalesAssistProductIvLayoutCard, but the two are separate views: the root is the
   * passed-in view, the other is found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView itemRecyclerModuleArrowImageView;

  @NonNull
  public final ImageView itemRecyclerSalesAssistProductIv;

  @NonNull
  public final FrameLayout itemRecyclerSalesAssistProductIvLayout;

  /**
   * Found under its own id, distinct from the frame id, so the frame and this card are separate
   * references even when nested.
   */
  @NonNull
  public final CardView itemRecyclerSalesAssistProductIvLayoutCard;

  @NonNull
  public final ProgressWheel itemRecyclerSalesAssistProductProgress;

  @NonNull
  public final LinearLayout itemRecyclerSalesAssistProductRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerSalesAssistProductTv;

  /**
   * Private and called only by bind once all seven lookups have succeeded.
   */
  private ItemRecyclerSalesAssistTypeRegularBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView itemRecyclerModuleArrowImageView,
      @NonNull ImageView itemRecyclerSalesAssistProductIv,
      @NonNull FrameLayout itemRecyclerSalesAssistProductIvLayout,
      @NonNull CardView itemRecyclerSalesAssistProductIvLayoutCard,
      @NonNull ProgressWheel itemRecyclerSalesAssistProductProgress,
      @NonNull LinearLayout itemRecyclerSalesAssistProductRootLayout,
      @NonNull AppCompatTextView itemRecyclerSalesAssistProductTv) {
    this.rootView = rootView;
    this.itemRecyclerModuleArrowImageView = itemRecyclerModuleArrowImageView;
    this.itemRecyclerSalesAssistProductIv = itemRecyclerSalesAssistProductIv;
    this.itemRecyclerSalesAssistProductIvLayout = itemRecyclerSalesAssistProductIvLayout;
    this.itemRecyclerSalesAssistProductIvLayoutCard = itemRecyclerSalesAssistProductIvLayoutCard;
    this.itemRecyclerSalesAssistProductProgress = itemRecyclerSalesAssistProductProgress;
    this.itemRecyclerSalesAssistProductRootLayout = itemRecyclerSalesAssistProductRootLayout;
    this.itemRecyclerSalesAssistProductTv = itemRecyclerSalesAssistProductTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the outer card passed to bind, not the inner card or the inner LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeRegularBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeRegularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only contributes layout params. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_sales_assist_type_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws while the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeRegularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The arrow is looked up first. With seven lookups, if for instance the fourth one (the
      // image card) fails, id holds that card's id and the last three are skipped.
      id = R.id.item_recycler_module_arrow_image_view;
      AppCompatImageView itemRecyclerModuleArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerModuleArrowImageView == null) {
        break missingId;
      }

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
      LinearLayout itemRecyclerSalesAssistProductRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_sales_assist_product_tv;
      AppCompatTextView itemRecyclerSalesAssistProductTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductTv == null) {
        break missingId;
      }

      // The cast to CardView happens only here, after every child is found. A root of another type
      // throws ClassCastException, not the missing-view error.
      return new ItemRecyclerSalesAssistTypeRegularBinding((CardView) rootView,
          itemRecyclerModuleArrowImageView, itemRecyclerSalesAssistProductIv,
          itemRecyclerSalesAssistProductIvLayout, itemRecyclerSalesAssistProductIvLayoutCard,
          itemRecyclerSalesAssistProductProgress, itemRecyclerSalesAssistProductRootLayout,
          itemRecyclerSalesAssistProductTv);
    }
    // The last id assigned before the break names the first missing child. getResourceName renders
    // it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
