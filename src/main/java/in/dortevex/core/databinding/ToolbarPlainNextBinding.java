/*
 * Holds typed references to the views of the toolbar_plain_next layout, whose root is a Toolbar.
 * Both inflate overloads produce the root view and hand it to bind. bind looks up the four
 * required children by id and either builds the holder or throws, naming the first id it could not
 * find. Callers then read the public fields and use getRoot to place the toolbar in a view
 * hierarchy.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPlainNextBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatTextView toolBarNextTv;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ToolbarPlainNextBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatTextView toolBarNextTv, @NonNull ImageView toolbarBackIv,
      @NonNull Toolbar toolbarLayout, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolBarNextTv = toolBarNextTv;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPlainNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlainNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, and parent only supplies layout params. Attaching happens in the addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.toolbar_plain_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPlainNextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step sets id before searching, so on a break id names the view that failed. For
    // example, if toolBarNextTv and toolbarBackIv are found but toolbarLayout is not, the message
    // names toolbarLayout and toolbarTitleTv is never searched.
    missingId: {
      id = R.id.toolBarNextTv;
      AppCompatTextView toolBarNextTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNextTv == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if rootView is not a Toolbar, and it runs only after
      // all four lookups have succeeded.
      return new ToolbarPlainNextBinding((Toolbar) rootView, toolBarNextTv, toolbarBackIv,
          toolbarLayout, toolbarTitleTv);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
