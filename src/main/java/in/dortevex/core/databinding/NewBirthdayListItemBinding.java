/*
 * Binds a list-item layout rooted at a ConstraintLayout with fourteen children reached by id.
 * These are a ShadowView, a RoundishImageView, a nested ConstraintLayout, six TextViews, and
 * LinearLayout and ImageView groups for the Msg and Wish buttons. The inflate methods produce the
 * root and defer to bind. bind checks the children in field order and throws NullPointerException
 * naming the first absent one. Only when all fourteen exist is the private constructor called, so
 * no field of a returned binding is null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.ui.pagerui.RoundishImageView;
import com.application.utils.shadow.ShadowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewBirthdayListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowView newBirthdayListBg;

  @NonNull
  public final LinearLayout newBirthdayListBtnLayout;

  @NonNull
  public final TextView newBirthdayListDate;

  @NonNull
  public final ConstraintLayout newBirthdayListDetailLayout;

  @NonNull
  public final RoundishImageView newBirthdayListImage;

  @NonNull
  public final TextView newBirthdayListLocation;

  @NonNull
  public final ImageView newBirthdayListMsgBtnIcn;

  @NonNull
  public final LinearLayout newBirthdayListMsgBtnLayout;

  @NonNull
  public final TextView newBirthdayListMsgBtnTxt;

  @NonNull
  public final TextView newBirthdayListName;

  @NonNull
  public final TextView newBirthdayListViewWishes;

  @NonNull
  public final ImageView newBirthdayListWishBtnIcn;

  @NonNull
  public final LinearLayout newBirthdayListWishBtnLayout;

  @NonNull
  public final TextView newBirthdayListWishBtnTxt;

  private NewBirthdayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView newBirthdayListBg, @NonNull LinearLayout newBirthdayListBtnLayout,
      @NonNull TextView newBirthdayListDate,
      @NonNull ConstraintLayout newBirthdayListDetailLayout,
      @NonNull RoundishImageView newBirthdayListImage, @NonNull TextView newBirthdayListLocation,
      @NonNull ImageView newBirthdayListMsgBtnIcn,
      @NonNull LinearLayout newBirthdayListMsgBtnLayout,
      @NonNull TextView newBirthdayListMsgBtnTxt, @NonNull TextView newBirthdayListName,
      @NonNull TextView newBirthdayListViewWishes, @NonNull ImageView newBirthdayListWishBtnIcn,
      @NonNull LinearLayout newBirthdayListWishBtnLayout,
      @NonNull TextView newBirthdayListWishBtnTxt) {
    this.rootView = rootView;
    this.newBirthdayListBg = newBirthdayListBg;
    this.newBirthdayListBtnLayout = newBirthdayListBtnLayout;
    this.newBirthdayListDate = newBirthdayListDate;
    this.newBirthdayListDetailLayout = newBirthdayListDetailLayout;
    this.newBirthdayListImage = newBirthdayListImage;
    this.newBirthdayListLocation = newBirthdayListLocation;
    this.newBirthdayListMsgBtnIcn = newBirthdayListMsgBtnIcn;
    this.newBirthdayListMsgBtnLayout = newBirthdayListMsgBtnLayout;
    this.newBirthdayListMsgBtnTxt = newBirthdayListMsgBtnTxt;
    this.newBirthdayListName = newBirthdayListName;
    this.newBirthdayListViewWishes = newBirthdayListViewWishes;
    this.newBirthdayListWishBtnIcn = newBirthdayListWishBtnIcn;
    this.newBirthdayListWishBtnLayout = newBirthdayListWishBtnLayout;
    this.newBirthdayListWishBtnTxt = newBirthdayListWishBtnTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBirthdayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBirthdayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the ConstraintLayout root itself.
    // Passing parent still lets it build layout params suited to that parent.
    View root = inflater.inflate(2131559241, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView,
    // after the layout has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBirthdayListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each break skips the constructor call, so the code after the block runs only when a child is
    // missing. id is definitely assigned at that point because every break follows an assignment
    // to it.
    missingId: {
      id = 2131364794;
      // The assignment casts whatever view carries this id. A view of another class than
      // ShadowView fails with ClassCastException rather than the missing-view message.
      ShadowView newBirthdayListBg = ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListBg == null) {
        break missingId;
      }

      id = 2131364795;
      LinearLayout newBirthdayListBtnLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListBtnLayout == null) {
        break missingId;
      }

      id = 2131364796;
      TextView newBirthdayListDate = ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListDate == null) {
        break missingId;
      }

      id = 2131364797;
      // This is a nested ConstraintLayout found by id, separate from the root ConstraintLayout,
      // which is never looked up.
      ConstraintLayout newBirthdayListDetailLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListDetailLayout == null) {
        break missingId;
      }

      // Order decides which id is reported. With both the image and the name missing, the image is
      // checked fifth and the name tenth, so id stops at the image's id and the message names it.
      id = 2131364798;
      RoundishImageView newBirthdayListImage =
          ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListImage == null) {
        break missingId;
      }

      id = 2131364799;
      TextView newBirthdayListLocation = ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListLocation == null) {
        break missingId;
      }

      id = 2131364800;
      // Lookup is by id under the root, so a view inside a nested layout such as the Msg button
      // group is still found.
      ImageView newBirthdayListMsgBtnIcn =
          ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListMsgBtnIcn == null) {
        break missingId;
      }

      id = 2131364801;
      LinearLayout newBirthdayListMsgBtnLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListMsgBtnLayout == null) {
        break missingId;
      }

      id = 2131364802;
      TextView newBirthdayListMsgBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListMsgBtnTxt == null) {
        break missingId;
      }

      id = 2131364803;
      TextView newBirthdayListName = ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListName == null) {
        break missingId;
      }

      id = 2131364804;
      TextView newBirthdayListViewWishes =
          ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListViewWishes == null) {
        break missingId;
      }

      id = 2131364805;
      ImageView newBirthdayListWishBtnIcn =
          ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListWishBtnIcn == null) {
        break missingId;
      }

      id = 2131364806;
      LinearLayout newBirthdayListWishBtnLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListWishBtnLayout == null) {
        break missingId;
      }

      id = 2131364807;
      TextView newBirthdayListWishBtnTxt =
          ViewBindings.findChildViewById(rootView, id);
      if (newBirthdayListWishBtnTxt == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a ConstraintLayout but holds all fourteen ids
      // fails here with ClassCastException.
      return new NewBirthdayListItemBinding((ConstraintLayout) rootView, newBirthdayListBg,
          newBirthdayListBtnLayout, newBirthdayListDate, newBirthdayListDetailLayout,
          newBirthdayListImage, newBirthdayListLocation, newBirthdayListMsgBtnIcn,
          newBirthdayListMsgBtnLayout, newBirthdayListMsgBtnTxt, newBirthdayListName,
          newBirthdayListViewWishes, newBirthdayListWishBtnIcn, newBirthdayListWishBtnLayout,
          newBirthdayListWishBtnTxt);
    }
    // getResourceName yields the package:type/name form, so the message is the fixed prefix
    // followed by that name. An id absent from these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
