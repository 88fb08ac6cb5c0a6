/*
 * Binds the item_recycler_profile_list_new layout, whose root is a RelativeLayout holding a label
 * text view and a value text view. inflate creates the tree and passes it to bind. bind casts the
 * root, looks up both text views, and throws naming the first missing id. It looks up the same
 * child ids as ItemRecyclerProfileListBinding; only the root type differs.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerProfileListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final RelativeLayout itemRecyclerGrievanceRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerLabelTv;

  @NonNull
  public final AppCompatTextView itemRecyclerValueTv;

  private ItemRecyclerProfileListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRecyclerGrievanceRootLayout,
      @NonNull AppCompatTextView itemRecyclerLabelTv,
      @NonNull AppCompatTextView itemRecyclerValueTv) {
    this.rootView = rootView;
    this.itemRecyclerGrievanceRootLayout = itemRecyclerGrievanceRootLayout;
    this.itemRecyclerLabelTv = itemRecyclerLabelTv;
    this.itemRecyclerValueTv = itemRecyclerValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProfileListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemRecyclerProfileListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_profile_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProfileListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout itemRecyclerGrievanceRootLayout = (RelativeLayout) rootView;

      // The label is looked up before the value, so with both absent, id still holds
      // R.id.item_recycler_label_tv at the break.
      id = R.id.item_recycler_label_tv;
      AppCompatTextView itemRecyclerLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLabelTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_value_tv;
      AppCompatTextView itemRecyclerValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerValueTv == null) {
        break missingId;
      }

      return new ItemRecyclerProfileListNewBinding((RelativeLayout) rootView,
          itemRecyclerGrievanceRootLayout, itemRecyclerLabelTv, itemRecyclerValueTv);
    }
    // getResourceName gives the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
