/*
 * Binds the module screen layout, whose root is a FrameLayout, to twenty-four typed child views,
 * among them banner pager parts, scroll containers, progress and empty-state frames, and several
 * Lottie and snowfall views. inflate creates the tree from R.layout.layout_module and delegates to
 * bind. bind resolves every child by id in one fixed sequence, then casts the root and calls the
 * private constructor. Callers get either a fully populated binding or a NullPointerException
 * naming the first id not found. No field is reassigned afterwards, so every reference stays tied
 * to the hierarchy that bind received.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.ui.pagerui.DortevexViewPager;
import com.application.ui.view.CirclePageIndicator;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.jetradarmobile.snowfall.SnowfallView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is required: bind throws rather than leave any of them null, so code using this
 * binding can read any field without a null check.
 */
public final class LayoutModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SnowfallView SnowfallViewDiwali;

  @NonNull
  public final ProgressWheel fragmentActionDetailProgress;

  @NonNull
  public final FrameLayout fragmentDortevexEmptyLayout;

  @NonNull
  public final AppCompatImageView imgViewDiwali;

  @NonNull
  public final AppCompatImageView ivNewYear;

  @NonNull
  public final RelativeLayout layoutChristmas;

  @NonNull
  public final RelativeLayout layoutDiwali;

  @NonNull
  public final FrameLayout layoutModuleAnimationFrameLayout;

  @NonNull
  public final FrameLayout layoutModuleAnimationFrameLayout1;

  @NonNull
  public final FrameLayout layoutModuleBannerFrameLayout;

  @NonNull
  public final CirclePageIndicator layoutModuleBannerPageIndicator;

  @NonNull
  public final FrameLayout layoutModuleBannerProgressLayout;

  @NonNull
  public final AppCompatTextView layoutModuleBannerSlogan;

  @NonNull
  public final DortevexViewPager layoutModuleBannerViewPager;

  @NonNull
  public final ImageView layoutModuleMoreIv;

  @NonNull
  public final NestedScrollView layoutModuleScrollView;

  @NonNull
  public final RelativeLayout layoutNewYear;

  @NonNull
  public final LottieAnimationView lottieDynamic;

  @NonNull
  public final LottieAnimationView lottiesChristmas;

  @NonNull
  public final LottieAnimationView lottiesChristmas1;

  @NonNull
  public final LottieAnimationView lottiesChristmas2;

  @NonNull
  public final LottieAnimationView lottiesDiwali;

  @NonNull
  public final LottieAnimationView lottiesNewYear;

  /**
   * Typed as ObservableRecyclerView, while LayoutMotherSearchBinding binds an id of the same name
   * as a plain RecyclerView. Each binding casts to the class its own layout declares.
   */
  @NonNull
  public final ObservableRecyclerView scroll;

  /**
   * Arguments come in the same order as bind looks them up. The constructor only stores references
   * and does no checking of its own.
   */
  private LayoutModuleBinding(@NonNull FrameLayout rootView,
      @NonNull SnowfallView SnowfallViewDiwali,
      @NonNull ProgressWheel fragmentActionDetailProgress,
      @NonNull FrameLayout fragmentDortevexEmptyLayout, @NonNull AppCompatImageView imgViewDiwali,
      @NonNull AppCompatImageView ivNewYear, @NonNull RelativeLayout layoutChristmas,
      @NonNull RelativeLayout layoutDiwali,
      @NonNull FrameLayout layoutModuleAnimationFrameLayout,
      @NonNull FrameLayout layoutModuleAnimationFrameLayout1,
      @NonNull FrameLayout layoutModuleBannerFrameLayout,
      @NonNull CirclePageIndicator layoutModuleBannerPageIndicator,
      @NonNull FrameLayout layoutModuleBannerProgressLayout,
      @NonNull AppCompatTextView layoutModuleBannerSlogan,
      @NonNull DortevexViewPager layoutModuleBannerViewPager, @NonNull ImageView layoutModuleMoreIv,
      @NonNull NestedScrollView layoutModuleScrollView, @NonNull RelativeLayout layoutNewYear,
      @NonNull LottieAnimationView lottieDynamic, @NonNull LottieAnimationView lottiesChristmas,
      @NonNull LottieAnimationView lottiesChristmas1,
      @NonNull LottieAnimationView lottiesChristmas2, @NonNull LottieAnimationView lottiesDiwali,
      @NonNull LottieAnimationView lottiesNewYear, @NonNull ObservableRecyclerView scroll) {
    this.rootView = rootView;
    this.SnowfallViewDiwali = SnowfallViewDiwali;
    this.fragmentActionDetailProgress = fragmentActionDetailProgress;
    this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
    this.imgViewDiwali = imgViewDiwali;
    this.ivNewYear = ivNewYear;
    this.layoutChristmas = layoutChristmas;
    this.layoutDiwali = layoutDiwali;
    this.layoutModuleAnimationFrameLayout = layoutModuleAnimationFrameLayout;
    this.layoutModuleAnimationFrameLayout1 = layoutModuleAnimationFrameLayout1;
    this.layoutModuleBannerFrameLayout = layoutModuleBannerFrameLayout;
    this.layoutModuleBannerPageIndicator = layoutModuleBannerPageIndicator;
    this.layoutModuleBannerProgressLayout = layoutModuleBannerProgressLayout;
    this.layoutModuleBannerSlogan = layoutModuleBannerSlogan;
    this.layoutModuleBannerViewPager = layoutModuleBannerViewPager;
    this.layoutModuleMoreIv = layoutModuleMoreIv;
    this.layoutModuleScrollView = layoutModuleScrollView;
    this.layoutNewYear = layoutNewYear;
    this.lottieDynamic = lottieDynamic;
    this.lottiesChristmas = lottiesChristmas;
    this.lottiesChristmas1 = lottiesChristmas1;
    this.lottiesChristmas2 = lottiesChristmas2;
    this.lottiesDiwali = lottiesDiwali;
    this.lottiesNewYear = lottiesNewYear;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. The result must later be added to a container by the caller if
    // it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params for the root.
    // Passing false keeps the returned view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.layout_module, parent, false);
    // addView is called on parent, so a true attachToParent with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModuleBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource id that was not found.
    int id;
    // Lookups stop at the first failure. For example, if layout_diwali and lottiesNewYear were
    // both absent, id stops at layout_diwali, only that name is reported, and the views after it
    // are never searched for.
    missingId: {
      id = R.id.SnowfallViewDiwali;
      // findChildViewById searches the children below rootView, not rootView itself, so none of
      // these ids can be satisfied by the root view.
      SnowfallView SnowfallViewDiwali = ViewBindings.findChildViewById(rootView, id);
      if (SnowfallViewDiwali == null) {
        break missingId;
      }

      id = R.id.fragment_action_detailProgress;
      // The generic result is cast on assignment, so a view that has this id but is not a
      // ProgressWheel raises ClassCastException rather than the missing-view exception.
      ProgressWheel fragmentActionDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActionDetailProgress == null) {
        break missingId;
      }

      id = R.id.fragment_dortevex_empty_layout;
      FrameLayout fragmentDortevexEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDortevexEmptyLayout == null) {
        break missingId;
      }

      id = R.id.imgViewDiwali;
      AppCompatImageView imgViewDiwali = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDiwali == null) {
        break missingId;
      }

      id = R.id.ivNewYear;
      AppCompatImageView ivNewYear = ViewBindings.findChildViewById(rootView, id);
      if (ivNewYear == null) {
        break missingId;
      }

      id = R.id.layoutChristmas;
      RelativeLayout layoutChristmas = ViewBindings.findChildViewById(rootView, id);
      if (layoutChristmas == null) {
        break missingId;
      }

      id = R.id.layout_diwali;
      RelativeLayout layoutDiwali = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiwali == null) {
        break missingId;
      }

      id = R.id.layout_module_animation_framelayout;
      FrameLayout layoutModuleAnimationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleAnimationFrameLayout == null) {
        break missingId;
      }

      id = R.id.layout_module_animation_framelayout1;
      FrameLayout layoutModuleAnimationFrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleAnimationFrameLayout1 == null) {
        break missingId;
      }

      id = R.id.layout_module_banner_framelayout;
      FrameLayout layoutModuleBannerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerFrameLayout == null) {
        break missingId;
      }

      id = R.id.layout_module_banner_page_indicator;
      CirclePageIndicator layoutModuleBannerPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerPageIndicator == null) {
        break missingId;
      }

      id = R.id.layout_module_banner_progress_layout;
      FrameLayout layoutModuleBannerProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerProgressLayout == null) {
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

      id = R.id.layout_module_more_iv;
      ImageView layoutModuleMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleMoreIv == null) {
        break missingId;
      }

      id = R.id.layout_module_scroll_view;
      NestedScrollView layoutModuleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleScrollView == null) {
        break missingId;
      }

      id = R.id.layout_new_year;
      RelativeLayout layoutNewYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewYear == null) {
        break missingId;
      }

      id = R.id.lottie_dynamic;
      LottieAnimationView lottieDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lottieDynamic == null) {
        break missingId;
      }

      id = R.id.lottiesChristmas;
      LottieAnimationView lottiesChristmas = ViewBindings.findChildViewById(rootView, id);
      if (lottiesChristmas == null) {
        break missingId;
      }

      id = R.id.lottiesChristmas1;
      LottieAnimationView lottiesChristmas1 = ViewBindings.findChildViewById(rootView, id);
      if (lottiesChristmas1 == null) {
        break missingId;
      }

      id = R.id.lottiesChristmas2;
      LottieAnimationView lottiesChristmas2 = ViewBindings.findChildViewById(rootView, id);
      if (lottiesChristmas2 == null) {
        break missingId;
      }

      id = R.id.lottiesDiwali;
      LottieAnimationView lottiesDiwali = ViewBindings.findChildViewById(rootView, id);
      if (lottiesDiwali == null) {
        break missingId;
      }

      id = R.id.lottiesNewYear;
      LottieAnimationView lottiesNewYear = ViewBindings.findChildViewById(rootView, id);
      if (lottiesNewYear == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-four children were found.
      id = R.id.scroll;
      ObservableRecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout throws ClassCastException
      // after every child lookup has already run.
      return new LayoutModuleBinding((FrameLayout) rootView, SnowfallViewDiwali,
          fragmentActionDetailProgress, fragmentDortevexEmptyLayout, imgViewDiwali, ivNewYear,
          layoutChristmas, layoutDiwali, layoutModuleAnimationFrameLayout,
          layoutModuleAnimationFrameLayout1, layoutModuleBannerFrameLayout,
          layoutModuleBannerPageIndicator, layoutModuleBannerProgressLayout, layoutModuleBannerSlogan,
          layoutModuleBannerViewPager, layoutModuleMoreIv, layoutModuleScrollView, layoutNewYear,
          lottieDynamic, lottiesChristmas, lottiesChristmas1, lottiesChristmas2, lottiesDiwali,
          lottiesNewYear, scroll);
    }
    // Converts the failing integer id into its resource name so the message identifies the view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
