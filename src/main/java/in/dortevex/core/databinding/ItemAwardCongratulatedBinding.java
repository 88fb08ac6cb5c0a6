/*
 * Binds the item_award_congratulated layout, a LinearLayout root holding a CircleImageView and a
 * text view. inflate creates the tree and calls bind, which finds both children by id in order and
 * builds the binding only if both exist.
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

public final class ItemAwardCongratulatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Private, so a binding can only come from bind after both lookups have returned views.
   */
  private ItemAwardCongratulatedBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardCongratulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardCongratulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but false keeps the root unattached here.
    // Attaching is a separate step, so inflate always returns the new root.
    View root = inflater.inflate(R.layout.item_award_congratulated, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardCongratulatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemAwardCongratulatedBinding((LinearLayout) rootView, imgProfile, txtName);
    }
    // id names the first lookup that failed. If img_profile is absent, txt_name is never searched
    // and img_profile is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
