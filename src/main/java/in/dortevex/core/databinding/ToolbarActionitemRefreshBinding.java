/*
 * Binds a refresh action item whose root is a MaterialRippleLayout holding an ImageView and a
 * ProgressWheel. inflate builds the tree from the toolbar_actionitem_refresh layout and passes it
 * to bind, and bind can also be given a root that is already inflated. The image view is looked up
 * before the progress wheel, and the first one that is absent decides the id named in the thrown
 * NullPointerException. The root is stored twice, as rootView and as toolBarActionItemRefresh.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarActionitemRefreshBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView toolBarActionItemImageView;

  @NonNull
  public final ProgressWheel toolBarActionItemProgressWheel;

  /**
   * This is the same object as rootView, exposed as a public field besides getRoot.
   */
  @NonNull
  public final MaterialRippleLayout toolBarActionItemRefresh;

  private ToolbarActionitemRefreshBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView toolBarActionItemImageView,
      @NonNull ProgressWheel toolBarActionItemProgressWheel,
      @NonNull MaterialRippleLayout toolBarActionItemRefresh) {
    this.rootView = rootView;
    this.toolBarActionItemImageView = toolBarActionItemImageView;
    this.toolBarActionItemProgressWheel = toolBarActionItemProgressWheel;
    this.toolBarActionItemRefresh = toolBarActionItemRefresh;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionitemRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionitemRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, and the addView below then
    // attaches it. A caller asking to attach must therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_actionitem_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionitemRefreshBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.tool_bar_action_item_image_view;
      ImageView toolBarActionItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarActionItemImageView == null) {
        break missingId;
      }

      id = R.id.tool_bar_action_item_progress_wheel;
      ProgressWheel toolBarActionItemProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (toolBarActionItemProgressWheel == null) {
        break missingId;
      }

      // This is a cast rather than a lookup because the root itself is the ripple layout. Any
      // other root type makes the cast throw ClassCastException.
      MaterialRippleLayout toolBarActionItemRefresh = (MaterialRippleLayout) rootView;

      return new ToolbarActionitemRefreshBinding((MaterialRippleLayout) rootView,
          toolBarActionItemImageView, toolBarActionItemProgressWheel, toolBarActionItemRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
