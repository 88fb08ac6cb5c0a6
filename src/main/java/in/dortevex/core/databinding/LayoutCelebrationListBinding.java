/*
 * Holds typed references to the fifteen named child views of the celebration list layout, among
 * them the profile card and image, the name, date and wishes texts, and the wish and message
 * button groups. inflate builds the view tree and passes it to bind, while bind alone wraps a tree
 * that already exists. bind looks up all fifteen views in alphabetical ID order and either returns
 * a fully populated binding or throws, so no public field is ever null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding class for layout_celebration_list.xml
 */
public final class LayoutCelebrationListBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not looked up; bind casts the view it is given, so that view
   * must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView birthdayCv;

  @NonNull
  public final ConstraintLayout celebrationMessageBtn;

  @NonNull
  public final ConstraintLayout celebrationWishBtn;

  @NonNull
  public final AppCompatImageView imgBtnMessage;

  @NonNull
  public final AppCompatImageView imgBtnWish;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final CardView profileLayout;

  @NonNull
  public final ConstraintLayout profileTitleMessageLayout;

  @NonNull
  public final ConstraintLayout titleWishBtnLayout;

  @NonNull
  public final AppCompatTextView txtBtnMessage;

  @NonNull
  public final AppCompatTextView txtBtnWish;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtWishes;

  @NonNull
  public final ConstraintLayout wishMessageLayout;

  /**
   * Private: bind is the only caller, and it passes the views only after all fifteen lookups have
   * succeeded.
   */
  private LayoutCelebrationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView birthdayCv, @NonNull ConstraintLayout celebrationMessageBtn,
      @NonNull ConstraintLayout celebrationWishBtn, @NonNull AppCompatImageView imgBtnMessage,
      @NonNull AppCompatImageView imgBtnWish, @NonNull ShapeableImageView imgProfile,
      @NonNull CardView profileLayout, @NonNull ConstraintLayout profileTitleMessageLayout,
      @NonNull ConstraintLayout titleWishBtnLayout, @NonNull AppCompatTextView txtBtnMessage,
      @NonNull AppCompatTextView txtBtnWish, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtWishes,
      @NonNull ConstraintLayout wishMessageLayout) {
    this.rootView = rootView;
    this.birthdayCv = birthdayCv;
    this.celebrationMessageBtn = celebrationMessageBtn;
    this.celebrationWishBtn = celebrationWishBtn;
    this.imgBtnMessage = imgBtnMessage;
    this.imgBtnWish = imgBtnWish;
    this.imgProfile = imgProfile;
    this.profileLayout = profileLayout;
    this.profileTitleMessageLayout = profileTitleMessageLayout;
    this.titleWishBtnLayout = titleWishBtnLayout;
    this.txtBtnMessage = txtBtnMessage;
    this.txtBtnWish = txtBtnWish;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtWishes = txtWishes;
    this.wishMessageLayout = wishMessageLayout;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCelebrationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the layout's root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCelebrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, because attaching would make the inflater return the parent instead
    // of the layout's own root, which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_celebration_list, parent, false);
    if (attachToParent) {
      // So a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCelebrationListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup stores its ID in id before searching and breaks out on null, so at the exit id
    // names the view that was missing; lookups after that one are never attempted.
    missingId: {
      id = R.id.birthdayCv;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when the ID is absent.
      CardView birthdayCv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayCv == null) {
        break missingId;
      }
      id = R.id.celebrationMessageBtn;
      ConstraintLayout celebrationMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (celebrationMessageBtn == null) {
        break missingId;
      }
      id = R.id.celebrationWishBtn;
      ConstraintLayout celebrationWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (celebrationWishBtn == null) {
        break missingId;
      }
      id = R.id.imgBtnMessage;
      AppCompatImageView imgBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMessage == null) {
        break missingId;
      }
      id = R.id.imgBtnWish;
      AppCompatImageView imgBtnWish = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWish == null) {
        break missingId;
      }
      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }
      id = R.id.profileLayout;
      CardView profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }
      id = R.id.profileTitleMessageLayout;
      ConstraintLayout profileTitleMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleMessageLayout == null) {
        break missingId;
      }
      id = R.id.titleWishBtnLayout;
      ConstraintLayout titleWishBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleWishBtnLayout == null) {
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
      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }
      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }
      id = R.id.txtWishes;
      AppCompatTextView txtWishes = ViewBindings.findChildViewById(rootView, id);
      if (txtWishes == null) {
        break missingId;
      }
      id = R.id.wishMessageLayout;
      ConstraintLayout wishMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (wishMessageLayout == null) {
        break missingId;
      }
      // The cast runs only after all fifteen children were found, so a root of the wrong type
      // fails here with ClassCastException rather than with the missing-view error.
      return new LayoutCelebrationListBinding((ConstraintLayout) rootView, birthdayCv,
          celebrationMessageBtn, celebrationWishBtn, imgBtnMessage, imgBtnWish, imgProfile,
          profileLayout, profileTitleMessageLayout, titleWishBtnLayout, txtBtnMessage, txtBtnWish,
          txtDate, txtName, txtWishes, wishMessageLayout);
    }
    // Example: if txtDate and txtName are both absent, the search stops at txtDate because it
    // comes first, so the message names txtDate's resource and txtName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child reaches the caller as a NullPointerException carrying the full
    // resource name, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
