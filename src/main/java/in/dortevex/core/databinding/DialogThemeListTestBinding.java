/*
 * Holds typed references to the views of the dialog_theme_list_test layout: a close icon, cancel
 * and submit labels, a title, an ObservableRecyclerView list and an inner LinearLayout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks each child up by id under
 * the root in field order and throws at the first one that is absent. It builds the holder only
 * when all six are found, so a returned instance never has a null field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogThemeListTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView dialogThemeListCancelTv;

  @NonNull
  public final ObservableRecyclerView dialogThemeListRecyclerView;

  @NonNull
  public final TextView dialogThemeListSubmitTv;

  @NonNull
  public final AppCompatTextView dialogThemeListTitleTv;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogThemeListTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView dialogThemeListCancelTv,
      @NonNull ObservableRecyclerView dialogThemeListRecyclerView,
      @NonNull TextView dialogThemeListSubmitTv, @NonNull AppCompatTextView dialogThemeListTitleTv,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dialogThemeListCancelTv = dialogThemeListCancelTv;
    this.dialogThemeListRecyclerView = dialogThemeListRecyclerView;
    this.dialogThemeListSubmitTv = dialogThemeListSubmitTv;
    this.dialogThemeListTitleTv = dialogThemeListTitleTv;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with no parent the root gets no layout params from a container and is not added
   * anywhere.
   */
  @NonNull
  public static DialogThemeListTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout params for the root and the single addView happens below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_theme_list_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeListTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view; e.g. if the recycler view is absent, id holds R.id.dialog_theme_list_recycler_view and
    // the submit, title and LinearLayout lookups never run.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.dialog_theme_list_cancel_tv;
      TextView dialogThemeListCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogThemeListCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_theme_list_recycler_view;
      ObservableRecyclerView dialogThemeListRecyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (dialogThemeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_theme_list_submit_tv;
      TextView dialogThemeListSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogThemeListSubmitTv == null) {
        break missingId;
      }

      id = R.id.dialog_theme_list_title_tv;
      AppCompatTextView dialogThemeListTitleTv =
          ViewBindings.findChildViewById(rootView, id);
      if (dialogThemeListTitleTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogThemeListTestBinding((RelativeLayout) rootView, buttonClose,
          dialogThemeListCancelTv, dialogThemeListRecyclerView, dialogThemeListSubmitTv,
          dialogThemeListTitleTv, linearLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
