/*
 * Binds the item_recycler_points_label layout, a FrameLayout root holding two text views for a
 * label and its value. inflate builds the tree and delegates to bind, which looks up the two text
 * views by id and then casts the root. If a lookup fails, bind throws with the missing view's
 * resource name. itemRecyclerRCVShortTextLayout and getRoot return the same FrameLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerPointsLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerPointsLabelTextTv;

  @NonNull
  public final AppCompatTextView itemRecyclerPointsLabelValueTv;

  @NonNull
  public final FrameLayout itemRecyclerRCVShortTextLayout;

  private ItemRecyclerPointsLabelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemRecyclerPointsLabelTextTv,
      @NonNull AppCompatTextView itemRecyclerPointsLabelValueTv,
      @NonNull FrameLayout itemRecyclerRCVShortTextLayout) {
    this.rootView = rootView;
    this.itemRecyclerPointsLabelTextTv = itemRecyclerPointsLabelTextTv;
    this.itemRecyclerPointsLabelValueTv = itemRecyclerPointsLabelValueTv;
    this.itemRecyclerRCVShortTextLayout = itemRecyclerRCVShortTextLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPointsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; when attachToParent is true it must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static ItemRecyclerPointsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_points_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPointsLabelBinding bind(@NonNull View rootView) {
    // The text view is looked up before the value view, so if both are missing the message names
    // item_recycler_points_label_text_tv.
    int id;
    missingId: {
      id = R.id.item_recycler_points_label_text_tv;
      AppCompatTextView itemRecyclerPointsLabelTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerPointsLabelTextTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_points_label_value_tv;
      AppCompatTextView itemRecyclerPointsLabelValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerPointsLabelValueTv == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root that is
      // not a FrameLayout raises ClassCastException.
      FrameLayout itemRecyclerRCVShortTextLayout = (FrameLayout) rootView;

      return new ItemRecyclerPointsLabelBinding((FrameLayout) rootView, itemRecyclerPointsLabelTextTv,
          itemRecyclerPointsLabelValueTv, itemRecyclerRCVShortTextLayout);
    }
    // getResourceName turns the stored int id back into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
