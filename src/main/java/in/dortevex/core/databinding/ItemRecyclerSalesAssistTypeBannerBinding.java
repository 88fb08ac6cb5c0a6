/*
 * Maps the item_recycler_sales_assist_type_banner layout to typed fields: its LinearLayout root
 * and five children carrying the same ids as the other sales-assist bindings. inflate loads the
 * layout and passes the tree to bind. bind resolves the image, image container, ProgressWheel,
 * inner LinearLayout and text view in that order, and builds the instance only when all five
 * exist. It differs from ItemRecyclerSalesAssistBinding in the layout resource and in the root
 * being a LinearLayout rather than a MaterialRippleLayout.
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

public final class ItemRecyclerSalesAssistTypeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemRecyclerSalesAssistProductIv;

  @NonNull
  public final FrameLayout itemRecyclerSalesAssistProductIvLayout;

  @NonNull
  public final ProgressWheel itemRecyclerSalesAssistProductProgress;

  /**
   * A second LinearLayout, found as a descendant by id; getRoot returns the outer one instead.
   */
  @NonNull
  public final LinearLayout itemRecyclerSalesAssistProductRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerSalesAssistProductTv;

  private ItemRecyclerSalesAssistTypeBannerBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result with no parent-derived layout params; callers placing it in a list
    // or container attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, with attachment off. The addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_sales_assist_type_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id set just before the failing search is what survives the break and reaches the error
    // path.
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

      // The cast requires the root of the passed tree to be a LinearLayout. Any other root class
      // throws ClassCastException here, after all the lookups have succeeded.
      return new ItemRecyclerSalesAssistTypeBannerBinding((LinearLayout) rootView,
          itemRecyclerSalesAssistProductIv, itemRecyclerSalesAssistProductIvLayout,
          itemRecyclerSalesAssistProductProgress, itemRecyclerSalesAssistProductRootLayout,
          itemRecyclerSalesAssistProductTv);
    }
    // Example: a tree with every view except the inner LinearLayout breaks at the fourth lookup,
    // so the message ends with itemRecycler_salesAssist_product_root_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
