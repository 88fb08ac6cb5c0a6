/*
 * Inflates or wraps the fragment_banner_imageview layout and exposes its FrameLayout root plus two
 * required child views. Inflate ends in bind, which checks fragment_image_view and then
 * fragment_image_view_PW and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.ui.pagerui.RoundishImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

public final class FragmentBannerImageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundishImageView fragmentImageView;

  @NonNull
  public final ProgressWheel fragmentImageViewPW;

  private FragmentBannerImageviewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundishImageView fragmentImageView, @NonNull ProgressWheel fragmentImageViewPW) {
    this.rootView = rootView;
    this.fragmentImageView = fragmentImageView;
    this.fragmentImageViewPW = fragmentImageViewPW;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If fragment_image_view is missing, that id is reported even when fragment_image_view_PW is
   * also absent, because the second lookup is never reached.
   */
  @NonNull
  public static FragmentBannerImageviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.fragment_image_view;
      RoundishImageView fragmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageView == null) {
        break missingId;
      }

      id = R.id.fragment_image_view_PW;
      ProgressWheel fragmentImageViewPW = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageViewPW == null) {
        break missingId;
      }

      // The cast requires the root element to be a FrameLayout; any other root fails with
      // ClassCastException only after both lookups have succeeded.
      return new FragmentBannerImageviewBinding((FrameLayout) rootView, fragmentImageView,
          fragmentImageViewPW);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
