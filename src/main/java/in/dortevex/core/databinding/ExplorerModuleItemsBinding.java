/*
 * Binds the explorer_module_items layout into a holder whose root is a LinearLayout. inflate
 * inflates without attaching, adds the view to the parent if asked, and passes the root to bind.
 * bind looks up four children by ID in a fixed order, takes the root itself as linModule, and
 * throws a NullPointerException naming the first child it cannot find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExplorerModuleItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final FrameLayout frModule;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Same object as rootView: bind assigns the root cast to LinearLayout instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout linModule;

  @NonNull
  public final AppCompatTextView textViewModuleName;

  private ExplorerModuleItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImageView,
      @NonNull FrameLayout frModule, @NonNull ImageView imageViewIcon,
      @NonNull LinearLayout linModule, @NonNull AppCompatTextView textViewModuleName) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.frModule = frModule;
    this.imageViewIcon = imageViewIcon;
    this.linModule = linModule;
    this.textViewModuleName = textViewModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorerModuleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorerModuleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view separately, so the binding always wraps the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.explorer_module_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorerModuleItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the single failure path after the block; id names whichever lookup
    // failed.
    missingId: {
      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.frModule;
      FrameLayout frModule = ViewBindings.findChildViewById(rootView, id);
      if (frModule == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // No lookup and no null check here because this is the root itself; id still holds
      // imageViewIcon's ID, which is harmless since the next step reassigns it before any break.
      LinearLayout linModule = (LinearLayout) rootView;

      id = R.id.textViewModuleName;
      AppCompatTextView textViewModuleName = ViewBindings.findChildViewById(rootView, id);
      if (textViewModuleName == null) {
        break missingId;
      }

      return new ExplorerModuleItemsBinding((LinearLayout) rootView, bgImageView, frModule,
          imageViewIcon, linModule, textViewModuleName);
    }
    // For example, if textViewModuleName is missing, id still holds R.id.textViewModuleName and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
