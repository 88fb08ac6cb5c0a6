/*
 * Binds the feedback list row layout to typed view references. inflate builds the row from
 * R.layout.item_recycler_feedback and passes it to bind. bind looks up thirteen child views by id
 * under the root and hands them, with the root cast to MaterialRippleLayout, to the private
 * constructor. Callers may also call bind on a view they inflated themselves. If any lookup fails,
 * bind throws at the first missing id in its fixed lookup order, so a binding object exists only
 * when every view was found; its references are final and never change afterwards.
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

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerFeedbackBinding implements ViewBinding {
  /**
   * The view bind received, kept as the row's root; every public field below is a descendant found
   * beneath it.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexFeedbackByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexFeedbackByTv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexFeedbackDetailLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexFeedbackDetailQuestionTv;

  @NonNull
  public final ImageView itemRecyclerDortevexFeedbackIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexFeedbackLikeCountTv;

  @NonNull
  public final View itemRecyclerDortevexFeedbackLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexFeedbackLinkTv;

  @NonNull
  public final View itemRecyclerDortevexFeedbackReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexFeedbackRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexFeedbackTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexFeedbackViewCountTv;

  @NonNull
  public final View itemRecyclerDortevexFeedbackViewLayout;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null
   * there; the constructor stores them as given and checks nothing itself.
   */
  private ItemRecyclerFeedbackBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexFeedbackByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackByTv,
      @NonNull LinearLayout itemRecyclerDortevexFeedbackDetailLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackDetailQuestionTv,
      @NonNull ImageView itemRecyclerDortevexFeedbackIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackLikeCountTv,
      @NonNull View itemRecyclerDortevexFeedbackLineView,
      @NonNull ImageView itemRecyclerDortevexFeedbackLinkTv,
      @NonNull View itemRecyclerDortevexFeedbackReadView,
      @NonNull FrameLayout itemRecyclerDortevexFeedbackRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackViewCountTv,
      @NonNull View itemRecyclerDortevexFeedbackViewLayout) {
    this.rootView = rootView;
    this.itemRecyclerDortevexFeedbackByLayout = itemRecyclerDortevexFeedbackByLayout;
    this.itemRecyclerDortevexFeedbackByTv = itemRecyclerDortevexFeedbackByTv;
    this.itemRecyclerDortevexFeedbackDetailLayout = itemRecyclerDortevexFeedbackDetailLayout;
    this.itemRecyclerDortevexFeedbackDetailQuestionTv = itemRecyclerDortevexFeedbackDetailQuestionTv;
    this.itemRecyclerDortevexFeedbackIndicatorImageView = itemRecyclerDortevexFeedbackIndicatorImageView;
    this.itemRecyclerDortevexFeedbackLikeCountTv = itemRecyclerDortevexFeedbackLikeCountTv;
    this.itemRecyclerDortevexFeedbackLineView = itemRecyclerDortevexFeedbackLineView;
    this.itemRecyclerDortevexFeedbackLinkTv = itemRecyclerDortevexFeedbackLinkTv;
    this.itemRecyclerDortevexFeedbackReadView = itemRecyclerDortevexFeedbackReadView;
    this.itemRecyclerDortevexFeedbackRootLayout = itemRecyclerDortevexFeedbackRootLayout;
    this.itemRecyclerDortevexFeedbackTitleTv = itemRecyclerDortevexFeedbackTitleTv;
    this.itemRecyclerDortevexFeedbackViewCountTv = itemRecyclerDortevexFeedbackViewCountTv;
    this.itemRecyclerDortevexFeedbackViewLayout = itemRecyclerDortevexFeedbackViewLayout;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the new row when it attaches; with false it returns the row itself, which bind
    // needs as its root, while a non-null parent still supplies the row's LayoutParams.
    View root = inflater.inflate(R.layout.item_recycler_feedback, parent, false);
    if (attachToParent) {
      // Attaching after inflation appends the row as the last child of parent and still leaves
      // root pointing at the row, not at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_recycler_dortevex_feedback_by_layout;
      RelativeLayout itemRecyclerDortevexFeedbackByLayout = ViewBindings.findChildViewById(rootView, id);
      // Example: if this view is found but the by_tv lookup below returns null, id still holds
      // R.id.item_recycler_dortevex_feedback_by_tv when the block is left, and the exception names
      // that view.
      if (itemRecyclerDortevexFeedbackByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_by_tv;
      AppCompatTextView itemRecyclerDortevexFeedbackByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_detail_layout;
      LinearLayout itemRecyclerDortevexFeedbackDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_detail_question_tv;
      AppCompatTextView itemRecyclerDortevexFeedbackDetailQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackDetailQuestionTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_indicator_imageView;
      ImageView itemRecyclerDortevexFeedbackIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_like_count_tv;
      AppCompatTextView itemRecyclerDortevexFeedbackLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_line_view;
      View itemRecyclerDortevexFeedbackLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_link_tv;
      ImageView itemRecyclerDortevexFeedbackLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_read_view;
      View itemRecyclerDortevexFeedbackReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_root_layout;
      FrameLayout itemRecyclerDortevexFeedbackRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_title_tv;
      AppCompatTextView itemRecyclerDortevexFeedbackTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_view_count_tv;
      AppCompatTextView itemRecyclerDortevexFeedbackViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackViewCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_view_layout;
      View itemRecyclerDortevexFeedbackViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackViewLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a MaterialRippleLayout, even though every child was
      // found.
      return new ItemRecyclerFeedbackBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexFeedbackByLayout, itemRecyclerDortevexFeedbackByTv,
          itemRecyclerDortevexFeedbackDetailLayout, itemRecyclerDortevexFeedbackDetailQuestionTv,
          itemRecyclerDortevexFeedbackIndicatorImageView, itemRecyclerDortevexFeedbackLikeCountTv,
          itemRecyclerDortevexFeedbackLineView, itemRecyclerDortevexFeedbackLinkTv,
          itemRecyclerDortevexFeedbackReadView, itemRecyclerDortevexFeedbackRootLayout,
          itemRecyclerDortevexFeedbackTitleTv, itemRecyclerDortevexFeedbackViewCountTv,
          itemRecyclerDortevexFeedbackViewLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name; when only the last
    // lookup fails, the name ends in id/item_recycler_dortevex_feedback_view_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a layout error, so code
    // catching around bind must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
