/*
 * Binds the bottom_dialog_select_picture layout, a LinearLayout root with a camera button and a
 * gallery button. inflate inflates the layout detached, attaches it to the parent on request and
 * calls bind. bind finds btnCamera and then btnGallery, and throws with the name of the first one
 * that is missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomDialogSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnGallery;

  private BottomDialogSelectPictureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCamera, @NonNull AppCompatButton btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation; the caller adds getRoot() to its dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the single add is done in the branch below.
    View root = inflater.inflate(R.layout.bottom_dialog_select_picture, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSelectPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both buttons are missing, the message names btnCamera, since it is checked first.
    missingId: {
      id = R.id.btnCamera;
      AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      AppCompatButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomDialogSelectPictureBinding((LinearLayout) rootView, btnCamera, btnGallery);
    }
    // id still holds the id of the button whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
