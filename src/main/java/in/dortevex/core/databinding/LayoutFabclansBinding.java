/*
 * Holds typed references to the floating action menu and three floating action buttons of the
 * layout_fabclans layout, whose root is a FrameLayout. Both inflate overloads end in bind, which
 * looks the four views up below the root and throws if any is absent, so every public field is
 * non-null once an instance exists.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFabclansBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton layoutFloatingActionButtonLike;

  @NonNull
  public final FloatingActionButton layoutFloatingActionButtonShare;

  @NonNull
  public final FloatingActionButton layoutFloatingActionButtonViewDetails;

  @NonNull
  public final FloatingActionMenu layoutFloatingActionMenuClans;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private LayoutFabclansBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton layoutFloatingActionButtonLike,
      @NonNull FloatingActionButton layoutFloatingActionButtonShare,
      @NonNull FloatingActionButton layoutFloatingActionButtonViewDetails,
      @NonNull FloatingActionMenu layoutFloatingActionMenuClans) {
    this.rootView = rootView;
    this.layoutFloatingActionButtonLike = layoutFloatingActionButtonLike;
    this.layoutFloatingActionButtonShare = layoutFloatingActionButtonShare;
    this.layoutFloatingActionButtonViewDetails = layoutFloatingActionButtonViewDetails;
    this.layoutFloatingActionMenuClans = layoutFloatingActionMenuClans;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFabclansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its XML attributes until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabclansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind expects;
    // attachment follows by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fabclans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabclansBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, landing on the shared
    // throw with id still set to the view that was not found.
    missingId: {
      id = R.id.layout_floating_action_button_like;
      FloatingActionButton layoutFloatingActionButtonLike =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatingActionButtonLike == null) {
        break missingId;
      }

      id = R.id.layout_floating_action_button_share;
      FloatingActionButton layoutFloatingActionButtonShare =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatingActionButtonShare == null) {
        break missingId;
      }

      id = R.id.layout_floating_action_button_view_details;
      FloatingActionButton layoutFloatingActionButtonViewDetails =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatingActionButtonViewDetails == null) {
        break missingId;
      }

      id = R.id.layout_floating_action_menu_clans;
      FloatingActionMenu layoutFloatingActionMenuClans =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatingActionMenuClans == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new LayoutFabclansBinding((FrameLayout) rootView, layoutFloatingActionButtonLike,
          layoutFloatingActionButtonShare, layoutFloatingActionButtonViewDetails,
          layoutFloatingActionMenuClans);
    }
    // Resolving the id to its resource name lets the message name the absent view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
