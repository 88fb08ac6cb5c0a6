/*
 * Binds a two-view row holding a removal button and an image, under a RelativeLayout root. inflate
 * builds the row from a layout resource, and bind resolves both children by id, throwing a
 * NullPointerException that names the first missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerGrievanceFileBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageButton imgBtnRemove;

  public final AppCompatImageView imgGrievanceFile;

  private ItemRecyclerGrievanceFileBinding(RelativeLayout rootView,
      AppCompatImageButton imgBtnRemove, AppCompatImageView imgGrievanceFile) {
    this.rootView = rootView;
    this.imgBtnRemove = imgBtnRemove;
    this.imgGrievanceFile = imgGrievanceFile;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerGrievanceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerGrievanceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches the row and would
    // fail on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_grievance_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerGrievanceFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so when both views are absent the error names the button's
      // id.
      id = R.id.imgBtnRemove;
      AppCompatImageButton imgBtnRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRemove == null) {
        break missingId;
      }

      id = R.id.imgGrievanceFile;
      AppCompatImageView imgGrievanceFile = ViewBindings.findChildViewById(rootView, id);
      if (imgGrievanceFile == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ItemRecyclerGrievanceFileBinding((RelativeLayout) rootView, imgBtnRemove,
          imgGrievanceFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
