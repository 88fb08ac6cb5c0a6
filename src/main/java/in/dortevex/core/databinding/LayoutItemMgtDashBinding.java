/*
 * Exposes a view tree whose LinearLayout root holds a text view and a RecyclerView. Inflating or
 * binding yields one object in which the root is also stored in a second field, while the two
 * children are found by id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemMgtDashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root by a cast.
   */
  @NonNull
  public final LinearLayout mgtDashRv;

  @NonNull
  public final AppCompatTextView mgtDashSummaryLabel;

  @NonNull
  public final RecyclerView mgtDashSummaryRv;

  private LayoutItemMgtDashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mgtDashRv, @NonNull AppCompatTextView mgtDashSummaryLabel,
      @NonNull RecyclerView mgtDashSummaryRv) {
    this.rootView = rootView;
    this.mgtDashRv = mgtDashRv;
    this.mgtDashSummaryLabel = mgtDashSummaryLabel;
    this.mgtDashSummaryRv = mgtDashSummaryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMgtDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMgtDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching, when asked, is done by
    // addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_mgt_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMgtDashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before id is ever set; every break below comes after an assignment to
      // id.
      LinearLayout mgtDashRv = (LinearLayout) rootView;

      id = R.id.mgtDashSummaryLabel;
      AppCompatTextView mgtDashSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (mgtDashSummaryLabel == null) {
        break missingId;
      }

      id = R.id.mgtDashSummaryRv;
      RecyclerView mgtDashSummaryRv = ViewBindings.findChildViewById(rootView, id);
      if (mgtDashSummaryRv == null) {
        break missingId;
      }

      return new LayoutItemMgtDashBinding((LinearLayout) rootView, mgtDashRv, mgtDashSummaryLabel,
          mgtDashSummaryRv);
    }
    // If mgtDashSummaryLabel is present but mgtDashSummaryRv is not, id holds the second id and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
