/*
 * Inflates or wraps the live-stream list-item layout and exposes its nineteen required children as
 * typed final fields. Both inflate overloads end in bind, which looks up the ids in a fixed order.
 * Once every lookup succeeds, bind casts the root to MaterialRippleLayout and passes all the views
 * to the private constructor. bind is the only caller of that constructor and exits at the first
 * missing child, so a binding obtained here never has a null field. Adding a view to the layout
 * does not change this class, but removing or retyping any of the nineteen makes bind fail.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the children of item_recycler_dortevex_rtc_livestream. All nineteen
 * children are required, so a layout variant that leaves any of them out cannot be bound with this
 * class.
 */
public final class ItemRecyclerDortevexRtcLivestreamBinding implements ViewBinding {
  /**
   * Declared as the ripple wrapper rather than a plain View. bind casts to this type, so an XML
   * root of any other class fails there even when every child is present.
   */
  private final MaterialRippleLayout rootView;

  /**
   * This field and the next use ids without the live segment that the fifteen after them carry. A
   * rename in the layout must match the id exactly as bind spells it.
   */
  public final AppCompatTextView itemRecyclerDortevexExpiredDateTv;

  public final AppCompatTextView itemRecyclerDortevexExpiredTimeTv;

  public final AppCompatTextView itemRecyclerDortevexLiveActionTv;

  public final RelativeLayout itemRecyclerDortevexLiveByLayout;

  public final AppCompatTextView itemRecyclerDortevexLiveByTv;

  public final AppCompatTextView itemRecyclerDortevexLiveDurationTv;

  public final ImageView itemRecyclerDortevexLiveIndicatorImageView;

  public final AppCompatTextView itemRecyclerDortevexLiveLikeCountTv;

  public final View itemRecyclerDortevexLiveLineView;

  /**
   * Declared as ImageView whatever its name suggests. The view with this id must be an ImageView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  public final ImageView itemRecyclerDortevexLiveLinkTv;

  public final ImageView itemRecyclerDortevexLivePlayImageIv;

  public final View itemRecyclerDortevexLiveReadView;

  /**
   * A separate FrameLayout from rootView. bind requires a FrameLayout carrying this id in addition
   * to the MaterialRippleLayout root.
   */
  public final FrameLayout itemRecyclerDortevexLiveRootLayout;

  public final ImageView itemRecyclerDortevexLiveThumbnailImageIv;

  public final AppCompatTextView itemRecyclerDortevexLiveTitleTv;

  public final AppCompatTextView itemRecyclerDortevexLiveViewCountTv;

  public final FrameLayout itemRecyclerDortevexLiveViewLayout;

  /**
   * This and the next field use the item_recycler_training_course ids, not the
   * item_recycler_dortevex_live ids, but bind still requires both in this layout. Renaming or
   * removing them in the training course layouts can break binding here as well.
   */
  public final RelativeLayout itemRecyclerTrainingCourseQuestionLayout;

  public final RelativeLayout itemRecyclerTrainingCourseTimeLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that each of these
   * nineteen arguments is non-null; nothing here checks them again.
   */
  private ItemRecyclerDortevexRtcLivestreamBinding(MaterialRippleLayout rootView,
      AppCompatTextView itemRecyclerDortevexExpiredDateTv,
      AppCompatTextView itemRecyclerDortevexExpiredTimeTv,
      AppCompatTextView itemRecyclerDortevexLiveActionTv,
      RelativeLayout itemRecyclerDortevexLiveByLayout, AppCompatTextView itemRecyclerDortevexLiveByTv,
      AppCompatTextView itemRecyclerDortevexLiveDurationTv,
      ImageView itemRecyclerDortevexLiveIndicatorImageView,
      AppCompatTextView itemRecyclerDortevexLiveLikeCountTv, View itemRecyclerDortevexLiveLineView,
      ImageView itemRecyclerDortevexLiveLinkTv, ImageView itemRecyclerDortevexLivePlayImageIv,
      View itemRecyclerDortevexLiveReadView, FrameLayout itemRecyclerDortevexLiveRootLayout,
      ImageView itemRecyclerDortevexLiveThumbnailImageIv,
      AppCompatTextView itemRecyclerDortevexLiveTitleTv,
      AppCompatTextView itemRecyclerDortevexLiveViewCountTv,
      FrameLayout itemRecyclerDortevexLiveViewLayout,
      RelativeLayout itemRecyclerTrainingCourseQuestionLayout,
      RelativeLayout itemRecyclerTrainingCourseTimeLayout) {
    this.rootView = rootView;
    this.itemRecyclerDortevexExpiredDateTv = itemRecyclerDortevexExpiredDateTv;
    this.itemRecyclerDortevexExpiredTimeTv = itemRecyclerDortevexExpiredTimeTv;
    this.itemRecyclerDortevexLiveActionTv = itemRecyclerDortevexLiveActionTv;
    this.itemRecyclerDortevexLiveByLayout = itemRecyclerDortevexLiveByLayout;
    this.itemRecyclerDortevexLiveByTv = itemRecyclerDortevexLiveByTv;
    this.itemRecyclerDortevexLiveDurationTv = itemRecyclerDortevexLiveDurationTv;
    this.itemRecyclerDortevexLiveIndicatorImageView = itemRecyclerDortevexLiveIndicatorImageView;
    this.itemRecyclerDortevexLiveLikeCountTv = itemRecyclerDortevexLiveLikeCountTv;
    this.itemRecyclerDortevexLiveLineView = itemRecyclerDortevexLiveLineView;
    this.itemRecyclerDortevexLiveLinkTv = itemRecyclerDortevexLiveLinkTv;
    this.itemRecyclerDortevexLivePlayImageIv = itemRecyclerDortevexLivePlayImageIv;
    this.itemRecyclerDortevexLiveReadView = itemRecyclerDortevexLiveReadView;
    this.itemRecyclerDortevexLiveRootLayout = itemRecyclerDortevexLiveRootLayout;
    this.itemRecyclerDortevexLiveThumbnailImageIv = itemRecyclerDortevexLiveThumbnailImageIv;
    this.itemRecyclerDortevexLiveTitleTv = itemRecyclerDortevexLiveTitleTv;
    this.itemRecyclerDortevexLiveViewCountTv = itemRecyclerDortevexLiveViewCountTv;
    this.itemRecyclerDortevexLiveViewLayout = itemRecyclerDortevexLiveViewLayout;
    this.itemRecyclerTrainingCourseQuestionLayout = itemRecyclerTrainingCourseQuestionLayout;
    this.itemRecyclerTrainingCourseTimeLayout = itemRecyclerTrainingCourseTimeLayout;
  }

  /**
   * Same object as getRoot, typed as MaterialRippleLayout so callers can use it without casting.
   */
  public MaterialRippleLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no LayoutParams from a container, so its layout_
   * attributes are ignored until something adds it to one.
   */
  public static ItemRecyclerDortevexRtcLivestreamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerDortevexRtcLivestreamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root on the inflated view, because inflate
    // returns the parent instead when it attaches. The parent is still passed so its LayoutParams
    // type is used. attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_rtc_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerDortevexRtcLivestreamBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block to the throw below, leaving id set to the last
    // id tried. For example, if all lookups up to the play image succeed but
    // item_recycler_dortevex_live_read_view is absent, id names that read view and the ids after
    // it are never checked.
    missingId: {
      id = R.id.item_recycler_dortevex_expired_date_tv;
      // The generic lookup infers its return type from this variable's declared type. A view with
      // the right id but an incompatible class throws ClassCastException at this assignment rather
      // than taking the break.
      AppCompatTextView itemRecyclerDortevexExpiredDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexExpiredDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_expired_time_tv;
      AppCompatTextView itemRecyclerDortevexExpiredTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexExpiredTimeTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_action_tv;
      AppCompatTextView itemRecyclerDortevexLiveActionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveActionTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_by_layout;
      RelativeLayout itemRecyclerDortevexLiveByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_by_tv;
      AppCompatTextView itemRecyclerDortevexLiveByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_duration_tv;
      AppCompatTextView itemRecyclerDortevexLiveDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveDurationTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_indicator_image_view;
      ImageView itemRecyclerDortevexLiveIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_like_count_tv;
      AppCompatTextView itemRecyclerDortevexLiveLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_line_view;
      View itemRecyclerDortevexLiveLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_link_tv;
      ImageView itemRecyclerDortevexLiveLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_play_image_iv;
      ImageView itemRecyclerDortevexLivePlayImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLivePlayImageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_read_view;
      View itemRecyclerDortevexLiveReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_root_layout;
      FrameLayout itemRecyclerDortevexLiveRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_thumbnail_image_iv;
      ImageView itemRecyclerDortevexLiveThumbnailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveThumbnailImageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_title_tv;
      AppCompatTextView itemRecyclerDortevexLiveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_view_count_tv;
      AppCompatTextView itemRecyclerDortevexLiveViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveViewCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_view_layout;
      FrameLayout itemRecyclerDortevexLiveViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveViewLayout == null) {
        break missingId;
      }

      // The two training-course ids are checked last, so a layout missing one of them is reported
      // only after all seventeen item_recycler_dortevex ids have been found.
      id = R.id.item_recycler_training_course_question_layout;
      RelativeLayout itemRecyclerTrainingCourseQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseQuestionLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_time_layout;
      RelativeLayout itemRecyclerTrainingCourseTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseTimeLayout == null) {
        break missingId;
      }

      // The root cast comes after all nineteen lookups. When a child is missing and the root also
      // has the wrong class, the missing-view error is the one raised.
      return new ItemRecyclerDortevexRtcLivestreamBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexExpiredDateTv, itemRecyclerDortevexExpiredTimeTv, itemRecyclerDortevexLiveActionTv, itemRecyclerDortevexLiveByLayout, itemRecyclerDortevexLiveByTv, itemRecyclerDortevexLiveDurationTv, itemRecyclerDortevexLiveIndicatorImageView, itemRecyclerDortevexLiveLikeCountTv, itemRecyclerDortevexLiveLineView, itemRecyclerDortevexLiveLinkTv, itemRecyclerDortevexLivePlayImageIv, itemRecyclerDortevexLiveReadView, itemRecyclerDortevexLiveRootLayout, itemRecyclerDortevexLiveThumbnailImageIv, itemRecyclerDortevexLiveTitleTv, itemRecyclerDortevexLiveViewCountTv, itemRecyclerDortevexLiveViewLayout, itemRecyclerTrainingCourseQuestionLayout, itemRecyclerTrainingCourseTimeLayout);
    }
    // Only reachable via break, with id holding the failed lookup. getResourceName turns it into
    // the full package:type/entry name, so the message identifies the missing view. Labels and
    // local variables live in separate namespaces, so this String can reuse the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
