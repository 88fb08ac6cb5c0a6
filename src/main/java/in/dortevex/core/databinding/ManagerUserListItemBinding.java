/*
 * Wraps the manager_user_list_item layout, whose root is a CardView, in a typed holder for a
 * circular profile image, a reminder icon and a name text view. Both inflate overloads end in
 * bind, which checks the three ids in order and returns the binding only when all are present.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ManagerUserListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof.circleimageview library, so the layout must use
   * that class or a subclass for this id.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivUserRemind;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Private; bind calls it only after all three children were found.
   */
  private ManagerUserListItemBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView ivUserRemind,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.ivUserRemind = ivUserRemind;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the CardView itself, which keeps the cast in bind
    // valid. When a parent is passed, it still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.manager_user_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerUserListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup, so a break reports the first missing view among img_profile,
    // iv_user_remind and txt_name, in that order.
    missingId: {
      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.iv_user_remind;
      AppCompatImageView ivUserRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRemind == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root element must be a CardView, or this cast throws ClassCastException.
      return new ManagerUserListItemBinding((CardView) rootView, imgProfile, ivUserRemind, txtName);
    }
    // Converts the failing id to its package:type/entry name for the exception message, for
    // example one ending in id/txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
