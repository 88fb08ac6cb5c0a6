/*
 * Binds a leaderboard list-row layout with a FrameLayout root and exposes ten fields. Nine of them
 * are found by id beneath the root, and one is the root itself. inflate creates the tree and hands
 * its root to bind, which checks each id in a fixed order and builds the binding only when every
 * lookup succeeded. The first id that is not found ends bind with a NullPointerException carrying
 * that id's resource name. Fields are final and public, so row code reads and updates the views
 * directly.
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
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerLeaderboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ProgressWheel from the materialish-progress library, found by id like the other children.
   */
  @NonNull
  public final ProgressWheel itemRecyclerLeaderBoardImageLoadingProgress;

  @NonNull
  public final RelativeLayout itemRecyclerLeaderBoardInfoLayout;

  /**
   * A CircleImageView from the hdodenhof library. The lookup assigns to this type, so a plain
   * ImageView with this id fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView itemRecyclerLeaderBoardIv;

  @NonNull
  public final FrameLayout itemRecyclerLeaderBoardIvLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerLeaderBoardName;

  /**
   * Rank and RankTv are separate views with separate ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView itemRecyclerLeaderBoardRank;

  @NonNull
  public final ImageView itemRecyclerLeaderBoardRankIv;

  @NonNull
  public final AppCompatTextView itemRecyclerLeaderBoardRankTv;

  /**
   * Same object as rootView, because bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final FrameLayout itemRecyclerLeaderBoardRootLayout;

  /**
   * Looked up by R.id.txt_store_name, an id without the row's prefix. The search is limited to
   * this root's subtree, so the same id in other layouts does not affect it.
   */
  @NonNull
  public final AppCompatTextView txtStoreName;

  private ItemRecyclerLeaderboardBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressWheel itemRecyclerLeaderBoardImageLoadingProgress,
      @NonNull RelativeLayout itemRecyclerLeaderBoardInfoLayout,
      @NonNull CircleImageView itemRecyclerLeaderBoardIv,
      @NonNull FrameLayout itemRecyclerLeaderBoardIvLayout,
      @NonNull AppCompatTextView itemRecyclerLeaderBoardName,
      @NonNull AppCompatTextView itemRecyclerLeaderBoardRank,
      @NonNull ImageView itemRecyclerLeaderBoardRankIv,
      @NonNull AppCompatTextView itemRecyclerLeaderBoardRankTv,
      @NonNull FrameLayout itemRecyclerLeaderBoardRootLayout,
      @NonNull AppCompatTextView txtStoreName) {
    this.rootView = rootView;
    this.itemRecyclerLeaderBoardImageLoadingProgress = itemRecyclerLeaderBoardImageLoadingProgress;
    this.itemRecyclerLeaderBoardInfoLayout = itemRecyclerLeaderBoardInfoLayout;
    this.itemRecyclerLeaderBoardIv = itemRecyclerLeaderBoardIv;
    this.itemRecyclerLeaderBoardIvLayout = itemRecyclerLeaderBoardIvLayout;
    this.itemRecyclerLeaderBoardName = itemRecyclerLeaderBoardName;
    this.itemRecyclerLeaderBoardRank = itemRecyclerLeaderBoardRank;
    this.itemRecyclerLeaderBoardRankIv = itemRecyclerLeaderBoardRankIv;
    this.itemRecyclerLeaderBoardRankTv = itemRecyclerLeaderBoardRankTv;
    this.itemRecyclerLeaderBoardRootLayout = itemRecyclerLeaderBoardRootLayout;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied.
   */
  @NonNull
  public static ItemRecyclerLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root that bind casts to FrameLayout. With
    // true it would return parent.
    View root = inflater.inflate(R.layout.item_recycler_leaderboard, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerLeaderboardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each break leaves id holding the failed id for the code after this block. For example, if
    // txt_store_name is absent but all earlier views exist, the exception names txt_store_name.
    missingId: {
      id = R.id.item_recycler_leader_board_image_loading_progress;
      ProgressWheel itemRecyclerLeaderBoardImageLoadingProgress =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLeaderBoardImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_leader_board_info_layout;
      RelativeLayout itemRecyclerLeaderBoardInfoLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLeaderBoardInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_leader_board_iv;
      CircleImageView itemRecyclerLeaderBoardIv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLeaderBoardIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_leader_board_iv_layout;
      FrameLayout itemRecyclerLeaderBoardIvLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLeaderBoardIvLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_leader_board_name;
      AppCompatTextView itemRecyclerLeaderBoardName =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLeaderBoardName == null) {
        break missingId;
      }

      id = R.id.item_recycler_leader_board_rank;
      AppCompatTextView itemRecyclerLeaderBoardRank =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLeaderBoardRank == null) {
        break missingId;
      }

      id = R.id.item_recycler_leader_board_rank_iv;
      ImageView itemRecyclerLeaderBoardRankIv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLeaderBoardRankIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_leader_board_rank_tv;
      AppCompatTextView itemRecyclerLeaderBoardRankTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLeaderBoardRankTv == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so this step cannot fail a null
      // check. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout itemRecyclerLeaderBoardRootLayout = (FrameLayout) rootView;

      // The last lookup; it runs after the root cast, so a non-FrameLayout root fails before this
      // id is ever checked.
      id = R.id.txt_store_name;
      AppCompatTextView txtStoreName =
          ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new ItemRecyclerLeaderboardBinding((FrameLayout) rootView,
          itemRecyclerLeaderBoardImageLoadingProgress, itemRecyclerLeaderBoardInfoLayout,
          itemRecyclerLeaderBoardIv, itemRecyclerLeaderBoardIvLayout, itemRecyclerLeaderBoardName,
          itemRecyclerLeaderBoardRank, itemRecyclerLeaderBoardRankIv, itemRecyclerLeaderBoardRankTv,
          itemRecyclerLeaderBoardRootLayout, txtStoreName);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
