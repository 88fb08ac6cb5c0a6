/*
 * Inflates or wraps the video list item layout and returns an object that holds fifteen views
 * found under its root, with getRoot returning that MaterialRippleLayout root. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order and builds the instance
 * only when every lookup succeeds. The first missing id stops the lookups and is reported by its
 * resource name in a NullPointerException, so a caller gets a fully filled binding or an
 * exception. Instances hold only these final references and no other state.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.item_recycler_dortevex_video, whose root must be a
 * MaterialRippleLayout. Instances come only from bind, so every public field refers to a view
 * found in that layout and none is null.
 */
public final class ItemRecyclerDortevexVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * MaterialRippleLayout so callers need no cast.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexVideoByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexVideoByTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexVideoDurationTv;

  @NonNull
  public final ImageView itemRecyclerDortevexVideoIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexVideoLikeCountTv;

  /**
   * Typed as plain View, like readView below, so bind accepts any view class under this id and
   * fails only when the id is absent.
   */
  @NonNull
  public final View itemRecyclerDortevexVideoLineView;

  /**
   * Declared as ImageView, so bind casts whatever view carries this id to ImageView, and a text
   * view under this id fails bind with ClassCastException.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexVideoLinkTv;

  @NonNull
  public final ProgressWheel itemRecyclerDortevexVideoLoadingProgress;

  @NonNull
  public final ImageView itemRecyclerDortevexVideoPlayImageIv;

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
   * Private, so bind is the only way to build an instance. It stores its arguments without checks
   * and relies on bind having rejected nulls first. The parameter order must match the argument
   * order in bind: neighbours such as byTv and DurationTv share a type, so swapping them would
   * still compile and bind the wrong view.
   */
  private ItemRecyclerDortevexVideoBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexVideoByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoByTv,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoDurationTv,
      @NonNull ImageView itemRecyclerDortevexVideoIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoLikeCountTv,
      @NonNull View itemRecyclerDortevexVideoLineView,
      @NonNull ImageView itemRecyclerDortevexVideoLinkTv,
      @NonNull ProgressWheel itemRecyclerDortevexVideoLoadingProgress,
      @NonNull ImageView itemRecyclerDortevexVideoPlayImageIv,
      @NonNull View itemRecyclerDortevexVideoReadView,
      @NonNull FrameLayout itemRecyclerDortevexVideoRootLayout,
      @NonNull ImageView itemRecyclerDortevexVideoThumbnailImageIv,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexVideoViewCountTv,
      @NonNull FrameLayout itemRecyclerDortevexVideoViewLayout) {
    this.rootView = rootView;
    this.itemRecyclerDortevexVideoByLayout = itemRecyclerDortevexVideoByLayout;
    this.itemRecyclerDortevexVideoByTv = itemRecyclerDortevexVideoByTv;
    this.itemRecyclerDortevexVideoDurationTv = itemRecyclerDortevexVideoDurationTv;
    this.itemRecyclerDortevexVideoIndicatorImageView = itemRecyclerDortevexVideoIndicatorImageView;
    this.itemRecyclerDortevexVideoLikeCountTv = itemRecyclerDortevexVideoLikeCountTv;
    this.itemRecyclerDortevexVideoLineView = itemRecyclerDortevexVideoLineView;
    this.itemRecyclerDortevexVideoLinkTv = itemRecyclerDortevexVideoLinkTv;
    this.itemRecyclerDortevexVideoLoadingProgress = itemRecyclerDortevexVideoLoadingProgress;
    this.itemRecyclerDortevexVideoPlayImageIv = itemRecyclerDortevexVideoPlayImageIv;
    this.itemRecyclerDortevexVideoReadView = itemRecyclerDortevexVideoReadView;
    this.itemRecyclerDortevexVideoRootLayout = itemRecyclerDortevexVideoRootLayout;
    this.itemRecyclerDortevexVideoThumbnailImageIv = itemRecyclerDortevexVideoThumbnailImageIv;
    this.itemRecyclerDortevexVideoTitleTv = itemRecyclerDortevexVideoTitleTv;
    this.itemRecyclerDortevexVideoViewCountTv = itemRecyclerDortevexVideoViewCountTv;
    this.itemRecyclerDortevexVideoViewLayout = itemRecyclerDortevexVideoViewLayout;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the item comes back detached, with no parent to build
   * layout params from, and the caller decides where to add it.
   */
  @NonNull
  public static ItemRecyclerDortevexVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. The view is
   * added before bind runs, so if bind throws, the parent still keeps the inflated item.
   */
  @NonNull
  public static ItemRecyclerDortevexVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, the inflater would return parent
    // instead of the item, and bind would then look up ids in the parent and cast it. Passing
    // parent still lets the inflater build layout params for the item root.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, such as one inflated elsewhere, as long as its tree holds every required id
   * with a compatible class and the view itself is a MaterialRippleLayout. findChildViewById is
   * generic, so each typed local casts on assignment. A view of the wrong class under a right id
   * throws ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ItemRecyclerDortevexVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id in the outer variable before its lookup so the code after the
      // block can name it. If byLayout is missing, id keeps this value and no later lookup runs.
      id = R.id.itemRecycler_dortevexVideo_byLayout;
      RelativeLayout itemRecyclerDortevexVideoByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoByLayout == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexVideo_byTv;
      AppCompatTextView itemRecyclerDortevexVideoByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoByTv == null) {
        break missingId;
      }

      // This id's entry starts with an upper-case letter, unlike its neighbours, so a missing
      // duration view is reported as ending in ":id/itemRecycler_dortevexVideo_DurationTv".
      // Renaming the field would not rename the id.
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

      id = R.id.itemRecycler_dortevexVideo_playImageIv;
      ImageView itemRecyclerDortevexVideoPlayImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexVideoPlayImageIv == null) {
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

      // The cast runs only after all fifteen lookups succeed, so a root of another class passes
      // every id check and then fails here with ClassCastException.
      return new ItemRecyclerDortevexVideoBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexVideoByLayout, itemRecyclerDortevexVideoByTv,
          itemRecyclerDortevexVideoDurationTv, itemRecyclerDortevexVideoIndicatorImageView,
          itemRecyclerDortevexVideoLikeCountTv, itemRecyclerDortevexVideoLineView,
          itemRecyclerDortevexVideoLinkTv, itemRecyclerDortevexVideoLoadingProgress,
          itemRecyclerDortevexVideoPlayImageIv, itemRecyclerDortevexVideoReadView,
          itemRecyclerDortevexVideoRootLayout, itemRecyclerDortevexVideoThumbnailImageIv,
          itemRecyclerDortevexVideoTitleTv, itemRecyclerDortevexVideoViewCountTv,
          itemRecyclerDortevexVideoViewLayout);
    }
    // id still holds the value set just before the failed lookup. getResourceName returns
    // "package:type/entry". For example, a missing by-layout gives a name ending in
    // ":id/itemRecycler_dortevexVideo_byLayout". This local shares its name with the block label,
    // which Java allows because labels and variables live apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wants to catch every bind failure must catch this NullPointerException as well
    // as the ClassCastException that the casts above can throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
