/*
 * Wraps the toolbar_plain_simple layout: a FrameLayout root holding a back ImageView, a Toolbar
 * and an AppCompatTextView title, each exposed as a public final field. inflate creates the view
 * tree and delegates to bind. bind can also be called on an existing view of this layout, and it
 * throws a NullPointerException naming the first absent id rather than returning a partial holder.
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

public final class ToolbarPlainSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ToolbarPlainSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView toolbarBackIv, @NonNull Toolbar toolbarLayout,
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
  public static ToolbarPlainSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and its XML layout params are not applied from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlainSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The manual addView afterwards is what attaches the
    // root, so it runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_plain_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPlainSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id just searched. For example, a missing toolbarTitleTv leaves id at
    // R.id.toolbarTitleTv.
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

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      return new ToolbarPlainSimpleBinding((FrameLayout) rootView, toolbarBackIv, toolbarLayout,
          toolbarTitleTv);
    }
    // Only reached by a break; getResourceName converts the id to its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
