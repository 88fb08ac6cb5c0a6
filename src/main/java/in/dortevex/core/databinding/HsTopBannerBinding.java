/*
 * Binds the hs_top_banner layout. inflate creates the hierarchy, and bind finds the single banner
 * pager by id, so the binding holds both the root and that pager. bind throws if the pager id is
 * absent, so the field is never null on a built instance.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.ui.pagerui.DortevexViewPager;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.hs_top_banner, whose root must be a LinearLayout containing a DortevexViewPager.
 */
public final class HsTopBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.layout_module_banner_view_pager under the root during bind.
   */
  @NonNull
  public final DortevexViewPager layoutModuleBannerViewPager;

  private HsTopBannerBinding(@NonNull LinearLayout rootView,
      @NonNull DortevexViewPager layoutModuleBannerViewPager) {
    this.rootView = rootView;
    this.layoutModuleBannerViewPager = layoutModuleBannerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here, and addView below does the attaching, so bind gets the
    // inflated root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.hs_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsTopBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_module_banner_view_pager;
      DortevexViewPager layoutModuleBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerViewPager == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view exception.
      return new HsTopBannerBinding((LinearLayout) rootView, layoutModuleBannerViewPager);
    }
    // Here id can only be the pager's id, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
