/*
 * Binds the item_award_congratulated_test layout, whose root is a ShadowView holding a
 * CircleImageView and a text view. inflate creates the tree and calls bind. bind looks up
 * img_profile and then txt_name, and builds the binding around the root only when it has both.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAwardCongratulatedTestBinding implements ViewBinding {
  /**
   * Typed as ShadowView because bind casts the root to it; getRoot() returns it with that type.
   */
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemAwardCongratulatedTestBinding(@NonNull ShadowView rootView,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardCongratulatedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardCongratulatedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false stops the inflater from attaching the root, so the root is what is returned; the
    // parent still gives it layout params.
    View root = inflater.inflate(R.layout.item_award_congratulated_test, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardCongratulatedTestBinding bind(@NonNull View rootView) {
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

      // Reached only after both lookups succeed; a root that is not a ShadowView fails on this
      // cast with ClassCastException.
      return new ItemAwardCongratulatedTestBinding((ShadowView) rootView, imgProfile, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
