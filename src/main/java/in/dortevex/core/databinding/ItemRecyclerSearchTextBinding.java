/*
 * Holds typed references for the item_recycler_search_text layout: a MaterialRippleLayout root
 * with a LinearLayout and two AppCompatTextViews found beneath it. inflate loads the layout and
 * delegates to bind. bind checks the three IDs in order and returns a populated holder, or throws
 * a NullPointerException naming the first ID that is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerSearchTextBinding implements ViewBinding {
  /**
   * bind casts the supplied view to MaterialRippleLayout after the lookups, so passing a view
   * whose class differs throws ClassCastException.
   */
  private final MaterialRippleLayout rootView;

  public final LinearLayout itemRecyclerSearchTextLayout;

  public final AppCompatTextView itemRecyclerSearchTextTagTv;

  public final AppCompatTextView itemRecyclerSearchTextTv;

  private ItemRecyclerSearchTextBinding(MaterialRippleLayout rootView,
      LinearLayout itemRecyclerSearchTextLayout, AppCompatTextView itemRecyclerSearchTextTagTv,
      AppCompatTextView itemRecyclerSearchTextTv) {
    this.rootView = rootView;
    this.itemRecyclerSearchTextLayout = itemRecyclerSearchTextLayout;
    this.itemRecyclerSearchTextTagTv = itemRecyclerSearchTextTagTv;
    this.itemRecyclerSearchTextTv = itemRecyclerSearchTextTv;
  }

  @Override
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerSearchTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerSearchTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the returned view the layout root, which bind needs to search; when
    // attachToParent is true the root is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.item_recycler_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerSearchTextBinding bind(View rootView) {
    int id;
    // id always carries the ID of the current lookup, so after a break the exception names the
    // right view. For example, if itemRecyclerSearchTextLayout is found but
    // itemRecyclerSearchTextTagTv is not, the break below leaves id at the tag view's ID.
    missingId: {
      id = R.id.itemRecyclerSearchTextLayout;
      LinearLayout itemRecyclerSearchTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSearchTextLayout == null) {
        break missingId;
      }

      id = R.id.itemRecyclerSearchTextTagTv;
      AppCompatTextView itemRecyclerSearchTextTagTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSearchTextTagTv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerSearchTextTv;
      AppCompatTextView itemRecyclerSearchTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSearchTextTv == null) {
        break missingId;
      }

      return new ItemRecyclerSearchTextBinding((MaterialRippleLayout) rootView,
          itemRecyclerSearchTextLayout, itemRecyclerSearchTextTagTv, itemRecyclerSearchTextTv);
    }
    // The resource name, not the raw integer, goes into the message, so the absent view can be
    // matched to its ID in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
