/*
 * Binds the item_recycler_sales_assist layout, rooted at a MaterialRippleLayout, to five typed
 * fields: an image, its FrameLayout container, a ProgressWheel, a LinearLayout and a text view.
 * The inflate overloads create the tree and hand it to bind. bind resolves the five ids in order
 * and returns a fully populated instance, or throws on the first gap. Ids, field types and lookup
 * order match ItemRecyclerSalesAssistProductBinding exactly; only the layout resource that inflate
 * loads differs.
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

public final class ItemRecyclerSalesAssistBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemRecyclerSalesAssistProductIv;

  @NonNull
  public final FrameLayout itemRecyclerSalesAssistProductIvLayout;

  @NonNull
  public final ProgressWheel itemRecyclerSalesAssistProductProgress;

  /**
   * Despite its name, this is a child LinearLayout found by id; the actual root is rootView.
   */
  @NonNull
  public final LinearLayout itemRecyclerSalesAssistProductRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerSalesAssistProductTv;

  private ItemRecyclerSalesAssistBinding(@NonNull MaterialRippleLayout rootView,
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
  public static ItemRecyclerSalesAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root carries no layout params from its XML attributes, since
    // no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSalesAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines, so parent only supplies layout params here.
    // attachToParent true with a null parent therefore ends in NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_sales_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSalesAssistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that, after a break, it identifies the lookup that
    // failed.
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
      // The assignment casts to ProgressWheel, so a view with this id but of another class throws
      // ClassCastException instead of reaching the null check.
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

      return new ItemRecyclerSalesAssistBinding((MaterialRippleLayout) rootView,
          itemRecyclerSalesAssistProductIv, itemRecyclerSalesAssistProductIvLayout,
          itemRecyclerSalesAssistProductProgress, itemRecyclerSalesAssistProductRootLayout,
          itemRecyclerSalesAssistProductTv);
    }
    // If, say, the progress wheel is the first absent view, the message names
    // itemRecycler_salesAssist_product_progress in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
