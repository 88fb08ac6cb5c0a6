/*
 * Maps the home screen layout's view tree onto typed, final fields so callers can reach each view
 * without looking it up again. The two inflate methods build the tree from the layout resource and
 * pass its root to bind. bind looks up each required child by id and wraps the two included
 * layouts in their own binding objects. Only when every lookup succeeds does it call the private
 * constructor, so any instance holds a non-null reference in every field. The first view that is
 * not found stops the search, and bind throws an exception that names that view's resource id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate. Each field is final and is set once
 * from the views found in a single pass over one view tree, so a new tree needs a new binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the root view given to bind, kept as a ConstraintLayout because bind casts it to that
   * type before construction; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerMainLayout;

  @NonNull
  public final ShimmerFrameLayout bannerShimmerContainer;

  @NonNull
  public final ShimmerFrameLayout contiShimmerContainer;

  @NonNull
  public final RelativeLayout continueCourseHeading;

  @NonNull
  public final AppCompatTextView continueCourseHeadingText;

  @NonNull
  public final ConstraintLayout continueCourseMainLayout;

  @NonNull
  public final RecyclerView continueCourseRecycler;

  @NonNull
  public final LinearLayout continueCourseSeeAll;

  @NonNull
  public final ImageButton fabChatBot;

  @NonNull
  public final ConstraintLayout homeErrorScreen;

  @NonNull
  public final NestedScrollView homeNestedScrollview;

  /**
   * Holds the binding of an included layout rather than a raw view, so that layout's children are
   * reached through this nested object.
   */
  @NonNull
  public final HsOnboardingLayoutBinding hsOnboardingLayout;

  /**
   * This is also the binding of an included layout; bind finds its root as a plain View and then
   * wraps it, in the same way as hsOnboardingLayout.
   */
  @NonNull
  public final LayoutEmptyNewBinding layoutEmptyNew;

  @NonNull
  public final ViewPager layoutModuleBannerViewPager;

  @NonNull
  public final RelativeLayout modulesHeading;

  @NonNull
  public final AppCompatTextView modulesHeadingText;

  @NonNull
  public final ConstraintLayout modulesMainLayout;

  @NonNull
  public final RecyclerView modulesRecycler;

  @NonNull
  public final ShimmerFrameLayout modulesShimmerContainer;

  @NonNull
  public final RelativeLayout onboardingHeading;

  @NonNull
  public final ConstraintLayout onboardingMainLayout;

  @NonNull
  public final ShimmerFrameLayout onboardingShimmerContainer;

  @NonNull
  public final RelativeLayout quickLinksHeading;

  @NonNull
  public final AppCompatTextView quickLinksHeadingTV;

  @NonNull
  public final ImageView quickLinksLeftArrow;

  @NonNull
  public final ConstraintLayout quickLinksMainLayout;

  @NonNull
  public final RecyclerView quickLinksRecycler;

  @NonNull
  public final ImageView quickLinksRightArrow;

  @NonNull
  public final LinearLayout quickLinksSeeAll;

  @NonNull
  public final ShimmerFrameLayout quickLinksShimmerContainer;

  @NonNull
  public final ConstraintLayout recentMainLayout;

  @NonNull
  public final RecyclerView recentRecycler;

  @NonNull
  public final ShimmerFrameLayout recentShimmerContainer;

  @NonNull
  public final ShimmerFrameLayout recommShimmerContainer;

  @NonNull
  public final RelativeLayout recommendedCourseHeading;

  @NonNull
  public final AppCompatTextView recommendedCourseHeadingText;

  @NonNull
  public final ConstraintLayout recommendedCourseMainLayout;

  @NonNull
  public final RecyclerView recommendedCourseRecycler;

  @NonNull
  public final LinearLayout recommendedCourseSeeAll;

  @NonNull
  public final AppCompatTextView textViewUserName;

  @NonNull
  public final AppCompatTextView tvOnboardingHomeTitle;

  /**
   * Stores references without checking them, because bind has already tested each one for null
   * before calling here. The parameter order must match the argument order in bind, where several
   * neighbours share a type (for example the ShimmerFrameLayout and RecyclerView groups), so a
   * swap would still compile but would wire the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerMainLayout, @NonNull ShimmerFrameLayout bannerShimmerContainer,
      @NonNull ShimmerFrameLayout contiShimmerContainer,
      @NonNull RelativeLayout continueCourseHeading,
      @NonNull AppCompatTextView continueCourseHeadingText,
      @NonNull ConstraintLayout continueCourseMainLayout,
      @NonNull RecyclerView continueCourseRecycler, @NonNull LinearLayout continueCourseSeeAll,
      @NonNull ImageButton fabChatBot, @NonNull ConstraintLayout homeErrorScreen,
      @NonNull NestedScrollView homeNestedScrollview,
      @NonNull HsOnboardingLayoutBinding hsOnboardingLayout,
      @NonNull LayoutEmptyNewBinding layoutEmptyNew,
      @NonNull ViewPager layoutModuleBannerViewPager, @NonNull RelativeLayout modulesHeading,
      @NonNull AppCompatTextView modulesHeadingText,
      @NonNull ConstraintLayout modulesMainLayout, @NonNull RecyclerView modulesRecycler,
      @NonNull ShimmerFrameLayout modulesShimmerContainer,
      @NonNull RelativeLayout onboardingHeading,
      @NonNull ConstraintLayout onboardingMainLayout,
      @NonNull ShimmerFrameLayout onboardingShimmerContainer,
      @NonNull RelativeLayout quickLinksHeading,
      @NonNull AppCompatTextView quickLinksHeadingTV, @NonNull ImageView quickLinksLeftArrow,
      @NonNull ConstraintLayout quickLinksMainLayout, @NonNull RecyclerView quickLinksRecycler,
      @NonNull ImageView quickLinksRightArrow, @NonNull LinearLayout quickLinksSeeAll,
      @NonNull ShimmerFrameLayout quickLinksShimmerContainer,
      @NonNull ConstraintLayout recentMainLayout, @NonNull RecyclerView recentRecycler,
      @NonNull ShimmerFrameLayout recentShimmerContainer,
      @NonNull ShimmerFrameLayout recommShimmerContainer,
      @NonNull RelativeLayout recommendedCourseHeading,
      @NonNull AppCompatTextView recommendedCourseHeadingText,
      @NonNull ConstraintLayout recommendedCourseMainLayout,
      @NonNull RecyclerView recommendedCourseRecycler,
      @NonNull LinearLayout recommendedCourseSeeAll, @NonNull AppCompatTextView textViewUserName,
      @NonNull AppCompatTextView tvOnboardingHomeTitle) {
    // The assignments are independent, so their order does not matter; what matters is that each
    // value came from the matching id lookup in bind.
    this.rootView = rootView;
    this.bannerMainLayout = bannerMainLayout;
    this.bannerShimmerContainer = bannerShimmerContainer;
    this.contiShimmerContainer = contiShimmerContainer;
    this.continueCourseHeading = continueCourseHeading;
    this.continueCourseHeadingText = continueCourseHeadingText;
    this.continueCourseMainLayout = continueCourseMainLayout;
    this.continueCourseRecycler = continueCourseRecycler;
    this.continueCourseSeeAll = continueCourseSeeAll;
    this.fabChatBot = fabChatBot;
    this.homeErrorScreen = homeErrorScreen;
    this.homeNestedScrollview = homeNestedScrollview;
    this.hsOnboardingLayout = hsOnboardingLayout;
    this.layoutEmptyNew = layoutEmptyNew;
    this.layoutModuleBannerViewPager = layoutModuleBannerViewPager;
    this.modulesHeading = modulesHeading;
    this.modulesHeadingText = modulesHeadingText;
    this.modulesMainLayout = modulesMainLayout;
    this.modulesRecycler = modulesRecycler;
    this.modulesShimmerContainer = modulesShimmerContainer;
    this.onboardingHeading = onboardingHeading;
    this.onboardingMainLayout = onboardingMainLayout;
    this.onboardingShimmerContainer = onboardingShimmerContainer;
    this.quickLinksHeading = quickLinksHeading;
    this.quickLinksHeadingTV = quickLinksHeadingTV;
    this.quickLinksLeftArrow = quickLinksLeftArrow;
    this.quickLinksMainLayout = quickLinksMainLayout;
    this.quickLinksRecycler = quickLinksRecycler;
    this.quickLinksRightArrow = quickLinksRightArrow;
    this.quickLinksSeeAll = quickLinksSeeAll;
    this.quickLinksShimmerContainer = quickLinksShimmerContainer;
    this.recentMainLayout = recentMainLayout;
    this.recentRecycler = recentRecycler;
    this.recentShimmerContainer = recentShimmerContainer;
    this.recommShimmerContainer = recommShimmerContainer;
    this.recommendedCourseHeading = recommendedCourseHeading;
    this.recommendedCourseHeadingText = recommendedCourseHeadingText;
    this.recommendedCourseMainLayout = recommendedCourseMainLayout;
    this.recommendedCourseRecycler = recommendedCourseRecycler;
    this.recommendedCourseSeeAll = recommendedCourseSeeAll;
    this.textViewUserName = textViewUserName;
    this.tvOnboardingHomeTitle = tvOnboardingHomeTitle;
  }

  /**
   * Fulfils the ViewBinding contract, so code that handles bindings generically can get the
   * top-level view to attach or return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy or a freshly found view.
    return rootView;
  }

  /**
   * This is the one-argument form, used when the caller attaches the view itself, for example when
   * returning it from a fragment's view-creation callback.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a parent, and the
    // view is left detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method then calls addView on
   * it. When parent is given but attachToParent is false, the parent only supplies layout params
   * for the root and is not changed.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated layout root, and bind needs that root (a ConstraintLayout) to find
    // children and to cast.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand after inflation keeps the behaviour of attachToRoot true while still
    // holding a reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks a required id; in that case, when attachToParent
    // was true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, or the cast at the end fails
   * with ClassCastException. Lookups run in a fixed order, so when several ids are missing, only
   * the first one in this sequence is reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block turns each failed lookup into a jump past the return statement; the code
    // after the block runs only on such a break, and the return inside the block is the only
    // successful way out.
    missingId: {
      // Setting id before each lookup is what makes the error report accurate: after a break, id
      // still holds the id whose lookup just returned null.
      id = R.id.banner_main_layout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the generic return type is inferred from the declared variable type.
      ConstraintLayout bannerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerMainLayout == null) {
        break missingId;
      }

      id = R.id.banner_shimmer_container;
      ShimmerFrameLayout bannerShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmerContainer == null) {
        break missingId;
      }

      id = R.id.conti_shimmer_container;
      ShimmerFrameLayout contiShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (contiShimmerContainer == null) {
        break missingId;
      }

      id = R.id.continue_course_heading;
      RelativeLayout continueCourseHeading = ViewBindings.findChildViewById(rootView, id);
      if (continueCourseHeading == null) {
        break missingId;
      }

      id = R.id.continue_course_heading_text;
      AppCompatTextView continueCourseHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (continueCourseHeadingText == null) {
        break missingId;
      }

      id = R.id.continue_course_main_layout;
      ConstraintLayout continueCourseMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueCourseMainLayout == null) {
        break missingId;
      }

      id = R.id.continue_course_recycler;
      RecyclerView continueCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (continueCourseRecycler == null) {
        break missingId;
      }

      id = R.id.continue_course_see_all;
      LinearLayout continueCourseSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (continueCourseSeeAll == null) {
        break missingId;
      }

      id = R.id.fab_chat_bot;
      ImageButton fabChatBot = ViewBindings.findChildViewById(rootView, id);
      if (fabChatBot == null) {
        break missingId;
      }

      id = R.id.home_error_screen;
      ConstraintLayout homeErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (homeErrorScreen == null) {
        break missingId;
      }

      id = R.id.home_nested_scrollview;
      NestedScrollView homeNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedScrollview == null) {
        break missingId;
      }

      id = R.id.hs_onboarding_layout;
      // An included layout is found as a plain View, because its concrete type is left to its own
      // binding class to handle.
      View hsOnboardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (hsOnboardingLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind is never handed a null
      // root.
      HsOnboardingLayoutBinding binding_hsOnboardingLayout = HsOnboardingLayoutBinding.bind(hsOnboardingLayout);

      id = R.id.layout_empty_new;
      View layoutEmptyNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyNew == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what goes into the constructor and then into the
      // layoutEmptyNew field.
      LayoutEmptyNewBinding binding_layoutEmptyNew = LayoutEmptyNewBinding.bind(layoutEmptyNew);

      id = R.id.layout_module_banner_viewPager;
      ViewPager layoutModuleBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerViewPager == null) {
        break missingId;
      }

      id = R.id.modules_heading;
      RelativeLayout modulesHeading = ViewBindings.findChildViewById(rootView, id);
      if (modulesHeading == null) {
        break missingId;
      }

      id = R.id.modules_heading_text;
      AppCompatTextView modulesHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (modulesHeadingText == null) {
        break missingId;
      }

      id = R.id.modules_main_layout;
      ConstraintLayout modulesMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (modulesMainLayout == null) {
        break missingId;
      }

      id = R.id.modules_recycler;
      RecyclerView modulesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modulesRecycler == null) {
        break missingId;
      }

      id = R.id.modules_shimmer_container;
      ShimmerFrameLayout modulesShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (modulesShimmerContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_heading;
      RelativeLayout onboardingHeading = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeading == null) {
        break missingId;
      }

      id = R.id.onboarding_main_layout;
      ConstraintLayout onboardingMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMainLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_shimmer_container;
      ShimmerFrameLayout onboardingShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingShimmerContainer == null) {
        break missingId;
      }

      id = R.id.quick_links_heading;
      RelativeLayout quickLinksHeading = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksHeading == null) {
        break missingId;
      }

      // Field names follow the ids in camel case, so quick_links_heading_t_v becomes
      // quickLinksHeadingTV and textView_UserName becomes textViewUserName; renaming an id in the
      // layout renames the matching field.
      id = R.id.quick_links_heading_t_v;
      AppCompatTextView quickLinksHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksHeadingTV == null) {
        break missingId;
      }

      id = R.id.quick_links_left_arrow;
      ImageView quickLinksLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksLeftArrow == null) {
        break missingId;
      }

      id = R.id.quick_links_main_layout;
      ConstraintLayout quickLinksMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksMainLayout == null) {
        break missingId;
      }

      id = R.id.quick_links_recycler;
      RecyclerView quickLinksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksRecycler == null) {
        break missingId;
      }

      id = R.id.quick_links_right_arrow;
      ImageView quickLinksRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksRightArrow == null) {
        break missingId;
      }

      id = R.id.quick_links_see_all;
      LinearLayout quickLinksSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksSeeAll == null) {
        break missingId;
      }

      id = R.id.quick_links_shimmer_container;
      ShimmerFrameLayout quickLinksShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksShimmerContainer == null) {
        break missingId;
      }

      id = R.id.recent_main_layout;
      ConstraintLayout recentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentMainLayout == null) {
        break missingId;
      }

      id = R.id.recent_recycler;
      RecyclerView recentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentRecycler == null) {
        break missingId;
      }

      id = R.id.recent_shimmer_container;
      ShimmerFrameLayout recentShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentShimmerContainer == null) {
        break missingId;
      }

      id = R.id.recomm_shimmer_container;
      ShimmerFrameLayout recommShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommShimmerContainer == null) {
        break missingId;
      }

      id = R.id.recommended_course_heading;
      RelativeLayout recommendedCourseHeading = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCourseHeading == null) {
        break missingId;
      }

      id = R.id.recommended_course_heading_text;
      AppCompatTextView recommendedCourseHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCourseHeadingText == null) {
        break missingId;
      }

      id = R.id.recommended_course_main_layout;
      ConstraintLayout recommendedCourseMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCourseMainLayout == null) {
        break missingId;
      }

      id = R.id.recommended_course_recycler;
      RecyclerView recommendedCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCourseRecycler == null) {
        break missingId;
      }

      id = R.id.recommended_course_see_all;
      LinearLayout recommendedCourseSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCourseSeeAll == null) {
        break missingId;
      }

      // This id mixes case, unlike the others; it is still looked up and checked like every other
      // required view.
      id = R.id.textView_UserName;
      AppCompatTextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means every required view was found, and
      // control reaches the return below.
      id = R.id.tv_onboarding_home_title;
      AppCompatTextView tvOnboardingHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingHomeTitle == null) {
        break missingId;
      }

      // The cast is the only type check on the root itself. Every other argument is already
      // non-null at this point, which is what the @NonNull annotations on the fields rely on.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bannerMainLayout,
          bannerShimmerContainer, contiShimmerContainer, continueCourseHeading,
          continueCourseHeadingText, continueCourseMainLayout, continueCourseRecycler,
          continueCourseSeeAll, fabChatBot, homeErrorScreen, homeNestedScrollview,
          binding_hsOnboardingLayout, binding_layoutEmptyNew, layoutModuleBannerViewPager,
          modulesHeading, modulesHeadingText, modulesMainLayout, modulesRecycler,
          modulesShimmerContainer, onboardingHeading, onboardingMainLayout,
          onboardingShimmerContainer, quickLinksHeading, quickLinksHeadingTV,
          quickLinksLeftArrow, quickLinksMainLayout, quickLinksRecycler, quickLinksRightArrow,
          quickLinksSeeAll, quickLinksShimmerContainer, recentMainLayout, recentRecycler,
          recentShimmerContainer, recommShimmerContainer, recommendedCourseHeading,
          recommendedCourseHeadingText, recommendedCourseMainLayout, recommendedCourseRecycler,
          recommendedCourseSeeAll, textViewUserName, tvOnboardingHomeTitle);
    }
    // Reached only through a break. Example: if banner_main_layout is found but
    // banner_shimmer_container is not, id is set to banner_shimmer_container's id, the check
    // breaks, and the message names that entry. getResourceName returns the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a view the layout must contain was absent; callers such
    // as inflate do not catch it, so it propagates to the code that asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
