/*
 * Binds the bottom_sheet_dialog_any_do layout, a FrameLayout root holding a nested frame, a title
 * image and five text views for title, close, new, read count and view. Both inflate overloads
 * inflate that layout detached and route through bind. bind resolves the seven children in a fixed
 * order and throws NullPointerException with the first id it cannot find. The result exposes each
 * child as a final public field, and getRoot returns the outer FrameLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDialogAnyDoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomSheetClose;

  /**
   * A FrameLayout distinct from the root; the root itself is reachable only through getRoot().
   */
  @NonNull
  public final FrameLayout bottomSheetFrame;

  @NonNull
  public final TextView bottomSheetNew;

  @NonNull
  public final TextView bottomSheetReadCount;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final ImageView bottomSheetTitleImage;

  @NonNull
  public final TextView bottomSheetView;

  private BottomSheetDialogAnyDoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomSheetClose, @NonNull FrameLayout bottomSheetFrame,
      @NonNull TextView bottomSheetNew, @NonNull TextView bottomSheetReadCount,
      @NonNull TextView bottomSheetTitle, @NonNull ImageView bottomSheetTitleImage,
      @NonNull TextView bottomSheetView) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.bottomSheetFrame = bottomSheetFrame;
    this.bottomSheetNew = bottomSheetNew;
    this.bottomSheetReadCount = bottomSheetReadCount;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomSheetTitleImage = bottomSheetTitleImage;
    this.bottomSheetView = bottomSheetView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogAnyDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogAnyDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for that parent without adding
    // the view.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_any_do, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogAnyDoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is close, frame, new, read count, title, title image, view; a layout
    // missing several of these gets an error for the earliest in that order, e.g. missing both
    // bottomSheetNew and bottomSheetView reports bottomSheetNew.
    missingId: {
      id = R.id.bottomSheetClose;
      TextView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.bottomSheetFrame;
      FrameLayout bottomSheetFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFrame == null) {
        break missingId;
      }

      id = R.id.bottomSheetNew;
      TextView bottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNew == null) {
        break missingId;
      }

      id = R.id.bottomSheetReadCount;
      TextView bottomSheetReadCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetReadCount == null) {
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

      id = R.id.bottomSheetView;
      TextView bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast needs a FrameLayout root
      // or throws ClassCastException.
      return new BottomSheetDialogAnyDoBinding((FrameLayout) rootView, bottomSheetClose,
          bottomSheetFrame, bottomSheetNew, bottomSheetReadCount, bottomSheetTitle,
          bottomSheetTitleImage, bottomSheetView);
    }
    // id still holds the value assigned just before the failed lookup, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
