/*
 * Binds the R.layout.dialog_profile_contact_info_popup tree to twelve typed views under a
 * ConstraintLayout root: one AppCompatImageView, four AppCompatEditText inputs, one
 * AppCompatButton and six AppCompatTextView fields. bind checks the twelve ids one after another
 * and builds the binding only when every one is present, so a caller holding an instance can use
 * each field without null checks. Both inflate overloads funnel into bind, and the private
 * constructor keeps bind the single place where instances are made.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class DialogProfileContactInfoPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogCloseIv;

  @NonNull
  public final AppCompatEditText dialogProfileCustomerEmail;

  @NonNull
  public final AppCompatEditText dialogProfileCustomerMobile;

  @NonNull
  public final AppCompatEditText dialogProfileCustomerName;

  @NonNull
  public final AppCompatButton dialogProfileCustomerSubmitBtn;

  @NonNull
  public final AppCompatEditText dialogProfileCustomerWhatsApp;

  @NonNull
  public final AppCompatTextView dialogProfileEmailTv;

  @NonNull
  public final AppCompatTextView dialogProfileMobileTv;

  @NonNull
  public final AppCompatTextView dialogProfileNameTv;

  @NonNull
  public final AppCompatTextView dialogProfileWhatsAppTv;

  @NonNull
  public final AppCompatTextView dialogSubTitleTv;

  @NonNull
  public final AppCompatTextView dialogTitleTv;

  /**
   * Only stores the references. No text, hints, listeners or validation are set, so the inputs and
   * labels keep whatever the layout XML gives them.
   */
  private DialogProfileContactInfoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogCloseIv,
      @NonNull AppCompatEditText dialogProfileCustomerEmail,
      @NonNull AppCompatEditText dialogProfileCustomerMobile,
      @NonNull AppCompatEditText dialogProfileCustomerName,
      @NonNull AppCompatButton dialogProfileCustomerSubmitBtn,
      @NonNull AppCompatEditText dialogProfileCustomerWhatsApp,
      @NonNull AppCompatTextView dialogProfileEmailTv,
      @NonNull AppCompatTextView dialogProfileMobileTv,
      @NonNull AppCompatTextView dialogProfileNameTv,
      @NonNull AppCompatTextView dialogProfileWhatsAppTv,
      @NonNull AppCompatTextView dialogSubTitleTv, @NonNull AppCompatTextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogProfileCustomerEmail = dialogProfileCustomerEmail;
    this.dialogProfileCustomerMobile = dialogProfileCustomerMobile;
    this.dialogProfileCustomerName = dialogProfileCustomerName;
    this.dialogProfileCustomerSubmitBtn = dialogProfileCustomerSubmitBtn;
    this.dialogProfileCustomerWhatsApp = dialogProfileCustomerWhatsApp;
    this.dialogProfileEmailTv = dialogProfileEmailTv;
    this.dialogProfileMobileTv = dialogProfileMobileTv;
    this.dialogProfileNameTv = dialogProfileNameTv;
    this.dialogProfileWhatsAppTv = dialogProfileWhatsAppTv;
    this.dialogSubTitleTv = dialogSubTitleTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileContactInfoPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileContactInfoPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes root the popup's own ConstraintLayout rather than parent.
    // Attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.dialog_profile_contact_info_popup, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true. Otherwise it throws
      // NullPointerException before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileContactInfoPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The twelve ids are checked in the order below, and the first absent one ends the search.
      // For example, if both dialog_profile_customer_mobile and dialog_title_tv are missing, the
      // exception reports dialog_profile_customer_mobile.
      id = R.id.dialog_close_iv;
      AppCompatImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_profile_customer_email;
      AppCompatEditText dialogProfileCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileCustomerEmail == null) {
        break missingId;
      }

      id = R.id.dialog_profile_customer_mobile;
      AppCompatEditText dialogProfileCustomerMobile = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileCustomerMobile == null) {
        break missingId;
      }

      id = R.id.dialog_profile_customer_name;
      AppCompatEditText dialogProfileCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileCustomerName == null) {
        break missingId;
      }

      id = R.id.dialog_profile_customer_submit_btn;
      AppCompatButton dialogProfileCustomerSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileCustomerSubmitBtn == null) {
        break missingId;
      }

      // Resource ids are matched by exact name, mixed case included. Renaming
      // dialog_profile_customer_whatsApp or dialog_profile_WhatsApp_tv in the layout means
      // changing these references too, or they will not compile.
      id = R.id.dialog_profile_customer_whatsApp;
      AppCompatEditText dialogProfileCustomerWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileCustomerWhatsApp == null) {
        break missingId;
      }

      id = R.id.dialog_profile_email_tv;
      AppCompatTextView dialogProfileEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileEmailTv == null) {
        break missingId;
      }

      id = R.id.dialog_profile_mobile_tv;
      AppCompatTextView dialogProfileMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileMobileTv == null) {
        break missingId;
      }

      id = R.id.dialog_profile_name_tv;
      AppCompatTextView dialogProfileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_profile_WhatsApp_tv;
      AppCompatTextView dialogProfileWhatsAppTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileWhatsAppTv == null) {
        break missingId;
      }

      id = R.id.dialog_subTitle_tv;
      AppCompatTextView dialogSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      AppCompatTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new DialogProfileContactInfoPopupBinding((ConstraintLayout) rootView, dialogCloseIv,
          dialogProfileCustomerEmail, dialogProfileCustomerMobile, dialogProfileCustomerName,
          dialogProfileCustomerSubmitBtn, dialogProfileCustomerWhatsApp, dialogProfileEmailTv,
          dialogProfileMobileTv, dialogProfileNameTv, dialogProfileWhatsAppTv, dialogSubTitleTv,
          dialogTitleTv);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null. getResourceName renders it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
