/*
 * Inflates the dialog_email_product_portfolio layout, or takes a root that is already inflated,
 * and exposes fourteen child views as typed final fields beside a private ConstraintLayout root.
 * Both inflate overloads end in bind. bind is the only caller of the private constructor, so every
 * instance holds views that were all found under one root. bind looks the views up one at a time
 * in a fixed order and stops at the first id it cannot find. It turns that id into its resource
 * name for a NullPointerException. Callers read the public fields after construction, and nothing
 * here reassigns them.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogEmailProductPortfolioBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to ConstraintLayout
   * once every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.cardView. Like every public field here, it is assigned once in the
   * constructor and never changed.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox dialogSalesAssistBrochureCheckBox;

  @NonNull
  public final TextInputEditText dialogSalesAssistCompanyEv;

  @NonNull
  public final TextInputEditText dialogSalesAssistEmailEv;

  @NonNull
  public final AppCompatCheckBox dialogSalesAssistFormCheckBox;

  @NonNull
  public final TextInputEditText dialogSalesAssistNameEv;

  @NonNull
  public final TextInputEditText dialogSalesAssistRemarksEv;

  @NonNull
  public final MaterialButton dialogSalesAssistSendBtn;

  /**
   * bind only checks that this view exists and is a LinearLayout. This class adds no children to
   * it.
   */
  @NonNull
  public final LinearLayout dialogSalesAssistSendLlFilesHolder;

  /**
   * Stored apart from the TextInputEditText fields and looked up by its own id. A layout that
   * drops either this view or an edit text fails to bind.
   */
  @NonNull
  public final TextInputLayout inputCompanyNameEmailDialog;

  @NonNull
  public final TextInputLayout inputEmailEmailDialog;

  @NonNull
  public final TextInputLayout inputNameEmailDialog;

  @NonNull
  public final TextInputLayout inputRemarksEmailDialog;

  @NonNull
  public final ImageView ivProductPortfolioEmailDialogClose;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor just stores them.
   */
  private DialogEmailProductPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatCheckBox dialogSalesAssistBrochureCheckBox,
      @NonNull TextInputEditText dialogSalesAssistCompanyEv,
      @NonNull TextInputEditText dialogSalesAssistEmailEv,
      @NonNull AppCompatCheckBox dialogSalesAssistFormCheckBox,
      @NonNull TextInputEditText dialogSalesAssistNameEv,
      @NonNull TextInputEditText dialogSalesAssistRemarksEv,
      @NonNull MaterialButton dialogSalesAssistSendBtn,
      @NonNull LinearLayout dialogSalesAssistSendLlFilesHolder,
      @NonNull TextInputLayout inputCompanyNameEmailDialog,
      @NonNull TextInputLayout inputEmailEmailDialog,
      @NonNull TextInputLayout inputNameEmailDialog,
      @NonNull TextInputLayout inputRemarksEmailDialog,
      @NonNull ImageView ivProductPortfolioEmailDialogClose) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dialogSalesAssistBrochureCheckBox = dialogSalesAssistBrochureCheckBox;
    this.dialogSalesAssistCompanyEv = dialogSalesAssistCompanyEv;
    this.dialogSalesAssistEmailEv = dialogSalesAssistEmailEv;
    this.dialogSalesAssistFormCheckBox = dialogSalesAssistFormCheckBox;
    this.dialogSalesAssistNameEv = dialogSalesAssistNameEv;
    this.dialogSalesAssistRemarksEv = dialogSalesAssistRemarksEv;
    this.dialogSalesAssistSendBtn = dialogSalesAssistSendBtn;
    this.dialogSalesAssistSendLlFilesHolder = dialogSalesAssistSendLlFilesHolder;
    this.inputCompanyNameEmailDialog = inputCompanyNameEmailDialog;
    this.inputEmailEmailDialog = inputEmailEmailDialog;
    this.inputNameEmailDialog = inputNameEmailDialog;
    this.inputRemarksEmailDialog = inputRemarksEmailDialog;
    this.ivProductPortfolioEmailDialogClose = ivProductPortfolioEmailDialogClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailProductPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailProductPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so any parent only supplies
    // layout params. Attaching is done by hand below so that the returned root is the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.dialog_email_product_portfolio, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogEmailProductPortfolioBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each break jumps past the return to the exception code below, and id still
    // holds the lookup that failed.
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns null instead of throwing when the id is absent, and every null
      // check that follows relies on this.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_brochure_check_box;
      AppCompatCheckBox dialogSalesAssistBrochureCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistBrochureCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_company_ev;
      TextInputEditText dialogSalesAssistCompanyEv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistCompanyEv == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_email_ev;
      TextInputEditText dialogSalesAssistEmailEv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistEmailEv == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_form_check_box;
      AppCompatCheckBox dialogSalesAssistFormCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistFormCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_name_ev;
      TextInputEditText dialogSalesAssistNameEv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistNameEv == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_remarks_ev;
      TextInputEditText dialogSalesAssistRemarksEv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistRemarksEv == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_send_btn;
      MaterialButton dialogSalesAssistSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistSendBtn == null) {
        break missingId;
      }

      id = R.id.dialog_sales_assist_send_ll_files_holder;
      LinearLayout dialogSalesAssistSendLlFilesHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalesAssistSendLlFilesHolder == null) {
        break missingId;
      }

      id = R.id.input_company_name_email_dialog;
      TextInputLayout inputCompanyNameEmailDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyNameEmailDialog == null) {
        break missingId;
      }

      id = R.id.input_email_email_dialog;
      TextInputLayout inputEmailEmailDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailEmailDialog == null) {
        break missingId;
      }

      id = R.id.input_name_email_dialog;
      TextInputLayout inputNameEmailDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputNameEmailDialog == null) {
        break missingId;
      }

      id = R.id.input_remarks_email_dialog;
      TextInputLayout inputRemarksEmailDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputRemarksEmailDialog == null) {
        break missingId;
      }

      id = R.id.iv_product_portfolio_email_dialog_close;
      ImageView ivProductPortfolioEmailDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPortfolioEmailDialogClose == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view message.
      return new DialogEmailProductPortfolioBinding((ConstraintLayout) rootView, cardView,
          dialogSalesAssistBrochureCheckBox, dialogSalesAssistCompanyEv, dialogSalesAssistEmailEv,
          dialogSalesAssistFormCheckBox, dialogSalesAssistNameEv, dialogSalesAssistRemarksEv,
          dialogSalesAssistSendBtn, dialogSalesAssistSendLlFilesHolder, inputCompanyNameEmailDialog,
          inputEmailEmailDialog, inputNameEmailDialog, inputRemarksEmailDialog,
          ivProductPortfolioEmailDialogClose);
    }
    // Reached only through break. For example, if the brochure checkbox is absent, id is still
    // R.id.dialog_sales_assist_brochure_check_box, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
