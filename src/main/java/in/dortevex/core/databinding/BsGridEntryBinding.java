/*
 * Holds the two descendants of the bs_grid_entry layout, an ImageView and a TextView, next to its
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind looks up both
 * children by id and only then builds the binding through the private constructor. A missing child
 * ends in a NullPointerException naming its id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BsGridEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bsListImage;

  @NonNull
  public final TextView bsListTitle;

  /**
   * Private, so a binding can only come from bind, after both children were checked for null.
   */
  private BsGridEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView bsListImage,
      @NonNull TextView bsListTitle) {
    this.rootView = rootView;
    this.bsListImage = bsListImage;
    this.bsListTitle = bsListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGridEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGridEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the explicit addView below is the only attach and bind gets
    // the same root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bs_grid_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsGridEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // bs_list_image is checked first, so if both ids are absent the exception names
      // bs_list_image.
      id = R.id.bs_list_image;
      ImageView bsListImage = ViewBindings.findChildViewById(rootView, id);
      if (bsListImage == null) {
        break missingId;
      }

      id = R.id.bs_list_title;
      TextView bsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsListTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new BsGridEntryBinding((LinearLayout) rootView, bsListImage, bsListTitle);
    }
    // id still holds the value it had at the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
