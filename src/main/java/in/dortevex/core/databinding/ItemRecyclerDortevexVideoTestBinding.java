/*
 * Wraps the test variant of the video list item: inflate or bind produces an object that holds 26
 * views found under a MaterialRippleLayout root, and getRoot returns that root. bind walks the ids
 * in a fixed order, storing each in id before its lookup, and builds the instance only when every
 * lookup succeeds. A missing id ends the walk and is reported by resource name in a
 * NullPointerException. A root of another class passes the lookups and then fails the cast. Apart
 * from both implementing ViewBinding, this class and the other video item binding are unrelated
 * types. Shared handling code can rely only on the fourteen fields they have in common.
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
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the 26 views of R.layout.item_recycler_dortevex_video_test, whose root must be a
 * MaterialRippleLayout. It shares fourteen itemRecycler_dortevexVideo_* ids with the other video
 * item, with the same field types, but has no byTv. Code reading that field cannot use this
 * binding. It adds profile, date, award card, comment and parent views, and every one is required.
 */
public final class ItemRecyclerDortevexVideoTestBinding implements ViewBinding {
  /**
   * Private like the other binding's root; getRoot exposes it with the narrowed type.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Ids for these fields follow three naming styles (frame_profile, item_cardRecyclerAward_iv,
   * itemRecycler_dortevexVideo_*), and each field name is its id in camel case. A search by the
   * itemRecycler_dortevexVideo_ prefix alone misses this field, the award card and the last three.
   */
  @NonNull
  public final FrameLayout frameProfile;

  /**
   * Typed CardView from the androidx cardview library, so the layout must use that class or a
   * subclass under this id for the cast in bind to pass.
   */
  @NonNull
  public final CardView itemCardRecyclerAwardIv;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexVideoByLayout;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexVideoByLayoutElements;

  /**
   * The date image and both profile fields are CircleImageView, so an ordinary ImageView under any
   * of these ids fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView itemRecyclerDortevexVideoDateIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexVideoDateTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexVideoDetailFileInfoNameTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexVideoDurationTv;

  @NonNull
  public final ImageView itemRecyclerDortevexVideoIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexVideoLikeCountTv;

  @NonNull
  public final View itemRecyclerDortevexVideoLineView;

  /**
   * Typed ImageView, so bind casts the view under the linkTv id to ImageView, and text-view calls
   * do not apply to this field.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexVideoLinkTv;

  @NonNull
  public final ProgressWheel itemRecyclerDortevexVideoLoadingProgress;

  /**
   * A RelativeLayout, whereas rootLayout below is a FrameLayout. Swapping those two ids in the
   * layout would make bind throw ClassCastException at whichever lookup runs first.
   */
  @NonNull
  public final RelativeLayout itemRecyclerDortevexVideoParentView;

  @NonNull
  public final ImageView itemRecyclerDortevexVideoPlayImageIv;

  @NonNull
  public final CircleImageView itemRecyclerDortevexVideoProfileOne;

  @NonNull
  public final CircleImageView itemRecyclerDortevexVideoProfileTwo;

  @NonNull
  public final View itemRecyclerDortevexVideoReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexVideoRootLayout;

  @NonNull
  public final ImageView itemRecyclerDortevexVideoThumbnailImageIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexVideoTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexVideoViewCountTv;

  @NonNull
  public final FrameLayout itemRecyclerDortevexVideoViewLayout;

  /**
   * Plain View like lineView and readView, so bind does not check the class of the view under this
   * id.
   */
  @NonNull
  public final View itemRecyclerDortevexView;

  @NonNull
  public final ImageView itemVideoCommentLike;

  @NonNull
  public final LinearLayout linDortevexComment;

  /**
   * Private, with parameters in the same alphabetical field-name order that bind uses for its
   * lookups and arguments. Neighbours share types, such as DateTv, DetailFileInfoNameTv and
   * DurationTv, or profileOne and profileTwo. A misplaced argument among them still compiles and
   * binds the wrong view to a field.
   */
  private ItemRecyclerDortevexVideoTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull FrameLayout frameProfile, @NonNull CardView itemCardRecyclerAwardIv,
      @NonNull RelativeLayout itemRecyclerDortevexVideoByLayout,
      @NonNull RelativeLayout itemRecyclerDortevexVideoByLayoutElements,
      @NonNull CircleImageView itemRecyclerDortevexVideoDateIv,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoDateTv,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoDetailFileInfoNameTv,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoDurationTv,
      @NonNull ImageView itemRecyclerDortevexVideoIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoLikeCountTv,
      @NonNull View itemRecyclerDortevexVideoLineView,
      @NonNull ImageView itemRecyclerDortevexVideoLinkTv,
      @NonNull ProgressWheel itemRecyclerDortevexVideoLoadingProgress,
      @NonNull RelativeLayout itemRecyclerDortevexVideoParentView,
      @NonNull ImageView itemRecyclerDortevexVideoPlayImageIv,
      @NonNull CircleImageView itemRecyclerDortevexVideoProfileOne,
      @NonNull CircleImageView itemRecyclerDortevexVideoProfileTwo,
      @NonNull View itemRecyclerDortevexVideoReadView,
      @NonNull FrameLayout itemRecyclerDortevexVideoRootLayout,
      @NonNull ImageView itemRecyclerDortevexVideoThumbnailImageIv,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoViewCountTv,
      @NonNull FrameLayout itemRecyclerDortevexVideoViewLayout, @NonNull View itemRecyclerDortevexView,
      @NonNull ImageView itemVideoCommentLike, @NonNull LinearLayout linDortevexComment) {
    this.rootView = rootView;
    this.frameProfile = frameProfile;
    this.itemCardRecyclerAwardIv = itemCardRecyclerAwardIv;
    this.itemRecyclerDortevexVideoByLayout = itemRecyclerDortevexVideoByLayout;
    this.itemRecyclerDortevexVideoByLayoutElements = itemRecyclerDortevexVideoByLayoutElements;
    this.itemRecyclerDortevexVideoDateIv = itemRecyclerDortevexVideoDateIv;
    this.itemRecyclerDortevexVideoDateTv = itemRecyclerDortevexVideoDateTv;
    this.itemRecyclerDortevexVideoDetailFileInfoNameTv = itemRecyclerDortevexVideoDetailFileInfoNameTv;
    this.itemRecyclerDortevexVideoDurationTv = itemRecyclerDortevexVideoDurationTv;
    this.itemRecyclerDortevexVideoIndicatorImageView = itemRecyclerDortevexVideoIndicatorImageView;
    this.itemRecyclerDortevexVideoLikeCountTv = itemRecyclerDortevexVideoLikeCountTv;
    this.itemRecyclerDortevexVideoLineView = itemRecyclerDortevexVideoLineView;
    this.itemRecyclerDortevexVideoLinkTv = itemRecyclerDortevexVideoLinkTv;
    this.itemRecyclerDortevexVideoLoadingProgress = itemRecyclerDortevexVideoLoadingProgress;
    this.itemRecyclerDortevexVideoParentView = itemRecyclerDortevexVideoParentView;
    this.itemRecyclerDortevexVideoPlayImageIv = itemRecyclerDortevexVideoPlayImageIv;
    this.itemRecyclerDortevexVideoProfileOne = itemRecyclerDortevexVideoProfileOne;
    this.itemRecyclerDortevexVideoProfileTwo = itemRecyclerDortevexVideoProfileTwo;
    this.itemRecyclerDortevexVideoReadView = itemRecyclerDortevexVideoReadView;
    this.itemRecyclerDortevexVideoRootLayout = itemRecyclerDortevexVideoRootLayout;
    this.itemRecyclerDortevexVideoThumbnailImageIv = itemRecyclerDortevexVideoThumbnailImageIv;
    this.itemRecyclerDortevexVideoTitleTv = itemRecyclerDortevexVideoTitleTv;
    this.itemRecyclerDortevexVideoViewCountTv = itemRecyclerDortevexVideoViewCountTv;
    this.itemRecyclerDortevexVideoViewLayout = itemRecyclerDortevexVideoViewLayout;
    this.itemRecyclerDortevexView = itemRecyclerDortevexView;
    this.itemVideoCommentLike = itemVideoCommentLike;
    this.linDortevexComment = linDortevexComment;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the item comes back detached, with no parent to build
   * layout params from.
   */
  @NonNull
  public static ItemRecyclerDortevexVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The view is added
   * before bind runs, so a failing bind leaves the item in parent.
   */
  @NonNull
  public static ItemRecyclerDortevexVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item rather than parent. parent is
    // passed only so the inflater can build the item's layout params. Using true here would hand
    // parent to bind, which would search it for the ids and cast it to MaterialRippleLayout.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_video_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 26 ids with compatible classes and whose root is a
   * MaterialRippleLayout. findChildViewById is generic, so each typed local casts on assignment,
   * and a right id on the wrong class throws ClassCastException, not the NullPointerException
   * below. A root that satisfies the other video binding must also hold the twelve ids that class
   * never looks up.
   */
  @NonNull
  public static ItemRecyclerDortevexVideoTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field-name order, not layout order: frameProfile first, linDortevexComment
    // last. When several views are missing, only the first in this order is reported. Adding a
    // view means adding a lookup here, a field, a constructor parameter and an argument, all in
    // matching positions.
    missingId: {
      // If frame_profile is missing, id keeps this value, the message ends in ":id/frame_profile",
      // and no later lookup runs.
      id = R.id.frame_profile;
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.item_cardRecyclerAward_iv;
      CardView itemCardRecyclerAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCardRecyclerAwardIv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_byLayout;
      RelativeLayout itemRecyclerDortevexVideoByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoByLayout == null) {
        break missingId;
      }

      // byLayout and byLayoutElements are separate required ids of the same class. If the layout
      // swaps them, bind still passes, and the two fields simply point at each other's view.
      id = R.id.itemRecycler_dortevexVideo_byLayoutElements;
      RelativeLayout itemRecyclerDortevexVideoByLayoutElements = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoByLayoutElements == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_dateIv;
      CircleImageView itemRecyclerDortevexVideoDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoDateIv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_dateTv;
      AppCompatTextView itemRecyclerDortevexVideoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoDateTv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_detailFileInfoNameTv;
      AppCompatTextView itemRecyclerDortevexVideoDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoDetailFileInfoNameTv == null) {
        break missingId;
      }

      // Same upper-case entry as in the other binding; a missing duration view is reported as
      // ending in ":id/itemRecycler_dortevexVideo_DurationTv".
      id = R.id.itemRecycler_dortevexVideo_DurationTv;
      AppCompatTextView itemRecyclerDortevexVideoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoDurationTv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_indicatorImageView;
      ImageView itemRecyclerDortevexVideoIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_likeCountTv;
      AppCompatTextView itemRecyclerDortevexVideoLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoLikeCountTv == null) {
        break missingId;
      }

      // Typed as plain View, as readView is, so bind accepts any view class under this id and only
      // its absence fails.
      id = R.id.itemRecycler_dortevexVideo_lineView;
      View itemRecyclerDortevexVideoLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoLineView == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_linkTv;
      ImageView itemRecyclerDortevexVideoLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoLinkTv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_loadingProgress;
      ProgressWheel itemRecyclerDortevexVideoLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoLoadingProgress == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_parentView;
      RelativeLayout itemRecyclerDortevexVideoParentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoParentView == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_playImageIv;
      ImageView itemRecyclerDortevexVideoPlayImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoPlayImageIv == null) {
        break missingId;
      }

      // profileOne and profileTwo are separate ids of one class. When both are absent, only
      // profileOne is reported, because its lookup runs first.
      id = R.id.itemRecycler_dortevexVideo_profileOne;
      CircleImageView itemRecyclerDortevexVideoProfileOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoProfileOne == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_profileTwo;
      CircleImageView itemRecyclerDortevexVideoProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoProfileTwo == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_readView;
      View itemRecyclerDortevexVideoReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoReadView == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_rootLayout;
      FrameLayout itemRecyclerDortevexVideoRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoRootLayout == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_thumbnailImageIv;
      ImageView itemRecyclerDortevexVideoThumbnailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoThumbnailImageIv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_titleTv;
      AppCompatTextView itemRecyclerDortevexVideoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoTitleTv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_viewCountTv;
      AppCompatTextView itemRecyclerDortevexVideoViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoViewCountTv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_viewLayout;
      FrameLayout itemRecyclerDortevexVideoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoViewLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_view;
      // Also uncast: any View under item_recycler_dortevex_view satisfies the check, and only its
      // absence fails bind.
      View itemRecyclerDortevexView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexView == null) {
        break missingId;
      }

      id = R.id.item_video_comment_like;
      ImageView itemVideoCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCommentLike == null) {
        break missingId;
      }

      id = R.id.lin_dortevex_comment;
      LinearLayout linDortevexComment = ViewBindings.findChildViewById(rootView, id);
      if (linDortevexComment == null) {
        break missingId;
      }

      // Reached only when all 26 locals are non-null. The root cast comes last, so a root of the
      // wrong class is reported only after every id check passes.
      return new ItemRecyclerDortevexVideoTestBinding((MaterialRippleLayout) rootView,
          frameProfile, itemCardRecyclerAwardIv, itemRecyclerDortevexVideoByLayout,
          itemRecyclerDortevexVideoByLayoutElements, itemRecyclerDortevexVideoDateIv,
          itemRecyclerDortevexVideoDateTv, itemRecyclerDortevexVideoDetailFileInfoNameTv,
          itemRecyclerDortevexVideoDurationTv, itemRecyclerDortevexVideoIndicatorImageView,
          itemRecyclerDortevexVideoLikeCountTv, itemRecyclerDortevexVideoLineView,
          itemRecyclerDortevexVideoLinkTv, itemRecyclerDortevexVideoLoadingProgress,
          itemRecyclerDortevexVideoParentView, itemRecyclerDortevexVideoPlayImageIv,
          itemRecyclerDortevexVideoProfileOne, itemRecyclerDortevexVideoProfileTwo,
          itemRecyclerDortevexVideoReadView, itemRecyclerDortevexVideoRootLayout,
          itemRecyclerDortevexVideoThumbnailImageIv, itemRecyclerDortevexVideoTitleTv,
          itemRecyclerDortevexVideoViewCountTv, itemRecyclerDortevexVideoViewLayout,
          itemRecyclerDortevexView, itemVideoCommentLike, linDortevexComment);
    }
    // id still holds the value set just before the failed lookup. getResourceName returns
    // "package:type/entry". For example, a missing comment row gives a name ending in
    // ":id/lin_dortevex_comment". This local shares its name with the block label, which Java
    // allows because labels and variables live apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that catches bind failures must catch this NullPointerException as well as the
    // ClassCastException that the casts above can throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
