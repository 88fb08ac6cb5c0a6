/*
 * Binds the views of the item_recycler_training_quiz layout to typed final fields. inflate creates
 * the view from that layout, adds it to a parent only on request and passes it to bind; bind can
 * also be called on a view that already holds the layout. bind finds eighteen child views by id,
 * one after another. It either constructs the binding with all of them or throws naming the first
 * id it could not find. Apart from those view references and the root, an instance holds no state,
 * and its fields never change after construction.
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

/**
 * Implements ViewBinding, so code written against that interface can obtain the root through
 * getRoot without knowing this class.
 */
public final class ItemRecyclerTrainingQuizBinding implements ViewBinding {
  /**
   * Root of the bound layout; only getRoot exposes it, and bind sets it by casting the view it was
   * given.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Public but final: callers may read each view and call methods on it, yet cannot replace it.
   * bind ensures none of these eighteen fields is null.
   */
  @NonNull
  public final RelativeLayout itemRecyclerTrainingQuizAttemptedLayout;

  @NonNull
  public final RelativeLayout itemRecyclerTrainingQuizByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingQuizByTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingQuizDetailAttemptedTv;

  @NonNull
  public final LinearLayout itemRecyclerTrainingQuizDetailLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingQuizDetailPointsTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingQuizDetailQuestionTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingQuizDetailTimeTv;

  @NonNull
  public final ImageView itemRecyclerTrainingQuizIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingQuizLikeCountTv;

  /**
   * Plain View, as is itemRecyclerTrainingQuizReadView; using a narrower type needs a cast, which
   * this class does not check.
   */
  @NonNull
  public final View itemRecyclerTrainingQuizLineView;

  @NonNull
  public final RelativeLayout itemRecyclerTrainingQuizPointsLayout;

  @NonNull
  public final RelativeLayout itemRecyclerTrainingQuizQuestionLayout;

  @NonNull
  public final View itemRecyclerTrainingQuizReadView;

  @NonNull
  public final FrameLayout itemRecyclerTrainingQuizRootLayout;

  @NonNull
  public final RelativeLayout itemRecyclerTrainingQuizTimeLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingQuizTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingQuizViewCountTv;

  /**
   * Private, leaving bind as the sole creator, so any instance has all nineteen views non-null.
   * Its parameter list must stay in step with the call in bind; there are eight AppCompatTextView
   * and five RelativeLayout parameters, so a reordering among them would compile and mix up views.
   */
  private ItemRecyclerTrainingQuizBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerTrainingQuizAttemptedLayout,
      @NonNull RelativeLayout itemRecyclerTrainingQuizByLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingQuizByTv,
      @NonNull AppCompatTextView itemRecyclerTrainingQuizDetailAttemptedTv,
      @NonNull LinearLayout itemRecyclerTrainingQuizDetailLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingQuizDetailPointsTv,
      @NonNull AppCompatTextView itemRecyclerTrainingQuizDetailQuestionTv,
      @NonNull AppCompatTextView itemRecyclerTrainingQuizDetailTimeTv,
      @NonNull ImageView itemRecyclerTrainingQuizIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerTrainingQuizLikeCountTv,
      @NonNull View itemRecyclerTrainingQuizLineView,
      @NonNull RelativeLayout itemRecyclerTrainingQuizPointsLayout,
      @NonNull RelativeLayout itemRecyclerTrainingQuizQuestionLayout,
      @NonNull View itemRecyclerTrainingQuizReadView,
      @NonNull FrameLayout itemRecyclerTrainingQuizRootLayout,
      @NonNull RelativeLayout itemRecyclerTrainingQuizTimeLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingQuizTitleTv,
      @NonNull AppCompatTextView itemRecyclerTrainingQuizViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerTrainingQuizAttemptedLayout = itemRecyclerTrainingQuizAttemptedLayout;
    this.itemRecyclerTrainingQuizByLayout = itemRecyclerTrainingQuizByLayout;
    this.itemRecyclerTrainingQuizByTv = itemRecyclerTrainingQuizByTv;
    this.itemRecyclerTrainingQuizDetailAttemptedTv = itemRecyclerTrainingQuizDetailAttemptedTv;
    this.itemRecyclerTrainingQuizDetailLayout = itemRecyclerTrainingQuizDetailLayout;
    this.itemRecyclerTrainingQuizDetailPointsTv = itemRecyclerTrainingQuizDetailPointsTv;
    this.itemRecyclerTrainingQuizDetailQuestionTv = itemRecyclerTrainingQuizDetailQuestionTv;
    this.itemRecyclerTrainingQuizDetailTimeTv = itemRecyclerTrainingQuizDetailTimeTv;
    this.itemRecyclerTrainingQuizIndicatorImageView = itemRecyclerTrainingQuizIndicatorImageView;
    this.itemRecyclerTrainingQuizLikeCountTv = itemRecyclerTrainingQuizLikeCountTv;
    this.itemRecyclerTrainingQuizLineView = itemRecyclerTrainingQuizLineView;
    this.itemRecyclerTrainingQuizPointsLayout = itemRecyclerTrainingQuizPointsLayout;
    this.itemRecyclerTrainingQuizQuestionLayout = itemRecyclerTrainingQuizQuestionLayout;
    this.itemRecyclerTrainingQuizReadView = itemRecyclerTrainingQuizReadView;
    this.itemRecyclerTrainingQuizRootLayout = itemRecyclerTrainingQuizRootLayout;
    this.itemRecyclerTrainingQuizTimeLayout = itemRecyclerTrainingQuizTimeLayout;
    this.itemRecyclerTrainingQuizTitleTv = itemRecyclerTrainingQuizTitleTv;
    this.itemRecyclerTrainingQuizViewCountTv = itemRecyclerTrainingQuizViewCountTv;
  }

  /**
   * Returns the stored root unchanged; the MaterialRippleLayout return type narrows ViewBinding's
   * View, so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attaching; the view gets no layout params from
   * a parent until some parent adds it.
   */
  @NonNull
  public static ItemRecyclerTrainingQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it.
   * With false, parent only informs inflation and the view is left unattached.
   */
  @NonNull
  public static ItemRecyclerTrainingQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated view rather than parent;
    // bind needs that view, and attaching happens separately just below. parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_recycler_training_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No caching: each call repeats all eighteen lookups and returns a new object.
   */
  @NonNull
  public static ItemRecyclerTrainingQuizBinding bind(@NonNull View rootView) {
    // Outside the labeled block so it survives the break and names the failed lookup.
    int id;
    // Labeled block used as a forward jump: break missingId from any check leaves the block at
    // once, skipping the return, and falls through to the throw.
    missingId: {
      // First of eighteen checks in fixed order. If attempted_layout is present but
      // detail_points_tv is missing, id holds detail_points_tv's id when the break runs, and the
      // five lookups done before it are discarded.
      id = R.id.item_recycler_training_quiz_attempted_layout;
      RelativeLayout itemRecyclerTrainingQuizAttemptedLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizAttemptedLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_by_layout;
      RelativeLayout itemRecyclerTrainingQuizByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_by_tv;
      AppCompatTextView itemRecyclerTrainingQuizByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_detail_attempted_tv;
      AppCompatTextView itemRecyclerTrainingQuizDetailAttemptedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizDetailAttemptedTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_detail_layout;
      LinearLayout itemRecyclerTrainingQuizDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_detail_points_tv;
      AppCompatTextView itemRecyclerTrainingQuizDetailPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizDetailPointsTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_detail_question_tv;
      AppCompatTextView itemRecyclerTrainingQuizDetailQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizDetailQuestionTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_detail_time_tv;
      AppCompatTextView itemRecyclerTrainingQuizDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_indicator_imageView;
      ImageView itemRecyclerTrainingQuizIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_like_count_tv;
      AppCompatTextView itemRecyclerTrainingQuizLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_line_view;
      View itemRecyclerTrainingQuizLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_points_layout;
      RelativeLayout itemRecyclerTrainingQuizPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizPointsLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_question_layout;
      RelativeLayout itemRecyclerTrainingQuizQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizQuestionLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_read_view;
      View itemRecyclerTrainingQuizReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_root_layout;
      FrameLayout itemRecyclerTrainingQuizRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_time_layout;
      RelativeLayout itemRecyclerTrainingQuizTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizTimeLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_title_tv;
      AppCompatTextView itemRecyclerTrainingQuizTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_quiz_view_count_tv;
      AppCompatTextView itemRecyclerTrainingQuizViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingQuizViewCountTv == null) {
        // Last check; passing it means every lookup succeeded.
        break missingId;
      }

      // The cast of rootView is done here, after all lookups, so a root of another type fails with
      // ClassCastException only once every id was found.
      return new ItemRecyclerTrainingQuizBinding((MaterialRippleLayout) rootView,
          itemRecyclerTrainingQuizAttemptedLayout, itemRecyclerTrainingQuizByLayout,
          itemRecyclerTrainingQuizByTv, itemRecyclerTrainingQuizDetailAttemptedTv,
          itemRecyclerTrainingQuizDetailLayout, itemRecyclerTrainingQuizDetailPointsTv,
          itemRecyclerTrainingQuizDetailQuestionTv, itemRecyclerTrainingQuizDetailTimeTv,
          itemRecyclerTrainingQuizIndicatorImageView, itemRecyclerTrainingQuizLikeCountTv,
          itemRecyclerTrainingQuizLineView, itemRecyclerTrainingQuizPointsLayout,
          itemRecyclerTrainingQuizQuestionLayout, itemRecyclerTrainingQuizReadView,
          itemRecyclerTrainingQuizRootLayout, itemRecyclerTrainingQuizTimeLayout,
          itemRecyclerTrainingQuizTitleTv, itemRecyclerTrainingQuizViewCountTv);
    }
    // Converts the int id saved at the break into its package:type/entry name, so the message
    // names the resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers either get a complete binding or an exception, never null or a binding with holes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
