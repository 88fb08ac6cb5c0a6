/*
 * Binds the three child views of the item_recyler_message layout, whose root is a LinearLayout, to
 * typed fields. inflate inflates the layout detached, optionally adds it to a parent, and passes
 * the root to bind. bind finds the views in the order profile image, message, name, and throws
 * with the name of the first one that is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecylerMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Only called by bind once all three lookups returned non-null.
   */
  private ItemRecylerMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecylerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecylerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a true attachToParent needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_recyler_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecylerMessageBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_profile;
      // A view with this ID that is not a CircleImageView fails the typed assignment with
      // ClassCastException.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_message;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemRecylerMessageBinding((LinearLayout) rootView, imgProfile, txtMessage,
          txtName);
    }
    // For a missing txt_message, for example, the message ends in id/txt_message, because id was
    // set to that value before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
