/*
 * Builds a typed holder for the fragment_pdf_renderer_viewer layout, rooted at a FrameLayout, with
 * three required child views: a LinearLayout and two AppCompatButtons. inflate passes the inflated
 * root to bind. bind checks the three ids in order and throws a NullPointerException naming the
 * first one absent, so a returned instance never holds a null field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class FragmentPdfRendererViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentPdfRendererNavigationLayout;

  @NonNull
  public final AppCompatButton fragmentPdfRendererNextBtn;

  @NonNull
  public final AppCompatButton fragmentPdfRendererPreviousBtn;

  /**
   * Called only by bind, after all three lookups have returned non-null views.
   */
  private FragmentPdfRendererViewerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentPdfRendererNavigationLayout,
      @NonNull AppCompatButton fragmentPdfRendererNextBtn,
      @NonNull AppCompatButton fragmentPdfRendererPreviousBtn) {
    this.rootView = rootView;
    this.fragmentPdfRendererNavigationLayout = fragmentPdfRendererNavigationLayout;
    this.fragmentPdfRendererNextBtn = fragmentPdfRendererNextBtn;
    this.fragmentPdfRendererPreviousBtn = fragmentPdfRendererPreviousBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfRendererViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfRendererViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pdf_renderer_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfRendererViewerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // With the navigation layout present but both buttons missing, the second lookup breaks
      // first, so the message names fragment_pdf_renderer_next_btn.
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

      // The cast requires the layout root to be a FrameLayout, or bind throws ClassCastException
      // here.
      return new FragmentPdfRendererViewerBinding((FrameLayout) rootView,
          fragmentPdfRendererNavigationLayout, fragmentPdfRendererNextBtn,
          fragmentPdfRendererPreviousBtn);
    }
    // id here always names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
