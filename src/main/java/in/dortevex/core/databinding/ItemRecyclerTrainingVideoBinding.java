/*
 * Maps the item_recycler_training_video layout onto typed final fields so callers can reach its
 * views without looking them up again. Control runs from inflate, which inflates the layout
 * detached and may then add it to a parent, into bind. bind looks up fifteen descendant IDs in a
 * fixed order. It either hands them all to the private constructor or throws, naming the first ID
 * it could not find. The object keeps no other state and does no work after it is built.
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
 * The constructor is private, so instances come only from bind, and each field points at a view
 * that was present when bind ran.
 */
public final class ItemRecyclerTrainingVideoBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the view passed to bind, cast to the ripple
   * layout, and is not one of its children.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerTrainingVideoByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingVideoByTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingVideoDurationTv;

  @NonNull
  public final ImageView itemRecyclerTrainingVideoIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingVideoLikeCountTv;

  @NonNull
  public final View itemRecyclerTrainingVideoLineView;

  @NonNull
  public final ImageView itemRecyclerTrainingVideoLinkTv;

  @NonNull
  public final ProgressWheel itemRecyclerTrainingVideoLoadingProgress;

  @NonNull
  public final ImageView itemRecyclerTrainingVideoPlayImageIv;

  @NonNull
  public final View itemRecyclerTrainingVideoReadView;

  /**
   * A FrameLayout found beneath the root by ID. It is a different object from rootView even though
   * its name mentions the root.
   */
  @NonNull
  public final FrameLayout itemRecyclerTrainingVideoRootLayout;

  @NonNull
  public final ImageView itemRecyclerTrainingVideoThumbnailImageIv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingVideoTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingVideoViewCountTv;

  @NonNull
  public final FrameLayout itemRecyclerTrainingVideoViewLayout;

  /**
   * Only stores the references it is given; the check that none is null happens in bind before
   * this runs.
   */
  private ItemRecyclerTrainingVideoBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerTrainingVideoByLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingVideoByTv,
      @NonNull AppCompatTextView itemRecyclerTrainingVideoDurationTv,
      @NonNull ImageView itemRecyclerTrainingVideoIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerTrainingVideoLikeCountTv,
      @NonNull View itemRecyclerTrainingVideoLineView,
      @NonNull ImageView itemRecyclerTrainingVideoLinkTv,
      @NonNull ProgressWheel itemRecyclerTrainingVideoLoadingProgress,
      @NonNull ImageView itemRecyclerTrainingVideoPlayImageIv,
      @NonNull View itemRecyclerTrainingVideoReadView,
      @NonNull FrameLayout itemRecyclerTrainingVideoRootLayout,
      @NonNull ImageView itemRecyclerTrainingVideoThumbnailImageIv,
      @NonNull AppCompatTextView itemRecyclerTrainingVideoTitleTv,
      @NonNull AppCompatTextView itemRecyclerTrainingVideoViewCountTv,
      @NonNull FrameLayout itemRecyclerTrainingVideoViewLayout) {
    this.rootView = rootView;
    this.itemRecyclerTrainingVideoByLayout = itemRecyclerTrainingVideoByLayout;
    this.itemRecyclerTrainingVideoByTv = itemRecyclerTrainingVideoByTv;
    this.itemRecyclerTrainingVideoDurationTv = itemRecyclerTrainingVideoDurationTv;
    this.itemRecyclerTrainingVideoIndicatorImageView = itemRecyclerTrainingVideoIndicatorImageView;
    this.itemRecyclerTrainingVideoLikeCountTv = itemRecyclerTrainingVideoLikeCountTv;
    this.itemRecyclerTrainingVideoLineView = itemRecyclerTrainingVideoLineView;
    this.itemRecyclerTrainingVideoLinkTv = itemRecyclerTrainingVideoLinkTv;
    this.itemRecyclerTrainingVideoLoadingProgress = itemRecyclerTrainingVideoLoadingProgress;
    this.itemRecyclerTrainingVideoPlayImageIv = itemRecyclerTrainingVideoPlayImageIv;
    this.itemRecyclerTrainingVideoReadView = itemRecyclerTrainingVideoReadView;
    this.itemRecyclerTrainingVideoRootLayout = itemRecyclerTrainingVideoRootLayout;
    this.itemRecyclerTrainingVideoThumbnailImageIv = itemRecyclerTrainingVideoThumbnailImageIv;
    this.itemRecyclerTrainingVideoTitleTv = itemRecyclerTrainingVideoTitleTv;
    this.itemRecyclerTrainingVideoViewCountTv = itemRecyclerTrainingVideoViewCountTv;
    this.itemRecyclerTrainingVideoViewLayout = itemRecyclerTrainingVideoViewLayout;
  }

  /**
   * Hands back the view bind received, typed as MaterialRippleLayout so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so its layout_ attributes
   * are dropped and the view is left unattached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemRecyclerTrainingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build matching LayoutParams for the root. Passing
   * attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemRecyclerTrainingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // the parent, which is the view bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_recycler_training_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. rootView is cast to MaterialRippleLayout, so any other root
   * type throws ClassCastException, and the lookups search only beneath rootView, never rootView
   * itself.
   */
  @NonNull
  public static ItemRecyclerTrainingVideoBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Each step sets id before its lookup, so after a null result breaks out, id still names the
    // missing view. Later lookups are skipped: if both the by_tv and title_tv views are absent,
    // only by_tv is reported.
    missingId: {
      id = R.id.item_recycler_training_video_by_layout;
      // If several descendants share an ID, the match returned is the first one met while walking
      // the root's children in order, depth first within each child.
      RelativeLayout itemRecyclerTrainingVideoByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_by_tv;
      AppCompatTextView itemRecyclerTrainingVideoByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_duration_tv;
      // Assigning to a typed local casts the result, so a view with this ID that is not an
      // AppCompatTextView throws ClassCastException here instead of breaking out.
      AppCompatTextView itemRecyclerTrainingVideoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoDurationTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_indicator_image_view;
      ImageView itemRecyclerTrainingVideoIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_like_count_tv;
      AppCompatTextView itemRecyclerTrainingVideoLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_line_view;
      View itemRecyclerTrainingVideoLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_link_tv;
      ImageView itemRecyclerTrainingVideoLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_loading_progress;
      // The layout must declare this ID on a ProgressWheel from the materialish-progress library,
      // or the typed assignment fails.
      ProgressWheel itemRecyclerTrainingVideoLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_play_image_iv;
      ImageView itemRecyclerTrainingVideoPlayImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoPlayImageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_read_view;
      View itemRecyclerTrainingVideoReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_root_layout;
      FrameLayout itemRecyclerTrainingVideoRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_thumbnail_image_iv;
      ImageView itemRecyclerTrainingVideoThumbnailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoThumbnailImageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_title_tv;
      AppCompatTextView itemRecyclerTrainingVideoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_view_count_tv;
      AppCompatTextView itemRecyclerTrainingVideoViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoViewCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_video_view_layout;
      FrameLayout itemRecyclerTrainingVideoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingVideoViewLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. They are passed in the same order
      // as the constructor's parameters.
      return new ItemRecyclerTrainingVideoBinding((MaterialRippleLayout) rootView,
          itemRecyclerTrainingVideoByLayout, itemRecyclerTrainingVideoByTv,
          itemRecyclerTrainingVideoDurationTv, itemRecyclerTrainingVideoIndicatorImageView,
          itemRecyclerTrainingVideoLikeCountTv, itemRecyclerTrainingVideoLineView,
          itemRecyclerTrainingVideoLinkTv, itemRecyclerTrainingVideoLoadingProgress,
          itemRecyclerTrainingVideoPlayImageIv, itemRecyclerTrainingVideoReadView,
          itemRecyclerTrainingVideoRootLayout, itemRecyclerTrainingVideoThumbnailImageIv,
          itemRecyclerTrainingVideoTitleTv, itemRecyclerTrainingVideoViewCountTv,
          itemRecyclerTrainingVideoViewLayout);
    }
    // Turns the numeric ID into its full name of the form package:id/entry, so the message ends
    // in, say, id/item_recycler_training_video_duration_tv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
