/*
 * Binds a view tree whose LinearLayout root holds two text views and a nested LinearLayout. bind
 * finds these three by id, then reuses the root as a fourth field; the inflate methods only
 * produce the tree and pass it to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemReadunreadDashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mgrDashSummaryLabel;

  /**
   * A nested layout found by lookup, distinct from the root.
   */
  @NonNull
  public final LinearLayout mgrDashSummaryLl;

  @NonNull
  public final AppCompatTextView mgrDashSummaryTotal;

  /**
   * The root itself, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout mgtDashRv;

  private LayoutItemReadunreadDashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mgrDashSummaryLabel, @NonNull LinearLayout mgrDashSummaryLl,
      @NonNull AppCompatTextView mgrDashSummaryTotal, @NonNull LinearLayout mgtDashRv) {
    this.rootView = rootView;
    this.mgrDashSummaryLabel = mgrDashSummaryLabel;
    this.mgrDashSummaryLl = mgrDashSummaryLl;
    this.mgrDashSummaryTotal = mgrDashSummaryTotal;
    this.mgtDashRv = mgtDashRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReadunreadDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReadunreadDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView below does it and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_item_readunread_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReadunreadDashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.mgrDashSummaryLabel;
      AppCompatTextView mgrDashSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashSummaryLabel == null) {
        break missingId;
      }

      id = R.id.mgrDashSummaryLl;
      // Searched below the root only, so the root, though also a LinearLayout, cannot satisfy this
      // lookup.
      LinearLayout mgrDashSummaryLl = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashSummaryLl == null) {
        break missingId;
      }

      id = R.id.mgrDashSummaryTotal;
      AppCompatTextView mgrDashSummaryTotal = ViewBindings.findChildViewById(rootView, id);
      if (mgrDashSummaryTotal == null) {
        break missingId;
      }

      // Cast with no null check; a root of another type throws ClassCastException here.
      LinearLayout mgtDashRv = (LinearLayout) rootView;

      return new LayoutItemReadunreadDashBinding((LinearLayout) rootView, mgrDashSummaryLabel,
          mgrDashSummaryLl, mgrDashSummaryTotal, mgtDashRv);
    }
    // If mgrDashSummaryLl is absent, the search stops there without trying mgrDashSummaryTotal,
    // and the message names mgrDashSummaryLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
