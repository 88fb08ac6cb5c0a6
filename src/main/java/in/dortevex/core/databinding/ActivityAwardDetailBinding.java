/*
 * Holds typed references to the views of the activity_award_detail layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout without letting the inflater attach it,
 * add it to the parent when asked, and hand it to bind. bind looks up the required children one at
 * a time in field order and leaves the labelled block on the first miss. It builds the binding
 * through the private constructor only when all were found. A miss ends in a NullPointerException
 * naming the resource of the missing id, so no partly filled binding is ever returned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAwardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view under this id to be a RelativeLayout; a view of another class fails its
   * assignment with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout activityImageDetailFrameLayout;

  @NonNull
  public final ImageView fabAwardsCongrats;

  @NonNull
  public final FrameLayout flBottomFabList;

  @NonNull
  public final FrameLayout fragmentImageDetailFrameLayout;

  @NonNull
  public final AppCompatTextView fragmentImageDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentImageDetailTitleTv;

  @NonNull
  public final NestedScrollView fragmentImageScrollView;

  @NonNull
  public final ImageView ivAwardImage;

  @NonNull
  public final LinearLayout llBottomFabList;

  @NonNull
  public final AppCompatTextView tvAwardDate;

  @NonNull
  public final AppCompatTextView tvAwardeeName;

  @NonNull
  public final AppCompatTextView tvTitleAwardDate;

  @NonNull
  public final AppCompatTextView tvTitleAwardeeName;

  @NonNull
  public final AppCompatTextView tvViewListOfPeople;

  /**
   * Private and reached only from bind, after all fourteen child lookups returned non-null.
   */
  private ActivityAwardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityImageDetailFrameLayout, @NonNull ImageView fabAwardsCongrats,
      @NonNull FrameLayout flBottomFabList, @NonNull FrameLayout fragmentImageDetailFrameLayout,
      @NonNull AppCompatTextView fragmentImageDetailSummaryTv,
      @NonNull AppCompatTextView fragmentImageDetailTitleTv,
      @NonNull NestedScrollView fragmentImageScrollView, @NonNull ImageView ivAwardImage,
      @NonNull LinearLayout llBottomFabList, @NonNull AppCompatTextView tvAwardDate,
      @NonNull AppCompatTextView tvAwardeeName, @NonNull AppCompatTextView tvTitleAwardDate,
      @NonNull AppCompatTextView tvTitleAwardeeName,
      @NonNull AppCompatTextView tvViewListOfPeople) {
    this.rootView = rootView;
    this.activityImageDetailFrameLayout = activityImageDetailFrameLayout;
    this.fabAwardsCongrats = fabAwardsCongrats;
    this.flBottomFabList = flBottomFabList;
    this.fragmentImageDetailFrameLayout = fragmentImageDetailFrameLayout;
    this.fragmentImageDetailSummaryTv = fragmentImageDetailSummaryTv;
    this.fragmentImageDetailTitleTv = fragmentImageDetailTitleTv;
    this.fragmentImageScrollView = fragmentImageScrollView;
    this.ivAwardImage = ivAwardImage;
    this.llBottomFabList = llBottomFabList;
    this.tvAwardDate = tvAwardDate;
    this.tvAwardeeName = tvAwardeeName;
    this.tvTitleAwardDate = tvTitleAwardDate;
    this.tvTitleAwardeeName = tvTitleAwardeeName;
    this.tvViewListOfPeople = tvViewListOfPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches, but a non-null parent still supplies layout params.
    // The addView below does the attaching, which needs parent non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_award_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.activity_image_detail_frame_layout;
      // findChildViewById searches the subtrees of rootView's children, so deeply nested views are
      // found, for example those inside the scroll view. rootView itself is never matched by id.
      RelativeLayout activityImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.fabAwardsCongrats;
      ImageView fabAwardsCongrats = ViewBindings.findChildViewById(rootView, id);
      if (fabAwardsCongrats == null) {
        break missingId;
      }

      id = R.id.flBottomFabList;
      FrameLayout flBottomFabList = ViewBindings.findChildViewById(rootView, id);
      if (flBottomFabList == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_frame_layout;
      FrameLayout fragmentImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_summary_tv;
      AppCompatTextView fragmentImageDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_title_tv;
      AppCompatTextView fragmentImageDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_scroll_view;
      NestedScrollView fragmentImageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageScrollView == null) {
        break missingId;
      }

      id = R.id.ivAwardImage;
      ImageView ivAwardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardImage == null) {
        break missingId;
      }

      // flBottomFabList and llBottomFabList are separate required ids of different types; removing
      // either from the layout makes every bind fail at its own lookup.
      id = R.id.llBottomFabList;
      LinearLayout llBottomFabList = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFabList == null) {
        break missingId;
      }

      id = R.id.tvAwardDate;
      AppCompatTextView tvAwardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDate == null) {
        break missingId;
      }

      id = R.id.tvAwardeeName;
      AppCompatTextView tvAwardeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardeeName == null) {
        break missingId;
      }

      id = R.id.tvTitleAwardDate;
      AppCompatTextView tvTitleAwardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAwardDate == null) {
        break missingId;
      }

      id = R.id.tvTitleAwardeeName;
      AppCompatTextView tvTitleAwardeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAwardeeName == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all fourteen children are non-null.
      id = R.id.tvViewListOfPeople;
      AppCompatTextView tvViewListOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvViewListOfPeople == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; another root type throws
      // ClassCastException here even after every lookup passed.
      return new ActivityAwardDetailBinding((LinearLayout) rootView,
          activityImageDetailFrameLayout, fabAwardsCongrats, flBottomFabList,
          fragmentImageDetailFrameLayout, fragmentImageDetailSummaryTv, fragmentImageDetailTitleTv,
          fragmentImageScrollView, ivAwardImage, llBottomFabList, tvAwardDate, tvAwardeeName,
          tvTitleAwardDate, tvTitleAwardeeName, tvViewListOfPeople);
    }
    // With only tvViewListOfPeople absent, the thirteen earlier lookups pass, id ends as
    // R.id.tvViewListOfPeople, and getResourceName turns it into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
