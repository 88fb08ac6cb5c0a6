/*
 * Binds a list-row layout whose root is a ShadowView holding a circular profile image and two text
 * views. inflate creates the tree and passes its root to bind. bind finds each of the three ids
 * under the root and builds the binding only when all are present. A missing view ends bind with a
 * NullPointerException naming its id.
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

public final class ItemRecyclerMessageTestBinding implements ViewBinding {
  /**
   * Typed ShadowView from com.application.utils.shadow because bind casts the root to it.
   */
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemRecyclerMessageTestBinding(@NonNull ShadowView rootView,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMessageTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMessageTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not parent.
    View root = inflater.inflate(R.layout.item_recycler_message_test, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMessageTestBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      // The ids here lack a row prefix. Only this root's subtree is searched, so the same ids in
      // other layouts do not interfere.
      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_message;
      AppCompatTextView txtMessage =
          ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a ShadowView.
      return new ItemRecyclerMessageTestBinding((ShadowView) rootView, imgProfile, txtMessage,
          txtName);
    }
    // id holds whichever of the three ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
