/*
 * Holds typed references to the views of the dialog_sales_assist_send layout: a ScrollView root
 * with five AppCompatEditText fields, two check boxes, a text view, a button and a LinearLayout
 * holder. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * bind looks up each required child by id and only then calls the private constructor. An instance
 * therefore exists only when all ten children were found, and its fields never change afterwards.
 * If any child is missing, bind throws and nothing is returned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to create an instance, and its checks always
 * run before any field can be read.
 */
public final class DialogSalesAssistSendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox dialogSalesAssistBrochureCheckBox;

  @NonNull
  public final AppCompatEditText dialogSalesAssistCompanyEv;

  @NonNull
  public final AppCompatTextView dialogSalesAssistEmailAdditionalInfo;

  @NonNull
  public final AppCompatEditText dialogSalesAssistEmailEv;

  @NonNull
  public final AppCompatCheckBox dialogSalesAssistFormCheckBox;

  @NonNull
  public final AppCompatEditText dialogSalesAssistNameEv;

  @NonNull
  public final AppCompatEditText dialogSalesAssistPhoneEv;

  @NonNull
  public final AppCompatEditText dialogSalesAssistRemarksEv;

  @NonNull
  public final AppCompatButton dialogSalesAssistSendBtn;

  /**
   * bind checks only that this container exists, not how many children it has or what they are.
   */
  @NonNull
  public final LinearLayout dialogSalesAssistSendLlFilesHolder;

  /**
   * Stores the references exactly as passed, with no checks of its own; the non-null guarantee
   * comes from bind, its only caller.
   */
  private DialogSalesAssistSendBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox dialogSalesAssistBrochureCheckBox,
      @NonNull AppCompatEditText dialogSalesAssistCompanyEv,
      @NonNull AppCompatTextView dialogSalesAssistEmailAdditionalInfo,
      @NonNull AppCompatEditText dialogSalesAssistEmailEv,
      @NonNull AppCompatCheckBox dialogSalesAssistFormCheckBox,
      @NonNull AppCompatEditText dialogSalesAssistNameEv,
      @NonNull AppCompatEditText dialogSalesAssistPhoneEv,
      @NonNull AppCompatEditText dialogSalesAssistRemarksEv,
      @NonNull AppCompatButton dialogSalesAssistSendBtn,
      @NonNull LinearLayout dialogSalesAssistSendLlFilesHolder) {
    this.rootView = rootView;
    this.dialogSalesAssistBrochureCheckBox = dialogSalesAssistBrochureCheckBox;
    this.dialogSalesAssistCompanyEv = dialogSalesAssistCompanyEv;
    this.dialogSalesAssistEmailAdditionalInfo = dialogSalesAssistEmailAdditionalInfo;
    this.dialogSalesAssistEmailEv = dialogSalesAssistEmailEv;
    this.dialogSalesAssistFormCheckBox = dialogSalesAssistFormCheckBox;
    this.dialogSalesAssistNameEv = dialogSalesAssistNameEv;
    this.dialogSalesAssistPhoneEv = dialogSalesAssistPhoneEv;
    this.dialogSalesAssistRemarksEv = dialogSalesAssistRemarksEv;
    this.dialogSalesAssistSendBtn = dialogSalesAssistSendBtn;
    this.dialogSalesAssistSendLlFilesHolder = dialogSalesAssistSendLlFilesHolder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root typed as ScrollView rather than View, so callers can use scroll methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogSalesAssistSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no parent to build layout params for the root,
    // the root's layout_ attributes are not applied and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalesAssistSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is used only to build the root's layout
    // params, and attaching is left to the addView below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_sales_assist_send, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params set during inflation.
      parent.addView(root);
    }
    // A missing child makes bind throw, so inflate either returns a complete binding or fails;
    // when attachToParent was true, the root stays in parent even in the failing case.
    return bind(root);
  }

  @NonNull
  public static DialogSalesAssistSendBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Every failed lookup breaks out of this block to the code after it; only the path where all
    // ten lookups succeed reaches the return inside.
    missingId: {
      // Lookups run in field order and the first missing one is reported: if both this check box
      // and the company field are absent, the message names only this check box's id.
      id = R.id.dialog_sales_assist_brochure_check_box;
      AppCompatCheckBox dialogSalesAssistBrochureCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistBrochureCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_company_ev;
      AppCompatEditText dialogSalesAssistCompanyEv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistCompanyEv == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_email_additional_info;
      AppCompatTextView dialogSalesAssistEmailAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistEmailAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_email_ev;
      AppCompatEditText dialogSalesAssistEmailEv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistEmailEv == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_form_check_box;
      AppCompatCheckBox dialogSalesAssistFormCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistFormCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_name_ev;
      AppCompatEditText dialogSalesAssistNameEv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistNameEv == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_phone_ev;
      AppCompatEditText dialogSalesAssistPhoneEv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistPhoneEv == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_remarks_ev;
      AppCompatEditText dialogSalesAssistRemarksEv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistRemarksEv == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_send_btn;
      AppCompatButton dialogSalesAssistSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistSendBtn == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_send_ll_files_holder;
      LinearLayout dialogSalesAssistSendLlFilesHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistSendLlFilesHolder == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other view type passes every lookup above and then
      // fails here with a ClassCastException.
      return new DialogSalesAssistSendBinding((ScrollView) rootView,
          dialogSalesAssistBrochureCheckBox, dialogSalesAssistCompanyEv,
          dialogSalesAssistEmailAdditionalInfo, dialogSalesAssistEmailEv,
          dialogSalesAssistFormCheckBox, dialogSalesAssistNameEv, dialogSalesAssistPhoneEv,
          dialogSalesAssistRemarksEv, dialogSalesAssistSendBtn,
          dialogSalesAssistSendLlFilesHolder);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, such as
    // in.dortevex.core:id/dialog_sales_assist_send_btn, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
