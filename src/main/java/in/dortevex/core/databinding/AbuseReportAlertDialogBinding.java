/*
 * Inflates the abuse_report_alert_dialog layout and holds typed references to its two buttons, the
 * button row and the title and summary text views. Both inflate overloads load the layout and pass
 * its root to bind. bind looks up each child by id in a fixed order and builds the instance only
 * when every lookup succeeds. If a lookup fails, construction stops with an exception that names
 * the first id not found. Callers read the public final fields after construction and use getRoot
 * to place the tree on screen.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AbuseReportAlertDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton btnCancel;

  public final AppCompatButton btnSubmit;

  public final LinearLayout fragmentButtonView;

  public final AppCompatTextView textViewSummary;

  public final AppCompatTextView textViewTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field then refers to a view
   * that was actually found.
   */
  private AbuseReportAlertDialogBinding(LinearLayout rootView,
      AppCompatButton btnCancel, AppCompatButton btnSubmit,
      LinearLayout fragmentButtonView, AppCompatTextView textViewSummary,
      AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.fragmentButtonView = fragmentButtonView;
    this.textViewSummary = textViewSummary;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AbuseReportAlertDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AbuseReportAlertDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than the parent. Attaching is
    // done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.abuse_report_alert_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument overload passes
      // false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AbuseReportAlertDialogBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if btn_cancel is found but btn_submit is not, the message names
      // btn_submit and the button already found is discarded.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fragment_button_view;
      LinearLayout fragmentButtonView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentButtonView == null) {
        break missingId;
      }

      id = R.id.textViewSummary;
      AppCompatTextView textViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummary == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AbuseReportAlertDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          fragmentButtonView, textViewSummary, textViewTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
