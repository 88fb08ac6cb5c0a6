/*
 * Wraps a RelativeLayout inflated from hs_explore_screen and exposes its two text views and its
 * RecyclerView as final fields. Callers either use inflate, which inflates the layout and hands
 * the root to bind, or call bind on a root inflated elsewhere. bind resolves each child once by
 * id, so later field access needs no lookups, and it throws a NullPointerException naming the
 * first child id it cannot find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class HsExploreScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView moduleName;

  @NonNull
  public final RecyclerView moduleRecyclerView;

  @NonNull
  public final AppCompatTextView textExplore;

  private HsExploreScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView moduleName, @NonNull RecyclerView moduleRecyclerView,
      @NonNull AppCompatTextView textExplore) {
    this.rootView = rootView;
    this.moduleName = moduleName;
    this.moduleRecyclerView = moduleRecyclerView;
    this.textExplore = textExplore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsExploreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsExploreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent, while parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.hs_explore_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsExploreScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.moduleName;
      AppCompatTextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if moduleName is found but moduleRecyclerView is
      // not, id holds R.id.moduleRecyclerView at the break, and that id is the one named in the
      // exception.
      id = R.id.moduleRecyclerView;
      RecyclerView moduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.textExplore;
      AppCompatTextView textExplore = ViewBindings.findChildViewById(rootView, id);
      if (textExplore == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HsExploreScreenBinding((RelativeLayout) rootView, moduleName, moduleRecyclerView,
          textExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
