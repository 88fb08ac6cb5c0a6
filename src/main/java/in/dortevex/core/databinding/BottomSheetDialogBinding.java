/*
 * Binds the bottom_sheet_dialog layout, a FrameLayout root holding a GridView, a title text view
 * and a title image. inflate inflates the layout without attaching, optionally adds it to the
 * parent and passes it to bind. bind looks up the three views in the order grid, title, image and
 * throws with the first missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.FrameLayout;
import android.widget.GridView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView bottomSheetGridview;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final ImageView bottomSheetTitleImage;

  private BottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull GridView bottomSheetGridview, @NonNull TextView bottomSheetTitle,
      @NonNull ImageView bottomSheetTitleImage) {
    this.rootView = rootView;
    this.bottomSheetGridview = bottomSheetGridview;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomSheetTitleImage = bottomSheetTitleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; the add happens below when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so if the grid view is present but the title is not,
    // the throw names R.id.bottomSheetTitle.
    missingId: {
      id = R.id.bottomSheetGridview;
      GridView bottomSheetGridview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGridview == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleImage;
      ImageView bottomSheetTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleImage == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout, else ClassCastException.
      return new BottomSheetDialogBinding((FrameLayout) rootView, bottomSheetGridview,
          bottomSheetTitle, bottomSheetTitleImage);
    }
    // Turns the id of the missing view into its resource name, which the exception message below
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
