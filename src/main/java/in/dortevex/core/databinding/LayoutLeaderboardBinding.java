/*
 * Gives typed access to a view tree whose RelativeLayout root holds an AppBarLayout, a TabLayout,
 * a ViewPager, two FrameLayouts, a ProgressWheel, a LinearLayout and two text views. The inflate
 * methods build the tree from one layout resource and pass its root to bind. bind looks up all
 * nine children by id in a fixed order and constructs the object only when each lookup succeeds.
 * Nothing in the object links the tabs to the pager or sets any view's state; it only hands out
 * the references.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fragmentDortevexEmptyLayout;

  @NonNull
  public final FrameLayout layoutLeaderBoardProgressLayout;

  @NonNull
  public final ProgressWheel layoutLeaderBoardProgressWheel;

  @NonNull
  public final ViewPager pgrLeaderboard;

  @NonNull
  public final LinearLayout pgrLeaderboardRankLayout;

  @NonNull
  public final TabLayout tabLeaderboard;

  @NonNull
  public final AppCompatTextView txtMyRank;

  @NonNull
  public final AppCompatTextView txtMyRankMilestone;

  /**
   * Private and called only from bind, whose checks make every argument non-null; the nine
   * children are passed in the same order as their lookups.
   */
  private LayoutLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout fragmentDortevexEmptyLayout,
      @NonNull FrameLayout layoutLeaderBoardProgressLayout,
      @NonNull ProgressWheel layoutLeaderBoardProgressWheel, @NonNull ViewPager pgrLeaderboard,
      @NonNull LinearLayout pgrLeaderboardRankLayout, @NonNull TabLayout tabLeaderboard,
      @NonNull AppCompatTextView txtMyRank, @NonNull AppCompatTextView txtMyRankMilestone) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
    this.layoutLeaderBoardProgressLayout = layoutLeaderBoardProgressLayout;
    this.layoutLeaderBoardProgressWheel = layoutLeaderBoardProgressWheel;
    this.pgrLeaderboard = pgrLeaderboard;
    this.pgrLeaderboardRankLayout = pgrLeaderboardRankLayout;
    this.tabLeaderboard = tabLeaderboard;
    this.txtMyRank = txtMyRank;
    this.txtMyRankMilestone = txtMyRankMilestone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; attaching is done by addView below when attachToParent
    // is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById looks only below the root and returns null for an absent id; a view with
      // the id but of another type throws ClassCastException on this assignment instead of
      // reaching the report.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fragment_dortevex_empty_layout;
      FrameLayout fragmentDortevexEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDortevexEmptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_leader_board_progress_layout;
      FrameLayout layoutLeaderBoardProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderBoardProgressLayout == null) {
        break missingId;
      }

      id = R.id.layout_leader_board_progress_wheel;
      ProgressWheel layoutLeaderBoardProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderBoardProgressWheel == null) {
        break missingId;
      }

      id = R.id.pgr_leaderboard;
      // Typed as the androidx ViewPager, so a view with this id of an unrelated pager class, such
      // as ViewPager2, throws ClassCastException here.
      ViewPager pgrLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (pgrLeaderboard == null) {
        break missingId;
      }

      id = R.id.pgr_leaderboard_rank_layout;
      LinearLayout pgrLeaderboardRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (pgrLeaderboardRankLayout == null) {
        break missingId;
      }

      id = R.id.tab_leaderboard;
      TabLayout tabLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tabLeaderboard == null) {
        break missingId;
      }

      id = R.id.txt_my_rank;
      AppCompatTextView txtMyRank = ViewBindings.findChildViewById(rootView, id);
      if (txtMyRank == null) {
        break missingId;
      }

      id = R.id.txt_my_rank_milestone;
      AppCompatTextView txtMyRankMilestone = ViewBindings.findChildViewById(rootView, id);
      if (txtMyRankMilestone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // all nine lookups have succeeded.
      return new LayoutLeaderboardBinding((RelativeLayout) rootView, appbar,
          fragmentDortevexEmptyLayout, layoutLeaderBoardProgressLayout,
          layoutLeaderBoardProgressWheel, pgrLeaderboard, pgrLeaderboardRankLayout, tabLeaderboard,
          txtMyRank, txtMyRankMilestone);
    }
    // id holds the first id whose lookup failed; if txt_my_rank and txt_my_rank_milestone are both
    // absent, the seven earlier lookups pass, the eighth breaks out, and the message ends with
    // package:id/txt_my_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
