/*
 * Binds the activity_custom_leaderboard layout: a CoordinatorLayout root with a toolbar, a
 * RecyclerView, and a set of text and image views. Each inflate overload inflates that layout and
 * calls bind. bind resolves seventeen child views one after another and constructs the binding
 * only when all exist. The first absent id stops the chain and becomes a NullPointerException
 * carrying its resource name. No lookup is made for the root, which getRoot returns as is.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomLeaderboardBinding implements ViewBinding {
  /**
   * The root of the inflated layout, held privately and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityMyOrder;

  /**
   * The three header text views are bound by separate ids and are not grouped; each must exist for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView itemCLHeader1;

  @NonNull
  public final AppCompatTextView itemCLHeader2;

  @NonNull
  public final AppCompatTextView itemCLHeader3;

  @NonNull
  public final AppCompatImageView lctIvBack;

  @NonNull
  public final AppCompatImageView lctIvCampaignImage;

  @NonNull
  public final AppCompatImageView lctIvSelf;

  @NonNull
  public final RelativeLayout lctLlMain;

  @NonNull
  public final LinearLayout lctLlSelf;

  @NonNull
  public final AppCompatTextView lctTvCampaignName;

  @NonNull
  public final AppCompatTextView lctTvTitle;

  @NonNull
  public final RecyclerView rvSample;

  /**
   * Declared as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with this id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSelfName;

  @NonNull
  public final AppCompatTextView tvSelfRank;

  @NonNull
  public final AppCompatTextView tvSelfRanktext;

  @NonNull
  public final AppCompatTextView tvSelfScore;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private ActivityCustomLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityMyOrder, @NonNull AppCompatTextView itemCLHeader1,
      @NonNull AppCompatTextView itemCLHeader2, @NonNull AppCompatTextView itemCLHeader3,
      @NonNull AppCompatImageView lctIvBack, @NonNull AppCompatImageView lctIvCampaignImage,
      @NonNull AppCompatImageView lctIvSelf, @NonNull RelativeLayout lctLlMain,
      @NonNull LinearLayout lctLlSelf, @NonNull AppCompatTextView lctTvCampaignName,
      @NonNull AppCompatTextView lctTvTitle, @NonNull RecyclerView rvSample,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvSelfName,
      @NonNull AppCompatTextView tvSelfRank, @NonNull AppCompatTextView tvSelfRanktext,
      @NonNull AppCompatTextView tvSelfScore) {
    this.rootView = rootView;
    this.activityMyOrder = activityMyOrder;
    this.itemCLHeader1 = itemCLHeader1;
    this.itemCLHeader2 = itemCLHeader2;
    this.itemCLHeader3 = itemCLHeader3;
    this.lctIvBack = lctIvBack;
    this.lctIvCampaignImage = lctIvCampaignImage;
    this.lctIvSelf = lctIvSelf;
    this.lctLlMain = lctLlMain;
    this.lctLlSelf = lctLlSelf;
    this.lctTvCampaignName = lctTvCampaignName;
    this.lctTvTitle = lctTvTitle;
    this.rvSample = rvSample;
    this.toolbar = toolbar;
    this.tvSelfName = tvSelfName;
    this.tvSelfRank = tvSelfRank;
    this.tvSelfRanktext = tvSelfRanktext;
    this.tvSelfScore = tvSelfScore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the CoordinatorLayout itself. The optional attach
    // happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The lookups run in a fixed order and stop at the first null, so a layout missing several ids
    // reports only the earliest one in this sequence.
    missingId: {
      id = R.id.activity_my_order;
      // findChildViewById searches beneath rootView and not rootView itself, so an id on the root
      // cannot satisfy any of these lookups.
      LinearLayout activityMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrder == null) {
        break missingId;
      }

      id = R.id.item_c_l_header_1;
      AppCompatTextView itemCLHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCLHeader1 == null) {
        break missingId;
      }

      id = R.id.item_c_l_header_2;
      AppCompatTextView itemCLHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCLHeader2 == null) {
        break missingId;
      }

      id = R.id.item_c_l_header_3;
      AppCompatTextView itemCLHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCLHeader3 == null) {
        break missingId;
      }

      id = R.id.lct_iv_back;
      AppCompatImageView lctIvBack = ViewBindings.findChildViewById(rootView, id);
      if (lctIvBack == null) {
        break missingId;
      }

      id = R.id.lct_iv_campaign_image;
      AppCompatImageView lctIvCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (lctIvCampaignImage == null) {
        break missingId;
      }

      id = R.id.lct_iv_self;
      AppCompatImageView lctIvSelf = ViewBindings.findChildViewById(rootView, id);
      if (lctIvSelf == null) {
        break missingId;
      }

      id = R.id.lct_ll_main;
      RelativeLayout lctLlMain = ViewBindings.findChildViewById(rootView, id);
      if (lctLlMain == null) {
        break missingId;
      }

      id = R.id.lct_ll_self;
      LinearLayout lctLlSelf = ViewBindings.findChildViewById(rootView, id);
      if (lctLlSelf == null) {
        break missingId;
      }

      id = R.id.lct_tv_campaign_name;
      AppCompatTextView lctTvCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (lctTvCampaignName == null) {
        break missingId;
      }

      id = R.id.lct_tv_title;
      AppCompatTextView lctTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lctTvTitle == null) {
        break missingId;
      }

      id = R.id.rv_sample;
      RecyclerView rvSample = ViewBindings.findChildViewById(rootView, id);
      if (rvSample == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The returned view is cast to the declared type at assignment; a mismatched class throws
      // ClassCastException rather than taking the missingId exit.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_self_name;
      AppCompatTextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      id = R.id.tv_self_rank;
      AppCompatTextView tvSelfRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRank == null) {
        break missingId;
      }

      id = R.id.tv_self_ranktext;
      AppCompatTextView tvSelfRanktext = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRanktext == null) {
        break missingId;
      }

      id = R.id.tv_self_score;
      AppCompatTextView tvSelfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfScore == null) {
        break missingId;
      }

      // All seventeen views were found. The cast throws ClassCastException if rootView is not a
      // CoordinatorLayout. Arguments must follow the constructor's order, because most neighbours
      // share the AppCompatTextView type and a swap would still compile.
      return new ActivityCustomLeaderboardBinding((CoordinatorLayout) rootView, activityMyOrder,
          itemCLHeader1, itemCLHeader2, itemCLHeader3, lctIvBack, lctIvCampaignImage, lctIvSelf,
          lctLlMain, lctLlSelf, lctTvCampaignName, lctTvTitle, rvSample, toolbar, tvSelfName,
          tvSelfRank, tvSelfRanktext, tvSelfScore);
    }
    // Only a break reaches this line, so id is the failed lookup. If tv_self_rank is absent, for
    // instance, id equals R.id.tv_self_rank and the message ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
