/*
 * Binds hs_performance_module, whose RelativeLayout root holds two text views, a RecyclerView and
 * an ImageView. The root is stored twice, as the private root returned by getRoot and as the
 * public parentLayout field, so both refer to the same view. inflate passes the inflated root to
 * bind, which resolves the four children by id and throws a NullPointerException naming the first
 * one that is missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class HsPerformanceModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView moduleCount;

  @NonNull
  public final AppCompatTextView moduleName;

  @NonNull
  public final RecyclerView moduleRecyclerView;

  /**
   * Always the same object as the root, set from rootView in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView performanceModuleTopBg;

  private HsPerformanceModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView moduleCount, @NonNull AppCompatTextView moduleName,
      @NonNull RecyclerView moduleRecyclerView, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView performanceModuleTopBg) {
    this.rootView = rootView;
    this.moduleCount = moduleCount;
    this.moduleName = moduleName;
    this.moduleRecyclerView = moduleRecyclerView;
    this.parentLayout = parentLayout;
    this.performanceModuleTopBg = performanceModuleTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsPerformanceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsPerformanceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.hs_performance_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsPerformanceModuleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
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

      // Taken from rootView directly instead of by lookup, so it cannot be missing. The cast
      // throws ClassCastException if the root is not a RelativeLayout, and this happens before the
      // last lookup runs.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // Checked last. If only this image is missing, the three earlier views are found and the
      // exception names performance_module_top_bg.
      id = R.id.performance_module_top_bg;
      ImageView performanceModuleTopBg = ViewBindings.findChildViewById(rootView, id);
      if (performanceModuleTopBg == null) {
        break missingId;
      }

      return new HsPerformanceModuleBinding((RelativeLayout) rootView, moduleCount, moduleName,
          moduleRecyclerView, parentLayout, performanceModuleTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
