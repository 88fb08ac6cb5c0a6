/*
 * Wraps the item_recycler_points_header layout, whose root is itself the only text view, so the
 * holder keeps one view under two names. inflate creates the view and passes it to bind, which
 * only checks and casts it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerPointsHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerPointsHeaderLabelTv;

  private ItemRecyclerPointsHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemRecyclerPointsHeaderLabelTv) {
    this.rootView = rootView;
    this.itemRecyclerPointsHeaderLabelTv = itemRecyclerPointsHeaderLabelTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPointsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; parent is
   * passed to inflate only for layout params.
   */
  @NonNull
  public static ItemRecyclerPointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_points_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPointsHeaderBinding bind(@NonNull View rootView) {
    // Null input fails here with a NullPointerException whose message is rootView, before the cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView; no child lookup is
    // needed.
    AppCompatTextView itemRecyclerPointsHeaderLabelTv = (AppCompatTextView) rootView;

    return new ItemRecyclerPointsHeaderBinding((AppCompatTextView) rootView, itemRecyclerPointsHeaderLabelTv);
  }
}
