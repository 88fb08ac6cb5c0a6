/*
 * Binds the activity_pdf_renderer_test layout, a ConstraintLayout root with an included
 * sub-layout, a FrameLayout, two toolbar texts and two toolbar images. bind resolves six ids in
 * field order and turns the included view into a LayoutOnboardingBackgroundSmallBinding through
 * that class's bind. It builds the holder only when every lookup succeeds. inflate is one entry
 * point, and bind also accepts a tree that was inflated elsewhere.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPdfRendererTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding of the included layout, not the included root view itself.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView toolBarNextTv;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final ImageView toolbarRotateIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityPdfRendererTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull FrameLayout rootLayout,
      @NonNull AppCompatTextView toolBarNextTv, @NonNull ImageView toolbarBackIv,
      @NonNull ImageView toolbarRotateIv, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.include = include;
    this.rootLayout = rootLayout;
    this.toolBarNextTv = toolBarNextTv;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarRotateIv = toolbarRotateIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfRendererTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfRendererTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is attached by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_renderer_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfRendererTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The include is checked first, so a layout missing both it and toolbar_title_tv reports
    // include.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception it raises ends this
      // method before root_layout and the toolbar views are searched.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar_next_tv;
      AppCompatTextView toolBarNextTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNextTv == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_rotate_iv;
      // The rotate and back images are both ImageViews. Swapping their ids in the layout would go
      // unnoticed here, because the lookup goes by id alone.
      ImageView toolbarRotateIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRotateIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The cast fixes the root type to ConstraintLayout; changing the layout's root class makes
      // this line throw ClassCastException.
      return new ActivityPdfRendererTestBinding((ConstraintLayout) rootView, binding_include,
          rootLayout, toolBarNextTv, toolbarBackIv, toolbarRotateIv, toolbarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
