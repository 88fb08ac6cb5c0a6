/*
 * Holds typed references to the layout_hs_banner layout: a RelativeLayout root containing a frame
 * layout, a CirclePageIndicator, a slogan text view and a DortevexViewPager. bind looks the four
 * up by id in a fixed order and throws naming the first that is absent, so when several are
 * missing only the earliest is reported. Both inflate overloads inflate without attaching and then
 * call bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.pagerui.DortevexViewPager;
import com.application.ui.view.CirclePageIndicator;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHsBannerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutModuleBannerFrameLayout;

  @NonNull
  public final CirclePageIndicator layoutModuleBannerPageIndicator;

  @NonNull
  public final AppCompatTextView layoutModuleBannerSlogan;

  @NonNull
  public final DortevexViewPager layoutModuleBannerViewPager;

  /**
   * Private, so callers obtain instances only through bind or the inflate overloads.
   */
  private LayoutHsBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutModuleBannerFrameLayout,
      @NonNull CirclePageIndicator layoutModuleBannerPageIndicator,
      @NonNull AppCompatTextView layoutModuleBannerSlogan,
      @NonNull DortevexViewPager layoutModuleBannerViewPager) {
    this.rootView = rootView;
    this.layoutModuleBannerFrameLayout = layoutModuleBannerFrameLayout;
    this.layoutModuleBannerPageIndicator = layoutModuleBannerPageIndicator;
    this.layoutModuleBannerSlogan = layoutModuleBannerSlogan;
    this.layoutModuleBannerViewPager = layoutModuleBannerViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams derived from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the banner root rather than parent, which bind
    // needs; attachment is done afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_hs_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if the page indicator and the slogan are both absent, the lookup breaks at the
    // indicator and id still holds its value, so the message names the indicator.
    missingId: {
      id = R.id.layout_module_banner_frame_layout;
      FrameLayout layoutModuleBannerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerFrameLayout == null) {
        break missingId;
      }

      id = R.id.layout_module_banner_page_indicator;
      CirclePageIndicator layoutModuleBannerPageIndicator =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerPageIndicator == null) {
        break missingId;
      }

      id = R.id.layout_module_banner_slogan;
      AppCompatTextView layoutModuleBannerSlogan = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerSlogan == null) {
        break missingId;
      }

      id = R.id.layout_module_banner_view_pager;
      DortevexViewPager layoutModuleBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerViewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a root of another type throws
      // ClassCastException after all four lookups have passed.
      return new LayoutHsBannerBinding((RelativeLayout) rootView, layoutModuleBannerFrameLayout,
          layoutModuleBannerPageIndicator, layoutModuleBannerSlogan, layoutModuleBannerViewPager);
    }
    // The failing id is resolved to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
