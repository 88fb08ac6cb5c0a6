/*
 * Exposes the views of the item_recycler_sales_assist_product layout: a MaterialRippleLayout root
 * plus five children found by id. Both inflate overloads produce the tree and call bind. bind
 * checks the children one at a time and either builds the instance through the private constructor
 * or throws for the first missing id. Field names, view types and id order are the same as in
 * ItemRecyclerSalesAssistBinding, so the two bindings differ only in which layout resource inflate
 * loads.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerSalesAssistProductBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the whole inflated item and contains every child field
   * below.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemRecyclerSalesAssistProductIv;

  @NonNull
  public final FrameLayout itemRecyclerSalesAssistProductIvLayout;

  @NonNull
  public final ProgressWheel itemRecyclerSalesAssistProductProgress;

  /**
   * Found below the root by id; it is a separate view from rootView even though its name mentions
   * the root.
   */
  @NonNull
  public final LinearLayout itemRecyclerSalesAssistProductRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerSalesAssistProductTv;

  private ItemRecyclerSalesAssistProductBinding(@NonNull MaterialRippleLayout rootView,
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
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSalesAssistProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must size or attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSalesAssistProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is passed as false, the inflater only borrows parent for layout params.
    // The manual addView below is the only place the view is attached, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recycler_sales_assist_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSalesAssistProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labeled block and skips the constructor call, so a
    // partially resolved binding is never returned.
    missingId: {
      id = R.id.itemRecycler_salesAssist_product_iv;
      ImageView itemRecyclerSalesAssistProductIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductIv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_salesAssist_product_iv_layout;
      FrameLayout itemRecyclerSalesAssistProductIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductIvLayout == null) {
        break missingId;
      }

      id = R.id.itemRecycler_salesAssist_product_progress;
      // A view carrying this id but of a type other than ProgressWheel fails the cast here with
      // ClassCastException.
      ProgressWheel itemRecyclerSalesAssistProductProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductProgress == null) {
        break missingId;
      }

      id = R.id.itemRecycler_salesAssist_product_root_layout;
      LinearLayout itemRecyclerSalesAssistProductRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductRootLayout == null) {
        break missingId;
      }

      id = R.id.itemRecycler_salesAssist_product_tv;
      AppCompatTextView itemRecyclerSalesAssistProductTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductTv == null) {
        break missingId;
      }

      return new ItemRecyclerSalesAssistProductBinding((MaterialRippleLayout) rootView,
          itemRecyclerSalesAssistProductIv, itemRecyclerSalesAssistProductIvLayout,
          itemRecyclerSalesAssistProductProgress, itemRecyclerSalesAssistProductRootLayout,
          itemRecyclerSalesAssistProductTv);
    }
    // For instance, with the image and the text view both missing, the image lookup runs first, so
    // only itemRecycler_salesAssist_product_iv appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
