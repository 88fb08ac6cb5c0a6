/*
 * Binds the dialog_basic_details_dashboard layout to typed final fields, so callers reach its
 * input, label, button and close views without their own lookups. Either inflate method builds the
 * view tree and hands its root to bind. bind looks up every required view by id, stops at the
 * first one that is absent, and otherwise passes the root and all found views to the private
 * constructor. Each field is set once there, so a binding stays tied to the one view tree it was
 * built from, and getRoot returns that tree's ConstraintLayout root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every binding has passed
 * the full set of view checks below.
 */
public final class DialogBasicDetailsDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four AutoCompleteTextView fields are looked up by ids with the same spelling as the field
   * names.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextEduFieldDialog;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextGenderFieldDialog;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextStateFieldDialog;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextYesNoFieldDialog;

  @NonNull
  public final MaterialButton btnSubmitDialog;

  /**
   * This field name is the camel-case form of the id card_view; renaming that id in the layout
   * changes the field name and breaks callers.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Bound from the id dialog_heading, converted to camel case in the same way as cardView.
   */
  @NonNull
  public final TextView dialogHeading;

  @NonNull
  public final TextInputEditText etDobFieldDialog;

  @NonNull
  public final TextInputEditText etEmailFieldDialog;

  @NonNull
  public final TextInputEditText etLocationFieldDialog;

  @NonNull
  public final TextInputEditText etNameFieldDialog;

  @NonNull
  public final TextInputEditText etPincodeFieldDialog;

  /**
   * The nine TextInputLayout fields hold the wrapper layouts, while the et fields hold the
   * editable TextInputEditText views.
   */
  @NonNull
  public final TextInputLayout inputCompanyNameEmailDialog;

  @NonNull
  public final TextInputLayout inputDobFieldDialog;

  @NonNull
  public final TextInputLayout inputEduFieldDialog;

  @NonNull
  public final TextInputLayout inputGenderFieldDialog;

  @NonNull
  public final TextInputLayout inputLocationFieldDialog;

  @NonNull
  public final TextInputLayout inputNameFieldDialog;

  @NonNull
  public final TextInputLayout inputPincodeFieldDialog;

  @NonNull
  public final TextInputLayout inputSpinnerYesNo;

  @NonNull
  public final TextInputLayout inputStateFieldDialog;

  @NonNull
  public final ImageView ivProductPortfolioEmailDialogClose;

  /**
   * The nine tv fields are the TextView headings, bound by ids spelled like the field names.
   */
  @NonNull
  public final TextView tvDobFieldHeading;

  @NonNull
  public final TextView tvEduFieldHeading;

  @NonNull
  public final TextView tvEmailFieldHeading;

  @NonNull
  public final TextView tvGenderFieldHeading;

  @NonNull
  public final TextView tvLocationFieldHeading;

  @NonNull
  public final TextView tvNameFieldHeading;

  @NonNull
  public final TextView tvPinCodeFieldHeading;

  @NonNull
  public final TextView tvStateFieldHeading;

  @NonNull
  public final TextView tvYesNoFieldHeading;

  /**
   * Parameters must arrive in the same order as the arguments in bind, because many share a type;
   * swapping two TextInputLayout or TextView arguments still compiles but binds the wrong views.
   */
  private DialogBasicDetailsDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextEduFieldDialog,
      @NonNull AutoCompleteTextView autoCompleteTextGenderFieldDialog,
      @NonNull AutoCompleteTextView autoCompleteTextStateFieldDialog,
      @NonNull AutoCompleteTextView autoCompleteTextYesNoFieldDialog,
      @NonNull MaterialButton btnSubmitDialog, @NonNull CardView cardView,
      @NonNull TextView dialogHeading, @NonNull TextInputEditText etDobFieldDialog,
      @NonNull TextInputEditText etEmailFieldDialog,
      @NonNull TextInputEditText etLocationFieldDialog,
      @NonNull TextInputEditText etNameFieldDialog,
      @NonNull TextInputEditText etPincodeFieldDialog,
      @NonNull TextInputLayout inputCompanyNameEmailDialog,
      @NonNull TextInputLayout inputDobFieldDialog, @NonNull TextInputLayout inputEduFieldDialog,
      @NonNull TextInputLayout inputGenderFieldDialog,
      @NonNull TextInputLayout inputLocationFieldDialog,
      @NonNull TextInputLayout inputNameFieldDialog,
      @NonNull TextInputLayout inputPincodeFieldDialog,
      @NonNull TextInputLayout inputSpinnerYesNo, @NonNull TextInputLayout inputStateFieldDialog,
      @NonNull ImageView ivProductPortfolioEmailDialogClose, @NonNull TextView tvDobFieldHeading,
      @NonNull TextView tvEduFieldHeading, @NonNull TextView tvEmailFieldHeading,
      @NonNull TextView tvGenderFieldHeading, @NonNull TextView tvLocationFieldHeading,
      @NonNull TextView tvNameFieldHeading, @NonNull TextView tvPinCodeFieldHeading,
      @NonNull TextView tvStateFieldHeading, @NonNull TextView tvYesNoFieldHeading) {
    // No null checks are needed here, because bind reaches this constructor only after every
    // lookup has returned a view.
    this.rootView = rootView;
    this.autoCompleteTextEduFieldDialog = autoCompleteTextEduFieldDialog;
    this.autoCompleteTextGenderFieldDialog = autoCompleteTextGenderFieldDialog;
    this.autoCompleteTextStateFieldDialog = autoCompleteTextStateFieldDialog;
    this.autoCompleteTextYesNoFieldDialog = autoCompleteTextYesNoFieldDialog;
    this.btnSubmitDialog = btnSubmitDialog;
    this.cardView = cardView;
    this.dialogHeading = dialogHeading;
    this.etDobFieldDialog = etDobFieldDialog;
    this.etEmailFieldDialog = etEmailFieldDialog;
    this.etLocationFieldDialog = etLocationFieldDialog;
    this.etNameFieldDialog = etNameFieldDialog;
    this.etPincodeFieldDialog = etPincodeFieldDialog;
    this.inputCompanyNameEmailDialog = inputCompanyNameEmailDialog;
    this.inputDobFieldDialog = inputDobFieldDialog;
    this.inputEduFieldDialog = inputEduFieldDialog;
    this.inputGenderFieldDialog = inputGenderFieldDialog;
    this.inputLocationFieldDialog = inputLocationFieldDialog;
    this.inputNameFieldDialog = inputNameFieldDialog;
    this.inputPincodeFieldDialog = inputPincodeFieldDialog;
    this.inputSpinnerYesNo = inputSpinnerYesNo;
    this.inputStateFieldDialog = inputStateFieldDialog;
    this.ivProductPortfolioEmailDialogClose = ivProductPortfolioEmailDialogClose;
    this.tvDobFieldHeading = tvDobFieldHeading;
    this.tvEduFieldHeading = tvEduFieldHeading;
    this.tvEmailFieldHeading = tvEmailFieldHeading;
    this.tvGenderFieldHeading = tvGenderFieldHeading;
    this.tvLocationFieldHeading = tvLocationFieldHeading;
    this.tvNameFieldHeading = tvNameFieldHeading;
    this.tvPinCodeFieldHeading = tvPinCodeFieldHeading;
    this.tvStateFieldHeading = tvStateFieldHeading;
    this.tvYesNoFieldHeading = tvYesNoFieldHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicDetailsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no layout params from a parent and leaves it detached,
    // for callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicDetailsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to supplying layout params only. With true, LayoutInflater
    // would return the parent rather than the inflated root, and bind would then look under the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_basic_details_dashboard, parent, false);
    // Attaching with addView after inflation lets bind still receive the inflated root. A true
    // flag with a null parent throws NullPointerException at this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, for example, btnSubmitDialog is absent, the first four lookups succeed, id is left at
   * R.id.btnSubmitDialog, and that id is reported while the later views go unchecked.
   */
  @NonNull
  public static DialogBasicDetailsDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed check jump straight to the error code after it, with id
    // still holding the id that was just tried.
    missingId: {
      // A null result from findChildViewById counts as missing. A view that exists under the id but has
      // another class fails the cast with ClassCastException, not the missing-view error.
      id = R.id.autoCompleteTextEduFieldDialog;
      // Every id is written to id before its lookup, so a break always reports the id that failed
      // and never the previous one.
      AutoCompleteTextView autoCompleteTextEduFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextEduFieldDialog == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextGenderFieldDialog;
      AutoCompleteTextView autoCompleteTextGenderFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextGenderFieldDialog == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextStateFieldDialog;
      AutoCompleteTextView autoCompleteTextStateFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextStateFieldDialog == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextYesNoFieldDialog;
      AutoCompleteTextView autoCompleteTextYesNoFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextYesNoFieldDialog == null) {
        break missingId;
      }

      id = R.id.btnSubmitDialog;
      MaterialButton btnSubmitDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDialog == null) {
        break missingId;
      }

      // The resource id is card_view, not cardView; the lookup uses the layout's own spelling.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dialog_heading;
      TextView dialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeading == null) {
        break missingId;
      }

      id = R.id.etDobFieldDialog;
      TextInputEditText etDobFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (etDobFieldDialog == null) {
        break missingId;
      }

      id = R.id.etEmailFieldDialog;
      TextInputEditText etEmailFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (etEmailFieldDialog == null) {
        break missingId;
      }

      id = R.id.etLocationFieldDialog;
      TextInputEditText etLocationFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (etLocationFieldDialog == null) {
        break missingId;
      }

      id = R.id.etNameFieldDialog;
      TextInputEditText etNameFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (etNameFieldDialog == null) {
        break missingId;
      }

      id = R.id.etPincodeFieldDialog;
      TextInputEditText etPincodeFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (etPincodeFieldDialog == null) {
        break missingId;
      }

      id = R.id.inputCompanyNameEmailDialog;
      TextInputLayout inputCompanyNameEmailDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyNameEmailDialog == null) {
        break missingId;
      }

      id = R.id.inputDobFieldDialog;
      TextInputLayout inputDobFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputDobFieldDialog == null) {
        break missingId;
      }

      id = R.id.inputEduFieldDialog;
      TextInputLayout inputEduFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputEduFieldDialog == null) {
        break missingId;
      }

      id = R.id.inputGenderFieldDialog;
      TextInputLayout inputGenderFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputGenderFieldDialog == null) {
        break missingId;
      }

      id = R.id.inputLocationFieldDialog;
      TextInputLayout inputLocationFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputLocationFieldDialog == null) {
        break missingId;
      }

      id = R.id.inputNameFieldDialog;
      TextInputLayout inputNameFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputNameFieldDialog == null) {
        break missingId;
      }

      id = R.id.inputPincodeFieldDialog;
      TextInputLayout inputPincodeFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputPincodeFieldDialog == null) {
        break missingId;
      }

      // This id names a TextInputLayout field even though the name suggests a spinner; the
      // declared type is what is bound.
      id = R.id.inputSpinnerYesNo;
      TextInputLayout inputSpinnerYesNo = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinnerYesNo == null) {
        break missingId;
      }

      id = R.id.inputStateFieldDialog;
      TextInputLayout inputStateFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputStateFieldDialog == null) {
        break missingId;
      }

      id = R.id.ivProductPortfolioEmailDialogClose;
      ImageView ivProductPortfolioEmailDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPortfolioEmailDialogClose == null) {
        break missingId;
      }

      id = R.id.tvDobFieldHeading;
      TextView tvDobFieldHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDobFieldHeading == null) {
        break missingId;
      }

      id = R.id.tvEduFieldHeading;
      TextView tvEduFieldHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvEduFieldHeading == null) {
        break missingId;
      }

      id = R.id.tvEmailFieldHeading;
      TextView tvEmailFieldHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailFieldHeading == null) {
        break missingId;
      }

      id = R.id.tvGenderFieldHeading;
      TextView tvGenderFieldHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFieldHeading == null) {
        break missingId;
      }

      id = R.id.tvLocationFieldHeading;
      TextView tvLocationFieldHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationFieldHeading == null) {
        break missingId;
      }

      id = R.id.tvNameFieldHeading;
      TextView tvNameFieldHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFieldHeading == null) {
        break missingId;
      }

      id = R.id.tvPinCodeFieldHeading;
      TextView tvPinCodeFieldHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCodeFieldHeading == null) {
        break missingId;
      }

      id = R.id.tvStateFieldHeading;
      TextView tvStateFieldHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFieldHeading == null) {
        break missingId;
      }

      // This is the last check; when it passes, every required view was found.
      id = R.id.tvYesNoFieldHeading;
      TextView tvYesNoFieldHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoFieldHeading == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
      // element is of another type. The cast runs only after all child views have been found.
      return new DialogBasicDetailsDashboardBinding((ConstraintLayout) rootView,
          autoCompleteTextEduFieldDialog, autoCompleteTextGenderFieldDialog,
          autoCompleteTextStateFieldDialog, autoCompleteTextYesNoFieldDialog, btnSubmitDialog,
          cardView, dialogHeading, etDobFieldDialog, etEmailFieldDialog, etLocationFieldDialog,
          etNameFieldDialog, etPincodeFieldDialog, inputCompanyNameEmailDialog, inputDobFieldDialog,
          inputEduFieldDialog, inputGenderFieldDialog, inputLocationFieldDialog,
          inputNameFieldDialog, inputPincodeFieldDialog, inputSpinnerYesNo, inputStateFieldDialog,
          ivProductPortfolioEmailDialogClose, tvDobFieldHeading, tvEduFieldHeading,
          tvEmailFieldHeading, tvGenderFieldHeading, tvLocationFieldHeading, tvNameFieldHeading,
          tvPinCodeFieldHeading, tvStateFieldHeading, tvYesNoFieldHeading);
    }
    // Runs only after a break. getResourceName gives a name of the form package:id/entry, so a
    // missing submit button would be reported with the entry btnSubmitDialog.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
