/*
 * Holds typed references for the item_recycler_sp layout, whose root is a CardView containing
 * another CardView, a RelativeLayout, an ImageView and three text views. Either inflate overload
 * inflates the layout and calls bind. bind resolves the six children in a fixed order and throws
 * on the first missing one, naming its ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerSpBinding implements ViewBinding {
  /**
   * The outer CardView returned by getRoot, distinct from itemRecyclerSalesAssistProductIvLayout
   * below, which is found by its own ID beneath this root.
   */
  private final CardView rootView;

  public final AppCompatTextView itemRecyclerSalesAct;

  public final ImageView itemRecyclerSalesAssistProductIv;

  /**
   * A second CardView located under the root by ID; it is a descendant of rootView, not the root
   * itself.
   */
  public final CardView itemRecyclerSalesAssistProductIvLayout;

  public final RelativeLayout itemRecyclerSalesAssistProductRootLayout;

  public final AppCompatTextView itemRecyclerSalesTgt;

  public final AppCompatTextView itemRecyclerSalesTitle;

  private ItemRecyclerSpBinding(CardView rootView, AppCompatTextView itemRecyclerSalesAct,
      ImageView itemRecyclerSalesAssistProductIv,
      CardView itemRecyclerSalesAssistProductIvLayout,
      RelativeLayout itemRecyclerSalesAssistProductRootLayout,
      AppCompatTextView itemRecyclerSalesTgt, AppCompatTextView itemRecyclerSalesTitle) {
    this.rootView = rootView;
    this.itemRecyclerSalesAct = itemRecyclerSalesAct;
    this.itemRecyclerSalesAssistProductIv = itemRecyclerSalesAssistProductIv;
    this.itemRecyclerSalesAssistProductIvLayout = itemRecyclerSalesAssistProductIvLayout;
    this.itemRecyclerSalesAssistProductRootLayout = itemRecyclerSalesAssistProductRootLayout;
    this.itemRecyclerSalesTgt = itemRecyclerSalesTgt;
    this.itemRecyclerSalesTitle = itemRecyclerSalesTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters are not built against a container and the
   * view stays unattached.
   */
  public static ItemRecyclerSpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerSpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false ensures the returned view is the layout root that bind searches; the optional attach
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerSpBinding bind(View rootView) {
    int id;
    // Each lookup records its ID first, so a break out of this block leaves id on the failing
    // view. For example, if the first three views resolve but
    // itemRecyclerSalesAssistProductRootLayout does not, the message names that ID and the three
    // text-view checks after it never run.
    missingId: {
      id = R.id.itemRecyclerSalesAct;
      AppCompatTextView itemRecyclerSalesAct = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAct == null) {
        break missingId;
      }

      id = R.id.itemRecyclerSalesAssistProductIv;
      ImageView itemRecyclerSalesAssistProductIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductIv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerSalesAssistProductIvLayout;
      CardView itemRecyclerSalesAssistProductIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductIvLayout == null) {
        break missingId;
      }

      id = R.id.itemRecyclerSalesAssistProductRootLayout;
      RelativeLayout itemRecyclerSalesAssistProductRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesAssistProductRootLayout == null) {
        break missingId;
      }

      id = R.id.itemRecyclerSalesTgt;
      AppCompatTextView itemRecyclerSalesTgt = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesTgt == null) {
        break missingId;
      }

      id = R.id.itemRecyclerSalesTitle;
      AppCompatTextView itemRecyclerSalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSalesTitle == null) {
        break missingId;
      }

      // Built only after all six lookups return non-null; the cast of rootView to CardView happens
      // here, last.
      return new ItemRecyclerSpBinding((CardView) rootView, itemRecyclerSalesAct,
          itemRecyclerSalesAssistProductIv, itemRecyclerSalesAssistProductIvLayout,
          itemRecyclerSalesAssistProductRootLayout, itemRecyclerSalesTgt, itemRecyclerSalesTitle);
    }
    // getResourceName maps the integer ID to its readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
