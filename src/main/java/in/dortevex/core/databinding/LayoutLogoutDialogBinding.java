/*
 * Gives typed access to the logout dialog's card layout: two buttons, an alert image and title and
 * content text views, all under a CardView root. inflate builds the tree from layout_logout_dialog
 * and hands it to bind. bind either finds all five child views by id or throws, so a returned
 * binding never holds a null view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind; every field is final and set once in the private constructor.
 */
public final class LayoutLogoutDialogBinding implements ViewBinding {
  /**
   * The dialog's root; bind casts it to CardView, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton alertBtnBack;

  @NonNull
  public final AppCompatButton alertBtnLogout;

  @NonNull
  public final AppCompatImageView logoutIvAlert;

  @NonNull
  public final AppCompatTextView logoutTvContentText;

  @NonNull
  public final AppCompatTextView logoutTvTitleText;

  private LayoutLogoutDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton alertBtnBack, @NonNull AppCompatButton alertBtnLogout,
      @NonNull AppCompatImageView logoutIvAlert, @NonNull AppCompatTextView logoutTvContentText,
      @NonNull AppCompatTextView logoutTvTitleText) {
    this.rootView = rootView;
    this.alertBtnBack = alertBtnBack;
    this.alertBtnLogout = alertBtnLogout;
    this.logoutIvAlert = logoutIvAlert;
    this.logoutTvContentText = logoutTvContentText;
    this.logoutTvTitleText = logoutTvTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless inflate: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent is used only to create layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_logout_dialog, parent, false);
    // Attaching happens here, so attachToParent true with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoutDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Lookups run from alert_btn_back to logout_tv_titleText; with several views missing, the
    // exception names the earliest one in this order.
    missingId: {
      id = R.id.alert_btn_back;
      AppCompatButton alertBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnBack == null) {
        break missingId;
      }

      id = R.id.alert_btn_logout;
      AppCompatButton alertBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnLogout == null) {
        break missingId;
      }

      id = R.id.logout_iv_alert;
      AppCompatImageView logoutIvAlert = ViewBindings.findChildViewById(rootView, id);
      if (logoutIvAlert == null) {
        break missingId;
      }

      id = R.id.logout_tv_contentText;
      AppCompatTextView logoutTvContentText = ViewBindings.findChildViewById(rootView, id);
      if (logoutTvContentText == null) {
        break missingId;
      }

      id = R.id.logout_tv_titleText;
      AppCompatTextView logoutTvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (logoutTvTitleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast is the one remaining point of
      // failure.
      return new LayoutLogoutDialogBinding((CardView) rootView, alertBtnBack, alertBtnLogout,
          logoutIvAlert, logoutTvContentText, logoutTvTitleText);
    }
    // id still holds the value set before the lookup that returned null, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
