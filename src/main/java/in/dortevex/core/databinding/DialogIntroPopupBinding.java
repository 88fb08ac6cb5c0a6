/*
 * Inflates dialog_intro_popup, or binds an existing root, and exposes its RelativeLayout root with
 * one ImageView found by id. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the image id if it is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogIntroPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogIntroPopupIvImg;

  /**
   * Private; bind is the only caller.
   */
  private DialogIntroPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogIntroPopupIvImg) {
    this.rootView = rootView;
    this.dialogIntroPopupIvImg = dialogIntroPopupIvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_intro_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_intro_popup_iv_img;
      ImageView dialogIntroPopupIvImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogIntroPopupIvImg == null) {
        break missingId;
      }

      // The root is cast only after the image is found. A root of another type throws
      // ClassCastException.
      return new DialogIntroPopupBinding((RelativeLayout) rootView, dialogIntroPopupIvImg);
    }
    // With a single lookup, this always names dialog_intro_popup_iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
