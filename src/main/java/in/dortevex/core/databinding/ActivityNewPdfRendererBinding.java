/*
 * Binds the activity_new_pdf_renderer layout, whose root is a LinearLayout, to typed fields. bind
 * looks up the include view and four toolbar views, turns the include into a
 * LayoutOnboardingBackgroundSmallBinding, and stores the root itself as main. A missing ID stops
 * the lookups and throws with that ID's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewPdfRendererBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatTextView toolBarNextTv;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final ImageView toolbarRotateIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityNewPdfRendererBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull LinearLayout main,
      @NonNull AppCompatTextView toolBarNextTv, @NonNull ImageView toolbarBackIv,
      @NonNull ImageView toolbarRotateIv, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.include = include;
    this.main = main;
    this.toolBarNextTv = toolBarNextTv;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarRotateIv = toolbarRotateIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPdfRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPdfRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root is returned; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_pdf_renderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPdfRendererBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Lookup order is include, toolBarNextTv, toolbarBackIv, toolbarRotateIv, toolbarTitleTv; the
    // first one absent is the one reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      // Taken from the root by cast rather than by lookup, so it needs no null check; a root that
      // is not a LinearLayout throws ClassCastException here, before the toolbar lookups.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolBarNextTv;
      AppCompatTextView toolBarNextTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNextTv == null) {
        break missingId;
      }

      id = R.id.toolbarBackIv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarRotateIv;
      ImageView toolbarRotateIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRotateIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // main and rootView both receive the same LinearLayout.
      return new ActivityNewPdfRendererBinding((LinearLayout) rootView, binding_include, main,
          toolBarNextTv, toolbarBackIv, toolbarRotateIv, toolbarTitleTv);
    }
    // The resource name comes from the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
