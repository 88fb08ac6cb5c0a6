/*
 * Holds typed references for the item_recycler_search_image layout, whose root is a
 * MaterialRippleLayout and whose required children are an ImageView, a LinearLayout and an
 * AppCompatTextView. Either inflate overload sends the inflated root to bind. bind looks the three
 * children up in a fixed order and either builds the holder or throws, naming the first ID it did
 * not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerSearchImageBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the given view to MaterialRippleLayout, so the
   * layout's top element must be that type.
   */
  private final MaterialRippleLayout rootView;

  public final ImageView itemRecyclerSearchImageIv;

  public final LinearLayout itemRecyclerSearchImageLayout;

  public final AppCompatTextView itemRecyclerSearchImageTv;

  private ItemRecyclerSearchImageBinding(MaterialRippleLayout rootView,
      ImageView itemRecyclerSearchImageIv, LinearLayout itemRecyclerSearchImageLayout,
      AppCompatTextView itemRecyclerSearchImageTv) {
    this.rootView = rootView;
    this.itemRecyclerSearchImageIv = itemRecyclerSearchImageIv;
    this.itemRecyclerSearchImageLayout = itemRecyclerSearchImageLayout;
    this.itemRecyclerSearchImageTv = itemRecyclerSearchImageTv;
  }

  @Override
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerSearchImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerSearchImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout root and not parent. parent
    // still supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_search_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerSearchImageBinding bind(View rootView) {
    int id;
    // Each step stores the ID it is about to search for, so a null lookup breaks out with id
    // naming that view. For example, a missing itemRecyclerSearchImageLayout stops the search
    // before the text view is checked.
    missingId: {
      id = R.id.itemRecyclerSearchImageIv;
      ImageView itemRecyclerSearchImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSearchImageIv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerSearchImageLayout;
      LinearLayout itemRecyclerSearchImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSearchImageLayout == null) {
        break missingId;
      }

      id = R.id.itemRecyclerSearchImageTv;
      AppCompatTextView itemRecyclerSearchImageTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSearchImageTv == null) {
        break missingId;
      }

      return new ItemRecyclerSearchImageBinding((MaterialRippleLayout) rootView,
          itemRecyclerSearchImageIv, itemRecyclerSearchImageLayout, itemRecyclerSearchImageTv);
    }
    // Converts the integer ID into its resource name so the exception message reads as a layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
