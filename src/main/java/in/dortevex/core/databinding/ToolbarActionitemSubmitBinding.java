/*
 * Binds a submit action item: a MaterialRippleLayout root containing one AppCompatTextView.
 * inflate creates the tree and delegates to bind. bind casts the root before looking up the text
 * view, so a root of the wrong type fails before the child check runs.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarActionitemSubmitBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final MaterialRippleLayout toolBarActionItemSubmit;

  @NonNull
  public final AppCompatTextView toolBarActionSubmit;

  private ToolbarActionitemSubmitBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull MaterialRippleLayout toolBarActionItemSubmit,
      @NonNull AppCompatTextView toolBarActionSubmit) {
    this.rootView = rootView;
    this.toolBarActionItemSubmit = toolBarActionItemSubmit;
    this.toolBarActionSubmit = toolBarActionSubmit;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionitemSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionitemSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_actionitem_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionitemSubmitBinding bind(@NonNull View rootView) {
    // After this cast, toolBarActionItemSubmit and rootView refer to the same object.
    MaterialRippleLayout toolBarActionItemSubmit = (MaterialRippleLayout) rootView;

    // With a single required child there is no labelled block. The null check throws directly,
    // with the missing id's resource name in the message.
    int id = R.id.toolBarActionSubmit;
    AppCompatTextView toolBarActionSubmit = ViewBindings.findChildViewById(rootView, id);
    if (toolBarActionSubmit == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarActionitemSubmitBinding((MaterialRippleLayout) rootView,
        toolBarActionItemSubmit, toolBarActionSubmit);
  }
}
