/*
 * Holds typed references to the six named views of a rank card, one profile image and five texts,
 * for code to fill directly. The constructor only stores the views a subclass finds and passes in.
 * It hands the root and the count of observed local fields on to ViewDataBinding.
 */
package in.dortevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for self_rank_card, a layout with no variables, included in fragment_leaderboard_tab as
 * selfUserCardLayout. The fragment fills its views by hand.
 */
public abstract class SelfRankCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView icSelfUserProfile;

  @NonNull
  public final AppCompatTextView labelYou;

  @NonNull
  public final AppCompatTextView txtNextMilestone;

  @NonNull
  public final AppCompatTextView txtNextMilestonePointCount;

  @NonNull
  public final AppCompatTextView txtRankPosition;

  @NonNull
  public final AppCompatTextView txtUserPoint;

  public SelfRankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView icSelfUserProfile, AppCompatTextView labelYou,
      AppCompatTextView txtNextMilestone, AppCompatTextView txtNextMilestonePointCount,
      AppCompatTextView txtRankPosition, AppCompatTextView txtUserPoint) {
    // The local field count tells ViewDataBinding how many observable fields to track;
    // SelfRankCardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelfUserProfile = icSelfUserProfile;
    this.labelYou = labelYou;
    this.txtNextMilestone = txtNextMilestone;
    this.txtNextMilestonePointCount = txtNextMilestonePointCount;
    this.txtRankPosition = txtRankPosition;
    this.txtUserPoint = txtUserPoint;
  }
}
