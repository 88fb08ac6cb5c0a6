/*
 * Binds the dialog_settings_birthday_notify_at layout, a LinearLayout root with a RadioGroup and
 * three AppCompatRadioButtons. Callers reach the views through public final fields, which bind
 * fills only after finding all four by id. The inflate overloads produce the view tree and
 * delegate to bind. Any missing view stops bind with a NullPointerException naming its resource
 * id, so no partial binding is returned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Construction is private, so every instance has passed the four lookups in bind.
 */
public final class DialogSettingsBirthdayNotifyAtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton dialogSettingsBirthdayNotifyAtRadioButton1;

  @NonNull
  public final AppCompatRadioButton dialogSettingsBirthdayNotifyAtRadioButton2;

  @NonNull
  public final AppCompatRadioButton dialogSettingsBirthdayNotifyAtRadioButton3;

  /**
   * bind only requires the group and the buttons to exist under the root; it does not check that
   * the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup dialogSettingsBirthdayNotifyAtRadioGroup;

  private DialogSettingsBirthdayNotifyAtBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton dialogSettingsBirthdayNotifyAtRadioButton1,
      @NonNull AppCompatRadioButton dialogSettingsBirthdayNotifyAtRadioButton2,
      @NonNull AppCompatRadioButton dialogSettingsBirthdayNotifyAtRadioButton3,
      @NonNull RadioGroup dialogSettingsBirthdayNotifyAtRadioGroup) {
    this.rootView = rootView;
    this.dialogSettingsBirthdayNotifyAtRadioButton1 = dialogSettingsBirthdayNotifyAtRadioButton1;
    this.dialogSettingsBirthdayNotifyAtRadioButton2 = dialogSettingsBirthdayNotifyAtRadioButton2;
    this.dialogSettingsBirthdayNotifyAtRadioButton3 = dialogSettingsBirthdayNotifyAtRadioButton3;
    this.dialogSettingsBirthdayNotifyAtRadioGroup = dialogSettingsBirthdayNotifyAtRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsBirthdayNotifyAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller must attach or display the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsBirthdayNotifyAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root; a non-null parent only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_settings_birthday_notify_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsBirthdayNotifyAtBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Buttons are checked in numeric order before the group, so if button 2 and the group are
      // both missing, the message names dialog_settings_birthday_notify_at_radio_button_2.
      id = R.id.dialog_settings_birthday_notify_at_radio_button_1;
      AppCompatRadioButton dialogSettingsBirthdayNotifyAtRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsBirthdayNotifyAtRadioButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_settings_birthday_notify_at_radio_button_2;
      AppCompatRadioButton dialogSettingsBirthdayNotifyAtRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsBirthdayNotifyAtRadioButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_settings_birthday_notify_at_radio_button_3;
      AppCompatRadioButton dialogSettingsBirthdayNotifyAtRadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsBirthdayNotifyAtRadioButton3 == null) {
        break missingId;
      }

      id = R.id.dialog_settings_birthday_notify_at_radio_group;
      RadioGroup dialogSettingsBirthdayNotifyAtRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsBirthdayNotifyAtRadioGroup == null) {
        break missingId;
      }

      return new DialogSettingsBirthdayNotifyAtBinding((LinearLayout) rootView,
          dialogSettingsBirthdayNotifyAtRadioButton1, dialogSettingsBirthdayNotifyAtRadioButton2,
          dialogSettingsBirthdayNotifyAtRadioButton3, dialogSettingsBirthdayNotifyAtRadioGroup);
    }
    // Reached only by a break, with id still holding the failed lookup's id; getResourceName
    // converts it to the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
