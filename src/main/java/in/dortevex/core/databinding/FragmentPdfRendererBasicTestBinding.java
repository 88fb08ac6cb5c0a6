/*
 * Builds a typed holder for the fragment_pdf_renderer_basic_test layout, rooted at a
 * RelativeLayout, with the same five child ids and field types as FragmentPdfRendererBasicBinding.
 * inflate and bind work the same way: ids are checked in a fixed order, and the first missing one
 * is reported through a NullPointerException. A returned instance has no null field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.ui.view.TouchImageView;

import in.dortevex.core.R;

public final class FragmentPdfRendererBasicTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView fragmentPDfRendererIv;

  /**
   * Held as an AppCompatTextView; a layout view of that type or any subclass satisfies the lookup.
   */
  @NonNull
  public final AppCompatTextView fragmentPdfDownloadBtn;

  @NonNull
  public final LinearLayout fragmentPdfRendererNavigationLayout;

  @NonNull
  public final AppCompatButton fragmentPdfRendererNextBtn;

  @NonNull
  public final AppCompatButton fragmentPdfRendererPreviousBtn;

  private FragmentPdfRendererBasicTestBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView fragmentPDfRendererIv,
      @NonNull AppCompatTextView fragmentPdfDownloadBtn,
      @NonNull LinearLayout fragmentPdfRendererNavigationLayout,
      @NonNull AppCompatButton fragmentPdfRendererNextBtn,
      @NonNull AppCompatButton fragmentPdfRendererPreviousBtn) {
    this.rootView = rootView;
    this.fragmentPDfRendererIv = fragmentPDfRendererIv;
    this.fragmentPdfDownloadBtn = fragmentPdfDownloadBtn;
    this.fragmentPdfRendererNavigationLayout = fragmentPdfRendererNavigationLayout;
    this.fragmentPdfRendererNextBtn = fragmentPdfRendererNextBtn;
    this.fragmentPdfRendererPreviousBtn = fragmentPdfRendererPreviousBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfRendererBasicTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfRendererBasicTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind needs; attaching is done
    // by hand below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pdf_renderer_basic_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfRendererBasicTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // The order of checks fixes which id the error names: if only the two navigation buttons are
      // missing, the message names fragment_pdf_renderer_next_btn, the fourth lookup.
      id = R.id.fragment_p_df_renderer_iv;
      TouchImageView fragmentPDfRendererIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPDfRendererIv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_download_btn;
      AppCompatTextView fragmentPdfDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_renderer_navigation_layout;
      LinearLayout fragmentPdfRendererNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfRendererNavigationLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_renderer_next_btn;
      AppCompatButton fragmentPdfRendererNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfRendererNextBtn == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_renderer_previous_btn;
      AppCompatButton fragmentPdfRendererPreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfRendererPreviousBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when every
      // child lookup succeeded.
      return new FragmentPdfRendererBasicTestBinding((RelativeLayout) rootView,
          fragmentPDfRendererIv, fragmentPdfDownloadBtn, fragmentPdfRendererNavigationLayout,
          fragmentPdfRendererNextBtn, fragmentPdfRendererPreviousBtn);
    }
    // Reached only via a break; id still holds the failed lookup's id, which the message shows by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
