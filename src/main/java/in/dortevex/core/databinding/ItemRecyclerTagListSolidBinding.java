/*
 * Holds typed references for the item_recycler_tag_list_solid layout, whose root is a ShadowView
 * containing a LinearLayout and two text views. inflate loads the layout and hands the root to
 * bind. bind checks the three IDs in order and either builds the holder or throws, naming the
 * first ID that was not found.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.utils.shadow.ShadowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerTagListSolidBinding implements ViewBinding {
  /**
   * bind casts the given view to ShadowView only after all three lookups succeed, so the layout's
   * top element must be that class.
   */
  private final ShadowView rootView;

  public final LinearLayout llayout;

  public final AppCompatTextView tvItems;

  public final AppCompatTextView tvItemsCount2;

  private ItemRecyclerTagListSolidBinding(ShadowView rootView, LinearLayout llayout,
      AppCompatTextView tvItems, AppCompatTextView tvItemsCount2) {
    this.rootView = rootView;
    this.llayout = llayout;
    this.tvItems = tvItems;
    this.tvItemsCount2 = tvItemsCount2;
  }

  @Override
  public ShadowView getRoot() {
    return rootView;
  }

  public static ItemRecyclerTagListSolidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerTagListSolidBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root instead of parent; the manual addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_tag_list_solid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerTagListSolidBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before each search lets the exception after the block report exactly which
      // lookup failed; for example, a missing llayout stops the search before tv_items is tried.
      id = R.id.llayout;
      LinearLayout llayout = ViewBindings.findChildViewById(rootView, id);
      if (llayout == null) {
        break missingId;
      }

      // tv_items is the same ID constant that ItemRecyclerTagListImageBinding uses; because each
      // search is confined to its own root, the two layouts do not interfere.
      id = R.id.tv_items;
      AppCompatTextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_items_count2;
      AppCompatTextView tvItemsCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount2 == null) {
        break missingId;
      }

      return new ItemRecyclerTagListSolidBinding((ShadowView) rootView, llayout, tvItems,
          tvItemsCount2);
    }
    // Reached only through a break, with id on the first absent view, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
