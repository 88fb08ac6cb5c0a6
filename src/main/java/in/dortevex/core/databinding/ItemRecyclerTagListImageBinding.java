/*
 * Holds typed references for the item_recycler_tag_list_image layout: a ConstraintLayout root with
 * a RoundishImageView, an inner ConstraintLayout and two text views. inflate loads the layout and
 * passes the root to bind. bind resolves the four children in order and either constructs the
 * holder or throws with the first missing ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.ui.pagerui.RoundishImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerTagListImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundishImageView, so a view of another class under iv_items fails at the assignment
   * in bind with ClassCastException.
   */
  public final RoundishImageView ivItems;

  /**
   * A separate ConstraintLayout found by the rlayout ID beneath the root, even though rootView has
   * the same type.
   */
  public final ConstraintLayout rlayout;

  public final AppCompatTextView tvItems;

  public final AppCompatTextView tvItemsCount1;

  private ItemRecyclerTagListImageBinding(ConstraintLayout rootView, RoundishImageView ivItems,
      ConstraintLayout rlayout, AppCompatTextView tvItems, AppCompatTextView tvItemsCount1) {
    this.rootView = rootView;
    this.ivItems = ivItems;
    this.rlayout = rlayout;
    this.tvItems = tvItems;
    this.tvItemsCount1 = tvItemsCount1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerTagListImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerTagListImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind searches; when
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.item_recycler_tag_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerTagListImageBinding bind(View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the failing view. For example, if
    // iv_items and rlayout resolve but tv_items does not, tv_items_count1 is never checked and the
    // message names tv_items.
    missingId: {
      id = R.id.iv_items;
      RoundishImageView ivItems = ViewBindings.findChildViewById(rootView, id);
      if (ivItems == null) {
        break missingId;
      }

      id = R.id.rlayout;
      ConstraintLayout rlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.tv_items;
      AppCompatTextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_items_count1;
      AppCompatTextView tvItemsCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount1 == null) {
        break missingId;
      }

      return new ItemRecyclerTagListImageBinding((ConstraintLayout) rootView, ivItems, rlayout,
          tvItems, tvItemsCount1);
    }
    // Turns the integer ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
