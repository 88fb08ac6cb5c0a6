/*
 * Binds a message list item whose root is a ConstraintLayout, holding a circular profile image,
 * two text views, an icon and an inner ConstraintLayout found by id. inflate creates the item and
 * hands it to bind, which looks up the five children in a fixed order. If one is absent, it throws
 * with the first missing view's resource name instead of returning a partly filled holder.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All five public fields are final and non-null whenever an instance exists.
 */
public final class LayoutWishMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatImageView wishIv;

  /**
   * A separate ConstraintLayout inside the root, found by id; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout wishMessageCv;

  private LayoutWishMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatImageView wishIv,
      @NonNull ConstraintLayout wishMessageCv) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.wishIv = wishIv;
    this.wishMessageCv = wishMessageCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWishMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWishMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the item rather than the parent, which a true
    // third argument would return.
    View root = inflater.inflate(R.layout.layout_wish_message_list, parent, false);
    // When attaching, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWishMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so a missing imgProfile hides any later gaps from the
      // error message.
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.wishIv;
      AppCompatImageView wishIv = ViewBindings.findChildViewById(rootView, id);
      if (wishIv == null) {
        break missingId;
      }

      // Checked last, so it is named in the exception only when the four earlier views are all
      // present.
      id = R.id.wishMessageCv;
      ConstraintLayout wishMessageCv = ViewBindings.findChildViewById(rootView, id);
      if (wishMessageCv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutWishMessageListBinding((ConstraintLayout) rootView, imgProfile, txtMessage,
          txtName, wishIv, wishMessageCv);
    }
    // The name in the message comes from the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
