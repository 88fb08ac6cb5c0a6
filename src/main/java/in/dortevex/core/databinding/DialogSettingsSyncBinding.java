/*
 * Binds the dialog_settings_sync layout: a LinearLayout root with one AppCompatButton, a
 * RadioGroup and seven AppCompatRadioButtons. Both inflate overloads turn the layout into views
 * and pass the root to bind. bind finds the nine children by id in a fixed order and builds the
 * binding through the private constructor only when all are present. Every public field is final
 * and non-null for the life of an instance. A missing child makes bind throw a
 * NullPointerException naming the first id it could not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSettingsSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogSyncButton;

  @NonNull
  public final AppCompatRadioButton dialogSyncRadioButton1;

  @NonNull
  public final AppCompatRadioButton dialogSyncRadioButton2;

  @NonNull
  public final AppCompatRadioButton dialogSyncRadioButton3;

  @NonNull
  public final AppCompatRadioButton dialogSyncRadioButton4;

  @NonNull
  public final AppCompatRadioButton dialogSyncRadioButton5;

  @NonNull
  public final AppCompatRadioButton dialogSyncRadioButton6;

  @NonNull
  public final AppCompatRadioButton dialogSyncRadioButton7;

  /**
   * The group is looked up last, and bind does not check that the seven buttons are its children.
   */
  @NonNull
  public final RadioGroup dialogSyncRadioGroup;

  /**
   * Copies the root and the nine references without checks; bind guarantees they are non-null.
   */
  private DialogSettingsSyncBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogSyncButton,
      @NonNull AppCompatRadioButton dialogSyncRadioButton1,
      @NonNull AppCompatRadioButton dialogSyncRadioButton2,
      @NonNull AppCompatRadioButton dialogSyncRadioButton3,
      @NonNull AppCompatRadioButton dialogSyncRadioButton4,
      @NonNull AppCompatRadioButton dialogSyncRadioButton5,
      @NonNull AppCompatRadioButton dialogSyncRadioButton6,
      @NonNull AppCompatRadioButton dialogSyncRadioButton7,
      @NonNull RadioGroup dialogSyncRadioGroup) {
    this.rootView = rootView;
    this.dialogSyncButton = dialogSyncButton;
    this.dialogSyncRadioButton1 = dialogSyncRadioButton1;
    this.dialogSyncRadioButton2 = dialogSyncRadioButton2;
    this.dialogSyncRadioButton3 = dialogSyncRadioButton3;
    this.dialogSyncRadioButton4 = dialogSyncRadioButton4;
    this.dialogSyncRadioButton5 = dialogSyncRadioButton5;
    this.dialogSyncRadioButton6 = dialogSyncRadioButton6;
    this.dialogSyncRadioButton7 = dialogSyncRadioButton7;
    this.dialogSyncRadioGroup = dialogSyncRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the type it was cast to in bind.
    return rootView;
  }

  @NonNull
  public static DialogSettingsSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; a non-null parent only supplies
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_settings_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsSyncBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Any failed lookup breaks here to the throw below; checks run in this order: the button,
    // radio buttons 1 to 7, then the group.
    missingId: {
      // Example: if the button is present and radio button 4 is missing, checks 1 to 3 pass, id is
      // set to dialog_sync_radio_button_4, and the break leaves that value for the message.
      id = R.id.dialog_sync_button;
      AppCompatButton dialogSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSyncButton == null) {
        break missingId;
      }

      id = R.id.dialog_sync_radio_button_1;
      AppCompatRadioButton dialogSyncRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSyncRadioButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_sync_radio_button_2;
      AppCompatRadioButton dialogSyncRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSyncRadioButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_sync_radio_button_3;
      AppCompatRadioButton dialogSyncRadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSyncRadioButton3 == null) {
        break missingId;
      }

      id = R.id.dialog_sync_radio_button_4;
      AppCompatRadioButton dialogSyncRadioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSyncRadioButton4 == null) {
        break missingId;
      }

      id = R.id.dialog_sync_radio_button_5;
      AppCompatRadioButton dialogSyncRadioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSyncRadioButton5 == null) {
        break missingId;
      }

      id = R.id.dialog_sync_radio_button_6;
      AppCompatRadioButton dialogSyncRadioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSyncRadioButton6 == null) {
        break missingId;
      }

      id = R.id.dialog_sync_radio_button_7;
      AppCompatRadioButton dialogSyncRadioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSyncRadioButton7 == null) {
        break missingId;
      }

      id = R.id.dialog_sync_radio_group;
      RadioGroup dialogSyncRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogSyncRadioGroup == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; a root that is not a LinearLayout fails here with
      // a ClassCastException.
      return new DialogSettingsSyncBinding((LinearLayout) rootView, dialogSyncButton,
          dialogSyncRadioButton1, dialogSyncRadioButton2, dialogSyncRadioButton3,
          dialogSyncRadioButton4, dialogSyncRadioButton5, dialogSyncRadioButton6,
          dialogSyncRadioButton7, dialogSyncRadioGroup);
    }
    // id still holds the failed lookup's value, because no assignment follows the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
