/*
 * Binds the toolbar_select_all layout, rooted at a FrameLayout, to fields for a back image, a
 * Toolbar, toolbarSelectAllTv and a title text. inflate produces the root and calls bind. bind
 * looks up the four children in the order of the fields and, if any lookup returns null, throws
 * naming that id. The public fields are final, so a holder always refers to the views found at
 * bind time.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarSelectAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Resolved from R.id.toolbarSelectAllTv, third in bind's lookup order, so a missing back image
   * or toolbar is reported before this view.
   */
  @NonNull
  public final AppCompatTextView toolbarSelectAllTv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ToolbarSelectAllBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView toolbarBackIv, @NonNull Toolbar toolbarLayout,
      @NonNull AppCompatTextView toolbarSelectAllTv, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSelectAllTv = toolbarSelectAllTv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root. Attaching is a separate
    // addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSelectAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step stores the id before the search, so the failure message matches the step that
    // broke out. For example, a layout without toolbarSelectAllTv reports that id even if
    // toolbarTitleTv is also absent.
    missingId: {
      id = R.id.toolbarBackIv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSelectAllTv;
      AppCompatTextView toolbarSelectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectAllTv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Because of the FrameLayout cast, bind rejects roots of other view classes with
      // ClassCastException.
      return new ToolbarSelectAllBinding((FrameLayout) rootView, toolbarBackIv, toolbarLayout,
          toolbarSelectAllTv, toolbarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
