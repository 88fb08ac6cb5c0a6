/*
 * Holds typed references to the views of the home_fragment_layout resource, so callers reach them
 * as fields instead of repeating ID lookups. Either inflate overload expands the layout and passes
 * its root to bind; bind can also be called directly with a root that was already inflated. bind
 * finds each required child by ID, wraps the onboarding sub-layout in its own binding, and hands
 * all results to the private constructor. The constructor runs only after every lookup has
 * returned a view, so no field of a built instance is null. A missing child instead ends bind with
 * a NullPointerException naming the first absent ID, and a root that is not a ConstraintLayout
 * fails a cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;

import in.dortevex.core.R;

/**
 * All fields are final and set once in the constructor, so an instance points into one inflated
 * view tree for its whole life. A view later removed from that tree is still referenced here.
 */
public final class HomeFragmentLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object bind was given, narrowed to
   * ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final, set once by the constructor, and non-null for any instance
   * that bind returns.
   */
  @NonNull
  public final LinearLayout annIndicatorLayout;

  @NonNull
  public final LinearLayout annSeeAll;

  @NonNull
  public final LinearLayout awardIndicatorLayout;

  @NonNull
  public final LinearLayout awardSeeAll;

  @NonNull
  public final LinearLayout buzzIndicatorLayout;

  @NonNull
  public final LinearLayout buzzSeeAll;

  @NonNull
  public final LinearLayout conCourseSeeAll;

  @NonNull
  public final LinearLayout dbCourseIndicatorLayout;

  @NonNull
  public final LinearLayout eventIndicatorLayout;

  @NonNull
  public final LinearLayout eventSeeAll;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. The views of the
   * included sub-layout are reached through it.
   */
  @NonNull
  public final HsOnboardingLayoutBinding hsOnboardingLayout;

  /**
   * The indicator and the pager below come from two separate lookups. Nothing in this class
   * connects one to the other, so any link between them has to be made by the caller.
   */
  @NonNull
  public final CirclePageIndicator layoutModuleBannerPageIndicator;

  @NonNull
  public final ViewPager layoutModuleBannerViewPager;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final LinearLayout linCourse;

  @NonNull
  public final LinearLayout linLeaderBanner;

  @NonNull
  public final LinearLayout linModules;

  @NonNull
  public final LinearLayout linModulesQuick;

  @NonNull
  public final LinearLayout linOnboarding;

  @NonNull
  public final LinearLayout linRecentAnn;

  @NonNull
  public final LinearLayout linRecentAwards;

  @NonNull
  public final LinearLayout linRecentEvents;

  @NonNull
  public final LinearLayout linRecentForum;

  @NonNull
  public final LinearLayout linRecommCourse;

  @NonNull
  public final LinearLayout moduleIndicatorLayout;

  @NonNull
  public final LinearLayout moduleQuickIndicatorLayout;

  @NonNull
  public final LinearLayout recSeeAll;

  @NonNull
  public final LinearLayout recoCourseIndicatorLayout;

  /**
   * Eight RecyclerViews follow. bind only finds them and sets no adapter or layout manager, so the
   * caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewAnnouncement;

  @NonNull
  public final RecyclerView recyclerViewAward;

  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final RecyclerView recyclerViewEvent;

  @NonNull
  public final RecyclerView recyclerViewForum;

  @NonNull
  public final RecyclerView recyclerViewModules;

  @NonNull
  public final RecyclerView recyclerViewQuick;

  @NonNull
  public final RecyclerView recyclerViewRecomCourse;

  @NonNull
  public final ImageView rightArrow;

  /**
   * These text views are only looked up. Nothing here assigns them text, so what they show comes
   * from the layout resource or from the caller.
   */
  @NonNull
  public final AppCompatTextView textViewAnnSeeAll;

  @NonNull
  public final AppCompatTextView textViewAwardSeeAll;

  @NonNull
  public final AppCompatTextView textViewBuzzSeeAll;

  @NonNull
  public final AppCompatTextView textViewCourseSeeAll;

  @NonNull
  public final AppCompatTextView textViewEventSeeAll;

  @NonNull
  public final AppCompatTextView textViewRecCourseSeeAll;

  @NonNull
  public final AppCompatTextView textViewUserName;

  @NonNull
  public final AppCompatTextView tvAnnouncementTitle;

  @NonNull
  public final AppCompatTextView tvAwardTitle;

  @NonNull
  public final AppCompatTextView tvDiscussionTitle;

  @NonNull
  public final AppCompatTextView tvEventTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument therefore comes
   * from a successful lookup. Arguments are matched by position, and many share a type; there are
   * twenty-four LinearLayout parameters alone. Swapping two of them in bind's call would still
   * compile but would wire the wrong views, so keep bind's argument order in step with this list.
   */
  private HomeFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout annIndicatorLayout, @NonNull LinearLayout annSeeAll,
      @NonNull LinearLayout awardIndicatorLayout, @NonNull LinearLayout awardSeeAll,
      @NonNull LinearLayout buzzIndicatorLayout, @NonNull LinearLayout buzzSeeAll,
      @NonNull LinearLayout conCourseSeeAll, @NonNull LinearLayout dbCourseIndicatorLayout,
      @NonNull LinearLayout eventIndicatorLayout, @NonNull LinearLayout eventSeeAll,
      @NonNull HsOnboardingLayoutBinding hsOnboardingLayout,
      @NonNull CirclePageIndicator layoutModuleBannerPageIndicator,
      @NonNull ViewPager layoutModuleBannerViewPager, @NonNull ImageView leftArrow,
      @NonNull LinearLayout linCourse, @NonNull LinearLayout linLeaderBanner,
      @NonNull LinearLayout linModules, @NonNull LinearLayout linModulesQuick,
      @NonNull LinearLayout linOnboarding, @NonNull LinearLayout linRecentAnn,
      @NonNull LinearLayout linRecentAwards, @NonNull LinearLayout linRecentEvents,
      @NonNull LinearLayout linRecentForum, @NonNull LinearLayout linRecommCourse,
      @NonNull LinearLayout moduleIndicatorLayout, @NonNull LinearLayout moduleQuickIndicatorLayout,
      @NonNull LinearLayout recSeeAll, @NonNull LinearLayout recoCourseIndicatorLayout,
      @NonNull RecyclerView recyclerViewAnnouncement, @NonNull RecyclerView recyclerViewAward,
      @NonNull RecyclerView recyclerViewCourse, @NonNull RecyclerView recyclerViewEvent,
      @NonNull RecyclerView recyclerViewForum, @NonNull RecyclerView recyclerViewModules,
      @NonNull RecyclerView recyclerViewQuick, @NonNull RecyclerView recyclerViewRecomCourse,
      @NonNull ImageView rightArrow, @NonNull AppCompatTextView textViewAnnSeeAll,
      @NonNull AppCompatTextView textViewAwardSeeAll, @NonNull AppCompatTextView textViewBuzzSeeAll,
      @NonNull AppCompatTextView textViewCourseSeeAll, @NonNull AppCompatTextView textViewEventSeeAll,
      @NonNull AppCompatTextView textViewRecCourseSeeAll,
      @NonNull AppCompatTextView textViewUserName,
      @NonNull AppCompatTextView tvAnnouncementTitle, @NonNull AppCompatTextView tvAwardTitle,
      @NonNull AppCompatTextView tvDiscussionTitle, @NonNull AppCompatTextView tvEventTitle) {
    // Plain assignments with no checks. The @NonNull annotations document the contract but enforce
    // nothing at run time; the guarantee comes only from bind's null checks.
    this.rootView = rootView;
    this.annIndicatorLayout = annIndicatorLayout;
    this.annSeeAll = annSeeAll;
    this.awardIndicatorLayout = awardIndicatorLayout;
    this.awardSeeAll = awardSeeAll;
    this.buzzIndicatorLayout = buzzIndicatorLayout;
    this.buzzSeeAll = buzzSeeAll;
    this.conCourseSeeAll = conCourseSeeAll;
    this.dbCourseIndicatorLayout = dbCourseIndicatorLayout;
    this.eventIndicatorLayout = eventIndicatorLayout;
    this.eventSeeAll = eventSeeAll;
    this.hsOnboardingLayout = hsOnboardingLayout;
    this.layoutModuleBannerPageIndicator = layoutModuleBannerPageIndicator;
    this.layoutModuleBannerViewPager = layoutModuleBannerViewPager;
    this.leftArrow = leftArrow;
    this.linCourse = linCourse;
    this.linLeaderBanner = linLeaderBanner;
    this.linModules = linModules;
    this.linModulesQuick = linModulesQuick;
    this.linOnboarding = linOnboarding;
    this.linRecentAnn = linRecentAnn;
    this.linRecentAwards = linRecentAwards;
    this.linRecentEvents = linRecentEvents;
    this.linRecentForum = linRecentForum;
    this.linRecommCourse = linRecommCourse;
    this.moduleIndicatorLayout = moduleIndicatorLayout;
    this.moduleQuickIndicatorLayout = moduleQuickIndicatorLayout;
    this.recSeeAll = recSeeAll;
    this.recoCourseIndicatorLayout = recoCourseIndicatorLayout;
    this.recyclerViewAnnouncement = recyclerViewAnnouncement;
    this.recyclerViewAward = recyclerViewAward;
    this.recyclerViewCourse = recyclerViewCourse;
    this.recyclerViewEvent = recyclerViewEvent;
    this.recyclerViewForum = recyclerViewForum;
    this.recyclerViewModules = recyclerViewModules;
    this.recyclerViewQuick = recyclerViewQuick;
    this.recyclerViewRecomCourse = recyclerViewRecomCourse;
    this.rightArrow = rightArrow;
    this.textViewAnnSeeAll = textViewAnnSeeAll;
    this.textViewAwardSeeAll = textViewAwardSeeAll;
    this.textViewBuzzSeeAll = textViewBuzzSeeAll;
    this.textViewCourseSeeAll = textViewCourseSeeAll;
    this.textViewEventSeeAll = textViewEventSeeAll;
    this.textViewRecCourseSeeAll = textViewRecCourseSeeAll;
    this.textViewUserName = textViewUserName;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvAwardTitle = tvAwardTitle;
    this.tvDiscussionTitle = tvDiscussionTitle;
    this.tvEventTitle = tvEventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides the ViewBinding method with a narrower return type, so callers get the
    // ConstraintLayout without a cast.
    return rootView;
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container.
    // Without a parent, the inflater cannot turn the root's own layout attributes into layout
    // params, so its size comes from whatever params the container assigns later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when attaching was requested. The parent is still
    // used to build layout params for the root. Passing false also makes the call return the
    // inflated root instead of the parent, and the root is the view bind needs.
    View root = inflater.inflate(R.layout.home_fragment_layout, parent, false);
    if (attachToParent) {
      // parent is used only on this line, so it may be null when attachToParent is false. Passing
      // true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // Binding happens after attaching. If a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw after the block. The return inside the block is therefore the
    // only normal exit.
    missingId: {
      id = R.id.ann_indicator_layout;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // local variable's type sets the generic result, so a view of a different class carrying
      // this ID fails with a ClassCastException on this line instead of the missing-view error.
      LinearLayout annIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (annIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.ann_see_all;
      LinearLayout annSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (annSeeAll == null) {
        break missingId;
      }

      id = R.id.award_indicator_layout;
      LinearLayout awardIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.award_see_all;
      LinearLayout awardSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (awardSeeAll == null) {
        break missingId;
      }

      id = R.id.buzz_indicator_layout;
      LinearLayout buzzIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (buzzIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.buzz_see_all;
      LinearLayout buzzSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (buzzSeeAll == null) {
        break missingId;
      }

      id = R.id.con_course_see_all;
      LinearLayout conCourseSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (conCourseSeeAll == null) {
        break missingId;
      }

      id = R.id.db_course_indicator_layout;
      LinearLayout dbCourseIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dbCourseIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.event_indicator_layout;
      LinearLayout eventIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.event_see_all;
      LinearLayout eventSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (eventSeeAll == null) {
        break missingId;
      }

      id = R.id.hs_onboarding_layout;
      // Fetched as a plain View because only the root of the included layout is needed here. Its
      // inner views are resolved by HsOnboardingLayoutBinding.bind on the next line.
      View hsOnboardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (hsOnboardingLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so it is created even when a
      // later ID turns out to be missing. Only this binding, not the raw view, is passed to the
      // constructor.
      HsOnboardingLayoutBinding binding_hsOnboardingLayout = HsOnboardingLayoutBinding.bind(hsOnboardingLayout);

      id = R.id.layout_module_banner_page_indicator;
      CirclePageIndicator layoutModuleBannerPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerPageIndicator == null) {
        break missingId;
      }

      id = R.id.layout_module_banner_view_pager;
      ViewPager layoutModuleBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleBannerViewPager == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.lin_course;
      LinearLayout linCourse = ViewBindings.findChildViewById(rootView, id);
      if (linCourse == null) {
        break missingId;
      }

      id = R.id.lin_leader_banner;
      LinearLayout linLeaderBanner = ViewBindings.findChildViewById(rootView, id);
      if (linLeaderBanner == null) {
        break missingId;
      }

      id = R.id.lin_modules;
      LinearLayout linModules = ViewBindings.findChildViewById(rootView, id);
      if (linModules == null) {
        break missingId;
      }

      id = R.id.lin_modules_quick;
      LinearLayout linModulesQuick = ViewBindings.findChildViewById(rootView, id);
      if (linModulesQuick == null) {
        break missingId;
      }

      id = R.id.lin_onboarding;
      LinearLayout linOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (linOnboarding == null) {
        break missingId;
      }

      id = R.id.lin_recent_ann;
      LinearLayout linRecentAnn = ViewBindings.findChildViewById(rootView, id);
      if (linRecentAnn == null) {
        break missingId;
      }

      id = R.id.lin_recent_awards;
      LinearLayout linRecentAwards = ViewBindings.findChildViewById(rootView, id);
      if (linRecentAwards == null) {
        break missingId;
      }

      id = R.id.lin_recent_events;
      LinearLayout linRecentEvents = ViewBindings.findChildViewById(rootView, id);
      if (linRecentEvents == null) {
        break missingId;
      }

      id = R.id.lin_recent_forum;
      LinearLayout linRecentForum = ViewBindings.findChildViewById(rootView, id);
      if (linRecentForum == null) {
        break missingId;
      }

      id = R.id.lin_recomm_course;
      LinearLayout linRecommCourse = ViewBindings.findChildViewById(rootView, id);
      if (linRecommCourse == null) {
        break missingId;
      }

      id = R.id.module_indicator_layout;
      LinearLayout moduleIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.module_quick_indicator_layout;
      LinearLayout moduleQuickIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleQuickIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.rec_see_all;
      LinearLayout recSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (recSeeAll == null) {
        break missingId;
      }

      id = R.id.reco_course_indicator_layout;
      LinearLayout recoCourseIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoCourseIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_announcement;
      RecyclerView recyclerViewAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnnouncement == null) {
        break missingId;
      }

      id = R.id.recycler_view_award;
      RecyclerView recyclerViewAward = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAward == null) {
        break missingId;
      }

      id = R.id.recycler_view_course;
      RecyclerView recyclerViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourse == null) {
        break missingId;
      }

      id = R.id.recycler_view_event;
      RecyclerView recyclerViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEvent == null) {
        break missingId;
      }

      id = R.id.recycler_view_forum;
      RecyclerView recyclerViewForum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForum == null) {
        break missingId;
      }

      id = R.id.recycler_view_modules;
      RecyclerView recyclerViewModules = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewModules == null) {
        break missingId;
      }

      id = R.id.recycler_view_quick;
      RecyclerView recyclerViewQuick = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuick == null) {
        break missingId;
      }

      id = R.id.recycler_view_recom_course;
      RecyclerView recyclerViewRecomCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecomCourse == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.text_view_ann_see_all;
      AppCompatTextView textViewAnnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnnSeeAll == null) {
        break missingId;
      }

      id = R.id.text_view_award_see_all;
      AppCompatTextView textViewAwardSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAwardSeeAll == null) {
        break missingId;
      }

      id = R.id.text_view_buzz_see_all;
      AppCompatTextView textViewBuzzSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuzzSeeAll == null) {
        break missingId;
      }

      id = R.id.text_view_course_see_all;
      AppCompatTextView textViewCourseSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourseSeeAll == null) {
        break missingId;
      }

      id = R.id.text_view_event_see_all;
      AppCompatTextView textViewEventSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventSeeAll == null) {
        break missingId;
      }

      id = R.id.text_view_rec_course_see_all;
      AppCompatTextView textViewRecCourseSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecCourseSeeAll == null) {
        break missingId;
      }

      id = R.id.text_view_user_name;
      AppCompatTextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      AppCompatTextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tv_award_title;
      AppCompatTextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_discussion_title;
      AppCompatTextView tvDiscussionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussionTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      AppCompatTextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView happens here, after
      // all the searches, so a root of the wrong type passes every lookup and fails only at this
      // point with a ClassCastException.
      return new HomeFragmentLayoutBinding((ConstraintLayout) rootView, annIndicatorLayout,
          annSeeAll, awardIndicatorLayout, awardSeeAll, buzzIndicatorLayout, buzzSeeAll,
          conCourseSeeAll, dbCourseIndicatorLayout, eventIndicatorLayout, eventSeeAll,
          binding_hsOnboardingLayout, layoutModuleBannerPageIndicator, layoutModuleBannerViewPager,
          leftArrow, linCourse, linLeaderBanner, linModules, linModulesQuick, linOnboarding,
          linRecentAnn, linRecentAwards, linRecentEvents, linRecentForum, linRecommCourse,
          moduleIndicatorLayout, moduleQuickIndicatorLayout, recSeeAll, recoCourseIndicatorLayout,
          recyclerViewAnnouncement, recyclerViewAward, recyclerViewCourse, recyclerViewEvent,
          recyclerViewForum, recyclerViewModules, recyclerViewQuick, recyclerViewRecomCourse,
          rightArrow, textViewAnnSeeAll, textViewAwardSeeAll, textViewBuzzSeeAll,
          textViewCourseSeeAll, textViewEventSeeAll, textViewRecCourseSeeAll, textViewUserName,
          tvAnnouncementTitle, tvAwardTitle, tvDiscussionTitle, tvEventTitle);
    }
    // The name is the full resource name of the first missing ID, e.g.
    // "in.dortevex.core:id/left_arrow". If several views are missing, only the one looked up first
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into the full name, and concat appends it to the fixed
    // prefix of the message. NullPointerException is unchecked, so bind declares nothing, and a
    // caller that wants to recover from a mismatched layout must catch this type explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
