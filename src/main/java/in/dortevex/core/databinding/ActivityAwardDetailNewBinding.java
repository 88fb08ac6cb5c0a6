/*
 * Holds typed references to the views of the activity_award_detail_new layout, whose root is a
 * RelativeLayout, plus a nested LayoutOnboardingBackgroundSmallBinding for the view under
 * R.id.include. inflate produces the view tree and passes it to bind. bind resolves the required
 * children in field order, binds the included layout as soon as its container is found, and calls
 * the private constructor only at the end. A miss anywhere throws a NullPointerException naming
 * the missing resource, and a nested binding already made is simply dropped.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAwardDetailNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityImageDetailFrameLayout;

  @NonNull
  public final CardView cardViewWishBtn;

  @NonNull
  public final TextView cardViewWishBtnTxt;

  @NonNull
  public final AppCompatImageView fabAwardsCongrats;

  @NonNull
  public final AppCompatImageView fabAwardsMessage;

  @NonNull
  public final NestedScrollView fragmentAwardScrollView;

  @NonNull
  public final AppCompatTextView fragmentImageDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentImageDetailTitleTv;

  /**
   * Stores the binding that LayoutOnboardingBackgroundSmallBinding.bind built from the view under
   * R.id.include, not that raw view.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ShadowView itemCardRecyclerAwardIv;

  @NonNull
  public final ImageView ivAwardImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final View rightIndicator;

  /**
   * Always a different view from rootView, because the lookup searches only below the root and
   * never matches the root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvAwardDate;

  @NonNull
  public final AppCompatTextView tvAwardeeName;

  @NonNull
  public final AppCompatTextView tvModuleName;

  /**
   * Typed AppCompatImageView; the layout must place an image view under this id, or bind fails
   * with ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatImageView tvTitleAwardeeName;

  /**
   * Private and reached only from bind, after all nineteen lookups succeeded, one of them being
   * the include container.
   */
  private ActivityAwardDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityImageDetailFrameLayout, @NonNull CardView cardViewWishBtn,
      @NonNull TextView cardViewWishBtnTxt, @NonNull AppCompatImageView fabAwardsCongrats,
      @NonNull AppCompatImageView fabAwardsMessage,
      @NonNull NestedScrollView fragmentAwardScrollView,
      @NonNull AppCompatTextView fragmentImageDetailSummaryTv,
      @NonNull AppCompatTextView fragmentImageDetailTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull ShadowView itemCardRecyclerAwardIv, @NonNull ImageView ivAwardImage,
      @NonNull ImageView ivClose, @NonNull RelativeLayout relativeLayout2,
      @NonNull View rightIndicator, @NonNull RelativeLayout rootLayout,
      @NonNull AppCompatTextView tvAwardDate, @NonNull AppCompatTextView tvAwardeeName,
      @NonNull AppCompatTextView tvModuleName, @NonNull AppCompatImageView tvTitleAwardeeName) {
    this.rootView = rootView;
    this.activityImageDetailFrameLayout = activityImageDetailFrameLayout;
    this.cardViewWishBtn = cardViewWishBtn;
    this.cardViewWishBtnTxt = cardViewWishBtnTxt;
    this.fabAwardsCongrats = fabAwardsCongrats;
    this.fabAwardsMessage = fabAwardsMessage;
    this.fragmentAwardScrollView = fragmentAwardScrollView;
    this.fragmentImageDetailSummaryTv = fragmentImageDetailSummaryTv;
    this.fragmentImageDetailTitleTv = fragmentImageDetailTitleTv;
    this.include = include;
    this.itemCardRecyclerAwardIv = itemCardRecyclerAwardIv;
    this.ivAwardImage = ivAwardImage;
    this.ivClose = ivClose;
    this.relativeLayout2 = relativeLayout2;
    this.rightIndicator = rightIndicator;
    this.rootLayout = rootLayout;
    this.tvAwardDate = tvAwardDate;
    this.tvAwardeeName = tvAwardeeName;
    this.tvModuleName = tvModuleName;
    this.tvTitleAwardeeName = tvTitleAwardeeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added by hand and
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_award_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardDetailNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before looking up, so a break leaves id at the view that failed.
      id = R.id.activity_image_detail_frame_layout;
      RelativeLayout activityImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.cardViewWishBtn;
      CardView cardViewWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWishBtn == null) {
        break missingId;
      }

      id = R.id.cardViewWishBtnTxt;
      TextView cardViewWishBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWishBtnTxt == null) {
        break missingId;
      }

      id = R.id.fabAwardsCongrats;
      AppCompatImageView fabAwardsCongrats = ViewBindings.findChildViewById(rootView, id);
      if (fabAwardsCongrats == null) {
        break missingId;
      }

      id = R.id.fabAwardsMessage;
      AppCompatImageView fabAwardsMessage = ViewBindings.findChildViewById(rootView, id);
      if (fabAwardsMessage == null) {
        break missingId;
      }

      id = R.id.fragment_award_scroll_view;
      NestedScrollView fragmentAwardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAwardScrollView == null) {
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

      id = R.id.include;
      // Fetched as a plain View because only the nested binding is stored; its class is not
      // checked in this method.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound mid-chain: if a later view such as ivClose is missing, this nested binding is built
      // and then discarded with everything else.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.itemCardRecyclerAwardIv;
      // ShadowView must be the class of the view under this id; any other class fails the
      // assignment with ClassCastException.
      ShadowView itemCardRecyclerAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCardRecyclerAwardIv == null) {
        break missingId;
      }

      id = R.id.ivAwardImage;
      ImageView ivAwardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rightIndicator;
      View rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      id = R.id.tvModuleName;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvTitleAwardeeName;
      AppCompatImageView tvTitleAwardeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAwardeeName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException even after
      // all nineteen lookups passed.
      return new ActivityAwardDetailNewBinding((RelativeLayout) rootView,
          activityImageDetailFrameLayout, cardViewWishBtn, cardViewWishBtnTxt, fabAwardsCongrats,
          fabAwardsMessage, fragmentAwardScrollView, fragmentImageDetailSummaryTv,
          fragmentImageDetailTitleTv, binding_include, itemCardRecyclerAwardIv, ivAwardImage,
          ivClose, relativeLayout2, rightIndicator, rootLayout, tvAwardDate, tvAwardeeName,
          tvModuleName, tvTitleAwardeeName);
    }
    // For example, with cardViewWishBtnTxt missing, two lookups pass, the include is never
    // reached, id stays R.id.cardViewWishBtnTxt, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
