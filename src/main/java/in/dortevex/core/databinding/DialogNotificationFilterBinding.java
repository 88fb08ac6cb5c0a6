/*
 * Inflates dialog_notification_filter, or binds an existing root, and exposes its ConstraintLayout
 * root with four typed children: a close image, a ChipGroup, a button and a title text view. Both
 * inflate overloads end in bind, which looks the four up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. This class adds no chips and sets no
 * listeners; it only holds the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogNotificationFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * Found as a ChipGroup. Its chips and their checked state are not touched here.
   */
  @NonNull
  public final ChipGroup dialogFilterCg;

  /**
   * An AppCompatButton whose field name ends in Tv. The name follows the layout id, so renaming
   * the id changes this field name.
   */
  @NonNull
  public final AppCompatButton dialogThemeListSubmitTv;

  @NonNull
  public final AppCompatTextView dialogThemeListTitleTv;

  /**
   * Private; only bind constructs instances, after all four lookups return non-null views.
   */
  private DialogNotificationFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull ChipGroup dialogFilterCg,
      @NonNull AppCompatButton dialogThemeListSubmitTv,
      @NonNull AppCompatTextView dialogThemeListTitleTv) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dialogFilterCg = dialogFilterCg;
    this.dialogThemeListSubmitTv = dialogThemeListSubmitTv;
    this.dialogThemeListTitleTv = dialogThemeListTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notification_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.dialog_filter_cg;
      ChipGroup dialogFilterCg = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterCg == null) {
        break missingId;
      }

      id = R.id.dialog_theme_list_submit_tv;
      AppCompatButton dialogThemeListSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogThemeListSubmitTv == null) {
        break missingId;
      }

      id = R.id.dialog_theme_list_title_tv;
      AppCompatTextView dialogThemeListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogThemeListTitleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed. A root of another type
      // throws ClassCastException instead of the missing-view message.
      return new DialogNotificationFilterBinding((ConstraintLayout) rootView, buttonClose,
          dialogFilterCg, dialogThemeListSubmitTv, dialogThemeListTitleTv);
    }
    // For example, if the chip group is absent, id is still R.id.dialog_filter_cg, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
