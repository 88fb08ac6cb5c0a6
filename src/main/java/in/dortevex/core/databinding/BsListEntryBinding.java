/*
 * Binds the bs_list_entry layout, reading the same two ids as the grid entry binding,
 * bs_list_image and bs_list_title, under a LinearLayout root. The inflate overloads create the
 * tree and hand it to bind. bind checks both children before calling the private constructor. The
 * first id whose lookup returns null is named in the thrown exception.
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

public final class BsListEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bsListImage;

  @NonNull
  public final TextView bsListTitle;

  /**
   * Private, so bind is the only way to construct one, after both lookups succeeded.
   */
  private BsListEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView bsListImage,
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
  public static BsListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params without adding the
    // view. The addView below then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_list_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsListEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // The image is checked before the title, so with both absent the error names bs_list_image.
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

      // Throws ClassCastException here if the bound root is not a LinearLayout.
      return new BsListEntryBinding((LinearLayout) rootView, bsListImage, bsListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
