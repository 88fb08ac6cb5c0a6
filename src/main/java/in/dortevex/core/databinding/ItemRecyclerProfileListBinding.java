/*
 * Binds the item_recycler_profile_list layout, a LinearLayout holding a label text view and a
 * value text view. inflate creates the tree and passes it to bind. bind casts the root, finds the
 * two text views by id, and throws naming the first missing id. getRoot and
 * itemRecyclerGrievanceRootLayout return the same LinearLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; set by a cast in bind.
   */
  @NonNull
  public final LinearLayout itemRecyclerGrievanceRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerLabelTv;

  @NonNull
  public final AppCompatTextView itemRecyclerValueTv;

  private ItemRecyclerProfileListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRecyclerGrievanceRootLayout,
      @NonNull AppCompatTextView itemRecyclerLabelTv,
      @NonNull AppCompatTextView itemRecyclerValueTv) {
    this.rootView = rootView;
    this.itemRecyclerGrievanceRootLayout = itemRecyclerGrievanceRootLayout;
    this.itemRecyclerLabelTv = itemRecyclerLabelTv;
    this.itemRecyclerValueTv = itemRecyclerValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to inflate; when attachToParent is true it must be
   * non-null, as addView is called on it.
   */
  @NonNull
  public static ItemRecyclerProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProfileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before either lookup.
      LinearLayout itemRecyclerGrievanceRootLayout = (LinearLayout) rootView;

      // The label is checked before the value, so if both are missing the message names
      // item_recycler_label_tv.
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

      return new ItemRecyclerProfileListBinding((LinearLayout) rootView,
          itemRecyclerGrievanceRootLayout, itemRecyclerLabelTv, itemRecyclerValueTv);
    }
    // getResourceName maps the stored int id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
