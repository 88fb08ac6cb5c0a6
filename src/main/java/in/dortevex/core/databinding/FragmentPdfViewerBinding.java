/*
 * Wraps the views of the fragment_pdf_viewer layout in one typed object whose root is a
 * FrameLayout. The inflate overloads build the tree and pass its root to bind. bind checks ten
 * required child ids in turn and builds the binding only when all of them are present. If any one
 * is absent, bind throws and names that id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.view.TouchImageView;
import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, because the constructor is private; every public field then refers to a
 * view from the same inflated tree.
 */
public final class FragmentPdfViewerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView fragmentPDfRendererIv;

  @NonNull
  public final AppCompatTextView fragmentPdfDownloadBtn;

  @NonNull
  public final LinearLayout fragmentPdfRendererNavigationLayout;

  @NonNull
  public final AppCompatButton fragmentPdfRendererNextBtn;

  @NonNull
  public final AppCompatButton fragmentPdfRendererPreviousBtn;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final AppCompatTextView itemRecyclerCourseTitleTv;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentPdfViewerBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView fragmentPDfRendererIv,
      @NonNull AppCompatTextView fragmentPdfDownloadBtn,
      @NonNull LinearLayout fragmentPdfRendererNavigationLayout,
      @NonNull AppCompatButton fragmentPdfRendererNextBtn,
      @NonNull AppCompatButton fragmentPdfRendererPreviousBtn, @NonNull ImageView imageView6,
      @NonNull AppCompatTextView itemRecyclerCourseTitleTv, @NonNull RelativeLayout rlBack,
      @NonNull ShadowView shadowView, @NonNull AppCompatImageView toolbarBackIv) {
    this.rootView = rootView;
    this.fragmentPDfRendererIv = fragmentPDfRendererIv;
    this.fragmentPdfDownloadBtn = fragmentPdfDownloadBtn;
    this.fragmentPdfRendererNavigationLayout = fragmentPdfRendererNavigationLayout;
    this.fragmentPdfRendererNextBtn = fragmentPdfRendererNextBtn;
    this.fragmentPdfRendererPreviousBtn = fragmentPdfRendererPreviousBtn;
    this.imageView6 = imageView6;
    this.itemRecyclerCourseTitleTv = itemRecyclerCourseTitleTv;
    this.rlBack = rlBack;
    this.shadowView = shadowView;
    this.toolbarBackIv = toolbarBackIv;
  }

  /**
   * Narrows ViewBinding.getRoot from View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // handled by the check below.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    // Passing true with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, and all ten ids must be found among its descendants; otherwise
   * bind throws.
   */
  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the id of the first missing one is reported.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id holding
    // the lookup that failed.
    missingId: {
      // Trace: if this renderer view is missing, the block exits on the first check, and the
      // message names fragment_p_df_renderer_iv even if later views are also absent.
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

      // Declared as a plain ImageView, so a subclass of ImageView carrying this id also passes the
      // check.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.item_recycler_course_title_tv;
      AppCompatTextView itemRecyclerCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCourseTitleTv == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.toolbarBackIv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout, as noted on bind.
      return new FragmentPdfViewerBinding((FrameLayout) rootView, fragmentPDfRendererIv,
          fragmentPdfDownloadBtn, fragmentPdfRendererNavigationLayout, fragmentPdfRendererNextBtn,
          fragmentPdfRendererPreviousBtn, imageView6, itemRecyclerCourseTitleTv, rlBack, shadowView,
          toolbarBackIv);
    }
    // Converts the numeric id into its package:type/entry name, so the message identifies the view
    // by name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
