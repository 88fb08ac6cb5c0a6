/*
 * Binds the item_recycler_sales_assist_type_banner_new layout, whose root is a ConstraintLayout,
 * to five typed child views: an AppCompatImageView, its FrameLayout holder, a ProgressWheel, a
 * CardView and an AppCompatTextView. It reuses the ids of the other sales-assist bindings but
 * expects AppCompatImageView and CardView for two of them. inflate loads the layout and calls
 * bind. bind resolves the ids in order and builds the instance, or throws for the first id not
 * found.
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

public final class ItemRecyclerSalesAssistTypeBannerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemRecyclerSalesAssistProductIv;

  @NonNull
  public final FrameLayout itemRecyclerSalesAssistProductIvLayout;

  @NonNull
  public final ProgressWheel itemRecyclerSalesAssistProductProgress;

  /**
   * A CardView child found by id, distinct from the ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final CardView itemRecyclerSalesAssistProductRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerSalesAssistProductTv;

  private ItemRecyclerSalesAssistTypeBannerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemRecyclerSalesAssistProductIv,
      @NonNull FrameLayout itemRecyclerSalesAssistProductIvLayout,
      @NonNull ProgressWheel itemRecyclerSalesAssistProductProgress,
      @NonNull CardView itemRecyclerSalesAssistProductRootLayout,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeBannerNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from the root's XML attributes and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeBannerNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. The explicit
    // addView below attaches the view and throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.item_recycler_sales_assist_type_banner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSalesAssistTypeBannerNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every id is stored before its search, so the code after the block always reports the lookup
    // that just failed.
    missingId: {
      id = R.id.itemRecycler_salesAssist_product_iv;
      // The assignment casts to AppCompatImageView, so a plain ImageView with this id throws
      // ClassCastException rather than counting as missing.
      AppCompatImageView itemRecyclerSalesAssistProductIv = ViewBindings.findChildViewById(rootView, id);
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
      // Likewise, a view with this id that is not a CardView fails the cast here.
      CardView itemRecyclerSalesAssistProductRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductRootLayout == null) {
        break missingId;
      }

      id = R.id.itemRecycler_salesAssist_product_tv;
      AppCompatTextView itemRecyclerSalesAssistProductTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductTv == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; this runs only after all five lookups have
      // succeeded.
      return new ItemRecyclerSalesAssistTypeBannerNewBinding((ConstraintLayout) rootView,
          itemRecyclerSalesAssistProductIv, itemRecyclerSalesAssistProductIvLayout,
          itemRecyclerSalesAssistProductProgress, itemRecyclerSalesAssistProductRootLayout,
          itemRecyclerSalesAssistProductTv);
    }
    // Example: if the CardView is absent, id holds
    // R.id.itemRecycler_salesAssist_product_root_layout, and the exception message carries its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
