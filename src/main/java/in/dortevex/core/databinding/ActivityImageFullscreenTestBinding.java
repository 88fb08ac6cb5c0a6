/*
 * Binds the views of the activity_image_fullscreen_test layout to typed fields, so callers reach
 * the pager, arrows, indicator and toolbar without repeated lookups. Callers either use an inflate
 * overload, which builds the tree and passes it to bind, or call bind on a tree they already have.
 * bind looks up each required child by ID in a fixed order and wraps the included layout in its
 * own binding. It builds an instance only when every lookup succeeds; otherwise it throws, naming
 * the first ID that was not found.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageFullscreenTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator fragmentImageFullScreenCirclePageIndicator;

  @NonNull
  public final ImageView fragmentImageFullScreenNextIv;

  @NonNull
  public final ImageView fragmentImageFullScreenPreviousIv;

  @NonNull
  public final ViewPager fragmentImageFullScreenViewPager;

  /**
   * Holds a nested binding rather than a plain View: bind finds the include's view by ID and
   * converts it with LayoutOnboardingBackgroundSmallBinding.bind.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView toolBarNextTv;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ActivityImageFullscreenTestBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator fragmentImageFullScreenCirclePageIndicator,
      @NonNull ImageView fragmentImageFullScreenNextIv,
      @NonNull ImageView fragmentImageFullScreenPreviousIv,
      @NonNull ViewPager fragmentImageFullScreenViewPager,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView toolBarNextTv,
      @NonNull ImageView toolbarBackIv, @NonNull RelativeLayout toolbarLayout,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.fragmentImageFullScreenCirclePageIndicator = fragmentImageFullScreenCirclePageIndicator;
    this.fragmentImageFullScreenNextIv = fragmentImageFullScreenNextIv;
    this.fragmentImageFullScreenPreviousIv = fragmentImageFullScreenPreviousIv;
    this.fragmentImageFullScreenViewPager = fragmentImageFullScreenViewPager;
    this.include = include;
    this.rootLayout = rootLayout;
    this.toolBarNextTv = toolBarNextTv;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullscreenTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the inflated root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFullscreenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent serves only to compute layout
    // params, and attaching is done by addView below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_fullscreen_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFullscreenTestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup just failed.
    int id;
    // Any null lookup breaks out of this block, and only a pass through every check reaches the
    // return. Check order decides which ID is reported: if both the next arrow and the view pager
    // are absent, the next arrow's ID is reported because it is checked first.
    missingId: {
      id = R.id.fragment_image_full_screen_circle_page_indicator;
      CirclePageIndicator fragmentImageFullScreenCirclePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageFullScreenCirclePageIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_image_full_screen_next_iv;
      ImageView fragmentImageFullScreenNextIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageFullScreenNextIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_full_screen_previous_iv;
      ImageView fragmentImageFullScreenPreviousIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageFullScreenPreviousIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_full_screen_view_pager;
      ViewPager fragmentImageFullScreenViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageFullScreenViewPager == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is first found as a plain View, then wrapped here before the remaining lookups
      // continue.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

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

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityImageFullscreenTestBinding((RelativeLayout) rootView,
          fragmentImageFullScreenCirclePageIndicator, fragmentImageFullScreenNextIv,
          fragmentImageFullScreenPreviousIv, fragmentImageFullScreenViewPager, binding_include,
          rootLayout, toolBarNextTv, toolbarBackIv, toolbarLayout, toolbarTitleTv);
    }
    // getResourceName returns the full package:type/entry name, so a missing toolbarBackIv yields
    // a message ending in id/toolbarBackIv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
