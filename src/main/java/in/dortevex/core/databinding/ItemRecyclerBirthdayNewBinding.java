/*
 * Maps the item_recycler_birthday_new layout onto eleven typed view fields under a LinearLayout
 * root. Either inflate overload turns the layout into views and hands the root to bind, which
 * looks up the eleven child ids one after another and stops at the first that returns null. That
 * failure becomes a NullPointerException carrying the missing id's resource name, so an instance
 * exists only when every field can be filled. The private constructor just stores the references.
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
import com.application.ui.view.DontPressWithParentImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerBirthdayNewBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DontPressWithParentImageView imgBtnMessage;

  @NonNull
  public final DontPressWithParentImageView imgBtnWish;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtBtnMessage;

  @NonNull
  public final AppCompatTextView txtBtnWish;

  @NonNull
  public final AppCompatTextView txtChannel;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtWishes;

  /**
   * Only bind calls this, and only with eleven non-null views in the same order they were looked
   * up.
   */
  private ItemRecyclerBirthdayNewBinding(@NonNull LinearLayout rootView,
      @NonNull DontPressWithParentImageView imgBtnMessage,
      @NonNull DontPressWithParentImageView imgBtnWish, @NonNull CircleImageView imgProfile,
      @NonNull AppCompatTextView txtBtnMessage, @NonNull AppCompatTextView txtBtnWish,
      @NonNull AppCompatTextView txtChannel, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtLocation, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtWishes) {
    this.rootView = rootView;
    this.imgBtnMessage = imgBtnMessage;
    this.imgBtnWish = imgBtnWish;
    this.imgProfile = imgProfile;
    this.txtBtnMessage = txtBtnMessage;
    this.txtBtnWish = txtBtnWish;
    this.txtChannel = txtChannel;
    this.txtDate = txtDate;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtSubtitle = txtSubtitle;
    this.txtWishes = txtWishes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemRecyclerBirthdayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only shapes layout params, then adds the root to
   * parent by hand when attachToParent is true. A true flag with a null parent throws
   * NullPointerException from addView.
   */
  @NonNull
  public static ItemRecyclerBirthdayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_birthday_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in turn; because id is reassigned right before every lookup, a
   * break leaves it on the failing view. If imgProfile were the first missing view, imgBtnMessage
   * and imgBtnWish would resolve, the third lookup would break out, and the exception would name
   * imgProfile.
   */
  @NonNull
  public static ItemRecyclerBirthdayNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBtnMessage;
      DontPressWithParentImageView imgBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMessage == null) {
        break missingId;
      }

      id = R.id.imgBtnWish;
      DontPressWithParentImageView imgBtnWish = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWish == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtBtnMessage;
      AppCompatTextView txtBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnMessage == null) {
        break missingId;
      }

      id = R.id.txtBtnWish;
      AppCompatTextView txtBtnWish = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnWish == null) {
        break missingId;
      }

      id = R.id.txtChannel;
      AppCompatTextView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtWishes;
      AppCompatTextView txtWishes = ViewBindings.findChildViewById(rootView, id);
      if (txtWishes == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException even though all eleven children were found.
      return new ItemRecyclerBirthdayNewBinding((LinearLayout) rootView, imgBtnMessage, imgBtnWish,
          imgProfile, txtBtnMessage, txtBtnWish, txtChannel, txtDate, txtLocation, txtName,
          txtSubtitle, txtWishes);
    }
    // Resolves the failing id to a readable resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
