/*
 * Binds a list row with a RelativeLayout root and one AppCompatTextView child, textModuleName.
 * bind takes the root as relativeLayout by cast and looks up the text view by id. If the text view
 * is absent, it throws NullPointerException naming that id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleListManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView textModuleName;

  private ModuleListManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView textModuleName) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.textModuleName = textModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleListManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleListManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the RelativeLayout itself, which bind needs for its casts.
    // Attaching, when asked, happens afterwards with the same view.
    View root = inflater.inflate(2131559205, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleListManagerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before id is set. A root of the wrong type therefore fails with
      // ClassCastException and never reaches the missing-view message.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = 2131365241;
      AppCompatTextView textModuleName =
          ViewBindings.findChildViewById(rootView, id);
      if (textModuleName == null) {
        break missingId;
      }

      // Both casts act on the same view, so rootView and relativeLayout point to one object.
      return new ModuleListManagerBinding((RelativeLayout) rootView, relativeLayout,
          textModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
