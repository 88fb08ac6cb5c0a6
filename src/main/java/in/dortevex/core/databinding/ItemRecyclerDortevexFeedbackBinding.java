/*
 * Binds 13 views of one inflated layout to typed fields. inflate builds the tree from the layout
 * resource, adds it to a parent when asked, and passes it to bind. bind finds each view by ID
 * beneath the root in field order, stops at the first that is absent, and throws with that view's
 * resource name. Otherwise it casts the root to MaterialRippleLayout and stores every reference in
 * final fields through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

/**
 * Holds the root and each listed view of item_recycler_dortevex_feedback. Instances are created
 * only by bind, so every field is non-null.
 */
public final class ItemRecyclerDortevexFeedbackBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type comes from the cast in bind.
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

  /**
   * Declared as a plain View, so any view class carrying this ID passes the lookup, and callers
   * need a cast for subclass methods.
   */
  @NonNull
  public final View itemRecyclerDortevexFeedbackLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexFeedbackLinkTv;

  @NonNull
  public final View itemRecyclerDortevexFeedbackReadView;

  /**
   * Found beneath the root by ID and distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final FrameLayout itemRecyclerDortevexFeedbackRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexFeedbackTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexFeedbackViewCountTv;

  /**
   * Typed as View like the line view, and checked last by bind, so it is reported as missing only
   * when the other 12 lookups succeeded.
   */
  @NonNull
  public final View itemRecyclerDortevexFeedbackViewLayout;

  /**
   * Private. bind has rejected null for each argument before calling it, and the body only stores
   * references.
   */
  private ItemRecyclerDortevexFeedbackBinding(@NonNull MaterialRippleLayout rootView,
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

  /**
   * Returns the ripple layout that bind obtained by casting its argument.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from one and stays
   * detached.
   */
  @NonNull
  public static ItemRecyclerDortevexFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ItemRecyclerDortevexFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root while still
    // using parent to build layout parameters.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_feedback, parent, false);
    // Attachment happens before bind, so if a view is missing, the exception is thrown after the
    // root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with by_layout and by_tv present but detail_layout absent, the third break leaves id
   * at R.id.item_recycler_dortevex_feedback_detail_layout. The message names that ID, and the
   * remaining ten views are not looked up.
   */
  @NonNull
  public static ItemRecyclerDortevexFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A break jumps past the block to the failure code; success returns from inside, so the code
    // after the block runs only when a lookup fails.
    missingId: {
      id = R.id.item_recycler_dortevex_feedback_by_layout;
      // A null result means no view beneath the root has this ID. A view of a different class with
      // this ID throws ClassCastException on the assignment instead.
      RelativeLayout itemRecyclerDortevexFeedbackByLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_recycler_dortevex_feedback_indicator_image_view;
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

      // Reached only when all 13 lookups succeeded. A root that is not a MaterialRippleLayout
      // throws ClassCastException here rather than reporting a missing ID.
      return new ItemRecyclerDortevexFeedbackBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexFeedbackByLayout, itemRecyclerDortevexFeedbackByTv,
          itemRecyclerDortevexFeedbackDetailLayout, itemRecyclerDortevexFeedbackDetailQuestionTv,
          itemRecyclerDortevexFeedbackIndicatorImageView, itemRecyclerDortevexFeedbackLikeCountTv,
          itemRecyclerDortevexFeedbackLineView, itemRecyclerDortevexFeedbackLinkTv,
          itemRecyclerDortevexFeedbackReadView, itemRecyclerDortevexFeedbackRootLayout,
          itemRecyclerDortevexFeedbackTitleTv, itemRecyclerDortevexFeedbackViewCountTv,
          itemRecyclerDortevexFeedbackViewLayout);
    }
    // id holds the ID whose lookup failed, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever sees a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
