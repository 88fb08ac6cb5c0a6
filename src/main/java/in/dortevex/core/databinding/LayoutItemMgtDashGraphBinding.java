/*
 * Maps a view tree whose LinearLayout root holds a DonutProgress ring, a nested LinearLayout and
 * three text views onto typed fields. The inflate methods build the tree from one layout resource
 * and pass its root to bind. bind finds the five children by id, reuses the root as a sixth field,
 * and throws an exception naming the first absent id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemMgtDashGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DonutProgress mgtDashDonutProgress;

  @NonNull
  public final AppCompatTextView mgtDashDonutTvBottomLabel;

  /**
   * A nested layout found by lookup, so it is a different object from the root.
   */
  @NonNull
  public final LinearLayout mgtDashDonutTvLl;

  @NonNull
  public final AppCompatTextView mgtDashDonutTvPercent;

  @NonNull
  public final AppCompatTextView mgtDashDonutTvPercentLabel;

  /**
   * The root itself, stored a second time; bind casts rootView instead of looking it up.
   */
  @NonNull
  public final LinearLayout mgtDashLl;

  private LayoutItemMgtDashGraphBinding(@NonNull LinearLayout rootView,
      @NonNull DonutProgress mgtDashDonutProgress,
      @NonNull AppCompatTextView mgtDashDonutTvBottomLabel,
      @NonNull LinearLayout mgtDashDonutTvLl, @NonNull AppCompatTextView mgtDashDonutTvPercent,
      @NonNull AppCompatTextView mgtDashDonutTvPercentLabel, @NonNull LinearLayout mgtDashLl) {
    this.rootView = rootView;
    this.mgtDashDonutProgress = mgtDashDonutProgress;
    this.mgtDashDonutTvBottomLabel = mgtDashDonutTvBottomLabel;
    this.mgtDashDonutTvLl = mgtDashDonutTvLl;
    this.mgtDashDonutTvPercent = mgtDashDonutTvPercent;
    this.mgtDashDonutTvPercentLabel = mgtDashDonutTvPercentLabel;
    this.mgtDashLl = mgtDashLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMgtDashGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMgtDashGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never goes through the inflater; with attachToParent true the root is added by
    // addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_mgt_dash_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMgtDashGraphBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.mgtDashDonutProgress;
      DonutProgress mgtDashDonutProgress = ViewBindings.findChildViewById(rootView, id);
      if (mgtDashDonutProgress == null) {
        break missingId;
      }

      id = R.id.mgtDashDonutTvBottomLabel;
      AppCompatTextView mgtDashDonutTvBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (mgtDashDonutTvBottomLabel == null) {
        break missingId;
      }

      id = R.id.mgtDashDonutTvLl;
      // findChildViewById searches below the root only, so this finds the nested LinearLayout even
      // though the root is a LinearLayout too; a view with this id but of another type throws
      // ClassCastException on assignment.
      LinearLayout mgtDashDonutTvLl = ViewBindings.findChildViewById(rootView, id);
      if (mgtDashDonutTvLl == null) {
        break missingId;
      }

      id = R.id.mgtDashDonutTvPercent;
      AppCompatTextView mgtDashDonutTvPercent = ViewBindings.findChildViewById(rootView, id);
      if (mgtDashDonutTvPercent == null) {
        break missingId;
      }

      id = R.id.mgtDashDonutTvPercentLabel;
      AppCompatTextView mgtDashDonutTvPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (mgtDashDonutTvPercentLabel == null) {
        break missingId;
      }

      // Cast with no null check; a root that is not a LinearLayout throws ClassCastException here,
      // after the lookups.
      LinearLayout mgtDashLl = (LinearLayout) rootView;

      return new LayoutItemMgtDashGraphBinding((LinearLayout) rootView, mgtDashDonutProgress,
          mgtDashDonutTvBottomLabel, mgtDashDonutTvLl, mgtDashDonutTvPercent,
          mgtDashDonutTvPercentLabel, mgtDashLl);
    }
    // With all five ids absent the search stops at the first, so the message names
    // mgtDashDonutProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
