/*
 * Holds references to the views of a selected-filter row whose root is a LinearLayout. inflate
 * builds the row and passes it to bind, which finds the icon and text children by ID and reuses
 * the root itself as itemFilterSelectedRootLayout. If either child is absent, bind throws a
 * NullPointerException naming that ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterSelectedBinding implements ViewBinding {
  /**
   * Same object as itemFilterSelectedRootLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFilterSelectedIv;

  @NonNull
  public final LinearLayout itemFilterSelectedRootLayout;

  @NonNull
  public final AppCompatTextView itemFilterSelectedTv;

  private ItemFilterSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFilterSelectedIv, @NonNull LinearLayout itemFilterSelectedRootLayout,
      @NonNull AppCompatTextView itemFilterSelectedTv) {
    this.rootView = rootView;
    this.itemFilterSelectedIv = itemFilterSelectedIv;
    this.itemFilterSelectedRootLayout = itemFilterSelectedRootLayout;
    this.itemFilterSelectedTv = itemFilterSelectedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attachment, if requested,
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The icon is checked before the text, so if both are absent the error names
      // item_filter_selected_iv.
      id = R.id.item_filter_selected_iv;
      ImageView itemFilterSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSelectedIv == null) {
        break missingId;
      }

      // No lookup for the root layout: the root is cast, which throws ClassCastException if it is
      // not a LinearLayout.
      LinearLayout itemFilterSelectedRootLayout = (LinearLayout) rootView;

      id = R.id.item_filter_selected_tv;
      AppCompatTextView itemFilterSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSelectedTv == null) {
        break missingId;
      }

      return new ItemFilterSelectedBinding((LinearLayout) rootView, itemFilterSelectedIv,
          itemFilterSelectedRootLayout, itemFilterSelectedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
