/*
 * Binds the test variant of the feedback row layout to typed view references. inflate builds the
 * row from R.layout.item_recycler_feedback_test and passes it to bind, which looks up nineteen
 * child views by id under a MaterialRippleLayout root and gives them to the private constructor.
 * Beyond the thirteen ids of ItemRecyclerFeedbackBinding it adds two image views, a date image and
 * date text, and two parent views. The detail layout id is bound as a RelativeLayout here, so the
 * same id need not be the same view class in both layouts. Lookup stops at the first missing id,
 * whose name goes into the thrown exception.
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
import com.balysv.materialripple.MaterialRippleLayout;
import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerFeedbackTestBinding implements ViewBinding {
  /**
   * The view bind received, kept as the row's root; getRoot returns it and every public field is
   * found beneath it.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemRecyclerFeedbackImageView;

  @NonNull
  public final ImageView itemRecyclerFeedbackViewImageView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexFeedbackByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexFeedbackByTv;

  /**
   * Typed as CircleImageView, so the layout element with this id must be that class or a subclass,
   * or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final CircleImageView itemRecyclerDortevexFeedbackDateIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexFeedbackDateTv;

  /**
   * RelativeLayout here, while ItemRecyclerFeedbackBinding binds the same id as a LinearLayout;
   * code shared between the two rows can rely only on the ViewGroup type for this field.
   */
  @NonNull
  public final RelativeLayout itemRecyclerDortevexFeedbackDetailLayout;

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

  /**
   * Typed as ShadowView, so the element with this id must be that class or a subclass; a different
   * class passes the null check but fails at the assignment in bind.
   */
  @NonNull
  public final ShadowView itemRecyclerDortevexFeedbackParentView;

  /**
   * A separate id from the parent_view above; both are looked up and both must exist in the
   * layout.
   */
  @NonNull
  public final RelativeLayout itemRecyclerDortevexFeedbackParentView1;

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
   * Private, so only bind creates instances, and only after all nineteen views were found;
   * arguments are stored in the same order they are looked up.
   */
  private ItemRecyclerFeedbackTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemRecyclerFeedbackImageView,
      @NonNull ImageView itemRecyclerFeedbackViewImageView,
      @NonNull RelativeLayout itemRecyclerDortevexFeedbackByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackByTv,
      @NonNull CircleImageView itemRecyclerDortevexFeedbackDateIv,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackDateTv,
      @NonNull RelativeLayout itemRecyclerDortevexFeedbackDetailLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackDetailQuestionTv,
      @NonNull ImageView itemRecyclerDortevexFeedbackIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackLikeCountTv,
      @NonNull View itemRecyclerDortevexFeedbackLineView,
      @NonNull ImageView itemRecyclerDortevexFeedbackLinkTv,
      @NonNull ShadowView itemRecyclerDortevexFeedbackParentView,
      @NonNull RelativeLayout itemRecyclerDortevexFeedbackParentView1,
      @NonNull View itemRecyclerDortevexFeedbackReadView,
      @NonNull FrameLayout itemRecyclerDortevexFeedbackRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexFeedbackViewCountTv,
      @NonNull View itemRecyclerDortevexFeedbackViewLayout) {
    this.rootView = rootView;
    this.itemRecyclerFeedbackImageView = itemRecyclerFeedbackImageView;
    this.itemRecyclerFeedbackViewImageView = itemRecyclerFeedbackViewImageView;
    this.itemRecyclerDortevexFeedbackByLayout = itemRecyclerDortevexFeedbackByLayout;
    this.itemRecyclerDortevexFeedbackByTv = itemRecyclerDortevexFeedbackByTv;
    this.itemRecyclerDortevexFeedbackDateIv = itemRecyclerDortevexFeedbackDateIv;
    this.itemRecyclerDortevexFeedbackDateTv = itemRecyclerDortevexFeedbackDateTv;
    this.itemRecyclerDortevexFeedbackDetailLayout = itemRecyclerDortevexFeedbackDetailLayout;
    this.itemRecyclerDortevexFeedbackDetailQuestionTv = itemRecyclerDortevexFeedbackDetailQuestionTv;
    this.itemRecyclerDortevexFeedbackIndicatorImageView = itemRecyclerDortevexFeedbackIndicatorImageView;
    this.itemRecyclerDortevexFeedbackLikeCountTv = itemRecyclerDortevexFeedbackLikeCountTv;
    this.itemRecyclerDortevexFeedbackLineView = itemRecyclerDortevexFeedbackLineView;
    this.itemRecyclerDortevexFeedbackLinkTv = itemRecyclerDortevexFeedbackLinkTv;
    this.itemRecyclerDortevexFeedbackParentView = itemRecyclerDortevexFeedbackParentView;
    this.itemRecyclerDortevexFeedbackParentView1 = itemRecyclerDortevexFeedbackParentView1;
    this.itemRecyclerDortevexFeedbackReadView = itemRecyclerDortevexFeedbackReadView;
    this.itemRecyclerDortevexFeedbackRootLayout = itemRecyclerDortevexFeedbackRootLayout;
    this.itemRecyclerDortevexFeedbackTitleTv = itemRecyclerDortevexFeedbackTitleTv;
    this.itemRecyclerDortevexFeedbackViewCountTv = itemRecyclerDortevexFeedbackViewCountTv;
    this.itemRecyclerDortevexFeedbackViewLayout = itemRecyclerDortevexFeedbackViewLayout;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    // Narrows the ViewBinding return type to MaterialRippleLayout, so callers need no cast to
    // reach the ripple root.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFeedbackTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached and its root without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFeedbackTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with attach set would return parent
    // instead of the row, and bind needs the row itself as its root.
    View root = inflater.inflate(R.layout.item_recycler_feedback_test, parent, false);
    if (attachToParent) {
      // Appends the already inflated row to the end of parent, after which root still refers to
      // the row.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFeedbackTestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This id and the next lack the dortevex segment that every other id here carries. A rename
      // in the layout must match these exact names.
      id = R.id.item_recycler_feedback_image_view;
      ImageView itemRecyclerFeedbackImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerFeedbackImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_feedback_view_image_view;
      ImageView itemRecyclerFeedbackViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerFeedbackViewImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_by_layout;
      RelativeLayout itemRecyclerDortevexFeedbackByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_by_tv;
      AppCompatTextView itemRecyclerDortevexFeedbackByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_date_iv;
      // findChildViewById casts its result to the local's type at this assignment, so a view with
      // this id but a different class fails here with ClassCastException rather than at the null
      // check.
      CircleImageView itemRecyclerDortevexFeedbackDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackDateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_date_tv;
      AppCompatTextView itemRecyclerDortevexFeedbackDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_detail_layout;
      RelativeLayout itemRecyclerDortevexFeedbackDetailLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_recycler_dortevex_feedback_parent_view;
      // If this id matches a view that is not a ShadowView, the assignment throws
      // ClassCastException before the null check, and the missing-id message is never built.
      ShadowView itemRecyclerDortevexFeedbackParentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackParentView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_feedback_parent_view1;
      RelativeLayout itemRecyclerDortevexFeedbackParentView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackParentView1 == null) {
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

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // rootView is not a MaterialRippleLayout, even though all children were found.
      return new ItemRecyclerFeedbackTestBinding((MaterialRippleLayout) rootView,
          itemRecyclerFeedbackImageView, itemRecyclerFeedbackViewImageView,
          itemRecyclerDortevexFeedbackByLayout, itemRecyclerDortevexFeedbackByTv,
          itemRecyclerDortevexFeedbackDateIv, itemRecyclerDortevexFeedbackDateTv,
          itemRecyclerDortevexFeedbackDetailLayout, itemRecyclerDortevexFeedbackDetailQuestionTv,
          itemRecyclerDortevexFeedbackIndicatorImageView, itemRecyclerDortevexFeedbackLikeCountTv,
          itemRecyclerDortevexFeedbackLineView, itemRecyclerDortevexFeedbackLinkTv,
          itemRecyclerDortevexFeedbackParentView, itemRecyclerDortevexFeedbackParentView1,
          itemRecyclerDortevexFeedbackReadView, itemRecyclerDortevexFeedbackRootLayout,
          itemRecyclerDortevexFeedbackTitleTv, itemRecyclerDortevexFeedbackViewCountTv,
          itemRecyclerDortevexFeedbackViewLayout);
    }
    // id still holds the last id assigned before the break; for example, if only the date_tv
    // lookup fails, the name ends in id/item_recycler_dortevex_feedback_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
