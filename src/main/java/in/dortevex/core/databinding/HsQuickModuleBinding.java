/*
 * Binds hs_quick_module, a RelativeLayout root with two text views and a RecyclerView: the same
 * children as the performance module binding, without its top image. inflate inflates the layout
 * and passes its root to bind, which finds the three children by id. getRoot and the public
 * parentLayout field both return that same root.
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

public final class HsQuickModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView moduleCount;

  @NonNull
  public final AppCompatTextView moduleName;

  @NonNull
  public final RecyclerView moduleRecyclerView;

  /**
   * Same object as the root; it is filled from rootView itself, never by id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private HsQuickModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView moduleCount, @NonNull AppCompatTextView moduleName,
      @NonNull RecyclerView moduleRecyclerView, @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.moduleCount = moduleCount;
    this.moduleName = moduleName;
    this.moduleRecyclerView = moduleRecyclerView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsQuickModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsQuickModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, is returned. The optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hs_quick_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsQuickModuleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // For example, if moduleCount exists but moduleName does not, the break leaves id at
    // R.id.moduleName, and moduleRecyclerView is never looked up.
    missingId: {
      id = R.id.moduleCount;
      AppCompatTextView moduleCount = ViewBindings.findChildViewById(rootView, id);
      if (moduleCount == null) {
        break missingId;
      }

      id = R.id.moduleName;
      AppCompatTextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.moduleRecyclerView;
      RecyclerView moduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerView == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail with the missing-view error. A root that
      // is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new HsQuickModuleBinding((RelativeLayout) rootView, moduleCount, moduleName,
          moduleRecyclerView, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
