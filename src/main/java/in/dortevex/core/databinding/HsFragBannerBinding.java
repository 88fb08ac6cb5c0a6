/*
 * Wraps a LinearLayout inflated from hs_frag_banner and exposes its single DortevexViewPager
 * child. inflate inflates the layout and passes the root to bind. bind looks the pager up once by
 * id and stores it with the root in final fields, or throws a NullPointerException naming that id
 * if the pager is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.ui.pagerui.DortevexViewPager;

import in.dortevex.core.R;

public final class HsFragBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DortevexViewPager layoutModuleBannerViewPager;

  private HsFragBannerBinding(@NonNull LinearLayout rootView,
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
  public static HsFragBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsFragBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated LinearLayout. Attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hs_frag_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsFragBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_module_banner_view_pager;
      DortevexViewPager layoutModuleBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerViewPager == null) {
        break missingId;
      }

      return new HsFragBannerBinding((LinearLayout) rootView, layoutModuleBannerViewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, here with the
    // layout_module_banner_view_pager entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
