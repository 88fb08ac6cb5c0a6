/*
 * Declares the abstract data binding for the fragment_leaderboard_tab layout. Its constructor
 * takes every view reference once, in a fixed parameter order, and keeps each one in a public
 * final field, alongside the included error screen and self rank card bindings. Subclasses
 * implement setVm and fill mVm, which getVm returns. The static inflate and bind methods all
 * funnel into the library's inflateInternal or bind, using the default component unless one is
 * passed in.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import unnamed.LeaderBoardViewModel;

public abstract class FragmentLeaderboardTabBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final ShimmerFrameLayout employeeListPlaceholder;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline endRankGuide;

  /**
   * Holds a binding for an included layout, not a view; its views are reached through that
   * binding.
   */
  @NonNull
  public final LeaderboardErrorScreenBinding errorScreen;

  @NonNull
  public final AppCompatImageView icCrownTop;

  @NonNull
  public final AppCompatTextView icFirstRankBg;

  @NonNull
  public final ShapeableImageView icFirstRankProfilePic;

  @NonNull
  public final AppCompatImageView icLeftsCrown;

  @NonNull
  public final AppCompatTextView icMiddleRankBg;

  @NonNull
  public final AppCompatImageView icRightCrown;

  @NonNull
  public final AppCompatTextView icSecondRankBg;

  @NonNull
  public final ShapeableImageView icSecondRankProfilePic;

  @NonNull
  public final ShapeableImageView icThirdRankerProfilePic;

  @NonNull
  public final LinearLayout linearScoreBoardContainer;

  @NonNull
  public final RecyclerView rvEmployeeList;

  @NonNull
  public final ConstraintLayout scoreBoard;

  /**
   * Holds a binding for an included layout as well; its root view comes from that binding's
   * getRoot.
   */
  @NonNull
  public final SelfRankCardBinding selfUserCardLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerSelfDataContainer;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline startRankGuide;

  @NonNull
  public final AppCompatTextView txtFirstRankCount;

  @NonNull
  public final AppCompatTextView txtFirstRankerEmployeeName;

  @NonNull
  public final AppCompatTextView txtSecondRankCount;

  @NonNull
  public final AppCompatTextView txtSecondRankEmployeeName;

  @NonNull
  public final AppCompatTextView txtThirdRankCount;

  @NonNull
  public final AppCompatTextView txtThirdRankerName;

  @Bindable
  protected LeaderBoardViewModel mVm;

  /**
   * Arguments must arrive in exactly this order. Many share a type, so a swap would still compile
   * but would bind the wrong view. _localFieldCount is passed straight to ViewDataBinding.
   */
  public FragmentLeaderboardTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, MaterialCardView bottomSheet,
      ShimmerFrameLayout employeeListPlaceholder, Guideline endGuide, Guideline endRankGuide,
      LeaderboardErrorScreenBinding errorScreen, AppCompatImageView icCrownTop,
      AppCompatTextView icFirstRankBg, ShapeableImageView icFirstRankProfilePic,
      AppCompatImageView icLeftsCrown, AppCompatTextView icMiddleRankBg,
      AppCompatImageView icRightCrown, AppCompatTextView icSecondRankBg,
      ShapeableImageView icSecondRankProfilePic, ShapeableImageView icThirdRankerProfilePic,
      LinearLayout linearScoreBoardContainer, RecyclerView rvEmployeeList,
      ConstraintLayout scoreBoard, SelfRankCardBinding selfUserCardLayout,
      ShimmerFrameLayout shimmerSelfDataContainer, Guideline startGuide, Guideline startRankGuide,
      AppCompatTextView txtFirstRankCount, AppCompatTextView txtFirstRankerEmployeeName,
      AppCompatTextView txtSecondRankCount, AppCompatTextView txtSecondRankEmployeeName,
      AppCompatTextView txtThirdRankCount, AppCompatTextView txtThirdRankerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomSheet = bottomSheet;
    this.employeeListPlaceholder = employeeListPlaceholder;
    this.endGuide = endGuide;
    this.endRankGuide = endRankGuide;
    this.errorScreen = errorScreen;
    this.icCrownTop = icCrownTop;
    this.icFirstRankBg = icFirstRankBg;
    this.icFirstRankProfilePic = icFirstRankProfilePic;
    this.icLeftsCrown = icLeftsCrown;
    this.icMiddleRankBg = icMiddleRankBg;
    this.icRightCrown = icRightCrown;
    this.icSecondRankBg = icSecondRankBg;
    this.icSecondRankProfilePic = icSecondRankProfilePic;
    this.icThirdRankerProfilePic = icThirdRankerProfilePic;
    this.linearScoreBoardContainer = linearScoreBoardContainer;
    this.rvEmployeeList = rvEmployeeList;
    this.scoreBoard = scoreBoard;
    this.selfUserCardLayout = selfUserCardLayout;
    this.shimmerSelfDataContainer = shimmerSelfDataContainer;
    this.startGuide = startGuide;
    this.startRankGuide = startRankGuide;
    this.txtFirstRankCount = txtFirstRankCount;
    this.txtFirstRankerEmployeeName = txtFirstRankerEmployeeName;
    this.txtSecondRankCount = txtSecondRankCount;
    this.txtSecondRankEmployeeName = txtSecondRankEmployeeName;
    this.txtThirdRankCount = txtThirdRankCount;
    this.txtThirdRankerName = txtThirdRankerName;
  }

  /**
   * Implemented by subclasses. getVm only returns whatever they stored in mVm.
   */
  public abstract void setVm(@Nullable LeaderBoardViewModel vm);

  @Nullable
  public LeaderBoardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_leaderboard_tab and returns the binding the
    // library creates for it, typed as this class.
    return ViewDataBinding.<FragmentLeaderboardTabBinding>inflateInternal(inflater, R.layout.fragment_leaderboard_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentLeaderboardTabBinding>inflateInternal(inflater, R.layout.fragment_leaderboard_tab, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static FragmentLeaderboardTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderboardTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the library's bind, then casts the returned binding to this
    // class.
    return (FragmentLeaderboardTabBinding)bind(component, view, R.layout.fragment_leaderboard_tab);
  }
}
