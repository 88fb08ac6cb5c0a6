/*
 * Binds the quick performance item layout: a frame container, an icon image, a background
 * LinearLayout and a name text view, all under a LinearLayout root. inflate creates the tree and
 * delegates to bind, which looks up the four children by ID and throws on the first one missing.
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

public final class PerformanceQuickItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although it shares its ID name with the CardView in the module item binding, here the view is
   * typed FrameLayout; each binding reads only its own layout.
   */
  @NonNull
  public final FrameLayout cdModuleView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final AppCompatTextView textViewModuleName;

  private PerformanceQuickItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cdModuleView, @NonNull ImageView imageViewIcon,
      @NonNull LinearLayout linBg, @NonNull AppCompatTextView textViewModuleName) {
    this.rootView = rootView;
    this.cdModuleView = cdModuleView;
    this.imageViewIcon = imageViewIcon;
    this.linBg = linBg;
    this.textViewModuleName = textViewModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceQuickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceQuickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.performance_quick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceQuickItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id at the missing view's ID;
      // with lin_bg absent but the first two present, lin_bg's ID is reported.
      id = R.id.cd_module_view;
      FrameLayout cdModuleView = ViewBindings.findChildViewById(rootView, id);
      if (cdModuleView == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.lin_bg;
      LinearLayout linBg = ViewBindings.findChildViewById(rootView, id);
      if (linBg == null) {
        break missingId;
      }

      id = R.id.text_view_module_name;
      AppCompatTextView textViewModuleName = ViewBindings.findChildViewById(rootView, id);
      if (textViewModuleName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new PerformanceQuickItemBinding((LinearLayout) rootView, cdModuleView, imageViewIcon,
          linBg, textViewModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
