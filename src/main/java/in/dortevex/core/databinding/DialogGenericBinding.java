/*
 * Inflates dialog_generic, or binds an existing root, and exposes a private RelativeLayout root
 * along with a ProgressBar, a content-holder RelativeLayout and the root again under a second
 * public name. Both inflate overloads end in bind. bind finds the progress bar, casts the root,
 * then finds the content holder. A missing id ends binding with a NullPointerException naming it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogGenericBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogGenericProgressbar;

  /**
   * Not looked up by id. It holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout errDialogRlRootLayout;

  @NonNull
  public final RelativeLayout genericDialogRlContentHolder;

  /**
   * Private; only bind calls it.
   */
  private DialogGenericBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogGenericProgressbar,
      @NonNull RelativeLayout errDialogRlRootLayout,
      @NonNull RelativeLayout genericDialogRlContentHolder) {
    this.rootView = rootView;
    this.dialogGenericProgressbar = dialogGenericProgressbar;
    this.errDialogRlRootLayout = errDialogRlRootLayout;
    this.genericDialogRlContentHolder = genericDialogRlContentHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only shapes layout params. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_generic_progressbar;
      ProgressBar dialogGenericProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericProgressbar == null) {
        break missingId;
      }

      // The cast falls between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before the content-holder lookup runs.
      RelativeLayout errDialogRlRootLayout = (RelativeLayout) rootView;

      id = R.id.generic_dialog_rl_content_holder;
      RelativeLayout genericDialogRlContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogRlContentHolder == null) {
        break missingId;
      }

      return new DialogGenericBinding((RelativeLayout) rootView, dialogGenericProgressbar,
          errDialogRlRootLayout, genericDialogRlContentHolder);
    }
    // id is either the progress bar id or the content holder id, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
