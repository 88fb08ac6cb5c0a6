/*
 * Gives typed access to the toolbar_plain_simple_test layout: a FrameLayout root with an
 * AppCompatImageView back icon, a Toolbar and an AppCompatTextView title. inflate builds the tree
 * and passes its root to bind. bind resolves the three children by id in a fixed order and fails
 * fast with the name of the first one it cannot find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPlainSimpleTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatImageView, and bind assigns the lookup result to this type. A view of an
   * unrelated class under R.id.toolbarBackIv therefore makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ToolbarPlainSimpleTestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView toolbarBackIv, @NonNull Toolbar toolbarLayout,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPlainSimpleTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a detached root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlainSimpleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root, then attaches only
    // on request. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar_plain_simple_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPlainSimpleTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // If toolbarBackIv exists but toolbarLayout does not, the break leaves id at
    // R.id.toolbarLayout and toolbarTitleTv is never looked up.
    missingId: {
      id = R.id.toolbarBackIv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a FrameLayout.
      return new ToolbarPlainSimpleTestBinding((FrameLayout) rootView, toolbarBackIv, toolbarLayout,
          toolbarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
